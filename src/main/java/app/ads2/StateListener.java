/*
 * Declares lifecycle calls (start, pause, resume, stop, release), a state setter and listener
 * registration.
 */
package app.ads2;

public interface StateListener {
    void addListener(WrappedException listener);

    void pause();

    void release();

    void resume();

    void setState(int state);

    void start();

    void stop();
}
