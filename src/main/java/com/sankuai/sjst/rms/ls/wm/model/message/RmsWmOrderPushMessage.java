/*
 * Holds one order push event: a versioned, nanosecond-stamped message with the order identity,
 * store id, order detail, extra fields and a push type kept as code, name and description.
 * getPushType rebuilds the enum from typeCode, and setPushType fills all three type fields
 * together, so calling setTypeCode alone leaves the name and description unchanged.
 */
package com.sankuai.sjst.rms.ls.wm.model.message;

import com.sankuai.sjst.rms.ls.common.cloud.response.wm.v2.WmOrderDetailV2TO;
import com.sankuai.sjst.rms.ls.wm.model.enumeration.order.UnifiedWmOrderPushTypeEnum;

import lombok.Data;

@Data
public class RmsWmOrderPushMessage {

    /**
     * Every new instance starts at version 1 unless a setter changes it.
     */
    private int version = 1;

    /**
     * 时间戳 纳秒
     */
    private Long nanoTimestamp;

    /**
     * 订单标识
     */
    private OrderIdentity orderIdentity;

    /**
     * 推送类型码
     */
    private Integer typeCode;

    /**
     * 推送类型名
     */
    private String typeName;

    /**
     * 推送类型描述
     */
    private String typeDescription;

    /**
     * 是否需要刷新订单列表
     */
    private boolean orderListRefreshRequired;

    /**
     * 消息内容
     */
    private String message;

    /**
     * 门店id
     */
    private Integer poiId;

    /**
     * 订单详情
     */
    private WmOrderDetailV2TO orderDetail;

    /**
     * 扩展字段
     */
    private String extraMapStr;

    /**
     * @see #typeCode
     */
    @Deprecated
    private Integer type;

    /**
     * 操作原因
     */
    private String optionReason;

    /**
     * Reads only typeCode, so the result follows whatever code was last set, including through
     * setTypeCode.
     */
    public UnifiedWmOrderPushTypeEnum getPushType() {
        return UnifiedWmOrderPushTypeEnum.getByCode(typeCode);
    }

    /**
     * A null pushType throws NullPointerException before any field changes, and the deprecated
     * type field is left untouched.
     */
    public void setPushType(UnifiedWmOrderPushTypeEnum pushType) {
        this.setTypeCode(pushType.getCode());
        this.setTypeName(pushType.name());
        this.setTypeDescription(pushType.getDescription());
    }
}
