package app.ads2;

/** The state object a Holder keeps; its contents may change, the reference does not. */
public class HeldState {
}
