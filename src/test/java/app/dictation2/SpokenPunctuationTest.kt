/*
 * Plain JUnit tests of the dictation text helpers: spoken marks, delete-command patterns,
 * capitalisation, final punctuation and the stabiliser for partial results.
 */
package app.dictation2

import kotlin.text.Regex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SpokenPunctuationTest {
    @Test
    fun spokenMarksBecomeMarks() {
        assertEquals("hello, world.", PunctuationCommands.replaceSpokenMarks("hello comma world period"))
        assertEquals("see (note) now", PunctuationCommands.replaceSpokenMarks("see open bracket note close bracket now"))
        assertEquals("first\nsecond", PunctuationCommands.replaceSpokenMarks("first new line second"))
        // Mark words match in any case, and the space before the mark is removed.
        assertEquals("Is it? Yes", PunctuationCommands.replaceSpokenMarks("Is it Question Mark Yes"))
    }

    @Test
    fun aMarkAtTheStartOrInsideAWordStaysAWord() {
        assertEquals("comma is a word", PunctuationCommands.replaceSpokenMarks("comma is a word"))
        // Only whole words that follow other text are replaced, so neither of these changes.
        assertEquals("commander", PunctuationCommands.replaceSpokenMarks("commander"))
    }

    @Test
    fun deleteCommandsMatchWholeUtterances() {
        fun matches(patterns: List<*>, text: String) = patterns.any { (it as Regex).matches(text) }
        assertTrue(matches(VoiceCommandPatterns.deleteSentencePatterns, "please delete that last sentence"))
        assertTrue(matches(VoiceCommandPatterns.deleteSentencePatterns, "scratch that"))
        assertTrue(matches(VoiceCommandPatterns.deleteParagraphPatterns, "undo the last paragraph"))
        // Patterns must match the whole utterance, so extra words after a delete phrase make it
        // ordinary text.
        assertTrue(!matches(VoiceCommandPatterns.deleteSentencePatterns, "delete that file for me"))
    }

    @Test
    fun sentencesAreCapitalisedAndFinished() {
        assertEquals("Hi there. How are you? \"Yes", DictationCleanup.capitalizeSentences("hi there. how are you? \"yes"))
        // A trailing comma becomes a period, a bare end gains one, and an existing question mark
        // stays.
        assertEquals("done.", PunctuationCommands.finishPunctuation("done,"))
        assertEquals("done.", PunctuationCommands.finishPunctuation("done"))
        assertEquals("done?", PunctuationCommands.finishPunctuation("done?"))
    }

    @Test
    fun partialTextSettlesOnTheWordsTwoHypothesesShare() {
        fun stabiliser() = TranscriptStabilizer().apply { previousWords = emptyList<String>(); stableOutput = "" }
        val edges = stabiliser()
        edges.stabilize("say hello, there")
        // Words both hypotheses share are compared without punctuation, so "hello," matches
        // "hello"; the new "now" is held back.
        assertEquals("say hello there", edges.stabilize("say hello there now"))
        val changed = stabiliser()
        changed.stabilize("one two three")
        // With no word shared, only "four" is expected.
        assertEquals("four", changed.stabilize("four five six"))
    }
}
