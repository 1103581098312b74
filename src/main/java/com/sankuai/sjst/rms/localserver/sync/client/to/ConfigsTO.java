package com.sankuai.sjst.rms.localserver.sync.client.to;

import com.dianping.orderdish.merchant.manage.adapt.api.entity.dto.MerchantConfigTO;
import com.dianping.orderdish.merchant.manage.api.bo.OdMerchantConfigBo;
import com.dianping.orderdish.merchant.manage.api.bo.takeaway.TakeAwayConfigTO;
import com.sankuai.rms.commission.scheme.thrift.model.CommissionConfigTO;
import com.sankuai.rmsbilling.onaccount.thrift.model.bill.OnAccountPosConfigTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingsDataTO;
import com.sankuai.rmscashier.business.thrift.model.servicefee.cud.QueryServiceFeeConfigResp;
import com.sankuai.rmschain.template.thrift.model.config.to.ItemTemplateConfigTO;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.SecondaryScreenTO;
import com.sankuai.rmsconfig.config.thrift.model.pad.PadConfigsTO;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosPaymentsTO;
import com.sankuai.rmsreservation.config.thrift.model.ReservationConfigTO;
import com.sankuai.rmssolution.center.loyalty.thrift.model.to.MerchantLoyaltyFunctionConfigTO;
import com.sankuai.rmstrade.deposit.thrift.model.deposit.DepositConfigTO;
import com.sankuai.sjst.erp.dock.model.WaiMaiConfigTO;
import com.sankuai.sjst.erp.dock.model.rms.to.GroupOnBusinessInfoTO;
import com.sankuai.rmscashier.rule.thrift.model.dto.PosDeviceRuleDTO;
import com.sankuai.sjst.erp.dock.model.rms.to.OnlineBusinessBindInfoTO;
import com.sankuai.sjst.erp.payadmin.model.v2.PayConfigTO;
import com.sankuai.sjst.erp.table.model.ng.TableAreasConfigsTO;
import com.sankuai.sjst.rms.controlcenter.model.verify.PosControlSettingsTO;
import com.sankuai.sjst.rms.crm.app.fronted.query.loyaltypgm.to.PoiAssetConfigSynTO;
import com.sankuai.sjst.rms.delivery.model.thrift.to.DeliveryConfigTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.MultiPoiPosGoodsTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.org.thrift.model.poi.PoiCoreInfoTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;
import com.sankuai.sjst.rms.print.thrift.model.sync.PrintSyncConfigsRespTO;
import com.sankuai.sjst.rms.print.thrift.model.sync.PrintSyncReceiptsRespTO;
import com.sankuai.sjst.rms.print.thrift.model.sync.PrintSyncSettingsRespTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.QuerySharedRelationTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storebusiness.AvailableStoreCampaignsTO;
import com.sankuai.sjst.rms.staff.thrift.model.resp.staff.PoiStaffListTO;
import com.sankuai.sjst.sms.platform.core.thrift.response.dto.VerifyListTO;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 门店全部配置：每个配置模块一个字段，字段名与 ConfigModuleEnum 的 fieldName 相同，thrift id 为该模块在 ConfigModuleEnum 中的序号 + 1。
 * LS 从云端按模块取到的配置拼成它发给 POS（ConfigRespThrift.configsTO）；POS 端的 ConfigSyncManager 按字段增量合并，各 ConfigModule 处理器各取自己的字段。
 */
