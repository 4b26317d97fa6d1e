// A copy of androidx.emoji2 EmojiCompatInitializer.BackgroundDefaultLoader's load (was WindowClampRunnable's default kind); out of the build: the library does this itself.
            default:
                B.G_2 config = (B.G_2) this.owner;
                a.a_2 initCallback = (a.a_2) this.callback;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.executor;
                /**
                 * This line sits outside the try, so a null owner throws out of the runnable
                 * instead of reaching initCallback.
                 */
                config.getClass();
                try {
                    // The provider lookup runs inside the try, so an exception it throws also goes
                    // to initCallback and shuts the executor down.
                    h1.r_2 queryFontProvider = A2.l_2.p((Context) config.e);
                    if (queryFontProvider != null) {
                        h1.q_2 loader = (h1.q_2) queryFontProvider.a;
                        // The executor is assigned while holding the loader's g monitor, before
                        // loading starts.
                        synchronized (loader.g) {
                            loader.i = threadPoolExecutor;
                        }
                        // After the load is handed off, the method returns without shutting the
                        // executor down, and loader.i keeps referring to it.
                        queryFontProvider.a.c(new h1.k_2(initCallback, threadPoolExecutor));
                        return;
                    }
                    // A missing provider goes through the same failure path as any other error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th2) {
                    // On any failure, initCallback gets the error and the executor is shut down.
                    initCallback.J(th2);
                    threadPoolExecutor.shutdown();
                    return;
                }
