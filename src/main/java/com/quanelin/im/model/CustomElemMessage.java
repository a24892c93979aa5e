package com.quanelin.im.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;

import app.model2.LiveFeeMessage;
import app.model2.MsgWrapper;
import bean.CustomMessage;
import imbean.CardResultMessage;
import imbean.LookAndPoolMessage;
import imbean.WheelNoticeMessage;
import json.JsonHelper;
import model.BulletinMessage;
import model.GiftEntity;
import model.GiftMessage;
import model.GiftMessage2;
import model.ImMessage;
import model.PopMessage;
import model.SvgaMessage;
import model.VoteMessage;
import model.WinMessage;

/**
 * Decodes a group's custom data: UTF-8 JSON of one room message, its "type" picking the kind. The
 * group it came in is kept as the message's conversationtPeer, which the room compares with its
 * own group. With post set, the message goes out on EventBus as a MsgWrapper.
 */
public class CustomElemMessage extends CustomMessage {

    public CustomElemMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData, boolean post) {
        this(groupID, customData, post);
    }

    public CustomElemMessage(String groupID, byte[] customData, boolean post) {
        try {
            JsonObject json = JsonParser.parseString(new String(customData, StandardCharsets.UTF_8)).getAsJsonObject();
            json.addProperty("conversationtPeer", groupID);
            customMsgType = json.get("type").getAsInt();
            customMsg = JsonHelper.getGson().fromJson(json, messageClass(customMsgType));
        } catch (RuntimeException e) {
            customMsg = null;
            return;
        }
        if (post) {
            MsgWrapper wrapper = new MsgWrapper();
            wrapper.msg = customMsg;
            EventBus.getDefault().post(wrapper);
        }
    }

    // The room and the card game (DreamLotteryActivity) cast each type to its own message class.
    private static Class<? extends GiftMessage2> messageClass(int type) {
        switch (type) {
            case 1: case 106: return GiftEntity.class;
            case 2: return PopMessage.class;
            case 40: return LiveFeeMessage.class;
            case 101: return ImMessage.class;
            case 102: return VoteMessage.class;
            case 103: return WinMessage.class;
            case 104: return GiftMessage.class;
            case 107: return SvgaMessage.class;
            case 200: case 205: return WheelNoticeMessage.class;
            case 201: return CardResultMessage.class;
            case 203: return LookAndPoolMessage.class;
            case 204: return BulletinMessage.class;
            default:
                return GiftMessage2.class;
        }
    }
}
