/*
 * Robolectric tests of settings, vocabulary and history against the real database, each building
 * its container with App.fresh(); io blocks the test thread on Dispatchers.IO for suspend calls.
 */
package app.dictation

import app.db.HistoryEntry
import app.db.VocabularyWord
import com.jallavia.core.data.JallaViaDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.App

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun aSettingIsReadBackAndOutlivesTheContainer() {
        val container = App.fresh()
        io {
            container.settings.setSetting("remove_fillers", false)
            container.settings.updateSetting("language", "de")
            // Polls every 10 ms, for at most 5 s, until the language reads back, so the checks
            // below don't race the pending update.
            withTimeout(5000) { while (container.settings.getSettings().language != "de") delay(10) }
        }
        assertFalse(container.settings.getSettings().removeFillers)
        // The shared instance is closed before a second container is built, whose reads must still
        // return both values.
        JallaViaDatabase.instance!!.close()
        val again = App.fresh()
        assertFalse(again.settings.getSettings().removeFillers)
        assertEquals("de", again.settings.getSettings().effectiveLanguage())
    }

    @Test
    fun vocabularyWordsAreAddedListedAndRemoved() {
        val words = App.fresh().vocabularyRepository
        // Kotlin is added twice but listed once, and insertion order is kept.
        io { words.add("Kubernetes"); words.add("Kotlin"); words.add("Kotlin") }
        assertEquals(listOf("Kubernetes", "Kotlin"), io { words.listEntries() })
        val rows: List<VocabularyWord> = io { words.entries.first() }
        io { words.remove(rows.first()) }
        assertEquals(listOf("Kotlin"), io { words.listEntries() })
    }

    @Test
    fun historyKeepsTheNewest2000Rows() {
        App.fresh()
        val db = JallaViaDatabase.instance!!
        io {
            db.runInTransaction {
                // Writes rows with createdAt 1 to 2004 directly in one transaction; the insert
                // below adds a 2005th at 9,999.
                for (i in 1..2004) db.openHelper.writableDatabase.execSQL(
                    "INSERT INTO history (text, searchText, createdAt, engine, durationMs) VALUES (?, ?, ?, 'LOCAL', 0)", arrayOf<Any>("t$i", "t$i", i),
                )
            }
            db.historyDao.insert(HistoryEntry("newest", "newest", 9_999, "app", "CLOUD", 10))
            db.historyDao.trimOld()
        }
        val (count, oldest) = io { db.query("SELECT COUNT(*), MIN(createdAt) FROM history", null).use { it.moveToFirst(); it.getInt(0) to it.getLong(1) } }
        assertEquals(2000, count)
        // Trimming 2005 rows to 2000 removes createdAt 1 to 5, so the oldest left is 6.
        assertEquals(6L, oldest)
    }
}
