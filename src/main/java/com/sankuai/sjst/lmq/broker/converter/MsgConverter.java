/*
 * Translates messages between the stored row form and the LmqMessage bean in both directions. The
 * extra map travels as a JSON string in the row and is parsed back into a string map on the way
 * out, so the two directions together round-trip the message fields.
 */
package com.sankuai.sjst.lmq.broker.converter;

import com.google.common.collect.Maps;
import com.google.gson.reflect.TypeToken;
import com.sankuai.sjst.lmq.broker.domain.MsgDO;
import com.sankuai.sjst.lmq.common.bean.LmqMessage;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MsgConverter {
    private static final Logger log = LoggerFactory.getLogger(MsgConverter.class);

    /**
     * Keys the result by message id, so if two rows share an id the later row in the list replaces
     * the earlier one.
     */
    public static HashMap<String, LmqMessage> convertToMap(List<MsgDO> items) {
        HashMap<String, LmqMessage> result = Maps.newHashMap();
        for (MsgDO item : items) {
            result.put(item.getMsgId(), MsgConverter.convert(item));
        }
        return result;
    }

    /**
     * Copies row fields onto an existing message instead of building a new one; the message id,
     * send option and reload option are left as they were on msg.
     */
    public static void fillIn(LmqMessage msg, MsgDO item) {
        Map<String, String> extraMap = convertExtra(item.getExtra());
        msg.setBody(item.getMsgData());
        msg.setTopic(item.getMsgTopic());
        msg.setAccountId(item.getAccountId());
        msg.setFromId(item.getFromId());
        msg.setBizId(item.getBizId());
        msg.setVersion(item.getVersion());
        msg.setExtra(extraMap);
        msg.setCreateTime(item.getCreatedTime());
    }

    /**
     * Returns an empty map for an empty extra string and also when the JSON fails to parse, so a
     * malformed extra column is logged and dropped rather than failing the conversion.
     */
    private static Map<String, String> convertExtra(String json) {
        HashMap<String, String> extraMap = new HashMap<>();
        if (!StringUtils.isEmpty(json)) {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            try {
                return JsonUtils.fromJson(json, type);
            } catch (Exception e) {
                log.error(" convert extra error:", e);
            }
        }
        return extraMap;
    }

    /**
     * Unlike fillIn, this gives every converted message a default-built send option and an
     * explicit null reload option.
     */
    public static LmqMessage convert(MsgDO item) {
        if (item == null) {
            return null;
        }
        Map<String, String> extraMap = convertExtra(item.getExtra());
        return LmqMessage.builder()
                .messageId(item.getMsgId())
                .body(item.getMsgData())
                .topic(item.getMsgTopic())
                .accountId(item.getAccountId())
                .fromId(item.getFromId())
                .bizId(item.getBizId())
                .version(item.getVersion())
                .extra(extraMap)
                .createTime(item.getCreatedTime())
                .sendOption(LmqMessage.SendOption.builder().build())
                .reloadOption(null)
                .build();
    }

    public static MsgDO convert(LmqMessage message) {
        if (message == null) {
            return null;
        }
        MsgDO item = new MsgDO();
        item.setMsgId(message.getMessageId());
        item.setMsgData(message.getBody());
        item.setMsgTopic(message.getTopic());
        item.setAccountId(message.getAccountId());
        item.setFromId(message.getFromId());
        item.setBizId(message.getBizId());
        item.setVersion(message.getVersion());
        // A null extra leaves the column unset instead of storing an empty JSON object.
        if (message.getExtra() != null) {
            item.setExtra(JsonUtils.toJson(message.getExtra()));
        }
        item.setCreatedTime(message.getCreateTime());
        return item;
    }
}
