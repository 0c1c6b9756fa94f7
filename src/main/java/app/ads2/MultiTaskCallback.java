/*
 * A Consumer whose accept behavior is chosen by kind, and whose three Object fields are cast
 * differently for each kind. Kind 0 installs a RefCountedEngine on a ServiceHost. Kind 1 sends a
 * reward item and two strings through a RewardCallbackProxy. Any other kind only casts its input.
 * Any Throwable raised in a branch is rethrown unchanged through sneakyThrow.
 */
package app.ads2;

import android.os.Parcel;

import com.google.android.gms.ads.internal.util.zze;

public final class MultiTaskCallback implements Callback, RemoteCallback2, Consumer {
    /**
     * kind decides how first, second and third are cast, so the four-argument constructor must
     * pass objects that fit that branch, or accept throws ClassCastException.
     */
    public final int kind;
    public final Object third, first, second;

    @Override
    public void accept(Object obj) {
        try {
            switch (kind) {
                case 0:
                    WebView2 webView = (WebView2) obj;
                    // The host lock keeps state, the engine swap and the monitor event
                    // together.
                    synchronized (((ServiceHost) third).lock) {
                        ((ServiceHost) third).state = 0;

                        RefCountedEngine oldEng = ((ServiceHost) third).engine;
                        // The old engine is released only when a different engine replaces it, so
                        // installing the same engine again keeps it alive.
                        if (oldEng != null && ((RefCountedEngine) first) != oldEng) {
                            zze.zza("New JS engine is loaded, marking previous one as destroyable.");
                            ((ServiceHost) third).engine.releaseRoot();
                        }

                        ((ServiceHost) third).engine = (RefCountedEngine) first;

                        // The monitor event needs both the flag to resolve true and a monitor to
                        // be set, and it is recorded while the host lock is still held.
                        if ((Boolean) ConfigFlags.CUI_MONITORING_V3_ENABLED.resolve()) {
                            CuiMonitor monitor = ((ServiceHost) third).monitor;
                            if (monitor != null) {
                                AdInfoBuilder testOmEmitter = (AdInfoBuilder) second;
                                testOmEmitter.setEnabled(true);
                                monitor.recordEvent(testOmEmitter.build());
                            }
                        }
                    }
                    break;
                case 1:
                    AdError2 adError = (AdError2) first;
                    String str1 = (String) second;
                    String str = (String) third;
                    RemoteProxyStub proxy = (RewardCallbackProxy) obj;
                    // Kind 1 writes the reward item first, then second and then third, and sends
                    // them as transaction code 2; the order must match what the receiver reads.
                    RewardItemParcel parcel = new RewardItemParcel(adError.rewardType, adError.rewardAmount);
                    Parcel transact = proxy.obtainRequest();
                    ParcelUtil.writeItem(transact, parcel);
                    transact.writeString(str1);
                    transact.writeString(str);
                    proxy.transactAndRead(transact, 2);
                    break;
                default:
                    EventListener listener = (EventListener) obj;
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MultiTaskCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    /**
     * This form always builds kind 0, with third as the host, first as the new engine and second
     * as the emitter builder.
     */
    public MultiTaskCallback(ServiceHost serviceHost, RefCountedEngine engine, AdInfoBuilder testOmEmitterBuilder) {
        kind = 0;
        third = serviceHost;
        first = engine;
        second = testOmEmitterBuilder;
    }

    // Rethrows checked exceptions from the remote call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
