/*
 * Serializable model holding one int, mapped by Gson to the JSON key id; it is 0 until set.
 */
package app.model2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class IdHolder implements Serializable {
    @SerializedName("id")
    public int id = 0;
}
