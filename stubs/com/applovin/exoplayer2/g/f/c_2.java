// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name g.f.c_2): slow-motion
// metadata; a_2 is one slow-motion segment, and do__2 orders segments by start time, then end
// time, then speed divisor.
package com.applovin.exoplayer2.g.f;

public class c_2 {
    public static class a_2 {
        public final long startTimeMs;
        public final long endTimeMs;
        public final int speedDivisor;

        public a_2(long startTimeMs, long endTimeMs, int speedDivisor) {
            this.startTimeMs = startTimeMs;
            this.endTimeMs = endTimeMs;
            this.speedDivisor = speedDivisor;
        }

        public static int do__2(a_2 first, a_2 second) {
            int result = Long.compare(first.startTimeMs, second.startTimeMs);
            if (result != 0) {
                return result;
            }
            result = Long.compare(first.endTimeMs, second.endTimeMs);
            if (result != 0) {
                return result;
            }
            return Integer.compare(first.speedDivisor, second.speedDivisor);
        }
    }
}
