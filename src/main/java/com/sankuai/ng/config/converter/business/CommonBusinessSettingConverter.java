/*
 * Flattens one CommonBusinessSettingTO into a BusinessConfig2 in a single builder chain. Each
 * nested setting has its own converter instance, held in a field. The chain hands that instance
 * and the matching getter's value to ConverterUtils2.convertOne, or to convertList for lists, and
 * casts most results to the type that the builder slot takes. A few plain flags come from integer
 * codes compared with 1. Operation comments become a map through convertToMap, with a second
 * converter reading each option's order. The converter fields are only read, never reassigned, and
 * every call builds a new BusinessConfig2.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.AddDishPopUpsSetting;
import com.sankuai.ng.config.sdk.business.AntiCheckoutType;
import com.sankuai.ng.config.sdk.business.AuthorizationMethodConfig;
import com.sankuai.ng.config.sdk.business.AutoUseIntegralConfig;
import com.sankuai.ng.config.sdk.business.BanquetRefundDishOption;
import com.sankuai.ng.config.sdk.business.BoxChargeConfig;
import com.sankuai.ng.config.sdk.business.BuffetAutoWeightConfig;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.BusinessType;
import com.sankuai.ng.config.sdk.business.CanSaleConfig;
import com.sankuai.ng.config.sdk.business.CanSaleOption;
import com.sankuai.ng.config.sdk.business.CanShowOption;
import com.sankuai.ng.config.sdk.business.CanSnackScanCodeAutoPaymentOption;
import com.sankuai.ng.config.sdk.business.CanSwitchSetting;
import com.sankuai.ng.config.sdk.business.CouponRefundDishSetting;
import com.sankuai.ng.config.sdk.business.CouponVerifySetting;
import com.sankuai.ng.config.sdk.business.DailyClearingClosedSetting;
import com.sankuai.ng.config.sdk.business.DefaultCouponsNumberSetting;
import com.sankuai.ng.config.sdk.business.DefaultTimeOption;
import com.sankuai.ng.config.sdk.business.DepositUseManyTimesSetting;
import com.sankuai.ng.config.sdk.business.DeviceShowTotalPriceSetting;
import com.sankuai.ng.config.sdk.business.DinerOrderNotPrintedByDefaultSetting;
import com.sankuai.ng.config.sdk.business.DinnerScanCodeAutoPaymentSetting;
import com.sankuai.ng.config.sdk.business.DishCardDiscountsStyleSetting;
import com.sankuai.ng.config.sdk.business.DishCardImageConfig;
import com.sankuai.ng.config.sdk.business.DishCardInfoStyleSettingList;
import com.sankuai.ng.config.sdk.business.DishCardSizeSetting;
import com.sankuai.ng.config.sdk.business.DishDisplayConfigList;
import com.sankuai.ng.config.sdk.business.DishMergeRuleOption;
import com.sankuai.ng.config.sdk.business.DishMultiChannelManageSetting;
import com.sankuai.ng.config.sdk.business.DishMultiChannelSwitchSetting;
import com.sankuai.ng.config.sdk.business.DishesSupportChannelSellOutSetting;
import com.sankuai.ng.config.sdk.business.DisplayDishMnemonicSetting;
import com.sankuai.ng.config.sdk.business.DisplayOnPosSetting;
import com.sankuai.ng.config.sdk.business.DisplayOption;
import com.sankuai.ng.config.sdk.business.DisplaySetting;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;
import com.sankuai.ng.config.sdk.business.DynamicCodeSetting;
import com.sankuai.ng.config.sdk.business.ExpiredReminderConfig;
import com.sankuai.ng.config.sdk.business.ExtractLotMoneyConfig;
import com.sankuai.ng.config.sdk.business.ForceDailyClearingConfig;
import com.sankuai.ng.config.sdk.business.GoodsAtBottomConfig;
import com.sankuai.ng.config.sdk.business.GoodsCombinedDisplayConfig;
import com.sankuai.ng.config.sdk.business.GoodsNumDisplayConfig;
import com.sankuai.ng.config.sdk.business.HideNotPrintMakeButtonConfig;
import com.sankuai.ng.config.sdk.business.IngredientsPopUpsConfig;
import com.sankuai.ng.config.sdk.business.IntHolderConfig;
import com.sankuai.ng.config.sdk.business.IntParamConfig;
import com.sankuai.ng.config.sdk.business.IntSettingConfig;
import com.sankuai.ng.config.sdk.business.IntValueConfig;
import com.sankuai.ng.config.sdk.business.IntegerListConfig;
import com.sankuai.ng.config.sdk.business.IntegerListConfigCopy;
import com.sankuai.ng.config.sdk.business.IntegerPairConfig;
import com.sankuai.ng.config.sdk.business.KdsCallingConfig;
import com.sankuai.ng.config.sdk.business.LauncherInfoConfig;
import com.sankuai.ng.config.sdk.business.LimitRefundDepositSetting;
import com.sankuai.ng.config.sdk.business.LockTableConfig;
import com.sankuai.ng.config.sdk.business.MakeAndSideShowModeSetting;
import com.sankuai.ng.config.sdk.business.ManualDailyClearingSetting;
import com.sankuai.ng.config.sdk.business.MealCardSizeConfig;
import com.sankuai.ng.config.sdk.business.MealsChangeConfig;
import com.sankuai.ng.config.sdk.business.MemberPriceShowSetting;
import com.sankuai.ng.config.sdk.business.MethodDisplayConfig;
import com.sankuai.ng.config.sdk.business.MethodSwitchConfig;
import com.sankuai.ng.config.sdk.business.NotStartedSellingConfig;
import com.sankuai.ng.config.sdk.business.OnlyCashChangeConfig;
import com.sankuai.ng.config.sdk.business.OpenOption;
import com.sankuai.ng.config.sdk.business.OpenTableAutoAddSetting;
import com.sankuai.ng.config.sdk.business.OpenTableBeforeOrderConfig;
import com.sankuai.ng.config.sdk.business.OrderAutoCompletedConfig;
import com.sankuai.ng.config.sdk.business.OrderBusinessDayConfig;
import com.sankuai.ng.config.sdk.business.OrderInputConfig;
import com.sankuai.ng.config.sdk.business.OrderNotPlacedTipsConfig;
import com.sankuai.ng.config.sdk.business.OrderOperationOptions;
import com.sankuai.ng.config.sdk.business.OrderRefundTimeConfig;
import com.sankuai.ng.config.sdk.business.PartialPackageAutoSelectOption;
import com.sankuai.ng.config.sdk.business.PaymentDefaultInvoiceOption;
import com.sankuai.ng.config.sdk.business.PermissionConfig;
import com.sankuai.ng.config.sdk.business.PreferentialShowConfig;
import com.sankuai.ng.config.sdk.business.PreventCloseWindowsOption;
import com.sankuai.ng.config.sdk.business.PrintConsumeOrderOption;
import com.sankuai.ng.config.sdk.business.PrintGuestMakeOrderOption;
import com.sankuai.ng.config.sdk.business.QueryCustomerInfoOption;
import com.sankuai.ng.config.sdk.business.QuickEntrySetting;
import com.sankuai.ng.config.sdk.business.RefundOrderPrintMenuOption;
import com.sankuai.ng.config.sdk.business.RefundOrderPrintReceiptOption;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellConfig;
import com.sankuai.ng.config.sdk.business.RotaOrderDailyClearingOption;
import com.sankuai.ng.config.sdk.business.RotaSettings;
import com.sankuai.ng.config.sdk.business.SelectMealPeriodSwitchOption;
import com.sankuai.ng.config.sdk.business.SelfExtractedMealNumberSetting;
import com.sankuai.ng.config.sdk.business.SellOutDishRankLastSwitchOption;
import com.sankuai.ng.config.sdk.business.SequenceConfig;
import com.sankuai.ng.config.sdk.business.SerialNumberConfig;
import com.sankuai.ng.config.sdk.business.SerialNumberMealNumberRulesType;
import com.sankuai.ng.config.sdk.business.ShowDishFullNameOption;
import com.sankuai.ng.config.sdk.business.ShowSwitchConfig;
import com.sankuai.ng.config.sdk.business.ShpCartShowDiscountsAreaOption;
import com.sankuai.ng.config.sdk.business.ShpCartShowDiscountsTypeOption;
import com.sankuai.ng.config.sdk.business.ShpCartShowPromotionOption;
import com.sankuai.ng.config.sdk.business.SmsVerifyPermissionConfig;
import com.sankuai.ng.config.sdk.business.SnackCountPersonnelSettings;
import com.sankuai.ng.config.sdk.business.StashConfig;
import com.sankuai.ng.config.sdk.business.StatusTimeConfig;
import com.sankuai.ng.config.sdk.business.SupportComboChildConfig;
import com.sankuai.ng.config.sdk.business.SupportMemberPriceConfig;
import com.sankuai.ng.config.sdk.business.SupportSellingConfig;
import com.sankuai.ng.config.sdk.business.SwitchStatusConfig;
import com.sankuai.ng.config.sdk.business.SyncKdsStrikeConfig;
import com.sankuai.ng.config.sdk.business.TableDisplaySizeConfig;
import com.sankuai.ng.config.sdk.business.TableDisplayTimeConfig;
import com.sankuai.ng.config.sdk.business.TableTabInfoConfig;
import com.sankuai.ng.config.sdk.business.TeaConfig;
import com.sankuai.ng.config.sdk.business.TimeMenuSaleConfig;
import com.sankuai.ng.config.sdk.business.TypeConfig;
import com.sankuai.ng.config.sdk.business.UpcomingExpirationConfig;
import com.sankuai.ng.config.sdk.business.UseDeductConfig;
import com.sankuai.ng.config.sdk.business.UseOrderTagConfig;
import com.sankuai.ng.config.sdk.business.UseServiceFeeConfig;
import com.sankuai.ng.config.sdk.business.UseSideConfig;
import com.sankuai.ng.config.sdk.business.ValidityManageConfig;
import com.sankuai.ng.config.sdk.business.VerifyPrintPettyCashConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;

/**
 * Holds one converter per nested setting and calls each of them from convertCommonBusinessSetting.
 * Apart from these converter references, an instance keeps no state, so one instance can serve
 * repeated conversions.
 */
