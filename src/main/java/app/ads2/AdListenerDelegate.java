/*
 * Fans ad lifecycle callbacks out to listeners held in atomic references, or, once a delegate is
 * attached, hands most callbacks to it instead. A delegate applies the same rule, so a chain of
 * delegates ends at the first instance without one, and only that instance's listeners fire.
 * Direct listener calls that throw RemoteException or NullPointerException are logged and
 * swallowed, so later listeners in the same callback still run. Dismissal also moves the ad state
 * machine to state 1 under its own lock before any listener hears about it.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.overlay.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class AdListenerDelegate implements AdErrorListener2, AdMetadataListener, DelegateAttachable, zzo, ContentListener, AdLoadCallback2, ViewListener2 {

   /**
    * Supplies the ad data whose state machine notifyDismissed moves; when adData is null that step
    * is skipped.
    */
   public final Params config;
   /**
    * Despite the name, both the impression and the error dispatches go through this reference.
    */
   public final AtomicReference adLoadedListeners;
   /**
    * Expected to hold a ClosedListenerProxy, which notifyDismissed calls with transaction code 1
    * before onAdClosed reaches adListener.
    */
   public final AtomicReference adClosedListener;
   /**
    * Expected to hold an AdListenerCallback; it serves the close, activity, click and
    * left-application events and the onResult dispatch.
    */
   public final AtomicReference adListener;
   public final AtomicReference adMetadataListener;
   /**
    * Receives zzb, zzbE, zze and zzf as a zzo.
    */
   public final AtomicReference overlayListener;
   public final AtomicReference adSizeListener;
   /**
    * When non-null, the forwarding callbacks go here instead of to the local references;
    * attachListener sets it, and passing null there detaches it.
    */
   public AdListenerDelegate delegate;

   /**
    * Every reference starts empty, so callbacks reach no listener until something is stored in
    * them.
    */
   public AdListenerDelegate(Params config) {
      this.adLoadedListeners = new AtomicReference();
      this.adClosedListener = new AtomicReference();
      this.adListener = new AtomicReference();
      this.adMetadataListener = new AtomicReference();
      this.overlayListener = new AtomicReference();
      this.adSizeListener = new AtomicReference();
      this.delegate = null;
      this.config = config;
   }

   @Override
   public final void attachListener(DelegateAttachable attachable) {
      // Any attachable other than an AdListenerDelegate makes this cast throw ClassCastException.
      this.delegate = (AdListenerDelegate)attachable;
   }

   /**
    * Runs three independent steps in order: state machine, closed-listener proxy, then onAdClosed;
    * a failure logged in one step does not stop the next.
    */
   public final void notifyDismissed() {
      if(this.delegate != null) {
         this.delegate.notifyDismissed();
      } else {
         AdDataHolder adData = this.config.adData;
         if(adData != null) {
            AdStateMachine stateMachine = (AdStateMachine)adData.stateMachine;
            // Writing state 1 and calling update inside the monitor keeps other code synchronized
            // on the same machine from running between the two.
            synchronized(stateMachine) {
               stateMachine.state = 1;
               stateMachine.update();
            }
         }

         Object closedListener = this.adClosedListener.get();
         if(closedListener != null) {
            try {
               // A stored object of another type throws ClassCastException, which the handlers
               // below do not catch.
               CacheServiceProxy proxy = (ClosedListenerProxy)closedListener;
               proxy.transactAndRead(proxy.obtainRequest(), 1);
            } catch (RemoteException e) {
               AdLog.logWarn("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
               AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
         }

         // Reached even after a RemoteException or NullPointerException from the proxy, since both
         // are caught above.
         Object listener = this.adListener.get();
         if(listener != null) {
            try {
               ((AdListenerCallback)listener).onAdClosed();
            } catch (RemoteException e) {
               AdLog.logWarn("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
               AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
         }
      }

   }

   public final void notifyAdImpression(ImpressionData impressionData) {
      if(this.delegate != null) {
         this.delegate.notifyAdImpression(impressionData);
      } else {
         AtomicReference listeners = this.adLoadedListeners;
         ListenerRefs.Invoker.invokeIfSet(listeners, new OverlayDispatcher(impressionData, 7));
      }

   }

   /**
    * Sends two dispatches carrying the same error to adLoadedListeners, the ResultDispatcher first
    * and then the SwitchDispatcher.
    */
   @Override
   public final void onAdError(zze error) {
      if(this.delegate != null) {
         this.delegate.onAdError(error);
      } else {
         AtomicReference listeners = this.adLoadedListeners;
         ListenerRefs.Invoker.invokeIfSet(listeners, new ResultDispatcher(1, error));
         ListenerRefs.Invoker.invokeIfSet(listeners, new SwitchDispatcher(error, 5));
      }

   }

   @Override
   public final void notifyAdActivity() {
      // Only adListener hears about activity; the overlay and loaded listeners are not called.
      if(this.delegate != null) {
         this.delegate.notifyAdActivity();
      } else {
         Object listener = this.adListener.get();
         if(listener != null) {
            try {
               ((AdListenerCallback)listener).onAdActivity();
            } catch (RemoteException e) {
               AdLog.logWarn("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
               AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
         }
      }

   }

   /**
    * Unlike onAdError, this routes the error to adListener through a ClientEventForwarder.
    */
   @Override
   public final void onResult(zze error) {
      if(this.delegate != null) {
         this.delegate.onResult(error);
      } else {
         ListenerRefs.Invoker.invokeIfSet(this.adListener, new ClientEventForwarder(1, error));
      }

   }

   @Override
   public final void deliverEvent(zzs adSize) {
      if(this.delegate != null) {
         this.delegate.deliverEvent(adSize);
      } else {
         ListenerRefs.Invoker.invokeIfSet(this.adSizeListener, new ResultHandler(adSize, 4));
      }

   }

   /**
    * Fires three calls in order: the overlay's zzb, then onAdClicked, then onAdLeftApplication.
    */
   @Override
   public final void zzb() {
      if(this.delegate != null) {
         this.delegate.zzb();
      } else {
         Object overlay = this.overlayListener.get();
         if(overlay != null) {
            try {
               // keeps the RemoteException handler reachable for the compiler
               if(false) {
                  throw (RemoteException)null;
               }
               ((zzo)overlay).zzb();
            } catch (RemoteException e) {
               AdLog.logWarn("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
               AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
         }

         AtomicReference listenerRef = this.adListener;
         Object clickListener = listenerRef.get();
         if(clickListener != null) {
            try {
               ((AdListenerCallback)clickListener).onAdClicked();
            } catch (RemoteException e) {
               AdLog.logWarn("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
               AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
         }

         // adListener is read again here, so a listener stored between the two reads receives
         // onAdLeftApplication without onAdClicked.
         Object leftListener = listenerRef.get();
         if(leftListener != null) {
            try {
               ((AdListenerCallback)leftListener).onAdLeftApplication();
            } catch (RemoteException e) {
               AdLog.logWarn("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
               AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
         }
      }

   }

   /**
    * Like zze and zzf below, this reaches only the overlay listener; adListener hears nothing.
    */
   @Override
   public final void zzbE() {
      if(this.delegate != null) {
         this.delegate.zzbE();
      } else {
         Object overlay = this.overlayListener.get();
         if(overlay != null) {
            try {
               // keeps the RemoteException handler reachable for the compiler
               if(false) {
                  throw (RemoteException)null;
               }
               ((zzo)overlay).zzbE();
            } catch (RemoteException e) {
               AdLog.logWarn("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
               AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
         }
      }

   }

   @Override
   public final void zze() {
      if(this.delegate != null) {
         this.delegate.zze();
      } else {
         Object overlay = this.overlayListener.get();
         if(overlay != null) {
            try {
               // keeps the RemoteException handler reachable for the compiler
               if(false) {
                  throw (RemoteException)null;
               }
               ((zzo)overlay).zze();
            } catch (RemoteException e) {
               AdLog.logWarn("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
               AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
         }
      }

   }

   @Override
   public final void zzf(int reason) {
      if(this.delegate != null) {
         this.delegate.zzf(reason);
      } else {
         Object overlay = this.overlayListener.get();
         if(overlay != null) {
            try {
               // keeps the RemoteException handler reachable for the compiler
               if(false) {
                  throw (RemoteException)null;
               }
               ((zzo)overlay).zzf(reason);
            } catch (RemoteException e) {
               AdLog.logWarn("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
               AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
         }
      }

   }

   /**
    * These three skip even the delegate check, so they do nothing whether or not a delegate is
    * attached.
    */
   @Override
   public final void zzbM() {}

   @Override
   public final void zzbs() {}

   @Override
   public final void zzr() {}

   @Override
   public final void onAdMetadataChanged() {
      if(this.delegate != null) {
         this.delegate.onAdMetadataChanged();
      } else {
         // The lambda casts the stored value to AdMetadataListener; any other type there throws
         // ClassCastException when the lambda runs.
         ListenerRefs.Invoker.invokeIfSet(this.adMetadataListener, listener -> ((AdMetadataListener)listener).onAdMetadataChanged());
      }

   }

}
