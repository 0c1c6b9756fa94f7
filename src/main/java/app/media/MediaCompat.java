/*
 * Thin wrappers over platform text-layout, media-description and audio-track calls.
 */
package app.media;

import android.media.AudioTrack;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.nio.ByteBuffer;

public final class MediaCompat {
    public static StaticLayout.Builder createStaticLayoutBuilder(CharSequence text, int width, TextPaint paint, int maxWidth) {
        // The second int is the end offset of the text span starting at 0, and the last is the
        // layout width; example: "hello", 5, paint, 200 lays out all five characters within a
        // width of 200.
        return StaticLayout.Builder.obtain(text, 0, width, paint, maxWidth);
    }

    public static void setDescriptionUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static int writeAudio(AudioTrack audioTrack, ByteBuffer audioData, int sizeInBytes, long timestampNs) {
        // Writes with mode 1 and the given presentation timestamp in nanoseconds; returns the byte
        // count written or a negative error code from AudioTrack.
        return audioTrack.write(audioData, sizeInBytes, 1, timestampNs);
    }
}
