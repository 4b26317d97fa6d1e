// Kind 3 of TranscribeCallback: kotlinx-coroutines' MutexImpl unlock-on-cancel lambda, a copy; superseded by the library, not compiled.
            case 3:
                ((r2.c_2) second).getClass();
                ((r2.d_2) first).d(null);
                /**
                 * The getClass call fails if second is null, before first is touched, and then
                 * Unit is returned.
                 */
                return unit;
