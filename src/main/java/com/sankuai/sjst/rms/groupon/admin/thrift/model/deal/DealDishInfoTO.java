/*
 * Describes the dishes linked to a deal as a tree. A DealDishInfoTO holds groups, each group holds
 * its basic settings and a list of SubDishTO, and a sub-dish may point to a SaasGoodsTO.
 */
package com.sankuai.sjst.rms.groupon.admin.thrift.model.deal;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealDishInfoTO {

    // 关联菜品分组
    public List<DealDishGroupTO> dealDishGroupTOs;

    // 菜品类型
    public Integer dealDishType;


    @Getter
    @Setter
    public static class DealDishGroupTO {

        // 菜品分组基础信息
        public DealDishGroupBasic dealDishGroupBasic;

        // 子菜品
        public List<SubDishTO> subDishes;

    }


    @Getter
    @Setter
    public static class SubDishTO {

        // 菜品Id
        public Long subDishId;

        // 菜品名称
        public String subDishName;

        // 规格名称
        public String subDishUnit;

        // 数量
        public Integer subDishNum;

        // 价格
        @Getter(AccessLevel.NONE)
        @Setter(AccessLevel.NONE)
        public Integer subDishPrice;

        // SaaS商品信息
        public SaasGoodsTO saasGoodsTO;

    }

    @Getter
    @Setter
    public static class DealDishGroupBasic {
        // 组名称
        public String groupName;
        // 是否可点多个
        public Boolean canChoice;
        // 选择方式
        public Integer choiceType;
        // 可选数量
        public Integer choiceNum;
    }
}
