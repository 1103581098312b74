/*
 * Broadcasts table changes to devices. broadcastTableMessage wraps the table ids in a
 * TableBroadCastData, turns it into JSON with Gson and builds a Message from the enum and the
 * sending device, then passes it to PushSender. pushSender is filled by field injection after the
 * no-arg constructor runs, so only an instance obtained through the injector can send.
 */
package com.sankuai.sjst.rms.ls.table.helper;

import com.google.common.base.MoreObjects;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.push.service.PushSender;
import com.sankuai.sjst.rms.ls.table.common.TableBroadCastData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 消息推送
 *
 */
@Singleton
public class MsgSendHelper {

    /**
     * Every table message built here carries this value as its target device type.
     */
    private static final int ALL_DEVICE_TYPE = 7;

    @Inject
    PushSender pushSender;

    @Inject
    public MsgSendHelper() {}

    public void broadcastTableMessage(MessageEnum messageTypeEnum, List<Long> tableIds,
                                      Integer deviceId) {

        TableBroadCastData tableBroadCastData = new TableBroadCastData(tableIds);
        Message msg = buildTableMessage(messageTypeEnum, deviceId, tableBroadCastData);
        pushSender.send(msg);
    }

    /**
     * Whether the sender also gets its own message comes from the enum's isIncludeMyself flag. The
     * data field holds the JSON of the id holder, not the bare list.
     */
    private Message buildTableMessage(MessageEnum messageTypeEnum, Integer deviceId, TableBroadCastData tableBroadCastData) {
        // a null device id falls back to 0
        Message build = Message.builder()
                .fromDeviceId(MoreObjects.firstNonNull(deviceId, 0))
                .includeSelf(messageTypeEnum.isIncludeMyself())
                .msgType(messageTypeEnum.getType())
                .targetDeviceType(ALL_DEVICE_TYPE)
                .data(GsonUtil.getGson().toJson(tableBroadCastData))
                .build();
        return build;
    }


}
