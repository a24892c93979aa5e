/*
 * Holds three string fields for JSON. Only position has a setter here, so card and drawType stay
 * null unless something fills them by reflection. With Gson's default settings, those null fields
 * are left out of the body.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class CardDrawRequest implements Serializable {
    @SerializedName("card")
    private String card;
    @SerializedName("drawType")
    private String drawType;
    @SerializedName("position")
    private String position;

    public final void setPosition(String position) {
        this.position = position;
    }
}
