package app.ads2;

/**
 * Component provider that can also hand out a configuration snapshot.
 */
public interface ConfigProvider extends ComponentProvider {
    ConfigSnapshot getConfiguration();
}
