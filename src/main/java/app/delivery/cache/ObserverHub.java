/*
 * Bundles several unrelated helpers behind two untyped fields, handler and store, whose real types
 * depend on the constructor used and on mode. Each method casts those fields to the type it needs,
 * so calling a method on an instance built for another purpose fails with ClassCastException. The
 * post methods queue runnables on an Android Handler, and the static deliver methods pass the
 * values on to a Listener (mode 3) or TrackListener (mode 2). Other modes act as a span lookup
 * (1), an event-message serializer (4), a native-report filter (5), annotation caches (6) or a
 * lock-guarded weak-reference map (8).
 */
package app.delivery.cache;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.SparseArray;
import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import com.bugsnag.android.NativeInterface;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import app.dispatch.SpanInfo;

import app.tracing.RuntimeMarker;
import annotations.TracingOptOut;

import audio.track.DispatchRunnable;
import audio.EventRunnable;
import audio.ExceptionRunnable;
import audio.FormatEventRunnable;
import audio.StringLongRunnable;
import audio.TrackEvent;
import audio.TrackListener;

import caching.Cache;

import kotlin.jvm.internal.Intrinsics;

import collections.Defaults;

import decoder.CallbackTarget;
import decoder.FormatInfo;

import logging.Logger;

import media.KeySet;
import media.Payload;

import pool.ArrayPool;
import pool.BitmapPool;

import runtime.BlinkRunnable;
import runtime.Flags;

import video.ActionRunnable;
import video.CallbackRunnable;
import video.FormatRunnable;
import video.Listener;
import video.LongRunnable;
import video.SurfaceRunnable;

public final class ObserverHub implements Cache {
    /**
     * Holds, depending on construction, a Handler, KeySet, HashMap, ByteArrayOutputStream, Logger
     * or BitmapPool.
     */
    private final Object handler;
    /**
     * Not final because getUnmodifiableMap lazily replaces a null store with a frozen snapshot.
     */
    private Object store;
    /**
     * Mode 2 sends dispatchRecord, postFormat, postStringLongs, postString and postRecord down the
     * TrackListener runnables; any other value takes the Listener branch.
     */
    public int mode;

    /**
     * Takes both fields as given, so the caller must supply the types that the methods it will
     * call expect, for example a BitmapPool handler for obtainBitmap or an ArrayPool or null store
     * for newByteArray.
     */
    public ObserverHub(int mode, Object handler, Object store) {
        this.mode = mode;
        this.handler = handler;
        this.store = store;
    }

    /**
     * Mode 5 setup: parseReportFilter uses the Logger to warn about discarded reports and checks
     * release stages against store.
     */
    public ObserverHub(Logger logger) {
        this(5, logger, releaseStagesOrDefault(NativeInterface.getEnabledReleaseStages()));
    }

    // Falls back to the default collection when no release stages are configured
    private static Object releaseStagesOrDefault(Collection<String> enabledReleaseStages) {
        return enabledReleaseStages == null ? Defaults.EMPTY : enabledReleaseStages;
    }

    /**
     * The default branch leaves store null, so the array-pool methods allocate fresh arrays and
     * getUnmodifiableMap builds its snapshot on the first call.
     */
    public ObserverHub(int i) {
        this.mode = i;
        switch (i) {
            case 4:
                // The DataOutputStream writes into this buffer, and serializeEmsg reads it back,
                // so both fields must wrap the same stream.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.handler = byteArrayOutputStream;
                this.store = new DataOutputStream(byteArrayOutputStream);
                return;
            case 6:
                this.handler = new HashMap();
                this.store = new HashMap();
                return;
            case 8:
                this.handler = new HashMap();
                this.store = new ReentrantLock();
                return;
            default:
                this.handler = new HashMap();
                return;
        }
    }

