/*
 * Collects sampled event records in an in-memory queue and uploads them periodically as a protobuf
 * ping. recordEvent starts the monitor lazily; start, if this process is sampled in, captures the
 * user agent and device hash and schedules run at a fixed rate on the shared scheduler. Each
 * recorded event becomes one AZ entry appended to the queue, up to a configured maximum. run sends
 * only when the queue is non-empty, and sendPing clears the queue after a successful send or an
 * error with code 3. start, recordEvent, sendPing and run all synchronize on the monitor, so
 * recording and sending never interleave.
 */
package app.ads2;

import android.content.Context;
import android.os.Binder;
import android.os.Build;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.AZ;
import com.google.android.gms.internal.ads.Uv;
import com.google.android.gms.internal.ads.aV;
import com.google.android.gms.internal.ads.bE;

import device.DeviceInfo;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class CuiMonitor implements Runnable {
   public final Context context;
   /**
    * Builder holding the queued events; it is cleared only after a successful send or a code 3
    * failure.
    */
   public final AdsRequestHelper ping;
   public final SignalSettings config;
   public String userAgent;
   public final AdCache assets;
   /**
    * Guards start so that scheduling happens at most once per monitor, even when sampling is off.
    */
   public boolean started;
   /**
    * Set once in start; it stays 0 when sampling is off.
    */
   public int deviceHash;
   /**
    * Process-wide sampling decision shared by every monitor; it is null until isEnabled first
    * runs.
    */
   public static Boolean cachedEnabled;

   public CuiMonitor(Context context, SignalSettings config, AdCache assets, MonitorOptions options) {
      this.ping = new AdsRequestHelper();
      this.started = false;
      this.context = context;
      this.config = config;
      this.assets = assets;
   }

   /**
    * Decides once whether to monitor. The result is false if the flag is off, otherwise true with
    * probability CUI_SAMPLE_RATE; a rate of 0.1 keeps about one process in ten. Later calls return
    * the cached answer, so the chance is not re-rolled.
    */
   public static synchronized boolean isEnabled() {
      if (cachedEnabled == null) {
         if (!(Boolean)ConfigFlags.CUI_MONITORING_ENABLED.resolve()) {
            cachedEnabled = false;
         } else {
            double sampleRate = (Double)ConfigFlags.CUI_SAMPLE_RATE.resolve();
            cachedEnabled = Math.random() < sampleRate;
         }
      }

      return cachedEnabled;
   }

   public final synchronized void start() {
      if (!this.started) {
         this.started = true;
         if (isEnabled()) {
            zzt.zzp();
            this.userAgent = zzs.zzo(this.context);
            DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
            Context appContext = this.context;
            deviceInfo.getClass();
            this.deviceHash = DeviceInfo.getDeviceHash(appContext);
            // The flag interval is both the initial delay and the period, so the first ping
            // attempt comes one full interval after start.
            long intervalMs = (long)((Integer)zzba.zzc().do__2(Flags.CUI_PING_INTERVAL_MS));
            ThreadPools.scheduler.scheduleAtFixedRate(this, intervalMs, intervalMs, TimeUnit.MILLISECONDS);
         }
      }
   }

   /**
    * Appends one event to the ping queue. Null events, and any call made while sampling is off,
    * are ignored. Because start is called lazily here, the first recorded event also schedules the
    * pings.
    */
   public final synchronized void recordEvent(ConfigValues event) {
      if (!this.started) {
         this.start();
      }

      if (isEnabled()) {
         if (event != null) {
            // Drops the event once the queue's default_() count reaches CUI_MAX_QUEUED_EVENTS;
            // older entries are never evicted.
            if (((com.google.android.gms.internal.ads.aV)this.ping.native_).default_() < (Integer)zzba.zzc().do__2(Flags.CUI_MAX_QUEUED_EVENTS)) {
               bE queue = this.ping;
               bE eventList = Uv.default_();
               bE entry = AZ.default_();
               int eventType = event.adFormat;
               // break_() is called on the builder before every change to native_, so each setter
               // below follows the same two-step pattern.
               entry.break_();
               AZ.d((AZ)entry.native_, eventType);
               boolean success = event.testMode;
               entry.break_();
               AZ.transient_((AZ)entry.native_, success);
               long timestampMs = event.elapsedTime;
               entry.break_();
               AZ.c((AZ)entry.native_, timestampMs);
               entry.break_();
               AZ.g((AZ)entry.native_);
               String versionString = this.config.versionString;
               entry.break_();
               AZ.finally_((AZ)entry.native_, versionString);
               String userAgent = this.userAgent;
               entry.break_();
               AZ.package_((AZ)entry.native_, userAgent);
               String release = Build.VERSION.RELEASE;
               entry.break_();
               AZ.private_((AZ)entry.native_, release);
               int sdkInt = Build.VERSION.SDK_INT;
               entry.break_();
               AZ.abstract_((AZ)entry.native_, sdkInt);
               int statusCode = event.connectionType;
               entry.break_();
               AZ.e((AZ)entry.native_, statusCode);
               int errorCode = event.orientation;
               entry.break_();
               AZ.continue_((AZ)entry.native_, errorCode);
               long deviceHash = (long)this.deviceHash;
               entry.break_();
               AZ.strictfp_((AZ)entry.native_, deviceHash);
               int attemptCount = event.networkState;
               entry.break_();
               AZ.f((AZ)entry.native_, attemptCount);
               String eventName = event.contentId;
               entry.break_();
               AZ.volatile_((AZ)entry.native_, eventName);
               String errorMessage = event.exceptionTrace;
               entry.break_();
               AZ.interface_((AZ)entry.native_, errorMessage);
               String adapterName = event.adSourceName;
               entry.break_();
               AZ.protected_((AZ)entry.native_, adapterName);
               // Stays empty when the cache has no entry for the ad source or the entry has no
               // version.
               String adapterVersion = "";
               CacheEntry cacheEntry = this.assets.getEntry(event.adSourceName);
               if (cacheEntry != null) {
                  Version version = cacheEntry.version;
                  if (version != null) {
                     adapterVersion = version.toString();
                  }
               }

               entry.break_();
               AZ.implements_((AZ)entry.native_, adapterVersion);
               String adUnitId = event.adUnitPath;
               entry.break_();
               AZ.instanceof_((AZ)entry.native_, adUnitId);
               String requestId = event.responseId;
               entry.break_();
               AZ.b((AZ)entry.native_, requestId);
               String sessionId = event.contentUrl;
               entry.break_();
               AZ.synchronized_((AZ)entry.native_, sessionId);
               String extras = event.exceptionHash;
               entry.break_();
               AZ.a((AZ)entry.native_, extras);
               // The single entry is wrapped in its own Uv list, and that list is then appended to
               // the queue.
               eventList.break_();
               Uv.finally_((Uv)eventList.native_, (AZ)entry.goto_());
               queue.break_();
               aV.private_((aV)queue.native_, (Uv)eventList.goto_());
            }
         }
      }
   }

   /**
    * Serializes the whole queue as the request body and posts it as application/x-protobuf, with a
    * 60000 ms timeout, to the URL set by the flag.
    */
   public final synchronized void sendPing() {
      try {
         String url = (String)zzba.zzc().do__2(Flags.CUI_PING_URL);
         HashMap headers = new HashMap();
         byte[] body = ((aV)this.ping.goto_()).do__2();
         HttpResponseData request = new HttpResponseData(url, 60000, headers, body, "application/x-protobuf", false);
         Context appContext = this.context;
         String versionString = this.config.versionString;
         Binder.getCallingUid();
         RequestSender2 sender = new RequestSender2(appContext, versionString);
         sender.send(request);
         // The queue is cleared only after send returns, so a failure other than code 3 keeps the
         // events for the next run.
         bE queue = this.ping;
         queue.break_();
         aV.package_((aV)queue.native_);
      } catch (Exception e) {
         // Error code 3 clears the queued events just like a successful ping.
         if (e instanceof RequestException && ((RequestException)e).errorCode == 3) {
            bE queue = this.ping;
            queue.break_();
            aV.package_((aV)queue.native_);
         } else {
            // Other failures are only reported; the queued events are kept.
            zzt.zzo().else_("CuiMonitor.sendCuiPing", e);
         }
      }
   }

   /**
    * Scheduler entry point; it skips the upload when sampling is off or nothing is queued.
    */
   @Override
   public final synchronized void run() {
      if (isEnabled()) {
         if (((com.google.android.gms.internal.ads.aV)this.ping.native_).default_() != 0) {
            this.sendPing();
         }
      }
   }
}
