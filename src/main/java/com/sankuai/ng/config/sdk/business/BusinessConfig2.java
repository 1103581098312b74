/*
 * Holds one snapshot of business settings as a flat set of fields, most of them typed setting
 * objects, with the nested Builder2 assembling it. Builder2 creates one private BusinessConfig2 up
 * front and each setter writes straight into it. build() passes that object to the copy
 * constructor, which copies every field into a fresh instance, so the builder stays usable and can
 * be changed and built again. The copy is shallow: lists, maps and setting objects stay shared
 * between the builder and each config it has built. Lombok's @Getter supplies the readers, and
 * several fields carry ConvertField or SpecialField annotations whose values name keys.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.Beta;
import com.sankuai.ng.config.annotation.ConvertField;
import com.sankuai.ng.config.annotation.SpecialField;

import java.util.List;
import java.util.Map;

import lombok.Getter;

@Getter
public final class BusinessConfig2 {

    /**
     * 营业模式
     */
    @ConvertField("businessModes")
    BusinessModeType businessModes;

    /**
     * Unlike most annotated fields here, the ConvertField value is not the field name or the
     * setter name (mealNumberRules), so a search for one will not turn up the other.
     */
    @ConvertField("isNeedTableNO")
    SerialNumberMealNumberRulesType mealNumberRules;

    /**
     * 自动空台
     */
    @ConvertField(intTrue = 1, value = "autoCleanTable")
    boolean autoCleanTable = true;

    /**
     * 临时菜
     */
    @ConvertField(intTrue = 1, value = "tempDish")
    boolean tempDish;

    /**
     * Null until the typeConfig setter is called. Like every reference field, the copy constructor
     * copies the reference, so a built config and its builder share this object.
     */
    TypeConfig typeConfig;

    SerialNumberConfig serialNumberConfig;

    /**
     * Typed as a map from Integer to DiyOptionConfig, and its ListToMap annotation names "type" as
     * the id. The builder stores whichever map it receives, so null here means no map was
     * supplied, which is not the same as an empty map.
     */
    @SpecialField.ListToMap(id = "type")
    Map<Integer, DiyOptionConfig> diyOptions;

    /**
     * Primitive int, so an unset value reads as 0 and can't be told apart from an explicit 0. The
     * builder stores any int, negatives included, without checks.
     */
    int number;

    /**
     * Stays null unless antiCheckout is called on the builder; getAntiCheckout then returns null,
     * not a default object.
     */
    AntiCheckoutType antiCheckout;

    RotaSettings rotaSettings;

    /**
     * A list field, so the copy constructor copies only the list reference. Elements added to the
     * list later show up in every config built from the same list.
     */
    List<SerialNumberSequenceConfig> serialNumberSequences;

    /**
     * Shared by reference in the same way as serialNumberSequences; the list is never copied or
     * wrapped.
     */
    List<CodeDescriptionConfig> codeDescriptions;

    /**
     * Separate from canSaleOption, with its own setter and its own copy step, so setting one
     * leaves the other null.
     */
    CanSaleConfig canSaleConfig;

    /**
     * Its own field of a different type from canSaleConfig; neither one is derived from the other.
     */
    CanSaleOption canSaleOption;

    /**
     * Null unless set; getTableDisplaySize then returns null.
     */
    TableDisplaySizeConfig tableDisplaySize;

    /**
     * 开台预交定金
     */
    @ConvertField(intTrue = 1, value = "openTableDeposit")
    boolean openTableDeposit;

    /**
     * 是否在购物车展示桌台创建时间和点单人
     */
    @ConvertField(intTrue = 1, value = "showShpCrtOrderPersonAndTime")
    boolean showShpCrtOrderPersonAndTime;

    GoodsAtBottomConfig goodsAtBottom;

    ShowSwitchConfig showSwitch;

    GoodsCombinedDisplayConfig goodsCombinedDisplay;

    DishMergeRuleOption dishMergeRule;

    PermissionConfig permission;

    LockTableConfig lockTable;

    MethodDisplayConfig methodDisplay;

    /**
     * 改称重菜品时给出提示
     */
    @ConvertField(intTrue = 1, value = "weighingVegetablesChangedTips")
    boolean weighingVegetablesChangedTips;

    LimitRefundDepositSetting limitRefundDeposit;

    PrintGuestMakeOrderOption printGuestMakeOrder;

    /**
     * Its ConvertField value matches the field name, so renaming the field without editing the
     * annotation would make the two disagree.
     */
    @ConvertField("expirePromotionDisplayOnPos")
    DisplayOnPosSetting expirePromotionDisplayOnPos;

    /**
     * The annotation value matches the field name, as with expirePromotionDisplayOnPos, so keep
     * the two in step when renaming.
     */
    @ConvertField("couponVerifySetting")
    CouponVerifySetting couponVerifySetting;

    /**
     * Stored as the reference passed to the builder's tableDisplayTime setter.
     */
    TableDisplayTimeConfig tableDisplayTime;

    DynamicCodeSetting dynamicCode;

    @Beta
    DishNumRestoreSetting dishNumRestore;

    DisplaySetting displaySetting;

    IngredientsPopUpsConfig ingredientsPopUps;

    ReturnDishContinueSellConfig returnDishContinueSell;

    CanSwitchSetting canSwitch;

    /**
     * One of several separately typed int-named holders (intValue, intSetting, intParam,
     * intHolder). Each has its own setter and copy step, and none is filled from another.
     */
    IntValueConfig intValue;

    /**
     * The field keeps the name of its ConvertField key even though its type is OddmentConfig.
     * Searching by type name will not turn up the field name, and the reverse holds too.
     */
    @ConvertField("commonSettingDefaultTO")
    OddmentConfig commonSettingDefaultTO;

    /**
     * Field name and ConvertField value are identical, while the type is TimeMenuSaleConfig.
     */
    @ConvertField("timeMenuAndOtherDishSaleSetting")
    TimeMenuSaleConfig timeMenuAndOtherDishSaleSetting;

    /**
     * Independent of integerListCopy: each has its own setter and copy step, so setting one never
     * fills the other.
     */
    IntegerListConfig integerList;

    DisplayDishMnemonicSetting displayDishMnemonic;

    OpenTableBeforeOrderConfig openTableBeforeOrder;

    /**
     * A distinct field of type IntegerListConfigCopy, not a copy of integerList made by this
     * class. It stays null unless its own setter is called.
     */
    IntegerListConfigCopy integerListCopy;

    BanquetRefundDishOption banquetRefundDish;

    /**
     * ConvertField value equals the field name; the type is CheckOutNotPrintConfig.
     */
    @ConvertField("checkOutNotPrintSetting")
    CheckOutNotPrintConfig checkOutNotPrintSetting;

    AutoUseIntegralConfig autoUseIntegral;

    SnackCountPersonnelSettings snackCountPersonnelSettings;

    GoodsNumDisplayConfig goodsNumDisplay;

    /**
     * List reference shared with the builder and every config built after the groups setter was
     * called.
     */
    List<GroupConfig> groups;

    /**
     * Annotated with the same name as the field. The list is shared by reference like groups.
     */
    @ConvertField(value = "objects")
    List<ProductGroupConfig> objects;

    BoxChargeConfig boxCharge;

    StashConfig stash;

    DishCardSizeSetting dishCardSize;

    DinnerScanCodeAutoPaymentSetting dinnerScanCodeAutoPayment;

    StatusTimeConfig statusTime;

    CanSnackScanCodeAutoPaymentOption canSnackScanCodeAutoPayment;

    SyncKdsStrikeConfig syncKdsStrike;

    /**
     * Plural name with a single BusinessType value; the annotation uses the same plural name.
     */
    @ConvertField(value = "businessTypes")
    BusinessType businessTypes;

    /**
     * A list of BusinessConfig3 objects held by reference. The copy constructor does not copy
     * these nested configs.
     */
    List<BusinessConfig3> businessConfigs;

    CanShowOption canShow;

    /**
     * The field name and the ConvertField value are spelled identically, so a rename must change
     * both to keep them matching.
     */
    @ConvertField("teaTyesDefaultValue")
    TeaConfig teaTyesDefaultValue;

    OrderInputConfig orderInput;

    OrderOperationOptions orderOperationOptions;

    MemberPriceShowSetting memberPriceShow;

    SelfExtractedMealNumberSetting selfExtractedMealNumber;

    MakeAndSideShowModeSetting makeAndSideShowMode;

    /**
     * Null unless the sequence setter is called.
     */
    SequenceConfig sequence;

    KdsCallingConfig kdsCalling;

    IntegerPairConfig integerPair;

    SellOutDishRankLastSwitchOption sellOutDishRankLastSwitch;

    OpenTableAutoAddSetting openTableAutoAdd;

    IntSettingConfig intSetting;

    QuickEntrySetting quickEntry;

    /**
     * The only public field. Any code can reassign it on a built config, and such a change stays
     * local to that config: the builder's own config and other built configs keep their values.
     */
    public SmsVerifyPermissionConfig smsVerifyPermission;

    /**
     * 人工日结开关
     */
    ManualDailyClearingSetting manualDailyClearing;

    /**
     * Although the type name ends in List, this is a single DishDisplayConfigList object, shared
     * by reference on copy.
     */
    DishDisplayConfigList dishDisplayConfigList;

    IntParamConfig intParam;

    IntHolderConfig intHolder;

    DishCardImageConfig dishCardImage;

    SelectMealPeriodSwitchOption selectMealPeriodSwitch;

    QueryCustomerInfoOption queryCustomerInfo;

    ForceDailyClearingConfig forceDailyClearing;

    ButtonSizeConfig buttonSize;

    PreventCloseWindowsOption preventCloseWindows;

    ShowDishFullNameOption showDishFullName;

    ComboSellOutConfig comboSellOut;

    HideNotPrintMakeButtonConfig hideNotPrintMakeButton;

    DefaultTimeOption defaultTime;

    DisplayOption displayOption;

    CouponFullReceiveConfig couponFullReceive;

    CouponPriorityShowConfig couponPriorityShow;

    PreferentialShowConfig preferentialShow;

    PaymentDefaultInvoiceOption paymentDefaultInvoice;

    RefundOrderPrintMenuOption refundOrderPrintMenu;

    RefundOrderPrintReceiptOption refundOrderPrintReceipt;

    SwitchStatusConfig switchStatus;

    DailyClearingClosedSetting dailyClearingClosed;

    /**
     * A single DishCardInfoStyleSettingList object, copied by reference like the other setting
     * fields.
     */
    DishCardInfoStyleSettingList dishCardInfoStyleSettingList;

    DishCardDiscountsStyleSetting dishCardDiscountsStyle;

    SupportComboChildConfig supportComboChild;

    LauncherInfoConfig launcherInfo;

    AuthorizationMethodConfig authorizationMethod;

    TableTabInfoConfig tableTabInfo;

    NotStartedSellingConfig notStartedSelling;

    AddDishPopUpsSetting addDishPopUps;

    ExtractLotMoneyConfig extractLotMoney;

    OnlyCashChangeConfig onlyCashChange;

    CouponRefundDishSetting couponRefundDish;

    CampaignGoodsRetreatConfig campaignGoodsRetreatConfig;

    ShpCartShowDiscountsAreaOption shpCartShowDiscountsArea;

    ShpCartShowDiscountsTypeOption shpCartShowDiscountsType;

    ShpCartShowPromotionOption shpCartShowPromotion;

    RotaOrderDailyClearingOption rotaOrderDailyClearing;

    /**
     * Separate from openConfig, with a different type and its own setter.
     */
    OpenOption open;

    /**
     * Independent of open; setting either one leaves the other as it was.
     */
    OpenConfig openConfig;

    DefaultCouponsNumberSetting defaultCouponsNumber;

    MealsChangeConfig mealsChange;

    ComboChangeDishConfig comboChangeDish;

    BuffetAutoWeightConfig buffetAutoWeight;

    ClearWayConfig clearWay;

    CardListHideVipConfig cardListHideVip;

    DeviceShowTotalPriceSetting deviceShowTotalPrice;

    UseSideConfig useSide;

    PrintConsumeOrderOption printConsumeOrder;

    MethodSwitchConfig methodSwitch;

    ValidityManageConfig validityManage;

    MealCardSizeConfig mealCardSize;

    UseOrderTagConfig useOrderTag;

    UseServiceFeeConfig useServiceFee;

    UseDeductConfig useDeduct;

    DinerOrderNotPrintedByDefaultSetting dinerOrderNotPrintedByDefault;

    DishesSupportChannelSellOutSetting dishesSupportChannelSellOut;

    SupportSellingConfig supportSelling;

    DepositUseManyTimesSetting depositUseManyTimes;

    CameraScanPayConfig cameraScanPay;

    UpcomingExpirationConfig upcomingExpiration;

    ExpiredReminderConfig expiredReminder;

    CommonTableQuickNumberConfig commonTableQuickNumber;

    OrderNotPlacedTipsConfig orderNotPlacedTips;

    SupportMemberPriceConfig supportMemberPrice;

    OrderAutoCompletedConfig orderAutoCompleted;

    OrderRefundTimeConfig orderRefundTime;

    VerifyPrintPettyCashConfig verifyPrintPettyCash;

    OrderBusinessDayConfig orderBusinessDay;

    /**
     * 多渠道售卖菜品
     */
    @ConvertField(value = "dishMultiChannelManageSetting")
    DishMultiChannelManageSetting dishMultiChannelManage;

    /**
     * Carries the same ConvertField value as dishMultiChannelManage but has a different type. The
     * two fields have separate setters and copy steps, and the builder never sets one from the
     * other.
     */
    @ConvertField(value = "dishMultiChannelManageSetting")
    DishMultiChannelSwitchSetting dishMultiChannelSwitch;

    /**
     * This field and the four below it are the last ones Builder2 can set; the fields declared
     * after rSwitchConfig have no setter.
     */
    PartialPackageAutoSelectOption partialPackageAutoSelect;
    AiSetting aiSetting;
    /**
     * One of five FeatureOption fields (featureOption, stockSwitch, adjustableOrderConfig,
     * thirdMemberConfig, padCallAttendantConfig), each its own reference. Only this one has a
     * Builder2 setter.
     */
    FeatureOption featureOption;
    GlobalScanSetting globalScanSetting;
    RSwitchConfig rSwitchConfig;

    /**
     * 库存开关: null when unset, which readers take as off.
     */
    FeatureOption stockSwitch;

    /**
     * 服务员咖位: null when unset, which readers take as no permission upgrade.
     */
    WaiterRoleConfig waiterRoleConfig;

    /**
     * 可调菜开关: null when unset, which readers take as off.
     */
    FeatureOption adjustableOrderConfig;

    /**
     * Builder2 has no setter for this field and its config is private, so a config from build()
     * has it null. It carries a value only when copied from a config whose field was assigned
     * directly within this package.
     */
    FeatureOption thirdMemberConfig;

    /**
     * PAD呼叫服务员: null when unset, which readers take as off (the voice item is then hidden).
     */
    FeatureOption padCallAttendantConfig;

    /**
     * 积分回收规则: null when unset, which readers take as no free reclaim.
     */
    PointReclaimConfig pointReclaimConfig;

    /**
     * Leaves every reference field null, number at 0 and the booleans false, except
     * autoCleanTable, whose initializer makes it true. Builder2 starts from exactly this state.
     */
    public BusinessConfig2() {}

    // Copies every setting from the given config.
    public BusinessConfig2(BusinessConfig2 other) {
        // Reading the fields of a null other throws NullPointerException. Each assignment copies a
        // primitive or a reference, so the new config shares its lists, maps and setting objects
        // with other. A field added to the class needs its own assignment here: build() goes
        // through this constructor, so a field left out would reach the built config only as its
        // initializer or default.
        businessModes = other.businessModes;
        mealNumberRules = other.mealNumberRules;
        // Needed even though the field has an initializer: without it a false set through the
        // builder would come back as true in the built config.
        autoCleanTable = other.autoCleanTable;
        tempDish = other.tempDish;
        typeConfig = other.typeConfig;
        serialNumberConfig = other.serialNumberConfig;
        // Copies the map reference, so entries added to other's map later also appear in this
        // config's map.
        diyOptions = other.diyOptions;
        // Primitive copy: later changes to other.number don't affect this config.
        number = other.number;
        antiCheckout = other.antiCheckout;
        rotaSettings = other.rotaSettings;
        serialNumberSequences = other.serialNumberSequences;
        codeDescriptions = other.codeDescriptions;
        canSaleConfig = other.canSaleConfig;
        canSaleOption = other.canSaleOption;
        tableDisplaySize = other.tableDisplaySize;
        openTableDeposit = other.openTableDeposit;
        showShpCrtOrderPersonAndTime = other.showShpCrtOrderPersonAndTime;
        goodsAtBottom = other.goodsAtBottom;
        showSwitch = other.showSwitch;
        goodsCombinedDisplay = other.goodsCombinedDisplay;
        dishMergeRule = other.dishMergeRule;
        permission = other.permission;
        lockTable = other.lockTable;
        methodDisplay = other.methodDisplay;
        weighingVegetablesChangedTips = other.weighingVegetablesChangedTips;
        limitRefundDeposit = other.limitRefundDeposit;
        printGuestMakeOrder = other.printGuestMakeOrder;
        expirePromotionDisplayOnPos = other.expirePromotionDisplayOnPos;
        couponVerifySetting = other.couponVerifySetting;
        tableDisplayTime = other.tableDisplayTime;
        dynamicCode = other.dynamicCode;
        dishNumRestore = other.dishNumRestore;
        displaySetting = other.displaySetting;
        ingredientsPopUps = other.ingredientsPopUps;
        returnDishContinueSell = other.returnDishContinueSell;
        canSwitch = other.canSwitch;
        intValue = other.intValue;
        commonSettingDefaultTO = other.commonSettingDefaultTO;
        timeMenuAndOtherDishSaleSetting = other.timeMenuAndOtherDishSaleSetting;
        integerList = other.integerList;
        displayDishMnemonic = other.displayDishMnemonic;
        openTableBeforeOrder = other.openTableBeforeOrder;
        integerListCopy = other.integerListCopy;
        banquetRefundDish = other.banquetRefundDish;
        checkOutNotPrintSetting = other.checkOutNotPrintSetting;
        autoUseIntegral = other.autoUseIntegral;
        snackCountPersonnelSettings = other.snackCountPersonnelSettings;
        goodsNumDisplay = other.goodsNumDisplay;
        // Shared list: removing a group through either config's list is seen by both.
        groups = other.groups;
        objects = other.objects;
        boxCharge = other.boxCharge;
        stash = other.stash;
        dishCardSize = other.dishCardSize;
        dinnerScanCodeAutoPayment = other.dinnerScanCodeAutoPayment;
        statusTime = other.statusTime;
        canSnackScanCodeAutoPayment = other.canSnackScanCodeAutoPayment;
        syncKdsStrike = other.syncKdsStrike;
        businessTypes = other.businessTypes;
        // The nested BusinessConfig3 objects are shared, not copied.
        businessConfigs = other.businessConfigs;
        canShow = other.canShow;
        teaTyesDefaultValue = other.teaTyesDefaultValue;
        orderInput = other.orderInput;
        orderOperationOptions = other.orderOperationOptions;
        memberPriceShow = other.memberPriceShow;
        selfExtractedMealNumber = other.selfExtractedMealNumber;
        makeAndSideShowMode = other.makeAndSideShowMode;
        sequence = other.sequence;
        kdsCalling = other.kdsCalling;
        integerPair = other.integerPair;
        sellOutDishRankLastSwitch = other.sellOutDishRankLastSwitch;
        openTableAutoAdd = other.openTableAutoAdd;
        intSetting = other.intSetting;
        quickEntry = other.quickEntry;
        // Copied like the others, but as a public field it can be reassigned on either config
        // afterwards without affecting the other.
        smsVerifyPermission = other.smsVerifyPermission;
        manualDailyClearing = other.manualDailyClearing;
        dishDisplayConfigList = other.dishDisplayConfigList;
        intParam = other.intParam;
        intHolder = other.intHolder;
        dishCardImage = other.dishCardImage;
        selectMealPeriodSwitch = other.selectMealPeriodSwitch;
        queryCustomerInfo = other.queryCustomerInfo;
        forceDailyClearing = other.forceDailyClearing;
        buttonSize = other.buttonSize;
        preventCloseWindows = other.preventCloseWindows;
        showDishFullName = other.showDishFullName;
        comboSellOut = other.comboSellOut;
        hideNotPrintMakeButton = other.hideNotPrintMakeButton;
        defaultTime = other.defaultTime;
        displayOption = other.displayOption;
        couponFullReceive = other.couponFullReceive;
        couponPriorityShow = other.couponPriorityShow;
        preferentialShow = other.preferentialShow;
        paymentDefaultInvoice = other.paymentDefaultInvoice;
        refundOrderPrintMenu = other.refundOrderPrintMenu;
        refundOrderPrintReceipt = other.refundOrderPrintReceipt;
        switchStatus = other.switchStatus;
        dailyClearingClosed = other.dailyClearingClosed;
        dishCardInfoStyleSettingList = other.dishCardInfoStyleSettingList;
        dishCardDiscountsStyle = other.dishCardDiscountsStyle;
        supportComboChild = other.supportComboChild;
        launcherInfo = other.launcherInfo;
        authorizationMethod = other.authorizationMethod;
        tableTabInfo = other.tableTabInfo;
        notStartedSelling = other.notStartedSelling;
        addDishPopUps = other.addDishPopUps;
        extractLotMoney = other.extractLotMoney;
        onlyCashChange = other.onlyCashChange;
        couponRefundDish = other.couponRefundDish;
        campaignGoodsRetreatConfig = other.campaignGoodsRetreatConfig;
        shpCartShowDiscountsArea = other.shpCartShowDiscountsArea;
        shpCartShowDiscountsType = other.shpCartShowDiscountsType;
        shpCartShowPromotion = other.shpCartShowPromotion;
        rotaOrderDailyClearing = other.rotaOrderDailyClearing;
        open = other.open;
        openConfig = other.openConfig;
        defaultCouponsNumber = other.defaultCouponsNumber;
        mealsChange = other.mealsChange;
        comboChangeDish = other.comboChangeDish;
        buffetAutoWeight = other.buffetAutoWeight;
        clearWay = other.clearWay;
        cardListHideVip = other.cardListHideVip;
        deviceShowTotalPrice = other.deviceShowTotalPrice;
        useSide = other.useSide;
        printConsumeOrder = other.printConsumeOrder;
        methodSwitch = other.methodSwitch;
        validityManage = other.validityManage;
        mealCardSize = other.mealCardSize;
        useOrderTag = other.useOrderTag;
        useServiceFee = other.useServiceFee;
        useDeduct = other.useDeduct;
        dinerOrderNotPrintedByDefault = other.dinerOrderNotPrintedByDefault;
        dishesSupportChannelSellOut = other.dishesSupportChannelSellOut;
        supportSelling = other.supportSelling;
        depositUseManyTimes = other.depositUseManyTimes;
        cameraScanPay = other.cameraScanPay;
        upcomingExpiration = other.upcomingExpiration;
        expiredReminder = other.expiredReminder;
        commonTableQuickNumber = other.commonTableQuickNumber;
        orderNotPlacedTips = other.orderNotPlacedTips;
        supportMemberPrice = other.supportMemberPrice;
        orderAutoCompleted = other.orderAutoCompleted;
        orderRefundTime = other.orderRefundTime;
        verifyPrintPettyCash = other.verifyPrintPettyCash;
        orderBusinessDay = other.orderBusinessDay;
        // This field and dishMultiChannelSwitch below are copied independently despite sharing a
        // ConvertField value.
        dishMultiChannelManage = other.dishMultiChannelManage;
        dishMultiChannelSwitch = other.dishMultiChannelSwitch;
        partialPackageAutoSelect = other.partialPackageAutoSelect;
        aiSetting = other.aiSetting;
        featureOption = other.featureOption;
        globalScanSetting = other.globalScanSetting;
        rSwitchConfig = other.rSwitchConfig;
        // This assignment and the five that follow copy fields that Builder2 cannot set. Through
        // build() all six are null; they carry values only when the source was filled by direct
        // field writes.
        stockSwitch = other.stockSwitch;
        waiterRoleConfig = other.waiterRoleConfig;
        adjustableOrderConfig = other.adjustableOrderConfig;
        thirdMemberConfig = other.thirdMemberConfig;
        padCallAttendantConfig = other.padCallAttendantConfig;
        pointReclaimConfig = other.pointReclaimConfig;
    }

    /**
     * Builder that changes one private config in place and copies it on build(). Setters accept
     * any value, null included, and perform no checks. Calling a setter again overwrites the
     * earlier value, e.g. tempDish(true) then tempDish(false) leaves false.
     */
    public static class Builder2 {
        /**
         * Created once in the constructor and never replaced, so every setter call and every
         * build() act on this same object. Built configs are copies and don't follow later changes
         * here, except through shared lists, maps and setting objects.
         */
        private BusinessConfig2 config;

        public Builder2() {
            // Uses the no-arg constructor, so the builder starts with autoCleanTable true and
            // everything else at its default.
            this.config = new BusinessConfig2();
        }

        /**
         * The only setter with a set prefix. Like the others it returns this, so calls chain, e.g.
         * new Builder2().setBusinessModes(m).tempDish(true).build().
         */
        public Builder2 setBusinessModes(BusinessModeType businessModes) {
            config.businessModes = businessModes;
            return this;
        }

        /**
         * Writes the field whose ConvertField value is isNeedTableNO; the setter is named after
         * the field, not the key.
         */
        public Builder2 mealNumberRules(SerialNumberMealNumberRulesType mealNumberRules) {
            config.mealNumberRules = mealNumberRules;
            return this;
        }

        /**
         * The builder's config starts with true, so a built config has autoCleanTable true unless
         * this is called with false. For example, new Builder2().build().isAutoCleanTable() is
         * true, while new Builder2().autoCleanTable(false).build().isAutoCleanTable() is false.
         */
        public Builder2 autoCleanTable(boolean autoCleanTable) {
            config.autoCleanTable = autoCleanTable;
            return this;
        }

        /**
         * Unlike autoCleanTable this starts false, so it takes a call with true to turn it on.
         */
        public Builder2 tempDish(boolean tempDish) {
            config.tempDish = tempDish;
            return this;
        }

        public Builder2 typeConfig(TypeConfig typeConfig) {
            config.typeConfig = typeConfig;
            return this;
        }

        public Builder2 serialNumberConfig(SerialNumberConfig serialNumberConfig) {
            config.serialNumberConfig = serialNumberConfig;
            return this;
        }

        /**
         * Stores the caller's map itself. Entries put into that map later, even after build(),
         * show in every config built from this builder, because neither the setter nor the copy
         * constructor copies the map.
         */
        public Builder2 diyOptions(Map<Integer, DiyOptionConfig> diyOptions) {
            config.diyOptions = diyOptions;
            return this;
        }

        /**
         * Stores any int unchecked; without a call the built value is 0.
         */
        public Builder2 number(int number) {
            config.number = number;
            return this;
        }

        public Builder2 antiCheckout(AntiCheckoutType antiCheckout) {
            config.antiCheckout = antiCheckout;
            return this;
        }

        public Builder2 rotaSettings(RotaSettings rotaSettings) {
            config.rotaSettings = rotaSettings;
            return this;
        }

        /**
         * Keeps the caller's list reference; a later add to that list is visible in configs
         * already built.
         */
        public Builder2 serialNumberSequences(List<SerialNumberSequenceConfig> serialNumberSequences) {
            config.serialNumberSequences = serialNumberSequences;
            return this;
        }

        /**
         * Same sharing as serialNumberSequences: the list object passes unchanged into each built
         * config.
         */
        public Builder2 codeDescriptions(List<CodeDescriptionConfig> codeDescriptions) {
            config.codeDescriptions = codeDescriptions;
            return this;
        }

        public Builder2 canSaleConfig(CanSaleConfig canSaleConfig) {
            config.canSaleConfig = canSaleConfig;
            return this;
        }

        public Builder2 canSaleOption(CanSaleOption canSaleOption) {
            config.canSaleOption = canSaleOption;
            return this;
        }

        public Builder2 tableDisplaySize(TableDisplaySizeConfig tableDisplaySize) {
            config.tableDisplaySize = tableDisplaySize;
            return this;
        }

        /**
         * Starts false; pass true to enable it in the built config.
         */
        public Builder2 openTableDeposit(boolean openTableDeposit) {
            config.openTableDeposit = openTableDeposit;
            return this;
        }

        /**
         * Starts false in the builder's config, like every boolean setter here except
         * autoCleanTable.
         */
        public Builder2 showShpCrtOrderPersonAndTime(boolean showShpCrtOrderPersonAndTime) {
            config.showShpCrtOrderPersonAndTime = showShpCrtOrderPersonAndTime;
            return this;
        }

        public Builder2 goodsAtBottom(GoodsAtBottomConfig goodsAtBottom) {
            config.goodsAtBottom = goodsAtBottom;
            return this;
        }

        public Builder2 showSwitch(ShowSwitchConfig showSwitch) {
            config.showSwitch = showSwitch;
            return this;
        }

        public Builder2 goodsCombinedDisplay(GoodsCombinedDisplayConfig goodsCombinedDisplay) {
            config.goodsCombinedDisplay = goodsCombinedDisplay;
            return this;
        }

        public Builder2 dishMergeRule(DishMergeRuleOption dishMergeRule) {
            config.dishMergeRule = dishMergeRule;
            return this;
        }

        public Builder2 permission(PermissionConfig permission) {
            config.permission = permission;
            return this;
        }

        public Builder2 lockTable(LockTableConfig lockTable) {
            config.lockTable = lockTable;
            return this;
        }

        public Builder2 methodDisplay(MethodDisplayConfig methodDisplay) {
            config.methodDisplay = methodDisplay;
            return this;
        }

        /**
         * Defaults to false when never called.
         */
        public Builder2 weighingVegetablesChangedTips(boolean weighingVegetablesChangedTips) {
            config.weighingVegetablesChangedTips = weighingVegetablesChangedTips;
            return this;
        }

        public Builder2 limitRefundDeposit(LimitRefundDepositSetting limitRefundDeposit) {
            config.limitRefundDeposit = limitRefundDeposit;
            return this;
        }

        public Builder2 printGuestMakeOrder(PrintGuestMakeOrderOption printGuestMakeOrder) {
            config.printGuestMakeOrder = printGuestMakeOrder;
            return this;
        }

        public Builder2 expirePromotionDisplayOnPos(DisplayOnPosSetting expirePromotionDisplayOnPos) {
            config.expirePromotionDisplayOnPos = expirePromotionDisplayOnPos;
            return this;
        }

        public Builder2 couponVerifySetting(CouponVerifySetting couponVerifySetting) {
            config.couponVerifySetting = couponVerifySetting;
            return this;
        }

        public Builder2 tableDisplayTime(TableDisplayTimeConfig tableDisplayTime) {
            config.tableDisplayTime = tableDisplayTime;
            return this;
        }

        public Builder2 dynamicCode(DynamicCodeSetting dynamicCode) {
            config.dynamicCode = dynamicCode;
            return this;
        }

        public Builder2 dishNumRestore(DishNumRestoreSetting dishNumRestore) {
            config.dishNumRestore = dishNumRestore;
            return this;
        }

        public Builder2 displaySetting(DisplaySetting displaySetting) {
            config.displaySetting = displaySetting;
            return this;
        }

        public Builder2 ingredientsPopUps(IngredientsPopUpsConfig ingredientsPopUps) {
            config.ingredientsPopUps = ingredientsPopUps;
            return this;
        }

        public Builder2 returnDishContinueSell(ReturnDishContinueSellConfig returnDishContinueSell) {
            config.returnDishContinueSell = returnDishContinueSell;
            return this;
        }

        public Builder2 canSwitch(CanSwitchSetting canSwitch) {
            config.canSwitch = canSwitch;
            return this;
        }

        public Builder2 intValue(IntValueConfig intValue) {
            config.intValue = intValue;
            return this;
        }

        /**
         * The setter takes the field's name, commonSettingDefaultTO, while its parameter type is
         * OddmentConfig.
         */
        public Builder2 commonSettingDefaultTO(OddmentConfig commonSettingDefaultTO) {
            config.commonSettingDefaultTO = commonSettingDefaultTO;
            return this;
        }

        public Builder2 timeMenuAndOtherDishSaleSetting(TimeMenuSaleConfig timeMenuAndOtherDishSaleSetting) {
            config.timeMenuAndOtherDishSaleSetting = timeMenuAndOtherDishSaleSetting;
            return this;
        }

        /**
         * Sets only integerList; integerListCopy is left as it was.
         */
        public Builder2 integerList(IntegerListConfig integerList) {
            config.integerList = integerList;
            return this;
        }

        public Builder2 displayDishMnemonic(DisplayDishMnemonicSetting displayDishMnemonic) {
            config.displayDishMnemonic = displayDishMnemonic;
            return this;
        }

        public Builder2 openTableBeforeOrder(OpenTableBeforeOrderConfig openTableBeforeOrder) {
            config.openTableBeforeOrder = openTableBeforeOrder;
            return this;
        }

        /**
         * Sets only integerListCopy and never reads or changes integerList.
         */
        public Builder2 integerListCopy(IntegerListConfigCopy integerListCopy) {
            config.integerListCopy = integerListCopy;
            return this;
        }

        public Builder2 banquetRefundDish(BanquetRefundDishOption banquetRefundDish) {
            config.banquetRefundDish = banquetRefundDish;
            return this;
        }

        public Builder2 checkOutNotPrintSetting(CheckOutNotPrintConfig checkOutNotPrintSetting) {
            config.checkOutNotPrintSetting = checkOutNotPrintSetting;
            return this;
        }

        public Builder2 autoUseIntegral(AutoUseIntegralConfig autoUseIntegral) {
            config.autoUseIntegral = autoUseIntegral;
            return this;
        }

        public Builder2 snackCountPersonnelSettings(SnackCountPersonnelSettings snackCountPersonnelSettings) {
            config.snackCountPersonnelSettings = snackCountPersonnelSettings;
            return this;
        }

        public Builder2 goodsNumDisplay(GoodsNumDisplayConfig goodsNumDisplay) {
            config.goodsNumDisplay = goodsNumDisplay;
            return this;
        }

        /**
         * The list is shared with every config built after this call, and later changes to it
         * reach them all.
         */
        public Builder2 groups(List<GroupConfig> groups) {
            config.groups = groups;
            return this;
        }

        /**
         * Shared by reference like groups.
         */
        public Builder2 objects(List<ProductGroupConfig> objects) {
            config.objects = objects;
            return this;
        }

        public Builder2 boxCharge(BoxChargeConfig boxCharge) {
            config.boxCharge = boxCharge;
            return this;
        }

        public Builder2 stash(StashConfig stash) {
            config.stash = stash;
            return this;
        }

        public Builder2 dishCardSize(DishCardSizeSetting dishCardSize) {
            config.dishCardSize = dishCardSize;
            return this;
        }

        public Builder2 dinnerScanCodeAutoPayment(DinnerScanCodeAutoPaymentSetting dinnerScanCodeAutoPayment) {
            config.dinnerScanCodeAutoPayment = dinnerScanCodeAutoPayment;
            return this;
        }

        public Builder2 statusTime(StatusTimeConfig statusTime) {
            config.statusTime = statusTime;
            return this;
        }

        public Builder2 canSnackScanCodeAutoPayment(CanSnackScanCodeAutoPaymentOption canSnackScanCodeAutoPayment) {
            config.canSnackScanCodeAutoPayment = canSnackScanCodeAutoPayment;
            return this;
        }

        public Builder2 syncKdsStrike(SyncKdsStrikeConfig syncKdsStrike) {
            config.syncKdsStrike = syncKdsStrike;
            return this;
        }

        public Builder2 businessTypes(BusinessType businessTypes) {
            config.businessTypes = businessTypes;
            return this;
        }

        /**
         * Nested BusinessConfig3 objects pass through unchanged and are not copied by build().
         */
        public Builder2 businessConfigs(List<BusinessConfig3> businessConfigs) {
            config.businessConfigs = businessConfigs;
            return this;
        }

        public Builder2 canShow(CanShowOption canShow) {
            config.canShow = canShow;
            return this;
        }

        public Builder2 teaTyesDefaultValue(TeaConfig teaTyesDefaultValue) {
            config.teaTyesDefaultValue = teaTyesDefaultValue;
            return this;
        }

        public Builder2 orderInput(OrderInputConfig orderInput) {
            config.orderInput = orderInput;
            return this;
        }

        public Builder2 orderOperationOptions(OrderOperationOptions orderOperationOptions) {
            config.orderOperationOptions = orderOperationOptions;
            return this;
        }

        public Builder2 memberPriceShow(MemberPriceShowSetting memberPriceShow) {
            config.memberPriceShow = memberPriceShow;
            return this;
        }

        public Builder2 selfExtractedMealNumber(SelfExtractedMealNumberSetting selfExtractedMealNumber) {
            config.selfExtractedMealNumber = selfExtractedMealNumber;
            return this;
        }

        public Builder2 makeAndSideShowMode(MakeAndSideShowModeSetting makeAndSideShowMode) {
            config.makeAndSideShowMode = makeAndSideShowMode;
            return this;
        }

        public Builder2 sequence(SequenceConfig sequence) {
            config.sequence = sequence;
            return this;
        }

        public Builder2 kdsCalling(KdsCallingConfig kdsCalling) {
            config.kdsCalling = kdsCalling;
            return this;
        }

        public Builder2 integerPair(IntegerPairConfig integerPair) {
            config.integerPair = integerPair;
            return this;
        }

        public Builder2 sellOutDishRankLastSwitch(SellOutDishRankLastSwitchOption sellOutDishRankLastSwitch) {
            config.sellOutDishRankLastSwitch = sellOutDishRankLastSwitch;
            return this;
        }

        public Builder2 openTableAutoAdd(OpenTableAutoAddSetting openTableAutoAdd) {
            config.openTableAutoAdd = openTableAutoAdd;
            return this;
        }

        public Builder2 intSetting(IntSettingConfig intSetting) {
            config.intSetting = intSetting;
            return this;
        }

        public Builder2 quickEntry(QuickEntrySetting quickEntry) {
            config.quickEntry = quickEntry;
            return this;
        }

        /**
         * Builder path for the public field. After build(), the built config's field can still be
         * replaced directly, which leaves the builder's config unchanged.
         */
        public Builder2 smsVerifyPermission(SmsVerifyPermissionConfig smsVerifyPermission) {
            config.smsVerifyPermission = smsVerifyPermission;
            return this;
        }

        public Builder2 manualDailyClearing(ManualDailyClearingSetting manualDailyClearing) {
            config.manualDailyClearing = manualDailyClearing;
            return this;
        }

        public Builder2 dishDisplayConfigList(DishDisplayConfigList dishDisplayConfigList) {
            config.dishDisplayConfigList = dishDisplayConfigList;
            return this;
        }

        public Builder2 intParam(IntParamConfig intParam) {
            config.intParam = intParam;
            return this;
        }

        public Builder2 intHolder(IntHolderConfig intHolder) {
            config.intHolder = intHolder;
            return this;
        }

        public Builder2 dishCardImage(DishCardImageConfig dishCardImage) {
            config.dishCardImage = dishCardImage;
            return this;
        }

        public Builder2 selectMealPeriodSwitch(SelectMealPeriodSwitchOption selectMealPeriodSwitch) {
            config.selectMealPeriodSwitch = selectMealPeriodSwitch;
            return this;
        }

        public Builder2 queryCustomerInfo(QueryCustomerInfoOption queryCustomerInfo) {
            config.queryCustomerInfo = queryCustomerInfo;
            return this;
        }

        public Builder2 forceDailyClearing(ForceDailyClearingConfig forceDailyClearing) {
            config.forceDailyClearing = forceDailyClearing;
            return this;
        }

        public Builder2 buttonSize(ButtonSizeConfig buttonSize) {
            config.buttonSize = buttonSize;
            return this;
        }

        public Builder2 preventCloseWindows(PreventCloseWindowsOption preventCloseWindows) {
            config.preventCloseWindows = preventCloseWindows;
            return this;
        }

        public Builder2 showDishFullName(ShowDishFullNameOption showDishFullName) {
            config.showDishFullName = showDishFullName;
            return this;
        }

        public Builder2 comboSellOut(ComboSellOutConfig comboSellOut) {
            config.comboSellOut = comboSellOut;
            return this;
        }

        public Builder2 hideNotPrintMakeButton(HideNotPrintMakeButtonConfig hideNotPrintMakeButton) {
            config.hideNotPrintMakeButton = hideNotPrintMakeButton;
            return this;
        }

        public Builder2 defaultTime(DefaultTimeOption defaultTime) {
            config.defaultTime = defaultTime;
            return this;
        }

        public Builder2 displayOption(DisplayOption displayOption) {
            config.displayOption = displayOption;
            return this;
        }

        public Builder2 couponFullReceive(CouponFullReceiveConfig couponFullReceive) {
            config.couponFullReceive = couponFullReceive;
            return this;
        }

        public Builder2 couponPriorityShow(CouponPriorityShowConfig couponPriorityShow) {
            config.couponPriorityShow = couponPriorityShow;
            return this;
        }

        public Builder2 preferentialShow(PreferentialShowConfig preferentialShow) {
            config.preferentialShow = preferentialShow;
            return this;
        }

        public Builder2 paymentDefaultInvoice(PaymentDefaultInvoiceOption paymentDefaultInvoice) {
            config.paymentDefaultInvoice = paymentDefaultInvoice;
            return this;
        }

        public Builder2 refundOrderPrintMenu(RefundOrderPrintMenuOption refundOrderPrintMenu) {
            config.refundOrderPrintMenu = refundOrderPrintMenu;
            return this;
        }

        public Builder2 refundOrderPrintReceipt(RefundOrderPrintReceiptOption refundOrderPrintReceipt) {
            config.refundOrderPrintReceipt = refundOrderPrintReceipt;
            return this;
        }

        public Builder2 switchStatus(SwitchStatusConfig switchStatus) {
            config.switchStatus = switchStatus;
            return this;
        }

        public Builder2 dailyClearingClosed(DailyClearingClosedSetting dailyClearingClosed) {
            config.dailyClearingClosed = dailyClearingClosed;
            return this;
        }

        public Builder2 dishCardInfoStyleSettingList(DishCardInfoStyleSettingList dishCardInfoStyleSettingList) {
            config.dishCardInfoStyleSettingList = dishCardInfoStyleSettingList;
            return this;
        }

        public Builder2 dishCardDiscountsStyle(DishCardDiscountsStyleSetting dishCardDiscountsStyle) {
            config.dishCardDiscountsStyle = dishCardDiscountsStyle;
            return this;
        }

        public Builder2 supportComboChild(SupportComboChildConfig supportComboChild) {
            config.supportComboChild = supportComboChild;
            return this;
        }

        public Builder2 launcherInfo(LauncherInfoConfig launcherInfo) {
            config.launcherInfo = launcherInfo;
            return this;
        }

        public Builder2 authorizationMethod(AuthorizationMethodConfig authorizationMethod) {
            config.authorizationMethod = authorizationMethod;
            return this;
        }

        public Builder2 tableTabInfo(TableTabInfoConfig tableTabInfo) {
            config.tableTabInfo = tableTabInfo;
            return this;
        }

        public Builder2 notStartedSelling(NotStartedSellingConfig notStartedSelling) {
            config.notStartedSelling = notStartedSelling;
            return this;
        }

        public Builder2 addDishPopUps(AddDishPopUpsSetting addDishPopUps) {
            config.addDishPopUps = addDishPopUps;
            return this;
        }

        public Builder2 extractLotMoney(ExtractLotMoneyConfig extractLotMoney) {
            config.extractLotMoney = extractLotMoney;
            return this;
        }

        public Builder2 onlyCashChange(OnlyCashChangeConfig onlyCashChange) {
            config.onlyCashChange = onlyCashChange;
            return this;
        }

        public Builder2 couponRefundDish(CouponRefundDishSetting couponRefundDish) {
            config.couponRefundDish = couponRefundDish;
            return this;
        }

        public Builder2 campaignGoodsRetreatConfig(CampaignGoodsRetreatConfig campaignGoodsRetreatConfig) {
            config.campaignGoodsRetreatConfig = campaignGoodsRetreatConfig;
            return this;
        }

        public Builder2 shpCartShowDiscountsArea(ShpCartShowDiscountsAreaOption shpCartShowDiscountsArea) {
            config.shpCartShowDiscountsArea = shpCartShowDiscountsArea;
            return this;
        }

        public Builder2 shpCartShowDiscountsType(ShpCartShowDiscountsTypeOption shpCartShowDiscountsType) {
            config.shpCartShowDiscountsType = shpCartShowDiscountsType;
            return this;
        }

        public Builder2 shpCartShowPromotion(ShpCartShowPromotionOption shpCartShowPromotion) {
            config.shpCartShowPromotion = shpCartShowPromotion;
            return this;
        }

        public Builder2 rotaOrderDailyClearing(RotaOrderDailyClearingOption rotaOrderDailyClearing) {
            config.rotaOrderDailyClearing = rotaOrderDailyClearing;
            return this;
        }

        public Builder2 open(OpenOption open) {
            config.open = open;
            return this;
        }

        public Builder2 openConfig(OpenConfig openConfig) {
            config.openConfig = openConfig;
            return this;
        }

        public Builder2 defaultCouponsNumber(DefaultCouponsNumberSetting defaultCouponsNumber) {
            config.defaultCouponsNumber = defaultCouponsNumber;
            return this;
        }

        public Builder2 mealsChange(MealsChangeConfig mealsChange) {
            config.mealsChange = mealsChange;
            return this;
        }

        public Builder2 comboChangeDish(ComboChangeDishConfig comboChangeDish) {
            config.comboChangeDish = comboChangeDish;
            return this;
        }

        public Builder2 buffetAutoWeight(BuffetAutoWeightConfig buffetAutoWeight) {
            config.buffetAutoWeight = buffetAutoWeight;
            return this;
        }

        public Builder2 clearWay(ClearWayConfig clearWay) {
            config.clearWay = clearWay;
            return this;
        }

        public Builder2 cardListHideVip(CardListHideVipConfig cardListHideVip) {
            config.cardListHideVip = cardListHideVip;
            return this;
        }

        public Builder2 deviceShowTotalPrice(DeviceShowTotalPriceSetting deviceShowTotalPrice) {
            config.deviceShowTotalPrice = deviceShowTotalPrice;
            return this;
        }

        public Builder2 useSide(UseSideConfig useSide) {
            config.useSide = useSide;
            return this;
        }

        public Builder2 printConsumeOrder(PrintConsumeOrderOption printConsumeOrder) {
            config.printConsumeOrder = printConsumeOrder;
            return this;
        }

        public Builder2 methodSwitch(MethodSwitchConfig methodSwitch) {
            config.methodSwitch = methodSwitch;
            return this;
        }

        public Builder2 validityManage(ValidityManageConfig validityManage) {
            config.validityManage = validityManage;
            return this;
        }

        public Builder2 mealCardSize(MealCardSizeConfig mealCardSize) {
            config.mealCardSize = mealCardSize;
            return this;
        }

        public Builder2 useOrderTag(UseOrderTagConfig useOrderTag) {
            config.useOrderTag = useOrderTag;
            return this;
        }

        public Builder2 useServiceFee(UseServiceFeeConfig useServiceFee) {
            config.useServiceFee = useServiceFee;
            return this;
        }

        public Builder2 useDeduct(UseDeductConfig useDeduct) {
            config.useDeduct = useDeduct;
            return this;
        }

        public Builder2 dinerOrderNotPrintedByDefault(DinerOrderNotPrintedByDefaultSetting dinerOrderNotPrintedByDefault) {
            config.dinerOrderNotPrintedByDefault = dinerOrderNotPrintedByDefault;
            return this;
        }

        public Builder2 dishesSupportChannelSellOut(DishesSupportChannelSellOutSetting dishesSupportChannelSellOut) {
            config.dishesSupportChannelSellOut = dishesSupportChannelSellOut;
            return this;
        }

        public Builder2 supportSelling(SupportSellingConfig supportSelling) {
            config.supportSelling = supportSelling;
            return this;
        }

        public Builder2 depositUseManyTimes(DepositUseManyTimesSetting depositUseManyTimes) {
            config.depositUseManyTimes = depositUseManyTimes;
            return this;
        }

        public Builder2 cameraScanPay(CameraScanPayConfig cameraScanPay) {
            config.cameraScanPay = cameraScanPay;
            return this;
        }

        public Builder2 upcomingExpiration(UpcomingExpirationConfig upcomingExpiration) {
            config.upcomingExpiration = upcomingExpiration;
            return this;
        }

        public Builder2 expiredReminder(ExpiredReminderConfig expiredReminder) {
            config.expiredReminder = expiredReminder;
            return this;
        }

        public Builder2 commonTableQuickNumber(CommonTableQuickNumberConfig commonTableQuickNumber) {
            config.commonTableQuickNumber = commonTableQuickNumber;
            return this;
        }

        public Builder2 orderNotPlacedTips(OrderNotPlacedTipsConfig orderNotPlacedTips) {
            config.orderNotPlacedTips = orderNotPlacedTips;
            return this;
        }

        public Builder2 supportMemberPrice(SupportMemberPriceConfig supportMemberPrice) {
            config.supportMemberPrice = supportMemberPrice;
            return this;
        }

        public Builder2 orderAutoCompleted(OrderAutoCompletedConfig orderAutoCompleted) {
            config.orderAutoCompleted = orderAutoCompleted;
            return this;
        }

        public Builder2 orderRefundTime(OrderRefundTimeConfig orderRefundTime) {
            config.orderRefundTime = orderRefundTime;
            return this;
        }

        public Builder2 verifyPrintPettyCash(VerifyPrintPettyCashConfig verifyPrintPettyCash) {
            config.verifyPrintPettyCash = verifyPrintPettyCash;
            return this;
        }

        public Builder2 orderBusinessDay(OrderBusinessDayConfig orderBusinessDay) {
            config.orderBusinessDay = orderBusinessDay;
            return this;
        }

        /**
         * Sets only dishMultiChannelManage; dishMultiChannelSwitch, with the same ConvertField
         * value, needs its own call.
         */
        public Builder2 dishMultiChannelManage(DishMultiChannelManageSetting dishMultiChannelManage) {
            config.dishMultiChannelManage = dishMultiChannelManage;
            return this;
        }

        /**
         * Independent of dishMultiChannelManage; neither setter touches the other field.
         */
        public Builder2 dishMultiChannelSwitch(DishMultiChannelSwitchSetting dishMultiChannelSwitch) {
            config.dishMultiChannelSwitch = dishMultiChannelSwitch;
            return this;
        }

        public Builder2 partialPackageAutoSelect(PartialPackageAutoSelectOption partialPackageAutoSelect) {
            config.partialPackageAutoSelect = partialPackageAutoSelect;
            return this;
        }

        public Builder2 aiSetting(AiSetting aiSetting) {
            config.aiSetting = aiSetting;
            return this;
        }

        /**
         * Sets only featureOption. No setter touches the other FeatureOption fields (stockSwitch,
         * adjustableOrderConfig, thirdMemberConfig, padCallAttendantConfig), so they stay null in
         * built configs.
         */
        public Builder2 featureOption(FeatureOption featureOption) {
            config.featureOption = featureOption;
            return this;
        }

        public Builder2 globalScanSetting(GlobalScanSetting globalScanSetting) {
            config.globalScanSetting = globalScanSetting;
            return this;
        }

        /**
         * The last setter; the fields declared after rSwitchConfig have none.
         */
        public Builder2 rSwitchConfig(RSwitchConfig rSwitchConfig) {
            config.rSwitchConfig = rSwitchConfig;
            return this;
        }

        /**
         * Returns a new config on each call by running the copy constructor on this builder's
         * config, so the builder stays usable. Example: after b.tempDish(true), A = b.build();
         * then after b.tempDish(false), B = b.build(). A.isTempDish() stays true and B's is false.
         * A list passed to groups(...) before both calls is the same object in A and B.
         */
        public BusinessConfig2 build() {
            return new BusinessConfig2(config);
        }
    }

}
