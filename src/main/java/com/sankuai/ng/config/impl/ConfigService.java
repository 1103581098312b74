/*
 * Implements the configuration service that the annotation registers for IConfigService under the
 * key "config". Each getter returns the object given by one implementing class's getInstance
 * method, typed as the matching SDK interface, and the class keeps no state of its own. Through it
 * callers reach goods, campaign, payment, role, store and other configuration views. getBaseConfig
 * exposes the merged raw configuration held by ConfigSyncManager, and updateConfig forwards test
 * JSON to MockConfigManager.
 */
package com.sankuai.ng.config.impl;

import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.config.impl.bindinfo.BindInfoConfigProvider;
import com.sankuai.ng.config.impl.business.BusinessConfigProvider;
import com.sankuai.ng.config.impl.businessState.CreditStateProvider;
import com.sankuai.ng.config.impl.businessState.GroupBuyStateProvider;
import com.sankuai.ng.config.impl.businessState.PayStateProvider;
import com.sankuai.ng.config.impl.campaign.CampaignConfigProvider;
import com.sankuai.ng.config.impl.campaign.SharedRelationProvider;
import com.sankuai.ng.config.impl.commission.CommissionConfigManager;
import com.sankuai.ng.config.impl.delivery.DeliveryConfigManager;
import com.sankuai.ng.config.impl.deposit.DepositConfigManager;
import com.sankuai.ng.config.impl.goods.GoodsConfigCache;
import com.sankuai.ng.config.impl.loyaltyIntegrateConfig.LoyaltyIntegrateConfigManager;
import com.sankuai.ng.config.impl.mandatoryDish.MandatoryDishManager;
import com.sankuai.ng.config.impl.menucontrol.MenuControlManager;
import com.sankuai.ng.config.impl.pad.PadConfigManager;
import com.sankuai.ng.config.impl.pay.PayConfigManager;
import com.sankuai.ng.config.impl.poi.PoiConfigManager;
import com.sankuai.ng.config.impl.posControl.PosControlManager;
import com.sankuai.ng.config.impl.printSetting.PrintSettingConfigManager;
import com.sankuai.ng.config.impl.reservation.ReservationConfigManager;
import com.sankuai.ng.config.impl.role.RolePermissionManager;
import com.sankuai.ng.config.impl.scan.ScanConfigManager;
import com.sankuai.ng.config.impl.screen.ScreenConfigManager;
import com.sankuai.ng.config.impl.selfpickup.SelfPickupConfigManager;
import com.sankuai.ng.config.impl.serviceFee.ServiceFeeConfigManager;
import com.sankuai.ng.config.impl.sms.SmsConfigManager;
import com.sankuai.ng.config.impl.staff.StaffConfigManager;
import com.sankuai.ng.config.impl.takeAway.TakeAwayConfigManager;
import com.sankuai.ng.config.impl.waimai.WaimaiConfigManager;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.ConfigsInfo;
import com.sankuai.ng.config.sdk.bindInfo.BindInfoProvider;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.campaign.CampaignLookup;
import com.sankuai.ng.config.sdk.commission.CommissionRepository;
import com.sankuai.ng.config.sdk.credit.CreditConfig;
import com.sankuai.ng.config.sdk.crmAsset.CrmAssetConfigProvider;
import com.sankuai.ng.config.sdk.delivery.DeliveryConfigProvider;
import com.sankuai.ng.config.sdk.deposit.DepositStatusProvider;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationInfoSource;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationSource;
import com.sankuai.ng.config.sdk.loyaltyIntegrateConfig.LoyaltyIntegrateGate;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishRepository;
import com.sankuai.ng.config.sdk.menucontrol.MenuControlProvider;
import com.sankuai.ng.config.sdk.multiPoiGoods.MultiPoiGoodsProvider;
import com.sankuai.ng.config.sdk.pad.PadProvider;
import com.sankuai.ng.config.sdk.pay.PayConfigRepository;
import com.sankuai.ng.config.sdk.poi.PoiConfigProvider;
import com.sankuai.ng.config.sdk.posControl.PosControlProvider;
import com.sankuai.ng.config.sdk.printSetting.PrintSettingProvider;
import com.sankuai.ng.config.sdk.reservation.ReservationProvider;
import com.sankuai.ng.config.sdk.role.RoleProvider;
import com.sankuai.ng.config.sdk.scan.ScanProvider;
import com.sankuai.ng.config.sdk.screen.ScreenProvider;
import com.sankuai.ng.config.sdk.selfpickup.SelfPickupGateway;
import com.sankuai.ng.config.sdk.serviceFee.ServiceFeeService;
import com.sankuai.ng.config.sdk.sms.SmsConfigRuleRepository;
import com.sankuai.ng.config.sdk.staff.StaffService;
import com.sankuai.ng.config.sdk.takeAway.TakeAwayService;
import com.sankuai.ng.config.sdk.waimai.WaimaiService;

/**
 * 配置中心
 */
@ServiceInterface(interfaceClass = IConfigService.class, key = "config")
public final class ConfigService implements IConfigService {

    @Override
    public GoodsService getGoodsConfig() {
        // Nothing is cached here, so each call asks GoodsConfigCache.getInstance again and hands
        // back its result as a GoodsService.
        return GoodsConfigCache.getInstance();
    }

    @Override
    public CampaignLookup getCampaignConfig() {
        return CampaignConfigProvider.getInstance();
    }

