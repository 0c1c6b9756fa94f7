/*
 * Callable that performs one of three blocking jobs chosen by kind, with first and second holding
 * that job's inputs. Kind 0 awaits a bundle future and a signals future and builds an
 * AdRequestParcel from a RequestParcelContext. Kind 1 starts or joins a client connection and
 * awaits its InputStream within a flag-set timeout. Any other kind, including the 2 set by the
 * two-item constructor, casts both inputs to ListenableFuture and pairs their strings in a
 * SignalResult.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskCallable implements Callable {
    public final Object first;
    public final Object second;
    public final int kind;

    public TaskCallable(AdResponseItem first, AdResponseItem second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * The arguments come in the order second, kind, first, which differs from the field order.
     */
    public TaskCallable(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public Object call() throws InterruptedException, ExecutionException, TimeoutException {
        switch (kind) {
            case 0: {
                RequestParcelContext provider = (RequestParcelContext) second;
                Future future = (ListenableFuture) first;
                // get blocks with no timeout; InterruptedException or ExecutionException
                // propagates out of call.
                Bundle bundle = (Bundle) future.get();
                SignalSettings sdkVersionInfo = provider.sdkVersionInfo;
                ApplicationInfo applicationInfo = provider.applicationInfo;
                String adUnitId = provider.adUnitId;
                List assetNames = provider.assetNames;
                PackageInfo packageInfo = provider.packageInfo;
                // The signals supplier is invoked on every call, and its future is awaited before
                // the parcel is built.
                Future future2 = (ListenableFuture) provider.signalSupplier.get();
                String signals = (String) future2.get();
                String sessionId = provider.sessionId;
                BooleanFlag flag = AdConstants.testModeFlag;
                // Test mode needs both the global testModeFlag and the provider's checker, and the
                // checker is never consulted when the flag is off.
                Object value = zzba.zzc().getFlag(flag);
                boolean enabled = ((Boolean) value).booleanValue();
                if (enabled) {
                    TestModeChecker checker = provider.testModeChecker;
                    enabled = checker.isTestModeEnabled();
                } else {
                    enabled = false;
                }
                DebugChecker log = provider.debugChecker;
                // The debug check runs on every call, whatever the test-mode result.
                boolean debugEnabled = log.check();

                return new AdRequestParcel(
                    bundle, sdkVersionInfo, applicationInfo, adUnitId, assetNames,
                    packageInfo, signals, sessionId, null, null, enabled, debugEnabled);
            }
            case 1: {
                ClientBundle clientBundle = (ClientBundle) second;
                AdRequestParcel adRequest = (AdRequestParcel) first;
                ClientConnection connection = clientBundle.config;
                Future future;
                // Under the lock, start-or-join is atomic. The first caller sets connecting,
                // stores its request, starts the connection and attaches a ConnectCallback.
                // Callers arriving while connecting is true only share the future, and their
                // adRequest is not stored.
                synchronized (connection.lock) {
                    if (connection.connecting) {
                        future = connection.future;
                    } else {
                        connection.connecting = true;
                        connection.request = adRequest;
                        connection.client.checkAvailabilityAndConnect();
                        connection.future.addListener(new ConnectCallback(connection, 4), ThreadPools.inlinePool);
                        future = connection.future;
                    }
                }
                // The timeout is read from the connectTimeout flag at call time and is used in
                // seconds; exceeding it throws TimeoutException out of call.
                IntegerFlag flag2 = AdConstants.connectTimeout;
                Object value2 = zzba.zzc().getFlag(flag2);
                int timeout = ((Integer) value2).intValue();
                InputStream result = (InputStream) future.get(timeout, TimeUnit.SECONDS);
                return result;
            }
            default: {
                // The futures are awaited in order, first and then second, each with no timeout.
                Future future3 = (ListenableFuture) first;
                Future future4 = (ListenableFuture) second;
                String signals1 = (String) future3.get();
                String signals2 = (String) future4.get();
                SignalResult result = new SignalResult(signals1, signals2);
                return result;
            }
        }
    }
}
