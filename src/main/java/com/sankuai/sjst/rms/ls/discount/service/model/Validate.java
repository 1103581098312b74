package com.sankuai.sjst.rms.ls.discount.service.model;

/**
 * 可自校验的参数：不合法时 valid() 抛出异常
 */
public interface Validate {

    void valid();
}
