// A copy of androidx.profileinstaller ProfileInstallerInitializer's delayed write (was DispatchRunnable kind 3); out of the build: the library does this itself.
            case 3:
                ((ProfileInstallerInitializer) this.owner).getClass();
                // API 28 and later take the handler from o1.g_2.a. Older versions use a plain
                // main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? o1.g_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The delay is 5000 ms plus 0 to 999 ms, so the post runs between 5 and 6 seconds
                // later.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                /**
                 * The Context from container goes to the posted runnable, built with kind 0.
                 * Nothing waits on the post, so the case returns at once and the work runs later
                 * on the main looper.
                 */
                handler.postDelayed(new o1.e_2((Context) this.container, 0), nextInt + 5000);
                return;