    /**
     * Keeps only the entries whose keys appear in keySet; a key without a SpanInfo in sparseArray
     * throws NullPointerException here rather than later.
     */
    public ObserverHub(KeySet keySet, SparseArray sparseArray) {
        this.mode = 1;
        this.handler = keySet;
        // Capacity is sized to the key count because exactly one entry is appended per key.
        SparseArray sparseArray2 = new SparseArray(keySet.size());
        for (int i = 0; i < keySet.size(); i++) {
            int i2 = keySet.get(i);
            SpanInfo spanInfo = (SpanInfo) sparseArray.get(i2);
            Objects.requireNonNull(spanInfo);
            sparseArray2.append(i2, spanInfo);
        }
        this.store = sparseArray2;
    }

    public ObserverHub(Handler handler, Listener listener) {
        this.mode = 3;
        this.handler = handler;
        this.store = listener;
    }

    public ObserverHub(Handler handler, TrackListener trackListener) {
        this.mode = 2;
        this.handler = handler;
        this.store = trackListener;
    }

    /**
     * Briefly takes the target's monitor, so this waits for any thread holding it, then posts
     * variant 1 of CallbackRunnable; with a null handler nothing is posted.
     */
    private final void dispatchLocked(CallbackTarget callbackTarget) {
        synchronized (callbackTarget) {
        }
        Handler handler = (Handler) this.handler;
        if (handler != null) {
            handler.post(new CallbackRunnable(this, callbackTarget, 1));
        }
    }

    /**
     * The runnables invoke these static deliver methods on the Handler's thread, and each one
     * casts store to the listener type of the instance's mode.
     */
    public static void deliverError(ObserverHub obs, Exception exception) {
        int i = Flags.mode;
        ((Listener) obs.store).onError(exception);
    }

    public static void deliverException(ObserverHub obs, Exception exception) {
        int i = Flags.mode;
        ((TrackListener) obs.store).onException(exception);
    }

    public static void deliverListenerRecord(ObserverHub obs, CallbackTarget callbackTarget) {
        int i = Flags.mode;
        ((Listener) obs.store).onRecord(callbackTarget);
    }

    public static void deliverRecord(ObserverHub obs, CallbackTarget callbackTarget) {
        int i = Flags.mode;
        ((TrackListener) obs.store).onRecord(callbackTarget);
    }

    /**
     * Valid only for mode 8, where store is the ReentrantLock; each lock must be matched by unlock
     * on the same thread.
     */
    @Override
    public final void lock() {
        ((ReentrantLock) store).lock();
    }

    @Override
    public final void unlock() {
        ((ReentrantLock) store).unlock();
    }

    public static void deliverFormat(ObserverHub observerHub, Format formatSpec, FormatInfo formatInfo) {
        int i = Flags.mode;
        ((Listener) observerHub.store).onFormat(formatSpec, formatInfo);
    }

    /**
     * Delegates to the BitmapPool held in handler, so it needs an instance built through the
     * three-argument constructor.
     */
    public final Bitmap obtainBitmap(int i, int i2, Bitmap.Config config) {
        return ((BitmapPool) this.handler).get(i, i2, config);
    }

    public final void recycleBitmap(Bitmap bitmap) {
        ((BitmapPool) this.handler).put(bitmap);
    }


    public static void deliverMessage(ObserverHub observerHub, String str) {
        int i = Flags.mode;
        ((Listener) observerHub.store).onMessage(str);
    }

    /**
     * Intentionally does nothing, so count notifications are ignored.
     */
    @Override
    public final void onCount(int i) {
    }

    public static void deliverPayload(ObserverHub observerHub, Payload payload) {
        int i = Flags.mode;
        ((Listener) observerHub.store).onPayload(payload);
    }

    /**
     * The listener takes the long first, so the arguments are reordered here.
     */
    public static void deliverPut(ObserverHub observerHub, Object obj, long j) {
        int i = Flags.mode;
        ((Listener) observerHub.store).onPut(j, obj);
    }

    /**
     * Waits on the record's monitor before delivering, as dispatchLocked does.
     */
    public static void deliverRecordRemoved(ObserverHub obs, CallbackTarget callbackTarget) {
        synchronized (callbackTarget) {
        }
        int i = Flags.mode;
        ((Listener) obs.store).onRecordRemoved(callbackTarget);
    }

    public static void deliverTimed(ObserverHub obs, String str, long j, long j2) {
        int i = Flags.mode;
        ((Listener) obs.store).onTimed(str, j, j2);
    }

