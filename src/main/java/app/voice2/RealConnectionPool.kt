// VoiceInstaller(kind) constructor: okhttp's RealConnectionPool / RouteDatabase holders, once part of VoiceInstaller; superseded by the library, not compiled.
import java.util.LinkedHashSet

    /**
     * Kind 7 starts with an empty set that keeps insertion order. Every kind other than 4 and 7
     * takes its value from w2.m_2.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            // Kind 4 carries no value.
            4 -> null
            // Each construction gets its own new set, so no two kind 7 instances ever share one.
            7 -> LinkedHashSet<Any>()
            else -> w2.m_2(v2.d_2.i)
        },
    )

