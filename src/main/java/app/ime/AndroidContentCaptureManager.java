// A copy of a Compose ui AndroidContentCaptureManager/translation helper call (was DispatchRunnable kind 1); out of the build: Compose runs its own.
            case 1:
                /**
                 * Either field holding another type fails here with ClassCastException before
                 * W.a_2.a runs.
                 */
                W.a_2.a((W.c_2) this.owner, (LongSparseArray) this.container);
                return;
