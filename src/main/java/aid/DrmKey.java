package aid;

/**
 * One key entry of a track's DRM data (media.track.TrackData.DrmInit.keys).
 */
public class DrmKey {}
