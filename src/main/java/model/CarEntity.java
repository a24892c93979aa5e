package model;

/**
 * Extends SvgaMessage with two read-only strings, svga_text and svga_url, which have no setters.
 */
public class CarEntity extends SvgaMessage {
    private String svga_text;
    private String svga_url;

    public String getSvga_text() {
        return svga_text;
    }

    public String getSvga_url() {
        return svga_url;
    }
}
