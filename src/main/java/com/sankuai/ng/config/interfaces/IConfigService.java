package com.sankuai.ng.config.interfaces;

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
import com.sankuai.ng.config.sdk.payState.PayStateProvider;
import com.sankuai.ng.config.sdk.poi.PoiConfigProvider;
import com.sankuai.ng.config.sdk.posControl.PosControlProvider;
import com.sankuai.ng.config.sdk.printSetting.PrintSettingProvider;
import com.sankuai.ng.config.sdk.reservation.ReservationProvider;
import com.sankuai.ng.config.sdk.role.RoleProvider;
import com.sankuai.ng.config.sdk.screen.ScreenProvider;
import com.sankuai.ng.config.sdk.selfpickup.SelfPickupGateway;
import com.sankuai.ng.config.sdk.serviceFee.ServiceFeeService;
import com.sankuai.ng.config.sdk.sms.SmsConfigRuleRepository;
import com.sankuai.ng.config.sdk.staff.StaffService;
import com.sankuai.ng.config.sdk.takeAway.TakeAwayService;
import com.sankuai.ng.config.sdk.waimai.WaimaiService;

/**
 * Config SDK对外接口
 */
public interface IConfigService {

    /**
     * 获取按钮和门店菜单权限配置项
     *
     * @return MenuControlProvider
     */
    MenuControlProvider getMenuControlConfig();

    /**
     * 获取打印机配置项
     *
     * @return PrintSettingProvider
     */
    PrintSettingProvider getPrintSettingConfig();

    /**
     * 获取Pos控制项配置
     *
     * @return PosControlProvider
     */
    PosControlProvider getPosControlConfig();

    /**
     * 获取多店菜品价格配置项
     *
     * @return MultiPoiGoodsProvider
     */
    MultiPoiGoodsProvider getMultiPoiGoodsConfig();

    /**
     * 获取团购券绑定配置项
     *
     * @return BindInfoProvider
     */
    BindInfoProvider getBindInfoConfig();

    /**
     * 获取配置项
     *
     * @return ConfigsInfo
     */
    ConfigsInfo getBaseConfig();

    /**
     * 获取商品配置项
     *
     * @return GoodsService
     */
    GoodsService getGoodsConfig();

    /**
     * 更新本地配置
     *
     * @param module 配置模块
     * @param syncToServer 是否与服务端做配置同步
     */
    void updateConfig(String module, boolean syncToServer);

    /**
     * 获取营销配置项
     *
     * @return CampaignLookup
     */
    CampaignLookup getCampaignConfig();

    /**
     * 获取支付配置类
     *
     * @return PayConfigRepository
     */
    PayConfigRepository getPayConfig();

    /**
     * 获取支付顺序配置类
     *
     * @return PayStateProvider
     */
    PayStateProvider getPayStateConfig();

    /**
     * 获取业务配置类
     *
     * @return ConfigQueryService
     */
    ConfigQueryService getBusinessConfig();

    /**
     * 获取权限配置信息
     *
     * @return RoleProvider
     */
    RoleProvider getRoleConfig();

    /**
     * 获取屏幕尺寸信息
     *
     * @return ScreenProvider
     */
    ScreenProvider getScreenConfig();

    /**
     * 获取门店配置信息
     *
     * @return PoiConfigProvider
     */
    PoiConfigProvider getPoiConfig();

    /**
     * 获取扫码配置项
     *
     * @return ScanProvider
     */
    com.sankuai.ng.config.sdk.scan.ScanProvider getScanConfig();


    /**
     * 获取员工配置项
     *
     * @return StaffService
     */
    StaffService getStaffConfig();

    /**
     * 获取外卖配置项
     *
     * @return WaimaiService
     */
    WaimaiService getWaimaiConfig();

    /**
     * 获取授信配置项
     *
     * @return CreditConfig
     */
    CreditConfig getCreditConfig();
    /**
     * 获取短信规则
     *
     * @return SmsConfigRuleRepository
     */
    SmsConfigRuleRepository getSmsConfig();

    /**
     * 获取团购券配置项
     *
     * @return SharedRelationSource
     */
    SharedRelationSource getGroupBuyConfig();

    /**
     * 获取菜品提成员工与点单员工配置项
     *
     * @return CommissionRepository
     */
    CommissionRepository getCommissionConfig();

    /**
     * 获取订金配置项
     *
     * @return DepositStatusProvider
     */
    DepositStatusProvider getDepositConfig();

    /**
     * 获取必点菜品配置项
     *
     * @return MandatoryDishRepository
     */
    MandatoryDishRepository getMandatoryDishesConfig();

    /**
     * 获取外带配置项
     *
     * @return TakeAwayService
     */
    TakeAwayService getTakeAwayConfig();

    /**
     * 获取服务费配置项
     *
     * @return ServiceFeeService
     */
    ServiceFeeService getServiceFeeConfig();

    /**
     * 获取预定配置项
     *
     * @return ReservationProvider
     */
    ReservationProvider getReservationConfig();

    /**
     * 获取配送配置项
     *
     * @return DeliveryConfigProvider
     */
    DeliveryConfigProvider getDeliveryConfig();

    /**
     * 获取pad配置项
     *
     * @return PadProvider
     */
    PadProvider getPadConfig();

    /**
     * 获取团购券db配置项
     *
     * @return SharedRelationInfoSource
     */
    SharedRelationInfoSource getGroupBuyEventConfig();

    /**
     * 获取自提配置
     *
     * @return SelfPickupGateway
     */
    SelfPickupGateway getSelfPickupConfig();

    /**
     * 获取会员资产配置Provider
     *
     * @return CrmAssetConfigProvider
     */
    CrmAssetConfigProvider getCrmAssetConfig();

    /**
     * 获取会员积分一体化配置
     *
     * @return LoyaltyIntegrateGate
     */
    LoyaltyIntegrateGate getLoyaltyIntegrateConfig();

}
