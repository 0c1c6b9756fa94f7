/*
 * Script object internal.remoteConfig that registers a getValue member built from the given
 * ExtractorFactory; invoking the object itself returns UNDEFINED.
 */
package app.measurement;

import app.ads2.ExtractorFactory;

import java.util.List;

public final class RemoteConfigFunction extends AbstractFunction {
    public RemoteConfigFunction(ExtractorFactory extractorFactory) {
        super("internal.remoteConfig");
        this.symbols.put("getValue", new GetValueFunction(extractorFactory));
    }

    @Override
    public final CallableValue call(Scope2 scope, List parameters) {
        return CallableValue.UNDEFINED;
    }
}
