/*
 * Exposes an EvalContext's event snapshot to the evaluator as callable functions that read or
 * change its name, parameters and timestamp. callFunction first turns the function name into an
 * action code. Each branch then checks the argument count, evaluates its arguments in the given
 * scope and works on context.snapshot directly. Names it does not know are passed to
 * BaseCallable.callFunction.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class EventActionHandler extends BaseCallable {
    public final EvalContext bridge;

    @Override
    public CallableValue callFunction(String functionName, Scope2 scope, ArrayList arguments) {
        // Stays -1 for unknown names, which then reach the default branch.
        byte action = -1;

        switch (functionName) {
            case "getEventName":
                action = 0;
                break;
            case "getParamValue":
                action = 1;
                break;
            case "getParams":
                action = 2;
                break;
            case "getTimestamp":
                action = 3;
                break;
            case "setEventName":
                action = 4;
                break;
            case "setParamValue":
                action = 5;
                break;
        }

        EvalContext context = this.bridge;
        CallableValue nameValue;
        String paramName;
        switch (action) {
            case 0:
                // Each branch rejects a wrong argument count through ResultType.checkArgCount
                // before touching the snapshot.
                ResultType.checkArgCount(arguments, 0, "getEventName");
                return new StringHolder(context.snapshot.eventName);
            case 1:
                ResultType.checkArgCount(arguments, 1, "getParamValue");
                paramName = scope.evaluate((CallableValue) arguments.get(0)).asString();
                HashMap paramMap = context.snapshot.params;
                // A missing key yields fromObject(null) rather than an error.
                return EntityConverter.fromObject(paramMap.containsKey(paramName) ? paramMap.get(paramName) : null);
            case 2:
                ResultType.checkArgCount(arguments, 0, "getParams");
                HashMap params = context.snapshot.params;
                // Builds a separate map of converted values, so changes to the returned map do not
                // reach the snapshot's params.
                BaseCallable map = new BaseCallable();
                Iterator keyIterator = params.keySet().iterator();

                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    map.put(key, EntityConverter.fromObject(params.get(key)));
                }

                return map;
            case 3:
                ResultType.checkArgCount(arguments, 0, "getTimestamp");
                // The long timestamp becomes a double, which is exact only up to 2^53.
                return new MapValue((double) context.snapshot.timestamp);
            case 4:
                ResultType.checkArgCount(arguments, 1, "setEventName");
                nameValue = scope.evaluate((CallableValue) arguments.get(0));
                // UNDEFINED and NULL are refused, so this call never sets the name from a missing
                // value; the new name is returned as a string.
                if (!CallableValue.UNDEFINED.equals(nameValue) && !CallableValue.NULL.equals(nameValue)) {
                    context.snapshot.eventName = nameValue.asString();
                    return new StringHolder(nameValue.asString());
                } else {
                    throw new IllegalArgumentException("Illegal event name");
                }
            case 5:
                ResultType.checkArgCount(arguments, 2, "setParamValue");
                String paramKey = scope.evaluate((CallableValue) arguments.get(0)).asString();
                CallableValue paramValue = scope.evaluate((CallableValue) arguments.get(1));
                EvalSnapshot snapshot = context.snapshot;
                Object raw = ResultType.toJavaValue(paramValue);
                HashMap targetParams;

                targetParams = snapshot.params;
                // When toJavaValue gives null, the key is removed rather than stored with a null
                // value; the evaluated argument is returned either way.
                if (raw == null) {
                    targetParams.remove(paramKey);
                } else {
                    targetParams.put(paramKey, raw);
                }

                return paramValue;
            default:
                return super.callFunction(functionName, scope, arguments);
        }
    }

    public EventActionHandler(EvalContext evalContext) {
        super();
        bridge = evalContext;
    }
}
