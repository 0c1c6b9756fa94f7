package app.ads2;

/** A listener of ad clicks, registered in a listener set with the executor it is told on. */
public interface AdClickListener {
}
