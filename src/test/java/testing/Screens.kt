package testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import org.robolectric.Shadows.shadowOf

/** Compose screens in Robolectric without ui-test: texts and clicks through the semantics tree, screenshots. */
object Screens {
    fun idle() {
        unstick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * Compose's main dispatcher lives as long as the JVM (robolectric#9043). What it posted to the
     * looper or the Choreographer as a test ended is dropped when the next test starts, and it then
     * waits for it for ever: post it again and run what it holds.
     */
    private fun unstick() {
        val dispatcher = AndroidUiDispatcher.Main[CoroutineDispatcher] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(dispatcher)
        if (field("scheduledFrameDispatch").getBoolean(dispatcher)) {
            dispatcher.choreographer.removeFrameCallback(callback as Choreographer.FrameCallback)
            dispatcher.choreographer.postFrameCallback(callback)
        }
        (callback as Runnable).run()
    }

    private fun root(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(view: View) = root(view)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    fun texts(view: View): List<String> =
        nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /** The content of the dialog shown last (a Compose Dialog is a window of its own). */
    fun dialog(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

    /** Types [text] into the screen's text field (waiting a few frames for it to appear). */
    fun type(view: View, text: String) {
        val field = (1..5).firstNotNullOf { idle(); root(view)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        idle()
    }

    fun click(view: View, label: String) {
        nodes(view).first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Draws [view] into target/screenshots/[name].png (needs @GraphicsMode(NATIVE)). */
    fun screenshot(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
