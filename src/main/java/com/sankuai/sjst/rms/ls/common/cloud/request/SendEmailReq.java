/*
 * Email request built through its Lombok builder; equality, hashing and toString cover email, type
 * and data.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 发送邮件
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public class SendEmailReq {

    private String email;
    private Integer type;
    private String data;
}
