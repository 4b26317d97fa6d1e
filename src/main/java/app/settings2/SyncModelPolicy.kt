/*
 * Saves the chosen model's id and then sets cloud_policy to DISABLED, so a local model pick turns
 * cloud use off.
 */
package app.settings2

import com.jallavia.core.asr.WhisperModel

internal class SyncModelPolicy(private val viewModel: SetupViewModel, private val model: WhisperModel) {
    suspend operator fun invoke() {
        viewModel.container.settings.updateSetting("model", model.id)
        viewModel.container.settings.updateSetting("cloud_policy", "DISABLED")
    }
}
