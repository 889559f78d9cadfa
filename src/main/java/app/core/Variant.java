/*
 * A single class stands in for many small strategy objects. The int variant chosen at construction
 * decides how transform, provide, equivalent and toString behave, while the other interface
 * methods act the same for every instance. Shared instances are kept in numbered constants, next
 * to alignment biases, a unit density and the left-to-right default direction returned by
 * getDensity and getLayoutDirection. Static helpers give a byte limit per variant and normalise
 * http(s) origins, and two methods map metadata MIME types to decoders. In transform and provide,
 * a number without a case of its own falls to the default branch, so the instance's number must
 * match the intended behaviour.
 */
package app.core;

import kotlin.Result;
import java.net.URI;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class Variant implements Transformer, MutationPolicy, DrawCacheParams, ServiceFactory, BoundaryFinder, ClearStrategy, EquivalenceCheck, OutlineShape {
    /**
     * Variant 0: transform turns its input into a string.
     */
    public static final Variant ZERO = new Variant(0);
    /** Compose UI's MotionDurationScale.Key, merged into this holder. */
    public static final kotlin.coroutines.CoroutineContext.Key<ScaleFactorElement> KEY = new kotlin.coroutines.CoroutineContext.Key<ScaleFactorElement>() {};
    /**
     * In each pair, the first value runs from -1 (left) to 1 (right) and the second from -1 (top)
     * to 1 (bottom), as the names show.
     */
    public static final AlignmentBias TOP_LEFT = new AlignmentBias(-1.0f, -1.0f);
    public static final AlignmentBias TOP_CENTER = new AlignmentBias(0.0f, -1.0f);
    public static final AlignmentBias TOP_RIGHT = new AlignmentBias(1.0f, -1.0f);
    public static final AlignmentBias CENTER_LEFT = new AlignmentBias(-1.0f, 0.0f);
    public static final AlignmentBias CENTER = new AlignmentBias(0.0f, 0.0f);
    public static final AlignmentBias CENTER_RIGHT = new AlignmentBias(1.0f, 0.0f);
    public static final AlignmentBias BOTTOM_LEFT = new AlignmentBias(-1.0f, 1.0f);
    public static final AlignmentBias BOTTOM_CENTER = new AlignmentBias(0.0f, 1.0f);
    public static final AlignmentBias BOTTOM_RIGHT = new AlignmentBias(1.0f, 1.0f);
    /**
     * Single-axis biases on the same -1 to 1 scale.
     */
    public static final HorizontalBias MinusOneSize = new HorizontalBias(-1.0f);
    public static final HorizontalBias ZeroSize = new HorizontalBias(0.0f);
    public static final VerticalBias MinusOneDimension = new VerticalBias(-1.0f);
    public static final VerticalBias ZeroDimension = new VerticalBias(0.0f);
    public static final VerticalBias OneDimension = new VerticalBias(1.0f);
    /** Alignment.Start, CenterVertically and BottomEnd under the names PlayerControlsOverlay reads. */
    public static final HorizontalBias START = MinusOneSize;
    public static final VerticalBias CENTER_VERTICALLY = ZeroDimension;
    public static final AlignmentBias BOTTOM_END = BOTTOM_RIGHT;
    /**
     * Variant 2 makes transform buffer an HTTP body, and variant 3 passes the body through
     * unchanged.
     */
    public static final Variant TWO = new Variant(2);
    public static final Variant THREE = new Variant(3);
    public static final Variant FOUR = new Variant(4);
    public static final Variant FIVE = new Variant(5);
    public static final Variant SIX = new Variant(6);
    public static final Variant SEVEN = new Variant(7);
    public static final Variant EIGHT = new Variant(8);
    public static final Variant NINE = new Variant(9);
    /**
     * Returned by getLayoutDirection for every instance.
     */
    public static final LayoutDirection2 defaultLayoutDirection = LayoutDirection2.Ltr;
    /**
     * Density with scale 1 and font scale 1, returned by getDensity.
     */
    public static final SimpleDensity unitSize = new SimpleDensity(1.0f, 1.0f);
    /**
     * In provide, TEN, ELEVEN and TWELVE select the background, lightweight and blocking
     * executors. TWENTY never treats values as equivalent and prints as NeverEqualPolicy, and
     * TWENTY_SIX prints as StructuralEqualityPolicy.
     */
    public static final Variant TEN = new Variant(10);
    public static final Variant ELEVEN = new Variant(11);
    public static final Variant TWELVE = new Variant(12);
    public static final Variant THIRTEEN = new Variant(13);
    public static final Variant FOURTEEN = new Variant(14);
    public static final Variant FIFTEEN = new Variant(15);
    public static final Variant SIXTEEN = new Variant(16);
    public static final Variant SEVENTEEN = new Variant(17);
    public static final Variant EIGHTEEN = new Variant(18);
    public static final Variant NINETEEN = new Variant(19);
    public static final Variant TWENTY = new Variant(20);
    public static final Variant TWENTY_ONE = new Variant(21);
    public static final Variant TWENTY_TWO = new Variant(22);
    public static final Variant TWENTY_THREE = new Variant(23);
    public static final Variant TWENTY_FOUR = new Variant(24);
    public static final Variant TWENTY_FIVE = new Variant(25);
    public static final Variant TWENTY_SIX = new Variant(26);
    public static final PolicyVariant neverEqualPolicy = new PolicyVariant(10);
    public static final PolicyVariant structuralEqualityPolicy = new PolicyVariant(11);
    public static final Variant TWENTY_EIGHT = new Variant(28);
    public static final Variant TWENTY_NINE = new Variant(29);
    /**
     * Selector read by the switches below. It is fixed at construction.
     */
    public final int variant;

    /**
     * Returns a fixed byte limit for each listed variant. Two pairs share a value: 8 and 30 both
     * give 2,250,000, and 6 and 18 both give 768,000. Unlisted numbers such as 13 or 19 throw
     * IllegalArgumentException.
     */
    public static final int maxBytesFor(int variant) {
        switch (variant) {
            case 5:
                return 80_000;
            case 6:
                return 768_000;
            case 7:
                return 192_000;
            case 8:
                return 2_250_000;
            case 9:
                return 40_000;
            case 10:
                return 100_000;
            case 11:
                return 16_000;
            case 12:
                return 7_000;
            case 14:
                return 3_062_500;
            case 15:
                return 8_000;
            case 16:
                return 256_000;
            case 17:
                return 336_000;
            case 18:
                return 768_000;
            case 20:
                return 63_750;
            case 30:
                return 2_250_000;
            default:
                throw new IllegalArgumentException();
        }
    }

    // Returns the trimmed string when it is a bare http(s) origin (no path, query, fragment or user info), else null.
    public static String normalizeOrigin(String uriString) {
        String trimmed;
        String candidate;
        // Trims whitespace, then strips trailing '/' characters. A null input becomes the empty
        // string and so returns null.
        if (uriString != null && (trimmed = Strings.trim(uriString).toString()) != null) {
            candidate = Strings.trimEnd(trimmed, '/');
        } else {
            candidate = null;
        }
        if (candidate == null) {
            candidate = "";
        }
        if (candidate.length() != 0) {
            Object parsed;
            try {
                // A parse failure is caught and wrapped as a Result failure, which the next step
                // maps to null. Malformed input therefore returns null instead of throwing.
                parsed = new URI(candidate);
            } catch (Throwable e) {
                parsed = kotlin.ResultKt.createFailure(e);
            }
            URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
            if (uri != null) {
                String scheme = uri.getScheme();
                String lowerCase;
                if (scheme != null) {
                    // Lower-cased with Locale.ROOT, so HTTPS is accepted and locale-specific case
                    // rules do not apply.
                    lowerCase = scheme.toLowerCase(Locale.ROOT);
                    CUtils.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                } else {
                    lowerCase = null;
                }
                if (CUtils.areEqual(lowerCase, "http") || CUtils.areEqual(lowerCase, "https")) {
                    String host = uri.getHost();
                    // A URI without a host, such as http:foo, is rejected.
                    if (host != null && !Strings.isBlank(host)) {
                        String path = uri.getPath();
                        if ((path == null || path.length() == 0) && uri.getQuery() == null && uri.getFragment() == null
                                && uri.getUserInfo() == null) {
                            return candidate;
                        }
                    }
                }
            }
        }
        return null;
    }

    public Variant(final int variant) {
        this.variant = variant;
    }

    @Override
    public final MovieComposables createOutline(long size, final LayoutDirection2 layoutDirection2, final Density density) {
        final float px = density.toPx(DefaultSizes.DefaultSize);
        return new RectangleOutline(new FocusRect(-px, 0.0f, Float.intBitsToFloat((int)((size & (0xFFFFFFFFL << 32)) >> 32)) + px, Float.intBitsToFloat((int)((size & 0xFFFFFFFFL) >> 0))));
    }

    @Override
    public final long getOffset(final SelectionInfo selectionInfo, final int n) {
        // Delegates to the transformed text's offsetAt for index n.
        return selectionInfo.transformedText.offsetAt(n);
    }

    @Override
    public final Density getDensity() {
        return Variant.unitSize;
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        return Variant.defaultLayoutDirection;
    }

    @Override
    public final long getUnspecifiedSize() {
        return 9205357640488583168L;
    }

    @Override
    public final boolean equivalent(final Object o, final Object o2) {
        // Variant 20 treats no two values as equivalent, not even the same reference. Every other
        // variant falls back to CUtils.areEqual.
        if (this.variant != 20) {
            return CUtils.areEqual(o, o2);
        }
        return false;
    }

    @Override
    public final boolean neverEquivalent(final Object o, final Object o2) {
        // Returns false for every variant.
        return false;
    }

    @Override
    public final Object provide(final ComponentContainer viewModelStore2) {
        // Looks up an Executor under a qualifier chosen by variant and wraps it as a coroutine
        // dispatcher. The default is the UI-thread executor. A null lookup result fails the CUtils
        // check.
        switch (variant) {
            default: {
                final Object value = viewModelStore2.get(new QualifiedType(UiThreadQualifier.class, Executor.class));
                CUtils.checkNotNullExpressionValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorConverter.asCoroutineDispatcher((Executor)value);
            }
            case 10: {
                final Object value2 = viewModelStore2.get(new QualifiedType(BackgroundQualifier.class, Executor.class));
                CUtils.checkNotNullExpressionValue(value2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorConverter.asCoroutineDispatcher((Executor)value2);
            }
            case 11: {
                final Object value3 = viewModelStore2.get(new QualifiedType(LightweightQualifier.class, Executor.class));
                CUtils.checkNotNullExpressionValue(value3, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorConverter.asCoroutineDispatcher((Executor)value3);
            }
            case 12: {
                final Object value4 = viewModelStore2.get(new QualifiedType(BlockingQualifier.class, Executor.class));
                CUtils.checkNotNullExpressionValue(value4, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorConverter.asCoroutineDispatcher((Executor)value4);
            }
        }
    }

    @Override
    public final void clearState(final ClearableStore store) {
        store.clear();
    }

    @Override
    public final Object transform(final Object o) {
        final int variant = this.variant;
        // Variant 0 returns the input's string form, and a null input throws NullPointerException.
        if (variant != 0) {
            if (variant == 2) {
                final HttpBody body = (HttpBody)o;
                try {
                    // Reads the whole source into memory and returns a body with the same content
                    // type and length. The finally block closes the original body even if reading
                    // throws.
                    final DataBuffer buffer = new DataBuffer();
                    body.source().readAll(buffer);
                    return new BufferedResponseBody(body.contentType(), body.contentLength(), buffer, 1);
                }
                finally {
                    body.close();
                }
            }
            // Any other variant except 3 closes the body and returns null.
            if (variant != 3) {
                ((HttpBody)o).close();
                return null;
            }
            // Variant 3 returns the body still open, so the caller must close it.
            return (HttpBody)o;
        }
        else {
            return o.toString();
        }
    }

    /**
     * Recognises five metadata MIME types. This list must stay in step with the cases in
     * createDecoder. A null MIME type gives false.
     */
    public boolean isMetadataMimeType(final Format format) {
        final String mimeType = format.sampleMimeType;
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    public MetadataDecoder createDecoder(final Format format) {
        final String mimeType = format.sampleMimeType;
        // The null check is needed because a switch on a null String throws NullPointerException.
        if (mimeType != null) {
            switch (mimeType) {
                case "application/id3": {
                    return new Id3MetadataDecoder(null);
                }
                case "application/x-scte35": {
                    return new SpliceMetadataDecoder();
                }
                case "application/x-icy": {
                    return new IcyMetadataDecoder();
                }
                case "application/vnd.dvb.ait": {
                    // Both vnd.dvb.ait and x-emsg use SimpleMetadataDecoder, with arguments 0 and
                    // 1 respectively.
                    return new SimpleMetadataDecoder(0);
                }
                case "application/x-emsg": {
                    return new SimpleMetadataDecoder(1);
                }
            }
        }
        // Any other MIME type, or a null one, ends here with IllegalArgumentException.
        throw new IllegalArgumentException(Concat.of("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }

    @Override
    public String toString() {
        // Only variants 20 and 26 have their own names. All others fall back to Object.toString.
        switch (variant) {
            default: {
                return super.toString();
            }
            case 26: {
                return "StructuralEqualityPolicy";
            }
            case 20: {
                return "NeverEqualPolicy";
            }
        }
    }
}
