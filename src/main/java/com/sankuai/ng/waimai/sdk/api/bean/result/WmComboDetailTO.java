/*
 * Describes a combo dish as a three-level tree: one combo info holding named groups, each group
 * holding its sub-dishes with ids, a count, a store count and a spec. The types only hold public
 * fields, and their toString methods nest, so printing the outer object prints the whole tree.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class WmComboDetailTO {
    @Override
    public String toString() {
        return "WmComboDetailTO(comboInfo=" + comboInfo + ")";
    }

    public ComboDishInfoTO comboInfo;

    @Keep
    public static class ComboDishInfoTO{
        public String  comboName;
        public List<GroupTO> subDishGroups;

        @Override
        public String toString() {
            // Concatenating the list calls each group's toString, which in turn prints that
            // group's dishes; a null list prints as null.
            return "WmComboDetailTO.ComboDishInfoTO(comboName=" + comboName + ", subDishGroups=" + subDishGroups + ")";
        }
    }

    @Keep
    public static class GroupTO{
        public long groupId;
        public String groupName;
        public List<DishTO> subDishes;

        @Override
        public String toString() {
            return "WmComboDetailTO.GroupTO(groupId=" + groupId + ", groupName=" + groupName + ", subDishes=" + subDishes + ")";
        }
    }

    @Keep
    public static class DishTO{
        public  long spuId;
        public  String platformSkuId;
        public long skuId;
        public String spuName;
        public int count;
        public  int storeCount;
        public  String spec;


        @Override
        public String toString() {
            // This is the innermost level of the nested printout; a null spec or spuName prints as
            // null.
            return "WmComboDetailTO.DishTO(spuId=" + spuId + ", platformSkuId=" + platformSkuId + ", skuId=" + skuId + ", spuName=" + spuName + ", count=" + count + ", storeCount=" + storeCount + ", spec=" + spec + ")";
        }
    }

}
