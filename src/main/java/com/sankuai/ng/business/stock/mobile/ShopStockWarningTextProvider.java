/*
 * Supplies the dialog texts by overriding the text hooks of ShopStockMessageBase, and the dialog
 * uses an instance of it as its presenter. Each hook first reads the name from getSourceName. When
 * that name equals 接单 exactly, the cancel and confirm texts come from the parent and the note and
 * reset texts are fixed. For any other name, non-empty texts from WarningDialogParams are used,
 * with built-in defaults filling the gaps. The boolean argument chooses between the block case and
 * the continue case.
 */
package com.sankuai.ng.business.stock.mobile;

import com.sankuai.ng.business.stock.common.interfaces.WarningDialogParams;
import com.sankuai.ng.business.stock.page.edit.shop.ShopStockMessageBase;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 超卖弹窗文案：来源为接单时沿用父类文案，否则优先使用参数中的文案，没有时使用默认文案
 */
class ShopStockWarningTextProvider extends ShopStockMessageBase {
    /**
     * Compared by exact equality in containsReceiveText.
     */
    public static final String ORDER_RECEIVE_TEXT = "接单";

    @Override
    protected String getCancelText(WarningDialogParams param, boolean needShowMessageAsBlock) {
        // Returns an empty string when the hide flag for the current case is set; these checks run
        // before the source check, so they also apply to 接单.
        if (needShowMessageAsBlock && param.isCancelHiddenOnBlock()) {
            return "";
        }

        if (!needShowMessageAsBlock && param.isCancelHiddenOnContinue()) {
            return "";
        }

        String sourceName = getSourceName(param);
        if (containsReceiveText(sourceName)) {
            return super.getCancelText(param, needShowMessageAsBlock);
        }
        return StringUtils.isEmpty(param.getCancelText()) ? "取消" : param.getCancelText();
    }

    @Override
    protected String getConfirmText(WarningDialogParams param, boolean needShowMessageAsBlock) {
        String sourceName = getSourceName(param);
        if (containsReceiveText(sourceName)) {
            return super.getConfirmText(param, needShowMessageAsBlock);
        } else {
            if (!needShowMessageAsBlock) {
                // In the continue case, a source name X with no custom text gives 继续X; in the
                // block case the default is 移除菜品.
                return StringUtils.isEmpty(param.getContinueButtonText()) ? String.format("继续%s", sourceName) : param.getContinueButtonText();
            } else {
                return StringUtils.isEmpty(param.getRemoveButtonText()) ? "移除菜品" : param.getRemoveButtonText();
            }
        }
    }

    @Override
    protected String buildOverSoldMessage(WarningDialogParams param, boolean isTypeOverOrder) {
        String sourceStockname = getSourceName(param);
        // isTypeOverOrder selects the block message; otherwise the continue message is used, with
        // 是否继续X? as the default for source X.
        if (isTypeOverOrder) {
            if (!StringUtils.isEmpty(param.getBlockMessage())) {
                return param.getBlockMessage();
            } else {
                return "菜品可售数量不足";
            }
        } else {
            if (!StringUtils.isEmpty(param.getContinueMessage())) {
                return param.getContinueMessage();
            } else {
                return String.format("是否继续%s?", sourceStockname);
            }
        }
    }

    @Override
    protected String getNoteText(WarningDialogParams param, boolean needShowMessageAsBlock) {
        String sourceStockname = getSourceName(param);
        if (containsReceiveText(sourceStockname)) {
            // For 接单 the ending depends on the flag: block gives 无法接单 and continue gives 是否继续接单?,
            // appended after the fixed prefix.
            sourceStockname = needShowMessageAsBlock ? "无法" + sourceStockname : "是否继续" + sourceStockname + "?";
            return String.format("已点菜品数量大于菜品剩余可售数量，%s", sourceStockname);
        } else {
            // For other sources a non-empty note from the param wins; otherwise a default note for
            // the block or continue case is used.
            if (needShowMessageAsBlock) {
                if (!StringUtils.isEmpty(param.getBlockNote())) {
                    return param.getBlockNote();
                } else {
                    return "部分菜品可售数量不足，点击【移除菜品】可将售罄菜品移除购物车（子菜/加料售罄将移除整个套餐/主菜)";
                }
            } else {
                if (!StringUtils.isEmpty(param.getContinueNote())) {
                    return param.getContinueNote();
                } else {
                    return "部分菜品可售数量不足，请与后厨核实库存后再下单";
                }
            }
        }
    }

    @Override
    protected String getResetText(WarningDialogParams param, boolean needShowMessageAsBlock) {
        String sourceName = getSourceName(param);
        if (containsReceiveText(sourceName)) {
            return "如需重新设置菜品沽清,请至收银机操作";
        } else {
            // Null for every source other than 接单.
            return null;
        }
    }


    private boolean containsReceiveText(String content) {
        // True only when the content equals 接单 exactly; a longer name that contains it does not
        // match.
        return StringUtils.contentEquals(content, ORDER_RECEIVE_TEXT);
    }
}
