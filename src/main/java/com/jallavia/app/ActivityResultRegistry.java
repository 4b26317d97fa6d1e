// Library copy, out of the build: androidx.activity's registerForActivityResult / ActivityResultRegistry.register as it stood inline in MainActivity's constructor; MainActivity now calls registerForActivityResult.
package com.jallavia.app;

import intrinsics.Intrinsics;
import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;
import activity.ActivityResultRegistry;
import launcher.ActivityLauncher;
import launcher.RegistryEntry;
import launcher.RegistryObserver;
import java.util.LinkedHashMap;

        ActivityResultRegistry registry = this.activityResultRegistry;
        Intrinsics.checkNotNullParameter(registry, "registry");
        // The incrementing counter gives each registration its own key, for example
        // "activity_rq#0", then "activity_rq#1".
        String key = "activity_rq#" + this.nextLocalRequestCode.getAndIncrement();
        Intrinsics.checkNotNullParameter(key, "key");
        x_2 lifecycle = this.lifecycleRegistry;
        /**
         * Registering at STARTED or any later state throws, so this must run before the activity
         * reaches STARTED; the states compare in declaration order.
         */
        if (lifecycle.d.compareTo(o_2.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.d
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        registry.registerKey(key);
        LinkedHashMap containers = registry.keyToLifecycleContainers;
        RegistryEntry entry = (RegistryEntry) containers.get(key);
        // An entry already stored for this key is reused, so its observers build up. Otherwise a
        // new entry is bound to this activity's lifecycle.
        if (entry == null) {
            entry = new RegistryEntry(lifecycle);
        }
        RegistryObserver observer = new RegistryObserver(registry, key, callback, contract);
        /**
         * The observer is attached to the entry's lifecycle and also kept in its list, so both
         * refer to the same instance.
         */
        entry.lifecycle.a(observer);
        entry.observers.add(observer);
        /**
         * The entry is stored under the key whether it was new or reused.
         */
        containers.put(key, entry);
        /**
         * The launcher is built from the same registry, key and contract as the observer, which
         * ties its launches to this registration.
         */
        this.resultLauncher = new ActivityLauncher(registry, key, contract, 0);
