package app.ads2;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad's attribution: a text, its images (shown as an animation when there are several) and the
 * colors and sizes NativeAdCellView draws it with. Served over binder as IAttributionInfo.
 */
public final class AttributionData extends AttributionInfoStub {
    public final String text;
    /** The images as AttributionImage objects. */
    public final ArrayList images = new ArrayList();
    /** The same images as binders, the form the IAttributionInfo interface hands out. */
    public final ArrayList list = new ArrayList();
    public final int backgroundColor;
    public final int textColor;
    public final int textSize;
    public final int frameDuration;

    public AttributionData(String text, List attributionImages, int backgroundColor, int textColor,
            int textSize, int frameDuration) {
        this.text = text;
        if (attributionImages != null) {
            for (Object image : attributionImages) {
                this.images.add(image);
                this.list.add(((AttributionImage) image).asBinder());
            }
        }
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.frameDuration = frameDuration;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final List getImages() {
        return this.list;
    }
}
