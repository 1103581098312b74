/*
 * Builds the display text for shopping-cart goods remarks and for discount and price change
 * prompts, and reads the comment settings. The main path is buildGoodsRemarkByFlags. It picks
 * remark sections by bit flags. The cook-method, side-goods and box helpers first resolve the
 * goods to show through getMainGoods. The non-empty sections are then joined with newlines and
 * trimmed by trimChar. Lists of DiscountDisabledDetail become three message styles, filtered by
 * isDetailPresent or isDetailDisplayable. Settings are read fresh on each call through
 * DealDataService or the IConfigService from ServiceLocator, and no mutable state is kept apart
 * from constants.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.business.shoppingcart.sdk.helper.ShoppingCartHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.config.sdk.goods.GoodsChangePriceType;
import com.sankuai.ng.config.sdk.role.RoleConfig;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.shoppingcart.sdk.TransferGoodsException;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.ChangeGoods;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 备注帮助类
 *
 */
public final class CommentHelper {

    /**
     * Tag passed to LogHelper by isCommentRequired.
     */
    public static final String LOG_TAG = "CommentHelper";

    /**
     * splitComments rewrites every ASCII comma into this full-width comma before splitting, so
     * both kinds act as one separator.
     */
    public static final String FULLWIDTH_COMMA = "，";
    public static final String COMMA = ",";

    /**
     * 套餐内标准菜
     * 非宴会情况下，才显示套餐内标准菜备注
     */
    public static final byte FLAG_MEAL_STANDARD = 0x1;
    /**
     * 做法
     */
    public static final int FLAG_COOK_METHOD = 0x1 << 1;
    /**
     * 加料或退加料
     */
    public static final int FLAG_SIDE_GOODS = 0x1 << 2;
    /**
     * 餐盒
     */
    public static final int FLAG_BOXES = 0x1 << 3;
    /**
     * 菜品备注信息
     */
    public static final int FLAG_COMMENT = 0x1 << 4;

    /**
     * 默认标记，不含套餐内标准菜
     */
    public static final int FLAG_ALL = FLAG_COOK_METHOD | FLAG_COMMENT | FLAG_SIDE_GOODS | FLAG_BOXES;

    /**
     * Character cap for buildPriceChangeMessage; longer text is cut to this many characters and
     * gets "..." appended.
     */
    private static final int MAX_CHANGE_MESSAGE_LENGTH = 150; // 菜品改价逻辑
    /**
     * Operation-comment type code passed to hasDiyCommentType by isDiyCommentEnabled.
     */
    private static final int DIY_COMMENT_TYPE = 1104;

    /**
     * Operation-comment type code passed to hasSingleChoiceCommentType by
     * isSingleChoiceCommentEnabled.
     */
    private static final int SINGLE_CHOICE_COMMENT_TYPE = 1109;

    /**
     * Value that newDiyStatus or singleChoiceSwitch must equal for an operation comment to count
     * as switched on.
     */
    private static final int STATUS_ENABLED = 1;

    /**
     * Formats weights with at most three decimals and no trailing zeros, e.g. 1.5 gives "1.5" and
     * 2.0 gives "2"; used only for percent-increase cook methods on weighed goods.
     */
    private static final DecimalFormat WEIGHT_FORMAT = new DecimalFormat("#.###");

    /**
     * Holds only static helpers, so no instances are allowed.
     */
    private CommentHelper() {
    }

    /**
     * 按照中文逗号和英文逗号拆分备注
     *
     * @param comment
     * @return
     */
    public static List<String> splitComments(String comment) {
        // Example: "少辣,不要葱，加蛋" splits into three items. String.split drops trailing empty items,
        // so "a," gives just ["a"], but a leading comma keeps an empty first item. The result from
        // Arrays.asList is fixed-size, so callers cannot add or remove items.
        return !StringUtils.isEmpty(comment) ? Arrays.asList(comment.replace(COMMA, FULLWIDTH_COMMA)
                .split(FULLWIDTH_COMMA)) : Collections.emptyList();
    }

    /**
     * 将备注连接起来，以指定分隔符分割
     *
     * @param comments  备注列表
     * @param separator 分隔符
     * @return
     */
    public static String joinWithSeparator(List<String> comments, String separator) {
        // Empty or missing input gives "" rather than null, so callers can concatenate the result
        // directly.
        if (CollectionUtils.isEmpty(comments)) {
            return "";
        }

        StringBuilder temp = new StringBuilder();
        for (String comment : comments) {
            // Entries that StringUtils.isEmpty rejects are skipped, so they add no separator. Kept
            // entries are trimmed before appending.
            if (!StringUtils.isEmpty(comment)) {
                temp.append(comment.trim()).append(separator);
            }
        }
        String remarkList = temp.toString();
        if (!StringUtils.isEmpty(remarkList) && remarkList.length() > 0) {
            // Removes only the single separator appended after the last entry. Example: ["a", " b
            // "] with "\n" builds "a\nb\n" and returns "a\nb". An empty separator removes nothing.
            remarkList = remarkList.substring(0, remarkList.length() - (StringUtils.isEmpty(separator) ? 0 : separator.length()));
        }

        return remarkList;
    }

