/*
 * Static helpers plus three small interface implementations. The statics parse a keyset while
 * refusing secret key material, check arguments and state, escape a byte string C-style, build an
 * app-open ad loader depending on runtime flags, turn a seconds count into a Date, and attach a
 * callback to a future. The instance methods return a fixed pair of extractors, forward accept to
 * onAdClosed, and look up a MIDI extractor constructor by class name. The class has no instance
 * fields, so the three shared instances behave alike.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import app.ads2.fe2;
import app.ads2.s32;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.util.Date;

// Various builders and utility methods
@Deprecated
public final class Builders implements ExtractorsProvider, ThrowingConsumer, ConstructorProvider {

    public static final ThreadPoolFactory parametersFactory = new ThreadPoolFactory(1);

    /**
     * Rejects the keyset if any key's material type, read through extends_().extends_(), equals 1,
     * 2 or 3. A ParseException becomes a GeneralSecurityException, so callers handle a single
     * exception type. Only a keyset that passes the loop is wrapped by fromKeyset.
     */
    @Deprecated
    public static final KeysetHandles parseKeyset(byte[] data) throws GeneralSecurityException {
        try {
            com.google.android.gms.internal.ads.fA keyset = com.google.android.gms.internal.ads.fA.abstract_(data, Registry.extensionRegistry);
            for (com.google.android.gms.internal.ads.uK key : (Iterable<com.google.android.gms.internal.ads.uK>) keyset.continue_()) {
                if (key.extends_().extends_() == 1 || key.extends_().extends_() == 2 || key.extends_().extends_() == 3) {
                    throw new GeneralSecurityException("keyset contains secret key material");
                }
            }
            return KeysetHandles.fromKeyset(keyset);
        } catch (ParseException e) {
            throw new GeneralSecurityException("invalid keyset");
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The unchecked cast to the inferred type T lets any Throwable, checked or not, escape without
     * a throws clause. The RuntimeException return type lets callers write throw rethrow(th), so
     * the compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Quote, apostrophe, backslash and the named control characters get their letter escapes, and
     * printable ASCII is kept as is. Every other byte becomes a backslash plus three octal digits.
     * Bytes are signed, so values from 0x80 up are negative and fall into the octal branch. For
     * example, byte -1 gives (b>>>6)&3 = 3, (b>>>3)&7 = 7 and b&7 = 7, so it is written as \377.
     */
    public static String escapeBytes(fe2 byteString) {
        StringBuilder sb = new StringBuilder(byteString.else_());
        for (int i = 0; i < byteString.else_(); i++) {
            byte byteAt = byteString.new_(i);
            if (byteAt == 34) {
                sb.append("\\\"");
            } else if (byteAt == 39) {
                sb.append("\\'");
            } else if (byteAt == 92) {
                sb.append("\\\\");
            } else {
                switch (byteAt) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        if (byteAt < 32 || byteAt > 126) {
                            sb.append('\\');
                            // Adding 48 turns each value from 0 to 7 into its ASCII digit
                            // character.
                            sb.append((char) ((((byteAt >>> 6) & 3) + 48)));
                            sb.append((char) ((((byteAt >>> 3) & 7) + 48)));
                            sb.append((char) (((byteAt & 7) + 48)));
                            break;
                        } else {
                            sb.append((char) byteAt);
                            break;
                        }
                }
            }
        }
        return sb.toString();
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns a LoadCoordinator only when the app-open cache size flag is above zero and either
     * the skip flag is off or the chosen settings are enabled. In every other case it returns a
     * bare PendingLoader. USE_ACTIVE_SETTINGS picks which of the two settings objects is
     * consulted.
     */
    public static ResultProcessor createAppOpenAd(Context context, EventHolder params, Options options) {
        SdkSettings supplier2;
        BooleanFlag booleanFlag = AdConstants.USE_ACTIVE_SETTINGS;
        if (((Boolean) zzba.zzc().do__2(booleanFlag)).booleanValue()) {
            supplier2 = zzt.zzo().for_().zzh();
        } else {
            supplier2 = zzt.zzo().for_().zzi();
        }
        
        // Null settings count as disabled.
        boolean z = (supplier2 == null || !supplier2.enabled) ? false : true;
        
        IntegerFlag adSizeFlag = AdConstants.APP_OPEN_CACHE_SIZE;
        if (((Integer) zzba.zzc().do__2(adSizeFlag)).intValue() > 0) {
            BooleanFlag skipFlag = AdConstants.APP_OPEN_SKIP_FLAG;
            if (!((Boolean) zzba.zzc().do__2(skipFlag)).booleanValue() || z) {
                SignalCollector4 signalCollector4 = new SignalCollector4();
                RequestPair requestPair = options.createRequest(AdFormat.AppOpen, context, params, new ListenerWrappers.Adapter(signalCollector4, 6));
                PendingLoader pendingLoader = new PendingLoader();
                LazyResultHolder lazyResultHolder = new LazyResultHolder(pendingLoader);
                Dependencies dependencies = ThreadPools.defaultPool;
                AdRequestSource adRequestSource = requestPair.first;
                // Casting the request source to AdRequestParams to read its adUnitId throws
                // ClassCastException if createRequest returns another source type.
                return new LoadCoordinator(lazyResultHolder, new CachedLoader(adRequestSource, dependencies), requestPair.second, ((AdRequestParams) adRequestSource).params.adUnitId, dependencies);
            }
        }
        return new PendingLoader();
    }

    public static void checkArgumentNoMessage(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Adds the fixed offset to the seconds value, then converts to milliseconds in long
     * arithmetic. For example, an input of 2082844800 becomes 0 seconds, which is new Date(0).
     */
    public static Date ntpToDate(long seconds) {
        long j = seconds + -2082844800;
        Date date = new Date(1000 * j);
        return date;
    }

    public static void checkStateNoMessage(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * Nothing is thrown here. A callback built from str and 3 is registered on the future and runs
     * on ThreadPools.inlinePool.
     */
    public static void throwError(s32 listenableFuture, String str) {
        Tasks2.addCallbackTo(listenableFuture, new Qdp.yj(str, 3), ThreadPools.inlinePool);
    }

    // ExtractorsProvider
    @Override
    public Extractor[] getExtractors() {
        int i = AdDelegate.VERSION;
        // Each call returns a new array of fresh extractor instances, with DefaultExtractor first.
        return new Extractor[]{new DefaultExtractor(), new FallbackExtractor()};
    }

    // ThrowingConsumer
    @Override
    public void accept(Object obj) {
        ((AdEventListener2) obj).onAdClosed();
    }

    // ConstructorProvider
    @Override
    public Constructor getExtractorConstructor() {
        try {
            // Any failure is passed through rethrow and escapes unchecked. Examples are the class
            // being absent, not being a subclass of ExtractorBase, or lacking a public no-argument
            // constructor.
            return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ExtractorBase.class).getConstructor(new Class[0]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final Builders hkdfInstance = new Builders();
    public static final Builders aesInstance = new Builders();
    public static final Builders prfInstance = new Builders();
}
