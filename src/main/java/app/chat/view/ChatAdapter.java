/*
 * Backs a RecyclerView chat transcript. Messages are appended through addMessage, and each
 * message's level picks a sent row (1) or a received row (any other value). onBindViewHolder fills
 * that row as either a text bubble or a picture bubble. Text bubbles get a drawn background and a
 * one-time bounce from startBounceAnimation. Picture bubbles load through Glide, show a loader
 * until a runnable posted on handler reveals the image, and open showImageDialog on tap, which
 * keeps the viewer in imageDialog so DismissClickListener can close it. Received rows also read
 * the shared StaticRoster for the current name, contact 0's label and photo, and the base URL.
 */
package app.chat.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvetor.belvetor.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import data.StaticRoster;
import holders.ReceivedChatHolder;
import holders.SentChatHolder;
import app.model.Attachment;
import app.model.Message2;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the resources, the layout inflater and the Glide contexts for every row and for the
     * image dialog.
     */
    public final Activity activity;
    /**
     * The only data source, so RecyclerView positions are indexes into this list; within this
     * class it only grows, through addMessage.
     */
    public final ArrayList<Message2> messages;
    /**
     * Only the single-argument constructor creates this; the picture branches post their reveal
     * runnables on it and fall back to showing the picture at once if posting throws.
     */
    public Handler handler;
    /**
     * Set only by the two-argument constructor; when true, received rows show a sender name and
     * choose the avatar by comparing the caption with the current user's name.
     */
    public boolean isGroupChat;
    public AlertDialog imageDialog;
    /**
     * Highest position whose text bubble has already bounced; it starts at -1 so that position 0
     * qualifies.
     */
    public int lastAnimatedPosition = -1;

    /**
     * Builds a group-chat adapter; no Handler is created on this path, so the picture branches
     * take their catch path.
     */
    public ChatAdapter(Activity activity, int colorChoose) {
        this.activity = activity;
        this.isGroupChat = true;
        this.messages = new ArrayList<>();
    }

    /**
     * Builds a one-to-one adapter whose Handler is bound to the looper of the thread that calls
     * this constructor.
     */
    public ChatAdapter(Activity activity) {
        this.activity = activity;
        this.messages = new ArrayList<>();
        handler = new Handler();
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The message level doubles as the view type, so onCreateViewHolder and onBindViewHolder
        // both treat level 1 as a sent row.
        return messages.get(position).level;
    }

    @Override
    public final long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Rebinds every visible row rather than only the new one; lastAnimatedPosition keeps bubbles
     * that were already shown from bouncing again.
     */
    public final void addMessage(Message2 message) {
        messages.add(message);
        notifyDataSetChanged();
    }

    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Message2 message = messages.get(position);
        // The stamp is the current clock at bind time, in the locale's short time style, so a row
        // that is rebound later shows the later time.
        DateFormat formatTime = DateFormat.getTimeInstance(DateFormat.SHORT);
        String time = formatTime.format(new Date());
        int type = message.level;
        String title = message.title;
        // type is either the literal "picture" (matched in any case) or the text to display; for
        // pictures, title carries the image path.
        String mess = message.type;
        if (type == 1) {
            SentChatHolder chatHolder = ((SentChatHolder) holder);
            if (mess.equalsIgnoreCase("picture")) {
                final View messageText = chatHolder.messageText;
                final ImageView pictureView = chatHolder.pictureView;
                messageText.setVisibility(View.GONE);
                final View pictureFrame = chatHolder.pictureFrame;
                pictureFrame.setVisibility(View.VISIBLE);

                final View loadingView = chatHolder.loadingView;
                loadingView.setVisibility(View.VISIBLE);
                try {
                    // After 6 seconds SentPicTimeout shows pictureView and hides loadingView; if
                    // posting throws, for example because handler was never created, the catch
                    // does the same thing at once.
                    handler.postDelayed(new SentPicTimeout(chatHolder), 6 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    pictureView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                }


                setPicBubbleBackground(chatHolder.bubble, 1);
                final int color = activity.getResources().getColor(R.color.chat_color_sp_send_receiver_pic_time);
                final TextView timeText = chatHolder.timeText;
                timeText.setTextColor(color);
                // Sent pictures load title exactly as given, with no BASE_URL prefix.
                Glide.with(activity.getApplication())
                        .load(title)
                        .into(pictureView);
                // show image viewer

                pictureView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // true tells the dialog that the path is local, so it loads it without a
                        // prefix.
                        showImageDialog(ChatAdapter.this, message.title, true);

                    }
                });

            } else {
                chatHolder.messageText.setText(mess);
                final TextView view = chatHolder.messageText;
                view.setVisibility(View.VISIBLE);
                chatHolder.pictureFrame.setVisibility(View.GONE);
                chatHolder.loadingView.setVisibility(View.GONE);
                view.setTextColor(activity.getResources().getColor(R.color.chat_color_text_sent));
                setTextBubbleBackground(chatHolder.bubble, 1);
                // Only text bubbles bounce, and only at a position beyond the highest one already
                // animated: with lastAnimatedPosition at 4, binding 5 animates and sets it to 5,
                // while rebinding 3 does nothing.
                if (position > lastAnimatedPosition) {
                    startBounceAnimation(chatHolder.bubble);
                    lastAnimatedPosition = position;
                }
            }
            final TextView timeStamp = chatHolder.timeText;
            timeStamp.setText(time);
        } else {
            final ReceivedChatHolder chatHolder = ((ReceivedChatHolder) holder);


            // A received message whose caption matches this name, ignoring case, is shown with
            // contact 0's label and photo instead of its own caption and payload.
            String nameId = StaticRoster.currentName;
            if (isGroupChat) {
                if (messages.get(position).caption.equalsIgnoreCase(nameId)) {
                    chatHolder.senderName.setText(((Attachment) StaticRoster.getContacts().get(0)).label);
                } else {
                    chatHolder.senderName.setText(messages.get(position).caption);
                }
                chatHolder.senderName.setVisibility(View.VISIBLE);
                int color = activity.getResources().getColor(R.color.white);
                chatHolder.senderName.setTextColor(color);
            }
            if (isGroupChat) {
                chatHolder.avatar.setVisibility(View.VISIBLE);
                if (messages.get(position).caption.equalsIgnoreCase(nameId)) {
                    Glide.with(activity.getApplicationContext())
                            .load(StaticRoster.getPhotoUrl(0))
                            .into(chatHolder.avatar);
                } else {
                    Glide.with(activity.getApplicationContext())
                            .load(messages.get(position).payload)
                            .into(chatHolder.avatar);
                }
            } else {
                // Outside group chats the avatar always comes from the message payload, and
                // senderName is left in whatever state the holder already has.
                chatHolder.avatar.setVisibility(View.VISIBLE);
                Glide.with(activity.getApplicationContext())
                        .load(messages.get(position).payload)
                        .into(chatHolder.avatar);
            }

            if (mess.equalsIgnoreCase("picture")) {
                chatHolder.pictureView.setVisibility(View.VISIBLE);
                chatHolder.pictureContainer.setVisibility(View.VISIBLE);
                chatHolder.messageText.setVisibility(View.GONE);


                setPicBubbleBackground(chatHolder.bubble, 2);
                final int co = activity.getResources().getColor(R.color.chat_color_sp_send_receiver_pic_time);
                chatHolder.timeText.setTextColor(co);

                // Received picture paths are relative, so StaticRoster.BASE_URL is prepended to
                // them.
                Glide.with(activity.getApplicationContext())
                        .load(StaticRoster.BASE_URL + title)
                        .into(chatHolder.pictureView);

                try {
                    // ReceivePicTimeout runs after 6 seconds, keeping pictureView shown and hiding
                    // loadingView.
                    handler.postDelayed(new ReceivePicTimeout(chatHolder), 6 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    chatHolder.pictureView.setVisibility(View.VISIBLE);
                    chatHolder.loadingView.setVisibility(View.GONE);
                }


                // show image viewer

                chatHolder.pictureView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // false makes the dialog prepend BASE_URL to the path.
                        showImageDialog(ChatAdapter.this, message.title, false);

                    }
                });

            } else {
                chatHolder.messageText.setText(mess);
                final TextView view = chatHolder.messageText;
                view.setVisibility(View.VISIBLE);
                view.setTextColor(activity.getResources().getColor(R.color.chat_color_text_receive));
                chatHolder.pictureContainer.setVisibility(View.GONE);
                chatHolder.pictureView.setVisibility(View.GONE);
                setTextBubbleBackground(chatHolder.bubble, 2);
                if (position > lastAnimatedPosition) {
                    startBounceAnimation(chatHolder.bubble);
                    lastAnimatedPosition = position;
                }
            }
            chatHolder.timeText.setText(time);
        }

    }

    /**
     * Loads R.anim.bounce and swaps in BounceInterpolator, which gives 1 - e^(-20t)·sin(15t):
     * progress starts at 1, dips to about 0.75 near t = 0.04 and settles back at 1.
     */
    public final void startBounceAnimation(RelativeLayout bubble) {
        Animation bounceAnimation = AnimationUtils.loadAnimation(activity.getApplication(), R.anim.bounce);
        bounceAnimation.setInterpolator(new BounceInterpolator());
        bubble.startAnimation(bounceAnimation);


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Level 1 inflates the sent layout; every other value, including 0 and unexpected levels,
        // gets the received layout.
        if (viewType == 1) {
            View messageHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sent_recycler, parent, false);
            vh = new SentChatHolder(messageHeaderView);
        } else {
            View messageHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_recycler, parent, false);
            vh = new ReceivedChatHolder(messageHeaderView);
        }
        return vh;
    }


    /**
     * Builds a fresh GradientDrawable on each call. The eight radii are x/y pairs for the
     * top-left, top-right, bottom-right and bottom-left corners, so level 1 (sent) gets a 10 px
     * top-right corner and level 2 gets a 10 px top-left corner. Any other level leaves the
     * background as it was.
     */
    public final void setTextBubbleBackground(RelativeLayout bubble, int level) {
        GradientDrawable bubbleDrawable = new GradientDrawable();
        bubbleDrawable.setShape(GradientDrawable.RECTANGLE);
        if (level != 1) {
            if (level == 2) {
                bubbleDrawable.setColor(activity.getResources().getColor(R.color.chat_color_sp_receiver));
                bubbleDrawable.setCornerRadii(new float[]{10, 10, 30, 30, 30, 30, 30, 30});
                bubble.setBackground(bubbleDrawable);

            }
        } else {
            bubbleDrawable.setColor(activity.getResources().getColor(R.color.color_app_gradient_2));
            bubbleDrawable.setCornerRadii(new float[]{30, 30, 10, 10, 30, 30, 30, 30});
            bubble.setBackground(bubbleDrawable);

        }
    }

    /**
     * Uses the same corner shapes as setTextBubbleBackground, but both sides share one picture
     * color.
     */
    public final void setPicBubbleBackground(RelativeLayout bubble, int level) {
        GradientDrawable bubbleDrawable = new GradientDrawable();
        bubbleDrawable.setShape(GradientDrawable.RECTANGLE);
        if (level != 1) {
            if (level == 2) {
                bubbleDrawable.setColor(activity.getResources().getColor(R.color.chat_color_sp_send_receiver_pic));
                bubbleDrawable.setCornerRadii(new float[]{10, 10, 30, 30, 30, 30, 30, 30});
                bubble.setBackground(bubbleDrawable);
            }
        } else {
            bubbleDrawable.setColor(activity.getResources().getColor(R.color.chat_color_sp_send_receiver_pic));
            bubbleDrawable.setCornerRadii(new float[]{30, 30, 10, 10, 30, 30, 30, 30});
            bubble.setBackground(bubbleDrawable);
        }
    }


    /**
     * Builds a non-cancelable dialog from dialog_viewer in the FullView style and stores it in
     * adapter.imageDialog, replacing any earlier one, so the close button always dismisses the
     * newest dialog.
     */
    public static void showImageDialog(ChatAdapter adapter, String imgMssg, boolean isLocal) {
        Activity activity = adapter.activity;
        // Create an alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FullView);

        // set the custom layout
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams") final View customLayout = layoutInflater.inflate(R.layout.dialog_viewer, null);

        builder.setView(customLayout).setCancelable(false);
        adapter.imageDialog = builder.create();
        ImageView imageView = customLayout.findViewById(R.id.viewer);

        // The path is loaded here as given, and the branch below starts a second request into the
        // same ImageView. Glide's newer request on a target replaces the earlier one, so remote
        // images end up in their BASE_URL form; a null path skips the second load.
        Glide.with(activity.getApplicationContext())
                .load(imgMssg)
                .into(imageView);


        if (isLocal) {
            if (imgMssg != null) {
                Glide.with(activity.getApplicationContext())
                        .load(imgMssg)
                        .into(imageView);
            }
        } else {
            if (imgMssg != null) {
                Glide.with(activity.getApplicationContext())
                        .load(StaticRoster.BASE_URL + imgMssg)
                        .into(imageView);
            }
        }


        // show
        adapter.imageDialog.show();

        // Dismiss button
        View close = customLayout.findViewById(R.id.close);
        // Attached after show(); because the dialog is not cancelable, this button is the only way
        // this method provides to close it.
        close.setOnClickListener(new DismissClickListener(adapter));
    }

}
