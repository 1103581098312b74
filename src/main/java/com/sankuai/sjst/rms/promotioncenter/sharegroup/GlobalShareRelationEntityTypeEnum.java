/*
 * Lists the entity types a global share relation can target, each carried as an integer code;
 * VIP_CARD_TYPE is code 1.
 */
package com.sankuai.sjst.rms.promotioncenter.sharegroup;

public enum GlobalShareRelationEntityTypeEnum {

    VIP_CARD_TYPE(1);

    GlobalShareRelationEntityTypeEnum(int code) {
        this.code = code;
    }

    GlobalShareRelationEntityTypeEnum() {

    }

    private int code;

    public int getCode() {
        return code;
    }

}
