/*
 * Callable that sets the config's flag, marks the builder ready, builds its ConfigValues and
 * passes them to the config's consumer, then returns null. The flag is set before building, so it
 * stays set even if building throws.
 */
package app.ads2;

import java.util.concurrent.Callable;

public final class InitTask implements Callable {
    public final SignalsConfig state;
    public final AdInfoBuilder request;

    public InitTask(SignalsConfig cliqueSignalCollector, AdInfoBuilder adInfoBuilder) {
        state = cliqueSignalCollector;
        request = adInfoBuilder;
    }

    @Override
    public final Object call() {
        state.flag.set(true);
        request.setReady(true);
        ConfigValues result = request.build();
        state.consumer.accept(result);
        return null;
    }
}