    public static void deliverIntLong(ObserverHub obs, int i, long j) {
        int modeValue = Flags.mode;
        ((Listener) obs.store).onIntLong(i, j);
    }

    public static void deliverIntLongUpdate(ObserverHub obs, int i, long j) {
        int modeValue = Flags.mode;
        ((Listener) obs.store).onIntLongUpdate(i, j);
    }

    /**
     * Mode 1 lookup; a key outside the constructor's keySet has no entry and throws
     * NullPointerException.
     */
    public final SpanInfo getSpanInfo(int i) {
        SpanInfo spanInfo = (SpanInfo) ((SparseArray) this.store).get(i);
        Objects.requireNonNull(spanInfo);
        return spanInfo;
    }

    public final int sizeOf() {
        return ((KeySet) this.handler).size();
    }

    /**
     * Index-based: valid for 0 <= i < sizeOf().
     */
    public final int keyAt(int i) {
        return ((KeySet) this.handler).get(i);
    }

    public final boolean containsKey(int i) {
        return ((KeySet) this.handler).contains(i);
    }

    /**
     * Takes no lock; the value is held weakly, so getWeak may return null once it has been
     * collected.
     */
    @Override
    public final void putWeak(Long l, Object obj) {
        ((HashMap) this.handler).put(l, new WeakReference(obj));
    }

    @Override
    public final void putWeakLocked(Long l, Object obj) {
        ((ReentrantLock) this.store).lock();
        try {
            ((HashMap) this.handler).put(l, new WeakReference(obj));
        } finally {
            ((ReentrantLock) this.store).unlock();
        }
    }

    public static void deliverLong(ObserverHub obs, long v) {
        int modeValue = Flags.mode;
        ((TrackListener) obs.store).onLong(v);
    }

    public static void deliverString(ObserverHub obs, String s) {
        int modeValue = Flags.mode;
        ((TrackListener) obs.store).onString(s);
    }

    public static void deliverBoolean(ObserverHub obs, boolean b) {
        int modeValue = Flags.mode;
        ((TrackListener) obs.store).onBoolean(b);
    }

    public static void deliverTrackEvent(ObserverHub obs, TrackEvent event) {
        int modeValue = Flags.mode;
        ((TrackListener) obs.store).onEvent(event);
    }

    public static void deliverTrackFormat(ObserverHub obs, Format format, FormatInfo info) {
        int modeValue = Flags.mode;
        ((TrackListener) obs.store).onFormat(format, info);
    }

    /**
     * The listener takes the two longs before the flags, so the order differs from this method's
     * parameters.
     */
    public static void deliverTrackLongs(ObserverHub obs, int flags, long a, long b) {
        int modeValue = Flags.mode;
        ((TrackListener) obs.store).onLongs(a, b, flags);
    }

    public static void deliverTrackTimed(ObserverHub obs, String s, long a, long b) {
        int modeValue = Flags.mode;
        ((TrackListener) obs.store).onStringLongs(s, a, b);
    }

    public static void deliverTrackError(ObserverHub obs, Exception exception) {
        int modeValue = Flags.mode;
        ((TrackListener) obs.store).onError(exception);
    }

    public static void deliverTrackEventHandled(ObserverHub obs, TrackEvent event) {
        int modeValue = Flags.mode;
        ((TrackListener) obs.store).onEventHandled(event);
    }

    /**
     * Waits on the record's monitor before calling onRecordDispatch.
     */
    public static void deliverTrackRecordDispatch(ObserverHub obs, CallbackTarget record) {
        synchronized (record) {
        }
        int modeValue = Flags.mode;
        ((TrackListener) obs.store).onRecordDispatch(record);
    }

    /**
     * Mode 2 posts DispatchRunnable variant 0 after waiting on the record's monitor; other modes
     * go through dispatchLocked.
     */
    public final void dispatchRecord(CallbackTarget record) {
        switch (this.mode) {
            case 2:
                synchronized (record) {
                }
                Handler handler = (Handler) this.handler;
                if (handler != null) {
                    handler.post(new DispatchRunnable(this, record, 0));
                }
                return;
            default:
                dispatchLocked(record);
                return;
        }
    }

