package app.ime

import com.jallavia.ime.JallaViaImeService
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateKeyboardState(service: JallaViaImeService) {
    val kind = service.components.modelStore.currentKind()
    // Checks run in order and the first match wins, so blocked outranks permission and model.
    service.setKeyboardState(
        when {
            service.capabilities.blocked -> ReadyState
            !service.hasMicPermission() -> ProcessingState
            kind == null -> IdleState
            else -> EngineReadyState(kind)
        },
    )
}
