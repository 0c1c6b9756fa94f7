package app.ads2;

/**
 * The rule state that a bundle of listener sets (SignalSets.ruleSet) carries to the graph it is
 * handed to; a request manager hands the same kind of state out.
 */
public final class SuperState {
    public SuperState() {
    }
}
