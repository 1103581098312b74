/*
 * Bottom-sliding, full-width dialog for opening a table by hand, where the user types a serial
 * number and a guest count on the built-in number keyboard and its confirm key submits them.
 * onViewCreated binds the views, fills in the title and labels, then selects the guest-count field
 * and links the keyboard's confirm key to submitOpenTable. Submission checks the count, the serial
 * number and the open-table permission before passing the request to ManualOpenPresenter. The
 * result comes back through onTableOpened or onOpenFailed, which update the local table map and
 * forward to the TableCallback given to newInstance or setListener.
 */
package com.sankuai.ng.mobile.table.open;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.table.common.TableCallback;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.TableDataRepository;
import com.sankuai.ng.mobile.table.open.contract.ManualOpenPresenter;
import com.sankuai.ng.mobile.table.open.contract.OpenTableContract;
import com.sankuai.ng.permission.Permissions;

import java.util.Locale;

public class ManualOpenFragment extends BaseMvpDialogFragment implements View.OnClickListener, OpenTableContract.View2 {

    /**
     * 流水号长度
     */
    private static final int SERIAL_NUMBER_MAX_LENGTH = 16;
    /**
     * 就餐人数长度
     */
    private static final int GUEST_COUNT_MAX_LENGTH = 4;

    /**
     * Table being opened; set by newInstance and read for the title, the preset guest count and
     * the open request.
     */
    protected TableTO tableInfo;

    protected TextView tableTitleView;

    protected ImageView closeButton;

    protected LinearLayout serialNumberLayout;
    protected TextView serialNumberTitle;
    protected TextView serialNumberInput;

    protected LinearLayout customerLayout;
    protected TextView customerTitle;
    protected TextView customerInput;

    /**
     * Single keyboard shared by both inputs; selectField points it at whichever field is active,
     * so keys reach one field at a time.
     */
    protected NumberKeyBoard keyboard;

    /**
     * Receives the open result; when null, results are not forwarded, though a successful table
     * still updates the local map.
     */
    protected TableCallback listener;

    @Override
    public Presenter createPresenter() {
        // Delegates to the public factory so a subclass can supply its own presenter;
        // submitOpenTable casts the result to ManualOpenPresenter, so the factory has to return
        // one.
        return createOpenTablePresenter();
    }

    public static ManualOpenFragment newInstance(TableTO tableTO, TableCallback callback) {
        ManualOpenFragment manualOpenFragment = new ManualOpenFragment();
        manualOpenFragment.tableInfo = tableTO;
        manualOpenFragment.listener = callback;
        return manualOpenFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.table_manual_open_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds every view field; setupTitle, setupLabels and applyWindowLayout all use those
        // fields, so calling them first would hit null views.
        onDismissClicked(view); //必须要设置,后面都会调用
        setupTitle();
        setupLabels();
        applyWindowLayout();
    }

    /**
     * 选中对应的输入框
     *
     * @param tv 被选中的 TextView
     */
    protected void selectField(TextView tv) {
        // Selecting a field highlights its row and clears the other, so only one row shows as
        // selected; a view that is neither input is ignored.
        if (tv == serialNumberInput) {
            serialNumberLayout.setSelected(true);
            customerLayout.setSelected(false);

            //选中流水号输入框时，最大长度16；limitType = 0
            keyboard.setRelatedTv(tv, SERIAL_NUMBER_MAX_LENGTH, 0);
        } else if (tv == customerInput) {
            // Mode 1 makes the keyboard pass "0" as its fallback string, while mode 0 passes an
            // empty one.
            serialNumberLayout.setSelected(false);
            customerLayout.setSelected(true);

            //选中人数输入框时，最大长度4；limitType = 1
            keyboard.setRelatedTv(tv, GUEST_COUNT_MAX_LENGTH, 1);
        }
    }

