/*
 * Shared stateless Mapper that returns a new list holding the input list's non-null elements in
 * their original order.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NonNullFilter2 implements Mapper {
    public static final NonNullFilter2 INSTANCE = new NonNullFilter2();

    @Override
    public final Object apply(Object input) {
        ArrayList result = new ArrayList();

        TypedMessage message;
        for(Iterator iterator = ((List)input).iterator(); iterator.hasNext(); ) {
            // Each element is cast to TypedMessage, so an element of any other type throws
            // ClassCastException; a non-List input fails the same way.
            message = (TypedMessage)iterator.next();
            if (message != null) {
                result.add(message);
            }
        }

        return result;
    }
}
