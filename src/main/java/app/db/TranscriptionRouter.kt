/*
 * Serves vocabulary storage and speech-to-text routing from three untyped slots that each method
 * casts to what it needs. Built from the database, the slots hold the Room database and two
 * adapters, and the vocabulary methods run queries and writes through the first slot. The routing
 * methods instead read the first slot as the local WhisperEngine, the second as the cloud
 * transcriber and the third as a SettingProvider yielding a CloudMode. An instance therefore only
 * suits the methods whose casts match what it was built with.
 */
package app.db

import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.dictation.SettingProvider
import app.dictation.ValueMapper
import app.transcription.CloudMode
import app.transcription.CloudTranscriber
import app.transcription.EngineKind
import app.transcription.GeneralEngineFailure
import app.transcription.NoEngineAvailable
import app.transcription.RateLimitedException
import app.transcription.TranscriptionException
import app.transcription.TranscriptionResult
import app.transcription.Transcriber
import com.jallavia.core.asr.WhisperEngine
import com.jallavia.core.data.JallaViaDatabase_Impl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

class TranscriptionRouter {
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fills the slots with the database and its insert and delete-or-update adapters, passing each
     * adapter its own number.
     */
    constructor(database: JallaViaDatabase_Impl) {
        first = database
        second = EntityInsertAdapter(database, 2)
        third = EntityDeleteOrUpdateAdapter(database, 3)
    }

    /** The vocabulary rows, oldest first, again each time the table changes. */
    @Suppress("UNCHECKED_CAST")
    val entries: Flow<List<VocabularyWord>>
        get() = CoroutinesRoom.createFlow(
            first as JallaViaDatabase_Impl, false, arrayOf("vocabulary"),
            QueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM vocabulary ORDER BY createdAt, id", 0), 0),
        ) as Flow<List<VocabularyWord>>

    /** The vocabulary words, oldest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun listEntries(): List<String> = CoroutinesRoom.execute(
        first as JallaViaDatabase_Impl, false, null,
        QueryCallable(this, RoomSQLiteQuery.acquire("SELECT word FROM vocabulary ORDER BY createdAt, id", 0), 1),
    ) as List<String>

    /** Adds a word; a word already stored is left as it is. */
    suspend fun add(word: String) {
        // Inserts inside a write transaction with id 0 and the current time as createdAt, so new
        // words sort after older ones in both queries.
        CoroutinesRoom.execute(first as JallaViaDatabase_Impl, true, VocabularyCallable(this, VocabularyWord(0, word, System.currentTimeMillis()), 0))
    }

    suspend fun remove(word: VocabularyWord) {
        // Uses the same callable type as add, but selector 1 instead of 0 chooses the removal
        // path.
        CoroutinesRoom.execute(first as JallaViaDatabase_Impl, true, VocabularyCallable(this, word, 1))
    }

