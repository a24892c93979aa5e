/*
 * The update reply's data wraps only down_url; code and msg come from DiscountResult.
 */
package model;

import java.io.Serializable;

/**
 * Update check reply.
 */
public class NoticeInfo extends DiscountResult {
    private Update data;

    public Update getData() {
        return data;
    }

    public static class Update implements Serializable {
        private String down_url;

        public String getDown_url() {
            return down_url;
        }
    }
}
