package app.ads2;

/**
 * Collects the fields of an AudioConfig (a media format) before it is built; it starts empty or
 * as a copy of an existing format.
 */
public final class FormatBuilder {
    public String id;
    public String language;
    public int flags;
    public String mimeType;
    public String sampleMimeType;
    public String codecs;
    public SchemeDataArray drmInitData;
    // The crypto type of the built format: 1 when it carries DRM init data, 0 otherwise.
    public int flag;
    // Offset added to sample times; Long.MAX_VALUE (the default) means none.
    public long timeUs = Long.MAX_VALUE;
    // Video properties; -1 when unknown.
    public int bitrate = -1;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;

    public FormatBuilder() {
    }

    public FormatBuilder(AudioConfig format) {
        this.id = format.id;
        this.language = format.language;
        this.flags = format.flags;
        this.mimeType = format.mimeType;
        this.sampleMimeType = format.sampleMimeType;
        this.codecs = format.codecs;
        this.drmInitData = format.drmInitData;
        this.flag = format.cryptoType;
        this.timeUs = format.timeUs;
        this.bitrate = format.bitrate;
        this.width = format.width;
        this.height = format.height;
        this.frameRate = format.frameRate;
    }
}
