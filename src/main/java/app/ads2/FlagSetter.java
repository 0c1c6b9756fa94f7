/*
 * Consumer that applies a fixed setting: each accept() casts its argument to FlagReceiver and
 * calls setFlag with the flags and enabled values given at construction.
 */
package app.ads2;

public final class FlagSetter implements Consumer {
    public final boolean enabled;
    public final int flags;

    @Override
    public final void accept(Object valueInputDefer) {
        int i = this.flags;
        boolean useVotingWhiteListEnabled = this.enabled;
        ((FlagReceiver) valueInputDefer).setFlag(i, useVotingWhiteListEnabled);
    }

    public FlagSetter(int flags, boolean enabled) {
        this.flags = flags;
        this.enabled = enabled;
    }
}
