/*
 * Builds the general ordering-settings section of a store settings list. fillPoiItems reads each
 * flag or choice from a BusinessConfig2, substitutes a fixed default where a config section is
 * missing, and stores one PoiItemData per setting in the shared map under its label constant.
 * getPoiItems then walks those labels in a fixed display order and skips any key the map lacks. It
 * hides some entries depending on the BusinessSettingSource mode, the method and side switches, an
 * EmisConfigUtil check and the combined-display switch. It passes the result through
 * PoiBusinessUtils.assignItemBgTypes, and it only reads the map, so fillPoiItems must run first.
 */
package com.sankuai.ng.business.setting.biz.poi.business.model;

import com.sankuai.ng.business.setting.base.option.BaseOption;
import com.sankuai.ng.business.setting.base.option.CardSizeOption;
import com.sankuai.ng.business.setting.base.option.CouponDisplayOption;
import com.sankuai.ng.business.setting.base.option.DishCardSizeOption;
import com.sankuai.ng.business.setting.base.option.DishDisplayModeOption;
import com.sankuai.ng.business.setting.base.option.DishMergeRuleOption;
import com.sankuai.ng.business.setting.base.option.DishPopupModeOption;
import com.sankuai.ng.business.setting.base.option.DishPromptOption;
import com.sankuai.ng.business.setting.base.option.DishSortOption;
import com.sankuai.ng.business.setting.base.option.OptionFactory;
import com.sankuai.ng.business.setting.base.option.PopUpDisplayOption;
import com.sankuai.ng.business.setting.base.option.PracticeScopeOption;
import com.sankuai.ng.business.setting.base.option.SellableTimeOption;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiHelpDialogType;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.utils.PoiBusinessUtils;
import com.sankuai.ng.business.setting.util.EmisConfigUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.BusinessType;
import com.sankuai.ng.config.sdk.business.CouponPriorityShowConfig;
import com.sankuai.ng.config.sdk.business.CouponRefundDishSetting;
import com.sankuai.ng.config.sdk.business.DishMergeRuleEnum;
import com.sankuai.ng.config.sdk.business.IngredientsPopUpsDisplayType;
import com.sankuai.ng.config.sdk.business.MethodDisplayType;
import com.sankuai.ng.config.sdk.business.NotStartedSellingDishesType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no state beyond its three constructor arguments; every PoiItemData it produces is put into
 * poiItemMap, so instances built over the same map write to and read from the same entries.
 */
public class PoiBusinessConfigModel {
    /**
     * Tag passed to LogHelper.error by isUseMethods and isUseSide when their config section is
     * missing.
     */
    private static final String LOG_TAG = "BusinessConfigModel";
    /**
     * Source of every setting value read by fillPoiItems and of the method and side switches
     * consulted by getPoiItems.
     */
    private final BusinessConfig2 businessConfig;
    /**
     * Keyed by the label constants below, with each key equal to the poiLabel of the item stored
     * under it; fillPoiItems writes into the caller's map and getPoiItems reads from it, so
     * entries other code puts under the same keys are replaced by or listed alongside these.
     */
    private final Map<String, PoiItemData> poiItemMap;
    /**
     * Supplies the run mode, which getPoiItems alone consults to decide whether the dish-size and
     * ingredient items are listed.
     */
    private final BusinessSettingSource businessSource;

    /**
     * Mode information needed by the list filter; isFastMode and getBusinessModeType together
     * decide the simple pattern in getPoiItems.
     */
    public interface BusinessSettingSource {
        boolean isFastMode();

        BusinessType getBusinessType();

        BusinessModeType getBusinessModeType();
    }

    /**
     * Stores the references without copying or reading them, so the map stays shared with the
     * caller and nothing is looked up until fillPoiItems or getPoiItems runs.
     */
    public PoiBusinessConfigModel(BusinessConfig2 businessConfig, Map<String, PoiItemData> poiItemMap, BusinessSettingSource businessSource) {
        this.businessConfig = businessConfig;
        this.poiItemMap = poiItemMap;
        this.businessSource = businessSource;
    }

        /**
         * Each constant serves twice, as the map key and as the poiLabel of the item stored under
         * it, so changing a value changes both lookups together; getPoiItems lists them in its own
         * order, not in declaration order.
         */
        public static final String COMMON_BUSINESS_SETTING_TITLE = "commonBusinessSettingTitle";

        public static final String SHOW_ORDER_PERSON_AND_TIME = "showOrderPersonAndTime";

    public static final String CARD_LIST_HIDE_VIP = "cardListHideVip";

    public static final String DINER_ORDER_NOT_PRINTED_BY_DEFAULT = "dinerOrderNotPrintedByDefault";

    public static final String SHOW_PRINT_CUSTOMER_RECEIPTS = "showPrintCustomerReceipts";

    public static final String SHOW_PRINT_KITCHEN_RECEIPTS = "showPrintKitchenReceipts";

    public static final String TEMP_DISH = "tempDish";
        public static final String TIME_MENU_AND_OTHER_DISH_SALE = "timeMenuAndOtherDishSale";
            public static final String GOODS_AT_THE_BOTTOM = "goodsAtTheBottom";
        public static final String NOT_STARTED_SELLING_DISHES = "notStartedSellingDishes";
        public static final String NUMBER_MNEMONIC_DISPLAY_AREA = "numberMnemonicDisplayArea";
        public static final String NO_MEMBERDAY_SHOW_MEMBERPRICE = "no_memberday_show_memberprice";
        public static final String SUPPORT_MEMBER_PRICE_SETTING = "supportMemberPriceSetting";
        public static final String DISH_SIZE_SETTING = "dishSizeSetting";
        public static final String DISH_CARD_FIELD_CONFIG = "dishCardFieldConfig";
        public static final String DISH_CARD_CAMPAIGN_STYLE = "dishCardCampaignStyle";
        public static final String DISH_SOLDOUT_TRAIL = "dishSoldoutTrail";
        public static final String METHOD_DISPLAY_SETTING = "methodDisplaySetting";
        public static final String INGREDIENTS_POP_UPS_DISPLAY = "ingredientsPopUpsDisplay";
        public static final String SUBMENU_SHOW_INGREDIENTS_SWITCH = "submenuShowIngredientsSwitch";
        public static final String PARTIAL_PACKAGE_AUTO_SELECT_SWITCH = "partialPackageAutoSelectSwitch";
        public static final String MEALS_CAN_CHANGED_AFTER_ORDER = "mealsCanChangedAfterOrder";

    public static final String SHOW_DISH_FULL_NAME_SWITCH = "showDishFullNameSwitch";
    public static final String GOODS_COMBINED_DISPLAY = "goodsCombinedDisplay";
    public static final String SHOPPING_CART_MERGE_RULE = "shoppingCartMergeRule";
    public static final String BUFFET_AUTO_ENTER_WEIGHT = "buffetAutoEnterWeight";
        public static final String NOT_DISPLAY_GOODS_NUM = "notDisplayGoodsNum";
        public static final String SHP_CART_SHOW_DISCOUNTS_AREA = "shpCartShowDiscountsArea";
        public static final String SHP_CART_SHOW_DISCOUNTS_TYPE = "shpCartShowDiscountsType";
        public static final String SHP_CART_SHOW_PROMOTION = "shpCartShowPromotion";

