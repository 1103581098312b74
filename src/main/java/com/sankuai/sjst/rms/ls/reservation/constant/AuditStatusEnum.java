/*
 * Audit states, each pairing an integer code with a display message; Lombok generates the getters.
 */
package com.sankuai.sjst.rms.ls.reservation.constant;

import lombok.Getter;

@Getter
public enum AuditStatusEnum {

    AUDITING(1,"审核中"),
    COMPLETED(2,"通过"),
    REJECTED(3,"拒绝");


    private int code;

    private String msg;

    AuditStatusEnum(int code,String msg){
        this.code = code;
        this.msg = msg;
    }
}
