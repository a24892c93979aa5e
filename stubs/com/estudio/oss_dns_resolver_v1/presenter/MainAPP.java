// Stand-in for the line resolver SDK's entry: the app hands it its server lines and asks it for one that answers.
package com.estudio.oss_dns_resolver_v1.presenter;

import android.content.SharedPreferences;

import com.estudio.oss_dns_resolver_v1.data.logic.CoreLogic;
import com.estudio.oss_dns_resolver_v1.data.logic.dns.DNSResolver;
import com.estudio.oss_dns_resolver_v1.model.KConfiguration;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;

public final class MainAPP {
    private MainAPP() {
    }

    /**
     * The chosen line is kept in prefs under CoreLogic.LINE_KEY.
     */
    public static void initLogic(DNSResolver resolver, SharedPreferences prefs, KConfiguration configuration) {
        CoreLogic.init(prefs, configuration);
    }

    public static void startResolver() {
        CoreLogic.resolve(null);
    }

    /**
     * Moves to the next line that answers; the current one is tried last.
     */
    public static void switchLine(SwitchLineListener listener) {
        CoreLogic.resolve(listener);
    }
}
