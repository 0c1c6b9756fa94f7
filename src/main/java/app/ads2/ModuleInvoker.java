package app.ads2;

/** Called with the object a Dynamite module instantiated; returns what the caller wants from it. */
public interface ModuleInvoker {
    Object invoke(Object module) throws Exception;
}
