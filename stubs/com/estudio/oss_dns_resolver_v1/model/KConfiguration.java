// Stand-in for the line resolver SDK: its configuration (default line, OSS list of lines, listener and its owner).
package com.estudio.oss_dns_resolver_v1.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.estudio.oss_dns_resolver_v1.utils.KEventListener;

import java.util.ArrayList;
import java.util.List;

public final class KConfiguration {
    private final String defaultUrl;
    private final List<String> ossList;
    private final KEventListener listener;
    private final LifecycleOwner lifecycleOwner;

    KConfiguration(Builder builder) {
        this.defaultUrl = builder.defaultUrl;
        this.ossList = builder.ossList;
        this.listener = builder.listener;
        this.lifecycleOwner = builder.lifecycleOwner;
    }

    /**
     * The default line first, then the OSS list, without blanks or repeats.
     */
    public List<String> getLines() {
        List<String> lines = new ArrayList<>();
        if (defaultUrl != null && !defaultUrl.trim().isEmpty()) {
            lines.add(defaultUrl.trim());
        }
        for (String line : ossList) {
            if (line != null && !line.trim().isEmpty() && !lines.contains(line.trim())) {
                lines.add(line.trim());
            }
        }
        return lines;
    }

    /**
     * The listener, or null once its owner is destroyed.
     */
    public KEventListener getListener() {
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return null;
        }
        return listener;
    }

    /**
     * DNS id, key, agent and version are taken but unused: the stand-in asks no DNS service.
     */
    public static final class Builder {
        private String defaultUrl;
        private List<String> ossList = new ArrayList<>();
        private KEventListener listener;
        private LifecycleOwner lifecycleOwner;

        public Builder dnsId(String dnsId) {
            return this;
        }

        public Builder dnsKey(String dnsKey) {
            return this;
        }

        public Builder agent(String agent) {
            return this;
        }

        public Builder version(String version) {
            return this;
        }

        public Builder defaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }

        public Builder ossList(List<String> ossList) {
            this.ossList = ossList != null ? ossList : new ArrayList<>();
            return this;
        }

        public Builder kEventListener(KEventListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder lifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public KConfiguration build() {
            return new KConfiguration(this);
        }
    }
}
