package app.deferred;

import app.callback2.Producer;
import app.callback2.ValueSupplier;

import java.util.ArrayList;
import java.util.List;

/**
 * A Producer whose value may arrive later. Consumers added before the value arrives are kept and
 * called once it is provided; consumers added afterwards are called at once.
 */
public class DeferredProducer<T> implements Producer<T> {
    private final List<Producer.ValueConsumer<T>> pending = new ArrayList<>();
    private volatile ValueSupplier<T> supplier;

    public DeferredProducer() {
    }

    public DeferredProducer(ValueSupplier<T> supplier) {
        this.supplier = supplier;
    }

    public void addConsumer(Producer.ValueConsumer<T> consumer) {
        ValueSupplier<T> current = supplier;
        if (current == null) {
            synchronized (this) {
                current = supplier;
                if (current == null) {
                    pending.add(consumer);
                    return;
                }
            }
        }
        consumer.accept(current);
    }

    /**
     * Makes the value available and hands it to every consumer that was waiting for it.
     */
    public void provide(ValueSupplier<T> value) {
        List<Producer.ValueConsumer<T>> waiting;
        synchronized (this) {
            if (supplier != null) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            supplier = value;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (Producer.ValueConsumer<T> consumer : waiting) {
            consumer.accept(value);
        }
    }
}
