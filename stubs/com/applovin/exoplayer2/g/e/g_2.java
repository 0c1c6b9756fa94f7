// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name g.e.g_2): the ID3 tag
// decoder; a_2 decides, from the tag's major version and a frame's four id characters, whether a
// frame is decoded.
package com.applovin.exoplayer2.g.e;

public class g_2 {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
