/*
 * Creates a CommentHeader from an index, a track group and format support flags.
 */
package app.ads2;

public interface RendererFactory {
    CommentHeader create(int index, TrackGroup2 group, int[] formatSupport);
}
