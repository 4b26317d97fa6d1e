/*
 * Successful LicenceResult carrying the licence id and its issued-at value; equality and hashing
 * cover both fields.
 */
package app.trial;
import kotlin.jvm.internal.Intrinsics;

public final class ValidLicence implements LicenceResult {
    public final String id;
    public final long issuedAt;

    public ValidLicence(long j, String id) {
        this.id = id;
        this.issuedAt = j;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidLicence)) {
            return false;
        }
        ValidLicence validLicence = (ValidLicence) other;
        if (!Intrinsics.areEqual(this.id, validLicence.id) || this.issuedAt != validLicence.issuedAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id must not be null, since hashCode calls id.hashCode(). parseToken builds this only
        // with a non-null id, and there an issuedAt of 0 means the payload had no iat field.
        return Long.hashCode(this.issuedAt) + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "Valid(id=" + this.id + ", issuedAt=" + this.issuedAt + ")";
    }
}
