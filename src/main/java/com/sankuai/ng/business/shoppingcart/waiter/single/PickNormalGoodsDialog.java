/*
 * Runs the pick-goods dialog for regular items. It slides up from the bottom and offers a number
 * input for weighed quantities. It also places property labels next to the item title and locks
 * the count controls when the terminal data forbids editing. showPriceInfo builds a
 * NumberInputDialog whose validator, a WeightInputCallback, sends each entered value back to
 * checkWeightInput, which accepts it or writes the presenter's correction into the input. The
 * other overrides adjust the views that the base class provides, such as spuTitleView,
 * weightLayout and numberPeekLayout.
 */
package com.sankuai.ng.business.shoppingcart.waiter.single;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.sankuai.ng.business.shoppingcart.logic.control.GoodsSelectionRules;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.single.BasePickGoodsDialogFragment;
import com.sankuai.ng.business.shoppingcart.mobile.single.PickGoodsContract;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.TerminalVo;
import com.sankuai.ng.business.shoppingcart.sdk.helper.FeatureSwitchHelper;
import com.sankuai.ng.business.shoppingcart.vo.GoodsPropertyVo;
import com.sankuai.ng.common.posui.widgets.PropertyLabel;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;

import java.util.List;

/**
 * 正常品
 *
 */
public class PickNormalGoodsDialog extends BasePickGoodsDialogFragment {
    @Override
    public void showPriceInfo(double currentCount, long countPrice, String categoryName, String unitName) {
        NumberInputDialog numberInputDialog = new NumberInputDialog();
        numberInputDialog.setConfirmText(ResourceUtils.getString(R.string.shopping_mobile_nw_common_confirm));
        numberInputDialog.setInteractive(true);
        numberInputDialog.setSubtitle(getTitle());
        numberInputDialog.setTitleText(categoryName);
        // The tip line shows the price per unit, formatted as yuan with a currency symbol,
        // followed by the unit name.
        final String countPriceStr = MoneyUtils.formatYuanWithSymbol(countPrice);
        numberInputDialog.setContentText(ResourceUtils.getString(R.string.shopping_mobile_nw_menu_weight_price_tip, countPriceStr, unitName));
        // Input allows up to three decimals and nine characters, within 0 to 99999. It starts
        // pre-filled with the current count, and autoclear is on.
        numberInputDialog.setDecimalDigits(3);
        numberInputDialog.setMaxLength(9);
        numberInputDialog.setMaxValue(99999d);
        numberInputDialog.setMinValue(0d);
        numberInputDialog.setLastValue(currentCount);
        numberInputDialog.setAutoClear(true);
        // The validator passes entered values to checkWeightInput through WeightInputCallback,
        // which keeps references to this fragment and to the input dialog it must act on.
        numberInputDialog.setValidator(new WeightInputCallback(this, numberInputDialog));
        numberInputDialog.show(getChildFragmentManager(), "WeightInputDialog");
    }

    /**
     * Package-private so that WeightInputCallback can call it. A value is accepted only if the
     * presenter's corrected count equals it exactly under Double.compare; then the input closes
     * and true is returned. Otherwise the corrected value is written into the input, which stays
     * open. For example, if 1.2 comes back as 1.25, the field shows 1.25, and confirming again
     * then matches and dismisses.
     */
    boolean checkWeightInput(NumberInputDialog dialog, double weight) {
        PickGoodsContract.PickGoodsPresenter presenter = getPresenter();
        double correctedWeight = presenter.calcPriceForCount(weight);
        if (Double.compare(correctedWeight, weight) == 0) {
            dialog.dismiss();
            return true;
        } else {
            dialog.setValue(correctedWeight);
            return false;
        }
    }


