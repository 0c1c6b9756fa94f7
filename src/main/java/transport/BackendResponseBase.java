/*
 * Abstract value type for a response's status and next-request wait.
 */
package transport;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendResponseBase {
    public abstract long getNextRequestWaitMillis();

    public abstract int getStatus();
}
