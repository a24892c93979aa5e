/*
 * Mutable settings holder that the loader fills after construction. The constructor sets every
 * default. Plain setters store values as given, while the three attribute-limit setters accept
 * only 1 up to an upper bound and otherwise store their default. The two hash-set getters and
 * getExtraList return the live collections, so callers change the configuration by mutating what
 * they receive.
 */
package app.tracing;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import instrumentation.ListHelper;

public final class PerformanceConfiguration {
    private final Context context;
    private String apiKey;
    private String endpoint;
    private boolean autoInstrumentAppStarts;
    /**
     * Filled from ListHelper.parse output in the loader and shown through ListHelper.describe in
     * toString.
     */
    private int autoInstrumentActivities;
    /**
     * Created empty and never reassigned; its contents change only through the list returned by
     * getExtraList.
     */
    private final ArrayList extraList;
    private String releaseStage;
    private Long versionCode;
    private String appVersion;
    /**
     * Null until set; the loader stores the comma-split stage names here.
     */
    private Set enabledReleaseStages;
    private HashSet doNotEndAppStart;
    private HashSet doNotAutoInstrument;
    /**
     * Starts as an empty HashSet, but setTracePropagationUrls stores a List, so the runtime type
     * depends on whether the setter ran.
     */
    private Collection tracePropagationUrls;
    private int attributeStringValueLimit;
    private int attributeArrayLengthLimit;
    private int attributeCountLimit;
    private String serviceName;

    /**
     * Lists most fields, prints autoInstrumentRendering as the constant false, and leaves out
     * serviceName and extraList.
     */
    @Override
    public final String toString() {
        return
                "PerformanceConfiguration(context=" +
                        this.context +
                        ", apiKey=" +
                        this.apiKey +
                        ", endpoint='" +
                        this.endpoint +
                        "', autoInstrumentAppStarts=" +
                        this.autoInstrumentAppStarts +
                        ", autoInstrumentActivities=" +
                        ListHelper.describe(autoInstrumentActivities) +
                        ", autoInstrumentRendering=false, releaseStage=" +
                        this.releaseStage +
                        ", versionCode=" +
                        this.versionCode +
                        ", appVersion=" +
                        this.appVersion +
                        ", enabledReleaseStages=" +
                        this.enabledReleaseStages +
                        ", doNotEndAppStart=" +
                        this.doNotEndAppStart +
                        ", doNotAutoInstrument=" +
                        this.doNotAutoInstrument +
                        ", tracePropagationUrls=" +
                        this.tracePropagationUrls +
                        ", attributeStringValueLimit=" +
                        this.attributeStringValueLimit +
                        ", attributeArrayLengthLimit=" +
                        this.attributeArrayLengthLimit +
                        ", attributeCountLimit=" +
                        this.attributeCountLimit +
                        ")";
    }

    public final void setAutoInstrumentActivities(int a) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "<set-?>");
        this.autoInstrumentActivities = a;
    }

    public final void setVersionCode(Long l) {
        this.versionCode = l;
    }

    public final int getAttributeArrayLengthLimit() {
        return this.attributeArrayLengthLimit;
    }

    public final Set getEnabledReleaseStages() {
        return this.enabledReleaseStages;
    }

    public final Collection getTracePropagationUrls() {
        return this.tracePropagationUrls;
    }

    public final void setAppVersion(String s) {
        this.appVersion = s;
    }

    public final void setTracePropagationUrls(List urls) {
        this.tracePropagationUrls = urls;
    }

    public final String getEndpoint() {
        return this.endpoint;
    }

    public final void setEndpoint(String s) {
        this.endpoint = s;
    }

    public final ArrayList getExtraList() {
        return this.extraList;
    }

    /**
     * Values from 1 to 10000 are kept. Anything else, such as 0, -5 or 10001, stores 1024 rather
     * than being clamped to the nearest bound.
     */
    public final void setAttributeStringValueLimit(int num) {
        if (!(1 <= num && num < 10001)) {
            num = 1024;
        }
        this.attributeStringValueLimit = num;
    }

    public final int getAttributeStringValueLimit() {
        return this.attributeStringValueLimit;
    }

    public final void setAutoInstrumentAppStarts(boolean b) {
        this.autoInstrumentAppStarts = b;
    }

    /**
     * Range is 1 to 1000: 1000 is kept, while 1001 or 0 stores 128.
     */
    public final void setAttributeCountLimit(int num) {
        if (!(1 <= num && num < 1001)) {
            num = 128;
        }
        this.attributeCountLimit = num;
    }

    public final void setServiceName(String s) {
        this.serviceName = s;
    }

    public final void setApiKey(String s) {
        this.apiKey = s;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setEnabledReleaseStages(Set stages) {
        this.enabledReleaseStages = stages;
    }

    /**
     * Range is 1 to 10000; outside it the value becomes 1000.
     */
    public final void setAttributeArrayLengthLimit(int num) {
        if (!(1 <= num && num < 10001)) {
            num = 1000;
        }
        this.attributeArrayLengthLimit = num;
    }

    public final void setReleaseStage(String s) {
        this.releaseStage = s;
    }

    public final int getAutoInstrumentActivities() {
        return this.autoInstrumentActivities;
    }

    /**
     * Returns the live set, not a copy; adding to it changes this configuration.
     */
    public final HashSet getDoNotAutoInstrument() {
        return this.doNotAutoInstrument;
    }

    public final String getReleaseStage() {
        return this.releaseStage;
    }

    public final boolean isAutoInstrumentAppStarts() {
        return this.autoInstrumentAppStarts;
    }

    /**
     * Also the live set; the loader never fills it.
     */
    public final HashSet getDoNotEndAppStart() {
        return this.doNotEndAppStart;
    }

    public final int getAttributeCountLimit() {
        return this.attributeCountLimit;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final Long getVersionCode() {
        return this.versionCode;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    /**
     * Only the context comes from the caller. releaseStage, appVersion, serviceName, versionCode
     * and enabledReleaseStages start null.
     */
    public PerformanceConfiguration(Context context) {
        this.context = context;
        this.apiKey = "";
        // Default export endpoint, replaced only when setEndpoint is called.
        this.endpoint = "https://otlp.bugsnag.com/v1/traces";
        this.autoInstrumentAppStarts = true;
        // The loader keeps this default unless the activity key is present.
        this.autoInstrumentActivities = 3;
        this.extraList = new ArrayList();
        this.doNotEndAppStart = new HashSet();
        this.doNotAutoInstrument = new HashSet();
        this.tracePropagationUrls = new HashSet();
        this.attributeStringValueLimit = 1024;
        this.attributeArrayLengthLimit = 1000;
        this.attributeCountLimit = 128;
    }
}
