/*
 * Key-value lookup from which DiffConfigUtils reads every diff and decoupling setting.
 */
package com.sankuai.sjst.rms.order.calculator.diff.config;

public interface IDiffConfigService {

    /**
     * 获取开关信息
     */
    public String get(String key);

}