        public static final String COUPON_VERIFY = "couponVerify";
        public static final String EXPIRE_PROMOTION_DISPLAY_ON_POS = "expirePromotionDisplayOnPos";
    public static final String ADD_DISH_POP_UPS = "addDishPopUps";
    public static final String COUPON_PRIORITY_SHOW = "couponPriorityShow";
    public static final String COUPON_REFUND_DISH = "couponRefundDish";
    public static final String WAITER_SUPPORT_COMBO_CHILD = "waiterSupportComboChild";
    public static final String MEAL_CARD_SIZE = "mealCardSize";
    public static final String ORDER_NOT_PLACED_TIPS = "orderNotPlacedTips";

    /**
     * Builds one item per setting and stores it under its label: a switch, a single or multi
     * spinner with options and selected names, an action item carrying its current choice in the
     * description, or the title. Where a config section or its value is absent a fixed default is
     * used, and the default differs by setting: a few switches default on, most off. Calling it
     * again rebuilds every entry from the current config and replaces the old ones through
     * Map.put.
     */
    public void fillPoiItems() {
        // The section header is stored like any other entry so getPoiItems can place it first
        // under the same containsKey rule.
        poiItemMap.put(COMMON_BUSINESS_SETTING_TITLE, PoiBusinessUtils.createTitleItem("通用点餐设置"));

        // Starts false so a missing config leaves the switch off.
        boolean isShowOrderPersonAndTime = false;
        if (businessConfig != null) {
            isShowOrderPersonAndTime = businessConfig.isShowShpCrtOrderPersonAndTime();
        }

        // Switch items carry their current state in itemSwitch; the label set here must match the
        // map key used on the next line so getPoiItems and later lookups find the same item.
        PoiItemData poiItem = new PoiItemData.Builder().setPoiLabel(SHOW_ORDER_PERSON_AND_TIME).setPoiName("购物车显示下单人和时间")
                .setPoiType(PoiTypeEnum.SWITCH_TYPE).setItemSwitch(isShowOrderPersonAndTime).build();
        poiItemMap.put(SHOW_ORDER_PERSON_AND_TIME, poiItem);

        // The nested setting object is checked before its value is read; when the config or the
        // section is missing the switch shows off.
        boolean isCardListHideVip = false;
        if (businessConfig != null && businessConfig.getCardListHideVip() != null) {
            isCardListHideVip = businessConfig.getCardListHideVip().cardListHideVip();
        }
        PoiItemData cardListHideVip = new PoiItemData.Builder().setPoiLabel(CARD_LIST_HIDE_VIP).setPoiName("购物车隐藏会员登录入口")
                .setPoiType(PoiTypeEnum.SWITCH_TYPE).setItemSwitch(isCardListHideVip).setShowHelpIcon(true)
                .setHelpMessage("开启后，POS购物车上会员登录入口隐藏且不展示会员信息，需在结账页面进行会员登录和会员信息查看").build();
        poiItemMap.put(CARD_LIST_HIDE_VIP, cardListHideVip);

        boolean isDinerOrderNotPrinted = false;
        if (businessConfig != null && businessConfig.getDinerOrderNotPrintedByDefault() != null) {
            isDinerOrderNotPrinted = businessConfig.getDinerOrderNotPrintedByDefault().getDinerOrderNotPrintedByDefault();
        }
        PoiItemData poiDinerNotPrinted = new PoiItemData.Builder().setPoiLabel(DINER_ORDER_NOT_PRINTED_BY_DEFAULT).setPoiName("堂食客单默认不打印")
                .setPoiType(PoiTypeEnum.SWITCH_TYPE).setItemSwitch(isDinerOrderNotPrinted)
                .setShowHelpIcon(true).setHelpMessage("开启后，收银点餐和扫码点餐订单不会自动打印客单。注：若同时打开“显示打印客单”开关，桌台订单下单时仍然支持勾选客单")
                .build();
        poiItemMap.put(DINER_ORDER_NOT_PRINTED_BY_DEFAULT, poiDinerNotPrinted);

        boolean showReceipts = false;
        if (businessConfig != null && businessConfig.getPrintGuestMakeOrder() != null) {
            showReceipts = businessConfig.getPrintGuestMakeOrder().isPrintGuestOrder();
        }
        // Items using the RESOURCE help dialog type supply only a dialog title, while items such
        // as CARD_LIST_HIDE_VIP give inline help text through setHelpMessage.
        PoiItemData poiShowReceipts = new PoiItemData.Builder().setPoiLabel(SHOW_PRINT_CUSTOMER_RECEIPTS).setPoiName("显示打印客单")
                .setShowHelpIcon(true).setHelpDialogType(PoiHelpDialogType.RESOURCE.getType()).setHelpDialogTitle("显示打印客单")
                .setPoiType(PoiTypeEnum.SWITCH_TYPE).setItemSwitch(showReceipts)
                .build();
        poiItemMap.put(SHOW_PRINT_CUSTOMER_RECEIPTS, poiShowReceipts);

        // Read from the same getPrintGuestMakeOrder section as the customer-receipt switch above,
        // so one config section drives both items.
        boolean isShowKitchenReceipts = false;
        if (businessConfig != null && businessConfig.getPrintGuestMakeOrder() != null) {
            isShowKitchenReceipts = businessConfig.getPrintGuestMakeOrder().isPrintMakeOrder();
        }

        PoiItemData poiShowKichtReceipts = new PoiItemData.Builder().setPoiLabel(SHOW_PRINT_KITCHEN_RECEIPTS).setPoiName("显示打印制作单")
                .setPoiType(PoiTypeEnum.SWITCH_TYPE).setItemSwitch(isShowKitchenReceipts)
                .setShowHelpIcon(true).setHelpDialogType(PoiHelpDialogType.RESOURCE.getType())
                .setHelpDialogTitle("显示打印制作单")
                .build();
        poiItemMap.put(SHOW_PRINT_KITCHEN_RECEIPTS, poiShowKichtReceipts);

        boolean isTempDish = false;
        if (businessConfig != null) {
            isTempDish = businessConfig.isTempDish();
        }
        PoiItemData tempDish = new PoiItemData.Builder().setPoiLabel(TEMP_DISH).setPoiName("支持临时菜")
                .setItemSwitch(isTempDish).setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setShowHelpIcon(true).setHelpDialogType(PoiHelpDialogType.RESOURCE.getType()).setHelpDialogTitle("添加临时菜")
                .build();
        poiItemMap.put(TEMP_DISH, tempDish);

        // False when the time-menu setting is empty, which selects the second option name below.
        boolean isDinneing = !EmptyUtils.isEmptyObject(businessConfig.getTimeMenuAndOtherDishSaleSetting()) &&
                businessConfig.getTimeMenuAndOtherDishSaleSetting().timeMenuAndOtherDishSale();
        // The selected name is taken from this same list by index, so options.get(1) needs the
        // SellableTimeOption flyweight to list at least two names; a shorter list would throw
        // IndexOutOfBoundsException.
        List<String> options = OptionFactory.getInstance().getFlyweight(SellableTimeOption.class).getAllNames();
        List<String> selectOptions = new ArrayList<>();
        // Exactly one name is selected: index 0 when isDinneing is true, index 1 otherwise; for
        // example timeMenuAndOtherDishSale() returning false selects options.get(1).
        if (isDinneing) {
            selectOptions.add(options.get(0));
        } else {
            selectOptions.add(options.get(1));
        }
        PoiItemData timeAndDishSale = new PoiItemData.Builder().setPoiLabel(TIME_MENU_AND_OTHER_DISH_SALE)
                .setPoiName("未设置销售时段的菜品").setPoiType(PoiTypeEnum.SINGLE_SPINNER_TYPE).setShowHelpIcon(true)
                .setHelpMessage("只在设置时段菜单后，未设置销售时段的菜品\n\n全天可售，不受时段菜单控制；\n\n非销售时段可售：POS、点餐助手/平板点餐受时段菜单控制；扫码点餐无菜品售卖")
                .setOptions(options)
                .setSelectOptions(selectOptions)
                .build();
        poiItemMap.put(TIME_MENU_AND_OTHER_DISH_SALE, timeAndDishSale);

        // Unlike most switches this one defaults to true: a missing goodsAtBottom section gives
        // isSortInTheMeal true and therefore the first sort name.
        boolean isSortInTheMeal = EmptyUtils.isEmptyObject(businessConfig.getGoodsAtBottom())
                || businessConfig.getGoodsAtBottom().goodsAtTheBottom();
        // Names come from the DishSortOption flyweight; taking index 1 requires at least two of
        // them.
        List<String> sortOptions = OptionFactory.getInstance().getFlyweight(DishSortOption.class).getAllNames();
        String sortSelected = isSortInTheMeal ? sortOptions.get(0) : sortOptions.get(1);
        // As an ACTION_TYPE item the current choice goes into the description rather than into
        // selectOptions.
        PoiItemData sort = new PoiItemData.Builder().setPoiLabel(GOODS_AT_THE_BOTTOM).setPoiName("超过售卖时间的时段菜")
                .setPoiType(PoiTypeEnum.ACTION_TYPE).setOptions(sortOptions).setDescription(sortSelected)
                .build();
        poiItemMap.put(GOODS_AT_THE_BOTTOM, sort);

        // The full DishPromptOption name list becomes the options; the selection is a one-element
        // list built below.
        List<String> dishPromptOptions = OptionFactory.getInstance().getFlyweight(DishPromptOption.class).getAllNames();
        // Falls back to SHOW_SELLING when either the section or its value is null, so the next
        // line always calls getType on a non-null enum.
        NotStartedSellingDishesType notStartedSellingDishesType = businessConfig.getNotStartedSelling() != null && businessConfig.getNotStartedSelling().getNotStartedSellingDishes() != null ? businessConfig.getNotStartedSelling().getNotStartedSellingDishes() : NotStartedSellingDishesType.SHOW_SELLING;
        // toName maps the enum's type code to the matching DishPromptOption name, which becomes
        // the single selected entry.
        String promptSelect = OptionFactory.getInstance().getFlyweight(DishPromptOption.class).toName(notStartedSellingDishesType.getType());
        List<String> selectPromptOptions = new ArrayList<>();
        selectPromptOptions.add(promptSelect);
        PoiItemData dishPrompt = new PoiItemData.Builder().setPoiLabel(NOT_STARTED_SELLING_DISHES)
                .setPoiName("未启售的菜品")
                .setPoiType(PoiTypeEnum.SINGLE_SPINNER_TYPE)
                .setOptions(dishPromptOptions)
                .setSelectOptions(selectPromptOptions)
                .setShowHelpIcon(true)
                .setHelpMessage("设置菜品定时启停售后，针对未启售的菜品，POS上可选择点餐时展示，在加菜时提示且允许售卖或者点餐时不展示")
                .build();
        poiItemMap.put(NOT_STARTED_SELLING_DISHES, dishPrompt);

        //数字助记码显示位置
        List<String> mnemonicDisplays = OptionFactory.getInstance().getFlyweight(DishDisplayModeOption.class).getAllNames();
        // Starts empty and gains up to two names, one per display location; with both flags off
        // the multi spinner has no selection.
        List<String> selectMnemonicDisplays = new ArrayList<>();
        // 菜品卡片上的数字助记码: switchShowNumberMnemonic; 购物车中的: displayDishMnemonicSetting
        boolean isShowOrderNum = !EmptyUtils.isEmptyObject(businessConfig.getShowSwitch()) &&
                businessConfig.getShowSwitch().showSwitch();
        boolean isShowPriorityNum = !EmptyUtils.isEmptyObject(businessConfig.getDisplayDishMnemonic()) &&
                businessConfig.getDisplayDishMnemonic().getDisplayDishMnemonic();
        // The card flag adds the name for code 1 and the cart flag the name for code 2, in that
        // order; with both flags true the selection holds two names, code 1's first.
        if (isShowOrderNum) {
            String displayTag = OptionFactory.getInstance()
                    .getFlyweight(DishDisplayModeOption.class).toName(1);
            selectMnemonicDisplays.add(displayTag);
        }
        if (isShowPriorityNum) {
            String displayTag = OptionFactory.getInstance()
                    .getFlyweight(DishDisplayModeOption.class).toName(2);
            selectMnemonicDisplays.add(displayTag);
        }
        // The only MULTI_SPINNER_TYPE item in this section; its selection may hold zero, one or
        // two names.
        PoiItemData poiStartNum = new PoiItemData.Builder().setPoiName("数字助记码显示位置")
                .setPoiLabel(NUMBER_MNEMONIC_DISPLAY_AREA).setPoiType(PoiTypeEnum.MULTI_SPINNER_TYPE)
                .setOptions(mnemonicDisplays).setSelectOptions(selectMnemonicDisplays).setShowHelpIcon(true)
                .setHelpDialogType(PoiHelpDialogType.RESOURCE.getType()).setHelpDialogTitle("数字助记码显示位置").build();
        poiItemMap.put(NUMBER_MNEMONIC_DISPLAY_AREA, poiStartNum);

        // Inverts the stored value: the config holds a not-shown-on-non-member-day flag, so true
        // there turns this switch off, and a missing section turns it on. For example
        // getNotMemberDayNotShowBoolValue() returning true gives isShowMemberPriceOnNonMemberDay
        // false.
        boolean isShowMemberPriceOnNonMemberDay = EmptyUtils.isEmptyObject(businessConfig.getMemberPriceShow()) || !businessConfig.getMemberPriceShow().getNotMemberDayNotShowBoolValue();
        // This item passes its explanatory text through setHelpDialogTitle together with the
        // RESOURCE dialog type, not through setHelpMessage.
        PoiItemData poiNoMemberDayShowMemberPrice = new PoiItemData.Builder().setPoiLabel(NO_MEMBERDAY_SHOW_MEMBERPRICE)
                .setPoiName("非会员日显示会员价").setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setHelpDialogType(PoiHelpDialogType.RESOURCE.getType()).setShowHelpIcon(true)
                .setItemSwitch(isShowMemberPriceOnNonMemberDay)
                .setHelpDialogTitle("开启后，非会员日显示会员日会员价。卡等级会员价显示不受会员日影响").build();
        poiItemMap.put(NO_MEMBERDAY_SHOW_MEMBERPRICE, poiNoMemberDayShowMemberPrice);

        // Off when the supportMemberPrice section is null.
        boolean isSupportMemberPriceSetting = businessConfig.getSupportMemberPrice() != null ? businessConfig.getSupportMemberPrice().supportMemberPrice() : false;
        PoiItemData poiSupportMemberPriceSetting = new PoiItemData.Builder().setPoiLabel(SUPPORT_MEMBER_PRICE_SETTING)
                .setPoiName("时价菜也支持会员价").setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setShowHelpIcon(true).setItemSwitch(isSupportMemberPriceSetting)
                .setHelpMessage("开启后，时价菜未修改价格时，可以应用会员价，修改价格后以修改后的价格为准").build();
        poiItemMap.put(SUPPORT_MEMBER_PRICE_SETTING, poiSupportMemberPriceSetting);

        DishCardSizeOption dishCardSizeOption = OptionFactory.getInstance().getFlyweight(DishCardSizeOption.class);
        // Uses DishCardSizeOption.CARD_SIZE_MEDIUM when the section or its size type is null, then
        // converts the chosen code to its display name for the description.
        String cardSizeDes = dishCardSizeOption.toName(businessConfig.getDishCardSize() != null && businessConfig.getDishCardSize().getDishCardSizeType() != null ? businessConfig.getDishCardSize().getDishCardSizeType().getType() : DishCardSizeOption.CARD_SIZE_MEDIUM);
        PoiItemData poiDishSizeSetting = new PoiItemData.Builder().setPoiName("菜品卡片样式")
                .setPoiLabel(DISH_SIZE_SETTING)
                .setPoiType(PoiTypeEnum.ACTION_TYPE)
                .setOptions(OptionFactory.getInstance().getFlyweight(DishCardSizeOption.class).getAllNames())
                .setDescription(cardSizeDes)
                .build();
        poiItemMap.put(DISH_SIZE_SETTING, poiDishSizeSetting);

        // Reads nothing from businessConfig; its description is a fixed string and it shows no
        // help icon, so it looks the same for every config.
        poiItemMap.put(DISH_CARD_FIELD_CONFIG, new PoiItemData.Builder().setPoiLabel(DISH_CARD_FIELD_CONFIG)
                .setPoiName("菜品卡片信息自定义配置").setPoiType(PoiTypeEnum.ACTION_TYPE)
                .setShowHelpIcon(false)
                .setDescription("去配置")
                .build());

        // Typed as BaseOption because only getAllNames, toName and getDefaultCode are used on it.
        BaseOption couponDisplayOption = OptionFactory.getInstance().getFlyweight(CouponDisplayOption.class);
        List<String> couponDisplayModeList = couponDisplayOption.getAllNames();
        // falls back to the option's default type when the campaign style can't be read
        String couponDisplay = couponDisplayOption.toName(NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Integer>() {
            @Override
            public Integer get() {
                return readCampaignStyle();
            }

            Integer readCampaignStyle() {
                return businessConfig.getDishCardDiscountsStyle().getDishCardDiscountsStyle();
            }
        }, couponDisplayOption.getDefaultCode()));
        PoiItemData couponItemData = new PoiItemData.Builder().setPoiName("菜品卡片优惠标签样式")
                .setPoiLabel(DISH_CARD_CAMPAIGN_STYLE)
                .setPoiType(PoiTypeEnum.ACTION_TYPE)
                .setOptions(couponDisplayModeList)
                .setDescription(couponDisplay)
                .build();
        poiItemMap.put(DISH_CARD_CAMPAIGN_STYLE, couponItemData);

