/*
 * Groups primary and secondary ListeningExecutor fields, a RemoteAdRequestTask and AdMetadata; the
 * constructor sets each once as a public final field.
 */
package app.ads2;

public final class ClientBundle {

  public ClientBundle(
      Dependencies primary,
      Dependencies secondary,
      RemoteAdRequestTask config,
      AdMetadata metadata) {
    this.primary = primary;
    this.secondary = secondary;
    this.config = config;
    this.metadata = metadata;
  }

  public final ListeningExecutor primary;
  public final ListeningExecutor secondary;
  public final RemoteAdRequestTask config;
  public final AdMetadata metadata;
}
