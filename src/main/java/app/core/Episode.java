/*
 * Immutable record of one episode: four int fields, required title and containerExt strings, and
 * nullable imageUrl and durationSecs. equals, hashCode and toString all cover the same eight
 * fields, so two episodes are equal exactly when every field matches.
 */
package app.core;

public final class Episode {
    public final int    episodeId;
    public final int    seriesId;
    public final int    season;
    public final int    number;
    public final String title;
    public final String containerExt;
    public final String imageUrl;
    public final Integer durationSecs;

    public Episode(
            int     episodeId,
            int     seriesId,
            int     season,
            int     number,
            String  title,
            String  containerExt,
            String  imageUrl,
            Integer durationSecs
    ) {
        // Only title and containerExt are checked; imageUrl and durationSecs may be null, and the
        // int fields take any value.
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(containerExt, "containerExt");
        this.episodeId = episodeId;
        this.seriesId = seriesId;
        this.season = season;
        this.number = number;
        this.title = title;
        this.containerExt = containerExt;
        this.imageUrl = imageUrl;
        this.durationSecs = durationSecs;
    }

    /**
     * The int comparisons run first, then the strings and nullable fields through Checks.areEqual,
     * stopping at the first mismatch.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Episode)) {
            return false;
        } else {
            Episode that = (Episode) other;
            if (this.episodeId != that.episodeId) {
                return false;
            } else if (this.seriesId != that.seriesId) {
                return false;
            } else if (this.season != that.season) {
                return false;
            } else if (this.number != that.number) {
                return false;
            } else if (!Checks.areEqual(this.title, that.title)) {
                return false;
            } else if (!Checks.areEqual(this.containerExt, that.containerExt)) {
                return false;
            } else if (!Checks.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else {
                if (!Checks.areEqual(this.durationSecs, that.durationSecs)) {
                    return false;
                }

                return true;
            }
        }
    }

    public final int hashCode() {
        // Folds the four ints with the multiply-by-31 step and mixes in title and containerExt
        // through hashCombine; the nullable fields below add 0 when they are null.
        int _hash = ResourceUtils.hashCombine(ResourceUtils.hashCombine((((this.episodeId * 31 + this.seriesId) * 31 + this.season) * 31 + this.number) * 31, 31, this.title), 31, this.containerExt);
        String imageUrl = this.imageUrl;
        _hash = (_hash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        Integer durationSecs = this.durationSecs;
        return _hash + (durationSecs != null ? durationSecs.hashCode() : 0);
    }

    public final String toString() {
        // Prints episodeId under the label id=, so the text differs from the field name.
        StringBuilder builder = FormatSupport.format("Episode(id=", this.episodeId, ", seriesId=", this.seriesId, ", season=");
        builder.append(this.season);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", title=");
        ResourceUtils.appendAll(builder, this.title, ", containerExt=", this.containerExt, ", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", durationSecs=");
        builder.append(this.durationSecs);
        builder.append(")");
        return builder.toString();
    }
}
