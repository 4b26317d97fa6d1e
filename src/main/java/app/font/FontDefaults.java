package app.font;

import support.FontCache;

/**
 * Holds the typeface cache shared by all loaders.
 */
public abstract class FontDefaults {

    /**
     * A single cache created at class load and shared by every TypefaceLoader.
     */
    public static final FontCache defaultCache = new FontCache(5);

    static {
        new app.voice.VoiceUtils();
    }
}
