package com.sankuai.sjst.rms.saleplan.core.common.model;

/**
 * 值对象
 */
public interface Value {

}
