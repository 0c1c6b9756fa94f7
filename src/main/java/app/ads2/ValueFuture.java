/*
 * Future holding a value given at construction; set and setException defer to ResultFutureBase.
 */
package app.ads2;

public final class ValueFuture extends ResultFutureBase {
    public Object value;

    @Override
    public final void clear() {
        value = null;
    }

    @Override
    public final boolean set(Object obj) {
        return super.set(obj);
    }

    @Override
    public final boolean setException(Throwable th) {
        return super.setException(th);
    }

    @Override
    public final String getValueString() {
        // A null value renders as an empty string; any other value uses its toString.
        Object obj = value;
        return obj == null ? "" : obj.toString();
    }

    public ValueFuture(Object obj) {
        value = obj;
    }
}
