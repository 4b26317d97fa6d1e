// Library copy, out of the build: foundation's LazyListScope item()/items() (LazyListIntervalContent intervals) and composableLambdaInstance as inlined into ListContent; ListContent now calls item() and items().
package app.settings2;

            /**
             * The numbers passed with each lambda are fixed group keys, and they must stay the
             * same across compositions for the runtime to match the content.
             */
            Q.a_2 autoLambda = new Q.a_2(20572712, autoOptionItem, true);
            t.n_2 autoContentType = new t.n_2(1, 2);
            K0.c_2 autoWrapper = new K0.c_2(1, autoLambda);
            Q.a_2 autoContent = new Q.a_2(-1010194746, autoWrapper, true);
            t.f_2 autoInterval = new t.f_2(null, autoContentType, autoContent);
            // Adds exactly one item ahead of the options.
            scope.a.a(1, autoInterval);
        v.w_2 itemKey = new v.w_2(keySelector, 1, options);
        t0.W_2 itemContentType = new t0.W_2(10, options);
        Q.a_2 itemContent = new Q.a_2(-632812321, optionList, true);
        t.f_2 interval = new t.f_2(itemKey, itemContentType, itemContent);
        /**
         * The options go in after the single leading item, as size items from one interval.
         */
        scope.a.a(size, interval);
