package app.model2;

import java.io.Serializable;

import json.JsonName;

public final class IdHolder implements Serializable {
    /**
     * Defaults to 0 until a value is assigned or read from "id".
     */
    @JsonName("id")
    public int id = 0;
}