        // Off when the sell-out ranking section is empty.
        boolean isDishSoldoutTrail = !EmptyUtils.isEmptyObject(businessConfig.getSellOutDishRankLastSwitch())
                && businessConfig.getSellOutDishRankLastSwitch().getSellOutDishRankLastSwitch();
        PoiItemData poiDishSoldouPos = new PoiItemData.Builder().setPoiLabel(DISH_SOLDOUT_TRAIL).setPoiName("售空菜品排列在最后")
                .setPoiType(PoiTypeEnum.SWITCH_TYPE).setShowHelpIcon(true).setHelpMessage("开启后，售罄且不可超售的菜品在点餐页面将排列在最后显示")
                .setHelpDialogType(PoiHelpDialogType.DEFAULT.getType())
                .setItemSwitch(isDishSoldoutTrail).build();
        poiItemMap.put(DISH_SOLDOUT_TRAIL, poiDishSoldouPos);

        List<String> methodOptions = OptionFactory.getInstance().getFlyweight(PracticeScopeOption.class).getAllNames();
        // Falls back to GOODS_ONLY when the section or its value is null.
        MethodDisplayType methodDisplayType =
                businessConfig.getMethodDisplay() != null && businessConfig.getMethodDisplay().getMethodDisplay() != null ? businessConfig.getMethodDisplay().getMethodDisplay() :
                        MethodDisplayType.GOODS_ONLY;
        // Converts with getMask() rather than getType(), so PracticeScopeOption's names are looked
        // up by the enum's mask value.
        String methodSelect = OptionFactory.getInstance().getFlyweight(PracticeScopeOption.class)
                .toName(methodDisplayType.getMask());
        List<String> selectMethodOptionsList = new ArrayList<>();
        selectMethodOptionsList.add(methodSelect);
        // This spinner has no help icon or help text.
        PoiItemData methodPoiData = new PoiItemData.Builder().setPoiLabel(METHOD_DISPLAY_SETTING)
                .setPoiName("做法展示规则").setPoiType(PoiTypeEnum.SINGLE_SPINNER_TYPE)
                .setOptions(methodOptions).setSelectOptions(selectMethodOptionsList).build();
        poiItemMap.put(METHOD_DISPLAY_SETTING, methodPoiData);

