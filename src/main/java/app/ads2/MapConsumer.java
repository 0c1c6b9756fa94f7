/*
 * Callback interface that receives a HashMap through accept.
 */
package app.ads2;

import java.util.HashMap;

public interface MapConsumer {
    void accept(HashMap hashMap);
}
