/*
 * Banner entry holding only the cover_img String.
 */
package model;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String cover_img;

    public String getCover_img() {
        return cover_img;
    }
}
