/*
 * Wraps one untyped target object and exposes behaviour for several unrelated roles, chosen by
 * what the constructor stored: a Resources for Media3 track labels, a queue of download tasks, a
 * log tag string, a ParsableByteArray for peeking ID3 tags, a Context for action-bar metrics, and
 * a SQLiteDatabase or SQLiteStatement for database work. Every method casts target to the type it
 * needs, so calling one on a wrapper built for another role throws ClassCastException.
 * getTrackLabel drives buildRoleString, buildLanguageString, buildBitrateString and
 * joinWithCommas, which all read strings from the same Resources. compileStatement returns a new
 * wrapper around the statement, and the bind and execute methods are then called on that wrapper.
 */
package app.media;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

import com.huawei.hms.ads.fd;
import com.huawei.openalliance.ad.download.DownloadTask;
import com.huawei.openalliance.ad.download.app.AppDownloadTask;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import androidx.media3.common.MimeTypes;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.ParsableByteArray;
import util.ListenerUtil;

import androidx.media3.extractor.ExtractorInput;

import app.delivery.cache.CountdownPopup;
import app.delivery.cache.InputException;
import app.delivery.cache.ToastUtils;
import androidx.media3.common.ParserException;
import app.delivery.cache.SourceException;
import app.delivery.cache.ReadException;

import handler.MainHandler;

import decoration.ChipSpacingDecoration;

import display.DisplayUtils;

import loader.ListenerException;

import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ObjectPool;
import loader.DataLoader;

import click.GuardItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

import logs.LogSink;

import xyyqyw.pnwynr.qwkesg.R;

public final class TargetWrapper implements LoaderFactory, ListenerException, LogSink, DisplayUtils {
    /**
     * The only state; its runtime type decides which methods may be called, and it is assigned
     * only while constructing.
     */
    private Object target;

    public TargetWrapper(TimeUnit timeUnit) {
        initTimer(timeUnit);
    }

    /**
     * The not-null check makes a null unit throw before anything is stored; the decoration pairs
     * the default timeout with the given unit.
     */
    private void initTimer(TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.target = new ChipSpacingDecoration(MainHandler.DEFAULT_TIMEOUT, timeUnit);
    }

    public TargetWrapper(Field field) {
        // Calling getClass on the argument throws NullPointerException for null, so a null field
        // is rejected before it is stored.
        field.getClass();
        this.target = field;
    }

    public TargetWrapper(Resources resources) {
        // Same null rejection as the Field constructor; the track-label methods read their strings
        // from this Resources.
        resources.getClass();
        this.target = resources;
    }

    /**
     * Value 4 stores ObjectPool(0) for build, 7 a concurrent queue for the download-task methods,
     * 11 a minutes-based chip decoration, and any other value a 10-byte buffer that holds one ID3
     * header for peekId3Data.
     */
    public TargetWrapper(int i) {
        switch (i) {
            case 4:
                this.target = new ObjectPool(0);
                break;
            case 7:
                this.target = new ConcurrentLinkedQueue<>();
                break;
            case 11:
                initTimer(TimeUnit.MINUTES);
                break;
            default:
                this.target = new ParsableByteArray(10);
                break;
        }
    }

