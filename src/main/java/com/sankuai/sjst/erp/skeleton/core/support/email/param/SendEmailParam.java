package com.sankuai.sjst.erp.skeleton.core.support.email.param;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;

/**
 * 发送邮件参数
 */
@Data
public class SendEmailParam {
    /** 邮件标题 */
    private String title;
    /** 邮件内容 */
    private String content;
    /** 邮件接收人 */
    private String to;
    /** 邮件发送名称 */
    private String fromName;
    /** 邮件附件信息 */
    @JSONField(serialize = false)
    private List<EmailAttach> attaches;
}
