/*
 * Stores the polish toggle as a boolean under polish_enabled when invoked.
 */
package app.settings2

internal class PolishSetter(private val viewModel: SetupViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        viewModel.container.settings.setSetting("polish_enabled", enabled)
    }
}
