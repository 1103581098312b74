package com.sankuai.ng.business.shoppingcart.mobile.widget.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 撤单弹窗：填写撤单原因，选择退菜的报损方式（全部自动报损 / 全部继续可售），已下单菜品可选择打印退菜单。
 * 确认后把原因、报损方式和是否打印交给 {@link ConfirmCallback}。子类只提供布局，布局的根视图需是
 * LinearLayout，弹窗的控件加在它里面。
 */
public abstract class BaseCancelOrderDialog extends BaseDialogFragment {

    /**
     * 报损方式：退菜全部自动报损
     */
    public static final int BREAKAGE_AUTO = 1;
    /**
     * 报损方式：退菜全部继续可售
     */
    public static final int BREAKAGE_CONTINUE_SELL = 2;

    protected String tableName;
    protected Order order;

    private ConfirmCallback callback;
    private boolean printEnabled;

    private EditText reasonView;
    private RadioGroup breakageGroup;
    private CheckBox printView;

    public interface ConfirmCallback {
        /**
         * @param reason 撤单原因
         * @param type   报损方式，{@link #BREAKAGE_AUTO} 或 {@link #BREAKAGE_CONTINUE_SELL}
         * @param print  是否打印退菜单
         */
        void onConfirm(String reason, int type, boolean print);
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    /**
     * 打印选项只在可打印时显示；不可打印时确认一律不打印。
     */
    public void setPrintEnabled(boolean printEnabled) {
        this.printEnabled = printEnabled;
        if (printView != null) {
            printView.setVisibility(printEnabled ? View.VISIBLE : View.GONE);
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        LinearLayout content = root instanceof LinearLayout ? (LinearLayout) root : new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);

        TextView titleView = new TextView(inflater.getContext());
        titleView.setText(TextUtils.isEmpty(tableName) ? "撤单" : "撤单（" + tableName + "）");
        content.addView(titleView);

        reasonView = new EditText(inflater.getContext());
        reasonView.setHint("请输入撤单原因");
        content.addView(reasonView);

        breakageGroup = new RadioGroup(inflater.getContext());
        breakageGroup.addView(buildBreakageOption(inflater, BREAKAGE_AUTO, "退菜全部自动报损"));
        breakageGroup.addView(buildBreakageOption(inflater, BREAKAGE_CONTINUE_SELL, "退菜全部继续可售"));
        breakageGroup.check(BREAKAGE_AUTO);
        content.addView(breakageGroup);

        printView = new CheckBox(inflater.getContext());
        printView.setText("打印退菜单");
        printView.setChecked(true);
        printView.setVisibility(printEnabled ? View.VISIBLE : View.GONE);
        content.addView(printView);

        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancelButton = new Button(inflater.getContext());
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(v -> dismissAllowingStateLoss());
        Button confirmButton = new Button(inflater.getContext());
        confirmButton.setText("确认撤单");
        confirmButton.setOnClickListener(v -> onConfirmClicked());
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        content.addView(buttons);
        return content;
    }

    private RadioButton buildBreakageOption(LayoutInflater inflater, int type, String text) {
        RadioButton button = new RadioButton(inflater.getContext());
        button.setId(type);
        button.setText(text);
        return button;
    }

    private void onConfirmClicked() {
        String reason = reasonView.getText() == null ? "" : reasonView.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show("请输入撤单原因");
            return;
        }
        int type = breakageGroup.getCheckedRadioButtonId() == BREAKAGE_CONTINUE_SELL ? BREAKAGE_CONTINUE_SELL : BREAKAGE_AUTO;
        boolean print = printEnabled && printView.isChecked();
        // The callback runs before dismissal, so a dismiss listener can tell a confirm from a close.
        if (callback != null) {
            callback.onConfirm(reason, type, print);
        }
        dismissAllowingStateLoss();
    }
}
