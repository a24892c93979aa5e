/*
 * Immutable value holder for a network type, an optional subtype and an optional foreground flag.
 * It has value equality and a copy helper that takes each field either from an existing instance
 * or from a new argument. ArgumentChecks validates the type in both the constructor and copy,
 * while subtype and foreground may be null.
 */
package app.stats;

import checks.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;
import network.ListHelper;
import utils.StringUtils;

public final class NetworkAttributes {
  private final int networkType;
  private final String networkSubType;
  private final Boolean isInForeground;

  public NetworkAttributes(int networkType, String networkSubType, Boolean isInForeground) {
    ArgumentChecks.checkParameter(networkType, "networkType");
    this.networkType = networkType;
    this.networkSubType = networkSubType;
    this.isInForeground = isInForeground;
  }

  /** Copies {@code attrs}; each bit of {@code mask} set takes that value from {@code attrs} instead of the argument. */
  public static NetworkAttributes copy(NetworkAttributes attrs, int i, String str, Boolean bool, int mask) {
    int type;
    String subType;
    Boolean foreground;
    // Example: mask 5 (bits 1 and 4) keeps attrs' type and foreground flag and takes str as the
    // subtype; mask 0 uses all three arguments.
    type = (mask & 1) != 0 ? attrs.networkType : i;
    subType = (mask & 2) != 0 ? attrs.networkSubType : str;
    foreground = (mask & 4) != 0 ? attrs.isInForeground : bool;
    ArgumentChecks.checkParameter(type, "networkType");
    return new NetworkAttributes(type, subType, foreground);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NetworkAttributes)) {
      return false;
    }
    NetworkAttributes networkAttributes = (NetworkAttributes) obj;
    int i = networkAttributes.networkType;
    // Equal only when the types match and both nullable fields also match under a null-tolerant
    // comparison.
    return networkType == i ? (Intrinsics.areEqual(networkSubType, networkAttributes.networkSubType) ? Intrinsics.areEqual(isInForeground, networkAttributes.isInForeground) : false) : false;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier combination, where a null subtype or flag adds 0, so equal objects
    // always get equal hash codes.
    int i = StringUtils.hashInt(networkType) * 31;
    String str = networkSubType;
    int hashCode = i + (str == null ? 0 : str.hashCode());
    return (hashCode * 31) + (isInForeground != null ? isInForeground.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "DefaultAttributes(networkType=" + ListHelper.networkTypeName(networkType) + ", networkSubType=" + networkSubType + ", isInForeground=" + isInForeground + ")";
  }

  public final int getNetworkType() {
    return networkType;
  }

  public final Boolean getInForeground() {
    return isInForeground;
  }

  public final String getNetworkSubType() {
    return networkSubType;
  }
}
