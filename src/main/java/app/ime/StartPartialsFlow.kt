/*
 * Collects the transcriber's updates flow with a ServiceCollector for this service, suspending
 * until the flow ends.
 */
package app.ime

import com.jallavia.ime.JallaViaImeService
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.startPartialsFlow(service: JallaViaImeService) {
    val action = ServiceCollector(service, 1)

    service.components.transcriber.updates.collect(action)
}
