/*
 * Ad loader that pairs each request with a cached QueryInfo, looked up by the request's adKey. It
 * wraps that QueryInfo with the context, config and handler in a format-specific loader. It then
 * posts a task through TaskRunner that performs the load and records the loader on success. The
 * same queryInfos cache is handed to the AdQueryGenerator built in the constructor.
 */
package app.scar;

import android.content.Context;

import app.signals.KeyedCache;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.query.AdQueryGenerator;

import app.ads.AdConfig;
import app.ads.AdLoaderBase;

import app.loaders.InterstitialAdLoader;
import app.loaders.RewardedAdLoader;
import app.request.AdRequest;
import app.threads.TaskRunner;

public final class ScarLoader extends AdLoaderBase {

    public ScarLoader(AdConfig config) {
        super(config);
        // queryInfos is already set here: Java runs field initializers right after super returns
        // and before the constructor body, wherever they sit in the source.
        queryGenerator = new AdQueryGenerator(queryInfos);
    }

    public final KeyedCache<QueryInfo> queryInfos = new KeyedCache<>();

    @Override
    public void loadInterstitialAd(Context context, AdRequest request, ScarInterstitialAdHandler adHandler) {
        String adm = request.adKey;
        QueryInfo queryInfo = queryInfos.get(adm);
        AdConfig adConfig = this.adConfig;
        InterstitialAdLoader loadTask = new InterstitialAdLoader(context, queryInfo, request, adConfig, adHandler);
        TaskRunner.post(new InterstitialLoadTask(this, loadTask, request));
    }

    @Override
    public void loadRewardedAd(Context context, AdRequest request, ScarRewardedAdHandler adHandler) {
        String adm = request.adKey;
        QueryInfo queryInfo = queryInfos.get(adm);
        AdConfig adConfig = this.adConfig;
        RewardedAdLoader loadTask = new RewardedAdLoader(context, queryInfo, request, adConfig, adHandler);
        TaskRunner.post(new RewardedLoadTask(this, loadTask, request));
    }

}
