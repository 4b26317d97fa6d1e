/*
 * An immutable pair of bytes written so far and the expected total, sent through ModelDownloader's
 * progress callback. Equality and hashing use both fields.
 */
package app.transcription;

public final class DownloadProgress {
    public final long bytesDownloaded;

    /**
     * This comes from Content-Length plus the resume offset, or from the model's declared size
     * when the server gives no length. It can therefore differ from the final byte count.
     */
    public final long totalBytes;

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadProgress)) return false;
        DownloadProgress that = (DownloadProgress) other;
        if (bytesDownloaded != that.bytesDownloaded) return false;
        if (totalBytes != that.totalBytes) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = Long.hashCode(bytesDownloaded);
        result = 31 * result + Long.hashCode(totalBytes);
        return result;
    }

    @Override public String toString() {
        return "DownloadProgress(bytesDownloaded=" + bytesDownloaded + ", totalBytes=" + totalBytes + ")";
    }

    public DownloadProgress(long bytesDownloaded, long totalBytes) {
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }
}
