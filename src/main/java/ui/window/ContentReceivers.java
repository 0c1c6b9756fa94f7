package ui.window;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ContentReceivers {
    private ContentReceivers() {
    }

    /**
     * Offers the content to the view and returns what it did not consume, or null when all of it
     * was taken. On API 31+ the view's own receivers get it; before that nothing consumes it.
     */
    public static ReceivedContent dispatch(View view, ReceivedContent payload) {
        if (Build.VERSION.SDK_INT >= 31) {
            ContentInfo info = payload.platform != null ? payload.platform
                : new ContentInfo.Builder(payload.clip, payload.source).setFlags(payload.flags)
                    .setLinkUri(payload.linkUri).setExtras(payload.extras).build();
            ContentInfo remaining = view.performReceiveContent(info);
            if (remaining == null) {
                return null;
            }
            return new ReceivedContent(remaining.getClip(), remaining.getSource(), remaining.getFlags(),
                remaining.getLinkUri(), remaining.getExtras(), remaining);
        }
        return payload;
    }
}