        List<String> ingredientsOptions = OptionFactory.getInstance().getFlyweight(PopUpDisplayOption.class).getAllNames();
        // Defaults to SMALL when the section or its display type is null.
        IngredientsPopUpsDisplayType ingredientsPopUpsDisplayType = businessConfig.getIngredientsPopUps() != null && businessConfig.getIngredientsPopUps().getIngredientsPopUpsDisplayType() != null ? businessConfig.getIngredientsPopUps().getIngredientsPopUpsDisplayType() : IngredientsPopUpsDisplayType.SMALL;
        String ingredientsSelect = OptionFactory.getInstance().getFlyweight(PopUpDisplayOption.class)
                .toName(ingredientsPopUpsDisplayType.getType());
        PoiItemData ingredientsPoiData = new PoiItemData.Builder().setPoiLabel(INGREDIENTS_POP_UPS_DISPLAY)
                .setPoiName("POS的加料弹窗展示大小").setPoiType(PoiTypeEnum.ACTION_TYPE)
                .setShowHelpIcon(true)
                .setHelpMessage("大窗口模式开启后，POS加料弹窗会展示更多的加料选项，“始终显示做法和加料”开启后不生效")
                .setOptions(ingredientsOptions).setDescription(ingredientsSelect)
                .build();
        poiItemMap.put(INGREDIENTS_POP_UPS_DISPLAY, ingredientsPoiData);

