/*
 * Routes every Extractor call to one delegate chosen at construction. The two-argument constructor
 * picks a PNG SingleSampleExtractor for type 1 and a BMP one for any other type, and does not use
 * marker. The one-argument constructor sets type 2 and picks either a JPEG SingleSampleExtractor
 * or a MotionPhotoExtractor. Types 0 and 1 call the delegate as a SingleSampleExtractor, while
 * other types go through the Extractor interface.
 */
package app.core;

import java.io.IOException;
import java.util.List;

/**
 * Wrapper for {@link SingleSampleExtractor} that specifies the image format to sniff.
 * Type 0 is BMP, type 1 is PNG and type 2 is JPEG.
 */
public final class ImageExtractorWrapper implements Extractor {

  public final int type;
  public final Extractor delegate;

  public ImageExtractorWrapper(int imageType, byte marker) {
    type = imageType;
    // type keeps the value passed in even when it falls to the BMP default, so a value such as 2
    // later takes the interface path.
    switch (imageType) {
      case 1:
        this.delegate = new SingleSampleExtractor(35152, 2, "image/png");
        return;
      default:
        this.delegate = new SingleSampleExtractor(16973, 2, "image/bmp");
        return;
    }
  }

  private void unusedHook() {}

  private void unusedCallback() {}

  @Override
  public final void release() {
    // Only type 2 releases its delegate; for types 0 and 1, release does nothing.
    switch (type) {
      case 0:
      case 1:
        break;
      default:
        delegate.release();
        break;
    }
  }

  @Override
  public final Extractor getUnderlyingImplementation() {
    int type = this.type;
    return this;
  }

  @Override
  public final int read(ExtractorInput input, PositionHolder position) throws IOException {
    switch (type) {
      case 0:
        return ((SingleSampleExtractor) delegate).read(input, position);
      case 1:
        return ((SingleSampleExtractor) delegate).read(input, position);
      default:
        return delegate.read(input, position);
    }
  }

  @Override
  public final void seek(long position, long timeUs) {
    switch (type) {
      case 0:
        ((SingleSampleExtractor) delegate).seek(position, timeUs);
        return;
      case 1:
        ((SingleSampleExtractor) delegate).seek(position, timeUs);
        return;
      default:
        delegate.seek(position, timeUs);
        return;
    }
  }

  @Override
  public final List getSniffFailureDetails() {
    ReadOnlyListIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
    // Always an empty list, whatever sniff returned.
    return ArrayImmutableSequence.EMPTY;
  }

  @Override
  public final boolean sniff(ExtractorInput input) {
    switch (type) {
      case 0:
        return ((SingleSampleExtractor) delegate).sniff(input);
      case 1:
        return ((SingleSampleExtractor) delegate).sniff(input);
      default:
        return delegate.sniff(input);
    }
  }

  @Override
  public final void init(ExtractorOutput output) {
    switch (type) {
      case 0:
        ((SingleSampleExtractor) delegate).init(output);
        return;
      case 1:
        ((SingleSampleExtractor) delegate).init(output);
        return;
      default:
        delegate.init(output);
        return;
    }
  }

  public ImageExtractorWrapper(int flags) {
    type = 2;
    // The lowest bit of flags selects the plain JPEG extractor; without it, the motion-photo
    // extractor is used.
    if ((flags & 1) != 0) {
      delegate = new SingleSampleExtractor(65496, 2, "image/jpeg");
    } else {
      delegate = new MotionPhotoExtractor();
    }
  }
}
