package app.measurement2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The upload side's store: per app, its record (app instance id), its conditional user properties,
 * its user properties and the events waiting for upload. All access happens on the worker thread.
 */
public final class Connection extends InitializableComponent {
    public boolean connected;
    public final Map records = new HashMap();
    public final Map conditionalProperties = new HashMap();
    public final Map userProperties = new HashMap();
    public final Map pendingEvents = new LinkedHashMap();

    public Connection(Checks checks) {
        super(checks);
    }

    @Override
    public final void onInitialize() {
    }

    /** Opens the store; later calls do nothing. */
    public final void connect() {
        checkInitialized();
        this.connected = true;
    }

    public final MeasurementRecord getRecord(String appId) {
        return (MeasurementRecord) this.records.get(appId);
    }

    /** The app's record, created with a fresh app instance id on first use. */
    public final MeasurementRecord getOrCreateRecord(String appId) {
        checkInitialized();
        MeasurementRecord record = (MeasurementRecord) this.records.get(appId);
        if (record == null) {
            record = new MeasurementRecord(appId, UUID.randomUUID().toString().replace("-", ""));
            this.records.put(appId, record);
        }
        return record;
    }

    public final String getAppInstanceId(String appId) {
        return getOrCreateRecord(appId).getAppInstanceId();
    }

    private static Map mapFor(Map byApp, String appId) {
        Map map = (Map) byApp.get(appId);
        if (map == null) {
            map = new LinkedHashMap();
            byApp.put(appId, map);
        }
        return map;
    }

    /**
     * The app's conditional user properties whose origin is the given one (any when empty) and
     * whose name starts with the prefix (any when empty).
     */
    public final List query(String appId, String origin, String prefix) {
        checkInitialized();
        ArrayList result = new ArrayList();
        for (Object value : mapFor(this.conditionalProperties, appId).values()) {
            EventParcel property = (EventParcel) value;
            if (!TextUtils.isEmpty(origin) && !origin.equals(property.origin)) {
                continue;
            }
            String name = property.valueType == null ? null : property.valueType.name;
            if (!TextUtils.isEmpty(prefix) && (name == null || !name.startsWith(prefix))) {
                continue;
            }
            result.add(new EventParcel(property));
        }
        return result;
    }

    /**
     * The app's user properties whose origin is the given one (any when empty) and whose name
     * starts with the prefix (any when empty).
     */
    public final List queryInstance(String appId, String origin, String prefix) {
        checkInitialized();
        ArrayList result = new ArrayList();
        for (Object value : mapFor(this.userProperties, appId).values()) {
            UserAttribute property = (UserAttribute) value;
            if (!TextUtils.isEmpty(origin) && !origin.equals(property.origin)) {
                continue;
            }
            if (!TextUtils.isEmpty(prefix) && (property.name == null || !property.name.startsWith(prefix))) {
                continue;
            }
            result.add(property);
        }
        return result;
    }

    public final EventParcel getConditionalProperty(String appId, String name) {
        checkInitialized();
        return (EventParcel) mapFor(this.conditionalProperties, appId).get(name);
    }

    public final void putConditionalProperty(String appId, EventParcel property) {
        checkInitialized();
        String name = property.valueType == null ? null : property.valueType.name;
        mapFor(this.conditionalProperties, appId).put(name, property);
    }

    public final boolean removeConditionalProperty(String appId, String name) {
        checkInitialized();
        return mapFor(this.conditionalProperties, appId).remove(name) != null;
    }

    /** Stores a user property, keyed by its name. */
    public final void putUserProperty(String appId, UserAttribute property) {
        checkInitialized();
        mapFor(this.userProperties, appId).put(property.name, property);
    }

    public final void removeUserProperty(String appId, String name) {
        checkInitialized();
        mapFor(this.userProperties, appId).remove(name);
    }

    public final void addEvent(String appId, ConditionalUserProperty2 event) {
        checkInitialized();
        List events = (List) this.pendingEvents.get(appId);
        if (events == null) {
            events = new ArrayList();
            this.pendingEvents.put(appId, events);
        }
        events.add(event);
    }

    /** Hands back the events waiting for upload for one app and forgets them. */
    public final List takeEvents(String appId) {
        checkInitialized();
        List events = (List) this.pendingEvents.remove(appId);
        return events == null ? new ArrayList() : events;
    }

    public final List appsWithEvents() {
        ArrayList apps = new ArrayList();
        Iterator it = this.pendingEvents.keySet().iterator();
        while (it.hasNext()) {
            apps.add(it.next());
        }
        return apps;
    }

    /** Forgets everything stored for one app. */
    public final void removeApp(String appId) {
        checkInitialized();
        this.records.remove(appId);
        this.conditionalProperties.remove(appId);
        this.userProperties.remove(appId);
        this.pendingEvents.remove(appId);
    }
}