    /**
     * Differs from postException only in the ExceptionRunnable variant number, 1 here versus 0.
     */
    public final void notifyError(Exception exception) {
        Handler handler = (Handler) this.handler;
        if (handler != null) {
            handler.post(new ExceptionRunnable(this, exception, 1));
        }
    }

    public final void postException(Exception exception) {
        Handler handler = (Handler) this.handler;
        if (handler != null) {
            handler.post(new ExceptionRunnable(this, exception, 0));
        }
    }

    public final void postEventHandler(TrackEvent event) {
        Handler handler = (Handler) this.handler;
        if (handler != null) {
            handler.post(new EventRunnable(this, event, 1));
        }
    }

    /**
     * Mode 2 uses FormatEventRunnable variant 0; other modes use FormatRunnable variant 1.
     */
    public final void postFormat(Format format, FormatInfo info) {
        switch (this.mode) {
            case 2:
                Handler handler = (Handler) this.handler;
                if (handler != null) {
                    handler.post(new FormatEventRunnable(this, format, info, 0));
                }
                return;
            default:
                Handler handler2 = (Handler) this.handler;
                if (handler2 != null) {
                    handler2.post(new FormatRunnable(this, format, info, 1));
                    return;
                }
                return;
        }
    }

    public final void postEvent(TrackEvent event) {
        Handler handler = (Handler) this.handler;
        if (handler != null) {
            handler.post(new EventRunnable(this, event, 0));
        }
    }

    public final void postStringLongs(String s, long a, long b) {
        switch (this.mode) {
            case 2:
                Handler handler = (Handler) this.handler;
                if (handler != null) {
                    handler.post(new StringLongRunnable(this, s, a, b, 0));
                }
                return;
            default:
                Handler handler2 = (Handler) this.handler;
                if (handler2 != null) {
                    handler2.post(new StringLongRunnable(this, s, a, b, 1));
                }
                return;
        }
    }

    /**
     * Mode 2 posts a BlinkRunnable; other modes post ActionRunnable variant 2.
     */
    public final void postString(String s) {
        switch (this.mode) {
            case 2:
                Handler handler = (Handler) this.handler;
                if (handler != null) {
                    handler.post(new BlinkRunnable(1, this, s));
                }
                return;
            default:
                Handler handler2 = (Handler) this.handler;
                if (handler2 != null) {
                    handler2.post(new ActionRunnable(this, s, 2));
                }
                return;
        }
    }

