package app.measurement;

/**
 * What StaticSingleton hands out; runAll runs it. (Not app.ads2.RunnableTask, the ads task
 * runner of the same name.)
 */
public interface RunnableTask {
    void run();
}
