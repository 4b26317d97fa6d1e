/*
 * Drives Compose screens under Robolectric without the ui-test library. It finds the first Compose
 * root in a view tree, reads its semantics nodes for texts, and invokes their SetText and OnClick
 * actions. Every action ends in idle. Idle first clears the flags of the shared Compose
 * dispatcher, then runs the main looper 200 ms forward, so recompositions and effects land before
 * the next read. The semantics helpers need a view that holds a Compose root. A Compose dialog is
 * a window of its own, so tests pass dialog() instead of the activity's decor view.
 */
package testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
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
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Shadows.shadowOf

/** Compose screens in Robolectric without ui-test: texts and clicks through the semantics tree, screenshots. */
object Screens {
    /**
     * Unsticks first: a dispatcher left flagged by an earlier test would never run the frames that
     * these 200 ms of looper time are meant to flush.
     */
    fun idle() {
        unstickComposeDispatcher()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * Depth-first search that returns the first ViewRootForTest in child order. It gives null when
     * the tree has none, and the !! in nodes and type then throws NullPointerException.
     */
    private fun root(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Merged nodes, so a button's label text sits on the same node as its OnClick action, which
     * click relies on.
     */
    private fun nodes(view: View) = root(view)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /**
     * Gives one entry per text segment of each node, in the order getAllSemanticsNodes returns
     * them. A node with no Text property adds nothing.
     */
    fun texts(view: View): List<String> =
        nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /** The content of the dialog shown last (a Compose Dialog is a window of its own). */
    fun dialog(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

    /** Types [text] into the screen's text field (waiting a few frames for it to appear). */
    fun type(view: View, text: String) {
        // Looks up to five times, idling before each look. firstNotNullOf throws
        // NoSuchElementException if no node with SetText has appeared by the fifth. Unmerged nodes
        // are searched here, so the field's own node is found even inside a merged parent.
        val field = (1..5).firstNotNullOf { idle(); root(view)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        idle()
    }

    fun click(view: View, label: String) {
        // Needs a node that carries both OnClick and a text equal to label. With merged nodes, a
        // button whose child Text reads the label matches. first throws when nothing matches, and
        // only the first match in tree order is clicked.
        nodes(view).first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Compose's main-thread dispatcher is made once per sandbox; a test that ends with its queue
     * still scheduled (Robolectric then drops the posted runnable) leaves it waiting for ever, and
     * no later composition in the sandbox runs its effects. Call before a Compose test (idle does).
     */
    fun unstickComposeDispatcher() {
        // Main is a coroutine context whose ContinuationInterceptor element is the
        // AndroidUiDispatcher itself.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun flag(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        // The private fields are read by name through reflection. getDeclaredField throws
        // NoSuchFieldException if the AndroidUiDispatcher on the classpath lacks either name.
        flag("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        flag("scheduledFrameDispatch").setBoolean(dispatcher, false)
        // Dispatching a no-op task after the flags are cleared makes the dispatcher schedule its
        // work anew on the main looper, which idle then runs.
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** Draws [view] into target/screenshots/[name].png (needs @GraphicsMode(NATIVE)). */
    fun screenshot(view: View, name: String) {
        // Uses the laid-out size, so the view must already be measured. A zero width or height
        // makes createBitmap throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the process's working directory. A screenshot of the same name
        // overwrites the earlier one.
        val out = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so the quality 100 has no effect. use closes the stream even if
        // compress throws.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
