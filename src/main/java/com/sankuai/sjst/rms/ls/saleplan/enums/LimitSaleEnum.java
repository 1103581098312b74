/*
 * Defines the two limit periods, meal section and business day, and converts to and from them.
 * getLimitSaleInfos turns every constant into a LimitSaleInfo in declaration order, so meal
 * section comes first. convert2LimitType turns a plan type into a limit code using the mode checks
 * from GoodsSalePlanTypeUtil.
 */
package com.sankuai.sjst.rms.ls.saleplan.enums;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.goods.content.GoodsSalePlanTypeUtil;
import com.sankuai.sjst.rms.ls.saleplan.vo.LimitSaleInfo;

import java.util.List;

import lombok.Getter;

@Getter
public enum  LimitSaleEnum {

    /**
     * 餐段
     */
    MEAL_SECTION(1, "餐段"),
    /**
     * 营业日
     */
    BUSINESS_DAY(2, "营业日");
    ;

    private int type;
    private String desc;

    LimitSaleEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public static List<LimitSaleInfo> getLimitSaleInfos(){
        List<LimitSaleInfo> limitSaleInfos = Lists.newArrayList();
        // Each LimitSaleInfo carries the constant's type code and its description as the display
        // name.
        for (LimitSaleEnum value : LimitSaleEnum.values()) {
            LimitSaleInfo limitSaleInfo = new LimitSaleInfo();
            limitSaleInfo.setLimitSaleType(value.getType());
            limitSaleInfo.setModeName(value.getDesc());
            limitSaleInfos.add(limitSaleInfo);
        }
        return limitSaleInfos;
    }

    public static int convert2LimitType(int planType){

        // Business-day mode is tested first, so a plan type that passed both checks would map to
        // 2. A plan type matching neither gives 0, which is not a constant's code.
        if (GoodsSalePlanTypeUtil.isBusinessDayMode(planType)){
            return BUSINESS_DAY.getType();
        }
        if(GoodsSalePlanTypeUtil.isMealSectionMode(planType)){
            return MEAL_SECTION.getType();
        }
        return 0;
    }

}
