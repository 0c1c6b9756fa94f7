package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetor.belvetor.R;

/**
 * A received chat row (item_receive_recycler): the sender's avatar and (in group mode) name, a
 * text or a picture in a bubble, and the time.
 */
public final class ReceivedChatHolder extends RecyclerView.ViewHolder {
    public final ImageView avatar;
    public final TextView senderName;
    public final RelativeLayout bubble;
    public final TextView messageText;
    public final View pictureContainer;
    public final ImageView pictureView;
    public final View loadingView;
    public final TextView timeText;

    public ReceivedChatHolder(View view) {
        super(view);
        avatar = view.findViewById(R.id.avatar);
        senderName = view.findViewById(R.id.sender_name);
        bubble = view.findViewById(R.id.bubble);
        messageText = view.findViewById(R.id.message_text);
        pictureContainer = view.findViewById(R.id.picture_frame);
        pictureView = view.findViewById(R.id.picture);
        loadingView = view.findViewById(R.id.picture_loading);
        timeText = view.findViewById(R.id.time);
    }
}
