package app.ads2;

import javax.annotation.Nullable;

/** The app set id signal: the id (null when it could not be read) and its scope (-1 then). */
public final class AppSetIdResult {
    @Nullable public final String id;
    public final int scope;

    public AppSetIdResult(@Nullable String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
