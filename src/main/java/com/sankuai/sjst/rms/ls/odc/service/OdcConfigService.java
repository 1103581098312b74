/*
 * Declares the shop-keyed configuration operations for the order-acceptance center: saving configs
 * supplied from the cloud, reading them, switching order acceptance on or off with an operator id,
 * deleting them, and reading the accept-order and checkout settings.
 */
package com.sankuai.sjst.rms.ls.odc.service;

import com.sankuai.sjst.rms.ls.odc.common.OdcConfigsEnum;
import com.sankuai.sjst.rms.ls.odc.domain.OdcConfig;

import java.sql.SQLException;

/**
 * 接单中心 - 配置相关接口
 *
 */
public interface OdcConfigService {

    void saveCloudConfigs(OdcConfig odcConfig);

    OdcConfig getOdcConfig(Integer shopId);

    void modifyAcceptOrderConfig(Integer shopId, Boolean acceptOrder, Long operatorId);

    void deleteConfigs(Integer shopId) throws SQLException;

    OdcConfigsEnum.AcceptOrderEnum getAcceptOrderConfig(Integer shopId);

    OdcConfigsEnum.CheckoutEnum getCheckoutConfig(Integer shopId);

}
