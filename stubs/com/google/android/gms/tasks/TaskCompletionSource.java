// Stand-in for Google Play services' com.google.android.gms.tasks.TaskCompletionSource: completes the Task it hands out with a result or an exception, once.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Completes one Task once, with a result or an exception; later set calls throw and try calls
 * return false. In this stub, listeners given no executor run on the thread that completes the
 * task or adds the listener, unlike Play services, which runs them on the main thread.
 */
public class TaskCompletionSource<TResult> {
    private final Impl<TResult> task = new Impl<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.complete(result, null)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null);
    }

    public void setException(Exception e) {
        if (!task.complete(null, e)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e);
    }

    static final class Impl<T> extends Task<T> {
        private final Object lock = new Object();
        private boolean complete;
        private T result;
        private Exception exception;
        private final List<Runnable> pending = new ArrayList<>();

        boolean complete(T value, Exception e) {
            List<Runnable> run;
            synchronized (lock) {
                if (complete) return false;
                complete = true;
                result = value;
                exception = e;
                run = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable r : run) r.run();
            return true;
        }

        private void whenDone(Executor executor, Runnable r) {
            Runnable call = executor == null ? r : () -> executor.execute(r);
            synchronized (lock) {
                if (!complete) {
                    pending.add(call);
                    return;
                }
            }
            call.run();
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && exception == null;
            }
        }

        @Override
        public boolean isCanceled() {
            // Always false here, since this stub has no way to cancel; a canceled Play services
            // task reports true.
            return false;
        }

        @Override
        public T getResult() {
            synchronized (lock) {
                if (!complete) throw new IllegalStateException("Task is not yet complete");
                if (exception != null) throw new RuntimeExecutionException(exception);
                return result;
            }
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            return addOnCompleteListener(null, listener);
        }

        @Override
        public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
            whenDone(executor, () -> listener.onComplete(this));
            return this;
        }

        @Override
        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            whenDone(null, () -> {
                if (isSuccessful()) listener.onSuccess(result);
            });
            return this;
        }

        @Override
        public Task<T> addOnFailureListener(OnFailureListener listener) {
            return addOnFailureListener(null, listener);
        }

        @Override
        public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
            whenDone(executor, () -> {
                Exception e = getException();
                if (e != null) listener.onFailure(e);
            });
            return this;
        }
    }
}