public class ConfigsTO implements TBase<ConfigsTO, ConfigsTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ConfigsTO");

    private static final TField CAMPAIGN_CONFIG_FIELD_DESC = new TField("campaignConfig", (byte) TType.STRUCT, (short) 1);
    private static final TField GOODS_CONFIG_FIELD_DESC = new TField("goodsConfig", (byte) TType.STRUCT, (short) 2);
    private static final TField POS_BUSINESS_SETTING_CONFIG_FIELD_DESC = new TField("posBusinessSettingConfig", (byte) TType.STRUCT, (short) 3);
    private static final TField SECONDARY_SCREEN_CONFIG_FIELD_DESC = new TField("secondaryScreenConfig", (byte) TType.STRUCT, (short) 4);
    private static final TField POS_PAYMENT_CONFIG_FIELD_DESC = new TField("posPaymentConfig", (byte) TType.STRUCT, (short) 5);
    private static final TField POI_CONFIG_FIELD_DESC = new TField("poiConfig", (byte) TType.STRUCT, (short) 6);
    private static final TField PERMISSION_CONFIG_FIELD_DESC = new TField("permissionConfig", (byte) TType.STRUCT, (short) 7);
    private static final TField TABLE_CONFIG_FIELD_DESC = new TField("tableConfig", (byte) TType.STRUCT, (short) 8);
    private static final TField PRINT_CONFIG_FIELD_DESC = new TField("printConfig", (byte) TType.STRUCT, (short) 9);
    private static final TField PRINT_RECEIPT_CONFIG_FIELD_DESC = new TField("printReceiptConfig", (byte) TType.STRUCT, (short) 10);
    private static final TField DIANCAN_CONFIG_FIELD_DESC = new TField("diancanConfig", (byte) TType.STRUCT, (short) 11);
    private static final TField STAFF_CONFIG_FIELD_DESC = new TField("staffConfig", (byte) TType.STRUCT, (short) 12);
    private static final TField POS_CONTROL_CONFIG_FIELD_DESC = new TField("posControlConfig", (byte) TType.STRUCT, (short) 13);
    private static final TField MANDATORY_DISHES_CONFIG_FIELD_DESC = new TField("mandatoryDishesConfig", (byte) TType.STRUCT, (short) 14);
    private static final TField WAI_MAI_CONFIG_FIELD_DESC = new TField("waiMaiConfig", (byte) TType.STRUCT, (short) 15);
    private static final TField ON_ACCOUNT_POS_CONFIG_FIELD_DESC = new TField("onAccountPosConfig", (byte) TType.STRUCT, (short) 16);
    private static final TField SMS_CONFIG_FIELD_DESC = new TField("smsConfig", (byte) TType.STRUCT, (short) 17);
    private static final TField PAY_CONFIG_FIELD_DESC = new TField("payConfig", (byte) TType.STRUCT, (short) 18);
    private static final TField GROUP_ON_CONFIG_FIELD_DESC = new TField("groupOnConfig", (byte) TType.STRUCT, (short) 19);
    private static final TField SERVICE_FEE_CONFIG_FIELD_DESC = new TField("serviceFeeConfig", (byte) TType.STRUCT, (short) 20);
    private static final TField COMMISSION_CONFIG_FIELD_DESC = new TField("commissionConfig", (byte) TType.STRUCT, (short) 21);
    private static final TField DEPOSIT_CONFIG_FIELD_DESC = new TField("depositConfig", (byte) TType.STRUCT, (short) 23);
    private static final TField PAD_CONFIG_FIELD_DESC = new TField("padConfig", (byte) TType.STRUCT, (short) 24);
    private static final TField TAKEAWAY_CONFIG_FIELD_DESC = new TField("takeawayConfig", (byte) TType.STRUCT, (short) 25);
    private static final TField RESERVATION_CONFIG_TO_FIELD_DESC = new TField("reservationConfigTO", (byte) TType.STRUCT, (short) 26);
    private static final TField PRINT_SETTING_FIELD_DESC = new TField("printSetting", (byte) TType.STRUCT, (short) 27);
    private static final TField DELIVERY_CONFIG_FIELD_DESC = new TField("deliveryConfig", (byte) TType.STRUCT, (short) 28);
    private static final TField SHARED_RELATION_CONFIG_FIELD_DESC = new TField("sharedRelationConfig", (byte) TType.STRUCT, (short) 30);
    private static final TField SELF_PICKUP_CONFIG_FIELD_DESC = new TField("selfPickupConfig", (byte) TType.STRUCT, (short) 31);
    private static final TField CRM_ASSET_CONFIG_FIELD_DESC = new TField("crmAssetConfig", (byte) TType.STRUCT, (short) 32);
    private static final TField LOYALTY_INTEGRATE_CONFIG_FIELD_DESC = new TField("loyaltyIntegrateConfig", (byte) TType.STRUCT, (short) 33);
    private static final TField MENU_CONTROL_CONFIG_FIELD_DESC = new TField("menuControlConfig", (byte) TType.STRUCT, (short) 39);
    private static final TField DEVICE_RULE_CONFIG_FIELD_DESC = new TField("deviceRuleConfig", (byte) TType.STRUCT, (short) 40);
    private static final TField BIND_INFO_CONFIG_FIELD_DESC = new TField("bindInfoConfig", (byte) TType.STRUCT, (short) 43);
    private static final TField MULTI_POI_GOODS_CONFIG_FIELD_DESC = new TField("multiPoiGoodsConfig", (byte) TType.STRUCT, (short) 44);

    /** 营销配置 */
    public AvailableStoreCampaignsTO campaignConfig;
    /** 前台商品配置 */
    public PosAllGoodsV1TO goodsConfig;
    /** 终端业务设置 */
    public CommonBusinessSettingTO posBusinessSettingConfig;
    /** 副屏配置 */
    public SecondaryScreenTO secondaryScreenConfig;
    /** 终端支付相关配置 */
    public PosPaymentsTO posPaymentConfig;
    /** poi配置 */
    public PoiCoreInfoTO poiConfig;
    /** 权限配置 */
    public PosPermissionSettingsTO permissionConfig;
    /** 桌台配置 */
    public TableAreasConfigsTO tableConfig;
    /** 打印配置 */
    public PrintSyncConfigsRespTO printConfig;
    /** 打印小票配置 */
    public PrintSyncReceiptsRespTO printReceiptConfig;
    /** 点餐配置 */
    public OdMerchantConfigBo diancanConfig;
    /** 员工配置 */
    public PoiStaffListTO staffConfig;
    /** 管控配置 */
    public PosControlSettingsTO posControlConfig;
    /** 必点菜配置 */
    public MDSettingsDataTO mandatoryDishesConfig;
    /** 外卖配置 */
    public WaiMaiConfigTO waiMaiConfig;
    /** 终端挂帐配置 */
    public OnAccountPosConfigTO onAccountPosConfig;
    /** 短信配置 */
    public VerifyListTO smsConfig;
    /** 支付配置 */
    public PayConfigTO payConfig;
    /** 团购配置 */
    public GroupOnBusinessInfoTO groupOnConfig;
    /** 服务费配置 */
    public QueryServiceFeeConfigResp serviceFeeConfig;
    /** 抽佣配置 */
    public CommissionConfigTO commissionConfig;
    /** 存酒配置 */
    public DepositConfigTO depositConfig;
    /** pad配置 */
    public PadConfigsTO padConfig;
    /** 外卖相关配置 */
    public TakeAwayConfigTO takeawayConfig;
    /** 预约相关配置 */
    public ReservationConfigTO reservationConfigTO;
    /** 打印机设置 */
    public PrintSyncSettingsRespTO printSetting;
    /** 配送设置 */
    public DeliveryConfigTO deliveryConfig;
    /** 主营业主客关联信息 */
    public QuerySharedRelationTO sharedRelationConfig;
    /** 点餐--自取配置 */
    public MerchantConfigTO selfPickupConfig;
    /** 尊享会员卡资产领取配置 */
    public PoiAssetConfigSynTO crmAssetConfig;
    /** 会员一体化配置 */
    public MerchantLoyaltyFunctionConfigTO loyaltyIntegrateConfig;
    /** 点餐菜品管控 */
    public ItemTemplateConfigTO menuControlConfig;
    /** 设备号规则管控：规则原文，POS 端只整体合并、不解析 */
    public PosDeviceRuleDTO deviceRuleConfig;
    /** 设备码绑定信息 */
    public OnlineBusinessBindInfoTO bindInfoConfig;
    /** 多门店商品配置 */
    public MultiPoiPosGoodsTO multiPoiGoodsConfig;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CAMPAIGN_CONFIG((short) 1, "campaignConfig"),
        GOODS_CONFIG((short) 2, "goodsConfig"),
        POS_BUSINESS_SETTING_CONFIG((short) 3, "posBusinessSettingConfig"),
        SECONDARY_SCREEN_CONFIG((short) 4, "secondaryScreenConfig"),
        POS_PAYMENT_CONFIG((short) 5, "posPaymentConfig"),
        POI_CONFIG((short) 6, "poiConfig"),
        PERMISSION_CONFIG((short) 7, "permissionConfig"),
        TABLE_CONFIG((short) 8, "tableConfig"),
        PRINT_CONFIG((short) 9, "printConfig"),
        PRINT_RECEIPT_CONFIG((short) 10, "printReceiptConfig"),
        DIANCAN_CONFIG((short) 11, "diancanConfig"),
        STAFF_CONFIG((short) 12, "staffConfig"),
        POS_CONTROL_CONFIG((short) 13, "posControlConfig"),
        MANDATORY_DISHES_CONFIG((short) 14, "mandatoryDishesConfig"),
        WAI_MAI_CONFIG((short) 15, "waiMaiConfig"),
        ON_ACCOUNT_POS_CONFIG((short) 16, "onAccountPosConfig"),
        SMS_CONFIG((short) 17, "smsConfig"),
        PAY_CONFIG((short) 18, "payConfig"),
        GROUP_ON_CONFIG((short) 19, "groupOnConfig"),
        SERVICE_FEE_CONFIG((short) 20, "serviceFeeConfig"),
        COMMISSION_CONFIG((short) 21, "commissionConfig"),
        DEPOSIT_CONFIG((short) 23, "depositConfig"),
        PAD_CONFIG((short) 24, "padConfig"),
        TAKEAWAY_CONFIG((short) 25, "takeawayConfig"),
        RESERVATION_CONFIG_TO((short) 26, "reservationConfigTO"),
        PRINT_SETTING((short) 27, "printSetting"),
        DELIVERY_CONFIG((short) 28, "deliveryConfig"),
        SHARED_RELATION_CONFIG((short) 30, "sharedRelationConfig"),
        SELF_PICKUP_CONFIG((short) 31, "selfPickupConfig"),
        CRM_ASSET_CONFIG((short) 32, "crmAssetConfig"),
        LOYALTY_INTEGRATE_CONFIG((short) 33, "loyaltyIntegrateConfig"),
        MENU_CONTROL_CONFIG((short) 39, "menuControlConfig"),
        DEVICE_RULE_CONFIG((short) 40, "deviceRuleConfig"),
        BIND_INFO_CONFIG((short) 43, "bindInfoConfig"),
        MULTI_POI_GOODS_CONFIG((short) 44, "multiPoiGoodsConfig");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            for (_Fields field : values()) {
                if (field._thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CAMPAIGN_CONFIG, new FieldMetaData("campaignConfig", (byte) 3, new StructMetaData(TType.STRUCT, AvailableStoreCampaignsTO.class)));
        tmpMap.put(_Fields.GOODS_CONFIG, new FieldMetaData("goodsConfig", (byte) 3, new StructMetaData(TType.STRUCT, PosAllGoodsV1TO.class)));
        tmpMap.put(_Fields.POS_BUSINESS_SETTING_CONFIG, new FieldMetaData("posBusinessSettingConfig", (byte) 3, new StructMetaData(TType.STRUCT, CommonBusinessSettingTO.class)));
        tmpMap.put(_Fields.SECONDARY_SCREEN_CONFIG, new FieldMetaData("secondaryScreenConfig", (byte) 3, new StructMetaData(TType.STRUCT, SecondaryScreenTO.class)));
        tmpMap.put(_Fields.POS_PAYMENT_CONFIG, new FieldMetaData("posPaymentConfig", (byte) 3, new StructMetaData(TType.STRUCT, PosPaymentsTO.class)));
        tmpMap.put(_Fields.POI_CONFIG, new FieldMetaData("poiConfig", (byte) 3, new StructMetaData(TType.STRUCT, PoiCoreInfoTO.class)));
        tmpMap.put(_Fields.PERMISSION_CONFIG, new FieldMetaData("permissionConfig", (byte) 3, new StructMetaData(TType.STRUCT, PosPermissionSettingsTO.class)));
        tmpMap.put(_Fields.TABLE_CONFIG, new FieldMetaData("tableConfig", (byte) 3, new StructMetaData(TType.STRUCT, TableAreasConfigsTO.class)));
        tmpMap.put(_Fields.PRINT_CONFIG, new FieldMetaData("printConfig", (byte) 3, new StructMetaData(TType.STRUCT, PrintSyncConfigsRespTO.class)));
        tmpMap.put(_Fields.PRINT_RECEIPT_CONFIG, new FieldMetaData("printReceiptConfig", (byte) 3, new StructMetaData(TType.STRUCT, PrintSyncReceiptsRespTO.class)));
        tmpMap.put(_Fields.DIANCAN_CONFIG, new FieldMetaData("diancanConfig", (byte) 3, new StructMetaData(TType.STRUCT, OdMerchantConfigBo.class)));
        tmpMap.put(_Fields.STAFF_CONFIG, new FieldMetaData("staffConfig", (byte) 3, new StructMetaData(TType.STRUCT, PoiStaffListTO.class)));
        tmpMap.put(_Fields.POS_CONTROL_CONFIG, new FieldMetaData("posControlConfig", (byte) 3, new StructMetaData(TType.STRUCT, PosControlSettingsTO.class)));
        tmpMap.put(_Fields.MANDATORY_DISHES_CONFIG, new FieldMetaData("mandatoryDishesConfig", (byte) 3, new StructMetaData(TType.STRUCT, MDSettingsDataTO.class)));
        tmpMap.put(_Fields.WAI_MAI_CONFIG, new FieldMetaData("waiMaiConfig", (byte) 3, new StructMetaData(TType.STRUCT, WaiMaiConfigTO.class)));
        tmpMap.put(_Fields.ON_ACCOUNT_POS_CONFIG, new FieldMetaData("onAccountPosConfig", (byte) 3, new StructMetaData(TType.STRUCT, OnAccountPosConfigTO.class)));
        tmpMap.put(_Fields.SMS_CONFIG, new FieldMetaData("smsConfig", (byte) 3, new StructMetaData(TType.STRUCT, VerifyListTO.class)));
        tmpMap.put(_Fields.PAY_CONFIG, new FieldMetaData("payConfig", (byte) 3, new StructMetaData(TType.STRUCT, PayConfigTO.class)));
        tmpMap.put(_Fields.GROUP_ON_CONFIG, new FieldMetaData("groupOnConfig", (byte) 3, new StructMetaData(TType.STRUCT, GroupOnBusinessInfoTO.class)));
        tmpMap.put(_Fields.SERVICE_FEE_CONFIG, new FieldMetaData("serviceFeeConfig", (byte) 3, new StructMetaData(TType.STRUCT, QueryServiceFeeConfigResp.class)));
        tmpMap.put(_Fields.COMMISSION_CONFIG, new FieldMetaData("commissionConfig", (byte) 3, new StructMetaData(TType.STRUCT, CommissionConfigTO.class)));
        tmpMap.put(_Fields.DEPOSIT_CONFIG, new FieldMetaData("depositConfig", (byte) 3, new StructMetaData(TType.STRUCT, DepositConfigTO.class)));
        tmpMap.put(_Fields.PAD_CONFIG, new FieldMetaData("padConfig", (byte) 3, new StructMetaData(TType.STRUCT, PadConfigsTO.class)));
        tmpMap.put(_Fields.TAKEAWAY_CONFIG, new FieldMetaData("takeawayConfig", (byte) 3, new StructMetaData(TType.STRUCT, TakeAwayConfigTO.class)));
        tmpMap.put(_Fields.RESERVATION_CONFIG_TO, new FieldMetaData("reservationConfigTO", (byte) 3, new StructMetaData(TType.STRUCT, ReservationConfigTO.class)));
        tmpMap.put(_Fields.PRINT_SETTING, new FieldMetaData("printSetting", (byte) 3, new StructMetaData(TType.STRUCT, PrintSyncSettingsRespTO.class)));
        tmpMap.put(_Fields.DELIVERY_CONFIG, new FieldMetaData("deliveryConfig", (byte) 3, new StructMetaData(TType.STRUCT, DeliveryConfigTO.class)));
        tmpMap.put(_Fields.SHARED_RELATION_CONFIG, new FieldMetaData("sharedRelationConfig", (byte) 3, new StructMetaData(TType.STRUCT, QuerySharedRelationTO.class)));
        tmpMap.put(_Fields.SELF_PICKUP_CONFIG, new FieldMetaData("selfPickupConfig", (byte) 3, new StructMetaData(TType.STRUCT, MerchantConfigTO.class)));
        tmpMap.put(_Fields.CRM_ASSET_CONFIG, new FieldMetaData("crmAssetConfig", (byte) 3, new StructMetaData(TType.STRUCT, PoiAssetConfigSynTO.class)));
        tmpMap.put(_Fields.LOYALTY_INTEGRATE_CONFIG, new FieldMetaData("loyaltyIntegrateConfig", (byte) 3, new StructMetaData(TType.STRUCT, MerchantLoyaltyFunctionConfigTO.class)));
        tmpMap.put(_Fields.MENU_CONTROL_CONFIG, new FieldMetaData("menuControlConfig", (byte) 3, new StructMetaData(TType.STRUCT, ItemTemplateConfigTO.class)));
        tmpMap.put(_Fields.DEVICE_RULE_CONFIG, new FieldMetaData("deviceRuleConfig", (byte) 3, new StructMetaData(TType.STRUCT, PosDeviceRuleDTO.class)));
        tmpMap.put(_Fields.BIND_INFO_CONFIG, new FieldMetaData("bindInfoConfig", (byte) 3, new StructMetaData(TType.STRUCT, OnlineBusinessBindInfoTO.class)));
        tmpMap.put(_Fields.MULTI_POI_GOODS_CONFIG, new FieldMetaData("multiPoiGoodsConfig", (byte) 3, new StructMetaData(TType.STRUCT, MultiPoiPosGoodsTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ConfigsTO.class, metaDataMap);
    }

    public ConfigsTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public ConfigsTO(ConfigsTO other) {
        if (other.campaignConfig != null) {
            this.campaignConfig = new AvailableStoreCampaignsTO(other.campaignConfig);
        }
        if (other.goodsConfig != null) {
            this.goodsConfig = new PosAllGoodsV1TO(other.goodsConfig);
        }
        if (other.posBusinessSettingConfig != null) {
            this.posBusinessSettingConfig = new CommonBusinessSettingTO(other.posBusinessSettingConfig);
        }
        if (other.secondaryScreenConfig != null) {
            this.secondaryScreenConfig = new SecondaryScreenTO(other.secondaryScreenConfig);
        }
        if (other.posPaymentConfig != null) {
            this.posPaymentConfig = new PosPaymentsTO(other.posPaymentConfig);
        }
        if (other.poiConfig != null) {
            this.poiConfig = new PoiCoreInfoTO(other.poiConfig);
        }
        if (other.permissionConfig != null) {
            this.permissionConfig = new PosPermissionSettingsTO(other.permissionConfig);
        }
        if (other.tableConfig != null) {
            this.tableConfig = new TableAreasConfigsTO(other.tableConfig);
        }
        if (other.printConfig != null) {
            this.printConfig = new PrintSyncConfigsRespTO(other.printConfig);
        }
        if (other.printReceiptConfig != null) {
            this.printReceiptConfig = new PrintSyncReceiptsRespTO(other.printReceiptConfig);
        }
        if (other.diancanConfig != null) {
            this.diancanConfig = new OdMerchantConfigBo(other.diancanConfig);
        }
        if (other.staffConfig != null) {
            this.staffConfig = new PoiStaffListTO(other.staffConfig);
        }
        if (other.posControlConfig != null) {
            this.posControlConfig = new PosControlSettingsTO(other.posControlConfig);
        }
        if (other.mandatoryDishesConfig != null) {
            this.mandatoryDishesConfig = new MDSettingsDataTO(other.mandatoryDishesConfig);
        }
        if (other.waiMaiConfig != null) {
            this.waiMaiConfig = new WaiMaiConfigTO(other.waiMaiConfig);
        }
        if (other.onAccountPosConfig != null) {
            this.onAccountPosConfig = new OnAccountPosConfigTO(other.onAccountPosConfig);
        }
        if (other.smsConfig != null) {
            this.smsConfig = new VerifyListTO(other.smsConfig);
        }
        if (other.payConfig != null) {
            this.payConfig = new PayConfigTO(other.payConfig);
        }
        if (other.groupOnConfig != null) {
            this.groupOnConfig = new GroupOnBusinessInfoTO(other.groupOnConfig);
        }
        if (other.serviceFeeConfig != null) {
            this.serviceFeeConfig = new QueryServiceFeeConfigResp(other.serviceFeeConfig);
        }
        if (other.commissionConfig != null) {
            this.commissionConfig = new CommissionConfigTO(other.commissionConfig);
        }
        if (other.depositConfig != null) {
            this.depositConfig = new DepositConfigTO(other.depositConfig);
        }
        if (other.padConfig != null) {
            this.padConfig = new PadConfigsTO(other.padConfig);
        }
        if (other.takeawayConfig != null) {
            this.takeawayConfig = new TakeAwayConfigTO(other.takeawayConfig);
        }
        if (other.reservationConfigTO != null) {
            this.reservationConfigTO = new ReservationConfigTO(other.reservationConfigTO);
        }
        if (other.printSetting != null) {
            this.printSetting = new PrintSyncSettingsRespTO(other.printSetting);
        }
        if (other.deliveryConfig != null) {
            this.deliveryConfig = new DeliveryConfigTO(other.deliveryConfig);
        }
        if (other.sharedRelationConfig != null) {
            this.sharedRelationConfig = new QuerySharedRelationTO(other.sharedRelationConfig);
        }
        if (other.selfPickupConfig != null) {
            this.selfPickupConfig = new MerchantConfigTO(other.selfPickupConfig);
        }
        if (other.crmAssetConfig != null) {
            this.crmAssetConfig = new PoiAssetConfigSynTO(other.crmAssetConfig);
        }
        if (other.loyaltyIntegrateConfig != null) {
            this.loyaltyIntegrateConfig = new MerchantLoyaltyFunctionConfigTO(other.loyaltyIntegrateConfig);
        }
        if (other.menuControlConfig != null) {
            this.menuControlConfig = new ItemTemplateConfigTO(other.menuControlConfig);
        }
        if (other.deviceRuleConfig != null) {
            this.deviceRuleConfig = new PosDeviceRuleDTO(other.deviceRuleConfig);
        }
        if (other.bindInfoConfig != null) {
            this.bindInfoConfig = new OnlineBusinessBindInfoTO(other.bindInfoConfig);
        }
        if (other.multiPoiGoodsConfig != null) {
            this.multiPoiGoodsConfig = new MultiPoiPosGoodsTO(other.multiPoiGoodsConfig);
        }
    }

    public ConfigsTO deepCopy() {
        return new ConfigsTO(this);
    }

    @Override
    public void clear() {
        this.campaignConfig = null;
        this.goodsConfig = null;
        this.posBusinessSettingConfig = null;
        this.secondaryScreenConfig = null;
        this.posPaymentConfig = null;
        this.poiConfig = null;
        this.permissionConfig = null;
        this.tableConfig = null;
        this.printConfig = null;
        this.printReceiptConfig = null;
        this.diancanConfig = null;
        this.staffConfig = null;
        this.posControlConfig = null;
        this.mandatoryDishesConfig = null;
        this.waiMaiConfig = null;
        this.onAccountPosConfig = null;
        this.smsConfig = null;
        this.payConfig = null;
        this.groupOnConfig = null;
        this.serviceFeeConfig = null;
        this.commissionConfig = null;
        this.depositConfig = null;
        this.padConfig = null;
        this.takeawayConfig = null;
        this.reservationConfigTO = null;
        this.printSetting = null;
        this.deliveryConfig = null;
        this.sharedRelationConfig = null;
        this.selfPickupConfig = null;
        this.crmAssetConfig = null;
        this.loyaltyIntegrateConfig = null;
        this.menuControlConfig = null;
        this.deviceRuleConfig = null;
        this.bindInfoConfig = null;
        this.multiPoiGoodsConfig = null;
    }

    public AvailableStoreCampaignsTO getCampaignConfig() {
        return this.campaignConfig;
    }

    public ConfigsTO setCampaignConfig(AvailableStoreCampaignsTO campaignConfig) {
        this.campaignConfig = campaignConfig;
        return this;
    }

    public void unsetCampaignConfig() {
        this.campaignConfig = null;
    }

    /** Returns true if field campaignConfig has been assigned a value and false otherwise */
    public boolean isSetCampaignConfig() {
        return this.campaignConfig != null;
    }

    public void setCampaignConfigIsSet(boolean value) {
        if (!value) {
            this.campaignConfig = null;
        }
    }

    public PosAllGoodsV1TO getGoodsConfig() {
        return this.goodsConfig;
    }

    public ConfigsTO setGoodsConfig(PosAllGoodsV1TO goodsConfig) {
        this.goodsConfig = goodsConfig;
        return this;
    }

    public void unsetGoodsConfig() {
        this.goodsConfig = null;
    }

    /** Returns true if field goodsConfig has been assigned a value and false otherwise */
    public boolean isSetGoodsConfig() {
        return this.goodsConfig != null;
    }

    public void setGoodsConfigIsSet(boolean value) {
        if (!value) {
            this.goodsConfig = null;
        }
    }

    public CommonBusinessSettingTO getPosBusinessSettingConfig() {
        return this.posBusinessSettingConfig;
    }

    public ConfigsTO setPosBusinessSettingConfig(CommonBusinessSettingTO posBusinessSettingConfig) {
        this.posBusinessSettingConfig = posBusinessSettingConfig;
        return this;
    }

    public void unsetPosBusinessSettingConfig() {
        this.posBusinessSettingConfig = null;
    }

    /** Returns true if field posBusinessSettingConfig has been assigned a value and false otherwise */
    public boolean isSetPosBusinessSettingConfig() {
        return this.posBusinessSettingConfig != null;
    }

    public void setPosBusinessSettingConfigIsSet(boolean value) {
        if (!value) {
            this.posBusinessSettingConfig = null;
        }
    }

    public SecondaryScreenTO getSecondaryScreenConfig() {
        return this.secondaryScreenConfig;
    }

    public ConfigsTO setSecondaryScreenConfig(SecondaryScreenTO secondaryScreenConfig) {
        this.secondaryScreenConfig = secondaryScreenConfig;
        return this;
    }

    public void unsetSecondaryScreenConfig() {
        this.secondaryScreenConfig = null;
    }

    /** Returns true if field secondaryScreenConfig has been assigned a value and false otherwise */
    public boolean isSetSecondaryScreenConfig() {
        return this.secondaryScreenConfig != null;
    }

    public void setSecondaryScreenConfigIsSet(boolean value) {
        if (!value) {
            this.secondaryScreenConfig = null;
        }
    }

    public PosPaymentsTO getPosPaymentConfig() {
        return this.posPaymentConfig;
    }

    public ConfigsTO setPosPaymentConfig(PosPaymentsTO posPaymentConfig) {
        this.posPaymentConfig = posPaymentConfig;
        return this;
    }

    public void unsetPosPaymentConfig() {
        this.posPaymentConfig = null;
    }

    /** Returns true if field posPaymentConfig has been assigned a value and false otherwise */
    public boolean isSetPosPaymentConfig() {
        return this.posPaymentConfig != null;
    }

    public void setPosPaymentConfigIsSet(boolean value) {
        if (!value) {
            this.posPaymentConfig = null;
        }
    }

    public PoiCoreInfoTO getPoiConfig() {
        return this.poiConfig;
    }

    public ConfigsTO setPoiConfig(PoiCoreInfoTO poiConfig) {
        this.poiConfig = poiConfig;
        return this;
    }

    public void unsetPoiConfig() {
        this.poiConfig = null;
    }

    /** Returns true if field poiConfig has been assigned a value and false otherwise */
    public boolean isSetPoiConfig() {
        return this.poiConfig != null;
    }

    public void setPoiConfigIsSet(boolean value) {
        if (!value) {
            this.poiConfig = null;
        }
    }

    public PosPermissionSettingsTO getPermissionConfig() {
        return this.permissionConfig;
    }

    public ConfigsTO setPermissionConfig(PosPermissionSettingsTO permissionConfig) {
        this.permissionConfig = permissionConfig;
        return this;
    }

    public void unsetPermissionConfig() {
        this.permissionConfig = null;
    }

    /** Returns true if field permissionConfig has been assigned a value and false otherwise */
    public boolean isSetPermissionConfig() {
        return this.permissionConfig != null;
    }

    public void setPermissionConfigIsSet(boolean value) {
        if (!value) {
            this.permissionConfig = null;
        }
    }

    public TableAreasConfigsTO getTableConfig() {
        return this.tableConfig;
    }

    public ConfigsTO setTableConfig(TableAreasConfigsTO tableConfig) {
        this.tableConfig = tableConfig;
        return this;
    }

    public void unsetTableConfig() {
        this.tableConfig = null;
    }

    /** Returns true if field tableConfig has been assigned a value and false otherwise */
    public boolean isSetTableConfig() {
        return this.tableConfig != null;
    }

    public void setTableConfigIsSet(boolean value) {
        if (!value) {
            this.tableConfig = null;
        }
    }

    public PrintSyncConfigsRespTO getPrintConfig() {
        return this.printConfig;
    }

    public ConfigsTO setPrintConfig(PrintSyncConfigsRespTO printConfig) {
        this.printConfig = printConfig;
        return this;
    }

    public void unsetPrintConfig() {
        this.printConfig = null;
    }

    /** Returns true if field printConfig has been assigned a value and false otherwise */
    public boolean isSetPrintConfig() {
        return this.printConfig != null;
    }

    public void setPrintConfigIsSet(boolean value) {
        if (!value) {
            this.printConfig = null;
        }
    }

    public PrintSyncReceiptsRespTO getPrintReceiptConfig() {
        return this.printReceiptConfig;
    }

    public ConfigsTO setPrintReceiptConfig(PrintSyncReceiptsRespTO printReceiptConfig) {
        this.printReceiptConfig = printReceiptConfig;
        return this;
    }

    public void unsetPrintReceiptConfig() {
        this.printReceiptConfig = null;
    }

    /** Returns true if field printReceiptConfig has been assigned a value and false otherwise */
    public boolean isSetPrintReceiptConfig() {
        return this.printReceiptConfig != null;
    }

    public void setPrintReceiptConfigIsSet(boolean value) {
        if (!value) {
            this.printReceiptConfig = null;
        }
    }

    public OdMerchantConfigBo getDiancanConfig() {
        return this.diancanConfig;
    }

    public ConfigsTO setDiancanConfig(OdMerchantConfigBo diancanConfig) {
        this.diancanConfig = diancanConfig;
        return this;
    }

    public void unsetDiancanConfig() {
        this.diancanConfig = null;
    }

    /** Returns true if field diancanConfig has been assigned a value and false otherwise */
    public boolean isSetDiancanConfig() {
        return this.diancanConfig != null;
    }

    public void setDiancanConfigIsSet(boolean value) {
        if (!value) {
            this.diancanConfig = null;
        }
    }

    public PoiStaffListTO getStaffConfig() {
        return this.staffConfig;
    }

    public ConfigsTO setStaffConfig(PoiStaffListTO staffConfig) {
        this.staffConfig = staffConfig;
        return this;
    }

    public void unsetStaffConfig() {
        this.staffConfig = null;
    }

    /** Returns true if field staffConfig has been assigned a value and false otherwise */
    public boolean isSetStaffConfig() {
        return this.staffConfig != null;
    }

    public void setStaffConfigIsSet(boolean value) {
        if (!value) {
            this.staffConfig = null;
        }
    }

    public PosControlSettingsTO getPosControlConfig() {
        return this.posControlConfig;
    }

    public ConfigsTO setPosControlConfig(PosControlSettingsTO posControlConfig) {
        this.posControlConfig = posControlConfig;
        return this;
    }

    public void unsetPosControlConfig() {
        this.posControlConfig = null;
    }

    /** Returns true if field posControlConfig has been assigned a value and false otherwise */
    public boolean isSetPosControlConfig() {
        return this.posControlConfig != null;
    }

    public void setPosControlConfigIsSet(boolean value) {
        if (!value) {
            this.posControlConfig = null;
        }
    }

    public MDSettingsDataTO getMandatoryDishesConfig() {
        return this.mandatoryDishesConfig;
    }

    public ConfigsTO setMandatoryDishesConfig(MDSettingsDataTO mandatoryDishesConfig) {
        this.mandatoryDishesConfig = mandatoryDishesConfig;
        return this;
    }

    public void unsetMandatoryDishesConfig() {
        this.mandatoryDishesConfig = null;
    }

    /** Returns true if field mandatoryDishesConfig has been assigned a value and false otherwise */
    public boolean isSetMandatoryDishesConfig() {
        return this.mandatoryDishesConfig != null;
    }

    public void setMandatoryDishesConfigIsSet(boolean value) {
        if (!value) {
            this.mandatoryDishesConfig = null;
        }
    }

    public WaiMaiConfigTO getWaiMaiConfig() {
        return this.waiMaiConfig;
    }

    public ConfigsTO setWaiMaiConfig(WaiMaiConfigTO waiMaiConfig) {
        this.waiMaiConfig = waiMaiConfig;
        return this;
    }

    public void unsetWaiMaiConfig() {
        this.waiMaiConfig = null;
    }

    /** Returns true if field waiMaiConfig has been assigned a value and false otherwise */
    public boolean isSetWaiMaiConfig() {
        return this.waiMaiConfig != null;
    }

    public void setWaiMaiConfigIsSet(boolean value) {
        if (!value) {
            this.waiMaiConfig = null;
        }
    }

    public OnAccountPosConfigTO getOnAccountPosConfig() {
        return this.onAccountPosConfig;
    }

    public ConfigsTO setOnAccountPosConfig(OnAccountPosConfigTO onAccountPosConfig) {
        this.onAccountPosConfig = onAccountPosConfig;
        return this;
    }

    public void unsetOnAccountPosConfig() {
        this.onAccountPosConfig = null;
    }

    /** Returns true if field onAccountPosConfig has been assigned a value and false otherwise */
    public boolean isSetOnAccountPosConfig() {
        return this.onAccountPosConfig != null;
    }

    public void setOnAccountPosConfigIsSet(boolean value) {
        if (!value) {
            this.onAccountPosConfig = null;
        }
    }

    public VerifyListTO getSmsConfig() {
        return this.smsConfig;
    }

    public ConfigsTO setSmsConfig(VerifyListTO smsConfig) {
        this.smsConfig = smsConfig;
        return this;
    }

    public void unsetSmsConfig() {
        this.smsConfig = null;
    }

    /** Returns true if field smsConfig has been assigned a value and false otherwise */
    public boolean isSetSmsConfig() {
        return this.smsConfig != null;
    }

    public void setSmsConfigIsSet(boolean value) {
        if (!value) {
            this.smsConfig = null;
        }
    }

    public PayConfigTO getPayConfig() {
        return this.payConfig;
    }

    public ConfigsTO setPayConfig(PayConfigTO payConfig) {
        this.payConfig = payConfig;
        return this;
    }

    public void unsetPayConfig() {
        this.payConfig = null;
    }

    /** Returns true if field payConfig has been assigned a value and false otherwise */
    public boolean isSetPayConfig() {
        return this.payConfig != null;
    }

    public void setPayConfigIsSet(boolean value) {
        if (!value) {
            this.payConfig = null;
        }
    }

    public GroupOnBusinessInfoTO getGroupOnConfig() {
        return this.groupOnConfig;
    }

    public ConfigsTO setGroupOnConfig(GroupOnBusinessInfoTO groupOnConfig) {
        this.groupOnConfig = groupOnConfig;
        return this;
    }

    public void unsetGroupOnConfig() {
        this.groupOnConfig = null;
    }

    /** Returns true if field groupOnConfig has been assigned a value and false otherwise */
    public boolean isSetGroupOnConfig() {
        return this.groupOnConfig != null;
    }

    public void setGroupOnConfigIsSet(boolean value) {
        if (!value) {
            this.groupOnConfig = null;
        }
    }

    public QueryServiceFeeConfigResp getServiceFeeConfig() {
        return this.serviceFeeConfig;
    }

    public ConfigsTO setServiceFeeConfig(QueryServiceFeeConfigResp serviceFeeConfig) {
        this.serviceFeeConfig = serviceFeeConfig;
        return this;
    }

    public void unsetServiceFeeConfig() {
        this.serviceFeeConfig = null;
    }

    /** Returns true if field serviceFeeConfig has been assigned a value and false otherwise */
    public boolean isSetServiceFeeConfig() {
        return this.serviceFeeConfig != null;
    }

    public void setServiceFeeConfigIsSet(boolean value) {
        if (!value) {
            this.serviceFeeConfig = null;
        }
    }

    public CommissionConfigTO getCommissionConfig() {
        return this.commissionConfig;
    }

    public ConfigsTO setCommissionConfig(CommissionConfigTO commissionConfig) {
        this.commissionConfig = commissionConfig;
        return this;
    }

    public void unsetCommissionConfig() {
        this.commissionConfig = null;
    }

    /** Returns true if field commissionConfig has been assigned a value and false otherwise */
    public boolean isSetCommissionConfig() {
        return this.commissionConfig != null;
    }

    public void setCommissionConfigIsSet(boolean value) {
        if (!value) {
            this.commissionConfig = null;
        }
    }

    public DepositConfigTO getDepositConfig() {
        return this.depositConfig;
    }

    public ConfigsTO setDepositConfig(DepositConfigTO depositConfig) {
        this.depositConfig = depositConfig;
        return this;
    }

    public void unsetDepositConfig() {
        this.depositConfig = null;
    }

    /** Returns true if field depositConfig has been assigned a value and false otherwise */
    public boolean isSetDepositConfig() {
        return this.depositConfig != null;
    }

    public void setDepositConfigIsSet(boolean value) {
        if (!value) {
            this.depositConfig = null;
        }
    }

    public PadConfigsTO getPadConfig() {
        return this.padConfig;
    }

    public ConfigsTO setPadConfig(PadConfigsTO padConfig) {
        this.padConfig = padConfig;
        return this;
    }

    public void unsetPadConfig() {
        this.padConfig = null;
    }

    /** Returns true if field padConfig has been assigned a value and false otherwise */
    public boolean isSetPadConfig() {
        return this.padConfig != null;
    }

    public void setPadConfigIsSet(boolean value) {
        if (!value) {
            this.padConfig = null;
        }
    }

    public TakeAwayConfigTO getTakeawayConfig() {
        return this.takeawayConfig;
    }

    public ConfigsTO setTakeawayConfig(TakeAwayConfigTO takeawayConfig) {
        this.takeawayConfig = takeawayConfig;
        return this;
    }

    public void unsetTakeawayConfig() {
        this.takeawayConfig = null;
    }

    /** Returns true if field takeawayConfig has been assigned a value and false otherwise */
    public boolean isSetTakeawayConfig() {
        return this.takeawayConfig != null;
    }

    public void setTakeawayConfigIsSet(boolean value) {
        if (!value) {
            this.takeawayConfig = null;
        }
    }

    public ReservationConfigTO getReservationConfigTO() {
        return this.reservationConfigTO;
    }

    public ConfigsTO setReservationConfigTO(ReservationConfigTO reservationConfigTO) {
        this.reservationConfigTO = reservationConfigTO;
        return this;
    }

    public void unsetReservationConfigTO() {
        this.reservationConfigTO = null;
    }

    /** Returns true if field reservationConfigTO has been assigned a value and false otherwise */
    public boolean isSetReservationConfigTO() {
        return this.reservationConfigTO != null;
    }

    public void setReservationConfigTOIsSet(boolean value) {
        if (!value) {
            this.reservationConfigTO = null;
        }
    }

    public PrintSyncSettingsRespTO getPrintSetting() {
        return this.printSetting;
    }

    public ConfigsTO setPrintSetting(PrintSyncSettingsRespTO printSetting) {
        this.printSetting = printSetting;
        return this;
    }

    public void unsetPrintSetting() {
        this.printSetting = null;
    }

    /** Returns true if field printSetting has been assigned a value and false otherwise */
    public boolean isSetPrintSetting() {
        return this.printSetting != null;
    }

    public void setPrintSettingIsSet(boolean value) {
        if (!value) {
            this.printSetting = null;
        }
    }

    public DeliveryConfigTO getDeliveryConfig() {
        return this.deliveryConfig;
    }

    public ConfigsTO setDeliveryConfig(DeliveryConfigTO deliveryConfig) {
        this.deliveryConfig = deliveryConfig;
        return this;
    }

    public void unsetDeliveryConfig() {
        this.deliveryConfig = null;
    }

    /** Returns true if field deliveryConfig has been assigned a value and false otherwise */
    public boolean isSetDeliveryConfig() {
        return this.deliveryConfig != null;
    }

    public void setDeliveryConfigIsSet(boolean value) {
        if (!value) {
            this.deliveryConfig = null;
        }
    }

    public QuerySharedRelationTO getSharedRelationConfig() {
        return this.sharedRelationConfig;
    }

    public ConfigsTO setSharedRelationConfig(QuerySharedRelationTO sharedRelationConfig) {
        this.sharedRelationConfig = sharedRelationConfig;
        return this;
    }

    public void unsetSharedRelationConfig() {
        this.sharedRelationConfig = null;
    }

    /** Returns true if field sharedRelationConfig has been assigned a value and false otherwise */
    public boolean isSetSharedRelationConfig() {
        return this.sharedRelationConfig != null;
    }

    public void setSharedRelationConfigIsSet(boolean value) {
        if (!value) {
            this.sharedRelationConfig = null;
        }
    }

    public MerchantConfigTO getSelfPickupConfig() {
        return this.selfPickupConfig;
    }

    public ConfigsTO setSelfPickupConfig(MerchantConfigTO selfPickupConfig) {
        this.selfPickupConfig = selfPickupConfig;
        return this;
    }

    public void unsetSelfPickupConfig() {
        this.selfPickupConfig = null;
    }

    /** Returns true if field selfPickupConfig has been assigned a value and false otherwise */
    public boolean isSetSelfPickupConfig() {
        return this.selfPickupConfig != null;
    }

    public void setSelfPickupConfigIsSet(boolean value) {
        if (!value) {
            this.selfPickupConfig = null;
        }
    }

    public PoiAssetConfigSynTO getCrmAssetConfig() {
        return this.crmAssetConfig;
    }

    public ConfigsTO setCrmAssetConfig(PoiAssetConfigSynTO crmAssetConfig) {
        this.crmAssetConfig = crmAssetConfig;
        return this;
    }

    public void unsetCrmAssetConfig() {
        this.crmAssetConfig = null;
    }

    /** Returns true if field crmAssetConfig has been assigned a value and false otherwise */
    public boolean isSetCrmAssetConfig() {
        return this.crmAssetConfig != null;
    }

    public void setCrmAssetConfigIsSet(boolean value) {
        if (!value) {
            this.crmAssetConfig = null;
        }
    }

    public MerchantLoyaltyFunctionConfigTO getLoyaltyIntegrateConfig() {
        return this.loyaltyIntegrateConfig;
    }

    public ConfigsTO setLoyaltyIntegrateConfig(MerchantLoyaltyFunctionConfigTO loyaltyIntegrateConfig) {
        this.loyaltyIntegrateConfig = loyaltyIntegrateConfig;
        return this;
    }

    public void unsetLoyaltyIntegrateConfig() {
        this.loyaltyIntegrateConfig = null;
    }

    /** Returns true if field loyaltyIntegrateConfig has been assigned a value and false otherwise */
    public boolean isSetLoyaltyIntegrateConfig() {
        return this.loyaltyIntegrateConfig != null;
    }

    public void setLoyaltyIntegrateConfigIsSet(boolean value) {
        if (!value) {
            this.loyaltyIntegrateConfig = null;
        }
    }

    public ItemTemplateConfigTO getMenuControlConfig() {
        return this.menuControlConfig;
    }

    public ConfigsTO setMenuControlConfig(ItemTemplateConfigTO menuControlConfig) {
        this.menuControlConfig = menuControlConfig;
        return this;
    }

    public void unsetMenuControlConfig() {
        this.menuControlConfig = null;
    }

    /** Returns true if field menuControlConfig has been assigned a value and false otherwise */
    public boolean isSetMenuControlConfig() {
        return this.menuControlConfig != null;
    }

    public void setMenuControlConfigIsSet(boolean value) {
        if (!value) {
            this.menuControlConfig = null;
        }
    }

    public PosDeviceRuleDTO getDeviceRuleConfig() {
        return this.deviceRuleConfig;
    }

    public ConfigsTO setDeviceRuleConfig(PosDeviceRuleDTO deviceRuleConfig) {
        this.deviceRuleConfig = deviceRuleConfig;
        return this;
    }

    public void unsetDeviceRuleConfig() {
        this.deviceRuleConfig = null;
    }

    /** Returns true if field deviceRuleConfig has been assigned a value and false otherwise */
    public boolean isSetDeviceRuleConfig() {
        return this.deviceRuleConfig != null;
    }

    public void setDeviceRuleConfigIsSet(boolean value) {
        if (!value) {
            this.deviceRuleConfig = null;
        }
    }

    public OnlineBusinessBindInfoTO getBindInfoConfig() {
        return this.bindInfoConfig;
    }

    public ConfigsTO setBindInfoConfig(OnlineBusinessBindInfoTO bindInfoConfig) {
        this.bindInfoConfig = bindInfoConfig;
        return this;
    }

    public void unsetBindInfoConfig() {
        this.bindInfoConfig = null;
    }

    /** Returns true if field bindInfoConfig has been assigned a value and false otherwise */
    public boolean isSetBindInfoConfig() {
        return this.bindInfoConfig != null;
    }

    public void setBindInfoConfigIsSet(boolean value) {
        if (!value) {
            this.bindInfoConfig = null;
        }
    }

    public MultiPoiPosGoodsTO getMultiPoiGoodsConfig() {
        return this.multiPoiGoodsConfig;
    }

    public ConfigsTO setMultiPoiGoodsConfig(MultiPoiPosGoodsTO multiPoiGoodsConfig) {
        this.multiPoiGoodsConfig = multiPoiGoodsConfig;
        return this;
    }

    public void unsetMultiPoiGoodsConfig() {
        this.multiPoiGoodsConfig = null;
    }

    /** Returns true if field multiPoiGoodsConfig has been assigned a value and false otherwise */
    public boolean isSetMultiPoiGoodsConfig() {
        return this.multiPoiGoodsConfig != null;
    }

    public void setMultiPoiGoodsConfigIsSet(boolean value) {
        if (!value) {
            this.multiPoiGoodsConfig = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CAMPAIGN_CONFIG:
                if (value == null) {
                    unsetCampaignConfig();
                } else {
                    setCampaignConfig((AvailableStoreCampaignsTO) value);
                }
                break;
            case GOODS_CONFIG:
                if (value == null) {
                    unsetGoodsConfig();
                } else {
                    setGoodsConfig((PosAllGoodsV1TO) value);
                }
                break;
            case POS_BUSINESS_SETTING_CONFIG:
                if (value == null) {
                    unsetPosBusinessSettingConfig();
                } else {
                    setPosBusinessSettingConfig((CommonBusinessSettingTO) value);
                }
                break;
            case SECONDARY_SCREEN_CONFIG:
                if (value == null) {
                    unsetSecondaryScreenConfig();
                } else {
                    setSecondaryScreenConfig((SecondaryScreenTO) value);
                }
                break;
            case POS_PAYMENT_CONFIG:
                if (value == null) {
                    unsetPosPaymentConfig();
                } else {
                    setPosPaymentConfig((PosPaymentsTO) value);
                }
                break;
            case POI_CONFIG:
                if (value == null) {
                    unsetPoiConfig();
                } else {
                    setPoiConfig((PoiCoreInfoTO) value);
                }
                break;
            case PERMISSION_CONFIG:
                if (value == null) {
                    unsetPermissionConfig();
                } else {
                    setPermissionConfig((PosPermissionSettingsTO) value);
                }
                break;
            case TABLE_CONFIG:
                if (value == null) {
                    unsetTableConfig();
                } else {
                    setTableConfig((TableAreasConfigsTO) value);
                }
                break;
            case PRINT_CONFIG:
                if (value == null) {
                    unsetPrintConfig();
                } else {
                    setPrintConfig((PrintSyncConfigsRespTO) value);
                }
                break;
            case PRINT_RECEIPT_CONFIG:
                if (value == null) {
                    unsetPrintReceiptConfig();
                } else {
                    setPrintReceiptConfig((PrintSyncReceiptsRespTO) value);
                }
                break;
            case DIANCAN_CONFIG:
                if (value == null) {
                    unsetDiancanConfig();
                } else {
                    setDiancanConfig((OdMerchantConfigBo) value);
                }
                break;
            case STAFF_CONFIG:
                if (value == null) {
                    unsetStaffConfig();
                } else {
                    setStaffConfig((PoiStaffListTO) value);
                }
                break;
            case POS_CONTROL_CONFIG:
                if (value == null) {
                    unsetPosControlConfig();
                } else {
                    setPosControlConfig((PosControlSettingsTO) value);
                }
                break;
            case MANDATORY_DISHES_CONFIG:
                if (value == null) {
                    unsetMandatoryDishesConfig();
                } else {
                    setMandatoryDishesConfig((MDSettingsDataTO) value);
                }
                break;
            case WAI_MAI_CONFIG:
                if (value == null) {
                    unsetWaiMaiConfig();
                } else {
                    setWaiMaiConfig((WaiMaiConfigTO) value);
                }
                break;
            case ON_ACCOUNT_POS_CONFIG:
                if (value == null) {
                    unsetOnAccountPosConfig();
                } else {
                    setOnAccountPosConfig((OnAccountPosConfigTO) value);
                }
                break;
            case SMS_CONFIG:
                if (value == null) {
                    unsetSmsConfig();
                } else {
                    setSmsConfig((VerifyListTO) value);
                }
                break;
            case PAY_CONFIG:
                if (value == null) {
                    unsetPayConfig();
                } else {
                    setPayConfig((PayConfigTO) value);
                }
                break;
            case GROUP_ON_CONFIG:
                if (value == null) {
                    unsetGroupOnConfig();
                } else {
                    setGroupOnConfig((GroupOnBusinessInfoTO) value);
                }
                break;
            case SERVICE_FEE_CONFIG:
                if (value == null) {
                    unsetServiceFeeConfig();
                } else {
                    setServiceFeeConfig((QueryServiceFeeConfigResp) value);
                }
                break;
            case COMMISSION_CONFIG:
                if (value == null) {
                    unsetCommissionConfig();
                } else {
                    setCommissionConfig((CommissionConfigTO) value);
                }
                break;
            case DEPOSIT_CONFIG:
                if (value == null) {
                    unsetDepositConfig();
                } else {
                    setDepositConfig((DepositConfigTO) value);
                }
                break;
            case PAD_CONFIG:
                if (value == null) {
                    unsetPadConfig();
                } else {
                    setPadConfig((PadConfigsTO) value);
                }
                break;
            case TAKEAWAY_CONFIG:
                if (value == null) {
                    unsetTakeawayConfig();
                } else {
                    setTakeawayConfig((TakeAwayConfigTO) value);
                }
                break;
            case RESERVATION_CONFIG_TO:
                if (value == null) {
                    unsetReservationConfigTO();
                } else {
                    setReservationConfigTO((ReservationConfigTO) value);
                }
                break;
            case PRINT_SETTING:
                if (value == null) {
                    unsetPrintSetting();
                } else {
                    setPrintSetting((PrintSyncSettingsRespTO) value);
                }
                break;
            case DELIVERY_CONFIG:
                if (value == null) {
                    unsetDeliveryConfig();
                } else {
                    setDeliveryConfig((DeliveryConfigTO) value);
                }
                break;
            case SHARED_RELATION_CONFIG:
                if (value == null) {
                    unsetSharedRelationConfig();
                } else {
                    setSharedRelationConfig((QuerySharedRelationTO) value);
                }
                break;
            case SELF_PICKUP_CONFIG:
                if (value == null) {
                    unsetSelfPickupConfig();
                } else {
                    setSelfPickupConfig((MerchantConfigTO) value);
                }
                break;
            case CRM_ASSET_CONFIG:
                if (value == null) {
                    unsetCrmAssetConfig();
                } else {
                    setCrmAssetConfig((PoiAssetConfigSynTO) value);
                }
                break;
            case LOYALTY_INTEGRATE_CONFIG:
                if (value == null) {
                    unsetLoyaltyIntegrateConfig();
                } else {
                    setLoyaltyIntegrateConfig((MerchantLoyaltyFunctionConfigTO) value);
                }
                break;
            case MENU_CONTROL_CONFIG:
                if (value == null) {
                    unsetMenuControlConfig();
                } else {
                    setMenuControlConfig((ItemTemplateConfigTO) value);
                }
                break;
            case DEVICE_RULE_CONFIG:
                if (value == null) {
                    unsetDeviceRuleConfig();
                } else {
                    setDeviceRuleConfig((PosDeviceRuleDTO) value);
                }
                break;
            case BIND_INFO_CONFIG:
                if (value == null) {
                    unsetBindInfoConfig();
                } else {
                    setBindInfoConfig((OnlineBusinessBindInfoTO) value);
                }
                break;
            case MULTI_POI_GOODS_CONFIG:
                if (value == null) {
                    unsetMultiPoiGoodsConfig();
                } else {
                    setMultiPoiGoodsConfig((MultiPoiPosGoodsTO) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CAMPAIGN_CONFIG:
                return getCampaignConfig();
            case GOODS_CONFIG:
                return getGoodsConfig();
            case POS_BUSINESS_SETTING_CONFIG:
                return getPosBusinessSettingConfig();
            case SECONDARY_SCREEN_CONFIG:
                return getSecondaryScreenConfig();
            case POS_PAYMENT_CONFIG:
                return getPosPaymentConfig();
            case POI_CONFIG:
                return getPoiConfig();
            case PERMISSION_CONFIG:
                return getPermissionConfig();
            case TABLE_CONFIG:
                return getTableConfig();
            case PRINT_CONFIG:
                return getPrintConfig();
            case PRINT_RECEIPT_CONFIG:
                return getPrintReceiptConfig();
            case DIANCAN_CONFIG:
                return getDiancanConfig();
            case STAFF_CONFIG:
                return getStaffConfig();
            case POS_CONTROL_CONFIG:
                return getPosControlConfig();
            case MANDATORY_DISHES_CONFIG:
                return getMandatoryDishesConfig();
            case WAI_MAI_CONFIG:
                return getWaiMaiConfig();
            case ON_ACCOUNT_POS_CONFIG:
                return getOnAccountPosConfig();
            case SMS_CONFIG:
                return getSmsConfig();
            case PAY_CONFIG:
                return getPayConfig();
            case GROUP_ON_CONFIG:
                return getGroupOnConfig();
            case SERVICE_FEE_CONFIG:
                return getServiceFeeConfig();
            case COMMISSION_CONFIG:
                return getCommissionConfig();
            case DEPOSIT_CONFIG:
                return getDepositConfig();
            case PAD_CONFIG:
                return getPadConfig();
            case TAKEAWAY_CONFIG:
                return getTakeawayConfig();
            case RESERVATION_CONFIG_TO:
                return getReservationConfigTO();
            case PRINT_SETTING:
                return getPrintSetting();
            case DELIVERY_CONFIG:
                return getDeliveryConfig();
            case SHARED_RELATION_CONFIG:
                return getSharedRelationConfig();
            case SELF_PICKUP_CONFIG:
                return getSelfPickupConfig();
            case CRM_ASSET_CONFIG:
                return getCrmAssetConfig();
            case LOYALTY_INTEGRATE_CONFIG:
                return getLoyaltyIntegrateConfig();
            case MENU_CONTROL_CONFIG:
                return getMenuControlConfig();
            case DEVICE_RULE_CONFIG:
                return getDeviceRuleConfig();
            case BIND_INFO_CONFIG:
                return getBindInfoConfig();
            case MULTI_POI_GOODS_CONFIG:
                return getMultiPoiGoodsConfig();
            default:
                throw new IllegalStateException();
        }
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case CAMPAIGN_CONFIG:
                return isSetCampaignConfig();
            case GOODS_CONFIG:
                return isSetGoodsConfig();
            case POS_BUSINESS_SETTING_CONFIG:
                return isSetPosBusinessSettingConfig();
            case SECONDARY_SCREEN_CONFIG:
                return isSetSecondaryScreenConfig();
            case POS_PAYMENT_CONFIG:
                return isSetPosPaymentConfig();
            case POI_CONFIG:
                return isSetPoiConfig();
            case PERMISSION_CONFIG:
                return isSetPermissionConfig();
            case TABLE_CONFIG:
                return isSetTableConfig();
            case PRINT_CONFIG:
                return isSetPrintConfig();
            case PRINT_RECEIPT_CONFIG:
                return isSetPrintReceiptConfig();
            case DIANCAN_CONFIG:
                return isSetDiancanConfig();
            case STAFF_CONFIG:
                return isSetStaffConfig();
            case POS_CONTROL_CONFIG:
                return isSetPosControlConfig();
            case MANDATORY_DISHES_CONFIG:
                return isSetMandatoryDishesConfig();
            case WAI_MAI_CONFIG:
                return isSetWaiMaiConfig();
            case ON_ACCOUNT_POS_CONFIG:
                return isSetOnAccountPosConfig();
            case SMS_CONFIG:
                return isSetSmsConfig();
            case PAY_CONFIG:
                return isSetPayConfig();
            case GROUP_ON_CONFIG:
                return isSetGroupOnConfig();
            case SERVICE_FEE_CONFIG:
                return isSetServiceFeeConfig();
            case COMMISSION_CONFIG:
                return isSetCommissionConfig();
            case DEPOSIT_CONFIG:
                return isSetDepositConfig();
            case PAD_CONFIG:
                return isSetPadConfig();
            case TAKEAWAY_CONFIG:
                return isSetTakeawayConfig();
            case RESERVATION_CONFIG_TO:
                return isSetReservationConfigTO();
            case PRINT_SETTING:
                return isSetPrintSetting();
            case DELIVERY_CONFIG:
                return isSetDeliveryConfig();
            case SHARED_RELATION_CONFIG:
                return isSetSharedRelationConfig();
            case SELF_PICKUP_CONFIG:
                return isSetSelfPickupConfig();
            case CRM_ASSET_CONFIG:
                return isSetCrmAssetConfig();
            case LOYALTY_INTEGRATE_CONFIG:
                return isSetLoyaltyIntegrateConfig();
            case MENU_CONTROL_CONFIG:
                return isSetMenuControlConfig();
            case DEVICE_RULE_CONFIG:
                return isSetDeviceRuleConfig();
            case BIND_INFO_CONFIG:
                return isSetBindInfoConfig();
            case MULTI_POI_GOODS_CONFIG:
                return isSetMultiPoiGoodsConfig();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ConfigsTO && this.equals((ConfigsTO) that);
    }

    public boolean equals(ConfigsTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetCampaignConfig() != that.isSetCampaignConfig() || (this.isSetCampaignConfig() && !this.campaignConfig.equals(that.campaignConfig))) {
            return false;
        }
        if (this.isSetGoodsConfig() != that.isSetGoodsConfig() || (this.isSetGoodsConfig() && !this.goodsConfig.equals(that.goodsConfig))) {
            return false;
        }
        if (this.isSetPosBusinessSettingConfig() != that.isSetPosBusinessSettingConfig() || (this.isSetPosBusinessSettingConfig() && !this.posBusinessSettingConfig.equals(that.posBusinessSettingConfig))) {
            return false;
        }
        if (this.isSetSecondaryScreenConfig() != that.isSetSecondaryScreenConfig() || (this.isSetSecondaryScreenConfig() && !this.secondaryScreenConfig.equals(that.secondaryScreenConfig))) {
            return false;
        }
        if (this.isSetPosPaymentConfig() != that.isSetPosPaymentConfig() || (this.isSetPosPaymentConfig() && !this.posPaymentConfig.equals(that.posPaymentConfig))) {
            return false;
        }
        if (this.isSetPoiConfig() != that.isSetPoiConfig() || (this.isSetPoiConfig() && !this.poiConfig.equals(that.poiConfig))) {
            return false;
        }
        if (this.isSetPermissionConfig() != that.isSetPermissionConfig() || (this.isSetPermissionConfig() && !this.permissionConfig.equals(that.permissionConfig))) {
            return false;
        }
        if (this.isSetTableConfig() != that.isSetTableConfig() || (this.isSetTableConfig() && !this.tableConfig.equals(that.tableConfig))) {
            return false;
        }
        if (this.isSetPrintConfig() != that.isSetPrintConfig() || (this.isSetPrintConfig() && !this.printConfig.equals(that.printConfig))) {
            return false;
        }
        if (this.isSetPrintReceiptConfig() != that.isSetPrintReceiptConfig() || (this.isSetPrintReceiptConfig() && !this.printReceiptConfig.equals(that.printReceiptConfig))) {
            return false;
        }
        if (this.isSetDiancanConfig() != that.isSetDiancanConfig() || (this.isSetDiancanConfig() && !this.diancanConfig.equals(that.diancanConfig))) {
            return false;
        }
        if (this.isSetStaffConfig() != that.isSetStaffConfig() || (this.isSetStaffConfig() && !this.staffConfig.equals(that.staffConfig))) {
            return false;
        }
        if (this.isSetPosControlConfig() != that.isSetPosControlConfig() || (this.isSetPosControlConfig() && !this.posControlConfig.equals(that.posControlConfig))) {
            return false;
        }
        if (this.isSetMandatoryDishesConfig() != that.isSetMandatoryDishesConfig() || (this.isSetMandatoryDishesConfig() && !this.mandatoryDishesConfig.equals(that.mandatoryDishesConfig))) {
            return false;
        }
        if (this.isSetWaiMaiConfig() != that.isSetWaiMaiConfig() || (this.isSetWaiMaiConfig() && !this.waiMaiConfig.equals(that.waiMaiConfig))) {
            return false;
        }
        if (this.isSetOnAccountPosConfig() != that.isSetOnAccountPosConfig() || (this.isSetOnAccountPosConfig() && !this.onAccountPosConfig.equals(that.onAccountPosConfig))) {
            return false;
        }
        if (this.isSetSmsConfig() != that.isSetSmsConfig() || (this.isSetSmsConfig() && !this.smsConfig.equals(that.smsConfig))) {
            return false;
        }
        if (this.isSetPayConfig() != that.isSetPayConfig() || (this.isSetPayConfig() && !this.payConfig.equals(that.payConfig))) {
            return false;
        }
        if (this.isSetGroupOnConfig() != that.isSetGroupOnConfig() || (this.isSetGroupOnConfig() && !this.groupOnConfig.equals(that.groupOnConfig))) {
            return false;
        }
        if (this.isSetServiceFeeConfig() != that.isSetServiceFeeConfig() || (this.isSetServiceFeeConfig() && !this.serviceFeeConfig.equals(that.serviceFeeConfig))) {
            return false;
        }
        if (this.isSetCommissionConfig() != that.isSetCommissionConfig() || (this.isSetCommissionConfig() && !this.commissionConfig.equals(that.commissionConfig))) {
            return false;
        }
        if (this.isSetDepositConfig() != that.isSetDepositConfig() || (this.isSetDepositConfig() && !this.depositConfig.equals(that.depositConfig))) {
            return false;
        }
        if (this.isSetPadConfig() != that.isSetPadConfig() || (this.isSetPadConfig() && !this.padConfig.equals(that.padConfig))) {
            return false;
        }
        if (this.isSetTakeawayConfig() != that.isSetTakeawayConfig() || (this.isSetTakeawayConfig() && !this.takeawayConfig.equals(that.takeawayConfig))) {
            return false;
        }
        if (this.isSetReservationConfigTO() != that.isSetReservationConfigTO() || (this.isSetReservationConfigTO() && !this.reservationConfigTO.equals(that.reservationConfigTO))) {
            return false;
        }
        if (this.isSetPrintSetting() != that.isSetPrintSetting() || (this.isSetPrintSetting() && !this.printSetting.equals(that.printSetting))) {
            return false;
        }
        if (this.isSetDeliveryConfig() != that.isSetDeliveryConfig() || (this.isSetDeliveryConfig() && !this.deliveryConfig.equals(that.deliveryConfig))) {
            return false;
        }
        if (this.isSetSharedRelationConfig() != that.isSetSharedRelationConfig() || (this.isSetSharedRelationConfig() && !this.sharedRelationConfig.equals(that.sharedRelationConfig))) {
            return false;
        }
        if (this.isSetSelfPickupConfig() != that.isSetSelfPickupConfig() || (this.isSetSelfPickupConfig() && !this.selfPickupConfig.equals(that.selfPickupConfig))) {
            return false;
        }
        if (this.isSetCrmAssetConfig() != that.isSetCrmAssetConfig() || (this.isSetCrmAssetConfig() && !this.crmAssetConfig.equals(that.crmAssetConfig))) {
            return false;
        }
        if (this.isSetLoyaltyIntegrateConfig() != that.isSetLoyaltyIntegrateConfig() || (this.isSetLoyaltyIntegrateConfig() && !this.loyaltyIntegrateConfig.equals(that.loyaltyIntegrateConfig))) {
            return false;
        }
        if (this.isSetMenuControlConfig() != that.isSetMenuControlConfig() || (this.isSetMenuControlConfig() && !this.menuControlConfig.equals(that.menuControlConfig))) {
            return false;
        }
        if (this.isSetDeviceRuleConfig() != that.isSetDeviceRuleConfig() || (this.isSetDeviceRuleConfig() && !this.deviceRuleConfig.equals(that.deviceRuleConfig))) {
            return false;
        }
        if (this.isSetBindInfoConfig() != that.isSetBindInfoConfig() || (this.isSetBindInfoConfig() && !this.bindInfoConfig.equals(that.bindInfoConfig))) {
            return false;
        }
        if (this.isSetMultiPoiGoodsConfig() != that.isSetMultiPoiGoodsConfig() || (this.isSetMultiPoiGoodsConfig() && !this.multiPoiGoodsConfig.equals(that.multiPoiGoodsConfig))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetCampaignConfig() ? this.campaignConfig.hashCode() : 0);
        result = 31 * result + (isSetGoodsConfig() ? this.goodsConfig.hashCode() : 0);
        result = 31 * result + (isSetPosBusinessSettingConfig() ? this.posBusinessSettingConfig.hashCode() : 0);
        result = 31 * result + (isSetSecondaryScreenConfig() ? this.secondaryScreenConfig.hashCode() : 0);
        result = 31 * result + (isSetPosPaymentConfig() ? this.posPaymentConfig.hashCode() : 0);
        result = 31 * result + (isSetPoiConfig() ? this.poiConfig.hashCode() : 0);
        result = 31 * result + (isSetPermissionConfig() ? this.permissionConfig.hashCode() : 0);
        result = 31 * result + (isSetTableConfig() ? this.tableConfig.hashCode() : 0);
        result = 31 * result + (isSetPrintConfig() ? this.printConfig.hashCode() : 0);
        result = 31 * result + (isSetPrintReceiptConfig() ? this.printReceiptConfig.hashCode() : 0);
        result = 31 * result + (isSetDiancanConfig() ? this.diancanConfig.hashCode() : 0);
        result = 31 * result + (isSetStaffConfig() ? this.staffConfig.hashCode() : 0);
        result = 31 * result + (isSetPosControlConfig() ? this.posControlConfig.hashCode() : 0);
        result = 31 * result + (isSetMandatoryDishesConfig() ? this.mandatoryDishesConfig.hashCode() : 0);
        result = 31 * result + (isSetWaiMaiConfig() ? this.waiMaiConfig.hashCode() : 0);
        result = 31 * result + (isSetOnAccountPosConfig() ? this.onAccountPosConfig.hashCode() : 0);
        result = 31 * result + (isSetSmsConfig() ? this.smsConfig.hashCode() : 0);
        result = 31 * result + (isSetPayConfig() ? this.payConfig.hashCode() : 0);
        result = 31 * result + (isSetGroupOnConfig() ? this.groupOnConfig.hashCode() : 0);
        result = 31 * result + (isSetServiceFeeConfig() ? this.serviceFeeConfig.hashCode() : 0);
        result = 31 * result + (isSetCommissionConfig() ? this.commissionConfig.hashCode() : 0);
        result = 31 * result + (isSetDepositConfig() ? this.depositConfig.hashCode() : 0);
        result = 31 * result + (isSetPadConfig() ? this.padConfig.hashCode() : 0);
        result = 31 * result + (isSetTakeawayConfig() ? this.takeawayConfig.hashCode() : 0);
        result = 31 * result + (isSetReservationConfigTO() ? this.reservationConfigTO.hashCode() : 0);
        result = 31 * result + (isSetPrintSetting() ? this.printSetting.hashCode() : 0);
        result = 31 * result + (isSetDeliveryConfig() ? this.deliveryConfig.hashCode() : 0);
        result = 31 * result + (isSetSharedRelationConfig() ? this.sharedRelationConfig.hashCode() : 0);
        result = 31 * result + (isSetSelfPickupConfig() ? this.selfPickupConfig.hashCode() : 0);
        result = 31 * result + (isSetCrmAssetConfig() ? this.crmAssetConfig.hashCode() : 0);
        result = 31 * result + (isSetLoyaltyIntegrateConfig() ? this.loyaltyIntegrateConfig.hashCode() : 0);
        result = 31 * result + (isSetMenuControlConfig() ? this.menuControlConfig.hashCode() : 0);
        result = 31 * result + (isSetDeviceRuleConfig() ? this.deviceRuleConfig.hashCode() : 0);
        result = 31 * result + (isSetBindInfoConfig() ? this.bindInfoConfig.hashCode() : 0);
        result = 31 * result + (isSetMultiPoiGoodsConfig() ? this.multiPoiGoodsConfig.hashCode() : 0);
        return result;
    }

    public int compareTo(ConfigsTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetCampaignConfig()).compareTo(other.isSetCampaignConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCampaignConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.campaignConfig, (Comparable) other.campaignConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsConfig()).compareTo(other.isSetGoodsConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.goodsConfig, (Comparable) other.goodsConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosBusinessSettingConfig()).compareTo(other.isSetPosBusinessSettingConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosBusinessSettingConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.posBusinessSettingConfig, (Comparable) other.posBusinessSettingConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecondaryScreenConfig()).compareTo(other.isSetSecondaryScreenConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecondaryScreenConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.secondaryScreenConfig, (Comparable) other.secondaryScreenConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosPaymentConfig()).compareTo(other.isSetPosPaymentConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosPaymentConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.posPaymentConfig, (Comparable) other.posPaymentConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiConfig()).compareTo(other.isSetPoiConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.poiConfig, (Comparable) other.poiConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPermissionConfig()).compareTo(other.isSetPermissionConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPermissionConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.permissionConfig, (Comparable) other.permissionConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableConfig()).compareTo(other.isSetTableConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.tableConfig, (Comparable) other.tableConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintConfig()).compareTo(other.isSetPrintConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.printConfig, (Comparable) other.printConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintReceiptConfig()).compareTo(other.isSetPrintReceiptConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintReceiptConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.printReceiptConfig, (Comparable) other.printReceiptConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiancanConfig()).compareTo(other.isSetDiancanConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiancanConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.diancanConfig, (Comparable) other.diancanConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffConfig()).compareTo(other.isSetStaffConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.staffConfig, (Comparable) other.staffConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosControlConfig()).compareTo(other.isSetPosControlConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosControlConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.posControlConfig, (Comparable) other.posControlConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMandatoryDishesConfig()).compareTo(other.isSetMandatoryDishesConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMandatoryDishesConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.mandatoryDishesConfig, (Comparable) other.mandatoryDishesConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWaiMaiConfig()).compareTo(other.isSetWaiMaiConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWaiMaiConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.waiMaiConfig, (Comparable) other.waiMaiConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnAccountPosConfig()).compareTo(other.isSetOnAccountPosConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnAccountPosConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.onAccountPosConfig, (Comparable) other.onAccountPosConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSmsConfig()).compareTo(other.isSetSmsConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSmsConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.smsConfig, (Comparable) other.smsConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayConfig()).compareTo(other.isSetPayConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.payConfig, (Comparable) other.payConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupOnConfig()).compareTo(other.isSetGroupOnConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupOnConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.groupOnConfig, (Comparable) other.groupOnConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceFeeConfig()).compareTo(other.isSetServiceFeeConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFeeConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.serviceFeeConfig, (Comparable) other.serviceFeeConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCommissionConfig()).compareTo(other.isSetCommissionConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommissionConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.commissionConfig, (Comparable) other.commissionConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDepositConfig()).compareTo(other.isSetDepositConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepositConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.depositConfig, (Comparable) other.depositConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPadConfig()).compareTo(other.isSetPadConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPadConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.padConfig, (Comparable) other.padConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTakeawayConfig()).compareTo(other.isSetTakeawayConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTakeawayConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.takeawayConfig, (Comparable) other.takeawayConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReservationConfigTO()).compareTo(other.isSetReservationConfigTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReservationConfigTO()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.reservationConfigTO, (Comparable) other.reservationConfigTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintSetting()).compareTo(other.isSetPrintSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.printSetting, (Comparable) other.printSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeliveryConfig()).compareTo(other.isSetDeliveryConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeliveryConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.deliveryConfig, (Comparable) other.deliveryConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSharedRelationConfig()).compareTo(other.isSetSharedRelationConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSharedRelationConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.sharedRelationConfig, (Comparable) other.sharedRelationConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSelfPickupConfig()).compareTo(other.isSetSelfPickupConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSelfPickupConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.selfPickupConfig, (Comparable) other.selfPickupConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCrmAssetConfig()).compareTo(other.isSetCrmAssetConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCrmAssetConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.crmAssetConfig, (Comparable) other.crmAssetConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLoyaltyIntegrateConfig()).compareTo(other.isSetLoyaltyIntegrateConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoyaltyIntegrateConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.loyaltyIntegrateConfig, (Comparable) other.loyaltyIntegrateConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMenuControlConfig()).compareTo(other.isSetMenuControlConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMenuControlConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.menuControlConfig, (Comparable) other.menuControlConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceRuleConfig()).compareTo(other.isSetDeviceRuleConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceRuleConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.deviceRuleConfig, (Comparable) other.deviceRuleConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBindInfoConfig()).compareTo(other.isSetBindInfoConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBindInfoConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.bindInfoConfig, (Comparable) other.bindInfoConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMultiPoiGoodsConfig()).compareTo(other.isSetMultiPoiGoodsConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMultiPoiGoodsConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.multiPoiGoodsConfig, (Comparable) other.multiPoiGoodsConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1: // CAMPAIGN_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        AvailableStoreCampaignsTO _value = new AvailableStoreCampaignsTO();
                        _value.read(iprot);
                        this.campaignConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // GOODS_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        PosAllGoodsV1TO _value = new PosAllGoodsV1TO();
                        _value.read(iprot);
                        this.goodsConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // POS_BUSINESS_SETTING_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        CommonBusinessSettingTO _value = new CommonBusinessSettingTO();
                        _value.read(iprot);
                        this.posBusinessSettingConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // SECONDARY_SCREEN_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        SecondaryScreenTO _value = new SecondaryScreenTO();
                        _value.read(iprot);
                        this.secondaryScreenConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // POS_PAYMENT_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        PosPaymentsTO _value = new PosPaymentsTO();
                        _value.read(iprot);
                        this.posPaymentConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // POI_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        PoiCoreInfoTO _value = new PoiCoreInfoTO();
                        _value.read(iprot);
                        this.poiConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // PERMISSION_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        PosPermissionSettingsTO _value = new PosPermissionSettingsTO();
                        _value.read(iprot);
                        this.permissionConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // TABLE_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        TableAreasConfigsTO _value = new TableAreasConfigsTO();
                        _value.read(iprot);
                        this.tableConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // PRINT_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        PrintSyncConfigsRespTO _value = new PrintSyncConfigsRespTO();
                        _value.read(iprot);
                        this.printConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // PRINT_RECEIPT_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        PrintSyncReceiptsRespTO _value = new PrintSyncReceiptsRespTO();
                        _value.read(iprot);
                        this.printReceiptConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // DIANCAN_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        OdMerchantConfigBo _value = new OdMerchantConfigBo();
                        _value.read(iprot);
                        this.diancanConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // STAFF_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        PoiStaffListTO _value = new PoiStaffListTO();
                        _value.read(iprot);
                        this.staffConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // POS_CONTROL_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        PosControlSettingsTO _value = new PosControlSettingsTO();
                        _value.read(iprot);
                        this.posControlConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // MANDATORY_DISHES_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        MDSettingsDataTO _value = new MDSettingsDataTO();
                        _value.read(iprot);
                        this.mandatoryDishesConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15: // WAI_MAI_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        WaiMaiConfigTO _value = new WaiMaiConfigTO();
                        _value.read(iprot);
                        this.waiMaiConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16: // ON_ACCOUNT_POS_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        OnAccountPosConfigTO _value = new OnAccountPosConfigTO();
                        _value.read(iprot);
                        this.onAccountPosConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 17: // SMS_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        VerifyListTO _value = new VerifyListTO();
                        _value.read(iprot);
                        this.smsConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 18: // PAY_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        PayConfigTO _value = new PayConfigTO();
                        _value.read(iprot);
                        this.payConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 19: // GROUP_ON_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        GroupOnBusinessInfoTO _value = new GroupOnBusinessInfoTO();
                        _value.read(iprot);
                        this.groupOnConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 20: // SERVICE_FEE_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        QueryServiceFeeConfigResp _value = new QueryServiceFeeConfigResp();
                        _value.read(iprot);
                        this.serviceFeeConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 21: // COMMISSION_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        CommissionConfigTO _value = new CommissionConfigTO();
                        _value.read(iprot);
                        this.commissionConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 23: // DEPOSIT_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        DepositConfigTO _value = new DepositConfigTO();
                        _value.read(iprot);
                        this.depositConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 24: // PAD_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        PadConfigsTO _value = new PadConfigsTO();
                        _value.read(iprot);
                        this.padConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 25: // TAKEAWAY_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        TakeAwayConfigTO _value = new TakeAwayConfigTO();
                        _value.read(iprot);
                        this.takeawayConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 26: // RESERVATION_CONFIG_TO
                    if (schemeField.type == TType.STRUCT) {
                        ReservationConfigTO _value = new ReservationConfigTO();
                        _value.read(iprot);
                        this.reservationConfigTO = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 27: // PRINT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PrintSyncSettingsRespTO _value = new PrintSyncSettingsRespTO();
                        _value.read(iprot);
                        this.printSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 28: // DELIVERY_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        DeliveryConfigTO _value = new DeliveryConfigTO();
                        _value.read(iprot);
                        this.deliveryConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 30: // SHARED_RELATION_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        QuerySharedRelationTO _value = new QuerySharedRelationTO();
                        _value.read(iprot);
                        this.sharedRelationConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 31: // SELF_PICKUP_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        MerchantConfigTO _value = new MerchantConfigTO();
                        _value.read(iprot);
                        this.selfPickupConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 32: // CRM_ASSET_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        PoiAssetConfigSynTO _value = new PoiAssetConfigSynTO();
                        _value.read(iprot);
                        this.crmAssetConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 33: // LOYALTY_INTEGRATE_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        MerchantLoyaltyFunctionConfigTO _value = new MerchantLoyaltyFunctionConfigTO();
                        _value.read(iprot);
                        this.loyaltyIntegrateConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 39: // MENU_CONTROL_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        ItemTemplateConfigTO _value = new ItemTemplateConfigTO();
                        _value.read(iprot);
                        this.menuControlConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 40: // DEVICE_RULE_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        PosDeviceRuleDTO _value = new PosDeviceRuleDTO();
                        _value.read(iprot);
                        this.deviceRuleConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 43: // BIND_INFO_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        OnlineBusinessBindInfoTO _value = new OnlineBusinessBindInfoTO();
                        _value.read(iprot);
                        this.bindInfoConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 44: // MULTI_POI_GOODS_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        MultiPoiPosGoodsTO _value = new MultiPoiPosGoodsTO();
                        _value.read(iprot);
                        this.multiPoiGoodsConfig = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (isSetCampaignConfig()) {
            oprot.writeFieldBegin(CAMPAIGN_CONFIG_FIELD_DESC);
            this.campaignConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetGoodsConfig()) {
            oprot.writeFieldBegin(GOODS_CONFIG_FIELD_DESC);
            this.goodsConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPosBusinessSettingConfig()) {
            oprot.writeFieldBegin(POS_BUSINESS_SETTING_CONFIG_FIELD_DESC);
            this.posBusinessSettingConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSecondaryScreenConfig()) {
            oprot.writeFieldBegin(SECONDARY_SCREEN_CONFIG_FIELD_DESC);
            this.secondaryScreenConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPosPaymentConfig()) {
            oprot.writeFieldBegin(POS_PAYMENT_CONFIG_FIELD_DESC);
            this.posPaymentConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPoiConfig()) {
            oprot.writeFieldBegin(POI_CONFIG_FIELD_DESC);
            this.poiConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPermissionConfig()) {
            oprot.writeFieldBegin(PERMISSION_CONFIG_FIELD_DESC);
            this.permissionConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetTableConfig()) {
            oprot.writeFieldBegin(TABLE_CONFIG_FIELD_DESC);
            this.tableConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPrintConfig()) {
            oprot.writeFieldBegin(PRINT_CONFIG_FIELD_DESC);
            this.printConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPrintReceiptConfig()) {
            oprot.writeFieldBegin(PRINT_RECEIPT_CONFIG_FIELD_DESC);
            this.printReceiptConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDiancanConfig()) {
            oprot.writeFieldBegin(DIANCAN_CONFIG_FIELD_DESC);
            this.diancanConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetStaffConfig()) {
            oprot.writeFieldBegin(STAFF_CONFIG_FIELD_DESC);
            this.staffConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPosControlConfig()) {
            oprot.writeFieldBegin(POS_CONTROL_CONFIG_FIELD_DESC);
            this.posControlConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetMandatoryDishesConfig()) {
            oprot.writeFieldBegin(MANDATORY_DISHES_CONFIG_FIELD_DESC);
            this.mandatoryDishesConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetWaiMaiConfig()) {
            oprot.writeFieldBegin(WAI_MAI_CONFIG_FIELD_DESC);
            this.waiMaiConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOnAccountPosConfig()) {
            oprot.writeFieldBegin(ON_ACCOUNT_POS_CONFIG_FIELD_DESC);
            this.onAccountPosConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSmsConfig()) {
            oprot.writeFieldBegin(SMS_CONFIG_FIELD_DESC);
            this.smsConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPayConfig()) {
            oprot.writeFieldBegin(PAY_CONFIG_FIELD_DESC);
            this.payConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetGroupOnConfig()) {
            oprot.writeFieldBegin(GROUP_ON_CONFIG_FIELD_DESC);
            this.groupOnConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetServiceFeeConfig()) {
            oprot.writeFieldBegin(SERVICE_FEE_CONFIG_FIELD_DESC);
            this.serviceFeeConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCommissionConfig()) {
            oprot.writeFieldBegin(COMMISSION_CONFIG_FIELD_DESC);
            this.commissionConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDepositConfig()) {
            oprot.writeFieldBegin(DEPOSIT_CONFIG_FIELD_DESC);
            this.depositConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPadConfig()) {
            oprot.writeFieldBegin(PAD_CONFIG_FIELD_DESC);
            this.padConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetTakeawayConfig()) {
            oprot.writeFieldBegin(TAKEAWAY_CONFIG_FIELD_DESC);
            this.takeawayConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetReservationConfigTO()) {
            oprot.writeFieldBegin(RESERVATION_CONFIG_TO_FIELD_DESC);
            this.reservationConfigTO.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPrintSetting()) {
            oprot.writeFieldBegin(PRINT_SETTING_FIELD_DESC);
            this.printSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDeliveryConfig()) {
            oprot.writeFieldBegin(DELIVERY_CONFIG_FIELD_DESC);
            this.deliveryConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSharedRelationConfig()) {
            oprot.writeFieldBegin(SHARED_RELATION_CONFIG_FIELD_DESC);
            this.sharedRelationConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSelfPickupConfig()) {
            oprot.writeFieldBegin(SELF_PICKUP_CONFIG_FIELD_DESC);
            this.selfPickupConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCrmAssetConfig()) {
            oprot.writeFieldBegin(CRM_ASSET_CONFIG_FIELD_DESC);
            this.crmAssetConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetLoyaltyIntegrateConfig()) {
            oprot.writeFieldBegin(LOYALTY_INTEGRATE_CONFIG_FIELD_DESC);
            this.loyaltyIntegrateConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetMenuControlConfig()) {
            oprot.writeFieldBegin(MENU_CONTROL_CONFIG_FIELD_DESC);
            this.menuControlConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDeviceRuleConfig()) {
            oprot.writeFieldBegin(DEVICE_RULE_CONFIG_FIELD_DESC);
            this.deviceRuleConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetBindInfoConfig()) {
            oprot.writeFieldBegin(BIND_INFO_CONFIG_FIELD_DESC);
            this.bindInfoConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetMultiPoiGoodsConfig()) {
            oprot.writeFieldBegin(MULTI_POI_GOODS_CONFIG_FIELD_DESC);
            this.multiPoiGoodsConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ConfigsTO(");
        sb.append("campaignConfig:").append(this.campaignConfig);
        sb.append(", goodsConfig:").append(this.goodsConfig);
        sb.append(", posBusinessSettingConfig:").append(this.posBusinessSettingConfig);
        sb.append(", secondaryScreenConfig:").append(this.secondaryScreenConfig);
        sb.append(", posPaymentConfig:").append(this.posPaymentConfig);
        sb.append(", poiConfig:").append(this.poiConfig);
        sb.append(", permissionConfig:").append(this.permissionConfig);
        sb.append(", tableConfig:").append(this.tableConfig);
        sb.append(", printConfig:").append(this.printConfig);
        sb.append(", printReceiptConfig:").append(this.printReceiptConfig);
        sb.append(", diancanConfig:").append(this.diancanConfig);
        sb.append(", staffConfig:").append(this.staffConfig);
        sb.append(", posControlConfig:").append(this.posControlConfig);
        sb.append(", mandatoryDishesConfig:").append(this.mandatoryDishesConfig);
        sb.append(", waiMaiConfig:").append(this.waiMaiConfig);
        sb.append(", onAccountPosConfig:").append(this.onAccountPosConfig);
        sb.append(", smsConfig:").append(this.smsConfig);
        sb.append(", payConfig:").append(this.payConfig);
        sb.append(", groupOnConfig:").append(this.groupOnConfig);
        sb.append(", serviceFeeConfig:").append(this.serviceFeeConfig);
        sb.append(", commissionConfig:").append(this.commissionConfig);
        sb.append(", depositConfig:").append(this.depositConfig);
        sb.append(", padConfig:").append(this.padConfig);
        sb.append(", takeawayConfig:").append(this.takeawayConfig);
        sb.append(", reservationConfigTO:").append(this.reservationConfigTO);
        sb.append(", printSetting:").append(this.printSetting);
        sb.append(", deliveryConfig:").append(this.deliveryConfig);
        sb.append(", sharedRelationConfig:").append(this.sharedRelationConfig);
        sb.append(", selfPickupConfig:").append(this.selfPickupConfig);
        sb.append(", crmAssetConfig:").append(this.crmAssetConfig);
        sb.append(", loyaltyIntegrateConfig:").append(this.loyaltyIntegrateConfig);
        sb.append(", menuControlConfig:").append(this.menuControlConfig);
        sb.append(", deviceRuleConfig:").append(this.deviceRuleConfig);
        sb.append(", bindInfoConfig:").append(this.bindInfoConfig);
        sb.append(", multiPoiGoodsConfig:").append(this.multiPoiGoodsConfig);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
