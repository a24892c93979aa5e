/*
 * Walks the XMP once with a pull parser, from the x:xmpmeta start tag to its end tag.
 * rdf:Description must carry a motion photo flag of 1, and any presentation timestamp on it is
 * kept. Container entries come from a Container or GContainer directory, or from a micro video
 * offset, and a later source of entries replaces an earlier one. An empty result or malformed
 * input yields null.
 */
package app.media.motionphoto;

import androidx.media3.common.C;
import androidx.media3.common.util.XmlPullParserUtil;

import com.google.common.collect.ImmutableList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

/**
 * Reads the motion photo description from XMP: the motion photo flag, the presentation time and
 * the container items (the v1 directory, or the micro video offset of the older format).
 */
final class XmpParser {
    /**
     * Each array is tried in order and the first attribute present wins, so the Camera names take
     * precedence over the GCamera ones.
     */
    private static final String[] FLAG_NAMES = {
            "Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
    private static final String[] TIMESTAMP_NAMES = {
            "Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
    private static final String[] OFFSET_NAMES = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

    private XmpParser() {
    }

    /** Returns null when the XMP is malformed or describes no motion photo. */
    static XmpResult parse(String xmp) throws IOException {
        try {
            return parseInternal(xmp);
        } catch (XmlPullParserException | NumberFormatException e) {
            return null;
        }
    }

    private static XmpResult parseInternal(String xmp) throws XmlPullParserException, IOException {
        XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
        xpp.setInput(new StringReader(xmp));
        // The first event read must be the x:xmpmeta start tag, or the XMP is rejected at once.
        xpp.next();
        if (!XmlPullParserUtil.isStartTag(xpp, "x:xmpmeta")) {
            return null;
        }
        long timestampUs = C.TIME_UNSET;
        List<ContainerEntry> items = ImmutableList.of();
        do {
            xpp.next();
            if (XmlPullParserUtil.isStartTag(xpp, "rdf:Description")) {
                String flag = firstAttribute(xpp, FLAG_NAMES);
                // A missing flag, or any value other than 1, ends parsing with null, even if a
                // directory was read earlier.
                if (flag == null || Integer.parseInt(flag) != 1) {
                    return null;
                }
                String timestamp = firstAttribute(xpp, TIMESTAMP_NAMES);
                // A timestamp of -1 is treated like a missing one, so the value stays TIME_UNSET.
                if (timestamp != null && Long.parseLong(timestamp) != -1) {
                    timestampUs = Long.parseLong(timestamp);
                }
                String offset = firstAttribute(xpp, OFFSET_NAMES);
                if (offset != null) {
                    // The offset becomes the video entry's length and the image entry gets length
                    // 0. An offset of 4000 gives the entries (image/jpeg, 0, 0) and (video/mp4,
                    // 4000, 0).
                    items = ImmutableList.of(new ContainerEntry("image/jpeg", 0, 0),
                            new ContainerEntry("video/mp4", Long.parseLong(offset), 0));
                }
            } else if (XmlPullParserUtil.isStartTag(xpp, "Container:Directory")) {
                items = parseDirectory(xpp, "Container", "Item");
            } else if (XmlPullParserUtil.isStartTag(xpp, "GContainer:Directory")) {
                items = parseDirectory(xpp, "GContainer", "GContainerItem");
            }
        } while (!XmlPullParserUtil.isEndTag(xpp, "x:xmpmeta"));
        // No entries means no motion photo, so null is returned instead of a result with an empty
        // list.
        return items.isEmpty() ? null : new XmpResult(timestampUs, items);
    }

    /** Each item's length is its offset from the next item; its padding is the entry's length. */
    private static List<ContainerEntry> parseDirectory(XmlPullParser xpp, String container, String item)
            throws XmlPullParserException, IOException {
        ImmutableList.Builder<ContainerEntry> builder = ImmutableList.builder();
        do {
            xpp.next();
            // Tag and attribute prefixes differ. For GContainer, the items are GContainer:Item
            // tags with attributes such as GContainerItem:Mime.
            if (XmlPullParserUtil.isStartTag(xpp, container + ":Item")) {
                String mime = XmlPullParserUtil.getAttributeValue(xpp, item + ":Mime");
                String semantic = XmlPullParserUtil.getAttributeValue(xpp, item + ":Semantic");
                String length = XmlPullParserUtil.getAttributeValue(xpp, item + ":Length");
                String padding = XmlPullParserUtil.getAttributeValue(xpp, item + ":Padding");
                // An item without a mime or a semantic discards the whole directory as an empty
                // list. That ends as null unless a later element sets entries again.
                if (mime == null || semantic == null) {
                    return ImmutableList.of();
                }
                // A missing length or padding defaults to 0.
                builder.add(new ContainerEntry(mime, length != null ? Long.parseLong(length) : 0,
                        padding != null ? Long.parseLong(padding) : 0));
            }
        } while (!XmlPullParserUtil.isEndTag(xpp, container + ":Directory"));
        return builder.build();
    }

    private static String firstAttribute(XmlPullParser xpp, String[] names) {
        for (String name : names) {
            String value = XmlPullParserUtil.getAttributeValue(xpp, name);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
