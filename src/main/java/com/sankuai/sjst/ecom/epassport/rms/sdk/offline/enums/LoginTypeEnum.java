/*
 * Login types whose integer code, not the constant, is stored and queried.
 */
package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.enums;

public enum LoginTypeEnum {
    PASSWORD(1),
    MOBILE(2),
    ;

    Integer code ;

    public int getCode() {
        return code;
    }
    LoginTypeEnum(int code){
      this.code = code;
    };
}
