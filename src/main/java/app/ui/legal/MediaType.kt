// okhttp MediaType (toMediaType): copy of library code, merged into LegalContent; kept out of the build (pom.xml exclusion list).
package app.ui.legal

object MediaType {

        /**
         * Returns an s2.s_2 built from the whole input, the lowercased type and the parameter
         * list. Malformed input throws IllegalArgumentException from require instead of returning
         * null.
         */
        @JvmStatic
        fun String.parseMediaType(): s2.s_2 {
            val typeSubtype: Matcher = s2.s_2.d.matcher(this)
            // lookingAt needs the type/subtype match at the start but not up to the end, and the
            // rest is read as parameters. A failed require throws IllegalArgumentException.
            require(typeSubtype.lookingAt()) { "No subtype found for: \"$this\"" }
            // Lowercased with Locale.US so the result does not depend on the device locale.
            val type = typeSubtype.group(1).lowercase(Locale.US)
            typeSubtype.group(2).lowercase(Locale.US)
            // The list is typed String? because a parameter's value can be null, while names never
            // are.
            val parameterNamesAndValues = ArrayList<String?>()
            val parameter = s2.s_2.e.matcher(this)
            // Parameter parsing starts right after the type/subtype match. Input with nothing
            // after it leaves the list empty.
            var s = typeSubtype.end()
            while (s < length) {
                // Each parameter must match exactly where the previous one ended, so any unmatched
                // text fails the require below.
                parameter.region(s, length)
                require(parameter.lookingAt()) {
                    "Parameter is not formatted correctly: \"${substring(s)}\" for: \"$this\""
                }
                val name = parameter.group(1)
                // A match without a name only moves past the text it matched.
                if (name == null) {
                    s = parameter.end()
                    continue
                }
                val token = parameter.group(2)
                // Group 3 is used when group 2 did not match. A quoted token of two characters,
                // such as '', keeps its quotes.
                val value: String? = when {
                    // When neither group 2 nor group 3 matched, value is null, and the name is
                    // still stored with that null.
                    token == null -> parameter.group(3)
                    // Strip single quotes around the value.
                    token.startsWith("'") && token.endsWith("'") && token.length > 2 ->
                        token.substring(1, token.length - 1)
                    else -> token
                }
                // Names and values are stored alternately, as name, value, name, value. A value
                // may be null.
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(value)
                s = parameter.end()
            }
            // The array has even length, with each name at an even index followed by its value.
            return s2.s_2(this, type, parameterNamesAndValues.toTypedArray())
        }
}
