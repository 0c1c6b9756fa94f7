/*
 * Fills several callback roles from one untyped payload, with the int kind choosing the role:
 * joining a step group's results, forwarding an ad error or view event, fetching an adapter
 * version, or relaying a signal. Each method casts payload to the type its role expects, so using
 * a dispatcher in a role it wasn't built for throws ClassCastException. increment() and leave()
 * count on that same kind field.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzci;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;

public final class AdEventDispatcher2 implements ResultCallback3, SignalListener, ThrowingConsumer, Fetcher, RemoteCallback2 {
  public Object payload;
  public int kind;
  public AdEventDispatcher2(Object payload, int kind) {
    this.payload = payload;
    this.kind = kind;
  }

  @Override
  public void onResult(StepController controller) {
    StepGroup group = (StepGroup) payload;
    int kind = this.kind;
    // Only a group with no recorded error advances: its step moves to index 0, a state of -1
    // becomes 1, a state of 1 stays, and any other state records a StreamException that blocks
    // every later result.
    if (group.error == null) {
      for (int i = 0; i <= 0; i++) {
        controller.moveTo(i, group.step);
      }
      int state = group.state;
      StreamException error = null;
      if (state == -1) {
        group.state = 1;
      } else if (state != 1) {
        error = new StreamException();
      }
      group.error = error;
    }
    if (group.error == null) {
      ArrayList pending = group.pending;
      // kind indexes ids to pick this dispatcher's entry, and the group's callback fires when the
      // last pending entry is removed, passing the controller saved by the kind-0 dispatcher.
      pending.remove(group.ids[kind]);
      if (kind == 0) {
        group.controller = controller;
      }
      if (pending.isEmpty()) {
        group.callback.onResult(group.controller);
      }
    }
  }

  public synchronized void increment() {
    kind++;
  }

  // One pending signal request has finished: undoes one increment().
  public synchronized void leave() {
    kind--;
  }

  @Override
  public void accept(Object target) throws RemoteException {
    switch (kind) {
      case 3:
        Dispatcher dispatcher = (Dispatcher) payload;
        ((ViewListener) target).onViewEvent(dispatcher);
        break;
      case 5:
        zze error = (zze) payload;
        ((zzci) target).zzd(error);
        break;
      default:
        AdError2 adError = (AdError2) payload;
        ((AdCallback2) target).onError(adError);
        break;
    }
  }

  public AdEventDispatcher2() {
    kind = 0;
  }

  @Override
  public zzdq fetch() throws WrappedException5 {
    CheckedAdWrapper wrapper = (CheckedAdWrapper) payload;
    try {
      return wrapper.delegate.getAdapterVersion();
    } catch (Throwable t) {
      // Any Throwable, runtime errors included, surfaces as WrappedException5.
      throw new WrappedException5(t);
    }
  }

  @Override
  public void onSignal(boolean completed) {
    ((ObjectNotifier) payload).notifyTarget();
  }
}
