/*
 * Converts an AppSetIdInfo result into an AppSetIdResult holding its id and scope, and wraps it
 * with Tasks2.wrapNullable. A null input becomes a result with a null id and scope -1.
 */
package app.ads2;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetIdConverter implements ThrowingFunction {
    public static final AppSetIdConverter INSTANCE = new AppSetIdConverter();

    @Override
    public final ListenableFuture apply(final Object result) {
        AppSetIdInfo info = (AppSetIdInfo) result;
        AppSetIdResult snapshot;

        if(info == null) {
            snapshot = new AppSetIdResult(null, -1);
        } else {
            String id = info.getId();
            snapshot = new AppSetIdResult(id, info.getScope());
        }

        return Tasks2.wrapNullable(snapshot);
    }
}
