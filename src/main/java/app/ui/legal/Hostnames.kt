// okhttp HostnamesKt (toCanonicalHost, decodeIpv6): copy of library code, merged into LegalContent; kept out of the build (pom.xml exclusion list).
package app.ui.legal

object Hostnames {

        /** Parses the IPv6 text in [input] between [start] and [end]; null if it is malformed. */
        @JvmStatic
        fun decodeIpv6(start: Int, end: Int, input: String): InetAddress? {
            // The parsed groups are written here two bytes at a time, and b counts the bytes
            // written so far. Sixteen bytes make a complete address, and any bytes never written
            // stay zero.
            val address = ByteArray(16)
            var pos = start
            var b = 0
            // compress holds the byte index where the "::" gap starts, and stays -1 until one is
            // seen. groupOffset marks the start of the group being read, and the IPv4 branch
            // reuses it to reread that group.
            var compress = -1
            var groupOffset = -1
            while (pos < end) {
                // A ninth group, or any text after the sixteenth byte, makes the address invalid.
                if (b == 16) return null
                val afterDoubleColon = pos + 2
                if (afterDoubleColon <= end && input.startsWith("::", pos)) {
                    // Only one "::" is allowed.
                    if (compress != -1) return null
                    // A "::" stands for at least one zero group, so two zero bytes are reserved
                    // before compress is recorded. The groups read after it are moved to the end
                    // once parsing stops.
                    b += 2
                    compress = b
                    // A trailing "::", as in "1::", ends parsing here with no group after it. The
                    // gap is zero-filled after the loop.
                    if (afterDoubleColon == end) break
                    // The next group starts right after the "::", so no ':' is expected before it.
                    groupOffset = afterDoubleColon
                } else {
                    // Every group but the first must be preceded by ':'. A '.' in that place means
                    // the group just read was really the first IPv4 octet.
                    if (b != 0) {
                        if (!input.startsWith(":", pos)) {
                            if (input.startsWith(".", pos)) {
                                // An embedded IPv4 address takes the place of the last group.
                                var index = b - 2
                                val firstIndex = index
                                var digitEnd: Int
                                // groupOffset still points at the start of the last group, so
                                // parsing restarts there and the digits already read as a group
                                // are read again as decimal.
                                while (groupOffset < end) {
                                    // Reaching index 16 before the text ends means there is a
                                    // fifth octet, or the octets run past the sixteenth byte.
                                    if (index == 16) return null
                                    if (index != firstIndex) {
                                        // Every octet after the first must follow a '.', so
                                        // "1.2.3.4." or "1.2.3x4" gives null.
                                        if (input[groupOffset] != '.') return null
                                        groupOffset++
                                    }
                                    var value = 0
                                    digitEnd = groupOffset
                                    while (digitEnd < end) {
                                        val c = input[digitEnd]
                                        if (c < '0' || c > '9') break
                                        // No leading zeros.
                                        if (value == 0 && groupOffset != digitEnd) return null
                                        value = value * 10 + c.code - 48
                                        // Octets must be 0 to 255, so "256" fails here, while "04"
                                        // has already failed on its leading zero.
                                        if (value > 255) return null
                                        digitEnd++
                                    }
                                    // An empty octet, as in "1..2.3", fails here.
                                    if (digitEnd - groupOffset == 0) return null
                                    address[index] = value.toByte()
                                    index++
                                    groupOffset = digitEnd
                                }
                                // Exactly four octets must have been read, moving index from b - 2
                                // to b + 2. The dotted part must also end the text, because the
                                // loop above only stops at end or by returning null.
                                if (index == b + 2) {
                                    b += 2
                                    break
                                }
                            }
                            // A group followed by a character that is neither ':' nor '.', or a
                            // dotted part without exactly four octets, gives null.
                            return null
                        }
                        pos++
                    }
                    groupOffset = pos
                }
                var value = 0
                pos = groupOffset
                while (pos < end) {
                    val hexDigit = t2.b_2.s(input[pos])
                    if (hexDigit == -1) break
                    // Each accepted character adds four bits to the group, and a result of -1 ends
                    // the group.
                    value = (value shl 4) + hexDigit
                    pos++
                }
                val groupLength = pos - groupOffset
                // One to four characters keep the value within 16 bits, and an empty group is
                // rejected.
                if (groupLength == 0 || groupLength > 4) return null
                // The group is stored high byte first, so "db8" gives the value 0x0db8 and the
                // bytes 0x0d and 0xb8.
                address[b++] = (value ushr 8 and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }
            if (b != 16) {
                // Fewer than 16 bytes are only valid when a "::" can absorb the gap.
                if (compress == -1) return null
                // Move the groups after "::" to the end and zero-fill the gap.
                val count = b - compress
                // For "2001:db8::1", b = 8 and compress = 6. Bytes 6..7 move to 14..15, and bytes
                // 6..13 are zeroed, so the address has six zero groups in the middle.
                System.arraycopy(address, compress, address, 16 - count, count)
                // The zeroed range is 16 - b bytes long, which is exactly the gap the "::" stands
                // for. The arraycopy has already copied the groups out of that range, so clearing
                // it loses nothing.
                Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
            }
            // With 16 bytes, getByAddress returns a 4-byte address for an IPv4-mapped input, and
            // toCanonicalHost relies on that.
            return InetAddress.getByAddress(address)
        }

        /** Returns the canonical form of this host, or null if it is not a valid host. */
        @JvmStatic
        fun String.toCanonicalHost(): String? {
            // index walks the 16 bytes as the output is written. longestRunOffset stays -1 when no
            // run of at least two zero groups exists, and then nothing is collapsed.
            var index = 0
            var longestRunOffset = -1
            // Any colon sends the host down the IPv6 path. A colon-containing host that fails to
            // parse gives null and never reaches the IDN branch.
            if (contains(":")) {
                // Brackets are only stripped when both are present.
                val inetAddress = if (startsWith("[") && endsWith("]")) {
                    decodeIpv6(1, length - 1, this)
                } else {
                    decodeIpv6(0, length, this)
                }
                if (inetAddress != null) {
                    val bytes = inetAddress.address
                    // decodeIpv6 always builds 16 bytes, so a 4-byte result can only be an
                    // IPv4-mapped address. That case is returned below in dotted form.
                    if (bytes.size == 16) {
                        // Find the longest run of zero groups to collapse into "::".
                        var longestRunLength = 0
                        var runStart = 0
                        var runEnd: Int
                        while (runStart < bytes.size) {
                            runEnd = runStart
                            // runEnd stays even, so runEnd + 1 is still inside the array whenever
                            // runEnd < 16.
                            while (runEnd < 16 && bytes[runEnd].toInt() == 0 && bytes[runEnd + 1].toInt() == 0) {
                                runEnd += 2
                            }
                            val runLength = runEnd - runStart
                            // A single zero group is never collapsed, and on a tie the earlier run
                            // wins. For 2001:db8:0:0:1:0:0:1 both runs are 4 bytes long, so the
                            // run at offset 4 is the one collapsed.
                            if (runLength > longestRunLength && runLength >= 4) {
                                longestRunOffset = runStart
                                longestRunLength = runLength
                            }
                            // Skips the non-zero group that ended the run, since it cannot start a
                            // run.
                            runStart = runEnd + 2
                        }
                        val result = G2.i_2()
                        while (index < bytes.size) {
                            // The collapsed run writes one separator here and the next group
                            // writes the second. A run at the start therefore yields text of the
                            // "::1" form, and a run in the middle yields "a::b".
                            if (index == longestRunOffset) {
                                result.L(58)
                                index += longestRunLength
                                // A run that reaches the end has no following group to supply the
                                // second separator.
                                if (index == 16) {
                                    result.L(58)
                                }
                                continue
                            }
                            if (index > 0) {
                                result.L(58)
                            }
                            // Each byte is masked to 0..255 before the two are combined, so a
                            // negative byte cannot sign-extend. The bytes 0x0d and 0xb8 give 3512.
                            val group = (bytes[index].toInt() and 0xff) shl 8 or (bytes[index + 1].toInt() and 0xff)
                            result.N(group.toLong())
                            index += 2
                        }
                        return result.t()
                    }
                    // decodeIpv6 only produces 16 bytes, which getByAddress may shorten to 4, so
                    // any other length is treated as impossible and raises AssertionError.
                    if (bytes.size != 4) {
                        throw AssertionError("Invalid IPv6 address: '$this'")
                    }
                    return inetAddress.hostAddress
                }
            } else {
                try {
                    // IDN.toASCII throws IllegalArgumentException for input it cannot convert, and
                    // that ends in null below. Lowercasing with Locale.US keeps the result
                    // independent of the device locale.
                    val result = IDN.toASCII(this).lowercase(Locale.US)
                    // An empty host is invalid.
                    if (result.isNotEmpty()) {
                        for (c in result) {
                            // Rejects control characters, anything outside ASCII, and characters
                            // such as ' ', '/' or '@', so "a b" and "a/b" give null.
                            if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c) != -1) {
                                return null
                            }
                        }
                        // The lowercased ASCII form is the canonical host, so "Example.COM"
                        // becomes "example.com".
                        return result
                    }
                } catch (e: IllegalArgumentException) {
                }
            }
            // Reached for an unparsable IPv6 host, an empty IDN result, or an IDN conversion
            // failure.
            return null
        }
}
