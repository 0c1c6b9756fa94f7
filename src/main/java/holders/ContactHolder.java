/*
 * Inflates one contact row and looks up its views once, so binding can set them directly.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetor.belvetor.R;

/** A contact row of the contact list (item_contact): avatar, name and subtitle. */
public final class ContactHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final RelativeLayout container;
    public final ImageView avatar;
    public final TextView nameText;
    public final TextView subtitleText;

    public ContactHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed only so the row gets its layout parameters. attachToRoot is false
        // because the RecyclerView adds the row itself.
        super(inflater.inflate(R.layout.item_contact, parent, false));
        // root is the same object as itemView, the whole inflated row.
        root = itemView;
        container = itemView.findViewById(R.id.contact_container);
        avatar = itemView.findViewById(R.id.contact_avatar);
        nameText = itemView.findViewById(R.id.contact_name);
        subtitleText = itemView.findViewById(R.id.contact_subtitle);
    }
}
