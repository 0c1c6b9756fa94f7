/*
 * Ad loader that does the normal base setup and then registers the inherited adLoader with the
 * given LoaderRegistrar.
 */
package app.ads2;

@Deprecated
public final class DeprecatedAdLoader extends BaseAdLoader {

    public DeprecatedAdLoader(Dependencies dependencies, ClockSource2 clockSource2, LoaderRegistrar adLoaderManager, LoaderCallbacks loaderCallbacks) {
        super(dependencies, clockSource2, loaderCallbacks);
        adLoaderManager.register(adLoader);
    }
}
