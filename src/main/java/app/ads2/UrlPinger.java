package app.ads2;

/** Sends one ping to a URL; the type tells how the ping is sent. */
public interface UrlPinger {
    void ping(int type, String url);
}
