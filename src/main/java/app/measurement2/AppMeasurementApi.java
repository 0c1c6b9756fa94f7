/*
 * Declares the measurement operations a caller can invoke. These cover logging events, reading and
 * deleting user and conditional properties, and setting default parameters and a user id. It also
 * covers reading the app id, the instance id and the current screen.
 */
package app.measurement2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementApi {
    void logEvent(String name, Bundle params, String origin);

    List getConditionalProperties(String name, String prefix);

    void setDefaultParams(Bundle params);

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    void deleteUserProperty(String name);

    void logEventInternal(String name, Bundle params, String origin);

    int getMaxUserProperties(String name);

    long generateEventId();

    String getGmpAppId();

    String getAppInstanceId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    void setUserId(String id);
}
