/*
 * Returns one item's sale-plan settings: the stock-limit mode, the quantities for that mode,
 * meal-period entries, the sold-out, oversold and linkage switches, and the item and store the
 * plan belongs to. The fields are public and also have Lombok getters and setters, so they can be
 * read or written directly or through accessors. All values are boxed, so null means not set.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.facebook.swift.codec.ThriftField;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class QuerySalePlanTO {

    @ThriftField(value = 1)
    @FieldDoc(description = "沽清模式类型 PlanTypeEnum")
    public Integer planType;

    /**
     * The field docs tie each quantity to a planType mode. totalQuantity serves the total-stock
     * mode, and the next two serve the business-day mode.
     */
    @ThriftField(value = 2)
    @FieldDoc(description = "总库存 含总数模式使用")
    public Double totalQuantity;

    @ThriftField(value = 3)
    @FieldDoc(description = "营业日限售库存 含营业模式使用")
    public Double limitQuantity;

    @ThriftField(value = 4)
    @FieldDoc(description = "营业日当天剩余库存 含营业模式使用")
    public Double remainQuantity;

    /**
     * Only used in meal-period mode and can be null in the other modes.
     */
    @ThriftField(value = 5)
    @FieldDoc(description = "餐段信息 含餐段模式使用")
    public List<SaveSalePlanIntervalTO> intervalTOList;

    @ThriftField(value = 6)
    @FieldDoc(description = "今日售罄 功能 SaleStatusEnum")
    public Integer status;

    @ThriftField(value = 7)
    @FieldDoc(description = "超售规则 AllowOversoldEnum")
    public Integer allowOversold;

    @ThriftField(value = 8)
    @FieldDoc(description = "堂食售罄联动外卖售罄功能 SyncSellingOffEnum")
    public Integer syncSellingOff;

    @ThriftField(value = 9)
    @FieldDoc(description = "供应链联动开关")
    public Integer scmLinkSwitch;

    @ThriftField(value = 10)
    @FieldDoc(description = "外卖联动开关")
    public Integer wmLinkSwitch;

    /**
     * itemId, itemType, channelCode and onlineSalesId together say which item, on which channel
     * and in which store, this plan covers.
     */
    @ThriftField(value = 11)
    @FieldDoc(description = "菜品id")
    public Long itemId;

    @ThriftField(value = 12)
    @FieldDoc(description = "菜品类型")
    public Integer itemType;

    @ThriftField(value = 13)
    @FieldDoc(description = "业务渠道")
    public Integer channelCode;

    @ThriftField(value = 14)
    @FieldDoc(description = "onlineSalesId 店铺id")
    public Long onlineSalesId;

    @ThriftField(value = 15)
    @FieldDoc(description = "库存生效时间")
    public Integer validityPeriod;

}
