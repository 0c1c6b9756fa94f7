/*
 * Groups an ad config, its JSON and request metadata in final fields, with one
 * AdResponseSerializer shared by all instances.
 */
package app.ads2;

import org.json.JSONObject;

/**
 * Data class for ad configuration and request information.
 */
public final class RequestBundle {
    public static final AdResponseSerializer SERIALIZER = new AdResponseSerializer();

    public final AdConfig2 config;
    public final JSONObject json;
    public final RequestMetadata metadata;

    public RequestBundle(AdConfig2 config, JSONObject json, RequestMetadata metadata) {
        this.config = config;
        this.json = json;
        this.metadata = metadata;
    }
}
