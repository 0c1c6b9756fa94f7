package attrs;

/**
 * The default file access used by app.imageloader.ImageLoadingParams; it keeps no state.
 */
public class AttrResolver {
    public AttrResolver() {
    }
}