        // Reads from the same getIngredientsPopUps section as the pop-up size item above; an empty
        // section turns this switch off.
        boolean isSideIngredientsSwitchOpen = !EmptyUtils.isEmptyObject(businessConfig.getIngredientsPopUps())
                && businessConfig.getIngredientsPopUps().getSubmenuShowIngredientsSwitch();
        PoiItemData poiItemSide = new PoiItemData.Builder().setPoiLabel(SUBMENU_SHOW_INGREDIENTS_SWITCH)
                .setPoiName("POS添加套餐子菜时展示做法加料弹窗").setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setHelpDialogType(PoiHelpDialogType.RESOURCE.getType())
                .setShowHelpIcon(true).setItemSwitch(isSideIngredientsSwitchOpen)
                .setHelpDialogTitle("POS添加套餐子菜时展示做法加料弹窗")
                .build();
        poiItemMap.put(SUBMENU_SHOW_INGREDIENTS_SWITCH, poiItemSide);


        // Reads the partialPackageAutoSelect field directly rather than through a getter; an empty
        // section leaves the switch off.
        boolean partialPackageAutoSelect = !EmptyUtils.isEmptyObject(businessConfig.getPartialPackageAutoSelect())
                && businessConfig.getPartialPackageAutoSelect().partialPackageAutoSelect;
        PoiItemData partialPackageAutoSelectSwitch = new PoiItemData.Builder().setPoiLabel(PARTIAL_PACKAGE_AUTO_SELECT_SWITCH)
                .setPoiName("特殊套餐自动加入购物车").setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setItemSwitch(partialPackageAutoSelect).setShowHelpIcon(true)
                .setHelpMessage("如果套餐里面的菜品属于同一菜品的不同规格，打开此开关后，按照默认规格直接加入购物车")
                .build();
        poiItemMap.put(PARTIAL_PACKAGE_AUTO_SELECT_SWITCH, partialPackageAutoSelectSwitch);

        // Off when the meals-change section is null; getPoiItems also hides the item unless
        // EmisConfigUtil.canChangeDishes() returns true.
        boolean isDishCanChange = businessConfig.getMealsChange() != null ? businessConfig.getMealsChange().getMealsCanChangedAfterOrder() : false;
        PoiItemData mealsCanChangedAfterOrder = new PoiItemData.Builder().setPoiLabel(MEALS_CAN_CHANGED_AFTER_ORDER)
                .setPoiName("可选套餐下单后换菜").setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setItemSwitch(isDishCanChange).setShowHelpIcon(true)
                .setHelpMessage("开启后，可在下单后更换可选套餐的菜品")
                .build();
        poiItemMap.put(MEALS_CAN_CHANGED_AFTER_ORDER, mealsCanChangedAfterOrder);

        // Defaults on: an empty showDishFullName section gives true.
        boolean isPOIDishFullNameOpen = EmptyUtils.isEmptyObject(businessConfig.getShowDishFullName())
                || businessConfig.getShowDishFullName().isShowDishFullNameSwitch();
        PoiItemData poiDishFullName = new PoiItemData.Builder().setPoiLabel(SHOW_DISH_FULL_NAME_SWITCH)
                .setPoiName("点餐时菜品名称可展示多行")
                .setItemSwitch(isPOIDishFullNameOpen)
                .setPoiType(PoiTypeEnum.SWITCH_TYPE).setShowHelpIcon(true)
                .setHelpDialogType(PoiHelpDialogType.DEFAULT.getType())
                .setHelpMessage("开启后，在POS和点餐助手生效")
                .build();
        poiItemMap.put(SHOW_DISH_FULL_NAME_SWITCH, poiDishFullName);

        // Defaults on, like the full-name switch; getPoiItems also uses this item's switch to
        // decide whether SHOPPING_CART_MERGE_RULE is listed.
        boolean isOpenGoodsCombinedDisplay = EmptyUtils.isEmptyObject(businessConfig.getGoodsCombinedDisplay()) || businessConfig.getGoodsCombinedDisplay().getGoodsCombinedDisplay();
        PoiItemData poiShoppingCart = new PoiItemData.Builder().setPoiLabel(GOODS_COMBINED_DISPLAY)
                .setPoiName("购物车相同菜品合并展示").setItemSwitch(isOpenGoodsCombinedDisplay)
                .setPoiType(PoiTypeEnum.SWITCH_TYPE).setShowHelpIcon(true)
                .setHelpDialogType(PoiHelpDialogType.RESOURCE.getType())
                .setHelpDialogTitle("购物车相同菜品合并展示").build();
        poiItemMap.put(GOODS_COMBINED_DISPLAY, poiShoppingCart);

        // Built every time even though getPoiItems shows it only while the combined-display switch
        // is on.
        List<String> mergeRuleOptions = OptionFactory.getInstance().getFlyweight(DishMergeRuleOption.class).getAllNames();
        List<String> selectMergeRule = new ArrayList<>();
        DishMergeRuleEnum defaultMergeRuleEnum = DishMergeRuleEnum.MERGE_NEIGHBOR;
        // MERGE_NEIGHBOR is used only when the whole dishMergeRule section is empty; otherwise the
        // stored rule is taken as is.
        DishMergeRuleEnum mergeRuleEnum = !EmptyUtils.isEmptyObject(businessConfig.getDishMergeRule())
                ? businessConfig.getDishMergeRule().getMergeRule() : defaultMergeRuleEnum;
        // toName turns the enum's type code into the matching DishMergeRuleOption name, stored as
        // the single selection.
        String mergeRuleSelect = OptionFactory.getInstance().getFlyweight(DishMergeRuleOption.class).toName(mergeRuleEnum.getType());
        selectMergeRule.add(mergeRuleSelect);
        PoiItemData shoppingCartMergeRule = new PoiItemData.Builder().setPoiLabel(SHOPPING_CART_MERGE_RULE)
                .setPoiType(PoiTypeEnum.SINGLE_SPINNER_TYPE).setPoiName("购物车菜品合并展示规则")
                .setSelectOptions(selectMergeRule).setOptions(mergeRuleOptions).build();
        poiItemMap.put(SHOPPING_CART_MERGE_RULE, shoppingCartMergeRule);

        // 优惠菜品
        boolean isShowArea = businessConfig.getShpCartShowDiscountsArea() != null ? businessConfig.getShpCartShowDiscountsArea().isShpCartShowDiscountsArea() : true;
        PoiItemData shpCartShowDiscountsArea = new PoiItemData.Builder().setPoiLabel(SHP_CART_SHOW_DISCOUNTS_AREA)
                .setPoiName("购物车展示优惠菜品区域").setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setItemSwitch(isShowArea).setShowHelpIcon(true)
                .setHelpMessage("开启后，可在购物车固定区域查看已生效促销活动的优惠菜品")
                .build();
        poiItemMap.put(SHP_CART_SHOW_DISCOUNTS_AREA, shpCartShowDiscountsArea);

