/*
 * Lists dish display template types, with codes 1 to 5. Only CUSTOM carries a whitelist key; the
 * other four have null. The whitelist helpers split the codes by key: for the same list of keys,
 * the include and exclude results together cover all five codes with no overlap.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting;

import java.util.ArrayList;
import java.util.List;

public enum DishTempTypeEnum {
    GOODS(1, "按菜品展示", "选择合适的菜品展示类型，提升操作效率", null),
    GOODS_TYPE_ONE_COLUMN(2, "按菜品分类展示（一类一列）", "选择合适的菜品展示类型，提升操作效率", null),
    GOODS_TYPE_TWO_COLUMN(3, "按菜品分类展示（一类二列）", "选择合适的菜品展示类型，提升操作效率", null),
    GOODS_TYPE_THREE_COLUMN(4, "按菜品分类展示（一类三列）", "选择合适的菜品展示类型，提升操作效率", null),
    CUSTOM(5, "自定义模式", "选择合适的菜品展示类型，提升操作效率", "kds_kitchen_setting_dgf"),
    ;


    private int type;
    private String title;
    private String desc;

    public String getWhiteListKey() {
        return whiteListKey;
    }

    /**
     * A null key means the type is not gated by a whitelist, so it always appears in the exclude
     * result and never in the include result.
     */
    private String whiteListKey;
    DishTempTypeEnum(int type, String title, String desc, String whiteListKey){
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.whiteListKey = whiteListKey;
    }

    public int getType(){
        return type;
    }

    public String getTitle(){
        return title;
    }

    public String getDesc(){
        return desc;
    }

    public static Integer getDefault(){
        return GOODS.getType();
    }

    public static DishTempTypeEnum getByType(Integer type){
        for(DishTempTypeEnum dtte : values()){
            if(type != null && type.equals(dtte.getType())){
                return dtte;
            }
        }
        return null;
    }

    /**
     * Builds a new mutable list on each call, in declaration order: [1, 2, 3, 4, 5].
     */
    public static List<Integer> getAllTypes() {
        List<Integer> list = new ArrayList<>();
        for (DishTempTypeEnum dtte : DishTempTypeEnum.values()) {
            list.add(dtte.getType());
        }
        return list;
    }

    /**
     * Wraps the single key in a one-element list and returns the first matching code. With
     * CUSTOM's key the result is 5. Any other key, including null, gives an empty match and so
     * returns null.
     */
    public static Integer getAllTypesInWhiteList(String whiteListKey) {
        List<String> tempWhiteListKeys = new ArrayList<>();
        tempWhiteListKeys.add(whiteListKey);
        List<Integer> typesInWhiteList = getAllTypesInWhiteList(tempWhiteListKeys);
        if (typesInWhiteList != null && !typesInWhiteList.isEmpty()) {
            return typesInWhiteList.get(0);
        }
        return null;
    }

    /**
     * The key list must not be null, because contains is called on it for CUSTOM. An empty list
     * gives an empty result.
     */
    public static List<Integer> getAllTypesInWhiteList(List<String> whiteListKeys) {
        List<Integer> whiteListTypes = new ArrayList<>();
        for (DishTempTypeEnum dtte : DishTempTypeEnum.values()) {
            // The null check keeps ungated types out of the result even when the key list contains
            // null.
            if (dtte.getWhiteListKey() != null && whiteListKeys.contains(dtte.getWhiteListKey())) {
                whiteListTypes.add(dtte.getType());
            }
        }
        return whiteListTypes;
    }

    /**
     * With a list that holds CUSTOM's key the result is [1, 2, 3, 4]. With an empty list it is all
     * five codes. The list must not be null.
     */
    public static List<Integer> getAllTypesExcludeWhiteList(List<String> whiteListKeys) {
        List<Integer> withoutWhiteListTypes = new ArrayList<>();
        for (DishTempTypeEnum dtte : DishTempTypeEnum.values()) {
            if (dtte.getWhiteListKey() == null || !whiteListKeys.contains(dtte.getWhiteListKey())) {
                withoutWhiteListTypes.add(dtte.getType());
            }
        }
        return withoutWhiteListTypes;
    }
}
