// A copy of androidx.activity ComponentActivity's back-dispatcher observer wiring (was DispatchRunnable kind 2); out of the build: the library does this itself.
            case 2:
                /**
                 * owner must hold a MainActivity and container a b.w_2; any other type fails with
                 * ClassCastException before the listener is registered.
                 */
                MainActivity activity = (MainActivity) this.owner;
                b.w_2 state = (b.w_2) this.container;
                int initValue = b.m_2.w;
                b.f_2 listener = new b.f_2(state, activity);
                activity.d.a(listener);
                return;
