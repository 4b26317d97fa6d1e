/*
 * Runs one of several MainActivity actions each time the object is invoked as a function. The
 * action is chosen by the index given at construction. Only index 0 returns a meaningful value: a
 * new StateHolder, built after the app container has been obtained. Every other branch starts an
 * activity, shows system UI or a toast, and returns Unit.
 */
package app.settings2

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.coroutineScope
import app.dictation.AppContainer
import app.dictation.ClientKind
import app.voice.VoiceTypingUi
import com.jallavia.app.MainActivity

/**
 * 0 builds the purchase state holder, 1 opens input method settings, 2 shows the picker, 3 handles
 * the mic, and anything else opens the purchase link.
 */
internal class MainActivityAction(private val activity: MainActivity, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> {
            activity.applicationContext
            // Gets the shared container before the StateHolder is built.
            val container = AppContainer.getInstance(activity, ClientKind.APP)
            // Creates the activity's lifecycle scope before the view model is built.
            activity.lifecycle.coroutineScope
            container.entitlement
            StateHolder()
        }

        1 -> {
            activity.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
        }

        2 -> {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
        }

        3 -> {
            // If the permission is already granted, the app details screen opens so the user can
            // change it there. Otherwise the system request is shown through resultLauncher, whose
            // callback receives the answer.
            if (VoiceTypingUi.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                activity.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null),
                    )
                )
            } else {
                activity.resultLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }

        else -> {
            // Throws if lazyHolder holds anything other than a StateHolder.
            val purchaseViewModel = activity.lazyHolder.value as StateHolder
            val purchaseLink = "https://buy.stripe.com/PAYMENT_LINK_ID"
            if (purchaseLink.isBlank()) {
                Toast.makeText(activity, "Purchase link is not configured in this build.", Toast.LENGTH_LONG).show()
            } else {
                // A device with no app that handles ACTION_VIEW for the link throws
                // ActivityNotFoundException. It is caught, so the purchase tap shows a toast
                // instead of crashing the activity.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(purchaseLink)))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "No web browser is available to complete the purchase.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
