package model;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one list of content strings, read through a getter only.
 */
public class PlayerHost implements Serializable {
    private List<String> content;

    public List<String> getContent() {
        return content;
    }
}
