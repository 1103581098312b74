/*
 * Turns an order's current combo sub-dishes plus the server's combo detail into a ComboSubDishVO
 * for picking replacement sub-dishes, and turns the edited VO back into a ComboSubDishParam
 * request. buildComboItem calls buildSubDishItems, which produces one flat list: for each unit of
 * the combo quantity, a Combo header followed by one Group per sub-dish group, each Group holding
 * the dish now in the order and the other dishes of that group. toComboSubDishParam regroups that
 * flat list by combo index, using the headers to open each bucket, and sends only the groups given
 * a new dish. When the order's sub-dishes no longer line up with the server's groups, an
 * ApiException is thrown.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import android.text.TextUtils;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.ComboSubDishHandleType;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.WmPrintTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboDishInfoParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboSubDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderDetailTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmComboDetailTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmModifyComboSubDishTO;
import com.sankuai.ng.waimai.sdk.vo.ComboSubDishVO;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 套餐更换子菜数据转换层
 **/
public final class ComboSubDishMapper {

    private static final String LOG_TAG = "WM_LOG_ComboSubDishMapper";

    /**
     * Joins printExceptionMsgs with "\n" between entries and none at the end, so ["a", "b"] gives
     * "a\nb"; a null TO or an empty list gives "".
     */
    public static String joinPrintErrors(WmModifyComboSubDishTO to) {
        if (to == null || CollectionUtils.isEmpty(to.printExceptionMsgs)) {
            return "";
        }
        StringBuilder printErrorMsg = new StringBuilder();
        int size = to.printExceptionMsgs.size();
        for (int i = 0; i < size; i++) {
            printErrorMsg.append(to.printExceptionMsgs.get(i));
            if (i < size - 1) {
                printErrorMsg.append("\n");
            }
        }
        return printErrorMsg.toString();
    }

    /**
     * 构建套餐子菜信息
     */
    public static ComboSubDishVO buildComboItem(ComboDishInfoParam param, WmComboDetailTO.ComboDishInfoTO to) throws ApiException {
        // Missing input gives a VO with only builder defaults and no items, not an exception.
        if (param == null || to == null) {
            return ComboSubDishVO.builder().build();
        }

        // printModes starts as an empty list because toComboSubDishParam iterates it.
        return ComboSubDishVO.builder()
                .orderId(param.orderId)
                .wmStatus(param.wmStatus)
                .comboItemNo(param.comboItemNo)
                .items(buildSubDishItems(param, to))
                .printModes(new ArrayList<>())
                .build();
    }

    /**
     * 构建全量数据
     */
    public static List<ComboSubDishVO.ComboItem> buildSubDishItems(ComboDishInfoParam param, WmComboDetailTO.ComboDishInfoTO to) throws ApiException {
        // Two lookups from the order's current sub-dishes: groupId to dish and skuId to itemNo.
        // Items with no groupId are left out of both maps, and a repeated groupId keeps the last
        // item.
        Map<Long, OrderDetailTO.FoodTO.DishItemTO> oldSubDishMap = new HashMap<>();
        Map<Long, String> dishItemNoMap = new HashMap<>();
        for (OrderDetailTO.FoodTO.DishItemTO item : param.subDishes) {
            if (item.groupId == null) {
                continue;
            }
            oldSubDishMap.put(item.groupId, item);
            dishItemNoMap.put(item.skuId, item.itemNo);
        }

        List<ComboSubDishVO.ComboItem> data = new ArrayList<>();
        // The order needs one current sub-dish per server group, compared by count of distinct
        // group ids; with no groups or a different count the combo is treated as changed and an
        // ApiException is thrown.
        if (CollectionUtils.isEmpty(to.subDishGroups) || oldSubDishMap.size() != to.subDishGroups.size()) {
            throw ApiException.builder(buildChangeFailedResponse());
        }

        // Each unit of param.quantity adds its header and then its groups: quantity 2 with groups
        // A and B gives [Combo0, A0, B0, Combo1, A1, B1]. A quantity of zero or less gives an
        // empty list. The header must come first, because toComboSubDishParam opens an index
        // bucket only when it meets the header.
        for (int index = 0; index < param.quantity; index++) {
            data.add(buildComboIndexItem(index, to));
            data.addAll(buildGroupItems(index, dishItemNoMap, oldSubDishMap, to.subDishGroups));
        }
        return data;
    }

    /**
     * The label is 1-based: index 0 with comboName "Set" gives "1-Set".
     */
    private static ComboSubDishVO.Combo buildComboIndexItem(int index, WmComboDetailTO.ComboDishInfoTO to) {
        return ComboSubDishVO.Combo.builder()
                .index(index)
                .comboName(String.format(Locale.getDefault(), "%d-%s", (index + 1), to.comboName))
                .build();
    }

