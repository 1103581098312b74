/*
 * Builder-made request to change the sub-dishes of combos in a takeout order. It names the order,
 * the platform and the receipt copies to print, then nests a change for each combo. Each combo
 * change holds dish edits that pair the old item with its replacement.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

import lombok.Builder;
import lombok.ToString;

@ToString
@Builder
@Keep
public class ComboSubDishParam {

    /**
     * 订单Id
     */
    public String orderId;

    /**
     * 平台
     */
    public String wmPlatformType;

    /**
     * 需要打印的联
     */
    public List<String> printTypes;

    /**
     * 套餐信息列表。如果无需修改，请传空数组
     */
    public List<Combo> changeComboInfos;

    /**
     * One combo to edit, found by the parent item number together with the parent count.
     */
    @ToString
    @Builder
    @Keep
    public static final class Combo {

        /**
         * 父商品品商户ID
         */
        public String parentItemNo;

        /**
         * 父品数量
         */
        public int parentCount;

        /**
         * 子品列表。如果无需修改，请传空数组
         */
        public List<Dish> changeSubDishInfos;
    }

    /**
     * A single sub-dish edit. The old-side fields describe the dish as it stands and the new-side
     * fields describe the dish it becomes. Internal sku and spu ids are longs, while platform SKU
     * ids are strings. operateType decides which side matters: for example, 2 drops the old dish,
     * and 4 keeps the dish id but changes the spec.
     */
    @ToString
    @Builder
    @Keep
    public static final class Dish {

        /**
         * 记录商品所属的组ID
         */
        public long groupId;

        /**
         * 记录商品所属的组名称
         */
        public String groupName;

        /**
         * 老商品品商户ID
         */
        public String oldItemNo;

        /**
         * 老商品总数量(含数量、套餐、加料加价份数)
         */
        public int oldCount;

        /**
         * 老门店内部商品skuId
         */
        public long oldSkuId;

        /**
         * 老内部商品spuId
         */
        public long oldSpuId;

        /**
         * 老平台SKUId
         */
        public String oldPlatformSkuId;

        /**
         * 老商品名称
         */
        public String oldName;

        /**
         * 老商品规格
         */
        public String oldSpec;

        /**
         * 老商品单位份数(如果换品改单时，传商品份数；如果源商品移除时，无需传递)
         */
        public int reportCount;

        /**
         * 操作类型 枚举：Menu.ComboOpType {
         * //添加菜品
         * COMBO_ADD(1),
         * //移除菜品
         * COMBO_REMOVE(2),
         * //替换菜品
         * COMBO_REPLACE(3),
         * //规格变更，换菜品Id新老相同
         * COMBO_SPEC_CHANGE(4),
         * }
         */
        public int operateType;

        /**
         * 新平台SKUId
         */
        public String newPlatformSkuId;

        /**
         * 新门店内部商品skuId
         */
        public long newSkuId;

        /**
         * 新内部商品spuId
         */
        public long newSpuId;

        /**
         * 新商品名称
         */
        public String newName;

        /**
         * 新商品数量(无需传递)
         */
        public int newCount;

        /**
         * 新商品规格
         */
        public String newSpec;

    }

}
