package app.ads2;

import android.media.MediaCodecInfo;

import java.util.List;

public final class PerformanceChecker {

    /**
     * Returns 0 if the codec lists no performance points, 2 if one of them covers the given
     * size and frame rate, and 1 otherwise.
     */
    public static int checkPerformance(
            MediaCodecInfo.VideoCapabilities videoCapabilities, int width, int height, double frameRate) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> performancePointList =
                videoCapabilities.getSupportedPerformancePoints();

        // A null list and an empty list both mean no points are listed, and both give 0.
        if (performancePointList == null || performancePointList.isEmpty()) {
            return 0;
        }

        MediaCodecInfo.VideoCapabilities.PerformancePoint targetPerformancePoint =
                new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, (int) frameRate);
        for (int i = 0; i < performancePointList.size(); i++) {
            if (performancePointList.get(i).covers(targetPerformancePoint)) {
                return 2;
            }
        }

        return 1;
    }
}
