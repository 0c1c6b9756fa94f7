package app.runtime;

/**
 * Reflection factory. Reflection.factory holds the full implementation when
 * kotlin.reflect.jvm.internal.ReflectionFactoryImpl is present, otherwise a plain instance.
 */
public class EvalResult {
    private static final String FUNCTIONS_PREFIX = "kotlin.jvm.functions.";

    public EvalResult() {
    }

    /**
     * Text of a lambda: its first generic interface, without the "kotlin.jvm.functions." prefix,
     * e.g. "Function1<java.lang.String, kotlin.Unit>".
     */
    public static String renderLambdaToString(FunctionBase lambda) {
        java.lang.reflect.Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String result = interfaces.length > 0 ? interfaces[0].toString() : lambda.getClass().getName();
        return result.startsWith(FUNCTIONS_PREFIX) ? result.substring(FUNCTIONS_PREFIX.length()) : result;
    }
}
