/*
 * Adapts a primitive byte source to the raw Iterator interface: subclasses supply nextByte, next
 * boxes it to a Byte, and remove is never supported.
 */
package app.ads2;

import java.util.Iterator;

public abstract class BaseByteIterator implements Iterator {
    public final int kind;

    public BaseByteIterator(int i) {
        this.kind = i;
    }

    public abstract byte nextByte();

    @Override
    public Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        // Both branches throw the same exception, so remove fails whatever the kind value.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
