/*
 * Serves the point-of-sale configuration API for the current store. Each configuration module is
 * kept locally as Thrift-serialized bytes, and each module has a BaseConfigService registered
 * under its module key. The sync methods fetch the requested modules from the cloud and check that
 * every expected field came back. They then serialize each module and save them one after another
 * under a shared update time, and finally send a push message and record the change time. The read
 * methods load stored bytes, either by configuration version or per module, and deserialize them
 * into one ConfigsTO. The table service-fee query builds on the per-module read.
 */
package com.sankuai.sjst.rms.ls.config.thrift;

import com.dianping.orderdish.merchant.manage.api.bo.OdMerchantConfigBo;
import com.enums.servicefee.ServiceFeeAreasEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rmsbilling.onaccount.thrift.model.bill.OnAccountPosConfigTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingsDataTO;
import com.sankuai.rmscashier.business.thrift.model.servicefee.ServiceFeeConfigAreaTO;
import com.sankuai.rmscashier.business.thrift.model.servicefee.ServiceFeeConfigTO;
import com.sankuai.rmscashier.business.thrift.model.servicefee.cud.QueryServiceFeeConfigResp;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.SecondaryScreenTO;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosPaymentsTO;
import com.sankuai.sjst.erp.dock.model.WaiMaiConfigTO;
import com.sankuai.sjst.erp.dock.model.rms.to.GroupOnBusinessInfoTO;
import com.sankuai.sjst.erp.payadmin.model.v2.PayConfigTO;
import com.sankuai.sjst.erp.table.model.ng.TableAreasConfigsTO;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.config.context.constants.Env;
import com.sankuai.sjst.local.server.utils.Base64;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.ThriftUtil;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.controlcenter.model.verify.PosControlSettingsTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.request.ConfigReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.ConfigResp;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.storage.StorageHelper;
import com.sankuai.sjst.rms.ls.config.constants.ConfigConstants;
import com.sankuai.sjst.rms.ls.config.db.dao.CashierConfigDao;
import com.sankuai.sjst.rms.ls.config.domain.CashierConfig;
import com.sankuai.sjst.rms.ls.config.helper.ConfigHelper;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.config.model.TableServiceFeeResp;
import com.sankuai.sjst.rms.ls.config.model.TableServiceFeeTO;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.config.service.impl.BaseConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.BusinessSettingConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.CampaignConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.ControlConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.DiancanConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.GoodsConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.GroupOnConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.MandatoryDishesConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.OnAccountPosConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.PayConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.PaymentConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.PermissionConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.PoiConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.PrintConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.PrintReceiptConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.SecondaryScreenConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.ServiceFeeConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.SmsConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.StaffConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.TableConfigService;
import com.sankuai.sjst.rms.ls.config.service.impl.WaiMaiConfigService;
import com.sankuai.sjst.rms.ls.push.service.PushSender;
import com.sankuai.sjst.rms.org.thrift.model.poi.PoiCoreInfoTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;
import com.sankuai.sjst.rms.print.thrift.model.sync.PrintSyncConfigsRespTO;
import com.sankuai.sjst.rms.print.thrift.model.sync.PrintSyncReceiptsRespTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storebusiness.AvailableStoreCampaignsTO;
import com.sankuai.sjst.rms.staff.thrift.model.resp.staff.PoiStaffListTO;
import com.sankuai.sjst.sms.platform.core.thrift.response.dto.VerifyListTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * Config 操作接口
 */
@Slf4j
@Service
@Singleton
public class ConfigServiceFacadeImpl implements ConfigServiceFacade.Iface {

    /**
     * Local configuration storage: getCV queries it directly, and fetchByModule passes it to each
     * module service's getByModel.
     */
    @Inject
    CashierConfigDao cashierConfigDao;

    /**
     * Cloud gateway used only by getFromCloud; its getConfig result is a future that is blocked
     * on.
     */
    @Inject
    CloudApi cloudApiService;

    @Inject
    IEventService eventService;

    /**
     * Sends the notification message after a successful syncByModules, once all module saves have
     * run.
     */
    @Inject
    PushSender pushSender;

    /**
     * Maps each module key (ConfigModuleEnum.getModule()) to the service that stores and loads
     * that module. It is filled only in the constructor and only read afterwards. A key missing
     * here makes syncByModules and fetchByModule throw.
     */
    private Map<String, BaseConfigService> subConfigMap = Maps.newHashMap();

