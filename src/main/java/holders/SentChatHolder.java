/*
 * Holds the views of a sent message row that the caller has already inflated. They are looked up
 * once here, so each bind reuses them instead of searching the view tree again.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetor.belvetor.R;

/** A sent chat row (item_sent_recycler): a text or a picture in a bubble, and the time. */
public final class SentChatHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout bubble;
    public final TextView messageText;
    public final View pictureFrame;
    public final ImageView pictureView;
    public final View loadingView;
    public final TextView timeText;

    public SentChatHolder(View view) {
        super(view);
        // Each lookup searches only this row; an id the layout lacks leaves its field null.
        bubble = view.findViewById(R.id.bubble);
        messageText = view.findViewById(R.id.message_text);
        pictureFrame = view.findViewById(R.id.picture_frame);
        pictureView = view.findViewById(R.id.picture);
        loadingView = view.findViewById(R.id.picture_loading);
        timeText = view.findViewById(R.id.time);
    }
}
