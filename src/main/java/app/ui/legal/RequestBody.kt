// okhttp RequestBody's abstract members (plus an unidentified accepts / resolve): copy of library code, merged into LegalContent; kept out of the build (pom.xml exclusion list).
package app.ui.legal

abstract class RequestBody {

    abstract fun accepts(operand: Operand): Boolean

    @Throws(EOFException::class)
    abstract fun length(): Long

    abstract fun mediaType(): s2.s_2

    abstract fun resolve(operand: Operand): Any?

    @Throws(EOFException::class)
    abstract fun write(sink: G2.j_2)
}
