// androidx.core ViewCompat (unhandled key event dispatch): a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class ViewCompat {

    // Dispatches an unhandled key event to the listeners registered on the view that captured the key.
    public static boolean trackKeyEvent(View view, KeyEvent event) {
        int unusedId = d1.o_2.a;
        // This dispatch runs only below API 28. On newer platforms the method always returns
        // false.
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList managers = d1.n_2.d;
            // Tag 2131034189 holds the per-view d1.n_2, which is created on first use.
            d1.n_2 manager = (d1.n_2) view.getTag(2131034189);
            // reference is filled only by the ACTION_UP branch below; every other path looks the
            // key code up afresh.
            Reference reference = null;
            // The manager is created with all three fields null and stored under the tag, so later
            // calls for the same view reuse it.
            if (manager == null) {
                manager = new d1.n_2();
                manager.a = null;
                manager.b = null;
                manager.c = null;
                view.setTag(2131034189, manager);
            }
            Reference lastEvent = manager.c;
            // The last event is held weakly, so the same KeyEvent instance delivered twice is
            // handled once. The second delivery returns false.
            if (lastEvent == null || lastEvent.get() != event) {
                manager.c = new WeakReference<>(event);
                // The capture array is created lazily on the first event that is not a repeat.
                if (manager.b == null) {
                    manager.b = new SparseArray<>();
                }
                SparseArray capturedKeys = manager.b;
                // On ACTION_UP (1), the capture for that key code is removed, so the capture ends
                // when the key is released.
                if (event.getAction() == 1) {
                    int indexOfKey = capturedKeys.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        // The reference is read before removeAt, since the index no longer points
                        // at it afterwards.
                        reference = (WeakReference) capturedKeys.valueAt(indexOfKey);
                        capturedKeys.removeAt(indexOfKey);
                    }
                }
                // For any action other than ACTION_UP, and for an ACTION_UP with no capture
                // stored, the key code is looked up without removing the capture.
                if (reference == null) {
                    reference = (WeakReference) capturedKeys.get(event.getKeyCode());
                }
                if (reference != null) {
                    View target = (View) reference.get();
                    // Listeners are read only from a target that is still reachable and attached
                    // to a window.
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(2131034190);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    // This returns true whenever some view captured this key code, even if that
                    // view has since been collected or detached.
                    return true;
                }
            }
        }
        // Reached on API 28 and above, for a repeat of the last event, and when no view holds a
        // capture for the key code.
        return false;
    }
}
