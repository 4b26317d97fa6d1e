/*
 * Stores the streaming toggle under the streaming setting when invoked.
 */
package app.settings2

internal class StreamingSetter(private val viewModel: SetupViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        viewModel.container.settings.setSetting("streaming", enabled)
    }
}
