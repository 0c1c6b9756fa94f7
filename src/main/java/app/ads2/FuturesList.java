package app.ads2;

import java.util.Collection;

/** The input futures of an aggregate future. */
public interface FuturesList<E> extends Collection<E> {
}
