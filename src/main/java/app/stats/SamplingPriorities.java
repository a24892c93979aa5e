package app.stats;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds two shared SamplingDecision constants and decides whether a span is kept. A span counts as
 * kept when its decision's priority equals 5 or the decision reports it as sampled.
 */
public abstract class SamplingPriorities {
    private static final SamplingDecision AUTO_KEEP = new SamplingDecision(false, 1, 5, null);
    private static final SamplingDecision USER_KEEP = new SamplingDecision(false, 1, 4, null);

    public static final boolean isKept(Span span) {
        Intrinsics.checkNotNullParameter(span, "<this>");
        // Either condition is enough: a priority of 5 keeps the span even when isSampled is false.
        return span.getSamplingDecision().getPriority() == 5 || span.getSamplingDecision().isSampled();
    }

    public static final SamplingDecision getAutoKeep() {
        return AUTO_KEEP;
    }

    public static final SamplingDecision getUserKeep() {
        return USER_KEEP;
    }
}
