/*
 * Holds one order's header fields and its item list as a serializable transfer object, with Lombok
 * generating accessors, builder and constructors. Helper methods fill defaults in place. They set
 * call and pickup statuses when the business type allows calling, and set the extra JSON when it
 * is absent. Another helper shrinks the item list so that each trade number and SKU pair keeps
 * only its highest-version item. Set businessType and orderItemDTOS before calling these helpers,
 * because the helpers read both fields directly. Equality and hashing ignore fields inherited from
 * CommonDTO, because callSuper is false.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.CallOrderStatusEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.DeliverTypeCode;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsBusinessTypeEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.PickupStatusEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.SourceTypeCode;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单模型
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TypeDoc(category = TypeCategory.CLASS, description = "订单模型", name = "OrderDTO")
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class OrderDTO extends CommonDTO implements Serializable {

    @FieldDoc(description = "订单类型，1堂食/2外带/3外卖/4自取/5部分外带/99其他", name = "deliverType", type = DeliverTypeCode.class)
    private Integer deliverType;

    @FieldDoc(description = "交易订单号", name = "tradeNo")
    private String tradeNo;

    @FieldDoc(description = "交易子订单号，主订单子订单模型填写", name = "subTradeNo")
    private String subTradeNo;

    @FieldDoc(description = "第三方订单编号，例如外卖订单号等", name = "orderNo")
    private String orderNo;

    @FieldDoc(description = "第三方子订单编号，主订单子订单模型填写", name = "subOrderNo")
    private String subOrderNo;

    @FieldDoc(description = "叫号状态",name = "callOrderStatus")
    private Integer callOrderStatus;

    @FieldDoc(description = "取餐状态", name = "pickupStatus")
    private Integer pickupStatus;

    /**
     * Holds JSON text. initExtra seeds it with initOrderBaseExtra only when it is null, so an
     * empty string or a partial JSON value stays as it is.
     */
    @FieldDoc(description = "allRefund:菜品是否全退 0：未全退 1：全退；callOrderTime：叫号时间", name = "extra")
    private String extra;

    @FieldDoc(description = "是否为临时单，0：非临时单，1：临时单", name = "isTemporaryOrder")
    private Integer isTemporaryOrder;

    @FieldDoc(description = "下单时间", name = "orderTime")
    private Long orderTime;

    @FieldDoc(description = "取餐号", name = "pickupNo")
    private String pickupNo;

    @FieldDoc(description = "订单来源类型", name = "sourceType", type = SourceTypeCode.class)
    private Integer sourceType;

    @FieldDoc(description = "下单渠道", name = "platform")
    private String platform;

    @FieldDoc(description = "整单备注", name = "remark")
    private String remark;

    @FieldDoc(description = "整单备注扩展", name = "remarkExtra")
    private String remarkExtra;

    @FieldDoc(description = "现桌台", name = "currentTable")
    private String currentTable;

    @FieldDoc(description = "现桌台ID", name = "currentTableId")
    private Long currentTableId;

    @FieldDoc(description = "现区域", name = "currentArea")
    private String currentArea;

    @FieldDoc(description = "现区域Id", name = "currentAreaId")
    private Long currentAreaId;

    @FieldDoc(description = "原桌台", name = "originTable")
    private String originTable;

    @FieldDoc(description = "原始区域", name = "originArea")
    private String originArea;

    @FieldDoc(description = "订单状态 0正常，1无效", name = "status")
    private Integer status;

    @FieldDoc(description = "1-快餐、2-正餐、3-美团外卖、4-饿了么外卖", name = "businessType")
    private Integer businessType;

    @FieldDoc(description = "预约时间（预约单专属）", name = "bookTime")
    private Long bookTime;

    /**
     * filterMaxVersionItems replaces this with a new list, so any reference held to the old list
     * no longer matches the order.
     */
    @FieldDoc(description = "商品详情", name = "orderItemDTO")
    private List<OrderItemDTO> orderItemDTOS;

    @FieldDoc(description = "操作人", name = "operatorId")
    private String operatorId;

    @FieldDoc(description = "操作人姓名", name = "operatorName")
    private String operatorName;

    @FieldDoc(description = "订单扩展信息", name = "orderExtraDTO")
    private OrderExtraDTO orderExtraDTO;

    @FieldDoc(description = "版本", name = "version")
    private Integer version;

    @FieldDoc(description = "LS版本号，如5061000、5071000", name = "lsVersion")
    private Integer lsVersion;

    /**
     * Default extra JSON with every key set to 0. initExtra assigns this shared constant by
     * reference.
     */
    public static final String initOrderBaseExtra = "{\"allRefund\":0,\"callOrderTime\":0,\"temporaryDeviceId\":0}";

    public void initCallStatusAndPickStatus() {
        // When businessType does not allow calling, the method leaves both statuses and all items
        // untouched, even if they are null.
        if(!supportCallOrder()){
            return;
        }

        // Only a null status gets a default, so a value that is already set is kept.
        if(pickupStatus == null){
            pickupStatus = PickupStatusEnum.WAIT_PICK_UP.getCode();
        }

        if(callOrderStatus == null){
            callOrderStatus = CallOrderStatusEnum.WAIT_CALL.getCode();
        }

        // A null item list is allowed here, and the header defaults above still apply.
        if(orderItemDTOS == null){
            return;
        }

        // Each item sets its own pickup status only after the order-level defaults are in place.
        for (OrderItemDTO orderItemDTO :orderItemDTOS) {
            orderItemDTO.initPickupStatus();
        }
    }

    public boolean supportCallOrder(){
        // Passes the raw businessType, which may be null, straight to the enum check.
        return KdsBusinessTypeEnum.supportCallOrder(businessType);
    }

    public void initExtra(){
        if(extra != null) {
            return;
        }
        extra = initOrderBaseExtra;
    }

    /**
     *  以订单+skuNo为唯一标识,取Version最大的
     */
    public void filterMaxVersionItems() {
        Map<String, OrderItemDTO> maxVersionItemDTOMap = new HashMap<>();
        // Expects a non-null orderItemDTOS. The key joins tradeNo and skuNo by string
        // concatenation, so a null part adds the text "null".
        for(OrderItemDTO itemDTO : orderItemDTOS){
            String key = itemDTO.getTradeNo()+itemDTO.getSkuNo();
            // A later item replaces the stored one only when its version is strictly greater. For
            // versions 1, 3, 3 under one key, the first item with version 3 is kept.
            if(maxVersionItemDTOMap.containsKey(key) && itemDTO.getVersion() <= maxVersionItemDTOMap.get(key).getVersion()){
                continue;
            }
            maxVersionItemDTOMap.put(key, itemDTO);
        }
        // The new list follows HashMap iteration order, not the original order of the items.
        this.orderItemDTOS = new ArrayList<>(maxVersionItemDTOMap.values());
    }
}
