package app.ads2;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Loads the ads dynamite module.
 */
public final class DynamiteLoader {

  /**
   * Loads the ads dynamite module, instantiates a class from it and hands the result to an invoker.
   *
   * @param context the context to use to load the module.
   * @param methodName the class name to instantiate in the module.
   * @param invoker the invoker that receives the instantiated object.
   * @return the invoker's result.
   */
  public static Object loadAndInvoke(Context context, String methodName, ModuleInvoker invoker)
      throws WrappedException4 {
    try {
      // The module is loaded again on every call; nothing here caches it.
      return invoker.invoke(loadModule(context).instantiate(methodName));
    } catch (Exception e) {
      // Any failure, including one thrown by the invoker itself, reaches callers as
      // WrappedException4.
      throw new WrappedException4(e);
    }
  }

  public static DynamiteModule loadModule(Context context) throws WrappedException4 {
    try {
      // Every failure while loading com.google.android.gms.ads.dynamite is rewrapped the same way.
      return DynamiteModule.load(
          context,
          DynamiteModule.if__2,
          "com.google.android.gms.ads.dynamite");
    } catch (Exception e) {
      throw new WrappedException4(e);
    }
  }
}
