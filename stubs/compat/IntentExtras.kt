// Forwarding shim for the name the code uses for core's IntentCompat.getParcelableExtra with EXTRA_STREAM and Uri (R8 folded both in).
package compat

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat

object IntentExtras {
    @JvmStatic
    fun getStream(intent: Intent): Any? = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)
}
