/*
 * Dialog that asks for confirmation, showing an optional list of strings, an optional message and
 * up to two buttons, each with its own callback. Callers configure it through the chained setters
 * and then show it. onCreateView binds the views and applies that configuration once, so setters
 * called after the view exists do not change what is shown. A button is hidden when its label is
 * empty. Tapping a button that has a callback dismisses the dialog and then runs the callback.
 */
package com.sankuai.ng.checkout.waiter.view;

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

import com.sankuai.ng.checkout.mobile.view.MaxHeightRecyclerView;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;

/**
 * 称重下单重新确认提示弹框
 */
public class ConfirmWeightRemindDialog extends BaseDialogFragment {
    public static final String TAG = "ConfirmWeightRemindDialog";

    /**
     * Null until set; a button whose callback is null ignores taps and leaves the dialog open.
     */
    private ConfirmCallback leftListener, rightListener;

    private List<String> items;
    private String message;
    private String leftText, rightText;

    private MaxHeightRecyclerView recyclerView;
    private Button leftButton, rightButton;
    private TextView tipsView;

    public static ConfirmWeightRemindDialog newInstance() {
        return new ConfirmWeightRemindDialog();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ck_dialog_confirm_weight, container, false);
        // The views must be bound first because updateViews writes to all four of them, and to the
        // list and tips text without a null check.
        onDismissClicked(rootView);
        updateViews();
        return rootView;
    }

    @Override
    protected boolean useWindowFlags() {
        return false;
    }

    /**
     * Looks up the list, both buttons and the tips text from the inflated root; it registers no
     * listener.
     */
    private void onDismissClicked(View view) {
        recyclerView = view.findViewById(R.id.confirm_weight_remind_dialog_content);
        leftButton = view.findViewById(R.id.common_left_btn);
        rightButton = view.findViewById(R.id.common_right_btn);
        tipsView = view.findViewById(R.id.common_tips);
    }

    private void updateViews() {
        // An empty or null items list hides the list view; otherwise a new adapter and a vertical
        // LinearLayoutManager are set each time this runs.
        if (CollectionUtils.isEmpty(items)) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            WeightListAdapter adapter = new WeightListAdapter();
            adapter.items = items;

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }

        if (StringUtils.isEmpty(message)) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(message);
        }

        if (null != leftButton) {
            // An empty or null label hides its button, so a one-button dialog sets only one of
            // leftText and rightText.
            leftButton.setVisibility(StringUtils.isEmpty(leftText) ? View.GONE : View.VISIBLE);
            leftButton.setText(leftText);
        }
        if (null != rightButton) {
            rightButton.setVisibility(StringUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
            rightButton.setText(rightText);
        }

        // Click handlers are attached whether or not a button is visible; they do nothing until
        // the matching callback is set.
        ViewUtils2.setOnClick(leftButton, view -> onLeftClick(view));
        ViewUtils2.setOnClick(rightButton, view -> onRightClick(view));
    }

    void onLeftClick(View view) {
        if (null != leftListener) {
            // Dismisses before calling back, so the dialog is already on its way out when the
            // callback runs.
            dismiss();
            leftListener.onClick();
        }
    }

    void onRightClick(View view) {
        if (null != rightListener) {
            dismiss();
            rightListener.onClick();
        }
    }

    /**
     * Empty or null input is ignored instead of clearing an earlier list; a non-empty list is
     * stored by reference.
     */
    public ConfirmWeightRemindDialog setItems(List<String> items) {
        if (CollectionUtils.isEmpty(items)) {
            return this;
        }
        this.items = items;
        return this;
    }

    /**
     * As with setItems, an empty message leaves any earlier message in place.
     */
    public ConfirmWeightRemindDialog setMessage(String message) {
        if (StringUtils.isEmpty(message)) {
            return this;
        }
        this.message = message;
        return this;
    }

    public ConfirmWeightRemindDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public ConfirmWeightRemindDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public ConfirmWeightRemindDialog setLeftListener(ConfirmCallback callback) {
        leftListener = callback;
        return this;
    }

    public ConfirmWeightRemindDialog setRightListener(ConfirmCallback callback) {
        rightListener = callback;
        return this;
    }

    /**
     * Shows each string as a bare TextView padded above and below by the yn4 dimension; because it
     * extends the raw RecyclerView.Adapter type, onBindViewHolder casts the holder to TextHolder.
     */
    private static class WeightListAdapter extends RecyclerView.Adapter {
        protected List<String> items;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindText((TextHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createTextHolder(parent, viewType);
        }

        @NonNull
        public TextHolder createTextHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            int padding = ResourceUtils.getDimensionPixelSize(R.dimen.yn4);
            textView.setPadding(0, padding, 0, padding);
            return new TextHolder(textView);
        }

        public void bindText(@NonNull TextHolder holder, int position) {
            String item = items.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(item);
        }

        @Override
        public int getItemCount() {
            // A null or empty list reports zero rows, so binding never runs before items is set.
            return CollectionUtils.isEmpty(items) ? 0 : items.size();
        }

        private class TextHolder extends RecyclerView.ViewHolder {
            public TextHolder(TextView itemView) {
                super(itemView);
            }
        }
    }

    public interface ConfirmCallback {
        void onClick();
    }
}
