/*
 * Asks the service's whisper engine to warm up through its warmUp call.
 */
package app.ime

import com.jallavia.ime.JallaViaImeService
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.warmUpComponents(service: JallaViaImeService) {
    service.components.whisperEngine.warmUp()
}
