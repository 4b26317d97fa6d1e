/*
 * Distinguishes deleting a sentence from deleting a paragraph.
 */
package app.dictation2;

public enum DeleteKind {
    DELETE_SENTENCE,
    DELETE_PARAGRAPH
}
