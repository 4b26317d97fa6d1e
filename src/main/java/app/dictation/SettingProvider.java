/*
 * A single-method interface, so Kotlin callers pass a lambda as AppContainer does; get returns
 * Object, and callers cast it to the config they expect.
 */
package app.dictation;

/**
 * Reads one current setting on demand (the cloud policy, the cloud or the polish config), so the
 * engines always see what the settings hold now. Null means that part is not configured.
 */
public interface SettingProvider {
    Object get();
}
