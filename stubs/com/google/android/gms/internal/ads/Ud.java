// Stand-in for the Play services ads library's minified class Ud: the code only uses it as a
// type, so it declares no members.
package com.google.android.gms.internal.ads;

public final class Ud {
}
