/*
 * Passes its stored flag to whatever FlagReceiver it is given, and reset clears the flag under the
 * object's lock.
 */
package app.ads2;

public final class BooleanEmitter implements ThrowingConsumer {
    public boolean flag;

    @Override
    public void accept(Object obj) {
        ((FlagReceiver) obj).onFlag(this.flag);
    }

    public BooleanEmitter(boolean flag) {
        this.flag = flag;
    }

    public synchronized void reset() {
        this.flag = false;
    }

    /**
     * The no-argument constructor leaves flag at false.
     */
    public BooleanEmitter() {
    }
}
