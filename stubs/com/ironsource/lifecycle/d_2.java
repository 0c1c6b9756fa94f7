// Stand-in for the IronSource SDK's lifecycle dispatcher (minified name lifecycle.d_2): switch_
// holds the registered listeners.
package com.ironsource.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {
    public final CopyOnWriteArrayList<c_2> switch_ = new CopyOnWriteArrayList<>();
}
