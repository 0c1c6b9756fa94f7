/*
 * Provider that builds one of two objects from six dependency suppliers, choosing by the kind
 * fixed at construction. Kind 0 yields an AdListenerSet; every other value yields a
 * SignalCollector. Every get call asks the suppliers afresh, so whether results are shared depends
 * on those suppliers.
 */
package app.ads2;

import android.content.Context;

public final class ComponentFactory5 implements Supplier {

    public final Provider2 firstSupplier;
    public final Provider2 secondSupplier;
    public final Provider2 thirdSupplier;
    public final Provider2 fourthSupplier;
    public final Provider2 fifthSupplier;
    public final Provider2 sixthSupplier;
    /**
     * Selects the product: 0 builds an AdListenerSet, and any other value, negatives included,
     * builds a SignalCollector.
     */
    public final int kind;

    public ComponentFactory5(Provider2 supplier, Provider2 supplier2, Provider2 supplier3, Provider2 supplier4, Provider2 supplier5, Provider2 supplier6, int i) {
        this.kind = i;
        this.firstSupplier = supplier;
        this.secondSupplier = supplier2;
        this.thirdSupplier = supplier3;
        this.fourthSupplier = supplier4;
        this.fifthSupplier = supplier5;
        this.sixthSupplier = supplier6;
    }

    @Override
    public final Object get() {
        int i = kind;
        // Locals are bound in reverse order, so supplier6 is the first constructor argument and
        // supplier is the sixth.
        Provider2 supplier = sixthSupplier;
        Provider2 supplier2 = fifthSupplier;
        Provider2 supplier3 = fourthSupplier;
        Provider2 supplier4 = thirdSupplier;
        Provider2 supplier5 = secondSupplier;
        Provider2 supplier6 = firstSupplier;
        switch (i) {
            case 0:
                ClickTracker clickTracker = (ClickTracker) supplier6.get();
                OverlayController2 overlayController2Get = (OverlayController2) supplier5.get();
                Settings2 settings2 = (Settings2) supplier4.get();
                BindingState bindingStateGet = (BindingState) supplier3.get();
                LoggingSet loggingSet = (LoggingSet) supplier2.get();
                return new AdListenerSet(clickTracker, overlayController2Get, settings2, bindingStateGet, loggingSet, (AdAnalytics) supplier.get());
            default:
                RawServiceImpl rawServiceImpl = (RawServiceImpl) supplier6.get();
                Context context = (Context) supplier5.get();
                String str = (String) supplier4.get();
                RequestInfo requestInfo = (RequestInfo) supplier3.get();
                AdMuteSettings adMuteSettings = (AdMuteSettings) supplier2.get();
                // The sixth supplier is never asked for a value here. It is cast to ConfigHolder2
                // and its settings are read directly, so any other type fails with a
                // ClassCastException.
                SignalSettings signalSettings = ((ConfigHolder2) supplier).getSettings();
                return new SignalCollector(rawServiceImpl, context, str, requestInfo, adMuteSettings, signalSettings);
        }
    }
}
