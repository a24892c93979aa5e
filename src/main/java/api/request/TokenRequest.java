/*
 * Holds one private token string with no setter, so it can be filled only by reflection.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class TokenRequest implements Serializable {
    @SerializedName("token")
    private String token;
}