public final class CommonBusinessSettingConverter implements Converter2<CommonBusinessSettingTO, BusinessConfig2> {

    /**
     * Shared static Converter2 that reduces a DiyOptionConfig to its getOrder() value.
     * convertToMap receives it next to operationCommentsConverter when the diyOptions map is built
     * from getOperationComments(). Because it is static, one instance serves all
     * CommonBusinessSettingConverter objects.
     */
    private static Converter2<DiyOptionConfig, Integer> diyOptionOrderConverter = new Converter2<DiyOptionConfig, Integer>() {
        @Override
        public Integer convert(final DiyOptionConfig diyOptionConfig) {
            // Returns the order unchanged. The DiyOptionConfig passed in must be non-null, or this
            // call throws NullPointerException.
            return diyOptionConfig.getOrder();
        }
    };
    /**
     * Static, like diyOptionOrderConverter, and used only in the diyOptions step, as the per-item
     * converter that convertToMap applies to getOperationComments().
     */
    private static OperationCommentConverter operationCommentsConverter = new OperationCommentConverter();
    /**
     * Element converter for convertList over getObjects(); the converted list fills the objects
     * slot.
     */
    private ObjectConverter objectsConverter = new ObjectConverter();
    /**
     * Passed to convertOne with getPaymentDefaultInvoiceSetting(); the result, cast to
     * PaymentDefaultInvoiceOption, fills paymentDefaultInvoice.
     */
    private PaymentDefaultInvoiceSettingConverter paymentDefaultInvoiceConverter = new PaymentDefaultInvoiceSettingConverter();
    /**
     * Passed to convertOne with getPrintConsumeOrderSetting(); the result, cast to
     * PrintConsumeOrderOption, fills printConsumeOrder.
     */
    private PrintConsumeOrderSettingConverter printConsumeOrderConverter = new PrintConsumeOrderSettingConverter();
    /**
     * Passed to convertOne with getDisplayDishMnemonicSetting(); the result, cast to
     * DisplayDishMnemonicSetting, fills displayDishMnemonic.
     */
    private DisplayDishMnemonicSettingConverter displayDishMnemonicConverter = new DisplayDishMnemonicSettingConverter();
    /**
     * Passed to convertOne with getUseOrderTagSetting(); the result, cast to UseOrderTagConfig,
     * fills useOrderTag.
     */
    private UseOrderTagSettingConverter useOrderTagConverter = new UseOrderTagSettingConverter();
    /**
     * Passed to convertOne with getMemberPriceShowSetting(); the result, cast to
     * MemberPriceShowSetting, fills memberPriceShow.
     */
    private MemberPriceShowSettingConverter memberPriceShowConverter = new MemberPriceShowSettingConverter();
    /**
     * Although its name is close to quickEntryConverter, this one reads getQuickEntranceSetting()
     * and fills orderOperationOptions, cast to OrderOperationOptions.
     */
    private QuickEntranceSettingConverter quickEntranceConverter = new QuickEntranceSettingConverter();
    /**
     * Passed to convertOne with getBanquetRefundDishSetting(); the result, cast to
     * BanquetRefundDishOption, fills banquetRefundDish.
     */
    private BanquetRefundDishSettingConverter banquetRefundDishConverter = new BanquetRefundDishSettingConverter();
    /**
     * Element converter for convertList over getRecords(); the converted list fills the groups
     * slot, not one named after records.
     */
    private RecordConverter recordsConverter = new RecordConverter();
    /**
     * Passed to convertOne with getCouponPriorityShowSetting(); unlike most slots, the result goes
     * to couponPriorityShow with no cast.
     */
    private CouponPriorityShowSettingConverter couponPriorityShowConverter = new CouponPriorityShowSettingConverter();
    /**
     * Applied to each entry of getBusinessTypeAndModes() through convertList. The resulting
     * BusinessConfig3 list fills businessConfigs.
     */
    private BusinessTypeAndModeConverter businessTypeAndModesConverter = new BusinessTypeAndModeConverter();
    /**
     * Passed to convertOne with getCouponRefundDishSetting(); the result, cast to
     * CouponRefundDishSetting, fills couponRefundDish.
     */
    private CouponRefundDishSettingConverter couponRefundDishConverter = new CouponRefundDishSettingConverter();
    /**
     * Passed to convertOne with getMainPosCloseRotaEstablish(); the result, cast to
     * SwitchStatusConfig, fills switchStatus.
     */
    private MainPosCloseRotaEstablishConverter mainPosCloseRotaEstablishConverter = new MainPosCloseRotaEstablishConverter();
    /**
     * Passed to convertOne with getQueryCustomerInfoSwitchSetting(); the result, cast to
     * QueryCustomerInfoOption, fills queryCustomerInfo.
     */
    private QueryCustomerInfoSwitchSettingConverter queryCustomerInfoSwitchConverter = new QueryCustomerInfoSwitchSettingConverter();
    /**
     * Passed to convertOne with getLockTableSetting(); the result, cast to LockTableConfig, fills
     * lockTable.
     */
    private LockTableSettingConverter lockTableConverter = new LockTableSettingConverter();
    /**
     * Passed to convertOne with getTableOrderTimeSettleAccountsSetting(); the result, cast to
     * StatusTimeConfig, fills statusTime.
     */
    private TableOrderTimeSettleAccountsConverter tableOrderTimeSettleAccountsConverter = new TableOrderTimeSettleAccountsConverter();
    /**
     * Passed to convertOne with getDeviceShowTotalPriceSetting(); the result, cast to
     * DeviceShowTotalPriceSetting, fills deviceShowTotalPrice.
     */
    private DeviceShowTotalPriceSettingConverter deviceShowTotalPriceConverter = new DeviceShowTotalPriceSettingConverter();
    /**
     * Passed to convertOne with getTeaTyesDefaultValue(); the result, cast to TeaConfig, fills
     * teaTyesDefaultValue.
     */
    private TeaTyesDefaultValueConverter teaTypeDefaultValueConverter = new TeaTyesDefaultValueConverter();
    /**
     * Yields a ClearWayConfig from getClearWaySetting(), which goes to clearWay with no cast. The
     * flag inside is true only for code 1.
     */
    private ClearWaySettingConverter clearWayConverter = new ClearWaySettingConverter();
    /**
     * Passed to convertOne with getComboCanChangeDishSetting(); the result goes to comboChangeDish
     * with no cast.
     */
    private ComboCanChangeDishSettingConverter comboCanChangeDishConverter = new ComboCanChangeDishSettingConverter();
    /**
     * Passed to convertOne with getGoodsCombinedDisplaySetting(); the result, cast to
     * GoodsCombinedDisplayConfig, fills goodsCombinedDisplay.
     */
    private GoodsCombinedDisplaySettingConverter goodsCombinedDisplayConverter = new GoodsCombinedDisplaySettingConverter();
    /**
     * Passed to convertOne with getMakeAndSideShowModeSetting(); the result, cast to
     * MakeAndSideShowModeSetting, fills makeAndSideShowMode.
     */
    private MakeAndSideShowModeSettingConverter makeAndSideShowModeConverter = new MakeAndSideShowModeSettingConverter();
    /**
     * Passed to convertOne with getForceDailyClearingSwitchSetting(); the result, cast to
     * ForceDailyClearingConfig, fills forceDailyClearing.
     */
    private ForceDailyClearingSwitchSettingConverter forceDailyClearingSwitchConverter = new ForceDailyClearingSwitchSettingConverter();
    /**
     * Passed to convertOne with getSupportComboChildSetting(); the result, cast to
     * SupportComboChildConfig, fills supportComboChild.
     */
    private SupportComboChildSettingConverter supportComboChildConverter = new SupportComboChildSettingConverter();
    /**
     * Passed to convertOne with getShpCartShowPromotionSetting(); the result, cast to
     * ShpCartShowPromotionOption, fills shpCartShowPromotion.
     */
    private ShpCartShowPromotionSettingConverter shpCartShowPromotionConverter = new ShpCartShowPromotionSettingConverter();
    /**
     * Passed to convertOne with getDinnerScanCodeAutoPaymentSetting(); the result, cast to
     * DinnerScanCodeAutoPaymentSetting, fills dinnerScanCodeAutoPayment.
     */
    private DinnerScanCodeAutoPaymentSettingConverter dinnerScanCodeAutoPaymentConverter = new DinnerScanCodeAutoPaymentSettingConverter();
    /**
     * Passed to convertOne with getDepositSetting(); the result, cast to
     * LimitRefundDepositSetting, fills limitRefundDeposit.
     */
    private DepositSettingConverter depositConverter = new DepositSettingConverter();
    /**
     * Passed to convertOne with getSellOutDishRankLastSetting(); the result, cast to
     * SellOutDishRankLastSwitchOption, fills sellOutDishRankLastSwitch.
     */
    private SellOutDishRankLastSettingConverter sellOutDishRankLastConverter = new SellOutDishRankLastSettingConverter();
    /**
     * Passed to convertOne with getDishCardDiscountsStyleSetting(); the result, cast to
     * DishCardDiscountsStyleSetting, fills dishCardDiscountsStyle.
     */
    private DishCardDiscountsStyleSettingConverter dishCardDiscountsStyleConverter = new DishCardDiscountsStyleSettingConverter();
    /**
     * Passed to convertOne with getShpCartShowDiscountsTypeSetting(); the result, cast to
     * ShpCartShowDiscountsTypeOption, fills shpCartShowDiscountsType.
     */
    private ShpCartShowDiscountsTypeSettingConverter shpCartShowDiscountsTypeConverter = new ShpCartShowDiscountsTypeSettingConverter();
    /**
     * Passed to convertOne with getHideNotPrintMakeButtonSwitchSetting(); the result, cast to
     * HideNotPrintMakeButtonConfig, fills hideNotPrintMakeButton.
     */
    private HideNotPrintMakeButtonSwitchSettingConverter hideNotPrintMakeButtonSwitchConverter = new HideNotPrintMakeButtonSwitchSettingConverter();
    /**
     * Passed to convertOne with getOrderBusinessDayStandardSetting(); the result, cast to
     * OrderBusinessDayConfig, fills orderBusinessDay.
     */
    private OrderBusinessDayStandardSettingConverter orderBusinessDayStandardConverter = new OrderBusinessDayStandardSettingConverter();
    /**
     * Passed to convertOne with getNotDisplayGoodsNumSetting(); the result, cast to
     * GoodsNumDisplayConfig, fills goodsNumDisplay.
     */
    private NotDisplayGoodsNumSettingConverter notDisplayGoodsNumConverter = new NotDisplayGoodsNumSettingConverter();
    /**
     * Passed to convertOne with getRotaOrderDailyClearingSetting(); the result, cast to
     * RotaOrderDailyClearingOption, fills rotaOrderDailyClearing.
     */
    private RotaOrderDailyClearingSettingConverter rotaOrderDailyClearingConverter = new RotaOrderDailyClearingSettingConverter();
    /**
     * Reads getDishMultiChannelManageSetting(), the same input that
     * dishMultiChannelManageAltConverter reads, so two slots come from one transfer object. Its
     * result is cast to DishMultiChannelManageSetting.
     */
    private DishMultiChannelManageSettingConverter dishMultiChannelManageConverter = new DishMultiChannelManageSettingConverter();
    /**
     * Passed to convertOne with getKdsCallingSetting(); the result, cast to KdsCallingConfig,
     * fills kdsCalling.
     */
    private KdsCallingSettingConverter kdsCallingConverter = new KdsCallingSettingConverter();
    /**
     * Passed to convertOne with getSnackCountPersonnelSetting(); the result, cast to
     * SnackCountPersonnelSettings, fills snackCountPersonnelSettings.
     */
    private SnackCountPersonnelSettingConverter snackCountPersonnelConverter = new SnackCountPersonnelSettingConverter();
    /**
     * Passed to convertOne with getTableTabInfoSetting(); the result, cast to TableTabInfoConfig,
     * fills tableTabInfo.
     */
    private TableTabInfoConverter tableTabInfoConverter = new TableTabInfoConverter();
    /**
     * Passed to convertOne with getOddment(); the result, cast to TypeConfig, fills typeConfig.
     */
    private OddmentConverter oddmentConverter = new OddmentConverter();
    /**
     * Passed to convertOne with getPosOrderTimeSetting(); the result, cast to DefaultTimeOption,
     * fills defaultTime.
     */
    private PosOrderTimeSettingConverter posOrderTimeConverter = new PosOrderTimeSettingConverter();
    /**
     * Passed to convertOne with getModifyOrderSetting(); the result, cast to OrderInputConfig,
     * fills orderInput.
     */
    private ModifyOrderSettingConverter modifyOrderConverter = new ModifyOrderSettingConverter();
    /**
     * Passed to convertOne with getTimeMenuAndOtherDishSaleSetting(); the result, cast to
     * TimeMenuSaleConfig, fills timeMenuAndOtherDishSaleSetting.
     */
    private TimeMenuAndOtherDishSaleConverter timeMenuAndOtherDishSaleConverter = new TimeMenuAndOtherDishSaleConverter();
    /**
     * Passed to convertOne with getBoxChargeTypeSetting(); the result, cast to BoxChargeConfig,
     * fills boxCharge.
     */
    private BoxChargeTypeConverter boxChargeTypeConverter = new BoxChargeTypeConverter();
    /**
     * Passed to convertOne with getOrderNotPlacedTipsSetting(); the result, cast to
     * OrderNotPlacedTipsConfig, fills orderNotPlacedTips.
     */
    private OrderNotPlacedTipsSettingConverter orderNotPlacedTipsConverter = new OrderNotPlacedTipsSettingConverter();
    /**
     * Passed to convertOne with getTableDisplaySizeSetting(); the result, cast to
     * TableDisplaySizeConfig, fills tableDisplaySize.
     */
    private TableDisplaySizeConverter tableDisplaySizeConverter = new TableDisplaySizeConverter();
    /**
     * Passed to convertOne with getPrintDisplaySetting(); the result, cast to
     * PrintGuestMakeOrderOption, fills printGuestMakeOrder.
     */
    private PrintDisplaySettingConverter printDisplayConverter = new PrintDisplaySettingConverter();
    /**
     * Passed to convertOne with getNotStartedSellingDishesSetting(); the result, cast to
     * NotStartedSellingConfig, fills notStartedSelling.
     */
    private NotStartedSellingDishesSettingConverter notStartedSellingDishesConverter = new NotStartedSellingDishesSettingConverter();
    /**
     * Passed to convertOne with getBuffetAutoEnterWeightSetting(); the result, cast to
     * BuffetAutoWeightConfig, fills buffetAutoWeight.
     */
    private BuffetAutoEnterWeightSettingConverter buffetAutoEnterWeightConverter = new BuffetAutoEnterWeightSettingConverter();
    /**
     * Passed to convertOne with getSideSaleSetting(); the result, cast to CanSaleOption, fills
     * canSaleOption. The sibling canSaleConfig slot comes from lunchBoxConverter.
     */
    private SideSaleSettingConverter sideSaleConverter = new SideSaleSettingConverter();
    /**
     * Passed to convertOne with getSnackScanCodeAutoPaymentSetting(); the result, cast to
     * CanSnackScanCodeAutoPaymentOption, fills canSnackScanCodeAutoPayment.
     */
    private SnackScanCodeAutoPaymentSettingConverter snackScanCodeAutoPaymentConverter = new SnackScanCodeAutoPaymentSettingConverter();
    /**
     * Passed to convertOne with getOpenTableAutoAddSetting(); the result, cast to
     * OpenTableAutoAddSetting, fills openTableAutoAdd.
     */
    private OpenTableAutoAddSettingConverter openTableAutoAddConverter = new OpenTableAutoAddSettingConverter();
    /**
     * Passed to convertOne with getAddDishPopUpsSetting(); the result, cast to
     * AddDishPopUpsSetting, fills addDishPopUps.
     */
    private AddDishPopUpsSettingConverter addDishPopUpsConverter = new AddDishPopUpsSettingConverter();
    /**
     * Passed to convertOne with getDeskAppCustomSetting(); the result, cast to
     * DishDisplayConfigList, fills dishDisplayConfigList.
     */
    private DeskAppCustomSettingConverter deskAppCustomConverter = new DeskAppCustomSettingConverter();
    /**
     * Passed to convertOne with getMealsCanChangedAfterOrderSetting(); the result, cast to
     * MealsChangeConfig, fills mealsChange.
     */
    private MealsCanChangedAfterOrderSettingConverter mealsCanChangedAfterOrderConverter = new MealsCanChangedAfterOrderSettingConverter();
    /**
     * Element converter for convertList over getMealInfos(); the converted list fills
     * codeDescriptions.
     */
    private MealInfoConverter mealInfosConverter = new MealInfoConverter();
    /**
     * Passed to convertOne with getUseServiceFeeSetting(); the result, cast to
     * UseServiceFeeConfig, fills useServiceFee.
     */
    private UseServiceFeeSettingConverter useServiceFeeConverter = new UseServiceFeeSettingConverter();
    /**
     * Second converter over getDishMultiChannelManageSetting(). Its result is cast to
     * DishMultiChannelSwitchSetting, so it has to produce that type even though it shares its
     * input with dishMultiChannelManageConverter.
     */
    private DishMultiChannelManageSettingSecondConverter dishMultiChannelManageAltConverter = new DishMultiChannelManageSettingSecondConverter();
    /**
     * Passed to convertOne with getDisplayPrintBillSwitchSetting(); the result, cast to
     * CanSwitchSetting, fills canSwitch.
     */
    private DisplayPrintBillSwitchSettingConverter displayPrintBillSwitchConverter = new DisplayPrintBillSwitchSettingConverter();
    /**
     * Passed to convertOne with getVerifyPrintPettyCashSetting(); the result, cast to
     * VerifyPrintPettyCashConfig, fills verifyPrintPettyCash.
     */
    private VerifyPrintPettyCashSettingConverter verifyPrintPettyCashConverter = new VerifyPrintPettyCashSettingConverter();
    /**
     * Passed to convertOne with getCommonTableQuickNumberSetting(); the result goes to
     * commonTableQuickNumber with no cast.
     */
    private CommonTableQuickNumberSettingConverter commonTableQuickNumberConverter = new CommonTableQuickNumberSettingConverter();
    /**
     * Passed to convertOne with getIngredientsPopUpsDisplay(); the result, cast to
     * IngredientsPopUpsConfig, fills ingredientsPopUps.
     */
    private IngredientsPopUpsDisplayConverter ingredientsPopUpsDisplayConverter = new IngredientsPopUpsDisplayConverter();
    /**
     * Passed to convertOne with getOrderingInterfaceStyleSetting(); the result, cast to
     * SequenceConfig, fills sequence.
     */
    private OrderingInterfaceStyleSettingConverter orderingInterfaceStyleConverter = new OrderingInterfaceStyleSettingConverter();
    /**
     * Passed to convertOne with getShowDishFullNameSwitchSetting(); the result, cast to
     * ShowDishFullNameOption, fills showDishFullName.
     */
    private ShowDishFullNameSwitchSettingConverter showDishFullNameSwitchConverter = new ShowDishFullNameSwitchSettingConverter();
    /**
     * Passed to convertOne with getExtractLotMoneySetting(); the result, cast to
     * ExtractLotMoneyConfig, fills extractLotMoney.
     */
    private ExtractLotMoneySettingConverter extractLotMoneyConverter = new ExtractLotMoneySettingConverter();
    /**
     * Passed to convertOne with getRotaAutoOpenBoxSetting(); the result, cast to OpenOption, fills
     * open. The separate openConfig slot comes from closedDateAutoClosingConverter.
     */
    private RotaAutoOpenBoxSettingConverter rotaAutoOpenBoxConverter = new RotaAutoOpenBoxSettingConverter();
    /**
     * Passed to convertOne with getQuickEntrySetting(); the result, cast to QuickEntrySetting,
     * fills quickEntry. This is a different input from the one quickEntranceConverter reads.
     */
    private QuickEntrySettingConverter quickEntryConverter = new QuickEntrySettingConverter();
    /**
     * Passed to convertOne with getTestEnvSetting(); the result, cast to PermissionConfig, fills
     * permission.
     */
    private TestEnvSettingConverter testEnvConverter = new TestEnvSettingConverter();
    /**
     * Passed to convertOne with getTableDisplayTimeSetting(); the result, cast to
     * TableDisplayTimeConfig, fills tableDisplayTime.
     */
    private TableDisplayTimeConverter tableDisplayTimeConverter = new TableDisplayTimeConverter();
    /**
     * Passed to convertOne with getSyncKdsStrikeSetting(); the result, cast to
     * SyncKdsStrikeConfig, fills syncKdsStrike.
     */
    private SyncKdsStrikeSettingConverter syncKdsStrikeConverter = new SyncKdsStrikeSettingConverter();
    /**
     * Passed to convertOne with getLunchBoxSetting(); the result, cast to CanSaleConfig, fills
     * canSaleConfig.
     */
    private LunchBoxSettingConverter lunchBoxConverter = new LunchBoxSettingConverter();
    /**
     * Passed to convertOne with getReturnDishContinueSellSetting(); the result, cast to
     * ReturnDishContinueSellConfig, fills returnDishContinueSell.
     */
    private ReturnDishContinueSellSettingConverter returnDishContinueSellConverter = new ReturnDishContinueSellSettingConverter();
    /**
     * Passed to convertOne with getRefundOrderPrintMenuSetting(); the result, cast to
     * RefundOrderPrintMenuOption, fills refundOrderPrintMenu.
     */
    private RefundOrderPrintMenuSettingConverter refundOrderPrintMenuConverter = new RefundOrderPrintMenuSettingConverter();
    /**
     * Passed to convertOne with getAutoUseIntegralAsCashSetting(); the result, cast to
     * AutoUseIntegralConfig, fills autoUseIntegral.
     */
    private AutoUseIntegralAsCashSettingConverter autoUseIntegralAsCashConverter = new AutoUseIntegralAsCashSettingConverter();
    /**
     * Passed to convertOne with getValidityManageSetting(); the result, cast to
     * ValidityManageConfig, fills validityManage.
     */
    private ValidityManageSettingConverter validityManageConverter = new ValidityManageSettingConverter();
    /**
     * Passed to convertOne with getPaperBillNoSetting(); the result, cast to IntSettingConfig,
     * fills intSetting.
     */
    private PaperBillNoSettingConverter paperBillNoConverter = new PaperBillNoSettingConverter();
    /**
     * Passed to convertOne with getLauncherInfoShowSetting(); the result, cast to
     * LauncherInfoConfig, fills launcherInfo.
     */
    private LauncherInfoShowSettingConverter launcherInfoShowConverter = new LauncherInfoShowSettingConverter();
    /**
     * Passed to convertOne with getMethodSwitchSetting(); the result, cast to MethodSwitchConfig,
     * fills methodSwitch.
     */
    private MethodSwitchSettingConverter methodSwitchConverter = new MethodSwitchSettingConverter();
    /**
     * Passed to convertOne with getDishNumCalculateBySupplySetting(); the result, cast to
     * IntegerListConfig, fills integerList. The integerListCopy slot comes from
     * dishNumSyncWaiMaiConverter.
     */
    private DishNumCalculateBySupplySettingConverter dishNumCalculateBySupplyConverter = new DishNumCalculateBySupplySettingConverter();
    /**
     * Passed to convertOne with getMethodDisplaySetting(); the result, cast to
     * MethodDisplayConfig, fills methodDisplay.
     */
    private MethodDisplaySettingConverter methodDisplayConverter = new MethodDisplaySettingConverter();
    /**
     * Passed to convertOne with getPosLimitOrderShowDaysRuleSetting(); the result, cast to
     * IntHolderConfig, fills intHolder. The matching switch setting goes to intParam.
     */
    private PosLimitOrderShowDaysRuleSettingConverter posLimitOrderShowDaysRuleConverter = new PosLimitOrderShowDaysRuleSettingConverter();
    /**
     * Passed to convertOne with getPreOrderSetting(); the result, cast to DisplayOption, fills
     * displayOption.
     */
    private PreOrderSettingConverter preOrderConverter = new PreOrderSettingConverter();
    /**
     * Passed to convertOne with getPadDishListDisplaySetting(); the result, cast to
     * IntegerPairConfig, fills integerPair.
     */
    private PadDishListDisplaySettingConverter padDishListDisplayConverter = new PadDishListDisplaySettingConverter();
    /**
     * Element converter for convertList over getShiftInfos(); the converted list fills
     * serialNumberSequences.
     */
    private ShiftInfoConverter shiftInfosConverter = new ShiftInfoConverter();
    /**
     * Passed to convertOne with getCouponFullReceiveSetting(); the result goes to
     * couponFullReceive with no cast.
     */
    private CouponFullReceiveSettingConverter couponFullReceiveConverter = new CouponFullReceiveSettingConverter();
    /**
     * Passed to convertOne with getValidityUpcomingExpirationSetting(); the result, cast to
     * UpcomingExpirationConfig, fills upcomingExpiration.
     */
    private ValidityUpcomingExpirationSettingConverter validityUpcomingExpirationConverter = new ValidityUpcomingExpirationSettingConverter();
    /**
     * Passed to convertOne with getSwitchStashSetting(); the result, cast to StashConfig, fills
     * stash.
     */
    private SwitchStashSettingConverter switchStashConverter = new SwitchStashSettingConverter();
    /**
     * Passed to convertOne with getManualDailyClearingSetting(); the result, cast to
     * ManualDailyClearingSetting, fills manualDailyClearing.
     */
    private ManualDailyClearingSettingConverter manualDailyClearingConverter = new ManualDailyClearingSettingConverter();
    /**
     * Passed to convertOne with getDinerOrderNotPrintedByDefaultSetting(); the result, cast to
     * DinerOrderNotPrintedByDefaultSetting, fills dinerOrderNotPrintedByDefault.
     */
    private DinerOrderNotPrintedByDefaultSettingConverter dinerOrderNotPrintedByDefaultConverter = new DinerOrderNotPrintedByDefaultSettingConverter();
    /**
     * Passed to convertOne with getPreferentialOnFoldShowSetting(); the result, cast to
     * PreferentialShowConfig, fills preferentialShow.
     */
    private PreferentialOnFoldShowSettingConverter preferentialOnFoldShowConverter = new PreferentialOnFoldShowSettingConverter();
    /**
     * Passed to convertOne with getSupportMemberPriceSetting(); the result, cast to
     * SupportMemberPriceConfig, fills supportMemberPrice.
     */
    private SupportMemberPriceSettingConverter supportMemberPriceConverter = new SupportMemberPriceSettingConverter();
    /**
     * Passed to convertOne with getValidityExpiredSetting(); the result, cast to
     * ExpiredReminderConfig, fills expiredReminder.
     */
    private ValidityExpiredSettingConverter validityExpiredConverter = new ValidityExpiredSettingConverter();
    /**
     * Passed to convertOne with getUseSideSetting(); the result, cast to UseSideConfig, fills
     * useSide.
     */
    private UseSideSettingConverter useSideConverter = new UseSideSettingConverter();
    /**
     * Passed to convertOne with getPadOrderSetting(); the result, cast to IntValueConfig, fills
     * intValue.
     */
    private PadOrderSettingConverter padOrderConverter = new PadOrderSettingConverter();
    /**
     * Passed to convertOne with getTimeGoodsSetting(); the result, cast to GoodsAtBottomConfig,
     * fills goodsAtBottom.
     */
    private TimeGoodsSettingConverter timeGoodsConverter = new TimeGoodsSettingConverter();
    /**
     * Passed to convertOne with getDynamicCodeSetting(); the result, cast to DynamicCodeSetting,
     * fills dynamicCode.
     */
    private DynamicCodeSettingConverter dynamicCodeConverter = new DynamicCodeSettingConverter();
    /**
     * Passed to convertOne with getDisplayDishesNumSetting(); the result, cast to DisplaySetting,
     * fills displaySetting.
     */
    private DisplayDishesNumSettingConverter displayDishesNumConverter = new DisplayDishesNumSettingConverter();
    /**
     * Passed to convertOne with getSerialNumberSetting(); the result, cast to SerialNumberConfig,
     * fills serialNumberConfig.
     */
    private SerialNumberSettingConverter serialNumberSettingConverter = new SerialNumberSettingConverter();
    /**
     * Passed to convertOne with getSelfExtractedMealNumberSetting(); the result, cast to
     * SelfExtractedMealNumberSetting, fills selfExtractedMealNumber.
     */
    private SelfExtractedMealNumberSettingConverter selfExtractedMealNumberConverter = new SelfExtractedMealNumberSettingConverter();
    /**
     * Passed to convertOne with getShowMakeAndSideSetting(); the result, cast to CanShowOption,
     * fills canShow.
     */
    private ShowMakeAndSideSettingConverter showMakeAndSideConverter = new ShowMakeAndSideSettingConverter();
    /**
     * Passed to convertOne with getSwitchShowNumberMnemonic(); the result, cast to
     * ShowSwitchConfig, fills showSwitch.
     */
    private SwitchShowNumberMnemonicConverter switchShowNumberMnemonicConverter = new SwitchShowNumberMnemonicConverter();
    /**
     * Passed to convertOne with getAuthorizationMethodSetting(); the result, cast to
     * AuthorizationMethodConfig, fills authorizationMethod.
     */
    private AuthorizationMethodSettingConverter authorizationMethodConverter = new AuthorizationMethodSettingConverter();
    /**
     * Passed to convertOne with getCommonSettingDefaultTO(); the result goes to
     * commonSettingDefaultTO with no cast.
     */
    private CommonSettingDefaultConverter commonSettingDefaultConverter = new CommonSettingDefaultConverter();
    /**
     * Passed to convertOne with getMealCardSizeSetting(); the result, cast to MealCardSizeConfig,
     * fills mealCardSize.
     */
    private MealCardSizeSettingConverter mealCardSizeConverter = new MealCardSizeSettingConverter();
    /**
     * Passed to convertOne with getShpCartShowDiscountsAreaSetting(); the result, cast to
     * ShpCartShowDiscountsAreaOption, fills shpCartShowDiscountsArea.
     */
    private ShpCartShowDiscountsAreaSettingConverter shpCartShowDiscountsAreaConverter = new ShpCartShowDiscountsAreaSettingConverter();
    /**
     * Passed to convertOne with getPreventCloseWindowsSwitchSetting(); the result, cast to
     * PreventCloseWindowsOption, fills preventCloseWindows.
     */
    private PreventCloseWindowsSwitchSettingConverter preventCloseWindowsSwitchConverter = new PreventCloseWindowsSwitchSettingConverter();
    /**
     * Passed to convertOne with getDishesSupportChannelSellOutSetting(); the result, cast to
     * DishesSupportChannelSellOutSetting, fills dishesSupportChannelSellOut.
     */
    private DishesSupportChannelSellOutSettingConverter dishesSupportChannelSellOutConverter = new DishesSupportChannelSellOutSettingConverter();
    /**
     * Passed to convertOne with getDepositUseManyTimesSetting(); the result, cast to
     * DepositUseManyTimesSetting, fills depositUseManyTimes.
     */
    private DepositUseManyTimesSettingConverter depositUseManyTimesConverter = new DepositUseManyTimesSettingConverter();
    /**
     * Passed to convertOne with getOrderRefundTimeLimitSetting(); the result, cast to
     * OrderRefundTimeConfig, fills orderRefundTime.
     */
    private OrderRefundTimeLimitSettingConverter orderRefundTimeLimitConverter = new OrderRefundTimeLimitSettingConverter();
    /**
     * Passed to convertOne with getDefaultNumberOfCouponsSetting(); the result, cast to
     * DefaultCouponsNumberSetting, fills defaultCouponsNumber.
     */
    private DefaultNumberOfCouponsSettingConverter defaultNumberOfCouponsConverter = new DefaultNumberOfCouponsSettingConverter();
    /**
     * Produces a CardListHideVipConfig, whose flag is true only for code 1; it goes to
     * cardListHideVip with no cast.
     */
    private CardListHideVipSettingConverter cardListHideVipConverter = new CardListHideVipSettingConverter();
    /**
     * Passed to convertOne with getRefundOrderPrintReceiptSetting(); the result, cast to
     * RefundOrderPrintReceiptOption, fills refundOrderPrintReceipt.
     */
    private RefundOrderPrintReceiptSettingConverter refundOrderPrintReceiptConverter = new RefundOrderPrintReceiptSettingConverter();
    /**
     * Passed to convertOne with getUseDeductSetting(); the result, cast to UseDeductConfig, fills
     * useDeduct.
     */
    private UseDeductSettingConverter useDeductConverter = new UseDeductSettingConverter();
    /**
     * Passed to convertOne with getExpirePromotionDisplayOnPos(); the result, cast to
     * DisplayOnPosSetting, fills expirePromotionDisplayOnPos.
     */
    private ExpirePromotionDisplayOnPosConverter expirePromotionDisplayOnPosConverter = new ExpirePromotionDisplayOnPosConverter();
    /**
     * Passed to convertOne with getDailyClearingClosedSetting(); the result, cast to
     * DailyClearingClosedSetting, fills dailyClearingClosed.
     */
    private DailyClearingClosedSettingConverter dailyClearingClosedConverter = new DailyClearingClosedSettingConverter();
    /**
     * Passed to convertOne with getShoppingCartDishMergeRuleSetting(); the result, cast to
     * DishMergeRuleOption, fills dishMergeRule.
     */
    private ShoppingCartDishMergeRuleSettingConverter shoppingCartDishMergeRuleConverter = new ShoppingCartDishMergeRuleSettingConverter();
    /**
     * Passed to convertOne with getUseSmsVerifyPermissionSetting(); the result, cast to
     * SmsVerifyPermissionConfig, fills smsVerifyPermission.
     */
    private UseSmsVerifyPermissionSettingConverter useSmsVerifyPermissionConverter = new UseSmsVerifyPermissionSettingConverter();
    /**
     * Passed to convertOne with getCouponVerifySetting(); the result, cast to CouponVerifySetting,
     * fills couponVerifySetting.
     */
    private CouponVerifySettingConverter couponVerifyConverter = new CouponVerifySettingConverter();
    /**
     * Produces a CameraScanPayConfig, whose flag is true only for code 1; it goes to cameraScanPay
     * with no cast.
     */
    private CameraScanPaySettingConverter cameraScanPayConverter = new CameraScanPaySettingConverter();
    /**
     * Produces an OpenConfig from getClosedDateAutoClosing(), true only for open code 1; it goes
     * to openConfig with no cast.
     */
    private ClosedDateAutoClosingConverter closedDateAutoClosingConverter = new ClosedDateAutoClosingConverter();
    /**
     * Passed to convertOne with getPosLimitOrderShowDaysSwitchSetting(); the result, cast to
     * IntParamConfig, fills intParam.
     */
    private PosLimitOrderShowDaysSwitchSettingConverter posLimitOrderShowDaysSwitchConverter = new PosLimitOrderShowDaysSwitchSettingConverter();
    /**
     * Passed to convertOne with getRotaInfoSetting(); the result, cast to RotaSettings, fills
     * rotaSettings.
     */
    private RotaInfoSettingConverter rotaInfoSettingConverter = new RotaInfoSettingConverter();
    /**
     * Passed to convertOne with getOnlyCashChangeSetting(); the result, cast to
     * OnlyCashChangeConfig, fills onlyCashChange.
     */
    private OnlyCashChangeSettingConverter onlyCashChangeConverter = new OnlyCashChangeSettingConverter();
    /**
     * Passed to convertOne with getOrderAutoCompletedSetting(); the result, cast to
     * OrderAutoCompletedConfig, fills orderAutoCompleted.
     */
    private OrderAutoCompletedSettingConverter orderAutoCompletedConverter = new OrderAutoCompletedSettingConverter();
    /**
     * Passed to convertOne with getDishCardInfoStyleSetting(); the result, cast to
     * DishCardInfoStyleSettingList, fills dishCardInfoStyleSettingList.
     */
    private DishCardInfoStyleSettingConverter dishCardInfoStyleConverter = new DishCardInfoStyleSettingConverter();
    /**
     * Passed to convertOne with getSupportSellingSetting(); the result, cast to
     * SupportSellingConfig, fills supportSelling.
     */
    private SupportSellingSettingConverter supportSellingConverter = new SupportSellingSettingConverter();
    /**
     * Passed to convertOne with getSelectMealPeriodSwitchSetting(); the result, cast to
     * SelectMealPeriodSwitchOption, fills selectMealPeriodSwitch.
     */
    private SelectMealPeriodSwitchSettingConverter selectMealPeriodSwitchConverter = new SelectMealPeriodSwitchSettingConverter();
    /**
     * Passed to convertOne with getDishNumSyncWaiMaiSetting(); the result, cast to
     * IntegerListConfigCopy, fills integerListCopy.
     */
    private DishNumSyncWaiMaiSettingConverter dishNumSyncWaiMaiConverter = new DishNumSyncWaiMaiSettingConverter();
    /**
     * Passed to convertOne with getPartialPackageAutoSelectSetting(); the result, cast to
     * PartialPackageAutoSelectOption, fills partialPackageAutoSelect.
     */
    private PartialPackageAutoSelectSettingConverter partialPackageAutoSelectConverter = new PartialPackageAutoSelectSettingConverter();
    /**
     * Produces a CheckOutNotPrintConfig, whose flag is true only for code 1; it goes to
     * checkOutNotPrintSetting with no cast.
     */
    private CheckOutNotPrintSettingConverter checkOutNotPrintConverter = new CheckOutNotPrintSettingConverter();
    /**
     * Passed to convertOne with getDishCardSizeSetting(); the result, cast to DishCardSizeSetting,
     * fills dishCardSize.
     */
    private DishCardSizeSettingConverter dishCardSizeConverter = new DishCardSizeSettingConverter();
    /**
     * Passed to convertOne with getPosComboSellOutSwitchSetting(); the result goes to comboSellOut
     * with no cast.
     */
    private ComboSellOutSwitchSettingConverter posComboSellOutSwitchConverter = new ComboSellOutSwitchSettingConverter();
    /**
     * Passed to convertOne with getOpenTableBeforeOrderSetting(); the result, cast to
     * OpenTableBeforeOrderConfig, fills openTableBeforeOrder.
     */
    private OpenTableBeforeOrderSettingConverter openTableBeforeOrderConverter = new OpenTableBeforeOrderSettingConverter();
    /**
     * Produces a ButtonSizeConfig that carries the size unchanged; it goes to buttonSize with no
     * cast.
     */
    private ButtonSizeSettingConverter buttonSizeConverter = new ButtonSizeSettingConverter();
    /**
     * Passed to convertOne with getMenuCardStyleSetting(); the result, cast to
     * DishCardImageConfig, fills dishCardImage.
     */
    private MenuCardStyleSettingConverter menuCardStyleConverter = new MenuCardStyleSettingConverter();

