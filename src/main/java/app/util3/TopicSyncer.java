/*
 * Works through a queue of topic entries kept as one comma-joined string in a LoadCallback store,
 * applying each entry through a FirebaseInstanceId. syncTopics reads the first entry, performs its
 * call, then under lock removes the entry, completes the TaskCompletionSource registered under the
 * current sequence number and advances the sequence. Store reads and writes lock on the store,
 * while the queue step and sequence update lock on this, and the instance id calls run with no
 * lock held.
 */
package app.util3;

import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public final class TopicSyncer {
    /**
     * Tasks keyed by sequence number; the n-th entry completed, counting from 0, completes the
     * task under key n if one is present.
     */
    public final CollectionsUtil.SparseMap pendingTasks = new CollectionsUtil.SparseMap<>();
    public final LoadCallback store;
    public int sequence = 0;

    public TopicSyncer(LoadCallback store) {
        this.store = store;
    }

    public final synchronized void removeTopic(String topic) {
        synchronized (this.store) {
            String storedTopicsString = this.store.load();
            String withPrefix = String.valueOf(",");
            String valueOf = String.valueOf(topic);
            String prefix = valueOf.length() != 0 ? withPrefix.concat(valueOf) : new String(withPrefix);
            // Removes an entry only when it is first in the store. Example: stored ",S!a,U!b" with
            // topic "S!a" matches the 4-character prefix ",S!a" and saves ",U!b".
            if (storedTopicsString.startsWith(prefix)) {
                String valueOf2 = String.valueOf(",");
                String valueOf3 = String.valueOf(topic);
                this.store.save(storedTopicsString.substring((valueOf3.length() != 0 ? valueOf2.concat(valueOf3) : new String(valueOf2)).length()));
            }
        }
    }

    public final String getPendingTopic() {
        String pairs;
        synchronized (this.store) {
            pairs = this.store.load();
        }
        if (!TextUtils.isEmpty(pairs)) {
            // Each entry follows a comma, so parts[0] is empty and parts[1] is the first entry.
            // Example: ",S!a,U!b" yields "S!a"; a null, empty or entry-less string gives null.
            String[] parts = pairs.split(",");
            if (parts.length > 1 && !TextUtils.isEmpty(parts[1])) {
                return parts[1];
            }
        }
        return null;
    }

    public final boolean syncTopics(FirebaseInstanceId instanceId) {
        while (true) {
            String nextPair;
            synchronized (this) {
                nextPair = getPendingTopic();
                if (nextPair == null) {
                    LoadCallback defaultStore = FirebaseInstanceId.break_;
                    return true;
                }
            }
            boolean z = true;
            // An entry is a prefix and a topic joined by "!"; any other shape is dropped as done
            // without any call.
            String[] parts = nextPair.split("!");
            if (parts.length == 2) {
                String prefix = parts[0];
                String topic = parts[1];
                char c = 65535;
                try {
                    // 83 and 85 are the hash codes of "S" and "U"; any other prefix leaves c at
                    // 65535, so nothing is called and the entry is still removed below.
                    int hashCode = prefix.hashCode();
                    if (hashCode != 83) {
                        if (hashCode == 85 && prefix.equals("U")) {
                            c = 1;
                        }
                    } else if (prefix.equals("S")) {
                        c = 0;
                    }
                    if (c != 0) {
                        if (c == 1) {
                            // When case_ returns true for the token, an IOException ends this
                            // pass.
                            StoredToken token = instanceId.break_();
                            if (instanceId.case_(token)) {
                                throw new IOException("token not available");
                            }
                            String instanceKey = FirebaseInstanceId.this_();
                            String str = token.token;
                            instanceId.if__2(instanceId.new_.do__2(instanceKey, str, topic));
                        }
                    } else {
                        StoredToken token2 = instanceId.break_();
                        if (instanceId.case_(token2)) {
                            throw new IOException("token not available");
                        }
                        String instanceKey2 = FirebaseInstanceId.this_();
                        String str2 = token2.token;
                        instanceId.if__2(instanceId.new_.if__2(instanceKey2, str2, topic));
                    }
                } catch (IOException e) {
                    String valueOf2 = String.valueOf(e.getMessage());
                    if (valueOf2.length() != 0) {
                        "Topic sync failed: ".concat(valueOf2);
                    }
                    z = false;
                }
            }
            if (!z) {
                return false;
            }
            TaskCompletionSource topicOperationTaskCompletionSource;
            synchronized (this) {
                // Removing the entry and advancing sequence in one block keeps each entry paired
                // with its task number.
                topicOperationTaskCompletionSource = (TaskCompletionSource) this.pendingTasks.remove(Integer.valueOf(this.sequence));
                removeTopic(nextPair);
                this.sequence++;
            }
            if (topicOperationTaskCompletionSource != null) {
                topicOperationTaskCompletionSource.setResult(null);
            }
        }
    }
}
