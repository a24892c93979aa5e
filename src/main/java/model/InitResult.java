package model;

import com.quanelin.myframe.bean.InitData;

/**
 * Reply of the app init call: line, captcha and customer-service settings.
 */
public class InitResult extends PingResult {
    private InitData data;

    public InitData getData() {
        return data;
    }
}
