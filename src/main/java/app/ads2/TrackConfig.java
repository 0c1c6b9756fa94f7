/*
 * Mutable holder of track settings whose constructor sets defaults, with -1 marking most numeric
 * values as unset.
 */
package app.ads2;

public final class TrackConfig {
    public int minTime;
    public int minBufferSize;
    public int maxSize;
    public int bufferSize;
    public String label;
    public int position;
    public byte[] extraData;
    public int channelCount;
    public String language;
    public boolean looping;
    public int channels;
    public int bitrate;
    public int timeScale;
    public int timeout;
    public int bufferLimit;
    public float volume;
    public float pan;
    public float speed;
    public float pitch;
    public float gain;
    public float ratio;
    public float rate;
    public float level;
    public float scale;
    public float quality;
    public ByteArrayKey listener;
    public boolean isActive;
    public int repeatCount;
    public SchemeDataArray handler;
    public TrackOwner owner;
    public int index;
    public int count;
    public int size;
    public int frameRate;
    public int sampleRate;
    public long startTimeUs;
    public long endTimeUs;
    public boolean useSync;
    public byte[] payload;
    public boolean enabled;
    public byte[] dataBytes;
    public int offset;

    /**
     * Fields not assigned here keep Java defaults: label, listener, handler, owner, payload and
     * dataBytes are null, index, count, size and offset are 0, and isActive and enabled are false.
     */
    public TrackConfig() {
        this.minTime = -1;
        this.minBufferSize = -1;
        this.maxSize = -1;
        this.bufferSize = -1;
        this.position = 0;
        // extraData is set to null explicitly, the same value it would hold by default.
        this.extraData = null;
        this.channelCount = -1;
        this.looping = false;
        this.channels = -1;
        this.bitrate = -1;
        this.timeScale = -1;
        // Unlike the -1 fields, timeout, bufferLimit, repeatCount, sampleRate, useSync and
        // language start with concrete values.
        this.timeout = 1000;
        this.bufferLimit = 200;
        this.volume = -1.0F;
        this.pan = -1.0F;
        this.speed = -1.0F;
        this.pitch = -1.0F;
        this.gain = -1.0F;
        this.ratio = -1.0F;
        this.rate = -1.0F;
        this.level = -1.0F;
        this.quality = -1.0F;
        this.scale = -1.0F;
        this.repeatCount = 1;
        this.frameRate = -1;
        this.sampleRate = 8000;
        this.startTimeUs = 0L;
        this.endTimeUs = 0L;
        this.useSync = true;
        this.language = "eng";
    }

    /**
     * The int argument is ignored, so this gives the same defaults as the no-argument constructor.
     */
    public TrackConfig(int i) {
        this();
    }
}