    /**
     * Response holding only an error message, saying the combo information has changed so the
     * sub-dish cannot be changed; both mismatch checks use it.
     */
    private static ApiResponse<Object> buildChangeFailedResponse() {
        ApiResponse<Object> errorResp = new ApiResponse<>();
        errorResp.setErrorMessage("套餐信息发生变化，无法更换子菜");
        return errorResp;
    }

    /**
     * One Group per server group, in the server's order, all tagged with the same combo index.
     */
    public static List<ComboSubDishVO.Group> buildGroupItems(int index,
                                                             Map<Long, String> dishItemNoMap,
                                                             Map<Long, OrderDetailTO.FoodTO.DishItemTO> oldSubDishMap,
                                                             List<WmComboDetailTO.GroupTO> groups) throws ApiException {
        List<ComboSubDishVO.Group> subDishes = new ArrayList<>();
        for (WmComboDetailTO.GroupTO group : groups) {
            subDishes.add(buildGroupItem(index, dishItemNoMap, oldSubDishMap, group));
        }
        return subDishes;
    }

    private static ComboSubDishVO.Group buildGroupItem(int index,
                                                       Map<Long, String> dishItemNoMap,
                                                       Map<Long, OrderDetailTO.FoodTO.DishItemTO> oldSubDishMap,
                                                       WmComboDetailTO.GroupTO group) throws ApiException {
        // Equal counts alone do not prove the same ids, so a server group id with no current
        // sub-dish also counts as a changed combo.
        OrderDetailTO.FoodTO.DishItemTO oldSubDish = oldSubDishMap.get(group.groupId);
        if (oldSubDish == null) {
            throw ApiException.builder(buildChangeFailedResponse());
        }
        ComboSubDishVO.Dish mainDishItem = buildMainDishItem(oldSubDish);
        List<ComboSubDishVO.Dish> items = buildRemainingDishes(dishItemNoMap, group.subDishes, oldSubDish);
        // A Group starts unmodified with no new dish, and is modifiable only if at least one other
        // dish exists. By default the old dish is handled as REVERT with its full quantity, kept
        // as a string.
        return ComboSubDishVO.Group.builder()
                .groupId(group.groupId)
                .groupName(group.groupName)
                .isModify(false)
                .canModify(!CollectionUtils.isEmpty(items))
                .subDishes(items)
                .oldSubDish(mainDishItem)
                .comboIndex(index)
                .newSubDish(null)
                .oldSubDishHandleType(ComboSubDishHandleType.REVERT.getType())
                .oldSubDishHandleQuantity(String.valueOf(mainDishItem.quantity))
                .build();
    }

    private static List<ComboSubDishVO.Dish> buildRemainingDishes(Map<Long, String> dishItemNoMap,
                                                                  List<WmComboDetailTO.DishTO> subDishes,
                                                                  OrderDetailTO.FoodTO.DishItemTO oldSubDish) {
        List<ComboSubDishVO.Dish> items = new ArrayList<>();
        for (WmComboDetailTO.DishTO otherSubDish : subDishes) {
            // Skips the server dish whose skuId equals the current sub-dish's, so that dish is not
            // offered as its own replacement.
            if (oldSubDish.skuId == otherSubDish.skuId) {
                continue;
            }
            items.add(buildDishItem(otherSubDish, dishItemNoMap));
        }
        return items;
    }

    private static ComboSubDishVO.Dish buildDishItem(WmComboDetailTO.DishTO to, Map<Long, String> dishItemNoMap) {
        // The display name is spuName, then the spec in full-width brackets when present, then "x"
        // and the count: "Cola", no spec, count 2 gives "Cola  x2", and spec "Large" gives
        // "Cola（Large） x2". itemNo comes from the order's skuId map and is null for a SKU not
        // already in the order. canSelect needs stock of at least count, so storeCount 1 with
        // count 2 gives false.
        String dishInfoName = TextUtils.isEmpty(to.spec) ? String.format(Locale.getDefault(), "%s  x%d", to.spuName, to.count) :
                String.format(Locale.getDefault(), "%s（%s） x%d", to.spuName, to.spec, to.count);
        return ComboSubDishVO.Dish.builder()
                .isSelected(false)
                .skuId(to.skuId)
                .spuId(to.spuId)
                .itemNo(dishItemNoMap.get(to.skuId))
                .platformSkuId(to.platformSkuId)
                .dishName(to.spuName)
                .displayDishName(dishInfoName) //名称需要拼接数量在最后
                .quantity(to.count)
                .stock(to.storeCount)
                .spec(to.spec)
                .canSelect(to.storeCount >= to.count)
                .build();
    }

