/*
 * Maps one pending push message for one target device to a row of the MESSAGE table. The
 * constructor that takes a Message and a PushClient stamps a fresh id, the device ids and an
 * expiry, and stores the whole Message as JSON. getMessage turns that JSON back into a Message
 * carrying the row id.
 */
package com.sankuai.sjst.rms.ls.push.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.push.PushClient;

import lombok.Data;

@Data
@DatabaseTable(tableName = "MESSAGE")
public class MessageRecord extends CommonEntity {

    /**
     * message id
     */
    @DatabaseField(columnName = "MSG_ID", id = true)
    private String msgId;

    /**
     * 发送方ID
     */
    @DatabaseField(columnName = "SOURCE_DEVICE_ID")
    private int sourceDeviceId;

    /**
     * 目标方ID
     */
    @DatabaseField(columnName = "TARGET_DEVICE_ID")
    private int targetDeviceId;

    /**
     * 目标方类型
     */
    @DatabaseField(columnName = "TARGET_DEVICE_TYPE")
    private int targetDeviceType;

    /**
     * 过期时间
     */
    @DatabaseField(columnName = "EXPIRE_TIME")
    private long expireTime;

    /**
     * 消息详细内容
     */
    @DatabaseField(columnName = "MSG_DETAIL")
    private String msgDetail;

    /**
     * 模块标识符
     */
    private volatile int appCode;

    /**
     * 开始发送时间
     */
    private volatile long startSendTime;

    /**
     * Column name constants that match the DatabaseField columnName values above, for building
     * queries by column.
     */
    public static class Properties {
        public static final String MSG_ID = "MSG_ID";
        public static final String SOURCE_DEVICE_ID = "SOURCE_DEVICE_ID";
        public static final String TARGET_DEVICE_ID = "TARGET_DEVICE_ID";
        public static final String TARGET_DEVICE_TYPE = "TARGET_DEVICE_TYPE";
        public static final String EXPIRE_TIME = "EXPIRE_TIME";
        public static final String MSG_DETAIL = "MSG_DETAIL";
    }

    public MessageRecord() {

    }

    public MessageRecord(Message message, PushClient client) {
        this.setMsgId(UUIDUtil.randomUUID());
        this.setPoiId(message.getPoiId());
        this.setSourceDeviceId(message.getFromDeviceId());
        this.setTargetDeviceId(client.getDeviceId());
        this.setTargetDeviceType(client.getDeviceType());
        // appCode has no DatabaseField, so it lives only on this object, and a record loaded from
        // the table has appCode 0.
        this.setAppCode(client.getAppCode());

        long now = DateUtils.getTime();
        // Expiry is absolute: the message's timeout is added to the same now used for created and
        // modified time, so a timeout of 30000 at now 1000000 stores 1030000.
        this.setExpireTime((message.getTimeout() + now));
        this.setMsgDetail(GsonUtil.t2Json(message));
        this.setCreatedTime(now);
        this.setModifyTime(now);
    }

    /**
     * 获取消息体
     *
     * @return Message
     */
    public Message getMessage() {
        Message message = GsonUtil.getGson().fromJson(msgDetail, Message.class);
        // The record's generated id is set on the parsed Message, since the JSON was written from
        // the incoming Message and not from this record.
        message.setMsgId(msgId);
        return message;
    }
}
