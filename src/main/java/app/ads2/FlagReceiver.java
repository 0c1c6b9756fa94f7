package app.ads2;

/** Receives flag values: a single on/off flag, or a flag chosen by its id. */
public interface FlagReceiver {
    void onFlag(boolean flag);

    void setFlag(int id, boolean enabled);
}
