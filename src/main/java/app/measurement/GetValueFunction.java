/*
 * Script function "getValue(key, default)" that reads a string from a two-level config map. The
 * outer key is the config's factory string and the inner key is the first argument's string form.
 * Both arguments are evaluated before the lookup, so the default is evaluated even when it is not
 * returned.
 */
package app.measurement;

import app.ads2.ExtractorFactory;
import app.measurement2.AppContext;

import java.util.List;
import java.util.Map;

public final class GetValueFunction extends AbstractFunction {
    public final ExtractorFactory config;

    public GetValueFunction(ExtractorFactory config) {
        super("getValue");
        this.config = config;
    }

    @Override
    public final CallableValue call(Scope2 scope, List list) {
        // Checks the argument count against 2 before either argument is read.
        ResultType.requireArgCount(list, 2, "getValue");
        CallableValue key = scope.evaluate((CallableValue) list.get(0));
        CallableValue defaultValue = scope.evaluate((CallableValue) list.get(1));
        String asString = key.asString();
        Map map = ((AppContext) this.config.loaderState).configValues;
        String str2 = (String) this.config.factory;
        String value = null;
        // A missing namespace gives null here and falls through to the default.
        Map values = (Map) map.getOrDefault(str2, null);
        if (values != null && values.containsKey(asString)) {
            value = (String) values.get(asString);
        }
        // E.g. with configValues {"ns": {"k": "v"}} and factory "ns", getValue("k", d) gives "v",
        // while getValue("x", d) gives d.
        return value != null ? new StringHolder(value) : defaultValue;
    }
}
