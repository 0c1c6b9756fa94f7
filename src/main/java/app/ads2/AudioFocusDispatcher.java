package app.ads2;

/**
 * Receives the audio-focus changes that AudioFocusListener forwards (through LoadStatusRunnable)
 * on its handler's thread.
 */
public interface AudioFocusDispatcher {
    /** Records the focus state: 1 gained, 2 lost for a while, 3 lost but may duck. */
    void setFocusState(int state);

    /** Runs the player command for a focus change: 1 play, 0 pause, -1 stop. */
    void executeCommand(int command);

    /** Gives the audio focus back after a permanent loss. */
    void abandonFocus();
}
