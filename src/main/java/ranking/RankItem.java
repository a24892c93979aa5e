package ranking;

import java.io.Serializable;

/**
 * A ranking period of the room's ranking popup: its label and the time type it asks for.
 */
public class RankItem implements Serializable {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