    /**
     * 根据标记构建单品备注
     *
     * @param goods
     * @return
     */
    public static CharSequence buildGoodsRemark(IGoods goods) {
        // Uses FLAG_ALL, so the in-meal standard-dish line is never included on this path, and the
        // non-v2 formatting is used.
        return buildGoodsRemarkByFlags(goods, FLAG_ALL, false);
    }

    /**
     * 根据标记构建单品备注
     *
     * @param goods
     * @param flags
     * @return
     */
    public static CharSequence buildGoodsRemarkByFlags(IGoods goods, int flags, boolean isV2Cart) {
        // A null goods gives "" instead of throwing.
        if (goods == null) {
            return "";
        }

        // Each section helper runs only when its bit is set in flags. Example: FLAG_ALL is
        // 2|16|4|8 = 30, so bit 0x1 is clear and mealStandardText is never called.
        String mealStandard = (flags & FLAG_MEAL_STANDARD) == 0 ? "" : mealStandardText(goods);
        String cookMethod = (flags & FLAG_COOK_METHOD) == 0 ? "" : cookMethodText(goods, isV2Cart);
        String sideGoods = (flags & FLAG_SIDE_GOODS) == 0 ? "" : sideGoodsText(goods, isV2Cart);
        String box = (flags & FLAG_BOXES) == 0 ? "" : boxText(goods, isV2Cart);
        String comment = (flags & FLAG_COMMENT) == 0 ? "" : commentText(goods);

        if (StringUtils.isEmpty(mealStandard + cookMethod + comment + sideGoods + box)) {
            return "";
        } else {
            // Fixed display order: meal standard, cook method, side goods, boxes, comment. This
            // differs from the order in the emptiness check above, which only tests whether any
            // section has text.
            List<String> remarks = Arrays.asList(mealStandard, cookMethod, sideGoods, box, comment);
            // joinWithSeparator skips empty sections. trimChar then strips any newlines left at
            // either end, e.g. those from a side-goods section that begins with a cancelled-items
            // line.
            return trimChar(joinWithSeparator(remarks, "\n"), '\n');
        }
    }

    /**
     * 套餐内菜品
     * 非宴会情况下，才显示套餐内标准菜品
     *
     * @param goods
     * @return
     */
    public static String mealStandardText(IGoods goods) {
        // Both conditions must hold. A banquet dish or a dish that is not a meal-standard dish
        // gets no line.
        if (goods.isNotBanquet() && goods.isMealStandard()) {
            return "非宴会套餐内菜品";
        } else {
            return "";
        }
    }

    /**
     * 餐盒
     *
     * @param goods
     * @return
     */
    public static String boxText(IGoods goods, boolean isV2Cart) {
        // For a UnionGoods inner combo dish, boxes are read from its deputy rather than from the
        // union wrapper.
        IGoods mainGoods = getMainGoods(goods);

        if (EmptyUtils.isEmptyObject(mainGoods.getBoxes())) {
            return "";
        }
        StringBuilder text = new StringBuilder();

        List<IGoods> cancelBoxes = new ArrayList<>();
        List<IGoods> effectBoxes = new ArrayList<>();

        for (IGoods goods1 : mainGoods.getBoxes()) {
            // Both CANCEL and ORDERCANCEL count as returned boxes. Every other status is listed as
            // an active box.
            if (goods1.getStatus() == GoodsStatusEnum.CANCEL || goods1.getStatus() == GoodsStatusEnum.ORDERCANCEL) {
                cancelBoxes.add(goods1);
            } else {
                effectBoxes.add(goods1);
            }
        }
        int goodsCount = 1;
        // Only a top-level combo multiplies box quantity and price by its own count. An inner dish
        // or a single dish uses 1, e.g. a combo with count 3 shows its box price times 3.
        if (mainGoods.isCombo() && !mainGoods.isInnerDish()) {
            goodsCount = mainGoods.getCount();
        }
        if (!EmptyUtils.isEmptyObject(cancelBoxes)) {
            String boxTextStr = boxItemsText(cancelBoxes, goodsCount, isV2Cart);
            if (!EmptyUtils.isEmptyObject(boxTextStr)) {
                // Returned boxes come first, and the two parts are appended back to back. An empty
                // item text suppresses its label.
                text.append("已退餐盒：").append(boxTextStr);
            }
        }
        if (!EmptyUtils.isEmptyObject(effectBoxes)) {
            String boxTextStr = boxItemsText(effectBoxes, goodsCount, isV2Cart);
            if (!EmptyUtils.isEmptyObject(boxTextStr)) {
                text.append("餐盒：").append(boxTextStr);
            }
        }

        return text.toString();
    }

