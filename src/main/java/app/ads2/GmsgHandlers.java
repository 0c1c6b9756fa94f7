/*
 * Holds one shared instance of each gmsg handler, plus two helpers. maybeCloseOverlay pauses a
 * listener when the sc parameter asks for it. buildClickUrl rewrites a click URL in stages. First,
 * click signals are appended through the view's supplier. Then an aeid is inserted through a macro
 * or an fbs_aeid parameter. Finally, depending on a timeout flag, the URL is either wrapped
 * directly or routed through the view's pending load.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.Map;

public final class GmsgHandlers {
   /**
    * Field names differ from several handler types; for example, playHandler is an AdViewHandler,
    * so go by the type.
    */
   public static final CloseButtonListener skipHandler = new CloseButtonListener();
   public static final CollapseHandler collapseHandler = new CollapseHandler();
   public static final LogMessageListener pauseHandler = new LogMessageListener();
   public static final EnabledToggleHandler hideHandler = new EnabledToggleHandler();
   public static final TimerHandler timerHandler = new TimerHandler();
   public static final OverlayCloseHandler clickHandler = new OverlayCloseHandler();
   public static final LoadHandler loadHandler = new LoadHandler();
   public static final JsHandler jsHandler = new JsHandler();
   public static final ExpandHandler expandHandler = new ExpandHandler();
   public static final DismissHandler dismissHandler = new DismissHandler();
   public static final ViewabilityListener resumeHandler = new ViewabilityListener();
   public static final SessionEventHandler resumeVideoHandler = new SessionEventHandler();
   public static final ShowHandler showHandler = new ShowHandler();
   public static final RefreshHandler refreshHandler = new RefreshHandler();
   public static final AdViewHandler playHandler = new AdViewHandler();
   public static final CloseHandler closeHandler = new CloseHandler();
   public static final OpenHandler openHandler = new OpenHandler();
   public static final DebugHandler muteHandler = new DebugHandler();
   public static final PauseVideoHandler pauseVideoHandler = new PauseVideoHandler();
   public static final UnmuteHandler unmuteHandler = new UnmuteHandler();
   public static final SeekHandler seekHandler = new SeekHandler();
   public static final VolumeHandler volumeHandler = new VolumeHandler();

   /**
    * The flag is checked first, so params is read only when SC_PARAM_ENABLED is on. A missing sc,
    * any value other than "1", or a null listener leaves the listener untouched.
    */
   public static void maybeCloseOverlay(Map params, ViewListener2 listener) {
      if ((Boolean)zzba.zzc().do__2(Flags.SC_PARAM_ENABLED) && params.containsKey("sc") && ((String)params.get("sc")).equals("1")) {
         if (listener != null) {
            listener.pause();
         }
      }

   }

   public static ListenableFuture buildClickUrl(FilterSet filterSet, String url) {
      Uri uri = Uri.parse(url);

      try {
         RawSupplier supplier = filterSet.getClickSignals();
         // Signals are appended only when a supplier exists and accepts this URI; an
         // AdConfigException only logs a warning and keeps the parsed URI.
         if (supplier != null && supplier.isSupported(uri)) {
            uri = supplier.appendParams(uri, filterSet.getContext(), filterSet.getHostView(), filterSet.getHostActivity());
         }
      } catch (AdConfigException e) {
         AdLogger.logWarnLong("Unable to append parameter to URL: ".concat(url));
      }

      Context context = filterSet.getContext();
      url = uri.toString();
      // aeid handling applies only when zzt.zzn().break_ accepts the context and case_ returns a
      // non-null aeid.
      if (zzt.zzn().break_(context)) {
         String aeid = zzt.zzn().case_(context);
         if (aeid != null) {
            String macro = (String) zzba.zzc().do__2(Flags.CLICK_AEID_MACRO);
            // With the macro flag on and the macro present in the URL, every occurrence of the
            // macro is replaced by the aeid. Otherwise fbs_aeid is appended, unless the URI
            // already carries a non-empty fbs_aeid. Both paths log an "_ac" event.
            if ((Boolean) zzba.zzc().do__2(Flags.CLICK_AEID_MACRO_ENABLED) && url.contains(macro)) {
               zzt.zzn().if__2(context, "_ac", aeid, (Map) null);
               url = UrlUtils.prepareUrl(context, url).replace(macro, aeid);
            } else if (TextUtils.isEmpty(uri.getQueryParameter("fbs_aeid"))) {
               String intermediate = UrlUtils.prepareUrl(context, url);
               url = UrlUtils.addQueryParam(intermediate, "fbs_aeid", aeid).toString();
               zzt.zzn().if__2(context, "_ac", aeid, (Map) null);
            }
         }
      }

      long timeoutMs = (Long) GmsgFlags.CLICK_URL_TIMEOUT_MS.getValue();
      // Only a timeout from 1 to 224400003 ms takes the async path; zero, negative or larger
      // values wrap the URL directly.
      if (timeoutMs > 0L && timeoutMs <= 224400003L) {
         // Failures of the pending load are first mapped by ClickFailureMapper. The outcome then
         // feeds ClickUrlMapper with this URL, and any remaining Throwable falls back to
         // ClickUrlFallback with the same URL. All stages run on the inline pool.
         return Tasks2.catchingOf(Tasks2.chainAsync(Tasks2.catchingOf(ChainedResult.from(filterSet.getPendingLoad()), Throwable.class, ClickFailureMapper.INSTANCE, ThreadPools.inlinePool), new ClickUrlMapper(url, 0), ThreadPools.inlinePool), Throwable.class, new ClickUrlFallback(url, 0), ThreadPools.inlinePool);
      } else {
         return Tasks2.wrapNullable(url);
      }
   }
}
