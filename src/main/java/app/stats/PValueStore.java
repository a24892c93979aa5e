/*
 * Keeps a p-value and its expiry time in memory and persists both as a small JSON object in one
 * file. The constructor loads any existing file, setters change only memory, and nothing reaches
 * disk until save is called.
 */
package app.stats;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import io.walk.FileTextUtils;
import io.walk.TextStreams;
import kotlin.text.Charsets;

public final class PValueStore {
    private final File file;
    /**
     * Defaults of 1.0 and an expiry of 0 apply when the file is absent, unreadable or lacks a key.
     */
    private double pValue = 1.0d;
    private long pValueExpiry;

    public PValueStore(File file) {
        this.file = file;
        if (file.exists()) {
            try {
                JSONObject jSONObject = new JSONObject(FileTextUtils.readText(file));
                // optDouble and optLong fall back to the current field values, so a file holding
                // only pValue still leaves the expiry at 0.
                this.pValue = jSONObject.optDouble("pValue", this.pValue);
                this.pValueExpiry = jSONObject.optLong("pValueExpiry", this.pValueExpiry);
            } catch (Exception unused) {
                // an unreadable or malformed file keeps the defaults
            }
        }
    }

    /**
     * Overwrites the whole file with both values; a write failure is swallowed, leaving memory
     * unchanged. JSONObject.put rejects NaN or infinite doubles, so setPValue(Double.NaN) makes
     * this throw JSONException before the file is opened.
     */
    public final void save() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("pValue", this.pValue);
        jSONObject.put("pValueExpiry", this.pValueExpiry);
        try {
            File file = this.file;
            Charset charset = Charsets.UTF_8;
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), charset);
            try {
                outputStreamWriter.write(jSONObject.toString());
            } catch (Throwable th) {
                // The writer is closed on the failure path too, before the original error is
                // rethrown.
                TextStreams.closeFinally(outputStreamWriter, th);
                throw th;
            }
            TextStreams.closeFinally(outputStreamWriter, null);
        } catch (Exception unused) {
        }
    }

    public final void setPValueExpiry(long j) {
        this.pValueExpiry = j;
    }

    public final void setPValue(double d) {
        this.pValue = d;
    }

    public final long getPValueExpiry() {
        return this.pValueExpiry;
    }

    public final double getPValue() {
        return this.pValue;
    }
}
