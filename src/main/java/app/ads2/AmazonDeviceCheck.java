package app.ads2;

/** Whether the device is an Amazon AFTM or AFTB model. */
public final class AmazonDeviceCheck {

  /**
   * Computed once when the class loads; manufacturer and model must match exactly, case included.
   */
  public static final boolean isAmazonTvDevice;

  static {
    boolean result = false;
    String manufacturer = ConfigConstants.MANUFACTURER;
    if ("Amazon".equals(manufacturer)) {
      String model = ConfigConstants.MODEL;
      if ("AFTM".equals(model)) {
        result = true;
      } else if ("AFTB".equals(model)) {
        result = true;
      }
    }
    isAmazonTvDevice = result;
  }
}
