package labels;

import android.content.Context;

import com.belvetor.belvetor.R;

/** The subtitle of each row of the contact list, from the contact_labels strings in turn. */
public final class LabelProvider {
    public final String[] labels;

    public LabelProvider(Context context) {
        labels = context.getResources().getStringArray(R.array.contact_labels);
    }

    public String getLabel(int position) {
        return labels[position % labels.length];
    }
}
