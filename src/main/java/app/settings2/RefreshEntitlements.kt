/*
 * Invoking it starts a trial through the container's entitlement object.
 */
package app.settings2

internal class RefreshEntitlements(private val viewModel: SetupViewModel) {
    suspend operator fun invoke() {
        viewModel.container.entitlement.startTrial()
    }
}