    /**
     * Starts on the guest-count field, links the keyboard's confirm key to submission and renames
     * that key, which is found by id inside the keyboard's own layout.
     */
    protected void applyWindowLayout() {
        //设置默认选中的输入框
        selectField(customerInput);
        keyboard.setOnConfirmClickListener(new NumberKeyBoard.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                submitOpenTable();
            }
        });
        TextView confirmTv = (TextView) keyboard.findViewById(R.id.tv_extra_3);
        confirmTv.setText("开台");
    }

    protected void submitOpenTable() {
        // Empty or non-numeric text parses to 0, so for example "" or "abc" stops at the toast
        // below; the count is checked before the serial number, so only one message shows per tap.
        int customerCount = NumberUtils.parseIntOrDefault(customerInput.getText()
                .toString(), 0);

        if (customerCount <= 0) {
            showToast("请输入就餐人数");
            return;
        }

        // The serial number is sent exactly as typed, with no further checks beyond being
        // non-empty.
        String serialNumber = serialNumberInput.getText().toString();
        if (EmptyUtils.isEmptyObject(serialNumber)) {
            showToast("请输入流水号");
            return;
        }
        // 验证 OPEN_TABLE 权限
        if (!PermissionChecker2.getInstance().checkPermissionAndShowDialog(Permissions.Table.OPEN_TABLE, true)) {
            // Permission is checked last, so the checker's dialog appears only after both inputs
            // are filled; when it is refused, the event is logged and no request is sent.
            LogHelper.monitor("没有开台权限");
            return;
        }
        ((ManualOpenPresenter) this.getPresenter()).openTable(tableInfo, customerCount, serialNumber);
    }

    protected void setupLabels() {
        // 流水号 标签
        SpannableString spannableString = new SpannableString("*  流水号");
        // Span 0–2 colors the asterisk and the first space red, and span 3–end colors the label
        // gray; index 2, the second space, keeps the default color, and for "*  流水号" (length 6)
        // the gray span covers 3–6.
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcTitleRedColor)), 0, 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.np_gray_99)), 3, spannableString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        serialNumberTitle.setText(spannableString);

        // 就餐人数 标签
        spannableString = new SpannableString("*  人数");
        // Same span layout as above; here the string has length 5, so the gray span covers the two
        // label characters at 3–5.
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcTitleRedColor)), 0, 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.np_gray_99)), 3, spannableString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        customerTitle.setText(spannableString);

        // Prefills the guest count with the table's seat count, turned into text by string
        // concatenation.
        customerInput.setText("" + tableInfo.getSeats());
    }

    /**
     * 设置标题，并监听关闭按钮点击
     */
    protected void setupTitle() {
        // Without a table, neither the title text nor the close-button listener is set.
        if (tableInfo == null) {
            return;
        }
        SpanStringBuilder customTableName = SpanStringBuilder.create();
        // The whole title is bold; a table named A1, for example, reads "开台 (A1)".
        customTableName.appendWithSpan(String.format(Locale.getDefault(), "开台 (%s)", tableInfo.getName()), new StyleSpan(Typeface.BOLD));
        tableTitleView.setText(customTableName);
        closeButton.setOnClickListener(this);
    }

    /**
     * 绑定布局中的控件，并为输入框设置点击事件
     *
     * @param view 根布局
     */
    protected void onDismissClicked(View view) {
        tableTitleView = (TextView) view.findViewById(R.id.table_title_tv);
        closeButton = (ImageView) view.findViewById(R.id.close_btn);

        serialNumberLayout = (LinearLayout) view.findViewById(R.id.serial_number_layout);
        serialNumberTitle = (TextView) view.findViewById(R.id.serial_number_title);
        serialNumberInput = (TextView) view.findViewById(R.id.serial_number_input);

        customerLayout = (LinearLayout) view.findViewById(R.id.customer_layout);
        customerTitle = (TextView) view.findViewById(R.id.customer_title);
        customerInput = (TextView) view.findViewById(R.id.customer_input);

        keyboard = (NumberKeyBoard) view.findViewById(R.id.keyboard);

        // Only the two inputs get click listeners here; the close button's listener is attached in
        // setupTitle.
        serialNumberInput.setOnClickListener(this);
        customerInput.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            // Allows dismissal even after state is saved, so a tap during a state save does not
            // throw.
            dismissAllowingStateLoss();
        } else if (v == serialNumberInput || v == customerInput) {
            selectField((TextView) v);
        }
    }

    @Override
    public void onTableOpened(TableTO tableTO) {
        // A null result still reaches onSuccess; only the local table map update is skipped.
        if (tableTO != null) {
            TableDataRepository.updateLocalTableMap(tableTO);
        }
        if (listener != null) {
            listener.onSuccess(tableTO);
        }
    }

    @Override
    public void onOpenFailed(ApiException e) {
        if (listener != null) {
            listener.onError(e);
        }
    }

    /**
     * 创建presenter
     */
    public ManualOpenPresenter createOpenTablePresenter() {
        return new ManualOpenPresenter();
    }

    /**
     * Replaces the callback given to newInstance; later results go to the new listener.
     */
    public void setListener(TableCallback listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
