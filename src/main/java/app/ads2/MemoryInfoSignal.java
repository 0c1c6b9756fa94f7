/*
 * Adds a fixed memory-info bundle under android_mem_info inside the device bundle of the signals
 * it receives.
 */
package app.ads2;

import android.os.Bundle;

/** Puts the memory info bundle into the "device" bundle of the signals. */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MemoryInfoSignal implements ValueConsumer {
  public final Bundle memoryInfoBundle;

  public MemoryInfoSignal(Bundle memoryInfoBundle){
    this.memoryInfoBundle = memoryInfoBundle;
  }
  
  @Override
  public void accept(Object value) {
    Bundle signals = (Bundle) value;
    Bundle deviceInfoBundle = BundleUtils.getBundleOrEmpty(signals, "device");
    deviceInfoBundle.putBundle("android_mem_info", memoryInfoBundle);
    // Putting the device bundle back ensures that signals holds the bundle just modified, whatever
    // getBundleOrEmpty returned.
    signals.putBundle("device", deviceInfoBundle);
  }
}
