/*
 * Writes the given language value to the language setting when invoked.
 */
package app.settings2

internal class LanguageSetter(private val viewModel: SetupViewModel, private val language: String) {
    suspend operator fun invoke() {
        viewModel.container.settings.updateSetting("language", language)
    }
}
