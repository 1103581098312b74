/*
 * Operation-log entry types. Each has a source group (3 takeout, 1 in-store, 2 delivery, per the
 * section comments), a type code and a label. Type codes are unique across all groups, so type
 * alone tells entries apart.
 */
package com.sankuai.ng.business.order.constants.enums;

public enum OperationType {

    /**-------------------------------外卖订单操作日志--------------------------**/

    JIE_DAN(3, 1, "接单"),
    CANCEL_ORDER(3, 2, "取消接单"),

    /**-------------------------------店内订单操作日志--------------------------**/

    KAI_TAI(1, 3, "开台"),
    LIAN_TAI(1, 4, "联台"),
    CANCEL_LIAN_TAI(1, 5, "取消联台"),
    EDIT_LIAN_TAI(1, 6, "编辑联台"),
    BING_TAI(1, 7, "并台"),
    ZHUANG_TAI(1, 8, "转台"),
    CHE_TAI(1, 9, "撤台"),

    /**-------------------------------配送单操作日志--------------------------**/


    QU_XIAO_PEI_SONG(2,21,"取消配送"),
    QI_SHOU_JIE_DAN(2,22,"骑手接单"),
    QI_SHOU_DAO_DIAN(2,23,"骑手到店"),
    QI_SHOU_QU_CAN(2,24,"骑手取餐"),
    QI_SHOU_SONG_DA(2,25,"骑手送达"),
    QUE_RENG_SONG_CHU(2,26,"确认送出"),
    ;

    /**
     * Arguments are in the order source, type, name, which differs from the field order below.
     */
    OperationType(int source, int type, String name){
        this.type = type;
        this.name = name;
        this.source = source;
    }

    /**
     * Fields are not final, so the setters below change the single shared constant for every user
     * in the process.
     */
    int type;
    String name;
    int source;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
