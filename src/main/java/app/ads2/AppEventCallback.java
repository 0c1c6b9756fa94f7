package app.ads2;

/** Receives an app event: the code that the ad error payload carries. */
public interface AppEventCallback {
    void onAppEvent(int code);
}
