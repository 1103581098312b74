/*
 * Adds the entered code, serialised as smscode, the name VerifySupport excludes from its logs.
 */
package com.sankuai.sjst.erp.skeleton.core.support.verify.param;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class VerifySmsCodeParam extends SmsCodeParam {

    @JSONField(name = "smscode")
    private String smsCode;

}
