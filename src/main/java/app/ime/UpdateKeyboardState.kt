/*
 * Sets the keyboard's resting state from the current field, microphone permission and the resolved
 * engine.
 */
package app.ime

import com.jallavia.ime.JallaViaImeService
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateKeyboardState(service: JallaViaImeService) {
    val kind = service.components.router.resolveEngineKind()
    service.setKeyboardState(
        when {
            service.capabilities.isPassword -> PasswordFieldState.INSTANCE
            !service.hasMicPermission() -> NoPermissionState
            kind == null -> NoModelState
            else -> IdleState(kind)
        },
    )
}
