/*
 * Sends a single string under the JSON key id; it stays null until setId is called.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class IdOnlyRequest implements Serializable {
    @SerializedName("id")
    private String id;

    public final void setId(String id) {
        this.id = id;
    }
}
