/*
 * Holds static helpers that each wrap a single platform call on a text view, view or media player,
 * plus factories that return DateTimeFormatter instances for fixed patterns.
 */
package media.agent;

/**
 * View operation utility abstracting
 */
public abstract class ViewUtils {

    /**
     * Preset sizes are read as pixels, not scaled units.
     */
    public static void applyAutoSizePresets(android.widget.TextView textView, int[] presets) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presets, android.util.TypedValue.COMPLEX_UNIT_PX);
    }

    public static void applyTooltip(CharSequence tooltip, android.view.View view) {
        view.setTooltipText(tooltip);
    }

    // Requires API level 26
    public static void seekWithMode(android.media.MediaPlayer player, long position) {
        // SEEK_CLOSEST seeks to the frame nearest the millisecond position, even when that frame
        // is not a sync frame.
        player.seekTo(position, android.media.MediaPlayer.SEEK_CLOSEST);
    }

    /**
     * The string follows the CSS font-variation-settings syntax that the platform expects.
     */
    public static void applyFontVariation(android.widget.TextView textView, String variation) {
        textView.setFontVariationSettings(variation);
    }

    /**
     * Minimum, maximum and step granularity are all in pixels.
     */
    public static void applyAutoSizeConfig(android.widget.TextView textView, int minSize, int maxSize, int granularity) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, granularity, android.util.TypedValue.COMPLEX_UNIT_PX);
    }

    /**
     * Each call builds a new formatter, with a literal T between date and time, seconds precision
     * and no zone.
     */
    public static java.time.format.DateTimeFormatter isoDateTimeFormatter() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }

    /**
     * Puts the day first with dot separators and a 24-hour clock.
     */
    public static java.time.format.DateTimeFormatter dotDateTimeFormatter() {
        return java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    }

    public static java.time.format.DateTimeFormatter dashDateTimeFormatter() {
        return java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    }

    public static java.time.format.DateTimeFormatter slashDateTimeFormatter() {
        return java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    }

    /**
     * Puts the month before the day, with a 24-hour clock.
     */
    public static java.time.format.DateTimeFormatter usDateTimeFormatter() {
        return java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    }

    /**
     * SSS appends milliseconds after a dot.
     */
    public static java.time.format.DateTimeFormatter millisecondFormatter() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * The single-letter M, d, H, m and s fields print without zero padding, so single-digit values
     * stay one digit wide.
     */
    public static java.time.format.DateTimeFormatter chineseDateTimeFormatter() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy年M月d日 H时m分s秒");
    }

    /**
     * Date only: eight digits with no separators.
     */
    public static java.time.format.DateTimeFormatter compactDateFormatter() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd");
    }

    public static java.time.format.DateTimeFormatter slashYearFirstFormatter() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }

    /**
     * Month and day are unpadded, while the colon-separated time is zero-padded.
     */
    public static java.time.format.DateTimeFormatter koreanDateTimeFormatter() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy년M월d일 HH:mm:ss");
    }

    public static java.time.format.DateTimeFormatter isoSpacedDateTimeFormatter() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Same unpadded date as the earlier Chinese pattern, but with a padded colon-separated time.
     */
    public static java.time.format.DateTimeFormatter chineseFullDateFormatter() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm:ss");
    }
}
