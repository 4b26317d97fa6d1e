package app.dictation

import app.db.HistoryEntry
import com.jallavia.core.data.JallaViaDatabase
import app.settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @Test
    fun settingsVocabularyHistory() = runBlocking(Dispatchers.IO) {
        val db = JallaViaDatabase.getInstance(RuntimeEnvironment.getApplication())
        val settings = SettingsRepository(db.settingsDao, CoroutineScope(Dispatchers.IO))
        settings.setSetting("remove_fillers", false)
        withTimeout(5000) { while (settings.getSettings().removeFillers) delay(20) }
        assertFalse(settings.getSettings().removeFillers)
        db.vocabularyDao.add("Kubernetes")
        assertEquals(listOf("Kubernetes"), db.vocabularyDao.listEntries())
        repeat(3) { db.historyDao.insert(HistoryEntry("t$it", "t$it", it.toLong(), null, "LOCAL", 10)) }
        db.historyDao.trimOld()
    }
}
