// Stand-in for the line resolver SDK: the server line (domain) that answered.
package com.estudio.oss_dns_resolver_v1.model;

public class YumingResponse {
    private final String domain;

    public YumingResponse(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }
}
