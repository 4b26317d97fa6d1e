// Library copy, out of the build: foundation's rememberPagerState (DefaultPagerState and its Saver) as inlined into GuideScreens.GuideDialog; GuideDialog now calls rememberPagerState.
package app.settings2;

import app.voice.ComparisonUtils;
import functions.ActionCallable;
import material.PagerInitializer;
import pager.PageState;
import pager.PagerConstants;
import saveable.StateSaver;

            float positionThreshold = PagerConstants.DEFAULT_THRESHOLD;
            /**
             * With no extra inputs, rememberSaveable never discards the saved state because of
             * changed inputs.
             */
            Object[] initArgs = new Object[0];
            StateSaver saver = PageState.Saver;
            // The keys are constants, so after the first composition these checks never differ and
            // the initializer is built only once. The | makes both checks run on every pass.
            boolean initChanged = composer.changedInt(0) | composer.changedFloat(0.0F);
            /**
             * The slot is read even when initChanged is true, so the composer's slot position
             * advances the same way on every pass.
             */
            Object initializer = composer.rememberedValue();
            if (initChanged || initializer == empty) {
                // The initializer builds the first PageState from pageCount. It is only used when
                // the saver has nothing to restore.
                initializer = new PagerInitializer(pageCount, 1);
                composer.updateRememberedValue(initializer);
            }
            // The pager state goes through PageState.Saver, so the current page survives state
            // restoration rather than resetting to the first page.
            PageState pagerState = (PageState) ComparisonUtils.rememberSaveable(initArgs, saver, (ActionCallable) initializer, composer, 0, 4);
            // Set on every composition to the remembered provider, including after the saver has
            // restored the state.
            pagerState.pageCountState.setValue(pageCount);
