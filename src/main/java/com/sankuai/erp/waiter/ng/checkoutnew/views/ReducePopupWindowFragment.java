/*
 * Offers a single-choice popup of five rounding-off (抹零) options and keeps each option's enabled
 * and selected flags in step with a discount amount given in fen. getItems builds the item list
 * lazily, and the other methods index into it by position. So getItems must run before setAmount,
 * onItemChosen or the setItem helpers; setNumericValue calls it itself. setNumericValue works out
 * which options apply from the digits of the combined amount and preselects one. onItemChosen
 * records a user pick, keeps it for getSelectedReduce and passes it to the listener.
 */
package com.sankuai.erp.waiter.ng.checkoutnew.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.ng.checkoutnew.bean.ReduceVO;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 抹零类型选择弹窗
 */
public class ReducePopupWindowFragment extends BaseSingleChoicePopupWindowFragment<ReduceVO> {

    /**
     * Built once by getItems; positions 0 to 4 in this list are the fixed indexes used throughout
     * the class.
     */
    private List<ReduceVO> reduceItems;
    private OnReduceSelectedListener listener;

    /**
     * Last item marked through onItemChosen or setItemSelected; returned by getSelectedReduce.
     */
    private ReduceVO selectedReduce;

    /**
     * Icon and number columns are hidden for every item from construction on.
     */
    public ReducePopupWindowFragment() {
        setIconVisible(false);
        setNumVisible(false);
    }

    @Override
    public String getTitle() {
        return getString(R.string.nw_select_reduce_type);
    }

    @Override
    public String getCancelText() {
        return getString(R.string.na_dialog_cancel);
    }

    @Override
    public List<ReduceVO> getItems() {
        if (reduceItems == null) {
            reduceItems = new ArrayList<>();
            reduceItems.add(new ReduceVO("抹分", 0));
            reduceItems.add(new ReduceVO("抹角", 1));
            reduceItems.add(new ReduceVO("抹元", 2));
            reduceItems.add(new ReduceVO("抹任意金额", 3));
            reduceItems.add(new ReduceVO("不使用减免", 4));
        }
        return reduceItems;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is hidden after the base class has handled the new view.
        setTitleVisible(false);
    }

    @Override
    public boolean shouldCloseOnSelect(int position) {
        // Note: 抹任意的条目不关闭弹框
        if (position == 3) {
            return false;
        }
        return super.shouldCloseOnSelect(position);
    }

    @Override
    public void onItemChosen(int position) {
        // Every flag is cleared first so that only the chosen position stays selected.
        for (ReduceVO reduce : reduceItems) {
            reduce.isSelected = false;
        }
        reduceItems.get(position).isSelected = true;
        selectedReduce = reduceItems.get(position);

        if (listener != null) {
            listener.onReduceSelected(reduceItems.get(position));
        }

    }

    @Override
    public void onCancelSelection() {

    }

    public void setAmount(long amount) {
        ReduceVO reduce = reduceItems.get(3);
        if (reduce == null) {
            return;
        }
        // Only item 3, the any-amount option, carries an amount; it stores the text
        // NumberUtils.formatAmount gives for the fen value.
        reduce.num = NumberUtils.formatAmount(amount);
    }

    /**
     * 设置优惠金额，并自动更新选项
     *
     * @param totalDiscountFen    已使用优惠金额(单位：分)
     * @param specialDiscountFen  特殊优惠金额(单位：分)
     */
    public void setNumericValue(int totalDiscountFen, int specialDiscountFen) {
        int amount = totalDiscountFen + specialDiscountFen;
        getItems();
        setItemEnabled(4, true);

        setItemEnabled(3, amount != 0);   // 抹任意金额enabled
        // Each option is enabled only when its digit is non-zero: for 1230 fen, 1230 % 10 = 0
        // disables 抹分, 123 % 10 = 3 enables 抹角 and 12 % 10 = 2 enables 抹元.
        int fenReduce = amount % 10;
        setItemEnabled(0, fenReduce != 0);    // 抹分enabled
        setItemEnabled(1, (amount / 10) % 10 != 0);   // 抹角enabled
        setItemEnabled(2, (amount / 100) % 10 != 0);  // 抹元enabled

        // 是否默认选中
        if (specialDiscountFen == 0) {
            // With no special discount, nothing is preselected.
            setAllSelected(false);
        } else {
            setAllSelected(false);    // 全部复位
            // The smallest unit whose remainder equals the special discount wins: with total 1000
            // and special 235, amount is 1235; 5 and 35 miss, 1235 % 1000 = 235 matches, so 抹元 is
            // selected. Any other value falls to the any-amount option, which gets the amount
            // filled in.
            if (fenReduce == specialDiscountFen) { // 抹分
                setItemSelected(0, true);
            } else if (amount % 100 == specialDiscountFen) { // 抹角
                setItemSelected(1, true);
            } else if (amount % 1000 == specialDiscountFen) { // 抹元
                setItemSelected(2, true);
            } else { // 抹任意金额
                setItemSelected(3, true);
                setAmount(specialDiscountFen);
            }
        }
    }

    private void setAllEnabled(boolean enabled) {
        for (ReduceVO reduce : reduceItems) {
            reduce.isEnabled = enabled;
        }
    }

    private void setAllSelected(boolean selected) {
        for (ReduceVO reduce : reduceItems) {
            reduce.isSelected = selected;
        }
    }

    public void setItemEnabled(int index, boolean enabled) {
        ReduceVO reduce = reduceItems.get(index);
        if (reduce == null) {
            return;
        }
        reduce.isEnabled = enabled;
    }

    public void setItemSelected(int index, boolean selected) {
        ReduceVO reduce = reduceItems.get(index);
        if (reduce == null) {
            return;
        }
        reduce.isSelected = selected;
        // Records the item as the current selection even when selected is false.
        selectedReduce = reduce;
    }

    public ReduceVO getSelectedReduce() {
        return selectedReduce;
    }

    public void clearSelection() {
        // Returns quietly when getItems has not built the list yet.
        if (CollectionUtils2.isEmpty(reduceItems)) {
            return;
        }
        for (ReduceVO reduceVO : reduceItems) {
            if (reduceVO.isSelected) {
                reduceVO.isSelected = false;
            }
        }
    }

    public void setOnReduceSelectedListener(OnReduceSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the item chosen by the user in onItemChosen; preselection in setNumericValue does
     * not call it.
     */
    public interface OnReduceSelectedListener {
        void onReduceSelected(ReduceVO reduce);
    }
}
