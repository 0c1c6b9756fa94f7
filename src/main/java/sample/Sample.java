package sample;

/**
 * One sample of a track segment (media.track.TrackData.SegmentSpec.samples).
 */
public class Sample {}
