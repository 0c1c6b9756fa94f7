// Stand-in for Google Mobile Ads' VideoController: the controls of an ad's video; no video plays
// here, so it only stands as the object an ad hands out.
package com.google.android.gms.ads;

public final class VideoController {
}