        // Off when the discounts-type section is null.
        boolean isShowDiscountsType = businessConfig.getShpCartShowDiscountsType() != null ? businessConfig.getShpCartShowDiscountsType().isShpCartShowDiscountsType() : false;
        PoiItemData shpCartShowDiscountsType = new PoiItemData.Builder().setPoiLabel(SHP_CART_SHOW_DISCOUNTS_TYPE)
                .setPoiName("购物车展示更多优惠标签").setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setItemSwitch(isShowDiscountsType).setShowHelpIcon(true)
                .setHelpDialogType(PoiHelpDialogType.RESOURCE.getType())
                .setHelpDialogTitle("购物车展示更多优惠标签").build();
        poiItemMap.put(SHP_CART_SHOW_DISCOUNTS_TYPE, shpCartShowDiscountsType);

        boolean isShowPromotionSwitch = businessConfig.getShpCartShowPromotion() != null
                ? businessConfig.getShpCartShowPromotion().isShpCartShowPromotion() : false;
        PoiItemData shpCartShowPromotion = new PoiItemData.Builder().setPoiLabel(SHP_CART_SHOW_PROMOTION)
                .setPoiName("购物车展示促销标签").setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setItemSwitch(isShowPromotionSwitch).setShowHelpIcon(true)
                .setHelpDialogType(PoiHelpDialogType.RESOURCE.getType())
                .setHelpDialogTitle("购物车展示促销标签").build();
        poiItemMap.put(SHP_CART_SHOW_PROMOTION, shpCartShowPromotion);


        // Off when the buffet auto-weight section is null.
        boolean isWeighting = businessConfig.getBuffetAutoWeight() != null
                ? businessConfig.getBuffetAutoWeight().buffetAutoEnterWeight() : false;
        PoiItemData buffetAutoEnterWeight = new PoiItemData.Builder().setPoiLabel(BUFFET_AUTO_ENTER_WEIGHT)
                .setPoiName("电子秤称重自动录入重量").setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setItemSwitch(isWeighting).setShowHelpIcon(true)
                .setHelpMessage("开启后，称重菜使用电子秤称重后自动录入重量，无需手动确认重量")
                .build();
        poiItemMap.put(BUFFET_AUTO_ENTER_WEIGHT, buffetAutoEnterWeight);


        // Off when the goods-number section is empty; this switch carries no help icon.
        boolean isOpenNotDisplayGoodNum = !EmptyUtils.isEmptyObject(businessConfig.getGoodsNumDisplay())
                && businessConfig.getGoodsNumDisplay().getNotDisplayGoodsNum();
        PoiItemData notDisplayGoodsNum = new PoiItemData.Builder().setPoiLabel(NOT_DISPLAY_GOODS_NUM)
                .setPoiName("加菜页菜品卡片不展示已下单菜品数量")
                .setPoiType(PoiTypeEnum.SWITCH_TYPE).setItemSwitch(isOpenNotDisplayGoodNum)
                .build();
        poiItemMap.put(NOT_DISPLAY_GOODS_NUM, notDisplayGoodsNum);

        // Off when the coupon verify section is empty.
        boolean couponVerify = !EmptyUtils.isEmptyObject(businessConfig.getCouponVerifySetting()) && businessConfig.getCouponVerifySetting().getCouponVerify();
        PoiItemData couponVerifyOpt = new PoiItemData.Builder().setPoiLabel(COUPON_VERIFY)
                .setPoiName("团购券先核销").setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setShowHelpIcon(true).setItemSwitch(couponVerify)
                .setHelpDialogType(PoiHelpDialogType.RESOURCE.getType()).setHelpDialogTitle("团购券先核销")
                .build();
        poiItemMap.put(COUPON_VERIFY, couponVerifyOpt);

        boolean isExpirePromotionDisplay = !EmptyUtils.isEmptyObject(businessConfig.getExpirePromotionDisplayOnPos()) &&
                businessConfig.getExpirePromotionDisplayOnPos().getDisplayOnPos();
        PoiItemData expirePromotionDisplayOnPosOpt = new PoiItemData.Builder().setPoiLabel(EXPIRE_PROMOTION_DISPLAY_ON_POS).setPoiName("POS展示今日已过期的店内促销活动").setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setShowHelpIcon(true).setItemSwitch(isExpirePromotionDisplay)
                .setHelpDialogType(PoiHelpDialogType.RESOURCE.getType())
                .setHelpDialogTitle("POS 展示今日已过期的店内促销活动")
                .build();
        poiItemMap.put(EXPIRE_PROMOTION_DISPLAY_ON_POS, expirePromotionDisplayOnPosOpt);

        List<String> popUpsOptions = OptionFactory.getInstance().getFlyweight(DishPopupModeOption.class).getAllNames();
        // A null section or type yields code 1, which toName then converts to the selected pop-up
        // name.
        int addDishPopUpsInit = businessConfig.getAddDishPopUps() != null && businessConfig.getAddDishPopUps().getAddDishPopUpsType() != null ?
                businessConfig.getAddDishPopUps().getAddDishPopUpsType().getType() : 1;
        // The looked-up name is wrapped in a one-element list as the spinner's selection.
        String value = OptionFactory.getInstance().getFlyweight(DishPopupModeOption.class).toName(addDishPopUpsInit);
        List<String> selectPopUp = new ArrayList<>();
        selectPopUp.add(value);
        PoiItemData poiAddDishPopUps = new PoiItemData.Builder().setPoiLabel(ADD_DISH_POP_UPS).setPoiName("点餐助手加菜后弹窗展示规则")
                .setPoiType(PoiTypeEnum.SINGLE_SPINNER_TYPE)
                .setOptions(popUpsOptions)
                .setSelectOptions(selectPopUp)
                .build();
        poiItemMap.put(ADD_DISH_POP_UPS, poiAddDishPopUps);

        // A null section leaves the switch off.
        CouponPriorityShowConfig config = businessConfig.getCouponPriorityShow();
        boolean isCouponPriorityOpen = config != null ? config.getCouponPriorityShow() : false;
        PoiItemData couponPriorityShow = new PoiItemData.Builder().setPoiLabel(COUPON_PRIORITY_SHOW).setPoiName("可用优惠活动优先展示")
                .setPoiType(PoiTypeEnum.SWITCH_TYPE).setItemSwitch(isCouponPriorityOpen)
                .setShowHelpIcon(true).setHelpMessage("开启后，选择优惠时可用的活动在不可用的活动前面展示")
                .build();
        poiItemMap.put(COUPON_PRIORITY_SHOW, couponPriorityShow);

        // A null section leaves the switch off.
        CouponRefundDishSetting couponRefundDishSetting = businessConfig.getCouponRefundDish();
        boolean isCouponRefundDishOpen = couponRefundDishSetting != null ? couponRefundDishSetting.getCouponRefundDish() : false;
        PoiItemData couponRefundDish = new PoiItemData.Builder().setPoiLabel(COUPON_REFUND_DISH).setPoiName("下单后换优惠菜支持退菜").setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setItemSwitch(isCouponRefundDishOpen).setShowHelpIcon(true).setHelpMessage("开启后，如下单优惠菜品，在换优惠菜弹窗中减少已下单菜品数量，可直接退菜")
                .build();
        poiItemMap.put(COUPON_REFUND_DISH, couponRefundDish);

