package com.sankuai.sjst.rms.ls.print.common;

/**
 * 小票模板的运行环境名称 (the deployment the receipt is rendered in).
 */
public enum Environment {
    PROD, STAGE, TEST, DEV
}
