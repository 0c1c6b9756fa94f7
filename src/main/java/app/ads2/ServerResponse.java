/*
 * Serves two uses through fields typed Object. The JsonReader constructor fills actions, adConfigs
 * and common from a server response. The three-argument constructor stores event objects used by
 * logAdClosed. parse wraps the reader and turns parse failures into ServerResponseException. The
 * reader is closed whether parsing succeeds or fails.
 */
package app.ads2;

import android.util.JsonReader;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzbu;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponse {
   public final Object actions;
   public final Object adConfigs;
   public final Object common;

   public ServerResponse(JsonReader reader) {
      try {
         // If no ad_configs key appears, adConfigs stays this empty list.
         List<AdObject> adObjects = Collections.emptyList();
         List<ServerAction> actions = new ArrayList<>();

         reader.beginObject();

         AdUnitData common = null;

         while (reader.hasNext()) {
            String token = reader.nextName();
            if ("responses".equals(token)) {
               // Only the first element of responses is read. If the array has a second element,
               // endArray throws IllegalStateException, which parse wraps.
               reader.beginArray();
               reader.beginObject();

               while (reader.hasNext()) {
                  String info = reader.nextName();
                  if ("ad_configs".equals(info)) {
                     // If ad_configs appears twice, the later array replaces the earlier one.
                     adObjects = new ArrayList<>();
                     reader.beginArray();

                     while (reader.hasNext()) {
                        AdObject adObject = new AdObject(reader);
                        adObjects.add(adObject);
                     }

                     reader.endArray();
                  } else {
                     if (info.equals("common")) {
                        common = new AdUnitData(reader);
                     } else {
                        reader.skipValue();
                     }
                  }
               }

               reader.endObject();
               reader.endArray();
            } else if (token.equals("actions")) {
               reader.beginArray();

               while (reader.hasNext()) {
                  reader.beginObject();

                  String name = null;
                  JSONObject data = null;

                  while (reader.hasNext()) {
                     String key = reader.nextName();
                     if ("name".equals(key)) {
                        name = reader.nextString();
                     } else if ("info".equals(key)) {
                        data = zzbu.zzh(reader);
                     } else {
                        reader.skipValue();
                     }
                  }

                  // An action without a name is dropped, while a missing info leaves data null.
                  if (name != null) {
                     ServerAction action = new ServerAction(name, data);
                     actions.add(action);
                  }

                  reader.endObject();
               }

               reader.endArray();
            } else {
               reader.skipValue();
            }
         }

         this.actions = actions;
         this.adConfigs = adObjects;
         if (common == null) {
            // A missing common is built from an empty JSON object, so common is never null after
            // parsing.
            common = new AdUnitData(new JsonReader(new StringReader("{}")));
         }

         this.common = common;
      } catch (Throwable thrown) {
         // Checked parse exceptions from the reader leave the constructor unchanged, without being
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   public static ServerResponse parse(Reader reader) throws ServerResponseException {
      try {
         // Java lets a catch clause name a checked exception only if the try block can throw it.
         // These branches never run, but they make IOException and JSONException catchable, since
         // the constructor rethrows them undeclared.
         if (false) {
            throw new IOException();
         } else if (false) {
            throw new JSONException("");
         } else {
            return new ServerResponse(new JsonReader(reader));
         }
      } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError ex) {
         throw new ServerResponseException("unable to parse ServerResponse", ex);
      } finally {
         // This runs on success and on failure, so the caller's reader is always closed.
         app.util.IoUtils.closeQuietly(reader);
      }
   }

   public ServerResponse(AdResponse2 actions, TimedEvent common, Callback2 adConfigs) {
      this.adConfigs = adConfigs;
      this.actions = actions;
      this.common = common;
   }

   /**
    * Logs an app open ad close, either as a TrackingEvent sent to the listener or as flushed
    * params, chosen by the flag. It works only on an instance from the three-argument constructor,
    * because the casts below fail on a parsed instance.
    */
   public final void logAdClosed(int adType, long showTime) {
      boolean flag = (Boolean)zzba.zzc().get(AdConstants.CUI_FLAG);
      Object logger = this.common;
      String type = getFormatCode(adType);
      if (flag) {
         Callback2 listener = (Callback2)this.adConfigs;
         TrackingEvent event = TrackingEvent.create("ad_closed");
         AdUnitData data = (AdUnitData)((TimedEvent)logger).eventData.common;
         event.setCommon(data);
         event.put("show_time", String.valueOf(showTime));
         event.put("ad_format", "app_open_ad");
         event.put("acr", type);
         listener.apply(event);
      } else {
         SignalsCollector params = ((AdResponse2)this.actions).params();
         AdUnitData data = (AdUnitData)((TimedEvent)logger).eventData.common;
         // gqi is written straight into the inner params map, taken from the common data's
         // adUnitId.
         params.params.put("gqi", data.adUnitId);
         params.put("action", "ad_closed");
         params.put("show_time", String.valueOf(showTime));
         params.put("ad_format", "app_open_ad");
         params.put("acr", type);
         params.scheduleFlush();
      }
   }

   /**
    * Maps adType 1 to 5 to codes through the switch on adType - 1. For example, adType 3 gives
    * index 2, which returns "cc". A value of 0, 6 or any other value gives "u".
    */
   public static String getFormatCode(int adType) {
      String adFormat = "u";
      int index = adType;
      switch (index - 1) {
         case 0:
            return "h";
         case 1:
            return "bb";
         case 2:
            return "cc";
         case 3:
            return "cb";
         case 4:
            return "ac";
         default:
            return adFormat;
      }
   }

   // Rethrows checked parsing exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked, so the Throwable is thrown as-is. The method never returns
      // normally.
      throw (T) thrown;
   }
}