    /**
     * 获取餐盒文案
     *
     * @param isV2Cart 点餐购物车2.0模式
     */
    private static String boxItemsText(List<IGoods> boxes, int goodsCount, boolean isV2Cart) {
        // Null or empty lists give "", and null entries inside the list are skipped.
        if (EmptyUtils.isEmptyObject(boxes)) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (IGoods box : boxes) {
            if (box == null) {
                continue;
            }
            // The shown price is GoodsHelper.getPrice(box, true) times goodsCount. It is only
            // appended when the box's own total price is positive, so free boxes show name and
            // quantity only.
            String boxPrice = MoneyUtils.formatYuanWithSign(GoodsHelper.getPrice(box, true) * goodsCount, isV2Cart);
            text.append(box.getName()).append(ShoppingCartHelper.formatGoodsQuantityTimes(box, isV2Cart, goodsCount));
            if (box.getTotalPrice() > 0) {
                text.append(" ").append(boxPrice);
            }
            text.append("，");
        }
        if (text.length() > 0) {
            // Each box appends one full-width comma. Deleting a single trailing character removes
            // exactly that comma.
            text.deleteCharAt(text.length() - 1);
        }
        return text.toString();
    }

    /**
     * 去掉首尾的指定字符
     *
     * @param str
     * @param split
     * @return
     */
    public static CharSequence trimChar(CharSequence str, char split) {
        // Each pass removes at most one matching character from each end. Example: "\n\na\n"
        // becomes "\na", then "a", and the next pass sees no match and stops. A string made only
        // of split characters ends as empty.
        while (str.length() != 0) {
            char left = str.charAt(0);
            if (left == split) {
                str = str.subSequence(1, str.length());
            }
            // Removing the left character may empty the string, so the right end is checked only
            // after this guard.
            if (str.length() == 0) {
                break;
            }
            char right = str.charAt(str.length() - 1);
            if (right == split) {
                str = str.subSequence(0, str.length() - 1);
            }

            // left and right hold the characters seen before their own removal. The loop only
            // stops after a pass in which neither end matched.
            if (left != split && right != split) {
                break;
            }
        }
        return str;
    }

    /**
     * 做法信息
     * 加收费用时展示乘数，未收费不展示
     *
     * @param goods
     * @return
     */
    public static String cookMethodText(IGoods goods, boolean isV2Cart) {
        // Cook methods of an inner combo dish in a UnionGoods are read from its deputy.
        IGoods mainGoods = getMainGoods(goods);

        StringBuilder cookText = new StringBuilder("");
        if (!CollectionUtils.isEmpty(mainGoods.getCookMethods())) {
            for (int idx = 0, size = mainGoods.getCookMethods().size(); idx < size; idx++) {
                IGoodsAttrValue cookMethod = mainGoods.getCookMethods().get(idx);
                cookText.append(cookMethod.getValue());
                int changeType = cookMethod.getChangeType();
                // The charge suffix is skipped when the method has no price change, or when the
                // goods is a combo whose price already includes method charges. Otherwise the
                // quantity and the method's total price are shown.
                if (!(GoodsChangePriceType.getType(changeType) == GoodsChangePriceType.NONE || (mainGoods.isCombo() && mainGoods.isComboIncludeMethodChangePrice()))) {
                    String changePriceText = MoneyUtils.formatYuanWithSign(cookMethod.getTotalPrice(), isV2Cart);//收费
                    // The v2 cart uses "-" before the quantity and the older cart uses "x", e.g.
                    // "加辣x2" followed by a space and the price.
                    if (isV2Cart) {
                        cookText.append("-");
                    } else {
                        cookText.append("x");
                    }
                    // Percent-increase methods on weighed goods show the weight formatted by
                    // WEIGHT_FORMAT instead of the item count.
                    if (GoodsChangePriceType.getType(changeType) == GoodsChangePriceType.PERCENT_INCREASE && mainGoods.isWeight()) {
                        cookText.append(WEIGHT_FORMAT.format(mainGoods.getWeight()));
                    } else {
                        cookText.append(mainGoods.getCount());
                    }
                    cookText.append(" ").append(changePriceText);
                }
                cookText.append("，");
            }
            if (cookText.length() > 0) {
                // Cuts from the last full-width comma to the end, removing the trailing separator,
                // and then prefixes the section label.
                cookText.delete(cookText.lastIndexOf("，"), cookText.length()).insert(0, "做法：");
            }
        }
        return cookText.toString();
    }

