/*
 * Base ConfigProvider whose subclasses build a ServiceGraph from the three given inputs.
 */
package app.ads2;

public abstract class AbstractFactory implements ConfigProvider {
    public abstract ServiceGraph create(AdRequestSignals adRequestSignals, AdSignalsWrapper adSignalsWrapper, IntHolder intHolder);
}
