package com.sankuai.sjst.rms.ls.permission.model;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Map;

/**
 * 发码与门店状态查询响应信息
 */
@Data
@Accessors(chain = true)
public class CodePoiStatusQueryResp {
    /**
     * 是否成功
     */
    private boolean success;
    /**
     * 描述
     */
    private String msg;
    /**
     * void or poi_status
     */
    private Map<Integer, Integer> result;
}
