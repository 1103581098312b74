/*
 * Decides whether the goods-comment button is shown and enabled. A missing context or a lacking
 * GOODS_COMMENT ability hides it. In multi-select it is enabled when any selected item matches
 * StageGoodsPredicate. In single-select only an item with TEMP status can enable it, subject to
 * the operation lock and isOperateForbidden.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * 评论策略：检测是否需要展示评论按钮
 */

public class CommentStrategy extends BaseOperateStrategy {
    public CommentStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static CommentStrategy create(OperateContext customDiscountParam) {
        return new CommentStrategy(customDiscountParam);
    }

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        if (customDiscountParam == null) {
            return null;
        }
        if (!Permissions2.ofAbility(Permissions.Menu.GOODS_COMMENT).checkAbility2()) {
            return null;
        }
        if (customDiscountParam.isMultiSelect()) {
            // Stream.ofNullable treats a null selection as an empty stream, so anyMatch yields
            // false and the button is shown disabled.
            return buildCommentItem(Stream.ofNullable(customDiscountParam.getSelectedGoods()).anyMatch(StageGoodsPredicate.getInstance()));
        }

        IGoods goods = customDiscountParam.getCurrentGoods();
        // In temp-goods-only mode, a selected item that is not TEMP hides the button entirely.
        // With no selection, control falls through to the disabled item at the end.
        if ((customDiscountParam.isTempGoodsOnly()) && (goods != null && goods.getStatus() != GoodsStatusEnum.TEMP)) {
            return null;
        }
        if (goods != null && goods.getStatus() == GoodsStatusEnum.TEMP) {
            // While operations are locked, a TEMP item still shows the button, but disabled.
            if (customDiscountParam.isOperationLocked()) {
                return buildCommentItem(false);
            }
            boolean isEnable = !(isOperateForbidden(goods));
            return buildCommentItem(isEnable);
        }

        // Reached when nothing is selected, or when a non-TEMP item is selected outside
        // temp-goods-only mode.
        return buildCommentItem(false);

    }

    protected OperateItemVO buildCommentItem(boolean isEnable) {
        return itemBuilder(OperationEnum.OP_COMMENT).enable(isEnable).build();
    }
}
