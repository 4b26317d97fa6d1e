/*
 * How a spoken mark joins its neighbours; replaceSpokenMarks depends on this declaration order.
 */
package app.dictation2;

public enum Spacing {
    ATTACH_LEFT,
    ATTACH_RIGHT,
    ATTACH_BOTH,
    BREAK
}
