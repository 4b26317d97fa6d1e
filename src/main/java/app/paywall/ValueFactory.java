/*
 * Zero-argument factory whose kind picks what each call returns: a fixed price string, the dark
 * palette that AppTheme uses as the default for localColors, one of three OkHttpClient setups, an
 * EC public key parsed from an embedded X.509 encoding, Unit after a class-initializing read, the
 * current size of GuideScreens.pages, or a new MutableState<Boolean> holding false. The client,
 * key and state kinds build a new object on every call, so a caller wanting one shared instance
 * must keep the result.
 */
package app.paywall;

import app.settings2.GuideScreens;
import app.ime.KeyboardView;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import compose.Runtime;

public final class ValueFactory implements Function0 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Reading the field forces RedeemDialogKt's class initialization
                ProvidableCompositionLocal defaultLabelLocal = RedeemDialogKt.DefaultLabelLocal;
                return "£4.99";
            }
            // Returns the static instance itself, so every reader of the default shares one
            // palette object.
            case 1: return AppTheme.darkColors;
            case 2: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                // Kind 2 allows 15 s to connect and 120 s between reads.
                builder.connectTimeout(15L, unit);
                builder.readTimeout(120L, unit);
                return builder.build();
            }
            case 3: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(30L, unit);
                // In OkHttp a read timeout of 0 disables the read timeout, so kind 3 can wait on a
                // response indefinitely once connected.
                builder.readTimeout(0L, unit);
                return builder.build();
            }
            case 4: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(10L, unit);
                // Kind 4 has the tightest limits: 10 s to connect and 12 s per read.
                builder.readTimeout(12L, unit);
                return builder.build();
            }
            case 5:
                try {
                    // Base64 decoding yields X.509 SubjectPublicKeyInfo bytes for KeyFactory;
                    // malformed Base64, a missing EC algorithm or an invalid key spec all land in
                    // the catch.
                    return KeyFactory.getInstance("EC")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEX/7IBbujZGNV6aMPSLKR21SyKIhQ83IuAx48OdrBPeXh7iq/modlbyi6aiGmShFUx/Ff5bl1jxYK4AJ1m2jg+g==")));
                } catch (Throwable thrown) {
                    // The throw keyword only satisfies flow analysis; sneakyThrow itself throws
                    // the original exception, checked or not, with its type unchanged.
                    throw sneakyThrow(thrown);
                }
            case 6: {
                // Reading the field forces KeyboardView's class initialization
                List punctuationKeys = KeyboardView.punctuationKeys;
                return Unit.INSTANCE;
            }
            // Kinds 7 to 22 and default all return a fresh state holding false under structural
            // equality, so setting a value equal to the current one is not treated as a change.
            case 7: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            // Read on each call, so the boxed Integer reflects the list size at that moment.
            case 8: return GuideScreens.pages.size();
            case 9: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            case 10: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            case 11: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            case 12: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            case 13: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            case 14: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            case 15: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            case 16: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            case 17: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            case 18: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            case 19: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            case 20: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            case 21: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            case 22: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
            default: return compose.Runtime.mutableStateOf(Boolean.FALSE, Runtime.StructuralEqualityPolicy);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, the cast to T is never checked at run time, so the original
        // Throwable leaves unwrapped.
        throw (T) thrown;
    }
}
