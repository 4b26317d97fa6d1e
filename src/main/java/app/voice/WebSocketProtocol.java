// okhttp WebSocketProtocol (toggleMask): a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class WebSocketProtocol {

    // XORs every byte the cursor can reach with the key, cycling through the key.
    public static void xorStream(G2.g_2 cursor, byte[] key) {
        a2.i_2.e(cursor, "cursor");
        a2.i_2.e(key, "key");
        // A zero-length key makes keyIndex % length throw ArithmeticException as soon as any byte
        // is visited. Running the method twice with the same key over the same bytes restores
        // them.
        int length = key.length;
        // keyIndex starts at 0, so the first byte the cursor reaches is XORed with key[0].
        int keyIndex = 0;
        while (true) {
            byte[] data = cursor.h;
            int start = cursor.i;
            int end = cursor.j;
            // A segment with no data array is skipped without moving keyIndex.
            if (data != null) {
                // Only bytes from i up to, but not including, j are changed; an empty range leaves
                // keyIndex as it was.
                int position = start;
                while (position < end) {
                    // keyIndex carries over between segments, so the key keeps its position across
                    // segment boundaries. For example, with a 3-byte key, a 4-byte first segment
                    // uses key bytes 0,1,2,0 and the next segment starts at key byte 1.
                    int wrapped = keyIndex % length;
                    data[position] = (byte) (data[position] ^ key[wrapped]);
                    position++;
                    // keyIndex is reset from the wrapped value, so it never exceeds the key length
                    // and cannot overflow on long streams; with a 3-byte key it runs 1, 2, 3, then
                    // wraps back through 0.
                    keyIndex = wrapped + 1;
                }
            }
            long offset = cursor.g;
            G2.i_2 buffer = cursor.d;
            a2.i_2.b(buffer);
            // This throws when the cursor's offset g already equals the buffer's e.
            if (offset == buffer.e) {
                throw new IllegalStateException("no more bytes");
            }
            // g is read again after the check, and the next offset is computed from the segment
            // just processed.
            long next = cursor.g;
            // An offset g of -1 restarts at 0. Otherwise the cursor advances by the current
            // segment length (j - i), and the loop ends when cursor.b reports -1.
            if (cursor.b(next == -1L ? 0L : next + (cursor.j - cursor.i)) == -1) {
                return;
            }
        }
    }
}
