package com.sankuai.sjst.rms.ls.kds.bo;

/**
 * kds聚合根统一接口定义
 *
 */
public interface IKdsAggregate {
}
