/*
 * Groups three unrelated callbacks in one class, exposed through two shared instances. The first
 * ranks codecs by name, the second turns a request bundle and its response into one JSON object,
 * and the third runs an app event and lets any failure escape unchecked.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class AdResponseSerializer implements CodecFilter, InputSerializer, SharedInstances, RemoteCallback2, Executable2
{

    public static final AdResponseSerializer CODEC_FILTER = new AdResponseSerializer();
    public static final AdResponseSerializer RESPONSE_SERIALIZER = new AdResponseSerializer();


    // Ranks Google and Codec2 Android codecs first; before API 26 the MTK raw audio decoder ranks last.
    @Override
    public int priority(Object codec) {
        CodecInfo codecInfo = (CodecInfo) codec;
        Pattern pattern = CodecPatterns.CODEC_NAME_PATTERN;
        String name = codecInfo.name;
        boolean startsWith = name.startsWith("OMX.google");
        // Google and c2.android names keep the default score of 1. For example,
        // "OMX.google.aac.decoder" returns 1, "OMX.MTK.AUDIO.DECODER.RAW" returns -1 below API 26,
        // and any other name returns 0.
        int score = 1;
        if (!startsWith && !name.startsWith("c2.android")) {
            if (ConfigConstants.sdkInt < 26) {
                if (!name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                score = -1;
            } else {
                score = 0;
            }
        }

        return score;
    }

    @Override
    public JSONObject serialize(Object obj)
            throws JSONException
    {
        JSONObject jObjRoot = new JSONObject();
        RequestBundle requestBundleData =  (RequestBundle) obj;
        JSONObject jObjRequest = new JSONObject();
        AdConfig2 adResponse = requestBundleData.config;
        JSONObject jObjResponse = new JSONObject();
        // The request URL and POST body are written only when the REQUEST_DETAILS_FLAG value is
        // true; the base URL and signals are always written.
        if ((Boolean) zzba.zzc().getValue(AdConstants.REQUEST_DETAILS_FLAG))
        {
            jObjRequest.put("ad_request_url", requestBundleData.metadata.adRequestUrl);
            jObjRequest.put("ad_request_post_body", requestBundleData.metadata.adRequestPostBody);
        }
        jObjRequest.put("base_url", requestBundleData.metadata.baseUrl);
        jObjRequest.put("signals", requestBundleData.json);

        jObjResponse.put("body", adResponse.body);
        jObjResponse.put("headers", zzay.zzb().mapToJson(adResponse.headers));
        jObjResponse.put("response_code", adResponse.statusCode);
        jObjResponse.put("latency", adResponse.latency);

        // The root always has request, response and flags keys, and flags comes from the request
        // metadata rather than from the response.
        jObjRoot.put("request", jObjRequest);
        jObjRoot.put("response", jObjResponse);
        jObjRoot.put("flags", requestBundleData.metadata.flags);

        return jObjRoot;
    }

    @Override
    public void accept(Object obj)
    {
        // Any Throwable from onEvent, checked ones included, passes through unchanged instead of
        // being wrapped.
        try {
            ((AppEventCallback) obj).onEvent();
        } catch (Throwable t) {
            // The throw keyword only satisfies the compiler, because sneakyThrow throws first and
            // never returns a value.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
