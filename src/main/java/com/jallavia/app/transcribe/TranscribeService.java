package com.jallavia.app.transcribe;

import app.transcribe.ServiceHelper;
import transcribe.TranscribeCoroutine;
import app.transcribe.TranscriptState;
import app.transcribe.WorkingResult;

import app.dictation.AppContainer;
import app.dictation.ClientKind;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.jallavia.app.MainActivity;

import app.progress.ProgressState;

/**
 * Service that runs one transcription at a time. It handles the TRANSCRIBE and TRANSCRIBE_CANCEL
 * actions and stops itself for any other action.
 */
public final class TranscribeService extends Service {
    public static final int $stable = 0;

    public Job transcribeJob;
    /**
     * Because of the supervisor job, one failed child does not cancel the scope. The scope is
     * cancelled in onDestroy.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    /**
     * Posts the finished notification. Flag 16 is FLAG_AUTO_CANCEL, so it goes away when tapped.
     * Its id 43 differs from 42, which the pre-API 29 path passes to startForeground.
     */
    public static final void showResultNotification(TranscribeService transcribeService, String str, String str2) {
        // 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so a running MainActivity gets the intent through
        // onNewIntent. 201326592 is FLAG_IMMUTABLE plus FLAG_UPDATE_CURRENT.
        PendingIntent service = PendingIntent.getActivity(transcribeService, 0, new Intent(transcribeService, (Class<?>) MainActivity.class).addFlags(536870912).putExtra("open_transcribe", true), 201326592);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(transcribeService, "transcribe");
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        // A blank title falls back to "Transcribing".
        notificationBuilder.setContentTitle(StringsKt.isBlank(str) ? "Transcribing" : str);
        notificationBuilder.setContentText(str2);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(service);
        Notification build = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // A failure to post is logged, not thrown.
        try {
            transcribeService.getSystemService(NotificationManager.class).notify(43, build);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Builds the ongoing progress notification. progress is out of 100. partIndex is zero-based
     * and is shown plus one, so index 0 of 3 reads as part 1.
     */
    public final Notification buildProgressNotification(String str, ProgressState progressState, int progress, int partIndex, int partCount) {
        String str2;
        PendingIntent service = PendingIntent.getActivity(this, 0, new Intent(this, (Class<?>) MainActivity.class).addFlags(536870912).putExtra("open_transcribe", true), 201326592);
        PendingIntent service2 = PendingIntent.getService(this, 1, new Intent(this, (Class<?>) TranscribeService.class).setAction("com.jallavia.app.TRANSCRIBE_CANCEL"), 201326592);
        // READING takes priority over the part count. A single part gets the generic text.
        if (progressState == ProgressState.READING) {
            str2 = "Reading the file…";
        } else if (partCount > 1) {
            str2 = "Part " + (partIndex + 1) + " of " + partCount;
        } else {
            str2 = "Writing out the words…";
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "transcribe");
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
        notificationBuilder.setContentTitle(StringsKt.isBlank(str) ? "Transcribing" : str);
        notificationBuilder.setContentText(str2);
        notificationBuilder.setProgress(100, progress, false);
        // 2 is FLAG_ONGOING_EVENT and 8 is FLAG_ONLY_ALERT_ONCE, so each progress update does not
        // alert again.
        notificationBuilder.setOngoing(true);
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setContentIntent(service);
        notificationBuilder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "Cancel", service2);
        notificationBuilder.setForegroundServiceBehavior(1);
        Notification build = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the scope also stops a running transcription when the service is destroyed.
        CoroutineScopeKt.cancel(this.scope, null);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Object result;
        ProgressState progressState;
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The switch is on hashCode, and each case still checks equals, so a hash collision
            // falls through to stopSelf.
            switch (action.hashCode()) {
                case 1100495903:
                    if (action.equals("com.jallavia.app.TRANSCRIBE")) {
                        String stringExtra = intent.getStringExtra("uri");
                        Uri uri = stringExtra != null ? Uri.parse(stringExtra) : null;
                        String stringExtra2 = intent.getStringExtra("name");
                        String str = stringExtra2 == null ? "" : stringExtra2;
                        if (uri == null) {
                            stopSelf();
                            return 2;
                        }
                        Job activeJob = this.transcribeJob;
                        // A second TRANSCRIBE while a job is active is ignored. The running job is
                        // neither replaced nor stopped.
                        if (activeJob != null && activeJob.isActive()) {
                            return 2;
                        }
                        MutableStateFlow stateFlow = TranscriptState.stateFlow;
                        progressState = ProgressState.READING;
                        // The state is set to READING at zero before going foreground, so
                        // observers see the new job at once.
                        TranscriptState.publish(new WorkingResult(str, progressState, 0.0f, 0, 0));
                        Notification notification = buildProgressNotification(str, progressState, 0, 0, 0);
                        try {
                            // Foreground service type: 8192 (media processing) from API 35, 1 (data sync) before.
                            int i3 = 1;
                            int i4 = Build.VERSION.SDK_INT;
                            if (i4 >= 35) {
                                i3 = 8192;
                            } else if (i4 < 29) {
                                // The typed startForeground call needs API 29. Below that, the
                                // type is 0 and the two-argument form is used.
                                i3 = 0;
                            }
                            if (i4 >= 29) {
                                ServiceHelper.startForegroundNotification(this, notification, i3);
                            } else {
                                startForeground(42, notification);
                            }
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        Throwable th2 = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                        // A failure to go foreground is only logged. The transcription is still
                        // launched.
                        if (th2 != null) {
                            Log.w("TranscribeService", "could not go foreground", th2);
                        }
                        AppContainer container = AppContainer.Companion.getInstance(this, ClientKind.APP);
                        this.transcribeJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranscribeCoroutine(container, uri, str, this, null));
                        return 2;
                    }
                    break;
                case -1246899558:
                    if (action.equals("com.jallavia.app.TRANSCRIBE_CANCEL")) {
                        Job activeJob2 = this.transcribeJob;
                        // Cancel is allowed with no job. The service stops either way.
                        if (activeJob2 != null) {
                            activeJob2.cancel(null);
                        }
                        stopSelf();
                        return 2;
                    }
                    break;
            }
        }
        stopSelf();
        return 2;
    }
}
