// Stand-in for the IronSource SDK's Placement: a named ad placement of the app.
package com.ironsource.mediationsdk.model;

public class Placement {
}