    /**
     * Registers one service per supported module, twenty in all. Under JSR-330 the injected fields
     * are set after this constructor runs, so nothing here may use them. A module added to
     * ConfigModuleEnum also needs an entry here and a branch in trans2ThriftBytesByModule,
     * fillSubTBase4Config and buildConfigReq.
     */
    @Inject
    public ConfigServiceFacadeImpl() {
        subConfigMap.put(ConfigModuleEnum.CAMPAIGN.getModule(), new CampaignConfigService());
        subConfigMap.put(ConfigModuleEnum.GOODS.getModule(), new GoodsConfigService());
        subConfigMap.put(ConfigModuleEnum.POS_BUSINESS_SETTING.getModule(), new BusinessSettingConfigService());
        subConfigMap.put(ConfigModuleEnum.SECONDARY_SCREEN.getModule(), new SecondaryScreenConfigService());
        subConfigMap.put(ConfigModuleEnum.POS_PAYMENT.getModule(), new PaymentConfigService());
        subConfigMap.put(ConfigModuleEnum.POI.getModule(), new PoiConfigService());
        subConfigMap.put(ConfigModuleEnum.PERMISSION.getModule(), new PermissionConfigService());
        subConfigMap.put(ConfigModuleEnum.TABLE.getModule(), new TableConfigService());
        subConfigMap.put(ConfigModuleEnum.PRINT_CONFIG.getModule(), new PrintConfigService());
        subConfigMap.put(ConfigModuleEnum.PRINT_RECEIPT.getModule(), new PrintReceiptConfigService());
        subConfigMap.put(ConfigModuleEnum.DIAN_CAN.getModule(), new DiancanConfigService());
        subConfigMap.put(ConfigModuleEnum.STAFF.getModule(), new StaffConfigService());
        subConfigMap.put(ConfigModuleEnum.CONTROL.getModule(), new ControlConfigService());
        subConfigMap.put(ConfigModuleEnum.MANDATORY_DISHES.getModule(), new MandatoryDishesConfigService());
        subConfigMap.put(ConfigModuleEnum.WAIMAI.getModule(), new WaiMaiConfigService());
        subConfigMap.put(ConfigModuleEnum.ONACCOUNTPOS.getModule(), new OnAccountPosConfigService());
        subConfigMap.put(ConfigModuleEnum.SMS.getModule(), new SmsConfigService());
        subConfigMap.put(ConfigModuleEnum.PAY.getModule(), new PayConfigService());
        subConfigMap.put(ConfigModuleEnum.GROUPONBUSINESSINFO.getModule(), new GroupOnConfigService());
        subConfigMap.put(ConfigModuleEnum.SERVICE_FEE.getModule(), new ServiceFeeConfigService());
    }

    /**
     * Loads every stored row for the current store that matches version cv and merges each into a
     * single ConfigsTO. The returned cv is always the ConfigConstants.cv constant, not the
     * argument. Rows with null or empty data are skipped with a warning, so the result may be
     * partly filled.
     */
    @Override
    public ConfigRespThrift getCV(long cv) {
        ConfigRespThrift toRet = new ConfigRespThrift();
        ConfigsTO configsTO = new ConfigsTO();
        toRet.setCv(ConfigConstants.cv);
        toRet.setConfigsTO(configsTO);
        try {
            int poiId = MasterPosContext.getPoiId();
            // An empty or null result leaves configsTO empty but still returns it with the
            // constant cv.
            List<CashierConfig> resultList = cashierConfigDao.getByCV(poiId, cv);
            if (!CollectionUtils.isEmpty(resultList)) {
                for (CashierConfig cashierConfig : resultList) {
                    byte[] data = cashierConfig.getData();
                    if (data == null || data.length == 0) {
                        log.warn("根据 {} 未查询到此配置项 poiId:{} ", cashierConfig.getModule(), MasterPosContext.getPoiId());
                        continue;
                    }
                    // 根据当前模块，填充字段对应的Thrift结构
                    fillSubTBase4Config(configsTO, cashierConfig.getModule(), data);
                }
                toRet.setCv(ConfigConstants.cv);
            }
        } catch (Exception e) {
            log.error("查询DB异常", e);
            throw new RmsException(ExceptionCode.CONFIG_DB_ERROR);
        }
        return toRet;
    }

    /**
     * 调云端,并存库
     */
    @Override
    public ConfigRespThrift sync() {
        // Syncs every module listed by ConfigModuleEnum.getAllConfigs() and passes a null message
        // id to the push message.
        return syncByModules(ConfigModuleEnum.getAllConfigs(), null);
    }

