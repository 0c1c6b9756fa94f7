/*
 * Turns an AppSetIdInfo into an immediately wrapped AppSetIdResult holding its id and scope.
 */
package app.ads2;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetIdTaskMapper implements ThrowingFunction {
    public static final AppSetIdTaskMapper INSTANCE = new AppSetIdTaskMapper();

    @Override
    public final ListenableFuture apply(Object obj) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        // A missing info gives a result with a null id and scope -1 instead of a failure.
        if (appSetIdInfo == null) {
            return Tasks2.wrapNullable(new AppSetIdResult((String) null, -1));
        }
        return Tasks2.wrapNullable(new AppSetIdResult(appSetIdInfo.getId(), appSetIdInfo.getScope()));
    }
}
