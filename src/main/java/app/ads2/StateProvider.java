/*
 * Supplies a new Request3 built from the stored AppConfig's requestConfig on every get call.
 */
package app.ads2;

public final class StateProvider implements Provider2 {
    public final AppConfig source;

    @Override
    public final Object get() {
            return new Request3(source.requestConfig);
    }
    public StateProvider(AppConfig this_requestConfig) {
        source = this_requestConfig;
    }
}
