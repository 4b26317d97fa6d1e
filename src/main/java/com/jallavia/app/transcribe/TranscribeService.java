/*
 * Runs one transcription at a time as a foreground service driven by two intent actions.
 * TRANSCRIBE reads the uri and name extras, publishes a READING WorkingResult to TranscriptState,
 * goes foreground with a progress notification and launches TranscribeCoroutine on an IO scope,
 * keeping its Job in transcribeJob. TRANSCRIBE_CANCEL cancels that job and stops the service. Both
 * notification kinds open MainActivity with the open_transcribe extra, which MainActivity turns
 * into its openTranscribe flag. onDestroy cancels the scope, which ends any running transcription.
 */
package com.jallavia.app.transcribe;

import android.content.pm.ServiceInfo;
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

public final class TranscribeService extends Service {
    public static final int $stable = 0;

    /**
     * Job from the last TRANSCRIBE launch; while it is active, further TRANSCRIBE requests are
     * ignored.
     */
    public Job transcribeJob;
    /**
     * The SupervisorJob keeps one failed child from cancelling the whole scope, and the IO
     * dispatcher runs the transcription off the main thread.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    /**
     * Posts an auto-cancelling notification with id 43, distinct from the id 42 used for the
     * foreground notification below API 29. A blank title shows as "Transcribing", and any
     * throwable from posting is caught and not rethrown, so posting failures never reach the
     * caller.
     */
    public static final void showResultNotification(TranscribeService service, String title, String text) {
        // Request code 0 and the same target intent as the progress notification, so with
        // FLAG_UPDATE_CURRENT both notifications share one PendingIntent whose extras are
        // refreshed.
        PendingIntent openIntent = PendingIntent.getActivity(service, 0, new Intent(service, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("open_transcribe", true), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(service, "transcribe");
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        notificationBuilder.setContentTitle(StringsKt.isBlank(title) ? "Transcribing" : title);
        notificationBuilder.setContentText(text);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(openIntent);
        Notification notification = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        try {
            service.getSystemService(NotificationManager.class).notify(43, notification);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Chooses the text from the state: READING gives "Reading the file…"; otherwise partCount 3
     * with partIndex 0 gives "Part 1 of 3", and a partCount of 0 or 1 gives "Writing out the
     * words…".
     */
    public final Notification buildProgressNotification(String title, ProgressState progressState, int progress, int partIndex, int partCount) {
        String text;
        PendingIntent openIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("open_transcribe", true), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Request code 1 keeps this PendingIntent apart from the open intent; tapping Cancel
        // delivers TRANSCRIBE_CANCEL back to onStartCommand.
        PendingIntent cancelIntent = PendingIntent.getService(this, 1, new Intent(this, TranscribeService.class).setAction("com.jallavia.app.TRANSCRIBE_CANCEL"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        if (progressState == ProgressState.READING) {
            text = "Reading the file…";
        } else if (partCount > 1) {
            text = "Part " + (partIndex + 1) + " of " + partCount;
        } else {
            text = "Writing out the words…";
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "transcribe");
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
        notificationBuilder.setContentTitle(StringsKt.isBlank(title) ? "Transcribing" : title);
        notificationBuilder.setContentText(text);
        // progress is a share of a fixed maximum of 100, shown as a determinate bar.
        notificationBuilder.setProgress(100, progress, false);
        notificationBuilder.setOngoing(true);
        // The notification is ongoing, and each rebuilt progress update stays silent after the
        // first alert.
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setContentIntent(openIntent);
        notificationBuilder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "Cancel", cancelIntent);
        // Asks for the foreground notification to appear at once instead of after the system's
        // display delay.
        notificationBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        Notification notification = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The service cannot be bound and only works through start intents.
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the scope also cancels transcribeJob if it is still running.
        CoroutineScopeKt.cancel(this.scope, null);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Object result;
        ProgressState progressState;
        // A null intent or a missing action falls through to the stopSelf at the end.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The hashCode case only narrows the choice; equals confirms the exact action before
            // anything runs.
            switch (action.hashCode()) {
                case 1100495903:
                    if (action.equals("com.jallavia.app.TRANSCRIBE")) {
                        String uriExtra = intent.getStringExtra("uri");
                        Uri uri = uriExtra != null ? Uri.parse(uriExtra) : null;
                        String nameExtra = intent.getStringExtra("name");
                        String name = nameExtra == null ? "" : nameExtra;
                        // Without a uri there is nothing to transcribe, so the service stops at
                        // once.
                        if (uri == null) {
                            stopSelf();
                            return START_NOT_STICKY;
                        }
                        Job activeJob = this.transcribeJob;
                        // A second TRANSCRIBE while a job is active is dropped, and the running
                        // job continues untouched.
                        if (activeJob != null && activeJob.isActive()) {
                            return START_NOT_STICKY;
                        }
                        MutableStateFlow stateFlow = TranscriptState.stateFlow;
                        progressState = ProgressState.READING;
                        // The READING state with zero progress is published before going
                        // foreground, so observers see the start even if the foreground call
                        // fails.
                        TranscriptState.publish(new WorkingResult(name, progressState, 0.0f, 0, 0));
                        Notification notification = buildProgressNotification(name, progressState, 0, 0, 0);
                        try {
                            // Foreground service type: media processing from API 35, data sync before.
                            int serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk >= 35) {
                                serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROCESSING;
                            } else if (sdk < 29) {
                                // Below API 29 no type is passed, so the zero here goes unused and
                                // startForeground with id 42 is used instead.
                                serviceType = 0;
                            }
                            if (sdk >= 29) {
                                // ServiceHelper is handed the chosen type, data sync for API 29 to
                                // 34 and media processing from API 35.
                                ServiceHelper.startForegroundNotification(this, notification, serviceType);
                            } else {
                                startForeground(42, notification);
                            }
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                        if (failure != null) {
                            Log.w("TranscribeService", "could not go foreground", failure);
                        }
                        AppContainer container = AppContainer.Companion.getInstance(this, ClientKind.APP);
                        // The coroutine is given the container, the uri, the name and this
                        // service, and runs on the service scope.
                        this.transcribeJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranscribeCoroutine(container, uri, name, this, null));
                        return START_NOT_STICKY;
                    }
                    break;
                case -1246899558:
                    if (action.equals("com.jallavia.app.TRANSCRIBE_CANCEL")) {
                        Job runningJob = this.transcribeJob;
                        if (runningJob != null) {
                            runningJob.cancel(null);
                        }
                        // The service stops even when no job exists, and a cancelled job does not
                        // restart.
                        stopSelf();
                        return START_NOT_STICKY;
                    }
                    break;
            }
        }
        // Any other action stops the service; START_NOT_STICKY asks the system not to restart it
        // after it is killed.
        stopSelf();
        return START_NOT_STICKY;
    }
}
