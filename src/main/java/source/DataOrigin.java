package source;

/**
 * Where loaded data came from; LOCAL is data on the device (files, assets, content URIs).
 */
public enum DataOrigin {
    LOCAL
}
