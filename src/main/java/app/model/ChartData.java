/*
 * Serializable holder for the ChartItem list read from the JSON key data; the no-argument
 * constructor starts that list empty rather than null.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ChartData implements Serializable {
  @com.google.gson.annotations.SerializedName("data")
  private List<ChartItem> items;

  public ChartData() {
    items = new ArrayList<>();
  }

  public final List<ChartItem> getItems() {
    return items;
  }
}
