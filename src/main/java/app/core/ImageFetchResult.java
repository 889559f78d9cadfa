/*
 * Value object for a fetched image: the sink that holds it, whether it was sampled, and its data
 * source. Equals, hash and text are all based on these three values.
 */
package app.core;

public final class ImageFetchResult implements FetchResult
{
    public final Sink image;
    public final boolean isSampled;
    public final DataSource dataSource;
    
    public ImageFetchResult(final Sink image, final boolean isSampled, final DataSource dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageFetchResult)) {
            return false;
        }
        final ImageFetchResult imageFetchResult = (ImageFetchResult)o;
        // dataSource is compared with ==, so only the identical object matches. image goes through
        // the equality helper.
        return Intrinsics.areEqual(this.image, imageFetchResult.image) && this.isSampled == imageFetchResult.isSampled && this.dataSource == imageFetchResult.dataSource;
    }
    
    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The three parts
        // are then combined with a multiplier of 31, and image and dataSource must be non-null for
        // this to work.
        return this.dataSource.hashCode() + (this.image.hashCode() * 31 + (this.isSampled ? 1231 : 1237)) * 31;
    }
    
    @Override
    public final String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}
