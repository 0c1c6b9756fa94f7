package app.ads2;

/**
 * Reacts to a fling in one direction (a bit flag: 1 right, 2 left, 4 up, 8 down), given how long
 * the fling took in milliseconds and the fling's target.
 */
public interface FlingHandler {
    int getDirection();

    void handleFling(int millis, Object target);
}
