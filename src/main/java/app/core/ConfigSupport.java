/*
 * Bundles many small interface implementations into one class whose final mode field picks the
 * behaviour of scale computation, cipher or key-factory lookup, child arrangement and toString.
 * Most other interface methods are no-op defaults: scrolls consume nothing, flings report zero
 * velocity, and DRM sessions are empty or fail. Static helpers convert hex and UTF-8 text to byte
 * sequences, strip HTTP response bodies, filter hop-by-hop headers and parse account statuses.
 * Cipher suites are cached in the shared TlsCipherSuite.instances map, which both createSuite and
 * getSuiteInternal write to.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import android.os.Looper;
import android.util.Log;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class ConfigSupport implements ScrollConnection, RangeReader, SpacingArrangement, Arrangement, ScaleStrategy, EngineFactory, LocaleProvider, DrmSessionSource, PositionMapper, CoroutineContext.Key {
    /**
     * Shared instance with mode 0, which matches no case, so every mode switch takes its default
     * branch.
     */
    public static final ConfigSupport DEFAULT = new ConfigSupport(0);

    public static final EmptyHolder2 helper = new EmptyHolder2();

    /**
     * Stores the new suite under str in the shared cache, replacing any entry already there.
     */
    public static final TlsCipherSuite createSuite(ConfigSupport configSupport, String str) {
        TlsCipherSuite suite = new TlsCipherSuite(str);
        TlsCipherSuite.instances.put(str, suite);
        return suite;
    }

    /**
     * Returns the same object when response is null or has no body; otherwise returns a rebuilt
     * copy whose body is null.
     */
    public static final HttpResponse withoutBody(HttpResponse response) {
        if ((response != null ? response.body : null) == null) {
            return response;
        }
        HttpResponseBuilder builder = response.newBuilder();
        builder.body = null;
        return builder.build();
    }

    /**
     * Each pair of characters becomes one byte, with the first digit as the high nibble and the
     * second as the low one, so "1f" gives 0x1f. Odd-length input throws IllegalArgumentException.
     */
    public static ByteSequence hexToBytes(String str) {
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        if (str.length() % 2 == 0) {
            for (int i = 0; i < length; i++) {
                int offset = i * 2;
                int high = HexDigits.decode(str.charAt(offset)) << 4;
                bytes[i] = (byte) (HexDigits.decode(str.charAt(offset + 1)) + high);
            }
            return new ByteSequence(bytes);
        }
        StringBuilder sb = new StringBuilder("Unexpected hex string: ");
        sb.append(str);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    public static ByteSequence fromUtf8(String str) {
        Checks.checkNotNullParameter(str, "<this>");
        Object obj = ByteSequence.EMPTY;
        byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
        Checks.checkNotNullExpression(bytes, "getBytes(...)");
        ByteSequence byteString = new ByteSequence(bytes);
        // Keeps the source string in utf8 alongside the encoded bytes.
        byteString.utf8 = str;
        return byteString;
    }

    /**
     * Trims and lower-cases with Locale.ROOT before matching, so " Banned " maps to BANNED
     * whatever the default locale. Null or unrecognised text gives UNKNOWN.
     */
    public static AccountStatus parseStatus(String status) {
        String normalized;
        AccountStatus trialActive;
        if (status != null) {
            normalized = Strings.trim(status).toString().toLowerCase(Locale.ROOT);
            Checks.checkNotNullExpression(normalized, "toLowerCase(...)");
        } else {
            normalized = null;
        }
        if (normalized == null) {
            return AccountStatus.UNKNOWN;
        }

        switch (normalized) {
            case "active":
                return AccountStatus.ACTIVE;
            case "expired":
                trialActive = AccountStatus.EXPIRED;
                break;
            case "banned":
                trialActive = AccountStatus.BANNED;
                break;
            case "disabled":
                trialActive = AccountStatus.DISABLED;
                break;
            default:
                trialActive = AccountStatus.UNKNOWN;
                break;
        }
        return trialActive;
    }

    public ConfigSupport(int i) {
        this.mode = i;
    }

    /**
     * Mode 11 matches no case below, so every mode switch takes its default branch.
     */
    public ConfigSupport() {
        long[] jArr;
        this.mode = 11;
        new SizedBuffer(16);
        jArr = LongArrays.EMPTY;
        new ValueStore();
    }

    /**
     * Case-insensitive check that returns false only for the eight listed header names, so
     * "keep-alive" fails and "Content-Type" passes. A null name returns true.
     */
    public static boolean isNotHopByHopHeader(String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str)
                && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str)
                && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str)
                && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    public void submit(TaskRecord record) {
    }

    /**
     * Reports zero consumption for both pre- and post-scroll, and the fling methods likewise
     * return a zero velocity.
     */
    @Override
    public long onPostScroll(int source, long consumed, long available) {
        return 0L;
    }

    @Override
    public Object onPostFling(long consumed, long available, Continuation coroutineCallback) {
        return new FlingVelocity(0L);
    }

    @Override
    public long onPreScroll(int source, long available) {
        return 0L;
    }

    @Override
    public void prepare() {
    }

    @Override
    public Object addRef(long available, Continuation coroutineCallback) {
        return new FlingVelocity(0L);
    }

    @Override
    public HintLocales getCurrentLocales() {
        // The result is a one-element list holding the default locale as it is at call time.
        return new HintLocales(CollectionUtils.listOf(new LocaleItem(Locale.getDefault())));
    }

    /**
     * Sizes and the result each pack two floats into one long, the first component in the upper 32
     * bits and the second in the lower 32. Mode 19 scales each axis on its own, so src 100x50 and
     * dst 200x200 give (2.0, 4.0).
     */
    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        int i = this.mode;
        return  switch (i) {
            case 19 -> {
                float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
                float scaleY = Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L));
                long packed = ((long) Float.floatToRawIntBits(scaleX) << 32) | (Float.floatToRawIntBits(scaleY) & 4294967295L);
                int initFlag = ScaleFactorSupport.INIT_FLAG;
                yield packed;
            }
            default -> {
                // When src fits inside dst on both axes, for example 100x50 into 200x200, both
                // factors are 1.0. Otherwise the single factor from Checks.minFillScale is used
                // for both axes.
                if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32)) && Float.intBitsToFloat((int) (srcSize & 4294967295L)) <= Float.intBitsToFloat((int) (dstSize & 4294967295L))) {
                    long packed = ((long) Float.floatToRawIntBits(1.0f) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L);
                    int initFlag = ScaleFactorSupport.INIT_FLAG;
                    yield packed;
                }
                float f = Checks.minFillScale(srcSize, dstSize);
                long packed = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
                int initFlag = ScaleFactorSupport.INIT_FLAG;
                yield packed;
            }
        };
    }

    @Override
    public int getCryptoType(Format format) {
        // Returns 1 when the format carries DRM init data and 0 otherwise; acquireSession applies
        // the same test.
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public SessionReference preacquireSession(DrmEventDispatcher node, Format format) {
        return SessionReference.EMPTY;
    }

    /**
     * Mode 28 yields a Cipher and every other mode a KeyFactory for algorithm str. A null provider
     * uses the default provider lookup, and an unknown algorithm raises the checked exception.
     */
    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException{
        switch (mode) {
            case 28:
                return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
            default:
                return provider == null ?  KeyFactory.getInstance(str) : KeyFactory.getInstance(str, provider);
        }
    }

    @Override
    public void release() {
    }

    @Override
    public float getSpacing() {
        return switch (mode) {
            default -> 0;
        };
    }

    @Override
    public long map(long value) {
        return value;
    }

    public List createConverterList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public ValueWrapper acquireSession(DrmEventDispatcher ToPortHandler, Format format) {
        // Formats without DRM init data get null. Others get a wrapper carrying an unsupported-DRM
        // error with code 6001.
        if (format.drmInitData == null) {
            return null;
        }
        return new ValueWrapper(25, new DrmSessionError(new UnsupportedDrmError(), 6001));
    }

    @Override
    public void setPlayer(Looper looper, PlayerIdentity playerIdentity) {
    }

    public int getSuiteCount(int i) {
        // Returns 6 for input 7 and 3 for any other value.
        return i == 7 ? 6 : 3;
    }

    public List createExecutorList(Executor executor) {
        return Collections.singletonList(new CallbackExecutorFactory(executor));
    }

    public List createStartupTasks() {
        return Collections.emptyList();
    }

    @Override
    public void arrange(Density runDirection, int i, int[] iArr, LayoutDirection2 layoutDirection, int[] iArr2) {
        // Mode 7 arranges from the start whatever the layout direction. Other modes arrange from
        // the start for Ltr and from the end for any other direction.
        switch (mode) {
            case 7:
                Arrangements.arrangeStart(iArr, iArr2, false);
                break;
            default:
                if (layoutDirection == LayoutDirection2.Ltr) {
                    Arrangements.arrangeStart(iArr, iArr2, false);
                } else {
                    Arrangements.arrangeEnd(i, iArr, iArr2, true);
                }
                break;
        }
    }

    @Override
    public void arrange(int i, LayoutScope start, int[] iArr, int[] iArr2) {
        // Always arranges from the end with the flag false, whatever the scope.
        Arrangements.arrangeEnd(i, iArr, iArr2, false);
    }

    @Override
    public Locale parseLanguageTag(String str) {
        // Locale.forLanguageTag does not throw on an ill-formed tag such as "en_US"; it resolves
        // it to "und". The problem is only logged, and the undetermined locale is still returned.
        Locale forLanguageTag = Locale.forLanguageTag(str);
        if (Checks.areEqual(forLanguageTag.toLanguageTag(), "und")) {
            Log.e("Locale", "The language tag " + str + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.");
        }
        return forLanguageTag;
    }

    @Override
    public String toString() {
        // Only modes 7, 8, 9 and 17 have fixed labels; every other mode falls back to Object's
        // identity string.
        return switch (this.mode) {
            case 7 -> "AbsoluteArrangement#Left";
            case 8 -> {
                yield  "Arrangement#Bottom";
            }
            case 9 -> "Arrangement#Start";
            case 17 -> "Empty";
            default -> super.toString();
        };
    }

    /**
     * On a cache miss it retries with the TLS_/SSL_ prefix swapped, so "SSL_X" finds an entry
     * stored as "TLS_X", and it creates a new suite only if both lookups miss. The result is then
     * cached under javaName, so later calls with either spelling return the same object.
     */
    public synchronized TlsCipherSuite getSuiteInternal(String javaName) {
        Checks.checkNotNullParameter(javaName, "javaName");
        LinkedHashMap cache = TlsCipherSuite.instances;
        TlsCipherSuite suite = (TlsCipherSuite) cache.get(javaName);
        if (suite == null) {
            String alternate;
            if (StringUtils.startsWith(javaName, "TLS_", false)) {
                String suffix = javaName.substring(4);
                Checks.checkNotNullExpression(suffix, "this as java.lang.String).substring(startIndex)");
                alternate = "SSL_".concat(suffix);
            } else if (StringUtils.startsWith(javaName, "SSL_", false)) {
                String suffix = javaName.substring(4);
                Checks.checkNotNullExpression(suffix, "this as java.lang.String).substring(startIndex)");
                alternate = "TLS_".concat(suffix);
            } else {
                alternate = javaName;
            }
            suite = (TlsCipherSuite) cache.get(alternate);
            if (suite == null) {
                suite = new TlsCipherSuite(javaName);
            }
            cache.put(javaName, suite);
        }
        return suite;
    }

    public void start() {
    }

    public void stop() {
    }

    /**
     * Values 7, 8, 9, 17, 19 and 28 select special branches above; all other values get the
     * defaults.
     */
    public final int mode;
}
