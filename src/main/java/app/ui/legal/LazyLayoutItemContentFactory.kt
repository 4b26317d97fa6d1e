// Compose foundation LazyLayoutItemContentFactory (item content): copy of library code, merged into LegalContent; kept out of the build (pom.xml exclusion list).
package app.ui.legal

object LazyLayoutItemContentFactory {

        /**
         * stateHolder must be an R.c_2, or the cast throws ClassCastException. The same key goes
         * both to its e call and to the provider's Item call with index.
         */
        @Composable
        @JvmStatic
        fun itemContent(itemProvider: u.u_2, stateHolder: Any, index: Int, key: Any) {
            (stateHolder as R.c_2).e(key) {
                itemProvider.Item(index, key)
            }
        }
}
