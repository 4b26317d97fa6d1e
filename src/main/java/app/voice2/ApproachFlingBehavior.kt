/*
 * Turns a scroll fling into an animation toward a distance predicted by the decay spec.
 * performFling calls fling, which takes the distance the decay would travel from the initial
 * velocity and passes it to approach. approach picks either a decay animation or a targeted
 * animation with the snap spec. A callback subtracts each scrolled delta so listeners see the
 * distance still to go. Once the animation returns, fling reports 0 remaining, and performFling
 * hands back the final velocity only when some offset was left unconsumed.
 */
package app.voice2

import B.A_2
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.MotionDurationScale
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.withContext

/**
 * Fling behaviour that approaches its target with a decay animation when
 * the velocity carries far enough, and with [snapAnimationSpec] otherwise.
 */
class ApproachFlingBehavior(
    val layoutInfoProvider: A_2,
    val decayAnimationSpec: DecayAnimationSpec<Float>,
    val snapAnimationSpec: AnimationSpec<Float>,
) : FlingBehavior {
    val motionScaleDuration: MotionDurationScale = androidx.compose.foundation.gestures.a_2.b

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float =
        performFling(initialVelocity) {}

    /** Returns the velocity left over when the fling could not use its whole offset, else 0. */
    suspend fun ScrollScope.performFling(
        initialVelocity: Float,
        onRemainingDistanceUpdated: (Float) -> Unit,
    ): Float {
        val result = fling(initialVelocity, onRemainingDistanceUpdated)
        return if (result.remainingOffset != 0f) result.currentAnimationState.velocity else 0f
    }

    suspend fun ScrollScope.fling(
        initialVelocity: Float,
        onRemainingScrollOffsetUpdate: (Float) -> Unit,
    ): AnimationResult<Float, AnimationVector1D> {
        // Running inside this context makes motionScaleDuration the MotionDurationScale that
        // animations in the block read their timing scale from.
        val result = withContext(motionScaleDuration) {
            var remainingOffset = decayAnimationSpec.calculateTargetValue(0f, initialVelocity)
            val state = approach(remainingOffset, initialVelocity) { delta ->
                remainingOffset -= delta
                onRemainingScrollOffsetUpdate(remainingOffset)
            }
            AnimationResult(remainingOffset, state)
        }
        // The animation finished or was cancelled.
        onRemainingScrollOffsetUpdate(0f)
        return result
    }

    suspend fun ScrollScope.approach(
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit,
    ): AnimationState<Float, AnimationVector1D> {
        // With no distance or no velocity, nothing animates and onAnimationStep is never called;
        // the returned state sits at the given offset with the given velocity.
        if (abs(offset) == 0f || abs(velocity) == 0f) {
            return AnimationState(offset, velocity)
        }
        // Kind 0 carries the decay spec, kind 1 the snap spec.
        val animation = if (abs(decayAnimationSpec.calculateTargetValue(0f, velocity)) >= abs(offset)) {
            VoiceInstaller(0, decayAnimationSpec)
        } else {
            VoiceInstaller(1, snapAnimationSpec)
        }
        // The kind chosen above decides which cast of animation.value is applied, so the two
        // branches must stay paired with kinds 0 and 1.
        val result = when (animation.kind) {
            0 -> animateDecay(
                offset,
                AnimationState(0f, velocity),
                animation.value as DecayAnimationSpec<Float>,
                onAnimationStep,
            )
            else -> animateWithTarget(
                sign(velocity) * abs(offset),
                offset,
                AnimationState(0f, velocity),
                animation.value as AnimationSpec<Float>,
                onAnimationStep,
            )
        }
        return result.currentAnimationState
    }

    override operator fun equals(other: Any?): Boolean =
        other is ApproachFlingBehavior &&
            other.snapAnimationSpec == snapAnimationSpec &&
            other.decayAnimationSpec == decayAnimationSpec &&
            other.layoutInfoProvider == layoutInfoProvider

    /**
     * Combines the same three values that equals compares, using factor 31, so instances that are
     * equal also hash the same.
     */
    override fun hashCode(): Int {
        var result = snapAnimationSpec.hashCode()
        result = 31 * result + decayAnimationSpec.hashCode()
        result = 31 * result + layoutInfoProvider.hashCode()
        return result
    }
}
