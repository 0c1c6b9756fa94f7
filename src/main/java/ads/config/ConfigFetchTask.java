/*
 * Runs on the background thread started by AdConfigLoader. It first checks for a cellular or Wi-Fi
 * network, then fetches the config by HTTP GET when one is present. When there is no network or
 * the request fails, it falls back to the cache file that readResponse writes. The text it ends up
 * with, whatever the source, is passed as ActionRunnable kind 0 to the loader activity's UI
 * thread.
 */
package ads.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class ConfigFetchTask implements Runnable {
    public final AdConfigLoader adConfigLoader;

    public ConfigFetchTask(AdConfigLoader adConfigLoader) {
        this.adConfigLoader = adConfigLoader;
    }

    @Override
    public void run() {

        // Определение пути, где система хранит временные файлы конфигурации рекламы
        String path = adConfigLoader.appContext.getFilesDir().getPath() + "/BuilderAdConnectionCache.json";
        // Same file name that readResponse writes through openFileOutput, which stores it under
        // getFilesDir.
        File cache = new File(path);

        // Создаём переменную, которая сообщит нам о том, есть ли у устройства соединение с интернетом
        boolean hasInternetAccess = false;

        // Узнаём, включены ли на устройстве мобильные данные или Wi-Fi
        ConnectivityManager connectivityManager = (ConnectivityManager) adConfigLoader.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // On API 23 and later the active network counts if it has a cellular or Wi-Fi
            // transport. Whether it actually reaches the internet is not checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                hasInternetAccess = (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)));
            } else {
                NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
                // On older versions isConnectedOrConnecting alone also qualifies, so any connected
                // or connecting network type counts.
                hasInternetAccess = (activeInfo != null && (activeInfo.getType() == ConnectivityManager.TYPE_WIFI || activeInfo.getType() == ConnectivityManager.TYPE_MOBILE || activeInfo.isConnectedOrConnecting()));
            }
        }

        // Stays empty when there is no network and no cached copy. The UI step then receives an
        // empty string.
        String response = "";
        // В случае наличия интернет-соединения, мы обновляем кэш с помощью сервера и возвращаем его, если сервер не ответил 200 - возвращаем кэш в приложение
        if (hasInternetAccess) {
            try {
                adConfigLoader.url = new URL(adConfigLoader.configUrl);
            } catch (MalformedURLException ignored) {
            }
            HttpURLConnection connect = null;
            try {
                connect = (HttpURLConnection) adConfigLoader.url.openConnection();
                // Waits at most 10 s to connect and 15 s between reads. A timeout is an
                // IOException and falls back to the cache.
                connect.setReadTimeout(15000);
                connect.setConnectTimeout(10000);
                connect.setRequestMethod("GET");
            } catch (IOException e) {
                connect = null;
                // If opening fails and no cache exists, the exception text becomes the response.
                response = readCache(cache, e.toString());
            }
            if (connect != null) {
                try {
                    // getResponseCode sends the request. Only 200 reads the body, and any other
                    // code uses the cache with an empty fallback.
                    if (connect.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream in = connect.getInputStream();
                        InputStreamReader inputStream = new InputStreamReader(in);
                        // cache = true, so a successful body overwrites the cache file for later
                        // offline runs.
                        response = adConfigLoader.readResponse(inputStream, true);
                    } else {
                        response = readCache(cache, "");
                    }
                } catch (IOException e) {
                    response = readCache(cache, e.toString());
                } finally {
                    connect.disconnect();
                }
            }
        } else {
            response = readCache(cache, "");
        }
        ActionRunnable action = new ActionRunnable(adConfigLoader, 0, response);
        // runOnUiThread queues the action on the main thread, or runs it at once if already there.
        adConfigLoader.activity.runOnUiThread(action);
    }

    /**
     * Returns fallback when the file is missing or cannot be opened (FileNotFoundException is an
     * IOException). Errors while reading the file come back as exception text from readResponse.
     */
    private String readCache(File cache, String fallback) {
        if (!cache.exists()) {
            return fallback;
        }
        try {
            return adConfigLoader.readResponse(new FileReader(cache), false);
        } catch (IOException e) {
            return fallback;
        }
    }
}
