package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description 获取营业日志记录详情
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PoiDailyRecordDetailRespVO {

    /**
     *  营业日志标题列表
     */
    private List<DailyTitleTO> dailyTitleList;

    /**
     * 跨营业日退款
     */
    private CrossBusinessDayRefund crossBusinessDayRefund;
    /**
     * 营业数据
     */
    private List<BusinessDataTO> businessDataList;
    /**
     * 菜品销售数据
     */
    private List<DishSaleDataTO> dishSaleDataList;

    /**
     * 菜品分类统计
     */
    private DishTypeStatisticTO dishTypeStatisticTO;

    /**
     * 收银机
     */
    private CashRegisterTO cashRegisterTO;

    /**
     * 经营指标
     */
    private List<BusinessIndicatorsTO> businessIndicatorsList;

    /**
     * 取消信息
     */
    private CancelInfoTO cancelInfoList;

    /**
     * 菜品销售详情
     */
    private DishSaleDetailTO dishSaleDetails;

    /**
     * 菜品套餐销售明细
     */
    private DishSaleComboTO dishSaleComboTO;

    /**
     * 折扣信息
     */
    private DiscountInfoTO discountInfoTO;

    /**
     * 菜品销售详情（新版）
     */
    private DishSaleDetailV1TO dishSaleDetailsV1;

    /**
     * 菜品套餐销售明细（新版）
     */
    private DishSaleComboV1TO dishSaleComboTOV1;

    /**
     * 折扣信息（新版）
     */
    private DiscountInfoV1TO discountInfoTOV1;

    /**
     * 外卖统计
     */
    private DeliveryStatisticTO deliveryStatisticTO;
}
