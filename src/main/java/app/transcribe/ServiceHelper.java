/*
 * Static wrappers around platform calls: promoting TranscribeService to the foreground with
 * notification id 42, finding the cursor position after or before an offset in a text run, and
 * turning on TLS session tickets for a socket.
 */
package app.transcribe;

import android.app.Notification;
import android.net.ssl.SSLSockets;
import android.text.TextPaint;

import com.jallavia.app.transcribe.TranscribeService;

import javax.net.ssl.SSLSocket;

public abstract class ServiceHelper {
    public static void startForegroundNotification(TranscribeService service, Notification notification, int foregroundServiceType) {
        // Id 42 is also the id used with NotificationManager.notify for progress, so those updates
        // replace this notification.
        service.startForeground(42, notification, foregroundServiceType);
    }

    public static int nextRunCursor(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        // The context runs from 0 to contextEnd, left to right; option 0 gives the position after
        // offset.
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }

    public static int prevRunCursor(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        // Option 2 gives the cursor position before offset.
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
