/*
 * Abstract component whose subclasses supply a session snapshot and a configuration.
 */
package app.ads2;

public abstract class BaseComponent extends BaseObject {
    public abstract SessionSnapshot getAdLoader();

    public abstract Config getAdConfig();
}
