/*
 * Decides between the urgent and cancel-urgent buttons, in dinner or fast-food mode only; any
 * other mode gets a disabled urgent item. Only temp goods can be marked urgent. In batch mode each
 * batch goods is mapped to whether it is temp and already urgent, and the mix of results picks the
 * button. For a single item, the selected goods' own state decides.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.List;

/**
 * 加急
 */
public class UrgentPlusStrategy extends BaseOperateStrategy {

    public UrgentPlusStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static UrgentPlusStrategy create(OperateContext customDiscountParam) {
        return new UrgentPlusStrategy(customDiscountParam);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (!isDinnerMode() && !isFastFoodMode()) {
            return buildItem(false);
        }
        if (isBatchMode()) {
            return resolveUrgePlus();
        } else {
            return resolveSingleUrge();
        }

    }

    private OperateItemVO resolveUrgePlus() {
        // Each goods maps to true only when it is temp and already urgent; non-temp goods always
        // map to false.
        List<Boolean> list = com.annimon.stream.Stream.of(getBatchGoods())
                .map(new com.annimon.stream.function.Function<IGoods, Boolean>() {
                    @Override
                    public Boolean apply(IGoods goods) {
                        return isTempGoods(goods) && goods.isUrgePlus();
                    }
                })
                .toList();

        // Example: flags true and false give a disabled cancel item, all true gives an enabled
        // cancel item, and all false or an empty list gives an enabled urgent item.
        if (list.contains(true) && list.contains(false)) {
            return buildCancelItem(false);
        } else if (list.contains(true)) {
            return buildCancelItem(true);
        } else {
            return buildItem(true);
        }
    }

    private OperateItemVO resolveSingleUrge() {
        IGoods goods = customDiscountParam.getCurrentGoods();
        // isTempGoods handles null, so a missing selected goods gives a disabled urgent item here
        // instead of an exception.
        if (!isTempGoods(goods)) {
            // 待处理菜品才可加急
            return buildItem(false);
        } else {
            if (goods.isUrgePlus()) {
                return buildCancelItem(true);
            } else {
                return buildItem(true);
            }
        }
    }

    /**
     * Null goods count as not temp. Calling equals on the constant means a null status also counts
     * as not temp.
     */
    private boolean isTempGoods(IGoods goods) {
        if (goods == null) {
            return false;
        }
        return GoodsStatusEnum.TEMP.equals(goods.getStatus());
    }

    private OperateItemVO buildItem(boolean enable) {
        return itemBuilder(OperationEnum.OP_URGENT_PLUS).enable(enable).build();
    }

    private OperateItemVO buildCancelItem(boolean enable) {
        // Unlike the urgent item, the cancel item sets its name explicitly from the cancel
        // operation enum.
        return itemBuilder(OperationEnum.OP_CANCEL_URGENT_PLUS)
                .name(OperationEnum.OP_CANCEL_URGENT_PLUS.getName())
                .enable(enable)
                .build();
    }
}
