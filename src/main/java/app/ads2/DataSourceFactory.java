package app.ads2;

/**
 * Opens a new DataSource2 on each call. The implementers name this one operation differently
 * (create, createTask, createSession, createDecoder, build); each overrides the name it uses, and
 * every other name leads round to it, so a caller may use any of them. An implementer must
 * override at least one.
 */
public interface DataSourceFactory {
    default DataSource2 create() {
        return createTask();
    }

    default DataSource2 createTask() {
        return createSession();
    }

    default DataSource2 createSession() {
        return createDecoder();
    }

    default DataSource2 createDecoder() {
        return build();
    }

    default DataSource2 build() {
        return create();
    }
}
