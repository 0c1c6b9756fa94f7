/*
 * Shows one rounded button per KeyValue, labelled with the lowercased text of its first value.
 * Each button gets a QuickReplyClick that carries the adapter, holder, position and label. Each
 * holder created adds its button to buttonViews, so that list holds every button this adapter has
 * inflated. QuickReplyClick reads the adapter's listener when a button is pressed.
 */
package app.chat.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetor.belvetor.R;

import com.belvetor.belvetor.Activities.ChatActivity;
import app.model.KeyValue;

import java.util.ArrayList;
import java.util.List;

public final class QuickReplyAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<KeyValue> items;
    /**
     * Grows by one for each created holder and is never cleared here, so a recycled button appears
     * once, not once per bind.
     */
    public final ArrayList<View> buttonViews = new ArrayList<>();
    public ChatActivity.QuickReplyHandler listener;


    public QuickReplyAdapter(Context context, ArrayList<KeyValue> items) {
        this.context = context;
        this.items = items;

        PreferenceManager.getDefaultSharedPreferences(context).edit();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = new QuickReplyHolder(LayoutInflater.from(parent.getContext()), parent);
        return vh;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {


        QuickReplyHolder quickReplyHolder = ((QuickReplyHolder) holder);

        try {

            // first is the label; a null value throws at toLowerCase, which skips the styling and
            // the click listener below.
            String title = items.get(position).first;

            Button bt_sender = quickReplyHolder.sendButton;
            bt_sender.setText(title.toLowerCase());


            GradientDrawable dra = new GradientDrawable();
            dra.setShape(GradientDrawable.RECTANGLE);
            dra.setColor(context.getResources().getColor(R.color.color_app_gradient_2));
            // All eight radii are 30, so every corner is rounded equally.
            dra.setCornerRadii(new float[]{30, 30, 30, 30, 30, 30, 30, 30});
            bt_sender.setBackground(dra);



            // A new listener on each bind replaces the old one on a recycled button, carrying the
            // current position and label.
            bt_sender.setOnClickListener(new QuickReplyClick(this, quickReplyHolder, position, title));


        } catch (Exception e) {
            // a failed binding leaves the button as it is
        }

    }



    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class QuickReplyHolder extends RecyclerView.ViewHolder {
        public final Button sendButton;

        public QuickReplyHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            super(layoutInflater.inflate(R.layout.item_buttons_recycler, viewGroup, false));
            sendButton = itemView.findViewById(R.id.button_sender);
            buttonViews.add(sendButton);
        }
    }

}
