/*
 * Carries one order line item for the kitchen side: links to its trade, sub-trade and batch, dish
 * identity, quantity or weight, status codes, remarks and extension strings. Lombok generates
 * accessors, equals/hashCode, toString, a builder and both constructors, and the all-args
 * constructor takes fields in declaration order, so reordering or inserting fields changes its
 * signature. Combo items hold their children in a list of this same type, which forms a tree. The
 * only hand-written logic fills in a missing pickup status.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.PickupStatusEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.SkuTypeCode;
import com.sankuai.sjst.rms.kds.facade.order.enums.SourceTypeCode;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok's class-level builder and toString cover only the fields declared here, so anything
 * inherited from CommonDTO must be set through its setters after building.
 */
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "订单商品模型",
        name = "OrderItemDTO"
)
@AllArgsConstructor
@ToString
@Data
@Builder
@NoArgsConstructor
public class OrderItemDTO extends CommonDTO implements Serializable {

    @FieldDoc(description = "交易订单号", name = "tradeNo")
    private String tradeNo;

    @FieldDoc(description = "交易子订单号，主订单子订单模型填写", name = "subTradeNo")
    private String subTradeNo;

    @FieldDoc(description = "批次号，菜品批次号", name = "batchNo")
    private String batchNo;

    /**
     * Boxed Integer, so a caller that never sets it leaves null rather than a SourceTypeCode
     * value.
     */
    @FieldDoc(description = "订单来源类型", name = "sourceType", type = SourceTypeCode.class)
    private Integer sourceType;

    @FieldDoc(description = "商品No", name = "skuNo")
    private String skuNo;

    @FieldDoc(description = "商品ID", name = "skuId")
    private String skuId;

    @FieldDoc(description = "外卖菜品关联的堂食菜品SkuId", name = "posSkuId")
    private String posSkuId;

    @FieldDoc(description = "spuId", name = "spuId", type = String.class)
    private String spuId;

    @FieldDoc(description = "外卖菜品关联的堂食菜品SpuId", name = "posSpuId")
    private String posSpuId;

    @FieldDoc(description = "商品名", name = "skuName")
    private String skuName;

    /**
     * @see PickupStatusEnum
     */
    @FieldDoc(description = "取餐状态", name = "pickupStatus")
    private Integer pickupStatus;

    @FieldDoc(description = "规格", name = "spec")
    private String spec;

    @FieldDoc(description = "1正常菜 2称重菜", name = "skuType", type = SkuTypeCode.class)
    private Integer skuType;

    @FieldDoc(description = "份数", name = "count")
    private Integer count;

    /**
     * Kept as a string so the decimal value travels unchanged; parse it into a decimal type before
     * doing arithmetic with it.
     */
    @FieldDoc(description = "重量，计算使用decimal", name = "weight")
    private String weight;

    @FieldDoc(description = "单位:kg/千克/份等", name = "uom")
    private String uom;

    /**
     * Primitive, so an unset field reads as false and Lombok names its getter isCombo, unlike the
     * Boolean tempDish, which stays null when unset.
     */
    @FieldDoc(description = "是否是套餐", name = "combo")
    private boolean combo;

    @FieldDoc(description = "订单类型，1堂食/2打包", name = "deliverType")
    private Integer deliverType;

    @FieldDoc(description = "菜品备注", name = "remark")
    private String remark;

    @FieldDoc(description = "菜品备注扩展", name = "remarkExtra")
    private String remarkExtra;

    @FieldDoc(description = "0正常1转出（无效）", name = "status")
    private Integer status;

    @FieldDoc(description = "0正常1催菜", name = "urgeStatus")
    private Integer urgeStatus;

    @FieldDoc(description = "上菜服务时间，0-立即上菜、1-稍后上菜", name = "servingStatus")
    private Integer servingStatus;

    @FieldDoc(description = "制作优先-标签", name = "makePriority")
    private String makePriority;

    @FieldDoc(description = "退菜数量", name = "refundCount")
    private Integer refundCount;

    @FieldDoc(description = "所属套餐SkuNo", name = "parentSkuNo")
    private String parentSkuNo;

    /**
     * This string and extraDTOS hold the same data in two forms, and nothing in this class
     * converts one into the other or keeps them matched.
     */
    @FieldDoc(description = "加料、口味信息，是extraDTOS的json化字符串,智能版ls上传时使用", name = "extra")
    private String extra;

    @FieldDoc(description = "菜品扩展信息", name = "itemExtra")
    private String itemExtra;

    @FieldDoc(description = "菜品相关的配置快照", name = "settingSnapshot")
    private String settingSnapshot;

    @FieldDoc(description = "加料、口味信息，是extra反序列化对象，历史遗留", name = "extraDTOS", type = List.class)
    private List<ItemExtraDTO> extraDTOS;

    @FieldDoc(description = "是否临时菜", name = "tempDish")
    private Boolean tempDish;

    @FieldDoc(description = "打印档口Id", name = "printConfigId")
    private String printConfigId;

    @FieldDoc(description = "下单时间", name = "orderTime")
    private Long orderTime;

    @FieldDoc(description = "预约时间", name = "bookTime")
    private Long bookTime;

    @FieldDoc(description = "操作人", name = "operatorId")
    private String operatorId;

    @FieldDoc(description = "操作人姓名", name = "operatorName")
    private String operatorName;

    @FieldDoc(description = "订单明细扩展", name = "orderItemExtraDTO")
    private OrderItemExtraDTO orderItemExtraDTO;

    @FieldDoc(description = "版本", name = "version")
    private Integer version;

    /**
     * Children are of this same type and may nest again; parentSkuNo on a child is a separate
     * field that this class does not check against this list.
     */
    @FieldDoc(description = "套餐子菜品", name = "subOrderItemDTOS", type = List.class)
    private List<OrderItemDTO> subOrderItemDTOS;


    /**
     * Sets the status only when it is null, so a repeated call changes nothing. A null status
     * becomes WAIT_PICK_UP's code, while any value already set stays as it is. The call does not
     * reach the items in subOrderItemDTOS.
     */
    public void initPickupStatus() {
        if (this.getPickupStatus() == null) {
            this.setPickupStatus(PickupStatusEnum.WAIT_PICK_UP.getCode());
        }
    }}
