/*
 * Changes and reads order-accepting settings for a poiId. modifyAcceptOrderConfig first loads the
 * stored row and checks the risk amount. It then pushes the change to the cloud and, once that
 * call returns, updates the row or inserts one built from defaults. Failures become RmsException
 * codes. The read methods fall back to fixed defaults when no row exists, and two methods save or
 * delete rows directly through OdcConfigDao.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.request.ModifyAcceptOrderConfigReq;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.odc.common.OdcConfigsEnum;
import com.sankuai.sjst.rms.ls.odc.db.dao.OdcConfigDao;
import com.sankuai.sjst.rms.ls.odc.domain.OdcConfig;
import com.sankuai.sjst.rms.ls.odc.helper.TOTransferHelper;
import com.sankuai.sjst.rms.ls.odc.service.OdcConfigService;
import com.sankuai.sjst.rms.ls.odc.utils.Asserts;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
@Service
public class OdcConfigServiceImpl implements OdcConfigService {

    @Inject
    CloudApi cloudApi;

    @Inject
    OdcConfigDao odcConfigDao;

    //最小风险额度
    private static final long MIN_RISK_AMOUNT = 1L;
    //最大风险额度
    private static final long MAX_RISK_AMOUNT = 99999999L;


    /**
     * Both injected fields are set by field injection after this constructor runs, so they are
     * still null inside it.
     */
    @Inject
    OdcConfigServiceImpl(){
    }

    /**
     * 设置接单配置
     *
     * @param poiId      poiId
     * @param autoAccept true 自动接单 false 手动接单
     * @param riskAmount 风险额度
     */
    @Override
    public void modifyAcceptOrderConfig(Integer poiId, Boolean autoAccept, Long riskAmount) {
        // The stored row is read before validation because both the pay-mode check and the choice
        // between update and insert depend on it; null means there is no row for this poiId.
        OdcConfig byPoiId = odcConfigDao.getByPoiId(poiId);
        // Validation runs outside the try, so a range failure surfaces with its own code instead
        // of being turned into SYSTEM_ERROR.
        validateConfigParams(autoAccept, riskAmount, byPoiId);

        try {
            //调云端接口
            ModifyAcceptOrderConfigReq req = TOTransferHelper.genModifyAcceptOrderConfigReq(poiId, autoAccept, riskAmount);
            // get() blocks until the cloud answers, and the local row is written only after it
            // returns, so a cloud call that throws leaves the database unchanged.
            cloudApi.modifyOdcConfigs(req).get();

            // 数据库更新
            if (byPoiId != null) {
                updateOdcConfig(autoAccept, riskAmount, byPoiId);
            } else {
                insertOdcConfig(poiId, autoAccept, riskAmount);
            }
            log.info("modifyAcceptOrderConfig success, autoAccept:{}, riskAmount:{}", autoAccept, riskAmount);
        } catch (CloudTimeoutException e) {
            log.warn("modifyAcceptOrderConfig timeout", e);
            // A CloudTimeoutException from anywhere in the try is reported as ODC_NETWORK_ERROR.
            throw new RmsException(ExceptionCode.ODC_NETWORK_ERROR);
        } catch (Exception e) {
            log.error("modifyAcceptOrderConfig fail", e);
            // Every other exception, including one from the database write, is reported as
            // SYSTEM_ERROR.
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * Starts from createDefault so any argument left null keeps its default value; for example,
     * autoAccept=true with riskAmount=null saves a default row whose only change is the accept
     * code for true.
     */
    private void insertOdcConfig(Integer poiId, Boolean autoAccept, Long riskAmount) {
        OdcConfig config = OdcConfig.createDefault(poiId);
        if (riskAmount != null) {
            config.setRiskAmount(riskAmount);
        }
        if (autoAccept != null) {
            config.setAutoAcceptOrder(OdcConfigsEnum.AcceptOrderEnum.getCode(autoAccept));
        }
        odcConfigDao.save(config);
    }

    /**
     * Only the non-null arguments change the loaded row before it is written back, so passing both
     * as null still issues an update with the row unchanged.
     */
    private void updateOdcConfig(Boolean autoAccept, Long riskAmount, OdcConfig config) {
        if (riskAmount != null) {
            config.setRiskAmount(riskAmount);
        }
        if (autoAccept != null) {
            config.setAutoAcceptOrder(OdcConfigsEnum.AcceptOrderEnum.getCode(autoAccept));
        }
        odcConfigDao.update(config);
    }

    /**
     * The range is checked only when autoAccept is TRUE, riskAmount is given, a stored row exists
     * and its pay mode is not PAY_FIRST. The bounds are inclusive, so 1 and 99999999 pass while 0
     * or 100000000 fail with ODC_RISK_AMOUNT_INVALID. A false or null autoAccept never checks the
     * amount.
     */
    private void validateConfigParams(Boolean autoAccept, Long riskAmount, OdcConfig originConfig) {
        if (Boolean.TRUE.equals(autoAccept) && riskAmount != null) {
            if (originConfig == null) {
                log.info("lost originConfig, skip check");
            } else if (originConfig != null && OdcConfigsEnum.PayModeEnum.PAY_FIRST.getCode().equals(originConfig.getPayMode())) {
                log.info("pay first config, skip check, {}", originConfig);
            } else {
                Asserts.isTrue(riskAmount >= MIN_RISK_AMOUNT && riskAmount <= MAX_RISK_AMOUNT,
                        ExceptionCode.ODC_RISK_AMOUNT_INVALID);
            }
        }
    }

    /**
     * 查询接单配置
     * 从ls返回数据库查询的结果
     */
    @Override
    public OdcConfigsEnum.AcceptOrderEnum getAcceptOrderConfig(Integer poiId) {
        OdcConfig byPoiId = odcConfigDao.getByPoiId(poiId);
        // A poiId with no stored row is reported as MANUAL; otherwise the stored code is mapped
        // back through getByCode.
        return byPoiId == null ? OdcConfigsEnum.AcceptOrderEnum.MANUAL : OdcConfigsEnum.AcceptOrderEnum.getByCode(byPoiId.getAutoAcceptOrder());
    }

    /**
     * 获取ODC配置
     *
     * @param poiId POI ID
     * @return ODC配置
     */
    @Override
    public OdcConfig getOdcConfig(Integer poiId) {
        OdcConfig byPoiId = odcConfigDao.getByPoiId(poiId);
        // When no row exists, an unsaved default config is returned, so callers get an object but
        // nothing is persisted here.
        if (byPoiId == null) {
            log.error("lost odc config in ls, poiId:{}", poiId);
            byPoiId = OdcConfig.createDefault(poiId);
        }
        return byPoiId;
    }

    @Override
    public OdcConfigsEnum.CheckoutEnum getCheckoutConfig(Integer poiId) {
        OdcConfig byPoiId = odcConfigDao.getByPoiId(poiId);
        // No stored row means CHECKOUT_BY_HAND; otherwise accountMode is mapped through getByCode.
        return byPoiId == null ? OdcConfigsEnum.CheckoutEnum.CHECKOUT_BY_HAND : OdcConfigsEnum.CheckoutEnum.getByCode(byPoiId.getAccountMode());
    }

    /**
     * 保存云配置
     *
     * @param odcConfig ODC配置
     */
    @Override
    public void saveCloudConfigs(OdcConfig odcConfig) {
        // The object is handed to the DAO save with no validation and no cloud call, unlike
        // modifyAcceptOrderConfig.
        odcConfigDao.save(odcConfig);
    }

    /**
     * 删除指定poiId的配置
     *
     * @param poiId POI ID
     */
    @Override
    public void deleteConfigs(Integer poiId) throws SQLException {
        // A SQLException from the DAO reaches the caller unwrapped.
        odcConfigDao.deleteByPoiId(poiId);
    }


}
