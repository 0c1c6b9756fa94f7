// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (instance ids, tokens and topic subscriptions) with the minified member names app.util3.TopicSyncer calls; ids and tokens are made on this device and subscriptions are kept in memory.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import app.util3.LoadCallback;
import app.util3.StoredToken;

public class FirebaseInstanceId {
    /** The store of topic operations waiting to be synced ("," separated "S!topic"/"U!topic"). */
    public static final LoadCallback break_ = new LoadCallback() {
        private String value = "";

        @Override
        public synchronized String load() {
            return value;
        }

        @Override
        public synchronized void save(String newValue) {
            value = newValue == null ? "" : newValue;
        }
    };

    private static final String INSTANCE_ID = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

    /** Subscribes and unsubscribes topics. */
    public final Topics new_ = new Topics();
    private StoredToken token;

    /** The id of this app instance. */
    public static String this_() {
        return INSTANCE_ID;
    }

    /** The current token, made on first use. */
    public synchronized StoredToken break_() {
        if (token == null) {
            token = new StoredToken(INSTANCE_ID + ":" + UUID.randomUUID().toString().replace("-", ""));
        }
        return token;
    }

    /** Whether the token must be fetched again (there is none). */
    public boolean case_(StoredToken storedToken) {
        return storedToken == null || storedToken.token == null;
    }

    /** Waits for the task: its result, or an IOException when it failed. */
    public <T> T if__2(Task<T> task) throws IOException {
        if (!task.isComplete()) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        return task.getResult();
    }

    /** Topic subscriptions of this instance. */
    public static final class Topics {
        private final Set<String> subscribed = Collections.synchronizedSet(new HashSet<>());

        /** Unsubscribes the topic. */
        public Task<Void> do__2(String instanceId, String token, String topic) {
            subscribed.remove(topic);
            TaskCompletionSource<Void> source = new TaskCompletionSource<>();
            source.setResult(null);
            return source.getTask();
        }

        /** Subscribes the topic. */
        public Task<Void> if__2(String instanceId, String token, String topic) {
            subscribed.add(topic);
            TaskCompletionSource<Void> source = new TaskCompletionSource<>();
            source.setResult(null);
            return source.getTask();
        }
    }
}