    /**
     * Converter2 entry point; it only delegates to convertCommonBusinessSetting.
     */
    @Override
    public BusinessConfig2 convert(final CommonBusinessSettingTO commonBusinessSettingTO) {
        return convertCommonBusinessSetting(commonBusinessSettingTO);
    }

    /**
     * Expects a non-null commonBusinessSettingTO, since its getters are called on it directly. The
     * plain flags autoCleanTable, tempDish, openTableDeposit, showShpCrtOrderPersonAndTime and
     * weighingVegetablesChangedTips are true only when their code is 1, so a stored 0 and a stored
     * 2 both read as false. The diyOptions map is built from getOperationComments() through
     * convertToMap, using the two static converters. build() runs once, after every slot has been
     * set.
     */
    public final BusinessConfig2 convertCommonBusinessSetting(final CommonBusinessSettingTO commonBusinessSettingTO) {
        // Several conversions happen inline. Business modes, business types and anti-checkout
        // codes go through the getType lookups of their enum types. The serial/meal number rules
        // type is derived from getIsNeedTableNO, not from a field of the same name. Clearing time
        // is passed through unchanged. Lists such as shift infos, meal infos, records, objects and
        // business type-and-mode entries go through ConverterUtils2.convertList, and single nested
        // settings through convertOne; each result goes to the builder slot of its type
        // (dishMultiChannelManageConverter's to dishMultiChannelManage,
        // dishMultiChannelManageAltConverter's to dishMultiChannelSwitch).
        return new BusinessConfig2.Builder2()
                .setBusinessModes(BusinessModeType.getType(commonBusinessSettingTO.getBusinessModes()))
                .mealNumberRules(SerialNumberMealNumberRulesType.getType(commonBusinessSettingTO
                        .getIsNeedTableNO()))
                .autoCleanTable(commonBusinessSettingTO.getAutoCleanTable() == 1)
                .tempDish(commonBusinessSettingTO.getTempDish() == 1)
                .typeConfig((TypeConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getOddment(), oddmentConverter))
                .serialNumberConfig((SerialNumberConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getSerialNumberSetting(),
                        serialNumberSettingConverter))
                .diyOptions(ConverterUtils2
                        .convertToMap(commonBusinessSettingTO.getOperationComments(), operationCommentsConverter,
                                diyOptionOrderConverter))
                .number(commonBusinessSettingTO.getClearingTime())
                .antiCheckout(AntiCheckoutType.getType(commonBusinessSettingTO.getAntiCheckout()))
                .rotaSettings((RotaSettings) ConverterUtils2.convertOne(commonBusinessSettingTO.getRotaInfoSetting(),
                        rotaInfoSettingConverter))
                .serialNumberSequences(
                        ConverterUtils2.convertList(commonBusinessSettingTO.getShiftInfos(), shiftInfosConverter))
                .codeDescriptions(ConverterUtils2.convertList(commonBusinessSettingTO.getMealInfos(), mealInfosConverter))
                .canSaleConfig((CanSaleConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getLunchBoxSetting(),
                        lunchBoxConverter))
                .canSaleOption((CanSaleOption) ConverterUtils2.convertOne(commonBusinessSettingTO.getSideSaleSetting(),
                        sideSaleConverter))
                .tableDisplaySize((TableDisplaySizeConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getTableDisplaySizeSetting(), tableDisplaySizeConverter))
                .openTableDeposit(commonBusinessSettingTO.getOpenTableDeposit() == 1)
                .showShpCrtOrderPersonAndTime(commonBusinessSettingTO.getShowShpCrtOrderPersonAndTime() == 1)
                .goodsAtBottom((GoodsAtBottomConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getTimeGoodsSetting(),
                        timeGoodsConverter))
                .showSwitch((ShowSwitchConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSwitchShowNumberMnemonic(), switchShowNumberMnemonicConverter))
                .goodsCombinedDisplay((GoodsCombinedDisplayConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getGoodsCombinedDisplaySetting(), goodsCombinedDisplayConverter))
                .dishMergeRule((DishMergeRuleOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getShoppingCartDishMergeRuleSetting(), shoppingCartDishMergeRuleConverter))
                .permission((PermissionConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getTestEnvSetting(),
                        testEnvConverter))
                .lockTable((LockTableConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getLockTableSetting(),
                        lockTableConverter))
                .methodDisplay((MethodDisplayConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getMethodDisplaySetting(),
                        methodDisplayConverter))
                .weighingVegetablesChangedTips(commonBusinessSettingTO.getWeighingVegetablesChangedTips() == 1)
                .limitRefundDeposit((LimitRefundDepositSetting) ConverterUtils2.convertOne(commonBusinessSettingTO.getDepositSetting(),
                        depositConverter))
                .printGuestMakeOrder((PrintGuestMakeOrderOption) ConverterUtils2.convertOne(commonBusinessSettingTO.getPrintDisplaySetting(),
                        printDisplayConverter))
                .expirePromotionDisplayOnPos((DisplayOnPosSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getExpirePromotionDisplayOnPos(), expirePromotionDisplayOnPosConverter))
                .couponVerifySetting((CouponVerifySetting) ConverterUtils2.convertOne(commonBusinessSettingTO.getCouponVerifySetting(),
                        couponVerifyConverter))
                .tableDisplayTime((TableDisplayTimeConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getTableDisplayTimeSetting(), tableDisplayTimeConverter))
                .dynamicCode((DynamicCodeSetting) ConverterUtils2.convertOne(commonBusinessSettingTO.getDynamicCodeSetting(),
                        dynamicCodeConverter))
                .displaySetting((DisplaySetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDisplayDishesNumSetting(), displayDishesNumConverter))
                .ingredientsPopUps((IngredientsPopUpsConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getIngredientsPopUpsDisplay(), ingredientsPopUpsDisplayConverter))
                .returnDishContinueSell((ReturnDishContinueSellConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getReturnDishContinueSellSetting(), returnDishContinueSellConverter))
                .canSwitch((CanSwitchSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDisplayPrintBillSwitchSetting(), displayPrintBillSwitchConverter))
                .intValue((IntValueConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getPadOrderSetting(),
                        padOrderConverter))
                .commonSettingDefaultTO(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCommonSettingDefaultTO(), commonSettingDefaultConverter))
                .timeMenuAndOtherDishSaleSetting((TimeMenuSaleConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getTimeMenuAndOtherDishSaleSetting(), timeMenuAndOtherDishSaleConverter))
                .integerList((IntegerListConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishNumCalculateBySupplySetting(), dishNumCalculateBySupplyConverter))
                .displayDishMnemonic((DisplayDishMnemonicSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDisplayDishMnemonicSetting(), displayDishMnemonicConverter))
                .openTableBeforeOrder((OpenTableBeforeOrderConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOpenTableBeforeOrderSetting(), openTableBeforeOrderConverter))
                .integerListCopy((IntegerListConfigCopy) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishNumSyncWaiMaiSetting(), dishNumSyncWaiMaiConverter))
                .banquetRefundDish((BanquetRefundDishOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getBanquetRefundDishSetting(), banquetRefundDishConverter))
                .checkOutNotPrintSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCheckOutNotPrintSetting(), checkOutNotPrintConverter))
                .autoUseIntegral((AutoUseIntegralConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getAutoUseIntegralAsCashSetting(), autoUseIntegralAsCashConverter))
                .snackCountPersonnelSettings((SnackCountPersonnelSettings) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSnackCountPersonnelSetting(), snackCountPersonnelConverter))
                .goodsNumDisplay((GoodsNumDisplayConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getNotDisplayGoodsNumSetting(), notDisplayGoodsNumConverter))
                .groups(ConverterUtils2.convertList(commonBusinessSettingTO.getRecords(), recordsConverter))
                .objects(ConverterUtils2.convertList(commonBusinessSettingTO.getObjects(), objectsConverter))
                .boxCharge((BoxChargeConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getBoxChargeTypeSetting(),
                        boxChargeTypeConverter))
                .stash((StashConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getSwitchStashSetting(),
                        switchStashConverter))
                .dishCardSize((DishCardSizeSetting) ConverterUtils2.convertOne(commonBusinessSettingTO.getDishCardSizeSetting(),
                        dishCardSizeConverter))
                .dinnerScanCodeAutoPayment((DinnerScanCodeAutoPaymentSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDinnerScanCodeAutoPaymentSetting(), dinnerScanCodeAutoPaymentConverter))
                .statusTime((StatusTimeConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getTableOrderTimeSettleAccountsSetting(), tableOrderTimeSettleAccountsConverter))
                .canSnackScanCodeAutoPayment((CanSnackScanCodeAutoPaymentOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSnackScanCodeAutoPaymentSetting(), snackScanCodeAutoPaymentConverter))
                .syncKdsStrike((SyncKdsStrikeConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getSyncKdsStrikeSetting(),
                        syncKdsStrikeConverter))
                .businessTypes(BusinessType.getType(commonBusinessSettingTO.getBusinessTypes()))
                .businessConfigs(ConverterUtils2.convertList(commonBusinessSettingTO
                        .getBusinessTypeAndModes(), businessTypeAndModesConverter))
                .canShow((CanShowOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getShowMakeAndSideSetting(), showMakeAndSideConverter))
                .teaTyesDefaultValue((TeaConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getTeaTyesDefaultValue(),
                        teaTypeDefaultValueConverter))
                .orderInput((OrderInputConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getModifyOrderSetting(),
                        modifyOrderConverter))
                .orderOperationOptions((OrderOperationOptions) ConverterUtils2.convertOne(commonBusinessSettingTO.getQuickEntranceSetting(),
                        quickEntranceConverter))
                .memberPriceShow((MemberPriceShowSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getMemberPriceShowSetting(), memberPriceShowConverter))
                .selfExtractedMealNumber((SelfExtractedMealNumberSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSelfExtractedMealNumberSetting(), selfExtractedMealNumberConverter))
                .makeAndSideShowMode((MakeAndSideShowModeSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getMakeAndSideShowModeSetting(), makeAndSideShowModeConverter))
                .sequence((SequenceConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOrderingInterfaceStyleSetting(), orderingInterfaceStyleConverter))
                .kdsCalling((KdsCallingConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getKdsCallingSetting(),
                        kdsCallingConverter))
                .integerPair((IntegerPairConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                                .getPadDishListDisplaySetting(),
                        padDishListDisplayConverter))
                .sellOutDishRankLastSwitch((SellOutDishRankLastSwitchOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSellOutDishRankLastSetting(), sellOutDishRankLastConverter))
                .openTableAutoAdd((OpenTableAutoAddSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOpenTableAutoAddSetting(), openTableAutoAddConverter))
                .intSetting((IntSettingConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getPaperBillNoSetting(),
                        paperBillNoConverter))
                .quickEntry((QuickEntrySetting) ConverterUtils2.convertOne(commonBusinessSettingTO.getQuickEntrySetting(),
                        quickEntryConverter))
                .smsVerifyPermission((SmsVerifyPermissionConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getUseSmsVerifyPermissionSetting(), useSmsVerifyPermissionConverter))
                .manualDailyClearing((ManualDailyClearingSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getManualDailyClearingSetting(), manualDailyClearingConverter))
                .dishDisplayConfigList((DishDisplayConfigList) ConverterUtils2.convertOne(commonBusinessSettingTO.getDeskAppCustomSetting(),
                        deskAppCustomConverter))
                .intParam((IntParamConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPosLimitOrderShowDaysSwitchSetting(),
                        posLimitOrderShowDaysSwitchConverter))
                .intHolder((IntHolderConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPosLimitOrderShowDaysRuleSetting(),
                        posLimitOrderShowDaysRuleConverter))
                .dishCardImage((DishCardImageConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getMenuCardStyleSetting(),
                        menuCardStyleConverter))
                .selectMealPeriodSwitch((SelectMealPeriodSwitchOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSelectMealPeriodSwitchSetting(), selectMealPeriodSwitchConverter))
                .queryCustomerInfo((QueryCustomerInfoOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getQueryCustomerInfoSwitchSetting(), queryCustomerInfoSwitchConverter))
                .forceDailyClearing((ForceDailyClearingConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getForceDailyClearingSwitchSetting(), forceDailyClearingSwitchConverter))
                .buttonSize(ConverterUtils2.convertOne(commonBusinessSettingTO.getButtonSizeSetting(),
                        buttonSizeConverter))
                .preventCloseWindows((PreventCloseWindowsOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPreventCloseWindowsSwitchSetting(), preventCloseWindowsSwitchConverter))
                .showDishFullName((ShowDishFullNameOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getShowDishFullNameSwitchSetting(), showDishFullNameSwitchConverter))
                .comboSellOut(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPosComboSellOutSwitchSetting(), posComboSellOutSwitchConverter))
                .hideNotPrintMakeButton((HideNotPrintMakeButtonConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getHideNotPrintMakeButtonSwitchSetting(),
                        hideNotPrintMakeButtonSwitchConverter))
                .defaultTime((DefaultTimeOption) ConverterUtils2.convertOne(commonBusinessSettingTO.getPosOrderTimeSetting(),
                        posOrderTimeConverter))
                .displayOption((DisplayOption) ConverterUtils2.convertOne(commonBusinessSettingTO.getPreOrderSetting(),
                        preOrderConverter))
                .couponFullReceive(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCouponFullReceiveSetting(), couponFullReceiveConverter))
                .couponPriorityShow(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCouponPriorityShowSetting(), couponPriorityShowConverter))
                .preferentialShow((PreferentialShowConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPreferentialOnFoldShowSetting(), preferentialOnFoldShowConverter))
                .paymentDefaultInvoice((PaymentDefaultInvoiceOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPaymentDefaultInvoiceSetting(), paymentDefaultInvoiceConverter))
                .refundOrderPrintMenu((RefundOrderPrintMenuOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getRefundOrderPrintMenuSetting(), refundOrderPrintMenuConverter))
                .refundOrderPrintReceipt((RefundOrderPrintReceiptOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getRefundOrderPrintReceiptSetting(), refundOrderPrintReceiptConverter))
                .switchStatus((SwitchStatusConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getMainPosCloseRotaEstablish(), mainPosCloseRotaEstablishConverter))
                .dailyClearingClosed((DailyClearingClosedSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDailyClearingClosedSetting(), dailyClearingClosedConverter))
                .dishCardInfoStyleSettingList((DishCardInfoStyleSettingList) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishCardInfoStyleSetting(), dishCardInfoStyleConverter))
                .dishCardDiscountsStyle((DishCardDiscountsStyleSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishCardDiscountsStyleSetting(), dishCardDiscountsStyleConverter))
                .supportComboChild((SupportComboChildConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSupportComboChildSetting(), supportComboChildConverter))
                .launcherInfo((LauncherInfoConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getLauncherInfoShowSetting(), launcherInfoShowConverter))
                .authorizationMethod((AuthorizationMethodConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getAuthorizationMethodSetting(), authorizationMethodConverter))
                .tableTabInfo((TableTabInfoConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getTableTabInfoSetting(),
                        tableTabInfoConverter))
                .notStartedSelling((NotStartedSellingConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getNotStartedSellingDishesSetting(), notStartedSellingDishesConverter))
                .addDishPopUps((AddDishPopUpsSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getAddDishPopUpsSetting(), addDishPopUpsConverter))
                .extractLotMoney((ExtractLotMoneyConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getExtractLotMoneySetting(), extractLotMoneyConverter))
                .onlyCashChange((OnlyCashChangeConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getOnlyCashChangeSetting(),
                        onlyCashChangeConverter))
                .couponRefundDish((CouponRefundDishSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCouponRefundDishSetting(), couponRefundDishConverter))
                .shpCartShowDiscountsArea((ShpCartShowDiscountsAreaOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getShpCartShowDiscountsAreaSetting(), shpCartShowDiscountsAreaConverter))
                .shpCartShowDiscountsType((ShpCartShowDiscountsTypeOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getShpCartShowDiscountsTypeSetting(), shpCartShowDiscountsTypeConverter))
                .shpCartShowPromotion((ShpCartShowPromotionOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getShpCartShowPromotionSetting(), shpCartShowPromotionConverter))
                .rotaOrderDailyClearing((RotaOrderDailyClearingOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getRotaOrderDailyClearingSetting(), rotaOrderDailyClearingConverter))
                .open((OpenOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getRotaAutoOpenBoxSetting(), rotaAutoOpenBoxConverter))
                .openConfig(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getClosedDateAutoClosing(), closedDateAutoClosingConverter))
                .defaultCouponsNumber((DefaultCouponsNumberSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDefaultNumberOfCouponsSetting(), defaultNumberOfCouponsConverter))
                .mealsChange((MealsChangeConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getMealsCanChangedAfterOrderSetting(), mealsCanChangedAfterOrderConverter))
                .comboChangeDish(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getComboCanChangeDishSetting(), comboCanChangeDishConverter))
                .buffetAutoWeight((BuffetAutoWeightConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                                .getBuffetAutoEnterWeightSetting(),
                        buffetAutoEnterWeightConverter))
                .clearWay(ConverterUtils2.convertOne(commonBusinessSettingTO.getClearWaySetting(),
                        clearWayConverter))
                .cardListHideVip(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCardListHideVipSetting(), cardListHideVipConverter))
                .deviceShowTotalPrice((DeviceShowTotalPriceSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDeviceShowTotalPriceSetting(), deviceShowTotalPriceConverter))
                .useSide((UseSideConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getUseSideSetting(),
                        useSideConverter))
                .printConsumeOrder((PrintConsumeOrderOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPrintConsumeOrderSetting(), printConsumeOrderConverter))
                .methodSwitch((MethodSwitchConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getMethodSwitchSetting(),
                        methodSwitchConverter))
                .validityManage((ValidityManageConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getValidityManageSetting(),
                        validityManageConverter))
                .mealCardSize((MealCardSizeConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getMealCardSizeSetting(),
                        mealCardSizeConverter))
                .useOrderTag((UseOrderTagConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getUseOrderTagSetting(),
                        useOrderTagConverter))
                .useServiceFee((UseServiceFeeConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getUseServiceFeeSetting(),
                        useServiceFeeConverter))
                .useDeduct((UseDeductConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getUseDeductSetting(),
                        useDeductConverter))
                .dinerOrderNotPrintedByDefault((DinerOrderNotPrintedByDefaultSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDinerOrderNotPrintedByDefaultSetting(), dinerOrderNotPrintedByDefaultConverter))
                .dishesSupportChannelSellOut((DishesSupportChannelSellOutSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishesSupportChannelSellOutSetting(), dishesSupportChannelSellOutConverter))
                .supportSelling((SupportSellingConfig) ConverterUtils2.convertOne(commonBusinessSettingTO.getSupportSellingSetting(),
                        supportSellingConverter))
                .depositUseManyTimes((DepositUseManyTimesSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDepositUseManyTimesSetting(), depositUseManyTimesConverter))
                .cameraScanPay(ConverterUtils2.convertOne(commonBusinessSettingTO.getCameraScanPaySetting(),
                        cameraScanPayConverter))
                .upcomingExpiration((UpcomingExpirationConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getValidityUpcomingExpirationSetting(), validityUpcomingExpirationConverter))
                .expiredReminder((ExpiredReminderConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getValidityExpiredSetting(), validityExpiredConverter))
                .commonTableQuickNumber(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCommonTableQuickNumberSetting(), commonTableQuickNumberConverter))
                .orderNotPlacedTips((OrderNotPlacedTipsConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOrderNotPlacedTipsSetting(), orderNotPlacedTipsConverter))
                .supportMemberPrice((SupportMemberPriceConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSupportMemberPriceSetting(), supportMemberPriceConverter))
                .orderAutoCompleted((OrderAutoCompletedConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOrderAutoCompletedSetting(), orderAutoCompletedConverter))
                .orderRefundTime((OrderRefundTimeConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOrderRefundTimeLimitSetting(), orderRefundTimeLimitConverter))
                .verifyPrintPettyCash((VerifyPrintPettyCashConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getVerifyPrintPettyCashSetting(), verifyPrintPettyCashConverter))
                .orderBusinessDay((OrderBusinessDayConfig) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOrderBusinessDayStandardSetting(), orderBusinessDayStandardConverter))
                .dishMultiChannelManage((DishMultiChannelManageSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishMultiChannelManageSetting(), dishMultiChannelManageConverter))
                .dishMultiChannelSwitch((DishMultiChannelSwitchSetting) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishMultiChannelManageSetting(), dishMultiChannelManageAltConverter))
                .partialPackageAutoSelect((PartialPackageAutoSelectOption) ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPartialPackageAutoSelectSetting(), partialPackageAutoSelectConverter))
                .build();
    }

}
