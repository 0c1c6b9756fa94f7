package app.ads2;

/** Runs a piece of JavaScript in the page or engine it stands for. */
public interface JsEvaluator {
    void evaluate(String script);
}