    @Override
    protected void onContentViewReady(View contentView) {
        List<GoodsPropertyVo> labels = GoodsSelectionRules.getAllLabels(dialogParams.getSpuId());
        boolean customFlag = FeatureSwitchHelper.isCustomFlagEnabled();
        boolean isEmpty = EmptyUtils.isEmptyObject(labels);
        boolean isNewStyle = customFlag;

        // In the new style the title may wrap without limit and labels get their own row. In the
        // old style that row is hidden and the title keeps one line when labels share its row, or
        // two lines when there are none.
        if (isNewStyle) {
            spuTitleView.setSingleLine(false);
            spuTitleView.setMaxLines(Integer.MAX_VALUE);

        } else {
            contentView.findViewById(com.sankuai.ng.business.shoppingcart.waiter.ui.R.id.dish_spu_props_label_layout).setVisibility(View.GONE);
            contentView.findViewById(com.sankuai.ng.business.shoppingcart.waiter.ui.R.id.dish_spu_props_label_layout_row).setVisibility(View.GONE);
            if (isEmpty) {
                spuTitleView.setSingleLine(false);
                spuTitleView.setMaxLines(2);
            } else {
                spuTitleView.setMaxLines(1);
                spuTitleView.setSingleLine();
            }
        }

        // With no labels there is nothing more to add, so neither label row is touched again.
        if (isEmpty) {
            return;
        }

        // New style: the dedicated label row is shown and becomes the target. Old style: labels
        // are appended to the row that holds the title.
        TableRow spuTitleLayout = null;
        if (isNewStyle) {
            contentView.findViewById(com.sankuai.ng.business.shoppingcart.waiter.ui.R.id.dish_spu_props_label_layout).setVisibility(View.VISIBLE);
            contentView.findViewById(com.sankuai.ng.business.shoppingcart.waiter.ui.R.id.dish_spu_props_label_layout_row).setVisibility(View.VISIBLE);
            spuTitleLayout = contentView.findViewById(com.sankuai.ng.business.shoppingcart.waiter.ui.R.id.dish_spu_props_label_layout_row);
        } else {
            spuTitleLayout = contentView.findViewById(com.sankuai.ng.business.shoppingcart.waiter.ui.R.id.dish_spu_title_row);
        }


        // Counts only labels actually added, so skipped entries do not decide which label gets the
        // smaller first margin.
        int shown = 0;
        for (int i = 0; i < labels.size(); i++) {
            GoodsPropertyVo item = labels.get(i);
            // A label is built only when both of its texts are present; any entry missing either
            // text is skipped.
            if (!EmptyUtils.isEmptyObject(item.getText1()) && !EmptyUtils.isEmptyObject(item.getText2())) {
                PropertyLabel propertyLabel = new PropertyLabel(getContext());

                // Text sizes and padding come from dimension resources and are converted to
                // pixels.
                propertyLabel.setTextSize2(ResourceUtils.getResources().getDimensionPixelSize(com.sankuai.ng.business.shoppingcart.waiter.ui.R.dimen.sp_11));
                propertyLabel.setTextSize1(ResourceUtils.getResources().getDimensionPixelSize(com.sankuai.ng.business.shoppingcart.waiter.ui.R.dimen.sp_11));
                propertyLabel.setText1PaddingRight(ResourceUtils.getResources().getDimensionPixelSize(com.sankuai.ng.business.shoppingcart.waiter.ui.R.dimen.dp_5));

                propertyLabel.setText1(item.getText1());
                propertyLabel.setText2(item.getText2());
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // the first label in the new style sits closer to the row start
                int margin = isNewStyle && shown <= 0 ? ResourceUtils.getResources().getDimensionPixelSize(com.sankuai.ng.business.shoppingcart.waiter.ui.R.dimen.dp_2) : ResourceUtils.getResources()
                        .getDimensionPixelSize(com.sankuai.ng.business.shoppingcart.waiter.ui.R.dimen.dp_5);
                layoutParams.leftMargin = margin;

                spuTitleLayout.addView(propertyLabel, layoutParams);
                shown++;
            }
        }

    }


    @Override
    protected void updatePriceAndCount(TerminalVo terminalVo) {
        // The base class fills in price and count first; this override only restricts the controls
        // afterwards.
        super.updatePriceAndCount(terminalVo);
        boolean canEditCount = terminalVo.canEditCount();
        // Editable counts keep the base layout unchanged.
        if (canEditCount) {
            return;
        }

        weightLayout.setVisibility(View.GONE);
        // The weight entry is always hidden here. Weighed items also lose the stepper, while other
        // items keep it visible but read-only.
        numberPeekLayout.setVisibility(terminalVo.isWeight() ? View.GONE : View.VISIBLE);
        if (!terminalVo.isWeight()) {
            // The cast truncates, so a count of 2.9 shows as 2.
            int currentCount = (int) terminalVo.getCurrentCount();
            numberPeekLayout.setCount(currentCount);
            // The container, both buttons and the number text are disabled or greyed separately,
            // so each part looks inactive.
            numberPeekLayout.setEnabled(false);
            numberPeekLayout.getPlusView().setEnabled(false);
            numberPeekLayout.getReduceView().setEnabled(false);
            ((AppCompatTextView) numberPeekLayout.getNumberView()).setTextColor(ResourceUtils.getColor(com.sankuai.ng.business.shoppingcart.waiter.ui.R.color.NcDisableTextColor));
        }
    }

    @Override
    protected int getLayoutId() {
        return com.sankuai.ng.business.shoppingcart.waiter.ui.R.layout.shopping_waiter_nw_fragment_dish_pop_window;
    }

    @Override
    protected int getDialogHeight() {
        // Height is 80 percent of the screen's longer side; for example, 2000 px gives 1600.
        return (int) (ScreenUtils.getRealScreenSize().longSide * 0.8f);
    }

    @Override
    protected boolean isFitContent() {
        return true;
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isAdjustResize() {
        return true;
    }

    @Override
    protected String getTitle() {
        // An empty title also leaves the number input's subtitle empty.
        return "";
    }
}
