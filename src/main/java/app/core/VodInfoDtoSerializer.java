package app.core;

public final class VodInfoDtoSerializer implements b51 {
    public static final VodInfoDtoSerializer INSTANCE;
    private static final ClassMetadata descriptor;

    static {
        VodInfoDtoSerializer vodInfoDtoSerializer = new VodInfoDtoSerializer();
        INSTANCE = vodInfoDtoSerializer;
        xs2 pluginGeneratedSerialDescriptor = new xs2("com.ralvavio.iptv.feature.catalogue.data.dto.VodInfoDto", vodInfoDtoSerializer, 11);
        pluginGeneratedSerialDescriptor.l("movie_image", true);
        pluginGeneratedSerialDescriptor.l("plot", true);
        pluginGeneratedSerialDescriptor.l("cast", true);
        pluginGeneratedSerialDescriptor.l("director", true);
        pluginGeneratedSerialDescriptor.l("genre", true);
        pluginGeneratedSerialDescriptor.l("releasedate", true);
        pluginGeneratedSerialDescriptor.l("rating", true);
        pluginGeneratedSerialDescriptor.l("", true);
        pluginGeneratedSerialDescriptor.l("duration_secs", true);
        pluginGeneratedSerialDescriptor.l("backdrop_path", true);
        pluginGeneratedSerialDescriptor.l("youtube_trailer", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public ClassMetadata e() {
        return descriptor;
    }

    @Override
    public SerialStrategy[] b() {
        SerialStrategy nullable = ke0.K(in3.a);
        return new SerialStrategy[]{nullable, ke0.K(in3.a), ke0.K(in3.a), ke0.K(in3.a), ke0.K(in3.a), ke0.K(in3.a), ke0.K(dz0.b), ke0.K(dz0.b), ke0.K(fz0.b), ke0.K(StringListSerializer.INSTANCE), ke0.K(in3.a)};
    }

    @Override
    public Object a(re0 decoder) {
        ClassMetadata descriptor2 = descriptor;
        FieldReader fieldReader = decoder.f(descriptor2);
        StringList backdropPath = null;
        String youtubeTrailer = null;
        String movieImage = null;
        String plot = null;
        String cast = null;
        String director = null;
        String genre = null;
        String releaseDate = null;
        Double rating = null;
        Double score = null;
        Integer durationSecs = null;
        int i = 0;
        int i2 = 1;
        while (i2 != 0) {
            int decodeElementIndex = fieldReader.getFieldNumber(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    i2 = 0;
                    break;
                case 0:
                    movieImage = (String) fieldReader.readGroupField(descriptor2, 0, in3.a, movieImage);
                    i |= 1;
                    break;
                case 1:
                    plot = (String) fieldReader.readGroupField(descriptor2, 1, in3.a, plot);
                    i |= 2;
                    break;
                case 2:
                    cast = (String) fieldReader.readGroupField(descriptor2, 2, in3.a, cast);
                    i |= 4;
                    break;
                case 3:
                    director = (String) fieldReader.readGroupField(descriptor2, 3, in3.a, director);
                    i |= 8;
                    break;
                case 4:
                    genre = (String) fieldReader.readGroupField(descriptor2, 4, in3.a, genre);
                    i |= 16;
                    break;
                case 5:
                    releaseDate = (String) fieldReader.readGroupField(descriptor2, 5, in3.a, releaseDate);
                    i |= 32;
                    break;
                case 6:
                    rating = (Double) fieldReader.readGroupField(descriptor2, 6, dz0.b, rating);
                    i |= 64;
                    break;
                case 7:
                    score = (Double) fieldReader.readGroupField(descriptor2, 7, dz0.b, score);
                    i |= 128;
                    break;
                case 8:
                    durationSecs = (Integer) fieldReader.readGroupField(descriptor2, 8, fz0.b, durationSecs);
                    i |= 256;
                    break;
                case 9:
                    backdropPath = (StringList) fieldReader.readGroupField(descriptor2, 9, StringListSerializer.INSTANCE, backdropPath);
                    i |= 512;
                    break;
                case 10:
                    youtubeTrailer = (String) fieldReader.readGroupField(descriptor2, 10, in3.a, youtubeTrailer);
                    i |= 1024;
                    break;
                default:
                    throw new d04(decodeElementIndex);
            }
        }
        fieldReader.skipField(descriptor2);
        return new VodInfoDto(i, movieImage, plot, cast, director, genre, releaseDate, rating, score, durationSecs, backdropPath, youtubeTrailer);
    }

    @Override
    public void c(dn3 encoder, Object obj) {
        VodInfoDto vodInfoDto = (VodInfoDto) obj;
        ClassMetadata descriptor2 = descriptor;
        dn3 beginStructure = encoder.a(descriptor2);
        if (beginStructure.t(descriptor2) || vodInfoDto.movieImage != null) {
            beginStructure.m(descriptor2, 0, in3.a, vodInfoDto.movieImage);
        }
        if (beginStructure.t(descriptor2) || vodInfoDto.plot != null) {
            beginStructure.m(descriptor2, 1, in3.a, vodInfoDto.plot);
        }
        if (beginStructure.t(descriptor2) || vodInfoDto.cast != null) {
            beginStructure.m(descriptor2, 2, in3.a, vodInfoDto.cast);
        }
        if (beginStructure.t(descriptor2) || vodInfoDto.director != null) {
            beginStructure.m(descriptor2, 3, in3.a, vodInfoDto.director);
        }
        if (beginStructure.t(descriptor2) || vodInfoDto.genre != null) {
            beginStructure.m(descriptor2, 4, in3.a, vodInfoDto.genre);
        }
        if (beginStructure.t(descriptor2) || vodInfoDto.releaseDate != null) {
            beginStructure.m(descriptor2, 5, in3.a, vodInfoDto.releaseDate);
        }
        if (beginStructure.t(descriptor2) || vodInfoDto.rating != null) {
            beginStructure.m(descriptor2, 6, dz0.b, vodInfoDto.rating);
        }
        if (beginStructure.t(descriptor2) || vodInfoDto.score != null) {
            beginStructure.m(descriptor2, 7, dz0.b, vodInfoDto.score);
        }
        if (beginStructure.t(descriptor2) || vodInfoDto.durationSecs != null) {
            beginStructure.m(descriptor2, 8, fz0.b, vodInfoDto.durationSecs);
        }
        if (beginStructure.t(descriptor2) || vodInfoDto.backdropPath != null) {
            beginStructure.m(descriptor2, 9, StringListSerializer.INSTANCE, vodInfoDto.backdropPath);
        }
        if (beginStructure.t(descriptor2) || vodInfoDto.youtubeTrailer != null) {
            beginStructure.m(descriptor2, 10, in3.a, vodInfoDto.youtubeTrailer);
        }
        beginStructure.s(descriptor2);
    }

    @Override
    public SerialStrategy[] d() {
        return vq.n;
    }
}
