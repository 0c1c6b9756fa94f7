/*
 * Builder-style interface that takes a primary config and a signal config before build.
 */
package app.ads2;

public interface Chainable {
  Object build();

  Chainable withFirst(PrimaryConfig config);

  Chainable withSecond(SignalConfig signalConfig);
}
