// Copy of Compose's CanvasDrawScope draw context merged into HistoryDao; out of the build.
package app.db

import b0.s_2

/**
 * Every accessor casts mainValue to d0.b_2 and goes through its d field, so a value set here is
 * what the getters later return; a mainValue of another type makes each call throw
 * ClassCastException.
 */
class DrawContext {
    fun getDrawTarget(): s_2 = (mainValue as d0.b_2).d.c

    fun getDrawSize(): Long = (mainValue as d0.b_2).d.d

    fun setDrawTarget(target: s_2) {
        (mainValue as d0.b_2).d.c = target
    }

    fun setDrawDensity(density: O0.b_2) {
        (mainValue as d0.b_2).d.a = density
    }

    fun setDrawDirection(direction: O0.k_2) {
        (mainValue as d0.b_2).d.b = direction
    }

    fun setDrawSize(size: Long) {
        (mainValue as d0.b_2).d.d = size
    }

}
