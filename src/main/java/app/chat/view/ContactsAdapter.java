/*
 * Fills a contacts list in which each entry's enabled flag makes its row either a native-ad slot
 * (type 1) or a contact card (type 0). Ad rows read flags from the AdManager's shared preferences.
 * They then either request a native ad through the manager's loader, registering a
 * TemplateAdLoader as its failure callback, or show the manager's fallback ad. Contact rows show
 * the label, a LabelProvider subtitle and a Glide-loaded photo. On tap they ask the
 * ContactsActivity behind listener to launch WaitingCall with the contact's index.
 */
package app.chat.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.NativeTemplates.TemplateView;
import com.bumptech.glide.Glide;
import com.belvetor.belvetor.Activities.ContactsActivity;
import com.belvetor.belvetor.R;
import com.belvetor.belvetor.Waiting.WaitingCall;

import ads.dialog.AdManager;
import ads.dialog.TemplateAdLoader;
import data.StaticRoster;
import holders.AdHolder;
import holders.ContactHolder;
import imaging.ImageOptions;
import labels.LabelProvider;
import app.model.Attachment;
import storage.AdPrefs;

import java.util.ArrayList;
import java.util.List;

public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so the caller's changes appear once the
     * adapter is notified.
     */
    public final List<Attachment> contacts;
    public final Activity activity;
    public final Context context;
    public final LabelProvider labelProvider;
    public final AdManager adManager;

    /**
     * Read at click time; while it is null, tapping a contact does nothing.
     */
    public ContactsActivity.ContactClickHandler listener;

    public ContactsAdapter(Activity activity, Context context, ArrayList<Attachment> contacts, AdManager adManager) {
        this.activity = activity;
        this.context = context;
        this.contacts = contacts;
        this.labelProvider = new LabelProvider(context);
        this.adManager = adManager;
    }

    @Override
    public final int getItemViewType(int pos) {
        // Enabled entries become ad rows (1) and all other entries become contact rows (0).
        return contacts.get(pos).enabled ? 1 : 0;
    }

    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == 1) {

            AdHolder adHolder = (AdHolder) holder;

            Context theCtx = this.activity;
            int color_white = theCtx.getResources().getColor(R.color.white);
            int color_gradient = theCtx.getResources().getColor(R.color.color_app_gradient_2);

            TemplateView tv = adHolder.templateView;
            RelativeLayout container = adHolder.container;
            FrameLayout shimmerContainer = adHolder.frame;

            AdManager manager = this.adManager;

            AdPrefs adPrefs = manager.storage;
            SharedPreferences preferences = adPrefs.preferences;
            // A native ad is requested only when AdServing is true, WhiteAdChecker is false,
            // InstallFromGGPS is true, storage is not blocked and SafeNativeAdMob is false. Every
            // other combination ends in showFallbackAd, including missing keys, which read as
            // false.
            boolean AdServing = preferences.getBoolean("AdServing", false);
            if (AdServing) {
                boolean WhiteAdChecker = preferences.getBoolean("WhiteAdChecker", false);
                if (!WhiteAdChecker) {
                    boolean InstallFromGGPS = preferences.getBoolean("InstallFromGGPS", false);
                    if (InstallFromGGPS) {

                        boolean isBlocked = adPrefs.isBlocked();
                        if (!isBlocked) {
                            boolean SafeNativeAdMob = manager.storage.preferences.getBoolean("SafeNativeAdMob", false);
                            if (!SafeNativeAdMob) {
                                // The ADN_Storage value is passed to the loader unchanged, and "0"
                                // is used when the key is unset.
                                String adUrl = preferences.getString("ADN_Storage", "0");
                                manager.loader.loadNativeAd(adUrl, tv, container, color_white, color_gradient);

                                // Each bind creates a new TemplateAdLoader and sets it as the
                                // loader's single failureCallback, replacing the one registered by
                                // any earlier ad row.
                                TemplateAdLoader templateAdLoader = new TemplateAdLoader(manager, tv, container, shimmerContainer, color_white, color_gradient);
                                manager.loader.failureCallback = templateAdLoader;

                            } else {
                                manager.showFallbackAd(tv, container, shimmerContainer, color_white, color_gradient);
                            }
                        } else {
                            manager.showFallbackAd(tv, container, shimmerContainer, color_white, color_gradient);
                        }
                    } else {
                        manager.showFallbackAd(tv, container, shimmerContainer, color_white, color_gradient);

                    }
                } else {

                    manager.showFallbackAd(tv, container, shimmerContainer, color_white, color_gradient);
                }
            } else {
                manager.showFallbackAd(tv, container, shimmerContainer, color_white, color_gradient);
            }

        } else {


            ContactHolder contactHolder = ((ContactHolder) holder);

            String name = contacts.get(position).label;
            // index, not position, selects the photo and is sent to WaitingCall, while the
            // subtitle is looked up by adapter position.
            int index = contacts.get(position).index;

            RelativeLayout container = contactHolder.container;
            container.setVisibility(View.VISIBLE);

            TextView tv_name = contactHolder.nameText;
            tv_name.setText(name);

            String description = labelProvider.getLabel(position);
            TextView des_tv = contactHolder.subtitleText;
            des_tv.setText(description);

            StaticRoster.getPhotoUrl(index);

            ImageView imageView = contactHolder.avatar;
            Glide.with(context)
                    .load(StaticRoster.getPhotoUrl(index))
                    .apply(ImageOptions.centerCrop)
                    .into(imageView);

            // this.listener is read when the row is clicked, so a handler set after binding still
            // takes effect.
            View.OnClickListener listener = v -> {
                ContactsActivity.ContactClickHandler contactListener = this.listener;
                if (contactListener != null) {
                    ContactsActivity.ContactClickHandler clickHandler = (ContactsActivity.ContactClickHandler) contactListener;
                    ContactsActivity contactsActivity = clickHandler.activity;
                    Intent intent = new Intent(contactsActivity.getApplicationContext(), WaitingCall.class);
                    // WaitingCall receives the contact's roster index under EXTRA_WAITING,
                    // launched through the activity's contactLoader.
                    intent.putExtra("EXTRA_WAITING", index);
                    contactsActivity.contactLoader.launch(intent, false);
                }
            };

            contactHolder.root.setOnClickListener(listener);

        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == 1) {
            // View type 1 matches enabled entries, which are bound as ad rows.
            vh = new AdHolder(LayoutInflater.from(parent.getContext()), parent);
        } else {
            vh = new ContactHolder(LayoutInflater.from(parent.getContext()), parent);
        }
        return vh;

    }

    @Override
    public final int getItemCount() {
        return contacts.size();
    }
}
