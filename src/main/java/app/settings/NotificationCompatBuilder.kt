// Copy of androidx.core's NotificationCompatBuilder that was merged into SettingsRepository; the app uses NotificationCompat.Builder, so it stays out of the build.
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
 * Builds a platform Notification.Builder from a NotificationSpec in a single constructor pass.
 * primary holds the builder, secondary holds the spec, and current holds a bundle that collects
 * extras alongside the builder's own.
 */
class NotificationCompatBuilder {
    constructor(spec: NotificationSpec) {
        ArrayList<Any>()
        current = Bundle()
        secondary = spec
        val context = spec.context
        val channelId = spec.channelId
        // The two-argument Notification.Builder constructor exists from API 26, so this path needs
        // that level or later. The id selects the notification channel.
        val builder = Notification.Builder(context, channelId)
        // The builder is stored before it is configured, so every later call changes the same
        // instance that primary holds.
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
        // Subtext is cleared, the chronometer is turned off and the priority is 0, the default
        // level.
        builder.setSubText(null).setUsesChronometer(false).setPriority(0)

        val actions = spec.actions
        val size = actions.size
        var i = 0
        // Actions are converted in list order, and each one becomes one platform action on the
        // builder.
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
                            // mInt1 is used as the resource id within resPackage.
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
                    // Only a mode other than IconCompat.DEFAULT_TINT_MODE is written, so an icon
                    // with the default mode keeps the platform icon's own mode.
                    if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
                        created.setTintMode(tintMode)
                    }
                    icon = created
                }
            } else {
                icon = null
            }
            // The icon is null here when the action has none.
            val actionBuilder = Notification.Action.Builder(icon, action.title, action.actionIntent)
            val actionExtras = action.extras
            // The extras are copied so the keys added below are not written into action.extras.
            val bundle = if (actionExtras != null) Bundle(actionExtras) else Bundle()
            val allowGeneratedReplies = action.allowGeneratedReplies
            // The flag is kept both in the extras under the support key and on the builder itself.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
            // Every action is stored with semantic action 0, the no-semantic-action value,
            // whatever the spec holds.
            bundle.putInt("android.support.action.semanticAction", 0)
            // Each helper runs only on its API level or later, so older releases never reach those
            // calls.
            if (sdk >= 28) {
                Api28Calls.applySemanticAction(actionBuilder)
            }
            if (sdk >= 29) {
                Api29Calls.configureAction(actionBuilder)
            }
            if (sdk >= 31) {
                Api31Calls.configureAction(actionBuilder)
            }
            // All keys are put before addExtras, which merges the bundle's contents at the moment
            // it is called. Any key put afterwards would not reach the action.
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            actionBuilder.addExtras(bundle)
            builder.addAction(actionBuilder.build())
        }

        // Spec extras are merged into the builder's own bundle in current.
        val specExtras = spec.extras
        // When spec.extras is null, current stays the empty bundle created at the top.
        if (specExtras != null) {
            (current as Bundle).putAll(specExtras)
        }
        val sdk = Build.VERSION.SDK_INT
        // Apart from showWhen, every setting from here to setPublicVersion is fixed. A spec cannot
        // set local-only, group, sort key, group summary, category, colour, visibility or a public
        // version.
        builder.setShowWhen(spec.showWhen)
        builder.setLocalOnly(false)
        builder.setGroup(null)
        builder.setSortKey(null)
        builder.setGroupSummary(false)
        builder.setCategory(null)
        // Colour 0 is COLOR_DEFAULT, and visibility 0 is VISIBILITY_PRIVATE.
        builder.setColor(0)
        builder.setVisibility(0)
        builder.setPublicVersion(null)
        // Sound and audio attributes come from the notification, but they are cleared again below
        // when a channel id is set.
        builder.setSound(notification.sound, notification.audioAttributes)

        // people starts as the spec's list and may be replaced by the merged list before any names
        // are added.
        var people: ArrayList<String>? = spec.people
        val persons = spec.persons
        // Below API 28, persons are turned into strings here and merged with people. From API 28,
        // persons are checked again after the extras are set.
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
            // This point is reached only when persons is empty, so list is empty too. A null
            // people then becomes an empty list and adds nobody below.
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
            // Names are added one at a time, in list order.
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
        // Nothing is written under the car extensions when there are no invisible actions.
        if (invisibleActions.size > 0) {
            // The spec's own extras are created when absent, so building the notification changes
            // the spec that was passed in.
            if (spec.extras == null) {
                spec.extras = Bundle()
            }
            // An existing car-extensions bundle is reused, so its other keys survive.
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
                // Each invisible action becomes a flat bundle of icon id, title, intent, extras
                // and flags, not a platform action.
                val actionBundle = Bundle()
                val iconCompat = action.icon
                // The resource id is used, or 0 when the action has no icon.
                actionBundle.putInt("icon", if (iconCompat != null) iconCompat.resId else 0)
                actionBundle.putCharSequence("title", action.title)
                actionBundle.putParcelable("actionIntent", action.actionIntent)
                val actionExtras = action.extras
                val extrasCopy = if (actionExtras != null) Bundle(actionExtras) else Bundle()
                // Only allowGeneratedReplies is added to the copy of the action's extras, under
                // the same support key that visible actions use.
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies)
                actionBundle.putBundle("extras", extrasCopy)
                // Remote inputs are always written as null.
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
            // spec.extras gets the bundle that was updated in place, and current gets the copy.
            spec.extras!!.putBundle("android.car.EXTENSIONS", carExtensions)
            (current as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }

        val sdkLevel = Build.VERSION.SDK_INT
        // This must run after the car-extensions block, which adds its bundle to spec.extras.
        builder.setExtras(spec.extras)
        // The cast picks the CharSequence array overload, and null clears the reply history.
        builder.setRemoteInputHistory(null as Array<CharSequence>?)
        // Badge icon type 0, no settings text, no shortcut id, timeout 0 and group alert behaviour
        // 0 are fixed values that the spec cannot change.
        builder.setBadgeIconType(0)
        builder.setSettingsText(null)
        builder.setShortcutId(null)
        builder.setTimeoutAfter(0L)
        builder.setGroupAlertBehavior(0)
        // With a channel id, sound, defaults, lights and vibration come from the channel, so the
        // values copied from the notification are cleared here.
        if (!TextUtils.isEmpty(channelId)) {
            // A null or empty id leaves the copied sound, defaults, lights and vibration in place.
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
            // The spec's allowSystemActions flag is passed on only from API 29.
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

}
