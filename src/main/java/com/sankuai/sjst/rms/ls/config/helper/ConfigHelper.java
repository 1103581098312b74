/*
 * Static helpers for config-change messaging. buildMessageOfConfig puts the server's current cv
 * into a "configchanged" push Message aimed at master POS, slave POS and waiter app devices.
 * getConfig parses a received payload into ConfigMsgData and maps its entity string to a
 * ConfigModuleEnum. The private constructor blocks instantiation, and the class keeps no state of
 * its own.
 */
package com.sankuai.sjst.rms.ls.config.helper;

import com.google.gson.JsonElement;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.config.constants.ConfigConstants;
import com.sankuai.sjst.rms.ls.config.model.ConfigMsgData;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ConfigHelper {
    private ConfigHelper(){}

    public static Message buildMessageOfConfig(String mnsMsgId) {
        final int targetDeviceType = DeviceType.MASTER_POS.getType()
                + DeviceType.SLAVE_POS.getType()
                + DeviceType.WAITER_APP.getType();
        Map<String, Object> dataMap = new HashMap<>(1);
        // The payload is a one-entry JSON object carrying the cv value as it is at build time.
        dataMap.put("cv", ConfigConstants.cv); // 服务器cv
        String data = GsonUtil.getGson().toJson(dataMap);
        HashMap<String, String> headers = new HashMap<>();
        // The mnsMsgId header is added only for a non-blank id; otherwise the message is sent with
        // an empty header map.
        if (StringUtils.isNotBlank(mnsMsgId)) {
            headers.put("mnsMsgId", mnsMsgId);
            log.info("@ConfigChange push to clients, mnsMsgId={}", mnsMsgId);
        }
        return Message.builder().fromDeviceId(0)
                .targetDeviceType(targetDeviceType)
                .targetDeviceId(0).includeSelf(true).msgType("configchanged").data(data).header(headers).build();
    }

    /**
     * 获取配置即ConfigMsgData中entity字段的值
     * @param data 接收到推送过来的消息
     * @return ConfigModuleEnum
     */
    public static ConfigModuleEnum getConfig(JsonElement data){
        ConfigMsgData msgData = GsonUtil.getGson().fromJson(data, ConfigMsgData.class);
        // A payload that parses to null, or one with an empty entity, returns null instead of a
        // module, so callers must handle null.
        if(msgData == null || StringUtils.isEmpty(msgData.getEntity())){
            log.warn("推送过来的data转换成ConfigMsgData为null或者entity是空的, configMsgData is {}", msgData);
            return null;
        }
        return ConfigModuleEnum.getByLowerCaseModule(msgData.getEntity());
    }
}
