// Stand-in for SVGAPlayer (not served): a parsed animation; the stand-in decodes nothing, so it carries no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    /** Play time of one loop, in milliseconds. */
    public final long durationMillis;

    public SVGAVideoEntity(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