    public static IGoods getMainGoods(IGoods goods) {
        // Only a UnionGoods that is both a combo and an inner dish is replaced, by its deputy.
        // Every other goods is returned as is.
        if (goods instanceof UnionGoods && goods.isCombo() && goods.isInnerDish()) {
            return ((UnionGoods) goods).getDeputy();
        }
        return goods;
    }

    /**
     * 备注信息
     *
     * @param goods
     * @return
     */
    public static String commentText(IGoods goods) {
        // Goods with an empty comment produce no line, so buildGoodsRemarkByFlags drops the
        // section.
        if (!StringUtils.isEmpty(goods.getComment())) {
            return "备注：" + goods.getComment();
        }
        return "";
    }

    /**
     * 加料信息
     *
     * @param goods
     * @return
     */
    public static String sideGoodsText(IGoods goods, boolean isV2Cart) {
        String result = "";

        IGoods mainGoods = getMainGoods(goods);
        if (!CollectionUtils.isEmpty(mainGoods.getSideGoodsList())) {
            List<IGoods> skus = new ArrayList<>();
            List<IGoods> cancelSku = new ArrayList<>();
            for (IGoods sideGoods : mainGoods.getSideGoodsList()) {
                // Only CANCEL marks a side item as returned here. ORDERCANCEL side items stay in
                // the active list, unlike boxes.
                if (sideGoods.getStatus() == GoodsStatusEnum.CANCEL) {
                    cancelSku.add(sideGoods);
                } else {
                    skus.add(sideGoods);
                }
            }

            // 正常文案
            if (skus.size() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("加料：");
                for (IGoods goods1 : skus) {
                    // Active side items are listed one by one with their own quantity, with no
                    // merging by SKU.
                    String price = MoneyUtils.formatYuanWithSign(GoodsHelper.getPrice(goods1, true), isV2Cart);
                    sb.append(goods1.getName()).append(ShoppingCartHelper.formatGoodsQuantityWithSign(goods1, isV2Cart));
                    // The price is hidden when the main goods is a combo whose price includes
                    // side-goods charges.
                    if (!mainGoods.isCombo() || !mainGoods.isComboIncludeSideGoodsPrice()) {
                        sb.append(" ").append(price);
                    }
                    sb.append("，");
                }
                // Removes the last full-width comma appended in the loop.
                sb.delete(sb.lastIndexOf("，"), sb.length());
                result = result + sb.toString();
            }

            // 退加料文案
            if (cancelSku.size() > 0) {
                StringBuilder sb = new StringBuilder();
                if (result.length() > 0) {
                    // Puts the returned-items line on its own line when an active line precedes
                    // it.
                    sb.append("\n");
                }
                sb.append("已退加料：");
                // Returned side items are merged per SKU in first-seen order. Name comes from the
                // first item, with summed count and summed price. Example: two returns of one SKU
                // with counts 1 and 2 show "name x 3" and the two prices added.
                Map<Long, List<IGoods>> cancelSkuMap = groupBySkuId(cancelSku);

                for (Map.Entry<Long, List<IGoods>> entry : cancelSkuMap.entrySet()) {
                    List<IGoods> goodsList = entry.getValue();
                    IGoods goods1 = goodsList.get(0);
                    String name = goods1.getName();
                    int count = sumGoodsCount(goodsList);
                    // This line uses formatYuanWithSymbol and ignores isV2Cart, unlike the
                    // active-items line.
                    String price = MoneyUtils.formatYuanWithSymbol(sumGoodsPrice(goodsList, true));
                    sb.append(name).append(" x ").append(count);
                    if (!mainGoods.isCombo() || !mainGoods.isComboIncludeSideGoodsPrice()) {
                        sb.append(" ").append(price);
                    }
                    sb.append("，");
                }
                sb.delete(sb.lastIndexOf("，"), sb.length());
                result = result + sb.toString();
            }
        }
        return result;
    }

    /**
     * Adds GoodsHelper.getPrice(goods, isReturn) over the list into a long. An empty list gives 0.
     */
    public static long sumGoodsPrice(List<IGoods> goodsList, boolean isReturn) {
        long price = 0;
        if (CollectionUtils.isEmpty(goodsList)) {
            return price;
        }
        for (IGoods goods : goodsList) {
            price += GoodsHelper.getPrice(goods, isReturn);
        }
        return price;
    }

