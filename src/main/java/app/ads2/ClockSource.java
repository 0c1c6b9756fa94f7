package app.ads2;

public interface ClockSource {
    long getTimestamp();

    ReferenceHolder getCurrent();

    ReferenceHolder transform(ReferenceHolder mark);
}