        // Off when the combo-child section is empty.
        boolean isWaiterSupportComboChild = !EmptyUtils.isEmptyObject(businessConfig.getSupportComboChild()) &&
                businessConfig.getSupportComboChild().supportComboChild();
        PoiItemData poiWaiterSupportComboChild = new PoiItemData.Builder().setPoiLabel(WAITER_SUPPORT_COMBO_CHILD)
                .setPoiName("点餐助手支持操作套餐子菜").setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setShowHelpIcon(true).setItemSwitch(isWaiterSupportComboChild)
                .setHelpDialogType(PoiHelpDialogType.DEFAULT.getType())
                .setHelpMessage("开启后，可在点餐助手购物车选择套餐子菜的做法、加料，设置备注，操作打包、等叫")
                .build();
        poiItemMap.put(WAITER_SUPPORT_COMBO_CHILD, poiWaiterSupportComboChild);

        List<String> cardSizeOptions = OptionFactory.getInstance().getFlyweight(CardSizeOption.class).getAllNames();
        // As with the pop-up rule, a missing section or size falls back to code 1 before the name
        // lookup.
        int mealCardSizeType = businessConfig.getMealCardSize() != null && businessConfig.getMealCardSize().getMealCardSize() != null ?
                businessConfig.getMealCardSize().getMealCardSize().getType() : 1;
        String cardSize = OptionFactory.getInstance().getFlyweight(CardSizeOption.class).toName(mealCardSizeType);
        List<String> cardSizeSelectOptions = new ArrayList<>();
        cardSizeSelectOptions.add(cardSize);
        PoiItemData mealCardSize = new PoiItemData.Builder().setPoiLabel(MEAL_CARD_SIZE)
                .setPoiName("点餐助手套餐子菜卡片大小").setPoiType(PoiTypeEnum.SINGLE_SPINNER_TYPE)
                .setOptions(cardSizeOptions).setSelectOptions(cardSizeSelectOptions)
                .setShowHelpIcon(true).setHelpMessage("小卡片模式下，「点餐时菜品名称可展示多行」在点餐助手的套餐子菜卡片不生效")
                .build();
        poiItemMap.put(MEAL_CARD_SIZE, mealCardSize);

        // Same null guard as the first switches, so a missing config or section leaves it off.
        boolean isShowOrderNotPlaced = false;
        if (businessConfig != null && businessConfig.getOrderNotPlacedTips() != null) {
            isShowOrderNotPlaced = businessConfig.getOrderNotPlacedTips().getOrderNotPlacedTips();
        }

