/*
 * Table operation states, each with an int code and a Chinese label. The code is the only numeric
 * identity, and no two constants share one.
 */
package com.sankuai.ng.enums;

public enum TableOperationEnum {
    NORMAL(0,"可操作状态"),/***正常状态*/
    /**
     * DISABLE, SELECTED and SELECT_ABLE take codes 1, 2 and 3 from the CodeValue kind constants.
     * The other selected states use literal codes in the 21 to 27 and 33 to 41 ranges, listed out
     * of numeric order.
     */
    DISABLE(CodeValue.KIND_ONE,"不可点状态"),
    SELECTED(CodeValue.KIND_TWO,"选中状态"),
    SELECTED_TRANSFER_SOURCE(21,"选中状态--转出选中"),
    SELECTED_TRANSFER_TARGET(22,"选中状态--转入选中"),
    SELECTED_SHARE_TRANSFER_SOURCE(33,"拼桌--选中状态--转出选中"),
    SELECTED_MERGE_SOURCE(23,"选中状态--待合并选中"),
    SELECTED_MERGE_TARGET(24,"选中状态--合并至选中"),
    SELECTED_UNION_TARGET(25,"选中状态--联台"),
    SELECTED_SHARE_MERGE_SOURCE(36,"拼桌--选中状态--待合并选中"),
    SELECTED_SHARE_MERGE_TARGET(37,"拼桌--选中状态--合并至选中"),
    SELECTED_SHARE_MERGE(38,"拼桌--选中状态--拼桌内合并"),
    SELECTED_TRANSFER_GOODS_SOURCE(26,"选中状态--待转出"),
    SELECTED_TRANSFER_GOODS_TARGET(27,"选中状态--转菜至"),
    SELECTED_SHARE_TRANSFER_GOODS_SOURCE(39,"拼桌-选中状态--待转出"),
    SELECTED_SHARE_TRANSFER_GOODS_TARGET(40,"拼桌-选中状态--转菜至"),
    SELECTED_SHARE_TRANSFER_GOODS(41, "拼桌--选中状态--拼桌内转菜"),
    SELECT_ABLE(CodeValue.KIND_THREE,"可选中状态"),
    ;
    private final int code;
    private final String value;

    TableOperationEnum(int code, String value){
        this.code = code;
        this.value= value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
