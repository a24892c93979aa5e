/*
 * Sends one string under the JSON key boxpass; the Java field is camel case, while the wire name
 * stays lower case.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class BoxPassRequest implements Serializable {
    @SerializedName("boxpass")
    private String boxPass;

    public final void setBoxPass(String boxPass) {
        this.boxPass = boxPass;
    }
}
