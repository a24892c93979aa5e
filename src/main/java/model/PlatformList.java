package model;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of Platform entries; CodeCleanDetailResult carries it as data.
 */
public class PlatformList implements Serializable {
    private List<Platform> platforms;

    public List<Platform> getPlatforms() {
        return platforms;
    }
}
