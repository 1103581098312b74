/*
 * A dialog fragment that shows an optional list of text lines, an optional tip and up to two
 * buttons. All of these are set through chained setters before the dialog is shown. onCreateView
 * inflates the layout, caches the child views and then copies the stored fields into them, so
 * setters called after the view exists do not refresh it. Each button is hidden when its text is
 * null or empty. A click dismisses the dialog and then runs that side's ActionCallback, but only
 * when a callback was set.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.benefit.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;

public class ConfirmWeightRemindDialog extends BaseDialogFragment {
    public static final String TAG = "ConfirmWeightRemindDialog";

    /**
     * 文字列表
     */
    private List<String> items;
    /**
     * 提示
     */
    private String tips;
    /**
     * 左按钮的文字
     */
    private String leftText;
    /**
     * 右按钮的文字
     */
    private String rightText;
    /*文字列表*/
    private RecyclerView contentList;
    /*提示信息视图*/
    private TextView tipsView;
    /**
     * 左侧按钮
     */
    private Button leftButton;
    /**
     * 右侧按钮
     */
    private Button rightButton;
    /**
     * 左侧按钮购点击监听
     */
    private ActionCallback leftListener;
    /**
     * 右侧按钮的点击监听
     */
    private ActionCallback rightListener;

    public static ConfirmWeightRemindDialog newInstance() {
        return new ConfirmWeightRemindDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are looked up before bindData because bindData writes into them. The list and
        // tip views are used without null checks, so the layout must contain those two ids.
        View localView = inflater.inflate(R.layout.mobile_member_modified_weight_remind_dialog, container, false);
        initViews(localView);
        bindData();
        return localView;
    }


    /**
     * 获取ui控件
     */
    private void initViews(@NonNull View rootView) {
        contentList = rootView.findViewById(R.id.confirm_weight_remind_dialog_content);
        leftButton = rootView.findViewById(R.id.common_left_btn);
        rightButton = rootView.findViewById(R.id.common_right_btn);
        tipsView = rootView.findViewById(R.id.common_tips);
    }


    /**
     * 设置具体显示内容
     * 1.设置显示的文字列表和提示
     * 2.设置左侧的按钮文字
     * 3.设置右侧的按钮文字
     */
    private void bindData() {
        // A null or empty list hides the RecyclerView entirely rather than showing an empty area.
        if (CollectionUtils.isEmpty(items)) {
            contentList.setVisibility(View.GONE);
        } else {
            contentList.setVisibility(View.VISIBLE);
            // A fresh adapter is built on every bind. It is handed the field's list reference
            // directly rather than going through a setter.
            TextItemAdapter confirmAdapter = new TextItemAdapter();
            confirmAdapter.items = items;
            contentList.setLayoutManager(new LinearLayoutManager(getContext()));
            contentList.setAdapter(confirmAdapter);
        }
        // The tip follows the same rule as the list: it is hidden when the text is null or empty,
        // and shown with the text otherwise.
        if (StringUtils.isEmpty(tips)) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(tips);
        }

        // The buttons, unlike the list and tip, are null-checked, so a layout without them still
        // binds. An empty text hides the button, but the text is still assigned.
        if (leftButton != null) {
            leftButton.setVisibility(StringUtils.isEmpty(leftText) ? View.GONE : View.VISIBLE);
            leftButton.setText(leftText);
        }
        if (rightButton != null) {
            rightButton.setVisibility(StringUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
            rightButton.setText(rightText);
        }

        // With no listener set, a click does nothing and the dialog stays open. With a listener,
        // the dialog is dismissed first and the callback runs afterwards.
        ViewUtils2.setOnClickListener(leftButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftListener != null) {
                    dismiss();
                    leftListener.onClick();
                }
            }
        });


        ViewUtils2.setOnClickListener(rightButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    dismiss();
                    rightListener.onClick();
                }
            }
        });
    }


    /**
     * 设置显示的文字列表
     *
     * @param items 需要展示的文字
     * @return 返回ConfirmWeightRemindDialog本身
     */
    public ConfirmWeightRemindDialog setItems(List<String> items) {
        // A null or empty list is ignored, so an earlier non-empty list stays in place rather than
        // being cleared.
        if (CollectionUtils.isEmpty(items)) {
            return this;
        }
        this.items = items;
        return this;
    }

    /**
     * 设置底部提示信息
     *
     * @param tips 底部的提示信息
     * @return 返回ConfirmWeightRemindDialog本身
     */
    public ConfirmWeightRemindDialog setTips(String tips) {
        // An empty tip is ignored in the same way, keeping any earlier tip.
        if (StringUtils.isEmpty(tips)) {
            return this;
        }
        this.tips = tips;
        return this;
    }

    /**
     * 设置左侧的按钮文字
     *
     * @param leftText 按钮的文字
     * @return 返回ConfirmWeightRemindDialog本身
     */
    public ConfirmWeightRemindDialog setLeftText(String leftText) {
        // Unlike setItems and setTips, a null or empty value is stored here, and at bind time it
        // hides the left button.
        this.leftText = leftText;
        return this;
    }

    /**
     * 设置右侧的按钮文字
     *
     * @param rightText 按钮的文字
     * @return 返回ConfirmWeightRemindDialog本身
     */
    public ConfirmWeightRemindDialog setRightText(String rightText) {
        // A null or empty value is stored and hides the right button at bind time.
        this.rightText = rightText;
        return this;
    }

    /**
     * 设置左侧按钮点击的监听
     *
     * @param leftListener 左侧按钮点击的监听
     * @return 返回ConfirmWeightRemindDialog本身
     */
    public ConfirmWeightRemindDialog setLeftListener(ActionCallback leftListener) {
        this.leftListener = leftListener;
        return this;
    }


    /**
     * 设置右侧按钮点击的监听
     *
     * @param rightListener 右侧按钮点击的监听
     * @return 返回ConfirmWeightRemindDialog本身
     */
    public ConfirmWeightRemindDialog setRightListener(ActionCallback rightListener) {
        this.rightListener = rightListener;
        return this;
    }

    @Override
    protected boolean useWindowFlags() {
        return false;
    }

    /**
     * 回调方法
     */
    public interface ActionCallback {
        void onClick();
    }

    /**
     * Renders each string as a bare TextView. bindData assigns the list straight to the items
     * field.
     */
    private static class TextItemAdapter extends RecyclerView.Adapter {
        protected List<String> items;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns an ItemViewHolder.
            bindItemView((ItemViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemView(parent, viewType);
        }

        @NonNull
        public ItemViewHolder createItemView(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Only top and bottom padding is applied, using the yn4 dimension; left and right
            // padding are zero.
            int padding = ResourceUtils.getDimensionPixelSize(R.dimen.yn4);
            textView.setPadding(0, padding, 0, padding);
            return new ItemViewHolder(textView);
        }

        public void bindItemView(@NonNull ItemViewHolder holder, int position) {
            // The cast holds because createItemView always builds the item view as a TextView.
            TextView itemTextView = (TextView) holder.itemView;
            String item = items.get(position);
            itemTextView.setText(item);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so an adapter whose items were never set draws
            // nothing.
            return CollectionUtils.isEmpty(items) ? 0 : items.size();
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {
            public ItemViewHolder(TextView itemView) {
                super(itemView);
            }
        }
    }
}
