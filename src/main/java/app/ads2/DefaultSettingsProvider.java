/*
 * Builder base whose constructors both pass the value returned by kw.finally_() to the superclass;
 * the int argument is ignored.
 */
package app.ads2;

public final class DefaultSettingsProvider extends com.google.android.gms.internal.ads.bE implements BuilderBase
{
    public DefaultSettingsProvider() {
        super(com.google.android.gms.internal.ads.kw.finally_());
    }
    
    public DefaultSettingsProvider(final int i) {
        this();
    }
}
