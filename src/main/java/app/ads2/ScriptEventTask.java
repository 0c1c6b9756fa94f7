package app.ads2;

/**
 * A script event waiting to run: its event name and arguments. Pending tasks are kept in the
 * shared zzt.zzy().tasks set and removed from it once they are done with.
 */
public final class ScriptEventTask {
    public final String name;
    public final Object args;

    public ScriptEventTask(String name, Object args) {
        this.name = name;
        this.args = args;
    }
}
