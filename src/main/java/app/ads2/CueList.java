package app.ads2;

/** The subtitle cues shown at one playback position, handed to player listeners' onCues. */
public final class CueList {
}
