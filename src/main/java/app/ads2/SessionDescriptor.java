/*
 * Value object that takes one of three shapes, chosen by kind. Kind 0 copies settings, context and
 * a weak reference from a ComponentRequest. Kind 1 holds a string key plus a chain of ValueHolder
 * nodes used by toString. Kind 2 wraps an AdSignalComponent. buildSession turns the stored fields
 * into a SignalProviderGraph.
 */
package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public final class SessionDescriptor {
    public final Object value;
    public final int kind;
    public Object extra;
    public Object holder;

    public SessionDescriptor(ComponentRequest createRequest) {
        this.kind = 0;
        this.value = (SignalSettings) createRequest.config;
        this.holder = (Context) createRequest.context;
        this.extra = (WeakReference) createRequest.contextReference;
    }

    public SessionDescriptor(String key) {
        this.kind = 1;
        ValueHolder valueHolder = new ValueHolder();
        this.holder = valueHolder;
        // holder and extra both start at the same fresh node, which acts as the head of the chain.
        this.extra = valueHolder;
        this.value = key;
    }

    public SessionDescriptor(AdSignalComponent context) {
        this.kind = 2;
        this.value = context;
    }

    public final SignalProviderGraph buildSession() {
        Context context = (Context) this.holder;
        // Requires holder to be a Context. value and extra are then cast to AdSignalComponent and
        // String.
        Checks.requireInstance(context, Context.class);
        return new SignalProviderGraph((AdSignalComponent) value, (Context) holder, (String) extra);
    }

    @Override
    public final String toString() {
        // Only kind 1 gets custom text: the key followed by the chained values in braces. Every
        // other kind falls back to Object.toString.
        switch (this.kind) {
            case 1:
                StringBuilder stringBuilder = new StringBuilder(32);
                stringBuilder.append((String) this.value);
                stringBuilder.append('{');
                ValueHolder valueHolder = (ValueHolder) this.holder;
                // The head node itself holds no printed value, so output starts from its next
                // node.
                ValueHolder current = valueHolder.next;
                String str = "";
                while (current != null) {
                    Object obj = current.value;
                    stringBuilder.append(str);
                    if (obj == null || !obj.getClass().isArray()) {
                        stringBuilder.append(obj);
                    } else {
                        // Strip the brackets of the wrapping array
                        String arrayText = Arrays.deepToString(new Object[]{obj});
                        stringBuilder.append(arrayText, 1, arrayText.length() - 1);
                    }
                    current = current.next;
                    str = ", ";
                }
                return stringBuilder.append('}').toString();
            default:
                return super.toString();
        }
    }
}
