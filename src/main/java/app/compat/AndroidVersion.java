/*
 * Reads SDK_INT from android.os.Build$VERSION by reflection once, at class load; sdkInt stays null
 * if the lookup throws, the value isn't an Integer, or it is not positive.
 */
package app.compat;

abstract class AndroidVersion {
  public static final Integer sdkInt;

  static {
    Integer sdk = null;
    Integer version;
    try {
      Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
      if (value instanceof Integer) {
        version = (Integer) value;
      } else {
        version = null;
      }
    } catch (Throwable e) {
      version = null;
    }

    if (version != null && version.intValue() > 0) {
      sdk = version;
    }

    sdkInt = sdk;
  }
}
