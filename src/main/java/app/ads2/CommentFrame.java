/*
 * Holds a COMM frame's language, description and text, and gives it value equality and Parcel
 * round-tripping. Frames built from just a description and text get the language "und".
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends NamedItem {

    public static final Parcelable.Creator<CommentFrame> CREATOR = new CommentFrameCreator();

    public final String language;
    public final String text;
    public final String description;

    public CommentFrame(String description, String text) {
        super("COMM");
        language = "und";
        this.description = description;
        this.text = text;
    }

    public CommentFrame(Parcel in) {
        super("COMM");
        language = in.readString();
        description = in.readString();
        text = in.readString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CommentFrame frame = (CommentFrame) other;
        return ConfigConstants.areEqual(description, frame.description) && ConfigConstants.areEqual(language, frame.language) && ConfigConstants.areEqual(text, frame.text);
    }

    @Override
    public final int hashCode() {
        String language = this.language;
        int code = 0;
        // This computes ((17*31 + h(language))*31 + h(description))*31 + h(text), with a null
        // field counting as 0. For example, a frame with all three fields null hashes to 527*31*31
        // = 506447.
        int hash = ((language != null ? language.hashCode() : 0) + 527) * 31;
        String description = this.description;
        int hash2 = (hash + (description != null ? description.hashCode() : 0)) * 31;

        if (text != null)
            code = text.hashCode();

        return hash2 + code;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order of language, description and text must match the read order in the
        // Parcel constructor, or the fields come back swapped.
        out.writeString(language);
        out.writeString(description);
        out.writeString(text);
    }
}