        PoiItemData orderNotPlacedTips = new PoiItemData.Builder().setPoiLabel(ORDER_NOT_PLACED_TIPS).setPoiName("退出点餐页提示未下单")
                .setPoiType(PoiTypeEnum.SWITCH_TYPE).setShowHelpIcon(true)
                .setHelpMessage("开启后，在POS和点餐助手上，若退出点餐页时购物车有菜品还未下单，则会进行弹窗提示")
                .setItemSwitch(isShowOrderNotPlaced)
                .build();
        poiItemMap.put(ORDER_NOT_PLACED_TIPS, orderNotPlacedTips);
    }

    /**
     * Assembles the visible list in a fixed order that does not depend on fillPoiItems' insertion
     * order or on the map's iteration order. Each label is added only if present in poiItemMap, so
     * calling this before fillPoiItems yields only those labels the map already holds, possibly
     * none. Some entries are further gated by the mode and by other settings, and the finished
     * list goes through PoiBusinessUtils.assignItemBgTypes.
     */
    public List<PoiItemData> getPoiItems() {
                List<PoiItemData> itemDataList = new ArrayList<>();

        // The title comes first; like every step below, it is skipped rather than failing when its
        // key is missing.
        if (poiItemMap.containsKey(COMMON_BUSINESS_SETTING_TITLE)) {
                        itemDataList.add(poiItemMap.get(COMMON_BUSINESS_SETTING_TITLE));
        }

        if (poiItemMap.containsKey(SHOW_ORDER_PERSON_AND_TIME)) {
                        itemDataList.add(poiItemMap.get(SHOW_ORDER_PERSON_AND_TIME));
        }

        if (poiItemMap.containsKey(CARD_LIST_HIDE_VIP)) {
                        itemDataList.add(poiItemMap.get(CARD_LIST_HIDE_VIP));
        }

        if (poiItemMap.containsKey(DINER_ORDER_NOT_PRINTED_BY_DEFAULT)) {
                        itemDataList.add(poiItemMap.get(DINER_ORDER_NOT_PRINTED_BY_DEFAULT));
        }

        if (poiItemMap.containsKey(SHOW_PRINT_CUSTOMER_RECEIPTS)) {
                        itemDataList.add(poiItemMap.get(SHOW_PRINT_CUSTOMER_RECEIPTS));
        }

        if (poiItemMap.containsKey(SHOW_PRINT_KITCHEN_RECEIPTS)) {
                        itemDataList.add(poiItemMap.get(SHOW_PRINT_KITCHEN_RECEIPTS));
        }

        if (poiItemMap.containsKey(TEMP_DISH)) {
                        itemDataList.add(poiItemMap.get(TEMP_DISH));
        }

        if (poiItemMap.containsKey(TIME_MENU_AND_OTHER_DISH_SALE)) {
                        itemDataList.add(poiItemMap.get(TIME_MENU_AND_OTHER_DISH_SALE));
        }

        if (poiItemMap.containsKey(GOODS_AT_THE_BOTTOM)) {
                        itemDataList.add(poiItemMap.get(GOODS_AT_THE_BOTTOM));
        }

        if (poiItemMap.containsKey(NOT_STARTED_SELLING_DISHES)) {
                        itemDataList.add(poiItemMap.get(NOT_STARTED_SELLING_DISHES));
        }

        if (poiItemMap.containsKey(NUMBER_MNEMONIC_DISPLAY_AREA)) {
                        itemDataList.add(poiItemMap.get(NUMBER_MNEMONIC_DISPLAY_AREA));
        }

        if (poiItemMap.containsKey(NO_MEMBERDAY_SHOW_MEMBERPRICE)) {
                        itemDataList.add(poiItemMap.get(NO_MEMBERDAY_SHOW_MEMBERPRICE));
        }

        if (poiItemMap.containsKey(SUPPORT_MEMBER_PRICE_SETTING)) {
                        itemDataList.add(poiItemMap.get(SUPPORT_MEMBER_PRICE_SETTING));
        }

        // Simple pattern means fast mode outside DINNER_AND_FAST. For example isFastMode() true
        // with mode DINNER_AND_FAST gives isFd true and isSimplePattern false, so the card-size
        // item stays; isFastMode() true with any other mode hides it. When isFastMode() is false
        // the pattern is never simple.
        boolean isShopTakeOut = businessSource.isFastMode();
        businessSource.getBusinessType();
        // Compares against the enum constant by identity, so a null mode counts as not
        // DINNER_AND_FAST.
        boolean isFd = businessSource.getBusinessModeType() == BusinessModeType.DINNER_AND_FAST;
        boolean isSimplePattern = isShopTakeOut && !isFd;
        // The simple pattern hides only DISH_SIZE_SETTING here and the two ingredient items
        // further down.
        if (!isSimplePattern) {
            if (poiItemMap.containsKey(DISH_SIZE_SETTING)) {
                                itemDataList.add(poiItemMap.get(DISH_SIZE_SETTING));
            }
        }

        if (poiItemMap.containsKey(DISH_CARD_FIELD_CONFIG)) {
                        itemDataList.add(poiItemMap.get(DISH_CARD_FIELD_CONFIG));
        }

        if (poiItemMap.containsKey(DISH_CARD_CAMPAIGN_STYLE)) {
                        itemDataList.add(poiItemMap.get(DISH_CARD_CAMPAIGN_STYLE));
        }

        if (poiItemMap.containsKey(DISH_SOLDOUT_TRAIL)) {
                        itemDataList.add(poiItemMap.get(DISH_SOLDOUT_TRAIL));
        }

        // Listed only while the method switch is on; a missing switch section counts as off.
        if (isUseMethods() && poiItemMap.containsKey(METHOD_DISPLAY_SETTING)) {
                        itemDataList.add(poiItemMap.get(METHOD_DISPLAY_SETTING));
        }

        if (!isSimplePattern) {
            // The pop-up size item needs the side switch, and a missing side section counts as on.
            if (isUseSide() && poiItemMap.containsKey(INGREDIENTS_POP_UPS_DISPLAY)) {
                                itemDataList.add(poiItemMap.get(INGREDIENTS_POP_UPS_DISPLAY));
            }
            // Needs either switch. For example, with no method section and no side section the
            // test is false || true, so the submenu switch is shown outside the simple pattern.
            if ((isUseMethods() || isUseSide()) && poiItemMap.containsKey(SUBMENU_SHOW_INGREDIENTS_SWITCH)) {
                                itemDataList.add(poiItemMap.get(SUBMENU_SHOW_INGREDIENTS_SWITCH));
            }
        }

        if (poiItemMap.containsKey(PARTIAL_PACKAGE_AUTO_SELECT_SWITCH)) {
                        itemDataList.add(poiItemMap.get(PARTIAL_PACKAGE_AUTO_SELECT_SWITCH));
        }
        // EmisConfigUtil.canChangeDishes() is checked first, so the change-after-order item is
        // hidden whenever it returns false, whatever the map holds.
        if (EmisConfigUtil.canChangeDishes() && poiItemMap.containsKey(MEALS_CAN_CHANGED_AFTER_ORDER)) {
                        itemDataList.add(poiItemMap.get(MEALS_CAN_CHANGED_AFTER_ORDER));
        }

        if (poiItemMap.containsKey(SHOW_DISH_FULL_NAME_SWITCH)) {
                        itemDataList.add(poiItemMap.get(SHOW_DISH_FULL_NAME_SWITCH));
        }

        // The merge rule is nested under the combined-display item and follows it directly; with
        // the default-on empty section both appear.
        if (poiItemMap.containsKey(GOODS_COMBINED_DISPLAY)) {
            PoiItemData goodCombinedItem = poiItemMap.get(GOODS_COMBINED_DISPLAY);
                        itemDataList.add(goodCombinedItem);
            if (poiItemMap.containsKey(SHOPPING_CART_MERGE_RULE)) {
                // Reads the switch from the item built by fillPoiItems rather than from
                // businessConfig, so the merge rule follows whatever state that item holds at this
                // moment.
                if (goodCombinedItem.isItemSwitch()) {
                                        itemDataList.add(poiItemMap.get(SHOPPING_CART_MERGE_RULE));
                }
            }
        }

        if (poiItemMap.containsKey(SHP_CART_SHOW_DISCOUNTS_AREA)) {
                        itemDataList.add(poiItemMap.get(SHP_CART_SHOW_DISCOUNTS_AREA));
        }

        if (poiItemMap.containsKey(SHP_CART_SHOW_DISCOUNTS_TYPE)) {
                        itemDataList.add(poiItemMap.get(SHP_CART_SHOW_DISCOUNTS_TYPE));
        }

            if (poiItemMap.containsKey(SHP_CART_SHOW_PROMOTION)) {
                        itemDataList.add(poiItemMap.get(SHP_CART_SHOW_PROMOTION));
            }

        if (poiItemMap.containsKey(BUFFET_AUTO_ENTER_WEIGHT)) {
                        itemDataList.add(poiItemMap.get(BUFFET_AUTO_ENTER_WEIGHT));
        }
        if (poiItemMap.containsKey(NOT_DISPLAY_GOODS_NUM)) {
                        itemDataList.add(poiItemMap.get(NOT_DISPLAY_GOODS_NUM));
        }

        if (poiItemMap.containsKey(COUPON_VERIFY)) {
                        itemDataList.add(poiItemMap.get(COUPON_VERIFY));
        }

        if (poiItemMap.containsKey(EXPIRE_PROMOTION_DISPLAY_ON_POS)) {
                        itemDataList.add(poiItemMap.get(EXPIRE_PROMOTION_DISPLAY_ON_POS));
        }

        if (poiItemMap.containsKey(ADD_DISH_POP_UPS)) {
                        itemDataList.add(poiItemMap.get(ADD_DISH_POP_UPS));
        }

        if (poiItemMap.containsKey(COUPON_PRIORITY_SHOW)) {
                        itemDataList.add(poiItemMap.get(COUPON_PRIORITY_SHOW));
        }

        if (poiItemMap.containsKey(COUPON_REFUND_DISH)) {
                        itemDataList.add(poiItemMap.get(COUPON_REFUND_DISH));
        }

        if (poiItemMap.containsKey(WAITER_SUPPORT_COMBO_CHILD)) {
                        itemDataList.add(poiItemMap.get(WAITER_SUPPORT_COMBO_CHILD));
        }

        if (poiItemMap.containsKey(MEAL_CARD_SIZE)) {
                        itemDataList.add(poiItemMap.get(MEAL_CARD_SIZE));
        }

        if (poiItemMap.containsKey(ORDER_NOT_PLACED_TIPS)) {
                        itemDataList.add(poiItemMap.get(ORDER_NOT_PLACED_TIPS));
        }

        // Runs after every add, so it sees the final order and filtering; entries appended after
        // this call would not be covered.
        PoiBusinessUtils.assignItemBgTypes(itemDataList);
        return itemDataList;
    }

    /**
     * Returns the method switch; when the config or its section is missing it logs an error and
     * returns false, which hides the method display item.
     */
    private boolean isUseMethods() {
        if (businessConfig != null && businessConfig.getMethodSwitch() != null) {
            return businessConfig.getMethodSwitch().getMethodSwitch();
        }
        LogHelper.error(LOG_TAG, "{method = isUseMethods} config 为 null");
        return false;
    }

    /**
     * Same shape as isUseMethods but returns true when the config or section is missing, so the
     * ingredient items stay listed in that case; the error is still logged.
     */
    private boolean isUseSide() {
        if (businessConfig != null && businessConfig.getUseSide() != null) {
            return businessConfig.getUseSide().useSide();
        }
        LogHelper.error(LOG_TAG, "{method = isUseSide} config 为 null");
        return true;
    }
}
