package com.sankuai.sjst.rms.ls.discount.model;

/**
 * @description 校验接口
 */
public interface Validate {

    /**
     * 校验方法
     */
    void valid();
}
