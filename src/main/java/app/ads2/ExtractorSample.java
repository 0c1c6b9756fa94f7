package app.ads2;

/**
 * What a fragmented MP4 parser knows about the fragment being read for one track: the number of
 * sample runs, the decode time of the next fragment, whether that time includes the movie header,
 * whether the fragment defines its own encryption data, and that encryption data.
 */
public final class ExtractorSample {
    public int size;
    public long timeUs;
    public boolean keyframe;
    public boolean encrypted;
    public Object buffer;
}
