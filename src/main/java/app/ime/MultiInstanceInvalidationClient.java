// A copy of androidx.room MultiInstanceInvalidationClient's notifyObserversByTableNames (was DispatchRunnable kind 4); out of the build: Room runs its own.
            case 4:
                /**
                 * owner carries the client and container carries the table names; the checks that
                 * follow throw if either is null.
                 */
                p1.x_2 client = (p1.x_2) this.owner;
                String[] tableNames = (String[]) this.container;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tableNames, "$tables");
                p1.s_2 tracker = client.a;
                // Observers receive a copy, not the caller's array.
                String[] tables = (String[]) Arrays.copyOf(tableNames, tableNames.length);
                /**
                 * getClass() here only forces a NullPointerException if tracker is null.
                 */
                tracker.getClass();
                Intrinsics.checkNotNullParameter(tables, "tables");
                // Iterates while holding tracker.j's monitor. Every observer that is not a p1.u_2
                // is sent the tables.
                synchronized (tracker.j) {
                    // The loop leaves only through the return once the iterator is exhausted, and
                    // that return also releases the monitor.
                    Iterator it = tracker.j.iterator();
                    while (true) {
                        i.b_2 iterator = (i.b_2) it;
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            // A null entry throws here rather than being skipped.
                            Intrinsics.checkNotNullExpressionValue(next, "(observer, wrapper)");
                            Map.Entry entry = (Map.Entry) next;
                            p1.p_2 observer = (p1.p_2) entry.getKey();
                            p1.q_2 wrapper = (p1.q_2) entry.getValue();
                            observer.getClass();
                            // Observers of type p1.u_2 are passed over. Every other one receives
                            // the same copied array, one after another, in the iteration order of
                            // tracker.j.
                            if (!(observer instanceof p1.u_2)) {
                                wrapper.b(tables);
                            }
                        } else {
                            return;
                        }
                    }
                }
