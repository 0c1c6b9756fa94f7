package api.client;

import java.util.Arrays;

import com.google.android.gms.common.api.fK;

import app.server.auth.ObjectUtils;

/**
 * Key made of an {@link fK} instance, its options and a tag.
 *
 * @param <O> options type of the corresponding {@link fK} object.
 */
public final class ApiKey<O extends fK.Ax> {
    /**
     * The API instance.
     */
    public final fK<O> apiClient;

    /**
     * The options passed for the API.
     */
    public final O options;

    /**
     * A tag that, together with the API and its options, identifies the key.
     */
    public final String tag;

    /**
     * A cached hash code value.
     */
    public final int hash;

    public ApiKey(fK<O> api, O options, String tag) {
        apiClient = api;
        this.options = options;
        this.tag = tag;
        // Computed once because all three fields are final; Arrays.hashCode hashes a null field as
        // 0, so null options or tag are accepted.
        hash = Arrays.hashCode(new Object[] {apiClient, options, tag});
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        } else if (object == this) {
            return true;
        } else if (!(object instanceof ApiKey)) {
            return false;
        } else {
            ApiKey<?> property = (ApiKey<?>) object;
            // Uses the same three fields as the cached hash, so keys that compare equal also hash
            // alike.
            return ObjectUtils.objectsEqual(apiClient, property.apiClient)
                    && ObjectUtils.objectsEqual(options, property.options)
                    && ObjectUtils.objectsEqual(tag, property.tag);
        }
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
