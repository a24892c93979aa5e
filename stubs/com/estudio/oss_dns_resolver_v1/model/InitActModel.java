// Stand-in for the line resolver SDK: the app's init data (update, links, live settings) as the app parses it from its init reply.
package com.estudio.oss_dns_resolver_v1.model;

public class InitActModel {
    private InitActInfo data;

    public InitActInfo getData() {
        return data;
    }

    public static class InitActInfo {
        private boolean has_new;
        private String latest_version;
        private String latest_fore;
        private String update_text;
        private String down_url;
        private String customer_url;
        private String customer_url2;
        private String web_url;
        private LiveConfig live_config = new LiveConfig();

        public boolean isHas_new() {
            return has_new;
        }

        public String getLatest_version() {
            return latest_version;
        }

        /** "1": the update is forced, "0": it may be skipped. */
        public String getLatest_fore() {
            return latest_fore;
        }

        public String getUpdate_text() {
            return update_text;
        }

        public String getDown_url() {
            return down_url;
        }

        public String getCustomer_url() {
            return customer_url;
        }

        public String getCustomer_url2() {
            return customer_url2;
        }

        public String getWeb_url() {
            return web_url;
        }

        public LiveConfig getLive_config() {
            return live_config;
        }
    }

    public static class LiveConfig {
        private String tim_sdkappid;
        private String on_line_group_id;
        private String diamond_name;
        private double danmu_fee;
        private int jr_user_level;
        private int livePayPreview;
        private String wheel_pool_group_id;
        private WelveRioModel heCai6 = new WelveRioModel();

        public String getTim_sdkappid() {
            return tim_sdkappid;
        }

        public String getOn_line_group_id() {
            return on_line_group_id;
        }

        public String getDiamond_name() {
            return diamond_name;
        }

        public double getDanmu_fee() {
            return danmu_fee;
        }

        public int getJr_user_level() {
            return jr_user_level;
        }

        public String getWheel_pool_group_id() {
            return wheel_pool_group_id;
        }

        /** Seconds a paid room plays before the pay prompt. */
        public int getLivePayPreview() {
            return livePayPreview;
        }

        public WelveRioModel getHeCai6() {
            return heCai6;
        }
    }
}
