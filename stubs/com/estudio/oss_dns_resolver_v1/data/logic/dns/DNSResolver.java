// Stand-in for the line resolver SDK's DNS client: the stand-in looks lines up through the system resolver, so it only holds the account.
package com.estudio.oss_dns_resolver_v1.data.logic.dns;

import android.content.Context;

public final class DNSResolver {
    private static DNSResolver sInstance;

    private DNSResolver() {
    }

    public static synchronized DNSResolver getInstance(String dnsId, String dnsKey, Context context) {
        if (sInstance == null) {
            sInstance = new DNSResolver();
        }
        return sInstance;
    }
}
