/*
 * Base type for kitchen voucher events: it holds the metadata that every event carries and the
 * voucher engine responses keyed by integer. Subclasses supply their items through
 * getAllItemSkuNos and implement copy, shallowCopy and filteredBySkuNos, calling
 * copyBaseProperties2Target to move the metadata onto the new instance. isSkuNoSizeSame lets a
 * filter skip work when the requested keys match the event's own key count.
 */
package com.sankuai.sjst.rms.ls.kds.event.voucher;

import com.google.common.collect.Maps;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.kds.bo.TradeNoSkuNoConfigIdKey;
import com.sankuai.sjst.rms.ls.kds.bo.TradeNoSkuNoKey;
import com.sankuai.sjst.rms.ls.kds.bo.engine.VoucherEngineResp;
import com.sankuai.sjst.rms.ls.kds.common.enums.VoucherEventTypeEnum;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * kds voucher定义的event
 */
@Data
@NoArgsConstructor
public abstract class BaseVoucherEvent implements IVoucherEvent {

    /**
     * 事件ID
     */
    protected String eventId;

    /**
     * 事件类型
     */
    protected VoucherEventTypeEnum type;

    /**
     * 事件发起人ID  可能会不存在
     */
    protected Integer operatorId;

    /**
     * 业务名字  需要描述事件语义  可能会不存在
     */
    protected String operateName;

    /**
     * 事件发起端id  不一定会存在
     */
    protected Integer deviceId;

    /**
     * 事件发起端type  可能会不存在
     */
    protected DeviceType deviceType;

    /**
     * 事件归属地  可能会不存在
     */
    protected Integer areaId;

    /**
     * voucher引擎的响应
     */
    protected Map<Integer, VoucherEngineResp> voucherEngineResps = Maps.newHashMap();

    /**
     * 事件msg_uuid
     *
     * @return 事件消息id
     */
    @Override
    public String msgUuid(){
        // Needs type to be set; for example, eventId "abc" and type code 3 give "abc-3".
        return String.format("%s-%d",eventId,type.getType());
    }

    /**
     * Default is an empty map for subclasses that have no per-trade events.
     */
    @Override
    public Map<String,VoucherEvent> getVoucherEventMap(){
        return Collections.emptyMap();
    }

    /**
     * The target is given this event's own voucherEngineResps map instance rather than a copy, so
     * changes to the map show through both events.
     */
    public void copyBaseProperties2Target(BaseVoucherEvent target) {
        target.setEventId(getEventId());
        target.setType(getType());
        target.setOperatorId(getOperatorId());
        target.setOperateName(getOperateName());
        target.setDeviceId(getDeviceId());
        target.setDeviceType(getDeviceType());
        target.setAreaId(getAreaId());
        target.setVoucherEngineResps(getVoucherEngineResps());
    }

    public abstract BaseVoucherEvent copy();

    public abstract BaseVoucherEvent shallowCopy();

    public abstract BaseVoucherEvent filteredBySkuNos(Set<TradeNoSkuNoKey> skuNoKeys);

    /**
     * Only the two counts are compared, not the keys themselves. Both sets empty or null counts as
     * the same, and exactly one of them empty counts as different.
     */
    public boolean isSkuNoSizeSame(Set<TradeNoSkuNoKey> skuNoKeys) {
        Set<TradeNoSkuNoKey> allItemSkuNos = getAllItemSkuNos();
        if (!CollectionUtils.isEmpty(allItemSkuNos) && !CollectionUtils.isEmpty(skuNoKeys)) {
            return skuNoKeys.size() == allItemSkuNos.size();
        }
        return CollectionUtils.isEmpty(allItemSkuNos) && CollectionUtils.isEmpty(skuNoKeys);
    }

    /**
     * Default is null, not an empty set.
     */
    @Override
    public Set<TradeNoSkuNoConfigIdKey> getAllItemSkuNoConfigIdKey(){
        return null;
    }
}
