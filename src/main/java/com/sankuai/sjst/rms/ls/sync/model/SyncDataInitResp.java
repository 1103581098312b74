/*
 * Result of a data sync initialization: a return code and message.
 */
package com.sankuai.sjst.rms.ls.sync.model;

import lombok.Data;

/**
 * 初始化数据同步出参
 */
@Data
public class SyncDataInitResp {

    private int code;
    private String message;
}
