/*
 * Implements ConfigCallback while keeping a public reference to the SplashActivity it was built
 * with.
 */
package app.listeners;

import com.belvetor.belvetor.Activities.SplashActivity;

import ads.config.ConfigCallback;

public class SplashCallbackAdapter implements ConfigCallback {
    public final SplashActivity activity;
    public SplashCallbackAdapter(SplashActivity activity) {
        this.activity = activity;
    }
}
