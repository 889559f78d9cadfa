/*
 * Resolves typefaces for font requests. resolve applies the weight adjustment from a
 * FontWeightInterceptor and builds a TypefaceRequest. load checks a FontCache under its lock,
 * creates the typeface outside the lock through the TypefaceLoader held by the
 * JsonConverterFactory2, and then stores cacheable results. Every loading failure becomes an
 * IllegalStateException.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import android.graphics.Typeface;

public final class TypefaceResolver implements FontResolver {
    public final ConfigSupport source;
    public final FontWeightInterceptor settings;
    public final FontCache cache;
    public final FontListAdapter loader;
    public final JsonConverterFactory2 resolver;

    public TypefaceResolver(ConfigSupport configSupport, FontWeightInterceptor fontWeightInterceptor) {
        // The cache comes from a static default field, so resolvers built this way share one
        // cache.
        FontCache fontCache = Defaults.defaultValue;
        FontCache fontCache2 = Defaults.defaultValue;
        FontListAdapter configHolder = new FontListAdapter();
        ContextElement baseContext = FontListAdapter.baseContext;
        TaskDispatcher dispatcher = DispatcherDefaults.defaultDispatcher;
        baseContext.getClass();
        ScopeFactory.create(NodeUtils.combine(baseContext, dispatcher).plus(EmptyCoroutineContext.INSTANCE).plus(new ParentJob(null)));
        JsonConverterFactory2 jsonConverterFactory2 = new JsonConverterFactory2(13, false);
        this.source = configSupport;
        this.settings = fontWeightInterceptor;
        this.cache = fontCache;
        this.loader = configHolder;
        this.resolver = jsonConverterFactory2;
        new CacheCleanup(10, this);
    }

    public final TypefaceResult load(TypefaceRequest typefaceRequest) {
        TypefaceResult typefaceResult;
        FontCache fontCache = this.cache;
        synchronized (fontCache.lock) {
            // A cached result is returned only when it is cacheable; a non-cacheable entry is
            // removed so the font is loaded again.
            TypefaceResult typefaceResult2 = (TypefaceResult) fontCache.map.get(typefaceRequest);
            if (typefaceResult2 != null) {
                if (typefaceResult2.cacheable) {
                    return typefaceResult2;
                }
                fontCache.map.remove(typefaceRequest);
            }
        }
        // Loading runs outside the lock, so two threads can load the same request at once; the
        // store below handles that race.
        try {
            this.loader.getClass();
            PlayerDefaults fontFamily = typefaceRequest.fontFamily;
            TypefaceLoader typefaceLoader = (TypefaceLoader) this.resolver.delegate;
            int style = typefaceRequest.style;
            FontWeight fontWeight = typefaceRequest.fontWeight;
            Typeface typeface;
            // A null or DefaultFontFamily family uses createDefault and a NamedFontFamily uses
            // createNamed. Any other family type leaves the result null and fails.
            if (fontFamily == null || fontFamily instanceof DefaultFontFamily) {
                typeface = typefaceLoader.createDefault(fontWeight, style);
                typefaceResult = new TypefaceResult(typeface);
            } else if (fontFamily instanceof NamedFontFamily) {
                typeface = typefaceLoader.createNamed((NamedFontFamily) fontFamily, fontWeight, style);
                typefaceResult = new TypefaceResult(typeface);
            } else {
                typefaceResult = null;
            }
            if (typefaceResult == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            // Every failure, including the null result thrown just above, ends up as
            // IllegalStateException("Could not load font") with the original exception as its
            // cause.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (fontCache.lock) {
            // The first stored result wins: an entry added by another thread in the meantime is
            // kept, while this call still returns its own result.
            if (fontCache.map.get(typefaceRequest) == null && typefaceResult.cacheable) {
                fontCache.map.put(typefaceRequest, typefaceResult);
            }
        }
        return typefaceResult;
    }

    @Override
    public final TypefaceResult resolve(PlayerDefaults playerDefaults, FontWeight fontWeight, int i, int i2) {
        FontWeightInterceptor fontWeightInterceptor = this.settings;
        fontWeightInterceptor.getClass();
        int weightAdjustment = fontWeightInterceptor.fontWeightAdjustment;
        FontWeight adjustedWeight;
        // Adjustments of 0 and Integer.MAX_VALUE both leave the weight unchanged. Otherwise the
        // sum is clamped to 1..1000, so weight 700 with +400 becomes 1000 and weight 100 with -200
        // becomes 1.
        if (weightAdjustment != 0 && weightAdjustment != Integer.MAX_VALUE) {
            int weight = SeriesComposables.coerceIn(fontWeight.weight + weightAdjustment, 1, 1000);
            adjustedWeight = new FontWeight(weight);
        } else {
            adjustedWeight = fontWeight;
        }
        this.source.getClass();
        return load(new TypefaceRequest(playerDefaults, adjustedWeight, i, i2, null));
    }
}
