/*
 * Same shape as IdOnlyRequest: one string under the key id, set only through setId.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class IdRequest implements Serializable {
    @SerializedName("id")
    private String id;

    public final void setId(String id) {
        this.id = id;
    }
}
