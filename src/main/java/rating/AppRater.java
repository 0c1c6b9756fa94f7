package rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.belvetor.belvetor.R;

/**
 * The app's store and web links: rating the app on the store, the privacy policy page, and the
 * check that some app can take an intent. Every link is started from the given (application)
 * Context, so it runs in a new task.
 */
public final class AppRater {

    private AppRater() {
    }

    /**
     * Opens this app's page in the store app; without a store app, the same page on the web.
     */
    public static void rate(Context context) {
        String packageName = context.getPackageName();
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(store);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openLink(context, web);
        }
    }

    /** The rate button of the main screen: rates the app. */
    public static void showAd(Context context) {
        rate(context);
    }

    /**
     * The privacy links (main screen text and consent dialog): opens the privacy policy page.
     */
    public static void showInterstitial(Context context) {
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url)));
        page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openLink(context, page);
    }

    /** True when at least one activity can take the intent. */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    private static void openLink(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
