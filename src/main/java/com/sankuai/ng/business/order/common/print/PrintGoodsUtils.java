/*
 * Converts takeaway order items into printable goods lines. The three-argument convertToPrintGoods
 * does the main work: it skips side items, builds each line through buildPrintGoods, and can
 * rename a line with buildGoodsName. The overloads that take sourceId ignore the platform and
 * forward with renaming turned on. The one-argument version converts every item with no skipping
 * or renaming, and uses the original price. buildPrintGoods fills a line using getDisplayName,
 * getItemPrice and getItemQuantity.
 */
package com.sankuai.ng.business.order.common.print;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.sjst.rms.ls.wm.model.enumeration.order.item.UnifiedWmOrderItemTypeEnum;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrintGoodsUtils {

    private PrintGoodsUtils() {
    }

    /**
     * 外卖菜品转为打印菜品。
     *
     * @param itemList 第三方外卖平台的菜品列表
     * @param sourceId 第三方平台类型
     * @return 打印菜品列表
     */
    public static List<PrintGoodsSelectVO> convertToPrintGoods(List<? extends WmOrderDetailV2TO.ItemGroup.Item> itemList, UnifiedWmPlatformTypeEnum sourceId) {
        // sourceId is not used. This forwards with renaming on and the original, not the actual,
        // price.
        return convertToPrintGoods(itemList, true, false);
    }

    public static List<PrintGoodsSelectVO> convertToPrintGoods(List<? extends WmOrderDetailV2TO.ItemGroup.Item> itemList, UnifiedWmPlatformTypeEnum sourceId, boolean actualPrice) {
        return convertToPrintGoods(itemList, true, actualPrice);
    }

    public static List<PrintGoodsSelectVO> convertToPrintGoods(List<? extends WmOrderDetailV2TO.ItemGroup.Item> itemList, boolean defaultPrintPlu, boolean actualPrice) {
        // When CollectionUtils.isEmpty holds, the shared immutable empty list is returned, so
        // callers must not add to the result.
        if (CollectionUtils.isEmpty(itemList)) {
            return Collections.emptyList();
        }

        List<PrintGoodsSelectVO> printGoodsSelectList = new ArrayList<>();
        for (WmOrderDetailV2TO.ItemGroup.Item item : itemList) {

            // Only items whose dish type code equals the SIDE code are dropped. Items without a
            // dish go on to the next step.
            if (item.dish != null && item.dish.typeCode == UnifiedWmOrderItemTypeEnum.SIDE.getCode()) {
                continue;
            }

            // For an item with no dish, buildPrintGoods returns null. That null is added to the
            // list as is, and the rename below is skipped for it.
            PrintGoodsSelectVO printGoodsSelectVO = buildPrintGoods(item, actualPrice);
            if (defaultPrintPlu && item.dish != null) {
                // Overrides the name set by buildPrintGoods. Unlike getDisplayName, buildGoodsName
                // also appends the dish properties.
                printGoodsSelectVO.setName(buildGoodsName(item));
            }

            printGoodsSelectList.add(printGoodsSelectVO);

        }

        return printGoodsSelectList;
    }

    /**
     * The dish must be non-null. Null name, specifications or properties count as empty. With name
     * "A", specifications "B" and properties "C" the result is "A(BC)". With only the name "A" it
     * is "A", with no brackets.
     */
    public static String buildGoodsName(WmOrderDetailV2TO.ItemGroup.Item item) {
        StringBuilder goodsName = new StringBuilder(item.dish.nameV2 == null ? "" : item.dish.nameV2);
        String specificationsAttr = (item.dish.specifications == null ? "" : item.dish.specifications);
        specificationsAttr = specificationsAttr + (item.dish.properties == null ? "" : item.dish.properties);
        if (!StringUtils.isEmpty(specificationsAttr)) {
            // 带有菜品属性
            goodsName.append("(");
            goodsName.append(specificationsAttr);
            goodsName.append(")");
        }

        return goodsName.toString();
    }

    /**
     * Side items are kept and no rename happens. The price is always the origin price, and items
     * without a dish become null entries.
     */
    public static List<PrintGoodsSelectVO> convertToPrintGoods(List<? extends WmOrderDetailV2TO.ItemGroup.Item> itemList) {
        if (CollectionUtils.isEmpty(itemList)) {
            return Collections.emptyList();
        }

        List<PrintGoodsSelectVO> printGoodsSelectList = new ArrayList<>();
        for (WmOrderDetailV2TO.ItemGroup.Item item : itemList) {
            printGoodsSelectList.add(buildPrintGoods(item, false));
        }

        return printGoodsSelectList;
    }

    /**
     * weightGoods is always false, so the line's quantity text is the count and its weight stays
     * 0.
     */
    private static PrintGoodsSelectVO buildPrintGoods(@NonNull WmOrderDetailV2TO.ItemGroup.Item item, boolean actualPrice) {
        if (item == null || item.getDish() == null) {
            return null;
        }

        return new PrintGoodsSelectVO.Builder2()
                .goodsNo(item.getItemNo())
                .name(getDisplayName(item))
                .price(getItemPrice(item, actualPrice))
                .unitName(item.getDish().unitOfMeasure)
                .weightGoods(false)
                .num(getItemQuantity(item))
                .build();
    }

    /**
     * A missing quantity gives 0. Otherwise the initial quantity is narrowed to int by the cast.
     */
    private static int getItemQuantity(WmOrderDetailV2TO.ItemGroup.Item item) {
        if (item == null || item.getQuantity() == null) {
            return 0;
        }
        return (int) item.getQuantity().initial;
    }

    /**
     * A missing aggregate price gives 0. actualPrice selects the actual amount, and false selects
     * the origin amount.
     */
    private static long getItemPrice(WmOrderDetailV2TO.ItemGroup.Item item, boolean actualPrice) {
        if (item == null || item.getAggregatePrice() == null) {
            return 0;
        }

        return actualPrice ? item.getAggregatePrice().getActual() : item.getAggregatePrice().getOrigin();
    }

    /**
     * With specifications "B" and name "A" the result is "A(B)". A null name formats as "null(B)".
     * Without specifications the name is returned as is, even if it is null.
     */
    public static String getDisplayName(WmOrderDetailV2TO.ItemGroup.Item item) {
        if (item == null || item.getDish() == null) {
            return "";
        }

        String name = item.getDish().getNameV2();
        if (!StringUtils.isEmpty(item.getDish().getSpecifications())) {
            return String.format("%s(%s)", name, item.getDish().getSpecifications());
        }

        return name;
    }

}
