/*
 * Supplies the package name of the context held by a ContextHolder2, passing it through
 * Checks.checkNotNull before returning it.
 */
package app.ads2;

public final class PackageNameSupplier2 implements Supplier {

  public final Provider2 contextProvider;

  public PackageNameSupplier2(ContextHolder2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The constructor only accepts a ContextHolder2, so this cast holds.
    String packageName = ((ContextHolder2) contextProvider).getContext().getPackageName();
    Checks.checkNotNull(packageName);
    return packageName;
  }
}
