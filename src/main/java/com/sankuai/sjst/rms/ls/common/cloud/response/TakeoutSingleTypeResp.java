/*
 * Groups one takeout type's figures for the operations center: accepted orders, income and
 * discount totals, and dish stats. Refund orders are split into those within the current shift and
 * those crossing shifts.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.common.cloud.response.discount.RotaDiscountsStatsTO;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * @Description 返回运营中心单个外卖类型的数据
 */
@ToString
@Data
public class TakeoutSingleTypeResp {

    @FieldDoc(description = "订单列表")
    public List<RotaTakeoutConfirmOrderTO> acceptOrders;

    @FieldDoc(description = "订单收入汇总")
    public List<RotaTakeoutIncomeTO> incomeStats;

    @FieldDoc(description = "订单优惠汇总")
    public RotaDiscountsStatsTO discountsStats;

    @FieldDoc(description = "菜品相关")
    public List<RotaTakeoutOrderGoodsTO> orderGoodsStats;

    /**
     * Boxed, so it may be null when no type is set.
     */
    @FieldDoc(description = "外卖类型,对应OrderSourceEnum")
    public Integer type;

    @FieldDoc(description = "本班次逆向单列表")
    public List<RotaTakeoutRefundOrderTO> currentRotaRefundOrders;

    @FieldDoc(description = "跨班次逆向单列表")
    public List<RotaTakeoutRefundOrderTO> acrossRotaRefundOrders;
}