    /**
     * Adds each getCount into an int. An empty list gives 0.
     */
    public static int sumGoodsCount(List<IGoods> goodsList) {
        int count = 0;
        if (CollectionUtils.isEmpty(goodsList)) {
            return count;
        }
        for (IGoods goods : goodsList) {
            count += goods.getCount();
        }
        return count;
    }

    /**
     * 按skuId分组
     *
     * @param goodsList
     * @return
     */
    public static Map<Long, List<IGoods>> groupBySkuId(List<IGoods> goodsList) {
        // LinkedHashMap keeps groups in the order each SKU id is first seen. Example: SKU ids [5,
        // 7, 5] give {5: [first, third], 7: [second]}.
        Map<Long, List<IGoods>> skuMap = new LinkedHashMap<>();
        for (IGoods goods : goodsList) {
            List<IGoods> goodsList1 = skuMap.get(goods.getSkuId());
            if (goodsList1 == null) {
                goodsList1 = new ArrayList<>();
                skuMap.put(goods.getSkuId(), goodsList1);
            }
            goodsList1.add(goods);
        }
        return skuMap;
    }

    /**
     * 查询备注配置
     *
     * @param commentsType
     * @return
     */
    public static DiyOptionConfig getCommentConfig(OperationCommentsType commentsType) {
        // Reads the default business config on every call. Null is returned when there is no
        // config, the option map is empty, or it has no entry for this type.
        BusinessConfig2 businessConfig = DealDataService.getBusinessConfigService().getDefaultConfig();
        if (businessConfig != null) {
            Map<Integer, DiyOptionConfig> configs = businessConfig.getDiyOptions();
            if (!CollectionUtils.isEmpty(configs)) {
                return configs.get(commentsType.getType());
            }
        }
        return null;
    }

    public static List<String> getCommentList(OperationCommentsType commentsType) {
        DiyOptionConfig config = getCommentConfig(commentsType);
        // Missing config and null options both become an empty list.
        List<String> data = config != null ? config.getOptions() : null;
        return data == null ? Collections.emptyList() : data;
    }

    /**
     * 是否需要备注(默认返回为必填)
     *
     * @return 是否需要备注
     */
    public static boolean isCommentRequired(OperationCommentsType commentsType) {
        // When no config exists the method logs an error and answers true, so a missing setting
        // makes the comment mandatory.
        DiyOptionConfig config = getCommentConfig(commentsType);
        if (config != null) {
            boolean result = config.getRequired();
            LogHelper.info(LOG_TAG, "【常用备注是否必填】当前备注" + commentsType + result);
            return result;
        } else {
            LogHelper.error(LOG_TAG, "【常用备注是否必填】当前备注" + commentsType + " == null");
        }
        return true;
    }

    /**
     * 是否启用自定义备注
     *
     * @return 是否启用自定义备注
     */
    public static boolean isDiyCommentEnabled() {
        return hasDiyCommentType(DIY_COMMENT_TYPE);
    }

    public static boolean isSingleChoiceCommentEnabled() {
        return hasSingleChoiceCommentType(SINGLE_CHOICE_COMMENT_TYPE);
    }

    /**
     * 是否存在对应类型且启用自定义的运营备注
     *
     * @param type 运营备注类型
     * @return 是否启用
     */
    public static boolean hasDiyCommentType(int type) {
        // The settings are fetched through ServiceLocator on every call.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        ConfigsTO configsTO = configService.getBaseConfig().getConfigs();
        // Missing configs, missing POS business settings or a null operation comment list all mean
        // the feature is off.
        if (configsTO == null || configsTO.getPosBusinessSettingConfig() == null ||
                configsTO.getPosBusinessSettingConfig().operationComments == null) {
            return false;
        }
        return com.annimon.stream.Stream.ofNullable(configsTO.getPosBusinessSettingConfig().operationComments)
                .anyMatch(OperationCommentFilter.create(type));
    }

    /**
     * True only when the comment has the given type and its newDiyStatus equals STATUS_ENABLED.
     */
    static boolean isCommentFiltered(int type, OperationCommentTO comment) {
        return comment.type == type && comment.newDiyStatus == STATUS_ENABLED;
    }

