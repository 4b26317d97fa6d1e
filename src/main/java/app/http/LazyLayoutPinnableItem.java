// Compose foundation LazyLayoutPinnableItem: copy of library code, merged into SetupScreensKt; kept out of the build (pom.xml exclusion list).
abstract class LazyLayoutPinnableItem {

    /**
     * Remembers one u.y_2 per key and pinned list, keeps its index and parent container current on
     * each draw, registers a disposal callback for it, then draws content with the item provided
     * through r0.K_2.a.
     */
    public static final void LazyLayoutPinnableItem(Object key, int index, u.z_2 pinnedItemList, Q.a_2 content,
            I.p_2 composer, int changed) {
        composer.U(-2079116560);
        int dirty;
        // Each argument has a 3-bit slot in changed. A zero slot means the caller gave no answer,
        // so the composer is asked: 4 is stored when composer.h is true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.h(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(pinnedItemList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 plus the lower bit of each of the four slots. 1170 (0x492) needs
        // each of those lower bits set and bit 0 clear, which holds when every slot is 2.
        if ((dirty & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            // The holder is rebuilt only when key or pinnedItemList changes. Index changes reuse
            // it and are written into indexState on every draw.
            boolean invalid = composer.f(key) | composer.f(pinnedItemList);
            Object remembered = composer.I();
            W_2 empty = I.l_2.a;
            if (invalid || remembered == empty) {
                remembered = new u.y_2(key, pinnedItemList);
                composer.c0(remembered);
            }
            u.y_2 item = (u.y_2) remembered;
            g0_2 indexState = item.c;
            i0_2 parentHandleState = item.e;
            i0_2 parentContainerState = item.f;
            indexState.h(index);
            I.z_2 localPinnableContainer = r0.K_2.a;
            u.y_2 parentContainer = (u.y_2) composer.k(localPinnableContainer);
            // Update the parent container without recording state reads.
            S.h_2 snapshot = S.t_2.c();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.f();
            } else {
                readObserver = null;
            }
            // The current snapshot and its read observer are captured before switching, so the
            // finally block can hand both back to S.t_2.f.
            S.h_2 previousSnapshot = S.t_2.d(snapshot);
            try {
                // Nothing happens when the provided container is the same object already stored.
                if (parentContainer != (u.y_2) parentContainerState.getValue()) {
                    parentContainerState.setValue(parentContainer);
                    // The stored container is always updated. Only while item.d.g() is positive is
                    // b() called on the old handle, before a() on the new container, and only then
                    // is the handle replaced. Otherwise parentHandleState keeps its previous
                    // value.
                    if (item.d.g() > 0) {
                        u.y_2 parentHandle = (u.y_2) parentHandleState.getValue();
                        if (parentHandle != null) {
                            parentHandle.b();
                        }
                        if (parentContainer != null) {
                            parentContainer.a();
                        }
                        parentHandleState.setValue(parentContainer);
                    }
                }
            } finally {
                // This runs in finally, so the previous snapshot and read observer are restored
                // even if b() or a() throws.
                S.t_2.f(snapshot, previousSnapshot, readObserver);
            }
            boolean itemChanged = composer.f(item);
            Object disposeEffect = composer.I();
            // The disposal callback captures item, so it is rebuilt whenever item itself is
            // replaced above.
            if (itemChanged || disposeEffect == empty) {
                disposeEffect = new t0.W_2(2, item);
                composer.c0(disposeEffect);
            }
            I.d_2.c(item, (Function1) disposeEffect, composer);
            // dirty >> 6 & 0x70 moves content's slot from bits 10 to 12 down to bits 4 to 6, then
            // 8 is added. Example: a content slot of 2048 becomes 32.
            I.d_2.a(localPinnableContainer.a(item), content, composer, dirty >> 6 & 0x70 | 8);
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            // R0.d_2 receives all four arguments and the original changed word, not the computed
            // dirty word.
            restartScope.d = new R0.d_2(key, index, pinnedItemList, content, changed);
        }
    }
}
