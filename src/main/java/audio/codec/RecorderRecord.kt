package audio.codec

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Recorder's suspend record(onChunk): records until `recording` is cleared (or 60 s) and returns
 * the samples, handing each chunk to onChunk. The Java class holds only its default-argument
 * form, record$default, which this calls.
 */
suspend fun Recorder.record(onChunk: ((FloatArray) -> Any?)? = null): FloatArray =
    suspendCoroutineUninterceptedOrReturn<Any?> { Recorder.`record$default`(this, onChunk, it, 0) } as FloatArray
