// Stand-in for the IronSource SDK's ad unit load settings (minified name utils.c_2): f is the
// number of loads the ad unit may run.
package com.ironsource.mediationsdk.utils;

public class c_2 {
    public int f;
}
