package imagefetch;

/**
 * The source of the byte buffers used while reading image data; app.imageloader.ImageLoadingParams
 * only holds it.
 */
public interface ImageDataFetcher {}
