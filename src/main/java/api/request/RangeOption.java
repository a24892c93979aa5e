/*
 * Represents a titled numeric range, given entirely through the constructor and read back through
 * three getters. No method reassigns a field, so an instance keeps its constructor values. The
 * bounds are boxed Integers, so either may be null, and getMin or getMax then return null.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class RangeOption implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("min")
    private Integer min;
    @SerializedName("max")
    private Integer max;

    /**
     * Arguments are stored as given, with no check that min is at most max.
     */
    public RangeOption(String title, Integer min, Integer max) {
        this.title = title;
        this.min = min;
        this.max = max;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getMin() {
        return this.min;
    }

    public final Integer getMax() {
        return this.max;
    }
}
