// Library copy, out of the build: runtime's rememberCoroutineScope (its remembered scope holder) as inlined into GuideScreens.GuideDialog; GuideDialog now calls rememberCoroutineScope.
package app.settings2;

import runtime.ComposeUpdates;
import runtime.ScopeHolder;
import scopes.TaskScope;

            /**
             * The first composition gets the composer's empty marker here, and later ones get the
             * holder stored below.
             */
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is created once and kept in a remembered holder. Next launches
            // on it, so page changes are tied to this composition.
            if (scopeValue == empty) {
                TaskScope createdScope = ComposeUpdates.createCoroutineScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                // The holder is stored before it is used, so the next composition finds it and
                // does not create a second scope.
                composer.updateRememberedValue(holder);
                scopeValue = holder;
            }
            /**
             * Both paths end with a holder in scopeValue, so this is always the scope made on the
             * first composition.
             */
            TaskScope scope = ((ScopeHolder) scopeValue).scope;
