/*
 * Handles REST custom data that the IM SDK pushes to a group. The raw bytes and group id are
 * wrapped in a CustomElemMessage. When that object yields a non-null custom message, its type and
 * its Gson JSON form are logged.
 */
package com.quanelin.im;

import com.google.gson.Gson;
import com.quanelin.im.model.CustomElemMessage;
import com.tencent.imsdk.v2.V2TIMGroupListener;

import bean.CustomMessage;
import app.common.ui.AppHelper;
import json.JsonHelper;

final class GroupListener extends V2TIMGroupListener {

    final ImInitializer initializer;
    @Override
    public void onReceiveRESTCustomData(final String groupID, final byte[] customData) {
        super.onReceiveRESTCustomData(groupID, customData);

        AppHelper.logLong("msgModel1===", "onRecvNewMessage" + customData);

        // The logging below runs only when getCustomMsg returns non-null.
        CustomMessage msgModel = new CustomElemMessage(groupID, customData,true);

        if (msgModel.getCustomMsg() != null){
            Gson gson = JsonHelper.getGson();

            // Type 107 is logged twice, once here under the msgModel2 tag and again below under
            // msgModel3; every other type is logged once.
            if (msgModel.getCustomMsgType() == 107) {
                AppHelper.logLong("msgModel2===", msgModel.getCustomMsgType() + "===" + gson.toJson(msgModel.getCustomMsg()));
            }

            AppHelper.logLong("msgModel3===", msgModel.getCustomMsgType() +"===" + gson.toJson(msgModel.getCustomMsg()));
        }



    }

    GroupListener(final ImInitializer initializer) {
        this.initializer = initializer;
    }
}
