/*
 * Holds one push message: its sender, target device type and ids, payload, header, poiId, timeout
 * and retry type. It also carries sets of appCodes and device ids to skip, or to target only.
 * Lombok makes the constructor package-private, so callers elsewhere use the builder. The helpers
 * let a sender decide, per device, whether the message applies.
 */
package com.sankuai.sjst.rms.ls.common.push;

import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@ToString
public class Message {

    /**
     * default target device type
     */
    private static final int DEFAULT_TARGET_DEVICE_TYPE = 0;
    /**
     * 发送消息方的标识
     */
    private int fromDeviceId;
    /**
     * 发送消息方的设备类型
     */
    private int fromDeviceType;
    /**
     * 目标设备类型
     */
    private int targetDeviceType;

    /**
     * 消息发往的设备ID
     */
    private int targetDeviceId;

    /**
     * 列表形式发往的多个设备ID
     */
    private List<Integer> targetDeviceIds;

    /**
     * 是否包含自己
     */
    private boolean includeSelf;

    /**
     * 消息体类型
     */
    private String msgType;

    /**
     * 消息内容
     */
    private String data;

    /**
     * 消息头信息
     */
    private Map<String, String> header;

    /**
     * 消息隔离标识ID
     */
    private int poiId;

    /**
     * 消息的唯一业务id
     */
    private String msgId;

    /**
     * 多端回复的超时时间
     */
    private long timeout;

    /**
     * 重试类型
     */
    private RetryType retryType;

    /**
     * 原始消息id
     */
    private String originMsgId;

    /**
     * 不发送的appCode列表
     */
    private Set<Integer> filterAppCodes;
    /**
     * 不发送的设备列表
     */
    private Set<Integer> filterDeviceIds;

    /**
     * 仅发送给指定的appCode
     */
    private Set<Integer> targetAppCodes;

    /**
     * copy this message; fromDeviceType and originMsgId are not copied
     */
    public Message copy() {
        // The builder stores the same list, set and map references, so the copy shares these
        // collections with this message.
        return builder().fromDeviceId(fromDeviceId).targetDeviceType(targetDeviceType)
                .targetDeviceId(targetDeviceId).targetDeviceIds(targetDeviceIds).includeSelf(includeSelf).msgType(msgType)
                .data(data).header(header).poiId(poiId).msgId(msgId).filterAppCodes(filterAppCodes)
                .filterDeviceIds(filterDeviceIds).targetAppCodes(targetAppCodes)
                .timeout(timeout).retryType(retryType).build();
    }

    /**
     * filter match deviceId
     * @param deviceId deviceId
     * @return true if this deviceId is filtered out
     */
    public boolean filterDeviceId(int deviceId) {
        // A null filter set means no device is excluded. The same holds for appCodes below.
        return filterDeviceIds != null && filterDeviceIds.contains(deviceId);
    }

    /**
     * filter match appCode
     * @param appCode appCode
     * @return true if this appCode is filtered out
     */
    public boolean filterAppCode(int appCode) {
        return filterAppCodes != null && filterAppCodes.contains(appCode);
    }

    /**
     * Builds a fresh map of routing fields for logging. Fields that are not set go in as null
     * values, which HashMap allows.
     */
    public Map<String, Object> getCatExtraData(int targetAppCode, String tunnel) {
        Map<String,Object> map = Maps.newHashMap();
        map.put("targetAppCode",targetAppCode);
        map.put("targetDeviceId",this.getTargetDeviceId());
        map.put("msgType",this.getMsgType());
        map.put("msgId",this.getMsgId());
        map.put("originMsgId",this.getOriginMsgId());
        map.put("tunnel", tunnel);
        return map;
    }

    /**
     * Expands the single target type into the set of device types that should receive the message.
     */
    public Set<Integer> parseDeviceType() {
        // 如果targetDeviceType为0，则所有类型接收到
        return DEFAULT_TARGET_DEVICE_TYPE == this.getTargetDeviceType() ?
                DeviceType.getAllDeviceTypes() : DeviceType.getDeviceTypes(this.getTargetDeviceType());
    }

    /**
     * Synchronized because it may replace the list field on first call. A non-empty explicit list
     * always wins over targetDeviceId.
     */
    public synchronized List<Integer> getTargetDeviceIds() {
        if (CollectionUtils.isNotEmpty(targetDeviceIds)) {
            return targetDeviceIds;
        }
        int targetDeviceId = this.getTargetDeviceId();

        //小于等于0的设备ID不进行记录
        if (targetDeviceId <= 0) {
            return targetDeviceIds;
        }

        //把仅有单个设备ID的参数转换为队列
        if (CollectionUtils.isEmpty(targetDeviceIds)) {
            // For example, targetDeviceId 7 with no list stores [7], and later calls return that
            // stored list.
            targetDeviceIds = Arrays.asList(targetDeviceId);
        }
        if (!targetDeviceIds.contains(targetDeviceId)) {
            targetDeviceIds.add(targetDeviceId);
        }
        return targetDeviceIds;

    }
}
