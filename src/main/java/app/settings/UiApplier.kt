// Copy of Compose's UiApplier that was merged into SettingsRepository; out of the build.
package app.settings

import android.app.Notification
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.text.TextUtils
import android.util.Log
import androidx.compose.ui.node.LayoutNode
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.collection.CompactSet
import app.db.InsertAdapter
import app.db.SharedStatement
import app.db.WriteCallable
import app.icon.IconApi30
import app.notification.Api28Calls
import app.notification.Api29Calls
import app.notification.Api31Calls
import app.notification.NotificationActionSpec
import app.notification.NotificationSpec
import app.transcription.BaseSettings
import app.transcription.CloudMode
import app.transcription.LogMoodUseCase
import app.transcription2.RealtimeConfig
import app.transcription2.RealtimeTranscriber
import com.jallavia.core.data.JallaViaDatabase_Impl
import java.lang.reflect.InvocationTargetException
import java.util.WeakHashMap
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.Response
import okhttp3.WebSocket
import org.json.JSONObject

/**
 * Changes between reset and endChanges go through this cursor. Each push should be matched by a
 * pop, because the stack keeps every earlier value until it is popped.
 */
class UiApplier {
    /**
     * current starts at the root, and secondary holds the stack of earlier values for push and
     * pop.
     */
    constructor(root: LayoutNode) {
        primary = root
        secondary = ArrayList<Any?>()
        current = root
    }

    @Suppress("UNCHECKED_CAST")
    fun reset() {
        (secondary as ArrayList<Any?>).clear()
        // The stack is emptied and current returns to the root.
        current = primary as LayoutNode
        // This runs after current is back at the root. Every child of the root is removed, leaving
        // the root with no children.
        primary.removeAll()
    }

    /**
     * The current value is saved so pop can restore it.
     */
    @Suppress("UNCHECKED_CAST")
    fun push(state: Any?) {
        (secondary as ArrayList<Any?>).add(current)
        // Example: starting at the root, push(a) gives stack [root] and current a. push(b) then
        // gives [root, a] and current b, and pop returns current to a.
        current = state
    }

    /**
     * The state may be any pushed value, not only a LayoutNode.
     */
    fun getState(): Any? = current

    fun endChanges() {
        // A detached node has no owner, so nothing is notified.
        val owner = (primary as LayoutNode).owner
        owner?.onEndApplyChanges()
    }

    @Suppress("UNCHECKED_CAST")
    fun pop() {
        val stack = secondary as ArrayList<Any?>
        // A pop with no matching push throws instead of leaving current where it is.
        if (stack.isEmpty()) {
            throw IllegalStateException("empty stack")
        }
        // The last saved value comes back first, undoing the most recent push.
        current = stack.removeAt(stack.lastIndex)
    }

}