    /**
     * 同步指定modules的配置
     */
    @Override
    public ConfigRespThrift syncByModules(String modules, String mnsMsgId) {
        // Null or empty input is rejected before any cloud call.
        if (StringUtils.isEmpty(modules)) {
            throw new RmsException(ExceptionCode.CONFIG_SYNC_PARAM_ILLEGAL);
        }
        ConfigRespThrift toRet = new ConfigRespThrift();
        // Keys are not trimmed. A key with surrounding spaces or an empty key between two commas
        // has no registered service and ends the sync below. Trailing commas are dropped by
        // String.split. Input made only of commas, such as ",", yields an empty array, so
        // getFromCloud returns null and respCheck throws CONFIG_SYNC_CONFIG_IS_NULL.
        String[] modulesArr = modules.split(",");
        // 调用云端获取数据
        ConfigsTO configsTO = getFromCloudAndCheck(modulesArr);
        List<Callable<String>> callables = Lists.newArrayListWithCapacity(modulesArr.length);
        // 本次同步的所有配置统一使用此时间点作为更新时间
        long updateTime = DateUtils.getTime();
        log.info("【配置同步】modules:{}, poiId:{}, updateTime:{} cloudConfig:{}", modules, MasterPosContext.getPoiId(),
                updateTime, configsTO);

        // Every module is converted and wrapped before any save runs, so a key without a service
        // throws CONFIG_SYNC_COUNT_IS_LESS while nothing has been written yet. Duplicate keys such
        // as "goods,goods" produce two callables and two saves.
        for (String module : modulesArr) {
            BaseConfigService subConfigService = this.subConfigMap.get(module);
            if (subConfigService == null) {
                log.warn("获取到的subConfigService是空, modulesArr:{}, module:{}", modulesArr, module);
                throw new RmsException(ExceptionCode.CONFIG_SYNC_COUNT_IS_LESS);
            }
            // 将各模块结构分别解析成Byte_Array, 便于后续入库
            byte[] subBytes = trans2ThriftBytesByModule(configsTO, module, subConfigService);
            Callable<String> callable = getSubCallables(MasterPosContext.getPoiId(), module, subBytes, updateTime,
                    subConfigService);
            callables.add(callable);
        }
        // 依次执行保存
        try {
            // Saves run in list order. The first exception stops the loop, so modules before it
            // have been saved and those after it have not.
            execute(callables);
        } catch (RmsException e) {
            log.error("【配置同步】执行失败", e);
            throw e;
        } catch (Exception e) {
            log.error("[{}]", ExceptionCode.CONFIG_SAVE_FAILED.getMsg(), e);
            throw new RmsException(ExceptionCode.CONFIG_SAVE_FAILED);
        }

        // The response carries the cloud data just saved, not a re-read from storage.
        toRet.setConfigsTO(configsTO);
        toRet.setCv(ConfigConstants.cv);

        // 发送push消息
        pushSender.send(ConfigHelper.buildMessageOfConfig(mnsMsgId));

        log.info("返回数据");
        // 缓存最新的配置更新时间
        StorageHelper.updateConfigChangeTime();
        return toRet;
    }

