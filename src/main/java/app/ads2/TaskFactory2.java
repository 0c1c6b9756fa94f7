package app.ads2;

/** Creates the Chainable builder of a load step for a request's input. */
public interface TaskFactory2 {
    Chainable create(MarkerInterface input);
}
