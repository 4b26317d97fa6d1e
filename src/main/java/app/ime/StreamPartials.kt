/*
 * Forwards to the service's own streamPartials, so it can be launched as a coroutine.
 */
package app.ime

import com.jallavia.ime.JallaViaImeService
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.streamPartials(service: JallaViaImeService) {
    service.streamPartials()
}
