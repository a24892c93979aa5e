/*
 * Serializable Gson model that wraps a GiftMessage2 under the JSON key msg; it starts as a new
 * instance rather than null.
 */
package app.model2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import model.GiftMessage2;

public final class MsgWrapper implements Serializable {

    @SerializedName("msg")
    public GiftMessage2 msg = new GiftMessage2();
}
