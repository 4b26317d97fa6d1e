/*
 * Turns a font request into a FontLoadResult: resolve shifts the requested weight by the
 * interceptor's adjustment and hands a TypefaceRequest to load, which checks a shared cache before
 * running the load work. The cache's lock guards every read and write of its map, but the load
 * itself runs outside the lock, so two threads asking for the same request can both load it. Load
 * failures reach the caller as IllegalStateException.
 */
package app.font;

import app.voice.VoiceUtils;
import cache.LruMap;
import contexts.ScopeBuilder;
import coroutines.Dispatcher;
import jobs.CoroutineRunner;
import jobs.CoroutineErrorHandler;
import platform.DispatcherProvider;
import scheduling.DispatcherContext;
import support.FontCache;
import support.EmojiConfig;
import support.TranscriptionResult;
import util.CoroutineUtils;

/**
 * Resolves typeface requests, applying the weight adjustment and caching the loaded results.
 */
public final class TypefaceLoader implements FontResolver {

    public final VoiceUtils lock;
    public final AndroidFontResolveInterceptor interceptor;
    public final FontCache cache;
    public final FontScopes scope;
    public final EmojiConfig pool;

    public TypefaceLoader(VoiceUtils lock, AndroidFontResolveInterceptor androidFontResolveInterceptor) {
        // Both locals read the same static cache, so every TypefaceLoader shares its entries and
        // its lock.
        FontCache typefaceLoaderCache = FontDefaults.defaultCache;
        FontCache sharedCache = FontDefaults.defaultCache;

        Dispatcher context = Dispatcher.INSTANCE;
        FontScopes typefaceAdapterCoroutineScope = new FontScopes();

        DispatcherContext dispatcher = DispatcherProvider.defaultContext;
        FontExceptionHandler errorHandler = FontScopes.handler;
        errorHandler.getClass();
        CoroutineRunner.create(ScopeBuilder.combine(errorHandler, dispatcher).plus(context).plus(new CoroutineErrorHandler(null)));

        EmojiConfig typefaceAdapterThreadPool = new EmojiConfig(4);

        this.lock = lock;
        this.interceptor = androidFontResolveInterceptor;
        this.cache = typefaceLoaderCache;
        this.scope = typefaceAdapterCoroutineScope;
        this.pool = typefaceAdapterThreadPool;

        new app.accessibility.ScopeObserver(3, this);
    }

    /**
     * Loads and caches a typeface.
     *
     * @param typefaceRequest [TypefaceRequest] containing all necessary info to load a font file.
     * @return Loaded result.
     */
    public final FontLoadResult load(TypefaceRequest typefaceRequest) {
        // a cached result is only reused while it is cacheable; otherwise it is dropped and loaded again
        final FontCache cacheImpl = this.cache;
        TranscriptionResult coroutineWork = new TranscriptionResult(this, 3, typefaceRequest);

        synchronized ((VoiceUtils) cacheImpl.lock) {
            FontLoadResult result = (FontLoadResult) ((LruMap) cacheImpl.map).get(typefaceRequest);
            if (result != null) {
                if (result.cacheable) {
                    return result;
                } else {
                    final FontLoadResult removingInvalidResult = (FontLoadResult) ((LruMap) cacheImpl.map).remove(typefaceRequest);
                }
            }
        }

        FontLoadResult newResult;
        // The lock is not held from here on, so other threads can read or fill the cache while
        // this load runs.
        try {
            final TranscriptionResult transcriptionResult = new TranscriptionResult(cacheImpl, 4, typefaceRequest);
            newResult = (FontLoadResult) coroutineWork.invoke(transcriptionResult);
        } catch (Exception e) {
            // Any Exception from the load work, checked or unchecked, is rethrown with this
            // message and the original as its cause.
            throw new IllegalStateException("Could not load font", e);
        }

        synchronized ((VoiceUtils) cacheImpl.lock) {
            // If another thread stored a result for this key while the load ran, that entry is
            // kept and this call still returns its own newResult; a non-cacheable result is never
            // stored.
            if (((LruMap) cacheImpl.map).get(typefaceRequest) == null && newResult.cacheable) {
                ((LruMap) cacheImpl.map).put(typefaceRequest, newResult);
            }
        }
        return newResult;
    }

    public final FontLoadResult resolve(ProcessingState fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        FontWeight fontWeight2;

        AndroidFontResolveInterceptor androidFontResolveInterceptor = this.interceptor;
        androidFontResolveInterceptor.getClass();
        int i = androidFontResolveInterceptor.fontWeightAdjustment;
        // Weight 400 with adjustment 300 becomes 700; with 700 it becomes 1100, clamped to 1000;
        // with -500 it becomes -100, clamped to 1. The two skipped adjustments reuse the caller's
        // FontWeight instance instead of building a new one.
        if (i == 0 || i == Integer.MAX_VALUE) {
            fontWeight2 = fontWeight;
        } else {
            int adjustStyleWeight = CoroutineUtils.coerceIn(fontWeight.weight + i, 1, 1000);
            fontWeight2 = new FontWeight(adjustStyleWeight);
        }

        VoiceUtils typefaceAdapter = this.lock;
        typefaceAdapter.getClass();
        // The resource loader key is always null here, so requests from resolve match in the cache
        // only on family, adjusted weight, style and synthesis.
        return load(new TypefaceRequest(fontFamily, fontWeight2, fontStyle, fontSynthesis, (Object) null));
    }
}
