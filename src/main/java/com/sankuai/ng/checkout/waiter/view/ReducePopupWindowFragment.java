/*
 * A full-width single-choice drawer for picking how the payable amount is reduced: fen, jiao,
 * yuan, any amount and, when enabled, revoke. reduceItems stays null until getItems builds it, and
 * every other method addresses options by fixed position 0 to 4, so getItems must run before
 * setRevokeEnabled, refreshReduceOptions or the option setters. refreshReduceOptions stores the
 * amount and recomputes which options are enabled and which one is selected. A tap goes through
 * onItemSelected, which marks one item and hands its type, as a ReduceTypeEnum, plus the stored
 * amount to the listener.
 */
package com.sankuai.ng.checkout.waiter.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import com.sankuai.ng.checkout.bean.enums.ReduceTypeEnum;
import com.sankuai.ng.checkout.mobile.bean.ReduceVO;
import com.sankuai.ng.commonutils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择/输入减免方式抽屉View
 */
public class ReducePopupWindowFragment extends BaseSingleChoicePopupWindowFragment<ReduceVO> {
    /**
     * 是否含有撤销抹零
     */
    private boolean withRevoke;
    /**
     * 实际金额
     */
    private long amount;
    /**
     * 减免项列表
     */
    private List<ReduceVO> reduceItems;
    /**
     * 当前选中的减免
     */
    private ReduceVO selectedReduce;
    private OnReduceSelectedListener listener;

    public ReducePopupWindowFragment() {
        toggleMetrics(false);
        setNumVisible(false);
    }

    /**
     * 设置是否有撤销抹零功能
     */
    public void setRevokeEnabled(boolean revokeEnable) {
        this.withRevoke = revokeEnable;

        // Keeps the revoke entry only at position 4: it is appended when enabled with fewer than
        // five items and removed when disabled with exactly five, so repeating a call with the
        // same flag changes nothing.
        if (withRevoke && reduceItems.size() < 5) {
            reduceItems.add(new ReduceVO("撤销抹零", 4));
        } else if (!withRevoke && reduceItems.size() == 5) {
            reduceItems.remove(reduceItems.get(4));
        }

        applyWindowLayout();
    }