    @Override
    public PayConfigRepository getPayConfig() {
        return PayConfigManager.getInstance();
    }

    @Override
    public com.sankuai.ng.config.sdk.payState.PayStateProvider getPayStateConfig() {
        // The return type is written fully qualified because the imported PayStateProvider is the
        // implementation from the businessState package, which would otherwise clash with the SDK
        // interface of the same simple name.
        return PayStateProvider.getInstance();
    }

    @Override
    public ConfigQueryService getBusinessConfig() {
        return BusinessConfigProvider.getInstance();
    }

    @Override
    public RoleProvider getRoleConfig() {
        return RolePermissionManager.getInstance();
    }

    @Override
    public ScreenProvider getScreenConfig() {
        return ScreenConfigManager.getInstance();
    }

    @Override
    public PoiConfigProvider getPoiConfig() {
        // Store-level configuration comes from PoiConfigManager; the multi-store goods view is a
        // separate getter, getMultiPoiGoodsConfig.
        return PoiConfigManager.getInstance();
    }

    @Override
    public ScanProvider getScanConfig() {
        return ScanConfigManager.getInstance();
    }

    @Override
    public StaffService getStaffConfig() {
        return StaffConfigManager.getInstance();
    }

    @Override
    public WaimaiService getWaimaiConfig() {
        return WaimaiConfigManager.getInstance();
    }

    @Override
    public CreditConfig getCreditConfig() {
        // Credit configuration comes from the businessState package's CreditStateProvider, the
        // same package that supplies pay state and group-buy state.
        return CreditStateProvider.getInstance();
    }

    @Override
    public SmsConfigRuleRepository getSmsConfig() {
        return SmsConfigManager.getInstance();
    }

    @Override
    public SharedRelationSource getGroupBuyConfig() {
        // Group-buy configuration is served by GroupBuyStateProvider as a SharedRelationSource;
        // the group-buy event view comes from a different class in getGroupBuyEventConfig.
        return GroupBuyStateProvider.getInstance();
    }

    @Override
    public CommissionRepository getCommissionConfig() {
        return CommissionConfigManager.getInstance();
    }

    @Override
    public DepositStatusProvider getDepositConfig() {
        return DepositConfigManager.getInstance();
    }

    @Override
    public MandatoryDishRepository getMandatoryDishesConfig() {
        return MandatoryDishManager.getInstance();
    }

    @Override
    public TakeAwayService getTakeAwayConfig() {
        return TakeAwayConfigManager.getInstance();
    }

    @Override
    public ServiceFeeService getServiceFeeConfig() {
        return ServiceFeeConfigManager.getInstance();
    }

    @Override
    public ReservationProvider getReservationConfig() {
        return ReservationConfigManager.getInstance();
    }

    @Override
    public DeliveryConfigProvider getDeliveryConfig() {
        return DeliveryConfigManager.getInstance();
    }

    @Override
    public PadProvider getPadConfig() {
        return PadConfigManager.getInstance();
    }

    @Override
    public SharedRelationInfoSource getGroupBuyEventConfig() {
        // Unlike getGroupBuyConfig, this view is supplied by SharedRelationProvider from the
        // campaign package, next to CampaignConfigProvider.
        return SharedRelationProvider.getInstance();
    }

    @Override
    public SelfPickupGateway getSelfPickupConfig() {
        return SelfPickupConfigManager.getInstance();
    }

    @Override
    public CrmAssetConfigProvider getCrmAssetConfig() {
        // The implementation class is written fully qualified because the imported
        // CrmAssetConfigProvider is the SDK interface used as the return type.
        return com.sankuai.ng.config.impl.assetCharge.CrmAssetConfigProvider.getInstance();
    }

    @Override
    public LoyaltyIntegrateGate getLoyaltyIntegrateConfig() {
        return LoyaltyIntegrateConfigManager.getInstance();
    }

    @Override
    public MenuControlProvider getMenuControlConfig() {
        return MenuControlManager.getInstance();
    }

    @Override
    public PrintSettingProvider getPrintSettingConfig() {
        return PrintSettingConfigManager.getInstance();
    }

    @Override
    public PosControlProvider getPosControlConfig() {
        return PosControlManager.getInstance();
    }

    @Override
    public MultiPoiGoodsProvider getMultiPoiGoodsConfig() {
        // MultiPoiGoodsManager is referenced by its full name because it is not imported.
        return com.sankuai.ng.config.impl.multiPoiGoods.MultiPoiGoodsManager.getInstance();
    }

    @Override
    public BindInfoProvider getBindInfoConfig() {
        // Binding information comes from the bindinfo package's BindInfoConfigProvider, exposed as
        // the SDK BindInfoProvider.
        return BindInfoConfigProvider.getInstance();
    }

    @Override
    public ConfigsInfo getBaseConfig() {
        // ConfigSyncManager also serves as the ConfigsInfo source. Its getConfigs returns the
        // ConfigsTO assembled by sync, or null before the first non-empty sync.
        return ConfigSyncManager.getInstance();
    }

    /**
     * 本地测试使用
     *
     * @param mockJson 模拟配置
     * @param isMock   是否使用mock配置
     */
    @Override
    public void updateConfig(String mockJson, boolean isMock) {
        // MockConfigManager applies the JSON only when isMock is true and the app environment is
        // none of STAGE, BETA or PROD; otherwise the call has no effect. JSON that parses to null
        // also leaves the previous mock configuration in place.
        MockConfigManager.getInstance().loadMockConfig(mockJson, isMock);
    }
}
