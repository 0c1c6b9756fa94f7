package app.ads2;

public interface ResultProcessor {
    ListenableFuture process(ProcessInput processInput, TaskFactory2 taskFactory2);

    /**
     * Takes no input, so the result comes from state held by the implementation.
     */
    Object getResult();
}
