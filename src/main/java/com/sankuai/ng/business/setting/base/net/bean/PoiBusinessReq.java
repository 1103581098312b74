/*
 * Models the request body for saving a store's business settings, built in memory and turned into
 * JSON by Gson. The outer type holds one BusinessSettingReqBean, and that bean holds a few direct
 * Integer fields plus many nested setting objects. Each nested object wraps one or a few values,
 * mostly Integer flags or small lists. Callers fill them through constructors, fluent setters or
 * direct field writes, and any setting never assigned stays null. The TableSize enum converts
 * between card-size indexes, display labels and enum values.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.config.sdk.business.MakeAndSideShowModeSetting;
import com.sankuai.ng.config.sdk.business.MemberPriceShowSetting;
import com.sankuai.ng.config.sdk.business.QuickEntrySetting;
import com.sankuai.ng.config.sdk.business.SequenceConfig;
import com.sankuai.ng.config.sdk.business.IntSettingConfig;
import com.sankuai.ng.config.sdk.business.ButtonSizeConfig;

import java.util.Arrays;
import java.util.List;

@Keep
public class PoiBusinessReq {

    /**
     * The single payload field. Under Gson's default configuration a null field is left out of the
     * JSON, so an unset bean gives an empty object.
     */
    public PoiBusinessReq.BusinessSettingReqBean businessSettingReq;
    /**
     * Value for the "on" side of the many Integer flags below. UseAntiCheckoutSetting writes this
     * same number, 1, for true.
     */
    public static final int OK = 1;
    /**
     * Value for the "off" side of the flags. UseAntiCheckoutSetting writes this same number, 2,
     * for false.
     */
    public static final int NO = 2;

    @Keep
    public static class BusinessSettingReqBean {
        /**
         * A bare Integer sent under key "antiCheckout". It is a separate key from
         * useAntiCheckoutSetting further down, so setting one does not fill the other.
         */
        public Integer antiCheckout;

        public Integer businessModes;

        public Integer businessTypes;

        public Integer isNeedTableNO;

        public Integer weighingVegetablesChangedTips;

        public Integer openTableDeposit;

        public Integer autoCleanTable;

        public Integer showShpCrtOrderPersonAndTime;

        /**
         * The holder type has both a no-arg and a one-arg constructor, so this field can be built
         * with either one or both of its values set.
         */
        public IngredientsPopUpsDisplay ingredientsPopUpsDisplay;

        public Integer tempDish;

        public DisplayDishesNumSetting displayDishesNumSetting;

        public PrintConsumeOrderSetting printConsumeOrderSetting;

        public MealCardSizeSetting mealCardSizeSetting;

        public PosOrderTimeSetting posOrderTimeSetting;

        public SelectMealPeriodSwitchSetting selectMealPeriodSwitchSetting;

        public DisplayPrintBillSwitchSetting displayPrintBillSwitchSetting;

        public QueryCustomerInfoSwitchSetting queryCustomerInfoSwitchSetting;

        public PrintDisplaySetting printDisplaySetting;

        public SerialNumberSettingBean serialNumberSetting;

        /**
         * The JSON key is "tableDisplaySizeSetting". The value inside is a primitive int, so once
         * this object exists the size is always written.
         */
        public TableSizeSetting tableDisplaySizeSetting;

        public NotDisplayGoodsNumSetting notDisplayGoodsNumSetting;

        public ShowMakeAndSideSetting showMakeAndSideSetting;

        /**
         * Its type comes from the config SDK, not from the nested classes here. Its JSON shape is
         * defined by that class.
         */
        public MakeAndSideShowModeSetting makeAndSideShowModeSetting;

        public OddmentBean oddment;

        public DishCardSizeSetting dishCardSizeSetting;

        public BanquetRefundDishSetting banquetRefundDishSetting;

        public AddDishPopUpsSetting addDishPopUpsSetting;

        public AutoUseIntegralAsCashSetting autoUseIntegralAsCashSetting;

        public BuffetAutoEnterWeightSetting buffetAutoEnterWeightSetting;

        /**
         * Its type comes from the config SDK. The key is "buttonSizeSetting", taken from the field
         * name.
         */
        public ButtonSizeConfig buttonSizeSetting;

        public CameraScanPaySetting cameraScanPaySetting;

        public CardListHideVipSetting cardListHideVipSetting;

        public CheckOutNotPrintSetting checkOutNotPrintSetting;

        public ClearWaySetting clearWaySetting;

        public ClosedDateAutoClosing closedDateAutoClosing;

        public CommonTableQuickNumberSetting commonTableQuickNumberSetting;

        public CouponFullReceiveSetting couponFullReceiveSetting;

        public CouponPriorityShowSetting couponPriorityShowSetting;

        public CouponRefundDishSetting couponRefundDishSetting;

        public CouponVerifySetting couponVerifySetting;

        public DailyClearingClosedSetting dailyClearingClosedSetting;

        public DefaultNumberOfCouponsSetting defaultNumberOfCouponsSetting;

        public DepositSetting depositSetting;

        /**
         * Wraps a list of desk-app entries. Each entry carries its own sort value, so display
         * order does not depend on list position.
         */
        public DeskAppCustomSettingTO deskAppCustomSetting;

        public DeviceShowTotalPriceSetting deviceShowTotalPriceSetting;

        /**
         * Gson reads and writes this field under the key "wxSetting" rather than
         * "dianCaiBaoConfig". Renaming the Java field does not change the wire format, but
         * changing the annotation does.
         */
        @SerializedName("wxSetting")
        public DianCaiBaoConfig dianCaiBaoConfig;

        public DinerOrderNotPrintedByDefaultSetting dinerOrderNotPrintedByDefaultSetting;

        public DinnerScanCodeAutoPaymentSetting dinnerScanCodeAutoPaymentSetting;

        public DishCardDiscountsStyleSetting dishCardDiscountsStyleSetting;

        /**
         * The field name says "InfoStyle" while the type is DishCardFieldSetting. The key is
         * "dishCardInfoStyleSetting".
         */
        public DishCardFieldSetting dishCardInfoStyleSetting;

        public DishNumCalculateBySupplySetting dishNumCalculateBySupplySetting;

        public DishNumSyncWaiMaiSetting dishNumSyncWaiMaiSetting;

        public DishesSupportChannelSellOutSetting dishesSupportChannelSellOutSetting;

        public DisplayDishMnemonicSetting displayDishMnemonicSetting;

        public ExpirePromotionDisplayOnPos expirePromotionDisplayOnPos;

        public ExtractLotMoneySetting extractLotMoneySetting;

        public ForceDailyClearingSwitchSetting forceDailyClearingSwitchSetting;

        public GoodsCombinedDisplaySetting goodsCombinedDisplaySetting;

        public HideNotPrintMakeButtonSwitchSetting hideNotPrintMakeButtonSwitchSetting;

        public KdsCallingSetting kdsCallingSetting;

        public LauncherInfoShowSetting launcherInfoShowSetting;

        public LockTableSetting lockTableSetting;

        public MainPosCloseRotaEstablish mainPosCloseRotaEstablish;

        public ManualDailyClearingSetting manualDailyClearingSetting;

        public MealsCanChangedAfterOrderSetting mealsCanChangedAfterOrderSetting;

        @Keep
        public MemberPriceShowSetting memberPriceShowSetting;

        public MenuCardStyleSetting menuCardStyleSetting;

        public MethodDisplaySetting methodDisplaySetting;

        public NotStartedSellingDishesSetting notStartedSellingDishesSetting;

        public OnlyCashChangeSetting onlyCashChangeSetting;

        public OpenTableAutoAddSetting openTableAutoAddSetting;

        public OpenTableBeforeOrderSetting openTableBeforeOrderSetting;

        public OrderAutoCompletedSetting orderAutoCompletedSetting;

        public OrderBusinessDayStandardSetting orderBusinessDayStandardSetting;

        public OrderCancellationModeSetting orderCancellationModeSetting;

        public OrderNotPlacedTipsSetting orderNotPlacedTipsSetting;

        public OrderRefundTimeLimitSetting orderRefundTimeLimitSetting;

        /**
         * Holds an SDK SequenceConfig under the key "orderingInterfaceStyleSetting". Its layout is
         * defined by that SDK type.
         */
        public SequenceConfig orderingInterfaceStyleSetting;

        /**
         * Holds an SDK IntSettingConfig under the key "paperBillNoSetting".
         */
        public IntSettingConfig paperBillNoSetting;

        public PartialPackageAutoSelectSetting partialPackageAutoSelectSetting;

        public PaymentDefaultInvoiceSetting paymentDefaultInvoiceSetting;

        /**
         * The key is "posComboSellOutSwitchSetting", and the type is the nested
         * ComboSellOutSwitchSetting. The pos prefix appears only in the key.
         */
        public ComboSellOutSwitchSetting posComboSellOutSwitchSetting;

        public PreOrderSetting preOrderSetting;

        public PreferentialOnFoldShowSetting preferentialOnFoldShowSetting;

        public QuickEntranceSetting quickEntranceSetting;

        public QuickEntrySetting quickEntrySetting;

        public RefundOrderPrintMenuSetting refundOrderPrintMenuSetting;

        public RefundOrderPrintReceiptSetting refundOrderPrintReceiptSetting;

        public ReturnDishContinueSellSetting returnDishContinueSellSetting;

        public RotaAutoOpenBoxSetting rotaAutoOpenBoxSetting;

        public RotaInfoSetting rotaInfoSetting;

        public RotaOrderDailyClearingSetting rotaOrderDailyClearingSetting;

        public SelfExtractedMealNumberSetting selfExtractedMealNumberSetting;

        public SellOutDishRankLastSetting sellOutDishRankLastSetting;

        public ShoppingCartDishMergeRuleSetting shoppingCartDishMergeRuleSetting;

        public ShowDishFullNameSwitchSetting showDishFullNameSwitchSetting;

        public ShpCartShowDiscountsAreaSetting shpCartShowDiscountsAreaSetting;

        public ShpCartShowDiscountsTypeSetting shpCartShowDiscountsTypeSetting;

        public ShpCartShowPromotionSetting shpCartShowPromotionSetting;

        public SnackScanCodeAutoPaymentSetting snackScanCodeAutoPaymentSetting;

        /**
         * The key is "supportComboChildSetting", while the type is named WaiterSupportComboChild.
         */
        public WaiterSupportComboChild supportComboChildSetting;

        @Keep
        public SupportMemberPriceSetting supportMemberPriceSetting;

        public SupportSellingSetting supportSellingSetting;

        public SwitchShowNumberMnemonic switchShowNumberMnemonic;

        public SwitchStashSetting switchStashSetting;

        public SyncKdsStrikeSetting syncKdsStrikeSetting;

        public TableDisplayTimeSetting tableDisplayTimeSetting;

        public TableOrderTimeSettleAccountsSetting tableOrderTimeSettleAccountsSetting;

        public TableTabInfoSetting tableTabInfoSetting;

        public TimeGoodsSetting timeGoodsSetting;

        public TimeMenuAndOtherDishSaleSetting timeMenuAndOtherDishSaleSetting;

        /**
         * Built from a boolean, which becomes the Integer 1 or 2. Callers never pass the raw flag
         * here.
         */
        public UseAntiCheckoutSetting useAntiCheckoutSetting;

        public ValidityExpiredSetting validityExpiredSetting;

        public ValidityUpcomingExpirationSetting validityUpcomingExpirationSetting;

        public VerifyPrintPettyCashSetting verifyPrintPettyCashSetting;

        /**
         * Has only a one-arg constructor, so Java provides no no-arg constructor and code must
         * always supply display when building it.
         */
        @Keep
        public static class DisplayDishesNumSetting {
            public Integer display;

            public DisplayDishesNumSetting(Integer display) {
                this.display = display;
            }
        }

        /**
         * Has one constructor taking the flag. Code has to pass a value, though null is allowed
         * because the parameter is Integer.
         */
        @Keep
        public static class PrintConsumeOrderSetting {
            public Integer printConsumeOrder;

            public PrintConsumeOrderSetting(Integer printConsumeOrder) {
                this.printConsumeOrder = printConsumeOrder;
            }
        }

        /**
         * Has no explicit constructor, so code creates it empty and assigns selectMealPeriodSwitch
         * directly. The flag stays null otherwise.
         */
        @Keep
        public static class SelectMealPeriodSwitchSetting {
            public Integer selectMealPeriodSwitch;
        }

        // 默认行点时间
        @Keep
        public static class PosOrderTimeSetting {
            /**
             * Has no constructor, so defaultTime is null until assigned.
             */
            public Integer defaultTime;
        }

        @Keep
        public static class PrintDisplaySetting {
            // 打印制作单
            public Integer printMakeOrder;
            // 打印客单
            public Integer printGuestOrder;

            /**
             * The first argument goes to printMakeOrder and the second to printGuestOrder.
             * Swapping them at a call site silently flips the two print options, since both are
             * Integer.
             */
            public PrintDisplaySetting(Integer printMakeOrder, Integer printGuestOrder) {
                this.printMakeOrder = printMakeOrder;
                this.printGuestOrder = printGuestOrder;
            }

        }

        @Keep
        public static class QueryCustomerInfoSwitchSetting {
            /**
             * Has no constructor. The flag is null until assigned and is then omitted under
             * default Gson settings.
             */
            public Integer queryCustomerInfoSwitch;
        }

        @Keep
        public static class MealCardSizeSetting {
            public Integer mealCardSize;

            /**
             * Stores the size value exactly as passed. No range check is applied here.
             */
            public MealCardSizeSetting(Integer mealCardSize) {
            this.mealCardSize = mealCardSize;
            }
        }

        @Keep
        public static class DisplayPrintBillSwitchSetting {
            public Integer canSwitch;

            /**
             * Takes one flag stored in canSwitch. The field name differs from the class name, so
             * the JSON key is "canSwitch".
             */
            public DisplayPrintBillSwitchSetting(Integer canSwitch) {
                this.canSwitch = canSwitch;
            }
        }

        @Keep
        public static class OrderCancellationModeSetting {

            /**
             * The constructor appears above the field it assigns. Field initialization order is
             * unaffected because the field has no initializer.
             */
            public OrderCancellationModeSetting(Integer orderCancellationMode) {
                this.orderCancellationMode = orderCancellationMode;
            }

            public Integer orderCancellationMode;
        }

        @Keep
        public static class OrderRefundTimeLimitSetting {

            /**
             * Stores the limit as given, with no unit conversion or bounds check.
             */
            public OrderRefundTimeLimitSetting(Integer orderRefundTimeLimit) {
                this.orderRefundTimeLimit = orderRefundTimeLimit;
            }

            public Integer orderRefundTimeLimit;
        }

        @Keep
        public static class OrderBusinessDayStandardSetting {

            public OrderBusinessDayStandardSetting(Integer orderBusinessDayStandard) {
                this.orderBusinessDayStandard = orderBusinessDayStandard;
            }

            public Integer orderBusinessDayStandard;
        }

        /**
         * Pairs a switch with a value. Both are independent Integers, so code can set the value
         * while leaving the switch null, and the two are sent separately.
         */
        @Keep
        public static class OrderAutoCompletedSetting {
            public Integer orderAutoCompletedSwitch;
            public Integer orderAutoCompleted;
        }

        /**
         * The number range is carried as two Strings rather than numbers, so the text a caller
         * sets, including any leading zeros, is sent unchanged. Code never checks that startNo
         * precedes endNo.
         */
        @Keep
        public static class SerialNumberSettingBean {
            public Integer type;
            public String startNo;
            public String endNo;
        }

        @Keep
        public static class IngredientsPopUpsDisplay {
            public Integer submenuShowIngredientsSwitch;

            /**
             * Sets only ingredientsPopUpsDisplay. submenuShowIngredientsSwitch stays null unless
             * it is assigned afterwards.
             */
            public IngredientsPopUpsDisplay(Integer ingredientsPopUpsDisplay) {
                this.ingredientsPopUpsDisplay = ingredientsPopUpsDisplay;
            }

            public Integer ingredientsPopUpsDisplay;

            /**
             * The no-arg form leaves both fields null, so a caller can set either flag alone.
             */
            public IngredientsPopUpsDisplay() {
            }
        }

        @Keep
        public static class OddmentBean {
            /**
             * The three fields are independent nullable Integers and are sent as separate keys
             * under "oddment".
             */
            public Integer type;
            public Integer paymentType;
            public Integer channel;
        }

        @Keep
        public static class ShowMakeAndSideSetting {
            public Integer canShow;
        }

        @Keep
        public static class DailyClearingClosedSetting {
            public Integer dailyClearingClosed;
        }

        @Keep
        public static class RefundOrderPrintReceiptSetting {
            public Integer refundOrderPrintReceipt;
        }

        @Keep
        public static class RefundOrderPrintMenuSetting {
            public Integer refundOrderPrintMenu;
        }

        @Keep
        public static class MainPosCloseRotaEstablish {
            /**
             * The single value is named switchStatus. The JSON key follows that name, not the
             * class name.
             */
            public Integer switchStatus;
        }

        @Keep
        public static class PaymentDefaultInvoiceSetting {
            public Integer paymentDefaultInvoice;

            public PaymentDefaultInvoiceSetting(Integer paymentDefaultInvoice) {
                this.paymentDefaultInvoice = paymentDefaultInvoice;
            }
        }

        @Keep
        public static class PreferentialOnFoldShowSetting {
            public Integer preferentialOnFoldShow;

            public PreferentialOnFoldShowSetting(Integer preferentialOnFoldShow) {
                this.preferentialOnFoldShow = preferentialOnFoldShow;
            }
        }

        @Keep
        public static class CouponPriorityShowSetting {
            public Integer couponPriorityShow;

            public CouponPriorityShowSetting(Integer couponPriorityShow) {
                this.couponPriorityShow = couponPriorityShow;
            }
        }

        @Keep
        public static class CouponFullReceiveSetting {
            public Integer couponFullReceive;

            public CouponFullReceiveSetting(Integer couponFullReceive) {
                this.couponFullReceive = couponFullReceive;
            }
        }

        @Keep
        public static class CameraScanPaySetting {
            public Integer cameraScanPay;

            public CameraScanPaySetting(Integer cameraScanPay) {
                this.cameraScanPay = cameraScanPay;
            }
        }

        /**
         * Uses a field named display, the same name as DisplayDishesNumSetting. The two are told
         * apart only by their parent keys.
         */
        @Keep
        public static class PreOrderSetting {
            public Integer display;
        }

        @Keep
        public static class HideNotPrintMakeButtonSwitchSetting {
            public Integer hideNotPrintMakeButtonSwitch;

            public HideNotPrintMakeButtonSwitchSetting(Integer hideNotPrintMakeButtonSwitch) {
                this.hideNotPrintMakeButtonSwitch = hideNotPrintMakeButtonSwitch;
            }
        }


        @Keep
        public static class MenuCardStyleSetting {
            public Integer hasPicture;
        }
        /**
         * Wraps the list by direct assignment. A null list is left out, while an empty list is
         * sent as [].
         */
        @Keep
        public static class DeskAppCustomSettingTO {
            public List<DeskAppTO> deskApps;
        }

        @Keep
        public static class DeskAppTO {
            /**
             * All four fields are nullable Integers. sort carries ordering explicitly, and the
             * code here does not check that sort values are unique.
             */
            public Integer appType;
            public Integer showRule;
            public Integer sort;
            public Integer whetherCanSetShowRule;
        }

        @Keep
        public static class AddDishPopUpsSetting {
            public Integer addDishPopUps;

            public AddDishPopUpsSetting(Integer addDishPopUps) {
                this.addDishPopUps = addDishPopUps;
            }
        }

        @Keep
        public static class RotaOrderDailyClearingSetting {
            public Integer rotaOrderDailyClearing;

            public RotaOrderDailyClearingSetting(Integer rotaOrderDailyClearing) {
                this.rotaOrderDailyClearing = rotaOrderDailyClearing;
            }
        }


        @Keep
        public static class TableTabInfoSetting {
            public List<Integer> tableTabInfo;

            /**
             * Keeps the caller's list object itself, not a copy. Later changes the caller makes to
             * that list show up in this request until it is serialized.
             */
            public TableTabInfoSetting(List<Integer> tableTabInfo) {
                this.tableTabInfo = tableTabInfo;
            }
        }

        //启动器展示
        @Keep
        public static class LauncherInfoShowSetting {
            public List<Integer> launcherInfoShow;

            /**
             * Stores the given list reference as is, so it shares the same aliasing as
             * TableTabInfoSetting.
             */
            public LauncherInfoShowSetting(List<Integer> launcherInfoShow) {
                this.launcherInfoShow = launcherInfoShow;
            }
        }

        //可售设置
        @Keep
        public static class SupportSellingSetting {
            public Integer supportSelling;

            public SupportSellingSetting(Integer supportSelling) {
                this.supportSelling = supportSelling;
            }
        }

        @Keep
        public static class SellOutDishRankLastSetting {
            public Integer sellOutDishRankLastSwitch;
        }

        @Keep
        public static class NotStartedSellingDishesSetting {
            public Integer notStartedSellingDishes;

            public NotStartedSellingDishesSetting(Integer notStartedSellingDishes) {
                this.notStartedSellingDishes = notStartedSellingDishes;
            }
        }

        @Keep
        public static class TableSizeSetting {
            /**
             * Takes a primitive int, so code cannot pass null. TableSize.getIndex() gives a
             * matching value, for example 2 for MIDDLE.
             */
            public TableSizeSetting(int tableDisplaySize) {
                this.tableDisplaySize = tableDisplaySize;
            }

            /**
             * As an int, this defaults to 0 before the constructor runs, and it is always present
             * in the JSON.
             */
            public int tableDisplaySize;
        }

        @Keep
        public static class DishesSupportChannelSellOutSetting {
            public Integer dishesSupportChannelSellOutSwitch;

            public DishesSupportChannelSellOutSetting(Integer dishesSupportChannelSellOutSwitch) {
                this.dishesSupportChannelSellOutSwitch = dishesSupportChannelSellOutSwitch;
            }
        }

        @Keep
        public static class DinerOrderNotPrintedByDefaultSetting {
            public Integer dinerOrderNotPrintedByDefault;

            public DinerOrderNotPrintedByDefaultSetting(Integer dinerOrderNotPrintedByDefault) {
                this.dinerOrderNotPrintedByDefault = dinerOrderNotPrintedByDefault;
            }
        }

        @Keep
        public static class CardListHideVipSetting {
            public Integer cardListHideVip;

            public CardListHideVipSetting(Integer cardListHideVip) {
                this.cardListHideVip = cardListHideVip;
            }
        }


        @Keep
        public static class SyncKdsStrikeSetting {
            /**
             * Has no constructor. Code assigns canSyncKdsStrike directly after creation.
             */
            public Integer canSyncKdsStrike;
        }

        @Keep
        public static class MealsCanChangedAfterOrderSetting {
            public Integer mealsCanChangedAfterOrder;

            public MealsCanChangedAfterOrderSetting(Integer mealsCanChangedAfterOrder) {
                this.mealsCanChangedAfterOrder = mealsCanChangedAfterOrder;
            }
        }

        //套餐子商品支持
        @Keep
        public static class WaiterSupportComboChild {
            public Integer supportComboChild;
        }

        @Keep
        public static class BuffetAutoEnterWeightSetting {
            public Integer buffetAutoEnterWeight;

            public BuffetAutoEnterWeightSetting(Integer buffetAutoEnterWeight) {
                this.buffetAutoEnterWeight = buffetAutoEnterWeight;
            }
        }

        @Keep
        public static class ClearWaySetting {
            public Integer clearWay;

            public ClearWaySetting(Integer clearWay) {
                this.clearWay = clearWay;
            }
        }

        @Keep
        public static class ExpirePromotionDisplayOnPos {
            /**
             * The field is named displayOnPos, and that becomes the JSON key under
             * "expirePromotionDisplayOnPos".
             */
            public Integer displayOnPos;
        }

        @Keep
        public static class SnackScanCodeAutoPaymentSetting {
            /**
             * The only field, with no constructor. It is null until assigned.
             */
            public Integer canSnackScanCodeAutoPayment;

        }

        @Keep
        public static class DisplayDishMnemonicSetting {
            public Integer displayDishMnemonic;
        }


        @Keep
        public static class SwitchShowNumberMnemonic {
            public Integer showSwitch;
        }

        @Keep
        public static class CouponVerifySetting {
            public Integer couponVerify;
        }

        @Keep
        public static class SwitchStashSetting {
            /**
             * Groups four nullable values. Three look like flags and expireDays is a count, but
             * the code applies no relation or check among them, so each is sent only if set.
             */
            public Integer canStash;
            public Integer canStashSendMessage;
            public Integer canTakeSendMessage;
            public Integer expireDays;
        }

        @Keep
        public static class ReturnDishContinueSellSetting {
            /**
             * The constructor argument lands in canSale, which is the JSON key inside
             * "returnDishContinueSellSetting".
             */
            public Integer canSale;

            public ReturnDishContinueSellSetting(Integer canSale) {
                this.canSale = canSale;
            }
        }

        @Keep
        public static class TimeMenuAndOtherDishSaleSetting {
            public Integer timeMenuAndOtherDishSale;
        }

        @Keep
        public static class OpenTableAutoAddSetting {
            public Integer openTableAddSwitch;
        }

        @Keep
        public static class ShoppingCartDishMergeRuleSetting {
            public Integer mergeRule;
        }

        @Keep
        public static class DeviceShowTotalPriceSetting {
            public Integer deviceShowTotalPrice;

            public DeviceShowTotalPriceSetting(Integer deviceShowTotalPrice) {
                this.deviceShowTotalPrice = deviceShowTotalPrice;
            }
        }

        @Keep
        public static class ForceDailyClearingSwitchSetting {
            public Integer forceDailyClearingSwitch;
        }

        @Keep
        public static class ManualDailyClearingSetting {
            public Integer manualDailyClearing;
        }

        @Keep
        public static class KdsCallingSetting {
            public Integer kdsCalling;
        }

        @Keep
        public static class DishCardSizeSetting {
            /**
             * A single nullable size value, set only through the constructor.
             */
            public Integer size;

            public DishCardSizeSetting(Integer size) {
                this.size = size;
            }
        }

        @Keep
        public static class BanquetRefundDishSetting {
            public Integer banquetRefundDish;
        }

        /**
         * 商品合并展示
         */
        @Keep
        public static class GoodsCombinedDisplaySetting {
            public Integer goodsCombinedDisplay;
        }

        /**
         * 时价商品置底
         */
        @Keep
        public static class TimeGoodsSetting {
            public Integer goodsAtTheBottom;
        }

        @Keep
        public static class LockTableSetting {
            /**
             * Stored as given through the constructor.
             */
            public Integer lockTableType;

            public LockTableSetting(Integer lockTableType) {
                this.lockTableType = lockTableType;
            }
        }

        @Keep
        public static class DepositSetting {

            /**
             * Argument order is switch, rule, days. All are Integer, so a misordered call still
             * compiles and sends the wrong values.
             */
            public DepositSetting(Integer limitRefundDepositSwitchOn, Integer limitRefundDepositRule, Integer limitRefundDepositDays) {
                this.limitRefundDepositSwitchOn = limitRefundDepositSwitchOn;
                this.limitRefundDepositRule = limitRefundDepositRule;
                this.limitRefundDepositDays = limitRefundDepositDays;
            }

            public Integer limitRefundDepositSwitchOn;
            public Integer limitRefundDepositRule;
            public Integer limitRefundDepositDays;
        }


        @Keep
        public static class OnlyCashChangeSetting {

            public OnlyCashChangeSetting(Integer onlyCashChange) {
                this.onlyCashChange = onlyCashChange;
            }

            public Integer onlyCashChange;
        }

        @Keep
        public static class OrderNotPlacedTipsSetting {

            /**
             * Fluent setter that returns this, so the object can be built and configured in one
             * expression, for example new OrderNotPlacedTipsSetting().setOrderNotPlacedTips(1).
             */
            public OrderNotPlacedTipsSetting setOrderNotPlacedTips(Integer orderNotPlacedTips) {
                this.orderNotPlacedTips = orderNotPlacedTips;
                return this;
            }

            public Integer orderNotPlacedTips;
        }

        @Keep
        public static class ExtractLotMoneySetting {

            /**
             * Sets the single flag. There is no no-arg constructor.
             */
            public ExtractLotMoneySetting(Integer extractLotMoney) {
                this.extractLotMoney = extractLotMoney;
            }

            public Integer extractLotMoney;
        }

        @Keep
        public static class AutoUseIntegralAsCashSetting {
            public Integer autoUseIntegralAsCash;
        }

        @Keep
        public static class CheckOutNotPrintSetting {
            public Integer checkOutNotPrint;
        }

        @Keep
        public static class TableOrderTimeSettleAccountsSetting {
            /**
             * time is a nullable Integer and is left out when unset.
             */
            public Integer time;
            /**
             * A primitive int, so it defaults to 0 and is always sent, even when only time was
             * set.
             */
            public int status;
        }

        @Keep
        public static class DinnerScanCodeAutoPaymentSetting {
            /**
             * 是否支持扫码自动支付
             */
            public Integer canDinnerScanCodeAutoPayment;
            /**
             * A second nullable flag next to the Javadoc'd one. It is sent only if assigned.
             */
            public Integer canFirstUse;
        }

        @Keep
        public static class DishNumCalculateBySupplySetting {
            public List<Integer> dishNumCalculateBySupplys;

            /**
             * Takes the list by reference without copying. The plural field name is the JSON key.
             */
            public DishNumCalculateBySupplySetting(List<Integer> value) {
                this.dishNumCalculateBySupplys = value;
            }
        }

        @Keep
        public static class DishNumSyncWaiMaiSetting {
            public List<Integer> dishNumSyncWaiMais;

            /**
             * Like DishNumCalculateBySupplySetting, this stores the caller's list reference
             * directly.
             */
            public DishNumSyncWaiMaiSetting(List<Integer> value) {
                this.dishNumSyncWaiMais = value;
            }
        }

        @Keep
        public static class DishCardFieldSettingItem {
            /**
             * Both fields are primitive ints, so each item always sends showRule and type, using 0
             * when they were not assigned.
             */
            public int showRule;
            public int type;
        }

        @Keep
        public static class DishCardFieldSetting {
            /**
             * A list of items. A null list is omitted, while items inside always carry both int
             * fields.
             */
            public List<DishCardFieldSettingItem> dishCardInfoStyles;
        }

        @Keep
        public static class DishCardDiscountsStyleSetting {
            /**
             * A primitive int that defaults to 0, so this object sends the style key even if it is
             * never assigned.
             */
            public int dishCardDiscountsStyle;
        }

        @Keep
        public static class ShowDishFullNameSwitchSetting {
            public Integer showDishFullNameSwitch;
        }

        @Keep
        public static class ComboSellOutSwitchSetting {
            public Integer comboSellOutSwitch;

            /**
             * The key is "comboSellOutSwitch" inside the parent key
             * "posComboSellOutSwitchSetting".
             */
            public ComboSellOutSwitchSetting(Integer comboSellOutSwitch) {
                this.comboSellOutSwitch = comboSellOutSwitch;
            }
        }

        @Keep
        public static class PartialPackageAutoSelectSetting {

            /**
             * Stores the flag. The constructor appears before the field but assigns it normally.
             */
            public PartialPackageAutoSelectSetting(Integer partialPackageAutoSelect) {
                this.partialPackageAutoSelect = partialPackageAutoSelect;
            }

            public Integer partialPackageAutoSelect;
        }

        @Keep
        public static class QuickEntranceSetting {
            /**
             * Five independent nullable flags in one object. A caller can send any subset, and
             * unset ones are omitted under default Gson settings.
             */
            public Integer selfWaiMaiMealDelivery;
            public Integer waiMaiMealDelivery;
            public Integer orderRefund;
            public Integer soldOut;
            public Integer paymentDetail;


        }

        @Keep
        public static class ValidityExpiredSetting {

            public Integer expiredReminder;
            public Integer expiredPrintLabel;

            /**
             * Returns this so it can be chained with setExpiredPrintLabel in one expression.
             */
            public ValidityExpiredSetting setExpiredReminder(Integer expiredReminder) {
                this.expiredReminder = expiredReminder;
                return this;
            }

            /**
             * Returns this. Calling the two setters in either order gives the same result.
             */
            public ValidityExpiredSetting setExpiredPrintLabel(Integer expiredPrintLabel) {
                this.expiredPrintLabel = expiredPrintLabel;
                return this;
            }
        }

        @Keep
        public static class ValidityUpcomingExpirationSetting {

            public Integer upcomingExpirationReminder;
            public Integer upcomingExpirationPrintLabel;

            /**
             * Fluent setter returning this, chainable with setUpcomingExpirationPrintLabel.
             */
            public ValidityUpcomingExpirationSetting setUpcomingExpirationReminder(Integer upcomingExpirationReminder) {
                this.upcomingExpirationReminder = upcomingExpirationReminder;
                return this;
            }

            /**
             * Returns this, so new
             * ValidityUpcomingExpirationSetting().setUpcomingExpirationReminder(1).setUpcomingExpirationPrintLabel(2)
             * sets both fields.
             */
            public ValidityUpcomingExpirationSetting setUpcomingExpirationPrintLabel(Integer upcomingExpirationPrintLabel) {
                this.upcomingExpirationPrintLabel = upcomingExpirationPrintLabel;
                return this;
            }
        }

        @Keep
        public static class CommonTableQuickNumberSetting {
            public Integer commonTableQuickNumber;

            /**
             * Fluent setter returning this. There is no constructor, so the field starts out null.
             */
            public CommonTableQuickNumberSetting setCommonTableQuickNumber(Integer commonTableQuickNumber) {
                this.commonTableQuickNumber = commonTableQuickNumber;
                return this;
            }
        }

        @Keep
        public static class SupportMemberPriceSetting {
            public Integer supportMemberPrice;

            /**
             * This method shares the name supportMemberPrice with the field. It assigns the field
             * and returns this for chaining.
             */
            public SupportMemberPriceSetting supportMemberPrice(Integer supportMemberPrice) {
                this.supportMemberPrice = supportMemberPrice;
                return this;
            }
        }

        @Keep
        public static class UseAntiCheckoutSetting {

            /**
             * Converts the boolean into the Integer flag form: true becomes 1 and false becomes 2.
             * A caller passing true therefore produces "useAntiCheckout":1 in the JSON.
             */
            public UseAntiCheckoutSetting(boolean useAntiCheckout) {
                this.useAntiCheckout = useAntiCheckout ? 1 : 2;
            }


            /**
             * This is an Integer and is always set by the only constructor, so it is never null
             * after construction.
             */
            public Integer useAntiCheckout;

        }

        @Keep
        public static class OpenTableBeforeOrderSetting {
            public Integer openTableBeforeOrder;
        }

        @Keep
        public static class NotDisplayGoodsNumSetting {
            public Integer notDisplayGoodsNum;
        }


        @Keep
        public static class MethodDisplaySetting {

            /**
             * Stores the flag as passed. null is accepted.
             */
            public MethodDisplaySetting(Integer methodDisplay) {
                this.methodDisplay = methodDisplay;
            }

            public Integer methodDisplay;
        }

        @Keep
        public static class RotaInfoSetting {
            /**
             * Seven independent nullable values with no constructor. Each must be assigned
             * directly, and any left null is omitted under default Gson settings.
             */
            public Integer shiftSwitchOn;
            public Integer shiftType;
            public Integer incompleteOrderSwitchOn;
            public Integer notCountPlatformSales;

            public Integer orderBelonged;

            public Integer rotaCashOnly;
            public Integer handoverSlip;
        }

        /**
         * 自取餐取单号设置
         */
        @Keep
        public static class SelfExtractedMealNumberSetting {
            public Integer selfExtractedMealNumber;
        }


        @Keep
        public static class ShpCartShowPromotionSetting {
            public Integer shpCartShowPromotion;

            public ShpCartShowPromotionSetting(Integer shpCartShowPromotion) {
                this.shpCartShowPromotion = shpCartShowPromotion;
            }
        }


        @Keep
        public static class ShpCartShowDiscountsTypeSetting {
            public Integer shpCartShowDiscountsType;

            public ShpCartShowDiscountsTypeSetting(Integer shpCartShowDiscountsType) {
                this.shpCartShowDiscountsType = shpCartShowDiscountsType;
            }
        }
        @Keep
        public static class ShpCartShowDiscountsAreaSetting {
            public Integer shpCartShowDiscountsArea;
            public ShpCartShowDiscountsAreaSetting(Integer shpCartShowDiscountsArea) {
                this.shpCartShowDiscountsArea = shpCartShowDiscountsArea;
            }
        }

        @Keep
        public static class CouponRefundDishSetting {
            public Integer couponRefundDish;
            public CouponRefundDishSetting(Integer couponRefundDish) {
                this.couponRefundDish = couponRefundDish;
            }
        }
        @Keep
        public static class DefaultNumberOfCouponsSetting {
            public Integer defaultNumberOfCoupons;
            public DefaultNumberOfCouponsSetting(Integer defaultNumberOfCoupons) {
                this.defaultNumberOfCoupons = defaultNumberOfCoupons;
            }
        }
        @Keep
        public static class ClosedDateAutoClosing {
            /**
             * Has the same field name, open, as RotaAutoOpenBoxSetting. The two stay distinct in
             * JSON only through their parent keys.
             */
            public Integer open;
            public ClosedDateAutoClosing(Integer open) {
                this.open = open;
            }
        }

        @Keep
        public static class RotaAutoOpenBoxSetting {
            /**
             * The single flag is named open, just as in ClosedDateAutoClosing.
             */
            public Integer open;

            public RotaAutoOpenBoxSetting(Integer open) {
                this.open = open;
            }
        }

        @Keep
        public static class TableDisplayTimeSetting {
            /**
             * Stored as given. No unit or range is enforced here.
             */
            public Integer tableDisplayTime;

            public TableDisplayTimeSetting(Integer tableDisplayTime) {
                this.tableDisplayTime = tableDisplayTime;
            }
        }

        @Keep
        public static class VerifyPrintPettyCashSetting {
            public Integer verifyPrintPettyCash;

            public VerifyPrintPettyCashSetting(Integer verifyPrintPettyCash) {
                this.verifyPrintPettyCash = verifyPrintPettyCash;
            }
        }


        /**
         * Maps the three card sizes to index 1, 2 and 3 and to a display label. The two parse
         * methods fall back to MIDDLE for anything unknown. For each constant c,
         * parse(c.getIndex()) and parse(c.getName()) both return c.
         */
        @Keep
        public enum TableSize {
            /**
             * 小卡片
             */
            SMALL {
                @Override
                public int getIndex() {
                    // SMALL is index 1, and parse(int) maps 1 back to SMALL.
                    return 1;
                }

                @Override
                public String getName() {
                    // Returns the same label that parse(String) matches for SMALL, so the two
                    // round-trip.
                    return S_SMALL;
                }
            },
            /**
             * 中卡片
             */
            MIDDLE {
                @Override
                public int getIndex() {
                    // MIDDLE is index 2, which is also the default result of both parse methods.
                    return 2;
                }

                @Override
                public String getName() {
                    return S_MIDDLE;
                }
            },
            /**
             * 大卡片
             */
            BIG {
                @Override
                public int getIndex() {
                    // BIG has the highest index, 3.
                    return 3;
                }

                @Override
                public String getName() {
                    return S_BIG;
                }
            };

            /**
             * Each constant overrides this with its own index rather than relying on ordinal().
             * Reordering the constants does not change the values: ordinal() would give 0 for
             * SMALL, but getIndex() gives 1.
             */
            public abstract int getIndex();

            /**
             * Each constant returns its label constant. These labels are also the strings returned
             * by list().
             */
            public abstract String getName();

            /**
             * These are constant variables, so the getName bodies above can read them even though
             * they are declared later in the enum.
             */
            private static final String S_BIG = "大卡片";
            private static final String S_SMALL = "小卡片";
            private static final String S_MIDDLE = "中卡片";

            /**
             * 根据索引值解析对应的桌位枚举
             *
             * @param index 索引
             * @return 桌位大小枚举值
             */
            public static TableSize parse(int index) {
                // Checks 1, 2 and 3 in turn. Any other int, including 0 or a negative number,
                // skips every branch.
                if (index == 1) {
                    return SMALL;
                } else if (index == 2) {
                    return MIDDLE;
                } else if (index == 3) {
                    return BIG;
                }

                // The fallback for an unknown index. For example, parse(0) and parse(7) both
                // return MIDDLE.
                return MIDDLE;
            }


            /**
             * 根据值解析对应的桌位枚举
             *
             * @param value 值
             * @return 桌位大小枚举值
             */
            public static TableSize parse(String value) {
                // The constant is on the left of equals, so a null value does not throw. It simply
                // fails every match and reaches the MIDDLE fallback.
                if (S_SMALL.equals(value)) {
                    return SMALL;
                } else if (S_MIDDLE.equals(value)) {
                    return MIDDLE;
                } else if (S_BIG.equals(value)) {
                    return BIG;
                }

                // An unknown or null label gives MIDDLE. The match is exact, so a label with extra
                // spaces also falls back.
                return MIDDLE;
            }

            /**
             * Returns the labels ordered large to small, the reverse of index order. The list
             * comes from Arrays.asList, so it is fixed-size: set works, but add and remove throw
             * UnsupportedOperationException.
             */
            public static List<String> list() {
                return Arrays.asList(S_BIG, S_MIDDLE, S_SMALL);
            }
        }
    }
}
