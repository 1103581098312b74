/*
 * Declares the lookups for service fee configurations, one by id and one returning all of them.
 */
package com.sankuai.ng.config.sdk.serviceFee;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import java.util.Collection;

public interface ServiceFeeService extends ConfigSdkBase {

    /**
     * 根据服务费Id查询服务费的配置信息
     *
     * @param id 服务费Id
     */
    ServiceFeeConfig findServiceFee(Long id);

    /**
     * 获取所有服务费配置
     *
     * @return 服务费配置列表
     */
    Collection<ServiceFeeConfig> findAll();


}
