/*
 * Defines the switches for merging identical dishes on kitchen display cards, each with a stable
 * integer code, a title and an explanatory text. Callers store the codes and map them back with
 * getByType. getDefault supplies the code list used when nothing is configured, and that list is
 * empty, so no merge rule starts switched on.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting;

import java.util.ArrayList;
import java.util.List;

public enum KdsCombineGoodsEnum {
    SAME_ORDER(1, "合并相同菜", "开启后，同订单内同一菜品卡片做法备注均相同的会合并展示，其它合并规则见下方具体设置"),
    DIFFERENT_ORDER(2, "不同订单合并相同菜", "不同订单/桌台下单，规格、做法、备注等信息完全相同的菜品合并展示"),
    SUB_GOODS_AND_NORMAL_GOODS(3, "套餐子菜和普通菜合并", "同一菜品，不管是套餐售卖还是单独售卖，统一合并到一起处理，推荐开启"),
    DIFFERENT_PRACTICES_OR_PACK(4, "不区分做法/加料/打包合并相同菜", "同一菜品，不论做法、加料、打包状态是否相同，都希望合并到一起处理时，推荐开启"),
    OVER_TIME_GOODS(5, "超时菜品合并展示", "同一菜品，不论是否超时，都希望合并一起处理时，推荐开启"),
    DIFFERENT_COMMENTS(6, "不区分备注合并相同菜", "同一菜品，不论备注是否相同，都合并展示"),
    DIFFERENT_SPECS(7, "不区分规格合并相同菜", "同一菜品，不论规格是否相同，都合并展示"),
    ;

    /**
     * 类型
     */
    private int type;
    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String desc;

    KdsCombineGoodsEnum(int type, String title, String desc) {
        this.type = type;
        this.title = title;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Gets default.
     *
     * @return the default
     */
    public static List<Integer> getDefault() {
        // Returns a new empty mutable list on each call, so a caller can add codes without
        // affecting anyone else.
        return new ArrayList<>();
    }

    /**
     * Gets by type.
     *
     * @param type the type
     * @return the by type
     */
    public static KdsCombineGoodsEnum getByType(Integer type) {
        // Scans values() in declaration order and compares the boxed int by value, so getByType(3)
        // yields SUB_GOODS_AND_NORMAL_GOODS. The first match wins, so codes must stay unique.
        for (KdsCombineGoodsEnum kdsPosPrintTypeEnum : KdsCombineGoodsEnum.values()) {
            if (type != null && type.equals(kdsPosPrintTypeEnum.getType())) {
                return kdsPosPrintTypeEnum;
            }
        }

        return null;
    }

}
