package com.sankuai.sjst.rms.ls.permission.model;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Map;

/**
 * 发码查询响应信息
 */
@Data
@Accessors(chain = true)
public class PermissionCodeCheckResp {
    /**
     * 是否成功
     */
    private boolean success;
    /**
     * 描述
     */
    private String msg;
    /**
     * void or true/false
     */
    private Map<Integer, Boolean> result;
}
