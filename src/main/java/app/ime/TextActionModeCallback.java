// A copy of Compose ui TextActionModeCallback (the kind-2 constructor, addMenuItem / addOrRemoveMenuItem) that once shared a class with FloatingMicCallbacks; out of the build: Compose runs its own.
    /**
     * Only url and method are set here; the other fields stay null.
     */
    public FloatingMicCallbacks(a0_2 source) {
        // Setting kind to 2 keeps toString on its default branch, because only kind 1 builds the
        // request text.
        this.kind = 2;
        a0.d_2 defaultMethod = a0.d_2.e;
        this.url = source;
        this.method = defaultMethod;
        this.headers = null;
        this.body = null;
        this.tags = null;
        this.extra = null;
    }
    /**
     * The item id and the order are both the action's ordinal, which is how `updateActionItem`
     * finds it again. Only ordinals 0 to 3 have a title; any other throws. Show-as-action 1 is "if
     * room".
     */
    public static void addActionItem(int action, Menu menu) {
        int title;
        // For example, ordinal 1 adds item id 1 at order 1 with the platform's paste title, and
        // ordinal 3 adds id 3 with select all.
        int order = IntOps.ordinal(action);
        switch (IntOps.ordinal(action)) {
            case 0:
                title = android.R.string.copy;
                break;
            case 1:
                title = android.R.string.paste;
                break;
            case 2:
                title = android.R.string.cut;
                break;
            case 3:
                title = android.R.string.selectAll;
                break;
            default:
                throw new M1.d_2();
        }
        // All items share group 0, so the id is the only per-item handle; updateActionItem relies
        // on it.
        menu.add(0, order, IntOps.ordinal(action), title).setShowAsAction(1);
    }

    /**
     * Adds when `enabled` is non-null and the item is absent, and removes when it is null and
     * present. Otherwise nothing changes, so repeated calls never duplicate an item.
     */
    public static void updateActionItem(Menu menu, int action, Z1.a_2 enabled) {
        // findItem looks items up by id, which addActionItem set to the ordinal, so the same
        // ordinal ties both methods together.
        if (enabled != null && menu.findItem(IntOps.ordinal(action)) == null) {
            addActionItem(action, menu);
        } else if (enabled == null && menu.findItem(IntOps.ordinal(action)) != null) {
            // removeItem removes by id, not by position, so the remaining items keep their order
            // values.
            menu.removeItem(IntOps.ordinal(action));
        }
    }
