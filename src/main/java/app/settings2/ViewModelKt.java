// Library copy, out of the build: lifecycle-viewmodel-compose's viewModel() (LocalViewModelStoreOwner, ViewModelProvider and its default key) as inlined into ThemeScreenLambda; ThemeScreenLambda now calls ViewModelProvider.
package app.settings2;

import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import activity.ComponentHost;
import checks.Checks;
import checks.ClassRef;
import checks.Reflection;
import extras.EmptyExtras;
import extras.ExtrasBundle;
import factories.DefaultFactories;
import providers.ProviderHolder;
import runtime.LocalKey;
import viewmodel.ViewModelLocals;
import vmimpl.ProviderImpl;
import java.util.HashMap;

                        /**
                         * Opens the outer group. Every start below is paired with an
                         * endGroup(false), so the slot table stays balanced whichever branch runs.
                         */
                        composer.startReplaceableGroup(1729797275);
                        LocalKey ownerLocal = ViewModelLocals.LOCAL_OWNER;
                        /**
                         * This group wraps the whole owner lookup. The nested group inside it
                         * opens only on the path where the local gave no owner.
                         */
                        composer.startReplaceableGroup(-584162872);
                        // The owner from the local is used first. Only when it is null is one
                        // looked up from the current View.
                        androidx.lifecycle.a0_2 owner = (androidx.lifecycle.a0_2) composer.consume(ViewModelLocals.LOCAL_OWNER);
                        if (owner == null) {
                            composer.startReplaceableGroup(1382572291);
                            owner = androidx.lifecycle.P_2.e((View) composer.consume(AndroidCompositionLocals_androidKt.f));
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // Neither source gave an owner, so there is nothing to hold the view
                        // model.
                        if (owner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        // Only owners of this type supply their own creation extras and factory.
                        // Others get empty extras and the default factories.
                        boolean hasFactory = owner instanceof androidx.lifecycle.j_2;
                        ExtrasBundle extras;
                        if (hasFactory) {
                            // The extras are read from the owner here and passed on to the
                            // provider in the first branch below.
                            extras = ((ComponentHost) owner).creationExtras();
                        } else {
                            extras = EmptyExtras.INSTANCE;
                        }
                        /**
                         * SettingsViewModel's class reference is used both to build the key and to
                         * look up the instance.
                         */
                        ClassRef classRef = Reflection.classRef(SettingsViewModel.class);
                        composer.startReplaceableGroup(1673618944);
                        /**
                         * The extras are checked once, before either branch builds the provider.
                         */
                        Checks.checkNotNull(extras, "extras");
                        ProviderHolder provider;
                        if (hasFactory) {
                            androidx.lifecycle.Z_2 store = ((ComponentHost) owner).viewModelStore();
                            androidx.lifecycle.X_2 factory = (androidx.lifecycle.X_2) ((ComponentHost) owner).factoryLazy
                                    .getValue();
                            Checks.checkNotNull(factory, "factory");
                            provider = new ProviderHolder(store, factory, extras);
                        } else {
                            // hasFactory is false in this branch, so the inner tests always choose
                            // DefaultFactories and EmptyExtras, while the store still comes from
                            // the owner's viewModelStore.
                            androidx.lifecycle.X_2 factory;
                            if (hasFactory) {
                                factory = (androidx.lifecycle.X_2) ((ComponentHost) owner).factoryLazy.getValue();
                            } else {
                                factory = DefaultFactories.INSTANCE;
                            }
                            ExtrasBundle fallbackExtras;
                            if (hasFactory) {
                                fallbackExtras = ((ComponentHost) owner).creationExtras();
                            } else {
                                fallbackExtras = EmptyExtras.INSTANCE;
                            }
                            Checks.checkNotNull(factory, "factory");
                            Checks.checkNotNull(fallbackExtras, "extras");
                            provider = new ProviderHolder(((ComponentHost) owner).viewModelStore(), factory, fallbackExtras);
                        }
                        // Builds the default view model key from the Kotlin-style class name
                        Class modelClass = classRef.javaClass;
                        String className;
                        /**
                         * Anonymous and local classes get no name, which leads to the
                         * IllegalArgumentException below.
                         */
                        if (modelClass.isAnonymousClass() || modelClass.isLocalClass()) {
                            className = null;
                        } else {
                            boolean array = modelClass.isArray();
                            HashMap primitiveNames = ClassRef.primitiveNames;
                            // An array of a primitive that has a primitiveNames entry becomes that
                            // name plus Array, so if int maps to kotlin.Int, an int[] gives
                            // kotlin.IntArray. Every other array becomes kotlin.Array.
                            if (array) {
                                Class componentType = modelClass.getComponentType();
                                String primitiveName;
                                if (componentType.isPrimitive()
                                        && (primitiveName = (String) primitiveNames.get(componentType.getName())) != null) {
                                    className = primitiveName.concat("Array");
                                } else {
                                    className = null;
                                }
                                if (className == null) {
                                    className = "kotlin.Array";
                                }
                            } else {
                                // A non-array uses its primitiveNames entry if one exists,
                                // otherwise its canonical name.
                                className = (String) primitiveNames.get(modelClass.getName());
                                if (className == null) {
                                    className = modelClass.getCanonicalName();
                                }
                            }
                        }
                        /**
                         * This is reached only for anonymous or local classes, since every other
                         * path sets a name.
                         */
                        if (className == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        // A class with canonical name a.B and no primitiveNames entry gives the
                        // key "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B". Lookups with
                        // the same key share one instance in the store.
                        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className);
                        /**
                         * The lookup uses the store, factory and extras chosen above. When the
                         * owner has no factory of its own, DefaultFactories decides how
                         * SettingsViewModel is built on the first lookup.
                         */
                        androidx.lifecycle.V_2 model = ((ProviderImpl) provider.impl).getViewModel(classRef, key);
                        // Closes the 1673618944 group and then the outer 1729797275 group. The
                        // -584162872 group was already closed above.
                        composer.endGroup(false);
                        composer.endGroup(false);
