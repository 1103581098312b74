/*
 * Carries the non-core extra attributes of one order as a serializable data object. Lombok
 * generates the accessors, equals, hashCode, toString, a no-argument constructor, an all-argument
 * constructor and a builder. The builder and the all-argument constructor cover only the fields
 * declared here, not those inherited from CommonDTO.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @description: 订单扩展信息，强依赖于订单，只存储订单的非核心信息，不要用扩展字段的时间等做业务逻辑
 **/
@Data
@TypeDoc(description = "订单扩展信息，强依赖于订单，只存储订单的非核心信息，不要用扩展字段的时间等做业务逻辑",
        name = "OrderExtraDTO", category = TypeCategory.CLASS)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OrderExtraDTO extends CommonDTO implements Serializable {

    @FieldDoc(description = "交易订单号", name = "tradeNo")
    private String tradeNo;

    /**
     * A boxed Boolean, so a value left unset stays null rather than defaulting to false; the same
     * holds for poiFirstOrder.
     */
    @FieldDoc(description = "本单用户是否收藏本门店", name = "favorites")
    private Boolean favorites;

    @FieldDoc(description = "是否本门店首单", name = "poiFirstOrder")
    private Boolean poiFirstOrder;

    @FieldDoc(description = "外卖取餐类型", name = "wmPickUpType")
    private Integer wmPickUpType;

    @FieldDoc(description = "订单优惠信息，比如饿了赠菜", name = "discounts")
    private String discounts;

    @FieldDoc(description = "收到订单时，KDS店内所处的工作模式:0-无,1-混合模式(店内既有智能后厨模式设备，也有叫号模式设备;2-智能后厨模式;3-叫号模式",
            name = "poiWorkMode")
    private Integer poiWorkMode;

    /**
     * Held as an Integer code rather than a Boolean, so this class does not reject values other
     * than the two documented ones.
     */
    @FieldDoc(description = "订单是否为第三方小程序下单，0-示例平台自有下单渠道；1-第三方小程序下单", name = "isThirdAppLetOrder")
    private Integer isThirdAppLetOrder;

    @FieldDoc(description = "版本", name = "version")
    private Integer version;
}
