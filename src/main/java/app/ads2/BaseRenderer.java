/*
 * Abstract base object whose subclasses must supply a root Renderer and a Config.
 */
package app.ads2;

public abstract class BaseRenderer extends BaseObject {

  public abstract Renderer getRoot();

  public abstract Config getConfig();
}
