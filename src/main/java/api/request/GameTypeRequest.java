package api.request;

import java.io.Serializable;

/**
 * Carries one typeId string, which is null until setTypeId runs.
 */
public final class GameTypeRequest
implements Serializable {
    @u1115.u40c2_2(value="typeId")
    private String typeId;

    public final void setTypeId(String str) {
        this.typeId = str;
    }
}
