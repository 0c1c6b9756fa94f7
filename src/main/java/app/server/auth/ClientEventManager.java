/*
 * Keeps callback lists for a client and delivers connected notifications on a looper thread. The
 * constructor wires a CallbackHandler on the given looper back to this object, so each message
 * posted there reaches handleMessage. Registration and delivery both hold lock. Delivery checks
 * listening, the client's connection and registration when the message runs, so a callback that is
 * no longer in connectedCallbacks, or a client that is no longer connected, gets nothing.
 */
package app.server.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import api.client.ConnectionCallbacks;

public final class ClientEventManager implements Handler.Callback {

  public final ArrayList<GoogleApiClient.zN> connectedCallbacks;
  public final ArrayList<GoogleApiClient.zN> connectionFailedCallbacks;
  public boolean flushing;
  public volatile boolean listening;
  public final ConcurrencyUtils.CallbackHandler handler;

  public final Object lock;
  public final ArrayList<GoogleApiClient.Ax> connectionFailedListeners;
  public final AtomicInteger sequence;

  @NotOnlyInitialized
  public final Connectable client;

  public ClientEventManager(Looper looper, Connectable client) {
    connectedCallbacks = new ArrayList<>();
    connectionFailedCallbacks = new ArrayList<>();
    connectionFailedListeners = new ArrayList<>();
    listening = false;
    sequence = new AtomicInteger(0);
    flushing = false;
    lock = new Object();
    this.client = client;
    handler = new ConcurrencyUtils.CallbackHandler(looper, this);
  }

  public final void registerConnectionFailedListener(
        GoogleApiClient.Ax connectionFailedListener) {
    Preconditions.checkNotNull(connectionFailedListener);
    synchronized (lock)
    {
    // A listener already in the list is not added a second time.
    if(connectionFailedListeners.contains(connectionFailedListener))
    {
      int i = String.valueOf(connectionFailedListener).length();

      StringBuilder stringbuilder = new StringBuilder(i + 67);
    } else
    {
      connectionFailedListeners.add(connectionFailedListener);
    }

    }
  }

  @Override
  public final boolean handleMessage(Message message) {
      int word = message.what;
      switch(word)
      {
      // An unknown message code is logged as a failure and reported unhandled by returning false.
      default:
        StringBuilder stringbuilder = (new StringBuilder(45)).append("Don't know how to handle message: ").append(word);
        Exception exception = new Exception();
        Log.wtf("GmsClientEvents", stringbuilder.toString(), exception);
        return false;

      case 1: // '\001'
        ConnectionCallbacks callbacks = (GoogleApiClient.zN)message.obj;
        synchronized(lock)
        {
          // These conditions are checked under lock when the message runs, not when it was posted,
          // and onConnected receives a null bundle.
          if(listening && client.isConnected() && connectedCallbacks.contains(callbacks))
            callbacks.onConnected(null);
          

          return true;
        }
      }
  }
}
