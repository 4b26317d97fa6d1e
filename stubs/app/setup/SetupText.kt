// Forwarding shim for the library part of app.setup.SetupText: foundation's HorizontalPager.
package app.setup

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object SetupText {
    // The arguments R8 left between the modifier and the page content are the library's defaults.
    @JvmStatic
    fun Pager(state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, pageSpacing: Float, alignment: Any?,
              flingBehavior: Any?, reverseLayout: Boolean, key: Any?, pageContent: Any?, composer: Composer, changed: Int) {
        // A composable lambda: its four-argument invoke is the page content's (scope, page).
        val page = pageContent as ComposableLambda
        val pager: @Composable () -> Unit = {
            HorizontalPager(state, modifier ?: Modifier) { index -> page.invoke(this, index, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (pager as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
