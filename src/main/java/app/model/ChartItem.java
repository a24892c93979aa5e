/*
 * Serializable chart entry mapped from the JSON keys numbers, animal, color, label and odds, where
 * numbers holds nested ChartItem entries so entries can form a tree.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ChartItem implements Serializable {
  @com.google.gson.annotations.SerializedName("numbers")
  private List<ChartItem> numbers;

  public final List<ChartItem> getNumbers() {
    return numbers;
  }

  /**
   * Accepts a raw ArrayList and stores it as the nested numbers list without checking its element
   * types.
   */
  public final void setNumbers(ArrayList items) {
    this.numbers = items;
  }


  @com.google.gson.annotations.SerializedName("animal")
  private String animal;
  @com.google.gson.annotations.SerializedName("color")
  private String color;
  @com.google.gson.annotations.SerializedName("label")
  private String label;

  /**
   * A primitive, so it reads 0.0 whenever no value has been set.
   */
  @com.google.gson.annotations.SerializedName("odds")
  private double odds;

  public final void setColor(String color) {
    this.color = color;
  }

  public final void setOdds(double odds) {
    this.odds = odds;
  }

  public final void setLabel(String label) {
    this.label = label;
  }

  public final double getOdds() {
    return this.odds;
  }

  public final String getLabel() {
    return this.label;
  }

  public final String getColor() {
    return this.color;
  }
}
