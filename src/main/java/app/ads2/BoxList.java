package app.ads2;

import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The children of a container, parsed from its reader only as far as they are read. Parse
 * failures surface as RuntimeException, since List and Iterator methods cannot throw IOException.
 */
public final class BoxList extends AbstractList {
    public final ArrayList boxes;
    public final BoxContainer container;

    public BoxList(ArrayList boxes, BoxContainer container) {
        this.boxes = boxes;
        this.container = container;
    }

    private boolean parseNext() {
        try {
            return this.container.parseNext();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object get(int index) {
        while (index >= this.boxes.size() && parseNext()) {
            // Parse until the index is reached or the container runs out.
        }
        return this.boxes.get(index);
    }

    @Override
    public int size() {
        while (parseNext()) {
            // Every child has to be parsed before the size is known.
        }
        return this.boxes.size();
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int next;

            @Override
            public boolean hasNext() {
                return this.next < BoxList.this.boxes.size() || parseNext();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return BoxList.this.boxes.get(this.next++);
            }
        };
    }
}
