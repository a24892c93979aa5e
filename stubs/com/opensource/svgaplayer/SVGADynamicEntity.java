// Stand-in for SVGAPlayer (not served): images, texts and drawers that replace keyed parts of an animation.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public class SVGADynamicEntity {
    public final Map<String, String> dynamicImageUrls = new HashMap<>();
    public final Map<String, String> dynamicTexts = new HashMap<>();
    public final Map<String, TextPaint> dynamicTextPaints = new HashMap<>();
    public final Map<String, StaticLayout> dynamicStaticLayouts = new HashMap<>();
    public final Map<String, Function2<Canvas, Integer, Boolean>> dynamicDrawers = new HashMap<>();

    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrls.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
        dynamicTextPaints.put(forKey, textPaint);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicStaticLayouts.put(forKey, layoutText);
    }

    public void setDynamicDrawer(Function2<Canvas, Integer, Boolean> drawer, String forKey) {
        dynamicDrawers.put(forKey, drawer);
    }
}
