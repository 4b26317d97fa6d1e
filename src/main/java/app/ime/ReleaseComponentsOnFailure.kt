/*
 * Releases the transcriber held by the service's components, ignoring any failure the release call
 * throws.
 */
package app.ime

import com.jallavia.ime.JallaViaImeService
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.releaseComponentsOnFailure(service: JallaViaImeService) {
    // Failures while releasing are ignored
    runCatching {
        service.components.transcriber.release()
    }
}
