/*
 * Turns recorded audio into a dictation Outcome. transcribe trims silence, derives the duration,
 * builds spelling hints from the vocabulary entries and calls the router. It then hands the text,
 * engine and hints to processText. processText screens out empty or hint-matching text and returns
 * early for snippet triggers and delete commands. Otherwise it runs the cleanup steps enabled in
 * settings in a fixed order, then vocabulary correction, optional polishing and history saving.
 * Settings are re-read on each transcribe and processText call.
 */
package app.dictation

import android.util.Log
import app.db.Snippet
import app.db.SpellingMessagesKt
import app.dictation2.DeleteKind
import app.dictation2.DictationCleanup
import app.dictation2.PhraseMatcher
import app.dictation2.PunctuationCommands
import app.dictation2.VocabularyCorrector
import app.dictation2.VoiceCommandPatterns
import app.dictation2.VoiceCommandResult
import java.util.Locale

class TranscriptionRepository(
    private val router: app.db.TranscriptionRouter,
    private val polisher: app.transcription.TranscriptPolisher,
    private val settingsProvider: app.settings.SettingsRepository,
    val snippetDao: app.db.DatabaseSchema,
    val vocabularyDao: app.db.TranscriptionRouter,
    val historyDao: app.db.HistoryDao,
) {
    @Suppress("SameParameterValue")
    suspend fun transcribe(
        samples: FloatArray,
        targetApp: String,
        onPartial: (String) -> Unit,
    ): Outcome {
        val settings = settingsProvider.getSettings()
        val trimmed = trimSilence(samples)
        if (trimmed.isEmpty()) return app.dictation.Outcome.Empty
        // The duration assumes 16 kHz audio and is measured after trimming, so 24000 kept samples
        // give 1500 ms.
        val durationMs = trimmed.size.toLong() * 1000L / 16000L
        // These hints go to the router and also arrive as processText's prompt, where they take
        // part in the empty-result check.
        val hints = SpellingMessagesKt.formatCorrectSpellings(vocabularyDao.listEntries())
        val result = try {
            router.transcribe(trimmed, settings.effectiveLanguage(), hints, onPartial)
        } catch (exception: Exception) {
            return app.dictation.Outcome.Failed(exception.message ?: "Transcription failed")
        }
        return processText(result.text, result.engine, targetApp, durationMs, hints, result.fallbackReason)
    }

    suspend fun processText(
        text: String,
        engine: app.transcription.EngineKind,
        targetApp: String,
        durationMs: Long,
        prompt: String?,
        fallbackReason: String?,
    ): app.dictation.Outcome {
        val settings = settingsProvider.getSettings()
        var output = text.trim()
        // Text with no letter or digit, or that PhraseMatcher.containsWordSequence matches against
        // the prompt, yields Empty before anything is saved to history.
        if (output.none { Character.isLetterOrDigit(it) } || PhraseMatcher.containsWordSequence(output, prompt)) {
            return app.dictation.Outcome.Empty
        }
        if (settings.snippetsEnabled) {
            // The trigger is normalized with the pattern, trimmed and lowercased with Locale.ROOT,
            // so the lookup does not depend on the device locale; a hit skips every later step.
            val normalized = Snippet.WHITESPACE_PUNCT_TRIM_PATTERN.replace(output, "").trim().lowercase(Locale.ROOT)
            (snippetDao.findByNormalizedTrigger(normalized) as Snippet?)?.let { snippet ->
                saveHistory(settings.historyEnabled, snippet.content, engine, targetApp, durationMs)
                return app.dictation.Outcome.Commit(snippet.content, engine, fallbackReason)
            }
        }
        if (settings.voiceCommandsEnabled()) {
            // Delete phrases are checked before edit commands and return Edit without writing
            // history.
            val kind = deleteKindFor(output)
            if (kind != null) return app.dictation.Outcome.Edit(kind)
        }
        if (settings.editCommands) {
            val commands = applyVoiceCommands(output)
            // A whole utterance that is a delete command discards the dictation instead of
            // committing it.
            if (commands.hasDelete) return app.dictation.Outcome.Discarded
            output = commands.text
        }
        // Spoken punctuation marks are replaced before sentences are capitalized, so a mark that
        // ends a sentence can capitalize the next word.
        if (settings.editCommands) output = DictationCleanup.capitalizeSentences(PunctuationCommands.replaceSpokenMarks(output))
        if (settings.removeFillers) output = removeFillers(output)
        if (settings.formatLists) output = formatLists(output)
        if (settings.finalizePunctuation) output = applyFinalPunctuation(output)
        // This check runs after every cleanup step and before vocabulary correction and polishing,
        // which never see blank text.
        if (output.isBlank()) return app.dictation.Outcome.Empty
        // The vocabulary list is queried again here and once more for the polisher.
        output = VocabularyCorrector.applyVocabulary(output, vocabularyDao.listEntries())
        if (settings.polishEnabled) {
            output = polisher.polish(output, vocabularyDao.listEntries()) as String
        }
        saveHistory(settings.historyEnabled, output, engine, targetApp, durationMs)
        return app.dictation.Outcome.Commit(output, engine, fallbackReason)
    }

    @Suppress("SameParameterValue")
    suspend fun saveHistory(
        enabled: Boolean,
        text: String,
        engine: app.transcription.EngineKind,
        targetApp: String,
        durationMs: Long,
    ) {
        if (!enabled) return
        val value = app.db.HistoryEntry(
            text,
            text.lowercase(java.util.Locale.ROOT),
            System.currentTimeMillis(),
            targetApp,
            engine.name,
            durationMs,
        )
        historyDao.insert(value)
        // The old-entry trim runs after every insert.
        historyDao.trimOld()
    }

    // Energy-based trimming over 480-sample frames (30 ms at 16 kHz).
    private fun trimSilence(samples: FloatArray): FloatArray {
        // Fewer than two 480-sample frames (960 samples) is treated as no speech.
        if (samples.size < 480 * 2) return FloatArray(0)
        // Leftover samples past the last full frame are not measured, but the end bound below can
        // still keep them.
        val frames = samples.size / 480
        val amplitudes = FloatArray(frames)
        for (frame in 0 until frames) {
            var peak = 0f
            for (index in frame * 480 until frame * 480 + 480) {
                val magnitude = kotlin.math.abs(samples[index])
                if (magnitude > peak) peak = magnitude
            }
            amplitudes[frame] = peak
        }
        val baseline = amplitudes.copyOf().also { it.sort() }
        // The floor is the 10th-percentile frame peak; with 50 frames it is the sorted value at
        // index 5.
        val floor = baseline[(baseline.size * 0.1f).toInt().coerceIn(0, baseline.size - 1)]
        val loudest = amplitudes.max()
        // The gate is the larger of 2.5 × floor and 0.02 × loudest: with floor 0.01 and loudest
        // 0.5 it is max(0.025, 0.01) = 0.025.
        val gate = maxOf(5f * 0.5f * floor, 0.04f * 0.5f * loudest)
        val speech = amplitudes.count { it >= gate }
        // A zero floor gives maximal contrast, so a perfectly silent background never fails the
        // contrast test.
        val contrast = if (floor > 0f) loudest / floor else Float.MAX_VALUE
        Log.i("VoiceActivity", "vad frames=%d loudest=%.4f floor=%.5f snr=%.1f voiced=%d".format(frames, loudest, floor, contrast, speech))
        // Audio is rejected if its loudest peak is under 0.003, fewer than 5 frames pass the gate,
        // or the peak is under three times the floor.
        if (loudest < 0.003f || speech < 5 || contrast < 3.0f) {
            return FloatArray(0)
        }
        // Edges use a lower cutoff than the gate, 1.5 × floor but at least 0.0015, so quiet word
        // onsets and tails are kept.
        val cutoff = kotlin.math.max(floor * 1.5f, 0.0015f)
        val first = amplitudes.indexOfFirst { it >= cutoff }
        val last = amplitudes.indexOfLast { it >= cutoff }
        if (first == -1) return FloatArray(0)
        // The kept range is padded by 4 frames (120 ms) before and 10 frames (300 ms) after: first
        // = 10 and last = 20 give samples 2880 up to 14880.
        val start = kotlin.math.max(first * 480 - 480 * 4, 0)
        val end = kotlin.math.min((last + 1) * 480 + 480 * 10, samples.size)
        // When no trimming is needed the input array itself is returned rather than a copy.
        return if (start == 0 && end == samples.size) samples else samples.copyOfRange(start, end)
    }

    private fun deleteKindFor(input: String): DeleteKind? {
        val normalized = VoiceCommandPatterns.trimPattern.replace(input, "").trim().lowercase(Locale.ROOT)
        if (normalized.isEmpty()) return null
        // Paragraph patterns are tried first, so a phrase matching both lists is a paragraph
        // delete.
        if (VoiceCommandPatterns.deleteParagraphPatterns.any { (it as Regex).matches(normalized) }) return DeleteKind.DELETE_PARAGRAPH
        if (VoiceCommandPatterns.deleteSentencePatterns.any { (it as Regex).matches(normalized) }) return DeleteKind.DELETE_SENTENCE
        return null
    }

    private fun applyVoiceCommands(input: String): VoiceCommandResult {
        val text = input.trim()
        val punctuation = DictationCleanup.trailingPunctuationPattern
        if (DictationCleanup.deleteCommandPattern.matches(punctuation.replace(text, "").trim())) {
            return VoiceCommandResult("", true)
        }
        var remaining = text
        var suffix = ""
        // Repeatedly strip the first matching command and prepend its replacement.
        var matched = true
        while (matched) {
            matched = false
            // The first pattern in list order that matches anywhere wins; text from the match
            // start onward is dropped, trailing punctuation is stripped from what remains, and the
            // replacement is prepended to the suffix, so replacements end up in spoken order.
            for ((pattern, replacement) in DictationCleanup.markReplacements as List<Pair<Regex, String>>) {
                val match = pattern.find(remaining) ?: continue
                remaining = punctuation.replace(remaining.substring(0, match.range.first).trimEnd(), "")
                suffix = replacement + suffix
                matched = true
                break
            }
        }
        val joined = DictationCleanup.multipleSpacesPattern.replace(remaining + suffix, " ")
        // Only spaces and tabs are trimmed at the end, so line breaks produced by replacements
        // survive.
        return VoiceCommandResult(joined.trimStart().trimEnd(' ', '\t'), false)
    }

    private fun removeFillers(input: String): String {
        if (input.isEmpty()) return input
        val withoutFillers = DictationCleanup.fillerPattern.replace(input, "")
        // Removing fillers can leave a space before punctuation, which the captured group
        // collapses.
        val collapsed = DictationCleanup.spaceBeforePunctuationPattern.replace(withoutFillers, "$1")
        return DictationCleanup.multipleSpacesPattern.replace(collapsed, " ").trim()
    }

    private fun formatLists(input: String): String {
        if (input.isEmpty()) return input
        val marker = DictationCleanup.listCommandPattern.find(input) ?: return input
        val intro = input.substring(0, marker.range.first).trimEnd()
        val rest = input.substring(marker.range.last + 1).trim()
        if (rest.isEmpty()) return input
        // Alternating pieces: text, separator, text, separator, ..., text.
        val parts = ArrayList<String>()
        var index = 0
        for (match in DictationCleanup.numberWordPattern.findAll(rest)) {
            parts.add(rest.substring(index, match.range.first))
            parts.add(match.value)
            index = match.range.last + 1
        }
        parts.add(rest.substring(index))
        // Fewer than three parts means no number word was found after the marker.
        if (parts.size < 3) return input
        val items = ArrayList<String>()
        // Each item is the text following a number word; text before the first number word is
        // dropped. Parts [A, X, B, Y, C] give "1. B" and "2. C".
        for (position in 1 until parts.size - 1 step 2) {
            val item = parts[position + 1].trim(' ', ',', '.', ';', ':')
            if (item.isNotEmpty()) items.add(item)
        }
        if (items.isEmpty()) return input
        var result = items.mapIndexed { position, item ->
            "${position + 1}. ${item.replaceFirstChar { it.uppercaseChar() }}"
        }.joinToString("\n")
        if (intro.isNotEmpty()) result = intro + "\n" + result
        return result
    }

    private fun applyFinalPunctuation(input: String): String {
        if (input.isEmpty()) return input
        if (!DictationCleanup.alphanumericPattern.containsMatchIn(input)) return input
        return PunctuationCommands.finishPunctuation(
            DictationCleanup.trailingWordBeforeEndPattern.replace(input) { match -> match.value.replace(" ", "") },
        )
    }
}
