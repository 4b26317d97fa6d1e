package audio.codec

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Recorder's suspend record(onChunk): records until `recording` is cleared (or 60 s) and returns
 * the samples, handing each chunk to onChunk. R8 kept only its default-argument bridge,
 * record$default, in the Java class.
 */
suspend fun Recorder.record(onChunk: ((FloatArray) -> Any?)? = null): FloatArray =
    suspendCoroutineUninterceptedOrReturn<Any?> { Recorder.`record$default`(this, onChunk, it, 0) } as FloatArray