    public static boolean hasSingleChoiceCommentType(int type) {
        // Same lookup as hasDiyCommentType, but each entry is tested with OperationCommentMatcher.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        ConfigsTO configsTO = configService.getBaseConfig().getConfigs();
        if (configsTO == null || configsTO.getPosBusinessSettingConfig() == null ||
                configsTO.getPosBusinessSettingConfig().operationComments == null) {
            return false;
        }
        return com.annimon.stream.Stream.ofNullable(configsTO.getPosBusinessSettingConfig().operationComments)
                .anyMatch(OperationCommentMatcher.create(type));
    }

    /**
     * True only when the comment has the given type and its singleChoiceSwitch equals
     * STATUS_ENABLED.
     */
    static boolean isCommentMatched(int type, OperationCommentTO comment) {
        return comment.type == type && comment.singleChoiceSwitch == STATUS_ENABLED;
    }

    /**
     * 构建优惠变更提示
     */
    public static String buildDiscountChangeMessage(List<DiscountDisabledDetail> disableDetails) {
        if (CollectionUtils.isEmpty(disableDetails)) {
            return "";
        }

        StringBuilder changeMessage = new StringBuilder();
        for (DiscountDisabledDetail disableDetail : disableDetails) {
            // Null details are skipped, so a list of only nulls gives "".
            if (!isDetailPresent(disableDetail)) {
                continue;
            }

            if (disableDetail.isPartlyDisable()) {
            }
            // Example: title A with restored goods [x, y] builds "【A】已变更，【x】、【y】已恢复原价，" and the
            // final comma is cut below.
            changeMessage.append(String.format("【%s】已变更，", disableDetail.getTitle()));
            if (!CollectionUtils.isEmpty(disableDetail.getGoodsRecovers())) {
                for (int index = 0; index < disableDetail.getGoodsRecovers().size(); index++) {
                    changeMessage.append(String.format("【%s】", disableDetail.getGoodsRecovers().get(index)));//【蛋炒饭】
                    if (index != disableDetail.getGoodsRecovers().size() - 1) {
                        changeMessage.append("、");
                    }
                }
                changeMessage.append("已恢复原价，");
            }

            if (!CollectionUtils.isEmpty(disableDetail.getGoodsDeletes())) {
                for (int index = 0; index < disableDetail.getGoodsDeletes().size(); index++) {
                    changeMessage.append(String.format("【%s】", disableDetail.getGoodsDeletes().get(index)));
                    if (index != disableDetail.getGoodsDeletes().size() - 1) {
                        changeMessage.append("、");
                    }
                }
                changeMessage.append("已从购物车移除，");
            }
        }
        String message = "";
        if (changeMessage.length() > 0) {
            // Every segment ends in a one-character full-width comma, so dropping the last
            // character removes the final separator.
            message = changeMessage.substring(0, changeMessage.length() - 1);
        }

        return message;
    }

    /**
     * 构建优惠变更明细
     */
    public static String buildDiscountDetailText(List<DiscountDisabledDetail> disableDetails) {
        if (CollectionUtils.isEmpty(disableDetails)) {
            return "";
        }
        StringBuilder changeMessage = new StringBuilder();
        for (DiscountDisabledDetail disableDetail : disableDetails) {
            // Each detail starts with a newline, so the result keeps a leading newline. Unlike
            // buildDiscountChangeMessage, null details are not skipped here.
            changeMessage.append("\n");
            disableDetail.isPartlyDisable();
            // Restored and removed goods are listed only for displayable details. Otherwise just
            // the title is shown.
            boolean isShowRecoverInfo = isDetailDisplayable(disableDetail);
            changeMessage.append(String.format("%s", disableDetail.getTitle()));
            if (!CollectionUtils.isEmpty(disableDetail.getGoodsRecovers())
                    && isShowRecoverInfo) {
                changeMessage.append("\n");
                for (int index = 0; index < disableDetail.getGoodsRecovers().size(); index++) {
                    changeMessage.append(String.format("%s", disableDetail.getGoodsRecovers().get(index)));
                    if (index != disableDetail.getGoodsRecovers().size() - 1) {
                        changeMessage.append("、");
                    }
                }
                changeMessage.append("已恢复原价\n");
            }
            if (!CollectionUtils.isEmpty(disableDetail.getGoodsDeletes())
                    && isShowRecoverInfo) {
                changeMessage.append("\n");
                for (int index = 0; index < disableDetail.getGoodsDeletes().size(); index++) {
                    changeMessage.append(String.format("%s", disableDetail.getGoodsDeletes().get(index)));
                    if (index != disableDetail.getGoodsDeletes().size() - 1) {
                        changeMessage.append("、");
                    }
                }
                changeMessage.append("已从购物车移除\n");
            }
            changeMessage.append("\n");
        }
        String message = "";
        if (changeMessage.length() > 0) {
            // Strips the per-detail closing newline and then one more. Example: title T with
            // restored [x] builds "\nT\nx已恢复原价\n\n" and returns "\nT\nx已恢复原价".
            message = changeMessage.substring(0, changeMessage.length() - 1);
        }
        if (message.endsWith("\n")) {
            message = message.substring(0, message.length() - 1);
        }
        return message;
    }

