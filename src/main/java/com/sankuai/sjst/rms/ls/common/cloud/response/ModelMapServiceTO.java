package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

/**
 * @description 商家模块与商家角色映射
 */
@Data
public class ModelMapServiceTO {
    /**
     * 模块id
     */
    private Integer modelType;

    /**
     * 授权商家角色id
     */
    private List<Integer> serviceIdList;
}
