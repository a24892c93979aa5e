/*
 * Builds a fresh PerformanceConfiguration from an explicit API key and an optional metadata
 * Bundle, overwriting constructor defaults only where a value is found. Several settings try a
 * performance-specific key first and fall back to the general key of the same name. Numeric limits
 * pass through the configuration's range-checking setters, so a bad value there becomes the
 * built-in default instead of failing.
 */
package app.tracing;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import instrumentation.ListHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

public abstract class PerformanceConfigLoader {
    public static PerformanceConfiguration fromBundle(
            Context ctx, String apiKey, Bundle metadata) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        PerformanceConfiguration config = new PerformanceConfiguration(ctx);
        // An explicit key always wins, and the Bundle is consulted only when it is null.
        // Bundle.getString(key, fallback) returns the fallback when the performance key is missing
        // or maps to null, so the general key is the second choice.
        String resolvedApiKey = apiKey;
        if (resolvedApiKey == null) {
            resolvedApiKey = (metadata != null)
                    ? metadata.getString(
                            "com.bugsnag.performance.android.API_KEY",
                            metadata.getString("com.bugsnag.android.API_KEY"))
                    : null;
        }
        // With no key found anywhere, apiKey keeps its constructor default.
        if (resolvedApiKey != null) {
            config.setApiKey(resolvedApiKey);
        }
        // A null Bundle skips everything below, so only the API key can have been applied.
        if (metadata != null) {
            String endpoint = metadata.getString("com.bugsnag.performance.android.ENDPOINT");
            if (endpoint != null) {
                config.setEndpoint(endpoint);
            }
            // Passing the current value as the fallback keeps the default (true) when the key is
            // absent.
            config.setAutoInstrumentAppStarts(metadata.getBoolean(
                    "com.bugsnag.performance.android.AUTO_INSTRUMENT_APP_STARTS",
                    config.isAutoInstrumentAppStarts()));
            String autoInstrument = metadata.getString(
                    "com.bugsnag.performance.android.AUTO_INSTRUMENT_ACTIVITIES");

            // Without this key the constructor's activity setting stays in place.
            if (autoInstrument != null) {
                config.setAutoInstrumentActivities(ListHelper.parse(autoInstrument));
            }
            String releaseStage = metadata.getString(
                    "com.bugsnag.performance.android.RELEASE_STAGE",
                    metadata.getString("com.bugsnag.android.RELEASE_STAGE"));
            if (releaseStage != null) {
                config.setReleaseStage(releaseStage);
            }
            String enabledStages = metadata.getString(
                    "com.bugsnag.performance.android.ENABLED_RELEASE_STAGES",
                    metadata.getString("com.bugsnag.android.ENABLED_RELEASE_STAGES"));
            if (enabledStages != null) {
                // The string and a comma are passed to splitToSequence. The resulting sequence is collected into
                // an insertion-ordered set, so a repeated stage is kept once.
                kotlin.sequences.Sequence stageSequence = kotlin.text.StringsKt.splitToSequence(enabledStages, new char[]{','}, false, 0);
                LinkedHashSet stageSet = new LinkedHashSet<>();
                SequencesKt.toCollection(stageSequence, stageSet);
                // Pieces are not trimmed: "prod, beta" yields "prod" and " beta", so a space after
                // a comma stays part of the stage name.
                config.setEnabledReleaseStages(SetsKt.optimizeReadOnlySet(stageSet));
            }
            // A missing key returns the current limit; an out-of-range value such as 0 or 20000 is
            // replaced inside the setter by 1024, not rejected.
            config.setAttributeStringValueLimit(metadata.getInt(
                    "com.bugsnag.performance.android.ATTRIBUTE_STRING_VALUE_LIMIT",
                    config.getAttributeStringValueLimit()));
            // The same holds here and for the count limit below: 0 becomes 1000 for array length
            // and 128 for attribute count.
            config.setAttributeArrayLengthLimit(metadata.getInt(
                    "com.bugsnag.performance.android.ATTRIBUTE_ARRAY_LENGTH_LIMIT",
                    config.getAttributeArrayLengthLimit()));
            config.setAttributeCountLimit(metadata.getInt(
                    "com.bugsnag.performance.android.ATTRIBUTE_COUNT_LIMIT",
                    config.getAttributeCountLimit()));
            // containsKey picks the source, so the performance key wins even when its value is not
            // an int, in which case getInt returns 0. With neither key present, versionCode stays
            // null.
            if (metadata.containsKey("com.bugsnag.performance.android.VERSION_CODE")) {
                config.setVersionCode(
                        Long.valueOf(
                                metadata.getInt("com.bugsnag.performance.android.VERSION_CODE")));
            } else if (metadata.containsKey("com.bugsnag.android.VERSION_CODE")) {
                config.setVersionCode(
                        Long.valueOf(metadata.getInt("com.bugsnag.android.VERSION_CODE")));
            }
            // As with the version code, presence alone picks the key, so a non-string value stores
            // null as the app version.
            if (metadata.containsKey("com.bugsnag.performance.android.APP_VERSION")) {
                config.setAppVersion(metadata.getString("com.bugsnag.performance.android.APP_VERSION"));
            } else if (metadata.containsKey("com.bugsnag.android.APP_VERSION")) {
                config.setAppVersion(metadata.getString("com.bugsnag.android.APP_VERSION"));
            }
            // Only a present key replaces the default empty set: the value is split on commas,
            // each piece is mapped through TraceUrlFilter.INSTANCE, and the results are collected
            // into a list.
            if (metadata.containsKey("com.bugsnag.performance.android.TRACE_PROPAGATION_URLS")) {
                String tracePropagationUrl = metadata.getString(
                        "com.bugsnag.performance.android.TRACE_PROPAGATION_URLS");
                List urlList = null;
                if (tracePropagationUrl != null) {
                    TransformingSequence urlSequence = new TransformingSequence(
                            kotlin.text.StringsKt.splitToSequence(tracePropagationUrl, new char[]{','}, false, 0),
                            TraceUrlFilter.INSTANCE);
                    ArrayList urls = new ArrayList<>();
                    SequencesKt.toCollection(urlSequence, urls);
                    urlList = CollectionsKt.optimizeReadOnlyList(urls);
                }
                // A key that is present but holds null still sets an empty list.
                config.setTracePropagationUrls(urlList == null ? EmptyList.INSTANCE : urlList);
            }
            String serviceName = metadata.getString("com.bugsnag.performance.android.SERVICE_NAME");
            if (serviceName != null) {
                config.setServiceName(serviceName);
            }
        }
        return config;
    }
}