    /**
     * Ranks engines by the CloudMode ordinal: 0 allows local only, 1 prefers local then cloud, 2
     * prefers cloud then local, and null means nothing is available. For example, mode 2 with
     * cloud unavailable and local available gives LOCAL.
     */
    suspend fun resolveEngineKind(): EngineKind? {
        val mode = (third as SettingProvider).get() as CloudMode
        val local = first as WhisperEngine
        return when (mode.ordinal) {
            0 -> if (local.isAvailable()) EngineKind.LOCAL else null
            1 -> if (local.isAvailable()) {
                EngineKind.LOCAL
            } else if ((second as Transcriber).isAvailable()) {
                EngineKind.CLOUD
            } else {
                null
            }
            2 -> if ((second as Transcriber).isAvailable()) {
                EngineKind.CLOUD
            } else if (local.isAvailable()) {
                EngineKind.LOCAL
            } else {
                null
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Tries engines in the mode's preferred order and returns the first success. The fallback
     * reason is attached to that result, and each engine gets one extra try after a rate limit.
     */
    suspend fun transcribe(
        samples: FloatArray,
        language: String?,
        prompt: String?,
        onPartial: Function1<*, *> = ValueMapper(0),
        emitPartials: Boolean = false,
    ): TranscriptionResult {
        val mode = (third as SettingProvider).get() as CloudMode
        val local = first as WhisperEngine
        val engines: List<*>
        // Builds the same orderings as resolveEngineKind: only local for ordinal 0, local then
        // cloud for 1, cloud then local for 2.
        if (mode.ordinal != 0) {
            val cloud = second as CloudTranscriber
            engines = if (mode.ordinal != 1) {
                if (mode.ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                listOf<Transcriber>(cloud, local)
            } else {
                listOf<Transcriber>(local, cloud)
            }
        } else {
            engines = listOf(local)
        }
        val iterator = engines.iterator()
        var lastError: String? = null
        var fallbackReason: String? = null
        // Once the list is used up, throws a failure carrying the last error message if any engine
        // failed, or NO_ENGINE if none was available to try.
        while (true) {
            if (!iterator.hasNext()) {
                throw if (lastError != null) {
                    GeneralEngineFailure("Transcription failed: ".plus(lastError), 0)
                } else {
                    NoEngineAvailable.NO_ENGINE
                }
            }
            val engine = iterator.next() as Transcriber
            // Keeps cloud engines out whenever cloud is disabled, whatever the list holds.
            if (mode == CloudMode.DISABLED && engine.kind() == EngineKind.CLOUD) {
                continue
            }
            if (!engine.isAvailable()) {
                continue
            }
            try {
                val result = engine.transcribe(samples, language, prompt, onPartial, emitPartials)
                return TranscriptionResult.withFallbackReason(result as TranscriptionResult, fallbackReason)
            } catch (e: RateLimitedException) {
                val retryAfter = e.retryAfterSeconds
                // Waits retryAfter seconds, capped at 4000 ms, or 1000 ms when no value is given.
                // For example, a retryAfter of 10 gives 10000, cut to 4000.
                var waitMs = (retryAfter ?: 1) * 1000L
                if (waitMs > 4000L) {
                    waitMs = 4000L
                }
                Log.i("TranscriptionRouter", "${engine.kind()} rate limited; retrying once in ${waitMs}ms")
                delay(waitMs)
                // Retries the same engine exactly once. A TranscriptionException here only updates
                // lastError, never fallbackReason, and the loop moves on to the next engine.
                try {
                    val retried = engine.transcribe(samples, language, prompt, onPartial, emitPartials)
                    return TranscriptionResult.withFallbackReason(retried as TranscriptionResult, fallbackReason)
                } catch (retryError: TranscriptionException) {
                    Log.w("TranscriptionRouter", "${engine.kind()} still unavailable after waiting", retryError)
                    lastError = retryError.message
                }
            } catch (e: TranscriptionException) {
                Log.w("TranscriptionRouter", "${engine.kind()} engine failed, trying next", e)
                lastError = e.message
                // fallbackReason is set at most once, and only when this engine is the first one
                // in the engines list. It then rides on a later engine's successful result.
                if (fallbackReason == null && engine === engines.first()) {
                    fallbackReason = e.message
                }
            }
        }
    }

    /**
     * Runs the cloud engine alone, with no fallback, retry, prompt or partial results. It throws
     * NO_ENGINE when cloud is disabled or unavailable, and returns the engine's result without a
     * fallback reason.
     */
    suspend fun transcribeWithCloud(samples: FloatArray, language: String?): Any? {
        if ((third as SettingProvider).get() == CloudMode.DISABLED) {
            throw NoEngineAvailable.NO_ENGINE
        }
        if (!(second as Transcriber).isAvailable()) {
            throw NoEngineAvailable.NO_ENGINE
        }
        val cloud = second as CloudTranscriber
        return cloud.transcribe(samples, language, null, ValueMapper(0), false)
    }
}

