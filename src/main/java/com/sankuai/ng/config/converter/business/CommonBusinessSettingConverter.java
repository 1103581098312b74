package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.AntiCheckoutType;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.BusinessType;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;
import com.sankuai.ng.config.sdk.business.SerialNumberMealNumberRulesType;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;

/**
 * Builds a BusinessConfig2 from the thrift CommonBusinessSettingTO. A few flags and enum codes are
 * mapped inline, and each nested setting object is handed to its own converter. Adding a field
 * means three steps: a converter field below, a getter read in convertCommonBusinessSetting, and a
 * builder setter call.
 */
public final class CommonBusinessSettingConverter implements Converter2<CommonBusinessSettingTO, BusinessConfig2> {

    /**
     * Passed to ConverterUtils2.convertToMap next to operationCommentsConverter when building the
     * operation comments map. It only reads each DiyOptionConfig's order and does no conversion of
     * its own.
     */
    private static Converter2<DiyOptionConfig, Integer> diyOptionOrderConverter = new Converter2<DiyOptionConfig, Integer>() {
        @Override
        public Integer convert(final DiyOptionConfig diyOptionConfig) {
            // A null DiyOptionConfig element throws NullPointerException here, because there is no
            // null check.
            return diyOptionConfig.getOrder();
        }
    };
    /**
     * This converter is static and not final, so every CommonBusinessSettingConverter instance
     * shares it, and reassigning it affects all of them. The converters below are instance fields,
     * created once per CommonBusinessSettingConverter and reused on every convert call.
     */
    private static OperationCommentConverter operationCommentsConverter = new OperationCommentConverter();
    private ObjectConverter objectsConverter = new ObjectConverter();
    private PaymentDefaultInvoiceSettingConverter paymentDefaultInvoiceConverter = new PaymentDefaultInvoiceSettingConverter();
    private PrintConsumeOrderSettingConverter printConsumeOrderConverter = new PrintConsumeOrderSettingConverter();
    private DisplayDishMnemonicSettingConverter displayDishMnemonicConverter = new DisplayDishMnemonicSettingConverter();
    private UseOrderTagSettingConverter useOrderTagConverter = new UseOrderTagSettingConverter();
    private MemberPriceShowSettingConverter memberPriceShowConverter = new MemberPriceShowSettingConverter();
    private QuickEntranceSettingConverter quickEntranceConverter = new QuickEntranceSettingConverter();
    private BanquetRefundDishSettingConverter banquetRefundDishConverter = new BanquetRefundDishSettingConverter();
    private RecordConverter recordsConverter = new RecordConverter();
    private CouponPriorityShowSettingConverter couponPriorityShowConverter = new CouponPriorityShowSettingConverter();
    private BusinessTypeAndModeConverter businessTypeAndModesConverter = new BusinessTypeAndModeConverter();
    private CouponRefundDishSettingConverter couponRefundDishConverter = new CouponRefundDishSettingConverter();
    private MainPosCloseRotaEstablishConverter mainPosCloseRotaEstablishConverter = new MainPosCloseRotaEstablishConverter();
    private QueryCustomerInfoSwitchSettingConverter queryCustomerInfoSwitchConverter = new QueryCustomerInfoSwitchSettingConverter();
    private LockTableSettingConverter lockTableConverter = new LockTableSettingConverter();
    private TableOrderTimeSettleAccountsConverter tableOrderTimeSettleAccountsConverter = new TableOrderTimeSettleAccountsConverter();
    private DeviceShowTotalPriceSettingConverter deviceShowTotalPriceConverter = new DeviceShowTotalPriceSettingConverter();
    /**
     * The class and its getter/setter pair use the spelling "TeaTyes" while this field uses
     * "Type". Search for both spellings when tracing this setting.
     */
    private TeaTyesDefaultValueConverter teaTypeDefaultValueConverter = new TeaTyesDefaultValueConverter();
    private ClearWaySettingConverter clearWayConverter = new ClearWaySettingConverter();
    private ComboCanChangeDishSettingConverter comboCanChangeDishConverter = new ComboCanChangeDishSettingConverter();
    private GoodsCombinedDisplaySettingConverter goodsCombinedDisplayConverter = new GoodsCombinedDisplaySettingConverter();
    private MakeAndSideShowModeSettingConverter makeAndSideShowModeConverter = new MakeAndSideShowModeSettingConverter();
    private ForceDailyClearingSwitchSettingConverter forceDailyClearingSwitchConverter = new ForceDailyClearingSwitchSettingConverter();
    private SupportComboChildSettingConverter supportComboChildConverter = new SupportComboChildSettingConverter();
    private ShpCartShowPromotionSettingConverter shpCartShowPromotionConverter = new ShpCartShowPromotionSettingConverter();
    private DinnerScanCodeAutoPaymentSettingConverter dinnerScanCodeAutoPaymentConverter = new DinnerScanCodeAutoPaymentSettingConverter();
    private DepositSettingConverter depositConverter = new DepositSettingConverter();
    private SellOutDishRankLastSettingConverter sellOutDishRankLastConverter = new SellOutDishRankLastSettingConverter();
    private DishCardDiscountsStyleSettingConverter dishCardDiscountsStyleConverter = new DishCardDiscountsStyleSettingConverter();
    private ShpCartShowDiscountsTypeSettingConverter shpCartShowDiscountsTypeConverter = new ShpCartShowDiscountsTypeSettingConverter();
    private HideNotPrintMakeButtonSwitchSettingConverter hideNotPrintMakeButtonSwitchConverter = new HideNotPrintMakeButtonSwitchSettingConverter();
    private OrderBusinessDayStandardSettingConverter orderBusinessDayStandardConverter = new OrderBusinessDayStandardSettingConverter();
    private NotDisplayGoodsNumSettingConverter notDisplayGoodsNumConverter = new NotDisplayGoodsNumSettingConverter();
    private RotaOrderDailyClearingSettingConverter rotaOrderDailyClearingConverter = new RotaOrderDailyClearingSettingConverter();
    private DishMultiChannelManageSettingConverter dishMultiChannelManageConverter = new DishMultiChannelManageSettingConverter();
    private KdsCallingSettingConverter kdsCallingConverter = new KdsCallingSettingConverter();
    private SnackCountPersonnelSettingConverter snackCountPersonnelConverter = new SnackCountPersonnelSettingConverter();
    private TableTabInfoConverter tableTabInfoConverter = new TableTabInfoConverter();
    private OddmentConverter oddmentConverter = new OddmentConverter();
    private PosOrderTimeSettingConverter posOrderTimeConverter = new PosOrderTimeSettingConverter();
    private ModifyOrderSettingConverter modifyOrderConverter = new ModifyOrderSettingConverter();
    private TimeMenuAndOtherDishSaleConverter timeMenuAndOtherDishSaleConverter = new TimeMenuAndOtherDishSaleConverter();
    private BoxChargeTypeConverter boxChargeTypeConverter = new BoxChargeTypeConverter();
    private OrderNotPlacedTipsSettingConverter orderNotPlacedTipsConverter = new OrderNotPlacedTipsSettingConverter();
    private TableDisplaySizeConverter tableDisplaySizeConverter = new TableDisplaySizeConverter();
    private PrintDisplaySettingConverter printDisplayConverter = new PrintDisplaySettingConverter();
    private NotStartedSellingDishesSettingConverter notStartedSellingDishesConverter = new NotStartedSellingDishesSettingConverter();
    private BuffetAutoEnterWeightSettingConverter buffetAutoEnterWeightConverter = new BuffetAutoEnterWeightSettingConverter();
    private SideSaleSettingConverter sideSaleConverter = new SideSaleSettingConverter();
    private SnackScanCodeAutoPaymentSettingConverter snackScanCodeAutoPaymentConverter = new SnackScanCodeAutoPaymentSettingConverter();
    private OpenTableAutoAddSettingConverter openTableAutoAddConverter = new OpenTableAutoAddSettingConverter();
    private AddDishPopUpsSettingConverter addDishPopUpsConverter = new AddDishPopUpsSettingConverter();
    private DeskAppCustomSettingConverter deskAppCustomConverter = new DeskAppCustomSettingConverter();
    private MealsCanChangedAfterOrderSettingConverter mealsCanChangedAfterOrderConverter = new MealsCanChangedAfterOrderSettingConverter();
    private MealInfoConverter mealInfosConverter = new MealInfoConverter();
    private UseServiceFeeSettingConverter useServiceFeeConverter = new UseServiceFeeSettingConverter();
    /**
     * This converter is given the same TO getter and the same builder setter as
     * dishMultiChannelManageConverter. In convertCommonBusinessSetting the two
     * setDishMultiChannelManageSetting calls run one after the other, this one second.
     */
    private DishMultiChannelManageSettingSecondConverter dishMultiChannelManageAltConverter = new DishMultiChannelManageSettingSecondConverter();
    private DisplayPrintBillSwitchSettingConverter displayPrintBillSwitchConverter = new DisplayPrintBillSwitchSettingConverter();
    private VerifyPrintPettyCashSettingConverter verifyPrintPettyCashConverter = new VerifyPrintPettyCashSettingConverter();
    private CommonTableQuickNumberSettingConverter commonTableQuickNumberConverter = new CommonTableQuickNumberSettingConverter();
    private IngredientsPopUpsDisplayConverter ingredientsPopUpsDisplayConverter = new IngredientsPopUpsDisplayConverter();
    private OrderingInterfaceStyleSettingConverter orderingInterfaceStyleConverter = new OrderingInterfaceStyleSettingConverter();
    private ShowDishFullNameSwitchSettingConverter showDishFullNameSwitchConverter = new ShowDishFullNameSwitchSettingConverter();
    private ExtractLotMoneySettingConverter extractLotMoneyConverter = new ExtractLotMoneySettingConverter();
    private RotaAutoOpenBoxSettingConverter rotaAutoOpenBoxConverter = new RotaAutoOpenBoxSettingConverter();
    private QuickEntrySettingConverter quickEntryConverter = new QuickEntrySettingConverter();
    private TestEnvSettingConverter testEnvConverter = new TestEnvSettingConverter();
    private TableDisplayTimeConverter tableDisplayTimeConverter = new TableDisplayTimeConverter();
    private SyncKdsStrikeSettingConverter syncKdsStrikeConverter = new SyncKdsStrikeSettingConverter();
    private LunchBoxSettingConverter lunchBoxConverter = new LunchBoxSettingConverter();
    private ReturnDishContinueSellSettingConverter returnDishContinueSellConverter = new ReturnDishContinueSellSettingConverter();
    private RefundOrderPrintMenuSettingConverter refundOrderPrintMenuConverter = new RefundOrderPrintMenuSettingConverter();
    private AutoUseIntegralAsCashSettingConverter autoUseIntegralAsCashConverter = new AutoUseIntegralAsCashSettingConverter();
    private ValidityManageSettingConverter validityManageConverter = new ValidityManageSettingConverter();
    private PaperBillNoSettingConverter paperBillNoConverter = new PaperBillNoSettingConverter();
    private LauncherInfoShowSettingConverter launcherInfoShowConverter = new LauncherInfoShowSettingConverter();
    private MethodSwitchSettingConverter methodSwitchConverter = new MethodSwitchSettingConverter();
    private DishNumCalculateBySupplySettingConverter dishNumCalculateBySupplyConverter = new DishNumCalculateBySupplySettingConverter();
    private MethodDisplaySettingConverter methodDisplayConverter = new MethodDisplaySettingConverter();
    private PosLimitOrderShowDaysRuleSettingConverter posLimitOrderShowDaysRuleConverter = new PosLimitOrderShowDaysRuleSettingConverter();
    private PreOrderSettingConverter preOrderConverter = new PreOrderSettingConverter();
    private PadDishListDisplaySettingConverter padDishListDisplayConverter = new PadDishListDisplaySettingConverter();
    private ShiftInfoConverter shiftInfosConverter = new ShiftInfoConverter();
    private CouponFullReceiveSettingConverter couponFullReceiveConverter = new CouponFullReceiveSettingConverter();
    private ValidityUpcomingExpirationSettingConverter validityUpcomingExpirationConverter = new ValidityUpcomingExpirationSettingConverter();
    private SwitchStashSettingConverter switchStashConverter = new SwitchStashSettingConverter();
    private ManualDailyClearingSettingConverter manualDailyClearingConverter = new ManualDailyClearingSettingConverter();
    private DinerOrderNotPrintedByDefaultSettingConverter dinerOrderNotPrintedByDefaultConverter = new DinerOrderNotPrintedByDefaultSettingConverter();
    private PreferentialOnFoldShowSettingConverter preferentialOnFoldShowConverter = new PreferentialOnFoldShowSettingConverter();
    private SupportMemberPriceSettingConverter supportMemberPriceConverter = new SupportMemberPriceSettingConverter();
    private ValidityExpiredSettingConverter validityExpiredConverter = new ValidityExpiredSettingConverter();
    private UseSideSettingConverter useSideConverter = new UseSideSettingConverter();
    private PadOrderSettingConverter padOrderConverter = new PadOrderSettingConverter();
    private TimeGoodsSettingConverter timeGoodsConverter = new TimeGoodsSettingConverter();
    private DynamicCodeSettingConverter dynamicCodeConverter = new DynamicCodeSettingConverter();
    private DisplayDishesNumSettingConverter displayDishesNumConverter = new DisplayDishesNumSettingConverter();
    /**
     * The field name keeps the "Setting" suffix, unlike most of its neighbours. It is used only
     * for setSerialNumberSetting.
     */
    private SerialNumberSettingConverter serialNumberSettingConverter = new SerialNumberSettingConverter();
    private SelfExtractedMealNumberSettingConverter selfExtractedMealNumberConverter = new SelfExtractedMealNumberSettingConverter();
    private ShowMakeAndSideSettingConverter showMakeAndSideConverter = new ShowMakeAndSideSettingConverter();
    private SwitchShowNumberMnemonicConverter switchShowNumberMnemonicConverter = new SwitchShowNumberMnemonicConverter();
    private AuthorizationMethodSettingConverter authorizationMethodConverter = new AuthorizationMethodSettingConverter();
    private CommonSettingDefaultConverter commonSettingDefaultConverter = new CommonSettingDefaultConverter();
    private MealCardSizeSettingConverter mealCardSizeConverter = new MealCardSizeSettingConverter();
    private ShpCartShowDiscountsAreaSettingConverter shpCartShowDiscountsAreaConverter = new ShpCartShowDiscountsAreaSettingConverter();
    private PreventCloseWindowsSwitchSettingConverter preventCloseWindowsSwitchConverter = new PreventCloseWindowsSwitchSettingConverter();
    private DishesSupportChannelSellOutSettingConverter dishesSupportChannelSellOutConverter = new DishesSupportChannelSellOutSettingConverter();
    private DepositUseManyTimesSettingConverter depositUseManyTimesConverter = new DepositUseManyTimesSettingConverter();
    private OrderRefundTimeLimitSettingConverter orderRefundTimeLimitConverter = new OrderRefundTimeLimitSettingConverter();
    private DefaultNumberOfCouponsSettingConverter defaultNumberOfCouponsConverter = new DefaultNumberOfCouponsSettingConverter();
    private CardListHideVipSettingConverter cardListHideVipConverter = new CardListHideVipSettingConverter();
    private RefundOrderPrintReceiptSettingConverter refundOrderPrintReceiptConverter = new RefundOrderPrintReceiptSettingConverter();
    private UseDeductSettingConverter useDeductConverter = new UseDeductSettingConverter();
    private ExpirePromotionDisplayOnPosConverter expirePromotionDisplayOnPosConverter = new ExpirePromotionDisplayOnPosConverter();
    private DailyClearingClosedSettingConverter dailyClearingClosedConverter = new DailyClearingClosedSettingConverter();
    private ShoppingCartDishMergeRuleSettingConverter shoppingCartDishMergeRuleConverter = new ShoppingCartDishMergeRuleSettingConverter();
    private UseSmsVerifyPermissionSettingConverter useSmsVerifyPermissionConverter = new UseSmsVerifyPermissionSettingConverter();
    private CouponVerifySettingConverter couponVerifyConverter = new CouponVerifySettingConverter();
    private CameraScanPaySettingConverter cameraScanPayConverter = new CameraScanPaySettingConverter();
    private ClosedDateAutoClosingConverter closedDateAutoClosingConverter = new ClosedDateAutoClosingConverter();
    private PosLimitOrderShowDaysSwitchSettingConverter posLimitOrderShowDaysSwitchConverter = new PosLimitOrderShowDaysSwitchSettingConverter();
    private RotaInfoSettingConverter rotaInfoSettingConverter = new RotaInfoSettingConverter();
    private OnlyCashChangeSettingConverter onlyCashChangeConverter = new OnlyCashChangeSettingConverter();
    private OrderAutoCompletedSettingConverter orderAutoCompletedConverter = new OrderAutoCompletedSettingConverter();
    private DishCardInfoStyleSettingConverter dishCardInfoStyleConverter = new DishCardInfoStyleSettingConverter();
    private SupportSellingSettingConverter supportSellingConverter = new SupportSellingSettingConverter();
    private SelectMealPeriodSwitchSettingConverter selectMealPeriodSwitchConverter = new SelectMealPeriodSwitchSettingConverter();
    private DishNumSyncWaiMaiSettingConverter dishNumSyncWaiMaiConverter = new DishNumSyncWaiMaiSettingConverter();
    private PartialPackageAutoSelectSettingConverter partialPackageAutoSelectConverter = new PartialPackageAutoSelectSettingConverter();
    private CheckOutNotPrintSettingConverter checkOutNotPrintConverter = new CheckOutNotPrintSettingConverter();
    private DishCardSizeSettingConverter dishCardSizeConverter = new DishCardSizeSettingConverter();
    /**
     * The field is named for the builder setter setPosComboSellOutSwitchSetting, not for its class
     * ComboSellOutSwitchSettingConverter.
     */
    private ComboSellOutSwitchSettingConverter posComboSellOutSwitchConverter = new ComboSellOutSwitchSettingConverter();
    private OpenTableBeforeOrderSettingConverter openTableBeforeOrderConverter = new OpenTableBeforeOrderSettingConverter();
    private ButtonSizeSettingConverter buttonSizeConverter = new ButtonSizeSettingConverter();
    private MenuCardStyleSettingConverter menuCardStyleConverter = new MenuCardStyleSettingConverter();

