package app.ads2;

/**
 * Scores a media codec when codecs are ranked: a higher priority puts the codec earlier, a
 * negative one after the codecs that score 0 (AdResponseSerializer.CODEC_FILTER).
 */
public interface CodecFilter {
    int priority(Object codec);
}
