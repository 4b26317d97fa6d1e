/*
 * Writes the given theme name to the theme setting when invoked.
 */
package app.settings2

internal class ThemeSetter(private val viewModel: SetupViewModel, private val theme: String) {
    suspend operator fun invoke() {
        viewModel.container.settings.updateSetting("theme", theme)
    }
}
