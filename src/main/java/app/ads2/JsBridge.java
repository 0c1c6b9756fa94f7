package app.ads2;

/**
 * A bridge to a JavaScript engine: the registry of its event listeners plus its script side. The
 * event helpers build a script and evaluate it; on a bridge that is the script forward runs.
 */
public interface JsBridge extends EventListenerRegistry, JsEvaluator {
    @Override
    default void evaluate(String script) {
        forward(script);
    }
}
