// A copy of androidx.room TransactionExecutor's task (was DispatchRunnable's default kind); out of the build: Room runs its own.
            default:
                /**
                 * owner carries the task and container carries the executor; both are null-checked
                 * before the task runs.
                 */
                Runnable command = (Runnable) this.owner;
                Intrinsics.checkNotNullParameter(command, "$command");
                p1.E_2 executor = (p1.E_2) this.container;
                Intrinsics.checkNotNullParameter(executor, "this$0");
                /**
                 * finally makes executor.a() run even when the task throws, and the exception
                 * still propagates afterwards.
                 */
                try {
                    command.run();
                    return;
                } finally {
                    executor.a();
                }