    public static String buildDiscountFailureText(List<DiscountDisabledDetail> disableDetails) {
        if (CollectionUtils.isEmpty(disableDetails)) {
            return "";
        }
        boolean isDetailContainGoods = false;
        StringBuilder changeMessage = new StringBuilder();
        for (DiscountDisabledDetail disableDetail : disableDetails) {
            // The title gets the "部分失效" suffix when the detail is partly disabled, and "失效"
            // otherwise.
            isDetailContainGoods = disableDetail.isPartlyDisable();
            boolean isShowRecoverInfo = isDetailDisplayable(disableDetail);
            changeMessage.append(String.format(isDetailContainGoods ? "%s部分失效" : "%s失效",
                    disableDetail.getTitle()));
            if (!CollectionUtils.isEmpty(disableDetail.getGoodsRecovers())
                    && isShowRecoverInfo) {
                changeMessage.append("\n");
                for (int index = 0; index < disableDetail.getGoodsRecovers().size(); index++) {
                    changeMessage.append(String.format("%s", disableDetail.getGoodsRecovers().get(index)));
                    if (index != disableDetail.getGoodsRecovers().size() - 1) {
                        changeMessage.append("、");
                    }
                }
                changeMessage.append("将恢复原价");
            }

            if (!CollectionUtils.isEmpty(disableDetail.getGoodsDeletes())
                    && isShowRecoverInfo) {
                changeMessage.append("\n");
                for (int index = 0; index < disableDetail.getGoodsDeletes().size(); index++) {
                    changeMessage.append(String.format("%s", disableDetail.getGoodsDeletes().get(index)));
                    if (index != disableDetail.getGoodsDeletes().size() - 1) {
                        changeMessage.append("、");
                    }
                }
                changeMessage.append("将从购物车移除");
            }
            // Two newlines per detail leave a blank line between details. Example: [A partly,
            // restored x] and [B] give "A部分失效\nx将恢复原价\n\nB失效" after trimming.
            changeMessage.append("\n");
            changeMessage.append("\n");
        }
        String message = "";
        if (changeMessage.length() > 0) {
            // Removes both trailing newlines of the last detail: the first here, the second by the
            // endsWith check.
            message = changeMessage.substring(0, changeMessage.length() - 1);
        }
        if (message.endsWith("\n")) {
            message = message.substring(0, message.length() - 1);
        }
        return message;
    }

    public static boolean isDetailDisplayable(DiscountDisabledDetail disableDetail) {
        if (disableDetail == null) {
            return false;
        }
        // VIP member-price details are never displayable. Every other mode is decided by
        // OrderDiscountUtils.isSupportedDiscountType.
        boolean isMemberPrice = disableDetail.getMode() == DiscountMode.VIP
                && disableDetail.getSubDiscountMode() == MemberDiscountType.MEMBER_PRICE.getValue();
        return !isMemberPrice && OrderDiscountUtils.isSupportedDiscountType(disableDetail.getMode(), disableDetail.getSubDiscountMode());
    }

    public static boolean hasVisibleDiscountDetail(List<DiscountDisabledDetail> disableDetails) {
        if (CollectionUtils.isEmpty(disableDetails)) {
            return false;
        }
        for (DiscountDisabledDetail disableDetail : disableDetails) {
            // Any non-null detail counts as visible. The displayable rule is not applied here.
            if (isDetailPresent(disableDetail)) {
                return true;
            }
        }
        return false;
    }

    public static String formatDecimal(double number) {
        // At most one decimal place, e.g. 3.14 gives "3.1" and 2.0 gives "2". DecimalFormat rounds
        // half-even by default.
        DecimalFormat format = new DecimalFormat("##.#");
        return format.format(number);
    }

