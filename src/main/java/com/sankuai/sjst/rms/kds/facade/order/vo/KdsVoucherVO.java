/*
 * Carries one kitchen-display voucher as a plain serializable record. It holds the tenant and shop
 * it belongs to, the order it came from, its voucher and business codes, and its item rows. Lombok
 * generates accessors, equals/hashCode, toString, a builder and both constructors, so the class
 * has no behaviour beyond holding values.
 */
package com.sankuai.sjst.rms.kds.facade.order.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@TypeDoc(
        category = TypeCategory.CLASS,
        description = "kds单据展示层模型",
        name = "KdsVoucherVO"
)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class KdsVoucherVO implements Serializable  {
    @FieldDoc(
            description = "租户id",
            name = "tenantId"
    )
    private String tenantId;

    @FieldDoc(
            description = "门店id",
            name = "shopId"
    )
    private String shopId;

    @FieldDoc(
            description = "订单号",
            name = "tradeNo"
    )
    private String tradeNo;

    /**
     * This is a boxed Integer, so it stays null when unset. It says how tradeNo should be read, so
     * the two fields belong together.
     */
    @FieldDoc(
            description = "tradeNo映射的字段类型，见TradeNoTypeEnum",
            name = "tradeNoType"
    )
    private Integer tradeNoType;

    @FieldDoc(
            description = "单据类型 1.配菜单 2.制作单 3.传菜单 4.叫号单 5.待开始单，见VoucherTypeEnum",
            name = "voucherType"
    )
    private Integer voucherType;

    @FieldDoc(
            description = "线上订单号",
            name = "orderNo"
    )
    private String orderNo;

    @FieldDoc(
            description = "业务类型 1.快餐 2.正餐 3.美团外卖 4.饿了么外卖 11.自营外卖，见KdsBusinessTypeEnum",
            name = "businessType"
    )
    private Integer businessType;


    /**
     * The list of item rows may be null when built without it, since nothing here defaults it to
     * empty.
     */
    @FieldDoc(
            description = "套餐子菜品",
            name = "kdsVoucherItems"
    )
    private List<KdsVoucherItemVO> kdsVoucherItems;
}
