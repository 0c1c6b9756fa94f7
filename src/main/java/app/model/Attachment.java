/*
 * Mutable record; the labelled constructor leaves enabled false, and the empty one sets it true.
 */
package app.model;

public final class Attachment {
    public String label;
    public int index;
    public boolean enabled;

    public Attachment(String label, int index) {
        this.label = label;
        this.index = index;
    }

    public Attachment() {
        enabled = true;
    }
}
