/*
 * Maps integer table business codes 1 to 5 onto named kinds, each with a Chinese description.
 */
package com.sankuai.ng.business.table.common.bean;

public enum TableBusinessType {
    TABLE_TYPE_SINGLE(1, "单桌台"),
    TABLE_TYPE_UNION(2, "普通联台"),
    TABLE_TYPE_BANQUET(3, "宴会联台"),
    TABLE_TYPE_ADJUST(4, "调整单"),
    TABLE_TYPE_MANUAL(5, "外卖手动录单"),
    ;

    private final int type;
    private final String des;

    TableBusinessType(int type, String des) {
        this.type = type;
        this.des = des;
    }

    /**
     * Scans the values in order and falls back to TABLE_TYPE_SINGLE when no code matches, so it
     * never returns null. For example, getByType(3) gives TABLE_TYPE_BANQUET and getByType(9)
     * gives TABLE_TYPE_SINGLE.
     */
    public static TableBusinessType getByType(int type){
        for(TableBusinessType tableType: TableBusinessType.values()){
            if(tableType.getType() == type){
                return tableType;
            }
        }
        return TABLE_TYPE_SINGLE;
    }

    public int getType() {
        return type;
    }

    public String getDes() {
        return des;
    }


}
