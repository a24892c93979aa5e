/*
 * Holds the settings read from the init reply as plain fields. The first group has read-only
 * getters and no setters, so its values come only from whatever builds the object from the reply.
 * Being Serializable, an instance can be stored or passed between components whole.
 */
package com.quanelin.myframe.bean;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;

import java.io.Serializable;

/**
 * Settings in the init reply.
 */
public class InitData implements Serializable {
    private String captchaId;
    /** "1" turns on the captcha for guest login */
    private String action_switch;
    /**
     * A primitive boolean, so it reads false when the reply leaves it out, while the String
     * switches above read null in that case.
     */
    private boolean action_sms_switch;
    private String product_id;
    private String defaultUrl;
    private String defaultOss;
    private String defaultCustUrl;
    private String dnsId;
    private String dnsKey;
    // The rest of the init answer: the launcher keeps the whole answer as MyApplication.initModel.
    private boolean has_new;
    private String latest_version;
    private String latest_fore;
    private String update_text;
    private String down_url;
    private String customer_url;
    private String customer_url2;
    private String web_url;
    /**
     * Reuses the nested LiveConfig type of InitActModel rather than a type of its own.
     */
    private InitActModel.LiveConfig live_config;

    public String getCaptchaId() {
        return captchaId;
    }

    public String getAction_switch() {
        return action_switch;
    }

    public boolean getAction_sms_switch() {
        return action_sms_switch;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public String getDefaultOss() {
        return defaultOss;
    }

    public String getDefaultCustUrl() {
        return defaultCustUrl;
    }

    public String getDnsId() {
        return dnsId;
    }

    public String getDnsKey() {
        return dnsKey;
    }
}
