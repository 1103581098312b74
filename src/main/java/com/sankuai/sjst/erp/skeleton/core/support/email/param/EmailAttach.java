package com.sankuai.sjst.erp.skeleton.core.support.email.param;

import lombok.Data;

/**
 * 邮件附件信息
 */
@Data
public class EmailAttach {
    /** 文件名字 */
    private String attachName;
    /** 文件名字类型 */
    private String attachType;
    /** 文件字节数据 */
    private byte[] attachBytes;
}
