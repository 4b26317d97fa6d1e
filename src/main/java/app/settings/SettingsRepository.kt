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
 * Each of the three slots means something different depending on the constructor used. Every
 * method casts the slots to the types one constructor stored, so calling it on an instance built
 * by another constructor throws ClassCastException.
 */
class SettingsRepository {
    val primary: Any?
    val secondary: Any?
    var current: Any?

    constructor(transcriber: RealtimeTranscriber, settings: LogMoodUseCase, config: RealtimeConfig) {
        current = transcriber
        primary = settings
        secondary = config
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        primary = store
        secondary = factory
        current = extras
    }

    constructor(database: JallaViaDatabase_Impl) {
        primary = database
        secondary = InsertAdapter(database, 3)
        current = SharedStatement(database, 2)
    }

    /**
     * The maps hold their keys weakly, so entries go once a key is no longer strongly reachable
     * elsewhere.
     */
    constructor() {
        primary = WeakHashMap<Any, Any>()
        secondary = WeakHashMap<Any, Any>()
        current = WeakHashMap<Any, Any>()
    }

    constructor(spec: NotificationSpec) {
        ArrayList<Any>()
        current = Bundle()
        secondary = spec
        val context = spec.context
        val channelId = spec.channelId
        val builder = Notification.Builder(context, channelId)
        primary = builder
        val notification = spec.notification
        // Bits of notification.flags: 2 is FLAG_ONGOING_EVENT, 8 is FLAG_ONLY_ALERT_ONCE, 0x10 is
        // FLAG_AUTO_CANCEL and 0x80 is FLAG_HIGH_PRIORITY, which drives the full-screen flag.
        builder.setWhen(notification.`when`).setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView)
            .setTicker(notification.tickerText, null).setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and 2) != 0).setOnlyAlertOnce((notification.flags and 8) != 0)
            .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults)
            .setContentTitle(spec.contentTitle).setContentText(spec.contentText)
            .setContentInfo(null).setContentIntent(spec.contentIntent).setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags and 0x80) != 0).setNumber(0)
            .setProgress(spec.progressMax, spec.progress, false)
        // The null is cast so the Icon overload is chosen instead of the Bitmap one.
        builder.setLargeIcon(null as Icon?)
        builder.setSubText(null).setUsesChronometer(false).setPriority(0)

        val actions = spec.actions
        val size = actions.size
        var i = 0
        while (i < size) {
            // Every element must be a NotificationActionSpec, or the cast throws.
            val action = actions[i] as NotificationActionSpec
            i++
            val sdk = Build.VERSION.SDK_INT
            val iconCompat = action.icon
            val icon: Icon?
            if (iconCompat != null) {
                val type = iconCompat.mType
                if (type == -1) {
                    // Already a platform icon, used without tinting.
                    icon = iconCompat.mObj1 as Icon
                } else {
                    // Each remaining type becomes a platform Icon: 1 is a bitmap, 2 a resource, 3
                    // bytes with offset and length, 4 a content URI, 5 an adaptive bitmap and 6 a
                    // file URI. Type 6 needs API 30 here because no Context is available, and any
                    // other type throws.
                    val created = when (type) {
                        1 -> Icon.createWithBitmap(iconCompat.mObj1 as Bitmap)
                        2 -> {
                            val resPackage: String?
                            if (type == -1) {
                                val obj = iconCompat.mObj1
                                if (sdk >= 28) {
                                    resPackage = Api28Calls.getResPackage(obj)
                                } else {
                                    resPackage = try {
                                        obj.javaClass.getMethod("getResPackage").invoke(obj) as String
                                    } catch (e: IllegalAccessException) {
                                        Log.e("IconCompat", "Unable to get icon package", e)
                                        null
                                    } catch (e: InvocationTargetException) {
                                        Log.e("IconCompat", "Unable to get icon package", e)
                                        null
                                    } catch (e: NoSuchMethodException) {
                                        Log.e("IconCompat", "Unable to get icon package", e)
                                        null
                                    }
                                }
                            } else {
                                if (type != 2) {
                                    throw IllegalStateException("called getResPackage() on $iconCompat")
                                }
                                // An explicit package name wins; otherwise the package is the part
                                // before the first ':' of the resource name, so
                                // "com.example:drawable/ic" gives "com.example".
                                val string1 = iconCompat.mString1
                                resPackage = if (string1 != null && !TextUtils.isEmpty(string1)) {
                                    iconCompat.mString1
                                } else {
                                    (iconCompat.mObj1 as String).split(":")[0]
                                }
                            }
                            Icon.createWithResource(resPackage, iconCompat.mInt1)
                        }
                        3 -> Icon.createWithData(iconCompat.mObj1 as ByteArray, iconCompat.mInt1, iconCompat.mInt2)
                        4 -> Icon.createWithContentUri(iconCompat.mObj1 as String)
                        5 -> Icon.createWithAdaptiveBitmap(iconCompat.mObj1 as Bitmap)
                        6 -> {
                            if (sdk < 30) {
                                throw IllegalArgumentException(
                                    "Context is required to resolve the file uri of the icon: " + iconCompat.uri
                                )
                            }
                            IconApi30.createIcon(iconCompat.uri)
                        }
                        else -> throw IllegalArgumentException("Unknown type")
                    }
                    // Tint applies only to icons converted here. A platform icon (type -1) keeps
                    // its own tint.
                    val tintList = iconCompat.mTintList
                    if (tintList != null) {
                        created.setTintList(tintList)
                    }
                    val tintMode = iconCompat.mTintMode
                    if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
                        created.setTintMode(tintMode)
                    }
                    icon = created
                }
            } else {
                icon = null
            }
            val actionBuilder = Notification.Action.Builder(icon, action.title, action.actionIntent)
            val actionExtras = action.extras
            // The extras are copied so the keys added below are not written into action.extras.
            val bundle = if (actionExtras != null) Bundle(actionExtras) else Bundle()
            val allowGeneratedReplies = action.allowGeneratedReplies
            // The flag is kept both in the extras under the support key and on the builder itself.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
            bundle.putInt("android.support.action.semanticAction", 0)
            if (sdk >= 28) {
                Api28Calls.applySemanticAction(actionBuilder)
            }
            if (sdk >= 29) {
                Api29Calls.configureAction(actionBuilder)
            }
            if (sdk >= 31) {
                Api31Calls.configureAction(actionBuilder)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            actionBuilder.addExtras(bundle)
            builder.addAction(actionBuilder.build())
        }

        // Spec extras are merged into the builder's own bundle in current.
        val specExtras = spec.extras
        if (specExtras != null) {
            (current as Bundle).putAll(specExtras)
        }
        val sdk = Build.VERSION.SDK_INT
        builder.setShowWhen(spec.showWhen)
        builder.setLocalOnly(false)
        builder.setGroup(null)
        builder.setSortKey(null)
        builder.setGroupSummary(false)
        builder.setCategory(null)
        builder.setColor(0)
        builder.setVisibility(0)
        builder.setPublicVersion(null)
        builder.setSound(notification.sound, notification.audioAttributes)

        var people: ArrayList<String>? = spec.people
        val persons = spec.persons
        if (sdk < 28) {
            val list: ArrayList<String>?
            if (persons == null) {
                list = null
            } else {
                list = ArrayList(persons.size)
                val iterator = persons.iterator()
                if (iterator.hasNext()) {
                    iterator.next()!!.javaClass
                    throw ClassCastException()
                }
            }
            if (list != null) {
                if (people == null) {
                    people = list
                } else {
                    // Entries from list come before those from people.
                    val merged = CompactSet<String>(people.size + list.size)
                    merged.addAll(list)
                    merged.addAll(people)
                    people = ArrayList(merged)
                }
            }
        }
        // A null or empty list adds no persons.
        if (people != null && !people.isEmpty()) {
            val peopleCount = people.size
            var index = 0
            while (index < peopleCount) {
                val person = people[index]
                index++
                builder.addPerson(person)
            }
        }

        // Invisible actions go under the car extensions, keyed by index as "0", "1" and so on.
        // They are written to both spec.extras and the builder's extra bundle in current.
        val invisibleActions = spec.invisibleActions
        if (invisibleActions.size > 0) {
            if (spec.extras == null) {
                spec.extras = Bundle()
            }
            var carExtensions = spec.extras!!.getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            // The copy is taken before "invisible_actions" is added, and then both bundles receive
            // the same action bundles.
            val carExtensionsCopy = Bundle(carExtensions)
            val actionBundles = Bundle()
            var index = 0
            while (index < invisibleActions.size) {
                val key = index.toString()
                val action = invisibleActions[index] as NotificationActionSpec
                val actionBundle = Bundle()
                val iconCompat = action.icon
                // The resource id is used, or 0 when the action has no icon.
                actionBundle.putInt("icon", if (iconCompat != null) iconCompat.resId else 0)
                actionBundle.putCharSequence("title", action.title)
                actionBundle.putParcelable("actionIntent", action.actionIntent)
                val actionExtras = action.extras
                val extrasCopy = if (actionExtras != null) Bundle(actionExtras) else Bundle()
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies)
                actionBundle.putBundle("extras", extrasCopy)
                actionBundle.putParcelableArray("remoteInputs", null)
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface)
                actionBundle.putInt("semanticAction", 0)
                actionBundles.putBundle(key, actionBundle)
                index++
            }
            carExtensions.putBundle("invisible_actions", actionBundles)
            carExtensionsCopy.putBundle("invisible_actions", actionBundles)
            if (spec.extras == null) {
                spec.extras = Bundle()
            }
            spec.extras!!.putBundle("android.car.EXTENSIONS", carExtensions)
            (current as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }

        val sdkLevel = Build.VERSION.SDK_INT
        // This must run after the car-extensions block, which adds its bundle to spec.extras.
        builder.setExtras(spec.extras)
        builder.setRemoteInputHistory(null as Array<CharSequence>?)
        builder.setBadgeIconType(0)
        builder.setSettingsText(null)
        builder.setShortcutId(null)
        builder.setTimeoutAfter(0L)
        builder.setGroupAlertBehavior(0)
        // With a channel id, sound, defaults, lights and vibration come from the channel, so the
        // values copied from the notification are cleared here.
        if (!TextUtils.isEmpty(channelId)) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
        }
        if (sdkLevel >= 28) {
            // From API 28 persons must not be null here.
            val iterator = persons!!.iterator()
            if (iterator.hasNext()) {
                iterator.next()!!.javaClass
                throw ClassCastException()
            }
        }
        if (sdkLevel >= 29) {
            Api29Calls.applySystemActions(builder, spec.allowSystemActions)
            Api29Calls.configureNotification(builder)
        }
        if (sdkLevel >= 31) {
            val behavior = spec.foregroundServiceBehavior
            // The foreground service behaviour is set only when it is non-zero.
            if (behavior != 0) {
                Api31Calls.setForegroundBehavior(builder, behavior)
            }
        }
    }

    /**
     * The snapshot starts from defaults, so getSettings has a value before the first query
     * returns. The Room flow then replaces it each time the settings table changes. dao must be an
     * instance built from the database, because its primary is cast to JallaViaDatabase_Impl.
     */
    constructor(dao: SettingsRepository, scope: CoroutineScope) {
        primary = dao
        val state = MutableStateFlow(
            SettingsSnapshot(
                BaseSettings.DEFAULT, "auto", true, true, true, true, true, true, true, CloudMode.DISABLED, null,
                "openai", null, null, null, "gpt-4o-transcribe", false, false, false, "0", "dark", false, false,
                "https://api.openai.com/v1/chat/completions", "gpt-4o-mini"
            )
        )
        secondary = state
        current = state.asStateFlow()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM settings", 0)
        val tables = arrayOf("settings")
        val callable = SettingsQuery(dao, query, 0)
        // Keeps the snapshot in sync with the settings table.
        @Suppress("UNCHECKED_CAST")
        CoroutinesRoom.createFlow(dao.primary as JallaViaDatabase_Impl, false, tables, callable)
            .onEach { rows -> state.value = SettingsSnapshot.fromEntries(rows as List<SettingEntry>) }
            .launchIn(scope)
    }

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
        primary.removeAll()
    }

    /**
     * This is only valid on an instance from the snapshot constructor. It returns the latest value
     * without suspending.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSettings(): SettingsSnapshot = (secondary as StateFlow<SettingsSnapshot>).value

    /**
     * The current value is saved so pop can restore it.
     */
    @Suppress("UNCHECKED_CAST")
    fun push(state: Any?) {
        (secondary as ArrayList<Any?>).add(current)
        current = state
    }

    suspend fun getSettingValue(key: String): String? {
        // SQLite parameters are 1-based, so the key binds to index 1.
        val query = RoomSQLiteQuery.acquire("SELECT value FROM settings WHERE `key` = ? LIMIT 1", 1)
        query.bindString(1, key)
        // With a CancellationSignal, Room cancels the query when the calling coroutine is
        // cancelled.
        val signal = CancellationSignal()
        val callable = SettingsQuery(this, query, 1)
        return CoroutinesRoom.execute(primary as JallaViaDatabase_Impl, false, signal, callable) as String?
    }

    fun getState(): Any? = current

    /**
     * An existing view model of the requested class is returned as is. A
     * SavedStateViewModelFactory gets onRequery so saved state is reattached to it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val store = primary as ViewModelStore
        val viewModel = store.get(key)
        val factory = secondary as ViewModelProvider.Factory
        if (modelClass.isInstance(viewModel)) {
            if (factory is SavedStateViewModelFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as T
        }
        val extras = MutableCreationExtras(current as CreationExtras)
        // The factory reads the key back from the extras.
        extras[ViewModelProvider.VIEW_MODEL_KEY] = key
        // Falls back to the older factory signatures.
        val created: T = try {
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
        return created
    }

    fun endChanges() {
        // A detached node has no owner, so nothing is notified.
        val owner = (primary as LayoutNode).owner
        owner?.onEndApplyChanges()
    }

    fun onFailure(webSocket: WebSocket, t: Exception, response: Response?) {
        // The HTTP code shows as null when the failure came without a response.
        Log.w("Realtime", "Realtime socket failed (HTTP ${response?.code})", t)
        val transcriber = current as RealtimeTranscriber
        transcriber.connected.set(false)
        transcriber.failed.set(true)
    }

    /**
     * The session.update message is sent before connected is set, so a true flag means the session
     * config has gone out.
     */
    fun onOpen(webSocket: WebSocket, response: Response) {
        val transcriber = current as RealtimeTranscriber
        val settings = primary as LogMoodUseCase
        val config = secondary as RealtimeConfig

        val transcription = JSONObject()
        // Falls back to the dictation model when no realtime model is set.
        transcription.put("model", settings.realtimeModel ?: settings.dictationModel)
        // The language is omitted when null.
        config.language?.let { transcription.put("language", it) }
        if (!config.prompts.isEmpty()) {
            // For prompts ["Kotlin", "Room"] this sends "Correct spellings: Kotlin, Room".
            transcription.put("prompt", "Correct spellings: ${config.prompts.joinToString(", ")}")
        }

        val format = JSONObject()
            .put("type", "audio/pcm")
            .put("rate", 24000)
        // turn_detection is sent as an explicit JSON null rather than omitted.
        val input = JSONObject()
            .put("format", format)
            .put("transcription", transcription)
            .put("turn_detection", JSONObject.NULL)

        val update = JSONObject()
            .put("type", "session.update")
            .put(
                "session",
                JSONObject()
                    .put("type", "transcription")
                    .put("audio", JSONObject().put("input", input))
            )

        webSocket.send(update.toString())
        transcriber.connected.set(true)
        Log.i("Realtime", "Realtime session open")
    }

    suspend fun upsertSetting(entry: SettingEntry) {
        val callable = WriteCallable(this, 2, entry)
        // true runs the write in a transaction.
        CoroutinesRoom.execute(primary as JallaViaDatabase_Impl, true, callable)
    }

    suspend fun setSetting(key: String, enabled: Boolean) {
        // Stored as the text "true" or "false", which parseBoolean reads back.
        val entry = SettingEntry(key, enabled.toString())
        (primary as SettingsRepository).upsertSetting(entry)
    }

    suspend fun updateSetting(key: String, value: String?) {
        val dao = primary as SettingsRepository
        // A null value goes to a separate write that takes only the key.
        if (value == null) {
            val callable = WriteCallable(dao, 3, key)
            CoroutinesRoom.execute(dao.primary as JallaViaDatabase_Impl, true, callable)
        } else {
            dao.upsertSetting(SettingEntry(key, value))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun pop() {
        val stack = secondary as ArrayList<Any?>
        if (stack.isEmpty()) {
            throw IllegalStateException("empty stack")
        }
        current = stack.removeAt(stack.lastIndex)
    }

    companion object {
        @JvmStatic
        fun parseBoolean(map: LinkedHashMap<String, String>, key: String, default: Boolean): Boolean {
            val value = map[key]
            return when (value) {
                "true" -> true
                "false" -> false
                else -> default
            }
        }
    }
}
