package app.settings2

import app.transcription.ModelDescriptor

/**
 * Picking a local model also turns cloud transcription off; the model is written first.
 */
internal class SyncModelPolicy(private val viewModel: SetupViewModel, private val model: ModelDescriptor) {
    suspend operator fun invoke() {
        viewModel.container.settings.updateSetting("model", model.name)
        viewModel.container.settings.updateSetting("cloud_policy", "DISABLED")
    }
}
