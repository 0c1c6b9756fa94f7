package ui.window;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Content handed to a view: the clip, where it came from (source), flags, an optional link and
 * extras. On API 31+ it is backed by the platform's ContentInfo.
 */
public final class ReceivedContent {
    public final ClipData clip;
    public final int source;
    public final int flags;
    public final Uri linkUri;
    public final Bundle extras;
    /** The platform form, set when built by a PlatformBuilder. */
    public final ContentInfo platform;

    public ReceivedContent(ClipData clip, int source, int flags, Uri linkUri, Bundle extras, ContentInfo platform) {
        this.clip = clip;
        this.source = source;
        this.flags = flags;
        this.linkUri = linkUri;
        this.extras = extras;
        this.platform = platform;
    }

    /** Builds a ReceivedContent. */
    public interface Builder {
        void setLink(Uri linkUri);

        void setExtras(Bundle extras);

        ReceivedContent build();
    }

    /** Builds through the platform's ContentInfo (API 31+). */
    public static final class PlatformBuilder implements Builder {
        public final ContentInfo.Builder builder;

        public PlatformBuilder(ClipData clip, int source) {
            this.builder = new ContentInfo.Builder(clip, source);
        }

        @Override
        public void setLink(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ReceivedContent build() {
            ContentInfo info = builder.build();
            return new ReceivedContent(info.getClip(), info.getSource(), info.getFlags(), info.getLinkUri(), info.getExtras(), info);
        }
    }

    /** Builds from plain fields (before API 31). */
    public static final class CompatBuilder implements Builder {
        public final ClipData clip;
        public final int source;
        public int flags;
        public Uri linkUri;
        public Bundle extras;

        public CompatBuilder(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        @Override
        public void setLink(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ReceivedContent build() {
            return new ReceivedContent(clip, source, flags, linkUri, extras, null);
        }
    }
}
