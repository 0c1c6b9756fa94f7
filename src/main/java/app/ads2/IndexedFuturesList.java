package app.ads2;

import java.util.List;

/** Input futures in a fixed order, so each has an index. */
public interface IndexedFuturesList<E> extends FuturesList<E>, List<E> {
}
