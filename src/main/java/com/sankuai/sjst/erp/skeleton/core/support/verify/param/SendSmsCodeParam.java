/*
 * Adds SMS template, prefix and organization fields to the shared send parameters.
 */
package com.sankuai.sjst.erp.skeleton.core.support.verify.param;

import lombok.Data;

@Data
public class SendSmsCodeParam extends SmsCodeParam {

    private Integer smsTemplateId;

    private Integer smsPrefixId;

    private String organizationId;

}
