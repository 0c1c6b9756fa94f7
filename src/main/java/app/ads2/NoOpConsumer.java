/*
 * An EventConsumer whose accept returns at once whatever the input. The int constructor sets mode
 * 0, and the no-argument constructor sets mode 1.
 */
package app.ads2;

public final class NoOpConsumer implements EventConsumer
{
    public final int mode;

    public NoOpConsumer(final int mode) {
        this.mode = 0;
    }

    public NoOpConsumer() {
        this.mode = 1;
    }

    @Override
    public final void accept(final Object o) {
        // Both modes ignore the event.
        switch (this.mode) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
