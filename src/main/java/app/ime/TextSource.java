/*
 * Names where a ReadableText's text was taken from.
 */
package app.ime;

public enum TextSource {
    SELECTION,
    WHOLE_FIELD,
    AROUND_CURSOR
}
