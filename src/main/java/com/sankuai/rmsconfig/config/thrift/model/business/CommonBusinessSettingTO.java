package com.sankuai.rmsconfig.config.thrift.model.business;

import com.sankuai.rmsconfig.config.thrift.model.meta.ObjectTO;
import com.sankuai.rmsconfig.config.thrift.model.meta.RecordTO;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 终端业务设置（门店配置模块 posBusinessSetting）：营业模式、清账时间等标量，以及各项设置的子结构。
 * POS 端由 CommonBusinessSettingConverter 转为 BusinessConfig2；LS 端直接读取其中的清账时间、业务类型等。
 */
public class CommonBusinessSettingTO implements TBase<CommonBusinessSettingTO, CommonBusinessSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("CommonBusinessSettingTO");

    private static final TField BUSINESS_MODES_FIELD_DESC = new TField("businessModes", (byte) TType.I32, (short) 1);
    private static final TField IS_NEED_TABLE_NO_FIELD_DESC = new TField("isNeedTableNO", (byte) TType.I32, (short) 2);
    private static final TField AUTO_CLEAN_TABLE_FIELD_DESC = new TField("autoCleanTable", (byte) TType.I32, (short) 3);
    private static final TField TEMP_DISH_FIELD_DESC = new TField("tempDish", (byte) TType.I32, (short) 4);
    private static final TField ODDMENT_FIELD_DESC = new TField("oddment", (byte) TType.STRUCT, (short) 5);
    private static final TField SERIAL_NUMBER_SETTING_FIELD_DESC = new TField("serialNumberSetting", (byte) TType.STRUCT, (short) 6);
    private static final TField OPERATION_COMMENTS_FIELD_DESC = new TField("operationComments", (byte) TType.LIST, (short) 7);
    private static final TField CLEARING_TIME_FIELD_DESC = new TField("clearingTime", (byte) TType.I32, (short) 8);
    private static final TField ANTI_CHECKOUT_FIELD_DESC = new TField("antiCheckout", (byte) TType.I32, (short) 9);
    private static final TField ROTA_INFO_SETTING_FIELD_DESC = new TField("rotaInfoSetting", (byte) TType.STRUCT, (short) 10);
    private static final TField SHIFT_INFOS_FIELD_DESC = new TField("shiftInfos", (byte) TType.LIST, (short) 11);
    private static final TField MEAL_INFOS_FIELD_DESC = new TField("mealInfos", (byte) TType.LIST, (short) 12);
    private static final TField LUNCH_BOX_SETTING_FIELD_DESC = new TField("lunchBoxSetting", (byte) TType.STRUCT, (short) 13);
    private static final TField SIDE_SALE_SETTING_FIELD_DESC = new TField("sideSaleSetting", (byte) TType.STRUCT, (short) 14);
    private static final TField TABLE_DISPLAY_SIZE_SETTING_FIELD_DESC = new TField("tableDisplaySizeSetting", (byte) TType.STRUCT, (short) 15);
    private static final TField OPEN_TABLE_DEPOSIT_FIELD_DESC = new TField("openTableDeposit", (byte) TType.I32, (short) 16);
    private static final TField SHOW_SHP_CRT_ORDER_PERSON_AND_TIME_FIELD_DESC = new TField("showShpCrtOrderPersonAndTime", (byte) TType.I32, (short) 17);
    private static final TField TIME_GOODS_SETTING_FIELD_DESC = new TField("timeGoodsSetting", (byte) TType.STRUCT, (short) 18);
    private static final TField SWITCH_SHOW_NUMBER_MNEMONIC_FIELD_DESC = new TField("switchShowNumberMnemonic", (byte) TType.STRUCT, (short) 19);
    private static final TField GOODS_COMBINED_DISPLAY_SETTING_FIELD_DESC = new TField("goodsCombinedDisplaySetting", (byte) TType.STRUCT, (short) 20);
    private static final TField SHOPPING_CART_DISH_MERGE_RULE_SETTING_FIELD_DESC = new TField("shoppingCartDishMergeRuleSetting", (byte) TType.STRUCT, (short) 21);
    private static final TField TEST_ENV_SETTING_FIELD_DESC = new TField("testEnvSetting", (byte) TType.STRUCT, (short) 22);
    private static final TField LOCK_TABLE_SETTING_FIELD_DESC = new TField("lockTableSetting", (byte) TType.STRUCT, (short) 23);
    private static final TField METHOD_DISPLAY_SETTING_FIELD_DESC = new TField("methodDisplaySetting", (byte) TType.STRUCT, (short) 24);
    private static final TField WEIGHING_VEGETABLES_CHANGED_TIPS_FIELD_DESC = new TField("weighingVegetablesChangedTips", (byte) TType.I32, (short) 25);
    private static final TField DEPOSIT_SETTING_FIELD_DESC = new TField("depositSetting", (byte) TType.STRUCT, (short) 26);
    private static final TField PRINT_DISPLAY_SETTING_FIELD_DESC = new TField("printDisplaySetting", (byte) TType.STRUCT, (short) 27);
    private static final TField EXPIRE_PROMOTION_DISPLAY_ON_POS_FIELD_DESC = new TField("expirePromotionDisplayOnPos", (byte) TType.STRUCT, (short) 28);
    private static final TField COUPON_VERIFY_SETTING_FIELD_DESC = new TField("couponVerifySetting", (byte) TType.STRUCT, (short) 29);
    private static final TField TABLE_DISPLAY_TIME_SETTING_FIELD_DESC = new TField("tableDisplayTimeSetting", (byte) TType.STRUCT, (short) 30);
    private static final TField DYNAMIC_CODE_SETTING_FIELD_DESC = new TField("dynamicCodeSetting", (byte) TType.STRUCT, (short) 31);
    private static final TField DISPLAY_DISHES_NUM_SETTING_FIELD_DESC = new TField("displayDishesNumSetting", (byte) TType.STRUCT, (short) 32);
    private static final TField INGREDIENTS_POP_UPS_DISPLAY_FIELD_DESC = new TField("ingredientsPopUpsDisplay", (byte) TType.STRUCT, (short) 33);
    private static final TField RETURN_DISH_CONTINUE_SELL_SETTING_FIELD_DESC = new TField("returnDishContinueSellSetting", (byte) TType.STRUCT, (short) 34);
    private static final TField DISPLAY_PRINT_BILL_SWITCH_SETTING_FIELD_DESC = new TField("displayPrintBillSwitchSetting", (byte) TType.STRUCT, (short) 35);
    private static final TField PAD_ORDER_SETTING_FIELD_DESC = new TField("padOrderSetting", (byte) TType.STRUCT, (short) 36);
    private static final TField COMMON_SETTING_DEFAULT_TO_FIELD_DESC = new TField("commonSettingDefaultTO", (byte) TType.STRUCT, (short) 37);
    private static final TField TIME_MENU_AND_OTHER_DISH_SALE_SETTING_FIELD_DESC = new TField("timeMenuAndOtherDishSaleSetting", (byte) TType.STRUCT, (short) 38);
    private static final TField DISH_NUM_CALCULATE_BY_SUPPLY_SETTING_FIELD_DESC = new TField("dishNumCalculateBySupplySetting", (byte) TType.STRUCT, (short) 39);
    private static final TField DISPLAY_DISH_MNEMONIC_SETTING_FIELD_DESC = new TField("displayDishMnemonicSetting", (byte) TType.STRUCT, (short) 40);
    private static final TField OPEN_TABLE_BEFORE_ORDER_SETTING_FIELD_DESC = new TField("openTableBeforeOrderSetting", (byte) TType.STRUCT, (short) 41);
    private static final TField DISH_NUM_SYNC_WAI_MAI_SETTING_FIELD_DESC = new TField("dishNumSyncWaiMaiSetting", (byte) TType.STRUCT, (short) 42);
    private static final TField BANQUET_REFUND_DISH_SETTING_FIELD_DESC = new TField("banquetRefundDishSetting", (byte) TType.STRUCT, (short) 43);
    private static final TField CHECK_OUT_NOT_PRINT_SETTING_FIELD_DESC = new TField("checkOutNotPrintSetting", (byte) TType.STRUCT, (short) 44);
    private static final TField AUTO_USE_INTEGRAL_AS_CASH_SETTING_FIELD_DESC = new TField("autoUseIntegralAsCashSetting", (byte) TType.STRUCT, (short) 45);
    private static final TField SNACK_COUNT_PERSONNEL_SETTING_FIELD_DESC = new TField("snackCountPersonnelSetting", (byte) TType.STRUCT, (short) 46);
    private static final TField NOT_DISPLAY_GOODS_NUM_SETTING_FIELD_DESC = new TField("notDisplayGoodsNumSetting", (byte) TType.STRUCT, (short) 47);
    private static final TField RECORDS_FIELD_DESC = new TField("records", (byte) TType.LIST, (short) 48);
    private static final TField OBJECTS_FIELD_DESC = new TField("objects", (byte) TType.LIST, (short) 49);
    private static final TField BOX_CHARGE_TYPE_SETTING_FIELD_DESC = new TField("boxChargeTypeSetting", (byte) TType.STRUCT, (short) 50);
    private static final TField SWITCH_STASH_SETTING_FIELD_DESC = new TField("switchStashSetting", (byte) TType.STRUCT, (short) 51);
    private static final TField DISH_CARD_SIZE_SETTING_FIELD_DESC = new TField("dishCardSizeSetting", (byte) TType.STRUCT, (short) 52);
    private static final TField DINNER_SCAN_CODE_AUTO_PAYMENT_SETTING_FIELD_DESC = new TField("dinnerScanCodeAutoPaymentSetting", (byte) TType.STRUCT, (short) 53);
    private static final TField TABLE_ORDER_TIME_SETTLE_ACCOUNTS_SETTING_FIELD_DESC = new TField("tableOrderTimeSettleAccountsSetting", (byte) TType.STRUCT, (short) 54);
    private static final TField SNACK_SCAN_CODE_AUTO_PAYMENT_SETTING_FIELD_DESC = new TField("snackScanCodeAutoPaymentSetting", (byte) TType.STRUCT, (short) 55);
    private static final TField SYNC_KDS_STRIKE_SETTING_FIELD_DESC = new TField("syncKdsStrikeSetting", (byte) TType.STRUCT, (short) 56);
    private static final TField BUSINESS_TYPES_FIELD_DESC = new TField("businessTypes", (byte) TType.I32, (short) 57);
    private static final TField BUSINESS_TYPE_AND_MODES_FIELD_DESC = new TField("businessTypeAndModes", (byte) TType.LIST, (short) 58);
    private static final TField SHOW_MAKE_AND_SIDE_SETTING_FIELD_DESC = new TField("showMakeAndSideSetting", (byte) TType.STRUCT, (short) 59);
    private static final TField TEA_TYES_DEFAULT_VALUE_FIELD_DESC = new TField("teaTyesDefaultValue", (byte) TType.STRUCT, (short) 60);
    private static final TField MODIFY_ORDER_SETTING_FIELD_DESC = new TField("modifyOrderSetting", (byte) TType.STRUCT, (short) 61);
    private static final TField QUICK_ENTRANCE_SETTING_FIELD_DESC = new TField("quickEntranceSetting", (byte) TType.STRUCT, (short) 62);
    private static final TField MEMBER_PRICE_SHOW_SETTING_FIELD_DESC = new TField("memberPriceShowSetting", (byte) TType.STRUCT, (short) 63);
    private static final TField SELF_EXTRACTED_MEAL_NUMBER_SETTING_FIELD_DESC = new TField("selfExtractedMealNumberSetting", (byte) TType.STRUCT, (short) 64);
    private static final TField MAKE_AND_SIDE_SHOW_MODE_SETTING_FIELD_DESC = new TField("makeAndSideShowModeSetting", (byte) TType.STRUCT, (short) 65);
    private static final TField ORDERING_INTERFACE_STYLE_SETTING_FIELD_DESC = new TField("orderingInterfaceStyleSetting", (byte) TType.STRUCT, (short) 66);
    private static final TField KDS_CALLING_SETTING_FIELD_DESC = new TField("kdsCallingSetting", (byte) TType.STRUCT, (short) 67);
    private static final TField PAD_DISH_LIST_DISPLAY_SETTING_FIELD_DESC = new TField("padDishListDisplaySetting", (byte) TType.STRUCT, (short) 68);
    private static final TField SELL_OUT_DISH_RANK_LAST_SETTING_FIELD_DESC = new TField("sellOutDishRankLastSetting", (byte) TType.STRUCT, (short) 69);
    private static final TField OPEN_TABLE_AUTO_ADD_SETTING_FIELD_DESC = new TField("openTableAutoAddSetting", (byte) TType.STRUCT, (short) 70);
    private static final TField PAPER_BILL_NO_SETTING_FIELD_DESC = new TField("paperBillNoSetting", (byte) TType.STRUCT, (short) 71);
    private static final TField QUICK_ENTRY_SETTING_FIELD_DESC = new TField("quickEntrySetting", (byte) TType.STRUCT, (short) 72);
    private static final TField USE_SMS_VERIFY_PERMISSION_SETTING_FIELD_DESC = new TField("useSmsVerifyPermissionSetting", (byte) TType.STRUCT, (short) 73);
    private static final TField MANUAL_DAILY_CLEARING_SETTING_FIELD_DESC = new TField("manualDailyClearingSetting", (byte) TType.STRUCT, (short) 74);
    private static final TField DESK_APP_CUSTOM_SETTING_FIELD_DESC = new TField("deskAppCustomSetting", (byte) TType.STRUCT, (short) 75);
    private static final TField POS_LIMIT_ORDER_SHOW_DAYS_SWITCH_SETTING_FIELD_DESC = new TField("posLimitOrderShowDaysSwitchSetting", (byte) TType.STRUCT, (short) 76);
    private static final TField POS_LIMIT_ORDER_SHOW_DAYS_RULE_SETTING_FIELD_DESC = new TField("posLimitOrderShowDaysRuleSetting", (byte) TType.STRUCT, (short) 77);
    private static final TField MENU_CARD_STYLE_SETTING_FIELD_DESC = new TField("menuCardStyleSetting", (byte) TType.STRUCT, (short) 78);
    private static final TField SELECT_MEAL_PERIOD_SWITCH_SETTING_FIELD_DESC = new TField("selectMealPeriodSwitchSetting", (byte) TType.STRUCT, (short) 79);
    private static final TField QUERY_CUSTOMER_INFO_SWITCH_SETTING_FIELD_DESC = new TField("queryCustomerInfoSwitchSetting", (byte) TType.STRUCT, (short) 80);
    private static final TField FORCE_DAILY_CLEARING_SWITCH_SETTING_FIELD_DESC = new TField("forceDailyClearingSwitchSetting", (byte) TType.STRUCT, (short) 81);
    private static final TField BUTTON_SIZE_SETTING_FIELD_DESC = new TField("buttonSizeSetting", (byte) TType.STRUCT, (short) 82);
    private static final TField PREVENT_CLOSE_WINDOWS_SWITCH_SETTING_FIELD_DESC = new TField("preventCloseWindowsSwitchSetting", (byte) TType.STRUCT, (short) 83);
    private static final TField SHOW_DISH_FULL_NAME_SWITCH_SETTING_FIELD_DESC = new TField("showDishFullNameSwitchSetting", (byte) TType.STRUCT, (short) 84);
    private static final TField POS_COMBO_SELL_OUT_SWITCH_SETTING_FIELD_DESC = new TField("posComboSellOutSwitchSetting", (byte) TType.STRUCT, (short) 85);
    private static final TField HIDE_NOT_PRINT_MAKE_BUTTON_SWITCH_SETTING_FIELD_DESC = new TField("hideNotPrintMakeButtonSwitchSetting", (byte) TType.STRUCT, (short) 86);
    private static final TField POS_ORDER_TIME_SETTING_FIELD_DESC = new TField("posOrderTimeSetting", (byte) TType.STRUCT, (short) 87);
    private static final TField PRE_ORDER_SETTING_FIELD_DESC = new TField("preOrderSetting", (byte) TType.STRUCT, (short) 88);
    private static final TField COUPON_FULL_RECEIVE_SETTING_FIELD_DESC = new TField("couponFullReceiveSetting", (byte) TType.STRUCT, (short) 89);
    private static final TField COUPON_PRIORITY_SHOW_SETTING_FIELD_DESC = new TField("couponPriorityShowSetting", (byte) TType.STRUCT, (short) 90);
    private static final TField PREFERENTIAL_ON_FOLD_SHOW_SETTING_FIELD_DESC = new TField("preferentialOnFoldShowSetting", (byte) TType.STRUCT, (short) 91);
    private static final TField PAYMENT_DEFAULT_INVOICE_SETTING_FIELD_DESC = new TField("paymentDefaultInvoiceSetting", (byte) TType.STRUCT, (short) 92);
    private static final TField REFUND_ORDER_PRINT_MENU_SETTING_FIELD_DESC = new TField("refundOrderPrintMenuSetting", (byte) TType.STRUCT, (short) 93);
    private static final TField REFUND_ORDER_PRINT_RECEIPT_SETTING_FIELD_DESC = new TField("refundOrderPrintReceiptSetting", (byte) TType.STRUCT, (short) 94);
    private static final TField MAIN_POS_CLOSE_ROTA_ESTABLISH_FIELD_DESC = new TField("mainPosCloseRotaEstablish", (byte) TType.STRUCT, (short) 95);
    private static final TField DAILY_CLEARING_CLOSED_SETTING_FIELD_DESC = new TField("dailyClearingClosedSetting", (byte) TType.STRUCT, (short) 96);
    private static final TField DISH_CARD_INFO_STYLE_SETTING_FIELD_DESC = new TField("dishCardInfoStyleSetting", (byte) TType.STRUCT, (short) 97);
    private static final TField DISH_CARD_DISCOUNTS_STYLE_SETTING_FIELD_DESC = new TField("dishCardDiscountsStyleSetting", (byte) TType.STRUCT, (short) 98);
    private static final TField SUPPORT_COMBO_CHILD_SETTING_FIELD_DESC = new TField("supportComboChildSetting", (byte) TType.STRUCT, (short) 99);
    private static final TField LAUNCHER_INFO_SHOW_SETTING_FIELD_DESC = new TField("launcherInfoShowSetting", (byte) TType.STRUCT, (short) 100);
    private static final TField AUTHORIZATION_METHOD_SETTING_FIELD_DESC = new TField("authorizationMethodSetting", (byte) TType.STRUCT, (short) 101);
    private static final TField TABLE_TAB_INFO_SETTING_FIELD_DESC = new TField("tableTabInfoSetting", (byte) TType.STRUCT, (short) 102);
    private static final TField TABLE_BUTTON_DISPLAY_SETTING_FIELD_DESC = new TField("tableButtonDisplaySetting", (byte) TType.STRUCT, (short) 170);
    private static final TField NOT_STARTED_SELLING_DISHES_SETTING_FIELD_DESC = new TField("notStartedSellingDishesSetting", (byte) TType.STRUCT, (short) 103);
    private static final TField ADD_DISH_POP_UPS_SETTING_FIELD_DESC = new TField("addDishPopUpsSetting", (byte) TType.STRUCT, (short) 104);
    private static final TField EXTRACT_LOT_MONEY_SETTING_FIELD_DESC = new TField("extractLotMoneySetting", (byte) TType.STRUCT, (short) 105);
    private static final TField ONLY_CASH_CHANGE_SETTING_FIELD_DESC = new TField("onlyCashChangeSetting", (byte) TType.STRUCT, (short) 106);
    private static final TField COUPON_REFUND_DISH_SETTING_FIELD_DESC = new TField("couponRefundDishSetting", (byte) TType.STRUCT, (short) 107);
    private static final TField SHP_CART_SHOW_DISCOUNTS_AREA_SETTING_FIELD_DESC = new TField("shpCartShowDiscountsAreaSetting", (byte) TType.STRUCT, (short) 108);
    private static final TField SHP_CART_SHOW_DISCOUNTS_TYPE_SETTING_FIELD_DESC = new TField("shpCartShowDiscountsTypeSetting", (byte) TType.STRUCT, (short) 109);
    private static final TField SHP_CART_SHOW_PROMOTION_SETTING_FIELD_DESC = new TField("shpCartShowPromotionSetting", (byte) TType.STRUCT, (short) 110);
    private static final TField ROTA_ORDER_DAILY_CLEARING_SETTING_FIELD_DESC = new TField("rotaOrderDailyClearingSetting", (byte) TType.STRUCT, (short) 111);
    private static final TField ROTA_AUTO_OPEN_BOX_SETTING_FIELD_DESC = new TField("rotaAutoOpenBoxSetting", (byte) TType.STRUCT, (short) 112);
    private static final TField CLOSED_DATE_AUTO_CLOSING_FIELD_DESC = new TField("closedDateAutoClosing", (byte) TType.STRUCT, (short) 113);
    private static final TField DEFAULT_NUMBER_OF_COUPONS_SETTING_FIELD_DESC = new TField("defaultNumberOfCouponsSetting", (byte) TType.STRUCT, (short) 114);
    private static final TField MEALS_CAN_CHANGED_AFTER_ORDER_SETTING_FIELD_DESC = new TField("mealsCanChangedAfterOrderSetting", (byte) TType.STRUCT, (short) 115);
    private static final TField COMBO_CAN_CHANGE_DISH_SETTING_FIELD_DESC = new TField("comboCanChangeDishSetting", (byte) TType.STRUCT, (short) 116);
    private static final TField BUFFET_AUTO_ENTER_WEIGHT_SETTING_FIELD_DESC = new TField("buffetAutoEnterWeightSetting", (byte) TType.STRUCT, (short) 117);
    private static final TField CLEAR_WAY_SETTING_FIELD_DESC = new TField("clearWaySetting", (byte) TType.STRUCT, (short) 118);
    private static final TField CARD_LIST_HIDE_VIP_SETTING_FIELD_DESC = new TField("cardListHideVipSetting", (byte) TType.STRUCT, (short) 119);
    private static final TField DEVICE_SHOW_TOTAL_PRICE_SETTING_FIELD_DESC = new TField("deviceShowTotalPriceSetting", (byte) TType.STRUCT, (short) 120);
    private static final TField USE_SIDE_SETTING_FIELD_DESC = new TField("useSideSetting", (byte) TType.STRUCT, (short) 121);
    private static final TField PRINT_CONSUME_ORDER_SETTING_FIELD_DESC = new TField("printConsumeOrderSetting", (byte) TType.STRUCT, (short) 122);
    private static final TField METHOD_SWITCH_SETTING_FIELD_DESC = new TField("methodSwitchSetting", (byte) TType.STRUCT, (short) 123);
    private static final TField VALIDITY_MANAGE_SETTING_FIELD_DESC = new TField("validityManageSetting", (byte) TType.STRUCT, (short) 124);
    private static final TField MEAL_CARD_SIZE_SETTING_FIELD_DESC = new TField("mealCardSizeSetting", (byte) TType.STRUCT, (short) 125);
    private static final TField USE_ORDER_TAG_SETTING_FIELD_DESC = new TField("useOrderTagSetting", (byte) TType.STRUCT, (short) 126);
    private static final TField USE_SERVICE_FEE_SETTING_FIELD_DESC = new TField("useServiceFeeSetting", (byte) TType.STRUCT, (short) 127);
    private static final TField USE_DEDUCT_SETTING_FIELD_DESC = new TField("useDeductSetting", (byte) TType.STRUCT, (short) 128);
    private static final TField DINER_ORDER_NOT_PRINTED_BY_DEFAULT_SETTING_FIELD_DESC = new TField("dinerOrderNotPrintedByDefaultSetting", (byte) TType.STRUCT, (short) 129);
    private static final TField DISHES_SUPPORT_CHANNEL_SELL_OUT_SETTING_FIELD_DESC = new TField("dishesSupportChannelSellOutSetting", (byte) TType.STRUCT, (short) 130);
    private static final TField SUPPORT_SELLING_SETTING_FIELD_DESC = new TField("supportSellingSetting", (byte) TType.STRUCT, (short) 131);
    private static final TField DEPOSIT_USE_MANY_TIMES_SETTING_FIELD_DESC = new TField("depositUseManyTimesSetting", (byte) TType.STRUCT, (short) 132);
    private static final TField CAMERA_SCAN_PAY_SETTING_FIELD_DESC = new TField("cameraScanPaySetting", (byte) TType.STRUCT, (short) 133);
    private static final TField VALIDITY_UPCOMING_EXPIRATION_SETTING_FIELD_DESC = new TField("validityUpcomingExpirationSetting", (byte) TType.STRUCT, (short) 134);
    private static final TField VALIDITY_EXPIRED_SETTING_FIELD_DESC = new TField("validityExpiredSetting", (byte) TType.STRUCT, (short) 135);
    private static final TField COMMON_TABLE_QUICK_NUMBER_SETTING_FIELD_DESC = new TField("commonTableQuickNumberSetting", (byte) TType.STRUCT, (short) 136);
    private static final TField ORDER_NOT_PLACED_TIPS_SETTING_FIELD_DESC = new TField("orderNotPlacedTipsSetting", (byte) TType.STRUCT, (short) 137);
    private static final TField SUPPORT_MEMBER_PRICE_SETTING_FIELD_DESC = new TField("supportMemberPriceSetting", (byte) TType.STRUCT, (short) 138);
    private static final TField ORDER_AUTO_COMPLETED_SETTING_FIELD_DESC = new TField("orderAutoCompletedSetting", (byte) TType.STRUCT, (short) 139);
    private static final TField ORDER_REFUND_TIME_LIMIT_SETTING_FIELD_DESC = new TField("orderRefundTimeLimitSetting", (byte) TType.STRUCT, (short) 140);
    private static final TField VERIFY_PRINT_PETTY_CASH_SETTING_FIELD_DESC = new TField("verifyPrintPettyCashSetting", (byte) TType.STRUCT, (short) 141);
    private static final TField ORDER_BUSINESS_DAY_STANDARD_SETTING_FIELD_DESC = new TField("orderBusinessDayStandardSetting", (byte) TType.STRUCT, (short) 142);
    private static final TField DISH_MULTI_CHANNEL_MANAGE_SETTING_FIELD_DESC = new TField("dishMultiChannelManageSetting", (byte) TType.STRUCT, (short) 143);
    private static final TField PARTIAL_PACKAGE_AUTO_SELECT_SETTING_FIELD_DESC = new TField("partialPackageAutoSelectSetting", (byte) TType.STRUCT, (short) 144);
    private static final TField ALLOW_SECOND_WEIGHT_SETTING_FIELD_DESC = new TField("allowSecondWeightSetting", (byte) TType.STRUCT, (short) 145);
    private static final TField CANCEL_VOUCHER_DELETE_DISH_SETTING_FIELD_DESC = new TField("cancelVoucherDeleteDishSetting", (byte) TType.STRUCT, (short) 146);
    private static final TField DISH_CATEGORY_MULTI_CHANNEL_SETTING_FIELD_DESC = new TField("dishCategoryMultiChannelSetting", (byte) TType.STRUCT, (short) 147);
    private static final TField DISH_CHANNEL_DIFFERENCE_SETTING_FIELD_DESC = new TField("dishChannelDifferenceSetting", (byte) TType.STRUCT, (short) 148);
    private static final TField EXTEND_COMMON_BUSINESS_SETTING_FIELD_DESC = new TField("extendCommonBusinessSetting", (byte) TType.STRUCT, (short) 149);
    private static final TField CASHIER_SUPPORT_BY_ACTIVITY_SETTING_FIELD_DESC = new TField("cashierSupportByActivitySetting", (byte) TType.STRUCT, (short) 169);
    private static final TField GROUPON_VERIF_CARD_DFT_NUM_SETTING_FIELD_DESC = new TField("grouponVerifCardDftNumSetting", (byte) TType.STRUCT, (short) 150);
    private static final TField GROUPON_VERIF_PACKAGE_DFT_NUM_SETTING_FIELD_DESC = new TField("grouponVerifPackageDftNumSetting", (byte) TType.STRUCT, (short) 151);
    private static final TField MEAL_CARD_NUMBER_NOT_ENTERED_REMINDER_SETTING_FIELD_DESC = new TField("mealCardNumberNotEnteredReminderSetting", (byte) TType.STRUCT, (short) 152);
    private static final TField NEW_DISH_SETTING_FIELD_DESC = new TField("newDishSetting", (byte) TType.STRUCT, (short) 153);
    private static final TField OFFLINE_BUSINESS_SETTING_FIELD_DESC = new TField("offlineBusinessSetting", (byte) TType.STRUCT, (short) 154);
    private static final TField OFFLINE_ELECTRONIC_INVOICE_SETTING_FIELD_DESC = new TField("offlineElectronicInvoiceSetting", (byte) TType.STRUCT, (short) 155);
    private static final TField OFFLINE_SCAN_PAY_METHOD_SETTING_FIELD_DESC = new TField("offlineScanPayMethodSetting", (byte) TType.STRUCT, (short) 156);
    private static final TField OFFLINE_SCAN_PAY_SETTING_FIELD_DESC = new TField("offlineScanPaySetting", (byte) TType.STRUCT, (short) 157);
    private static final TField OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE_SETTING_FIELD_DESC = new TField("openTableWithDefaultNumOfPeopleSetting", (byte) TType.STRUCT, (short) 158);
    private static final TField ORDER_CANCELLATION_MODE_SETTING_FIELD_DESC = new TField("orderCancellationModeSetting", (byte) TType.STRUCT, (short) 159);
    private static final TField PAGE_DISPLAYS_COMMON_DISH_SETTING_FIELD_DESC = new TField("pageDisplaysCommonDishSetting", (byte) TType.STRUCT, (short) 160);
    private static final TField QR_CODE_FAST_PAYMENT_SETTING_FIELD_DESC = new TField("qrCodeFastPaymentSetting", (byte) TType.STRUCT, (short) 161);
    private static final TField SCAN_TO_VERIFICATION_FIRST_SETTING_FIELD_DESC = new TField("scanToVerificationFirstSetting", (byte) TType.STRUCT, (short) 162);
    private static final TField SETTLE_METHOD_CASH_BOX_SETTING_FIELD_DESC = new TField("settleMethodCashBoxSetting", (byte) TType.STRUCT, (short) 163);
    private static final TField SUPPORT_MANUAL_INPUT_COUNT_SETTING_FIELD_DESC = new TField("supportManualInputCountSetting", (byte) TType.STRUCT, (short) 164);
    private static final TField TIME_PRICE_GOODS_AUTO_SETTING_FIELD_DESC = new TField("timePriceGoodsAutoSetting", (byte) TType.STRUCT, (short) 165);
    private static final TField USE_ANTI_CHECKOUT_SETTING_FIELD_DESC = new TField("useAntiCheckoutSetting", (byte) TType.STRUCT, (short) 166);
    private static final TField WX_SETTING_FIELD_DESC = new TField("wxSetting", (byte) TType.STRUCT, (short) 167);
    private static final TField REDUNDANT_DISHES_SETTING_FIELD_DESC = new TField("redundantDishesSetting", (byte) TType.STRUCT, (short) 168);

    public int businessModes;
    public int isNeedTableNO;
    public int autoCleanTable;
    public int tempDish;
    public OddmentTO oddment;
    public SerialNumberSettingTO serialNumberSetting;
    public List<OperationCommentTO> operationComments;
    public int clearingTime;
    public int antiCheckout;
    public RotaInfoSettingTO rotaInfoSetting;
    public List<ShiftInfoTO> shiftInfos;
    public List<MealInfoTO> mealInfos;
    public LunchBoxSettingTO lunchBoxSetting;
    public SideSaleSettingTO sideSaleSetting;
    public TableDisplaySizeSettingTO tableDisplaySizeSetting;
    public int openTableDeposit;
    public int showShpCrtOrderPersonAndTime;
    public TimeGoodsSettingTO timeGoodsSetting;
    public SwitchShowNumberMnemonicTO switchShowNumberMnemonic;
    public GoodsCombinedDisplaySettingTO goodsCombinedDisplaySetting;
    public ShoppingCartDishMergeRuleSettingTO shoppingCartDishMergeRuleSetting;
    public TestEnvSettingTO testEnvSetting;
    public LockTableSettingTO lockTableSetting;
    public MethodDisplaySettingTO methodDisplaySetting;
    public int weighingVegetablesChangedTips;
    public DepositSettingTO depositSetting;
    public PrintDisplaySettingTO printDisplaySetting;
    public ExpirePromotionDisplayOnPosTO expirePromotionDisplayOnPos;
    public CouponVerifySettingTO couponVerifySetting;
    public TableDisplayTimeSettingTO tableDisplayTimeSetting;
    public DynamicCodeSettingTO dynamicCodeSetting;
    public DisplayDishesNumSettingTO displayDishesNumSetting;
    public IngredientsPopUpsDisplayTO ingredientsPopUpsDisplay;
    public ReturnDishContinueSellSettingTO returnDishContinueSellSetting;
    public DisplayPrintBillSwitchSettingTO displayPrintBillSwitchSetting;
    public PadOrderSettingTO padOrderSetting;
    public CommonSettingDefaultTO commonSettingDefaultTO;
    public TimeMenuAndOtherDishSaleSettingTO timeMenuAndOtherDishSaleSetting;
    public DishNumCalculateBySupplySettingTO dishNumCalculateBySupplySetting;
    public DisplayDishMnemonicSettingTO displayDishMnemonicSetting;
    public OpenTableBeforeOrderSettingTO openTableBeforeOrderSetting;
    public DishNumSyncWaiMaiSettingTO dishNumSyncWaiMaiSetting;
    public BanquetRefundDishSettingTO banquetRefundDishSetting;
    public CheckOutNotPrintSettingTO checkOutNotPrintSetting;
    public AutoUseIntegralAsCashSettingTO autoUseIntegralAsCashSetting;
    public SnackCountPersonnelSettingTO snackCountPersonnelSetting;
    public NotDisplayGoodsNumSettingTO notDisplayGoodsNumSetting;
    public List<RecordTO> records;
    public List<ObjectTO> objects;
    public BoxChargeTypeSettingTO boxChargeTypeSetting;
    public SwitchStashSettingTO switchStashSetting;
    public DishCardSizeSettingTO dishCardSizeSetting;
    public DinnerScanCodeAutoPaymentSettingTO dinnerScanCodeAutoPaymentSetting;
    public TableOrderTimeSettleAccountsSettingTO tableOrderTimeSettleAccountsSetting;
    public SnackScanCodeAutoPaymentSettingTO snackScanCodeAutoPaymentSetting;
    public SyncKdsStrikeSettingTO syncKdsStrikeSetting;
    public int businessTypes;
    public List<BusinessTypeAndMode> businessTypeAndModes;
    public ShowMakeAndSideSettingTO showMakeAndSideSetting;
    public TeaTyesDefaultValueTo teaTyesDefaultValue;
    public ModifyOrderSettingTO modifyOrderSetting;
    public QuickEntranceSettingTO quickEntranceSetting;
    public MemberPriceShowSettingTO memberPriceShowSetting;
    public SelfExtractedMealNumberSettingTO selfExtractedMealNumberSetting;
    public MakeAndSideShowModeSettingTO makeAndSideShowModeSetting;
    public OrderingInterfaceStyleSettingTO orderingInterfaceStyleSetting;
    public KdsCallingSettingTO kdsCallingSetting;
    public PadDishListDisplaySettingTO padDishListDisplaySetting;
    public SellOutDishRankLastSettingTO sellOutDishRankLastSetting;
    public OpenTableAutoAddSettingTO openTableAutoAddSetting;
    public PaperBillNoSettingTO paperBillNoSetting;
    public QuickEntrySettingTO quickEntrySetting;
    public UseSmsVerifyPermissionSettingTO useSmsVerifyPermissionSetting;
    public ManualDailyClearingSettingTO manualDailyClearingSetting;
    public DeskAppCustomSettingTO deskAppCustomSetting;
    public PosLimitOrderShowDaysSwitchSettingTO posLimitOrderShowDaysSwitchSetting;
    public PosLimitOrderShowDaysRuleSettingTO posLimitOrderShowDaysRuleSetting;
    public MenuCardStyleSettingTO menuCardStyleSetting;
    public SelectMealPeriodSwitchSettingTO selectMealPeriodSwitchSetting;
    public QueryCustomerInfoSwitchSettingTO queryCustomerInfoSwitchSetting;
    public ForceDailyClearingSwitchSettingTO forceDailyClearingSwitchSetting;
    public ButtonSizeSettingTO buttonSizeSetting;
    public PreventCloseWindowsSwitchSettingTO preventCloseWindowsSwitchSetting;
    public ShowDishFullNameSwitchSettingTO showDishFullNameSwitchSetting;
    public ComboSellOutSwitchSettingTO posComboSellOutSwitchSetting;
    public HideNotPrintMakeButtonSwitchSettingTO hideNotPrintMakeButtonSwitchSetting;
    public PosOrderTimeSettingTO posOrderTimeSetting;
    public PreOrderSettingTO preOrderSetting;
    public CouponFullReceiveSettingTO couponFullReceiveSetting;
    public CouponPriorityShowSettingTO couponPriorityShowSetting;
    public PreferentialOnFoldShowSettingTO preferentialOnFoldShowSetting;
    public PaymentDefaultInvoiceSettingTO paymentDefaultInvoiceSetting;
    public RefundOrderPrintMenuSettingTO refundOrderPrintMenuSetting;
    public RefundOrderPrintReceiptSettingTO refundOrderPrintReceiptSetting;
    public MainPosCloseRotaEstablishTO mainPosCloseRotaEstablish;
    public DailyClearingClosedSettingTO dailyClearingClosedSetting;
    public DishCardInfoStyleSettingTO dishCardInfoStyleSetting;
    public DishCardDiscountsStyleSettingTO dishCardDiscountsStyleSetting;
    public SupportComboChildSettingTO supportComboChildSetting;
    public LauncherInfoShowSettingTO launcherInfoShowSetting;
    public AuthorizationMethodSettingTO authorizationMethodSetting;
    public TableTabInfoSettingTO tableTabInfoSetting;
    public TableButtonDisplaySettingTO tableButtonDisplaySetting;
    public NotStartedSellingDishesSettingTO notStartedSellingDishesSetting;
    public AddDishPopUpsSettingTO addDishPopUpsSetting;
    public ExtractLotMoneySettingTO extractLotMoneySetting;
    public OnlyCashChangeSettingTO onlyCashChangeSetting;
    public CouponRefundDishSettingTO couponRefundDishSetting;
    public ShpCartShowDiscountsAreaSettingTO shpCartShowDiscountsAreaSetting;
    public ShpCartShowDiscountsTypeSettingTO shpCartShowDiscountsTypeSetting;
    public ShpCartShowPromotionSettingTO shpCartShowPromotionSetting;
    public RotaOrderDailyClearingSettingTO rotaOrderDailyClearingSetting;
    public RotaAutoOpenBoxSettingTO rotaAutoOpenBoxSetting;
    public ClosedDateAutoClosingTO closedDateAutoClosing;
    public DefaultNumberOfCouponsSettingTO defaultNumberOfCouponsSetting;
    public MealsCanChangedAfterOrderSettingTO mealsCanChangedAfterOrderSetting;
    public ComboCanChangeDishSettingTO comboCanChangeDishSetting;
    public BuffetAutoEnterWeightSettingTO buffetAutoEnterWeightSetting;
    public ClearWaySettingTO clearWaySetting;
    public CardListHideVipSettingTO cardListHideVipSetting;
    public DeviceShowTotalPriceSettingTO deviceShowTotalPriceSetting;
    public UseSideSettingTO useSideSetting;
    public PrintConsumeOrderSettingTO printConsumeOrderSetting;
    public MethodSwitchSettingTO methodSwitchSetting;
    public ValidityManageSettingTO validityManageSetting;
    public MealCardSizeSettingTO mealCardSizeSetting;
    public UseOrderTagSettingTO useOrderTagSetting;
    public UseServiceFeeSettingTO useServiceFeeSetting;
    public UseDeductSettingTO useDeductSetting;
    public DinerOrderNotPrintedByDefaultSettingTO dinerOrderNotPrintedByDefaultSetting;
    public DishesSupportChannelSellOutSettingTO dishesSupportChannelSellOutSetting;
    public SupportSellingSettingTO supportSellingSetting;
    public DepositUseManyTimesSettingTO depositUseManyTimesSetting;
    public CameraScanPaySettingTO cameraScanPaySetting;
    public ValidityUpcomingExpirationSettingTO validityUpcomingExpirationSetting;
    public ValidityExpiredSettingTO validityExpiredSetting;
    public CommonTableQuickNumberSettingTO commonTableQuickNumberSetting;
    public OrderNotPlacedTipsSettingTO orderNotPlacedTipsSetting;
    public SupportMemberPriceSettingTO supportMemberPriceSetting;
    public OrderAutoCompletedSettingTO orderAutoCompletedSetting;
    public OrderRefundTimeLimitSettingTO orderRefundTimeLimitSetting;
    public VerifyPrintPettyCashSettingTO verifyPrintPettyCashSetting;
    public OrderBusinessDayStandardSettingTO orderBusinessDayStandardSetting;
    public DishMultiChannelManageSettingTO dishMultiChannelManageSetting;
    public PartialPackageAutoSelectSettingTO partialPackageAutoSelectSetting;
    public AllowSecondWeightSettingTO allowSecondWeightSetting;
    public CancelVoucherDeleteDishSettingTO cancelVoucherDeleteDishSetting;
    public DishCategoryMultiChannelSettingTO dishCategoryMultiChannelSetting;
    public DishChannelDifferenceSettingTO dishChannelDifferenceSetting;
    public ExtendCommonBusinessSettingTO extendCommonBusinessSetting;
    public CashierSupportByActivitySettingTO cashierSupportByActivitySetting;
    public GrouponVerifCardDftNumSettingTO grouponVerifCardDftNumSetting;
    public GrouponVerifPackageDftNumSettingTO grouponVerifPackageDftNumSetting;
    public MealCardNumberNotEnteredReminderSettingTO mealCardNumberNotEnteredReminderSetting;
    public NewDishSettingTO newDishSetting;
    public OfflineBusinessSettingTO offlineBusinessSetting;
    public OfflineElectronicInvoiceSettingTO offlineElectronicInvoiceSetting;
    public OfflineScanPayMethodSettingTO offlineScanPayMethodSetting;
    public OfflineScanPaySettingTO offlineScanPaySetting;
    public OpenTableWithDefaultNumOfPeopleSettingTO openTableWithDefaultNumOfPeopleSetting;
    public OrderCancellationModeSettingTO orderCancellationModeSetting;
    public PageDisplaysCommonDishSettingTO pageDisplaysCommonDishSetting;
    public QrCodeFastPaymentSettingTO qrCodeFastPaymentSetting;
    public ScanToVerificationFirstSettingTO scanToVerificationFirstSetting;
    public SettleMethodCashBoxSettingTO settleMethodCashBoxSetting;
    public SupportManualInputCountSettingTO supportManualInputCountSetting;
    public TimePriceGoodsAutoSettingTO timePriceGoodsAutoSetting;
    public UseAntiCheckoutSettingTO useAntiCheckoutSetting;
    public WxSettingTO wxSetting;
    public RedundantDishesSettingTO redundantDishesSetting;

    // One presence bit per primitive field, in declaration order
    private static final int __BUSINESS_MODES_ISSET_ID = 0;
    private static final int __IS_NEED_TABLE_NO_ISSET_ID = 1;
    private static final int __AUTO_CLEAN_TABLE_ISSET_ID = 2;
    private static final int __TEMP_DISH_ISSET_ID = 3;
    private static final int __CLEARING_TIME_ISSET_ID = 4;
    private static final int __ANTI_CHECKOUT_ISSET_ID = 5;
    private static final int __OPEN_TABLE_DEPOSIT_ISSET_ID = 6;
    private static final int __SHOW_SHP_CRT_ORDER_PERSON_AND_TIME_ISSET_ID = 7;
    private static final int __WEIGHING_VEGETABLES_CHANGED_TIPS_ISSET_ID = 8;
    private static final int __BUSINESS_TYPES_ISSET_ID = 9;
    private BitSet __isset_bit_vector = new BitSet(10);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        BUSINESS_MODES((short) 1, "businessModes"),
        IS_NEED_TABLE_NO((short) 2, "isNeedTableNO"),
        AUTO_CLEAN_TABLE((short) 3, "autoCleanTable"),
        TEMP_DISH((short) 4, "tempDish"),
        ODDMENT((short) 5, "oddment"),
        SERIAL_NUMBER_SETTING((short) 6, "serialNumberSetting"),
        OPERATION_COMMENTS((short) 7, "operationComments"),
        CLEARING_TIME((short) 8, "clearingTime"),
        ANTI_CHECKOUT((short) 9, "antiCheckout"),
        ROTA_INFO_SETTING((short) 10, "rotaInfoSetting"),
        SHIFT_INFOS((short) 11, "shiftInfos"),
        MEAL_INFOS((short) 12, "mealInfos"),
        LUNCH_BOX_SETTING((short) 13, "lunchBoxSetting"),
        SIDE_SALE_SETTING((short) 14, "sideSaleSetting"),
        TABLE_DISPLAY_SIZE_SETTING((short) 15, "tableDisplaySizeSetting"),
        OPEN_TABLE_DEPOSIT((short) 16, "openTableDeposit"),
        SHOW_SHP_CRT_ORDER_PERSON_AND_TIME((short) 17, "showShpCrtOrderPersonAndTime"),
        TIME_GOODS_SETTING((short) 18, "timeGoodsSetting"),
        SWITCH_SHOW_NUMBER_MNEMONIC((short) 19, "switchShowNumberMnemonic"),
        GOODS_COMBINED_DISPLAY_SETTING((short) 20, "goodsCombinedDisplaySetting"),
        SHOPPING_CART_DISH_MERGE_RULE_SETTING((short) 21, "shoppingCartDishMergeRuleSetting"),
        TEST_ENV_SETTING((short) 22, "testEnvSetting"),
        LOCK_TABLE_SETTING((short) 23, "lockTableSetting"),
        METHOD_DISPLAY_SETTING((short) 24, "methodDisplaySetting"),
        WEIGHING_VEGETABLES_CHANGED_TIPS((short) 25, "weighingVegetablesChangedTips"),
        DEPOSIT_SETTING((short) 26, "depositSetting"),
        PRINT_DISPLAY_SETTING((short) 27, "printDisplaySetting"),
        EXPIRE_PROMOTION_DISPLAY_ON_POS((short) 28, "expirePromotionDisplayOnPos"),
        COUPON_VERIFY_SETTING((short) 29, "couponVerifySetting"),
        TABLE_DISPLAY_TIME_SETTING((short) 30, "tableDisplayTimeSetting"),
        DYNAMIC_CODE_SETTING((short) 31, "dynamicCodeSetting"),
        DISPLAY_DISHES_NUM_SETTING((short) 32, "displayDishesNumSetting"),
        INGREDIENTS_POP_UPS_DISPLAY((short) 33, "ingredientsPopUpsDisplay"),
        RETURN_DISH_CONTINUE_SELL_SETTING((short) 34, "returnDishContinueSellSetting"),
        DISPLAY_PRINT_BILL_SWITCH_SETTING((short) 35, "displayPrintBillSwitchSetting"),
        PAD_ORDER_SETTING((short) 36, "padOrderSetting"),
        COMMON_SETTING_DEFAULT_TO((short) 37, "commonSettingDefaultTO"),
        TIME_MENU_AND_OTHER_DISH_SALE_SETTING((short) 38, "timeMenuAndOtherDishSaleSetting"),
        DISH_NUM_CALCULATE_BY_SUPPLY_SETTING((short) 39, "dishNumCalculateBySupplySetting"),
        DISPLAY_DISH_MNEMONIC_SETTING((short) 40, "displayDishMnemonicSetting"),
        OPEN_TABLE_BEFORE_ORDER_SETTING((short) 41, "openTableBeforeOrderSetting"),
        DISH_NUM_SYNC_WAI_MAI_SETTING((short) 42, "dishNumSyncWaiMaiSetting"),
        BANQUET_REFUND_DISH_SETTING((short) 43, "banquetRefundDishSetting"),
        CHECK_OUT_NOT_PRINT_SETTING((short) 44, "checkOutNotPrintSetting"),
        AUTO_USE_INTEGRAL_AS_CASH_SETTING((short) 45, "autoUseIntegralAsCashSetting"),
        SNACK_COUNT_PERSONNEL_SETTING((short) 46, "snackCountPersonnelSetting"),
        NOT_DISPLAY_GOODS_NUM_SETTING((short) 47, "notDisplayGoodsNumSetting"),
        RECORDS((short) 48, "records"),
        OBJECTS((short) 49, "objects"),
        BOX_CHARGE_TYPE_SETTING((short) 50, "boxChargeTypeSetting"),
        SWITCH_STASH_SETTING((short) 51, "switchStashSetting"),
        DISH_CARD_SIZE_SETTING((short) 52, "dishCardSizeSetting"),
        DINNER_SCAN_CODE_AUTO_PAYMENT_SETTING((short) 53, "dinnerScanCodeAutoPaymentSetting"),
        TABLE_ORDER_TIME_SETTLE_ACCOUNTS_SETTING((short) 54, "tableOrderTimeSettleAccountsSetting"),
        SNACK_SCAN_CODE_AUTO_PAYMENT_SETTING((short) 55, "snackScanCodeAutoPaymentSetting"),
        SYNC_KDS_STRIKE_SETTING((short) 56, "syncKdsStrikeSetting"),
        BUSINESS_TYPES((short) 57, "businessTypes"),
        BUSINESS_TYPE_AND_MODES((short) 58, "businessTypeAndModes"),
        SHOW_MAKE_AND_SIDE_SETTING((short) 59, "showMakeAndSideSetting"),
        TEA_TYES_DEFAULT_VALUE((short) 60, "teaTyesDefaultValue"),
        MODIFY_ORDER_SETTING((short) 61, "modifyOrderSetting"),
        QUICK_ENTRANCE_SETTING((short) 62, "quickEntranceSetting"),
        MEMBER_PRICE_SHOW_SETTING((short) 63, "memberPriceShowSetting"),
        SELF_EXTRACTED_MEAL_NUMBER_SETTING((short) 64, "selfExtractedMealNumberSetting"),
        MAKE_AND_SIDE_SHOW_MODE_SETTING((short) 65, "makeAndSideShowModeSetting"),
        ORDERING_INTERFACE_STYLE_SETTING((short) 66, "orderingInterfaceStyleSetting"),
        KDS_CALLING_SETTING((short) 67, "kdsCallingSetting"),
        PAD_DISH_LIST_DISPLAY_SETTING((short) 68, "padDishListDisplaySetting"),
        SELL_OUT_DISH_RANK_LAST_SETTING((short) 69, "sellOutDishRankLastSetting"),
        OPEN_TABLE_AUTO_ADD_SETTING((short) 70, "openTableAutoAddSetting"),
        PAPER_BILL_NO_SETTING((short) 71, "paperBillNoSetting"),
        QUICK_ENTRY_SETTING((short) 72, "quickEntrySetting"),
        USE_SMS_VERIFY_PERMISSION_SETTING((short) 73, "useSmsVerifyPermissionSetting"),
        MANUAL_DAILY_CLEARING_SETTING((short) 74, "manualDailyClearingSetting"),
        DESK_APP_CUSTOM_SETTING((short) 75, "deskAppCustomSetting"),
        POS_LIMIT_ORDER_SHOW_DAYS_SWITCH_SETTING((short) 76, "posLimitOrderShowDaysSwitchSetting"),
        POS_LIMIT_ORDER_SHOW_DAYS_RULE_SETTING((short) 77, "posLimitOrderShowDaysRuleSetting"),
        MENU_CARD_STYLE_SETTING((short) 78, "menuCardStyleSetting"),
        SELECT_MEAL_PERIOD_SWITCH_SETTING((short) 79, "selectMealPeriodSwitchSetting"),
        QUERY_CUSTOMER_INFO_SWITCH_SETTING((short) 80, "queryCustomerInfoSwitchSetting"),
        FORCE_DAILY_CLEARING_SWITCH_SETTING((short) 81, "forceDailyClearingSwitchSetting"),
        BUTTON_SIZE_SETTING((short) 82, "buttonSizeSetting"),
        PREVENT_CLOSE_WINDOWS_SWITCH_SETTING((short) 83, "preventCloseWindowsSwitchSetting"),
        SHOW_DISH_FULL_NAME_SWITCH_SETTING((short) 84, "showDishFullNameSwitchSetting"),
        POS_COMBO_SELL_OUT_SWITCH_SETTING((short) 85, "posComboSellOutSwitchSetting"),
        HIDE_NOT_PRINT_MAKE_BUTTON_SWITCH_SETTING((short) 86, "hideNotPrintMakeButtonSwitchSetting"),
        POS_ORDER_TIME_SETTING((short) 87, "posOrderTimeSetting"),
        PRE_ORDER_SETTING((short) 88, "preOrderSetting"),
        COUPON_FULL_RECEIVE_SETTING((short) 89, "couponFullReceiveSetting"),
        COUPON_PRIORITY_SHOW_SETTING((short) 90, "couponPriorityShowSetting"),
        PREFERENTIAL_ON_FOLD_SHOW_SETTING((short) 91, "preferentialOnFoldShowSetting"),
        PAYMENT_DEFAULT_INVOICE_SETTING((short) 92, "paymentDefaultInvoiceSetting"),
        REFUND_ORDER_PRINT_MENU_SETTING((short) 93, "refundOrderPrintMenuSetting"),
        REFUND_ORDER_PRINT_RECEIPT_SETTING((short) 94, "refundOrderPrintReceiptSetting"),
        MAIN_POS_CLOSE_ROTA_ESTABLISH((short) 95, "mainPosCloseRotaEstablish"),
        DAILY_CLEARING_CLOSED_SETTING((short) 96, "dailyClearingClosedSetting"),
        DISH_CARD_INFO_STYLE_SETTING((short) 97, "dishCardInfoStyleSetting"),
        DISH_CARD_DISCOUNTS_STYLE_SETTING((short) 98, "dishCardDiscountsStyleSetting"),
        SUPPORT_COMBO_CHILD_SETTING((short) 99, "supportComboChildSetting"),
        LAUNCHER_INFO_SHOW_SETTING((short) 100, "launcherInfoShowSetting"),
        AUTHORIZATION_METHOD_SETTING((short) 101, "authorizationMethodSetting"),
        TABLE_TAB_INFO_SETTING((short) 102, "tableTabInfoSetting"),
        TABLE_BUTTON_DISPLAY_SETTING((short) 170, "tableButtonDisplaySetting"),
        NOT_STARTED_SELLING_DISHES_SETTING((short) 103, "notStartedSellingDishesSetting"),
        ADD_DISH_POP_UPS_SETTING((short) 104, "addDishPopUpsSetting"),
        EXTRACT_LOT_MONEY_SETTING((short) 105, "extractLotMoneySetting"),
        ONLY_CASH_CHANGE_SETTING((short) 106, "onlyCashChangeSetting"),
        COUPON_REFUND_DISH_SETTING((short) 107, "couponRefundDishSetting"),
        SHP_CART_SHOW_DISCOUNTS_AREA_SETTING((short) 108, "shpCartShowDiscountsAreaSetting"),
        SHP_CART_SHOW_DISCOUNTS_TYPE_SETTING((short) 109, "shpCartShowDiscountsTypeSetting"),
        SHP_CART_SHOW_PROMOTION_SETTING((short) 110, "shpCartShowPromotionSetting"),
        ROTA_ORDER_DAILY_CLEARING_SETTING((short) 111, "rotaOrderDailyClearingSetting"),
        ROTA_AUTO_OPEN_BOX_SETTING((short) 112, "rotaAutoOpenBoxSetting"),
        CLOSED_DATE_AUTO_CLOSING((short) 113, "closedDateAutoClosing"),
        DEFAULT_NUMBER_OF_COUPONS_SETTING((short) 114, "defaultNumberOfCouponsSetting"),
        MEALS_CAN_CHANGED_AFTER_ORDER_SETTING((short) 115, "mealsCanChangedAfterOrderSetting"),
        COMBO_CAN_CHANGE_DISH_SETTING((short) 116, "comboCanChangeDishSetting"),
        BUFFET_AUTO_ENTER_WEIGHT_SETTING((short) 117, "buffetAutoEnterWeightSetting"),
        CLEAR_WAY_SETTING((short) 118, "clearWaySetting"),
        CARD_LIST_HIDE_VIP_SETTING((short) 119, "cardListHideVipSetting"),
        DEVICE_SHOW_TOTAL_PRICE_SETTING((short) 120, "deviceShowTotalPriceSetting"),
        USE_SIDE_SETTING((short) 121, "useSideSetting"),
        PRINT_CONSUME_ORDER_SETTING((short) 122, "printConsumeOrderSetting"),
        METHOD_SWITCH_SETTING((short) 123, "methodSwitchSetting"),
        VALIDITY_MANAGE_SETTING((short) 124, "validityManageSetting"),
        MEAL_CARD_SIZE_SETTING((short) 125, "mealCardSizeSetting"),
        USE_ORDER_TAG_SETTING((short) 126, "useOrderTagSetting"),
        USE_SERVICE_FEE_SETTING((short) 127, "useServiceFeeSetting"),
        USE_DEDUCT_SETTING((short) 128, "useDeductSetting"),
        DINER_ORDER_NOT_PRINTED_BY_DEFAULT_SETTING((short) 129, "dinerOrderNotPrintedByDefaultSetting"),
        DISHES_SUPPORT_CHANNEL_SELL_OUT_SETTING((short) 130, "dishesSupportChannelSellOutSetting"),
        SUPPORT_SELLING_SETTING((short) 131, "supportSellingSetting"),
        DEPOSIT_USE_MANY_TIMES_SETTING((short) 132, "depositUseManyTimesSetting"),
        CAMERA_SCAN_PAY_SETTING((short) 133, "cameraScanPaySetting"),
        VALIDITY_UPCOMING_EXPIRATION_SETTING((short) 134, "validityUpcomingExpirationSetting"),
        VALIDITY_EXPIRED_SETTING((short) 135, "validityExpiredSetting"),
        COMMON_TABLE_QUICK_NUMBER_SETTING((short) 136, "commonTableQuickNumberSetting"),
        ORDER_NOT_PLACED_TIPS_SETTING((short) 137, "orderNotPlacedTipsSetting"),
        SUPPORT_MEMBER_PRICE_SETTING((short) 138, "supportMemberPriceSetting"),
        ORDER_AUTO_COMPLETED_SETTING((short) 139, "orderAutoCompletedSetting"),
        ORDER_REFUND_TIME_LIMIT_SETTING((short) 140, "orderRefundTimeLimitSetting"),
        VERIFY_PRINT_PETTY_CASH_SETTING((short) 141, "verifyPrintPettyCashSetting"),
        ORDER_BUSINESS_DAY_STANDARD_SETTING((short) 142, "orderBusinessDayStandardSetting"),
        DISH_MULTI_CHANNEL_MANAGE_SETTING((short) 143, "dishMultiChannelManageSetting"),
        PARTIAL_PACKAGE_AUTO_SELECT_SETTING((short) 144, "partialPackageAutoSelectSetting"),
        ALLOW_SECOND_WEIGHT_SETTING((short) 145, "allowSecondWeightSetting"),
        CANCEL_VOUCHER_DELETE_DISH_SETTING((short) 146, "cancelVoucherDeleteDishSetting"),
        DISH_CATEGORY_MULTI_CHANNEL_SETTING((short) 147, "dishCategoryMultiChannelSetting"),
        DISH_CHANNEL_DIFFERENCE_SETTING((short) 148, "dishChannelDifferenceSetting"),
        EXTEND_COMMON_BUSINESS_SETTING((short) 149, "extendCommonBusinessSetting"),
        CASHIER_SUPPORT_BY_ACTIVITY_SETTING((short) 169, "cashierSupportByActivitySetting"),
        GROUPON_VERIF_CARD_DFT_NUM_SETTING((short) 150, "grouponVerifCardDftNumSetting"),
        GROUPON_VERIF_PACKAGE_DFT_NUM_SETTING((short) 151, "grouponVerifPackageDftNumSetting"),
        MEAL_CARD_NUMBER_NOT_ENTERED_REMINDER_SETTING((short) 152, "mealCardNumberNotEnteredReminderSetting"),
        NEW_DISH_SETTING((short) 153, "newDishSetting"),
        OFFLINE_BUSINESS_SETTING((short) 154, "offlineBusinessSetting"),
        OFFLINE_ELECTRONIC_INVOICE_SETTING((short) 155, "offlineElectronicInvoiceSetting"),
        OFFLINE_SCAN_PAY_METHOD_SETTING((short) 156, "offlineScanPayMethodSetting"),
        OFFLINE_SCAN_PAY_SETTING((short) 157, "offlineScanPaySetting"),
        OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE_SETTING((short) 158, "openTableWithDefaultNumOfPeopleSetting"),
        ORDER_CANCELLATION_MODE_SETTING((short) 159, "orderCancellationModeSetting"),
        PAGE_DISPLAYS_COMMON_DISH_SETTING((short) 160, "pageDisplaysCommonDishSetting"),
        QR_CODE_FAST_PAYMENT_SETTING((short) 161, "qrCodeFastPaymentSetting"),
        SCAN_TO_VERIFICATION_FIRST_SETTING((short) 162, "scanToVerificationFirstSetting"),
        SETTLE_METHOD_CASH_BOX_SETTING((short) 163, "settleMethodCashBoxSetting"),
        SUPPORT_MANUAL_INPUT_COUNT_SETTING((short) 164, "supportManualInputCountSetting"),
        TIME_PRICE_GOODS_AUTO_SETTING((short) 165, "timePriceGoodsAutoSetting"),
        USE_ANTI_CHECKOUT_SETTING((short) 166, "useAntiCheckoutSetting"),
        WX_SETTING((short) 167, "wxSetting"),
        REDUNDANT_DISHES_SETTING((short) 168, "redundantDishesSetting");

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
        tmpMap.put(_Fields.BUSINESS_MODES, new FieldMetaData("businessModes", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.IS_NEED_TABLE_NO, new FieldMetaData("isNeedTableNO", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.AUTO_CLEAN_TABLE, new FieldMetaData("autoCleanTable", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TEMP_DISH, new FieldMetaData("tempDish", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ODDMENT, new FieldMetaData("oddment", (byte) 3, new StructMetaData(TType.STRUCT, OddmentTO.class)));
        tmpMap.put(_Fields.SERIAL_NUMBER_SETTING, new FieldMetaData("serialNumberSetting", (byte) 3, new StructMetaData(TType.STRUCT, SerialNumberSettingTO.class)));
        tmpMap.put(_Fields.OPERATION_COMMENTS, new FieldMetaData("operationComments", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OperationCommentTO.class))));
        tmpMap.put(_Fields.CLEARING_TIME, new FieldMetaData("clearingTime", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ANTI_CHECKOUT, new FieldMetaData("antiCheckout", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ROTA_INFO_SETTING, new FieldMetaData("rotaInfoSetting", (byte) 3, new StructMetaData(TType.STRUCT, RotaInfoSettingTO.class)));
        tmpMap.put(_Fields.SHIFT_INFOS, new FieldMetaData("shiftInfos", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, ShiftInfoTO.class))));
        tmpMap.put(_Fields.MEAL_INFOS, new FieldMetaData("mealInfos", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, MealInfoTO.class))));
        tmpMap.put(_Fields.LUNCH_BOX_SETTING, new FieldMetaData("lunchBoxSetting", (byte) 3, new StructMetaData(TType.STRUCT, LunchBoxSettingTO.class)));
        tmpMap.put(_Fields.SIDE_SALE_SETTING, new FieldMetaData("sideSaleSetting", (byte) 3, new StructMetaData(TType.STRUCT, SideSaleSettingTO.class)));
        tmpMap.put(_Fields.TABLE_DISPLAY_SIZE_SETTING, new FieldMetaData("tableDisplaySizeSetting", (byte) 3, new StructMetaData(TType.STRUCT, TableDisplaySizeSettingTO.class)));
        tmpMap.put(_Fields.OPEN_TABLE_DEPOSIT, new FieldMetaData("openTableDeposit", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SHOW_SHP_CRT_ORDER_PERSON_AND_TIME, new FieldMetaData("showShpCrtOrderPersonAndTime", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TIME_GOODS_SETTING, new FieldMetaData("timeGoodsSetting", (byte) 3, new StructMetaData(TType.STRUCT, TimeGoodsSettingTO.class)));
        tmpMap.put(_Fields.SWITCH_SHOW_NUMBER_MNEMONIC, new FieldMetaData("switchShowNumberMnemonic", (byte) 3, new StructMetaData(TType.STRUCT, SwitchShowNumberMnemonicTO.class)));
        tmpMap.put(_Fields.GOODS_COMBINED_DISPLAY_SETTING, new FieldMetaData("goodsCombinedDisplaySetting", (byte) 3, new StructMetaData(TType.STRUCT, GoodsCombinedDisplaySettingTO.class)));
        tmpMap.put(_Fields.SHOPPING_CART_DISH_MERGE_RULE_SETTING, new FieldMetaData("shoppingCartDishMergeRuleSetting", (byte) 3, new StructMetaData(TType.STRUCT, ShoppingCartDishMergeRuleSettingTO.class)));
        tmpMap.put(_Fields.TEST_ENV_SETTING, new FieldMetaData("testEnvSetting", (byte) 3, new StructMetaData(TType.STRUCT, TestEnvSettingTO.class)));
        tmpMap.put(_Fields.LOCK_TABLE_SETTING, new FieldMetaData("lockTableSetting", (byte) 3, new StructMetaData(TType.STRUCT, LockTableSettingTO.class)));
        tmpMap.put(_Fields.METHOD_DISPLAY_SETTING, new FieldMetaData("methodDisplaySetting", (byte) 3, new StructMetaData(TType.STRUCT, MethodDisplaySettingTO.class)));
        tmpMap.put(_Fields.WEIGHING_VEGETABLES_CHANGED_TIPS, new FieldMetaData("weighingVegetablesChangedTips", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DEPOSIT_SETTING, new FieldMetaData("depositSetting", (byte) 3, new StructMetaData(TType.STRUCT, DepositSettingTO.class)));
        tmpMap.put(_Fields.PRINT_DISPLAY_SETTING, new FieldMetaData("printDisplaySetting", (byte) 3, new StructMetaData(TType.STRUCT, PrintDisplaySettingTO.class)));
        tmpMap.put(_Fields.EXPIRE_PROMOTION_DISPLAY_ON_POS, new FieldMetaData("expirePromotionDisplayOnPos", (byte) 3, new StructMetaData(TType.STRUCT, ExpirePromotionDisplayOnPosTO.class)));
        tmpMap.put(_Fields.COUPON_VERIFY_SETTING, new FieldMetaData("couponVerifySetting", (byte) 3, new StructMetaData(TType.STRUCT, CouponVerifySettingTO.class)));
        tmpMap.put(_Fields.TABLE_DISPLAY_TIME_SETTING, new FieldMetaData("tableDisplayTimeSetting", (byte) 3, new StructMetaData(TType.STRUCT, TableDisplayTimeSettingTO.class)));
        tmpMap.put(_Fields.DYNAMIC_CODE_SETTING, new FieldMetaData("dynamicCodeSetting", (byte) 3, new StructMetaData(TType.STRUCT, DynamicCodeSettingTO.class)));
        tmpMap.put(_Fields.DISPLAY_DISHES_NUM_SETTING, new FieldMetaData("displayDishesNumSetting", (byte) 3, new StructMetaData(TType.STRUCT, DisplayDishesNumSettingTO.class)));
        tmpMap.put(_Fields.INGREDIENTS_POP_UPS_DISPLAY, new FieldMetaData("ingredientsPopUpsDisplay", (byte) 3, new StructMetaData(TType.STRUCT, IngredientsPopUpsDisplayTO.class)));
        tmpMap.put(_Fields.RETURN_DISH_CONTINUE_SELL_SETTING, new FieldMetaData("returnDishContinueSellSetting", (byte) 3, new StructMetaData(TType.STRUCT, ReturnDishContinueSellSettingTO.class)));
        tmpMap.put(_Fields.DISPLAY_PRINT_BILL_SWITCH_SETTING, new FieldMetaData("displayPrintBillSwitchSetting", (byte) 3, new StructMetaData(TType.STRUCT, DisplayPrintBillSwitchSettingTO.class)));
        tmpMap.put(_Fields.PAD_ORDER_SETTING, new FieldMetaData("padOrderSetting", (byte) 3, new StructMetaData(TType.STRUCT, PadOrderSettingTO.class)));
        tmpMap.put(_Fields.COMMON_SETTING_DEFAULT_TO, new FieldMetaData("commonSettingDefaultTO", (byte) 3, new StructMetaData(TType.STRUCT, CommonSettingDefaultTO.class)));
        tmpMap.put(_Fields.TIME_MENU_AND_OTHER_DISH_SALE_SETTING, new FieldMetaData("timeMenuAndOtherDishSaleSetting", (byte) 3, new StructMetaData(TType.STRUCT, TimeMenuAndOtherDishSaleSettingTO.class)));
        tmpMap.put(_Fields.DISH_NUM_CALCULATE_BY_SUPPLY_SETTING, new FieldMetaData("dishNumCalculateBySupplySetting", (byte) 3, new StructMetaData(TType.STRUCT, DishNumCalculateBySupplySettingTO.class)));
        tmpMap.put(_Fields.DISPLAY_DISH_MNEMONIC_SETTING, new FieldMetaData("displayDishMnemonicSetting", (byte) 3, new StructMetaData(TType.STRUCT, DisplayDishMnemonicSettingTO.class)));
        tmpMap.put(_Fields.OPEN_TABLE_BEFORE_ORDER_SETTING, new FieldMetaData("openTableBeforeOrderSetting", (byte) 3, new StructMetaData(TType.STRUCT, OpenTableBeforeOrderSettingTO.class)));
        tmpMap.put(_Fields.DISH_NUM_SYNC_WAI_MAI_SETTING, new FieldMetaData("dishNumSyncWaiMaiSetting", (byte) 3, new StructMetaData(TType.STRUCT, DishNumSyncWaiMaiSettingTO.class)));
        tmpMap.put(_Fields.BANQUET_REFUND_DISH_SETTING, new FieldMetaData("banquetRefundDishSetting", (byte) 3, new StructMetaData(TType.STRUCT, BanquetRefundDishSettingTO.class)));
        tmpMap.put(_Fields.CHECK_OUT_NOT_PRINT_SETTING, new FieldMetaData("checkOutNotPrintSetting", (byte) 3, new StructMetaData(TType.STRUCT, CheckOutNotPrintSettingTO.class)));
        tmpMap.put(_Fields.AUTO_USE_INTEGRAL_AS_CASH_SETTING, new FieldMetaData("autoUseIntegralAsCashSetting", (byte) 3, new StructMetaData(TType.STRUCT, AutoUseIntegralAsCashSettingTO.class)));
        tmpMap.put(_Fields.SNACK_COUNT_PERSONNEL_SETTING, new FieldMetaData("snackCountPersonnelSetting", (byte) 3, new StructMetaData(TType.STRUCT, SnackCountPersonnelSettingTO.class)));
        tmpMap.put(_Fields.NOT_DISPLAY_GOODS_NUM_SETTING, new FieldMetaData("notDisplayGoodsNumSetting", (byte) 3, new StructMetaData(TType.STRUCT, NotDisplayGoodsNumSettingTO.class)));
        tmpMap.put(_Fields.RECORDS, new FieldMetaData("records", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RecordTO.class))));
        tmpMap.put(_Fields.OBJECTS, new FieldMetaData("objects", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, ObjectTO.class))));
        tmpMap.put(_Fields.BOX_CHARGE_TYPE_SETTING, new FieldMetaData("boxChargeTypeSetting", (byte) 3, new StructMetaData(TType.STRUCT, BoxChargeTypeSettingTO.class)));
        tmpMap.put(_Fields.SWITCH_STASH_SETTING, new FieldMetaData("switchStashSetting", (byte) 3, new StructMetaData(TType.STRUCT, SwitchStashSettingTO.class)));
        tmpMap.put(_Fields.DISH_CARD_SIZE_SETTING, new FieldMetaData("dishCardSizeSetting", (byte) 3, new StructMetaData(TType.STRUCT, DishCardSizeSettingTO.class)));
        tmpMap.put(_Fields.DINNER_SCAN_CODE_AUTO_PAYMENT_SETTING, new FieldMetaData("dinnerScanCodeAutoPaymentSetting", (byte) 3, new StructMetaData(TType.STRUCT, DinnerScanCodeAutoPaymentSettingTO.class)));
        tmpMap.put(_Fields.TABLE_ORDER_TIME_SETTLE_ACCOUNTS_SETTING, new FieldMetaData("tableOrderTimeSettleAccountsSetting", (byte) 3, new StructMetaData(TType.STRUCT, TableOrderTimeSettleAccountsSettingTO.class)));
        tmpMap.put(_Fields.SNACK_SCAN_CODE_AUTO_PAYMENT_SETTING, new FieldMetaData("snackScanCodeAutoPaymentSetting", (byte) 3, new StructMetaData(TType.STRUCT, SnackScanCodeAutoPaymentSettingTO.class)));
        tmpMap.put(_Fields.SYNC_KDS_STRIKE_SETTING, new FieldMetaData("syncKdsStrikeSetting", (byte) 3, new StructMetaData(TType.STRUCT, SyncKdsStrikeSettingTO.class)));
        tmpMap.put(_Fields.BUSINESS_TYPES, new FieldMetaData("businessTypes", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BUSINESS_TYPE_AND_MODES, new FieldMetaData("businessTypeAndModes", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, BusinessTypeAndMode.class))));
        tmpMap.put(_Fields.SHOW_MAKE_AND_SIDE_SETTING, new FieldMetaData("showMakeAndSideSetting", (byte) 3, new StructMetaData(TType.STRUCT, ShowMakeAndSideSettingTO.class)));
        tmpMap.put(_Fields.TEA_TYES_DEFAULT_VALUE, new FieldMetaData("teaTyesDefaultValue", (byte) 3, new StructMetaData(TType.STRUCT, TeaTyesDefaultValueTo.class)));
        tmpMap.put(_Fields.MODIFY_ORDER_SETTING, new FieldMetaData("modifyOrderSetting", (byte) 3, new StructMetaData(TType.STRUCT, ModifyOrderSettingTO.class)));
        tmpMap.put(_Fields.QUICK_ENTRANCE_SETTING, new FieldMetaData("quickEntranceSetting", (byte) 3, new StructMetaData(TType.STRUCT, QuickEntranceSettingTO.class)));
        tmpMap.put(_Fields.MEMBER_PRICE_SHOW_SETTING, new FieldMetaData("memberPriceShowSetting", (byte) 3, new StructMetaData(TType.STRUCT, MemberPriceShowSettingTO.class)));
        tmpMap.put(_Fields.SELF_EXTRACTED_MEAL_NUMBER_SETTING, new FieldMetaData("selfExtractedMealNumberSetting", (byte) 3, new StructMetaData(TType.STRUCT, SelfExtractedMealNumberSettingTO.class)));
        tmpMap.put(_Fields.MAKE_AND_SIDE_SHOW_MODE_SETTING, new FieldMetaData("makeAndSideShowModeSetting", (byte) 3, new StructMetaData(TType.STRUCT, MakeAndSideShowModeSettingTO.class)));
        tmpMap.put(_Fields.ORDERING_INTERFACE_STYLE_SETTING, new FieldMetaData("orderingInterfaceStyleSetting", (byte) 3, new StructMetaData(TType.STRUCT, OrderingInterfaceStyleSettingTO.class)));
        tmpMap.put(_Fields.KDS_CALLING_SETTING, new FieldMetaData("kdsCallingSetting", (byte) 3, new StructMetaData(TType.STRUCT, KdsCallingSettingTO.class)));
        tmpMap.put(_Fields.PAD_DISH_LIST_DISPLAY_SETTING, new FieldMetaData("padDishListDisplaySetting", (byte) 3, new StructMetaData(TType.STRUCT, PadDishListDisplaySettingTO.class)));
        tmpMap.put(_Fields.SELL_OUT_DISH_RANK_LAST_SETTING, new FieldMetaData("sellOutDishRankLastSetting", (byte) 3, new StructMetaData(TType.STRUCT, SellOutDishRankLastSettingTO.class)));
        tmpMap.put(_Fields.OPEN_TABLE_AUTO_ADD_SETTING, new FieldMetaData("openTableAutoAddSetting", (byte) 3, new StructMetaData(TType.STRUCT, OpenTableAutoAddSettingTO.class)));
        tmpMap.put(_Fields.PAPER_BILL_NO_SETTING, new FieldMetaData("paperBillNoSetting", (byte) 3, new StructMetaData(TType.STRUCT, PaperBillNoSettingTO.class)));
        tmpMap.put(_Fields.QUICK_ENTRY_SETTING, new FieldMetaData("quickEntrySetting", (byte) 3, new StructMetaData(TType.STRUCT, QuickEntrySettingTO.class)));
        tmpMap.put(_Fields.USE_SMS_VERIFY_PERMISSION_SETTING, new FieldMetaData("useSmsVerifyPermissionSetting", (byte) 3, new StructMetaData(TType.STRUCT, UseSmsVerifyPermissionSettingTO.class)));
        tmpMap.put(_Fields.MANUAL_DAILY_CLEARING_SETTING, new FieldMetaData("manualDailyClearingSetting", (byte) 3, new StructMetaData(TType.STRUCT, ManualDailyClearingSettingTO.class)));
        tmpMap.put(_Fields.DESK_APP_CUSTOM_SETTING, new FieldMetaData("deskAppCustomSetting", (byte) 3, new StructMetaData(TType.STRUCT, DeskAppCustomSettingTO.class)));
        tmpMap.put(_Fields.POS_LIMIT_ORDER_SHOW_DAYS_SWITCH_SETTING, new FieldMetaData("posLimitOrderShowDaysSwitchSetting", (byte) 3, new StructMetaData(TType.STRUCT, PosLimitOrderShowDaysSwitchSettingTO.class)));
        tmpMap.put(_Fields.POS_LIMIT_ORDER_SHOW_DAYS_RULE_SETTING, new FieldMetaData("posLimitOrderShowDaysRuleSetting", (byte) 3, new StructMetaData(TType.STRUCT, PosLimitOrderShowDaysRuleSettingTO.class)));
        tmpMap.put(_Fields.MENU_CARD_STYLE_SETTING, new FieldMetaData("menuCardStyleSetting", (byte) 3, new StructMetaData(TType.STRUCT, MenuCardStyleSettingTO.class)));
        tmpMap.put(_Fields.SELECT_MEAL_PERIOD_SWITCH_SETTING, new FieldMetaData("selectMealPeriodSwitchSetting", (byte) 3, new StructMetaData(TType.STRUCT, SelectMealPeriodSwitchSettingTO.class)));
        tmpMap.put(_Fields.QUERY_CUSTOMER_INFO_SWITCH_SETTING, new FieldMetaData("queryCustomerInfoSwitchSetting", (byte) 3, new StructMetaData(TType.STRUCT, QueryCustomerInfoSwitchSettingTO.class)));
        tmpMap.put(_Fields.FORCE_DAILY_CLEARING_SWITCH_SETTING, new FieldMetaData("forceDailyClearingSwitchSetting", (byte) 3, new StructMetaData(TType.STRUCT, ForceDailyClearingSwitchSettingTO.class)));
        tmpMap.put(_Fields.BUTTON_SIZE_SETTING, new FieldMetaData("buttonSizeSetting", (byte) 3, new StructMetaData(TType.STRUCT, ButtonSizeSettingTO.class)));
        tmpMap.put(_Fields.PREVENT_CLOSE_WINDOWS_SWITCH_SETTING, new FieldMetaData("preventCloseWindowsSwitchSetting", (byte) 3, new StructMetaData(TType.STRUCT, PreventCloseWindowsSwitchSettingTO.class)));
        tmpMap.put(_Fields.SHOW_DISH_FULL_NAME_SWITCH_SETTING, new FieldMetaData("showDishFullNameSwitchSetting", (byte) 3, new StructMetaData(TType.STRUCT, ShowDishFullNameSwitchSettingTO.class)));
        tmpMap.put(_Fields.POS_COMBO_SELL_OUT_SWITCH_SETTING, new FieldMetaData("posComboSellOutSwitchSetting", (byte) 3, new StructMetaData(TType.STRUCT, ComboSellOutSwitchSettingTO.class)));
        tmpMap.put(_Fields.HIDE_NOT_PRINT_MAKE_BUTTON_SWITCH_SETTING, new FieldMetaData("hideNotPrintMakeButtonSwitchSetting", (byte) 3, new StructMetaData(TType.STRUCT, HideNotPrintMakeButtonSwitchSettingTO.class)));
        tmpMap.put(_Fields.POS_ORDER_TIME_SETTING, new FieldMetaData("posOrderTimeSetting", (byte) 3, new StructMetaData(TType.STRUCT, PosOrderTimeSettingTO.class)));
        tmpMap.put(_Fields.PRE_ORDER_SETTING, new FieldMetaData("preOrderSetting", (byte) 3, new StructMetaData(TType.STRUCT, PreOrderSettingTO.class)));
        tmpMap.put(_Fields.COUPON_FULL_RECEIVE_SETTING, new FieldMetaData("couponFullReceiveSetting", (byte) 3, new StructMetaData(TType.STRUCT, CouponFullReceiveSettingTO.class)));
        tmpMap.put(_Fields.COUPON_PRIORITY_SHOW_SETTING, new FieldMetaData("couponPriorityShowSetting", (byte) 3, new StructMetaData(TType.STRUCT, CouponPriorityShowSettingTO.class)));
        tmpMap.put(_Fields.PREFERENTIAL_ON_FOLD_SHOW_SETTING, new FieldMetaData("preferentialOnFoldShowSetting", (byte) 3, new StructMetaData(TType.STRUCT, PreferentialOnFoldShowSettingTO.class)));
        tmpMap.put(_Fields.PAYMENT_DEFAULT_INVOICE_SETTING, new FieldMetaData("paymentDefaultInvoiceSetting", (byte) 3, new StructMetaData(TType.STRUCT, PaymentDefaultInvoiceSettingTO.class)));
        tmpMap.put(_Fields.REFUND_ORDER_PRINT_MENU_SETTING, new FieldMetaData("refundOrderPrintMenuSetting", (byte) 3, new StructMetaData(TType.STRUCT, RefundOrderPrintMenuSettingTO.class)));
        tmpMap.put(_Fields.REFUND_ORDER_PRINT_RECEIPT_SETTING, new FieldMetaData("refundOrderPrintReceiptSetting", (byte) 3, new StructMetaData(TType.STRUCT, RefundOrderPrintReceiptSettingTO.class)));
        tmpMap.put(_Fields.MAIN_POS_CLOSE_ROTA_ESTABLISH, new FieldMetaData("mainPosCloseRotaEstablish", (byte) 3, new StructMetaData(TType.STRUCT, MainPosCloseRotaEstablishTO.class)));
        tmpMap.put(_Fields.DAILY_CLEARING_CLOSED_SETTING, new FieldMetaData("dailyClearingClosedSetting", (byte) 3, new StructMetaData(TType.STRUCT, DailyClearingClosedSettingTO.class)));
        tmpMap.put(_Fields.DISH_CARD_INFO_STYLE_SETTING, new FieldMetaData("dishCardInfoStyleSetting", (byte) 3, new StructMetaData(TType.STRUCT, DishCardInfoStyleSettingTO.class)));
        tmpMap.put(_Fields.DISH_CARD_DISCOUNTS_STYLE_SETTING, new FieldMetaData("dishCardDiscountsStyleSetting", (byte) 3, new StructMetaData(TType.STRUCT, DishCardDiscountsStyleSettingTO.class)));
        tmpMap.put(_Fields.SUPPORT_COMBO_CHILD_SETTING, new FieldMetaData("supportComboChildSetting", (byte) 3, new StructMetaData(TType.STRUCT, SupportComboChildSettingTO.class)));
        tmpMap.put(_Fields.LAUNCHER_INFO_SHOW_SETTING, new FieldMetaData("launcherInfoShowSetting", (byte) 3, new StructMetaData(TType.STRUCT, LauncherInfoShowSettingTO.class)));
        tmpMap.put(_Fields.AUTHORIZATION_METHOD_SETTING, new FieldMetaData("authorizationMethodSetting", (byte) 3, new StructMetaData(TType.STRUCT, AuthorizationMethodSettingTO.class)));
        tmpMap.put(_Fields.TABLE_TAB_INFO_SETTING, new FieldMetaData("tableTabInfoSetting", (byte) 3, new StructMetaData(TType.STRUCT, TableTabInfoSettingTO.class)));
        tmpMap.put(_Fields.TABLE_BUTTON_DISPLAY_SETTING, new FieldMetaData("tableButtonDisplaySetting", (byte) 3, new StructMetaData(TType.STRUCT, TableButtonDisplaySettingTO.class)));
        tmpMap.put(_Fields.NOT_STARTED_SELLING_DISHES_SETTING, new FieldMetaData("notStartedSellingDishesSetting", (byte) 3, new StructMetaData(TType.STRUCT, NotStartedSellingDishesSettingTO.class)));
        tmpMap.put(_Fields.ADD_DISH_POP_UPS_SETTING, new FieldMetaData("addDishPopUpsSetting", (byte) 3, new StructMetaData(TType.STRUCT, AddDishPopUpsSettingTO.class)));
        tmpMap.put(_Fields.EXTRACT_LOT_MONEY_SETTING, new FieldMetaData("extractLotMoneySetting", (byte) 3, new StructMetaData(TType.STRUCT, ExtractLotMoneySettingTO.class)));
        tmpMap.put(_Fields.ONLY_CASH_CHANGE_SETTING, new FieldMetaData("onlyCashChangeSetting", (byte) 3, new StructMetaData(TType.STRUCT, OnlyCashChangeSettingTO.class)));
        tmpMap.put(_Fields.COUPON_REFUND_DISH_SETTING, new FieldMetaData("couponRefundDishSetting", (byte) 3, new StructMetaData(TType.STRUCT, CouponRefundDishSettingTO.class)));
        tmpMap.put(_Fields.SHP_CART_SHOW_DISCOUNTS_AREA_SETTING, new FieldMetaData("shpCartShowDiscountsAreaSetting", (byte) 3, new StructMetaData(TType.STRUCT, ShpCartShowDiscountsAreaSettingTO.class)));
        tmpMap.put(_Fields.SHP_CART_SHOW_DISCOUNTS_TYPE_SETTING, new FieldMetaData("shpCartShowDiscountsTypeSetting", (byte) 3, new StructMetaData(TType.STRUCT, ShpCartShowDiscountsTypeSettingTO.class)));
        tmpMap.put(_Fields.SHP_CART_SHOW_PROMOTION_SETTING, new FieldMetaData("shpCartShowPromotionSetting", (byte) 3, new StructMetaData(TType.STRUCT, ShpCartShowPromotionSettingTO.class)));
        tmpMap.put(_Fields.ROTA_ORDER_DAILY_CLEARING_SETTING, new FieldMetaData("rotaOrderDailyClearingSetting", (byte) 3, new StructMetaData(TType.STRUCT, RotaOrderDailyClearingSettingTO.class)));
        tmpMap.put(_Fields.ROTA_AUTO_OPEN_BOX_SETTING, new FieldMetaData("rotaAutoOpenBoxSetting", (byte) 3, new StructMetaData(TType.STRUCT, RotaAutoOpenBoxSettingTO.class)));
        tmpMap.put(_Fields.CLOSED_DATE_AUTO_CLOSING, new FieldMetaData("closedDateAutoClosing", (byte) 3, new StructMetaData(TType.STRUCT, ClosedDateAutoClosingTO.class)));
        tmpMap.put(_Fields.DEFAULT_NUMBER_OF_COUPONS_SETTING, new FieldMetaData("defaultNumberOfCouponsSetting", (byte) 3, new StructMetaData(TType.STRUCT, DefaultNumberOfCouponsSettingTO.class)));
        tmpMap.put(_Fields.MEALS_CAN_CHANGED_AFTER_ORDER_SETTING, new FieldMetaData("mealsCanChangedAfterOrderSetting", (byte) 3, new StructMetaData(TType.STRUCT, MealsCanChangedAfterOrderSettingTO.class)));
        tmpMap.put(_Fields.COMBO_CAN_CHANGE_DISH_SETTING, new FieldMetaData("comboCanChangeDishSetting", (byte) 3, new StructMetaData(TType.STRUCT, ComboCanChangeDishSettingTO.class)));
        tmpMap.put(_Fields.BUFFET_AUTO_ENTER_WEIGHT_SETTING, new FieldMetaData("buffetAutoEnterWeightSetting", (byte) 3, new StructMetaData(TType.STRUCT, BuffetAutoEnterWeightSettingTO.class)));
        tmpMap.put(_Fields.CLEAR_WAY_SETTING, new FieldMetaData("clearWaySetting", (byte) 3, new StructMetaData(TType.STRUCT, ClearWaySettingTO.class)));
        tmpMap.put(_Fields.CARD_LIST_HIDE_VIP_SETTING, new FieldMetaData("cardListHideVipSetting", (byte) 3, new StructMetaData(TType.STRUCT, CardListHideVipSettingTO.class)));
        tmpMap.put(_Fields.DEVICE_SHOW_TOTAL_PRICE_SETTING, new FieldMetaData("deviceShowTotalPriceSetting", (byte) 3, new StructMetaData(TType.STRUCT, DeviceShowTotalPriceSettingTO.class)));
        tmpMap.put(_Fields.USE_SIDE_SETTING, new FieldMetaData("useSideSetting", (byte) 3, new StructMetaData(TType.STRUCT, UseSideSettingTO.class)));
        tmpMap.put(_Fields.PRINT_CONSUME_ORDER_SETTING, new FieldMetaData("printConsumeOrderSetting", (byte) 3, new StructMetaData(TType.STRUCT, PrintConsumeOrderSettingTO.class)));
        tmpMap.put(_Fields.METHOD_SWITCH_SETTING, new FieldMetaData("methodSwitchSetting", (byte) 3, new StructMetaData(TType.STRUCT, MethodSwitchSettingTO.class)));
        tmpMap.put(_Fields.VALIDITY_MANAGE_SETTING, new FieldMetaData("validityManageSetting", (byte) 3, new StructMetaData(TType.STRUCT, ValidityManageSettingTO.class)));
        tmpMap.put(_Fields.MEAL_CARD_SIZE_SETTING, new FieldMetaData("mealCardSizeSetting", (byte) 3, new StructMetaData(TType.STRUCT, MealCardSizeSettingTO.class)));
        tmpMap.put(_Fields.USE_ORDER_TAG_SETTING, new FieldMetaData("useOrderTagSetting", (byte) 3, new StructMetaData(TType.STRUCT, UseOrderTagSettingTO.class)));
        tmpMap.put(_Fields.USE_SERVICE_FEE_SETTING, new FieldMetaData("useServiceFeeSetting", (byte) 3, new StructMetaData(TType.STRUCT, UseServiceFeeSettingTO.class)));
        tmpMap.put(_Fields.USE_DEDUCT_SETTING, new FieldMetaData("useDeductSetting", (byte) 3, new StructMetaData(TType.STRUCT, UseDeductSettingTO.class)));
        tmpMap.put(_Fields.DINER_ORDER_NOT_PRINTED_BY_DEFAULT_SETTING, new FieldMetaData("dinerOrderNotPrintedByDefaultSetting", (byte) 3, new StructMetaData(TType.STRUCT, DinerOrderNotPrintedByDefaultSettingTO.class)));
        tmpMap.put(_Fields.DISHES_SUPPORT_CHANNEL_SELL_OUT_SETTING, new FieldMetaData("dishesSupportChannelSellOutSetting", (byte) 3, new StructMetaData(TType.STRUCT, DishesSupportChannelSellOutSettingTO.class)));
        tmpMap.put(_Fields.SUPPORT_SELLING_SETTING, new FieldMetaData("supportSellingSetting", (byte) 3, new StructMetaData(TType.STRUCT, SupportSellingSettingTO.class)));
        tmpMap.put(_Fields.DEPOSIT_USE_MANY_TIMES_SETTING, new FieldMetaData("depositUseManyTimesSetting", (byte) 3, new StructMetaData(TType.STRUCT, DepositUseManyTimesSettingTO.class)));
        tmpMap.put(_Fields.CAMERA_SCAN_PAY_SETTING, new FieldMetaData("cameraScanPaySetting", (byte) 3, new StructMetaData(TType.STRUCT, CameraScanPaySettingTO.class)));
        tmpMap.put(_Fields.VALIDITY_UPCOMING_EXPIRATION_SETTING, new FieldMetaData("validityUpcomingExpirationSetting", (byte) 3, new StructMetaData(TType.STRUCT, ValidityUpcomingExpirationSettingTO.class)));
        tmpMap.put(_Fields.VALIDITY_EXPIRED_SETTING, new FieldMetaData("validityExpiredSetting", (byte) 3, new StructMetaData(TType.STRUCT, ValidityExpiredSettingTO.class)));
        tmpMap.put(_Fields.COMMON_TABLE_QUICK_NUMBER_SETTING, new FieldMetaData("commonTableQuickNumberSetting", (byte) 3, new StructMetaData(TType.STRUCT, CommonTableQuickNumberSettingTO.class)));
        tmpMap.put(_Fields.ORDER_NOT_PLACED_TIPS_SETTING, new FieldMetaData("orderNotPlacedTipsSetting", (byte) 3, new StructMetaData(TType.STRUCT, OrderNotPlacedTipsSettingTO.class)));
        tmpMap.put(_Fields.SUPPORT_MEMBER_PRICE_SETTING, new FieldMetaData("supportMemberPriceSetting", (byte) 3, new StructMetaData(TType.STRUCT, SupportMemberPriceSettingTO.class)));
        tmpMap.put(_Fields.ORDER_AUTO_COMPLETED_SETTING, new FieldMetaData("orderAutoCompletedSetting", (byte) 3, new StructMetaData(TType.STRUCT, OrderAutoCompletedSettingTO.class)));
        tmpMap.put(_Fields.ORDER_REFUND_TIME_LIMIT_SETTING, new FieldMetaData("orderRefundTimeLimitSetting", (byte) 3, new StructMetaData(TType.STRUCT, OrderRefundTimeLimitSettingTO.class)));
        tmpMap.put(_Fields.VERIFY_PRINT_PETTY_CASH_SETTING, new FieldMetaData("verifyPrintPettyCashSetting", (byte) 3, new StructMetaData(TType.STRUCT, VerifyPrintPettyCashSettingTO.class)));
        tmpMap.put(_Fields.ORDER_BUSINESS_DAY_STANDARD_SETTING, new FieldMetaData("orderBusinessDayStandardSetting", (byte) 3, new StructMetaData(TType.STRUCT, OrderBusinessDayStandardSettingTO.class)));
        tmpMap.put(_Fields.DISH_MULTI_CHANNEL_MANAGE_SETTING, new FieldMetaData("dishMultiChannelManageSetting", (byte) 3, new StructMetaData(TType.STRUCT, DishMultiChannelManageSettingTO.class)));
        tmpMap.put(_Fields.PARTIAL_PACKAGE_AUTO_SELECT_SETTING, new FieldMetaData("partialPackageAutoSelectSetting", (byte) 3, new StructMetaData(TType.STRUCT, PartialPackageAutoSelectSettingTO.class)));
        tmpMap.put(_Fields.ALLOW_SECOND_WEIGHT_SETTING, new FieldMetaData("allowSecondWeightSetting", (byte) 3, new StructMetaData(TType.STRUCT, AllowSecondWeightSettingTO.class)));
        tmpMap.put(_Fields.CANCEL_VOUCHER_DELETE_DISH_SETTING, new FieldMetaData("cancelVoucherDeleteDishSetting", (byte) 3, new StructMetaData(TType.STRUCT, CancelVoucherDeleteDishSettingTO.class)));
        tmpMap.put(_Fields.DISH_CATEGORY_MULTI_CHANNEL_SETTING, new FieldMetaData("dishCategoryMultiChannelSetting", (byte) 3, new StructMetaData(TType.STRUCT, DishCategoryMultiChannelSettingTO.class)));
        tmpMap.put(_Fields.DISH_CHANNEL_DIFFERENCE_SETTING, new FieldMetaData("dishChannelDifferenceSetting", (byte) 3, new StructMetaData(TType.STRUCT, DishChannelDifferenceSettingTO.class)));
        tmpMap.put(_Fields.EXTEND_COMMON_BUSINESS_SETTING, new FieldMetaData("extendCommonBusinessSetting", (byte) 3, new StructMetaData(TType.STRUCT, ExtendCommonBusinessSettingTO.class)));
        tmpMap.put(_Fields.CASHIER_SUPPORT_BY_ACTIVITY_SETTING, new FieldMetaData("cashierSupportByActivitySetting", (byte) 3, new StructMetaData(TType.STRUCT, CashierSupportByActivitySettingTO.class)));
        tmpMap.put(_Fields.GROUPON_VERIF_CARD_DFT_NUM_SETTING, new FieldMetaData("grouponVerifCardDftNumSetting", (byte) 3, new StructMetaData(TType.STRUCT, GrouponVerifCardDftNumSettingTO.class)));
        tmpMap.put(_Fields.GROUPON_VERIF_PACKAGE_DFT_NUM_SETTING, new FieldMetaData("grouponVerifPackageDftNumSetting", (byte) 3, new StructMetaData(TType.STRUCT, GrouponVerifPackageDftNumSettingTO.class)));
        tmpMap.put(_Fields.MEAL_CARD_NUMBER_NOT_ENTERED_REMINDER_SETTING, new FieldMetaData("mealCardNumberNotEnteredReminderSetting", (byte) 3, new StructMetaData(TType.STRUCT, MealCardNumberNotEnteredReminderSettingTO.class)));
        tmpMap.put(_Fields.NEW_DISH_SETTING, new FieldMetaData("newDishSetting", (byte) 3, new StructMetaData(TType.STRUCT, NewDishSettingTO.class)));
        tmpMap.put(_Fields.OFFLINE_BUSINESS_SETTING, new FieldMetaData("offlineBusinessSetting", (byte) 3, new StructMetaData(TType.STRUCT, OfflineBusinessSettingTO.class)));
        tmpMap.put(_Fields.OFFLINE_ELECTRONIC_INVOICE_SETTING, new FieldMetaData("offlineElectronicInvoiceSetting", (byte) 3, new StructMetaData(TType.STRUCT, OfflineElectronicInvoiceSettingTO.class)));
        tmpMap.put(_Fields.OFFLINE_SCAN_PAY_METHOD_SETTING, new FieldMetaData("offlineScanPayMethodSetting", (byte) 3, new StructMetaData(TType.STRUCT, OfflineScanPayMethodSettingTO.class)));
        tmpMap.put(_Fields.OFFLINE_SCAN_PAY_SETTING, new FieldMetaData("offlineScanPaySetting", (byte) 3, new StructMetaData(TType.STRUCT, OfflineScanPaySettingTO.class)));
        tmpMap.put(_Fields.OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE_SETTING, new FieldMetaData("openTableWithDefaultNumOfPeopleSetting", (byte) 3, new StructMetaData(TType.STRUCT, OpenTableWithDefaultNumOfPeopleSettingTO.class)));
        tmpMap.put(_Fields.ORDER_CANCELLATION_MODE_SETTING, new FieldMetaData("orderCancellationModeSetting", (byte) 3, new StructMetaData(TType.STRUCT, OrderCancellationModeSettingTO.class)));
        tmpMap.put(_Fields.PAGE_DISPLAYS_COMMON_DISH_SETTING, new FieldMetaData("pageDisplaysCommonDishSetting", (byte) 3, new StructMetaData(TType.STRUCT, PageDisplaysCommonDishSettingTO.class)));
        tmpMap.put(_Fields.QR_CODE_FAST_PAYMENT_SETTING, new FieldMetaData("qrCodeFastPaymentSetting", (byte) 3, new StructMetaData(TType.STRUCT, QrCodeFastPaymentSettingTO.class)));
        tmpMap.put(_Fields.SCAN_TO_VERIFICATION_FIRST_SETTING, new FieldMetaData("scanToVerificationFirstSetting", (byte) 3, new StructMetaData(TType.STRUCT, ScanToVerificationFirstSettingTO.class)));
        tmpMap.put(_Fields.SETTLE_METHOD_CASH_BOX_SETTING, new FieldMetaData("settleMethodCashBoxSetting", (byte) 3, new StructMetaData(TType.STRUCT, SettleMethodCashBoxSettingTO.class)));
        tmpMap.put(_Fields.SUPPORT_MANUAL_INPUT_COUNT_SETTING, new FieldMetaData("supportManualInputCountSetting", (byte) 3, new StructMetaData(TType.STRUCT, SupportManualInputCountSettingTO.class)));
        tmpMap.put(_Fields.TIME_PRICE_GOODS_AUTO_SETTING, new FieldMetaData("timePriceGoodsAutoSetting", (byte) 3, new StructMetaData(TType.STRUCT, TimePriceGoodsAutoSettingTO.class)));
        tmpMap.put(_Fields.USE_ANTI_CHECKOUT_SETTING, new FieldMetaData("useAntiCheckoutSetting", (byte) 3, new StructMetaData(TType.STRUCT, UseAntiCheckoutSettingTO.class)));
        tmpMap.put(_Fields.WX_SETTING, new FieldMetaData("wxSetting", (byte) 3, new StructMetaData(TType.STRUCT, WxSettingTO.class)));
        tmpMap.put(_Fields.REDUNDANT_DISHES_SETTING, new FieldMetaData("redundantDishesSetting", (byte) 3, new StructMetaData(TType.STRUCT, RedundantDishesSettingTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CommonBusinessSettingTO.class, metaDataMap);
    }

    public CommonBusinessSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public CommonBusinessSettingTO(CommonBusinessSettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.businessModes = other.businessModes;
        this.isNeedTableNO = other.isNeedTableNO;
        this.autoCleanTable = other.autoCleanTable;
        this.tempDish = other.tempDish;
        if (other.oddment != null) {
            this.oddment = new OddmentTO(other.oddment);
        }
        if (other.serialNumberSetting != null) {
            this.serialNumberSetting = new SerialNumberSettingTO(other.serialNumberSetting);
        }
        if (other.operationComments != null) {
            this.operationComments = new ArrayList<OperationCommentTO>(other.operationComments.size());
            for (OperationCommentTO other_element : other.operationComments) {
                this.operationComments.add(other_element == null ? null : new OperationCommentTO(other_element));
            }
        }
        this.clearingTime = other.clearingTime;
        this.antiCheckout = other.antiCheckout;
        if (other.rotaInfoSetting != null) {
            this.rotaInfoSetting = new RotaInfoSettingTO(other.rotaInfoSetting);
        }
        if (other.shiftInfos != null) {
            this.shiftInfos = new ArrayList<ShiftInfoTO>(other.shiftInfos.size());
            for (ShiftInfoTO other_element : other.shiftInfos) {
                this.shiftInfos.add(other_element == null ? null : new ShiftInfoTO(other_element));
            }
        }
        if (other.mealInfos != null) {
            this.mealInfos = new ArrayList<MealInfoTO>(other.mealInfos.size());
            for (MealInfoTO other_element : other.mealInfos) {
                this.mealInfos.add(other_element == null ? null : new MealInfoTO(other_element));
            }
        }
        if (other.lunchBoxSetting != null) {
            this.lunchBoxSetting = new LunchBoxSettingTO(other.lunchBoxSetting);
        }
        if (other.sideSaleSetting != null) {
            this.sideSaleSetting = new SideSaleSettingTO(other.sideSaleSetting);
        }
        if (other.tableDisplaySizeSetting != null) {
            this.tableDisplaySizeSetting = new TableDisplaySizeSettingTO(other.tableDisplaySizeSetting);
        }
        this.openTableDeposit = other.openTableDeposit;
        this.showShpCrtOrderPersonAndTime = other.showShpCrtOrderPersonAndTime;
        if (other.timeGoodsSetting != null) {
            this.timeGoodsSetting = new TimeGoodsSettingTO(other.timeGoodsSetting);
        }
        if (other.switchShowNumberMnemonic != null) {
            this.switchShowNumberMnemonic = new SwitchShowNumberMnemonicTO(other.switchShowNumberMnemonic);
        }
        if (other.goodsCombinedDisplaySetting != null) {
            this.goodsCombinedDisplaySetting = new GoodsCombinedDisplaySettingTO(other.goodsCombinedDisplaySetting);
        }
        if (other.shoppingCartDishMergeRuleSetting != null) {
            this.shoppingCartDishMergeRuleSetting = new ShoppingCartDishMergeRuleSettingTO(other.shoppingCartDishMergeRuleSetting);
        }
        if (other.testEnvSetting != null) {
            this.testEnvSetting = new TestEnvSettingTO(other.testEnvSetting);
        }
        if (other.lockTableSetting != null) {
            this.lockTableSetting = new LockTableSettingTO(other.lockTableSetting);
        }
        if (other.methodDisplaySetting != null) {
            this.methodDisplaySetting = new MethodDisplaySettingTO(other.methodDisplaySetting);
        }
        this.weighingVegetablesChangedTips = other.weighingVegetablesChangedTips;
        if (other.depositSetting != null) {
            this.depositSetting = new DepositSettingTO(other.depositSetting);
        }
        if (other.printDisplaySetting != null) {
            this.printDisplaySetting = new PrintDisplaySettingTO(other.printDisplaySetting);
        }
        if (other.expirePromotionDisplayOnPos != null) {
            this.expirePromotionDisplayOnPos = new ExpirePromotionDisplayOnPosTO(other.expirePromotionDisplayOnPos);
        }
        if (other.couponVerifySetting != null) {
            this.couponVerifySetting = new CouponVerifySettingTO(other.couponVerifySetting);
        }
        if (other.tableDisplayTimeSetting != null) {
            this.tableDisplayTimeSetting = new TableDisplayTimeSettingTO(other.tableDisplayTimeSetting);
        }
        if (other.dynamicCodeSetting != null) {
            this.dynamicCodeSetting = new DynamicCodeSettingTO(other.dynamicCodeSetting);
        }
        if (other.displayDishesNumSetting != null) {
            this.displayDishesNumSetting = new DisplayDishesNumSettingTO(other.displayDishesNumSetting);
        }
        if (other.ingredientsPopUpsDisplay != null) {
            this.ingredientsPopUpsDisplay = new IngredientsPopUpsDisplayTO(other.ingredientsPopUpsDisplay);
        }
        if (other.returnDishContinueSellSetting != null) {
            this.returnDishContinueSellSetting = new ReturnDishContinueSellSettingTO(other.returnDishContinueSellSetting);
        }
        if (other.displayPrintBillSwitchSetting != null) {
            this.displayPrintBillSwitchSetting = new DisplayPrintBillSwitchSettingTO(other.displayPrintBillSwitchSetting);
        }
        if (other.padOrderSetting != null) {
            this.padOrderSetting = new PadOrderSettingTO(other.padOrderSetting);
        }
        if (other.commonSettingDefaultTO != null) {
            this.commonSettingDefaultTO = new CommonSettingDefaultTO(other.commonSettingDefaultTO);
        }
        if (other.timeMenuAndOtherDishSaleSetting != null) {
            this.timeMenuAndOtherDishSaleSetting = new TimeMenuAndOtherDishSaleSettingTO(other.timeMenuAndOtherDishSaleSetting);
        }
        if (other.dishNumCalculateBySupplySetting != null) {
            this.dishNumCalculateBySupplySetting = new DishNumCalculateBySupplySettingTO(other.dishNumCalculateBySupplySetting);
        }
        if (other.displayDishMnemonicSetting != null) {
            this.displayDishMnemonicSetting = new DisplayDishMnemonicSettingTO(other.displayDishMnemonicSetting);
        }
        if (other.openTableBeforeOrderSetting != null) {
            this.openTableBeforeOrderSetting = new OpenTableBeforeOrderSettingTO(other.openTableBeforeOrderSetting);
        }
        if (other.dishNumSyncWaiMaiSetting != null) {
            this.dishNumSyncWaiMaiSetting = new DishNumSyncWaiMaiSettingTO(other.dishNumSyncWaiMaiSetting);
        }
        if (other.banquetRefundDishSetting != null) {
            this.banquetRefundDishSetting = new BanquetRefundDishSettingTO(other.banquetRefundDishSetting);
        }
        if (other.checkOutNotPrintSetting != null) {
            this.checkOutNotPrintSetting = new CheckOutNotPrintSettingTO(other.checkOutNotPrintSetting);
        }
        if (other.autoUseIntegralAsCashSetting != null) {
            this.autoUseIntegralAsCashSetting = new AutoUseIntegralAsCashSettingTO(other.autoUseIntegralAsCashSetting);
        }
        if (other.snackCountPersonnelSetting != null) {
            this.snackCountPersonnelSetting = new SnackCountPersonnelSettingTO(other.snackCountPersonnelSetting);
        }
        if (other.notDisplayGoodsNumSetting != null) {
            this.notDisplayGoodsNumSetting = new NotDisplayGoodsNumSettingTO(other.notDisplayGoodsNumSetting);
        }
        if (other.records != null) {
            this.records = new ArrayList<RecordTO>(other.records.size());
            for (RecordTO other_element : other.records) {
                this.records.add(other_element == null ? null : new RecordTO(other_element));
            }
        }
        if (other.objects != null) {
            this.objects = new ArrayList<ObjectTO>(other.objects.size());
            for (ObjectTO other_element : other.objects) {
                this.objects.add(other_element == null ? null : new ObjectTO(other_element));
            }
        }
        if (other.boxChargeTypeSetting != null) {
            this.boxChargeTypeSetting = new BoxChargeTypeSettingTO(other.boxChargeTypeSetting);
        }
        if (other.switchStashSetting != null) {
            this.switchStashSetting = new SwitchStashSettingTO(other.switchStashSetting);
        }
        if (other.dishCardSizeSetting != null) {
            this.dishCardSizeSetting = new DishCardSizeSettingTO(other.dishCardSizeSetting);
        }
        if (other.dinnerScanCodeAutoPaymentSetting != null) {
            this.dinnerScanCodeAutoPaymentSetting = new DinnerScanCodeAutoPaymentSettingTO(other.dinnerScanCodeAutoPaymentSetting);
        }
        if (other.tableOrderTimeSettleAccountsSetting != null) {
            this.tableOrderTimeSettleAccountsSetting = new TableOrderTimeSettleAccountsSettingTO(other.tableOrderTimeSettleAccountsSetting);
        }
        if (other.snackScanCodeAutoPaymentSetting != null) {
            this.snackScanCodeAutoPaymentSetting = new SnackScanCodeAutoPaymentSettingTO(other.snackScanCodeAutoPaymentSetting);
        }
        if (other.syncKdsStrikeSetting != null) {
            this.syncKdsStrikeSetting = new SyncKdsStrikeSettingTO(other.syncKdsStrikeSetting);
        }
        this.businessTypes = other.businessTypes;
        if (other.businessTypeAndModes != null) {
            this.businessTypeAndModes = new ArrayList<BusinessTypeAndMode>(other.businessTypeAndModes.size());
            for (BusinessTypeAndMode other_element : other.businessTypeAndModes) {
                this.businessTypeAndModes.add(other_element == null ? null : new BusinessTypeAndMode(other_element));
            }
        }
        if (other.showMakeAndSideSetting != null) {
            this.showMakeAndSideSetting = new ShowMakeAndSideSettingTO(other.showMakeAndSideSetting);
        }
        if (other.teaTyesDefaultValue != null) {
            this.teaTyesDefaultValue = new TeaTyesDefaultValueTo(other.teaTyesDefaultValue);
        }
        if (other.modifyOrderSetting != null) {
            this.modifyOrderSetting = new ModifyOrderSettingTO(other.modifyOrderSetting);
        }
        if (other.quickEntranceSetting != null) {
            this.quickEntranceSetting = new QuickEntranceSettingTO(other.quickEntranceSetting);
        }
        if (other.memberPriceShowSetting != null) {
            this.memberPriceShowSetting = new MemberPriceShowSettingTO(other.memberPriceShowSetting);
        }
        if (other.selfExtractedMealNumberSetting != null) {
            this.selfExtractedMealNumberSetting = new SelfExtractedMealNumberSettingTO(other.selfExtractedMealNumberSetting);
        }
        if (other.makeAndSideShowModeSetting != null) {
            this.makeAndSideShowModeSetting = new MakeAndSideShowModeSettingTO(other.makeAndSideShowModeSetting);
        }
        if (other.orderingInterfaceStyleSetting != null) {
            this.orderingInterfaceStyleSetting = new OrderingInterfaceStyleSettingTO(other.orderingInterfaceStyleSetting);
        }
        if (other.kdsCallingSetting != null) {
            this.kdsCallingSetting = new KdsCallingSettingTO(other.kdsCallingSetting);
        }
        if (other.padDishListDisplaySetting != null) {
            this.padDishListDisplaySetting = new PadDishListDisplaySettingTO(other.padDishListDisplaySetting);
        }
        if (other.sellOutDishRankLastSetting != null) {
            this.sellOutDishRankLastSetting = new SellOutDishRankLastSettingTO(other.sellOutDishRankLastSetting);
        }
        if (other.openTableAutoAddSetting != null) {
            this.openTableAutoAddSetting = new OpenTableAutoAddSettingTO(other.openTableAutoAddSetting);
        }
        if (other.paperBillNoSetting != null) {
            this.paperBillNoSetting = new PaperBillNoSettingTO(other.paperBillNoSetting);
        }
        if (other.quickEntrySetting != null) {
            this.quickEntrySetting = new QuickEntrySettingTO(other.quickEntrySetting);
        }
        if (other.useSmsVerifyPermissionSetting != null) {
            this.useSmsVerifyPermissionSetting = new UseSmsVerifyPermissionSettingTO(other.useSmsVerifyPermissionSetting);
        }
        if (other.manualDailyClearingSetting != null) {
            this.manualDailyClearingSetting = new ManualDailyClearingSettingTO(other.manualDailyClearingSetting);
        }
        if (other.deskAppCustomSetting != null) {
            this.deskAppCustomSetting = new DeskAppCustomSettingTO(other.deskAppCustomSetting);
        }
        if (other.posLimitOrderShowDaysSwitchSetting != null) {
            this.posLimitOrderShowDaysSwitchSetting = new PosLimitOrderShowDaysSwitchSettingTO(other.posLimitOrderShowDaysSwitchSetting);
        }
        if (other.posLimitOrderShowDaysRuleSetting != null) {
            this.posLimitOrderShowDaysRuleSetting = new PosLimitOrderShowDaysRuleSettingTO(other.posLimitOrderShowDaysRuleSetting);
        }
        if (other.menuCardStyleSetting != null) {
            this.menuCardStyleSetting = new MenuCardStyleSettingTO(other.menuCardStyleSetting);
        }
        if (other.selectMealPeriodSwitchSetting != null) {
            this.selectMealPeriodSwitchSetting = new SelectMealPeriodSwitchSettingTO(other.selectMealPeriodSwitchSetting);
        }
        if (other.queryCustomerInfoSwitchSetting != null) {
            this.queryCustomerInfoSwitchSetting = new QueryCustomerInfoSwitchSettingTO(other.queryCustomerInfoSwitchSetting);
        }
        if (other.forceDailyClearingSwitchSetting != null) {
            this.forceDailyClearingSwitchSetting = new ForceDailyClearingSwitchSettingTO(other.forceDailyClearingSwitchSetting);
        }
        if (other.buttonSizeSetting != null) {
            this.buttonSizeSetting = new ButtonSizeSettingTO(other.buttonSizeSetting);
        }
        if (other.preventCloseWindowsSwitchSetting != null) {
            this.preventCloseWindowsSwitchSetting = new PreventCloseWindowsSwitchSettingTO(other.preventCloseWindowsSwitchSetting);
        }
        if (other.showDishFullNameSwitchSetting != null) {
            this.showDishFullNameSwitchSetting = new ShowDishFullNameSwitchSettingTO(other.showDishFullNameSwitchSetting);
        }
        if (other.posComboSellOutSwitchSetting != null) {
            this.posComboSellOutSwitchSetting = new ComboSellOutSwitchSettingTO(other.posComboSellOutSwitchSetting);
        }
        if (other.hideNotPrintMakeButtonSwitchSetting != null) {
            this.hideNotPrintMakeButtonSwitchSetting = new HideNotPrintMakeButtonSwitchSettingTO(other.hideNotPrintMakeButtonSwitchSetting);
        }
        if (other.posOrderTimeSetting != null) {
            this.posOrderTimeSetting = new PosOrderTimeSettingTO(other.posOrderTimeSetting);
        }
        if (other.preOrderSetting != null) {
            this.preOrderSetting = new PreOrderSettingTO(other.preOrderSetting);
        }
        if (other.couponFullReceiveSetting != null) {
            this.couponFullReceiveSetting = new CouponFullReceiveSettingTO(other.couponFullReceiveSetting);
        }
        if (other.couponPriorityShowSetting != null) {
            this.couponPriorityShowSetting = new CouponPriorityShowSettingTO(other.couponPriorityShowSetting);
        }
        if (other.preferentialOnFoldShowSetting != null) {
            this.preferentialOnFoldShowSetting = new PreferentialOnFoldShowSettingTO(other.preferentialOnFoldShowSetting);
        }
        if (other.paymentDefaultInvoiceSetting != null) {
            this.paymentDefaultInvoiceSetting = new PaymentDefaultInvoiceSettingTO(other.paymentDefaultInvoiceSetting);
        }
        if (other.refundOrderPrintMenuSetting != null) {
            this.refundOrderPrintMenuSetting = new RefundOrderPrintMenuSettingTO(other.refundOrderPrintMenuSetting);
        }
        if (other.refundOrderPrintReceiptSetting != null) {
            this.refundOrderPrintReceiptSetting = new RefundOrderPrintReceiptSettingTO(other.refundOrderPrintReceiptSetting);
        }
        if (other.mainPosCloseRotaEstablish != null) {
            this.mainPosCloseRotaEstablish = new MainPosCloseRotaEstablishTO(other.mainPosCloseRotaEstablish);
        }
        if (other.dailyClearingClosedSetting != null) {
            this.dailyClearingClosedSetting = new DailyClearingClosedSettingTO(other.dailyClearingClosedSetting);
        }
        if (other.dishCardInfoStyleSetting != null) {
            this.dishCardInfoStyleSetting = new DishCardInfoStyleSettingTO(other.dishCardInfoStyleSetting);
        }
        if (other.dishCardDiscountsStyleSetting != null) {
            this.dishCardDiscountsStyleSetting = new DishCardDiscountsStyleSettingTO(other.dishCardDiscountsStyleSetting);
        }
        if (other.supportComboChildSetting != null) {
            this.supportComboChildSetting = new SupportComboChildSettingTO(other.supportComboChildSetting);
        }
        if (other.launcherInfoShowSetting != null) {
            this.launcherInfoShowSetting = new LauncherInfoShowSettingTO(other.launcherInfoShowSetting);
        }
        if (other.authorizationMethodSetting != null) {
            this.authorizationMethodSetting = new AuthorizationMethodSettingTO(other.authorizationMethodSetting);
        }
        if (other.tableTabInfoSetting != null) {
            this.tableTabInfoSetting = new TableTabInfoSettingTO(other.tableTabInfoSetting);
        }
        if (other.tableButtonDisplaySetting != null) {
            this.tableButtonDisplaySetting = new TableButtonDisplaySettingTO(other.tableButtonDisplaySetting);
        }
        if (other.notStartedSellingDishesSetting != null) {
            this.notStartedSellingDishesSetting = new NotStartedSellingDishesSettingTO(other.notStartedSellingDishesSetting);
        }
        if (other.addDishPopUpsSetting != null) {
            this.addDishPopUpsSetting = new AddDishPopUpsSettingTO(other.addDishPopUpsSetting);
        }
        if (other.extractLotMoneySetting != null) {
            this.extractLotMoneySetting = new ExtractLotMoneySettingTO(other.extractLotMoneySetting);
        }
        if (other.onlyCashChangeSetting != null) {
            this.onlyCashChangeSetting = new OnlyCashChangeSettingTO(other.onlyCashChangeSetting);
        }
        if (other.couponRefundDishSetting != null) {
            this.couponRefundDishSetting = new CouponRefundDishSettingTO(other.couponRefundDishSetting);
        }
        if (other.shpCartShowDiscountsAreaSetting != null) {
            this.shpCartShowDiscountsAreaSetting = new ShpCartShowDiscountsAreaSettingTO(other.shpCartShowDiscountsAreaSetting);
        }
        if (other.shpCartShowDiscountsTypeSetting != null) {
            this.shpCartShowDiscountsTypeSetting = new ShpCartShowDiscountsTypeSettingTO(other.shpCartShowDiscountsTypeSetting);
        }
        if (other.shpCartShowPromotionSetting != null) {
            this.shpCartShowPromotionSetting = new ShpCartShowPromotionSettingTO(other.shpCartShowPromotionSetting);
        }
        if (other.rotaOrderDailyClearingSetting != null) {
            this.rotaOrderDailyClearingSetting = new RotaOrderDailyClearingSettingTO(other.rotaOrderDailyClearingSetting);
        }
        if (other.rotaAutoOpenBoxSetting != null) {
            this.rotaAutoOpenBoxSetting = new RotaAutoOpenBoxSettingTO(other.rotaAutoOpenBoxSetting);
        }
        if (other.closedDateAutoClosing != null) {
            this.closedDateAutoClosing = new ClosedDateAutoClosingTO(other.closedDateAutoClosing);
        }
        if (other.defaultNumberOfCouponsSetting != null) {
            this.defaultNumberOfCouponsSetting = new DefaultNumberOfCouponsSettingTO(other.defaultNumberOfCouponsSetting);
        }
        if (other.mealsCanChangedAfterOrderSetting != null) {
            this.mealsCanChangedAfterOrderSetting = new MealsCanChangedAfterOrderSettingTO(other.mealsCanChangedAfterOrderSetting);
        }
        if (other.comboCanChangeDishSetting != null) {
            this.comboCanChangeDishSetting = new ComboCanChangeDishSettingTO(other.comboCanChangeDishSetting);
        }
        if (other.buffetAutoEnterWeightSetting != null) {
            this.buffetAutoEnterWeightSetting = new BuffetAutoEnterWeightSettingTO(other.buffetAutoEnterWeightSetting);
        }
        if (other.clearWaySetting != null) {
            this.clearWaySetting = new ClearWaySettingTO(other.clearWaySetting);
        }
        if (other.cardListHideVipSetting != null) {
            this.cardListHideVipSetting = new CardListHideVipSettingTO(other.cardListHideVipSetting);
        }
        if (other.deviceShowTotalPriceSetting != null) {
            this.deviceShowTotalPriceSetting = new DeviceShowTotalPriceSettingTO(other.deviceShowTotalPriceSetting);
        }
        if (other.useSideSetting != null) {
            this.useSideSetting = new UseSideSettingTO(other.useSideSetting);
        }
        if (other.printConsumeOrderSetting != null) {
            this.printConsumeOrderSetting = new PrintConsumeOrderSettingTO(other.printConsumeOrderSetting);
        }
        if (other.methodSwitchSetting != null) {
            this.methodSwitchSetting = new MethodSwitchSettingTO(other.methodSwitchSetting);
        }
        if (other.validityManageSetting != null) {
            this.validityManageSetting = new ValidityManageSettingTO(other.validityManageSetting);
        }
        if (other.mealCardSizeSetting != null) {
            this.mealCardSizeSetting = new MealCardSizeSettingTO(other.mealCardSizeSetting);
        }
        if (other.useOrderTagSetting != null) {
            this.useOrderTagSetting = new UseOrderTagSettingTO(other.useOrderTagSetting);
        }
        if (other.useServiceFeeSetting != null) {
            this.useServiceFeeSetting = new UseServiceFeeSettingTO(other.useServiceFeeSetting);
        }
        if (other.useDeductSetting != null) {
            this.useDeductSetting = new UseDeductSettingTO(other.useDeductSetting);
        }
        if (other.dinerOrderNotPrintedByDefaultSetting != null) {
            this.dinerOrderNotPrintedByDefaultSetting = new DinerOrderNotPrintedByDefaultSettingTO(other.dinerOrderNotPrintedByDefaultSetting);
        }
        if (other.dishesSupportChannelSellOutSetting != null) {
            this.dishesSupportChannelSellOutSetting = new DishesSupportChannelSellOutSettingTO(other.dishesSupportChannelSellOutSetting);
        }
        if (other.supportSellingSetting != null) {
            this.supportSellingSetting = new SupportSellingSettingTO(other.supportSellingSetting);
        }
        if (other.depositUseManyTimesSetting != null) {
            this.depositUseManyTimesSetting = new DepositUseManyTimesSettingTO(other.depositUseManyTimesSetting);
        }
        if (other.cameraScanPaySetting != null) {
            this.cameraScanPaySetting = new CameraScanPaySettingTO(other.cameraScanPaySetting);
        }
        if (other.validityUpcomingExpirationSetting != null) {
            this.validityUpcomingExpirationSetting = new ValidityUpcomingExpirationSettingTO(other.validityUpcomingExpirationSetting);
        }
        if (other.validityExpiredSetting != null) {
            this.validityExpiredSetting = new ValidityExpiredSettingTO(other.validityExpiredSetting);
        }
        if (other.commonTableQuickNumberSetting != null) {
            this.commonTableQuickNumberSetting = new CommonTableQuickNumberSettingTO(other.commonTableQuickNumberSetting);
        }
        if (other.orderNotPlacedTipsSetting != null) {
            this.orderNotPlacedTipsSetting = new OrderNotPlacedTipsSettingTO(other.orderNotPlacedTipsSetting);
        }
        if (other.supportMemberPriceSetting != null) {
            this.supportMemberPriceSetting = new SupportMemberPriceSettingTO(other.supportMemberPriceSetting);
        }
        if (other.orderAutoCompletedSetting != null) {
            this.orderAutoCompletedSetting = new OrderAutoCompletedSettingTO(other.orderAutoCompletedSetting);
        }
        if (other.orderRefundTimeLimitSetting != null) {
            this.orderRefundTimeLimitSetting = new OrderRefundTimeLimitSettingTO(other.orderRefundTimeLimitSetting);
        }
        if (other.verifyPrintPettyCashSetting != null) {
            this.verifyPrintPettyCashSetting = new VerifyPrintPettyCashSettingTO(other.verifyPrintPettyCashSetting);
        }
        if (other.orderBusinessDayStandardSetting != null) {
            this.orderBusinessDayStandardSetting = new OrderBusinessDayStandardSettingTO(other.orderBusinessDayStandardSetting);
        }
        if (other.dishMultiChannelManageSetting != null) {
            this.dishMultiChannelManageSetting = new DishMultiChannelManageSettingTO(other.dishMultiChannelManageSetting);
        }
        if (other.partialPackageAutoSelectSetting != null) {
            this.partialPackageAutoSelectSetting = new PartialPackageAutoSelectSettingTO(other.partialPackageAutoSelectSetting);
        }
        if (other.allowSecondWeightSetting != null) {
            this.allowSecondWeightSetting = new AllowSecondWeightSettingTO(other.allowSecondWeightSetting);
        }
        if (other.cancelVoucherDeleteDishSetting != null) {
            this.cancelVoucherDeleteDishSetting = new CancelVoucherDeleteDishSettingTO(other.cancelVoucherDeleteDishSetting);
        }
        if (other.dishCategoryMultiChannelSetting != null) {
            this.dishCategoryMultiChannelSetting = new DishCategoryMultiChannelSettingTO(other.dishCategoryMultiChannelSetting);
        }
        if (other.dishChannelDifferenceSetting != null) {
            this.dishChannelDifferenceSetting = new DishChannelDifferenceSettingTO(other.dishChannelDifferenceSetting);
        }
        if (other.extendCommonBusinessSetting != null) {
            this.extendCommonBusinessSetting = new ExtendCommonBusinessSettingTO(other.extendCommonBusinessSetting);
        }
        if (other.cashierSupportByActivitySetting != null) {
            this.cashierSupportByActivitySetting = new CashierSupportByActivitySettingTO(other.cashierSupportByActivitySetting);
        }
        if (other.grouponVerifCardDftNumSetting != null) {
            this.grouponVerifCardDftNumSetting = new GrouponVerifCardDftNumSettingTO(other.grouponVerifCardDftNumSetting);
        }
        if (other.grouponVerifPackageDftNumSetting != null) {
            this.grouponVerifPackageDftNumSetting = new GrouponVerifPackageDftNumSettingTO(other.grouponVerifPackageDftNumSetting);
        }
        if (other.mealCardNumberNotEnteredReminderSetting != null) {
            this.mealCardNumberNotEnteredReminderSetting = new MealCardNumberNotEnteredReminderSettingTO(other.mealCardNumberNotEnteredReminderSetting);
        }
        if (other.newDishSetting != null) {
            this.newDishSetting = new NewDishSettingTO(other.newDishSetting);
        }
        if (other.offlineBusinessSetting != null) {
            this.offlineBusinessSetting = new OfflineBusinessSettingTO(other.offlineBusinessSetting);
        }
        if (other.offlineElectronicInvoiceSetting != null) {
            this.offlineElectronicInvoiceSetting = new OfflineElectronicInvoiceSettingTO(other.offlineElectronicInvoiceSetting);
        }
        if (other.offlineScanPayMethodSetting != null) {
            this.offlineScanPayMethodSetting = new OfflineScanPayMethodSettingTO(other.offlineScanPayMethodSetting);
        }
        if (other.offlineScanPaySetting != null) {
            this.offlineScanPaySetting = new OfflineScanPaySettingTO(other.offlineScanPaySetting);
        }
        if (other.openTableWithDefaultNumOfPeopleSetting != null) {
            this.openTableWithDefaultNumOfPeopleSetting = new OpenTableWithDefaultNumOfPeopleSettingTO(other.openTableWithDefaultNumOfPeopleSetting);
        }
        if (other.orderCancellationModeSetting != null) {
            this.orderCancellationModeSetting = new OrderCancellationModeSettingTO(other.orderCancellationModeSetting);
        }
        if (other.pageDisplaysCommonDishSetting != null) {
            this.pageDisplaysCommonDishSetting = new PageDisplaysCommonDishSettingTO(other.pageDisplaysCommonDishSetting);
        }
        if (other.qrCodeFastPaymentSetting != null) {
            this.qrCodeFastPaymentSetting = new QrCodeFastPaymentSettingTO(other.qrCodeFastPaymentSetting);
        }
        if (other.scanToVerificationFirstSetting != null) {
            this.scanToVerificationFirstSetting = new ScanToVerificationFirstSettingTO(other.scanToVerificationFirstSetting);
        }
        if (other.settleMethodCashBoxSetting != null) {
            this.settleMethodCashBoxSetting = new SettleMethodCashBoxSettingTO(other.settleMethodCashBoxSetting);
        }
        if (other.supportManualInputCountSetting != null) {
            this.supportManualInputCountSetting = new SupportManualInputCountSettingTO(other.supportManualInputCountSetting);
        }
        if (other.timePriceGoodsAutoSetting != null) {
            this.timePriceGoodsAutoSetting = new TimePriceGoodsAutoSettingTO(other.timePriceGoodsAutoSetting);
        }
        if (other.useAntiCheckoutSetting != null) {
            this.useAntiCheckoutSetting = new UseAntiCheckoutSettingTO(other.useAntiCheckoutSetting);
        }
        if (other.wxSetting != null) {
            this.wxSetting = new WxSettingTO(other.wxSetting);
        }
        if (other.redundantDishesSetting != null) {
            this.redundantDishesSetting = new RedundantDishesSettingTO(other.redundantDishesSetting);
        }
    }

    public CommonBusinessSettingTO deepCopy() {
        return new CommonBusinessSettingTO(this);
    }

    @Override
    public void clear() {
        setBusinessModesIsSet(false);
        this.businessModes = 0;
        setIsNeedTableNOIsSet(false);
        this.isNeedTableNO = 0;
        setAutoCleanTableIsSet(false);
        this.autoCleanTable = 0;
        setTempDishIsSet(false);
        this.tempDish = 0;
        this.oddment = null;
        this.serialNumberSetting = null;
        this.operationComments = null;
        setClearingTimeIsSet(false);
        this.clearingTime = 0;
        setAntiCheckoutIsSet(false);
        this.antiCheckout = 0;
        this.rotaInfoSetting = null;
        this.shiftInfos = null;
        this.mealInfos = null;
        this.lunchBoxSetting = null;
        this.sideSaleSetting = null;
        this.tableDisplaySizeSetting = null;
        setOpenTableDepositIsSet(false);
        this.openTableDeposit = 0;
        setShowShpCrtOrderPersonAndTimeIsSet(false);
        this.showShpCrtOrderPersonAndTime = 0;
        this.timeGoodsSetting = null;
        this.switchShowNumberMnemonic = null;
        this.goodsCombinedDisplaySetting = null;
        this.shoppingCartDishMergeRuleSetting = null;
        this.testEnvSetting = null;
        this.lockTableSetting = null;
        this.methodDisplaySetting = null;
        setWeighingVegetablesChangedTipsIsSet(false);
        this.weighingVegetablesChangedTips = 0;
        this.depositSetting = null;
        this.printDisplaySetting = null;
        this.expirePromotionDisplayOnPos = null;
        this.couponVerifySetting = null;
        this.tableDisplayTimeSetting = null;
        this.dynamicCodeSetting = null;
        this.displayDishesNumSetting = null;
        this.ingredientsPopUpsDisplay = null;
        this.returnDishContinueSellSetting = null;
        this.displayPrintBillSwitchSetting = null;
        this.padOrderSetting = null;
        this.commonSettingDefaultTO = null;
        this.timeMenuAndOtherDishSaleSetting = null;
        this.dishNumCalculateBySupplySetting = null;
        this.displayDishMnemonicSetting = null;
        this.openTableBeforeOrderSetting = null;
        this.dishNumSyncWaiMaiSetting = null;
        this.banquetRefundDishSetting = null;
        this.checkOutNotPrintSetting = null;
        this.autoUseIntegralAsCashSetting = null;
        this.snackCountPersonnelSetting = null;
        this.notDisplayGoodsNumSetting = null;
        this.records = null;
        this.objects = null;
        this.boxChargeTypeSetting = null;
        this.switchStashSetting = null;
        this.dishCardSizeSetting = null;
        this.dinnerScanCodeAutoPaymentSetting = null;
        this.tableOrderTimeSettleAccountsSetting = null;
        this.snackScanCodeAutoPaymentSetting = null;
        this.syncKdsStrikeSetting = null;
        setBusinessTypesIsSet(false);
        this.businessTypes = 0;
        this.businessTypeAndModes = null;
        this.showMakeAndSideSetting = null;
        this.teaTyesDefaultValue = null;
        this.modifyOrderSetting = null;
        this.quickEntranceSetting = null;
        this.memberPriceShowSetting = null;
        this.selfExtractedMealNumberSetting = null;
        this.makeAndSideShowModeSetting = null;
        this.orderingInterfaceStyleSetting = null;
        this.kdsCallingSetting = null;
        this.padDishListDisplaySetting = null;
        this.sellOutDishRankLastSetting = null;
        this.openTableAutoAddSetting = null;
        this.paperBillNoSetting = null;
        this.quickEntrySetting = null;
        this.useSmsVerifyPermissionSetting = null;
        this.manualDailyClearingSetting = null;
        this.deskAppCustomSetting = null;
        this.posLimitOrderShowDaysSwitchSetting = null;
        this.posLimitOrderShowDaysRuleSetting = null;
        this.menuCardStyleSetting = null;
        this.selectMealPeriodSwitchSetting = null;
        this.queryCustomerInfoSwitchSetting = null;
        this.forceDailyClearingSwitchSetting = null;
        this.buttonSizeSetting = null;
        this.preventCloseWindowsSwitchSetting = null;
        this.showDishFullNameSwitchSetting = null;
        this.posComboSellOutSwitchSetting = null;
        this.hideNotPrintMakeButtonSwitchSetting = null;
        this.posOrderTimeSetting = null;
        this.preOrderSetting = null;
        this.couponFullReceiveSetting = null;
        this.couponPriorityShowSetting = null;
        this.preferentialOnFoldShowSetting = null;
        this.paymentDefaultInvoiceSetting = null;
        this.refundOrderPrintMenuSetting = null;
        this.refundOrderPrintReceiptSetting = null;
        this.mainPosCloseRotaEstablish = null;
        this.dailyClearingClosedSetting = null;
        this.dishCardInfoStyleSetting = null;
        this.dishCardDiscountsStyleSetting = null;
        this.supportComboChildSetting = null;
        this.launcherInfoShowSetting = null;
        this.authorizationMethodSetting = null;
        this.tableTabInfoSetting = null;
        this.tableButtonDisplaySetting = null;
        this.notStartedSellingDishesSetting = null;
        this.addDishPopUpsSetting = null;
        this.extractLotMoneySetting = null;
        this.onlyCashChangeSetting = null;
        this.couponRefundDishSetting = null;
        this.shpCartShowDiscountsAreaSetting = null;
        this.shpCartShowDiscountsTypeSetting = null;
        this.shpCartShowPromotionSetting = null;
        this.rotaOrderDailyClearingSetting = null;
        this.rotaAutoOpenBoxSetting = null;
        this.closedDateAutoClosing = null;
        this.defaultNumberOfCouponsSetting = null;
        this.mealsCanChangedAfterOrderSetting = null;
        this.comboCanChangeDishSetting = null;
        this.buffetAutoEnterWeightSetting = null;
        this.clearWaySetting = null;
        this.cardListHideVipSetting = null;
        this.deviceShowTotalPriceSetting = null;
        this.useSideSetting = null;
        this.printConsumeOrderSetting = null;
        this.methodSwitchSetting = null;
        this.validityManageSetting = null;
        this.mealCardSizeSetting = null;
        this.useOrderTagSetting = null;
        this.useServiceFeeSetting = null;
        this.useDeductSetting = null;
        this.dinerOrderNotPrintedByDefaultSetting = null;
        this.dishesSupportChannelSellOutSetting = null;
        this.supportSellingSetting = null;
        this.depositUseManyTimesSetting = null;
        this.cameraScanPaySetting = null;
        this.validityUpcomingExpirationSetting = null;
        this.validityExpiredSetting = null;
        this.commonTableQuickNumberSetting = null;
        this.orderNotPlacedTipsSetting = null;
        this.supportMemberPriceSetting = null;
        this.orderAutoCompletedSetting = null;
        this.orderRefundTimeLimitSetting = null;
        this.verifyPrintPettyCashSetting = null;
        this.orderBusinessDayStandardSetting = null;
        this.dishMultiChannelManageSetting = null;
        this.partialPackageAutoSelectSetting = null;
        this.allowSecondWeightSetting = null;
        this.cancelVoucherDeleteDishSetting = null;
        this.dishCategoryMultiChannelSetting = null;
        this.dishChannelDifferenceSetting = null;
        this.extendCommonBusinessSetting = null;
        this.cashierSupportByActivitySetting = null;
        this.grouponVerifCardDftNumSetting = null;
        this.grouponVerifPackageDftNumSetting = null;
        this.mealCardNumberNotEnteredReminderSetting = null;
        this.newDishSetting = null;
        this.offlineBusinessSetting = null;
        this.offlineElectronicInvoiceSetting = null;
        this.offlineScanPayMethodSetting = null;
        this.offlineScanPaySetting = null;
        this.openTableWithDefaultNumOfPeopleSetting = null;
        this.orderCancellationModeSetting = null;
        this.pageDisplaysCommonDishSetting = null;
        this.qrCodeFastPaymentSetting = null;
        this.scanToVerificationFirstSetting = null;
        this.settleMethodCashBoxSetting = null;
        this.supportManualInputCountSetting = null;
        this.timePriceGoodsAutoSetting = null;
        this.useAntiCheckoutSetting = null;
        this.wxSetting = null;
        this.redundantDishesSetting = null;
    }

    public int getBusinessModes() {
        return this.businessModes;
    }

    public CommonBusinessSettingTO setBusinessModes(int businessModes) {
        this.businessModes = businessModes;
        setBusinessModesIsSet(true);
        return this;
    }

    public void unsetBusinessModes() {
        __isset_bit_vector.clear(__BUSINESS_MODES_ISSET_ID);
    }

    /** Returns true if field businessModes has been assigned a value and false otherwise */
    public boolean isSetBusinessModes() {
        return __isset_bit_vector.get(__BUSINESS_MODES_ISSET_ID);
    }

    public void setBusinessModesIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESS_MODES_ISSET_ID, value);
    }

    public int getIsNeedTableNO() {
        return this.isNeedTableNO;
    }

    public CommonBusinessSettingTO setIsNeedTableNO(int isNeedTableNO) {
        this.isNeedTableNO = isNeedTableNO;
        setIsNeedTableNOIsSet(true);
        return this;
    }

    public void unsetIsNeedTableNO() {
        __isset_bit_vector.clear(__IS_NEED_TABLE_NO_ISSET_ID);
    }

    /** Returns true if field isNeedTableNO has been assigned a value and false otherwise */
    public boolean isSetIsNeedTableNO() {
        return __isset_bit_vector.get(__IS_NEED_TABLE_NO_ISSET_ID);
    }

    public void setIsNeedTableNOIsSet(boolean value) {
        __isset_bit_vector.set(__IS_NEED_TABLE_NO_ISSET_ID, value);
    }

    public int getAutoCleanTable() {
        return this.autoCleanTable;
    }

    public CommonBusinessSettingTO setAutoCleanTable(int autoCleanTable) {
        this.autoCleanTable = autoCleanTable;
        setAutoCleanTableIsSet(true);
        return this;
    }

    public void unsetAutoCleanTable() {
        __isset_bit_vector.clear(__AUTO_CLEAN_TABLE_ISSET_ID);
    }

    /** Returns true if field autoCleanTable has been assigned a value and false otherwise */
    public boolean isSetAutoCleanTable() {
        return __isset_bit_vector.get(__AUTO_CLEAN_TABLE_ISSET_ID);
    }

    public void setAutoCleanTableIsSet(boolean value) {
        __isset_bit_vector.set(__AUTO_CLEAN_TABLE_ISSET_ID, value);
    }

    public int getTempDish() {
        return this.tempDish;
    }

    public CommonBusinessSettingTO setTempDish(int tempDish) {
        this.tempDish = tempDish;
        setTempDishIsSet(true);
        return this;
    }

    public void unsetTempDish() {
        __isset_bit_vector.clear(__TEMP_DISH_ISSET_ID);
    }

    /** Returns true if field tempDish has been assigned a value and false otherwise */
    public boolean isSetTempDish() {
        return __isset_bit_vector.get(__TEMP_DISH_ISSET_ID);
    }

    public void setTempDishIsSet(boolean value) {
        __isset_bit_vector.set(__TEMP_DISH_ISSET_ID, value);
    }

    public OddmentTO getOddment() {
        return this.oddment;
    }

    public CommonBusinessSettingTO setOddment(OddmentTO oddment) {
        this.oddment = oddment;
        return this;
    }

    public void unsetOddment() {
        this.oddment = null;
    }

    /** Returns true if field oddment has been assigned a value and false otherwise */
    public boolean isSetOddment() {
        return this.oddment != null;
    }

    public void setOddmentIsSet(boolean value) {
        if (!value) {
            this.oddment = null;
        }
    }

    public SerialNumberSettingTO getSerialNumberSetting() {
        return this.serialNumberSetting;
    }

    public CommonBusinessSettingTO setSerialNumberSetting(SerialNumberSettingTO serialNumberSetting) {
        this.serialNumberSetting = serialNumberSetting;
        return this;
    }

    public void unsetSerialNumberSetting() {
        this.serialNumberSetting = null;
    }

    /** Returns true if field serialNumberSetting has been assigned a value and false otherwise */
    public boolean isSetSerialNumberSetting() {
        return this.serialNumberSetting != null;
    }

    public void setSerialNumberSettingIsSet(boolean value) {
        if (!value) {
            this.serialNumberSetting = null;
        }
    }

    public int getOperationCommentsSize() {
        return (this.operationComments == null) ? 0 : this.operationComments.size();
    }

    public void addToOperationComments(OperationCommentTO elem) {
        if (this.operationComments == null) {
            this.operationComments = new ArrayList<OperationCommentTO>();
        }
        this.operationComments.add(elem);
    }

    public List<OperationCommentTO> getOperationComments() {
        return this.operationComments;
    }

    public CommonBusinessSettingTO setOperationComments(List<OperationCommentTO> operationComments) {
        this.operationComments = operationComments;
        return this;
    }

    public void unsetOperationComments() {
        this.operationComments = null;
    }

    /** Returns true if field operationComments has been assigned a value and false otherwise */
    public boolean isSetOperationComments() {
        return this.operationComments != null;
    }

    public void setOperationCommentsIsSet(boolean value) {
        if (!value) {
            this.operationComments = null;
        }
    }

    public int getClearingTime() {
        return this.clearingTime;
    }

    public CommonBusinessSettingTO setClearingTime(int clearingTime) {
        this.clearingTime = clearingTime;
        setClearingTimeIsSet(true);
        return this;
    }

    public void unsetClearingTime() {
        __isset_bit_vector.clear(__CLEARING_TIME_ISSET_ID);
    }

    /** Returns true if field clearingTime has been assigned a value and false otherwise */
    public boolean isSetClearingTime() {
        return __isset_bit_vector.get(__CLEARING_TIME_ISSET_ID);
    }

    public void setClearingTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CLEARING_TIME_ISSET_ID, value);
    }

    public int getAntiCheckout() {
        return this.antiCheckout;
    }

    public CommonBusinessSettingTO setAntiCheckout(int antiCheckout) {
        this.antiCheckout = antiCheckout;
        setAntiCheckoutIsSet(true);
        return this;
    }

    public void unsetAntiCheckout() {
        __isset_bit_vector.clear(__ANTI_CHECKOUT_ISSET_ID);
    }

    /** Returns true if field antiCheckout has been assigned a value and false otherwise */
    public boolean isSetAntiCheckout() {
        return __isset_bit_vector.get(__ANTI_CHECKOUT_ISSET_ID);
    }

    public void setAntiCheckoutIsSet(boolean value) {
        __isset_bit_vector.set(__ANTI_CHECKOUT_ISSET_ID, value);
    }

    public RotaInfoSettingTO getRotaInfoSetting() {
        return this.rotaInfoSetting;
    }

    public CommonBusinessSettingTO setRotaInfoSetting(RotaInfoSettingTO rotaInfoSetting) {
        this.rotaInfoSetting = rotaInfoSetting;
        return this;
    }

    public void unsetRotaInfoSetting() {
        this.rotaInfoSetting = null;
    }

    /** Returns true if field rotaInfoSetting has been assigned a value and false otherwise */
    public boolean isSetRotaInfoSetting() {
        return this.rotaInfoSetting != null;
    }

    public void setRotaInfoSettingIsSet(boolean value) {
        if (!value) {
            this.rotaInfoSetting = null;
        }
    }

    public int getShiftInfosSize() {
        return (this.shiftInfos == null) ? 0 : this.shiftInfos.size();
    }

    public void addToShiftInfos(ShiftInfoTO elem) {
        if (this.shiftInfos == null) {
            this.shiftInfos = new ArrayList<ShiftInfoTO>();
        }
        this.shiftInfos.add(elem);
    }

    public List<ShiftInfoTO> getShiftInfos() {
        return this.shiftInfos;
    }

    public CommonBusinessSettingTO setShiftInfos(List<ShiftInfoTO> shiftInfos) {
        this.shiftInfos = shiftInfos;
        return this;
    }

    public void unsetShiftInfos() {
        this.shiftInfos = null;
    }

    /** Returns true if field shiftInfos has been assigned a value and false otherwise */
    public boolean isSetShiftInfos() {
        return this.shiftInfos != null;
    }

    public void setShiftInfosIsSet(boolean value) {
        if (!value) {
            this.shiftInfos = null;
        }
    }

    public int getMealInfosSize() {
        return (this.mealInfos == null) ? 0 : this.mealInfos.size();
    }

    public void addToMealInfos(MealInfoTO elem) {
        if (this.mealInfos == null) {
            this.mealInfos = new ArrayList<MealInfoTO>();
        }
        this.mealInfos.add(elem);
    }

    public List<MealInfoTO> getMealInfos() {
        return this.mealInfos;
    }

    public CommonBusinessSettingTO setMealInfos(List<MealInfoTO> mealInfos) {
        this.mealInfos = mealInfos;
        return this;
    }

    public void unsetMealInfos() {
        this.mealInfos = null;
    }

    /** Returns true if field mealInfos has been assigned a value and false otherwise */
    public boolean isSetMealInfos() {
        return this.mealInfos != null;
    }

    public void setMealInfosIsSet(boolean value) {
        if (!value) {
            this.mealInfos = null;
        }
    }

    public LunchBoxSettingTO getLunchBoxSetting() {
        return this.lunchBoxSetting;
    }

    public CommonBusinessSettingTO setLunchBoxSetting(LunchBoxSettingTO lunchBoxSetting) {
        this.lunchBoxSetting = lunchBoxSetting;
        return this;
    }

    public void unsetLunchBoxSetting() {
        this.lunchBoxSetting = null;
    }

    /** Returns true if field lunchBoxSetting has been assigned a value and false otherwise */
    public boolean isSetLunchBoxSetting() {
        return this.lunchBoxSetting != null;
    }

    public void setLunchBoxSettingIsSet(boolean value) {
        if (!value) {
            this.lunchBoxSetting = null;
        }
    }

    public SideSaleSettingTO getSideSaleSetting() {
        return this.sideSaleSetting;
    }

    public CommonBusinessSettingTO setSideSaleSetting(SideSaleSettingTO sideSaleSetting) {
        this.sideSaleSetting = sideSaleSetting;
        return this;
    }

    public void unsetSideSaleSetting() {
        this.sideSaleSetting = null;
    }

    /** Returns true if field sideSaleSetting has been assigned a value and false otherwise */
    public boolean isSetSideSaleSetting() {
        return this.sideSaleSetting != null;
    }

    public void setSideSaleSettingIsSet(boolean value) {
        if (!value) {
            this.sideSaleSetting = null;
        }
    }

    public TableDisplaySizeSettingTO getTableDisplaySizeSetting() {
        return this.tableDisplaySizeSetting;
    }

    public CommonBusinessSettingTO setTableDisplaySizeSetting(TableDisplaySizeSettingTO tableDisplaySizeSetting) {
        this.tableDisplaySizeSetting = tableDisplaySizeSetting;
        return this;
    }

    public void unsetTableDisplaySizeSetting() {
        this.tableDisplaySizeSetting = null;
    }

    /** Returns true if field tableDisplaySizeSetting has been assigned a value and false otherwise */
    public boolean isSetTableDisplaySizeSetting() {
        return this.tableDisplaySizeSetting != null;
    }

    public void setTableDisplaySizeSettingIsSet(boolean value) {
        if (!value) {
            this.tableDisplaySizeSetting = null;
        }
    }

    public int getOpenTableDeposit() {
        return this.openTableDeposit;
    }

    public CommonBusinessSettingTO setOpenTableDeposit(int openTableDeposit) {
        this.openTableDeposit = openTableDeposit;
        setOpenTableDepositIsSet(true);
        return this;
    }

    public void unsetOpenTableDeposit() {
        __isset_bit_vector.clear(__OPEN_TABLE_DEPOSIT_ISSET_ID);
    }

    /** Returns true if field openTableDeposit has been assigned a value and false otherwise */
    public boolean isSetOpenTableDeposit() {
        return __isset_bit_vector.get(__OPEN_TABLE_DEPOSIT_ISSET_ID);
    }

    public void setOpenTableDepositIsSet(boolean value) {
        __isset_bit_vector.set(__OPEN_TABLE_DEPOSIT_ISSET_ID, value);
    }

    public int getShowShpCrtOrderPersonAndTime() {
        return this.showShpCrtOrderPersonAndTime;
    }

    public CommonBusinessSettingTO setShowShpCrtOrderPersonAndTime(int showShpCrtOrderPersonAndTime) {
        this.showShpCrtOrderPersonAndTime = showShpCrtOrderPersonAndTime;
        setShowShpCrtOrderPersonAndTimeIsSet(true);
        return this;
    }

    public void unsetShowShpCrtOrderPersonAndTime() {
        __isset_bit_vector.clear(__SHOW_SHP_CRT_ORDER_PERSON_AND_TIME_ISSET_ID);
    }

    /** Returns true if field showShpCrtOrderPersonAndTime has been assigned a value and false otherwise */
    public boolean isSetShowShpCrtOrderPersonAndTime() {
        return __isset_bit_vector.get(__SHOW_SHP_CRT_ORDER_PERSON_AND_TIME_ISSET_ID);
    }

    public void setShowShpCrtOrderPersonAndTimeIsSet(boolean value) {
        __isset_bit_vector.set(__SHOW_SHP_CRT_ORDER_PERSON_AND_TIME_ISSET_ID, value);
    }

    public TimeGoodsSettingTO getTimeGoodsSetting() {
        return this.timeGoodsSetting;
    }

    public CommonBusinessSettingTO setTimeGoodsSetting(TimeGoodsSettingTO timeGoodsSetting) {
        this.timeGoodsSetting = timeGoodsSetting;
        return this;
    }

    public void unsetTimeGoodsSetting() {
        this.timeGoodsSetting = null;
    }

    /** Returns true if field timeGoodsSetting has been assigned a value and false otherwise */
    public boolean isSetTimeGoodsSetting() {
        return this.timeGoodsSetting != null;
    }

    public void setTimeGoodsSettingIsSet(boolean value) {
        if (!value) {
            this.timeGoodsSetting = null;
        }
    }

    public SwitchShowNumberMnemonicTO getSwitchShowNumberMnemonic() {
        return this.switchShowNumberMnemonic;
    }

    public CommonBusinessSettingTO setSwitchShowNumberMnemonic(SwitchShowNumberMnemonicTO switchShowNumberMnemonic) {
        this.switchShowNumberMnemonic = switchShowNumberMnemonic;
        return this;
    }

    public void unsetSwitchShowNumberMnemonic() {
        this.switchShowNumberMnemonic = null;
    }

    /** Returns true if field switchShowNumberMnemonic has been assigned a value and false otherwise */
    public boolean isSetSwitchShowNumberMnemonic() {
        return this.switchShowNumberMnemonic != null;
    }

    public void setSwitchShowNumberMnemonicIsSet(boolean value) {
        if (!value) {
            this.switchShowNumberMnemonic = null;
        }
    }

    public GoodsCombinedDisplaySettingTO getGoodsCombinedDisplaySetting() {
        return this.goodsCombinedDisplaySetting;
    }

    public CommonBusinessSettingTO setGoodsCombinedDisplaySetting(GoodsCombinedDisplaySettingTO goodsCombinedDisplaySetting) {
        this.goodsCombinedDisplaySetting = goodsCombinedDisplaySetting;
        return this;
    }

    public void unsetGoodsCombinedDisplaySetting() {
        this.goodsCombinedDisplaySetting = null;
    }

    /** Returns true if field goodsCombinedDisplaySetting has been assigned a value and false otherwise */
    public boolean isSetGoodsCombinedDisplaySetting() {
        return this.goodsCombinedDisplaySetting != null;
    }

    public void setGoodsCombinedDisplaySettingIsSet(boolean value) {
        if (!value) {
            this.goodsCombinedDisplaySetting = null;
        }
    }

    public ShoppingCartDishMergeRuleSettingTO getShoppingCartDishMergeRuleSetting() {
        return this.shoppingCartDishMergeRuleSetting;
    }

    public CommonBusinessSettingTO setShoppingCartDishMergeRuleSetting(ShoppingCartDishMergeRuleSettingTO shoppingCartDishMergeRuleSetting) {
        this.shoppingCartDishMergeRuleSetting = shoppingCartDishMergeRuleSetting;
        return this;
    }

    public void unsetShoppingCartDishMergeRuleSetting() {
        this.shoppingCartDishMergeRuleSetting = null;
    }

    /** Returns true if field shoppingCartDishMergeRuleSetting has been assigned a value and false otherwise */
    public boolean isSetShoppingCartDishMergeRuleSetting() {
        return this.shoppingCartDishMergeRuleSetting != null;
    }

    public void setShoppingCartDishMergeRuleSettingIsSet(boolean value) {
        if (!value) {
            this.shoppingCartDishMergeRuleSetting = null;
        }
    }

    public TestEnvSettingTO getTestEnvSetting() {
        return this.testEnvSetting;
    }

    public CommonBusinessSettingTO setTestEnvSetting(TestEnvSettingTO testEnvSetting) {
        this.testEnvSetting = testEnvSetting;
        return this;
    }

    public void unsetTestEnvSetting() {
        this.testEnvSetting = null;
    }

    /** Returns true if field testEnvSetting has been assigned a value and false otherwise */
    public boolean isSetTestEnvSetting() {
        return this.testEnvSetting != null;
    }

    public void setTestEnvSettingIsSet(boolean value) {
        if (!value) {
            this.testEnvSetting = null;
        }
    }

    public LockTableSettingTO getLockTableSetting() {
        return this.lockTableSetting;
    }

    public CommonBusinessSettingTO setLockTableSetting(LockTableSettingTO lockTableSetting) {
        this.lockTableSetting = lockTableSetting;
        return this;
    }

    public void unsetLockTableSetting() {
        this.lockTableSetting = null;
    }

    /** Returns true if field lockTableSetting has been assigned a value and false otherwise */
    public boolean isSetLockTableSetting() {
        return this.lockTableSetting != null;
    }

    public void setLockTableSettingIsSet(boolean value) {
        if (!value) {
            this.lockTableSetting = null;
        }
    }

    public MethodDisplaySettingTO getMethodDisplaySetting() {
        return this.methodDisplaySetting;
    }

    public CommonBusinessSettingTO setMethodDisplaySetting(MethodDisplaySettingTO methodDisplaySetting) {
        this.methodDisplaySetting = methodDisplaySetting;
        return this;
    }

    public void unsetMethodDisplaySetting() {
        this.methodDisplaySetting = null;
    }

    /** Returns true if field methodDisplaySetting has been assigned a value and false otherwise */
    public boolean isSetMethodDisplaySetting() {
        return this.methodDisplaySetting != null;
    }

    public void setMethodDisplaySettingIsSet(boolean value) {
        if (!value) {
            this.methodDisplaySetting = null;
        }
    }

    public int getWeighingVegetablesChangedTips() {
        return this.weighingVegetablesChangedTips;
    }

    public CommonBusinessSettingTO setWeighingVegetablesChangedTips(int weighingVegetablesChangedTips) {
        this.weighingVegetablesChangedTips = weighingVegetablesChangedTips;
        setWeighingVegetablesChangedTipsIsSet(true);
        return this;
    }

    public void unsetWeighingVegetablesChangedTips() {
        __isset_bit_vector.clear(__WEIGHING_VEGETABLES_CHANGED_TIPS_ISSET_ID);
    }

    /** Returns true if field weighingVegetablesChangedTips has been assigned a value and false otherwise */
    public boolean isSetWeighingVegetablesChangedTips() {
        return __isset_bit_vector.get(__WEIGHING_VEGETABLES_CHANGED_TIPS_ISSET_ID);
    }

    public void setWeighingVegetablesChangedTipsIsSet(boolean value) {
        __isset_bit_vector.set(__WEIGHING_VEGETABLES_CHANGED_TIPS_ISSET_ID, value);
    }

    public DepositSettingTO getDepositSetting() {
        return this.depositSetting;
    }

    public CommonBusinessSettingTO setDepositSetting(DepositSettingTO depositSetting) {
        this.depositSetting = depositSetting;
        return this;
    }

    public void unsetDepositSetting() {
        this.depositSetting = null;
    }

    /** Returns true if field depositSetting has been assigned a value and false otherwise */
    public boolean isSetDepositSetting() {
        return this.depositSetting != null;
    }

    public void setDepositSettingIsSet(boolean value) {
        if (!value) {
            this.depositSetting = null;
        }
    }

    public PrintDisplaySettingTO getPrintDisplaySetting() {
        return this.printDisplaySetting;
    }

    public CommonBusinessSettingTO setPrintDisplaySetting(PrintDisplaySettingTO printDisplaySetting) {
        this.printDisplaySetting = printDisplaySetting;
        return this;
    }

    public void unsetPrintDisplaySetting() {
        this.printDisplaySetting = null;
    }

    /** Returns true if field printDisplaySetting has been assigned a value and false otherwise */
    public boolean isSetPrintDisplaySetting() {
        return this.printDisplaySetting != null;
    }

    public void setPrintDisplaySettingIsSet(boolean value) {
        if (!value) {
            this.printDisplaySetting = null;
        }
    }

    public ExpirePromotionDisplayOnPosTO getExpirePromotionDisplayOnPos() {
        return this.expirePromotionDisplayOnPos;
    }

    public CommonBusinessSettingTO setExpirePromotionDisplayOnPos(ExpirePromotionDisplayOnPosTO expirePromotionDisplayOnPos) {
        this.expirePromotionDisplayOnPos = expirePromotionDisplayOnPos;
        return this;
    }

    public void unsetExpirePromotionDisplayOnPos() {
        this.expirePromotionDisplayOnPos = null;
    }

    /** Returns true if field expirePromotionDisplayOnPos has been assigned a value and false otherwise */
    public boolean isSetExpirePromotionDisplayOnPos() {
        return this.expirePromotionDisplayOnPos != null;
    }

    public void setExpirePromotionDisplayOnPosIsSet(boolean value) {
        if (!value) {
            this.expirePromotionDisplayOnPos = null;
        }
    }

    public CouponVerifySettingTO getCouponVerifySetting() {
        return this.couponVerifySetting;
    }

    public CommonBusinessSettingTO setCouponVerifySetting(CouponVerifySettingTO couponVerifySetting) {
        this.couponVerifySetting = couponVerifySetting;
        return this;
    }

    public void unsetCouponVerifySetting() {
        this.couponVerifySetting = null;
    }

    /** Returns true if field couponVerifySetting has been assigned a value and false otherwise */
    public boolean isSetCouponVerifySetting() {
        return this.couponVerifySetting != null;
    }

    public void setCouponVerifySettingIsSet(boolean value) {
        if (!value) {
            this.couponVerifySetting = null;
        }
    }

    public TableDisplayTimeSettingTO getTableDisplayTimeSetting() {
        return this.tableDisplayTimeSetting;
    }

    public CommonBusinessSettingTO setTableDisplayTimeSetting(TableDisplayTimeSettingTO tableDisplayTimeSetting) {
        this.tableDisplayTimeSetting = tableDisplayTimeSetting;
        return this;
    }

    public void unsetTableDisplayTimeSetting() {
        this.tableDisplayTimeSetting = null;
    }

    /** Returns true if field tableDisplayTimeSetting has been assigned a value and false otherwise */
    public boolean isSetTableDisplayTimeSetting() {
        return this.tableDisplayTimeSetting != null;
    }

    public void setTableDisplayTimeSettingIsSet(boolean value) {
        if (!value) {
            this.tableDisplayTimeSetting = null;
        }
    }

    public DynamicCodeSettingTO getDynamicCodeSetting() {
        return this.dynamicCodeSetting;
    }

    public CommonBusinessSettingTO setDynamicCodeSetting(DynamicCodeSettingTO dynamicCodeSetting) {
        this.dynamicCodeSetting = dynamicCodeSetting;
        return this;
    }

    public void unsetDynamicCodeSetting() {
        this.dynamicCodeSetting = null;
    }

    /** Returns true if field dynamicCodeSetting has been assigned a value and false otherwise */
    public boolean isSetDynamicCodeSetting() {
        return this.dynamicCodeSetting != null;
    }

    public void setDynamicCodeSettingIsSet(boolean value) {
        if (!value) {
            this.dynamicCodeSetting = null;
        }
    }

    public DisplayDishesNumSettingTO getDisplayDishesNumSetting() {
        return this.displayDishesNumSetting;
    }

    public CommonBusinessSettingTO setDisplayDishesNumSetting(DisplayDishesNumSettingTO displayDishesNumSetting) {
        this.displayDishesNumSetting = displayDishesNumSetting;
        return this;
    }

    public void unsetDisplayDishesNumSetting() {
        this.displayDishesNumSetting = null;
    }

    /** Returns true if field displayDishesNumSetting has been assigned a value and false otherwise */
    public boolean isSetDisplayDishesNumSetting() {
        return this.displayDishesNumSetting != null;
    }

    public void setDisplayDishesNumSettingIsSet(boolean value) {
        if (!value) {
            this.displayDishesNumSetting = null;
        }
    }

    public IngredientsPopUpsDisplayTO getIngredientsPopUpsDisplay() {
        return this.ingredientsPopUpsDisplay;
    }

    public CommonBusinessSettingTO setIngredientsPopUpsDisplay(IngredientsPopUpsDisplayTO ingredientsPopUpsDisplay) {
        this.ingredientsPopUpsDisplay = ingredientsPopUpsDisplay;
        return this;
    }

    public void unsetIngredientsPopUpsDisplay() {
        this.ingredientsPopUpsDisplay = null;
    }

    /** Returns true if field ingredientsPopUpsDisplay has been assigned a value and false otherwise */
    public boolean isSetIngredientsPopUpsDisplay() {
        return this.ingredientsPopUpsDisplay != null;
    }

    public void setIngredientsPopUpsDisplayIsSet(boolean value) {
        if (!value) {
            this.ingredientsPopUpsDisplay = null;
        }
    }

    public ReturnDishContinueSellSettingTO getReturnDishContinueSellSetting() {
        return this.returnDishContinueSellSetting;
    }

    public CommonBusinessSettingTO setReturnDishContinueSellSetting(ReturnDishContinueSellSettingTO returnDishContinueSellSetting) {
        this.returnDishContinueSellSetting = returnDishContinueSellSetting;
        return this;
    }

    public void unsetReturnDishContinueSellSetting() {
        this.returnDishContinueSellSetting = null;
    }

    /** Returns true if field returnDishContinueSellSetting has been assigned a value and false otherwise */
    public boolean isSetReturnDishContinueSellSetting() {
        return this.returnDishContinueSellSetting != null;
    }

    public void setReturnDishContinueSellSettingIsSet(boolean value) {
        if (!value) {
            this.returnDishContinueSellSetting = null;
        }
    }

    public DisplayPrintBillSwitchSettingTO getDisplayPrintBillSwitchSetting() {
        return this.displayPrintBillSwitchSetting;
    }

    public CommonBusinessSettingTO setDisplayPrintBillSwitchSetting(DisplayPrintBillSwitchSettingTO displayPrintBillSwitchSetting) {
        this.displayPrintBillSwitchSetting = displayPrintBillSwitchSetting;
        return this;
    }

    public void unsetDisplayPrintBillSwitchSetting() {
        this.displayPrintBillSwitchSetting = null;
    }

    /** Returns true if field displayPrintBillSwitchSetting has been assigned a value and false otherwise */
    public boolean isSetDisplayPrintBillSwitchSetting() {
        return this.displayPrintBillSwitchSetting != null;
    }

    public void setDisplayPrintBillSwitchSettingIsSet(boolean value) {
        if (!value) {
            this.displayPrintBillSwitchSetting = null;
        }
    }

    public PadOrderSettingTO getPadOrderSetting() {
        return this.padOrderSetting;
    }

    public CommonBusinessSettingTO setPadOrderSetting(PadOrderSettingTO padOrderSetting) {
        this.padOrderSetting = padOrderSetting;
        return this;
    }

    public void unsetPadOrderSetting() {
        this.padOrderSetting = null;
    }

    /** Returns true if field padOrderSetting has been assigned a value and false otherwise */
    public boolean isSetPadOrderSetting() {
        return this.padOrderSetting != null;
    }

    public void setPadOrderSettingIsSet(boolean value) {
        if (!value) {
            this.padOrderSetting = null;
        }
    }

    public CommonSettingDefaultTO getCommonSettingDefaultTO() {
        return this.commonSettingDefaultTO;
    }

    public CommonBusinessSettingTO setCommonSettingDefaultTO(CommonSettingDefaultTO commonSettingDefaultTO) {
        this.commonSettingDefaultTO = commonSettingDefaultTO;
        return this;
    }

    public void unsetCommonSettingDefaultTO() {
        this.commonSettingDefaultTO = null;
    }

    /** Returns true if field commonSettingDefaultTO has been assigned a value and false otherwise */
    public boolean isSetCommonSettingDefaultTO() {
        return this.commonSettingDefaultTO != null;
    }

    public void setCommonSettingDefaultTOIsSet(boolean value) {
        if (!value) {
            this.commonSettingDefaultTO = null;
        }
    }

    public TimeMenuAndOtherDishSaleSettingTO getTimeMenuAndOtherDishSaleSetting() {
        return this.timeMenuAndOtherDishSaleSetting;
    }

    public CommonBusinessSettingTO setTimeMenuAndOtherDishSaleSetting(TimeMenuAndOtherDishSaleSettingTO timeMenuAndOtherDishSaleSetting) {
        this.timeMenuAndOtherDishSaleSetting = timeMenuAndOtherDishSaleSetting;
        return this;
    }

    public void unsetTimeMenuAndOtherDishSaleSetting() {
        this.timeMenuAndOtherDishSaleSetting = null;
    }

    /** Returns true if field timeMenuAndOtherDishSaleSetting has been assigned a value and false otherwise */
    public boolean isSetTimeMenuAndOtherDishSaleSetting() {
        return this.timeMenuAndOtherDishSaleSetting != null;
    }

    public void setTimeMenuAndOtherDishSaleSettingIsSet(boolean value) {
        if (!value) {
            this.timeMenuAndOtherDishSaleSetting = null;
        }
    }

    public DishNumCalculateBySupplySettingTO getDishNumCalculateBySupplySetting() {
        return this.dishNumCalculateBySupplySetting;
    }

    public CommonBusinessSettingTO setDishNumCalculateBySupplySetting(DishNumCalculateBySupplySettingTO dishNumCalculateBySupplySetting) {
        this.dishNumCalculateBySupplySetting = dishNumCalculateBySupplySetting;
        return this;
    }

    public void unsetDishNumCalculateBySupplySetting() {
        this.dishNumCalculateBySupplySetting = null;
    }

    /** Returns true if field dishNumCalculateBySupplySetting has been assigned a value and false otherwise */
    public boolean isSetDishNumCalculateBySupplySetting() {
        return this.dishNumCalculateBySupplySetting != null;
    }

    public void setDishNumCalculateBySupplySettingIsSet(boolean value) {
        if (!value) {
            this.dishNumCalculateBySupplySetting = null;
        }
    }

    public DisplayDishMnemonicSettingTO getDisplayDishMnemonicSetting() {
        return this.displayDishMnemonicSetting;
    }

    public CommonBusinessSettingTO setDisplayDishMnemonicSetting(DisplayDishMnemonicSettingTO displayDishMnemonicSetting) {
        this.displayDishMnemonicSetting = displayDishMnemonicSetting;
        return this;
    }

    public void unsetDisplayDishMnemonicSetting() {
        this.displayDishMnemonicSetting = null;
    }

    /** Returns true if field displayDishMnemonicSetting has been assigned a value and false otherwise */
    public boolean isSetDisplayDishMnemonicSetting() {
        return this.displayDishMnemonicSetting != null;
    }

    public void setDisplayDishMnemonicSettingIsSet(boolean value) {
        if (!value) {
            this.displayDishMnemonicSetting = null;
        }
    }

    public OpenTableBeforeOrderSettingTO getOpenTableBeforeOrderSetting() {
        return this.openTableBeforeOrderSetting;
    }

    public CommonBusinessSettingTO setOpenTableBeforeOrderSetting(OpenTableBeforeOrderSettingTO openTableBeforeOrderSetting) {
        this.openTableBeforeOrderSetting = openTableBeforeOrderSetting;
        return this;
    }

    public void unsetOpenTableBeforeOrderSetting() {
        this.openTableBeforeOrderSetting = null;
    }

    /** Returns true if field openTableBeforeOrderSetting has been assigned a value and false otherwise */
    public boolean isSetOpenTableBeforeOrderSetting() {
        return this.openTableBeforeOrderSetting != null;
    }

    public void setOpenTableBeforeOrderSettingIsSet(boolean value) {
        if (!value) {
            this.openTableBeforeOrderSetting = null;
        }
    }

    public DishNumSyncWaiMaiSettingTO getDishNumSyncWaiMaiSetting() {
        return this.dishNumSyncWaiMaiSetting;
    }

    public CommonBusinessSettingTO setDishNumSyncWaiMaiSetting(DishNumSyncWaiMaiSettingTO dishNumSyncWaiMaiSetting) {
        this.dishNumSyncWaiMaiSetting = dishNumSyncWaiMaiSetting;
        return this;
    }

    public void unsetDishNumSyncWaiMaiSetting() {
        this.dishNumSyncWaiMaiSetting = null;
    }

    /** Returns true if field dishNumSyncWaiMaiSetting has been assigned a value and false otherwise */
    public boolean isSetDishNumSyncWaiMaiSetting() {
        return this.dishNumSyncWaiMaiSetting != null;
    }

    public void setDishNumSyncWaiMaiSettingIsSet(boolean value) {
        if (!value) {
            this.dishNumSyncWaiMaiSetting = null;
        }
    }

    public BanquetRefundDishSettingTO getBanquetRefundDishSetting() {
        return this.banquetRefundDishSetting;
    }

    public CommonBusinessSettingTO setBanquetRefundDishSetting(BanquetRefundDishSettingTO banquetRefundDishSetting) {
        this.banquetRefundDishSetting = banquetRefundDishSetting;
        return this;
    }

    public void unsetBanquetRefundDishSetting() {
        this.banquetRefundDishSetting = null;
    }

    /** Returns true if field banquetRefundDishSetting has been assigned a value and false otherwise */
    public boolean isSetBanquetRefundDishSetting() {
        return this.banquetRefundDishSetting != null;
    }

    public void setBanquetRefundDishSettingIsSet(boolean value) {
        if (!value) {
            this.banquetRefundDishSetting = null;
        }
    }

    public CheckOutNotPrintSettingTO getCheckOutNotPrintSetting() {
        return this.checkOutNotPrintSetting;
    }

    public CommonBusinessSettingTO setCheckOutNotPrintSetting(CheckOutNotPrintSettingTO checkOutNotPrintSetting) {
        this.checkOutNotPrintSetting = checkOutNotPrintSetting;
        return this;
    }

    public void unsetCheckOutNotPrintSetting() {
        this.checkOutNotPrintSetting = null;
    }

    /** Returns true if field checkOutNotPrintSetting has been assigned a value and false otherwise */
    public boolean isSetCheckOutNotPrintSetting() {
        return this.checkOutNotPrintSetting != null;
    }

    public void setCheckOutNotPrintSettingIsSet(boolean value) {
        if (!value) {
            this.checkOutNotPrintSetting = null;
        }
    }

    public AutoUseIntegralAsCashSettingTO getAutoUseIntegralAsCashSetting() {
        return this.autoUseIntegralAsCashSetting;
    }

    public CommonBusinessSettingTO setAutoUseIntegralAsCashSetting(AutoUseIntegralAsCashSettingTO autoUseIntegralAsCashSetting) {
        this.autoUseIntegralAsCashSetting = autoUseIntegralAsCashSetting;
        return this;
    }

    public void unsetAutoUseIntegralAsCashSetting() {
        this.autoUseIntegralAsCashSetting = null;
    }

    /** Returns true if field autoUseIntegralAsCashSetting has been assigned a value and false otherwise */
    public boolean isSetAutoUseIntegralAsCashSetting() {
        return this.autoUseIntegralAsCashSetting != null;
    }

    public void setAutoUseIntegralAsCashSettingIsSet(boolean value) {
        if (!value) {
            this.autoUseIntegralAsCashSetting = null;
        }
    }

    public SnackCountPersonnelSettingTO getSnackCountPersonnelSetting() {
        return this.snackCountPersonnelSetting;
    }

    public CommonBusinessSettingTO setSnackCountPersonnelSetting(SnackCountPersonnelSettingTO snackCountPersonnelSetting) {
        this.snackCountPersonnelSetting = snackCountPersonnelSetting;
        return this;
    }

    public void unsetSnackCountPersonnelSetting() {
        this.snackCountPersonnelSetting = null;
    }

    /** Returns true if field snackCountPersonnelSetting has been assigned a value and false otherwise */
    public boolean isSetSnackCountPersonnelSetting() {
        return this.snackCountPersonnelSetting != null;
    }

    public void setSnackCountPersonnelSettingIsSet(boolean value) {
        if (!value) {
            this.snackCountPersonnelSetting = null;
        }
    }

    public NotDisplayGoodsNumSettingTO getNotDisplayGoodsNumSetting() {
        return this.notDisplayGoodsNumSetting;
    }

    public CommonBusinessSettingTO setNotDisplayGoodsNumSetting(NotDisplayGoodsNumSettingTO notDisplayGoodsNumSetting) {
        this.notDisplayGoodsNumSetting = notDisplayGoodsNumSetting;
        return this;
    }

    public void unsetNotDisplayGoodsNumSetting() {
        this.notDisplayGoodsNumSetting = null;
    }

    /** Returns true if field notDisplayGoodsNumSetting has been assigned a value and false otherwise */
    public boolean isSetNotDisplayGoodsNumSetting() {
        return this.notDisplayGoodsNumSetting != null;
    }

    public void setNotDisplayGoodsNumSettingIsSet(boolean value) {
        if (!value) {
            this.notDisplayGoodsNumSetting = null;
        }
    }

    public int getRecordsSize() {
        return (this.records == null) ? 0 : this.records.size();
    }

    public void addToRecords(RecordTO elem) {
        if (this.records == null) {
            this.records = new ArrayList<RecordTO>();
        }
        this.records.add(elem);
    }

    public List<RecordTO> getRecords() {
        return this.records;
    }

    public CommonBusinessSettingTO setRecords(List<RecordTO> records) {
        this.records = records;
        return this;
    }

    public void unsetRecords() {
        this.records = null;
    }

    /** Returns true if field records has been assigned a value and false otherwise */
    public boolean isSetRecords() {
        return this.records != null;
    }

    public void setRecordsIsSet(boolean value) {
        if (!value) {
            this.records = null;
        }
    }

    public int getObjectsSize() {
        return (this.objects == null) ? 0 : this.objects.size();
    }

    public void addToObjects(ObjectTO elem) {
        if (this.objects == null) {
            this.objects = new ArrayList<ObjectTO>();
        }
        this.objects.add(elem);
    }

    public List<ObjectTO> getObjects() {
        return this.objects;
    }

    public CommonBusinessSettingTO setObjects(List<ObjectTO> objects) {
        this.objects = objects;
        return this;
    }

    public void unsetObjects() {
        this.objects = null;
    }

    /** Returns true if field objects has been assigned a value and false otherwise */
    public boolean isSetObjects() {
        return this.objects != null;
    }

    public void setObjectsIsSet(boolean value) {
        if (!value) {
            this.objects = null;
        }
    }

    public BoxChargeTypeSettingTO getBoxChargeTypeSetting() {
        return this.boxChargeTypeSetting;
    }

    public CommonBusinessSettingTO setBoxChargeTypeSetting(BoxChargeTypeSettingTO boxChargeTypeSetting) {
        this.boxChargeTypeSetting = boxChargeTypeSetting;
        return this;
    }

    public void unsetBoxChargeTypeSetting() {
        this.boxChargeTypeSetting = null;
    }

    /** Returns true if field boxChargeTypeSetting has been assigned a value and false otherwise */
    public boolean isSetBoxChargeTypeSetting() {
        return this.boxChargeTypeSetting != null;
    }

    public void setBoxChargeTypeSettingIsSet(boolean value) {
        if (!value) {
            this.boxChargeTypeSetting = null;
        }
    }

    public SwitchStashSettingTO getSwitchStashSetting() {
        return this.switchStashSetting;
    }

    public CommonBusinessSettingTO setSwitchStashSetting(SwitchStashSettingTO switchStashSetting) {
        this.switchStashSetting = switchStashSetting;
        return this;
    }

    public void unsetSwitchStashSetting() {
        this.switchStashSetting = null;
    }

    /** Returns true if field switchStashSetting has been assigned a value and false otherwise */
    public boolean isSetSwitchStashSetting() {
        return this.switchStashSetting != null;
    }

    public void setSwitchStashSettingIsSet(boolean value) {
        if (!value) {
            this.switchStashSetting = null;
        }
    }

    public DishCardSizeSettingTO getDishCardSizeSetting() {
        return this.dishCardSizeSetting;
    }

    public CommonBusinessSettingTO setDishCardSizeSetting(DishCardSizeSettingTO dishCardSizeSetting) {
        this.dishCardSizeSetting = dishCardSizeSetting;
        return this;
    }

    public void unsetDishCardSizeSetting() {
        this.dishCardSizeSetting = null;
    }

    /** Returns true if field dishCardSizeSetting has been assigned a value and false otherwise */
    public boolean isSetDishCardSizeSetting() {
        return this.dishCardSizeSetting != null;
    }

    public void setDishCardSizeSettingIsSet(boolean value) {
        if (!value) {
            this.dishCardSizeSetting = null;
        }
    }

    public DinnerScanCodeAutoPaymentSettingTO getDinnerScanCodeAutoPaymentSetting() {
        return this.dinnerScanCodeAutoPaymentSetting;
    }

    public CommonBusinessSettingTO setDinnerScanCodeAutoPaymentSetting(DinnerScanCodeAutoPaymentSettingTO dinnerScanCodeAutoPaymentSetting) {
        this.dinnerScanCodeAutoPaymentSetting = dinnerScanCodeAutoPaymentSetting;
        return this;
    }

    public void unsetDinnerScanCodeAutoPaymentSetting() {
        this.dinnerScanCodeAutoPaymentSetting = null;
    }

    /** Returns true if field dinnerScanCodeAutoPaymentSetting has been assigned a value and false otherwise */
    public boolean isSetDinnerScanCodeAutoPaymentSetting() {
        return this.dinnerScanCodeAutoPaymentSetting != null;
    }

    public void setDinnerScanCodeAutoPaymentSettingIsSet(boolean value) {
        if (!value) {
            this.dinnerScanCodeAutoPaymentSetting = null;
        }
    }

    public TableOrderTimeSettleAccountsSettingTO getTableOrderTimeSettleAccountsSetting() {
        return this.tableOrderTimeSettleAccountsSetting;
    }

    public CommonBusinessSettingTO setTableOrderTimeSettleAccountsSetting(TableOrderTimeSettleAccountsSettingTO tableOrderTimeSettleAccountsSetting) {
        this.tableOrderTimeSettleAccountsSetting = tableOrderTimeSettleAccountsSetting;
        return this;
    }

    public void unsetTableOrderTimeSettleAccountsSetting() {
        this.tableOrderTimeSettleAccountsSetting = null;
    }

    /** Returns true if field tableOrderTimeSettleAccountsSetting has been assigned a value and false otherwise */
    public boolean isSetTableOrderTimeSettleAccountsSetting() {
        return this.tableOrderTimeSettleAccountsSetting != null;
    }

    public void setTableOrderTimeSettleAccountsSettingIsSet(boolean value) {
        if (!value) {
            this.tableOrderTimeSettleAccountsSetting = null;
        }
    }

    public SnackScanCodeAutoPaymentSettingTO getSnackScanCodeAutoPaymentSetting() {
        return this.snackScanCodeAutoPaymentSetting;
    }

    public CommonBusinessSettingTO setSnackScanCodeAutoPaymentSetting(SnackScanCodeAutoPaymentSettingTO snackScanCodeAutoPaymentSetting) {
        this.snackScanCodeAutoPaymentSetting = snackScanCodeAutoPaymentSetting;
        return this;
    }

    public void unsetSnackScanCodeAutoPaymentSetting() {
        this.snackScanCodeAutoPaymentSetting = null;
    }

    /** Returns true if field snackScanCodeAutoPaymentSetting has been assigned a value and false otherwise */
    public boolean isSetSnackScanCodeAutoPaymentSetting() {
        return this.snackScanCodeAutoPaymentSetting != null;
    }

    public void setSnackScanCodeAutoPaymentSettingIsSet(boolean value) {
        if (!value) {
            this.snackScanCodeAutoPaymentSetting = null;
        }
    }

    public SyncKdsStrikeSettingTO getSyncKdsStrikeSetting() {
        return this.syncKdsStrikeSetting;
    }

    public CommonBusinessSettingTO setSyncKdsStrikeSetting(SyncKdsStrikeSettingTO syncKdsStrikeSetting) {
        this.syncKdsStrikeSetting = syncKdsStrikeSetting;
        return this;
    }

    public void unsetSyncKdsStrikeSetting() {
        this.syncKdsStrikeSetting = null;
    }

    /** Returns true if field syncKdsStrikeSetting has been assigned a value and false otherwise */
    public boolean isSetSyncKdsStrikeSetting() {
        return this.syncKdsStrikeSetting != null;
    }

    public void setSyncKdsStrikeSettingIsSet(boolean value) {
        if (!value) {
            this.syncKdsStrikeSetting = null;
        }
    }

    public int getBusinessTypes() {
        return this.businessTypes;
    }

    public CommonBusinessSettingTO setBusinessTypes(int businessTypes) {
        this.businessTypes = businessTypes;
        setBusinessTypesIsSet(true);
        return this;
    }

    public void unsetBusinessTypes() {
        __isset_bit_vector.clear(__BUSINESS_TYPES_ISSET_ID);
    }

    /** Returns true if field businessTypes has been assigned a value and false otherwise */
    public boolean isSetBusinessTypes() {
        return __isset_bit_vector.get(__BUSINESS_TYPES_ISSET_ID);
    }

    public void setBusinessTypesIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESS_TYPES_ISSET_ID, value);
    }

    public int getBusinessTypeAndModesSize() {
        return (this.businessTypeAndModes == null) ? 0 : this.businessTypeAndModes.size();
    }

    public void addToBusinessTypeAndModes(BusinessTypeAndMode elem) {
        if (this.businessTypeAndModes == null) {
            this.businessTypeAndModes = new ArrayList<BusinessTypeAndMode>();
        }
        this.businessTypeAndModes.add(elem);
    }

    public List<BusinessTypeAndMode> getBusinessTypeAndModes() {
        return this.businessTypeAndModes;
    }

    public CommonBusinessSettingTO setBusinessTypeAndModes(List<BusinessTypeAndMode> businessTypeAndModes) {
        this.businessTypeAndModes = businessTypeAndModes;
        return this;
    }

    public void unsetBusinessTypeAndModes() {
        this.businessTypeAndModes = null;
    }

    /** Returns true if field businessTypeAndModes has been assigned a value and false otherwise */
    public boolean isSetBusinessTypeAndModes() {
        return this.businessTypeAndModes != null;
    }

    public void setBusinessTypeAndModesIsSet(boolean value) {
        if (!value) {
            this.businessTypeAndModes = null;
        }
    }

    public ShowMakeAndSideSettingTO getShowMakeAndSideSetting() {
        return this.showMakeAndSideSetting;
    }

    public CommonBusinessSettingTO setShowMakeAndSideSetting(ShowMakeAndSideSettingTO showMakeAndSideSetting) {
        this.showMakeAndSideSetting = showMakeAndSideSetting;
        return this;
    }

    public void unsetShowMakeAndSideSetting() {
        this.showMakeAndSideSetting = null;
    }

    /** Returns true if field showMakeAndSideSetting has been assigned a value and false otherwise */
    public boolean isSetShowMakeAndSideSetting() {
        return this.showMakeAndSideSetting != null;
    }

    public void setShowMakeAndSideSettingIsSet(boolean value) {
        if (!value) {
            this.showMakeAndSideSetting = null;
        }
    }

    public TeaTyesDefaultValueTo getTeaTyesDefaultValue() {
        return this.teaTyesDefaultValue;
    }

    public CommonBusinessSettingTO setTeaTyesDefaultValue(TeaTyesDefaultValueTo teaTyesDefaultValue) {
        this.teaTyesDefaultValue = teaTyesDefaultValue;
        return this;
    }

    public void unsetTeaTyesDefaultValue() {
        this.teaTyesDefaultValue = null;
    }

    /** Returns true if field teaTyesDefaultValue has been assigned a value and false otherwise */
    public boolean isSetTeaTyesDefaultValue() {
        return this.teaTyesDefaultValue != null;
    }

    public void setTeaTyesDefaultValueIsSet(boolean value) {
        if (!value) {
            this.teaTyesDefaultValue = null;
        }
    }

    public ModifyOrderSettingTO getModifyOrderSetting() {
        return this.modifyOrderSetting;
    }

    public CommonBusinessSettingTO setModifyOrderSetting(ModifyOrderSettingTO modifyOrderSetting) {
        this.modifyOrderSetting = modifyOrderSetting;
        return this;
    }

    public void unsetModifyOrderSetting() {
        this.modifyOrderSetting = null;
    }

    /** Returns true if field modifyOrderSetting has been assigned a value and false otherwise */
    public boolean isSetModifyOrderSetting() {
        return this.modifyOrderSetting != null;
    }

    public void setModifyOrderSettingIsSet(boolean value) {
        if (!value) {
            this.modifyOrderSetting = null;
        }
    }

    public QuickEntranceSettingTO getQuickEntranceSetting() {
        return this.quickEntranceSetting;
    }

    public CommonBusinessSettingTO setQuickEntranceSetting(QuickEntranceSettingTO quickEntranceSetting) {
        this.quickEntranceSetting = quickEntranceSetting;
        return this;
    }

    public void unsetQuickEntranceSetting() {
        this.quickEntranceSetting = null;
    }

    /** Returns true if field quickEntranceSetting has been assigned a value and false otherwise */
    public boolean isSetQuickEntranceSetting() {
        return this.quickEntranceSetting != null;
    }

    public void setQuickEntranceSettingIsSet(boolean value) {
        if (!value) {
            this.quickEntranceSetting = null;
        }
    }

    public MemberPriceShowSettingTO getMemberPriceShowSetting() {
        return this.memberPriceShowSetting;
    }

    public CommonBusinessSettingTO setMemberPriceShowSetting(MemberPriceShowSettingTO memberPriceShowSetting) {
        this.memberPriceShowSetting = memberPriceShowSetting;
        return this;
    }

    public void unsetMemberPriceShowSetting() {
        this.memberPriceShowSetting = null;
    }

    /** Returns true if field memberPriceShowSetting has been assigned a value and false otherwise */
    public boolean isSetMemberPriceShowSetting() {
        return this.memberPriceShowSetting != null;
    }

    public void setMemberPriceShowSettingIsSet(boolean value) {
        if (!value) {
            this.memberPriceShowSetting = null;
        }
    }

    public SelfExtractedMealNumberSettingTO getSelfExtractedMealNumberSetting() {
        return this.selfExtractedMealNumberSetting;
    }

    public CommonBusinessSettingTO setSelfExtractedMealNumberSetting(SelfExtractedMealNumberSettingTO selfExtractedMealNumberSetting) {
        this.selfExtractedMealNumberSetting = selfExtractedMealNumberSetting;
        return this;
    }

    public void unsetSelfExtractedMealNumberSetting() {
        this.selfExtractedMealNumberSetting = null;
    }

    /** Returns true if field selfExtractedMealNumberSetting has been assigned a value and false otherwise */
    public boolean isSetSelfExtractedMealNumberSetting() {
        return this.selfExtractedMealNumberSetting != null;
    }

    public void setSelfExtractedMealNumberSettingIsSet(boolean value) {
        if (!value) {
            this.selfExtractedMealNumberSetting = null;
        }
    }

    public MakeAndSideShowModeSettingTO getMakeAndSideShowModeSetting() {
        return this.makeAndSideShowModeSetting;
    }

    public CommonBusinessSettingTO setMakeAndSideShowModeSetting(MakeAndSideShowModeSettingTO makeAndSideShowModeSetting) {
        this.makeAndSideShowModeSetting = makeAndSideShowModeSetting;
        return this;
    }

    public void unsetMakeAndSideShowModeSetting() {
        this.makeAndSideShowModeSetting = null;
    }

    /** Returns true if field makeAndSideShowModeSetting has been assigned a value and false otherwise */
    public boolean isSetMakeAndSideShowModeSetting() {
        return this.makeAndSideShowModeSetting != null;
    }

    public void setMakeAndSideShowModeSettingIsSet(boolean value) {
        if (!value) {
            this.makeAndSideShowModeSetting = null;
        }
    }

    public OrderingInterfaceStyleSettingTO getOrderingInterfaceStyleSetting() {
        return this.orderingInterfaceStyleSetting;
    }

    public CommonBusinessSettingTO setOrderingInterfaceStyleSetting(OrderingInterfaceStyleSettingTO orderingInterfaceStyleSetting) {
        this.orderingInterfaceStyleSetting = orderingInterfaceStyleSetting;
        return this;
    }

    public void unsetOrderingInterfaceStyleSetting() {
        this.orderingInterfaceStyleSetting = null;
    }

    /** Returns true if field orderingInterfaceStyleSetting has been assigned a value and false otherwise */
    public boolean isSetOrderingInterfaceStyleSetting() {
        return this.orderingInterfaceStyleSetting != null;
    }

    public void setOrderingInterfaceStyleSettingIsSet(boolean value) {
        if (!value) {
            this.orderingInterfaceStyleSetting = null;
        }
    }

    public KdsCallingSettingTO getKdsCallingSetting() {
        return this.kdsCallingSetting;
    }

    public CommonBusinessSettingTO setKdsCallingSetting(KdsCallingSettingTO kdsCallingSetting) {
        this.kdsCallingSetting = kdsCallingSetting;
        return this;
    }

    public void unsetKdsCallingSetting() {
        this.kdsCallingSetting = null;
    }

    /** Returns true if field kdsCallingSetting has been assigned a value and false otherwise */
    public boolean isSetKdsCallingSetting() {
        return this.kdsCallingSetting != null;
    }

    public void setKdsCallingSettingIsSet(boolean value) {
        if (!value) {
            this.kdsCallingSetting = null;
        }
    }

    public PadDishListDisplaySettingTO getPadDishListDisplaySetting() {
        return this.padDishListDisplaySetting;
    }

    public CommonBusinessSettingTO setPadDishListDisplaySetting(PadDishListDisplaySettingTO padDishListDisplaySetting) {
        this.padDishListDisplaySetting = padDishListDisplaySetting;
        return this;
    }

    public void unsetPadDishListDisplaySetting() {
        this.padDishListDisplaySetting = null;
    }

    /** Returns true if field padDishListDisplaySetting has been assigned a value and false otherwise */
    public boolean isSetPadDishListDisplaySetting() {
        return this.padDishListDisplaySetting != null;
    }

    public void setPadDishListDisplaySettingIsSet(boolean value) {
        if (!value) {
            this.padDishListDisplaySetting = null;
        }
    }

    public SellOutDishRankLastSettingTO getSellOutDishRankLastSetting() {
        return this.sellOutDishRankLastSetting;
    }

    public CommonBusinessSettingTO setSellOutDishRankLastSetting(SellOutDishRankLastSettingTO sellOutDishRankLastSetting) {
        this.sellOutDishRankLastSetting = sellOutDishRankLastSetting;
        return this;
    }

    public void unsetSellOutDishRankLastSetting() {
        this.sellOutDishRankLastSetting = null;
    }

    /** Returns true if field sellOutDishRankLastSetting has been assigned a value and false otherwise */
    public boolean isSetSellOutDishRankLastSetting() {
        return this.sellOutDishRankLastSetting != null;
    }

    public void setSellOutDishRankLastSettingIsSet(boolean value) {
        if (!value) {
            this.sellOutDishRankLastSetting = null;
        }
    }

    public OpenTableAutoAddSettingTO getOpenTableAutoAddSetting() {
        return this.openTableAutoAddSetting;
    }

    public CommonBusinessSettingTO setOpenTableAutoAddSetting(OpenTableAutoAddSettingTO openTableAutoAddSetting) {
        this.openTableAutoAddSetting = openTableAutoAddSetting;
        return this;
    }

    public void unsetOpenTableAutoAddSetting() {
        this.openTableAutoAddSetting = null;
    }

    /** Returns true if field openTableAutoAddSetting has been assigned a value and false otherwise */
    public boolean isSetOpenTableAutoAddSetting() {
        return this.openTableAutoAddSetting != null;
    }

    public void setOpenTableAutoAddSettingIsSet(boolean value) {
        if (!value) {
            this.openTableAutoAddSetting = null;
        }
    }

    public PaperBillNoSettingTO getPaperBillNoSetting() {
        return this.paperBillNoSetting;
    }

    public CommonBusinessSettingTO setPaperBillNoSetting(PaperBillNoSettingTO paperBillNoSetting) {
        this.paperBillNoSetting = paperBillNoSetting;
        return this;
    }

    public void unsetPaperBillNoSetting() {
        this.paperBillNoSetting = null;
    }

    /** Returns true if field paperBillNoSetting has been assigned a value and false otherwise */
    public boolean isSetPaperBillNoSetting() {
        return this.paperBillNoSetting != null;
    }

    public void setPaperBillNoSettingIsSet(boolean value) {
        if (!value) {
            this.paperBillNoSetting = null;
        }
    }

    public QuickEntrySettingTO getQuickEntrySetting() {
        return this.quickEntrySetting;
    }

    public CommonBusinessSettingTO setQuickEntrySetting(QuickEntrySettingTO quickEntrySetting) {
        this.quickEntrySetting = quickEntrySetting;
        return this;
    }

    public void unsetQuickEntrySetting() {
        this.quickEntrySetting = null;
    }

    /** Returns true if field quickEntrySetting has been assigned a value and false otherwise */
    public boolean isSetQuickEntrySetting() {
        return this.quickEntrySetting != null;
    }

    public void setQuickEntrySettingIsSet(boolean value) {
        if (!value) {
            this.quickEntrySetting = null;
        }
    }

    public UseSmsVerifyPermissionSettingTO getUseSmsVerifyPermissionSetting() {
        return this.useSmsVerifyPermissionSetting;
    }

    public CommonBusinessSettingTO setUseSmsVerifyPermissionSetting(UseSmsVerifyPermissionSettingTO useSmsVerifyPermissionSetting) {
        this.useSmsVerifyPermissionSetting = useSmsVerifyPermissionSetting;
        return this;
    }

    public void unsetUseSmsVerifyPermissionSetting() {
        this.useSmsVerifyPermissionSetting = null;
    }

    /** Returns true if field useSmsVerifyPermissionSetting has been assigned a value and false otherwise */
    public boolean isSetUseSmsVerifyPermissionSetting() {
        return this.useSmsVerifyPermissionSetting != null;
    }

    public void setUseSmsVerifyPermissionSettingIsSet(boolean value) {
        if (!value) {
            this.useSmsVerifyPermissionSetting = null;
        }
    }

    public ManualDailyClearingSettingTO getManualDailyClearingSetting() {
        return this.manualDailyClearingSetting;
    }

    public CommonBusinessSettingTO setManualDailyClearingSetting(ManualDailyClearingSettingTO manualDailyClearingSetting) {
        this.manualDailyClearingSetting = manualDailyClearingSetting;
        return this;
    }

    public void unsetManualDailyClearingSetting() {
        this.manualDailyClearingSetting = null;
    }

    /** Returns true if field manualDailyClearingSetting has been assigned a value and false otherwise */
    public boolean isSetManualDailyClearingSetting() {
        return this.manualDailyClearingSetting != null;
    }

    public void setManualDailyClearingSettingIsSet(boolean value) {
        if (!value) {
            this.manualDailyClearingSetting = null;
        }
    }

    public DeskAppCustomSettingTO getDeskAppCustomSetting() {
        return this.deskAppCustomSetting;
    }

    public CommonBusinessSettingTO setDeskAppCustomSetting(DeskAppCustomSettingTO deskAppCustomSetting) {
        this.deskAppCustomSetting = deskAppCustomSetting;
        return this;
    }

    public void unsetDeskAppCustomSetting() {
        this.deskAppCustomSetting = null;
    }

    /** Returns true if field deskAppCustomSetting has been assigned a value and false otherwise */
    public boolean isSetDeskAppCustomSetting() {
        return this.deskAppCustomSetting != null;
    }

    public void setDeskAppCustomSettingIsSet(boolean value) {
        if (!value) {
            this.deskAppCustomSetting = null;
        }
    }

    public PosLimitOrderShowDaysSwitchSettingTO getPosLimitOrderShowDaysSwitchSetting() {
        return this.posLimitOrderShowDaysSwitchSetting;
    }

    public CommonBusinessSettingTO setPosLimitOrderShowDaysSwitchSetting(PosLimitOrderShowDaysSwitchSettingTO posLimitOrderShowDaysSwitchSetting) {
        this.posLimitOrderShowDaysSwitchSetting = posLimitOrderShowDaysSwitchSetting;
        return this;
    }

    public void unsetPosLimitOrderShowDaysSwitchSetting() {
        this.posLimitOrderShowDaysSwitchSetting = null;
    }

    /** Returns true if field posLimitOrderShowDaysSwitchSetting has been assigned a value and false otherwise */
    public boolean isSetPosLimitOrderShowDaysSwitchSetting() {
        return this.posLimitOrderShowDaysSwitchSetting != null;
    }

    public void setPosLimitOrderShowDaysSwitchSettingIsSet(boolean value) {
        if (!value) {
            this.posLimitOrderShowDaysSwitchSetting = null;
        }
    }

    public PosLimitOrderShowDaysRuleSettingTO getPosLimitOrderShowDaysRuleSetting() {
        return this.posLimitOrderShowDaysRuleSetting;
    }

    public CommonBusinessSettingTO setPosLimitOrderShowDaysRuleSetting(PosLimitOrderShowDaysRuleSettingTO posLimitOrderShowDaysRuleSetting) {
        this.posLimitOrderShowDaysRuleSetting = posLimitOrderShowDaysRuleSetting;
        return this;
    }

    public void unsetPosLimitOrderShowDaysRuleSetting() {
        this.posLimitOrderShowDaysRuleSetting = null;
    }

    /** Returns true if field posLimitOrderShowDaysRuleSetting has been assigned a value and false otherwise */
    public boolean isSetPosLimitOrderShowDaysRuleSetting() {
        return this.posLimitOrderShowDaysRuleSetting != null;
    }

    public void setPosLimitOrderShowDaysRuleSettingIsSet(boolean value) {
        if (!value) {
            this.posLimitOrderShowDaysRuleSetting = null;
        }
    }

    public MenuCardStyleSettingTO getMenuCardStyleSetting() {
        return this.menuCardStyleSetting;
    }

    public CommonBusinessSettingTO setMenuCardStyleSetting(MenuCardStyleSettingTO menuCardStyleSetting) {
        this.menuCardStyleSetting = menuCardStyleSetting;
        return this;
    }

    public void unsetMenuCardStyleSetting() {
        this.menuCardStyleSetting = null;
    }

    /** Returns true if field menuCardStyleSetting has been assigned a value and false otherwise */
    public boolean isSetMenuCardStyleSetting() {
        return this.menuCardStyleSetting != null;
    }

    public void setMenuCardStyleSettingIsSet(boolean value) {
        if (!value) {
            this.menuCardStyleSetting = null;
        }
    }

    public SelectMealPeriodSwitchSettingTO getSelectMealPeriodSwitchSetting() {
        return this.selectMealPeriodSwitchSetting;
    }

    public CommonBusinessSettingTO setSelectMealPeriodSwitchSetting(SelectMealPeriodSwitchSettingTO selectMealPeriodSwitchSetting) {
        this.selectMealPeriodSwitchSetting = selectMealPeriodSwitchSetting;
        return this;
    }

    public void unsetSelectMealPeriodSwitchSetting() {
        this.selectMealPeriodSwitchSetting = null;
    }

    /** Returns true if field selectMealPeriodSwitchSetting has been assigned a value and false otherwise */
    public boolean isSetSelectMealPeriodSwitchSetting() {
        return this.selectMealPeriodSwitchSetting != null;
    }

    public void setSelectMealPeriodSwitchSettingIsSet(boolean value) {
        if (!value) {
            this.selectMealPeriodSwitchSetting = null;
        }
    }

    public QueryCustomerInfoSwitchSettingTO getQueryCustomerInfoSwitchSetting() {
        return this.queryCustomerInfoSwitchSetting;
    }

    public CommonBusinessSettingTO setQueryCustomerInfoSwitchSetting(QueryCustomerInfoSwitchSettingTO queryCustomerInfoSwitchSetting) {
        this.queryCustomerInfoSwitchSetting = queryCustomerInfoSwitchSetting;
        return this;
    }

    public void unsetQueryCustomerInfoSwitchSetting() {
        this.queryCustomerInfoSwitchSetting = null;
    }

    /** Returns true if field queryCustomerInfoSwitchSetting has been assigned a value and false otherwise */
    public boolean isSetQueryCustomerInfoSwitchSetting() {
        return this.queryCustomerInfoSwitchSetting != null;
    }

    public void setQueryCustomerInfoSwitchSettingIsSet(boolean value) {
        if (!value) {
            this.queryCustomerInfoSwitchSetting = null;
        }
    }

    public ForceDailyClearingSwitchSettingTO getForceDailyClearingSwitchSetting() {
        return this.forceDailyClearingSwitchSetting;
    }

    public CommonBusinessSettingTO setForceDailyClearingSwitchSetting(ForceDailyClearingSwitchSettingTO forceDailyClearingSwitchSetting) {
        this.forceDailyClearingSwitchSetting = forceDailyClearingSwitchSetting;
        return this;
    }

    public void unsetForceDailyClearingSwitchSetting() {
        this.forceDailyClearingSwitchSetting = null;
    }

    /** Returns true if field forceDailyClearingSwitchSetting has been assigned a value and false otherwise */
    public boolean isSetForceDailyClearingSwitchSetting() {
        return this.forceDailyClearingSwitchSetting != null;
    }

    public void setForceDailyClearingSwitchSettingIsSet(boolean value) {
        if (!value) {
            this.forceDailyClearingSwitchSetting = null;
        }
    }

    public ButtonSizeSettingTO getButtonSizeSetting() {
        return this.buttonSizeSetting;
    }

    public CommonBusinessSettingTO setButtonSizeSetting(ButtonSizeSettingTO buttonSizeSetting) {
        this.buttonSizeSetting = buttonSizeSetting;
        return this;
    }

    public void unsetButtonSizeSetting() {
        this.buttonSizeSetting = null;
    }

    /** Returns true if field buttonSizeSetting has been assigned a value and false otherwise */
    public boolean isSetButtonSizeSetting() {
        return this.buttonSizeSetting != null;
    }

    public void setButtonSizeSettingIsSet(boolean value) {
        if (!value) {
            this.buttonSizeSetting = null;
        }
    }

    public PreventCloseWindowsSwitchSettingTO getPreventCloseWindowsSwitchSetting() {
        return this.preventCloseWindowsSwitchSetting;
    }

    public CommonBusinessSettingTO setPreventCloseWindowsSwitchSetting(PreventCloseWindowsSwitchSettingTO preventCloseWindowsSwitchSetting) {
        this.preventCloseWindowsSwitchSetting = preventCloseWindowsSwitchSetting;
        return this;
    }

    public void unsetPreventCloseWindowsSwitchSetting() {
        this.preventCloseWindowsSwitchSetting = null;
    }

    /** Returns true if field preventCloseWindowsSwitchSetting has been assigned a value and false otherwise */
    public boolean isSetPreventCloseWindowsSwitchSetting() {
        return this.preventCloseWindowsSwitchSetting != null;
    }

    public void setPreventCloseWindowsSwitchSettingIsSet(boolean value) {
        if (!value) {
            this.preventCloseWindowsSwitchSetting = null;
        }
    }

    public ShowDishFullNameSwitchSettingTO getShowDishFullNameSwitchSetting() {
        return this.showDishFullNameSwitchSetting;
    }

    public CommonBusinessSettingTO setShowDishFullNameSwitchSetting(ShowDishFullNameSwitchSettingTO showDishFullNameSwitchSetting) {
        this.showDishFullNameSwitchSetting = showDishFullNameSwitchSetting;
        return this;
    }

    public void unsetShowDishFullNameSwitchSetting() {
        this.showDishFullNameSwitchSetting = null;
    }

    /** Returns true if field showDishFullNameSwitchSetting has been assigned a value and false otherwise */
    public boolean isSetShowDishFullNameSwitchSetting() {
        return this.showDishFullNameSwitchSetting != null;
    }

    public void setShowDishFullNameSwitchSettingIsSet(boolean value) {
        if (!value) {
            this.showDishFullNameSwitchSetting = null;
        }
    }

    public ComboSellOutSwitchSettingTO getPosComboSellOutSwitchSetting() {
        return this.posComboSellOutSwitchSetting;
    }

    public CommonBusinessSettingTO setPosComboSellOutSwitchSetting(ComboSellOutSwitchSettingTO posComboSellOutSwitchSetting) {
        this.posComboSellOutSwitchSetting = posComboSellOutSwitchSetting;
        return this;
    }

    public void unsetPosComboSellOutSwitchSetting() {
        this.posComboSellOutSwitchSetting = null;
    }

    /** Returns true if field posComboSellOutSwitchSetting has been assigned a value and false otherwise */
    public boolean isSetPosComboSellOutSwitchSetting() {
        return this.posComboSellOutSwitchSetting != null;
    }

    public void setPosComboSellOutSwitchSettingIsSet(boolean value) {
        if (!value) {
            this.posComboSellOutSwitchSetting = null;
        }
    }

    public HideNotPrintMakeButtonSwitchSettingTO getHideNotPrintMakeButtonSwitchSetting() {
        return this.hideNotPrintMakeButtonSwitchSetting;
    }

    public CommonBusinessSettingTO setHideNotPrintMakeButtonSwitchSetting(HideNotPrintMakeButtonSwitchSettingTO hideNotPrintMakeButtonSwitchSetting) {
        this.hideNotPrintMakeButtonSwitchSetting = hideNotPrintMakeButtonSwitchSetting;
        return this;
    }

    public void unsetHideNotPrintMakeButtonSwitchSetting() {
        this.hideNotPrintMakeButtonSwitchSetting = null;
    }

    /** Returns true if field hideNotPrintMakeButtonSwitchSetting has been assigned a value and false otherwise */
    public boolean isSetHideNotPrintMakeButtonSwitchSetting() {
        return this.hideNotPrintMakeButtonSwitchSetting != null;
    }

    public void setHideNotPrintMakeButtonSwitchSettingIsSet(boolean value) {
        if (!value) {
            this.hideNotPrintMakeButtonSwitchSetting = null;
        }
    }

    public PosOrderTimeSettingTO getPosOrderTimeSetting() {
        return this.posOrderTimeSetting;
    }

    public CommonBusinessSettingTO setPosOrderTimeSetting(PosOrderTimeSettingTO posOrderTimeSetting) {
        this.posOrderTimeSetting = posOrderTimeSetting;
        return this;
    }

    public void unsetPosOrderTimeSetting() {
        this.posOrderTimeSetting = null;
    }

    /** Returns true if field posOrderTimeSetting has been assigned a value and false otherwise */
    public boolean isSetPosOrderTimeSetting() {
        return this.posOrderTimeSetting != null;
    }

    public void setPosOrderTimeSettingIsSet(boolean value) {
        if (!value) {
            this.posOrderTimeSetting = null;
        }
    }

    public PreOrderSettingTO getPreOrderSetting() {
        return this.preOrderSetting;
    }

    public CommonBusinessSettingTO setPreOrderSetting(PreOrderSettingTO preOrderSetting) {
        this.preOrderSetting = preOrderSetting;
        return this;
    }

    public void unsetPreOrderSetting() {
        this.preOrderSetting = null;
    }

    /** Returns true if field preOrderSetting has been assigned a value and false otherwise */
    public boolean isSetPreOrderSetting() {
        return this.preOrderSetting != null;
    }

    public void setPreOrderSettingIsSet(boolean value) {
        if (!value) {
            this.preOrderSetting = null;
        }
    }

    public CouponFullReceiveSettingTO getCouponFullReceiveSetting() {
        return this.couponFullReceiveSetting;
    }

    public CommonBusinessSettingTO setCouponFullReceiveSetting(CouponFullReceiveSettingTO couponFullReceiveSetting) {
        this.couponFullReceiveSetting = couponFullReceiveSetting;
        return this;
    }

    public void unsetCouponFullReceiveSetting() {
        this.couponFullReceiveSetting = null;
    }

    /** Returns true if field couponFullReceiveSetting has been assigned a value and false otherwise */
    public boolean isSetCouponFullReceiveSetting() {
        return this.couponFullReceiveSetting != null;
    }

    public void setCouponFullReceiveSettingIsSet(boolean value) {
        if (!value) {
            this.couponFullReceiveSetting = null;
        }
    }

    public CouponPriorityShowSettingTO getCouponPriorityShowSetting() {
        return this.couponPriorityShowSetting;
    }

    public CommonBusinessSettingTO setCouponPriorityShowSetting(CouponPriorityShowSettingTO couponPriorityShowSetting) {
        this.couponPriorityShowSetting = couponPriorityShowSetting;
        return this;
    }

    public void unsetCouponPriorityShowSetting() {
        this.couponPriorityShowSetting = null;
    }

    /** Returns true if field couponPriorityShowSetting has been assigned a value and false otherwise */
    public boolean isSetCouponPriorityShowSetting() {
        return this.couponPriorityShowSetting != null;
    }

    public void setCouponPriorityShowSettingIsSet(boolean value) {
        if (!value) {
            this.couponPriorityShowSetting = null;
        }
    }

    public PreferentialOnFoldShowSettingTO getPreferentialOnFoldShowSetting() {
        return this.preferentialOnFoldShowSetting;
    }

    public CommonBusinessSettingTO setPreferentialOnFoldShowSetting(PreferentialOnFoldShowSettingTO preferentialOnFoldShowSetting) {
        this.preferentialOnFoldShowSetting = preferentialOnFoldShowSetting;
        return this;
    }

    public void unsetPreferentialOnFoldShowSetting() {
        this.preferentialOnFoldShowSetting = null;
    }

    /** Returns true if field preferentialOnFoldShowSetting has been assigned a value and false otherwise */
    public boolean isSetPreferentialOnFoldShowSetting() {
        return this.preferentialOnFoldShowSetting != null;
    }

    public void setPreferentialOnFoldShowSettingIsSet(boolean value) {
        if (!value) {
            this.preferentialOnFoldShowSetting = null;
        }
    }

    public PaymentDefaultInvoiceSettingTO getPaymentDefaultInvoiceSetting() {
        return this.paymentDefaultInvoiceSetting;
    }

    public CommonBusinessSettingTO setPaymentDefaultInvoiceSetting(PaymentDefaultInvoiceSettingTO paymentDefaultInvoiceSetting) {
        this.paymentDefaultInvoiceSetting = paymentDefaultInvoiceSetting;
        return this;
    }

    public void unsetPaymentDefaultInvoiceSetting() {
        this.paymentDefaultInvoiceSetting = null;
    }

    /** Returns true if field paymentDefaultInvoiceSetting has been assigned a value and false otherwise */
    public boolean isSetPaymentDefaultInvoiceSetting() {
        return this.paymentDefaultInvoiceSetting != null;
    }

    public void setPaymentDefaultInvoiceSettingIsSet(boolean value) {
        if (!value) {
            this.paymentDefaultInvoiceSetting = null;
        }
    }

    public RefundOrderPrintMenuSettingTO getRefundOrderPrintMenuSetting() {
        return this.refundOrderPrintMenuSetting;
    }

    public CommonBusinessSettingTO setRefundOrderPrintMenuSetting(RefundOrderPrintMenuSettingTO refundOrderPrintMenuSetting) {
        this.refundOrderPrintMenuSetting = refundOrderPrintMenuSetting;
        return this;
    }

    public void unsetRefundOrderPrintMenuSetting() {
        this.refundOrderPrintMenuSetting = null;
    }

    /** Returns true if field refundOrderPrintMenuSetting has been assigned a value and false otherwise */
    public boolean isSetRefundOrderPrintMenuSetting() {
        return this.refundOrderPrintMenuSetting != null;
    }

    public void setRefundOrderPrintMenuSettingIsSet(boolean value) {
        if (!value) {
            this.refundOrderPrintMenuSetting = null;
        }
    }

    public RefundOrderPrintReceiptSettingTO getRefundOrderPrintReceiptSetting() {
        return this.refundOrderPrintReceiptSetting;
    }

    public CommonBusinessSettingTO setRefundOrderPrintReceiptSetting(RefundOrderPrintReceiptSettingTO refundOrderPrintReceiptSetting) {
        this.refundOrderPrintReceiptSetting = refundOrderPrintReceiptSetting;
        return this;
    }

    public void unsetRefundOrderPrintReceiptSetting() {
        this.refundOrderPrintReceiptSetting = null;
    }

    /** Returns true if field refundOrderPrintReceiptSetting has been assigned a value and false otherwise */
    public boolean isSetRefundOrderPrintReceiptSetting() {
        return this.refundOrderPrintReceiptSetting != null;
    }

    public void setRefundOrderPrintReceiptSettingIsSet(boolean value) {
        if (!value) {
            this.refundOrderPrintReceiptSetting = null;
        }
    }

    public MainPosCloseRotaEstablishTO getMainPosCloseRotaEstablish() {
        return this.mainPosCloseRotaEstablish;
    }

    public CommonBusinessSettingTO setMainPosCloseRotaEstablish(MainPosCloseRotaEstablishTO mainPosCloseRotaEstablish) {
        this.mainPosCloseRotaEstablish = mainPosCloseRotaEstablish;
        return this;
    }

    public void unsetMainPosCloseRotaEstablish() {
        this.mainPosCloseRotaEstablish = null;
    }

    /** Returns true if field mainPosCloseRotaEstablish has been assigned a value and false otherwise */
    public boolean isSetMainPosCloseRotaEstablish() {
        return this.mainPosCloseRotaEstablish != null;
    }

    public void setMainPosCloseRotaEstablishIsSet(boolean value) {
        if (!value) {
            this.mainPosCloseRotaEstablish = null;
        }
    }

    public DailyClearingClosedSettingTO getDailyClearingClosedSetting() {
        return this.dailyClearingClosedSetting;
    }

    public CommonBusinessSettingTO setDailyClearingClosedSetting(DailyClearingClosedSettingTO dailyClearingClosedSetting) {
        this.dailyClearingClosedSetting = dailyClearingClosedSetting;
        return this;
    }

    public void unsetDailyClearingClosedSetting() {
        this.dailyClearingClosedSetting = null;
    }

    /** Returns true if field dailyClearingClosedSetting has been assigned a value and false otherwise */
    public boolean isSetDailyClearingClosedSetting() {
        return this.dailyClearingClosedSetting != null;
    }

    public void setDailyClearingClosedSettingIsSet(boolean value) {
        if (!value) {
            this.dailyClearingClosedSetting = null;
        }
    }

    public DishCardInfoStyleSettingTO getDishCardInfoStyleSetting() {
        return this.dishCardInfoStyleSetting;
    }

    public CommonBusinessSettingTO setDishCardInfoStyleSetting(DishCardInfoStyleSettingTO dishCardInfoStyleSetting) {
        this.dishCardInfoStyleSetting = dishCardInfoStyleSetting;
        return this;
    }

    public void unsetDishCardInfoStyleSetting() {
        this.dishCardInfoStyleSetting = null;
    }

    /** Returns true if field dishCardInfoStyleSetting has been assigned a value and false otherwise */
    public boolean isSetDishCardInfoStyleSetting() {
        return this.dishCardInfoStyleSetting != null;
    }

    public void setDishCardInfoStyleSettingIsSet(boolean value) {
        if (!value) {
            this.dishCardInfoStyleSetting = null;
        }
    }

    public DishCardDiscountsStyleSettingTO getDishCardDiscountsStyleSetting() {
        return this.dishCardDiscountsStyleSetting;
    }

    public CommonBusinessSettingTO setDishCardDiscountsStyleSetting(DishCardDiscountsStyleSettingTO dishCardDiscountsStyleSetting) {
        this.dishCardDiscountsStyleSetting = dishCardDiscountsStyleSetting;
        return this;
    }

    public void unsetDishCardDiscountsStyleSetting() {
        this.dishCardDiscountsStyleSetting = null;
    }

    /** Returns true if field dishCardDiscountsStyleSetting has been assigned a value and false otherwise */
    public boolean isSetDishCardDiscountsStyleSetting() {
        return this.dishCardDiscountsStyleSetting != null;
    }

    public void setDishCardDiscountsStyleSettingIsSet(boolean value) {
        if (!value) {
            this.dishCardDiscountsStyleSetting = null;
        }
    }

    public SupportComboChildSettingTO getSupportComboChildSetting() {
        return this.supportComboChildSetting;
    }

    public CommonBusinessSettingTO setSupportComboChildSetting(SupportComboChildSettingTO supportComboChildSetting) {
        this.supportComboChildSetting = supportComboChildSetting;
        return this;
    }

    public void unsetSupportComboChildSetting() {
        this.supportComboChildSetting = null;
    }

    /** Returns true if field supportComboChildSetting has been assigned a value and false otherwise */
    public boolean isSetSupportComboChildSetting() {
        return this.supportComboChildSetting != null;
    }

    public void setSupportComboChildSettingIsSet(boolean value) {
        if (!value) {
            this.supportComboChildSetting = null;
        }
    }

    public LauncherInfoShowSettingTO getLauncherInfoShowSetting() {
        return this.launcherInfoShowSetting;
    }

    public CommonBusinessSettingTO setLauncherInfoShowSetting(LauncherInfoShowSettingTO launcherInfoShowSetting) {
        this.launcherInfoShowSetting = launcherInfoShowSetting;
        return this;
    }

    public void unsetLauncherInfoShowSetting() {
        this.launcherInfoShowSetting = null;
    }

    /** Returns true if field launcherInfoShowSetting has been assigned a value and false otherwise */
    public boolean isSetLauncherInfoShowSetting() {
        return this.launcherInfoShowSetting != null;
    }

    public void setLauncherInfoShowSettingIsSet(boolean value) {
        if (!value) {
            this.launcherInfoShowSetting = null;
        }
    }

    public AuthorizationMethodSettingTO getAuthorizationMethodSetting() {
        return this.authorizationMethodSetting;
    }

    public CommonBusinessSettingTO setAuthorizationMethodSetting(AuthorizationMethodSettingTO authorizationMethodSetting) {
        this.authorizationMethodSetting = authorizationMethodSetting;
        return this;
    }

    public void unsetAuthorizationMethodSetting() {
        this.authorizationMethodSetting = null;
    }

    /** Returns true if field authorizationMethodSetting has been assigned a value and false otherwise */
    public boolean isSetAuthorizationMethodSetting() {
        return this.authorizationMethodSetting != null;
    }

    public void setAuthorizationMethodSettingIsSet(boolean value) {
        if (!value) {
            this.authorizationMethodSetting = null;
        }
    }

    public TableTabInfoSettingTO getTableTabInfoSetting() {
        return this.tableTabInfoSetting;
    }

    public CommonBusinessSettingTO setTableTabInfoSetting(TableTabInfoSettingTO tableTabInfoSetting) {
        this.tableTabInfoSetting = tableTabInfoSetting;
        return this;
    }

    public void unsetTableTabInfoSetting() {
        this.tableTabInfoSetting = null;
    }

    /** Returns true if field tableTabInfoSetting has been assigned a value and false otherwise */
    public boolean isSetTableTabInfoSetting() {
        return this.tableTabInfoSetting != null;
    }

    public void setTableTabInfoSettingIsSet(boolean value) {
        if (!value) {
            this.tableTabInfoSetting = null;
        }
    }

    public TableButtonDisplaySettingTO getTableButtonDisplaySetting() {
        return this.tableButtonDisplaySetting;
    }

    public CommonBusinessSettingTO setTableButtonDisplaySetting(TableButtonDisplaySettingTO tableButtonDisplaySetting) {
        this.tableButtonDisplaySetting = tableButtonDisplaySetting;
        return this;
    }

    public void unsetTableButtonDisplaySetting() {
        this.tableButtonDisplaySetting = null;
    }

    /** Returns true if field tableButtonDisplaySetting has been assigned a value and false otherwise */
    public boolean isSetTableButtonDisplaySetting() {
        return this.tableButtonDisplaySetting != null;
    }

    public void setTableButtonDisplaySettingIsSet(boolean value) {
        if (!value) {
            this.tableButtonDisplaySetting = null;
        }
    }

    public NotStartedSellingDishesSettingTO getNotStartedSellingDishesSetting() {
        return this.notStartedSellingDishesSetting;
    }

    public CommonBusinessSettingTO setNotStartedSellingDishesSetting(NotStartedSellingDishesSettingTO notStartedSellingDishesSetting) {
        this.notStartedSellingDishesSetting = notStartedSellingDishesSetting;
        return this;
    }

    public void unsetNotStartedSellingDishesSetting() {
        this.notStartedSellingDishesSetting = null;
    }

    /** Returns true if field notStartedSellingDishesSetting has been assigned a value and false otherwise */
    public boolean isSetNotStartedSellingDishesSetting() {
        return this.notStartedSellingDishesSetting != null;
    }

    public void setNotStartedSellingDishesSettingIsSet(boolean value) {
        if (!value) {
            this.notStartedSellingDishesSetting = null;
        }
    }

    public AddDishPopUpsSettingTO getAddDishPopUpsSetting() {
        return this.addDishPopUpsSetting;
    }

    public CommonBusinessSettingTO setAddDishPopUpsSetting(AddDishPopUpsSettingTO addDishPopUpsSetting) {
        this.addDishPopUpsSetting = addDishPopUpsSetting;
        return this;
    }

    public void unsetAddDishPopUpsSetting() {
        this.addDishPopUpsSetting = null;
    }

    /** Returns true if field addDishPopUpsSetting has been assigned a value and false otherwise */
    public boolean isSetAddDishPopUpsSetting() {
        return this.addDishPopUpsSetting != null;
    }

    public void setAddDishPopUpsSettingIsSet(boolean value) {
        if (!value) {
            this.addDishPopUpsSetting = null;
        }
    }

    public ExtractLotMoneySettingTO getExtractLotMoneySetting() {
        return this.extractLotMoneySetting;
    }

    public CommonBusinessSettingTO setExtractLotMoneySetting(ExtractLotMoneySettingTO extractLotMoneySetting) {
        this.extractLotMoneySetting = extractLotMoneySetting;
        return this;
    }

    public void unsetExtractLotMoneySetting() {
        this.extractLotMoneySetting = null;
    }

    /** Returns true if field extractLotMoneySetting has been assigned a value and false otherwise */
    public boolean isSetExtractLotMoneySetting() {
        return this.extractLotMoneySetting != null;
    }

    public void setExtractLotMoneySettingIsSet(boolean value) {
        if (!value) {
            this.extractLotMoneySetting = null;
        }
    }

    public OnlyCashChangeSettingTO getOnlyCashChangeSetting() {
        return this.onlyCashChangeSetting;
    }

    public CommonBusinessSettingTO setOnlyCashChangeSetting(OnlyCashChangeSettingTO onlyCashChangeSetting) {
        this.onlyCashChangeSetting = onlyCashChangeSetting;
        return this;
    }

    public void unsetOnlyCashChangeSetting() {
        this.onlyCashChangeSetting = null;
    }

    /** Returns true if field onlyCashChangeSetting has been assigned a value and false otherwise */
    public boolean isSetOnlyCashChangeSetting() {
        return this.onlyCashChangeSetting != null;
    }

    public void setOnlyCashChangeSettingIsSet(boolean value) {
        if (!value) {
            this.onlyCashChangeSetting = null;
        }
    }

    public CouponRefundDishSettingTO getCouponRefundDishSetting() {
        return this.couponRefundDishSetting;
    }

    public CommonBusinessSettingTO setCouponRefundDishSetting(CouponRefundDishSettingTO couponRefundDishSetting) {
        this.couponRefundDishSetting = couponRefundDishSetting;
        return this;
    }

    public void unsetCouponRefundDishSetting() {
        this.couponRefundDishSetting = null;
    }

    /** Returns true if field couponRefundDishSetting has been assigned a value and false otherwise */
    public boolean isSetCouponRefundDishSetting() {
        return this.couponRefundDishSetting != null;
    }

    public void setCouponRefundDishSettingIsSet(boolean value) {
        if (!value) {
            this.couponRefundDishSetting = null;
        }
    }

    public ShpCartShowDiscountsAreaSettingTO getShpCartShowDiscountsAreaSetting() {
        return this.shpCartShowDiscountsAreaSetting;
    }

    public CommonBusinessSettingTO setShpCartShowDiscountsAreaSetting(ShpCartShowDiscountsAreaSettingTO shpCartShowDiscountsAreaSetting) {
        this.shpCartShowDiscountsAreaSetting = shpCartShowDiscountsAreaSetting;
        return this;
    }

    public void unsetShpCartShowDiscountsAreaSetting() {
        this.shpCartShowDiscountsAreaSetting = null;
    }

    /** Returns true if field shpCartShowDiscountsAreaSetting has been assigned a value and false otherwise */
    public boolean isSetShpCartShowDiscountsAreaSetting() {
        return this.shpCartShowDiscountsAreaSetting != null;
    }

    public void setShpCartShowDiscountsAreaSettingIsSet(boolean value) {
        if (!value) {
            this.shpCartShowDiscountsAreaSetting = null;
        }
    }

    public ShpCartShowDiscountsTypeSettingTO getShpCartShowDiscountsTypeSetting() {
        return this.shpCartShowDiscountsTypeSetting;
    }

    public CommonBusinessSettingTO setShpCartShowDiscountsTypeSetting(ShpCartShowDiscountsTypeSettingTO shpCartShowDiscountsTypeSetting) {
        this.shpCartShowDiscountsTypeSetting = shpCartShowDiscountsTypeSetting;
        return this;
    }

    public void unsetShpCartShowDiscountsTypeSetting() {
        this.shpCartShowDiscountsTypeSetting = null;
    }

    /** Returns true if field shpCartShowDiscountsTypeSetting has been assigned a value and false otherwise */
    public boolean isSetShpCartShowDiscountsTypeSetting() {
        return this.shpCartShowDiscountsTypeSetting != null;
    }

    public void setShpCartShowDiscountsTypeSettingIsSet(boolean value) {
        if (!value) {
            this.shpCartShowDiscountsTypeSetting = null;
        }
    }

    public ShpCartShowPromotionSettingTO getShpCartShowPromotionSetting() {
        return this.shpCartShowPromotionSetting;
    }

    public CommonBusinessSettingTO setShpCartShowPromotionSetting(ShpCartShowPromotionSettingTO shpCartShowPromotionSetting) {
        this.shpCartShowPromotionSetting = shpCartShowPromotionSetting;
        return this;
    }

    public void unsetShpCartShowPromotionSetting() {
        this.shpCartShowPromotionSetting = null;
    }

    /** Returns true if field shpCartShowPromotionSetting has been assigned a value and false otherwise */
    public boolean isSetShpCartShowPromotionSetting() {
        return this.shpCartShowPromotionSetting != null;
    }

    public void setShpCartShowPromotionSettingIsSet(boolean value) {
        if (!value) {
            this.shpCartShowPromotionSetting = null;
        }
    }

    public RotaOrderDailyClearingSettingTO getRotaOrderDailyClearingSetting() {
        return this.rotaOrderDailyClearingSetting;
    }

    public CommonBusinessSettingTO setRotaOrderDailyClearingSetting(RotaOrderDailyClearingSettingTO rotaOrderDailyClearingSetting) {
        this.rotaOrderDailyClearingSetting = rotaOrderDailyClearingSetting;
        return this;
    }

    public void unsetRotaOrderDailyClearingSetting() {
        this.rotaOrderDailyClearingSetting = null;
    }

    /** Returns true if field rotaOrderDailyClearingSetting has been assigned a value and false otherwise */
    public boolean isSetRotaOrderDailyClearingSetting() {
        return this.rotaOrderDailyClearingSetting != null;
    }

    public void setRotaOrderDailyClearingSettingIsSet(boolean value) {
        if (!value) {
            this.rotaOrderDailyClearingSetting = null;
        }
    }

    public RotaAutoOpenBoxSettingTO getRotaAutoOpenBoxSetting() {
        return this.rotaAutoOpenBoxSetting;
    }

    public CommonBusinessSettingTO setRotaAutoOpenBoxSetting(RotaAutoOpenBoxSettingTO rotaAutoOpenBoxSetting) {
        this.rotaAutoOpenBoxSetting = rotaAutoOpenBoxSetting;
        return this;
    }

    public void unsetRotaAutoOpenBoxSetting() {
        this.rotaAutoOpenBoxSetting = null;
    }

    /** Returns true if field rotaAutoOpenBoxSetting has been assigned a value and false otherwise */
    public boolean isSetRotaAutoOpenBoxSetting() {
        return this.rotaAutoOpenBoxSetting != null;
    }

    public void setRotaAutoOpenBoxSettingIsSet(boolean value) {
        if (!value) {
            this.rotaAutoOpenBoxSetting = null;
        }
    }

    public ClosedDateAutoClosingTO getClosedDateAutoClosing() {
        return this.closedDateAutoClosing;
    }

    public CommonBusinessSettingTO setClosedDateAutoClosing(ClosedDateAutoClosingTO closedDateAutoClosing) {
        this.closedDateAutoClosing = closedDateAutoClosing;
        return this;
    }

    public void unsetClosedDateAutoClosing() {
        this.closedDateAutoClosing = null;
    }

    /** Returns true if field closedDateAutoClosing has been assigned a value and false otherwise */
    public boolean isSetClosedDateAutoClosing() {
        return this.closedDateAutoClosing != null;
    }

    public void setClosedDateAutoClosingIsSet(boolean value) {
        if (!value) {
            this.closedDateAutoClosing = null;
        }
    }

    public DefaultNumberOfCouponsSettingTO getDefaultNumberOfCouponsSetting() {
        return this.defaultNumberOfCouponsSetting;
    }

    public CommonBusinessSettingTO setDefaultNumberOfCouponsSetting(DefaultNumberOfCouponsSettingTO defaultNumberOfCouponsSetting) {
        this.defaultNumberOfCouponsSetting = defaultNumberOfCouponsSetting;
        return this;
    }

    public void unsetDefaultNumberOfCouponsSetting() {
        this.defaultNumberOfCouponsSetting = null;
    }

    /** Returns true if field defaultNumberOfCouponsSetting has been assigned a value and false otherwise */
    public boolean isSetDefaultNumberOfCouponsSetting() {
        return this.defaultNumberOfCouponsSetting != null;
    }

    public void setDefaultNumberOfCouponsSettingIsSet(boolean value) {
        if (!value) {
            this.defaultNumberOfCouponsSetting = null;
        }
    }

    public MealsCanChangedAfterOrderSettingTO getMealsCanChangedAfterOrderSetting() {
        return this.mealsCanChangedAfterOrderSetting;
    }

    public CommonBusinessSettingTO setMealsCanChangedAfterOrderSetting(MealsCanChangedAfterOrderSettingTO mealsCanChangedAfterOrderSetting) {
        this.mealsCanChangedAfterOrderSetting = mealsCanChangedAfterOrderSetting;
        return this;
    }

    public void unsetMealsCanChangedAfterOrderSetting() {
        this.mealsCanChangedAfterOrderSetting = null;
    }

    /** Returns true if field mealsCanChangedAfterOrderSetting has been assigned a value and false otherwise */
    public boolean isSetMealsCanChangedAfterOrderSetting() {
        return this.mealsCanChangedAfterOrderSetting != null;
    }

    public void setMealsCanChangedAfterOrderSettingIsSet(boolean value) {
        if (!value) {
            this.mealsCanChangedAfterOrderSetting = null;
        }
    }

    public ComboCanChangeDishSettingTO getComboCanChangeDishSetting() {
        return this.comboCanChangeDishSetting;
    }

    public CommonBusinessSettingTO setComboCanChangeDishSetting(ComboCanChangeDishSettingTO comboCanChangeDishSetting) {
        this.comboCanChangeDishSetting = comboCanChangeDishSetting;
        return this;
    }

    public void unsetComboCanChangeDishSetting() {
        this.comboCanChangeDishSetting = null;
    }

    /** Returns true if field comboCanChangeDishSetting has been assigned a value and false otherwise */
    public boolean isSetComboCanChangeDishSetting() {
        return this.comboCanChangeDishSetting != null;
    }

    public void setComboCanChangeDishSettingIsSet(boolean value) {
        if (!value) {
            this.comboCanChangeDishSetting = null;
        }
    }

    public BuffetAutoEnterWeightSettingTO getBuffetAutoEnterWeightSetting() {
        return this.buffetAutoEnterWeightSetting;
    }

    public CommonBusinessSettingTO setBuffetAutoEnterWeightSetting(BuffetAutoEnterWeightSettingTO buffetAutoEnterWeightSetting) {
        this.buffetAutoEnterWeightSetting = buffetAutoEnterWeightSetting;
        return this;
    }

    public void unsetBuffetAutoEnterWeightSetting() {
        this.buffetAutoEnterWeightSetting = null;
    }

    /** Returns true if field buffetAutoEnterWeightSetting has been assigned a value and false otherwise */
    public boolean isSetBuffetAutoEnterWeightSetting() {
        return this.buffetAutoEnterWeightSetting != null;
    }

    public void setBuffetAutoEnterWeightSettingIsSet(boolean value) {
        if (!value) {
            this.buffetAutoEnterWeightSetting = null;
        }
    }

    public ClearWaySettingTO getClearWaySetting() {
        return this.clearWaySetting;
    }

    public CommonBusinessSettingTO setClearWaySetting(ClearWaySettingTO clearWaySetting) {
        this.clearWaySetting = clearWaySetting;
        return this;
    }

    public void unsetClearWaySetting() {
        this.clearWaySetting = null;
    }

    /** Returns true if field clearWaySetting has been assigned a value and false otherwise */
    public boolean isSetClearWaySetting() {
        return this.clearWaySetting != null;
    }

    public void setClearWaySettingIsSet(boolean value) {
        if (!value) {
            this.clearWaySetting = null;
        }
    }

    public CardListHideVipSettingTO getCardListHideVipSetting() {
        return this.cardListHideVipSetting;
    }

    public CommonBusinessSettingTO setCardListHideVipSetting(CardListHideVipSettingTO cardListHideVipSetting) {
        this.cardListHideVipSetting = cardListHideVipSetting;
        return this;
    }

    public void unsetCardListHideVipSetting() {
        this.cardListHideVipSetting = null;
    }

    /** Returns true if field cardListHideVipSetting has been assigned a value and false otherwise */
    public boolean isSetCardListHideVipSetting() {
        return this.cardListHideVipSetting != null;
    }

    public void setCardListHideVipSettingIsSet(boolean value) {
        if (!value) {
            this.cardListHideVipSetting = null;
        }
    }

    public DeviceShowTotalPriceSettingTO getDeviceShowTotalPriceSetting() {
        return this.deviceShowTotalPriceSetting;
    }

    public CommonBusinessSettingTO setDeviceShowTotalPriceSetting(DeviceShowTotalPriceSettingTO deviceShowTotalPriceSetting) {
        this.deviceShowTotalPriceSetting = deviceShowTotalPriceSetting;
        return this;
    }

    public void unsetDeviceShowTotalPriceSetting() {
        this.deviceShowTotalPriceSetting = null;
    }

    /** Returns true if field deviceShowTotalPriceSetting has been assigned a value and false otherwise */
    public boolean isSetDeviceShowTotalPriceSetting() {
        return this.deviceShowTotalPriceSetting != null;
    }

    public void setDeviceShowTotalPriceSettingIsSet(boolean value) {
        if (!value) {
            this.deviceShowTotalPriceSetting = null;
        }
    }

    public UseSideSettingTO getUseSideSetting() {
        return this.useSideSetting;
    }

    public CommonBusinessSettingTO setUseSideSetting(UseSideSettingTO useSideSetting) {
        this.useSideSetting = useSideSetting;
        return this;
    }

    public void unsetUseSideSetting() {
        this.useSideSetting = null;
    }

    /** Returns true if field useSideSetting has been assigned a value and false otherwise */
    public boolean isSetUseSideSetting() {
        return this.useSideSetting != null;
    }

    public void setUseSideSettingIsSet(boolean value) {
        if (!value) {
            this.useSideSetting = null;
        }
    }

    public PrintConsumeOrderSettingTO getPrintConsumeOrderSetting() {
        return this.printConsumeOrderSetting;
    }

    public CommonBusinessSettingTO setPrintConsumeOrderSetting(PrintConsumeOrderSettingTO printConsumeOrderSetting) {
        this.printConsumeOrderSetting = printConsumeOrderSetting;
        return this;
    }

    public void unsetPrintConsumeOrderSetting() {
        this.printConsumeOrderSetting = null;
    }

    /** Returns true if field printConsumeOrderSetting has been assigned a value and false otherwise */
    public boolean isSetPrintConsumeOrderSetting() {
        return this.printConsumeOrderSetting != null;
    }

    public void setPrintConsumeOrderSettingIsSet(boolean value) {
        if (!value) {
            this.printConsumeOrderSetting = null;
        }
    }

    public MethodSwitchSettingTO getMethodSwitchSetting() {
        return this.methodSwitchSetting;
    }

    public CommonBusinessSettingTO setMethodSwitchSetting(MethodSwitchSettingTO methodSwitchSetting) {
        this.methodSwitchSetting = methodSwitchSetting;
        return this;
    }

    public void unsetMethodSwitchSetting() {
        this.methodSwitchSetting = null;
    }

    /** Returns true if field methodSwitchSetting has been assigned a value and false otherwise */
    public boolean isSetMethodSwitchSetting() {
        return this.methodSwitchSetting != null;
    }

    public void setMethodSwitchSettingIsSet(boolean value) {
        if (!value) {
            this.methodSwitchSetting = null;
        }
    }

    public ValidityManageSettingTO getValidityManageSetting() {
        return this.validityManageSetting;
    }

    public CommonBusinessSettingTO setValidityManageSetting(ValidityManageSettingTO validityManageSetting) {
        this.validityManageSetting = validityManageSetting;
        return this;
    }

    public void unsetValidityManageSetting() {
        this.validityManageSetting = null;
    }

    /** Returns true if field validityManageSetting has been assigned a value and false otherwise */
    public boolean isSetValidityManageSetting() {
        return this.validityManageSetting != null;
    }

    public void setValidityManageSettingIsSet(boolean value) {
        if (!value) {
            this.validityManageSetting = null;
        }
    }

    public MealCardSizeSettingTO getMealCardSizeSetting() {
        return this.mealCardSizeSetting;
    }

    public CommonBusinessSettingTO setMealCardSizeSetting(MealCardSizeSettingTO mealCardSizeSetting) {
        this.mealCardSizeSetting = mealCardSizeSetting;
        return this;
    }

    public void unsetMealCardSizeSetting() {
        this.mealCardSizeSetting = null;
    }

    /** Returns true if field mealCardSizeSetting has been assigned a value and false otherwise */
    public boolean isSetMealCardSizeSetting() {
        return this.mealCardSizeSetting != null;
    }

    public void setMealCardSizeSettingIsSet(boolean value) {
        if (!value) {
            this.mealCardSizeSetting = null;
        }
    }

    public UseOrderTagSettingTO getUseOrderTagSetting() {
        return this.useOrderTagSetting;
    }

    public CommonBusinessSettingTO setUseOrderTagSetting(UseOrderTagSettingTO useOrderTagSetting) {
        this.useOrderTagSetting = useOrderTagSetting;
        return this;
    }

    public void unsetUseOrderTagSetting() {
        this.useOrderTagSetting = null;
    }

    /** Returns true if field useOrderTagSetting has been assigned a value and false otherwise */
    public boolean isSetUseOrderTagSetting() {
        return this.useOrderTagSetting != null;
    }

    public void setUseOrderTagSettingIsSet(boolean value) {
        if (!value) {
            this.useOrderTagSetting = null;
        }
    }

    public UseServiceFeeSettingTO getUseServiceFeeSetting() {
        return this.useServiceFeeSetting;
    }

    public CommonBusinessSettingTO setUseServiceFeeSetting(UseServiceFeeSettingTO useServiceFeeSetting) {
        this.useServiceFeeSetting = useServiceFeeSetting;
        return this;
    }

    public void unsetUseServiceFeeSetting() {
        this.useServiceFeeSetting = null;
    }

    /** Returns true if field useServiceFeeSetting has been assigned a value and false otherwise */
    public boolean isSetUseServiceFeeSetting() {
        return this.useServiceFeeSetting != null;
    }

    public void setUseServiceFeeSettingIsSet(boolean value) {
        if (!value) {
            this.useServiceFeeSetting = null;
        }
    }

    public UseDeductSettingTO getUseDeductSetting() {
        return this.useDeductSetting;
    }

    public CommonBusinessSettingTO setUseDeductSetting(UseDeductSettingTO useDeductSetting) {
        this.useDeductSetting = useDeductSetting;
        return this;
    }

    public void unsetUseDeductSetting() {
        this.useDeductSetting = null;
    }

    /** Returns true if field useDeductSetting has been assigned a value and false otherwise */
    public boolean isSetUseDeductSetting() {
        return this.useDeductSetting != null;
    }

    public void setUseDeductSettingIsSet(boolean value) {
        if (!value) {
            this.useDeductSetting = null;
        }
    }

    public DinerOrderNotPrintedByDefaultSettingTO getDinerOrderNotPrintedByDefaultSetting() {
        return this.dinerOrderNotPrintedByDefaultSetting;
    }

    public CommonBusinessSettingTO setDinerOrderNotPrintedByDefaultSetting(DinerOrderNotPrintedByDefaultSettingTO dinerOrderNotPrintedByDefaultSetting) {
        this.dinerOrderNotPrintedByDefaultSetting = dinerOrderNotPrintedByDefaultSetting;
        return this;
    }

    public void unsetDinerOrderNotPrintedByDefaultSetting() {
        this.dinerOrderNotPrintedByDefaultSetting = null;
    }

    /** Returns true if field dinerOrderNotPrintedByDefaultSetting has been assigned a value and false otherwise */
    public boolean isSetDinerOrderNotPrintedByDefaultSetting() {
        return this.dinerOrderNotPrintedByDefaultSetting != null;
    }

    public void setDinerOrderNotPrintedByDefaultSettingIsSet(boolean value) {
        if (!value) {
            this.dinerOrderNotPrintedByDefaultSetting = null;
        }
    }

    public DishesSupportChannelSellOutSettingTO getDishesSupportChannelSellOutSetting() {
        return this.dishesSupportChannelSellOutSetting;
    }

    public CommonBusinessSettingTO setDishesSupportChannelSellOutSetting(DishesSupportChannelSellOutSettingTO dishesSupportChannelSellOutSetting) {
        this.dishesSupportChannelSellOutSetting = dishesSupportChannelSellOutSetting;
        return this;
    }

    public void unsetDishesSupportChannelSellOutSetting() {
        this.dishesSupportChannelSellOutSetting = null;
    }

    /** Returns true if field dishesSupportChannelSellOutSetting has been assigned a value and false otherwise */
    public boolean isSetDishesSupportChannelSellOutSetting() {
        return this.dishesSupportChannelSellOutSetting != null;
    }

    public void setDishesSupportChannelSellOutSettingIsSet(boolean value) {
        if (!value) {
            this.dishesSupportChannelSellOutSetting = null;
        }
    }

    public SupportSellingSettingTO getSupportSellingSetting() {
        return this.supportSellingSetting;
    }

    public CommonBusinessSettingTO setSupportSellingSetting(SupportSellingSettingTO supportSellingSetting) {
        this.supportSellingSetting = supportSellingSetting;
        return this;
    }

    public void unsetSupportSellingSetting() {
        this.supportSellingSetting = null;
    }

    /** Returns true if field supportSellingSetting has been assigned a value and false otherwise */
    public boolean isSetSupportSellingSetting() {
        return this.supportSellingSetting != null;
    }

    public void setSupportSellingSettingIsSet(boolean value) {
        if (!value) {
            this.supportSellingSetting = null;
        }
    }

    public DepositUseManyTimesSettingTO getDepositUseManyTimesSetting() {
        return this.depositUseManyTimesSetting;
    }

    public CommonBusinessSettingTO setDepositUseManyTimesSetting(DepositUseManyTimesSettingTO depositUseManyTimesSetting) {
        this.depositUseManyTimesSetting = depositUseManyTimesSetting;
        return this;
    }

    public void unsetDepositUseManyTimesSetting() {
        this.depositUseManyTimesSetting = null;
    }

    /** Returns true if field depositUseManyTimesSetting has been assigned a value and false otherwise */
    public boolean isSetDepositUseManyTimesSetting() {
        return this.depositUseManyTimesSetting != null;
    }

    public void setDepositUseManyTimesSettingIsSet(boolean value) {
        if (!value) {
            this.depositUseManyTimesSetting = null;
        }
    }

    public CameraScanPaySettingTO getCameraScanPaySetting() {
        return this.cameraScanPaySetting;
    }

    public CommonBusinessSettingTO setCameraScanPaySetting(CameraScanPaySettingTO cameraScanPaySetting) {
        this.cameraScanPaySetting = cameraScanPaySetting;
        return this;
    }

    public void unsetCameraScanPaySetting() {
        this.cameraScanPaySetting = null;
    }

    /** Returns true if field cameraScanPaySetting has been assigned a value and false otherwise */
    public boolean isSetCameraScanPaySetting() {
        return this.cameraScanPaySetting != null;
    }

    public void setCameraScanPaySettingIsSet(boolean value) {
        if (!value) {
            this.cameraScanPaySetting = null;
        }
    }

    public ValidityUpcomingExpirationSettingTO getValidityUpcomingExpirationSetting() {
        return this.validityUpcomingExpirationSetting;
    }

    public CommonBusinessSettingTO setValidityUpcomingExpirationSetting(ValidityUpcomingExpirationSettingTO validityUpcomingExpirationSetting) {
        this.validityUpcomingExpirationSetting = validityUpcomingExpirationSetting;
        return this;
    }

    public void unsetValidityUpcomingExpirationSetting() {
        this.validityUpcomingExpirationSetting = null;
    }

    /** Returns true if field validityUpcomingExpirationSetting has been assigned a value and false otherwise */
    public boolean isSetValidityUpcomingExpirationSetting() {
        return this.validityUpcomingExpirationSetting != null;
    }

    public void setValidityUpcomingExpirationSettingIsSet(boolean value) {
        if (!value) {
            this.validityUpcomingExpirationSetting = null;
        }
    }

    public ValidityExpiredSettingTO getValidityExpiredSetting() {
        return this.validityExpiredSetting;
    }

    public CommonBusinessSettingTO setValidityExpiredSetting(ValidityExpiredSettingTO validityExpiredSetting) {
        this.validityExpiredSetting = validityExpiredSetting;
        return this;
    }

    public void unsetValidityExpiredSetting() {
        this.validityExpiredSetting = null;
    }

    /** Returns true if field validityExpiredSetting has been assigned a value and false otherwise */
    public boolean isSetValidityExpiredSetting() {
        return this.validityExpiredSetting != null;
    }

    public void setValidityExpiredSettingIsSet(boolean value) {
        if (!value) {
            this.validityExpiredSetting = null;
        }
    }

    public CommonTableQuickNumberSettingTO getCommonTableQuickNumberSetting() {
        return this.commonTableQuickNumberSetting;
    }

    public CommonBusinessSettingTO setCommonTableQuickNumberSetting(CommonTableQuickNumberSettingTO commonTableQuickNumberSetting) {
        this.commonTableQuickNumberSetting = commonTableQuickNumberSetting;
        return this;
    }

    public void unsetCommonTableQuickNumberSetting() {
        this.commonTableQuickNumberSetting = null;
    }

    /** Returns true if field commonTableQuickNumberSetting has been assigned a value and false otherwise */
    public boolean isSetCommonTableQuickNumberSetting() {
        return this.commonTableQuickNumberSetting != null;
    }

    public void setCommonTableQuickNumberSettingIsSet(boolean value) {
        if (!value) {
            this.commonTableQuickNumberSetting = null;
        }
    }

    public OrderNotPlacedTipsSettingTO getOrderNotPlacedTipsSetting() {
        return this.orderNotPlacedTipsSetting;
    }

    public CommonBusinessSettingTO setOrderNotPlacedTipsSetting(OrderNotPlacedTipsSettingTO orderNotPlacedTipsSetting) {
        this.orderNotPlacedTipsSetting = orderNotPlacedTipsSetting;
        return this;
    }

    public void unsetOrderNotPlacedTipsSetting() {
        this.orderNotPlacedTipsSetting = null;
    }

    /** Returns true if field orderNotPlacedTipsSetting has been assigned a value and false otherwise */
    public boolean isSetOrderNotPlacedTipsSetting() {
        return this.orderNotPlacedTipsSetting != null;
    }

    public void setOrderNotPlacedTipsSettingIsSet(boolean value) {
        if (!value) {
            this.orderNotPlacedTipsSetting = null;
        }
    }

    public SupportMemberPriceSettingTO getSupportMemberPriceSetting() {
        return this.supportMemberPriceSetting;
    }

    public CommonBusinessSettingTO setSupportMemberPriceSetting(SupportMemberPriceSettingTO supportMemberPriceSetting) {
        this.supportMemberPriceSetting = supportMemberPriceSetting;
        return this;
    }

    public void unsetSupportMemberPriceSetting() {
        this.supportMemberPriceSetting = null;
    }

    /** Returns true if field supportMemberPriceSetting has been assigned a value and false otherwise */
    public boolean isSetSupportMemberPriceSetting() {
        return this.supportMemberPriceSetting != null;
    }

    public void setSupportMemberPriceSettingIsSet(boolean value) {
        if (!value) {
            this.supportMemberPriceSetting = null;
        }
    }

    public OrderAutoCompletedSettingTO getOrderAutoCompletedSetting() {
        return this.orderAutoCompletedSetting;
    }

    public CommonBusinessSettingTO setOrderAutoCompletedSetting(OrderAutoCompletedSettingTO orderAutoCompletedSetting) {
        this.orderAutoCompletedSetting = orderAutoCompletedSetting;
        return this;
    }

    public void unsetOrderAutoCompletedSetting() {
        this.orderAutoCompletedSetting = null;
    }

    /** Returns true if field orderAutoCompletedSetting has been assigned a value and false otherwise */
    public boolean isSetOrderAutoCompletedSetting() {
        return this.orderAutoCompletedSetting != null;
    }

    public void setOrderAutoCompletedSettingIsSet(boolean value) {
        if (!value) {
            this.orderAutoCompletedSetting = null;
        }
    }

    public OrderRefundTimeLimitSettingTO getOrderRefundTimeLimitSetting() {
        return this.orderRefundTimeLimitSetting;
    }

    public CommonBusinessSettingTO setOrderRefundTimeLimitSetting(OrderRefundTimeLimitSettingTO orderRefundTimeLimitSetting) {
        this.orderRefundTimeLimitSetting = orderRefundTimeLimitSetting;
        return this;
    }

    public void unsetOrderRefundTimeLimitSetting() {
        this.orderRefundTimeLimitSetting = null;
    }

    /** Returns true if field orderRefundTimeLimitSetting has been assigned a value and false otherwise */
    public boolean isSetOrderRefundTimeLimitSetting() {
        return this.orderRefundTimeLimitSetting != null;
    }

    public void setOrderRefundTimeLimitSettingIsSet(boolean value) {
        if (!value) {
            this.orderRefundTimeLimitSetting = null;
        }
    }

    public VerifyPrintPettyCashSettingTO getVerifyPrintPettyCashSetting() {
        return this.verifyPrintPettyCashSetting;
    }

    public CommonBusinessSettingTO setVerifyPrintPettyCashSetting(VerifyPrintPettyCashSettingTO verifyPrintPettyCashSetting) {
        this.verifyPrintPettyCashSetting = verifyPrintPettyCashSetting;
        return this;
    }

    public void unsetVerifyPrintPettyCashSetting() {
        this.verifyPrintPettyCashSetting = null;
    }

    /** Returns true if field verifyPrintPettyCashSetting has been assigned a value and false otherwise */
    public boolean isSetVerifyPrintPettyCashSetting() {
        return this.verifyPrintPettyCashSetting != null;
    }

    public void setVerifyPrintPettyCashSettingIsSet(boolean value) {
        if (!value) {
            this.verifyPrintPettyCashSetting = null;
        }
    }

    public OrderBusinessDayStandardSettingTO getOrderBusinessDayStandardSetting() {
        return this.orderBusinessDayStandardSetting;
    }

    public CommonBusinessSettingTO setOrderBusinessDayStandardSetting(OrderBusinessDayStandardSettingTO orderBusinessDayStandardSetting) {
        this.orderBusinessDayStandardSetting = orderBusinessDayStandardSetting;
        return this;
    }

    public void unsetOrderBusinessDayStandardSetting() {
        this.orderBusinessDayStandardSetting = null;
    }

    /** Returns true if field orderBusinessDayStandardSetting has been assigned a value and false otherwise */
    public boolean isSetOrderBusinessDayStandardSetting() {
        return this.orderBusinessDayStandardSetting != null;
    }

    public void setOrderBusinessDayStandardSettingIsSet(boolean value) {
        if (!value) {
            this.orderBusinessDayStandardSetting = null;
        }
    }

    public DishMultiChannelManageSettingTO getDishMultiChannelManageSetting() {
        return this.dishMultiChannelManageSetting;
    }

    public CommonBusinessSettingTO setDishMultiChannelManageSetting(DishMultiChannelManageSettingTO dishMultiChannelManageSetting) {
        this.dishMultiChannelManageSetting = dishMultiChannelManageSetting;
        return this;
    }

    public void unsetDishMultiChannelManageSetting() {
        this.dishMultiChannelManageSetting = null;
    }

    /** Returns true if field dishMultiChannelManageSetting has been assigned a value and false otherwise */
    public boolean isSetDishMultiChannelManageSetting() {
        return this.dishMultiChannelManageSetting != null;
    }

    public void setDishMultiChannelManageSettingIsSet(boolean value) {
        if (!value) {
            this.dishMultiChannelManageSetting = null;
        }
    }

    public PartialPackageAutoSelectSettingTO getPartialPackageAutoSelectSetting() {
        return this.partialPackageAutoSelectSetting;
    }

    public CommonBusinessSettingTO setPartialPackageAutoSelectSetting(PartialPackageAutoSelectSettingTO partialPackageAutoSelectSetting) {
        this.partialPackageAutoSelectSetting = partialPackageAutoSelectSetting;
        return this;
    }

    public void unsetPartialPackageAutoSelectSetting() {
        this.partialPackageAutoSelectSetting = null;
    }

    /** Returns true if field partialPackageAutoSelectSetting has been assigned a value and false otherwise */
    public boolean isSetPartialPackageAutoSelectSetting() {
        return this.partialPackageAutoSelectSetting != null;
    }

    public void setPartialPackageAutoSelectSettingIsSet(boolean value) {
        if (!value) {
            this.partialPackageAutoSelectSetting = null;
        }
    }

    public AllowSecondWeightSettingTO getAllowSecondWeightSetting() {
        return this.allowSecondWeightSetting;
    }

    public CommonBusinessSettingTO setAllowSecondWeightSetting(AllowSecondWeightSettingTO allowSecondWeightSetting) {
        this.allowSecondWeightSetting = allowSecondWeightSetting;
        return this;
    }

    public void unsetAllowSecondWeightSetting() {
        this.allowSecondWeightSetting = null;
    }

    /** Returns true if field allowSecondWeightSetting has been assigned a value and false otherwise */
    public boolean isSetAllowSecondWeightSetting() {
        return this.allowSecondWeightSetting != null;
    }

    public void setAllowSecondWeightSettingIsSet(boolean value) {
        if (!value) {
            this.allowSecondWeightSetting = null;
        }
    }

    public CancelVoucherDeleteDishSettingTO getCancelVoucherDeleteDishSetting() {
        return this.cancelVoucherDeleteDishSetting;
    }

    public CommonBusinessSettingTO setCancelVoucherDeleteDishSetting(CancelVoucherDeleteDishSettingTO cancelVoucherDeleteDishSetting) {
        this.cancelVoucherDeleteDishSetting = cancelVoucherDeleteDishSetting;
        return this;
    }

    public void unsetCancelVoucherDeleteDishSetting() {
        this.cancelVoucherDeleteDishSetting = null;
    }

    /** Returns true if field cancelVoucherDeleteDishSetting has been assigned a value and false otherwise */
    public boolean isSetCancelVoucherDeleteDishSetting() {
        return this.cancelVoucherDeleteDishSetting != null;
    }

    public void setCancelVoucherDeleteDishSettingIsSet(boolean value) {
        if (!value) {
            this.cancelVoucherDeleteDishSetting = null;
        }
    }

    public DishCategoryMultiChannelSettingTO getDishCategoryMultiChannelSetting() {
        return this.dishCategoryMultiChannelSetting;
    }

    public CommonBusinessSettingTO setDishCategoryMultiChannelSetting(DishCategoryMultiChannelSettingTO dishCategoryMultiChannelSetting) {
        this.dishCategoryMultiChannelSetting = dishCategoryMultiChannelSetting;
        return this;
    }

    public void unsetDishCategoryMultiChannelSetting() {
        this.dishCategoryMultiChannelSetting = null;
    }

    /** Returns true if field dishCategoryMultiChannelSetting has been assigned a value and false otherwise */
    public boolean isSetDishCategoryMultiChannelSetting() {
        return this.dishCategoryMultiChannelSetting != null;
    }

    public void setDishCategoryMultiChannelSettingIsSet(boolean value) {
        if (!value) {
            this.dishCategoryMultiChannelSetting = null;
        }
    }

    public DishChannelDifferenceSettingTO getDishChannelDifferenceSetting() {
        return this.dishChannelDifferenceSetting;
    }

    public CommonBusinessSettingTO setDishChannelDifferenceSetting(DishChannelDifferenceSettingTO dishChannelDifferenceSetting) {
        this.dishChannelDifferenceSetting = dishChannelDifferenceSetting;
        return this;
    }

    public void unsetDishChannelDifferenceSetting() {
        this.dishChannelDifferenceSetting = null;
    }

    /** Returns true if field dishChannelDifferenceSetting has been assigned a value and false otherwise */
    public boolean isSetDishChannelDifferenceSetting() {
        return this.dishChannelDifferenceSetting != null;
    }

    public void setDishChannelDifferenceSettingIsSet(boolean value) {
        if (!value) {
            this.dishChannelDifferenceSetting = null;
        }
    }

    public ExtendCommonBusinessSettingTO getExtendCommonBusinessSetting() {
        return this.extendCommonBusinessSetting;
    }

    public CommonBusinessSettingTO setExtendCommonBusinessSetting(ExtendCommonBusinessSettingTO extendCommonBusinessSetting) {
        this.extendCommonBusinessSetting = extendCommonBusinessSetting;
        return this;
    }

    public void unsetExtendCommonBusinessSetting() {
        this.extendCommonBusinessSetting = null;
    }

    /** Returns true if field extendCommonBusinessSetting has been assigned a value and false otherwise */
    public boolean isSetExtendCommonBusinessSetting() {
        return this.extendCommonBusinessSetting != null;
    }

    public void setExtendCommonBusinessSettingIsSet(boolean value) {
        if (!value) {
            this.extendCommonBusinessSetting = null;
        }
    }
    public CashierSupportByActivitySettingTO getCashierSupportByActivitySetting() {
        return this.cashierSupportByActivitySetting;
    }

    public CommonBusinessSettingTO setCashierSupportByActivitySetting(CashierSupportByActivitySettingTO cashierSupportByActivitySetting) {
        this.cashierSupportByActivitySetting = cashierSupportByActivitySetting;
        return this;
    }

    public void unsetCashierSupportByActivitySetting() {
        this.cashierSupportByActivitySetting = null;
    }

    /** Returns true if field cashierSupportByActivitySetting has been assigned a value and false otherwise */
    public boolean isSetCashierSupportByActivitySetting() {
        return this.cashierSupportByActivitySetting != null;
    }

    public void setCashierSupportByActivitySettingIsSet(boolean value) {
        if (!value) {
            this.cashierSupportByActivitySetting = null;
        }
    }

    public GrouponVerifCardDftNumSettingTO getGrouponVerifCardDftNumSetting() {
        return this.grouponVerifCardDftNumSetting;
    }

    public CommonBusinessSettingTO setGrouponVerifCardDftNumSetting(GrouponVerifCardDftNumSettingTO grouponVerifCardDftNumSetting) {
        this.grouponVerifCardDftNumSetting = grouponVerifCardDftNumSetting;
        return this;
    }

    public void unsetGrouponVerifCardDftNumSetting() {
        this.grouponVerifCardDftNumSetting = null;
    }

    /** Returns true if field grouponVerifCardDftNumSetting has been assigned a value and false otherwise */
    public boolean isSetGrouponVerifCardDftNumSetting() {
        return this.grouponVerifCardDftNumSetting != null;
    }

    public void setGrouponVerifCardDftNumSettingIsSet(boolean value) {
        if (!value) {
            this.grouponVerifCardDftNumSetting = null;
        }
    }

    public GrouponVerifPackageDftNumSettingTO getGrouponVerifPackageDftNumSetting() {
        return this.grouponVerifPackageDftNumSetting;
    }

    public CommonBusinessSettingTO setGrouponVerifPackageDftNumSetting(GrouponVerifPackageDftNumSettingTO grouponVerifPackageDftNumSetting) {
        this.grouponVerifPackageDftNumSetting = grouponVerifPackageDftNumSetting;
        return this;
    }

    public void unsetGrouponVerifPackageDftNumSetting() {
        this.grouponVerifPackageDftNumSetting = null;
    }

    /** Returns true if field grouponVerifPackageDftNumSetting has been assigned a value and false otherwise */
    public boolean isSetGrouponVerifPackageDftNumSetting() {
        return this.grouponVerifPackageDftNumSetting != null;
    }

    public void setGrouponVerifPackageDftNumSettingIsSet(boolean value) {
        if (!value) {
            this.grouponVerifPackageDftNumSetting = null;
        }
    }

    public MealCardNumberNotEnteredReminderSettingTO getMealCardNumberNotEnteredReminderSetting() {
        return this.mealCardNumberNotEnteredReminderSetting;
    }

    public CommonBusinessSettingTO setMealCardNumberNotEnteredReminderSetting(MealCardNumberNotEnteredReminderSettingTO mealCardNumberNotEnteredReminderSetting) {
        this.mealCardNumberNotEnteredReminderSetting = mealCardNumberNotEnteredReminderSetting;
        return this;
    }

    public void unsetMealCardNumberNotEnteredReminderSetting() {
        this.mealCardNumberNotEnteredReminderSetting = null;
    }

    /** Returns true if field mealCardNumberNotEnteredReminderSetting has been assigned a value and false otherwise */
    public boolean isSetMealCardNumberNotEnteredReminderSetting() {
        return this.mealCardNumberNotEnteredReminderSetting != null;
    }

    public void setMealCardNumberNotEnteredReminderSettingIsSet(boolean value) {
        if (!value) {
            this.mealCardNumberNotEnteredReminderSetting = null;
        }
    }

    public NewDishSettingTO getNewDishSetting() {
        return this.newDishSetting;
    }

    public CommonBusinessSettingTO setNewDishSetting(NewDishSettingTO newDishSetting) {
        this.newDishSetting = newDishSetting;
        return this;
    }

    public void unsetNewDishSetting() {
        this.newDishSetting = null;
    }

    /** Returns true if field newDishSetting has been assigned a value and false otherwise */
    public boolean isSetNewDishSetting() {
        return this.newDishSetting != null;
    }

    public void setNewDishSettingIsSet(boolean value) {
        if (!value) {
            this.newDishSetting = null;
        }
    }

    public OfflineBusinessSettingTO getOfflineBusinessSetting() {
        return this.offlineBusinessSetting;
    }

    public CommonBusinessSettingTO setOfflineBusinessSetting(OfflineBusinessSettingTO offlineBusinessSetting) {
        this.offlineBusinessSetting = offlineBusinessSetting;
        return this;
    }

    public void unsetOfflineBusinessSetting() {
        this.offlineBusinessSetting = null;
    }

    /** Returns true if field offlineBusinessSetting has been assigned a value and false otherwise */
    public boolean isSetOfflineBusinessSetting() {
        return this.offlineBusinessSetting != null;
    }

    public void setOfflineBusinessSettingIsSet(boolean value) {
        if (!value) {
            this.offlineBusinessSetting = null;
        }
    }

    public OfflineElectronicInvoiceSettingTO getOfflineElectronicInvoiceSetting() {
        return this.offlineElectronicInvoiceSetting;
    }

    public CommonBusinessSettingTO setOfflineElectronicInvoiceSetting(OfflineElectronicInvoiceSettingTO offlineElectronicInvoiceSetting) {
        this.offlineElectronicInvoiceSetting = offlineElectronicInvoiceSetting;
        return this;
    }

    public void unsetOfflineElectronicInvoiceSetting() {
        this.offlineElectronicInvoiceSetting = null;
    }

    /** Returns true if field offlineElectronicInvoiceSetting has been assigned a value and false otherwise */
    public boolean isSetOfflineElectronicInvoiceSetting() {
        return this.offlineElectronicInvoiceSetting != null;
    }

    public void setOfflineElectronicInvoiceSettingIsSet(boolean value) {
        if (!value) {
            this.offlineElectronicInvoiceSetting = null;
        }
    }

    public OfflineScanPayMethodSettingTO getOfflineScanPayMethodSetting() {
        return this.offlineScanPayMethodSetting;
    }

    public CommonBusinessSettingTO setOfflineScanPayMethodSetting(OfflineScanPayMethodSettingTO offlineScanPayMethodSetting) {
        this.offlineScanPayMethodSetting = offlineScanPayMethodSetting;
        return this;
    }

    public void unsetOfflineScanPayMethodSetting() {
        this.offlineScanPayMethodSetting = null;
    }

    /** Returns true if field offlineScanPayMethodSetting has been assigned a value and false otherwise */
    public boolean isSetOfflineScanPayMethodSetting() {
        return this.offlineScanPayMethodSetting != null;
    }

    public void setOfflineScanPayMethodSettingIsSet(boolean value) {
        if (!value) {
            this.offlineScanPayMethodSetting = null;
        }
    }

    public OfflineScanPaySettingTO getOfflineScanPaySetting() {
        return this.offlineScanPaySetting;
    }

    public CommonBusinessSettingTO setOfflineScanPaySetting(OfflineScanPaySettingTO offlineScanPaySetting) {
        this.offlineScanPaySetting = offlineScanPaySetting;
        return this;
    }

    public void unsetOfflineScanPaySetting() {
        this.offlineScanPaySetting = null;
    }

    /** Returns true if field offlineScanPaySetting has been assigned a value and false otherwise */
    public boolean isSetOfflineScanPaySetting() {
        return this.offlineScanPaySetting != null;
    }

    public void setOfflineScanPaySettingIsSet(boolean value) {
        if (!value) {
            this.offlineScanPaySetting = null;
        }
    }

    public OpenTableWithDefaultNumOfPeopleSettingTO getOpenTableWithDefaultNumOfPeopleSetting() {
        return this.openTableWithDefaultNumOfPeopleSetting;
    }

    public CommonBusinessSettingTO setOpenTableWithDefaultNumOfPeopleSetting(OpenTableWithDefaultNumOfPeopleSettingTO openTableWithDefaultNumOfPeopleSetting) {
        this.openTableWithDefaultNumOfPeopleSetting = openTableWithDefaultNumOfPeopleSetting;
        return this;
    }

    public void unsetOpenTableWithDefaultNumOfPeopleSetting() {
        this.openTableWithDefaultNumOfPeopleSetting = null;
    }

    /** Returns true if field openTableWithDefaultNumOfPeopleSetting has been assigned a value and false otherwise */
    public boolean isSetOpenTableWithDefaultNumOfPeopleSetting() {
        return this.openTableWithDefaultNumOfPeopleSetting != null;
    }

    public void setOpenTableWithDefaultNumOfPeopleSettingIsSet(boolean value) {
        if (!value) {
            this.openTableWithDefaultNumOfPeopleSetting = null;
        }
    }

    public OrderCancellationModeSettingTO getOrderCancellationModeSetting() {
        return this.orderCancellationModeSetting;
    }

    public CommonBusinessSettingTO setOrderCancellationModeSetting(OrderCancellationModeSettingTO orderCancellationModeSetting) {
        this.orderCancellationModeSetting = orderCancellationModeSetting;
        return this;
    }

    public void unsetOrderCancellationModeSetting() {
        this.orderCancellationModeSetting = null;
    }

    /** Returns true if field orderCancellationModeSetting has been assigned a value and false otherwise */
    public boolean isSetOrderCancellationModeSetting() {
        return this.orderCancellationModeSetting != null;
    }

    public void setOrderCancellationModeSettingIsSet(boolean value) {
        if (!value) {
            this.orderCancellationModeSetting = null;
        }
    }

    public PageDisplaysCommonDishSettingTO getPageDisplaysCommonDishSetting() {
        return this.pageDisplaysCommonDishSetting;
    }

    public CommonBusinessSettingTO setPageDisplaysCommonDishSetting(PageDisplaysCommonDishSettingTO pageDisplaysCommonDishSetting) {
        this.pageDisplaysCommonDishSetting = pageDisplaysCommonDishSetting;
        return this;
    }

    public void unsetPageDisplaysCommonDishSetting() {
        this.pageDisplaysCommonDishSetting = null;
    }

    /** Returns true if field pageDisplaysCommonDishSetting has been assigned a value and false otherwise */
    public boolean isSetPageDisplaysCommonDishSetting() {
        return this.pageDisplaysCommonDishSetting != null;
    }

    public void setPageDisplaysCommonDishSettingIsSet(boolean value) {
        if (!value) {
            this.pageDisplaysCommonDishSetting = null;
        }
    }

    public QrCodeFastPaymentSettingTO getQrCodeFastPaymentSetting() {
        return this.qrCodeFastPaymentSetting;
    }

    public CommonBusinessSettingTO setQrCodeFastPaymentSetting(QrCodeFastPaymentSettingTO qrCodeFastPaymentSetting) {
        this.qrCodeFastPaymentSetting = qrCodeFastPaymentSetting;
        return this;
    }

    public void unsetQrCodeFastPaymentSetting() {
        this.qrCodeFastPaymentSetting = null;
    }

    /** Returns true if field qrCodeFastPaymentSetting has been assigned a value and false otherwise */
    public boolean isSetQrCodeFastPaymentSetting() {
        return this.qrCodeFastPaymentSetting != null;
    }

    public void setQrCodeFastPaymentSettingIsSet(boolean value) {
        if (!value) {
            this.qrCodeFastPaymentSetting = null;
        }
    }

    public ScanToVerificationFirstSettingTO getScanToVerificationFirstSetting() {
        return this.scanToVerificationFirstSetting;
    }

    public CommonBusinessSettingTO setScanToVerificationFirstSetting(ScanToVerificationFirstSettingTO scanToVerificationFirstSetting) {
        this.scanToVerificationFirstSetting = scanToVerificationFirstSetting;
        return this;
    }

    public void unsetScanToVerificationFirstSetting() {
        this.scanToVerificationFirstSetting = null;
    }

    /** Returns true if field scanToVerificationFirstSetting has been assigned a value and false otherwise */
    public boolean isSetScanToVerificationFirstSetting() {
        return this.scanToVerificationFirstSetting != null;
    }

    public void setScanToVerificationFirstSettingIsSet(boolean value) {
        if (!value) {
            this.scanToVerificationFirstSetting = null;
        }
    }

    public SettleMethodCashBoxSettingTO getSettleMethodCashBoxSetting() {
        return this.settleMethodCashBoxSetting;
    }

    public CommonBusinessSettingTO setSettleMethodCashBoxSetting(SettleMethodCashBoxSettingTO settleMethodCashBoxSetting) {
        this.settleMethodCashBoxSetting = settleMethodCashBoxSetting;
        return this;
    }

    public void unsetSettleMethodCashBoxSetting() {
        this.settleMethodCashBoxSetting = null;
    }

    /** Returns true if field settleMethodCashBoxSetting has been assigned a value and false otherwise */
    public boolean isSetSettleMethodCashBoxSetting() {
        return this.settleMethodCashBoxSetting != null;
    }

    public void setSettleMethodCashBoxSettingIsSet(boolean value) {
        if (!value) {
            this.settleMethodCashBoxSetting = null;
        }
    }

    public SupportManualInputCountSettingTO getSupportManualInputCountSetting() {
        return this.supportManualInputCountSetting;
    }

    public CommonBusinessSettingTO setSupportManualInputCountSetting(SupportManualInputCountSettingTO supportManualInputCountSetting) {
        this.supportManualInputCountSetting = supportManualInputCountSetting;
        return this;
    }

    public void unsetSupportManualInputCountSetting() {
        this.supportManualInputCountSetting = null;
    }

    /** Returns true if field supportManualInputCountSetting has been assigned a value and false otherwise */
    public boolean isSetSupportManualInputCountSetting() {
        return this.supportManualInputCountSetting != null;
    }

    public void setSupportManualInputCountSettingIsSet(boolean value) {
        if (!value) {
            this.supportManualInputCountSetting = null;
        }
    }

    public TimePriceGoodsAutoSettingTO getTimePriceGoodsAutoSetting() {
        return this.timePriceGoodsAutoSetting;
    }

    public CommonBusinessSettingTO setTimePriceGoodsAutoSetting(TimePriceGoodsAutoSettingTO timePriceGoodsAutoSetting) {
        this.timePriceGoodsAutoSetting = timePriceGoodsAutoSetting;
        return this;
    }

    public void unsetTimePriceGoodsAutoSetting() {
        this.timePriceGoodsAutoSetting = null;
    }

    /** Returns true if field timePriceGoodsAutoSetting has been assigned a value and false otherwise */
    public boolean isSetTimePriceGoodsAutoSetting() {
        return this.timePriceGoodsAutoSetting != null;
    }

    public void setTimePriceGoodsAutoSettingIsSet(boolean value) {
        if (!value) {
            this.timePriceGoodsAutoSetting = null;
        }
    }

    public UseAntiCheckoutSettingTO getUseAntiCheckoutSetting() {
        return this.useAntiCheckoutSetting;
    }

    public CommonBusinessSettingTO setUseAntiCheckoutSetting(UseAntiCheckoutSettingTO useAntiCheckoutSetting) {
        this.useAntiCheckoutSetting = useAntiCheckoutSetting;
        return this;
    }

    public void unsetUseAntiCheckoutSetting() {
        this.useAntiCheckoutSetting = null;
    }

    /** Returns true if field useAntiCheckoutSetting has been assigned a value and false otherwise */
    public boolean isSetUseAntiCheckoutSetting() {
        return this.useAntiCheckoutSetting != null;
    }

    public void setUseAntiCheckoutSettingIsSet(boolean value) {
        if (!value) {
            this.useAntiCheckoutSetting = null;
        }
    }

    public WxSettingTO getWxSetting() {
        return this.wxSetting;
    }

    public CommonBusinessSettingTO setWxSetting(WxSettingTO wxSetting) {
        this.wxSetting = wxSetting;
        return this;
    }

    public void unsetWxSetting() {
        this.wxSetting = null;
    }

    /** Returns true if field wxSetting has been assigned a value and false otherwise */
    public boolean isSetWxSetting() {
        return this.wxSetting != null;
    }

    public void setWxSettingIsSet(boolean value) {
        if (!value) {
            this.wxSetting = null;
        }
    }
    public RedundantDishesSettingTO getRedundantDishesSetting() {
        return this.redundantDishesSetting;
    }

    public CommonBusinessSettingTO setRedundantDishesSetting(RedundantDishesSettingTO redundantDishesSetting) {
        this.redundantDishesSetting = redundantDishesSetting;
        return this;
    }

    public void unsetRedundantDishesSetting() {
        this.redundantDishesSetting = null;
    }

    /** Returns true if field redundantDishesSetting has been assigned a value and false otherwise */
    public boolean isSetRedundantDishesSetting() {
        return this.redundantDishesSetting != null;
    }

    public void setRedundantDishesSettingIsSet(boolean value) {
        if (!value) {
            this.redundantDishesSetting = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BUSINESS_MODES:
                if (value == null) {
                    unsetBusinessModes();
                } else {
                    setBusinessModes((Integer) value);
                }
                break;
            case IS_NEED_TABLE_NO:
                if (value == null) {
                    unsetIsNeedTableNO();
                } else {
                    setIsNeedTableNO((Integer) value);
                }
                break;
            case AUTO_CLEAN_TABLE:
                if (value == null) {
                    unsetAutoCleanTable();
                } else {
                    setAutoCleanTable((Integer) value);
                }
                break;
            case TEMP_DISH:
                if (value == null) {
                    unsetTempDish();
                } else {
                    setTempDish((Integer) value);
                }
                break;
            case ODDMENT:
                if (value == null) {
                    unsetOddment();
                } else {
                    setOddment((OddmentTO) value);
                }
                break;
            case SERIAL_NUMBER_SETTING:
                if (value == null) {
                    unsetSerialNumberSetting();
                } else {
                    setSerialNumberSetting((SerialNumberSettingTO) value);
                }
                break;
            case OPERATION_COMMENTS:
                if (value == null) {
                    unsetOperationComments();
                } else {
                    setOperationComments((List<OperationCommentTO>) value);
                }
                break;
            case CLEARING_TIME:
                if (value == null) {
                    unsetClearingTime();
                } else {
                    setClearingTime((Integer) value);
                }
                break;
            case ANTI_CHECKOUT:
                if (value == null) {
                    unsetAntiCheckout();
                } else {
                    setAntiCheckout((Integer) value);
                }
                break;
            case ROTA_INFO_SETTING:
                if (value == null) {
                    unsetRotaInfoSetting();
                } else {
                    setRotaInfoSetting((RotaInfoSettingTO) value);
                }
                break;
            case SHIFT_INFOS:
                if (value == null) {
                    unsetShiftInfos();
                } else {
                    setShiftInfos((List<ShiftInfoTO>) value);
                }
                break;
            case MEAL_INFOS:
                if (value == null) {
                    unsetMealInfos();
                } else {
                    setMealInfos((List<MealInfoTO>) value);
                }
                break;
            case LUNCH_BOX_SETTING:
                if (value == null) {
                    unsetLunchBoxSetting();
                } else {
                    setLunchBoxSetting((LunchBoxSettingTO) value);
                }
                break;
            case SIDE_SALE_SETTING:
                if (value == null) {
                    unsetSideSaleSetting();
                } else {
                    setSideSaleSetting((SideSaleSettingTO) value);
                }
                break;
            case TABLE_DISPLAY_SIZE_SETTING:
                if (value == null) {
                    unsetTableDisplaySizeSetting();
                } else {
                    setTableDisplaySizeSetting((TableDisplaySizeSettingTO) value);
                }
                break;
            case OPEN_TABLE_DEPOSIT:
                if (value == null) {
                    unsetOpenTableDeposit();
                } else {
                    setOpenTableDeposit((Integer) value);
                }
                break;
            case SHOW_SHP_CRT_ORDER_PERSON_AND_TIME:
                if (value == null) {
                    unsetShowShpCrtOrderPersonAndTime();
                } else {
                    setShowShpCrtOrderPersonAndTime((Integer) value);
                }
                break;
            case TIME_GOODS_SETTING:
                if (value == null) {
                    unsetTimeGoodsSetting();
                } else {
                    setTimeGoodsSetting((TimeGoodsSettingTO) value);
                }
                break;
            case SWITCH_SHOW_NUMBER_MNEMONIC:
                if (value == null) {
                    unsetSwitchShowNumberMnemonic();
                } else {
                    setSwitchShowNumberMnemonic((SwitchShowNumberMnemonicTO) value);
                }
                break;
            case GOODS_COMBINED_DISPLAY_SETTING:
                if (value == null) {
                    unsetGoodsCombinedDisplaySetting();
                } else {
                    setGoodsCombinedDisplaySetting((GoodsCombinedDisplaySettingTO) value);
                }
                break;
            case SHOPPING_CART_DISH_MERGE_RULE_SETTING:
                if (value == null) {
                    unsetShoppingCartDishMergeRuleSetting();
                } else {
                    setShoppingCartDishMergeRuleSetting((ShoppingCartDishMergeRuleSettingTO) value);
                }
                break;
            case TEST_ENV_SETTING:
                if (value == null) {
                    unsetTestEnvSetting();
                } else {
                    setTestEnvSetting((TestEnvSettingTO) value);
                }
                break;
            case LOCK_TABLE_SETTING:
                if (value == null) {
                    unsetLockTableSetting();
                } else {
                    setLockTableSetting((LockTableSettingTO) value);
                }
                break;
            case METHOD_DISPLAY_SETTING:
                if (value == null) {
                    unsetMethodDisplaySetting();
                } else {
                    setMethodDisplaySetting((MethodDisplaySettingTO) value);
                }
                break;
            case WEIGHING_VEGETABLES_CHANGED_TIPS:
                if (value == null) {
                    unsetWeighingVegetablesChangedTips();
                } else {
                    setWeighingVegetablesChangedTips((Integer) value);
                }
                break;
            case DEPOSIT_SETTING:
                if (value == null) {
                    unsetDepositSetting();
                } else {
                    setDepositSetting((DepositSettingTO) value);
                }
                break;
            case PRINT_DISPLAY_SETTING:
                if (value == null) {
                    unsetPrintDisplaySetting();
                } else {
                    setPrintDisplaySetting((PrintDisplaySettingTO) value);
                }
                break;
            case EXPIRE_PROMOTION_DISPLAY_ON_POS:
                if (value == null) {
                    unsetExpirePromotionDisplayOnPos();
                } else {
                    setExpirePromotionDisplayOnPos((ExpirePromotionDisplayOnPosTO) value);
                }
                break;
            case COUPON_VERIFY_SETTING:
                if (value == null) {
                    unsetCouponVerifySetting();
                } else {
                    setCouponVerifySetting((CouponVerifySettingTO) value);
                }
                break;
            case TABLE_DISPLAY_TIME_SETTING:
                if (value == null) {
                    unsetTableDisplayTimeSetting();
                } else {
                    setTableDisplayTimeSetting((TableDisplayTimeSettingTO) value);
                }
                break;
            case DYNAMIC_CODE_SETTING:
                if (value == null) {
                    unsetDynamicCodeSetting();
                } else {
                    setDynamicCodeSetting((DynamicCodeSettingTO) value);
                }
                break;
            case DISPLAY_DISHES_NUM_SETTING:
                if (value == null) {
                    unsetDisplayDishesNumSetting();
                } else {
                    setDisplayDishesNumSetting((DisplayDishesNumSettingTO) value);
                }
                break;
            case INGREDIENTS_POP_UPS_DISPLAY:
                if (value == null) {
                    unsetIngredientsPopUpsDisplay();
                } else {
                    setIngredientsPopUpsDisplay((IngredientsPopUpsDisplayTO) value);
                }
                break;
            case RETURN_DISH_CONTINUE_SELL_SETTING:
                if (value == null) {
                    unsetReturnDishContinueSellSetting();
                } else {
                    setReturnDishContinueSellSetting((ReturnDishContinueSellSettingTO) value);
                }
                break;
            case DISPLAY_PRINT_BILL_SWITCH_SETTING:
                if (value == null) {
                    unsetDisplayPrintBillSwitchSetting();
                } else {
                    setDisplayPrintBillSwitchSetting((DisplayPrintBillSwitchSettingTO) value);
                }
                break;
            case PAD_ORDER_SETTING:
                if (value == null) {
                    unsetPadOrderSetting();
                } else {
                    setPadOrderSetting((PadOrderSettingTO) value);
                }
                break;
            case COMMON_SETTING_DEFAULT_TO:
                if (value == null) {
                    unsetCommonSettingDefaultTO();
                } else {
                    setCommonSettingDefaultTO((CommonSettingDefaultTO) value);
                }
                break;
            case TIME_MENU_AND_OTHER_DISH_SALE_SETTING:
                if (value == null) {
                    unsetTimeMenuAndOtherDishSaleSetting();
                } else {
                    setTimeMenuAndOtherDishSaleSetting((TimeMenuAndOtherDishSaleSettingTO) value);
                }
                break;
            case DISH_NUM_CALCULATE_BY_SUPPLY_SETTING:
                if (value == null) {
                    unsetDishNumCalculateBySupplySetting();
                } else {
                    setDishNumCalculateBySupplySetting((DishNumCalculateBySupplySettingTO) value);
                }
                break;
            case DISPLAY_DISH_MNEMONIC_SETTING:
                if (value == null) {
                    unsetDisplayDishMnemonicSetting();
                } else {
                    setDisplayDishMnemonicSetting((DisplayDishMnemonicSettingTO) value);
                }
                break;
            case OPEN_TABLE_BEFORE_ORDER_SETTING:
                if (value == null) {
                    unsetOpenTableBeforeOrderSetting();
                } else {
                    setOpenTableBeforeOrderSetting((OpenTableBeforeOrderSettingTO) value);
                }
                break;
            case DISH_NUM_SYNC_WAI_MAI_SETTING:
                if (value == null) {
                    unsetDishNumSyncWaiMaiSetting();
                } else {
                    setDishNumSyncWaiMaiSetting((DishNumSyncWaiMaiSettingTO) value);
                }
                break;
            case BANQUET_REFUND_DISH_SETTING:
                if (value == null) {
                    unsetBanquetRefundDishSetting();
                } else {
                    setBanquetRefundDishSetting((BanquetRefundDishSettingTO) value);
                }
                break;
            case CHECK_OUT_NOT_PRINT_SETTING:
                if (value == null) {
                    unsetCheckOutNotPrintSetting();
                } else {
                    setCheckOutNotPrintSetting((CheckOutNotPrintSettingTO) value);
                }
                break;
            case AUTO_USE_INTEGRAL_AS_CASH_SETTING:
                if (value == null) {
                    unsetAutoUseIntegralAsCashSetting();
                } else {
                    setAutoUseIntegralAsCashSetting((AutoUseIntegralAsCashSettingTO) value);
                }
                break;
            case SNACK_COUNT_PERSONNEL_SETTING:
                if (value == null) {
                    unsetSnackCountPersonnelSetting();
                } else {
                    setSnackCountPersonnelSetting((SnackCountPersonnelSettingTO) value);
                }
                break;
            case NOT_DISPLAY_GOODS_NUM_SETTING:
                if (value == null) {
                    unsetNotDisplayGoodsNumSetting();
                } else {
                    setNotDisplayGoodsNumSetting((NotDisplayGoodsNumSettingTO) value);
                }
                break;
            case RECORDS:
                if (value == null) {
                    unsetRecords();
                } else {
                    setRecords((List<RecordTO>) value);
                }
                break;
            case OBJECTS:
                if (value == null) {
                    unsetObjects();
                } else {
                    setObjects((List<ObjectTO>) value);
                }
                break;
            case BOX_CHARGE_TYPE_SETTING:
                if (value == null) {
                    unsetBoxChargeTypeSetting();
                } else {
                    setBoxChargeTypeSetting((BoxChargeTypeSettingTO) value);
                }
                break;
            case SWITCH_STASH_SETTING:
                if (value == null) {
                    unsetSwitchStashSetting();
                } else {
                    setSwitchStashSetting((SwitchStashSettingTO) value);
                }
                break;
            case DISH_CARD_SIZE_SETTING:
                if (value == null) {
                    unsetDishCardSizeSetting();
                } else {
                    setDishCardSizeSetting((DishCardSizeSettingTO) value);
                }
                break;
            case DINNER_SCAN_CODE_AUTO_PAYMENT_SETTING:
                if (value == null) {
                    unsetDinnerScanCodeAutoPaymentSetting();
                } else {
                    setDinnerScanCodeAutoPaymentSetting((DinnerScanCodeAutoPaymentSettingTO) value);
                }
                break;
            case TABLE_ORDER_TIME_SETTLE_ACCOUNTS_SETTING:
                if (value == null) {
                    unsetTableOrderTimeSettleAccountsSetting();
                } else {
                    setTableOrderTimeSettleAccountsSetting((TableOrderTimeSettleAccountsSettingTO) value);
                }
                break;
            case SNACK_SCAN_CODE_AUTO_PAYMENT_SETTING:
                if (value == null) {
                    unsetSnackScanCodeAutoPaymentSetting();
                } else {
                    setSnackScanCodeAutoPaymentSetting((SnackScanCodeAutoPaymentSettingTO) value);
                }
                break;
            case SYNC_KDS_STRIKE_SETTING:
                if (value == null) {
                    unsetSyncKdsStrikeSetting();
                } else {
                    setSyncKdsStrikeSetting((SyncKdsStrikeSettingTO) value);
                }
                break;
            case BUSINESS_TYPES:
                if (value == null) {
                    unsetBusinessTypes();
                } else {
                    setBusinessTypes((Integer) value);
                }
                break;
            case BUSINESS_TYPE_AND_MODES:
                if (value == null) {
                    unsetBusinessTypeAndModes();
                } else {
                    setBusinessTypeAndModes((List<BusinessTypeAndMode>) value);
                }
                break;
            case SHOW_MAKE_AND_SIDE_SETTING:
                if (value == null) {
                    unsetShowMakeAndSideSetting();
                } else {
                    setShowMakeAndSideSetting((ShowMakeAndSideSettingTO) value);
                }
                break;
            case TEA_TYES_DEFAULT_VALUE:
                if (value == null) {
                    unsetTeaTyesDefaultValue();
                } else {
                    setTeaTyesDefaultValue((TeaTyesDefaultValueTo) value);
                }
                break;
            case MODIFY_ORDER_SETTING:
                if (value == null) {
                    unsetModifyOrderSetting();
                } else {
                    setModifyOrderSetting((ModifyOrderSettingTO) value);
                }
                break;
            case QUICK_ENTRANCE_SETTING:
                if (value == null) {
                    unsetQuickEntranceSetting();
                } else {
                    setQuickEntranceSetting((QuickEntranceSettingTO) value);
                }
                break;
            case MEMBER_PRICE_SHOW_SETTING:
                if (value == null) {
                    unsetMemberPriceShowSetting();
                } else {
                    setMemberPriceShowSetting((MemberPriceShowSettingTO) value);
                }
                break;
            case SELF_EXTRACTED_MEAL_NUMBER_SETTING:
                if (value == null) {
                    unsetSelfExtractedMealNumberSetting();
                } else {
                    setSelfExtractedMealNumberSetting((SelfExtractedMealNumberSettingTO) value);
                }
                break;
            case MAKE_AND_SIDE_SHOW_MODE_SETTING:
                if (value == null) {
                    unsetMakeAndSideShowModeSetting();
                } else {
                    setMakeAndSideShowModeSetting((MakeAndSideShowModeSettingTO) value);
                }
                break;
            case ORDERING_INTERFACE_STYLE_SETTING:
                if (value == null) {
                    unsetOrderingInterfaceStyleSetting();
                } else {
                    setOrderingInterfaceStyleSetting((OrderingInterfaceStyleSettingTO) value);
                }
                break;
            case KDS_CALLING_SETTING:
                if (value == null) {
                    unsetKdsCallingSetting();
                } else {
                    setKdsCallingSetting((KdsCallingSettingTO) value);
                }
                break;
            case PAD_DISH_LIST_DISPLAY_SETTING:
                if (value == null) {
                    unsetPadDishListDisplaySetting();
                } else {
                    setPadDishListDisplaySetting((PadDishListDisplaySettingTO) value);
                }
                break;
            case SELL_OUT_DISH_RANK_LAST_SETTING:
                if (value == null) {
                    unsetSellOutDishRankLastSetting();
                } else {
                    setSellOutDishRankLastSetting((SellOutDishRankLastSettingTO) value);
                }
                break;
            case OPEN_TABLE_AUTO_ADD_SETTING:
                if (value == null) {
                    unsetOpenTableAutoAddSetting();
                } else {
                    setOpenTableAutoAddSetting((OpenTableAutoAddSettingTO) value);
                }
                break;
            case PAPER_BILL_NO_SETTING:
                if (value == null) {
                    unsetPaperBillNoSetting();
                } else {
                    setPaperBillNoSetting((PaperBillNoSettingTO) value);
                }
                break;
            case QUICK_ENTRY_SETTING:
                if (value == null) {
                    unsetQuickEntrySetting();
                } else {
                    setQuickEntrySetting((QuickEntrySettingTO) value);
                }
                break;
            case USE_SMS_VERIFY_PERMISSION_SETTING:
                if (value == null) {
                    unsetUseSmsVerifyPermissionSetting();
                } else {
                    setUseSmsVerifyPermissionSetting((UseSmsVerifyPermissionSettingTO) value);
                }
                break;
            case MANUAL_DAILY_CLEARING_SETTING:
                if (value == null) {
                    unsetManualDailyClearingSetting();
                } else {
                    setManualDailyClearingSetting((ManualDailyClearingSettingTO) value);
                }
                break;
            case DESK_APP_CUSTOM_SETTING:
                if (value == null) {
                    unsetDeskAppCustomSetting();
                } else {
                    setDeskAppCustomSetting((DeskAppCustomSettingTO) value);
                }
                break;
            case POS_LIMIT_ORDER_SHOW_DAYS_SWITCH_SETTING:
                if (value == null) {
                    unsetPosLimitOrderShowDaysSwitchSetting();
                } else {
                    setPosLimitOrderShowDaysSwitchSetting((PosLimitOrderShowDaysSwitchSettingTO) value);
                }
                break;
            case POS_LIMIT_ORDER_SHOW_DAYS_RULE_SETTING:
                if (value == null) {
                    unsetPosLimitOrderShowDaysRuleSetting();
                } else {
                    setPosLimitOrderShowDaysRuleSetting((PosLimitOrderShowDaysRuleSettingTO) value);
                }
                break;
            case MENU_CARD_STYLE_SETTING:
                if (value == null) {
                    unsetMenuCardStyleSetting();
                } else {
                    setMenuCardStyleSetting((MenuCardStyleSettingTO) value);
                }
                break;
            case SELECT_MEAL_PERIOD_SWITCH_SETTING:
                if (value == null) {
                    unsetSelectMealPeriodSwitchSetting();
                } else {
                    setSelectMealPeriodSwitchSetting((SelectMealPeriodSwitchSettingTO) value);
                }
                break;
            case QUERY_CUSTOMER_INFO_SWITCH_SETTING:
                if (value == null) {
                    unsetQueryCustomerInfoSwitchSetting();
                } else {
                    setQueryCustomerInfoSwitchSetting((QueryCustomerInfoSwitchSettingTO) value);
                }
                break;
            case FORCE_DAILY_CLEARING_SWITCH_SETTING:
                if (value == null) {
                    unsetForceDailyClearingSwitchSetting();
                } else {
                    setForceDailyClearingSwitchSetting((ForceDailyClearingSwitchSettingTO) value);
                }
                break;
            case BUTTON_SIZE_SETTING:
                if (value == null) {
                    unsetButtonSizeSetting();
                } else {
                    setButtonSizeSetting((ButtonSizeSettingTO) value);
                }
                break;
            case PREVENT_CLOSE_WINDOWS_SWITCH_SETTING:
                if (value == null) {
                    unsetPreventCloseWindowsSwitchSetting();
                } else {
                    setPreventCloseWindowsSwitchSetting((PreventCloseWindowsSwitchSettingTO) value);
                }
                break;
            case SHOW_DISH_FULL_NAME_SWITCH_SETTING:
                if (value == null) {
                    unsetShowDishFullNameSwitchSetting();
                } else {
                    setShowDishFullNameSwitchSetting((ShowDishFullNameSwitchSettingTO) value);
                }
                break;
            case POS_COMBO_SELL_OUT_SWITCH_SETTING:
                if (value == null) {
                    unsetPosComboSellOutSwitchSetting();
                } else {
                    setPosComboSellOutSwitchSetting((ComboSellOutSwitchSettingTO) value);
                }
                break;
            case HIDE_NOT_PRINT_MAKE_BUTTON_SWITCH_SETTING:
                if (value == null) {
                    unsetHideNotPrintMakeButtonSwitchSetting();
                } else {
                    setHideNotPrintMakeButtonSwitchSetting((HideNotPrintMakeButtonSwitchSettingTO) value);
                }
                break;
            case POS_ORDER_TIME_SETTING:
                if (value == null) {
                    unsetPosOrderTimeSetting();
                } else {
                    setPosOrderTimeSetting((PosOrderTimeSettingTO) value);
                }
                break;
            case PRE_ORDER_SETTING:
                if (value == null) {
                    unsetPreOrderSetting();
                } else {
                    setPreOrderSetting((PreOrderSettingTO) value);
                }
                break;
            case COUPON_FULL_RECEIVE_SETTING:
                if (value == null) {
                    unsetCouponFullReceiveSetting();
                } else {
                    setCouponFullReceiveSetting((CouponFullReceiveSettingTO) value);
                }
                break;
            case COUPON_PRIORITY_SHOW_SETTING:
                if (value == null) {
                    unsetCouponPriorityShowSetting();
                } else {
                    setCouponPriorityShowSetting((CouponPriorityShowSettingTO) value);
                }
                break;
            case PREFERENTIAL_ON_FOLD_SHOW_SETTING:
                if (value == null) {
                    unsetPreferentialOnFoldShowSetting();
                } else {
                    setPreferentialOnFoldShowSetting((PreferentialOnFoldShowSettingTO) value);
                }
                break;
            case PAYMENT_DEFAULT_INVOICE_SETTING:
                if (value == null) {
                    unsetPaymentDefaultInvoiceSetting();
                } else {
                    setPaymentDefaultInvoiceSetting((PaymentDefaultInvoiceSettingTO) value);
                }
                break;
            case REFUND_ORDER_PRINT_MENU_SETTING:
                if (value == null) {
                    unsetRefundOrderPrintMenuSetting();
                } else {
                    setRefundOrderPrintMenuSetting((RefundOrderPrintMenuSettingTO) value);
                }
                break;
            case REFUND_ORDER_PRINT_RECEIPT_SETTING:
                if (value == null) {
                    unsetRefundOrderPrintReceiptSetting();
                } else {
                    setRefundOrderPrintReceiptSetting((RefundOrderPrintReceiptSettingTO) value);
                }
                break;
            case MAIN_POS_CLOSE_ROTA_ESTABLISH:
                if (value == null) {
                    unsetMainPosCloseRotaEstablish();
                } else {
                    setMainPosCloseRotaEstablish((MainPosCloseRotaEstablishTO) value);
                }
                break;
            case DAILY_CLEARING_CLOSED_SETTING:
                if (value == null) {
                    unsetDailyClearingClosedSetting();
                } else {
                    setDailyClearingClosedSetting((DailyClearingClosedSettingTO) value);
                }
                break;
            case DISH_CARD_INFO_STYLE_SETTING:
                if (value == null) {
                    unsetDishCardInfoStyleSetting();
                } else {
                    setDishCardInfoStyleSetting((DishCardInfoStyleSettingTO) value);
                }
                break;
            case DISH_CARD_DISCOUNTS_STYLE_SETTING:
                if (value == null) {
                    unsetDishCardDiscountsStyleSetting();
                } else {
                    setDishCardDiscountsStyleSetting((DishCardDiscountsStyleSettingTO) value);
                }
                break;
            case SUPPORT_COMBO_CHILD_SETTING:
                if (value == null) {
                    unsetSupportComboChildSetting();
                } else {
                    setSupportComboChildSetting((SupportComboChildSettingTO) value);
                }
                break;
            case LAUNCHER_INFO_SHOW_SETTING:
                if (value == null) {
                    unsetLauncherInfoShowSetting();
                } else {
                    setLauncherInfoShowSetting((LauncherInfoShowSettingTO) value);
                }
                break;
            case AUTHORIZATION_METHOD_SETTING:
                if (value == null) {
                    unsetAuthorizationMethodSetting();
                } else {
                    setAuthorizationMethodSetting((AuthorizationMethodSettingTO) value);
                }
                break;
            case TABLE_TAB_INFO_SETTING:
                if (value == null) {
                    unsetTableTabInfoSetting();
                } else {
                    setTableTabInfoSetting((TableTabInfoSettingTO) value);
                }
                break;
            case TABLE_BUTTON_DISPLAY_SETTING:
                if (value == null) {
                    unsetTableButtonDisplaySetting();
                } else {
                    setTableButtonDisplaySetting((TableButtonDisplaySettingTO) value);
                }
                break;
            case NOT_STARTED_SELLING_DISHES_SETTING:
                if (value == null) {
                    unsetNotStartedSellingDishesSetting();
                } else {
                    setNotStartedSellingDishesSetting((NotStartedSellingDishesSettingTO) value);
                }
                break;
            case ADD_DISH_POP_UPS_SETTING:
                if (value == null) {
                    unsetAddDishPopUpsSetting();
                } else {
                    setAddDishPopUpsSetting((AddDishPopUpsSettingTO) value);
                }
                break;
            case EXTRACT_LOT_MONEY_SETTING:
                if (value == null) {
                    unsetExtractLotMoneySetting();
                } else {
                    setExtractLotMoneySetting((ExtractLotMoneySettingTO) value);
                }
                break;
            case ONLY_CASH_CHANGE_SETTING:
                if (value == null) {
                    unsetOnlyCashChangeSetting();
                } else {
                    setOnlyCashChangeSetting((OnlyCashChangeSettingTO) value);
                }
                break;
            case COUPON_REFUND_DISH_SETTING:
                if (value == null) {
                    unsetCouponRefundDishSetting();
                } else {
                    setCouponRefundDishSetting((CouponRefundDishSettingTO) value);
                }
                break;
            case SHP_CART_SHOW_DISCOUNTS_AREA_SETTING:
                if (value == null) {
                    unsetShpCartShowDiscountsAreaSetting();
                } else {
                    setShpCartShowDiscountsAreaSetting((ShpCartShowDiscountsAreaSettingTO) value);
                }
                break;
            case SHP_CART_SHOW_DISCOUNTS_TYPE_SETTING:
                if (value == null) {
                    unsetShpCartShowDiscountsTypeSetting();
                } else {
                    setShpCartShowDiscountsTypeSetting((ShpCartShowDiscountsTypeSettingTO) value);
                }
                break;
            case SHP_CART_SHOW_PROMOTION_SETTING:
                if (value == null) {
                    unsetShpCartShowPromotionSetting();
                } else {
                    setShpCartShowPromotionSetting((ShpCartShowPromotionSettingTO) value);
                }
                break;
            case ROTA_ORDER_DAILY_CLEARING_SETTING:
                if (value == null) {
                    unsetRotaOrderDailyClearingSetting();
                } else {
                    setRotaOrderDailyClearingSetting((RotaOrderDailyClearingSettingTO) value);
                }
                break;
            case ROTA_AUTO_OPEN_BOX_SETTING:
                if (value == null) {
                    unsetRotaAutoOpenBoxSetting();
                } else {
                    setRotaAutoOpenBoxSetting((RotaAutoOpenBoxSettingTO) value);
                }
                break;
            case CLOSED_DATE_AUTO_CLOSING:
                if (value == null) {
                    unsetClosedDateAutoClosing();
                } else {
                    setClosedDateAutoClosing((ClosedDateAutoClosingTO) value);
                }
                break;
            case DEFAULT_NUMBER_OF_COUPONS_SETTING:
                if (value == null) {
                    unsetDefaultNumberOfCouponsSetting();
                } else {
                    setDefaultNumberOfCouponsSetting((DefaultNumberOfCouponsSettingTO) value);
                }
                break;
            case MEALS_CAN_CHANGED_AFTER_ORDER_SETTING:
                if (value == null) {
                    unsetMealsCanChangedAfterOrderSetting();
                } else {
                    setMealsCanChangedAfterOrderSetting((MealsCanChangedAfterOrderSettingTO) value);
                }
                break;
            case COMBO_CAN_CHANGE_DISH_SETTING:
                if (value == null) {
                    unsetComboCanChangeDishSetting();
                } else {
                    setComboCanChangeDishSetting((ComboCanChangeDishSettingTO) value);
                }
                break;
            case BUFFET_AUTO_ENTER_WEIGHT_SETTING:
                if (value == null) {
                    unsetBuffetAutoEnterWeightSetting();
                } else {
                    setBuffetAutoEnterWeightSetting((BuffetAutoEnterWeightSettingTO) value);
                }
                break;
            case CLEAR_WAY_SETTING:
                if (value == null) {
                    unsetClearWaySetting();
                } else {
                    setClearWaySetting((ClearWaySettingTO) value);
                }
                break;
            case CARD_LIST_HIDE_VIP_SETTING:
                if (value == null) {
                    unsetCardListHideVipSetting();
                } else {
                    setCardListHideVipSetting((CardListHideVipSettingTO) value);
                }
                break;
            case DEVICE_SHOW_TOTAL_PRICE_SETTING:
                if (value == null) {
                    unsetDeviceShowTotalPriceSetting();
                } else {
                    setDeviceShowTotalPriceSetting((DeviceShowTotalPriceSettingTO) value);
                }
                break;
            case USE_SIDE_SETTING:
                if (value == null) {
                    unsetUseSideSetting();
                } else {
                    setUseSideSetting((UseSideSettingTO) value);
                }
                break;
            case PRINT_CONSUME_ORDER_SETTING:
                if (value == null) {
                    unsetPrintConsumeOrderSetting();
                } else {
                    setPrintConsumeOrderSetting((PrintConsumeOrderSettingTO) value);
                }
                break;
            case METHOD_SWITCH_SETTING:
                if (value == null) {
                    unsetMethodSwitchSetting();
                } else {
                    setMethodSwitchSetting((MethodSwitchSettingTO) value);
                }
                break;
            case VALIDITY_MANAGE_SETTING:
                if (value == null) {
                    unsetValidityManageSetting();
                } else {
                    setValidityManageSetting((ValidityManageSettingTO) value);
                }
                break;
            case MEAL_CARD_SIZE_SETTING:
                if (value == null) {
                    unsetMealCardSizeSetting();
                } else {
                    setMealCardSizeSetting((MealCardSizeSettingTO) value);
                }
                break;
            case USE_ORDER_TAG_SETTING:
                if (value == null) {
                    unsetUseOrderTagSetting();
                } else {
                    setUseOrderTagSetting((UseOrderTagSettingTO) value);
                }
                break;
            case USE_SERVICE_FEE_SETTING:
                if (value == null) {
                    unsetUseServiceFeeSetting();
                } else {
                    setUseServiceFeeSetting((UseServiceFeeSettingTO) value);
                }
                break;
            case USE_DEDUCT_SETTING:
                if (value == null) {
                    unsetUseDeductSetting();
                } else {
                    setUseDeductSetting((UseDeductSettingTO) value);
                }
                break;
            case DINER_ORDER_NOT_PRINTED_BY_DEFAULT_SETTING:
                if (value == null) {
                    unsetDinerOrderNotPrintedByDefaultSetting();
                } else {
                    setDinerOrderNotPrintedByDefaultSetting((DinerOrderNotPrintedByDefaultSettingTO) value);
                }
                break;
            case DISHES_SUPPORT_CHANNEL_SELL_OUT_SETTING:
                if (value == null) {
                    unsetDishesSupportChannelSellOutSetting();
                } else {
                    setDishesSupportChannelSellOutSetting((DishesSupportChannelSellOutSettingTO) value);
                }
                break;
            case SUPPORT_SELLING_SETTING:
                if (value == null) {
                    unsetSupportSellingSetting();
                } else {
                    setSupportSellingSetting((SupportSellingSettingTO) value);
                }
                break;
            case DEPOSIT_USE_MANY_TIMES_SETTING:
                if (value == null) {
                    unsetDepositUseManyTimesSetting();
                } else {
                    setDepositUseManyTimesSetting((DepositUseManyTimesSettingTO) value);
                }
                break;
            case CAMERA_SCAN_PAY_SETTING:
                if (value == null) {
                    unsetCameraScanPaySetting();
                } else {
                    setCameraScanPaySetting((CameraScanPaySettingTO) value);
                }
                break;
            case VALIDITY_UPCOMING_EXPIRATION_SETTING:
                if (value == null) {
                    unsetValidityUpcomingExpirationSetting();
                } else {
                    setValidityUpcomingExpirationSetting((ValidityUpcomingExpirationSettingTO) value);
                }
                break;
            case VALIDITY_EXPIRED_SETTING:
                if (value == null) {
                    unsetValidityExpiredSetting();
                } else {
                    setValidityExpiredSetting((ValidityExpiredSettingTO) value);
                }
                break;
            case COMMON_TABLE_QUICK_NUMBER_SETTING:
                if (value == null) {
                    unsetCommonTableQuickNumberSetting();
                } else {
                    setCommonTableQuickNumberSetting((CommonTableQuickNumberSettingTO) value);
                }
                break;
            case ORDER_NOT_PLACED_TIPS_SETTING:
                if (value == null) {
                    unsetOrderNotPlacedTipsSetting();
                } else {
                    setOrderNotPlacedTipsSetting((OrderNotPlacedTipsSettingTO) value);
                }
                break;
            case SUPPORT_MEMBER_PRICE_SETTING:
                if (value == null) {
                    unsetSupportMemberPriceSetting();
                } else {
                    setSupportMemberPriceSetting((SupportMemberPriceSettingTO) value);
                }
                break;
            case ORDER_AUTO_COMPLETED_SETTING:
                if (value == null) {
                    unsetOrderAutoCompletedSetting();
                } else {
                    setOrderAutoCompletedSetting((OrderAutoCompletedSettingTO) value);
                }
                break;
            case ORDER_REFUND_TIME_LIMIT_SETTING:
                if (value == null) {
                    unsetOrderRefundTimeLimitSetting();
                } else {
                    setOrderRefundTimeLimitSetting((OrderRefundTimeLimitSettingTO) value);
                }
                break;
            case VERIFY_PRINT_PETTY_CASH_SETTING:
                if (value == null) {
                    unsetVerifyPrintPettyCashSetting();
                } else {
                    setVerifyPrintPettyCashSetting((VerifyPrintPettyCashSettingTO) value);
                }
                break;
            case ORDER_BUSINESS_DAY_STANDARD_SETTING:
                if (value == null) {
                    unsetOrderBusinessDayStandardSetting();
                } else {
                    setOrderBusinessDayStandardSetting((OrderBusinessDayStandardSettingTO) value);
                }
                break;
            case DISH_MULTI_CHANNEL_MANAGE_SETTING:
                if (value == null) {
                    unsetDishMultiChannelManageSetting();
                } else {
                    setDishMultiChannelManageSetting((DishMultiChannelManageSettingTO) value);
                }
                break;
            case PARTIAL_PACKAGE_AUTO_SELECT_SETTING:
                if (value == null) {
                    unsetPartialPackageAutoSelectSetting();
                } else {
                    setPartialPackageAutoSelectSetting((PartialPackageAutoSelectSettingTO) value);
                }
                break;
            case ALLOW_SECOND_WEIGHT_SETTING:
                if (value == null) {
                    unsetAllowSecondWeightSetting();
                } else {
                    setAllowSecondWeightSetting((AllowSecondWeightSettingTO) value);
                }
                break;
            case CANCEL_VOUCHER_DELETE_DISH_SETTING:
                if (value == null) {
                    unsetCancelVoucherDeleteDishSetting();
                } else {
                    setCancelVoucherDeleteDishSetting((CancelVoucherDeleteDishSettingTO) value);
                }
                break;
            case DISH_CATEGORY_MULTI_CHANNEL_SETTING:
                if (value == null) {
                    unsetDishCategoryMultiChannelSetting();
                } else {
                    setDishCategoryMultiChannelSetting((DishCategoryMultiChannelSettingTO) value);
                }
                break;
            case DISH_CHANNEL_DIFFERENCE_SETTING:
                if (value == null) {
                    unsetDishChannelDifferenceSetting();
                } else {
                    setDishChannelDifferenceSetting((DishChannelDifferenceSettingTO) value);
                }
                break;
            case EXTEND_COMMON_BUSINESS_SETTING:
                if (value == null) {
                    unsetExtendCommonBusinessSetting();
                } else {
                    setExtendCommonBusinessSetting((ExtendCommonBusinessSettingTO) value);
                }
                break;
            case CASHIER_SUPPORT_BY_ACTIVITY_SETTING:
                if (value == null) {
                    unsetCashierSupportByActivitySetting();
                } else {
                    setCashierSupportByActivitySetting((CashierSupportByActivitySettingTO) value);
                }
                break;
            case GROUPON_VERIF_CARD_DFT_NUM_SETTING:
                if (value == null) {
                    unsetGrouponVerifCardDftNumSetting();
                } else {
                    setGrouponVerifCardDftNumSetting((GrouponVerifCardDftNumSettingTO) value);
                }
                break;
            case GROUPON_VERIF_PACKAGE_DFT_NUM_SETTING:
                if (value == null) {
                    unsetGrouponVerifPackageDftNumSetting();
                } else {
                    setGrouponVerifPackageDftNumSetting((GrouponVerifPackageDftNumSettingTO) value);
                }
                break;
            case MEAL_CARD_NUMBER_NOT_ENTERED_REMINDER_SETTING:
                if (value == null) {
                    unsetMealCardNumberNotEnteredReminderSetting();
                } else {
                    setMealCardNumberNotEnteredReminderSetting((MealCardNumberNotEnteredReminderSettingTO) value);
                }
                break;
            case NEW_DISH_SETTING:
                if (value == null) {
                    unsetNewDishSetting();
                } else {
                    setNewDishSetting((NewDishSettingTO) value);
                }
                break;
            case OFFLINE_BUSINESS_SETTING:
                if (value == null) {
                    unsetOfflineBusinessSetting();
                } else {
                    setOfflineBusinessSetting((OfflineBusinessSettingTO) value);
                }
                break;
            case OFFLINE_ELECTRONIC_INVOICE_SETTING:
                if (value == null) {
                    unsetOfflineElectronicInvoiceSetting();
                } else {
                    setOfflineElectronicInvoiceSetting((OfflineElectronicInvoiceSettingTO) value);
                }
                break;
            case OFFLINE_SCAN_PAY_METHOD_SETTING:
                if (value == null) {
                    unsetOfflineScanPayMethodSetting();
                } else {
                    setOfflineScanPayMethodSetting((OfflineScanPayMethodSettingTO) value);
                }
                break;
            case OFFLINE_SCAN_PAY_SETTING:
                if (value == null) {
                    unsetOfflineScanPaySetting();
                } else {
                    setOfflineScanPaySetting((OfflineScanPaySettingTO) value);
                }
                break;
            case OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE_SETTING:
                if (value == null) {
                    unsetOpenTableWithDefaultNumOfPeopleSetting();
                } else {
                    setOpenTableWithDefaultNumOfPeopleSetting((OpenTableWithDefaultNumOfPeopleSettingTO) value);
                }
                break;
            case ORDER_CANCELLATION_MODE_SETTING:
                if (value == null) {
                    unsetOrderCancellationModeSetting();
                } else {
                    setOrderCancellationModeSetting((OrderCancellationModeSettingTO) value);
                }
                break;
            case PAGE_DISPLAYS_COMMON_DISH_SETTING:
                if (value == null) {
                    unsetPageDisplaysCommonDishSetting();
                } else {
                    setPageDisplaysCommonDishSetting((PageDisplaysCommonDishSettingTO) value);
                }
                break;
            case QR_CODE_FAST_PAYMENT_SETTING:
                if (value == null) {
                    unsetQrCodeFastPaymentSetting();
                } else {
                    setQrCodeFastPaymentSetting((QrCodeFastPaymentSettingTO) value);
                }
                break;
            case SCAN_TO_VERIFICATION_FIRST_SETTING:
                if (value == null) {
                    unsetScanToVerificationFirstSetting();
                } else {
                    setScanToVerificationFirstSetting((ScanToVerificationFirstSettingTO) value);
                }
                break;
            case SETTLE_METHOD_CASH_BOX_SETTING:
                if (value == null) {
                    unsetSettleMethodCashBoxSetting();
                } else {
                    setSettleMethodCashBoxSetting((SettleMethodCashBoxSettingTO) value);
                }
                break;
            case SUPPORT_MANUAL_INPUT_COUNT_SETTING:
                if (value == null) {
                    unsetSupportManualInputCountSetting();
                } else {
                    setSupportManualInputCountSetting((SupportManualInputCountSettingTO) value);
                }
                break;
            case TIME_PRICE_GOODS_AUTO_SETTING:
                if (value == null) {
                    unsetTimePriceGoodsAutoSetting();
                } else {
                    setTimePriceGoodsAutoSetting((TimePriceGoodsAutoSettingTO) value);
                }
                break;
            case USE_ANTI_CHECKOUT_SETTING:
                if (value == null) {
                    unsetUseAntiCheckoutSetting();
                } else {
                    setUseAntiCheckoutSetting((UseAntiCheckoutSettingTO) value);
                }
                break;
            case WX_SETTING:
                if (value == null) {
                    unsetWxSetting();
                } else {
                    setWxSetting((WxSettingTO) value);
                }
                break;
            case REDUNDANT_DISHES_SETTING:
                if (value == null) {
                    unsetRedundantDishesSetting();
                } else {
                    setRedundantDishesSetting((RedundantDishesSettingTO) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case BUSINESS_MODES:
                return getBusinessModes();
            case IS_NEED_TABLE_NO:
                return getIsNeedTableNO();
            case AUTO_CLEAN_TABLE:
                return getAutoCleanTable();
            case TEMP_DISH:
                return getTempDish();
            case ODDMENT:
                return getOddment();
            case SERIAL_NUMBER_SETTING:
                return getSerialNumberSetting();
            case OPERATION_COMMENTS:
                return getOperationComments();
            case CLEARING_TIME:
                return getClearingTime();
            case ANTI_CHECKOUT:
                return getAntiCheckout();
            case ROTA_INFO_SETTING:
                return getRotaInfoSetting();
            case SHIFT_INFOS:
                return getShiftInfos();
            case MEAL_INFOS:
                return getMealInfos();
            case LUNCH_BOX_SETTING:
                return getLunchBoxSetting();
            case SIDE_SALE_SETTING:
                return getSideSaleSetting();
            case TABLE_DISPLAY_SIZE_SETTING:
                return getTableDisplaySizeSetting();
            case OPEN_TABLE_DEPOSIT:
                return getOpenTableDeposit();
            case SHOW_SHP_CRT_ORDER_PERSON_AND_TIME:
                return getShowShpCrtOrderPersonAndTime();
            case TIME_GOODS_SETTING:
                return getTimeGoodsSetting();
            case SWITCH_SHOW_NUMBER_MNEMONIC:
                return getSwitchShowNumberMnemonic();
            case GOODS_COMBINED_DISPLAY_SETTING:
                return getGoodsCombinedDisplaySetting();
            case SHOPPING_CART_DISH_MERGE_RULE_SETTING:
                return getShoppingCartDishMergeRuleSetting();
            case TEST_ENV_SETTING:
                return getTestEnvSetting();
            case LOCK_TABLE_SETTING:
                return getLockTableSetting();
            case METHOD_DISPLAY_SETTING:
                return getMethodDisplaySetting();
            case WEIGHING_VEGETABLES_CHANGED_TIPS:
                return getWeighingVegetablesChangedTips();
            case DEPOSIT_SETTING:
                return getDepositSetting();
            case PRINT_DISPLAY_SETTING:
                return getPrintDisplaySetting();
            case EXPIRE_PROMOTION_DISPLAY_ON_POS:
                return getExpirePromotionDisplayOnPos();
            case COUPON_VERIFY_SETTING:
                return getCouponVerifySetting();
            case TABLE_DISPLAY_TIME_SETTING:
                return getTableDisplayTimeSetting();
            case DYNAMIC_CODE_SETTING:
                return getDynamicCodeSetting();
            case DISPLAY_DISHES_NUM_SETTING:
                return getDisplayDishesNumSetting();
            case INGREDIENTS_POP_UPS_DISPLAY:
                return getIngredientsPopUpsDisplay();
            case RETURN_DISH_CONTINUE_SELL_SETTING:
                return getReturnDishContinueSellSetting();
            case DISPLAY_PRINT_BILL_SWITCH_SETTING:
                return getDisplayPrintBillSwitchSetting();
            case PAD_ORDER_SETTING:
                return getPadOrderSetting();
            case COMMON_SETTING_DEFAULT_TO:
                return getCommonSettingDefaultTO();
            case TIME_MENU_AND_OTHER_DISH_SALE_SETTING:
                return getTimeMenuAndOtherDishSaleSetting();
            case DISH_NUM_CALCULATE_BY_SUPPLY_SETTING:
                return getDishNumCalculateBySupplySetting();
            case DISPLAY_DISH_MNEMONIC_SETTING:
                return getDisplayDishMnemonicSetting();
            case OPEN_TABLE_BEFORE_ORDER_SETTING:
                return getOpenTableBeforeOrderSetting();
            case DISH_NUM_SYNC_WAI_MAI_SETTING:
                return getDishNumSyncWaiMaiSetting();
            case BANQUET_REFUND_DISH_SETTING:
                return getBanquetRefundDishSetting();
            case CHECK_OUT_NOT_PRINT_SETTING:
                return getCheckOutNotPrintSetting();
            case AUTO_USE_INTEGRAL_AS_CASH_SETTING:
                return getAutoUseIntegralAsCashSetting();
            case SNACK_COUNT_PERSONNEL_SETTING:
                return getSnackCountPersonnelSetting();
            case NOT_DISPLAY_GOODS_NUM_SETTING:
                return getNotDisplayGoodsNumSetting();
            case RECORDS:
                return getRecords();
            case OBJECTS:
                return getObjects();
            case BOX_CHARGE_TYPE_SETTING:
                return getBoxChargeTypeSetting();
            case SWITCH_STASH_SETTING:
                return getSwitchStashSetting();
            case DISH_CARD_SIZE_SETTING:
                return getDishCardSizeSetting();
            case DINNER_SCAN_CODE_AUTO_PAYMENT_SETTING:
                return getDinnerScanCodeAutoPaymentSetting();
            case TABLE_ORDER_TIME_SETTLE_ACCOUNTS_SETTING:
                return getTableOrderTimeSettleAccountsSetting();
            case SNACK_SCAN_CODE_AUTO_PAYMENT_SETTING:
                return getSnackScanCodeAutoPaymentSetting();
            case SYNC_KDS_STRIKE_SETTING:
                return getSyncKdsStrikeSetting();
            case BUSINESS_TYPES:
                return getBusinessTypes();
            case BUSINESS_TYPE_AND_MODES:
                return getBusinessTypeAndModes();
            case SHOW_MAKE_AND_SIDE_SETTING:
                return getShowMakeAndSideSetting();
            case TEA_TYES_DEFAULT_VALUE:
                return getTeaTyesDefaultValue();
            case MODIFY_ORDER_SETTING:
                return getModifyOrderSetting();
            case QUICK_ENTRANCE_SETTING:
                return getQuickEntranceSetting();
            case MEMBER_PRICE_SHOW_SETTING:
                return getMemberPriceShowSetting();
            case SELF_EXTRACTED_MEAL_NUMBER_SETTING:
                return getSelfExtractedMealNumberSetting();
            case MAKE_AND_SIDE_SHOW_MODE_SETTING:
                return getMakeAndSideShowModeSetting();
            case ORDERING_INTERFACE_STYLE_SETTING:
                return getOrderingInterfaceStyleSetting();
            case KDS_CALLING_SETTING:
                return getKdsCallingSetting();
            case PAD_DISH_LIST_DISPLAY_SETTING:
                return getPadDishListDisplaySetting();
            case SELL_OUT_DISH_RANK_LAST_SETTING:
                return getSellOutDishRankLastSetting();
            case OPEN_TABLE_AUTO_ADD_SETTING:
                return getOpenTableAutoAddSetting();
            case PAPER_BILL_NO_SETTING:
                return getPaperBillNoSetting();
            case QUICK_ENTRY_SETTING:
                return getQuickEntrySetting();
            case USE_SMS_VERIFY_PERMISSION_SETTING:
                return getUseSmsVerifyPermissionSetting();
            case MANUAL_DAILY_CLEARING_SETTING:
                return getManualDailyClearingSetting();
            case DESK_APP_CUSTOM_SETTING:
                return getDeskAppCustomSetting();
            case POS_LIMIT_ORDER_SHOW_DAYS_SWITCH_SETTING:
                return getPosLimitOrderShowDaysSwitchSetting();
            case POS_LIMIT_ORDER_SHOW_DAYS_RULE_SETTING:
                return getPosLimitOrderShowDaysRuleSetting();
            case MENU_CARD_STYLE_SETTING:
                return getMenuCardStyleSetting();
            case SELECT_MEAL_PERIOD_SWITCH_SETTING:
                return getSelectMealPeriodSwitchSetting();
            case QUERY_CUSTOMER_INFO_SWITCH_SETTING:
                return getQueryCustomerInfoSwitchSetting();
            case FORCE_DAILY_CLEARING_SWITCH_SETTING:
                return getForceDailyClearingSwitchSetting();
            case BUTTON_SIZE_SETTING:
                return getButtonSizeSetting();
            case PREVENT_CLOSE_WINDOWS_SWITCH_SETTING:
                return getPreventCloseWindowsSwitchSetting();
            case SHOW_DISH_FULL_NAME_SWITCH_SETTING:
                return getShowDishFullNameSwitchSetting();
            case POS_COMBO_SELL_OUT_SWITCH_SETTING:
                return getPosComboSellOutSwitchSetting();
            case HIDE_NOT_PRINT_MAKE_BUTTON_SWITCH_SETTING:
                return getHideNotPrintMakeButtonSwitchSetting();
            case POS_ORDER_TIME_SETTING:
                return getPosOrderTimeSetting();
            case PRE_ORDER_SETTING:
                return getPreOrderSetting();
            case COUPON_FULL_RECEIVE_SETTING:
                return getCouponFullReceiveSetting();
            case COUPON_PRIORITY_SHOW_SETTING:
                return getCouponPriorityShowSetting();
            case PREFERENTIAL_ON_FOLD_SHOW_SETTING:
                return getPreferentialOnFoldShowSetting();
            case PAYMENT_DEFAULT_INVOICE_SETTING:
                return getPaymentDefaultInvoiceSetting();
            case REFUND_ORDER_PRINT_MENU_SETTING:
                return getRefundOrderPrintMenuSetting();
            case REFUND_ORDER_PRINT_RECEIPT_SETTING:
                return getRefundOrderPrintReceiptSetting();
            case MAIN_POS_CLOSE_ROTA_ESTABLISH:
                return getMainPosCloseRotaEstablish();
            case DAILY_CLEARING_CLOSED_SETTING:
                return getDailyClearingClosedSetting();
            case DISH_CARD_INFO_STYLE_SETTING:
                return getDishCardInfoStyleSetting();
            case DISH_CARD_DISCOUNTS_STYLE_SETTING:
                return getDishCardDiscountsStyleSetting();
            case SUPPORT_COMBO_CHILD_SETTING:
                return getSupportComboChildSetting();
            case LAUNCHER_INFO_SHOW_SETTING:
                return getLauncherInfoShowSetting();
            case AUTHORIZATION_METHOD_SETTING:
                return getAuthorizationMethodSetting();
            case TABLE_TAB_INFO_SETTING:
                return getTableTabInfoSetting();
            case TABLE_BUTTON_DISPLAY_SETTING:
                return getTableButtonDisplaySetting();
            case NOT_STARTED_SELLING_DISHES_SETTING:
                return getNotStartedSellingDishesSetting();
            case ADD_DISH_POP_UPS_SETTING:
                return getAddDishPopUpsSetting();
            case EXTRACT_LOT_MONEY_SETTING:
                return getExtractLotMoneySetting();
            case ONLY_CASH_CHANGE_SETTING:
                return getOnlyCashChangeSetting();
            case COUPON_REFUND_DISH_SETTING:
                return getCouponRefundDishSetting();
            case SHP_CART_SHOW_DISCOUNTS_AREA_SETTING:
                return getShpCartShowDiscountsAreaSetting();
            case SHP_CART_SHOW_DISCOUNTS_TYPE_SETTING:
                return getShpCartShowDiscountsTypeSetting();
            case SHP_CART_SHOW_PROMOTION_SETTING:
                return getShpCartShowPromotionSetting();
            case ROTA_ORDER_DAILY_CLEARING_SETTING:
                return getRotaOrderDailyClearingSetting();
            case ROTA_AUTO_OPEN_BOX_SETTING:
                return getRotaAutoOpenBoxSetting();
            case CLOSED_DATE_AUTO_CLOSING:
                return getClosedDateAutoClosing();
            case DEFAULT_NUMBER_OF_COUPONS_SETTING:
                return getDefaultNumberOfCouponsSetting();
            case MEALS_CAN_CHANGED_AFTER_ORDER_SETTING:
                return getMealsCanChangedAfterOrderSetting();
            case COMBO_CAN_CHANGE_DISH_SETTING:
                return getComboCanChangeDishSetting();
            case BUFFET_AUTO_ENTER_WEIGHT_SETTING:
                return getBuffetAutoEnterWeightSetting();
            case CLEAR_WAY_SETTING:
                return getClearWaySetting();
            case CARD_LIST_HIDE_VIP_SETTING:
                return getCardListHideVipSetting();
            case DEVICE_SHOW_TOTAL_PRICE_SETTING:
                return getDeviceShowTotalPriceSetting();
            case USE_SIDE_SETTING:
                return getUseSideSetting();
            case PRINT_CONSUME_ORDER_SETTING:
                return getPrintConsumeOrderSetting();
            case METHOD_SWITCH_SETTING:
                return getMethodSwitchSetting();
            case VALIDITY_MANAGE_SETTING:
                return getValidityManageSetting();
            case MEAL_CARD_SIZE_SETTING:
                return getMealCardSizeSetting();
            case USE_ORDER_TAG_SETTING:
                return getUseOrderTagSetting();
            case USE_SERVICE_FEE_SETTING:
                return getUseServiceFeeSetting();
            case USE_DEDUCT_SETTING:
                return getUseDeductSetting();
            case DINER_ORDER_NOT_PRINTED_BY_DEFAULT_SETTING:
                return getDinerOrderNotPrintedByDefaultSetting();
            case DISHES_SUPPORT_CHANNEL_SELL_OUT_SETTING:
                return getDishesSupportChannelSellOutSetting();
            case SUPPORT_SELLING_SETTING:
                return getSupportSellingSetting();
            case DEPOSIT_USE_MANY_TIMES_SETTING:
                return getDepositUseManyTimesSetting();
            case CAMERA_SCAN_PAY_SETTING:
                return getCameraScanPaySetting();
            case VALIDITY_UPCOMING_EXPIRATION_SETTING:
                return getValidityUpcomingExpirationSetting();
            case VALIDITY_EXPIRED_SETTING:
                return getValidityExpiredSetting();
            case COMMON_TABLE_QUICK_NUMBER_SETTING:
                return getCommonTableQuickNumberSetting();
            case ORDER_NOT_PLACED_TIPS_SETTING:
                return getOrderNotPlacedTipsSetting();
            case SUPPORT_MEMBER_PRICE_SETTING:
                return getSupportMemberPriceSetting();
            case ORDER_AUTO_COMPLETED_SETTING:
                return getOrderAutoCompletedSetting();
            case ORDER_REFUND_TIME_LIMIT_SETTING:
                return getOrderRefundTimeLimitSetting();
            case VERIFY_PRINT_PETTY_CASH_SETTING:
                return getVerifyPrintPettyCashSetting();
            case ORDER_BUSINESS_DAY_STANDARD_SETTING:
                return getOrderBusinessDayStandardSetting();
            case DISH_MULTI_CHANNEL_MANAGE_SETTING:
                return getDishMultiChannelManageSetting();
            case PARTIAL_PACKAGE_AUTO_SELECT_SETTING:
                return getPartialPackageAutoSelectSetting();
            case ALLOW_SECOND_WEIGHT_SETTING:
                return getAllowSecondWeightSetting();
            case CANCEL_VOUCHER_DELETE_DISH_SETTING:
                return getCancelVoucherDeleteDishSetting();
            case DISH_CATEGORY_MULTI_CHANNEL_SETTING:
                return getDishCategoryMultiChannelSetting();
            case DISH_CHANNEL_DIFFERENCE_SETTING:
                return getDishChannelDifferenceSetting();
            case EXTEND_COMMON_BUSINESS_SETTING:
                return getExtendCommonBusinessSetting();
            case CASHIER_SUPPORT_BY_ACTIVITY_SETTING:
                return getCashierSupportByActivitySetting();
            case GROUPON_VERIF_CARD_DFT_NUM_SETTING:
                return getGrouponVerifCardDftNumSetting();
            case GROUPON_VERIF_PACKAGE_DFT_NUM_SETTING:
                return getGrouponVerifPackageDftNumSetting();
            case MEAL_CARD_NUMBER_NOT_ENTERED_REMINDER_SETTING:
                return getMealCardNumberNotEnteredReminderSetting();
            case NEW_DISH_SETTING:
                return getNewDishSetting();
            case OFFLINE_BUSINESS_SETTING:
                return getOfflineBusinessSetting();
            case OFFLINE_ELECTRONIC_INVOICE_SETTING:
                return getOfflineElectronicInvoiceSetting();
            case OFFLINE_SCAN_PAY_METHOD_SETTING:
                return getOfflineScanPayMethodSetting();
            case OFFLINE_SCAN_PAY_SETTING:
                return getOfflineScanPaySetting();
            case OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE_SETTING:
                return getOpenTableWithDefaultNumOfPeopleSetting();
            case ORDER_CANCELLATION_MODE_SETTING:
                return getOrderCancellationModeSetting();
            case PAGE_DISPLAYS_COMMON_DISH_SETTING:
                return getPageDisplaysCommonDishSetting();
            case QR_CODE_FAST_PAYMENT_SETTING:
                return getQrCodeFastPaymentSetting();
            case SCAN_TO_VERIFICATION_FIRST_SETTING:
                return getScanToVerificationFirstSetting();
            case SETTLE_METHOD_CASH_BOX_SETTING:
                return getSettleMethodCashBoxSetting();
            case SUPPORT_MANUAL_INPUT_COUNT_SETTING:
                return getSupportManualInputCountSetting();
            case TIME_PRICE_GOODS_AUTO_SETTING:
                return getTimePriceGoodsAutoSetting();
            case USE_ANTI_CHECKOUT_SETTING:
                return getUseAntiCheckoutSetting();
            case WX_SETTING:
                return getWxSetting();
            case REDUNDANT_DISHES_SETTING:
                return getRedundantDishesSetting();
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
            case BUSINESS_MODES:
                return isSetBusinessModes();
            case IS_NEED_TABLE_NO:
                return isSetIsNeedTableNO();
            case AUTO_CLEAN_TABLE:
                return isSetAutoCleanTable();
            case TEMP_DISH:
                return isSetTempDish();
            case ODDMENT:
                return isSetOddment();
            case SERIAL_NUMBER_SETTING:
                return isSetSerialNumberSetting();
            case OPERATION_COMMENTS:
                return isSetOperationComments();
            case CLEARING_TIME:
                return isSetClearingTime();
            case ANTI_CHECKOUT:
                return isSetAntiCheckout();
            case ROTA_INFO_SETTING:
                return isSetRotaInfoSetting();
            case SHIFT_INFOS:
                return isSetShiftInfos();
            case MEAL_INFOS:
                return isSetMealInfos();
            case LUNCH_BOX_SETTING:
                return isSetLunchBoxSetting();
            case SIDE_SALE_SETTING:
                return isSetSideSaleSetting();
            case TABLE_DISPLAY_SIZE_SETTING:
                return isSetTableDisplaySizeSetting();
            case OPEN_TABLE_DEPOSIT:
                return isSetOpenTableDeposit();
            case SHOW_SHP_CRT_ORDER_PERSON_AND_TIME:
                return isSetShowShpCrtOrderPersonAndTime();
            case TIME_GOODS_SETTING:
                return isSetTimeGoodsSetting();
            case SWITCH_SHOW_NUMBER_MNEMONIC:
                return isSetSwitchShowNumberMnemonic();
            case GOODS_COMBINED_DISPLAY_SETTING:
                return isSetGoodsCombinedDisplaySetting();
            case SHOPPING_CART_DISH_MERGE_RULE_SETTING:
                return isSetShoppingCartDishMergeRuleSetting();
            case TEST_ENV_SETTING:
                return isSetTestEnvSetting();
            case LOCK_TABLE_SETTING:
                return isSetLockTableSetting();
            case METHOD_DISPLAY_SETTING:
                return isSetMethodDisplaySetting();
            case WEIGHING_VEGETABLES_CHANGED_TIPS:
                return isSetWeighingVegetablesChangedTips();
            case DEPOSIT_SETTING:
                return isSetDepositSetting();
            case PRINT_DISPLAY_SETTING:
                return isSetPrintDisplaySetting();
            case EXPIRE_PROMOTION_DISPLAY_ON_POS:
                return isSetExpirePromotionDisplayOnPos();
            case COUPON_VERIFY_SETTING:
                return isSetCouponVerifySetting();
            case TABLE_DISPLAY_TIME_SETTING:
                return isSetTableDisplayTimeSetting();
            case DYNAMIC_CODE_SETTING:
                return isSetDynamicCodeSetting();
            case DISPLAY_DISHES_NUM_SETTING:
                return isSetDisplayDishesNumSetting();
            case INGREDIENTS_POP_UPS_DISPLAY:
                return isSetIngredientsPopUpsDisplay();
            case RETURN_DISH_CONTINUE_SELL_SETTING:
                return isSetReturnDishContinueSellSetting();
            case DISPLAY_PRINT_BILL_SWITCH_SETTING:
                return isSetDisplayPrintBillSwitchSetting();
            case PAD_ORDER_SETTING:
                return isSetPadOrderSetting();
            case COMMON_SETTING_DEFAULT_TO:
                return isSetCommonSettingDefaultTO();
            case TIME_MENU_AND_OTHER_DISH_SALE_SETTING:
                return isSetTimeMenuAndOtherDishSaleSetting();
            case DISH_NUM_CALCULATE_BY_SUPPLY_SETTING:
                return isSetDishNumCalculateBySupplySetting();
            case DISPLAY_DISH_MNEMONIC_SETTING:
                return isSetDisplayDishMnemonicSetting();
            case OPEN_TABLE_BEFORE_ORDER_SETTING:
                return isSetOpenTableBeforeOrderSetting();
            case DISH_NUM_SYNC_WAI_MAI_SETTING:
                return isSetDishNumSyncWaiMaiSetting();
            case BANQUET_REFUND_DISH_SETTING:
                return isSetBanquetRefundDishSetting();
            case CHECK_OUT_NOT_PRINT_SETTING:
                return isSetCheckOutNotPrintSetting();
            case AUTO_USE_INTEGRAL_AS_CASH_SETTING:
                return isSetAutoUseIntegralAsCashSetting();
            case SNACK_COUNT_PERSONNEL_SETTING:
                return isSetSnackCountPersonnelSetting();
            case NOT_DISPLAY_GOODS_NUM_SETTING:
                return isSetNotDisplayGoodsNumSetting();
            case RECORDS:
                return isSetRecords();
            case OBJECTS:
                return isSetObjects();
            case BOX_CHARGE_TYPE_SETTING:
                return isSetBoxChargeTypeSetting();
            case SWITCH_STASH_SETTING:
                return isSetSwitchStashSetting();
            case DISH_CARD_SIZE_SETTING:
                return isSetDishCardSizeSetting();
            case DINNER_SCAN_CODE_AUTO_PAYMENT_SETTING:
                return isSetDinnerScanCodeAutoPaymentSetting();
            case TABLE_ORDER_TIME_SETTLE_ACCOUNTS_SETTING:
                return isSetTableOrderTimeSettleAccountsSetting();
            case SNACK_SCAN_CODE_AUTO_PAYMENT_SETTING:
                return isSetSnackScanCodeAutoPaymentSetting();
            case SYNC_KDS_STRIKE_SETTING:
                return isSetSyncKdsStrikeSetting();
            case BUSINESS_TYPES:
                return isSetBusinessTypes();
            case BUSINESS_TYPE_AND_MODES:
                return isSetBusinessTypeAndModes();
            case SHOW_MAKE_AND_SIDE_SETTING:
                return isSetShowMakeAndSideSetting();
            case TEA_TYES_DEFAULT_VALUE:
                return isSetTeaTyesDefaultValue();
            case MODIFY_ORDER_SETTING:
                return isSetModifyOrderSetting();
            case QUICK_ENTRANCE_SETTING:
                return isSetQuickEntranceSetting();
            case MEMBER_PRICE_SHOW_SETTING:
                return isSetMemberPriceShowSetting();
            case SELF_EXTRACTED_MEAL_NUMBER_SETTING:
                return isSetSelfExtractedMealNumberSetting();
            case MAKE_AND_SIDE_SHOW_MODE_SETTING:
                return isSetMakeAndSideShowModeSetting();
            case ORDERING_INTERFACE_STYLE_SETTING:
                return isSetOrderingInterfaceStyleSetting();
            case KDS_CALLING_SETTING:
                return isSetKdsCallingSetting();
            case PAD_DISH_LIST_DISPLAY_SETTING:
                return isSetPadDishListDisplaySetting();
            case SELL_OUT_DISH_RANK_LAST_SETTING:
                return isSetSellOutDishRankLastSetting();
            case OPEN_TABLE_AUTO_ADD_SETTING:
                return isSetOpenTableAutoAddSetting();
            case PAPER_BILL_NO_SETTING:
                return isSetPaperBillNoSetting();
            case QUICK_ENTRY_SETTING:
                return isSetQuickEntrySetting();
            case USE_SMS_VERIFY_PERMISSION_SETTING:
                return isSetUseSmsVerifyPermissionSetting();
            case MANUAL_DAILY_CLEARING_SETTING:
                return isSetManualDailyClearingSetting();
            case DESK_APP_CUSTOM_SETTING:
                return isSetDeskAppCustomSetting();
            case POS_LIMIT_ORDER_SHOW_DAYS_SWITCH_SETTING:
                return isSetPosLimitOrderShowDaysSwitchSetting();
            case POS_LIMIT_ORDER_SHOW_DAYS_RULE_SETTING:
                return isSetPosLimitOrderShowDaysRuleSetting();
            case MENU_CARD_STYLE_SETTING:
                return isSetMenuCardStyleSetting();
            case SELECT_MEAL_PERIOD_SWITCH_SETTING:
                return isSetSelectMealPeriodSwitchSetting();
            case QUERY_CUSTOMER_INFO_SWITCH_SETTING:
                return isSetQueryCustomerInfoSwitchSetting();
            case FORCE_DAILY_CLEARING_SWITCH_SETTING:
                return isSetForceDailyClearingSwitchSetting();
            case BUTTON_SIZE_SETTING:
                return isSetButtonSizeSetting();
            case PREVENT_CLOSE_WINDOWS_SWITCH_SETTING:
                return isSetPreventCloseWindowsSwitchSetting();
            case SHOW_DISH_FULL_NAME_SWITCH_SETTING:
                return isSetShowDishFullNameSwitchSetting();
            case POS_COMBO_SELL_OUT_SWITCH_SETTING:
                return isSetPosComboSellOutSwitchSetting();
            case HIDE_NOT_PRINT_MAKE_BUTTON_SWITCH_SETTING:
                return isSetHideNotPrintMakeButtonSwitchSetting();
            case POS_ORDER_TIME_SETTING:
                return isSetPosOrderTimeSetting();
            case PRE_ORDER_SETTING:
                return isSetPreOrderSetting();
            case COUPON_FULL_RECEIVE_SETTING:
                return isSetCouponFullReceiveSetting();
            case COUPON_PRIORITY_SHOW_SETTING:
                return isSetCouponPriorityShowSetting();
            case PREFERENTIAL_ON_FOLD_SHOW_SETTING:
                return isSetPreferentialOnFoldShowSetting();
            case PAYMENT_DEFAULT_INVOICE_SETTING:
                return isSetPaymentDefaultInvoiceSetting();
            case REFUND_ORDER_PRINT_MENU_SETTING:
                return isSetRefundOrderPrintMenuSetting();
            case REFUND_ORDER_PRINT_RECEIPT_SETTING:
                return isSetRefundOrderPrintReceiptSetting();
            case MAIN_POS_CLOSE_ROTA_ESTABLISH:
                return isSetMainPosCloseRotaEstablish();
            case DAILY_CLEARING_CLOSED_SETTING:
                return isSetDailyClearingClosedSetting();
            case DISH_CARD_INFO_STYLE_SETTING:
                return isSetDishCardInfoStyleSetting();
            case DISH_CARD_DISCOUNTS_STYLE_SETTING:
                return isSetDishCardDiscountsStyleSetting();
            case SUPPORT_COMBO_CHILD_SETTING:
                return isSetSupportComboChildSetting();
            case LAUNCHER_INFO_SHOW_SETTING:
                return isSetLauncherInfoShowSetting();
            case AUTHORIZATION_METHOD_SETTING:
                return isSetAuthorizationMethodSetting();
            case TABLE_TAB_INFO_SETTING:
                return isSetTableTabInfoSetting();
            case TABLE_BUTTON_DISPLAY_SETTING:
                return isSetTableButtonDisplaySetting();
            case NOT_STARTED_SELLING_DISHES_SETTING:
                return isSetNotStartedSellingDishesSetting();
            case ADD_DISH_POP_UPS_SETTING:
                return isSetAddDishPopUpsSetting();
            case EXTRACT_LOT_MONEY_SETTING:
                return isSetExtractLotMoneySetting();
            case ONLY_CASH_CHANGE_SETTING:
                return isSetOnlyCashChangeSetting();
            case COUPON_REFUND_DISH_SETTING:
                return isSetCouponRefundDishSetting();
            case SHP_CART_SHOW_DISCOUNTS_AREA_SETTING:
                return isSetShpCartShowDiscountsAreaSetting();
            case SHP_CART_SHOW_DISCOUNTS_TYPE_SETTING:
                return isSetShpCartShowDiscountsTypeSetting();
            case SHP_CART_SHOW_PROMOTION_SETTING:
                return isSetShpCartShowPromotionSetting();
            case ROTA_ORDER_DAILY_CLEARING_SETTING:
                return isSetRotaOrderDailyClearingSetting();
            case ROTA_AUTO_OPEN_BOX_SETTING:
                return isSetRotaAutoOpenBoxSetting();
            case CLOSED_DATE_AUTO_CLOSING:
                return isSetClosedDateAutoClosing();
            case DEFAULT_NUMBER_OF_COUPONS_SETTING:
                return isSetDefaultNumberOfCouponsSetting();
            case MEALS_CAN_CHANGED_AFTER_ORDER_SETTING:
                return isSetMealsCanChangedAfterOrderSetting();
            case COMBO_CAN_CHANGE_DISH_SETTING:
                return isSetComboCanChangeDishSetting();
            case BUFFET_AUTO_ENTER_WEIGHT_SETTING:
                return isSetBuffetAutoEnterWeightSetting();
            case CLEAR_WAY_SETTING:
                return isSetClearWaySetting();
            case CARD_LIST_HIDE_VIP_SETTING:
                return isSetCardListHideVipSetting();
            case DEVICE_SHOW_TOTAL_PRICE_SETTING:
                return isSetDeviceShowTotalPriceSetting();
            case USE_SIDE_SETTING:
                return isSetUseSideSetting();
            case PRINT_CONSUME_ORDER_SETTING:
                return isSetPrintConsumeOrderSetting();
            case METHOD_SWITCH_SETTING:
                return isSetMethodSwitchSetting();
            case VALIDITY_MANAGE_SETTING:
                return isSetValidityManageSetting();
            case MEAL_CARD_SIZE_SETTING:
                return isSetMealCardSizeSetting();
            case USE_ORDER_TAG_SETTING:
                return isSetUseOrderTagSetting();
            case USE_SERVICE_FEE_SETTING:
                return isSetUseServiceFeeSetting();
            case USE_DEDUCT_SETTING:
                return isSetUseDeductSetting();
            case DINER_ORDER_NOT_PRINTED_BY_DEFAULT_SETTING:
                return isSetDinerOrderNotPrintedByDefaultSetting();
            case DISHES_SUPPORT_CHANNEL_SELL_OUT_SETTING:
                return isSetDishesSupportChannelSellOutSetting();
            case SUPPORT_SELLING_SETTING:
                return isSetSupportSellingSetting();
            case DEPOSIT_USE_MANY_TIMES_SETTING:
                return isSetDepositUseManyTimesSetting();
            case CAMERA_SCAN_PAY_SETTING:
                return isSetCameraScanPaySetting();
            case VALIDITY_UPCOMING_EXPIRATION_SETTING:
                return isSetValidityUpcomingExpirationSetting();
            case VALIDITY_EXPIRED_SETTING:
                return isSetValidityExpiredSetting();
            case COMMON_TABLE_QUICK_NUMBER_SETTING:
                return isSetCommonTableQuickNumberSetting();
            case ORDER_NOT_PLACED_TIPS_SETTING:
                return isSetOrderNotPlacedTipsSetting();
            case SUPPORT_MEMBER_PRICE_SETTING:
                return isSetSupportMemberPriceSetting();
            case ORDER_AUTO_COMPLETED_SETTING:
                return isSetOrderAutoCompletedSetting();
            case ORDER_REFUND_TIME_LIMIT_SETTING:
                return isSetOrderRefundTimeLimitSetting();
            case VERIFY_PRINT_PETTY_CASH_SETTING:
                return isSetVerifyPrintPettyCashSetting();
            case ORDER_BUSINESS_DAY_STANDARD_SETTING:
                return isSetOrderBusinessDayStandardSetting();
            case DISH_MULTI_CHANNEL_MANAGE_SETTING:
                return isSetDishMultiChannelManageSetting();
            case PARTIAL_PACKAGE_AUTO_SELECT_SETTING:
                return isSetPartialPackageAutoSelectSetting();
            case ALLOW_SECOND_WEIGHT_SETTING:
                return isSetAllowSecondWeightSetting();
            case CANCEL_VOUCHER_DELETE_DISH_SETTING:
                return isSetCancelVoucherDeleteDishSetting();
            case DISH_CATEGORY_MULTI_CHANNEL_SETTING:
                return isSetDishCategoryMultiChannelSetting();
            case DISH_CHANNEL_DIFFERENCE_SETTING:
                return isSetDishChannelDifferenceSetting();
            case EXTEND_COMMON_BUSINESS_SETTING:
                return isSetExtendCommonBusinessSetting();
            case CASHIER_SUPPORT_BY_ACTIVITY_SETTING:
                return isSetCashierSupportByActivitySetting();
            case GROUPON_VERIF_CARD_DFT_NUM_SETTING:
                return isSetGrouponVerifCardDftNumSetting();
            case GROUPON_VERIF_PACKAGE_DFT_NUM_SETTING:
                return isSetGrouponVerifPackageDftNumSetting();
            case MEAL_CARD_NUMBER_NOT_ENTERED_REMINDER_SETTING:
                return isSetMealCardNumberNotEnteredReminderSetting();
            case NEW_DISH_SETTING:
                return isSetNewDishSetting();
            case OFFLINE_BUSINESS_SETTING:
                return isSetOfflineBusinessSetting();
            case OFFLINE_ELECTRONIC_INVOICE_SETTING:
                return isSetOfflineElectronicInvoiceSetting();
            case OFFLINE_SCAN_PAY_METHOD_SETTING:
                return isSetOfflineScanPayMethodSetting();
            case OFFLINE_SCAN_PAY_SETTING:
                return isSetOfflineScanPaySetting();
            case OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE_SETTING:
                return isSetOpenTableWithDefaultNumOfPeopleSetting();
            case ORDER_CANCELLATION_MODE_SETTING:
                return isSetOrderCancellationModeSetting();
            case PAGE_DISPLAYS_COMMON_DISH_SETTING:
                return isSetPageDisplaysCommonDishSetting();
            case QR_CODE_FAST_PAYMENT_SETTING:
                return isSetQrCodeFastPaymentSetting();
            case SCAN_TO_VERIFICATION_FIRST_SETTING:
                return isSetScanToVerificationFirstSetting();
            case SETTLE_METHOD_CASH_BOX_SETTING:
                return isSetSettleMethodCashBoxSetting();
            case SUPPORT_MANUAL_INPUT_COUNT_SETTING:
                return isSetSupportManualInputCountSetting();
            case TIME_PRICE_GOODS_AUTO_SETTING:
                return isSetTimePriceGoodsAutoSetting();
            case USE_ANTI_CHECKOUT_SETTING:
                return isSetUseAntiCheckoutSetting();
            case WX_SETTING:
                return isSetWxSetting();
            case REDUNDANT_DISHES_SETTING:
                return isSetRedundantDishesSetting();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof CommonBusinessSettingTO && this.equals((CommonBusinessSettingTO) that);
    }

    public boolean equals(CommonBusinessSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetBusinessModes() != that.isSetBusinessModes() || (this.isSetBusinessModes() && this.businessModes != that.businessModes)) {
            return false;
        }
        if (this.isSetIsNeedTableNO() != that.isSetIsNeedTableNO() || (this.isSetIsNeedTableNO() && this.isNeedTableNO != that.isNeedTableNO)) {
            return false;
        }
        if (this.isSetAutoCleanTable() != that.isSetAutoCleanTable() || (this.isSetAutoCleanTable() && this.autoCleanTable != that.autoCleanTable)) {
            return false;
        }
        if (this.isSetTempDish() != that.isSetTempDish() || (this.isSetTempDish() && this.tempDish != that.tempDish)) {
            return false;
        }
        if (this.isSetOddment() != that.isSetOddment() || (this.isSetOddment() && !this.oddment.equals(that.oddment))) {
            return false;
        }
        if (this.isSetSerialNumberSetting() != that.isSetSerialNumberSetting() || (this.isSetSerialNumberSetting() && !this.serialNumberSetting.equals(that.serialNumberSetting))) {
            return false;
        }
        if (this.isSetOperationComments() != that.isSetOperationComments() || (this.isSetOperationComments() && !this.operationComments.equals(that.operationComments))) {
            return false;
        }
        if (this.isSetClearingTime() != that.isSetClearingTime() || (this.isSetClearingTime() && this.clearingTime != that.clearingTime)) {
            return false;
        }
        if (this.isSetAntiCheckout() != that.isSetAntiCheckout() || (this.isSetAntiCheckout() && this.antiCheckout != that.antiCheckout)) {
            return false;
        }
        if (this.isSetRotaInfoSetting() != that.isSetRotaInfoSetting() || (this.isSetRotaInfoSetting() && !this.rotaInfoSetting.equals(that.rotaInfoSetting))) {
            return false;
        }
        if (this.isSetShiftInfos() != that.isSetShiftInfos() || (this.isSetShiftInfos() && !this.shiftInfos.equals(that.shiftInfos))) {
            return false;
        }
        if (this.isSetMealInfos() != that.isSetMealInfos() || (this.isSetMealInfos() && !this.mealInfos.equals(that.mealInfos))) {
            return false;
        }
        if (this.isSetLunchBoxSetting() != that.isSetLunchBoxSetting() || (this.isSetLunchBoxSetting() && !this.lunchBoxSetting.equals(that.lunchBoxSetting))) {
            return false;
        }
        if (this.isSetSideSaleSetting() != that.isSetSideSaleSetting() || (this.isSetSideSaleSetting() && !this.sideSaleSetting.equals(that.sideSaleSetting))) {
            return false;
        }
        if (this.isSetTableDisplaySizeSetting() != that.isSetTableDisplaySizeSetting() || (this.isSetTableDisplaySizeSetting() && !this.tableDisplaySizeSetting.equals(that.tableDisplaySizeSetting))) {
            return false;
        }
        if (this.isSetOpenTableDeposit() != that.isSetOpenTableDeposit() || (this.isSetOpenTableDeposit() && this.openTableDeposit != that.openTableDeposit)) {
            return false;
        }
        if (this.isSetShowShpCrtOrderPersonAndTime() != that.isSetShowShpCrtOrderPersonAndTime() || (this.isSetShowShpCrtOrderPersonAndTime() && this.showShpCrtOrderPersonAndTime != that.showShpCrtOrderPersonAndTime)) {
            return false;
        }
        if (this.isSetTimeGoodsSetting() != that.isSetTimeGoodsSetting() || (this.isSetTimeGoodsSetting() && !this.timeGoodsSetting.equals(that.timeGoodsSetting))) {
            return false;
        }
        if (this.isSetSwitchShowNumberMnemonic() != that.isSetSwitchShowNumberMnemonic() || (this.isSetSwitchShowNumberMnemonic() && !this.switchShowNumberMnemonic.equals(that.switchShowNumberMnemonic))) {
            return false;
        }
        if (this.isSetGoodsCombinedDisplaySetting() != that.isSetGoodsCombinedDisplaySetting() || (this.isSetGoodsCombinedDisplaySetting() && !this.goodsCombinedDisplaySetting.equals(that.goodsCombinedDisplaySetting))) {
            return false;
        }
        if (this.isSetShoppingCartDishMergeRuleSetting() != that.isSetShoppingCartDishMergeRuleSetting() || (this.isSetShoppingCartDishMergeRuleSetting() && !this.shoppingCartDishMergeRuleSetting.equals(that.shoppingCartDishMergeRuleSetting))) {
            return false;
        }
        if (this.isSetTestEnvSetting() != that.isSetTestEnvSetting() || (this.isSetTestEnvSetting() && !this.testEnvSetting.equals(that.testEnvSetting))) {
            return false;
        }
        if (this.isSetLockTableSetting() != that.isSetLockTableSetting() || (this.isSetLockTableSetting() && !this.lockTableSetting.equals(that.lockTableSetting))) {
            return false;
        }
        if (this.isSetMethodDisplaySetting() != that.isSetMethodDisplaySetting() || (this.isSetMethodDisplaySetting() && !this.methodDisplaySetting.equals(that.methodDisplaySetting))) {
            return false;
        }
        if (this.isSetWeighingVegetablesChangedTips() != that.isSetWeighingVegetablesChangedTips() || (this.isSetWeighingVegetablesChangedTips() && this.weighingVegetablesChangedTips != that.weighingVegetablesChangedTips)) {
            return false;
        }
        if (this.isSetDepositSetting() != that.isSetDepositSetting() || (this.isSetDepositSetting() && !this.depositSetting.equals(that.depositSetting))) {
            return false;
        }
        if (this.isSetPrintDisplaySetting() != that.isSetPrintDisplaySetting() || (this.isSetPrintDisplaySetting() && !this.printDisplaySetting.equals(that.printDisplaySetting))) {
            return false;
        }
        if (this.isSetExpirePromotionDisplayOnPos() != that.isSetExpirePromotionDisplayOnPos() || (this.isSetExpirePromotionDisplayOnPos() && !this.expirePromotionDisplayOnPos.equals(that.expirePromotionDisplayOnPos))) {
            return false;
        }
        if (this.isSetCouponVerifySetting() != that.isSetCouponVerifySetting() || (this.isSetCouponVerifySetting() && !this.couponVerifySetting.equals(that.couponVerifySetting))) {
            return false;
        }
        if (this.isSetTableDisplayTimeSetting() != that.isSetTableDisplayTimeSetting() || (this.isSetTableDisplayTimeSetting() && !this.tableDisplayTimeSetting.equals(that.tableDisplayTimeSetting))) {
            return false;
        }
        if (this.isSetDynamicCodeSetting() != that.isSetDynamicCodeSetting() || (this.isSetDynamicCodeSetting() && !this.dynamicCodeSetting.equals(that.dynamicCodeSetting))) {
            return false;
        }
        if (this.isSetDisplayDishesNumSetting() != that.isSetDisplayDishesNumSetting() || (this.isSetDisplayDishesNumSetting() && !this.displayDishesNumSetting.equals(that.displayDishesNumSetting))) {
            return false;
        }
        if (this.isSetIngredientsPopUpsDisplay() != that.isSetIngredientsPopUpsDisplay() || (this.isSetIngredientsPopUpsDisplay() && !this.ingredientsPopUpsDisplay.equals(that.ingredientsPopUpsDisplay))) {
            return false;
        }
        if (this.isSetReturnDishContinueSellSetting() != that.isSetReturnDishContinueSellSetting() || (this.isSetReturnDishContinueSellSetting() && !this.returnDishContinueSellSetting.equals(that.returnDishContinueSellSetting))) {
            return false;
        }
        if (this.isSetDisplayPrintBillSwitchSetting() != that.isSetDisplayPrintBillSwitchSetting() || (this.isSetDisplayPrintBillSwitchSetting() && !this.displayPrintBillSwitchSetting.equals(that.displayPrintBillSwitchSetting))) {
            return false;
        }
        if (this.isSetPadOrderSetting() != that.isSetPadOrderSetting() || (this.isSetPadOrderSetting() && !this.padOrderSetting.equals(that.padOrderSetting))) {
            return false;
        }
        if (this.isSetCommonSettingDefaultTO() != that.isSetCommonSettingDefaultTO() || (this.isSetCommonSettingDefaultTO() && !this.commonSettingDefaultTO.equals(that.commonSettingDefaultTO))) {
            return false;
        }
        if (this.isSetTimeMenuAndOtherDishSaleSetting() != that.isSetTimeMenuAndOtherDishSaleSetting() || (this.isSetTimeMenuAndOtherDishSaleSetting() && !this.timeMenuAndOtherDishSaleSetting.equals(that.timeMenuAndOtherDishSaleSetting))) {
            return false;
        }
        if (this.isSetDishNumCalculateBySupplySetting() != that.isSetDishNumCalculateBySupplySetting() || (this.isSetDishNumCalculateBySupplySetting() && !this.dishNumCalculateBySupplySetting.equals(that.dishNumCalculateBySupplySetting))) {
            return false;
        }
        if (this.isSetDisplayDishMnemonicSetting() != that.isSetDisplayDishMnemonicSetting() || (this.isSetDisplayDishMnemonicSetting() && !this.displayDishMnemonicSetting.equals(that.displayDishMnemonicSetting))) {
            return false;
        }
        if (this.isSetOpenTableBeforeOrderSetting() != that.isSetOpenTableBeforeOrderSetting() || (this.isSetOpenTableBeforeOrderSetting() && !this.openTableBeforeOrderSetting.equals(that.openTableBeforeOrderSetting))) {
            return false;
        }
        if (this.isSetDishNumSyncWaiMaiSetting() != that.isSetDishNumSyncWaiMaiSetting() || (this.isSetDishNumSyncWaiMaiSetting() && !this.dishNumSyncWaiMaiSetting.equals(that.dishNumSyncWaiMaiSetting))) {
            return false;
        }
        if (this.isSetBanquetRefundDishSetting() != that.isSetBanquetRefundDishSetting() || (this.isSetBanquetRefundDishSetting() && !this.banquetRefundDishSetting.equals(that.banquetRefundDishSetting))) {
            return false;
        }
        if (this.isSetCheckOutNotPrintSetting() != that.isSetCheckOutNotPrintSetting() || (this.isSetCheckOutNotPrintSetting() && !this.checkOutNotPrintSetting.equals(that.checkOutNotPrintSetting))) {
            return false;
        }
        if (this.isSetAutoUseIntegralAsCashSetting() != that.isSetAutoUseIntegralAsCashSetting() || (this.isSetAutoUseIntegralAsCashSetting() && !this.autoUseIntegralAsCashSetting.equals(that.autoUseIntegralAsCashSetting))) {
            return false;
        }
        if (this.isSetSnackCountPersonnelSetting() != that.isSetSnackCountPersonnelSetting() || (this.isSetSnackCountPersonnelSetting() && !this.snackCountPersonnelSetting.equals(that.snackCountPersonnelSetting))) {
            return false;
        }
        if (this.isSetNotDisplayGoodsNumSetting() != that.isSetNotDisplayGoodsNumSetting() || (this.isSetNotDisplayGoodsNumSetting() && !this.notDisplayGoodsNumSetting.equals(that.notDisplayGoodsNumSetting))) {
            return false;
        }
        if (this.isSetRecords() != that.isSetRecords() || (this.isSetRecords() && !this.records.equals(that.records))) {
            return false;
        }
        if (this.isSetObjects() != that.isSetObjects() || (this.isSetObjects() && !this.objects.equals(that.objects))) {
            return false;
        }
        if (this.isSetBoxChargeTypeSetting() != that.isSetBoxChargeTypeSetting() || (this.isSetBoxChargeTypeSetting() && !this.boxChargeTypeSetting.equals(that.boxChargeTypeSetting))) {
            return false;
        }
        if (this.isSetSwitchStashSetting() != that.isSetSwitchStashSetting() || (this.isSetSwitchStashSetting() && !this.switchStashSetting.equals(that.switchStashSetting))) {
            return false;
        }
        if (this.isSetDishCardSizeSetting() != that.isSetDishCardSizeSetting() || (this.isSetDishCardSizeSetting() && !this.dishCardSizeSetting.equals(that.dishCardSizeSetting))) {
            return false;
        }
        if (this.isSetDinnerScanCodeAutoPaymentSetting() != that.isSetDinnerScanCodeAutoPaymentSetting() || (this.isSetDinnerScanCodeAutoPaymentSetting() && !this.dinnerScanCodeAutoPaymentSetting.equals(that.dinnerScanCodeAutoPaymentSetting))) {
            return false;
        }
        if (this.isSetTableOrderTimeSettleAccountsSetting() != that.isSetTableOrderTimeSettleAccountsSetting() || (this.isSetTableOrderTimeSettleAccountsSetting() && !this.tableOrderTimeSettleAccountsSetting.equals(that.tableOrderTimeSettleAccountsSetting))) {
            return false;
        }
        if (this.isSetSnackScanCodeAutoPaymentSetting() != that.isSetSnackScanCodeAutoPaymentSetting() || (this.isSetSnackScanCodeAutoPaymentSetting() && !this.snackScanCodeAutoPaymentSetting.equals(that.snackScanCodeAutoPaymentSetting))) {
            return false;
        }
        if (this.isSetSyncKdsStrikeSetting() != that.isSetSyncKdsStrikeSetting() || (this.isSetSyncKdsStrikeSetting() && !this.syncKdsStrikeSetting.equals(that.syncKdsStrikeSetting))) {
            return false;
        }
        if (this.isSetBusinessTypes() != that.isSetBusinessTypes() || (this.isSetBusinessTypes() && this.businessTypes != that.businessTypes)) {
            return false;
        }
        if (this.isSetBusinessTypeAndModes() != that.isSetBusinessTypeAndModes() || (this.isSetBusinessTypeAndModes() && !this.businessTypeAndModes.equals(that.businessTypeAndModes))) {
            return false;
        }
        if (this.isSetShowMakeAndSideSetting() != that.isSetShowMakeAndSideSetting() || (this.isSetShowMakeAndSideSetting() && !this.showMakeAndSideSetting.equals(that.showMakeAndSideSetting))) {
            return false;
        }
        if (this.isSetTeaTyesDefaultValue() != that.isSetTeaTyesDefaultValue() || (this.isSetTeaTyesDefaultValue() && !this.teaTyesDefaultValue.equals(that.teaTyesDefaultValue))) {
            return false;
        }
        if (this.isSetModifyOrderSetting() != that.isSetModifyOrderSetting() || (this.isSetModifyOrderSetting() && !this.modifyOrderSetting.equals(that.modifyOrderSetting))) {
            return false;
        }
        if (this.isSetQuickEntranceSetting() != that.isSetQuickEntranceSetting() || (this.isSetQuickEntranceSetting() && !this.quickEntranceSetting.equals(that.quickEntranceSetting))) {
            return false;
        }
        if (this.isSetMemberPriceShowSetting() != that.isSetMemberPriceShowSetting() || (this.isSetMemberPriceShowSetting() && !this.memberPriceShowSetting.equals(that.memberPriceShowSetting))) {
            return false;
        }
        if (this.isSetSelfExtractedMealNumberSetting() != that.isSetSelfExtractedMealNumberSetting() || (this.isSetSelfExtractedMealNumberSetting() && !this.selfExtractedMealNumberSetting.equals(that.selfExtractedMealNumberSetting))) {
            return false;
        }
        if (this.isSetMakeAndSideShowModeSetting() != that.isSetMakeAndSideShowModeSetting() || (this.isSetMakeAndSideShowModeSetting() && !this.makeAndSideShowModeSetting.equals(that.makeAndSideShowModeSetting))) {
            return false;
        }
        if (this.isSetOrderingInterfaceStyleSetting() != that.isSetOrderingInterfaceStyleSetting() || (this.isSetOrderingInterfaceStyleSetting() && !this.orderingInterfaceStyleSetting.equals(that.orderingInterfaceStyleSetting))) {
            return false;
        }
        if (this.isSetKdsCallingSetting() != that.isSetKdsCallingSetting() || (this.isSetKdsCallingSetting() && !this.kdsCallingSetting.equals(that.kdsCallingSetting))) {
            return false;
        }
        if (this.isSetPadDishListDisplaySetting() != that.isSetPadDishListDisplaySetting() || (this.isSetPadDishListDisplaySetting() && !this.padDishListDisplaySetting.equals(that.padDishListDisplaySetting))) {
            return false;
        }
        if (this.isSetSellOutDishRankLastSetting() != that.isSetSellOutDishRankLastSetting() || (this.isSetSellOutDishRankLastSetting() && !this.sellOutDishRankLastSetting.equals(that.sellOutDishRankLastSetting))) {
            return false;
        }
        if (this.isSetOpenTableAutoAddSetting() != that.isSetOpenTableAutoAddSetting() || (this.isSetOpenTableAutoAddSetting() && !this.openTableAutoAddSetting.equals(that.openTableAutoAddSetting))) {
            return false;
        }
        if (this.isSetPaperBillNoSetting() != that.isSetPaperBillNoSetting() || (this.isSetPaperBillNoSetting() && !this.paperBillNoSetting.equals(that.paperBillNoSetting))) {
            return false;
        }
        if (this.isSetQuickEntrySetting() != that.isSetQuickEntrySetting() || (this.isSetQuickEntrySetting() && !this.quickEntrySetting.equals(that.quickEntrySetting))) {
            return false;
        }
        if (this.isSetUseSmsVerifyPermissionSetting() != that.isSetUseSmsVerifyPermissionSetting() || (this.isSetUseSmsVerifyPermissionSetting() && !this.useSmsVerifyPermissionSetting.equals(that.useSmsVerifyPermissionSetting))) {
            return false;
        }
        if (this.isSetManualDailyClearingSetting() != that.isSetManualDailyClearingSetting() || (this.isSetManualDailyClearingSetting() && !this.manualDailyClearingSetting.equals(that.manualDailyClearingSetting))) {
            return false;
        }
        if (this.isSetDeskAppCustomSetting() != that.isSetDeskAppCustomSetting() || (this.isSetDeskAppCustomSetting() && !this.deskAppCustomSetting.equals(that.deskAppCustomSetting))) {
            return false;
        }
        if (this.isSetPosLimitOrderShowDaysSwitchSetting() != that.isSetPosLimitOrderShowDaysSwitchSetting() || (this.isSetPosLimitOrderShowDaysSwitchSetting() && !this.posLimitOrderShowDaysSwitchSetting.equals(that.posLimitOrderShowDaysSwitchSetting))) {
            return false;
        }
        if (this.isSetPosLimitOrderShowDaysRuleSetting() != that.isSetPosLimitOrderShowDaysRuleSetting() || (this.isSetPosLimitOrderShowDaysRuleSetting() && !this.posLimitOrderShowDaysRuleSetting.equals(that.posLimitOrderShowDaysRuleSetting))) {
            return false;
        }
        if (this.isSetMenuCardStyleSetting() != that.isSetMenuCardStyleSetting() || (this.isSetMenuCardStyleSetting() && !this.menuCardStyleSetting.equals(that.menuCardStyleSetting))) {
            return false;
        }
        if (this.isSetSelectMealPeriodSwitchSetting() != that.isSetSelectMealPeriodSwitchSetting() || (this.isSetSelectMealPeriodSwitchSetting() && !this.selectMealPeriodSwitchSetting.equals(that.selectMealPeriodSwitchSetting))) {
            return false;
        }
        if (this.isSetQueryCustomerInfoSwitchSetting() != that.isSetQueryCustomerInfoSwitchSetting() || (this.isSetQueryCustomerInfoSwitchSetting() && !this.queryCustomerInfoSwitchSetting.equals(that.queryCustomerInfoSwitchSetting))) {
            return false;
        }
        if (this.isSetForceDailyClearingSwitchSetting() != that.isSetForceDailyClearingSwitchSetting() || (this.isSetForceDailyClearingSwitchSetting() && !this.forceDailyClearingSwitchSetting.equals(that.forceDailyClearingSwitchSetting))) {
            return false;
        }
        if (this.isSetButtonSizeSetting() != that.isSetButtonSizeSetting() || (this.isSetButtonSizeSetting() && !this.buttonSizeSetting.equals(that.buttonSizeSetting))) {
            return false;
        }
        if (this.isSetPreventCloseWindowsSwitchSetting() != that.isSetPreventCloseWindowsSwitchSetting() || (this.isSetPreventCloseWindowsSwitchSetting() && !this.preventCloseWindowsSwitchSetting.equals(that.preventCloseWindowsSwitchSetting))) {
            return false;
        }
        if (this.isSetShowDishFullNameSwitchSetting() != that.isSetShowDishFullNameSwitchSetting() || (this.isSetShowDishFullNameSwitchSetting() && !this.showDishFullNameSwitchSetting.equals(that.showDishFullNameSwitchSetting))) {
            return false;
        }
        if (this.isSetPosComboSellOutSwitchSetting() != that.isSetPosComboSellOutSwitchSetting() || (this.isSetPosComboSellOutSwitchSetting() && !this.posComboSellOutSwitchSetting.equals(that.posComboSellOutSwitchSetting))) {
            return false;
        }
        if (this.isSetHideNotPrintMakeButtonSwitchSetting() != that.isSetHideNotPrintMakeButtonSwitchSetting() || (this.isSetHideNotPrintMakeButtonSwitchSetting() && !this.hideNotPrintMakeButtonSwitchSetting.equals(that.hideNotPrintMakeButtonSwitchSetting))) {
            return false;
        }
        if (this.isSetPosOrderTimeSetting() != that.isSetPosOrderTimeSetting() || (this.isSetPosOrderTimeSetting() && !this.posOrderTimeSetting.equals(that.posOrderTimeSetting))) {
            return false;
        }
        if (this.isSetPreOrderSetting() != that.isSetPreOrderSetting() || (this.isSetPreOrderSetting() && !this.preOrderSetting.equals(that.preOrderSetting))) {
            return false;
        }
        if (this.isSetCouponFullReceiveSetting() != that.isSetCouponFullReceiveSetting() || (this.isSetCouponFullReceiveSetting() && !this.couponFullReceiveSetting.equals(that.couponFullReceiveSetting))) {
            return false;
        }
        if (this.isSetCouponPriorityShowSetting() != that.isSetCouponPriorityShowSetting() || (this.isSetCouponPriorityShowSetting() && !this.couponPriorityShowSetting.equals(that.couponPriorityShowSetting))) {
            return false;
        }
        if (this.isSetPreferentialOnFoldShowSetting() != that.isSetPreferentialOnFoldShowSetting() || (this.isSetPreferentialOnFoldShowSetting() && !this.preferentialOnFoldShowSetting.equals(that.preferentialOnFoldShowSetting))) {
            return false;
        }
        if (this.isSetPaymentDefaultInvoiceSetting() != that.isSetPaymentDefaultInvoiceSetting() || (this.isSetPaymentDefaultInvoiceSetting() && !this.paymentDefaultInvoiceSetting.equals(that.paymentDefaultInvoiceSetting))) {
            return false;
        }
        if (this.isSetRefundOrderPrintMenuSetting() != that.isSetRefundOrderPrintMenuSetting() || (this.isSetRefundOrderPrintMenuSetting() && !this.refundOrderPrintMenuSetting.equals(that.refundOrderPrintMenuSetting))) {
            return false;
        }
        if (this.isSetRefundOrderPrintReceiptSetting() != that.isSetRefundOrderPrintReceiptSetting() || (this.isSetRefundOrderPrintReceiptSetting() && !this.refundOrderPrintReceiptSetting.equals(that.refundOrderPrintReceiptSetting))) {
            return false;
        }
        if (this.isSetMainPosCloseRotaEstablish() != that.isSetMainPosCloseRotaEstablish() || (this.isSetMainPosCloseRotaEstablish() && !this.mainPosCloseRotaEstablish.equals(that.mainPosCloseRotaEstablish))) {
            return false;
        }
        if (this.isSetDailyClearingClosedSetting() != that.isSetDailyClearingClosedSetting() || (this.isSetDailyClearingClosedSetting() && !this.dailyClearingClosedSetting.equals(that.dailyClearingClosedSetting))) {
            return false;
        }
        if (this.isSetDishCardInfoStyleSetting() != that.isSetDishCardInfoStyleSetting() || (this.isSetDishCardInfoStyleSetting() && !this.dishCardInfoStyleSetting.equals(that.dishCardInfoStyleSetting))) {
            return false;
        }
        if (this.isSetDishCardDiscountsStyleSetting() != that.isSetDishCardDiscountsStyleSetting() || (this.isSetDishCardDiscountsStyleSetting() && !this.dishCardDiscountsStyleSetting.equals(that.dishCardDiscountsStyleSetting))) {
            return false;
        }
        if (this.isSetSupportComboChildSetting() != that.isSetSupportComboChildSetting() || (this.isSetSupportComboChildSetting() && !this.supportComboChildSetting.equals(that.supportComboChildSetting))) {
            return false;
        }
        if (this.isSetLauncherInfoShowSetting() != that.isSetLauncherInfoShowSetting() || (this.isSetLauncherInfoShowSetting() && !this.launcherInfoShowSetting.equals(that.launcherInfoShowSetting))) {
            return false;
        }
        if (this.isSetAuthorizationMethodSetting() != that.isSetAuthorizationMethodSetting() || (this.isSetAuthorizationMethodSetting() && !this.authorizationMethodSetting.equals(that.authorizationMethodSetting))) {
            return false;
        }
        if (this.isSetTableTabInfoSetting() != that.isSetTableTabInfoSetting() || (this.isSetTableTabInfoSetting() && !this.tableTabInfoSetting.equals(that.tableTabInfoSetting))) {
            return false;
        }
        if (this.isSetTableButtonDisplaySetting() != that.isSetTableButtonDisplaySetting() || (this.isSetTableButtonDisplaySetting() && !this.tableButtonDisplaySetting.equals(that.tableButtonDisplaySetting))) {
            return false;
        }
        if (this.isSetNotStartedSellingDishesSetting() != that.isSetNotStartedSellingDishesSetting() || (this.isSetNotStartedSellingDishesSetting() && !this.notStartedSellingDishesSetting.equals(that.notStartedSellingDishesSetting))) {
            return false;
        }
        if (this.isSetAddDishPopUpsSetting() != that.isSetAddDishPopUpsSetting() || (this.isSetAddDishPopUpsSetting() && !this.addDishPopUpsSetting.equals(that.addDishPopUpsSetting))) {
            return false;
        }
        if (this.isSetExtractLotMoneySetting() != that.isSetExtractLotMoneySetting() || (this.isSetExtractLotMoneySetting() && !this.extractLotMoneySetting.equals(that.extractLotMoneySetting))) {
            return false;
        }
        if (this.isSetOnlyCashChangeSetting() != that.isSetOnlyCashChangeSetting() || (this.isSetOnlyCashChangeSetting() && !this.onlyCashChangeSetting.equals(that.onlyCashChangeSetting))) {
            return false;
        }
        if (this.isSetCouponRefundDishSetting() != that.isSetCouponRefundDishSetting() || (this.isSetCouponRefundDishSetting() && !this.couponRefundDishSetting.equals(that.couponRefundDishSetting))) {
            return false;
        }
        if (this.isSetShpCartShowDiscountsAreaSetting() != that.isSetShpCartShowDiscountsAreaSetting() || (this.isSetShpCartShowDiscountsAreaSetting() && !this.shpCartShowDiscountsAreaSetting.equals(that.shpCartShowDiscountsAreaSetting))) {
            return false;
        }
        if (this.isSetShpCartShowDiscountsTypeSetting() != that.isSetShpCartShowDiscountsTypeSetting() || (this.isSetShpCartShowDiscountsTypeSetting() && !this.shpCartShowDiscountsTypeSetting.equals(that.shpCartShowDiscountsTypeSetting))) {
            return false;
        }
        if (this.isSetShpCartShowPromotionSetting() != that.isSetShpCartShowPromotionSetting() || (this.isSetShpCartShowPromotionSetting() && !this.shpCartShowPromotionSetting.equals(that.shpCartShowPromotionSetting))) {
            return false;
        }
        if (this.isSetRotaOrderDailyClearingSetting() != that.isSetRotaOrderDailyClearingSetting() || (this.isSetRotaOrderDailyClearingSetting() && !this.rotaOrderDailyClearingSetting.equals(that.rotaOrderDailyClearingSetting))) {
            return false;
        }
        if (this.isSetRotaAutoOpenBoxSetting() != that.isSetRotaAutoOpenBoxSetting() || (this.isSetRotaAutoOpenBoxSetting() && !this.rotaAutoOpenBoxSetting.equals(that.rotaAutoOpenBoxSetting))) {
            return false;
        }
        if (this.isSetClosedDateAutoClosing() != that.isSetClosedDateAutoClosing() || (this.isSetClosedDateAutoClosing() && !this.closedDateAutoClosing.equals(that.closedDateAutoClosing))) {
            return false;
        }
        if (this.isSetDefaultNumberOfCouponsSetting() != that.isSetDefaultNumberOfCouponsSetting() || (this.isSetDefaultNumberOfCouponsSetting() && !this.defaultNumberOfCouponsSetting.equals(that.defaultNumberOfCouponsSetting))) {
            return false;
        }
        if (this.isSetMealsCanChangedAfterOrderSetting() != that.isSetMealsCanChangedAfterOrderSetting() || (this.isSetMealsCanChangedAfterOrderSetting() && !this.mealsCanChangedAfterOrderSetting.equals(that.mealsCanChangedAfterOrderSetting))) {
            return false;
        }
        if (this.isSetComboCanChangeDishSetting() != that.isSetComboCanChangeDishSetting() || (this.isSetComboCanChangeDishSetting() && !this.comboCanChangeDishSetting.equals(that.comboCanChangeDishSetting))) {
            return false;
        }
        if (this.isSetBuffetAutoEnterWeightSetting() != that.isSetBuffetAutoEnterWeightSetting() || (this.isSetBuffetAutoEnterWeightSetting() && !this.buffetAutoEnterWeightSetting.equals(that.buffetAutoEnterWeightSetting))) {
            return false;
        }
        if (this.isSetClearWaySetting() != that.isSetClearWaySetting() || (this.isSetClearWaySetting() && !this.clearWaySetting.equals(that.clearWaySetting))) {
            return false;
        }
        if (this.isSetCardListHideVipSetting() != that.isSetCardListHideVipSetting() || (this.isSetCardListHideVipSetting() && !this.cardListHideVipSetting.equals(that.cardListHideVipSetting))) {
            return false;
        }
        if (this.isSetDeviceShowTotalPriceSetting() != that.isSetDeviceShowTotalPriceSetting() || (this.isSetDeviceShowTotalPriceSetting() && !this.deviceShowTotalPriceSetting.equals(that.deviceShowTotalPriceSetting))) {
            return false;
        }
        if (this.isSetUseSideSetting() != that.isSetUseSideSetting() || (this.isSetUseSideSetting() && !this.useSideSetting.equals(that.useSideSetting))) {
            return false;
        }
        if (this.isSetPrintConsumeOrderSetting() != that.isSetPrintConsumeOrderSetting() || (this.isSetPrintConsumeOrderSetting() && !this.printConsumeOrderSetting.equals(that.printConsumeOrderSetting))) {
            return false;
        }
        if (this.isSetMethodSwitchSetting() != that.isSetMethodSwitchSetting() || (this.isSetMethodSwitchSetting() && !this.methodSwitchSetting.equals(that.methodSwitchSetting))) {
            return false;
        }
        if (this.isSetValidityManageSetting() != that.isSetValidityManageSetting() || (this.isSetValidityManageSetting() && !this.validityManageSetting.equals(that.validityManageSetting))) {
            return false;
        }
        if (this.isSetMealCardSizeSetting() != that.isSetMealCardSizeSetting() || (this.isSetMealCardSizeSetting() && !this.mealCardSizeSetting.equals(that.mealCardSizeSetting))) {
            return false;
        }
        if (this.isSetUseOrderTagSetting() != that.isSetUseOrderTagSetting() || (this.isSetUseOrderTagSetting() && !this.useOrderTagSetting.equals(that.useOrderTagSetting))) {
            return false;
        }
        if (this.isSetUseServiceFeeSetting() != that.isSetUseServiceFeeSetting() || (this.isSetUseServiceFeeSetting() && !this.useServiceFeeSetting.equals(that.useServiceFeeSetting))) {
            return false;
        }
        if (this.isSetUseDeductSetting() != that.isSetUseDeductSetting() || (this.isSetUseDeductSetting() && !this.useDeductSetting.equals(that.useDeductSetting))) {
            return false;
        }
        if (this.isSetDinerOrderNotPrintedByDefaultSetting() != that.isSetDinerOrderNotPrintedByDefaultSetting() || (this.isSetDinerOrderNotPrintedByDefaultSetting() && !this.dinerOrderNotPrintedByDefaultSetting.equals(that.dinerOrderNotPrintedByDefaultSetting))) {
            return false;
        }
        if (this.isSetDishesSupportChannelSellOutSetting() != that.isSetDishesSupportChannelSellOutSetting() || (this.isSetDishesSupportChannelSellOutSetting() && !this.dishesSupportChannelSellOutSetting.equals(that.dishesSupportChannelSellOutSetting))) {
            return false;
        }
        if (this.isSetSupportSellingSetting() != that.isSetSupportSellingSetting() || (this.isSetSupportSellingSetting() && !this.supportSellingSetting.equals(that.supportSellingSetting))) {
            return false;
        }
        if (this.isSetDepositUseManyTimesSetting() != that.isSetDepositUseManyTimesSetting() || (this.isSetDepositUseManyTimesSetting() && !this.depositUseManyTimesSetting.equals(that.depositUseManyTimesSetting))) {
            return false;
        }
        if (this.isSetCameraScanPaySetting() != that.isSetCameraScanPaySetting() || (this.isSetCameraScanPaySetting() && !this.cameraScanPaySetting.equals(that.cameraScanPaySetting))) {
            return false;
        }
        if (this.isSetValidityUpcomingExpirationSetting() != that.isSetValidityUpcomingExpirationSetting() || (this.isSetValidityUpcomingExpirationSetting() && !this.validityUpcomingExpirationSetting.equals(that.validityUpcomingExpirationSetting))) {
            return false;
        }
        if (this.isSetValidityExpiredSetting() != that.isSetValidityExpiredSetting() || (this.isSetValidityExpiredSetting() && !this.validityExpiredSetting.equals(that.validityExpiredSetting))) {
            return false;
        }
        if (this.isSetCommonTableQuickNumberSetting() != that.isSetCommonTableQuickNumberSetting() || (this.isSetCommonTableQuickNumberSetting() && !this.commonTableQuickNumberSetting.equals(that.commonTableQuickNumberSetting))) {
            return false;
        }
        if (this.isSetOrderNotPlacedTipsSetting() != that.isSetOrderNotPlacedTipsSetting() || (this.isSetOrderNotPlacedTipsSetting() && !this.orderNotPlacedTipsSetting.equals(that.orderNotPlacedTipsSetting))) {
            return false;
        }
        if (this.isSetSupportMemberPriceSetting() != that.isSetSupportMemberPriceSetting() || (this.isSetSupportMemberPriceSetting() && !this.supportMemberPriceSetting.equals(that.supportMemberPriceSetting))) {
            return false;
        }
        if (this.isSetOrderAutoCompletedSetting() != that.isSetOrderAutoCompletedSetting() || (this.isSetOrderAutoCompletedSetting() && !this.orderAutoCompletedSetting.equals(that.orderAutoCompletedSetting))) {
            return false;
        }
        if (this.isSetOrderRefundTimeLimitSetting() != that.isSetOrderRefundTimeLimitSetting() || (this.isSetOrderRefundTimeLimitSetting() && !this.orderRefundTimeLimitSetting.equals(that.orderRefundTimeLimitSetting))) {
            return false;
        }
        if (this.isSetVerifyPrintPettyCashSetting() != that.isSetVerifyPrintPettyCashSetting() || (this.isSetVerifyPrintPettyCashSetting() && !this.verifyPrintPettyCashSetting.equals(that.verifyPrintPettyCashSetting))) {
            return false;
        }
        if (this.isSetOrderBusinessDayStandardSetting() != that.isSetOrderBusinessDayStandardSetting() || (this.isSetOrderBusinessDayStandardSetting() && !this.orderBusinessDayStandardSetting.equals(that.orderBusinessDayStandardSetting))) {
            return false;
        }
        if (this.isSetDishMultiChannelManageSetting() != that.isSetDishMultiChannelManageSetting() || (this.isSetDishMultiChannelManageSetting() && !this.dishMultiChannelManageSetting.equals(that.dishMultiChannelManageSetting))) {
            return false;
        }
        if (this.isSetPartialPackageAutoSelectSetting() != that.isSetPartialPackageAutoSelectSetting() || (this.isSetPartialPackageAutoSelectSetting() && !this.partialPackageAutoSelectSetting.equals(that.partialPackageAutoSelectSetting))) {
            return false;
        }
        if (this.isSetAllowSecondWeightSetting() != that.isSetAllowSecondWeightSetting() || (this.isSetAllowSecondWeightSetting() && !this.allowSecondWeightSetting.equals(that.allowSecondWeightSetting))) {
            return false;
        }
        if (this.isSetCancelVoucherDeleteDishSetting() != that.isSetCancelVoucherDeleteDishSetting() || (this.isSetCancelVoucherDeleteDishSetting() && !this.cancelVoucherDeleteDishSetting.equals(that.cancelVoucherDeleteDishSetting))) {
            return false;
        }
        if (this.isSetDishCategoryMultiChannelSetting() != that.isSetDishCategoryMultiChannelSetting() || (this.isSetDishCategoryMultiChannelSetting() && !this.dishCategoryMultiChannelSetting.equals(that.dishCategoryMultiChannelSetting))) {
            return false;
        }
        if (this.isSetDishChannelDifferenceSetting() != that.isSetDishChannelDifferenceSetting() || (this.isSetDishChannelDifferenceSetting() && !this.dishChannelDifferenceSetting.equals(that.dishChannelDifferenceSetting))) {
            return false;
        }
        if (this.isSetExtendCommonBusinessSetting() != that.isSetExtendCommonBusinessSetting() || (this.isSetExtendCommonBusinessSetting() && !this.extendCommonBusinessSetting.equals(that.extendCommonBusinessSetting))) {
            return false;
        }
        if (this.isSetCashierSupportByActivitySetting() != that.isSetCashierSupportByActivitySetting() || (this.isSetCashierSupportByActivitySetting() && !this.cashierSupportByActivitySetting.equals(that.cashierSupportByActivitySetting))) {
            return false;
        }
        if (this.isSetGrouponVerifCardDftNumSetting() != that.isSetGrouponVerifCardDftNumSetting() || (this.isSetGrouponVerifCardDftNumSetting() && !this.grouponVerifCardDftNumSetting.equals(that.grouponVerifCardDftNumSetting))) {
            return false;
        }
        if (this.isSetGrouponVerifPackageDftNumSetting() != that.isSetGrouponVerifPackageDftNumSetting() || (this.isSetGrouponVerifPackageDftNumSetting() && !this.grouponVerifPackageDftNumSetting.equals(that.grouponVerifPackageDftNumSetting))) {
            return false;
        }
        if (this.isSetMealCardNumberNotEnteredReminderSetting() != that.isSetMealCardNumberNotEnteredReminderSetting() || (this.isSetMealCardNumberNotEnteredReminderSetting() && !this.mealCardNumberNotEnteredReminderSetting.equals(that.mealCardNumberNotEnteredReminderSetting))) {
            return false;
        }
        if (this.isSetNewDishSetting() != that.isSetNewDishSetting() || (this.isSetNewDishSetting() && !this.newDishSetting.equals(that.newDishSetting))) {
            return false;
        }
        if (this.isSetOfflineBusinessSetting() != that.isSetOfflineBusinessSetting() || (this.isSetOfflineBusinessSetting() && !this.offlineBusinessSetting.equals(that.offlineBusinessSetting))) {
            return false;
        }
        if (this.isSetOfflineElectronicInvoiceSetting() != that.isSetOfflineElectronicInvoiceSetting() || (this.isSetOfflineElectronicInvoiceSetting() && !this.offlineElectronicInvoiceSetting.equals(that.offlineElectronicInvoiceSetting))) {
            return false;
        }
        if (this.isSetOfflineScanPayMethodSetting() != that.isSetOfflineScanPayMethodSetting() || (this.isSetOfflineScanPayMethodSetting() && !this.offlineScanPayMethodSetting.equals(that.offlineScanPayMethodSetting))) {
            return false;
        }
        if (this.isSetOfflineScanPaySetting() != that.isSetOfflineScanPaySetting() || (this.isSetOfflineScanPaySetting() && !this.offlineScanPaySetting.equals(that.offlineScanPaySetting))) {
            return false;
        }
        if (this.isSetOpenTableWithDefaultNumOfPeopleSetting() != that.isSetOpenTableWithDefaultNumOfPeopleSetting() || (this.isSetOpenTableWithDefaultNumOfPeopleSetting() && !this.openTableWithDefaultNumOfPeopleSetting.equals(that.openTableWithDefaultNumOfPeopleSetting))) {
            return false;
        }
        if (this.isSetOrderCancellationModeSetting() != that.isSetOrderCancellationModeSetting() || (this.isSetOrderCancellationModeSetting() && !this.orderCancellationModeSetting.equals(that.orderCancellationModeSetting))) {
            return false;
        }
        if (this.isSetPageDisplaysCommonDishSetting() != that.isSetPageDisplaysCommonDishSetting() || (this.isSetPageDisplaysCommonDishSetting() && !this.pageDisplaysCommonDishSetting.equals(that.pageDisplaysCommonDishSetting))) {
            return false;
        }
        if (this.isSetQrCodeFastPaymentSetting() != that.isSetQrCodeFastPaymentSetting() || (this.isSetQrCodeFastPaymentSetting() && !this.qrCodeFastPaymentSetting.equals(that.qrCodeFastPaymentSetting))) {
            return false;
        }
        if (this.isSetScanToVerificationFirstSetting() != that.isSetScanToVerificationFirstSetting() || (this.isSetScanToVerificationFirstSetting() && !this.scanToVerificationFirstSetting.equals(that.scanToVerificationFirstSetting))) {
            return false;
        }
        if (this.isSetSettleMethodCashBoxSetting() != that.isSetSettleMethodCashBoxSetting() || (this.isSetSettleMethodCashBoxSetting() && !this.settleMethodCashBoxSetting.equals(that.settleMethodCashBoxSetting))) {
            return false;
        }
        if (this.isSetSupportManualInputCountSetting() != that.isSetSupportManualInputCountSetting() || (this.isSetSupportManualInputCountSetting() && !this.supportManualInputCountSetting.equals(that.supportManualInputCountSetting))) {
            return false;
        }
        if (this.isSetTimePriceGoodsAutoSetting() != that.isSetTimePriceGoodsAutoSetting() || (this.isSetTimePriceGoodsAutoSetting() && !this.timePriceGoodsAutoSetting.equals(that.timePriceGoodsAutoSetting))) {
            return false;
        }
        if (this.isSetUseAntiCheckoutSetting() != that.isSetUseAntiCheckoutSetting() || (this.isSetUseAntiCheckoutSetting() && !this.useAntiCheckoutSetting.equals(that.useAntiCheckoutSetting))) {
            return false;
        }
        if (this.isSetWxSetting() != that.isSetWxSetting() || (this.isSetWxSetting() && !this.wxSetting.equals(that.wxSetting))) {
            return false;
        }
        if (this.isSetRedundantDishesSetting() != that.isSetRedundantDishesSetting() || (this.isSetRedundantDishesSetting() && !this.redundantDishesSetting.equals(that.redundantDishesSetting))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetBusinessModes() ? Integer.hashCode(this.businessModes) : 0);
        result = 31 * result + (isSetIsNeedTableNO() ? Integer.hashCode(this.isNeedTableNO) : 0);
        result = 31 * result + (isSetAutoCleanTable() ? Integer.hashCode(this.autoCleanTable) : 0);
        result = 31 * result + (isSetTempDish() ? Integer.hashCode(this.tempDish) : 0);
        result = 31 * result + (isSetOddment() ? this.oddment.hashCode() : 0);
        result = 31 * result + (isSetSerialNumberSetting() ? this.serialNumberSetting.hashCode() : 0);
        result = 31 * result + (isSetOperationComments() ? this.operationComments.hashCode() : 0);
        result = 31 * result + (isSetClearingTime() ? Integer.hashCode(this.clearingTime) : 0);
        result = 31 * result + (isSetAntiCheckout() ? Integer.hashCode(this.antiCheckout) : 0);
        result = 31 * result + (isSetRotaInfoSetting() ? this.rotaInfoSetting.hashCode() : 0);
        result = 31 * result + (isSetShiftInfos() ? this.shiftInfos.hashCode() : 0);
        result = 31 * result + (isSetMealInfos() ? this.mealInfos.hashCode() : 0);
        result = 31 * result + (isSetLunchBoxSetting() ? this.lunchBoxSetting.hashCode() : 0);
        result = 31 * result + (isSetSideSaleSetting() ? this.sideSaleSetting.hashCode() : 0);
        result = 31 * result + (isSetTableDisplaySizeSetting() ? this.tableDisplaySizeSetting.hashCode() : 0);
        result = 31 * result + (isSetOpenTableDeposit() ? Integer.hashCode(this.openTableDeposit) : 0);
        result = 31 * result + (isSetShowShpCrtOrderPersonAndTime() ? Integer.hashCode(this.showShpCrtOrderPersonAndTime) : 0);
        result = 31 * result + (isSetTimeGoodsSetting() ? this.timeGoodsSetting.hashCode() : 0);
        result = 31 * result + (isSetSwitchShowNumberMnemonic() ? this.switchShowNumberMnemonic.hashCode() : 0);
        result = 31 * result + (isSetGoodsCombinedDisplaySetting() ? this.goodsCombinedDisplaySetting.hashCode() : 0);
        result = 31 * result + (isSetShoppingCartDishMergeRuleSetting() ? this.shoppingCartDishMergeRuleSetting.hashCode() : 0);
        result = 31 * result + (isSetTestEnvSetting() ? this.testEnvSetting.hashCode() : 0);
        result = 31 * result + (isSetLockTableSetting() ? this.lockTableSetting.hashCode() : 0);
        result = 31 * result + (isSetMethodDisplaySetting() ? this.methodDisplaySetting.hashCode() : 0);
        result = 31 * result + (isSetWeighingVegetablesChangedTips() ? Integer.hashCode(this.weighingVegetablesChangedTips) : 0);
        result = 31 * result + (isSetDepositSetting() ? this.depositSetting.hashCode() : 0);
        result = 31 * result + (isSetPrintDisplaySetting() ? this.printDisplaySetting.hashCode() : 0);
        result = 31 * result + (isSetExpirePromotionDisplayOnPos() ? this.expirePromotionDisplayOnPos.hashCode() : 0);
        result = 31 * result + (isSetCouponVerifySetting() ? this.couponVerifySetting.hashCode() : 0);
        result = 31 * result + (isSetTableDisplayTimeSetting() ? this.tableDisplayTimeSetting.hashCode() : 0);
        result = 31 * result + (isSetDynamicCodeSetting() ? this.dynamicCodeSetting.hashCode() : 0);
        result = 31 * result + (isSetDisplayDishesNumSetting() ? this.displayDishesNumSetting.hashCode() : 0);
        result = 31 * result + (isSetIngredientsPopUpsDisplay() ? this.ingredientsPopUpsDisplay.hashCode() : 0);
        result = 31 * result + (isSetReturnDishContinueSellSetting() ? this.returnDishContinueSellSetting.hashCode() : 0);
        result = 31 * result + (isSetDisplayPrintBillSwitchSetting() ? this.displayPrintBillSwitchSetting.hashCode() : 0);
        result = 31 * result + (isSetPadOrderSetting() ? this.padOrderSetting.hashCode() : 0);
        result = 31 * result + (isSetCommonSettingDefaultTO() ? this.commonSettingDefaultTO.hashCode() : 0);
        result = 31 * result + (isSetTimeMenuAndOtherDishSaleSetting() ? this.timeMenuAndOtherDishSaleSetting.hashCode() : 0);
        result = 31 * result + (isSetDishNumCalculateBySupplySetting() ? this.dishNumCalculateBySupplySetting.hashCode() : 0);
        result = 31 * result + (isSetDisplayDishMnemonicSetting() ? this.displayDishMnemonicSetting.hashCode() : 0);
        result = 31 * result + (isSetOpenTableBeforeOrderSetting() ? this.openTableBeforeOrderSetting.hashCode() : 0);
        result = 31 * result + (isSetDishNumSyncWaiMaiSetting() ? this.dishNumSyncWaiMaiSetting.hashCode() : 0);
        result = 31 * result + (isSetBanquetRefundDishSetting() ? this.banquetRefundDishSetting.hashCode() : 0);
        result = 31 * result + (isSetCheckOutNotPrintSetting() ? this.checkOutNotPrintSetting.hashCode() : 0);
        result = 31 * result + (isSetAutoUseIntegralAsCashSetting() ? this.autoUseIntegralAsCashSetting.hashCode() : 0);
        result = 31 * result + (isSetSnackCountPersonnelSetting() ? this.snackCountPersonnelSetting.hashCode() : 0);
        result = 31 * result + (isSetNotDisplayGoodsNumSetting() ? this.notDisplayGoodsNumSetting.hashCode() : 0);
        result = 31 * result + (isSetRecords() ? this.records.hashCode() : 0);
        result = 31 * result + (isSetObjects() ? this.objects.hashCode() : 0);
        result = 31 * result + (isSetBoxChargeTypeSetting() ? this.boxChargeTypeSetting.hashCode() : 0);
        result = 31 * result + (isSetSwitchStashSetting() ? this.switchStashSetting.hashCode() : 0);
        result = 31 * result + (isSetDishCardSizeSetting() ? this.dishCardSizeSetting.hashCode() : 0);
        result = 31 * result + (isSetDinnerScanCodeAutoPaymentSetting() ? this.dinnerScanCodeAutoPaymentSetting.hashCode() : 0);
        result = 31 * result + (isSetTableOrderTimeSettleAccountsSetting() ? this.tableOrderTimeSettleAccountsSetting.hashCode() : 0);
        result = 31 * result + (isSetSnackScanCodeAutoPaymentSetting() ? this.snackScanCodeAutoPaymentSetting.hashCode() : 0);
        result = 31 * result + (isSetSyncKdsStrikeSetting() ? this.syncKdsStrikeSetting.hashCode() : 0);
        result = 31 * result + (isSetBusinessTypes() ? Integer.hashCode(this.businessTypes) : 0);
        result = 31 * result + (isSetBusinessTypeAndModes() ? this.businessTypeAndModes.hashCode() : 0);
        result = 31 * result + (isSetShowMakeAndSideSetting() ? this.showMakeAndSideSetting.hashCode() : 0);
        result = 31 * result + (isSetTeaTyesDefaultValue() ? this.teaTyesDefaultValue.hashCode() : 0);
        result = 31 * result + (isSetModifyOrderSetting() ? this.modifyOrderSetting.hashCode() : 0);
        result = 31 * result + (isSetQuickEntranceSetting() ? this.quickEntranceSetting.hashCode() : 0);
        result = 31 * result + (isSetMemberPriceShowSetting() ? this.memberPriceShowSetting.hashCode() : 0);
        result = 31 * result + (isSetSelfExtractedMealNumberSetting() ? this.selfExtractedMealNumberSetting.hashCode() : 0);
        result = 31 * result + (isSetMakeAndSideShowModeSetting() ? this.makeAndSideShowModeSetting.hashCode() : 0);
        result = 31 * result + (isSetOrderingInterfaceStyleSetting() ? this.orderingInterfaceStyleSetting.hashCode() : 0);
        result = 31 * result + (isSetKdsCallingSetting() ? this.kdsCallingSetting.hashCode() : 0);
        result = 31 * result + (isSetPadDishListDisplaySetting() ? this.padDishListDisplaySetting.hashCode() : 0);
        result = 31 * result + (isSetSellOutDishRankLastSetting() ? this.sellOutDishRankLastSetting.hashCode() : 0);
        result = 31 * result + (isSetOpenTableAutoAddSetting() ? this.openTableAutoAddSetting.hashCode() : 0);
        result = 31 * result + (isSetPaperBillNoSetting() ? this.paperBillNoSetting.hashCode() : 0);
        result = 31 * result + (isSetQuickEntrySetting() ? this.quickEntrySetting.hashCode() : 0);
        result = 31 * result + (isSetUseSmsVerifyPermissionSetting() ? this.useSmsVerifyPermissionSetting.hashCode() : 0);
        result = 31 * result + (isSetManualDailyClearingSetting() ? this.manualDailyClearingSetting.hashCode() : 0);
        result = 31 * result + (isSetDeskAppCustomSetting() ? this.deskAppCustomSetting.hashCode() : 0);
        result = 31 * result + (isSetPosLimitOrderShowDaysSwitchSetting() ? this.posLimitOrderShowDaysSwitchSetting.hashCode() : 0);
        result = 31 * result + (isSetPosLimitOrderShowDaysRuleSetting() ? this.posLimitOrderShowDaysRuleSetting.hashCode() : 0);
        result = 31 * result + (isSetMenuCardStyleSetting() ? this.menuCardStyleSetting.hashCode() : 0);
        result = 31 * result + (isSetSelectMealPeriodSwitchSetting() ? this.selectMealPeriodSwitchSetting.hashCode() : 0);
        result = 31 * result + (isSetQueryCustomerInfoSwitchSetting() ? this.queryCustomerInfoSwitchSetting.hashCode() : 0);
        result = 31 * result + (isSetForceDailyClearingSwitchSetting() ? this.forceDailyClearingSwitchSetting.hashCode() : 0);
        result = 31 * result + (isSetButtonSizeSetting() ? this.buttonSizeSetting.hashCode() : 0);
        result = 31 * result + (isSetPreventCloseWindowsSwitchSetting() ? this.preventCloseWindowsSwitchSetting.hashCode() : 0);
        result = 31 * result + (isSetShowDishFullNameSwitchSetting() ? this.showDishFullNameSwitchSetting.hashCode() : 0);
        result = 31 * result + (isSetPosComboSellOutSwitchSetting() ? this.posComboSellOutSwitchSetting.hashCode() : 0);
        result = 31 * result + (isSetHideNotPrintMakeButtonSwitchSetting() ? this.hideNotPrintMakeButtonSwitchSetting.hashCode() : 0);
        result = 31 * result + (isSetPosOrderTimeSetting() ? this.posOrderTimeSetting.hashCode() : 0);
        result = 31 * result + (isSetPreOrderSetting() ? this.preOrderSetting.hashCode() : 0);
        result = 31 * result + (isSetCouponFullReceiveSetting() ? this.couponFullReceiveSetting.hashCode() : 0);
        result = 31 * result + (isSetCouponPriorityShowSetting() ? this.couponPriorityShowSetting.hashCode() : 0);
        result = 31 * result + (isSetPreferentialOnFoldShowSetting() ? this.preferentialOnFoldShowSetting.hashCode() : 0);
        result = 31 * result + (isSetPaymentDefaultInvoiceSetting() ? this.paymentDefaultInvoiceSetting.hashCode() : 0);
        result = 31 * result + (isSetRefundOrderPrintMenuSetting() ? this.refundOrderPrintMenuSetting.hashCode() : 0);
        result = 31 * result + (isSetRefundOrderPrintReceiptSetting() ? this.refundOrderPrintReceiptSetting.hashCode() : 0);
        result = 31 * result + (isSetMainPosCloseRotaEstablish() ? this.mainPosCloseRotaEstablish.hashCode() : 0);
        result = 31 * result + (isSetDailyClearingClosedSetting() ? this.dailyClearingClosedSetting.hashCode() : 0);
        result = 31 * result + (isSetDishCardInfoStyleSetting() ? this.dishCardInfoStyleSetting.hashCode() : 0);
        result = 31 * result + (isSetDishCardDiscountsStyleSetting() ? this.dishCardDiscountsStyleSetting.hashCode() : 0);
        result = 31 * result + (isSetSupportComboChildSetting() ? this.supportComboChildSetting.hashCode() : 0);
        result = 31 * result + (isSetLauncherInfoShowSetting() ? this.launcherInfoShowSetting.hashCode() : 0);
        result = 31 * result + (isSetAuthorizationMethodSetting() ? this.authorizationMethodSetting.hashCode() : 0);
        result = 31 * result + (isSetTableTabInfoSetting() ? this.tableTabInfoSetting.hashCode() : 0);
        result = 31 * result + (isSetTableButtonDisplaySetting() ? this.tableButtonDisplaySetting.hashCode() : 0);
        result = 31 * result + (isSetNotStartedSellingDishesSetting() ? this.notStartedSellingDishesSetting.hashCode() : 0);
        result = 31 * result + (isSetAddDishPopUpsSetting() ? this.addDishPopUpsSetting.hashCode() : 0);
        result = 31 * result + (isSetExtractLotMoneySetting() ? this.extractLotMoneySetting.hashCode() : 0);
        result = 31 * result + (isSetOnlyCashChangeSetting() ? this.onlyCashChangeSetting.hashCode() : 0);
        result = 31 * result + (isSetCouponRefundDishSetting() ? this.couponRefundDishSetting.hashCode() : 0);
        result = 31 * result + (isSetShpCartShowDiscountsAreaSetting() ? this.shpCartShowDiscountsAreaSetting.hashCode() : 0);
        result = 31 * result + (isSetShpCartShowDiscountsTypeSetting() ? this.shpCartShowDiscountsTypeSetting.hashCode() : 0);
        result = 31 * result + (isSetShpCartShowPromotionSetting() ? this.shpCartShowPromotionSetting.hashCode() : 0);
        result = 31 * result + (isSetRotaOrderDailyClearingSetting() ? this.rotaOrderDailyClearingSetting.hashCode() : 0);
        result = 31 * result + (isSetRotaAutoOpenBoxSetting() ? this.rotaAutoOpenBoxSetting.hashCode() : 0);
        result = 31 * result + (isSetClosedDateAutoClosing() ? this.closedDateAutoClosing.hashCode() : 0);
        result = 31 * result + (isSetDefaultNumberOfCouponsSetting() ? this.defaultNumberOfCouponsSetting.hashCode() : 0);
        result = 31 * result + (isSetMealsCanChangedAfterOrderSetting() ? this.mealsCanChangedAfterOrderSetting.hashCode() : 0);
        result = 31 * result + (isSetComboCanChangeDishSetting() ? this.comboCanChangeDishSetting.hashCode() : 0);
        result = 31 * result + (isSetBuffetAutoEnterWeightSetting() ? this.buffetAutoEnterWeightSetting.hashCode() : 0);
        result = 31 * result + (isSetClearWaySetting() ? this.clearWaySetting.hashCode() : 0);
        result = 31 * result + (isSetCardListHideVipSetting() ? this.cardListHideVipSetting.hashCode() : 0);
        result = 31 * result + (isSetDeviceShowTotalPriceSetting() ? this.deviceShowTotalPriceSetting.hashCode() : 0);
        result = 31 * result + (isSetUseSideSetting() ? this.useSideSetting.hashCode() : 0);
        result = 31 * result + (isSetPrintConsumeOrderSetting() ? this.printConsumeOrderSetting.hashCode() : 0);
        result = 31 * result + (isSetMethodSwitchSetting() ? this.methodSwitchSetting.hashCode() : 0);
        result = 31 * result + (isSetValidityManageSetting() ? this.validityManageSetting.hashCode() : 0);
        result = 31 * result + (isSetMealCardSizeSetting() ? this.mealCardSizeSetting.hashCode() : 0);
        result = 31 * result + (isSetUseOrderTagSetting() ? this.useOrderTagSetting.hashCode() : 0);
        result = 31 * result + (isSetUseServiceFeeSetting() ? this.useServiceFeeSetting.hashCode() : 0);
        result = 31 * result + (isSetUseDeductSetting() ? this.useDeductSetting.hashCode() : 0);
        result = 31 * result + (isSetDinerOrderNotPrintedByDefaultSetting() ? this.dinerOrderNotPrintedByDefaultSetting.hashCode() : 0);
        result = 31 * result + (isSetDishesSupportChannelSellOutSetting() ? this.dishesSupportChannelSellOutSetting.hashCode() : 0);
        result = 31 * result + (isSetSupportSellingSetting() ? this.supportSellingSetting.hashCode() : 0);
        result = 31 * result + (isSetDepositUseManyTimesSetting() ? this.depositUseManyTimesSetting.hashCode() : 0);
        result = 31 * result + (isSetCameraScanPaySetting() ? this.cameraScanPaySetting.hashCode() : 0);
        result = 31 * result + (isSetValidityUpcomingExpirationSetting() ? this.validityUpcomingExpirationSetting.hashCode() : 0);
        result = 31 * result + (isSetValidityExpiredSetting() ? this.validityExpiredSetting.hashCode() : 0);
        result = 31 * result + (isSetCommonTableQuickNumberSetting() ? this.commonTableQuickNumberSetting.hashCode() : 0);
        result = 31 * result + (isSetOrderNotPlacedTipsSetting() ? this.orderNotPlacedTipsSetting.hashCode() : 0);
        result = 31 * result + (isSetSupportMemberPriceSetting() ? this.supportMemberPriceSetting.hashCode() : 0);
        result = 31 * result + (isSetOrderAutoCompletedSetting() ? this.orderAutoCompletedSetting.hashCode() : 0);
        result = 31 * result + (isSetOrderRefundTimeLimitSetting() ? this.orderRefundTimeLimitSetting.hashCode() : 0);
        result = 31 * result + (isSetVerifyPrintPettyCashSetting() ? this.verifyPrintPettyCashSetting.hashCode() : 0);
        result = 31 * result + (isSetOrderBusinessDayStandardSetting() ? this.orderBusinessDayStandardSetting.hashCode() : 0);
        result = 31 * result + (isSetDishMultiChannelManageSetting() ? this.dishMultiChannelManageSetting.hashCode() : 0);
        result = 31 * result + (isSetPartialPackageAutoSelectSetting() ? this.partialPackageAutoSelectSetting.hashCode() : 0);
        result = 31 * result + (isSetAllowSecondWeightSetting() ? this.allowSecondWeightSetting.hashCode() : 0);
        result = 31 * result + (isSetCancelVoucherDeleteDishSetting() ? this.cancelVoucherDeleteDishSetting.hashCode() : 0);
        result = 31 * result + (isSetDishCategoryMultiChannelSetting() ? this.dishCategoryMultiChannelSetting.hashCode() : 0);
        result = 31 * result + (isSetDishChannelDifferenceSetting() ? this.dishChannelDifferenceSetting.hashCode() : 0);
        result = 31 * result + (isSetExtendCommonBusinessSetting() ? this.extendCommonBusinessSetting.hashCode() : 0);
        result = 31 * result + (isSetCashierSupportByActivitySetting() ? this.cashierSupportByActivitySetting.hashCode() : 0);
        result = 31 * result + (isSetGrouponVerifCardDftNumSetting() ? this.grouponVerifCardDftNumSetting.hashCode() : 0);
        result = 31 * result + (isSetGrouponVerifPackageDftNumSetting() ? this.grouponVerifPackageDftNumSetting.hashCode() : 0);
        result = 31 * result + (isSetMealCardNumberNotEnteredReminderSetting() ? this.mealCardNumberNotEnteredReminderSetting.hashCode() : 0);
        result = 31 * result + (isSetNewDishSetting() ? this.newDishSetting.hashCode() : 0);
        result = 31 * result + (isSetOfflineBusinessSetting() ? this.offlineBusinessSetting.hashCode() : 0);
        result = 31 * result + (isSetOfflineElectronicInvoiceSetting() ? this.offlineElectronicInvoiceSetting.hashCode() : 0);
        result = 31 * result + (isSetOfflineScanPayMethodSetting() ? this.offlineScanPayMethodSetting.hashCode() : 0);
        result = 31 * result + (isSetOfflineScanPaySetting() ? this.offlineScanPaySetting.hashCode() : 0);
        result = 31 * result + (isSetOpenTableWithDefaultNumOfPeopleSetting() ? this.openTableWithDefaultNumOfPeopleSetting.hashCode() : 0);
        result = 31 * result + (isSetOrderCancellationModeSetting() ? this.orderCancellationModeSetting.hashCode() : 0);
        result = 31 * result + (isSetPageDisplaysCommonDishSetting() ? this.pageDisplaysCommonDishSetting.hashCode() : 0);
        result = 31 * result + (isSetQrCodeFastPaymentSetting() ? this.qrCodeFastPaymentSetting.hashCode() : 0);
        result = 31 * result + (isSetScanToVerificationFirstSetting() ? this.scanToVerificationFirstSetting.hashCode() : 0);
        result = 31 * result + (isSetSettleMethodCashBoxSetting() ? this.settleMethodCashBoxSetting.hashCode() : 0);
        result = 31 * result + (isSetSupportManualInputCountSetting() ? this.supportManualInputCountSetting.hashCode() : 0);
        result = 31 * result + (isSetTimePriceGoodsAutoSetting() ? this.timePriceGoodsAutoSetting.hashCode() : 0);
        result = 31 * result + (isSetUseAntiCheckoutSetting() ? this.useAntiCheckoutSetting.hashCode() : 0);
        result = 31 * result + (isSetWxSetting() ? this.wxSetting.hashCode() : 0);
        result = 31 * result + (isSetRedundantDishesSetting() ? this.redundantDishesSetting.hashCode() : 0);
        return result;
    }

    public int compareTo(CommonBusinessSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetBusinessModes()).compareTo(other.isSetBusinessModes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessModes()) {
            lastComparison = TBaseHelper.compareTo(this.businessModes, other.businessModes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsNeedTableNO()).compareTo(other.isSetIsNeedTableNO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsNeedTableNO()) {
            lastComparison = TBaseHelper.compareTo(this.isNeedTableNO, other.isNeedTableNO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAutoCleanTable()).compareTo(other.isSetAutoCleanTable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoCleanTable()) {
            lastComparison = TBaseHelper.compareTo(this.autoCleanTable, other.autoCleanTable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTempDish()).compareTo(other.isSetTempDish());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTempDish()) {
            lastComparison = TBaseHelper.compareTo(this.tempDish, other.tempDish);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOddment()).compareTo(other.isSetOddment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOddment()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.oddment, (Comparable) other.oddment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSerialNumberSetting()).compareTo(other.isSetSerialNumberSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSerialNumberSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.serialNumberSetting, (Comparable) other.serialNumberSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperationComments()).compareTo(other.isSetOperationComments());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperationComments()) {
            lastComparison = TBaseHelper.compareTo(this.operationComments, other.operationComments);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClearingTime()).compareTo(other.isSetClearingTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClearingTime()) {
            lastComparison = TBaseHelper.compareTo(this.clearingTime, other.clearingTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAntiCheckout()).compareTo(other.isSetAntiCheckout());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAntiCheckout()) {
            lastComparison = TBaseHelper.compareTo(this.antiCheckout, other.antiCheckout);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaInfoSetting()).compareTo(other.isSetRotaInfoSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaInfoSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.rotaInfoSetting, (Comparable) other.rotaInfoSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShiftInfos()).compareTo(other.isSetShiftInfos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShiftInfos()) {
            lastComparison = TBaseHelper.compareTo(this.shiftInfos, other.shiftInfos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMealInfos()).compareTo(other.isSetMealInfos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMealInfos()) {
            lastComparison = TBaseHelper.compareTo(this.mealInfos, other.mealInfos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLunchBoxSetting()).compareTo(other.isSetLunchBoxSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLunchBoxSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.lunchBoxSetting, (Comparable) other.lunchBoxSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSideSaleSetting()).compareTo(other.isSetSideSaleSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSideSaleSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.sideSaleSetting, (Comparable) other.sideSaleSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableDisplaySizeSetting()).compareTo(other.isSetTableDisplaySizeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableDisplaySizeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.tableDisplaySizeSetting, (Comparable) other.tableDisplaySizeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOpenTableDeposit()).compareTo(other.isSetOpenTableDeposit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOpenTableDeposit()) {
            lastComparison = TBaseHelper.compareTo(this.openTableDeposit, other.openTableDeposit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShowShpCrtOrderPersonAndTime()).compareTo(other.isSetShowShpCrtOrderPersonAndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowShpCrtOrderPersonAndTime()) {
            lastComparison = TBaseHelper.compareTo(this.showShpCrtOrderPersonAndTime, other.showShpCrtOrderPersonAndTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimeGoodsSetting()).compareTo(other.isSetTimeGoodsSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimeGoodsSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.timeGoodsSetting, (Comparable) other.timeGoodsSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSwitchShowNumberMnemonic()).compareTo(other.isSetSwitchShowNumberMnemonic());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSwitchShowNumberMnemonic()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.switchShowNumberMnemonic, (Comparable) other.switchShowNumberMnemonic);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsCombinedDisplaySetting()).compareTo(other.isSetGoodsCombinedDisplaySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsCombinedDisplaySetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.goodsCombinedDisplaySetting, (Comparable) other.goodsCombinedDisplaySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShoppingCartDishMergeRuleSetting()).compareTo(other.isSetShoppingCartDishMergeRuleSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShoppingCartDishMergeRuleSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.shoppingCartDishMergeRuleSetting, (Comparable) other.shoppingCartDishMergeRuleSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTestEnvSetting()).compareTo(other.isSetTestEnvSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTestEnvSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.testEnvSetting, (Comparable) other.testEnvSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLockTableSetting()).compareTo(other.isSetLockTableSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLockTableSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.lockTableSetting, (Comparable) other.lockTableSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMethodDisplaySetting()).compareTo(other.isSetMethodDisplaySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMethodDisplaySetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.methodDisplaySetting, (Comparable) other.methodDisplaySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWeighingVegetablesChangedTips()).compareTo(other.isSetWeighingVegetablesChangedTips());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWeighingVegetablesChangedTips()) {
            lastComparison = TBaseHelper.compareTo(this.weighingVegetablesChangedTips, other.weighingVegetablesChangedTips);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDepositSetting()).compareTo(other.isSetDepositSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepositSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.depositSetting, (Comparable) other.depositSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintDisplaySetting()).compareTo(other.isSetPrintDisplaySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintDisplaySetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.printDisplaySetting, (Comparable) other.printDisplaySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExpirePromotionDisplayOnPos()).compareTo(other.isSetExpirePromotionDisplayOnPos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExpirePromotionDisplayOnPos()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.expirePromotionDisplayOnPos, (Comparable) other.expirePromotionDisplayOnPos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponVerifySetting()).compareTo(other.isSetCouponVerifySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponVerifySetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.couponVerifySetting, (Comparable) other.couponVerifySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableDisplayTimeSetting()).compareTo(other.isSetTableDisplayTimeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableDisplayTimeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.tableDisplayTimeSetting, (Comparable) other.tableDisplayTimeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDynamicCodeSetting()).compareTo(other.isSetDynamicCodeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDynamicCodeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.dynamicCodeSetting, (Comparable) other.dynamicCodeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayDishesNumSetting()).compareTo(other.isSetDisplayDishesNumSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayDishesNumSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.displayDishesNumSetting, (Comparable) other.displayDishesNumSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIngredientsPopUpsDisplay()).compareTo(other.isSetIngredientsPopUpsDisplay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIngredientsPopUpsDisplay()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.ingredientsPopUpsDisplay, (Comparable) other.ingredientsPopUpsDisplay);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReturnDishContinueSellSetting()).compareTo(other.isSetReturnDishContinueSellSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReturnDishContinueSellSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.returnDishContinueSellSetting, (Comparable) other.returnDishContinueSellSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayPrintBillSwitchSetting()).compareTo(other.isSetDisplayPrintBillSwitchSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayPrintBillSwitchSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.displayPrintBillSwitchSetting, (Comparable) other.displayPrintBillSwitchSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPadOrderSetting()).compareTo(other.isSetPadOrderSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPadOrderSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.padOrderSetting, (Comparable) other.padOrderSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCommonSettingDefaultTO()).compareTo(other.isSetCommonSettingDefaultTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommonSettingDefaultTO()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.commonSettingDefaultTO, (Comparable) other.commonSettingDefaultTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimeMenuAndOtherDishSaleSetting()).compareTo(other.isSetTimeMenuAndOtherDishSaleSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimeMenuAndOtherDishSaleSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.timeMenuAndOtherDishSaleSetting, (Comparable) other.timeMenuAndOtherDishSaleSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishNumCalculateBySupplySetting()).compareTo(other.isSetDishNumCalculateBySupplySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishNumCalculateBySupplySetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.dishNumCalculateBySupplySetting, (Comparable) other.dishNumCalculateBySupplySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayDishMnemonicSetting()).compareTo(other.isSetDisplayDishMnemonicSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayDishMnemonicSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.displayDishMnemonicSetting, (Comparable) other.displayDishMnemonicSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOpenTableBeforeOrderSetting()).compareTo(other.isSetOpenTableBeforeOrderSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOpenTableBeforeOrderSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.openTableBeforeOrderSetting, (Comparable) other.openTableBeforeOrderSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishNumSyncWaiMaiSetting()).compareTo(other.isSetDishNumSyncWaiMaiSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishNumSyncWaiMaiSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.dishNumSyncWaiMaiSetting, (Comparable) other.dishNumSyncWaiMaiSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBanquetRefundDishSetting()).compareTo(other.isSetBanquetRefundDishSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBanquetRefundDishSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.banquetRefundDishSetting, (Comparable) other.banquetRefundDishSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckOutNotPrintSetting()).compareTo(other.isSetCheckOutNotPrintSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckOutNotPrintSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.checkOutNotPrintSetting, (Comparable) other.checkOutNotPrintSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAutoUseIntegralAsCashSetting()).compareTo(other.isSetAutoUseIntegralAsCashSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoUseIntegralAsCashSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.autoUseIntegralAsCashSetting, (Comparable) other.autoUseIntegralAsCashSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSnackCountPersonnelSetting()).compareTo(other.isSetSnackCountPersonnelSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSnackCountPersonnelSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.snackCountPersonnelSetting, (Comparable) other.snackCountPersonnelSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNotDisplayGoodsNumSetting()).compareTo(other.isSetNotDisplayGoodsNumSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotDisplayGoodsNumSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.notDisplayGoodsNumSetting, (Comparable) other.notDisplayGoodsNumSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRecords()).compareTo(other.isSetRecords());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecords()) {
            lastComparison = TBaseHelper.compareTo(this.records, other.records);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetObjects()).compareTo(other.isSetObjects());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetObjects()) {
            lastComparison = TBaseHelper.compareTo(this.objects, other.objects);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBoxChargeTypeSetting()).compareTo(other.isSetBoxChargeTypeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBoxChargeTypeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.boxChargeTypeSetting, (Comparable) other.boxChargeTypeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSwitchStashSetting()).compareTo(other.isSetSwitchStashSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSwitchStashSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.switchStashSetting, (Comparable) other.switchStashSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishCardSizeSetting()).compareTo(other.isSetDishCardSizeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishCardSizeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.dishCardSizeSetting, (Comparable) other.dishCardSizeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDinnerScanCodeAutoPaymentSetting()).compareTo(other.isSetDinnerScanCodeAutoPaymentSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDinnerScanCodeAutoPaymentSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.dinnerScanCodeAutoPaymentSetting, (Comparable) other.dinnerScanCodeAutoPaymentSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableOrderTimeSettleAccountsSetting()).compareTo(other.isSetTableOrderTimeSettleAccountsSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableOrderTimeSettleAccountsSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.tableOrderTimeSettleAccountsSetting, (Comparable) other.tableOrderTimeSettleAccountsSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSnackScanCodeAutoPaymentSetting()).compareTo(other.isSetSnackScanCodeAutoPaymentSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSnackScanCodeAutoPaymentSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.snackScanCodeAutoPaymentSetting, (Comparable) other.snackScanCodeAutoPaymentSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSyncKdsStrikeSetting()).compareTo(other.isSetSyncKdsStrikeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSyncKdsStrikeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.syncKdsStrikeSetting, (Comparable) other.syncKdsStrikeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessTypes()).compareTo(other.isSetBusinessTypes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessTypes()) {
            lastComparison = TBaseHelper.compareTo(this.businessTypes, other.businessTypes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessTypeAndModes()).compareTo(other.isSetBusinessTypeAndModes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessTypeAndModes()) {
            lastComparison = TBaseHelper.compareTo(this.businessTypeAndModes, other.businessTypeAndModes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShowMakeAndSideSetting()).compareTo(other.isSetShowMakeAndSideSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowMakeAndSideSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.showMakeAndSideSetting, (Comparable) other.showMakeAndSideSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTeaTyesDefaultValue()).compareTo(other.isSetTeaTyesDefaultValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTeaTyesDefaultValue()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.teaTyesDefaultValue, (Comparable) other.teaTyesDefaultValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyOrderSetting()).compareTo(other.isSetModifyOrderSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyOrderSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.modifyOrderSetting, (Comparable) other.modifyOrderSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetQuickEntranceSetting()).compareTo(other.isSetQuickEntranceSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQuickEntranceSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.quickEntranceSetting, (Comparable) other.quickEntranceSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemberPriceShowSetting()).compareTo(other.isSetMemberPriceShowSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberPriceShowSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.memberPriceShowSetting, (Comparable) other.memberPriceShowSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSelfExtractedMealNumberSetting()).compareTo(other.isSetSelfExtractedMealNumberSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSelfExtractedMealNumberSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.selfExtractedMealNumberSetting, (Comparable) other.selfExtractedMealNumberSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMakeAndSideShowModeSetting()).compareTo(other.isSetMakeAndSideShowModeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMakeAndSideShowModeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.makeAndSideShowModeSetting, (Comparable) other.makeAndSideShowModeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderingInterfaceStyleSetting()).compareTo(other.isSetOrderingInterfaceStyleSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderingInterfaceStyleSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.orderingInterfaceStyleSetting, (Comparable) other.orderingInterfaceStyleSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKdsCallingSetting()).compareTo(other.isSetKdsCallingSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKdsCallingSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.kdsCallingSetting, (Comparable) other.kdsCallingSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPadDishListDisplaySetting()).compareTo(other.isSetPadDishListDisplaySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPadDishListDisplaySetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.padDishListDisplaySetting, (Comparable) other.padDishListDisplaySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSellOutDishRankLastSetting()).compareTo(other.isSetSellOutDishRankLastSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSellOutDishRankLastSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.sellOutDishRankLastSetting, (Comparable) other.sellOutDishRankLastSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOpenTableAutoAddSetting()).compareTo(other.isSetOpenTableAutoAddSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOpenTableAutoAddSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.openTableAutoAddSetting, (Comparable) other.openTableAutoAddSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPaperBillNoSetting()).compareTo(other.isSetPaperBillNoSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaperBillNoSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.paperBillNoSetting, (Comparable) other.paperBillNoSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetQuickEntrySetting()).compareTo(other.isSetQuickEntrySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQuickEntrySetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.quickEntrySetting, (Comparable) other.quickEntrySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseSmsVerifyPermissionSetting()).compareTo(other.isSetUseSmsVerifyPermissionSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseSmsVerifyPermissionSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.useSmsVerifyPermissionSetting, (Comparable) other.useSmsVerifyPermissionSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetManualDailyClearingSetting()).compareTo(other.isSetManualDailyClearingSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetManualDailyClearingSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.manualDailyClearingSetting, (Comparable) other.manualDailyClearingSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeskAppCustomSetting()).compareTo(other.isSetDeskAppCustomSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeskAppCustomSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.deskAppCustomSetting, (Comparable) other.deskAppCustomSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosLimitOrderShowDaysSwitchSetting()).compareTo(other.isSetPosLimitOrderShowDaysSwitchSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosLimitOrderShowDaysSwitchSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.posLimitOrderShowDaysSwitchSetting, (Comparable) other.posLimitOrderShowDaysSwitchSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosLimitOrderShowDaysRuleSetting()).compareTo(other.isSetPosLimitOrderShowDaysRuleSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosLimitOrderShowDaysRuleSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.posLimitOrderShowDaysRuleSetting, (Comparable) other.posLimitOrderShowDaysRuleSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMenuCardStyleSetting()).compareTo(other.isSetMenuCardStyleSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMenuCardStyleSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.menuCardStyleSetting, (Comparable) other.menuCardStyleSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSelectMealPeriodSwitchSetting()).compareTo(other.isSetSelectMealPeriodSwitchSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSelectMealPeriodSwitchSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.selectMealPeriodSwitchSetting, (Comparable) other.selectMealPeriodSwitchSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetQueryCustomerInfoSwitchSetting()).compareTo(other.isSetQueryCustomerInfoSwitchSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQueryCustomerInfoSwitchSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.queryCustomerInfoSwitchSetting, (Comparable) other.queryCustomerInfoSwitchSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetForceDailyClearingSwitchSetting()).compareTo(other.isSetForceDailyClearingSwitchSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForceDailyClearingSwitchSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.forceDailyClearingSwitchSetting, (Comparable) other.forceDailyClearingSwitchSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetButtonSizeSetting()).compareTo(other.isSetButtonSizeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetButtonSizeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.buttonSizeSetting, (Comparable) other.buttonSizeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPreventCloseWindowsSwitchSetting()).compareTo(other.isSetPreventCloseWindowsSwitchSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreventCloseWindowsSwitchSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.preventCloseWindowsSwitchSetting, (Comparable) other.preventCloseWindowsSwitchSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShowDishFullNameSwitchSetting()).compareTo(other.isSetShowDishFullNameSwitchSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowDishFullNameSwitchSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.showDishFullNameSwitchSetting, (Comparable) other.showDishFullNameSwitchSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosComboSellOutSwitchSetting()).compareTo(other.isSetPosComboSellOutSwitchSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosComboSellOutSwitchSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.posComboSellOutSwitchSetting, (Comparable) other.posComboSellOutSwitchSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHideNotPrintMakeButtonSwitchSetting()).compareTo(other.isSetHideNotPrintMakeButtonSwitchSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHideNotPrintMakeButtonSwitchSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.hideNotPrintMakeButtonSwitchSetting, (Comparable) other.hideNotPrintMakeButtonSwitchSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosOrderTimeSetting()).compareTo(other.isSetPosOrderTimeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosOrderTimeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.posOrderTimeSetting, (Comparable) other.posOrderTimeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPreOrderSetting()).compareTo(other.isSetPreOrderSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreOrderSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.preOrderSetting, (Comparable) other.preOrderSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponFullReceiveSetting()).compareTo(other.isSetCouponFullReceiveSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponFullReceiveSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.couponFullReceiveSetting, (Comparable) other.couponFullReceiveSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponPriorityShowSetting()).compareTo(other.isSetCouponPriorityShowSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponPriorityShowSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.couponPriorityShowSetting, (Comparable) other.couponPriorityShowSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPreferentialOnFoldShowSetting()).compareTo(other.isSetPreferentialOnFoldShowSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreferentialOnFoldShowSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.preferentialOnFoldShowSetting, (Comparable) other.preferentialOnFoldShowSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPaymentDefaultInvoiceSetting()).compareTo(other.isSetPaymentDefaultInvoiceSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaymentDefaultInvoiceSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.paymentDefaultInvoiceSetting, (Comparable) other.paymentDefaultInvoiceSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundOrderPrintMenuSetting()).compareTo(other.isSetRefundOrderPrintMenuSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundOrderPrintMenuSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.refundOrderPrintMenuSetting, (Comparable) other.refundOrderPrintMenuSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundOrderPrintReceiptSetting()).compareTo(other.isSetRefundOrderPrintReceiptSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundOrderPrintReceiptSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.refundOrderPrintReceiptSetting, (Comparable) other.refundOrderPrintReceiptSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMainPosCloseRotaEstablish()).compareTo(other.isSetMainPosCloseRotaEstablish());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMainPosCloseRotaEstablish()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.mainPosCloseRotaEstablish, (Comparable) other.mainPosCloseRotaEstablish);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDailyClearingClosedSetting()).compareTo(other.isSetDailyClearingClosedSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDailyClearingClosedSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.dailyClearingClosedSetting, (Comparable) other.dailyClearingClosedSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishCardInfoStyleSetting()).compareTo(other.isSetDishCardInfoStyleSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishCardInfoStyleSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.dishCardInfoStyleSetting, (Comparable) other.dishCardInfoStyleSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishCardDiscountsStyleSetting()).compareTo(other.isSetDishCardDiscountsStyleSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishCardDiscountsStyleSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.dishCardDiscountsStyleSetting, (Comparable) other.dishCardDiscountsStyleSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSupportComboChildSetting()).compareTo(other.isSetSupportComboChildSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSupportComboChildSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.supportComboChildSetting, (Comparable) other.supportComboChildSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLauncherInfoShowSetting()).compareTo(other.isSetLauncherInfoShowSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLauncherInfoShowSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.launcherInfoShowSetting, (Comparable) other.launcherInfoShowSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAuthorizationMethodSetting()).compareTo(other.isSetAuthorizationMethodSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAuthorizationMethodSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.authorizationMethodSetting, (Comparable) other.authorizationMethodSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableTabInfoSetting()).compareTo(other.isSetTableTabInfoSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableTabInfoSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.tableTabInfoSetting, (Comparable) other.tableTabInfoSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableButtonDisplaySetting()).compareTo(other.isSetTableButtonDisplaySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableButtonDisplaySetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.tableButtonDisplaySetting, (Comparable) other.tableButtonDisplaySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNotStartedSellingDishesSetting()).compareTo(other.isSetNotStartedSellingDishesSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotStartedSellingDishesSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.notStartedSellingDishesSetting, (Comparable) other.notStartedSellingDishesSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddDishPopUpsSetting()).compareTo(other.isSetAddDishPopUpsSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddDishPopUpsSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.addDishPopUpsSetting, (Comparable) other.addDishPopUpsSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtractLotMoneySetting()).compareTo(other.isSetExtractLotMoneySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtractLotMoneySetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.extractLotMoneySetting, (Comparable) other.extractLotMoneySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnlyCashChangeSetting()).compareTo(other.isSetOnlyCashChangeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnlyCashChangeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.onlyCashChangeSetting, (Comparable) other.onlyCashChangeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponRefundDishSetting()).compareTo(other.isSetCouponRefundDishSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponRefundDishSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.couponRefundDishSetting, (Comparable) other.couponRefundDishSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShpCartShowDiscountsAreaSetting()).compareTo(other.isSetShpCartShowDiscountsAreaSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShpCartShowDiscountsAreaSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.shpCartShowDiscountsAreaSetting, (Comparable) other.shpCartShowDiscountsAreaSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShpCartShowDiscountsTypeSetting()).compareTo(other.isSetShpCartShowDiscountsTypeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShpCartShowDiscountsTypeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.shpCartShowDiscountsTypeSetting, (Comparable) other.shpCartShowDiscountsTypeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShpCartShowPromotionSetting()).compareTo(other.isSetShpCartShowPromotionSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShpCartShowPromotionSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.shpCartShowPromotionSetting, (Comparable) other.shpCartShowPromotionSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaOrderDailyClearingSetting()).compareTo(other.isSetRotaOrderDailyClearingSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaOrderDailyClearingSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.rotaOrderDailyClearingSetting, (Comparable) other.rotaOrderDailyClearingSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaAutoOpenBoxSetting()).compareTo(other.isSetRotaAutoOpenBoxSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaAutoOpenBoxSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.rotaAutoOpenBoxSetting, (Comparable) other.rotaAutoOpenBoxSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClosedDateAutoClosing()).compareTo(other.isSetClosedDateAutoClosing());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClosedDateAutoClosing()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.closedDateAutoClosing, (Comparable) other.closedDateAutoClosing);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDefaultNumberOfCouponsSetting()).compareTo(other.isSetDefaultNumberOfCouponsSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDefaultNumberOfCouponsSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.defaultNumberOfCouponsSetting, (Comparable) other.defaultNumberOfCouponsSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMealsCanChangedAfterOrderSetting()).compareTo(other.isSetMealsCanChangedAfterOrderSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMealsCanChangedAfterOrderSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.mealsCanChangedAfterOrderSetting, (Comparable) other.mealsCanChangedAfterOrderSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetComboCanChangeDishSetting()).compareTo(other.isSetComboCanChangeDishSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComboCanChangeDishSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.comboCanChangeDishSetting, (Comparable) other.comboCanChangeDishSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBuffetAutoEnterWeightSetting()).compareTo(other.isSetBuffetAutoEnterWeightSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBuffetAutoEnterWeightSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.buffetAutoEnterWeightSetting, (Comparable) other.buffetAutoEnterWeightSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClearWaySetting()).compareTo(other.isSetClearWaySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClearWaySetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.clearWaySetting, (Comparable) other.clearWaySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardListHideVipSetting()).compareTo(other.isSetCardListHideVipSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardListHideVipSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.cardListHideVipSetting, (Comparable) other.cardListHideVipSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceShowTotalPriceSetting()).compareTo(other.isSetDeviceShowTotalPriceSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceShowTotalPriceSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.deviceShowTotalPriceSetting, (Comparable) other.deviceShowTotalPriceSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseSideSetting()).compareTo(other.isSetUseSideSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseSideSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.useSideSetting, (Comparable) other.useSideSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintConsumeOrderSetting()).compareTo(other.isSetPrintConsumeOrderSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintConsumeOrderSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.printConsumeOrderSetting, (Comparable) other.printConsumeOrderSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMethodSwitchSetting()).compareTo(other.isSetMethodSwitchSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMethodSwitchSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.methodSwitchSetting, (Comparable) other.methodSwitchSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValidityManageSetting()).compareTo(other.isSetValidityManageSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValidityManageSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.validityManageSetting, (Comparable) other.validityManageSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMealCardSizeSetting()).compareTo(other.isSetMealCardSizeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMealCardSizeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.mealCardSizeSetting, (Comparable) other.mealCardSizeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseOrderTagSetting()).compareTo(other.isSetUseOrderTagSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseOrderTagSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.useOrderTagSetting, (Comparable) other.useOrderTagSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseServiceFeeSetting()).compareTo(other.isSetUseServiceFeeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseServiceFeeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.useServiceFeeSetting, (Comparable) other.useServiceFeeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseDeductSetting()).compareTo(other.isSetUseDeductSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseDeductSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.useDeductSetting, (Comparable) other.useDeductSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDinerOrderNotPrintedByDefaultSetting()).compareTo(other.isSetDinerOrderNotPrintedByDefaultSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDinerOrderNotPrintedByDefaultSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.dinerOrderNotPrintedByDefaultSetting, (Comparable) other.dinerOrderNotPrintedByDefaultSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishesSupportChannelSellOutSetting()).compareTo(other.isSetDishesSupportChannelSellOutSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishesSupportChannelSellOutSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.dishesSupportChannelSellOutSetting, (Comparable) other.dishesSupportChannelSellOutSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSupportSellingSetting()).compareTo(other.isSetSupportSellingSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSupportSellingSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.supportSellingSetting, (Comparable) other.supportSellingSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDepositUseManyTimesSetting()).compareTo(other.isSetDepositUseManyTimesSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepositUseManyTimesSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.depositUseManyTimesSetting, (Comparable) other.depositUseManyTimesSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCameraScanPaySetting()).compareTo(other.isSetCameraScanPaySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCameraScanPaySetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.cameraScanPaySetting, (Comparable) other.cameraScanPaySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValidityUpcomingExpirationSetting()).compareTo(other.isSetValidityUpcomingExpirationSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValidityUpcomingExpirationSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.validityUpcomingExpirationSetting, (Comparable) other.validityUpcomingExpirationSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValidityExpiredSetting()).compareTo(other.isSetValidityExpiredSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValidityExpiredSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.validityExpiredSetting, (Comparable) other.validityExpiredSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCommonTableQuickNumberSetting()).compareTo(other.isSetCommonTableQuickNumberSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommonTableQuickNumberSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.commonTableQuickNumberSetting, (Comparable) other.commonTableQuickNumberSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderNotPlacedTipsSetting()).compareTo(other.isSetOrderNotPlacedTipsSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderNotPlacedTipsSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.orderNotPlacedTipsSetting, (Comparable) other.orderNotPlacedTipsSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSupportMemberPriceSetting()).compareTo(other.isSetSupportMemberPriceSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSupportMemberPriceSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.supportMemberPriceSetting, (Comparable) other.supportMemberPriceSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderAutoCompletedSetting()).compareTo(other.isSetOrderAutoCompletedSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderAutoCompletedSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.orderAutoCompletedSetting, (Comparable) other.orderAutoCompletedSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderRefundTimeLimitSetting()).compareTo(other.isSetOrderRefundTimeLimitSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderRefundTimeLimitSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.orderRefundTimeLimitSetting, (Comparable) other.orderRefundTimeLimitSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVerifyPrintPettyCashSetting()).compareTo(other.isSetVerifyPrintPettyCashSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVerifyPrintPettyCashSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.verifyPrintPettyCashSetting, (Comparable) other.verifyPrintPettyCashSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderBusinessDayStandardSetting()).compareTo(other.isSetOrderBusinessDayStandardSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderBusinessDayStandardSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.orderBusinessDayStandardSetting, (Comparable) other.orderBusinessDayStandardSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishMultiChannelManageSetting()).compareTo(other.isSetDishMultiChannelManageSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishMultiChannelManageSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.dishMultiChannelManageSetting, (Comparable) other.dishMultiChannelManageSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPartialPackageAutoSelectSetting()).compareTo(other.isSetPartialPackageAutoSelectSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPartialPackageAutoSelectSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.partialPackageAutoSelectSetting, (Comparable) other.partialPackageAutoSelectSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllowSecondWeightSetting()).compareTo(other.isSetAllowSecondWeightSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllowSecondWeightSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.allowSecondWeightSetting, (Comparable) other.allowSecondWeightSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCancelVoucherDeleteDishSetting()).compareTo(other.isSetCancelVoucherDeleteDishSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCancelVoucherDeleteDishSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.cancelVoucherDeleteDishSetting, (Comparable) other.cancelVoucherDeleteDishSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishCategoryMultiChannelSetting()).compareTo(other.isSetDishCategoryMultiChannelSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishCategoryMultiChannelSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.dishCategoryMultiChannelSetting, (Comparable) other.dishCategoryMultiChannelSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishChannelDifferenceSetting()).compareTo(other.isSetDishChannelDifferenceSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishChannelDifferenceSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.dishChannelDifferenceSetting, (Comparable) other.dishChannelDifferenceSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtendCommonBusinessSetting()).compareTo(other.isSetExtendCommonBusinessSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtendCommonBusinessSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.extendCommonBusinessSetting, (Comparable) other.extendCommonBusinessSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCashierSupportByActivitySetting()).compareTo(other.isSetCashierSupportByActivitySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCashierSupportByActivitySetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.cashierSupportByActivitySetting, (Comparable) other.cashierSupportByActivitySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGrouponVerifCardDftNumSetting()).compareTo(other.isSetGrouponVerifCardDftNumSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGrouponVerifCardDftNumSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.grouponVerifCardDftNumSetting, (Comparable) other.grouponVerifCardDftNumSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGrouponVerifPackageDftNumSetting()).compareTo(other.isSetGrouponVerifPackageDftNumSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGrouponVerifPackageDftNumSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.grouponVerifPackageDftNumSetting, (Comparable) other.grouponVerifPackageDftNumSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMealCardNumberNotEnteredReminderSetting()).compareTo(other.isSetMealCardNumberNotEnteredReminderSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMealCardNumberNotEnteredReminderSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.mealCardNumberNotEnteredReminderSetting, (Comparable) other.mealCardNumberNotEnteredReminderSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNewDishSetting()).compareTo(other.isSetNewDishSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNewDishSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.newDishSetting, (Comparable) other.newDishSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOfflineBusinessSetting()).compareTo(other.isSetOfflineBusinessSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOfflineBusinessSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.offlineBusinessSetting, (Comparable) other.offlineBusinessSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOfflineElectronicInvoiceSetting()).compareTo(other.isSetOfflineElectronicInvoiceSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOfflineElectronicInvoiceSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.offlineElectronicInvoiceSetting, (Comparable) other.offlineElectronicInvoiceSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOfflineScanPayMethodSetting()).compareTo(other.isSetOfflineScanPayMethodSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOfflineScanPayMethodSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.offlineScanPayMethodSetting, (Comparable) other.offlineScanPayMethodSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOfflineScanPaySetting()).compareTo(other.isSetOfflineScanPaySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOfflineScanPaySetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.offlineScanPaySetting, (Comparable) other.offlineScanPaySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOpenTableWithDefaultNumOfPeopleSetting()).compareTo(other.isSetOpenTableWithDefaultNumOfPeopleSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOpenTableWithDefaultNumOfPeopleSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.openTableWithDefaultNumOfPeopleSetting, (Comparable) other.openTableWithDefaultNumOfPeopleSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderCancellationModeSetting()).compareTo(other.isSetOrderCancellationModeSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderCancellationModeSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.orderCancellationModeSetting, (Comparable) other.orderCancellationModeSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPageDisplaysCommonDishSetting()).compareTo(other.isSetPageDisplaysCommonDishSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPageDisplaysCommonDishSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.pageDisplaysCommonDishSetting, (Comparable) other.pageDisplaysCommonDishSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetQrCodeFastPaymentSetting()).compareTo(other.isSetQrCodeFastPaymentSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQrCodeFastPaymentSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.qrCodeFastPaymentSetting, (Comparable) other.qrCodeFastPaymentSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetScanToVerificationFirstSetting()).compareTo(other.isSetScanToVerificationFirstSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetScanToVerificationFirstSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.scanToVerificationFirstSetting, (Comparable) other.scanToVerificationFirstSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSettleMethodCashBoxSetting()).compareTo(other.isSetSettleMethodCashBoxSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettleMethodCashBoxSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.settleMethodCashBoxSetting, (Comparable) other.settleMethodCashBoxSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSupportManualInputCountSetting()).compareTo(other.isSetSupportManualInputCountSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSupportManualInputCountSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.supportManualInputCountSetting, (Comparable) other.supportManualInputCountSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimePriceGoodsAutoSetting()).compareTo(other.isSetTimePriceGoodsAutoSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimePriceGoodsAutoSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.timePriceGoodsAutoSetting, (Comparable) other.timePriceGoodsAutoSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseAntiCheckoutSetting()).compareTo(other.isSetUseAntiCheckoutSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseAntiCheckoutSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.useAntiCheckoutSetting, (Comparable) other.useAntiCheckoutSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWxSetting()).compareTo(other.isSetWxSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWxSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.wxSetting, (Comparable) other.wxSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRedundantDishesSetting()).compareTo(other.isSetRedundantDishesSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRedundantDishesSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.redundantDishesSetting, (Comparable) other.redundantDishesSetting);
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
                case 1: // BUSINESS_MODES
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.businessModes = _value;
                        setBusinessModesIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // IS_NEED_TABLE_NO
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.isNeedTableNO = _value;
                        setIsNeedTableNOIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // AUTO_CLEAN_TABLE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.autoCleanTable = _value;
                        setAutoCleanTableIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // TEMP_DISH
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.tempDish = _value;
                        setTempDishIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // ODDMENT
                    if (schemeField.type == TType.STRUCT) {
                        OddmentTO _value = new OddmentTO();
                        _value.read(iprot);
                        this.oddment = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // SERIAL_NUMBER_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SerialNumberSettingTO _value = new SerialNumberSettingTO();
                        _value.read(iprot);
                        this.serialNumberSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // OPERATION_COMMENTS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<OperationCommentTO> _value = new ArrayList<OperationCommentTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            OperationCommentTO _elem0 = new OperationCommentTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.operationComments = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // CLEARING_TIME
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.clearingTime = _value;
                        setClearingTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // ANTI_CHECKOUT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.antiCheckout = _value;
                        setAntiCheckoutIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // ROTA_INFO_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        RotaInfoSettingTO _value = new RotaInfoSettingTO();
                        _value.read(iprot);
                        this.rotaInfoSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // SHIFT_INFOS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<ShiftInfoTO> _value = new ArrayList<ShiftInfoTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            ShiftInfoTO _elem0 = new ShiftInfoTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.shiftInfos = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // MEAL_INFOS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<MealInfoTO> _value = new ArrayList<MealInfoTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            MealInfoTO _elem0 = new MealInfoTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.mealInfos = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // LUNCH_BOX_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        LunchBoxSettingTO _value = new LunchBoxSettingTO();
                        _value.read(iprot);
                        this.lunchBoxSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // SIDE_SALE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SideSaleSettingTO _value = new SideSaleSettingTO();
                        _value.read(iprot);
                        this.sideSaleSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15: // TABLE_DISPLAY_SIZE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        TableDisplaySizeSettingTO _value = new TableDisplaySizeSettingTO();
                        _value.read(iprot);
                        this.tableDisplaySizeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16: // OPEN_TABLE_DEPOSIT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.openTableDeposit = _value;
                        setOpenTableDepositIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 17: // SHOW_SHP_CRT_ORDER_PERSON_AND_TIME
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.showShpCrtOrderPersonAndTime = _value;
                        setShowShpCrtOrderPersonAndTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 18: // TIME_GOODS_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        TimeGoodsSettingTO _value = new TimeGoodsSettingTO();
                        _value.read(iprot);
                        this.timeGoodsSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 19: // SWITCH_SHOW_NUMBER_MNEMONIC
                    if (schemeField.type == TType.STRUCT) {
                        SwitchShowNumberMnemonicTO _value = new SwitchShowNumberMnemonicTO();
                        _value.read(iprot);
                        this.switchShowNumberMnemonic = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 20: // GOODS_COMBINED_DISPLAY_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        GoodsCombinedDisplaySettingTO _value = new GoodsCombinedDisplaySettingTO();
                        _value.read(iprot);
                        this.goodsCombinedDisplaySetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 21: // SHOPPING_CART_DISH_MERGE_RULE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ShoppingCartDishMergeRuleSettingTO _value = new ShoppingCartDishMergeRuleSettingTO();
                        _value.read(iprot);
                        this.shoppingCartDishMergeRuleSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 22: // TEST_ENV_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        TestEnvSettingTO _value = new TestEnvSettingTO();
                        _value.read(iprot);
                        this.testEnvSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 23: // LOCK_TABLE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        LockTableSettingTO _value = new LockTableSettingTO();
                        _value.read(iprot);
                        this.lockTableSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 24: // METHOD_DISPLAY_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        MethodDisplaySettingTO _value = new MethodDisplaySettingTO();
                        _value.read(iprot);
                        this.methodDisplaySetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 25: // WEIGHING_VEGETABLES_CHANGED_TIPS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.weighingVegetablesChangedTips = _value;
                        setWeighingVegetablesChangedTipsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 26: // DEPOSIT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DepositSettingTO _value = new DepositSettingTO();
                        _value.read(iprot);
                        this.depositSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 27: // PRINT_DISPLAY_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PrintDisplaySettingTO _value = new PrintDisplaySettingTO();
                        _value.read(iprot);
                        this.printDisplaySetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 28: // EXPIRE_PROMOTION_DISPLAY_ON_POS
                    if (schemeField.type == TType.STRUCT) {
                        ExpirePromotionDisplayOnPosTO _value = new ExpirePromotionDisplayOnPosTO();
                        _value.read(iprot);
                        this.expirePromotionDisplayOnPos = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 29: // COUPON_VERIFY_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        CouponVerifySettingTO _value = new CouponVerifySettingTO();
                        _value.read(iprot);
                        this.couponVerifySetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 30: // TABLE_DISPLAY_TIME_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        TableDisplayTimeSettingTO _value = new TableDisplayTimeSettingTO();
                        _value.read(iprot);
                        this.tableDisplayTimeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 31: // DYNAMIC_CODE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DynamicCodeSettingTO _value = new DynamicCodeSettingTO();
                        _value.read(iprot);
                        this.dynamicCodeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 32: // DISPLAY_DISHES_NUM_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DisplayDishesNumSettingTO _value = new DisplayDishesNumSettingTO();
                        _value.read(iprot);
                        this.displayDishesNumSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 33: // INGREDIENTS_POP_UPS_DISPLAY
                    if (schemeField.type == TType.STRUCT) {
                        IngredientsPopUpsDisplayTO _value = new IngredientsPopUpsDisplayTO();
                        _value.read(iprot);
                        this.ingredientsPopUpsDisplay = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 34: // RETURN_DISH_CONTINUE_SELL_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ReturnDishContinueSellSettingTO _value = new ReturnDishContinueSellSettingTO();
                        _value.read(iprot);
                        this.returnDishContinueSellSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 35: // DISPLAY_PRINT_BILL_SWITCH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DisplayPrintBillSwitchSettingTO _value = new DisplayPrintBillSwitchSettingTO();
                        _value.read(iprot);
                        this.displayPrintBillSwitchSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 36: // PAD_ORDER_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PadOrderSettingTO _value = new PadOrderSettingTO();
                        _value.read(iprot);
                        this.padOrderSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 37: // COMMON_SETTING_DEFAULT_TO
                    if (schemeField.type == TType.STRUCT) {
                        CommonSettingDefaultTO _value = new CommonSettingDefaultTO();
                        _value.read(iprot);
                        this.commonSettingDefaultTO = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 38: // TIME_MENU_AND_OTHER_DISH_SALE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        TimeMenuAndOtherDishSaleSettingTO _value = new TimeMenuAndOtherDishSaleSettingTO();
                        _value.read(iprot);
                        this.timeMenuAndOtherDishSaleSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 39: // DISH_NUM_CALCULATE_BY_SUPPLY_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DishNumCalculateBySupplySettingTO _value = new DishNumCalculateBySupplySettingTO();
                        _value.read(iprot);
                        this.dishNumCalculateBySupplySetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 40: // DISPLAY_DISH_MNEMONIC_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DisplayDishMnemonicSettingTO _value = new DisplayDishMnemonicSettingTO();
                        _value.read(iprot);
                        this.displayDishMnemonicSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 41: // OPEN_TABLE_BEFORE_ORDER_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OpenTableBeforeOrderSettingTO _value = new OpenTableBeforeOrderSettingTO();
                        _value.read(iprot);
                        this.openTableBeforeOrderSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 42: // DISH_NUM_SYNC_WAI_MAI_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DishNumSyncWaiMaiSettingTO _value = new DishNumSyncWaiMaiSettingTO();
                        _value.read(iprot);
                        this.dishNumSyncWaiMaiSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 43: // BANQUET_REFUND_DISH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        BanquetRefundDishSettingTO _value = new BanquetRefundDishSettingTO();
                        _value.read(iprot);
                        this.banquetRefundDishSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 44: // CHECK_OUT_NOT_PRINT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        CheckOutNotPrintSettingTO _value = new CheckOutNotPrintSettingTO();
                        _value.read(iprot);
                        this.checkOutNotPrintSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 45: // AUTO_USE_INTEGRAL_AS_CASH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        AutoUseIntegralAsCashSettingTO _value = new AutoUseIntegralAsCashSettingTO();
                        _value.read(iprot);
                        this.autoUseIntegralAsCashSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 46: // SNACK_COUNT_PERSONNEL_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SnackCountPersonnelSettingTO _value = new SnackCountPersonnelSettingTO();
                        _value.read(iprot);
                        this.snackCountPersonnelSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 47: // NOT_DISPLAY_GOODS_NUM_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        NotDisplayGoodsNumSettingTO _value = new NotDisplayGoodsNumSettingTO();
                        _value.read(iprot);
                        this.notDisplayGoodsNumSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 48: // RECORDS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<RecordTO> _value = new ArrayList<RecordTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            RecordTO _elem0 = new RecordTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.records = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 49: // OBJECTS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<ObjectTO> _value = new ArrayList<ObjectTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            ObjectTO _elem0 = new ObjectTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.objects = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 50: // BOX_CHARGE_TYPE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        BoxChargeTypeSettingTO _value = new BoxChargeTypeSettingTO();
                        _value.read(iprot);
                        this.boxChargeTypeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 51: // SWITCH_STASH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SwitchStashSettingTO _value = new SwitchStashSettingTO();
                        _value.read(iprot);
                        this.switchStashSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 52: // DISH_CARD_SIZE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DishCardSizeSettingTO _value = new DishCardSizeSettingTO();
                        _value.read(iprot);
                        this.dishCardSizeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 53: // DINNER_SCAN_CODE_AUTO_PAYMENT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DinnerScanCodeAutoPaymentSettingTO _value = new DinnerScanCodeAutoPaymentSettingTO();
                        _value.read(iprot);
                        this.dinnerScanCodeAutoPaymentSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 54: // TABLE_ORDER_TIME_SETTLE_ACCOUNTS_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        TableOrderTimeSettleAccountsSettingTO _value = new TableOrderTimeSettleAccountsSettingTO();
                        _value.read(iprot);
                        this.tableOrderTimeSettleAccountsSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 55: // SNACK_SCAN_CODE_AUTO_PAYMENT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SnackScanCodeAutoPaymentSettingTO _value = new SnackScanCodeAutoPaymentSettingTO();
                        _value.read(iprot);
                        this.snackScanCodeAutoPaymentSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 56: // SYNC_KDS_STRIKE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SyncKdsStrikeSettingTO _value = new SyncKdsStrikeSettingTO();
                        _value.read(iprot);
                        this.syncKdsStrikeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 57: // BUSINESS_TYPES
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.businessTypes = _value;
                        setBusinessTypesIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 58: // BUSINESS_TYPE_AND_MODES
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<BusinessTypeAndMode> _value = new ArrayList<BusinessTypeAndMode>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            BusinessTypeAndMode _elem0 = new BusinessTypeAndMode();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.businessTypeAndModes = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 59: // SHOW_MAKE_AND_SIDE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ShowMakeAndSideSettingTO _value = new ShowMakeAndSideSettingTO();
                        _value.read(iprot);
                        this.showMakeAndSideSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 60: // TEA_TYES_DEFAULT_VALUE
                    if (schemeField.type == TType.STRUCT) {
                        TeaTyesDefaultValueTo _value = new TeaTyesDefaultValueTo();
                        _value.read(iprot);
                        this.teaTyesDefaultValue = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 61: // MODIFY_ORDER_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ModifyOrderSettingTO _value = new ModifyOrderSettingTO();
                        _value.read(iprot);
                        this.modifyOrderSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 62: // QUICK_ENTRANCE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        QuickEntranceSettingTO _value = new QuickEntranceSettingTO();
                        _value.read(iprot);
                        this.quickEntranceSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 63: // MEMBER_PRICE_SHOW_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        MemberPriceShowSettingTO _value = new MemberPriceShowSettingTO();
                        _value.read(iprot);
                        this.memberPriceShowSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 64: // SELF_EXTRACTED_MEAL_NUMBER_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SelfExtractedMealNumberSettingTO _value = new SelfExtractedMealNumberSettingTO();
                        _value.read(iprot);
                        this.selfExtractedMealNumberSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 65: // MAKE_AND_SIDE_SHOW_MODE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        MakeAndSideShowModeSettingTO _value = new MakeAndSideShowModeSettingTO();
                        _value.read(iprot);
                        this.makeAndSideShowModeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 66: // ORDERING_INTERFACE_STYLE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OrderingInterfaceStyleSettingTO _value = new OrderingInterfaceStyleSettingTO();
                        _value.read(iprot);
                        this.orderingInterfaceStyleSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 67: // KDS_CALLING_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        KdsCallingSettingTO _value = new KdsCallingSettingTO();
                        _value.read(iprot);
                        this.kdsCallingSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 68: // PAD_DISH_LIST_DISPLAY_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PadDishListDisplaySettingTO _value = new PadDishListDisplaySettingTO();
                        _value.read(iprot);
                        this.padDishListDisplaySetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 69: // SELL_OUT_DISH_RANK_LAST_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SellOutDishRankLastSettingTO _value = new SellOutDishRankLastSettingTO();
                        _value.read(iprot);
                        this.sellOutDishRankLastSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 70: // OPEN_TABLE_AUTO_ADD_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OpenTableAutoAddSettingTO _value = new OpenTableAutoAddSettingTO();
                        _value.read(iprot);
                        this.openTableAutoAddSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 71: // PAPER_BILL_NO_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PaperBillNoSettingTO _value = new PaperBillNoSettingTO();
                        _value.read(iprot);
                        this.paperBillNoSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 72: // QUICK_ENTRY_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        QuickEntrySettingTO _value = new QuickEntrySettingTO();
                        _value.read(iprot);
                        this.quickEntrySetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 73: // USE_SMS_VERIFY_PERMISSION_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        UseSmsVerifyPermissionSettingTO _value = new UseSmsVerifyPermissionSettingTO();
                        _value.read(iprot);
                        this.useSmsVerifyPermissionSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 74: // MANUAL_DAILY_CLEARING_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ManualDailyClearingSettingTO _value = new ManualDailyClearingSettingTO();
                        _value.read(iprot);
                        this.manualDailyClearingSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 75: // DESK_APP_CUSTOM_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DeskAppCustomSettingTO _value = new DeskAppCustomSettingTO();
                        _value.read(iprot);
                        this.deskAppCustomSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 76: // POS_LIMIT_ORDER_SHOW_DAYS_SWITCH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PosLimitOrderShowDaysSwitchSettingTO _value = new PosLimitOrderShowDaysSwitchSettingTO();
                        _value.read(iprot);
                        this.posLimitOrderShowDaysSwitchSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 77: // POS_LIMIT_ORDER_SHOW_DAYS_RULE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PosLimitOrderShowDaysRuleSettingTO _value = new PosLimitOrderShowDaysRuleSettingTO();
                        _value.read(iprot);
                        this.posLimitOrderShowDaysRuleSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 78: // MENU_CARD_STYLE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        MenuCardStyleSettingTO _value = new MenuCardStyleSettingTO();
                        _value.read(iprot);
                        this.menuCardStyleSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 79: // SELECT_MEAL_PERIOD_SWITCH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SelectMealPeriodSwitchSettingTO _value = new SelectMealPeriodSwitchSettingTO();
                        _value.read(iprot);
                        this.selectMealPeriodSwitchSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 80: // QUERY_CUSTOMER_INFO_SWITCH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        QueryCustomerInfoSwitchSettingTO _value = new QueryCustomerInfoSwitchSettingTO();
                        _value.read(iprot);
                        this.queryCustomerInfoSwitchSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 81: // FORCE_DAILY_CLEARING_SWITCH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ForceDailyClearingSwitchSettingTO _value = new ForceDailyClearingSwitchSettingTO();
                        _value.read(iprot);
                        this.forceDailyClearingSwitchSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 82: // BUTTON_SIZE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ButtonSizeSettingTO _value = new ButtonSizeSettingTO();
                        _value.read(iprot);
                        this.buttonSizeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 83: // PREVENT_CLOSE_WINDOWS_SWITCH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PreventCloseWindowsSwitchSettingTO _value = new PreventCloseWindowsSwitchSettingTO();
                        _value.read(iprot);
                        this.preventCloseWindowsSwitchSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 84: // SHOW_DISH_FULL_NAME_SWITCH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ShowDishFullNameSwitchSettingTO _value = new ShowDishFullNameSwitchSettingTO();
                        _value.read(iprot);
                        this.showDishFullNameSwitchSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 85: // POS_COMBO_SELL_OUT_SWITCH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ComboSellOutSwitchSettingTO _value = new ComboSellOutSwitchSettingTO();
                        _value.read(iprot);
                        this.posComboSellOutSwitchSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 86: // HIDE_NOT_PRINT_MAKE_BUTTON_SWITCH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        HideNotPrintMakeButtonSwitchSettingTO _value = new HideNotPrintMakeButtonSwitchSettingTO();
                        _value.read(iprot);
                        this.hideNotPrintMakeButtonSwitchSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 87: // POS_ORDER_TIME_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PosOrderTimeSettingTO _value = new PosOrderTimeSettingTO();
                        _value.read(iprot);
                        this.posOrderTimeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 88: // PRE_ORDER_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PreOrderSettingTO _value = new PreOrderSettingTO();
                        _value.read(iprot);
                        this.preOrderSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 89: // COUPON_FULL_RECEIVE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        CouponFullReceiveSettingTO _value = new CouponFullReceiveSettingTO();
                        _value.read(iprot);
                        this.couponFullReceiveSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 90: // COUPON_PRIORITY_SHOW_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        CouponPriorityShowSettingTO _value = new CouponPriorityShowSettingTO();
                        _value.read(iprot);
                        this.couponPriorityShowSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 91: // PREFERENTIAL_ON_FOLD_SHOW_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PreferentialOnFoldShowSettingTO _value = new PreferentialOnFoldShowSettingTO();
                        _value.read(iprot);
                        this.preferentialOnFoldShowSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 92: // PAYMENT_DEFAULT_INVOICE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PaymentDefaultInvoiceSettingTO _value = new PaymentDefaultInvoiceSettingTO();
                        _value.read(iprot);
                        this.paymentDefaultInvoiceSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 93: // REFUND_ORDER_PRINT_MENU_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        RefundOrderPrintMenuSettingTO _value = new RefundOrderPrintMenuSettingTO();
                        _value.read(iprot);
                        this.refundOrderPrintMenuSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 94: // REFUND_ORDER_PRINT_RECEIPT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        RefundOrderPrintReceiptSettingTO _value = new RefundOrderPrintReceiptSettingTO();
                        _value.read(iprot);
                        this.refundOrderPrintReceiptSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 95: // MAIN_POS_CLOSE_ROTA_ESTABLISH
                    if (schemeField.type == TType.STRUCT) {
                        MainPosCloseRotaEstablishTO _value = new MainPosCloseRotaEstablishTO();
                        _value.read(iprot);
                        this.mainPosCloseRotaEstablish = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 96: // DAILY_CLEARING_CLOSED_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DailyClearingClosedSettingTO _value = new DailyClearingClosedSettingTO();
                        _value.read(iprot);
                        this.dailyClearingClosedSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 97: // DISH_CARD_INFO_STYLE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DishCardInfoStyleSettingTO _value = new DishCardInfoStyleSettingTO();
                        _value.read(iprot);
                        this.dishCardInfoStyleSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 98: // DISH_CARD_DISCOUNTS_STYLE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DishCardDiscountsStyleSettingTO _value = new DishCardDiscountsStyleSettingTO();
                        _value.read(iprot);
                        this.dishCardDiscountsStyleSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 99: // SUPPORT_COMBO_CHILD_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SupportComboChildSettingTO _value = new SupportComboChildSettingTO();
                        _value.read(iprot);
                        this.supportComboChildSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 100: // LAUNCHER_INFO_SHOW_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        LauncherInfoShowSettingTO _value = new LauncherInfoShowSettingTO();
                        _value.read(iprot);
                        this.launcherInfoShowSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 101: // AUTHORIZATION_METHOD_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        AuthorizationMethodSettingTO _value = new AuthorizationMethodSettingTO();
                        _value.read(iprot);
                        this.authorizationMethodSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 102: // TABLE_TAB_INFO_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        TableTabInfoSettingTO _value = new TableTabInfoSettingTO();
                        _value.read(iprot);
                        this.tableTabInfoSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 170: // TABLE_BUTTON_DISPLAY_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        TableButtonDisplaySettingTO _value = new TableButtonDisplaySettingTO();
                        _value.read(iprot);
                        this.tableButtonDisplaySetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 103: // NOT_STARTED_SELLING_DISHES_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        NotStartedSellingDishesSettingTO _value = new NotStartedSellingDishesSettingTO();
                        _value.read(iprot);
                        this.notStartedSellingDishesSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 104: // ADD_DISH_POP_UPS_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        AddDishPopUpsSettingTO _value = new AddDishPopUpsSettingTO();
                        _value.read(iprot);
                        this.addDishPopUpsSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 105: // EXTRACT_LOT_MONEY_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ExtractLotMoneySettingTO _value = new ExtractLotMoneySettingTO();
                        _value.read(iprot);
                        this.extractLotMoneySetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 106: // ONLY_CASH_CHANGE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OnlyCashChangeSettingTO _value = new OnlyCashChangeSettingTO();
                        _value.read(iprot);
                        this.onlyCashChangeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 107: // COUPON_REFUND_DISH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        CouponRefundDishSettingTO _value = new CouponRefundDishSettingTO();
                        _value.read(iprot);
                        this.couponRefundDishSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 108: // SHP_CART_SHOW_DISCOUNTS_AREA_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ShpCartShowDiscountsAreaSettingTO _value = new ShpCartShowDiscountsAreaSettingTO();
                        _value.read(iprot);
                        this.shpCartShowDiscountsAreaSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 109: // SHP_CART_SHOW_DISCOUNTS_TYPE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ShpCartShowDiscountsTypeSettingTO _value = new ShpCartShowDiscountsTypeSettingTO();
                        _value.read(iprot);
                        this.shpCartShowDiscountsTypeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 110: // SHP_CART_SHOW_PROMOTION_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ShpCartShowPromotionSettingTO _value = new ShpCartShowPromotionSettingTO();
                        _value.read(iprot);
                        this.shpCartShowPromotionSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 111: // ROTA_ORDER_DAILY_CLEARING_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        RotaOrderDailyClearingSettingTO _value = new RotaOrderDailyClearingSettingTO();
                        _value.read(iprot);
                        this.rotaOrderDailyClearingSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 112: // ROTA_AUTO_OPEN_BOX_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        RotaAutoOpenBoxSettingTO _value = new RotaAutoOpenBoxSettingTO();
                        _value.read(iprot);
                        this.rotaAutoOpenBoxSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 113: // CLOSED_DATE_AUTO_CLOSING
                    if (schemeField.type == TType.STRUCT) {
                        ClosedDateAutoClosingTO _value = new ClosedDateAutoClosingTO();
                        _value.read(iprot);
                        this.closedDateAutoClosing = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 114: // DEFAULT_NUMBER_OF_COUPONS_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DefaultNumberOfCouponsSettingTO _value = new DefaultNumberOfCouponsSettingTO();
                        _value.read(iprot);
                        this.defaultNumberOfCouponsSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 115: // MEALS_CAN_CHANGED_AFTER_ORDER_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        MealsCanChangedAfterOrderSettingTO _value = new MealsCanChangedAfterOrderSettingTO();
                        _value.read(iprot);
                        this.mealsCanChangedAfterOrderSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 116: // COMBO_CAN_CHANGE_DISH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ComboCanChangeDishSettingTO _value = new ComboCanChangeDishSettingTO();
                        _value.read(iprot);
                        this.comboCanChangeDishSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 117: // BUFFET_AUTO_ENTER_WEIGHT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        BuffetAutoEnterWeightSettingTO _value = new BuffetAutoEnterWeightSettingTO();
                        _value.read(iprot);
                        this.buffetAutoEnterWeightSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 118: // CLEAR_WAY_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ClearWaySettingTO _value = new ClearWaySettingTO();
                        _value.read(iprot);
                        this.clearWaySetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 119: // CARD_LIST_HIDE_VIP_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        CardListHideVipSettingTO _value = new CardListHideVipSettingTO();
                        _value.read(iprot);
                        this.cardListHideVipSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 120: // DEVICE_SHOW_TOTAL_PRICE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DeviceShowTotalPriceSettingTO _value = new DeviceShowTotalPriceSettingTO();
                        _value.read(iprot);
                        this.deviceShowTotalPriceSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 121: // USE_SIDE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        UseSideSettingTO _value = new UseSideSettingTO();
                        _value.read(iprot);
                        this.useSideSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 122: // PRINT_CONSUME_ORDER_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PrintConsumeOrderSettingTO _value = new PrintConsumeOrderSettingTO();
                        _value.read(iprot);
                        this.printConsumeOrderSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 123: // METHOD_SWITCH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        MethodSwitchSettingTO _value = new MethodSwitchSettingTO();
                        _value.read(iprot);
                        this.methodSwitchSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 124: // VALIDITY_MANAGE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ValidityManageSettingTO _value = new ValidityManageSettingTO();
                        _value.read(iprot);
                        this.validityManageSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 125: // MEAL_CARD_SIZE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        MealCardSizeSettingTO _value = new MealCardSizeSettingTO();
                        _value.read(iprot);
                        this.mealCardSizeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 126: // USE_ORDER_TAG_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        UseOrderTagSettingTO _value = new UseOrderTagSettingTO();
                        _value.read(iprot);
                        this.useOrderTagSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 127: // USE_SERVICE_FEE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        UseServiceFeeSettingTO _value = new UseServiceFeeSettingTO();
                        _value.read(iprot);
                        this.useServiceFeeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 128: // USE_DEDUCT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        UseDeductSettingTO _value = new UseDeductSettingTO();
                        _value.read(iprot);
                        this.useDeductSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 129: // DINER_ORDER_NOT_PRINTED_BY_DEFAULT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DinerOrderNotPrintedByDefaultSettingTO _value = new DinerOrderNotPrintedByDefaultSettingTO();
                        _value.read(iprot);
                        this.dinerOrderNotPrintedByDefaultSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 130: // DISHES_SUPPORT_CHANNEL_SELL_OUT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DishesSupportChannelSellOutSettingTO _value = new DishesSupportChannelSellOutSettingTO();
                        _value.read(iprot);
                        this.dishesSupportChannelSellOutSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 131: // SUPPORT_SELLING_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SupportSellingSettingTO _value = new SupportSellingSettingTO();
                        _value.read(iprot);
                        this.supportSellingSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 132: // DEPOSIT_USE_MANY_TIMES_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DepositUseManyTimesSettingTO _value = new DepositUseManyTimesSettingTO();
                        _value.read(iprot);
                        this.depositUseManyTimesSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 133: // CAMERA_SCAN_PAY_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        CameraScanPaySettingTO _value = new CameraScanPaySettingTO();
                        _value.read(iprot);
                        this.cameraScanPaySetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 134: // VALIDITY_UPCOMING_EXPIRATION_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ValidityUpcomingExpirationSettingTO _value = new ValidityUpcomingExpirationSettingTO();
                        _value.read(iprot);
                        this.validityUpcomingExpirationSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 135: // VALIDITY_EXPIRED_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ValidityExpiredSettingTO _value = new ValidityExpiredSettingTO();
                        _value.read(iprot);
                        this.validityExpiredSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 136: // COMMON_TABLE_QUICK_NUMBER_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        CommonTableQuickNumberSettingTO _value = new CommonTableQuickNumberSettingTO();
                        _value.read(iprot);
                        this.commonTableQuickNumberSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 137: // ORDER_NOT_PLACED_TIPS_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OrderNotPlacedTipsSettingTO _value = new OrderNotPlacedTipsSettingTO();
                        _value.read(iprot);
                        this.orderNotPlacedTipsSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 138: // SUPPORT_MEMBER_PRICE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SupportMemberPriceSettingTO _value = new SupportMemberPriceSettingTO();
                        _value.read(iprot);
                        this.supportMemberPriceSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 139: // ORDER_AUTO_COMPLETED_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OrderAutoCompletedSettingTO _value = new OrderAutoCompletedSettingTO();
                        _value.read(iprot);
                        this.orderAutoCompletedSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 140: // ORDER_REFUND_TIME_LIMIT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OrderRefundTimeLimitSettingTO _value = new OrderRefundTimeLimitSettingTO();
                        _value.read(iprot);
                        this.orderRefundTimeLimitSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 141: // VERIFY_PRINT_PETTY_CASH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        VerifyPrintPettyCashSettingTO _value = new VerifyPrintPettyCashSettingTO();
                        _value.read(iprot);
                        this.verifyPrintPettyCashSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 142: // ORDER_BUSINESS_DAY_STANDARD_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OrderBusinessDayStandardSettingTO _value = new OrderBusinessDayStandardSettingTO();
                        _value.read(iprot);
                        this.orderBusinessDayStandardSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 143: // DISH_MULTI_CHANNEL_MANAGE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DishMultiChannelManageSettingTO _value = new DishMultiChannelManageSettingTO();
                        _value.read(iprot);
                        this.dishMultiChannelManageSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 144: // PARTIAL_PACKAGE_AUTO_SELECT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PartialPackageAutoSelectSettingTO _value = new PartialPackageAutoSelectSettingTO();
                        _value.read(iprot);
                        this.partialPackageAutoSelectSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 145: // ALLOW_SECOND_WEIGHT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        AllowSecondWeightSettingTO _value = new AllowSecondWeightSettingTO();
                        _value.read(iprot);
                        this.allowSecondWeightSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 146: // CANCEL_VOUCHER_DELETE_DISH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        CancelVoucherDeleteDishSettingTO _value = new CancelVoucherDeleteDishSettingTO();
                        _value.read(iprot);
                        this.cancelVoucherDeleteDishSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 147: // DISH_CATEGORY_MULTI_CHANNEL_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DishCategoryMultiChannelSettingTO _value = new DishCategoryMultiChannelSettingTO();
                        _value.read(iprot);
                        this.dishCategoryMultiChannelSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 148: // DISH_CHANNEL_DIFFERENCE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        DishChannelDifferenceSettingTO _value = new DishChannelDifferenceSettingTO();
                        _value.read(iprot);
                        this.dishChannelDifferenceSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 149: // EXTEND_COMMON_BUSINESS_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ExtendCommonBusinessSettingTO _value = new ExtendCommonBusinessSettingTO();
                        _value.read(iprot);
                        this.extendCommonBusinessSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 169: // CASHIER_SUPPORT_BY_ACTIVITY_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        CashierSupportByActivitySettingTO _value = new CashierSupportByActivitySettingTO();
                        _value.read(iprot);
                        this.cashierSupportByActivitySetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 150: // GROUPON_VERIF_CARD_DFT_NUM_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        GrouponVerifCardDftNumSettingTO _value = new GrouponVerifCardDftNumSettingTO();
                        _value.read(iprot);
                        this.grouponVerifCardDftNumSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 151: // GROUPON_VERIF_PACKAGE_DFT_NUM_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        GrouponVerifPackageDftNumSettingTO _value = new GrouponVerifPackageDftNumSettingTO();
                        _value.read(iprot);
                        this.grouponVerifPackageDftNumSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 152: // MEAL_CARD_NUMBER_NOT_ENTERED_REMINDER_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        MealCardNumberNotEnteredReminderSettingTO _value = new MealCardNumberNotEnteredReminderSettingTO();
                        _value.read(iprot);
                        this.mealCardNumberNotEnteredReminderSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 153: // NEW_DISH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        NewDishSettingTO _value = new NewDishSettingTO();
                        _value.read(iprot);
                        this.newDishSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 154: // OFFLINE_BUSINESS_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OfflineBusinessSettingTO _value = new OfflineBusinessSettingTO();
                        _value.read(iprot);
                        this.offlineBusinessSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 155: // OFFLINE_ELECTRONIC_INVOICE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OfflineElectronicInvoiceSettingTO _value = new OfflineElectronicInvoiceSettingTO();
                        _value.read(iprot);
                        this.offlineElectronicInvoiceSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 156: // OFFLINE_SCAN_PAY_METHOD_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OfflineScanPayMethodSettingTO _value = new OfflineScanPayMethodSettingTO();
                        _value.read(iprot);
                        this.offlineScanPayMethodSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 157: // OFFLINE_SCAN_PAY_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OfflineScanPaySettingTO _value = new OfflineScanPaySettingTO();
                        _value.read(iprot);
                        this.offlineScanPaySetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 158: // OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OpenTableWithDefaultNumOfPeopleSettingTO _value = new OpenTableWithDefaultNumOfPeopleSettingTO();
                        _value.read(iprot);
                        this.openTableWithDefaultNumOfPeopleSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 159: // ORDER_CANCELLATION_MODE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        OrderCancellationModeSettingTO _value = new OrderCancellationModeSettingTO();
                        _value.read(iprot);
                        this.orderCancellationModeSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 160: // PAGE_DISPLAYS_COMMON_DISH_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PageDisplaysCommonDishSettingTO _value = new PageDisplaysCommonDishSettingTO();
                        _value.read(iprot);
                        this.pageDisplaysCommonDishSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 161: // QR_CODE_FAST_PAYMENT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        QrCodeFastPaymentSettingTO _value = new QrCodeFastPaymentSettingTO();
                        _value.read(iprot);
                        this.qrCodeFastPaymentSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 162: // SCAN_TO_VERIFICATION_FIRST_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        ScanToVerificationFirstSettingTO _value = new ScanToVerificationFirstSettingTO();
                        _value.read(iprot);
                        this.scanToVerificationFirstSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 163: // SETTLE_METHOD_CASH_BOX_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SettleMethodCashBoxSettingTO _value = new SettleMethodCashBoxSettingTO();
                        _value.read(iprot);
                        this.settleMethodCashBoxSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 164: // SUPPORT_MANUAL_INPUT_COUNT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        SupportManualInputCountSettingTO _value = new SupportManualInputCountSettingTO();
                        _value.read(iprot);
                        this.supportManualInputCountSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 165: // TIME_PRICE_GOODS_AUTO_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        TimePriceGoodsAutoSettingTO _value = new TimePriceGoodsAutoSettingTO();
                        _value.read(iprot);
                        this.timePriceGoodsAutoSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 166: // USE_ANTI_CHECKOUT_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        UseAntiCheckoutSettingTO _value = new UseAntiCheckoutSettingTO();
                        _value.read(iprot);
                        this.useAntiCheckoutSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 167: // WX_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        WxSettingTO _value = new WxSettingTO();
                        _value.read(iprot);
                        this.wxSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 168: // REDUNDANT_DISHES_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        RedundantDishesSettingTO _value = new RedundantDishesSettingTO();
                        _value.read(iprot);
                        this.redundantDishesSetting = _value;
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
        if (isSetBusinessModes()) {
            oprot.writeFieldBegin(BUSINESS_MODES_FIELD_DESC);
            oprot.writeI32(this.businessModes);
            oprot.writeFieldEnd();
        }
        if (isSetIsNeedTableNO()) {
            oprot.writeFieldBegin(IS_NEED_TABLE_NO_FIELD_DESC);
            oprot.writeI32(this.isNeedTableNO);
            oprot.writeFieldEnd();
        }
        if (isSetAutoCleanTable()) {
            oprot.writeFieldBegin(AUTO_CLEAN_TABLE_FIELD_DESC);
            oprot.writeI32(this.autoCleanTable);
            oprot.writeFieldEnd();
        }
        if (isSetTempDish()) {
            oprot.writeFieldBegin(TEMP_DISH_FIELD_DESC);
            oprot.writeI32(this.tempDish);
            oprot.writeFieldEnd();
        }
        if (isSetOddment()) {
            oprot.writeFieldBegin(ODDMENT_FIELD_DESC);
            this.oddment.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSerialNumberSetting()) {
            oprot.writeFieldBegin(SERIAL_NUMBER_SETTING_FIELD_DESC);
            this.serialNumberSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOperationComments()) {
            oprot.writeFieldBegin(OPERATION_COMMENTS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.operationComments.size()));
            for (OperationCommentTO _iter0 : this.operationComments) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetClearingTime()) {
            oprot.writeFieldBegin(CLEARING_TIME_FIELD_DESC);
            oprot.writeI32(this.clearingTime);
            oprot.writeFieldEnd();
        }
        if (isSetAntiCheckout()) {
            oprot.writeFieldBegin(ANTI_CHECKOUT_FIELD_DESC);
            oprot.writeI32(this.antiCheckout);
            oprot.writeFieldEnd();
        }
        if (isSetRotaInfoSetting()) {
            oprot.writeFieldBegin(ROTA_INFO_SETTING_FIELD_DESC);
            this.rotaInfoSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetShiftInfos()) {
            oprot.writeFieldBegin(SHIFT_INFOS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.shiftInfos.size()));
            for (ShiftInfoTO _iter0 : this.shiftInfos) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetMealInfos()) {
            oprot.writeFieldBegin(MEAL_INFOS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.mealInfos.size()));
            for (MealInfoTO _iter0 : this.mealInfos) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetLunchBoxSetting()) {
            oprot.writeFieldBegin(LUNCH_BOX_SETTING_FIELD_DESC);
            this.lunchBoxSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSideSaleSetting()) {
            oprot.writeFieldBegin(SIDE_SALE_SETTING_FIELD_DESC);
            this.sideSaleSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetTableDisplaySizeSetting()) {
            oprot.writeFieldBegin(TABLE_DISPLAY_SIZE_SETTING_FIELD_DESC);
            this.tableDisplaySizeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOpenTableDeposit()) {
            oprot.writeFieldBegin(OPEN_TABLE_DEPOSIT_FIELD_DESC);
            oprot.writeI32(this.openTableDeposit);
            oprot.writeFieldEnd();
        }
        if (isSetShowShpCrtOrderPersonAndTime()) {
            oprot.writeFieldBegin(SHOW_SHP_CRT_ORDER_PERSON_AND_TIME_FIELD_DESC);
            oprot.writeI32(this.showShpCrtOrderPersonAndTime);
            oprot.writeFieldEnd();
        }
        if (isSetTimeGoodsSetting()) {
            oprot.writeFieldBegin(TIME_GOODS_SETTING_FIELD_DESC);
            this.timeGoodsSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSwitchShowNumberMnemonic()) {
            oprot.writeFieldBegin(SWITCH_SHOW_NUMBER_MNEMONIC_FIELD_DESC);
            this.switchShowNumberMnemonic.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetGoodsCombinedDisplaySetting()) {
            oprot.writeFieldBegin(GOODS_COMBINED_DISPLAY_SETTING_FIELD_DESC);
            this.goodsCombinedDisplaySetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetShoppingCartDishMergeRuleSetting()) {
            oprot.writeFieldBegin(SHOPPING_CART_DISH_MERGE_RULE_SETTING_FIELD_DESC);
            this.shoppingCartDishMergeRuleSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetTestEnvSetting()) {
            oprot.writeFieldBegin(TEST_ENV_SETTING_FIELD_DESC);
            this.testEnvSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetLockTableSetting()) {
            oprot.writeFieldBegin(LOCK_TABLE_SETTING_FIELD_DESC);
            this.lockTableSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetMethodDisplaySetting()) {
            oprot.writeFieldBegin(METHOD_DISPLAY_SETTING_FIELD_DESC);
            this.methodDisplaySetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetWeighingVegetablesChangedTips()) {
            oprot.writeFieldBegin(WEIGHING_VEGETABLES_CHANGED_TIPS_FIELD_DESC);
            oprot.writeI32(this.weighingVegetablesChangedTips);
            oprot.writeFieldEnd();
        }
        if (isSetDepositSetting()) {
            oprot.writeFieldBegin(DEPOSIT_SETTING_FIELD_DESC);
            this.depositSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPrintDisplaySetting()) {
            oprot.writeFieldBegin(PRINT_DISPLAY_SETTING_FIELD_DESC);
            this.printDisplaySetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetExpirePromotionDisplayOnPos()) {
            oprot.writeFieldBegin(EXPIRE_PROMOTION_DISPLAY_ON_POS_FIELD_DESC);
            this.expirePromotionDisplayOnPos.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCouponVerifySetting()) {
            oprot.writeFieldBegin(COUPON_VERIFY_SETTING_FIELD_DESC);
            this.couponVerifySetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetTableDisplayTimeSetting()) {
            oprot.writeFieldBegin(TABLE_DISPLAY_TIME_SETTING_FIELD_DESC);
            this.tableDisplayTimeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDynamicCodeSetting()) {
            oprot.writeFieldBegin(DYNAMIC_CODE_SETTING_FIELD_DESC);
            this.dynamicCodeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDisplayDishesNumSetting()) {
            oprot.writeFieldBegin(DISPLAY_DISHES_NUM_SETTING_FIELD_DESC);
            this.displayDishesNumSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetIngredientsPopUpsDisplay()) {
            oprot.writeFieldBegin(INGREDIENTS_POP_UPS_DISPLAY_FIELD_DESC);
            this.ingredientsPopUpsDisplay.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetReturnDishContinueSellSetting()) {
            oprot.writeFieldBegin(RETURN_DISH_CONTINUE_SELL_SETTING_FIELD_DESC);
            this.returnDishContinueSellSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDisplayPrintBillSwitchSetting()) {
            oprot.writeFieldBegin(DISPLAY_PRINT_BILL_SWITCH_SETTING_FIELD_DESC);
            this.displayPrintBillSwitchSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPadOrderSetting()) {
            oprot.writeFieldBegin(PAD_ORDER_SETTING_FIELD_DESC);
            this.padOrderSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCommonSettingDefaultTO()) {
            oprot.writeFieldBegin(COMMON_SETTING_DEFAULT_TO_FIELD_DESC);
            this.commonSettingDefaultTO.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetTimeMenuAndOtherDishSaleSetting()) {
            oprot.writeFieldBegin(TIME_MENU_AND_OTHER_DISH_SALE_SETTING_FIELD_DESC);
            this.timeMenuAndOtherDishSaleSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDishNumCalculateBySupplySetting()) {
            oprot.writeFieldBegin(DISH_NUM_CALCULATE_BY_SUPPLY_SETTING_FIELD_DESC);
            this.dishNumCalculateBySupplySetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDisplayDishMnemonicSetting()) {
            oprot.writeFieldBegin(DISPLAY_DISH_MNEMONIC_SETTING_FIELD_DESC);
            this.displayDishMnemonicSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOpenTableBeforeOrderSetting()) {
            oprot.writeFieldBegin(OPEN_TABLE_BEFORE_ORDER_SETTING_FIELD_DESC);
            this.openTableBeforeOrderSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDishNumSyncWaiMaiSetting()) {
            oprot.writeFieldBegin(DISH_NUM_SYNC_WAI_MAI_SETTING_FIELD_DESC);
            this.dishNumSyncWaiMaiSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetBanquetRefundDishSetting()) {
            oprot.writeFieldBegin(BANQUET_REFUND_DISH_SETTING_FIELD_DESC);
            this.banquetRefundDishSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCheckOutNotPrintSetting()) {
            oprot.writeFieldBegin(CHECK_OUT_NOT_PRINT_SETTING_FIELD_DESC);
            this.checkOutNotPrintSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetAutoUseIntegralAsCashSetting()) {
            oprot.writeFieldBegin(AUTO_USE_INTEGRAL_AS_CASH_SETTING_FIELD_DESC);
            this.autoUseIntegralAsCashSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSnackCountPersonnelSetting()) {
            oprot.writeFieldBegin(SNACK_COUNT_PERSONNEL_SETTING_FIELD_DESC);
            this.snackCountPersonnelSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetNotDisplayGoodsNumSetting()) {
            oprot.writeFieldBegin(NOT_DISPLAY_GOODS_NUM_SETTING_FIELD_DESC);
            this.notDisplayGoodsNumSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetRecords()) {
            oprot.writeFieldBegin(RECORDS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.records.size()));
            for (RecordTO _iter0 : this.records) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetObjects()) {
            oprot.writeFieldBegin(OBJECTS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.objects.size()));
            for (ObjectTO _iter0 : this.objects) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetBoxChargeTypeSetting()) {
            oprot.writeFieldBegin(BOX_CHARGE_TYPE_SETTING_FIELD_DESC);
            this.boxChargeTypeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSwitchStashSetting()) {
            oprot.writeFieldBegin(SWITCH_STASH_SETTING_FIELD_DESC);
            this.switchStashSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDishCardSizeSetting()) {
            oprot.writeFieldBegin(DISH_CARD_SIZE_SETTING_FIELD_DESC);
            this.dishCardSizeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDinnerScanCodeAutoPaymentSetting()) {
            oprot.writeFieldBegin(DINNER_SCAN_CODE_AUTO_PAYMENT_SETTING_FIELD_DESC);
            this.dinnerScanCodeAutoPaymentSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetTableOrderTimeSettleAccountsSetting()) {
            oprot.writeFieldBegin(TABLE_ORDER_TIME_SETTLE_ACCOUNTS_SETTING_FIELD_DESC);
            this.tableOrderTimeSettleAccountsSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSnackScanCodeAutoPaymentSetting()) {
            oprot.writeFieldBegin(SNACK_SCAN_CODE_AUTO_PAYMENT_SETTING_FIELD_DESC);
            this.snackScanCodeAutoPaymentSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSyncKdsStrikeSetting()) {
            oprot.writeFieldBegin(SYNC_KDS_STRIKE_SETTING_FIELD_DESC);
            this.syncKdsStrikeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetBusinessTypes()) {
            oprot.writeFieldBegin(BUSINESS_TYPES_FIELD_DESC);
            oprot.writeI32(this.businessTypes);
            oprot.writeFieldEnd();
        }
        if (isSetBusinessTypeAndModes()) {
            oprot.writeFieldBegin(BUSINESS_TYPE_AND_MODES_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.businessTypeAndModes.size()));
            for (BusinessTypeAndMode _iter0 : this.businessTypeAndModes) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetShowMakeAndSideSetting()) {
            oprot.writeFieldBegin(SHOW_MAKE_AND_SIDE_SETTING_FIELD_DESC);
            this.showMakeAndSideSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetTeaTyesDefaultValue()) {
            oprot.writeFieldBegin(TEA_TYES_DEFAULT_VALUE_FIELD_DESC);
            this.teaTyesDefaultValue.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetModifyOrderSetting()) {
            oprot.writeFieldBegin(MODIFY_ORDER_SETTING_FIELD_DESC);
            this.modifyOrderSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetQuickEntranceSetting()) {
            oprot.writeFieldBegin(QUICK_ENTRANCE_SETTING_FIELD_DESC);
            this.quickEntranceSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetMemberPriceShowSetting()) {
            oprot.writeFieldBegin(MEMBER_PRICE_SHOW_SETTING_FIELD_DESC);
            this.memberPriceShowSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSelfExtractedMealNumberSetting()) {
            oprot.writeFieldBegin(SELF_EXTRACTED_MEAL_NUMBER_SETTING_FIELD_DESC);
            this.selfExtractedMealNumberSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetMakeAndSideShowModeSetting()) {
            oprot.writeFieldBegin(MAKE_AND_SIDE_SHOW_MODE_SETTING_FIELD_DESC);
            this.makeAndSideShowModeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOrderingInterfaceStyleSetting()) {
            oprot.writeFieldBegin(ORDERING_INTERFACE_STYLE_SETTING_FIELD_DESC);
            this.orderingInterfaceStyleSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetKdsCallingSetting()) {
            oprot.writeFieldBegin(KDS_CALLING_SETTING_FIELD_DESC);
            this.kdsCallingSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPadDishListDisplaySetting()) {
            oprot.writeFieldBegin(PAD_DISH_LIST_DISPLAY_SETTING_FIELD_DESC);
            this.padDishListDisplaySetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSellOutDishRankLastSetting()) {
            oprot.writeFieldBegin(SELL_OUT_DISH_RANK_LAST_SETTING_FIELD_DESC);
            this.sellOutDishRankLastSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOpenTableAutoAddSetting()) {
            oprot.writeFieldBegin(OPEN_TABLE_AUTO_ADD_SETTING_FIELD_DESC);
            this.openTableAutoAddSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPaperBillNoSetting()) {
            oprot.writeFieldBegin(PAPER_BILL_NO_SETTING_FIELD_DESC);
            this.paperBillNoSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetQuickEntrySetting()) {
            oprot.writeFieldBegin(QUICK_ENTRY_SETTING_FIELD_DESC);
            this.quickEntrySetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetUseSmsVerifyPermissionSetting()) {
            oprot.writeFieldBegin(USE_SMS_VERIFY_PERMISSION_SETTING_FIELD_DESC);
            this.useSmsVerifyPermissionSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetManualDailyClearingSetting()) {
            oprot.writeFieldBegin(MANUAL_DAILY_CLEARING_SETTING_FIELD_DESC);
            this.manualDailyClearingSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDeskAppCustomSetting()) {
            oprot.writeFieldBegin(DESK_APP_CUSTOM_SETTING_FIELD_DESC);
            this.deskAppCustomSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPosLimitOrderShowDaysSwitchSetting()) {
            oprot.writeFieldBegin(POS_LIMIT_ORDER_SHOW_DAYS_SWITCH_SETTING_FIELD_DESC);
            this.posLimitOrderShowDaysSwitchSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPosLimitOrderShowDaysRuleSetting()) {
            oprot.writeFieldBegin(POS_LIMIT_ORDER_SHOW_DAYS_RULE_SETTING_FIELD_DESC);
            this.posLimitOrderShowDaysRuleSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetMenuCardStyleSetting()) {
            oprot.writeFieldBegin(MENU_CARD_STYLE_SETTING_FIELD_DESC);
            this.menuCardStyleSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSelectMealPeriodSwitchSetting()) {
            oprot.writeFieldBegin(SELECT_MEAL_PERIOD_SWITCH_SETTING_FIELD_DESC);
            this.selectMealPeriodSwitchSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetQueryCustomerInfoSwitchSetting()) {
            oprot.writeFieldBegin(QUERY_CUSTOMER_INFO_SWITCH_SETTING_FIELD_DESC);
            this.queryCustomerInfoSwitchSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetForceDailyClearingSwitchSetting()) {
            oprot.writeFieldBegin(FORCE_DAILY_CLEARING_SWITCH_SETTING_FIELD_DESC);
            this.forceDailyClearingSwitchSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetButtonSizeSetting()) {
            oprot.writeFieldBegin(BUTTON_SIZE_SETTING_FIELD_DESC);
            this.buttonSizeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPreventCloseWindowsSwitchSetting()) {
            oprot.writeFieldBegin(PREVENT_CLOSE_WINDOWS_SWITCH_SETTING_FIELD_DESC);
            this.preventCloseWindowsSwitchSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetShowDishFullNameSwitchSetting()) {
            oprot.writeFieldBegin(SHOW_DISH_FULL_NAME_SWITCH_SETTING_FIELD_DESC);
            this.showDishFullNameSwitchSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPosComboSellOutSwitchSetting()) {
            oprot.writeFieldBegin(POS_COMBO_SELL_OUT_SWITCH_SETTING_FIELD_DESC);
            this.posComboSellOutSwitchSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetHideNotPrintMakeButtonSwitchSetting()) {
            oprot.writeFieldBegin(HIDE_NOT_PRINT_MAKE_BUTTON_SWITCH_SETTING_FIELD_DESC);
            this.hideNotPrintMakeButtonSwitchSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPosOrderTimeSetting()) {
            oprot.writeFieldBegin(POS_ORDER_TIME_SETTING_FIELD_DESC);
            this.posOrderTimeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPreOrderSetting()) {
            oprot.writeFieldBegin(PRE_ORDER_SETTING_FIELD_DESC);
            this.preOrderSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCouponFullReceiveSetting()) {
            oprot.writeFieldBegin(COUPON_FULL_RECEIVE_SETTING_FIELD_DESC);
            this.couponFullReceiveSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCouponPriorityShowSetting()) {
            oprot.writeFieldBegin(COUPON_PRIORITY_SHOW_SETTING_FIELD_DESC);
            this.couponPriorityShowSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPreferentialOnFoldShowSetting()) {
            oprot.writeFieldBegin(PREFERENTIAL_ON_FOLD_SHOW_SETTING_FIELD_DESC);
            this.preferentialOnFoldShowSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPaymentDefaultInvoiceSetting()) {
            oprot.writeFieldBegin(PAYMENT_DEFAULT_INVOICE_SETTING_FIELD_DESC);
            this.paymentDefaultInvoiceSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetRefundOrderPrintMenuSetting()) {
            oprot.writeFieldBegin(REFUND_ORDER_PRINT_MENU_SETTING_FIELD_DESC);
            this.refundOrderPrintMenuSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetRefundOrderPrintReceiptSetting()) {
            oprot.writeFieldBegin(REFUND_ORDER_PRINT_RECEIPT_SETTING_FIELD_DESC);
            this.refundOrderPrintReceiptSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetMainPosCloseRotaEstablish()) {
            oprot.writeFieldBegin(MAIN_POS_CLOSE_ROTA_ESTABLISH_FIELD_DESC);
            this.mainPosCloseRotaEstablish.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDailyClearingClosedSetting()) {
            oprot.writeFieldBegin(DAILY_CLEARING_CLOSED_SETTING_FIELD_DESC);
            this.dailyClearingClosedSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDishCardInfoStyleSetting()) {
            oprot.writeFieldBegin(DISH_CARD_INFO_STYLE_SETTING_FIELD_DESC);
            this.dishCardInfoStyleSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDishCardDiscountsStyleSetting()) {
            oprot.writeFieldBegin(DISH_CARD_DISCOUNTS_STYLE_SETTING_FIELD_DESC);
            this.dishCardDiscountsStyleSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSupportComboChildSetting()) {
            oprot.writeFieldBegin(SUPPORT_COMBO_CHILD_SETTING_FIELD_DESC);
            this.supportComboChildSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetLauncherInfoShowSetting()) {
            oprot.writeFieldBegin(LAUNCHER_INFO_SHOW_SETTING_FIELD_DESC);
            this.launcherInfoShowSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetAuthorizationMethodSetting()) {
            oprot.writeFieldBegin(AUTHORIZATION_METHOD_SETTING_FIELD_DESC);
            this.authorizationMethodSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetTableTabInfoSetting()) {
            oprot.writeFieldBegin(TABLE_TAB_INFO_SETTING_FIELD_DESC);
            this.tableTabInfoSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetTableButtonDisplaySetting()) {
            oprot.writeFieldBegin(TABLE_BUTTON_DISPLAY_SETTING_FIELD_DESC);
            this.tableButtonDisplaySetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetNotStartedSellingDishesSetting()) {
            oprot.writeFieldBegin(NOT_STARTED_SELLING_DISHES_SETTING_FIELD_DESC);
            this.notStartedSellingDishesSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetAddDishPopUpsSetting()) {
            oprot.writeFieldBegin(ADD_DISH_POP_UPS_SETTING_FIELD_DESC);
            this.addDishPopUpsSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetExtractLotMoneySetting()) {
            oprot.writeFieldBegin(EXTRACT_LOT_MONEY_SETTING_FIELD_DESC);
            this.extractLotMoneySetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOnlyCashChangeSetting()) {
            oprot.writeFieldBegin(ONLY_CASH_CHANGE_SETTING_FIELD_DESC);
            this.onlyCashChangeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCouponRefundDishSetting()) {
            oprot.writeFieldBegin(COUPON_REFUND_DISH_SETTING_FIELD_DESC);
            this.couponRefundDishSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetShpCartShowDiscountsAreaSetting()) {
            oprot.writeFieldBegin(SHP_CART_SHOW_DISCOUNTS_AREA_SETTING_FIELD_DESC);
            this.shpCartShowDiscountsAreaSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetShpCartShowDiscountsTypeSetting()) {
            oprot.writeFieldBegin(SHP_CART_SHOW_DISCOUNTS_TYPE_SETTING_FIELD_DESC);
            this.shpCartShowDiscountsTypeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetShpCartShowPromotionSetting()) {
            oprot.writeFieldBegin(SHP_CART_SHOW_PROMOTION_SETTING_FIELD_DESC);
            this.shpCartShowPromotionSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetRotaOrderDailyClearingSetting()) {
            oprot.writeFieldBegin(ROTA_ORDER_DAILY_CLEARING_SETTING_FIELD_DESC);
            this.rotaOrderDailyClearingSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetRotaAutoOpenBoxSetting()) {
            oprot.writeFieldBegin(ROTA_AUTO_OPEN_BOX_SETTING_FIELD_DESC);
            this.rotaAutoOpenBoxSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetClosedDateAutoClosing()) {
            oprot.writeFieldBegin(CLOSED_DATE_AUTO_CLOSING_FIELD_DESC);
            this.closedDateAutoClosing.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDefaultNumberOfCouponsSetting()) {
            oprot.writeFieldBegin(DEFAULT_NUMBER_OF_COUPONS_SETTING_FIELD_DESC);
            this.defaultNumberOfCouponsSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetMealsCanChangedAfterOrderSetting()) {
            oprot.writeFieldBegin(MEALS_CAN_CHANGED_AFTER_ORDER_SETTING_FIELD_DESC);
            this.mealsCanChangedAfterOrderSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetComboCanChangeDishSetting()) {
            oprot.writeFieldBegin(COMBO_CAN_CHANGE_DISH_SETTING_FIELD_DESC);
            this.comboCanChangeDishSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetBuffetAutoEnterWeightSetting()) {
            oprot.writeFieldBegin(BUFFET_AUTO_ENTER_WEIGHT_SETTING_FIELD_DESC);
            this.buffetAutoEnterWeightSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetClearWaySetting()) {
            oprot.writeFieldBegin(CLEAR_WAY_SETTING_FIELD_DESC);
            this.clearWaySetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCardListHideVipSetting()) {
            oprot.writeFieldBegin(CARD_LIST_HIDE_VIP_SETTING_FIELD_DESC);
            this.cardListHideVipSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDeviceShowTotalPriceSetting()) {
            oprot.writeFieldBegin(DEVICE_SHOW_TOTAL_PRICE_SETTING_FIELD_DESC);
            this.deviceShowTotalPriceSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetUseSideSetting()) {
            oprot.writeFieldBegin(USE_SIDE_SETTING_FIELD_DESC);
            this.useSideSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPrintConsumeOrderSetting()) {
            oprot.writeFieldBegin(PRINT_CONSUME_ORDER_SETTING_FIELD_DESC);
            this.printConsumeOrderSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetMethodSwitchSetting()) {
            oprot.writeFieldBegin(METHOD_SWITCH_SETTING_FIELD_DESC);
            this.methodSwitchSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetValidityManageSetting()) {
            oprot.writeFieldBegin(VALIDITY_MANAGE_SETTING_FIELD_DESC);
            this.validityManageSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetMealCardSizeSetting()) {
            oprot.writeFieldBegin(MEAL_CARD_SIZE_SETTING_FIELD_DESC);
            this.mealCardSizeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetUseOrderTagSetting()) {
            oprot.writeFieldBegin(USE_ORDER_TAG_SETTING_FIELD_DESC);
            this.useOrderTagSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetUseServiceFeeSetting()) {
            oprot.writeFieldBegin(USE_SERVICE_FEE_SETTING_FIELD_DESC);
            this.useServiceFeeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetUseDeductSetting()) {
            oprot.writeFieldBegin(USE_DEDUCT_SETTING_FIELD_DESC);
            this.useDeductSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDinerOrderNotPrintedByDefaultSetting()) {
            oprot.writeFieldBegin(DINER_ORDER_NOT_PRINTED_BY_DEFAULT_SETTING_FIELD_DESC);
            this.dinerOrderNotPrintedByDefaultSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDishesSupportChannelSellOutSetting()) {
            oprot.writeFieldBegin(DISHES_SUPPORT_CHANNEL_SELL_OUT_SETTING_FIELD_DESC);
            this.dishesSupportChannelSellOutSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSupportSellingSetting()) {
            oprot.writeFieldBegin(SUPPORT_SELLING_SETTING_FIELD_DESC);
            this.supportSellingSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDepositUseManyTimesSetting()) {
            oprot.writeFieldBegin(DEPOSIT_USE_MANY_TIMES_SETTING_FIELD_DESC);
            this.depositUseManyTimesSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCameraScanPaySetting()) {
            oprot.writeFieldBegin(CAMERA_SCAN_PAY_SETTING_FIELD_DESC);
            this.cameraScanPaySetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetValidityUpcomingExpirationSetting()) {
            oprot.writeFieldBegin(VALIDITY_UPCOMING_EXPIRATION_SETTING_FIELD_DESC);
            this.validityUpcomingExpirationSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetValidityExpiredSetting()) {
            oprot.writeFieldBegin(VALIDITY_EXPIRED_SETTING_FIELD_DESC);
            this.validityExpiredSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCommonTableQuickNumberSetting()) {
            oprot.writeFieldBegin(COMMON_TABLE_QUICK_NUMBER_SETTING_FIELD_DESC);
            this.commonTableQuickNumberSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOrderNotPlacedTipsSetting()) {
            oprot.writeFieldBegin(ORDER_NOT_PLACED_TIPS_SETTING_FIELD_DESC);
            this.orderNotPlacedTipsSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSupportMemberPriceSetting()) {
            oprot.writeFieldBegin(SUPPORT_MEMBER_PRICE_SETTING_FIELD_DESC);
            this.supportMemberPriceSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOrderAutoCompletedSetting()) {
            oprot.writeFieldBegin(ORDER_AUTO_COMPLETED_SETTING_FIELD_DESC);
            this.orderAutoCompletedSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOrderRefundTimeLimitSetting()) {
            oprot.writeFieldBegin(ORDER_REFUND_TIME_LIMIT_SETTING_FIELD_DESC);
            this.orderRefundTimeLimitSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetVerifyPrintPettyCashSetting()) {
            oprot.writeFieldBegin(VERIFY_PRINT_PETTY_CASH_SETTING_FIELD_DESC);
            this.verifyPrintPettyCashSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOrderBusinessDayStandardSetting()) {
            oprot.writeFieldBegin(ORDER_BUSINESS_DAY_STANDARD_SETTING_FIELD_DESC);
            this.orderBusinessDayStandardSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDishMultiChannelManageSetting()) {
            oprot.writeFieldBegin(DISH_MULTI_CHANNEL_MANAGE_SETTING_FIELD_DESC);
            this.dishMultiChannelManageSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPartialPackageAutoSelectSetting()) {
            oprot.writeFieldBegin(PARTIAL_PACKAGE_AUTO_SELECT_SETTING_FIELD_DESC);
            this.partialPackageAutoSelectSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetAllowSecondWeightSetting()) {
            oprot.writeFieldBegin(ALLOW_SECOND_WEIGHT_SETTING_FIELD_DESC);
            this.allowSecondWeightSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCancelVoucherDeleteDishSetting()) {
            oprot.writeFieldBegin(CANCEL_VOUCHER_DELETE_DISH_SETTING_FIELD_DESC);
            this.cancelVoucherDeleteDishSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDishCategoryMultiChannelSetting()) {
            oprot.writeFieldBegin(DISH_CATEGORY_MULTI_CHANNEL_SETTING_FIELD_DESC);
            this.dishCategoryMultiChannelSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetDishChannelDifferenceSetting()) {
            oprot.writeFieldBegin(DISH_CHANNEL_DIFFERENCE_SETTING_FIELD_DESC);
            this.dishChannelDifferenceSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetExtendCommonBusinessSetting()) {
            oprot.writeFieldBegin(EXTEND_COMMON_BUSINESS_SETTING_FIELD_DESC);
            this.extendCommonBusinessSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCashierSupportByActivitySetting()) {
            oprot.writeFieldBegin(CASHIER_SUPPORT_BY_ACTIVITY_SETTING_FIELD_DESC);
            this.cashierSupportByActivitySetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetGrouponVerifCardDftNumSetting()) {
            oprot.writeFieldBegin(GROUPON_VERIF_CARD_DFT_NUM_SETTING_FIELD_DESC);
            this.grouponVerifCardDftNumSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetGrouponVerifPackageDftNumSetting()) {
            oprot.writeFieldBegin(GROUPON_VERIF_PACKAGE_DFT_NUM_SETTING_FIELD_DESC);
            this.grouponVerifPackageDftNumSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetMealCardNumberNotEnteredReminderSetting()) {
            oprot.writeFieldBegin(MEAL_CARD_NUMBER_NOT_ENTERED_REMINDER_SETTING_FIELD_DESC);
            this.mealCardNumberNotEnteredReminderSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetNewDishSetting()) {
            oprot.writeFieldBegin(NEW_DISH_SETTING_FIELD_DESC);
            this.newDishSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOfflineBusinessSetting()) {
            oprot.writeFieldBegin(OFFLINE_BUSINESS_SETTING_FIELD_DESC);
            this.offlineBusinessSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOfflineElectronicInvoiceSetting()) {
            oprot.writeFieldBegin(OFFLINE_ELECTRONIC_INVOICE_SETTING_FIELD_DESC);
            this.offlineElectronicInvoiceSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOfflineScanPayMethodSetting()) {
            oprot.writeFieldBegin(OFFLINE_SCAN_PAY_METHOD_SETTING_FIELD_DESC);
            this.offlineScanPayMethodSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOfflineScanPaySetting()) {
            oprot.writeFieldBegin(OFFLINE_SCAN_PAY_SETTING_FIELD_DESC);
            this.offlineScanPaySetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOpenTableWithDefaultNumOfPeopleSetting()) {
            oprot.writeFieldBegin(OPEN_TABLE_WITH_DEFAULT_NUM_OF_PEOPLE_SETTING_FIELD_DESC);
            this.openTableWithDefaultNumOfPeopleSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOrderCancellationModeSetting()) {
            oprot.writeFieldBegin(ORDER_CANCELLATION_MODE_SETTING_FIELD_DESC);
            this.orderCancellationModeSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPageDisplaysCommonDishSetting()) {
            oprot.writeFieldBegin(PAGE_DISPLAYS_COMMON_DISH_SETTING_FIELD_DESC);
            this.pageDisplaysCommonDishSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetQrCodeFastPaymentSetting()) {
            oprot.writeFieldBegin(QR_CODE_FAST_PAYMENT_SETTING_FIELD_DESC);
            this.qrCodeFastPaymentSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetScanToVerificationFirstSetting()) {
            oprot.writeFieldBegin(SCAN_TO_VERIFICATION_FIRST_SETTING_FIELD_DESC);
            this.scanToVerificationFirstSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSettleMethodCashBoxSetting()) {
            oprot.writeFieldBegin(SETTLE_METHOD_CASH_BOX_SETTING_FIELD_DESC);
            this.settleMethodCashBoxSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetSupportManualInputCountSetting()) {
            oprot.writeFieldBegin(SUPPORT_MANUAL_INPUT_COUNT_SETTING_FIELD_DESC);
            this.supportManualInputCountSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetTimePriceGoodsAutoSetting()) {
            oprot.writeFieldBegin(TIME_PRICE_GOODS_AUTO_SETTING_FIELD_DESC);
            this.timePriceGoodsAutoSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetUseAntiCheckoutSetting()) {
            oprot.writeFieldBegin(USE_ANTI_CHECKOUT_SETTING_FIELD_DESC);
            this.useAntiCheckoutSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetWxSetting()) {
            oprot.writeFieldBegin(WX_SETTING_FIELD_DESC);
            this.wxSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetRedundantDishesSetting()) {
            oprot.writeFieldBegin(REDUNDANT_DISHES_SETTING_FIELD_DESC);
            this.redundantDishesSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CommonBusinessSettingTO(");
        sb.append("businessModes:").append(this.businessModes);
        sb.append(", isNeedTableNO:").append(this.isNeedTableNO);
        sb.append(", autoCleanTable:").append(this.autoCleanTable);
        sb.append(", tempDish:").append(this.tempDish);
        sb.append(", oddment:").append(this.oddment);
        sb.append(", serialNumberSetting:").append(this.serialNumberSetting);
        sb.append(", operationComments:").append(this.operationComments);
        sb.append(", clearingTime:").append(this.clearingTime);
        sb.append(", antiCheckout:").append(this.antiCheckout);
        sb.append(", rotaInfoSetting:").append(this.rotaInfoSetting);
        sb.append(", shiftInfos:").append(this.shiftInfos);
        sb.append(", mealInfos:").append(this.mealInfos);
        sb.append(", lunchBoxSetting:").append(this.lunchBoxSetting);
        sb.append(", sideSaleSetting:").append(this.sideSaleSetting);
        sb.append(", tableDisplaySizeSetting:").append(this.tableDisplaySizeSetting);
        sb.append(", openTableDeposit:").append(this.openTableDeposit);
        sb.append(", showShpCrtOrderPersonAndTime:").append(this.showShpCrtOrderPersonAndTime);
        sb.append(", timeGoodsSetting:").append(this.timeGoodsSetting);
        sb.append(", switchShowNumberMnemonic:").append(this.switchShowNumberMnemonic);
        sb.append(", goodsCombinedDisplaySetting:").append(this.goodsCombinedDisplaySetting);
        sb.append(", shoppingCartDishMergeRuleSetting:").append(this.shoppingCartDishMergeRuleSetting);
        sb.append(", testEnvSetting:").append(this.testEnvSetting);
        sb.append(", lockTableSetting:").append(this.lockTableSetting);
        sb.append(", methodDisplaySetting:").append(this.methodDisplaySetting);
        sb.append(", weighingVegetablesChangedTips:").append(this.weighingVegetablesChangedTips);
        sb.append(", depositSetting:").append(this.depositSetting);
        sb.append(", printDisplaySetting:").append(this.printDisplaySetting);
        sb.append(", expirePromotionDisplayOnPos:").append(this.expirePromotionDisplayOnPos);
        sb.append(", couponVerifySetting:").append(this.couponVerifySetting);
        sb.append(", tableDisplayTimeSetting:").append(this.tableDisplayTimeSetting);
        sb.append(", dynamicCodeSetting:").append(this.dynamicCodeSetting);
        sb.append(", displayDishesNumSetting:").append(this.displayDishesNumSetting);
        sb.append(", ingredientsPopUpsDisplay:").append(this.ingredientsPopUpsDisplay);
        sb.append(", returnDishContinueSellSetting:").append(this.returnDishContinueSellSetting);
        sb.append(", displayPrintBillSwitchSetting:").append(this.displayPrintBillSwitchSetting);
        sb.append(", padOrderSetting:").append(this.padOrderSetting);
        sb.append(", commonSettingDefaultTO:").append(this.commonSettingDefaultTO);
        sb.append(", timeMenuAndOtherDishSaleSetting:").append(this.timeMenuAndOtherDishSaleSetting);
        sb.append(", dishNumCalculateBySupplySetting:").append(this.dishNumCalculateBySupplySetting);
        sb.append(", displayDishMnemonicSetting:").append(this.displayDishMnemonicSetting);
        sb.append(", openTableBeforeOrderSetting:").append(this.openTableBeforeOrderSetting);
        sb.append(", dishNumSyncWaiMaiSetting:").append(this.dishNumSyncWaiMaiSetting);
        sb.append(", banquetRefundDishSetting:").append(this.banquetRefundDishSetting);
        sb.append(", checkOutNotPrintSetting:").append(this.checkOutNotPrintSetting);
        sb.append(", autoUseIntegralAsCashSetting:").append(this.autoUseIntegralAsCashSetting);
        sb.append(", snackCountPersonnelSetting:").append(this.snackCountPersonnelSetting);
        sb.append(", notDisplayGoodsNumSetting:").append(this.notDisplayGoodsNumSetting);
        sb.append(", records:").append(this.records);
        sb.append(", objects:").append(this.objects);
        sb.append(", boxChargeTypeSetting:").append(this.boxChargeTypeSetting);
        sb.append(", switchStashSetting:").append(this.switchStashSetting);
        sb.append(", dishCardSizeSetting:").append(this.dishCardSizeSetting);
        sb.append(", dinnerScanCodeAutoPaymentSetting:").append(this.dinnerScanCodeAutoPaymentSetting);
        sb.append(", tableOrderTimeSettleAccountsSetting:").append(this.tableOrderTimeSettleAccountsSetting);
        sb.append(", snackScanCodeAutoPaymentSetting:").append(this.snackScanCodeAutoPaymentSetting);
        sb.append(", syncKdsStrikeSetting:").append(this.syncKdsStrikeSetting);
        sb.append(", businessTypes:").append(this.businessTypes);
        sb.append(", businessTypeAndModes:").append(this.businessTypeAndModes);
        sb.append(", showMakeAndSideSetting:").append(this.showMakeAndSideSetting);
        sb.append(", teaTyesDefaultValue:").append(this.teaTyesDefaultValue);
        sb.append(", modifyOrderSetting:").append(this.modifyOrderSetting);
        sb.append(", quickEntranceSetting:").append(this.quickEntranceSetting);
        sb.append(", memberPriceShowSetting:").append(this.memberPriceShowSetting);
        sb.append(", selfExtractedMealNumberSetting:").append(this.selfExtractedMealNumberSetting);
        sb.append(", makeAndSideShowModeSetting:").append(this.makeAndSideShowModeSetting);
        sb.append(", orderingInterfaceStyleSetting:").append(this.orderingInterfaceStyleSetting);
        sb.append(", kdsCallingSetting:").append(this.kdsCallingSetting);
        sb.append(", padDishListDisplaySetting:").append(this.padDishListDisplaySetting);
        sb.append(", sellOutDishRankLastSetting:").append(this.sellOutDishRankLastSetting);
        sb.append(", openTableAutoAddSetting:").append(this.openTableAutoAddSetting);
        sb.append(", paperBillNoSetting:").append(this.paperBillNoSetting);
        sb.append(", quickEntrySetting:").append(this.quickEntrySetting);
        sb.append(", useSmsVerifyPermissionSetting:").append(this.useSmsVerifyPermissionSetting);
        sb.append(", manualDailyClearingSetting:").append(this.manualDailyClearingSetting);
        sb.append(", deskAppCustomSetting:").append(this.deskAppCustomSetting);
        sb.append(", posLimitOrderShowDaysSwitchSetting:").append(this.posLimitOrderShowDaysSwitchSetting);
        sb.append(", posLimitOrderShowDaysRuleSetting:").append(this.posLimitOrderShowDaysRuleSetting);
        sb.append(", menuCardStyleSetting:").append(this.menuCardStyleSetting);
        sb.append(", selectMealPeriodSwitchSetting:").append(this.selectMealPeriodSwitchSetting);
        sb.append(", queryCustomerInfoSwitchSetting:").append(this.queryCustomerInfoSwitchSetting);
        sb.append(", forceDailyClearingSwitchSetting:").append(this.forceDailyClearingSwitchSetting);
        sb.append(", buttonSizeSetting:").append(this.buttonSizeSetting);
        sb.append(", preventCloseWindowsSwitchSetting:").append(this.preventCloseWindowsSwitchSetting);
        sb.append(", showDishFullNameSwitchSetting:").append(this.showDishFullNameSwitchSetting);
        sb.append(", posComboSellOutSwitchSetting:").append(this.posComboSellOutSwitchSetting);
        sb.append(", hideNotPrintMakeButtonSwitchSetting:").append(this.hideNotPrintMakeButtonSwitchSetting);
        sb.append(", posOrderTimeSetting:").append(this.posOrderTimeSetting);
        sb.append(", preOrderSetting:").append(this.preOrderSetting);
        sb.append(", couponFullReceiveSetting:").append(this.couponFullReceiveSetting);
        sb.append(", couponPriorityShowSetting:").append(this.couponPriorityShowSetting);
        sb.append(", preferentialOnFoldShowSetting:").append(this.preferentialOnFoldShowSetting);
        sb.append(", paymentDefaultInvoiceSetting:").append(this.paymentDefaultInvoiceSetting);
        sb.append(", refundOrderPrintMenuSetting:").append(this.refundOrderPrintMenuSetting);
        sb.append(", refundOrderPrintReceiptSetting:").append(this.refundOrderPrintReceiptSetting);
        sb.append(", mainPosCloseRotaEstablish:").append(this.mainPosCloseRotaEstablish);
        sb.append(", dailyClearingClosedSetting:").append(this.dailyClearingClosedSetting);
        sb.append(", dishCardInfoStyleSetting:").append(this.dishCardInfoStyleSetting);
        sb.append(", dishCardDiscountsStyleSetting:").append(this.dishCardDiscountsStyleSetting);
        sb.append(", supportComboChildSetting:").append(this.supportComboChildSetting);
        sb.append(", launcherInfoShowSetting:").append(this.launcherInfoShowSetting);
        sb.append(", authorizationMethodSetting:").append(this.authorizationMethodSetting);
        sb.append(", tableTabInfoSetting:").append(this.tableTabInfoSetting);
        sb.append(", tableButtonDisplaySetting:").append(this.tableButtonDisplaySetting);
        sb.append(", notStartedSellingDishesSetting:").append(this.notStartedSellingDishesSetting);
        sb.append(", addDishPopUpsSetting:").append(this.addDishPopUpsSetting);
        sb.append(", extractLotMoneySetting:").append(this.extractLotMoneySetting);
        sb.append(", onlyCashChangeSetting:").append(this.onlyCashChangeSetting);
        sb.append(", couponRefundDishSetting:").append(this.couponRefundDishSetting);
        sb.append(", shpCartShowDiscountsAreaSetting:").append(this.shpCartShowDiscountsAreaSetting);
        sb.append(", shpCartShowDiscountsTypeSetting:").append(this.shpCartShowDiscountsTypeSetting);
        sb.append(", shpCartShowPromotionSetting:").append(this.shpCartShowPromotionSetting);
        sb.append(", rotaOrderDailyClearingSetting:").append(this.rotaOrderDailyClearingSetting);
        sb.append(", rotaAutoOpenBoxSetting:").append(this.rotaAutoOpenBoxSetting);
        sb.append(", closedDateAutoClosing:").append(this.closedDateAutoClosing);
        sb.append(", defaultNumberOfCouponsSetting:").append(this.defaultNumberOfCouponsSetting);
        sb.append(", mealsCanChangedAfterOrderSetting:").append(this.mealsCanChangedAfterOrderSetting);
        sb.append(", comboCanChangeDishSetting:").append(this.comboCanChangeDishSetting);
        sb.append(", buffetAutoEnterWeightSetting:").append(this.buffetAutoEnterWeightSetting);
        sb.append(", clearWaySetting:").append(this.clearWaySetting);
        sb.append(", cardListHideVipSetting:").append(this.cardListHideVipSetting);
        sb.append(", deviceShowTotalPriceSetting:").append(this.deviceShowTotalPriceSetting);
        sb.append(", useSideSetting:").append(this.useSideSetting);
        sb.append(", printConsumeOrderSetting:").append(this.printConsumeOrderSetting);
        sb.append(", methodSwitchSetting:").append(this.methodSwitchSetting);
        sb.append(", validityManageSetting:").append(this.validityManageSetting);
        sb.append(", mealCardSizeSetting:").append(this.mealCardSizeSetting);
        sb.append(", useOrderTagSetting:").append(this.useOrderTagSetting);
        sb.append(", useServiceFeeSetting:").append(this.useServiceFeeSetting);
        sb.append(", useDeductSetting:").append(this.useDeductSetting);
        sb.append(", dinerOrderNotPrintedByDefaultSetting:").append(this.dinerOrderNotPrintedByDefaultSetting);
        sb.append(", dishesSupportChannelSellOutSetting:").append(this.dishesSupportChannelSellOutSetting);
        sb.append(", supportSellingSetting:").append(this.supportSellingSetting);
        sb.append(", depositUseManyTimesSetting:").append(this.depositUseManyTimesSetting);
        sb.append(", cameraScanPaySetting:").append(this.cameraScanPaySetting);
        sb.append(", validityUpcomingExpirationSetting:").append(this.validityUpcomingExpirationSetting);
        sb.append(", validityExpiredSetting:").append(this.validityExpiredSetting);
        sb.append(", commonTableQuickNumberSetting:").append(this.commonTableQuickNumberSetting);
        sb.append(", orderNotPlacedTipsSetting:").append(this.orderNotPlacedTipsSetting);
        sb.append(", supportMemberPriceSetting:").append(this.supportMemberPriceSetting);
        sb.append(", orderAutoCompletedSetting:").append(this.orderAutoCompletedSetting);
        sb.append(", orderRefundTimeLimitSetting:").append(this.orderRefundTimeLimitSetting);
        sb.append(", verifyPrintPettyCashSetting:").append(this.verifyPrintPettyCashSetting);
        sb.append(", orderBusinessDayStandardSetting:").append(this.orderBusinessDayStandardSetting);
        sb.append(", dishMultiChannelManageSetting:").append(this.dishMultiChannelManageSetting);
        sb.append(", partialPackageAutoSelectSetting:").append(this.partialPackageAutoSelectSetting);
        sb.append(", allowSecondWeightSetting:").append(this.allowSecondWeightSetting);
        sb.append(", cancelVoucherDeleteDishSetting:").append(this.cancelVoucherDeleteDishSetting);
        sb.append(", dishCategoryMultiChannelSetting:").append(this.dishCategoryMultiChannelSetting);
        sb.append(", dishChannelDifferenceSetting:").append(this.dishChannelDifferenceSetting);
        sb.append(", extendCommonBusinessSetting:").append(this.extendCommonBusinessSetting);
        sb.append(", cashierSupportByActivitySetting:").append(this.cashierSupportByActivitySetting);
        sb.append(", grouponVerifCardDftNumSetting:").append(this.grouponVerifCardDftNumSetting);
        sb.append(", grouponVerifPackageDftNumSetting:").append(this.grouponVerifPackageDftNumSetting);
        sb.append(", mealCardNumberNotEnteredReminderSetting:").append(this.mealCardNumberNotEnteredReminderSetting);
        sb.append(", newDishSetting:").append(this.newDishSetting);
        sb.append(", offlineBusinessSetting:").append(this.offlineBusinessSetting);
        sb.append(", offlineElectronicInvoiceSetting:").append(this.offlineElectronicInvoiceSetting);
        sb.append(", offlineScanPayMethodSetting:").append(this.offlineScanPayMethodSetting);
        sb.append(", offlineScanPaySetting:").append(this.offlineScanPaySetting);
        sb.append(", openTableWithDefaultNumOfPeopleSetting:").append(this.openTableWithDefaultNumOfPeopleSetting);
        sb.append(", orderCancellationModeSetting:").append(this.orderCancellationModeSetting);
        sb.append(", pageDisplaysCommonDishSetting:").append(this.pageDisplaysCommonDishSetting);
        sb.append(", qrCodeFastPaymentSetting:").append(this.qrCodeFastPaymentSetting);
        sb.append(", scanToVerificationFirstSetting:").append(this.scanToVerificationFirstSetting);
        sb.append(", settleMethodCashBoxSetting:").append(this.settleMethodCashBoxSetting);
        sb.append(", supportManualInputCountSetting:").append(this.supportManualInputCountSetting);
        sb.append(", timePriceGoodsAutoSetting:").append(this.timePriceGoodsAutoSetting);
        sb.append(", useAntiCheckoutSetting:").append(this.useAntiCheckoutSetting);
        sb.append(", wxSetting:").append(this.wxSetting);
        sb.append(", redundantDishesSetting:").append(this.redundantDishesSetting);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
