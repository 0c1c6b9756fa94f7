package app.ads2;

/** Switches how an ad is displayed, e.g. in the app or in the browser. */
public interface DisplayController {
    void setDisplayState(int state, int previousState);
}
