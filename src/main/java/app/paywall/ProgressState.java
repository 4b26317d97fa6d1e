/*
 * Three values; declaration order gives COMPLETE ordinal 0, CURRENT 1 and PENDING 2.
 */
package app.paywall;

public enum ProgressState {
    COMPLETE,
    CURRENT,
    PENDING
}
