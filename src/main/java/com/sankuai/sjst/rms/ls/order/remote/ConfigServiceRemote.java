/*
 * Reads POS configuration from the injected config-service facade and reshapes it for order code.
 * Business settings, payment methods and campaigns are fetched by module, and service fees by
 * table. The payment helpers build lookups, names and the real-receive flag on top of
 * getPaymentConfig. Nothing is cached, so every helper call makes a fresh remote fetch. Failures
 * become null results or fallbacks, except that the campaign fetch only catches TException.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosPaymentTO;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosPaymentsTO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.model.TableServiceFeeResp;
import com.sankuai.sjst.rms.ls.config.model.TableServiceFeeTO;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storebusiness.AvailableStoreCampaignsTO;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

@Singleton
@Slf4j
public class ConfigServiceRemote {
    /** 晚市经营模式 */
    public static final int DINNER_BUSINESS_MODE = 1;
    /** 夜宵宵夜经营模式 */
    public static final int SNACK_BUSINESS_MODE = 2;
    /** 7*24小时反结标识 */
    public static final int ANIT_CHECKOUT_24_HOURS = 1;
    /** 排班班次反结标识 */
    public static final int ANIT_CHECKOUT_ROTA = 2;
    /** 1天时间毫秒数 */
    public static final long MILLS_TIME_24_HOUR = 24 * 3600 * 1000;

    @Inject
    ConfigServiceFacade.Iface configServiceFacade;

    @Inject
    public ConfigServiceRemote() {
    }

    /**
     * 调用配置中心获取POS业务配置
     *
     * @return POS业务配置，异常时为null
     */
    public CommonBusinessSettingTO getBusinessConfig() {
        CommonBusinessSettingTO commonBusinessSettingTO = null;
        try {
            // A null anywhere in the fetch-then-getter chain throws and is caught below, so
            // callers get null for both remote errors and missing module data.
            commonBusinessSettingTO = configServiceFacade.fetchByModule(ConfigModuleEnum.POS_BUSINESS_SETTING.getModule())
                    .getConfigsTO().getPosBusinessSettingConfig();
        } catch (Exception e) {
            log.error("获取配置信息异常, {}", e.getMessage(), e);
        }
        return commonBusinessSettingTO;
    }

    /**
     * 获取支付配置
     */
    public PosPaymentsTO getPaymentConfig(){
        PosPaymentsTO posPaymentsTO = null;
        try {
            posPaymentsTO = configServiceFacade.fetchByModule(ConfigModuleEnum.POS_PAYMENT.getModule())
                    .getConfigsTO().getPosPaymentConfig();
        } catch (Exception e) {
            log.error("获取配置信息异常, {}", e.getMessage(), e);
        }
        return posPaymentsTO;
    }

    public PosPaymentTO getPaymentByType(int payType){
        PosPaymentsTO paymentsTO = getPaymentConfig();
        // Walks the list in order and returns the first entry whose number equals payType; the
        // result is null when the config is unavailable, empty or has no match.
        if(paymentsTO != null && CollectionUtils.isNotEmpty(paymentsTO.getPosPaymentList())){
            for(PosPaymentTO paymentTO : paymentsTO.getPosPaymentList()){
                if(paymentTO.getNo() == payType){
                    return paymentTO;
                }
            }
        }
        return null;
    }

    public String getPayTypeName(int payType) {
        // The enum description is only the fallback: it is replaced by the configured payment name
        // whenever a config entry's number matches payType.
        String payTypeName = PayMethodTypeEnum.getTypeEnum(payType).getDescription();
        PosPaymentTO paymentTO = getPaymentByType(payType);
        if(paymentTO != null){
            payTypeName = paymentTO.getName();
        }
        return payTypeName;
    }

    public Map<Integer, PosPaymentTO> getPaymentMap(){
        Map<Integer, PosPaymentTO> paymentTOMap = Maps.newHashMap();
        PosPaymentsTO paymentsTO = getPaymentConfig();
        if(paymentsTO != null && CollectionUtils.isNotEmpty(paymentsTO.getPosPaymentList())){
            for(PosPaymentTO paymentTO : paymentsTO.getPosPaymentList()){
                // If two entries share a number, the later one overwrites the earlier here,
                // whereas getPaymentByType returns the earlier; an unavailable config gives an
                // empty map, not null.
                paymentTOMap.put(paymentTO.getNo(), paymentTO);
            }
        }
        return paymentTOMap;
    }

    /**
     * 支付方式是否可实收
     */
    public int getCanRealReceive(int payType){
        // Falls back to 1 when the config is unavailable or has no entry for payType.
        PosPaymentTO paymentTO = getPaymentByType(payType);
        if(paymentTO != null){
            return paymentTO.getCanRealReceive();
        }
        return 1;
    }

    /**
     * 调用配置中心获取优惠活动配置
     */
    public AvailableStoreCampaignsTO getCampaignsConfig() {
        AvailableStoreCampaignsTO storeCampaignsTO = null;
        try {
            // Only TException is caught here, so a null in the getter chain reaches the caller,
            // unlike the other module fetches, which catch every Exception.
            storeCampaignsTO = configServiceFacade.fetchByModule(ConfigModuleEnum.CAMPAIGN.getModule())
                    .getConfigsTO().getCampaignConfig();
        } catch (TException e) {
            log.error("获取促销活动(优惠)配置信息异常, {}", e.getMessage(), e);
        }
        return storeCampaignsTO;
    }


    /**
     * 调用配置中心获取服务费配置
     *
     * @return 服务费配置，无配置或异常时为null
     */
    public TableServiceFeeTO getServiceFeeConfig(int tableId) {
        TableServiceFeeTO serviceFeeTO = null;
        try {
            // Queries a one-element list for tableId and keeps only the first returned fee; a null
            // response or an empty list leaves the result null.
            TableServiceFeeResp tableServiceFeeResp = configServiceFacade.queryTableServiceFeeTOs(Lists.newArrayList(tableId));
            if(tableServiceFeeResp != null && !CollectionUtils.isEmpty(tableServiceFeeResp.getTableServiceFees())){
                serviceFeeTO = tableServiceFeeResp.getTableServiceFees().get(0);
                log.info("服务费规则：{}", serviceFeeTO);
            }
        } catch (Exception e) {
            log.error("获取服务费配置信息异常, {}", e.getMessage(), e);
        }
        return serviceFeeTO;
    }
}