    private static ComboSubDishVO.Dish buildMainDishItem(OrderDetailTO.FoodTO.DishItemTO item) {
        // amountOnCombo is parsed as a double, falling back to 0.0, formatted by
        // OrderDetailV2Mapper.DishMapper.formatQuantity and prefixed with "x"; the same text later
        // feeds the display name and, through OrderUtils3.parseQualityWithoutPrefix, the quantity
        // field.
        String quantityFormatted = MessageFormat.format("x{0}", OrderDetailV2Mapper.DishMapper.formatQuantity(NumberUtils.parseDoubleOrDefault(item.amountOnCombo, 0.0)));
        String dishInfoName = TextUtils.isEmpty(item.spec) ? String.format(Locale.getDefault(), "%s  %s", item.foodNameV2, quantityFormatted) :
                String.format(Locale.getDefault(), "%s（%s）  %s", item.foodNameV2, item.spec, quantityFormatted);
        return ComboSubDishVO.Dish.builder()
                .skuId(item.skuId)
                .spuId(item.spuId)
                .itemNo(item.itemNo)
                .platformSkuId(String.valueOf(item.parentSkuId))
                .dishName(item.foodNameV2)
                .displayDishName(dishInfoName)
                .quantity(OrderUtils3.parseQualityWithoutPrefix(quantityFormatted))
                .spec(item.spec)
                .build();
    }

    /**
     * 将VO类转为参数
     */
    public static ComboSubDishParam toComboSubDishParam(ComboSubDishVO vo) {
        // 映射一份index - groups
        Map<Integer, List<ComboSubDishVO.Group>> comboVoMap = new HashMap<>();
        // Opens a bucket per Combo header and drops each following Group into the bucket of its
        // comboIndex, so every Group must come after the header with its index; the list from
        // buildSubDishItems meets this.
        for (ComboSubDishVO.ComboItem comboVoItem : vo.items) {
            if (comboVoItem instanceof ComboSubDishVO.Combo) {
                comboVoMap.put(((ComboSubDishVO.Combo) comboVoItem).index, new ArrayList<>());
            } else {
                ComboSubDishVO.Group group = (ComboSubDishVO.Group) comboVoItem;
                comboVoMap.get(group.comboIndex).add(group);
            }
        }

        List<ComboSubDishParam.Combo> combos = new ArrayList<>();
        // Buckets come out in HashMap key order rather than list order. Each one becomes a combo
        // with the VO's comboItemNo as parent and a parentCount of 1, since every combo unit is
        // its own list entry.
        for (Integer comboIndex : comboVoMap.keySet()) {
            List<ComboSubDishVO.Group> groups = comboVoMap.get(comboIndex);
            ComboSubDishParam.Combo combo = ComboSubDishParam.Combo.builder()
                    .parentItemNo(vo.comboItemNo)
                    .changeSubDishInfos(new ArrayList<>())
                    .parentCount(1)
                    .build();
            for (ComboSubDishVO.Group group : groups) {
                // Only groups marked modified that also hold a chosen new dish go into the
                // request.
                if (!group.isModify || group.newSubDish == null) {
                    continue;
                }

                // By default the old dish is sent as NA with quantity 0. When vo.isNotAccepted()
                // is true, the group's own handle type is sent instead, with its quantity string
                // parsed as an int ("2" gives 2, empty gives 0); a string that is not an integer
                // throws NumberFormatException.
                int handleType = ComboSubDishHandleType.NA.getType();
                int handleQuantity = 0;
                if (vo.isNotAccepted()) {
                    handleType = group.oldSubDishHandleType;
                    if (!TextUtils.isEmpty(group.oldSubDishHandleQuantity)) {
                        handleQuantity = Integer.parseInt(group.oldSubDishHandleQuantity);
                    }
                }
                ComboSubDishParam.Dish dish = ComboSubDishParam.Dish.builder()
                        .groupId(group.groupId)
                        .groupName(group.groupName)
                        .oldSkuId(group.oldSubDish.skuId)
                        .oldSpuId(group.oldSubDish.spuId)
                        .oldPlatformSkuId(group.oldSubDish.platformSkuId)
                        .oldName(group.oldSubDish.dishName)
                        .oldCount(group.oldSubDish.quantity)
                        .oldItemNo(group.oldSubDish.itemNo)
                        .oldSpec(group.oldSubDish.spec)
                        .operateType(handleType)
                        .reportCount(handleQuantity)
                        .newSkuId(group.newSubDish.skuId)
                        .newSpuId(group.newSubDish.spuId)
                        .newPlatformSkuId(group.newSubDish.platformSkuId)
                        .newName(group.newSubDish.dishName)
                        .newSpec(group.newSubDish.spec)
                        .newCount(group.newSubDish.quantity)
                        .build();
                combo.changeSubDishInfos.add(dish);
            }
            // Combo units with no changes are dropped, so a VO with no edits yields an empty
            // changeComboInfos list.
            if (!CollectionUtils.isEmpty(combo.changeSubDishInfos)) {
                combos.add(combo);
            }
        }

        // Each selected print mode is sent as its receipt type string, in the VO's order.
        List<String> printTypes = new ArrayList<>();
        for (WmPrintTypeEnum printType : vo.printModes) {
            printTypes.add(printType.getReceiptType());
        }
        return ComboSubDishParam.builder()
                .orderId(vo.orderId)
                .changeComboInfos(combos)
                .printTypes(printTypes)
                .build();
    }
}
