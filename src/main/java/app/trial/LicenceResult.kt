package app.trial

/** Outcome of checking a licence token: [ValidLicence], or one of the refusals below. */
interface LicenceResult

/** Not three dot-separated parts starting with PKM1, not Base64url, or no licence id. */
object MalformedToken : LicenceResult

/** The signature does not verify against the app's public key. */
object BadSignature : LicenceResult

/** A genuine token, but not one for this mobile app (product or version differ). */
object NotMobileLicence : LicenceResult
