/*
 * Receives group custom messages from the IM SDK; ImInitializer registers it. On the main handler
 * it wraps each message in a CustomElemMessage built from the message id, group, sender and bytes.
 * When getCustomMsg is non-null, it logs the type and Gson JSON form.
 */
package com.quanelin.im;

import com.google.gson.Gson;
import com.quanelin.im.model.CustomElemMessage;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;

import bean.CustomMessage;
import app.common.ui.AppHelper;
import handler.AppHandlerHolder;
import json.JsonHelper;

final class SimpleMsgListener extends V2TIMSimpleMsgListener {

    final ImInitializer initializer;

    @Override
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender,byte[] customData) {
        // Posting moves the work to the main handler's thread, so wrapping and logging run after
        // this callback has returned.
        AppHandlerHolder.getMainHandler().post(() -> {
            CustomMessage msgModel = new CustomElemMessage(msgID,groupID,sender,customData,true);

            if (msgModel.getCustomMsg() != null){
                Gson gson = JsonHelper.getGson();

                // Type 107 gets an extra log line under msgModel2, and every type is logged under
                // msgModel3.
                if (msgModel.getCustomMsgType() == 107) {
                    AppHelper.logLong("msgModel2===", msgModel.getCustomMsgType() + "===" + gson.toJson(msgModel.getCustomMsg()));
                }

                AppHelper.logLong("msgModel3===", msgModel.getCustomMsgType() +"===" + gson.toJson(msgModel.getCustomMsg()));
            }


        });
    }

    SimpleMsgListener(final ImInitializer initializer) {
        this.initializer = initializer;
    }
}