    @Override
    protected List<ReduceVO> getItems() {
        // Built once on the first call and reused afterwards; whether the revoke entry is included
        // depends on withRevoke at that moment, and later changes go through setRevokeEnabled.
        if (this.reduceItems == null) {
            reduceItems = new ArrayList<>();
            reduceItems.add(new ReduceVO("抹分", 0));
            reduceItems.add(new ReduceVO("抹角", 1));
            reduceItems.add(new ReduceVO("抹元", 2));
            reduceItems.add(new ReduceVO("抹任意金额", 3));
            if (withRevoke) {
                reduceItems.add(new ReduceVO("撤销抹零", 4));
            }
        }

        return reduceItems;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setInteractive(false);
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    protected String getTitle() {
        return "选择减免方式";
    }

    @Override
    protected String getCancelText() {
        return "取消";
    }

    @Override
    public boolean isAutoShow() {
        return false;
    }

    @Override
    protected boolean isDismissOnSelect(int position) {
        // The any-amount entry at position 3 never closes the drawer on selection; other positions
        // follow the base rule.
        return position != 3 && super.isDismissOnSelect(position);
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected void onItemSelected(int position) {
        // Clearing every item first leaves exactly one marked selected; the listener then receives
        // the amount last passed to refreshReduceOptions, or 0 if it was never called.
        for (ReduceVO vo : reduceItems) {
            vo.isSelected = false;
        }
        reduceItems.get(position).isSelected = true;
        selectedReduce = reduceItems.get(position);

        notifyReduceSelected(reduceItems.get(position));
    }

    /**
     * 更新任意金额减免显示
     */
    public void updateAnyAmount(long reduceAmount) {
        ReduceVO vo = this.reduceItems.get(3);
        if (vo == null) {
            return;
        }

        // Only the display text of the any-amount entry changes; its enabled and selected flags
        // are left alone.
        vo.num = NumberUtils.formatRmbLong(reduceAmount);
    }

    /**
     * 根据金额刷新各减免项的可用与选中状态
     */
    public void refreshReduceOptions(long amount, long unitAmount) {
        this.amount = amount;

        // left is the amount without unitAmount, and each of its lowest three digits enables one
        // option. Example: amount 12345 with unitAmount 45 gives left 12300, so fen digit 0 and
        // jiao digit 0 disable 抹分 and 抹角, yuan digit 3 enables 抹元, and a non-zero left enables
        // any-amount.
        long left = amount - unitAmount;

        // The revoke entry is only ever enabled here, never disabled, and only while it is in the
        // list.
        if (withRevoke && reduceItems.size() == 5) {
            setOptionEnabled(4, true);
        }
        setOptionEnabled(3, left != 0);
        long reduceFen = left % 10;
        setOptionEnabled(0, reduceFen != 0);
        setOptionEnabled(1, (left / 10) % 10 != 0);
        setOptionEnabled(2, (left / 100) % 10 != 0);

        // A zero unitAmount leaves nothing selected. Otherwise the first of fen, jiao and yuan
        // whose trailing part of amount equals unitAmount is selected. For example, amount 12345 and
        // unitAmount 5 give 12345 % 10 == 5, which selects 抹分. If nothing matches,
        // any-amount is selected and shows unitAmount.
        if (unitAmount == 0) {
            setAllSelected(false);
        } else {
            setAllSelected(false);

            // A second example: amount 12345 with unitAmount 45 fails the first test, since 12345
            // % 10 is 5, but 12345 % 100 is 45, so 抹角 is selected.
            if (amount % 10 == unitAmount) {
                setOptionSelected(0, true);
            } else if (amount % 100 == unitAmount) {
                setOptionSelected(1, true);
            } else if (amount % 1000 == unitAmount) {
                setOptionSelected(2, true);
            } else {
                setOptionSelected(3, true);
                updateAnyAmount(unitAmount);
            }
        }
    }

    private void setAllEnabled(boolean enabled) {
        for (ReduceVO vo : reduceItems) {
            vo.isEnabled = enabled;
        }
    }

    private void setAllSelected(boolean selected) {
        for (ReduceVO vo : reduceItems) {
            vo.isSelected = selected;
        }
    }

    /**
     * 设置对应位置减免是否可用
     */
    public void setOptionEnabled(int position, boolean enabled) {
        ReduceVO vo = this.reduceItems.get(position);
        if (vo == null) {
            return;
        }

        vo.isEnabled = enabled;
    }

    /**
     * 设置对应位置减免是否选中
     */
    public void setOptionSelected(int position, boolean selected) {
        ReduceVO vo = this.reduceItems.get(position);
        if (vo == null) {
            return;
        }

        vo.isSelected = selected;

        // Records the item passed here even when selected is false. onItemSelected and
        // clearSelection also update this field.
        selectedReduce = vo;
    }

    /**
     * 获取当前选中的减免
     */
    public ReduceVO getSelectedReduce() {
        return selectedReduce;
    }

    public void clearSelection() {
        // Returns early while the list is null or empty, leaving selectedReduce as it was;
        // otherwise only selected items are reset.
        if (reduceItems == null || reduceItems.size() <= 0) {
            return;
        }

        for (ReduceVO vo : reduceItems) {
            if (vo.isSelected) {
                vo.isSelected = false;
            }
        }
        selectedReduce = null;
    }

    /**
     * 通知选中的减免
     *
     * @param vo 当前选中的抹零类型
     */
    private void notifyReduceSelected(ReduceVO vo) {
        // Types 0 to 4 map to fen, jiao, yuan, any and none; any other type, a null item or a
        // missing listener sends nothing.
        if (this.listener == null || vo == null) {
            return;
        }

        switch (vo.getType()) {
            case 0:
                listener.onReduceSelected(ReduceTypeEnum.REDUCE_FEN, this.amount);
                break;
            case 1:
                listener.onReduceSelected(ReduceTypeEnum.REDUCE_JIAO, this.amount);
                break;
            case 2:
                listener.onReduceSelected(ReduceTypeEnum.REDUCE_YUAN, this.amount);
                break;
            case 3:
                listener.onReduceSelected(ReduceTypeEnum.REDUCE_ANY, this.amount);
                break;
            case 4:
                listener.onReduceSelected(ReduceTypeEnum.REDUCE_NONE, this.amount);
                break;
            default:
                break;
        }
    }

    public void setOnReduceSelectedListener(OnReduceSelectedListener listener) {
        // Only one listener is held; setting another replaces it and null turns notifications off.
        this.listener = listener;
    }

    /**
     * 减免选中回调接口
     */
    public interface OnReduceSelectedListener {
        /**
         * 选中减免回调
         *
         * @param type   减免类型
         * @param amount 当前实际总金额
         */
        void onReduceSelected(ReduceTypeEnum type, long amount);
    }
}
