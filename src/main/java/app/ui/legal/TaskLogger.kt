// okhttp TaskLogger (taskLog): copy of library code, merged into LegalContent; kept out of the build (pom.xml exclusion list).
package app.ui.legal

object TaskLogger {

        @JvmStatic
        fun logTask(task: v2.a_2, queue: v2.c_2, message: String) {
            // The message is left-aligned and padded to 22 characters so the text after ':' lines
            // up. Longer messages are not cut.
            v2.d_2.j.fine(queue.b.toString() + " " + String.format("%-22s", message) + ": " + task.a)
        }
}
