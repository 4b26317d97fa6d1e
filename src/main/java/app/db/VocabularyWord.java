/*
 * Holds one vocabulary row as immutable fields: the id, the word text and createdAt, all set in
 * the constructor.
 */
package app.db;

/**
 * A row of the vocabulary table. An id of 0 lets the database assign the next one on insert.
 */
public final class VocabularyWord {
    public final long id;
    public final String word;
    public final long createdAt;

    public VocabularyWord(long id, String word, long createdAt) {
        this.id = id;
        this.word = word;
        this.createdAt = createdAt;
    }
}
