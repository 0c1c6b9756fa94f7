package audio;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.belvetor.belvetor.Accepts.AcceptVideo;
import com.belvetor.belvetor.R;
import com.belvetor.belvetor.Views.VideoViewFull;

import video.VideoCallSession;

/**
 * The sound and picture of a video call: the contact's clip (raw resource contact_video_<i>)
 * played full screen in the call's video view, and the AudioManager that mutes it. A contact
 * without a clip has no videoSource and no session.
 */
public final class AudioController {
    /** Where the clip was when the call went to the background, for onResume. */
    public static long savedPosition;
    public final AudioManager audioManager;
    public final Uri videoSource;
    public final VideoCallSession session;

    public AudioController(AcceptVideo activity, int contactIndex) {
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        String pkg = activity.getPackageName();
        int clip = activity.getResources().getIdentifier("contact_video_" + contactIndex, "raw", pkg);
        videoSource = clip == 0 ? null : Uri.parse("android.resource://" + pkg + "/" + clip);
        VideoViewFull view = activity.findViewById(R.id.videoView);
        if (videoSource != null && view != null) {
            session = new VideoCallSession(view, videoSource);
            session.setPlaying(true);
            session.applyState();
        } else {
            session = null;
        }
    }
}
