package app.ads2;

/**
 * The response details a Dispatcher is built with (the sixth entry of its DependencyBundle): the
 * ad object, ad unit name, error mapping, options and label of the response being shown. The
 * Dispatcher only keeps it; the wiring files build it under the names ResponseDetails (ItemMapper)
 * and ClickState (ServiceGraph, AdComponent).
 */
public class ResponseInfo {
}
