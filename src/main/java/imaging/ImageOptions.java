package imaging;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options shared by the screens that load contact pictures.
 */
public final class ImageOptions {
    /** Glide's default options: the picture as loaded. */
    public static final RequestOptions defaults = new RequestOptions();
    /** The picture scaled and cropped to fill the view. */
    public static final RequestOptions centerCrop = RequestOptions.centerCropTransform();

    private ImageOptions() {
    }
}
