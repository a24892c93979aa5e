package model;

/**
 * Code-washing amounts per platform.
 */
public class CodeCleanDetailResult extends DiscountResult {
    private PlatformList data;

    public PlatformList getData() {
        return data;
    }
}
