// Kind 2 of TranscribeCallback: kotlinx-coroutines-android's HandlerContext timeout disposal, a copy; superseded by the library, not compiled.
            case 2:
                ((k2.d_2) first).f.removeCallbacks((d1.s_2) second);
                /**
                 * Unit is returned once removeCallbacks has run, and nothing else is done for this
                 * kind.
                 */
                return unit;