    private String buildLanguageString(Format format) {
        String language = format.language;
        String displayName;
        // An empty or "und" language gives no language part.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            // forLanguageTag needs API 21 and Locale.Category needs API 24, so older devices use
            // the constructor and the plain default locale.
            Locale locale = Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale = Util.SDK_INT >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Upper-cases the first code point rather than the first char, so a name
                    // starting with a surrogate pair is capitalised whole; "français" becomes
                    // "Français".
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale) + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException e) {
                    // Keep the display name as it is.
                }
            } else {
                displayName = "";
            }
        } else {
            displayName = "";
        }
        // The role text is appended; if both parts are empty the format's own label is used, and
        // an absent label gives "".
        String label = joinWithCommas(displayName, buildRoleString(format));
        if (TextUtils.isEmpty(label)) {
            label = !TextUtils.isEmpty(format.label) ? format.label : "";
        }
        return label;
    }

    // Maps a java.util.logging level to an android.util.Log priority.
    private static int getAndroidLogLevel(Level level) {
        // Values use the java.util.logging scale: below 500 gives 2 (VERBOSE), 500 to 799 gives 3
        // (DEBUG), 800 to 899 gives 4 (INFO), 900 to 999 gives 5 (WARN), and 1000 or more gives 6
        // (ERROR); Level.WARNING, valued 900, therefore gives 5.
        int value = level.intValue();
        if (value < 800) {
            if (value < 500) {
                return 2;
            }
            return 3;
        }
        if (value < 900) {
            return 4;
        }
        if (value < 1000) {
            return 5;
        }
        return 6;
    }

    private String buildBitrateString(Format format) {
        int bitrate = format.bitrate;
        // A bitrate of -1 means unset and gives an empty part; otherwise bits per second are shown
        // in millions, so 2500000 is passed as 2.5 to the format string.
        return bitrate == -1 ? "" : ((Resources) this.target).getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f));
    }

    /**
     * Returns the first queued task whose id equals taskId, or null for a null or empty id or no
     * match; target must be a queue, as from constructor value 7.
     */
    public final DownloadTask findTask(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return null;
        }
        if (fd.Code()) {
            fd.Code("DownloadQueue", "findTask, workingQueue.size:" + ((Queue) this.target).size());
        }
        Collection queue = (Queue) this.target;
        if (fd.Code()) {
            fd.Code("DownloadQueue", "findTaskFromQueue, taskId:" + taskId);
        }
        if (!TextUtils.isEmpty(taskId)) {
            Iterator iterator = queue.iterator();
            while (iterator.hasNext()) {
                DownloadTask task = (DownloadTask) iterator.next();
                // Matching is by id only, so when two tasks share an id the earlier one in queue
                // order is returned.
                if (taskId.equals(task.getId())) {
                    return task;
                }
            }
        }
        return null;
    }

    @Override
    public final void log(Level level, String message) {
        // Level.OFF suppresses output entirely; the target string serves as the Android log tag.
        if (level == Level.OFF) {
            return;
        }
        Log.println(getAndroidLogLevel(level), (String) this.target, message);
    }

    /**
     * Scans consecutive ID3 tags at the peek position without consuming input: only the first tag
     * is decoded with the given predicate, later ones are skipped, and null is returned when no
     * tag is found. The target must be the 10-byte buffer from the int constructor's default case.
     */
    public final Metadata peekId3Data(ExtractorInput input, Id3Decoder.FramePredicate framePredicate) throws IOException,
            InterruptedIOException, CountdownPopup, InputException, ToastUtils, ParserException, SourceException,
            ReadException {
        Metadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // Running out of input while peeking a header ends the scan as if no further tag
                // followed.
                input.peekFully(((ParsableByteArray) this.target).getData(), 0, 10);
            } catch (EOFException e) {
                break;
            }
            ((ParsableByteArray) this.target).setPosition(0);
            // 4801587 is "ID3" read as a 24-bit value.
            if (((ParsableByteArray) this.target).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ParsableByteArray) this.target).skipBytes(3);
            // Synchsafe sizes carry seven bits per byte; a frames size of 1000 gives tagLength
            // 1010 once the 10 header bytes are added.
            int framesLength = ((ParsableByteArray) this.target).readSynchSafeInt();
            int tagLength = framesLength + 10;
            if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                // The decoder needs the whole tag, so the already-peeked header is copied in front
                // and the frames are peeked after it; an EOF here is not caught and propagates.
                System.arraycopy(((ParsableByteArray) this.target).getData(), 0, tagData, 0, 10);
                input.peekFully(tagData, 10, framesLength);
                metadata = new Id3Decoder(framePredicate).decode(tagData, tagLength);
            } else {
                // Later tags are skipped without decoding, so only their length counts.
                input.advancePeekPosition(framesLength);
            }
            // Only whole tags are counted. A header that fails the check or hits EOF adds nothing,
            // so the peek advance below stops at its start.
            peekedBytes += tagLength;
        }
        // Rewinding and then advancing by the counted length leaves the peek position just after
        // the last complete tag.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes);
        return metadata;
    }

    private String buildRoleString(Format format) {
        String roles = "";
        // Roles are checked in a fixed order so the joined text is stable; roleFlags 6 yields the
        // alternate and supplementary labels joined, and any bit of 1088 adds the closed-captions
        // label last.
        if ((format.roleFlags & 2) != 0) {
            roles = "".concat(((Resources) this.target).getString(R.string.exo_track_role_alternate));
        }
        if ((format.roleFlags & 4) != 0) {
            roles = joinWithCommas(roles, ((Resources) this.target).getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            roles = joinWithCommas(roles, ((Resources) this.target).getString(R.string.exo_track_role_commentary));
        }
        return (format.roleFlags & 1088) != 0 ? joinWithCommas(roles, ((Resources) this.target).getString(R.string.exo_track_role_closed_captions)) : roles;
    }

    public final boolean isLegacyTargetSdk() {
        // True when the app declares a target SDK below 14.
        return ((Context) this.target).getApplicationInfo().targetSdkVersion < 14;
    }

    public final void addTask(AppDownloadTask appDownloadTask) {
        if (appDownloadTask == null) {
            return;
        }
        // Tasks already present by equals are not queued twice, and null is ignored.
        if (!((Queue) this.target).contains(appDownloadTask)) {
            ((Queue) this.target).offer(appDownloadTask);
        }
    }

    public final boolean hasEmbeddedTabs() {
        return ((Context) this.target).getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    public final void clearQueue() {
        ((Queue) this.target).clear();
    }

    public final int getHalfScreenWidth() {
        // Integer division rounds down, so a width of 1081 pixels gives 540.
        return ((Context) this.target).getResources().getDisplayMetrics().widthPixels / 2;
    }

    public final int getMaxActionButtons() {
        // Buckets the screen in dp: smallest width or width above 600 gives 5, widths 500 to 600
        // give 4, widths 481 to 499 with height above 640 give 4, widths below 360 give 2, and the
        // rest give 3; a 400 by 700 dp phone returns 3.
        Configuration configuration = ((Context) this.target).getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600) {
            if (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480)) {
                if (screenWidthDp > 480 && screenHeightDp > 640) {
                    return 4;
                }
                if (screenWidthDp < 360) {
                    return 2;
                }
                return 3;
            }
            return 4;
        }
        return 5;
    }

    @Override
    public final void log(Level level, String message, Throwable throwable) {
        if (level == Level.OFF) {
            return;
        }
        // Builds the entry from the message and a newline separator, then appends the throwable's
        // stack trace text.
        Log.println(getAndroidLogLevel(level), (String) this.target, ListenerUtil.buildMessage(message, "\n").append(Log.getStackTraceString(throwable)).toString());
    }

    public final Queue getQueue() {
        // Returns the live queue itself, so changes made through it are seen by findTask, addTask
        // and removeTask.
        return (Queue) this.target;
    }

    public final boolean removeTask(DownloadTask downloadTask) {
        // Returns true only when the task was present; a null or absent task returns false and
        // leaves the queue unchanged.
        if (downloadTask != null && ((Queue) this.target).contains(downloadTask)) {
            ((Queue) this.target).remove(downloadTask);
            return true;
        }
        return false;
    }

    @Override
    public final Object rewind() {
        ((Buffer) (ByteBuffer) this.target).position(0);
        return (ByteBuffer) this.target;
    }

    public final String getTrackLabel(Format format) {
        // An unknown MIME type (-1) is resolved from the codecs string, then from the dimensions
        // and audio fields, giving 2 for video, 1 for audio or -1 when nothing is known.
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        int height = format.height;
        int channelCount = format.channelCount;
        int width = format.width;
        if (trackType == -1) {
            String codecs = format.codecs;
            String videoMimeType = null;
            if (codecs != null) {
                // Splitting on commas with surrounding whitespace turns "avc1.64001F, mp4a.40.2"
                // into two codecs; the first codec with a video MIME type wins, so that pair
                // yields a video track.
                String[] codecList = TextUtils.isEmpty(codecs) ? new String[0] : codecs.trim().split("(\\s*,\\s*)", -1);
                for (String codec : codecList) {
                    String mimeType = MimeTypes.getMediaMimeType(codec);
                    if (mimeType != null && MimeTypes.isVideo(mimeType)) {
                        videoMimeType = mimeType;
                        break;
                    }
                }
            }
            // Without a video codec, an audio codec makes it audio; failing that, any set width or
            // height makes it video, and any set channel count or sample rate makes it audio.
            if (videoMimeType == null) {
                String audioMimeType = null;
                if (codecs != null) {
                    String[] codecList = TextUtils.isEmpty(codecs) ? new String[0] : codecs.trim().split("(\\s*,\\s*)", -1);
                    for (String codec : codecList) {
                        String mimeType = MimeTypes.getMediaMimeType(codec);
                        if (mimeType != null && MimeTypes.isAudio(mimeType)) {
                            audioMimeType = mimeType;
                            break;
                        }
                    }
                }
                if (audioMimeType == null) {
                    if (width != -1 || height != -1) {
                        trackType = 2;
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        trackType = -1;
                    } else {
                        trackType = 1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        String label;
        // Video labels join role, resolution (only when both dimensions are known) and bitrate;
        // joinWithCommas drops the empty parts.
        if (trackType == 2) {
            label = joinWithCommas(buildRoleString(format),
                    width != -1 && height != -1
                            ? ((Resources) this.target).getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height))
                            : "",
                    buildBitrateString(format));
        } else if (trackType == 1) {
            String languageString = buildLanguageString(format);
            String channelString = "";
            // Channel counts map to mono, stereo, 5.1 for 6 or 7, 7.1 for 8, and a generic
            // surround label for 3 to 5 or above 8; zero or unset adds nothing.
            if (channelCount != -1 && channelCount >= 1) {
                switch (channelCount) {
                    case 1:
                        channelString = ((Resources) this.target).getString(R.string.exo_track_mono);
                        break;
                    case 2:
                        channelString = ((Resources) this.target).getString(R.string.exo_track_stereo);
                        break;
                    case 6:
                    case 7:
                        channelString = ((Resources) this.target).getString(R.string.exo_track_surround_5_point_1);
                        break;
                    case 8:
                        channelString = ((Resources) this.target).getString(R.string.exo_track_surround_7_point_1);
                        break;
                    default:
                        channelString = ((Resources) this.target).getString(R.string.exo_track_surround);
                        break;
                }
            }
            label = joinWithCommas(languageString, channelString, buildBitrateString(format));
        } else {
            // Any other type, including -1, is labelled by language and role only.
            label = buildLanguageString(format);
        }
        // If every part was empty, a non-blank language code is shown raw in the unknown-name
        // string; otherwise the generic unknown label is returned.
        if (label.length() != 0) {
            return label;
        }
        String language = format.language;
        return language != null && !language.trim().isEmpty() ? ((Resources) this.target).getString(R.string.exo_track_unknown_name, language) : ((Resources) this.target).getString(R.string.exo_track_unknown);
    }

    public TargetWrapper(Object target) {
        // Stores any object without checks; later calls must match its runtime type.
        this.target = target;
    }

    private String joinWithCommas(String... items) {
        String joined = "";
        // Empty items are skipped; the first non-empty one starts the result and each further one
        // is merged through the list-format string, so ("English", "", "Stereo") formats "English"
        // with "Stereo". A null item throws NullPointerException.
        for (String item : items) {
            if (item.length() > 0) {
                joined = TextUtils.isEmpty(joined) ? item : ((Resources) this.target).getString(R.string.exo_item_list, joined, item);
            }
        }
        return joined;
    }

    public final SQLiteStatement getStatement() {
        return (SQLiteStatement) this.target;
    }

    public final void beginTransaction() {
        ((SQLiteDatabase) this.target).beginTransaction();
    }

    public final void close() {
        ((SQLiteStatement) this.target).close();
    }

    public final SQLiteDatabase getDatabase() {
        return (SQLiteDatabase) this.target;
    }

    public final void bindDouble(int index, double value) {
        ((SQLiteStatement) this.target).bindDouble(index, value);
    }

    public final ChipSpacingDecoration getChipSpacingDecoration() {
        return (ChipSpacingDecoration) this.target;
    }

    public final boolean isDbLockedByCurrentThread() {
        return ((SQLiteDatabase) this.target).isDbLockedByCurrentThread();
    }

    public final Object getTarget() {
        // Returns the raw target, whatever role this wrapper was built for.
        return this.target;
    }

    public final void endTransaction() {
        ((SQLiteDatabase) this.target).endTransaction();
    }

    @Override
    public final DataLoader build(LoaderRegistry registry) {
        // Needs the ObjectPool target from constructor value 4; the registry argument is not used.
        return new GuardItemClickListener((ObjectPool) this.target);
    }

    public final Cursor rawQuery(String sql) {
        // No selection arguments are passed, so sql must carry any values itself; the caller must
        // close the returned cursor.
        return ((SQLiteDatabase) this.target).rawQuery(sql, null);
    }

    public final void execute() {
        ((SQLiteStatement) this.target).execute();
    }

    public final void clearBindings() {
        ((SQLiteStatement) this.target).clearBindings();
    }

    public final void bindString(int index, String value) {
        ((SQLiteStatement) this.target).bindString(index, value);
    }

    public final long executeInsert() {
        // Returns the new row ID, or -1 on failure, as SQLiteStatement does.
        return ((SQLiteStatement) this.target).executeInsert();
    }

    public final TargetWrapper compileStatement(String sql) {
        // The new wrapper holds the compiled statement for the bind and execute calls, while this
        // wrapper stays bound to the database.
        return new TargetWrapper(((SQLiteDatabase) this.target).compileStatement(sql));
    }

    public final void execSQL(String sql) {
        ((SQLiteDatabase) this.target).execSQL(sql);
    }

    public final void bindLong(int index, long value) {
        ((SQLiteStatement) this.target).bindLong(index, value);
    }

    public final void setTransactionSuccessful() {
        ((SQLiteDatabase) this.target).setTransactionSuccessful();
    }

    @Override
    public final void cleanup() {
    }
}
