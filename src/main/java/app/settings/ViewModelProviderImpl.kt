// Copy of lifecycle's ViewModelProviderImpl that was merged into SettingsRepository; the real ViewModelProvider serves, so it stays out of the build.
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
 * Looks up view models in a store by key and creates missing ones through the factory, passing the
 * default extras held in current.
 */
class ViewModelProviderImpl {
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        primary = store
        secondary = factory
        current = extras
    }

    /**
     * An existing view model of the requested class is returned as is. A
     * SavedStateViewModelFactory gets onRequery so saved state is reattached to it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val store = primary as ViewModelStore
        // A missing key gives null, which fails the instance check below and leads to creation.
        val viewModel = store.get(key)
        val factory = secondary as ViewModelProvider.Factory
        // Example: if key "k" holds a model of another class, this check fails, so a new model of
        // modelClass is created and stored under "k".
        if (modelClass.isInstance(viewModel)) {
            if (factory is SavedStateViewModelFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as T
        }
        // A fresh copy of the default extras is made, so the key is added only for this request
        // and current stays unchanged.
        val extras = MutableCreationExtras(current as CreationExtras)
        // The factory reads the key back from the extras.
        extras[ViewModelProvider.VIEW_MODEL_KEY] = key
        // Falls back to the older factory signatures.
        val created: T = try {
            // AbstractMethodError comes from a factory class that lacks the newer create method.
            // Each catch tries the next older signature, ending with the class-only create, which
            // receives no extras at all.
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        // This replaces any entry of another type stored under the same key.
        store.put(key, created)
        // The returned instance is the one now in the store, so the next call with the same key
        // and class returns it unchanged.
        return created
    }

}
