// Stand-in for the IronSource SDK's lifecycle listener (minified name lifecycle.c_2): b is called
// for each app lifecycle change it is registered for.
package com.ironsource.lifecycle;

public interface c_2 {
    void b();
}
