package audio.codec;

import java.io.File;
import java.util.Objects;

/**
 * Result of a decode: the PCM file and how many samples were written to it.
 */
public final class DecodedAudio {
    public final File file;
    public final int sampleCount;

    public DecodedAudio(File file, int sampleCount) {
        this.file = file;
        this.sampleCount = sampleCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecodedAudio)) {
            return false;
        }
        DecodedAudio that = (DecodedAudio) other;
        if (!Objects.equals(this.file, that.file)) {
            return false;
        }
        return this.sampleCount == that.sampleCount;
    }

    @Override public int hashCode() {
        // Uses the same two fields as equals, so equal results hash alike. The file must not be
        // null here.
        int result = this.file.hashCode() * 31;
        Integer count = this.sampleCount;
        return result + Integer.hashCode(count);
    }

    @Override public String toString() {
        return "DecodedAudio(file=" + this.file + ", sampleCount=" + this.sampleCount + ")";
    }
}