    /**
     * The timestamp is taken when the call is made, so it reflects when the surface was reported
     * rather than when the runnable runs.
     */
    public final void postSurface(Surface surface) {
        Handler handler = (Handler) this.handler;
        if (handler != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new SurfaceRunnable(this, surface, elapsedRealtime));
        }
    }

    public final void postPayload(Payload payload) {
        Handler handler = (Handler) this.handler;
        if (handler != null) {
            handler.post(new ActionRunnable(this, payload, 1));
        }
    }

    /**
     * Returns the array to the pool for reuse; with a null store, such as in default mode, the
     * array is simply dropped.
     */
    public final void writeBytes(byte[] bArr) {
        ArrayPool arrayPool = (ArrayPool) this.store;
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bArr);
    }

    public final void writeInts(int[] iArr) {
        ArrayPool arrayPool = (ArrayPool) this.store;
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(iArr);
    }

    /**
     * The lambda captures the arguments, and deliverTrackLongs later passes them to the listener
     * in the order a, b, flags.
     */
    public final void postLongs(long a, long b, int flags) {
        Handler handler = (Handler) this.handler;
        if (handler != null) {
            handler.post(() -> deliverTrackLongs(this, flags, a, b));
        }
    }

    public final void postLong(long v) {
        Handler handler = (Handler) this.handler;
        if (handler != null) {
            handler.post(() -> deliverLong(this, v));
        }
    }

    public final void postBoolean(boolean b) {
        Handler handler = (Handler) this.handler;
        if (handler != null) {
            handler.post(() -> deliverBoolean(this, b));
        }
    }

    /**
     * Mode 2 posts DispatchRunnable variant 1, and other modes post CallbackRunnable variant 0,
     * without the monitor wait used by dispatchRecord.
     */
    public final void postRecord(CallbackTarget record) {
        switch (this.mode) {
            case 2:
                Handler handler = (Handler) this.handler;
                if (handler != null) {
                    handler.post(new DispatchRunnable(this, record, 1));
                }
                return;
            default:
                Handler handler2 = (Handler) this.handler;
                if (handler2 != null) {
                    handler2.post(new CallbackRunnable(this, record, 0));
                }
                return;
        }
    }

    public final void postIntLong(int i, long j) {
        Handler handler = (Handler) this.handler;
        if (handler != null) {
            handler.post(new LongRunnable(this, i, j));
        }
    }

    /**
     * Passes the long before the int, the opposite order from postIntLong.
     */
    public final void postIntLongUpdate(int i, long j) {
        Handler handler = (Handler) this.handler;
        if (handler != null) {
            handler.post(new LongRunnable(this, j, i));
        }
    }

    public final void notifyFailure(Exception exception) {
        Handler handler = (Handler) this.handler;
        if (handler != null) {
            handler.post(new ActionRunnable(this, exception, 0));
        }
    }

    /**
     * Mode 6 setup: pre-seeds the isAnnotated cache (handler) with TRUE and the isAnnotatedCached
     * cache (store) with FALSE, so these classes skip reflection. Elements must be Class objects,
     * and a null collection throws.
     */
    public final void registerActivities(Collection collection, Collection collection2) {
        Intrinsics.checkNotNullParameter(collection, "appStartActivities");
        Intrinsics.checkNotNullParameter(collection2, "autoInstrument");
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ((HashMap) this.handler).put((Class) iterator.next(), Boolean.TRUE);
        }
        Iterator iterator2 = collection2.iterator();
        while (iterator2.hasNext()) {
            ((HashMap) this.store).put((Class) iterator2.next(), Boolean.FALSE);
        }
    }

    /**
     * Without a pool, it allocates exactly i ints; otherwise the ArrayPool supplies the array.
     */
    public final int[] newIntArray(int i) {
        ArrayPool arrayPool = (ArrayPool) this.store;
        if (arrayPool == null) {
            return new int[i];
        }
        return (int[]) arrayPool.get(i, int[].class);
    }

    /**
     * Looks for the TracingOptOut annotation once per class and caches the result in store. A
     * class that has it yields false; a class seeded as FALSE by registerActivities also yields
     * false, even without the annotation.
     */
    public final boolean isAnnotatedCached(Class cls) {
        HashMap hashMap = (HashMap) this.store;
        Boolean valueOf = (Boolean)hashMap.get(cls);
        if (valueOf == null) {
            valueOf = !cls.isAnnotationPresent(TracingOptOut.class);
            hashMap.put(cls, valueOf);
        }
        return ((Boolean)valueOf).booleanValue();
    }

    public final byte[] newByteArray(int i) {
        ArrayPool arrayPool = (ArrayPool) this.store;
        if (arrayPool == null) {
            return new byte[i];
        }
        return (byte[]) arrayPool.get(i, byte[].class);
    }

    /**
     * Caches in handler whether the class carries RuntimeMarker; entries seeded by
     * registerActivities win over reflection.
     */
    public final boolean isAnnotated(Class cls) {
        HashMap hashMap = (HashMap) this.handler;
        Boolean valueOf = (Boolean)hashMap.get(cls);
        if (valueOf == null) {
            valueOf = cls.isAnnotationPresent(RuntimeMarker.class);
            hashMap.put(cls, valueOf);
        }
        return ((Boolean)valueOf).booleanValue();
    }

    /**
     * Mode 4: the reset makes each call return only this message's bytes. The layout is the
     * scheme, a 0 byte, the value (null becomes empty), a 0 byte, durationMs and id as 8-byte
     * big-endian longs, then messageData. For example, scheme "ab" with a null value and 3 data
     * bytes gives 2+1+0+1+8+8+3 = 23 bytes.
     */
    public final byte[] serializeEmsg(EventMessage eventMessage) {
        ((ByteArrayOutputStream) this.handler).reset();
        try {
            String str = eventMessage.schemeIdUri;
            DataOutputStream dataOutputStream = (DataOutputStream) this.store;
            // DataOutputStream.writeBytes writes only the low byte of each char.
            dataOutputStream.writeBytes(str);
            dataOutputStream.writeByte(0);
            String str2 = eventMessage.value;
            if (str2 == null) {
                str2 = "";
            }
            DataOutputStream dataOutputStream2 = (DataOutputStream) this.store;
            dataOutputStream2.writeBytes(str2);
            dataOutputStream2.writeByte(0);
            ((DataOutputStream) this.store).writeLong(eventMessage.durationMs);
            ((DataOutputStream) this.store).writeLong(eventMessage.id);
            ((DataOutputStream) this.store).write(eventMessage.messageData);
            ((DataOutputStream) this.store).flush();
            return ((ByteArrayOutputStream) this.handler).toByteArray();
        } catch (IOException e) {
            // Rethrows IOException unchecked so that callers need not declare it.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object getWeak(Long l) {
        // Returns null both for a missing key and for a referent that has been collected.
        Reference reference = (Reference) ((HashMap) this.handler).get(l);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Override
    public final void clear() {
        ((ReentrantLock) this.store).lock();
        try {
            ((HashMap)this.handler).clear();
        }
        finally {
            ((ReentrantLock) this.store).unlock();
        }
    }

    /**
     * Synchronized so that the snapshot is built only once. It copies handler on the first call,
     * so later changes to handler are not reflected, and it relies on store starting null.
     */
    public final synchronized Map getUnmodifiableMap() {
        if ((Map) this.store == null) {
            HashMap hashMap = new HashMap((Map) this.handler);
            this.store = Collections.unmodifiableMap(hashMap);
        }
        return (Map) this.store;
    }

    // Returns true when the native report should be discarded
    public final boolean parseReportFilter(JsonReader jsonReader) throws IOException {
        // Scanning stops once both "app" and "exceptions" are handled, leaving any later fields
        // unread.
        jsonReader.beginObject();
        boolean appPending = true;
        boolean exceptionsPending = true;
        while (jsonReader.hasNext() && (appPending || exceptionsPending)) {
            String name = jsonReader.nextName();
            if (Intrinsics.areEqual(name, "app")) {
                // An empty stage collection allows every stage, so the app object is skipped
                // unread.
                if (!((Collection) this.store).isEmpty()) {
                    jsonReader.beginObject();
                    while (jsonReader.peek() != JsonToken.END_OBJECT) {
                        if (Intrinsics.areEqual(jsonReader.nextName(), "releaseStage")) {
                            String nextString = jsonReader.nextString();
                            if (!((Collection) this.store).contains(nextString)) {
                                // Returns while the reader is inside the app object, so the caller
                                // must not keep reading this report. For example, with stages
                                // {"production"} and releaseStage "beta", the result is true.
                                return true;
                            }
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                }
                else {
                    jsonReader.skipValue();
                }
                appPending = false;
            } else if (Intrinsics.areEqual(name, "exceptions")) {
                jsonReader.beginArray();
                // Each exception object is checked in turn; the first errorClass that
                // NativeInterface reports as discarded ends the scan and logs a warning.
                while (jsonReader.peek() != JsonToken.END_ARRAY) {
                    jsonReader.beginObject();
                    boolean discard = false;
                    while (jsonReader.peek() != JsonToken.END_OBJECT) {
                        if (Intrinsics.areEqual(jsonReader.nextName(), "errorClass")) {
                            if (NativeInterface.isDiscardErrorClass(jsonReader.nextString())) {
                                discard = true;
                                // Leaves the inner loop while still inside the object, since the
                                // method returns straight after.
                                break;
                            }
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    if (discard) {
                        ((Logger) this.handler).warn("Discarding native report due to errorClass");
                        return true;
                    }
                    jsonReader.endObject();
                }
                jsonReader.endArray();
                exceptionsPending = false;
            } else {
                jsonReader.skipValue();
            }
        }
        // False means the report is kept: no excluded release stage or error class was found.
        return false;
    }
}
