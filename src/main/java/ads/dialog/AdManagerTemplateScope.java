package ads.dialog;

/**
 * Ties TemplateCloseCallback to the native scope of its ad manager.
 */
public final class AdManagerTemplateScope {
    public final AdManagerNativeScope outer;

    public AdManagerTemplateScope(AdManagerNativeScope outer) {
        this.outer = outer;
    }
}
