// Stand-in for the measurement SDK's protocol buffer base message class (AbstractMessageLite, minified name PA).
package com.google.android.gms.internal.measurement;

import app.measurement.Serializer;
import app.measurement.SnapshotProvider;

public abstract class PA implements SnapshotProvider {
    /** Encoded size of this message under the given serializer. */
    public int new_(Serializer serializer) {
        return serializer.sizeOf(this);
    }
}
