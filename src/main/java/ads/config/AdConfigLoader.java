/*
 * Keeps the activity, application context, preference wrapper and config URL that ConfigFetchTask
 * reads, and starts that task on a new thread as the last step of construction. readResponse turns
 * a reader into one string, both for the network body and for the cache file, and on request also
 * writes it to the cache file.
 */
package ads.config;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;

import storage.AdPrefs;

public final class AdConfigLoader {
    public final Activity activity;
    /**
     * Not set by the constructor. ActionRunnable reads it on the UI thread after the fetch, and if
     * it is still null then no splash navigation is scheduled.
     */
    public ConfigCallback listener;
    public final AdPrefs prefs;
    /**
     * Assigned by ConfigFetchTask from configUrl just before it opens the connection.
     */
    public URL url;
    public final Context appContext;

    public final String configUrl;

    public AdConfigLoader(Activity activity) {
        this.activity = activity;  // Присваиваем переданный активити
        this.appContext = activity.getApplicationContext();  // Получаем контекст приложения

        // The system property ads.config.url overrides the built-in default address.
        configUrl = System.getProperty("ads.config.url", "https://config.example/ads.json");

        prefs = new AdPrefs(activity.getApplicationContext());


        TelephonyManager telephonyManager = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
        String countryCode = telephonyManager.getSimCountryIso();

        countryCode = countryCode.toLowerCase();

        // Started after every field is assigned, because the task reads appContext, configUrl and
        // activity.
        new Thread(new ConfigFetchTask(this)).start();
    }

    public String readResponse(InputStreamReader inputStream, boolean cache) {
        BufferedReader bufferedReader = new BufferedReader(inputStream);
        StringBuilder response = new StringBuilder();
        try {
            String readerLine;
            // readLine drops line terminators, so the lines are joined with no newlines, which
            // still parses as JSON.
            while ((readerLine = bufferedReader.readLine()) != null) {
                response.append(readerLine);
            }
            if (cache) {
                try {
                    OutputStreamWriter writer = new OutputStreamWriter(appContext.openFileOutput("BuilderAdConnectionCache.json", Context.MODE_PRIVATE));
                    writer.write(response.toString());
                    writer.close();
                } catch (IOException ignored) {
                    // The body was read; a failed cache write does not affect the result.
                }
            }
            return response.toString();
        } catch (IOException e) {
            // On a read failure this returns the exception's text instead of null, and the JSON
            // parsing step rejects that text.
            return e.toString();
        } finally {
            try {
                // Closing the buffered reader also closes the wrapped stream or file reader.
                bufferedReader.close();
            } catch (IOException ignored) {
            }
        }
    }

}