    /**
     * 商品售卖价变更提示，超长时截断
     */
    public static String buildPriceChangeMessage(TransferGoodsException e) {
        // Reads the changed goods from the exception. An empty list gives "".
        if (CollectionUtils.isEmpty(e.getChangeGoodsList())) {
            return "";
        }
        StringBuilder changeMessage = new StringBuilder();
        for (ChangeGoods changeGoods : e.getChangeGoodsList()) {
            changeMessage.append(changeGoods.getGoodsName());
            changeMessage.append("售卖价将从");
            changeMessage.append(MoneyUtils.formatYuanBoxed(changeGoods.getPrice()));
            changeMessage.append("调整到");
            changeMessage.append(MoneyUtils.formatYuanBoxed(changeGoods.getNewPrice()));
            changeMessage.append("\n");
        }
        String message;
        // Over 150 characters the text is cut at exactly 150 and "..." appended. The cut can fall
        // mid-line or keep a newline. Shorter text only loses its final newline.
        if (changeMessage.length() > MAX_CHANGE_MESSAGE_LENGTH) {
            message = changeMessage.substring(0, MAX_CHANGE_MESSAGE_LENGTH) + "...";
        } else {
            message = changeMessage.length() == 0 ? "" : changeMessage.substring(0, changeMessage.length() - 1);
        }
        return message;
    }

    private static boolean isDetailPresent(DiscountDisabledDetail disableDetail) {
        boolean result = disableDetail != null;
        return result;
    }

    public static Map<Long, String> getRoleIdNameMap() {
        // Any configured role list is turned into a role id to role name map.
        RoleConfig roleConfig = DealDataService.getConfigService().getRoleConfig().getRoleConfig();
        if (roleConfig == null || CollectionUtils.isEmpty(roleConfig.getRecords())) {
            return Collections.emptyMap();
        } else {
            Map<Long, String> roleIdNameMap = com.annimon.stream.Stream.of(roleConfig.getRecords())
                    .collect(com.annimon.stream.Collectors.toMap(role -> role.getRoleId(), role -> role.getRoleName()));
            // Id 0 is mapped to the customer label after collecting, replacing any role that has
            // id 0.
            roleIdNameMap.put(0L, "顾客");
            return roleIdNameMap;
        }
    }

    public static String buildOrderInfo(long createdTime, String createUser, long createUserId) {
        if (StringUtils.isEmpty(createUser)) {
            // Falls back to the numeric user id when the user name is empty.
            createUser = String.valueOf(createUserId);
        }

        return String.format("下单时间：%s 下单人：%s", formatOrderTime(createdTime), createUser);
    }

    public static String formatOrderTime(long orderTime) {
        String formatStr;
        // Orders from today show only the time. Other days also show the full date, in the default
        // locale and time zone.
        if (isSameDay(orderTime)) {
            formatStr = "HH:mm:ss";
        } else {
            formatStr = "yyyy/MM/dd HH:mm:ss";
        }
        Date date = new Date(orderTime);
        SimpleDateFormat format = new SimpleDateFormat(formatStr, Locale.getDefault());
        return format.format(date);
    }

    public static String formatOrderTimeText(long orderTime) {
        return String.format("%s", formatOrderTime(orderTime));
    }

    public static boolean isSameDay(long orderTime) {
        // Both calendars use the default time zone. orderCalendar stays at the current time and
        // calendar is moved to the order time.
        Calendar calendar = Calendar.getInstance();
        Calendar orderCalendar = Calendar.getInstance();
        calendar.setTimeInMillis(orderTime);

        // Same year and same day of year means same calendar day, e.g. 23:59 yesterday and 00:01
        // today differ.
        return calendar.get(Calendar.YEAR) == orderCalendar.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == orderCalendar.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean hasCampaignDiscountDetail(List<DiscountDisabledDetail> disableDetails) {
        if (CollectionUtils.isEmpty(disableDetails)) {
            return false;
        }

        for (DiscountDisabledDetail disableDetail : disableDetails) {
            // Only campaign and VIP details are checked; other modes are skipped.
            if (disableDetail.getMode() != DiscountMode.CAMPAIGN && disableDetail.getMode() != DiscountMode.VIP) {
                continue;
            }
            CampaignType campaignType = CampaignType.valueOf(disableDetail.getSubDiscountMode());
            // Only these four gift or add-on campaign types count, and only when their
            // restored-goods uid list is non-empty.
            if (campaignType == CampaignType.GOODS_BUY_FREE ||
                    campaignType == CampaignType.GOODS_FULL_ADDITION ||
                    campaignType == CampaignType.ORDER_FULL_FREE ||
                    campaignType == CampaignType.ORDER_FULL_ADDITION) {
                if (!CollectionUtils.isEmpty(disableDetail.getGoodsRecoversUid())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String describeReturnDishType(ReturnDishContinueSellCanSaleType sellType) {
        // Manual selection appends the automatic stock-return note. Every other type, null
        // included, gets the plain text.
        if (sellType == ReturnDishContinueSellCanSaleType.MANUAL_SELECTION) {
            return "将赠菜/加价购菜品同时退掉(自动归还库存)";
        }
        return "将赠菜/加价购菜品同时退掉";
    }


}
