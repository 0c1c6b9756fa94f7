package holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.NativeTemplates.TemplateView;
import com.belvetor.belvetor.R;

/**
 * A native-ad row of the contact list: the app's native ad slot (ads_native_slot), with the AdMob
 * template, the placeholder and the frame for the other networks' ads.
 */
public final class AdHolder extends RecyclerView.ViewHolder {
    public final TemplateView templateView;
    public final RelativeLayout container;
    public final FrameLayout frame;

    public AdHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.ads_native_slot, parent, false));
        templateView = itemView.findViewById(R.id.native_view);
        container = itemView.findViewById(R.id.shimmerNative);
        frame = itemView.findViewById(R.id.native_ad_layout);
    }
}