    /**
     * Picks the ConfigsTO sub-structure that matches the module key and lets that module's service
     * serialize it for storage. For example, the GOODS key passes getGoodsConfig() to the goods
     * service.
     */
    private byte[] trans2ThriftBytesByModule(ConfigsTO configsTO, String module, BaseConfigService subConfigService) {
        byte[] subBytes;
        if (ConfigModuleEnum.CAMPAIGN.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getCampaignConfig());
        } else if (ConfigModuleEnum.GOODS.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getGoodsConfig());
        } else if (ConfigModuleEnum.POS_BUSINESS_SETTING.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getPosBusinessSettingConfig());
        } else if (ConfigModuleEnum.SECONDARY_SCREEN.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getSecondaryScreenConfig());
        } else if (ConfigModuleEnum.POS_PAYMENT.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getPosPaymentConfig());
        } else if (ConfigModuleEnum.POI.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getPoiConfig());
        } else if (ConfigModuleEnum.PERMISSION.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getPermissionConfig());
        } else if (ConfigModuleEnum.TABLE.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getTableConfig());
        } else if (ConfigModuleEnum.PRINT_CONFIG.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getPrintConfig());
        } else if (ConfigModuleEnum.PRINT_RECEIPT.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getPrintReceiptConfig());
        } else if (ConfigModuleEnum.DIAN_CAN.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getDiancanConfig());
        } else if (ConfigModuleEnum.STAFF.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getStaffConfig());
        } else if (ConfigModuleEnum.CONTROL.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getPosControlConfig());
        } else if (ConfigModuleEnum.MANDATORY_DISHES.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getMandatoryDishesConfig());
        } else if (ConfigModuleEnum.WAIMAI.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getWaiMaiConfig());
        } else if (ConfigModuleEnum.ONACCOUNTPOS.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getOnAccountPosConfig());
        } else if (ConfigModuleEnum.SMS.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getSmsConfig());
        } else if (ConfigModuleEnum.PAY.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getPayConfig());
        } else if (ConfigModuleEnum.GROUPONBUSINESSINFO.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getGroupOnConfig());
        } else if (ConfigModuleEnum.SERVICE_FEE.getModule().equals(module)) {
            subBytes = subConfigService.trans2ThriftBytes(configsTO.getServiceFeeConfig());
        } else {
            subBytes = new byte[0];
        }
        return subBytes;
    }

    /**
     * Reads the stored bytes for each requested module and merges them into one ConfigsTO. The
     * result keeps no version when the store id is invalid or a module has no stored data.
     */
    @Override
    public ConfigRespThrift fetchByModule(String modules) {
        ConfigRespThrift toRet = new ConfigRespThrift();
        ConfigsTO configsTO = new ConfigsTO();
        toRet.setConfigsTO(configsTO);
        // Checked after the response object is built, but an empty input still throws rather than
        // returning it.
        if (StringUtils.isEmpty(modules)) {
            log.error("参数异常,modules为空");
            throw new RmsException(ExceptionCode.CONFIG_GET_PARAM_IS_WRONG);
        }
        List<String> modulesList = Lists.newArrayList(modules.split(","));
        int poiId = MasterPosContext.getPoiId();
        // A store id of zero or below returns an empty ConfigsTO with no version set instead of
        // throwing.
        if (poiId <= 0) {
            log.info("poiId is invalid, modules:{}", modules);
            return toRet;
        }
        for (String module : modulesList) {
            BaseConfigService subConfigService = this.subConfigMap.get(module);
            // An unknown module key throws CONFIG_GET_NOTHING_BY_MODULE, even if earlier keys were
            // already filled.
            if (subConfigService == null) {
                log.error("查询不到此配置对应的Service,poiId:{} module:{}", poiId, module);
                throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
            }
            byte[] data = subConfigService.getByModel(cashierConfigDao, poiId);
            // Missing data for one module returns at once: modules read so far stay filled, later
            // ones are skipped, and no version is set. For example, "goods,poi" with no stored poi
            // data returns goods only.
            if (data == null || data.length == 0) {
                log.info("根据module未查询到此配置项 poiId:{} module:{}", poiId, module);
                return toRet;
            }
            // 根据当前模块，填充字段对应的Thrift结构
            fillSubTBase4Config(configsTO, module, data);
        }
        // Reached only when every requested module had data.
        toRet.setCv(ConfigConstants.cv);

        return toRet;
    }

    /**
     * Returns the service-fee entries that apply to the given table areas for the current store.
     * Each guard below that fails returns the response at once with an empty entry list. Otherwise
     * the stored SERVICE_FEE module decides between one all-area entry and per-area entries.
     */
    @Override
    public TableServiceFeeResp queryTableServiceFeeTOs(List<Integer> areaIds) throws TException {
        log.info("查询桌台关联服务费配置, areaIds:{}", areaIds);
        TableServiceFeeResp resp = new TableServiceFeeResp();
        int poiId = MasterPosContext.getPoiId();
        if (checkPoiId(resp, poiId)) {
            return resp;
        }
        if (checkAreaIds(areaIds, resp, poiId)) {
            return resp;
        }

        // A store with no stored service-fee data gets a ConfigsTO whose service-fee field is
        // unset; the null check on the next guard handles that case.
        ConfigRespThrift result = this.fetchByModule(ConfigModuleEnum.SERVICE_FEE.getModule());
        ConfigsTO configsTO = result.getConfigsTO();
        if (checkConfigsTO(resp, poiId, configsTO)) {
            return resp;
        }
        QueryServiceFeeConfigResp serviceFeeConfigResp = configsTO.getServiceFeeConfig();
        // An empty config list returns empty here as well, which also protects the get(0) in
        // handleTableServiceFeeResp.
        if (checkServiceFeeConfigResp(resp, poiId, serviceFeeConfigResp)) {
            return resp;
        }
        handleTableServiceFeeResp(areaIds, resp, poiId, serviceFeeConfigResp);
        return resp;
    }

    /**
     * Routes stored bytes to the fill method for the module, which deserializes them into the
     * matching ConfigsTO field. The checks are separate ifs, but an enum value equals at most one
     * constant, so at most one runs. A key that maps to no constant leaves configsTO unchanged
     * without error.
     */
    private void fillSubTBase4Config(ConfigsTO configsTO, String module, byte[] subData) {
        ConfigModuleEnum configModuleEnum = ConfigModuleEnum.getByModule(module);
        if (ConfigModuleEnum.CAMPAIGN.equals(configModuleEnum)) {
            fillCampaign4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.GOODS.equals(configModuleEnum)) {
            fillGoods4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.POS_BUSINESS_SETTING.equals(configModuleEnum)) {
            fillBusinessSetting4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.SECONDARY_SCREEN.equals(configModuleEnum)) {
            fillSecondaryScreen4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.POS_PAYMENT.equals(configModuleEnum)) {
            fillPayment4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.POI.equals(configModuleEnum)) {
            fillPoi4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.PERMISSION.equals(configModuleEnum)) {
            fillPermission4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.TABLE.equals(configModuleEnum)) {
            fillTable4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.PRINT_CONFIG.equals(configModuleEnum)) {
            fillPrint4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.PRINT_RECEIPT.equals(configModuleEnum)) {
            fillPrintReceipt4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.DIAN_CAN.equals(configModuleEnum)) {
            fillDiancan4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.STAFF.equals(configModuleEnum)) {
            fillStaff4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.CONTROL.equals(configModuleEnum)) {
            fillControl4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.MANDATORY_DISHES.equals(configModuleEnum)) {
            fillMandatory4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.WAIMAI.equals(configModuleEnum)) {
            fillWaiMai4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.ONACCOUNTPOS.equals(configModuleEnum)) {
            fillOnAccountPos4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.SMS.equals(configModuleEnum)) {
            fillSms4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.PAY.equals(configModuleEnum)) {
            fillPay4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.GROUPONBUSINESSINFO.equals(configModuleEnum)) {
            fillGroupOn4Config(subData, configsTO);
        }
        if (ConfigModuleEnum.SERVICE_FEE.equals(configModuleEnum)) {
            fillServiceFee4Config(subData, configsTO);
        }
    }

    /**
     * Every fill method has the same pattern: deserialize to the module's Thrift type, throw
     * CONFIG_GET_NOTHING_BY_MODULE when the result is null, and otherwise set that field on
     * configsTO, replacing any earlier value.
     */
    private void fillServiceFee4Config(byte[] subData, ConfigsTO configsTO) {
        QueryServiceFeeConfigResp serviceFeeConfigResp = ThriftUtil.deserialize(subData, QueryServiceFeeConfigResp.class);
        if (serviceFeeConfigResp == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setServiceFeeConfig(serviceFeeConfigResp);
    }

    private void fillGroupOn4Config(byte[] subData, ConfigsTO configsTO) {
        GroupOnBusinessInfoTO groupOnBusinessInfoTO = ThriftUtil.deserialize(subData, GroupOnBusinessInfoTO.class);
        if (groupOnBusinessInfoTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setGroupOnConfig(groupOnBusinessInfoTO);
    }

    private void fillPay4Config(byte[] subData, ConfigsTO configsTO) {
        PayConfigTO payConfigTO = ThriftUtil.deserialize(subData, PayConfigTO.class);
        if (payConfigTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setPayConfig(payConfigTO);
    }

    private void fillSms4Config(byte[] subData, ConfigsTO configsTO) {
        VerifyListTO verifyListTO = ThriftUtil.deserialize(subData, VerifyListTO.class);
        if (verifyListTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setSmsConfig(verifyListTO);
    }

    private void fillOnAccountPos4Config(byte[] subData, ConfigsTO configsTO) {
        OnAccountPosConfigTO onAccountPosConfigTO = ThriftUtil.deserialize(subData, OnAccountPosConfigTO.class);
        if (onAccountPosConfigTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setOnAccountPosConfig(onAccountPosConfigTO);
    }

    private void fillWaiMai4Config(byte[] subData, ConfigsTO configsTO) {
        WaiMaiConfigTO waiMaiConfigTO = ThriftUtil.deserialize(subData, WaiMaiConfigTO.class);
        if (waiMaiConfigTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setWaiMaiConfig(waiMaiConfigTO);
    }

    private void fillMandatory4Config(byte[] subData, ConfigsTO configsTO) {
        MDSettingsDataTO mdSettingsDataTO = ThriftUtil.deserialize(subData, MDSettingsDataTO.class);
        if (mdSettingsDataTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setMandatoryDishesConfig(mdSettingsDataTO);
    }

    private void fillControl4Config(byte[] subData, ConfigsTO configsTO) {
        PosControlSettingsTO posControlSettingsTO = ThriftUtil.deserialize(subData, PosControlSettingsTO.class);
        if (posControlSettingsTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setPosControlConfig(posControlSettingsTO);
    }

    private void fillStaff4Config(byte[] subData, ConfigsTO configsTO) {
        PoiStaffListTO poiStaffListTO = ThriftUtil.deserialize(subData, PoiStaffListTO.class);
        if (poiStaffListTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setStaffConfig(poiStaffListTO);
    }

    private void fillDiancan4Config(byte[] subData, ConfigsTO configsTO) {
        OdMerchantConfigBo odMerchantConfigBo = ThriftUtil.deserialize(subData, OdMerchantConfigBo.class);
        if (odMerchantConfigBo == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setDiancanConfig(odMerchantConfigBo);
    }

    private void fillPrintReceipt4Config(byte[] subData, ConfigsTO configsTO) {
        PrintSyncReceiptsRespTO printSyncReceiptsRespTO = ThriftUtil.deserialize(subData, PrintSyncReceiptsRespTO.class);
        if (printSyncReceiptsRespTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setPrintReceiptConfig(printSyncReceiptsRespTO);
    }

    private void fillPrint4Config(byte[] subData, ConfigsTO configsTO) {
        PrintSyncConfigsRespTO printSyncConfigsRespTO = ThriftUtil.deserialize(subData, PrintSyncConfigsRespTO.class);
        if (printSyncConfigsRespTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setPrintConfig(printSyncConfigsRespTO);
    }

    private void fillTable4Config(byte[] subData, ConfigsTO configsTO) {
        TableAreasConfigsTO tableAreasConfigsTO = ThriftUtil.deserialize(subData, TableAreasConfigsTO.class);
        if (tableAreasConfigsTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setTableConfig(tableAreasConfigsTO);
    }

    private void fillPermission4Config(byte[] subData, ConfigsTO configsTO) {
        PosPermissionSettingsTO posPermissionSettingsTO = ThriftUtil.deserialize(subData, PosPermissionSettingsTO.class);
        if (posPermissionSettingsTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setPermissionConfig(posPermissionSettingsTO);
    }

    private void fillPoi4Config(byte[] subData, ConfigsTO configsTO) {
        PoiCoreInfoTO poiCoreInfoTO = ThriftUtil.deserialize(subData, PoiCoreInfoTO.class);
        if (poiCoreInfoTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setPoiConfig(poiCoreInfoTO);
    }

    private void fillCampaign4Config(byte[] subData, ConfigsTO configsTO) {
        AvailableStoreCampaignsTO availableStoreCampaignsTO = ThriftUtil.deserialize(subData, AvailableStoreCampaignsTO.class);
        if (availableStoreCampaignsTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setCampaignConfig(availableStoreCampaignsTO);
    }

    private void fillGoods4Config(byte[] subData, ConfigsTO configsTO) {
        PosAllGoodsV1TO posAllGoodsV1TO = ThriftUtil.deserialize(subData, PosAllGoodsV1TO.class);
        if (posAllGoodsV1TO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setGoodsConfig(posAllGoodsV1TO);
    }

    private void fillBusinessSetting4Config(byte[] subData, ConfigsTO configsTO) {
        CommonBusinessSettingTO commonBusinessSettingTO = ThriftUtil.deserialize(subData, CommonBusinessSettingTO.class);
        if (commonBusinessSettingTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setPosBusinessSettingConfig(commonBusinessSettingTO);
    }

    private void fillSecondaryScreen4Config(byte[] subData, ConfigsTO configsTO) {
        SecondaryScreenTO secondaryScreenTO = ThriftUtil.deserialize(subData, SecondaryScreenTO.class);
        if (secondaryScreenTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setSecondaryScreenConfig(secondaryScreenTO);
    }

    private void fillPayment4Config(byte[] subData, ConfigsTO configsTO) {
        PosPaymentsTO posPaymentsTO = ThriftUtil.deserialize(subData, PosPaymentsTO.class);
        if (posPaymentsTO == null) {
            throw new RmsException(ExceptionCode.CONFIG_GET_NOTHING_BY_MODULE);
        }
        configsTO.setPosPaymentConfig(posPaymentsTO);
    }

    /**
     * Cloud fetch followed by validation. It either returns a config that has every requested
     * module field set, or it throws.
     */
    private ConfigsTO getFromCloudAndCheck(String[] modules) {
        ConfigsTO configsTO = getFromCloud(modules);
        // 对云端返回的数据进行完整性校验
        check(configsTO, modules);
        return configsTO;
    }

    /**
     * Order matters: the null check runs first, so an empty module array reaching getFromCloud
     * surfaces as the null-config error and not as the parameter error below.
     */
    private void check(ConfigsTO config, String[] modules) {
        respCheck(config);
        if (modules == null || modules.length == 0) {
            throw new RmsException(ExceptionCode.CONFIG_SYNC_PARAM_ILLEGAL);
        }
        // Any requested module whose ConfigsTO field came back unset fails the whole sync, so a
        // partial cloud response is never saved.
        List<String> failModules = getFailModules(config, modules);
        if (CollectionUtils.isNotEmpty(failModules)) {
            // DEV and TEST builds put the failing module keys in the exception message. Other
            // environments only log them and throw the bare code.
            if (HostContext.getAppEnv().getEnv().equals(Env.DEV)
                    || HostContext.getAppEnv().getEnv().equals(Env.TEST)) {
                throw new RmsException(ExceptionCode.CONFIG_SYNC_COUNT_IS_LESS.getCode(),
                        "拉取云端配置失败,有如下配置拉取失败了: " + failModules);
            }
            log.warn("拉取云端配置失败,有如下配置拉取失败了:{}", failModules);
            throw new RmsException(ExceptionCode.CONFIG_SYNC_COUNT_IS_LESS);
        }


    }

    /**
     * 请求的模块中，云端返回的配置里对应字段未下发的模块（配置结构中没有对应字段的模块不校验）
     */
    private static List<String> getFailModules(ConfigsTO config, String[] modules) {
        // A module is reported only when it has an enum constant, its field name resolves to a
        // ConfigsTO field, and that field is unset in the response. Keys with no constant or no
        // field are never reported here.
        List<String> failModules = new ArrayList<>();
        for (String module : modules) {
            ConfigModuleEnum moduleEnum = ConfigModuleEnum.getByModule(module);
            if (moduleEnum == null) {
                continue;
            }
            // Uses the generated Thrift field lookup by name, so each enum's getFieldName() must
            // match the ConfigsTO field name exactly, or the module is silently left unchecked.
            ConfigsTO._Fields field = ConfigsTO._Fields.findByName(moduleEnum.getFieldName());
            if (field != null && !config.isSet(field)) {
                failModules.add(module);
            }
        }
        return failModules;
    }

    /**
     * Turns a null config into CONFIG_SYNC_CONFIG_IS_NULL, with a more detailed message in DEV and
     * TEST. A null here can come from an empty module array or from any error inside getFromCloud.
     */
    private void respCheck(ConfigsTO config) {
        if (config == null) {
            if (HostContext.getAppEnv().getEnv().equals(Env.DEV)
                    || HostContext.getAppEnv().getEnv().equals(Env.TEST)) {
                throw new RmsException(ExceptionCode.CONFIG_SYNC_CONFIG_IS_NULL.getCode(),
                        "config is null, 网关返回了null对象，联系【收银后台rd】");
            }
            throw new RmsException(ExceptionCode.CONFIG_SYNC_CONFIG_IS_NULL);
        }
    }

    /**
     * 调用云端获取数据
     */
    private ConfigsTO getFromCloud(String[] modules) {
        // Returns null rather than throwing on bad input; respCheck in check then reports it.
        if (modules == null || modules.length == 0) {
            log.error("拉取配置参数错误");
            return null;
        }
        ConfigsTO configsTO;
        ConfigReq req = buildConfigReq(modules);
        try {
            // Blocks until the cloud response arrives. An exception from the call or from the cast
            // is handled by the catch below.
            final ConfigResp sync = (ConfigResp) cloudApiService.getConfig(req).get();

            // The items field is Base64 text of the serialized ConfigsTO. Empty decoded bytes are
            // only logged here and are still passed to the deserializer.
            byte[] result = Base64.decode(sync.getItems());
            if (result == null || result.length == 0) {
                log.error("从云端拉上来的数据，反序列化之后是空的 resources:{}, req:{}", modules, req);
            }
            configsTO = ThriftUtil.deserialize(result, ConfigsTO.class);

            // Only logged; the null is returned and rejected by respCheck.
            if (configsTO == null) {
                log.error("config is null的前置条件 req:{} sync:{}", req, sync);
            }
        } catch (Exception e) {
            log.error("访问云端拉取配置数据时出错", e);
            configsTO = null;
        }
        return configsTO;
    }

    /**
     * 构建向云端拉取配置的请求，部分模块附带云端需要的特殊参数
     */
    private ConfigReq buildConfigReq(String[] modules) {
        // Builds the request map from the cloud resource name of each requested module to an
        // extra-parameter string. Most modules send an empty string. Keys that match no module add
        // nothing, and a repeated key rewrites the same entry.
        ConfigReq req = new ConfigReq();
        for (String module : modules) {
            if (ConfigModuleEnum.CAMPAIGN.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.CAMPAIGN.getModuleRes(), "");
            }
            if (ConfigModuleEnum.GOODS.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.GOODS.getModuleRes(), "");
            }
            if (ConfigModuleEnum.POS_BUSINESS_SETTING.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.POS_BUSINESS_SETTING.getModuleRes(), "");
            }
            if (ConfigModuleEnum.SECONDARY_SCREEN.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.SECONDARY_SCREEN.getModuleRes(), "");
            }
            if (ConfigModuleEnum.POS_PAYMENT.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.POS_PAYMENT.getModuleRes(), "");
            }
            if (ConfigModuleEnum.POI.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.POI.getModuleRes(), "");
            }
            if (ConfigModuleEnum.PERMISSION.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.PERMISSION.getModuleRes(), "");
            }
            if (ConfigModuleEnum.TABLE.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.TABLE.getModuleRes(), "");
            }
            if (ConfigModuleEnum.PRINT_CONFIG.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.PRINT_CONFIG.getModuleRes(), "");
            }
            // Print receipts also send the host platform code and version code, both as strings in
            // a JSON object.
            if (ConfigModuleEnum.PRINT_RECEIPT.getModule().equals(module)) {
                Map<String, Object> modelExtParams = new HashMap<>();
                modelExtParams.put("osType", String.valueOf(HostContext.getPlatformType().getCode()));
                modelExtParams.put("posVersion", String.valueOf(HostContext.getVersionCode()));
                req.getModules().put(ConfigModuleEnum.PRINT_RECEIPT.getModuleRes(), GsonUtil.getGson().toJson(modelExtParams));
            }
            // Dian-can asks the cloud only for the five listed config keys, sent as a JSON array
            // under "configKeys".
            if (ConfigModuleEnum.DIAN_CAN.getModule().equals(module)) {
                Map<String, Object> modelExtParams = new HashMap<>();
                List<String> configKeys = new ArrayList<>(2);
                configKeys.add("autoTakeOrder");
                configKeys.add("accountMode");
                configKeys.add("payMode");
                configKeys.add("riskAmount");
                configKeys.add("odSwitch");
                modelExtParams.put("configKeys", configKeys);
                req.getModules().put(ConfigModuleEnum.DIAN_CAN.getModuleRes(), GsonUtil.getGson().toJson(modelExtParams));
            }
            if (ConfigModuleEnum.STAFF.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.STAFF.getModuleRes(), "");
            }
            if (ConfigModuleEnum.CONTROL.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.CONTROL.getModuleRes(), "");
            }
            if (ConfigModuleEnum.MANDATORY_DISHES.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.MANDATORY_DISHES.getModuleRes(), "");
            }
            if (ConfigModuleEnum.WAIMAI.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.WAIMAI.getModuleRes(), "");
            }
            if (ConfigModuleEnum.ONACCOUNTPOS.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.ONACCOUNTPOS.getModuleRes(), "");
            }
            if (ConfigModuleEnum.SMS.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.SMS.getModuleRes(), "");
            }
            if (ConfigModuleEnum.PAY.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.PAY.getModuleRes(), "");
            }
            if (ConfigModuleEnum.GROUPONBUSINESSINFO.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.GROUPONBUSINESSINFO.getModuleRes(), "");
            }
            if (ConfigModuleEnum.SERVICE_FEE.getModule().equals(module)) {
                req.getModules().put(ConfigModuleEnum.SERVICE_FEE.getModuleRes(), "");
            }
        }
        return req;
    }

    /**
     * 获取子configService的callables
     *
     * @param poiId
     * @param module
     * @param subBytes 子模块配置thrift的bytes[]
     * @param updateTime 此次同步的时间点
     * @param subConfigService 子模块的configService的实现
     */
    private Callable<String> getSubCallables(final int poiId, final String module, final byte[] subBytes,
            long updateTime, BaseConfigService subConfigService) {
        // The returned callable is what execute runs. It carries the store id, module key,
        // serialized bytes, shared update time and the module's service.
        return new ConfigServiceFacadeImplClosure(this, subConfigService, poiId, subBytes, updateTime, module);
    }

    /**
     * Runs each callable on the calling thread in list order and ignores the returned strings. The
     * first exception propagates and the remaining callables do not run.
     */
    private void execute(final List<Callable<String>> callables) throws Exception {
        for (Callable<String> callable : callables) {
            callable.call();
        }
    }

    /**
     * Like the other check helpers, it returns true after setting an empty entry list, which tells
     * the caller to return the response as it stands.
     */
    private boolean checkServiceFeeConfigResp(TableServiceFeeResp resp, int poiId,
            QueryServiceFeeConfigResp serviceFeeConfigResp) {
        if (serviceFeeConfigResp == null || CollectionUtils.isEmpty(serviceFeeConfigResp.getServiceFeeConfigs())) {
            log.info("serviceFeeConfigResp is null, poiId:{}", poiId);
            resp.setTableServiceFees(Collections.emptyList());
            return true;
        }
        return false;
    }

    /**
     * fetchByModule always sets a ConfigsTO, so this guard only matters if that changes.
     */
    private boolean checkConfigsTO(TableServiceFeeResp resp, int poiId, ConfigsTO configsTO) {
        if (configsTO == null) {
            log.warn("configsTO is null, poiId:{}", poiId);
            resp.setTableServiceFees(Collections.emptyList());
            return true;
        }
        return false;
    }

    /**
     * Store ids of zero or below are treated as invalid.
     */
    private boolean checkPoiId(TableServiceFeeResp resp, int poiId) {
        if (poiId <= 0) {
            log.warn("poiId is invalid");
            resp.setTableServiceFees(Collections.emptyList());
            return true;
        }
        return false;
    }

    /**
     * A null or empty area list gives an empty result without reading any configuration.
     */
    private boolean checkAreaIds(List<Integer> areaIds, TableServiceFeeResp resp, int poiId) {
        if (CollectionUtils.isEmpty(areaIds)) {
            log.warn("tableIds is empty, poiId:{}", poiId);
            resp.setTableServiceFees(Collections.emptyList());
            return true;
        }
        return false;
    }

    /**
     * Only the first config's allAreas value picks the mode, so configs later in the list are
     * assumed to use the same mode.
     */
    private void handleTableServiceFeeResp(List<Integer> areaIds, TableServiceFeeResp resp, int poiId,
            QueryServiceFeeConfigResp serviceFeeConfigResp) {
        List<ServiceFeeConfigTO> serviceFeeConfigs = serviceFeeConfigResp.getServiceFeeConfigs();
        ServiceFeeConfigTO firstInConfigList = serviceFeeConfigs.get(0);
        // 全部区域
        if (firstInConfigList.getAllAreas() == ServiceFeeAreasEnum.ALL.getStatus()) {
            TableServiceFeeTO tableServiceFee = new TableServiceFeeTO();
            tableServiceFee.setAreaId(0L);
            tableServiceFee.setServiceFeeConfig(firstInConfigList);

            resp.setIsAllArea(true);
            resp.setTableServiceFees(Lists.newArrayList(tableServiceFee));
        } else if (firstInConfigList.getAllAreas() == ServiceFeeAreasEnum.PART.getStatus()) {
            List<TableServiceFeeTO> tableServiceFees = Lists.newArrayList();
            buildPartTableServiceFeeTOs(tableServiceFees, areaIds, serviceFeeConfigs);
            resp.setIsAllArea(false);
            resp.setTableServiceFees(tableServiceFees);
        } else {
            log.warn("暂时不支持的区域类型, poiId:{}, firstInConfigList:{}", poiId, firstInConfigList);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * Appends to tableServiceFees one entry for each area record in each config whose area id is
     * found among the requested keys. Output follows config order, then area order within each
     * config. An area listed by two configs gets one entry per config, and requested areas found
     * in no config get no entry.
     */
    private void buildPartTableServiceFeeTOs(List<TableServiceFeeTO> tableServiceFees, List<Integer> areaIds, List<ServiceFeeConfigTO> serviceFeeConfigs) {
        log.info("areaIds:{}, serviceFeeConfigs:{}", areaIds, serviceFeeConfigs);
        // 关联区域
        Map<Integer, String> areaIdMap = Maps.newHashMapWithExpectedSize(areaIds.size());
        for (Integer areaId : areaIds) {
            areaIdMap.put(areaId, "");
        }
        for (ServiceFeeConfigTO to : serviceFeeConfigs) {
            List<ServiceFeeConfigAreaTO> tableAreas = to.getTableAreas();
            // A part-area config with no areas is logged and skipped, so it adds no entry and does
            // not fail the query.
            if (CollectionUtils.isEmpty(tableAreas)) {
                log.error("部分区域生效的服务费，但没有区域信息, to:{}", to);
                continue;
            }
            for (ServiceFeeConfigAreaTO areaConfig : tableAreas) {
                // Each match adds a new entry with that area's id and the whole config it belongs
                // to.
                if (areaIdMap.containsKey(areaConfig.getAreaId())) {
                    TableServiceFeeTO tableServiceFee = new TableServiceFeeTO();
                    tableServiceFee.setAreaId(areaConfig.getAreaId());
                    tableServiceFee.setServiceFeeConfig(to);
                    tableServiceFees.add(tableServiceFee);
                }
            }
        }
    }

}
