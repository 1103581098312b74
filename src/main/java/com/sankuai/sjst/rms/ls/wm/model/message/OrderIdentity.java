/*
 * Holds the identifiers of one takeaway order: store ID, aggregate order ID, platform order IDs,
 * day sequence, platform type and version. It can be built from an order-detail identity, from the
 * order ID and platform type alone, or with the builder. It wraps the order ID into operation
 * requests.
 */
package com.sankuai.sjst.rms.ls.wm.model.message;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOrderOperateByIdReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.wm.v2.WmOrderDetailV2TO;
import com.sankuai.sjst.rms.ls.wm.model.enumeration.UnifiedWmPlatformTypeEnum;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Data
@Builder
@AllArgsConstructor
public class OrderIdentity {

    @FieldDoc(description = "门店ID")
    protected Integer poiId;

    @FieldDoc(description = "聚合外卖订单ID")
    protected final Long wmOrderId;

    @FieldDoc(description = "平台侧外卖订单ID")
    protected String platformOrderId;

    @FieldDoc(description = "平台侧外卖订单ViewID")
    protected String platformOrderViewId;

    @FieldDoc(description = "第三方日流水号")
    protected String platformDaySeq;

    @FieldDoc(description = "外卖订单平台类型")
    protected final UnifiedWmPlatformTypeEnum wmPlatformType;

    /**
     * Only the two hand-written constructors keep the 0 initializer; the builder and the all-args
     * constructor assign whatever they receive, and the private setter limits later changes to
     * this class.
     */
    @FieldDoc(description = "订单版本")
    @Setter(AccessLevel.PRIVATE)
    protected Integer orderVersion = 0;

    /**
     * Leaves poiId and the platform ID strings null, and orderVersion at 0.
     */
    public OrderIdentity(Long wmOrderId, UnifiedWmPlatformTypeEnum wmPlatformType) {
        this.wmOrderId = wmOrderId;
        this.wmPlatformType = wmPlatformType;
    }

    public OrderIdentity(WmOrderDetailV2TO.Identity orderIdentity) {
        if (orderIdentity == null) {
            throw new IllegalArgumentException("空订单Identity");
        }
        this.poiId = orderIdentity.getPoiId();
        this.wmOrderId = orderIdentity.getWmOrderId();
        this.platformOrderId = orderIdentity.getPlatformOrderId();
        this.platformOrderViewId = orderIdentity.getPlatformOrderViewId();
        this.platformDaySeq = orderIdentity.getPlatformDaySeq();
        // The platform type arrives as a name string and is converted by getByName; orderVersion
        // is not copied and stays 0.
        this.wmPlatformType = UnifiedWmPlatformTypeEnum.getByName(orderIdentity.getWmPlatformType());
    }

    public WmOrderOperateByIdReq getWmOrderOperateByIdReq() {
        return new WmOrderOperateByIdReq(this.wmOrderId);
    }

}