    /**
     * Converter2 entry point. It adds nothing and delegates to convertCommonBusinessSetting.
     */
    @Override
    public BusinessConfig2 convert(final CommonBusinessSettingTO commonBusinessSettingTO) {
        return convertCommonBusinessSetting(commonBusinessSettingTO);
    }

    /**
     * commonBusinessSettingTO must not be null, because the first getter call on it would throw
     * NullPointerException before any builder call. Each inline integer flag becomes true only
     * when it equals exactly 1. For example, 0, 2 and -1 all give false, so a TO that uses another
     * "on" code reads as off.
     */
    public final BusinessConfig2 convertCommonBusinessSetting(final CommonBusinessSettingTO commonBusinessSettingTO) {
        // Several conversions happen inline. Business modes, business types and anti-checkout
        // codes go through the getType lookups of their enum types. The serial/meal number rules
        // type is derived from getIsNeedTableNO, not from a field of the same name. Clearing time
        // is passed through unchanged. Lists such as shift infos, meal infos, records, objects and
        // business type-and-mode entries go through ConverterUtils2.convertList, and single nested
        // settings through convertOne. setDishMultiChannelManageSetting is the one setter called
        // twice: first with dishMultiChannelManageConverter's result, then with
        // dishMultiChannelManageAltConverter's.
        return new BusinessConfig2.Builder2()
                .setBusinessModes(BusinessModeType.getType(commonBusinessSettingTO.getBusinessModes()))
                .setSerialNumberMealNumberRulesType(SerialNumberMealNumberRulesType.getType(commonBusinessSettingTO
                        .getIsNeedTableNO()))
                .setAutoCleanTable(commonBusinessSettingTO.getAutoCleanTable() == 1)
                .setTempDish(commonBusinessSettingTO.getTempDish() == 1)
                .setOddment(ConverterUtils2.convertOne(commonBusinessSettingTO.getOddment(), oddmentConverter))
                .setSerialNumberSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getSerialNumberSetting(),
                        serialNumberSettingConverter))
                .setOperationComments(ConverterUtils2
                        .convertToMap(commonBusinessSettingTO.getOperationComments(), operationCommentsConverter,
                                diyOptionOrderConverter))
                .setClearingTime(commonBusinessSettingTO.getClearingTime())
                .setAntiCheckout(AntiCheckoutType.getType(commonBusinessSettingTO.getAntiCheckout()))
                .setRotaInfoSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getRotaInfoSetting(),
                        rotaInfoSettingConverter))
                .setShiftInfos(
                        ConverterUtils2.convertList(commonBusinessSettingTO.getShiftInfos(), shiftInfosConverter))
                .setMealInfos(ConverterUtils2.convertList(commonBusinessSettingTO.getMealInfos(), mealInfosConverter))
                .setLunchBoxSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getLunchBoxSetting(),
                        lunchBoxConverter))
                .setSideSaleSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getSideSaleSetting(),
                        sideSaleConverter))
                .setTableDisplaySizeSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getTableDisplaySizeSetting(), tableDisplaySizeConverter))
                .setOpenTableDeposit(commonBusinessSettingTO.getOpenTableDeposit() == 1)
                .setShowShpCrtOrderPersonAndTime(commonBusinessSettingTO.getShowShpCrtOrderPersonAndTime() == 1)
                .setTimeGoodsSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getTimeGoodsSetting(),
                        timeGoodsConverter))
                .setSwitchShowNumberMnemonic(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSwitchShowNumberMnemonic(), switchShowNumberMnemonicConverter))
                .setGoodsCombinedDisplaySetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getGoodsCombinedDisplaySetting(), goodsCombinedDisplayConverter))
                .setShoppingCartDishMergeRuleSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getShoppingCartDishMergeRuleSetting(), shoppingCartDishMergeRuleConverter))
                .setTestEnvSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getTestEnvSetting(),
                        testEnvConverter))
                .setLockTableSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getLockTableSetting(),
                        lockTableConverter))
                .setMethodDisplaySetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getMethodDisplaySetting(),
                        methodDisplayConverter))
                .setWeighingVegetablesChangedTips(commonBusinessSettingTO.getWeighingVegetablesChangedTips() == 1)
                .setDepositSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getDepositSetting(),
                        depositConverter))
                .setPrintDisplaySetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getPrintDisplaySetting(),
                        printDisplayConverter))
                .setExpirePromotionDisplayOnPos(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getExpirePromotionDisplayOnPos(), expirePromotionDisplayOnPosConverter))
                .setCouponVerifySetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getCouponVerifySetting(),
                        couponVerifyConverter))
                .setTableDisplayTimeSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getTableDisplayTimeSetting(), tableDisplayTimeConverter))
                .setDynamicCodeSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getDynamicCodeSetting(),
                        dynamicCodeConverter))
                .setDisplayDishesNumSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDisplayDishesNumSetting(), displayDishesNumConverter))
                .setIngredientsPopUpsDisplay(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getIngredientsPopUpsDisplay(), ingredientsPopUpsDisplayConverter))
                .setReturnDishContinueSellSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getReturnDishContinueSellSetting(), returnDishContinueSellConverter))
                .setDisplayPrintBillSwitchSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDisplayPrintBillSwitchSetting(), displayPrintBillSwitchConverter))
                .setPadOrderSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getPadOrderSetting(),
                        padOrderConverter))
                .setCommonSettingDefaultTO(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCommonSettingDefaultTO(), commonSettingDefaultConverter))
                .setTimeMenuAndOtherDishSaleSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getTimeMenuAndOtherDishSaleSetting(), timeMenuAndOtherDishSaleConverter))
                .setDishNumCalculateBySupplySetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishNumCalculateBySupplySetting(), dishNumCalculateBySupplyConverter))
                .setDisplayDishMnemonicSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDisplayDishMnemonicSetting(), displayDishMnemonicConverter))
                .setOpenTableBeforeOrderSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOpenTableBeforeOrderSetting(), openTableBeforeOrderConverter))
                .setDishNumSyncWaiMaiSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishNumSyncWaiMaiSetting(), dishNumSyncWaiMaiConverter))
                .setBanquetRefundDishSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getBanquetRefundDishSetting(), banquetRefundDishConverter))
                .setCheckOutNotPrintSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCheckOutNotPrintSetting(), checkOutNotPrintConverter))
                .setAutoUseIntegralAsCashSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getAutoUseIntegralAsCashSetting(), autoUseIntegralAsCashConverter))
                .setSnackCountPersonnelSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSnackCountPersonnelSetting(), snackCountPersonnelConverter))
                .setNotDisplayGoodsNumSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getNotDisplayGoodsNumSetting(), notDisplayGoodsNumConverter))
                .setRecords(ConverterUtils2.convertList(commonBusinessSettingTO.getRecords(), recordsConverter))
                .setObjects(ConverterUtils2.convertList(commonBusinessSettingTO.getObjects(), objectsConverter))
                .setBoxChargeTypeSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getBoxChargeTypeSetting(),
                        boxChargeTypeConverter))
                .setSwitchStashSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getSwitchStashSetting(),
                        switchStashConverter))
                .setDishCardSizeSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getDishCardSizeSetting(),
                        dishCardSizeConverter))
                .setDinnerScanCodeAutoPaymentSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDinnerScanCodeAutoPaymentSetting(), dinnerScanCodeAutoPaymentConverter))
                .setTableOrderTimeSettleAccountsSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getTableOrderTimeSettleAccountsSetting(), tableOrderTimeSettleAccountsConverter))
                .setSnackScanCodeAutoPaymentSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSnackScanCodeAutoPaymentSetting(), snackScanCodeAutoPaymentConverter))
                .setSyncKdsStrikeSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getSyncKdsStrikeSetting(),
                        syncKdsStrikeConverter))
                .setBusinessTypes(BusinessType.getType(commonBusinessSettingTO.getBusinessTypes()))
                .setBusinessTypeAndModes(ConverterUtils2.convertList(commonBusinessSettingTO
                        .getBusinessTypeAndModes(), businessTypeAndModesConverter))
                .setShowMakeAndSideSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getShowMakeAndSideSetting(), showMakeAndSideConverter))
                .setTeaTyesDefaultValue(ConverterUtils2.convertOne(commonBusinessSettingTO.getTeaTyesDefaultValue(),
                        teaTypeDefaultValueConverter))
                .setModifyOrderSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getModifyOrderSetting(),
                        modifyOrderConverter))
                .setQuickEntranceSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getQuickEntranceSetting(),
                        quickEntranceConverter))
                .setMemberPriceShowSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getMemberPriceShowSetting(), memberPriceShowConverter))
                .setSelfExtractedMealNumberSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSelfExtractedMealNumberSetting(), selfExtractedMealNumberConverter))
                .setMakeAndSideShowModeSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getMakeAndSideShowModeSetting(), makeAndSideShowModeConverter))
                .setOrderingInterfaceStyleSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOrderingInterfaceStyleSetting(), orderingInterfaceStyleConverter))
                .setKdsCallingSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getKdsCallingSetting(),
                        kdsCallingConverter))
                .setPadDishListDisplaySetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                                .getPadDishListDisplaySetting(),
                        padDishListDisplayConverter))
                .setSellOutDishRankLastSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSellOutDishRankLastSetting(), sellOutDishRankLastConverter))
                .setOpenTableAutoAddSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOpenTableAutoAddSetting(), openTableAutoAddConverter))
                .setPaperBillNoSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getPaperBillNoSetting(),
                        paperBillNoConverter))
                .setQuickEntrySetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getQuickEntrySetting(),
                        quickEntryConverter))
                .setUseSmsVerifyPermissionSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getUseSmsVerifyPermissionSetting(), useSmsVerifyPermissionConverter))
                .setManualDailyClearingSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getManualDailyClearingSetting(), manualDailyClearingConverter))
                .setDeskAppCustomSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getDeskAppCustomSetting(),
                        deskAppCustomConverter))
                .setPosLimitOrderShowDaysSwitchSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPosLimitOrderShowDaysSwitchSetting(),
                        posLimitOrderShowDaysSwitchConverter))
                .setPosLimitOrderShowDaysRuleSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPosLimitOrderShowDaysRuleSetting(),
                        posLimitOrderShowDaysRuleConverter))
                .setMenuCardStyleSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getMenuCardStyleSetting(),
                        menuCardStyleConverter))
                .setSelectMealPeriodSwitchSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSelectMealPeriodSwitchSetting(), selectMealPeriodSwitchConverter))
                .setQueryCustomerInfoSwitchSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getQueryCustomerInfoSwitchSetting(), queryCustomerInfoSwitchConverter))
                .setForceDailyClearingSwitchSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getForceDailyClearingSwitchSetting(), forceDailyClearingSwitchConverter))
                .setButtonSizeSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getButtonSizeSetting(),
                        buttonSizeConverter))
                .setPreventCloseWindowsSwitchSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPreventCloseWindowsSwitchSetting(), preventCloseWindowsSwitchConverter))
                .setShowDishFullNameSwitchSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getShowDishFullNameSwitchSetting(), showDishFullNameSwitchConverter))
                .setPosComboSellOutSwitchSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPosComboSellOutSwitchSetting(), posComboSellOutSwitchConverter))
                .setHideNotPrintMakeButtonSwitchSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getHideNotPrintMakeButtonSwitchSetting(),
                        hideNotPrintMakeButtonSwitchConverter))
                .setPosOrderTimeSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getPosOrderTimeSetting(),
                        posOrderTimeConverter))
                .setPreOrderSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getPreOrderSetting(),
                        preOrderConverter))
                .setCouponFullReceiveSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCouponFullReceiveSetting(), couponFullReceiveConverter))
                .setCouponPriorityShowSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCouponPriorityShowSetting(), couponPriorityShowConverter))
                .setPreferentialOnFoldShowSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPreferentialOnFoldShowSetting(), preferentialOnFoldShowConverter))
                .setPaymentDefaultInvoiceSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPaymentDefaultInvoiceSetting(), paymentDefaultInvoiceConverter))
                .setRefundOrderPrintMenuSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getRefundOrderPrintMenuSetting(), refundOrderPrintMenuConverter))
                .setRefundOrderPrintReceiptSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getRefundOrderPrintReceiptSetting(), refundOrderPrintReceiptConverter))
                .setMainPosCloseRotaEstablish(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getMainPosCloseRotaEstablish(), mainPosCloseRotaEstablishConverter))
                .setDailyClearingClosedSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDailyClearingClosedSetting(), dailyClearingClosedConverter))
                .setDishCardInfoStyleSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishCardInfoStyleSetting(), dishCardInfoStyleConverter))
                .setDishCardDiscountsStyleSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishCardDiscountsStyleSetting(), dishCardDiscountsStyleConverter))
                .setSupportComboChildSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSupportComboChildSetting(), supportComboChildConverter))
                .setLauncherInfoShowSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getLauncherInfoShowSetting(), launcherInfoShowConverter))
                .setAuthorizationMethodSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getAuthorizationMethodSetting(), authorizationMethodConverter))
                .setTableTabInfoSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getTableTabInfoSetting(),
                        tableTabInfoConverter))
                .setNotStartedSellingDishesSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getNotStartedSellingDishesSetting(), notStartedSellingDishesConverter))
                .setAddDishPopUpsSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getAddDishPopUpsSetting(), addDishPopUpsConverter))
                .setExtractLotMoneySetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getExtractLotMoneySetting(), extractLotMoneyConverter))
                .setOnlyCashChangeSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getOnlyCashChangeSetting(),
                        onlyCashChangeConverter))
                .setCouponRefundDishSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCouponRefundDishSetting(), couponRefundDishConverter))
                .setShpCartShowDiscountsAreaSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getShpCartShowDiscountsAreaSetting(), shpCartShowDiscountsAreaConverter))
                .setShpCartShowDiscountsTypeSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getShpCartShowDiscountsTypeSetting(), shpCartShowDiscountsTypeConverter))
                .setShpCartShowPromotionSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getShpCartShowPromotionSetting(), shpCartShowPromotionConverter))
                .setRotaOrderDailyClearingSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getRotaOrderDailyClearingSetting(), rotaOrderDailyClearingConverter))
                .setRotaAutoOpenBoxSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getRotaAutoOpenBoxSetting(), rotaAutoOpenBoxConverter))
                .setClosedDateAutoClosing(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getClosedDateAutoClosing(), closedDateAutoClosingConverter))
                .setDefaultNumberOfCouponsSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDefaultNumberOfCouponsSetting(), defaultNumberOfCouponsConverter))
                .setMealsCanChangedAfterOrderSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getMealsCanChangedAfterOrderSetting(), mealsCanChangedAfterOrderConverter))
                .setComboCanChangeDishSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getComboCanChangeDishSetting(), comboCanChangeDishConverter))
                .setBuffetAutoEnterWeightSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                                .getBuffetAutoEnterWeightSetting(),
                        buffetAutoEnterWeightConverter))
                .setClearWaySetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getClearWaySetting(),
                        clearWayConverter))
                .setCardListHideVipSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCardListHideVipSetting(), cardListHideVipConverter))
                .setDeviceShowTotalPriceSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDeviceShowTotalPriceSetting(), deviceShowTotalPriceConverter))
                .setUseSideSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getUseSideSetting(),
                        useSideConverter))
                .setPrintConsumeOrderSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPrintConsumeOrderSetting(), printConsumeOrderConverter))
                .setMethodSwitchSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getMethodSwitchSetting(),
                        methodSwitchConverter))
                .setValidityManageSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getValidityManageSetting(),
                        validityManageConverter))
                .setMealCardSizeSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getMealCardSizeSetting(),
                        mealCardSizeConverter))
                .setUseOrderTagSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getUseOrderTagSetting(),
                        useOrderTagConverter))
                .setUseServiceFeeSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getUseServiceFeeSetting(),
                        useServiceFeeConverter))
                .setUseDeductSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getUseDeductSetting(),
                        useDeductConverter))
                .setDinerOrderNotPrintedByDefaultSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDinerOrderNotPrintedByDefaultSetting(), dinerOrderNotPrintedByDefaultConverter))
                .setDishesSupportChannelSellOutSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishesSupportChannelSellOutSetting(), dishesSupportChannelSellOutConverter))
                .setSupportSellingSetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getSupportSellingSetting(),
                        supportSellingConverter))
                .setDepositUseManyTimesSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDepositUseManyTimesSetting(), depositUseManyTimesConverter))
                .setCameraScanPaySetting(ConverterUtils2.convertOne(commonBusinessSettingTO.getCameraScanPaySetting(),
                        cameraScanPayConverter))
                .setValidityUpcomingExpirationSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getValidityUpcomingExpirationSetting(), validityUpcomingExpirationConverter))
                .setValidityExpiredSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getValidityExpiredSetting(), validityExpiredConverter))
                .setCommonTableQuickNumberSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getCommonTableQuickNumberSetting(), commonTableQuickNumberConverter))
                .setOrderNotPlacedTipsSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOrderNotPlacedTipsSetting(), orderNotPlacedTipsConverter))
                .setSupportMemberPriceSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getSupportMemberPriceSetting(), supportMemberPriceConverter))
                .setOrderAutoCompletedSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOrderAutoCompletedSetting(), orderAutoCompletedConverter))
                .setOrderRefundTimeLimitSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOrderRefundTimeLimitSetting(), orderRefundTimeLimitConverter))
                .setVerifyPrintPettyCashSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getVerifyPrintPettyCashSetting(), verifyPrintPettyCashConverter))
                .setOrderBusinessDayStandardSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getOrderBusinessDayStandardSetting(), orderBusinessDayStandardConverter))
                .setDishMultiChannelManageSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishMultiChannelManageSetting(), dishMultiChannelManageConverter))
                .setDishMultiChannelManageSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getDishMultiChannelManageSetting(), dishMultiChannelManageAltConverter))
                .setPartialPackageAutoSelectSetting(ConverterUtils2.convertOne(commonBusinessSettingTO
                        .getPartialPackageAutoSelectSetting(), partialPackageAutoSelectConverter))
                .build();
    }

}
