/*
 * Stores the floating mic toggle under the floating_mic setting when invoked.
 */
package app.settings2

internal class FloatingMicSetter(private val viewModel: SetupViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        viewModel.container.settings.setSetting("floating_mic", enabled)
    }
}
