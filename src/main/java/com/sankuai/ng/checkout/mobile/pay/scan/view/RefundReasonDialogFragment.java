/*
 * Shows a dialog where the user sets how much of one online payment to refund and gives a reason,
 * then hands the result to a confirm listener. show6 builds the fragment and stores the payment,
 * paid amount and listeners on it. onViewCreated reads the comment config, decides by pay type
 * whether the amount can be edited and which tip to show, and wires the buttons; setupReasonList
 * then fills the tag list and adds the text watchers. The tag adapter, the reason field and the
 * amount field all feed updateConfirmButton or its selection variant, which decide whether confirm
 * is enabled. On confirm, the amount is checked against the paid amount and the refund permission,
 * and a non-empty reason must first pass a sensitive-text check before the listener gets a
 * CancelData.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.ng.business.common.sensitive.SensitiveCheckManager;
import com.sankuai.ng.business.common.sensitive.bean.CheckTextContentBean;
import com.sankuai.ng.business.common.sensitive.bean.SensitiveCheckResult;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.checkout.helper.ConfigHelper;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.bean.CancelData;
import com.sankuai.ng.checkout.mobile.dialog.BaseCheckoutDialogFragment;
import com.sankuai.ng.checkout.mobile.util.KeyboardUtils;
import com.sankuai.ng.checkout.mobile.util.MobilePayTypeHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.EmojiInputFilter;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.MaxLengthInputFilter;
import com.sankuai.ng.common.widget.mobile.view.FlowLayout;
import com.sankuai.ng.common.widget.mobile.view.SelectableAdapter;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.permission.Permissions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 退款原因DialogFragment
 */
public class RefundReasonDialogFragment extends BaseCheckoutDialogFragment {

    private static final String TAG = "RefundReasonDialogFragm";

    /**
     * Amount already paid, in the unit parseToCents returns, since the confirm click compares the
     * parsed input against it; formatYuan turns it into the field's starting text.
     */
    private long paidAmount = 0L;
    private ReasonTagAdapter reasonAdapter;
    private OnRefundConfirmListener confirmListener;
    private OnRefundCancelListener cancelListener;
    
    private FlowLayout reasonFlowLayout;
    private EditText inputView;
    private EditText refundReasonView;
    private TextView editView;
	private TextView confirmButton;
    /**
     * Set while a sensitive-text check is running, so repeated confirm clicks start only one
     * check; only a rejected result clears it, because every other outcome dismisses the dialog.
     */
    private boolean sensitiveCheckPending;
    /**
     * True when the refund-reason comment type allows one choice only; then a selected tag locks
     * the free-text field, and typed text blocks selecting a tag.
     */
    private boolean singleChoice;
    /**
     * Whether free-text reasons are allowed for this comment type; it decides whether the refund
     * reason field is shown at all.
     */
    private boolean reasonInputEnabled;
    private OrderPay payOrder;
    private static final int REQUEST_CODE = 1117;

    /**
     * Shows the dialog with no cancel listener, so the left button only dismisses it.
     */
    public static void showWithCancelListener(FragmentActivity activity, OrderPay payOrder, long paidAmount,
                                              RefundReasonDialogFragment.OnRefundConfirmListener confirmListener, boolean cancelable) {
        RefundReasonDialogFragment.show6(activity, payOrder, paidAmount, confirmListener, null, cancelable);
    }

    @Override
    protected boolean isFitContent() {
        return true;
    }

    /**
     * Asks the base dialog to use the full available height.
     */
    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Reads the two comment-config flags; it must run before any view code reads singleChoice or
     * reasonInputEnabled, which is why onViewCreated calls it first.
     */
    private void applyWindowLayout() {
        singleChoice = CommentHelper
            .hasSingleChoiceCommentType(OperationCommentsType.OPERATION_ONLINE_PAY_CANCEL_REASON.getType());
        reasonInputEnabled = CommentHelper
            .hasDiyCommentType(OperationCommentsType.OPERATION_ONLINE_PAY_CANCEL_REASON.getType());
    }
    /**
     * Sets the fields directly on the new instance before show, so onViewCreated can read payOrder
     * and paidAmount; cancelable reaches the base class through setDismissible.
     */
    public static void show6(FragmentActivity activity, OrderPay payOrder, long paidAmount,
                             RefundReasonDialogFragment.OnRefundConfirmListener confirmListener, RefundReasonDialogFragment.OnRefundCancelListener cancelListener,
                             boolean cancelable) {
        RefundReasonDialogFragment fragment = new RefundReasonDialogFragment();
        fragment.confirmListener = confirmListener;
        fragment.cancelListener = cancelListener;
        fragment.paidAmount = paidAmount;
        fragment.payOrder = payOrder;
        fragment.setDismissible(cancelable);
        fragment.show(activity.getSupportFragmentManager(), "RefundReasonDialogFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ck_mobile_dialog_refund_reason, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog ignores back presses and outside taps, so it closes only through its buttons
        // or through code.
        setCancelable(false);
        applyWindowLayout();
        
        String payTypeName = MobilePayTypeHelper.getOrderPayLabel(payOrder);
        setViewText(R.id.pay_type_view, payTypeName);
        editView = view.findViewById(R.id.edit_view);
        inputView = view.findViewById(R.id.input_view);
        // Starts with the full paid amount, e.g. 1250 formatted as yuan; DecimalInputFilter then
        // keeps edits to two decimal places.
        inputView.setText(MoneyUtils.formatYuan(paidAmount));
        inputView.setFilters(new InputFilter[]{new DecimalInputFilter()});
        
        refundReasonView = view.findViewById(R.id.refund_reason);
        refundReasonView.setVisibility(reasonInputEnabled ? View.VISIBLE : View.GONE);
        // Reason text refuses emoji and is capped at 80 characters.
        refundReasonView.setFilters(new InputFilter[]{new EmojiInputFilter(), new MaxLengthInputFilter(80)});
        // Offline scan payments can be neither edited nor partly refunded, whatever their pay type
        // supports.
        boolean isOfflineScan = PayHelper.hasOfflineExtra(payOrder);
        boolean canPartialRefund = PayHelper.isRefundableScanType(this.payOrder.getPayType()) && !isOfflineScan;
        boolean canEdit = MobilePayTypeHelper.supportsRefundAmountEdit(this.payOrder.getPayType()) && !isOfflineScan;
        TextView tvWaiterReasonStar = view.findViewById(R.id.tv_waiter_reason_star);
        // The star marks a mandatory reason; INVISIBLE keeps its space in the layout when it is
        // hidden.
        tvWaiterReasonStar.setVisibility(isReasonRequired() ? View.VISIBLE : View.INVISIBLE);
        // The amount stays read-only unless the pay type is not cancel-only (or is an
        // editable-amount type) and editing is allowed; each read-only path hides the edit link,
        // disables the field and gives it a 15dp right padding.
        if ((!MobilePayTypeHelper.isCancelOnlyPayType(this.payOrder.getPayType())) || MobilePayTypeHelper.isEditableAmountPayType(this.payOrder.getPayType())) {
            if (!canEdit) {
                if (isOfflineScan) {
                    setViewText(R.id.refund_tips, getString(R.string.nw_cancel_offline_scan_pay_tips));
                } else {
                    setViewText(R.id.refund_tips, getString(R.string.nw_cancel_pay_tips2));
                }
                editView.setVisibility(View.GONE);
                inputView.setEnabled(false);
                int paddingRight = dpToPx(getContext(), 15);
                inputView.setPadding(inputView.getPaddingLeft(), inputView.getPaddingTop(), paddingRight, inputView.getPaddingBottom());
            } else{
                // Editable types choose between the partial-refund tip and the refund-only-once
                // tip.
                if (canPartialRefund) {
                    setViewText(R.id.refund_tips, getString(R.string.nw_cancel_pay_tips));
                } else {
                    setViewText(R.id.refund_tips, getString(R.string.nw_cancel_pay_only_once_tips));
                }
            }
        } else {
            if (isOfflineScan) {
                setViewText(R.id.refund_tips, getString(R.string.nw_cancel_offline_scan_pay_tips));
            } else {
                setViewText(R.id.refund_tips, getString(R.string.nw_cancel_pay_tips2));
            }

            editView.setVisibility(View.GONE);
            inputView.setEnabled(false);
            int paddingRight = dpToPx(getContext(), 15);
            inputView.setPadding(inputView.getPaddingLeft(), inputView.getPaddingTop(), paddingRight, inputView.getPaddingBottom());
        }

        // Cancel dismisses first, then notifies the cancel listener if one was given.
        findViewSafe(R.id.btnLeft).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                RefundReasonDialogFragment.this.dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });

        confirmButton = findViewSafe(R.id.btnRight);
        // A 1000 ms debounce keeps a quick double tap from running the checks and the submit
        // twice.
        confirmButton.setOnClickListener(new DebouncedClickListener(1000) {
            @Override
            public void onSafeClick(View v) {
                // Reads the field back in cents; "12.50" becomes 1250, which must be non-zero and
                // no more than paidAmount.
                long refundAmount = MoneyUtils.parseToCents(getViewText(R.id.input_view).toString());
                // Selected tag texts, each followed by a comma, then the typed text; tag "A" with
                // nothing typed gives "A,".
                String reason = getSelectedReasons(reasonFlowLayout) + getViewText(R.id.refund_reason);

                if (refundAmount == 0) {
                    ToastUtils.show("退款金额不能为0");
                    return;
                } else if (refundAmount > paidAmount) {
                    ToastUtils.show("退款金额不能超过当前已支付的金额");
                    return;
                }

                // 权限点判断
                if (!PermissionChecker2.getInstance().checkPermission(Permissions.Pay.ONLINE_PAYMENT_REFUND)) {
                    LogHelper.error(TAG, "[method = onNoDoubleClick] do not have permission ");
                    return;
                }

                // An empty reason skips the sensitive check and confirms at once; whether a reason
                // is required is left to the enabled state set by updateConfirmButton.
                if (StringUtils.isEmpty(reason)) {
                    RefundReasonDialogFragment.this.dismiss();
                    confirmListener.onConfirm(new CancelData(refundAmount, reason));
                } else {
                    checkSensitiveAndSubmit(reason, refundAmount);
                }
            }
        });

        editView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Selecting all lets the next keystroke replace the whole amount, which
                // DecimalInputFilter accepts before any of its decimal checks.
                EditText editText = findViewSafe(R.id.input_view);
                editText.selectAll();
                editText.requestFocus();
                KeyboardUtils.showKeyboard(editText);
            }
        });

        setupReasonList();
    }

    /**
     * Sends the reason to SensitiveCheckManager on the io scheduler and handles the answer on the
     * main thread; a pass, a timeout and an API error all submit, and only a rejected text keeps
     * the dialog open with a toast.
     */
    private void checkSensitiveAndSubmit(String reason, long refundAmount) {
        if (sensitiveCheckPending) {
            return;
        }
        sensitiveCheckPending = true;
        CheckTextContentBean params = new CheckTextContentBean();
        List<String> texts = new ArrayList<>();
        texts.add(reason);
        params.setTexts(texts);

        SensitiveCheckManager.getInstance().checkText(params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSingleObserver<SensitiveCheckResult>() {

                // 校验失败时不拦截，直接提交
                @Override
                public void onApiError(ApiException e) {
                    RefundReasonDialogFragment.this.dismiss();
                    confirmListener.onConfirm(new CancelData(refundAmount, reason));
                }

                @Override public void onSubscribe(Disposable d) {
                    // Registers the subscription with the fragment through onSubscribed.
                    RefundReasonDialogFragment.this.onSubscribed(d);
                }

                @Override
                public void onNext(SensitiveCheckResult result) {
                    if (result.isPass() || result.isTimeOut()) {
                        RefundReasonDialogFragment.this.dismiss();
                        confirmListener.onConfirm(new CancelData(refundAmount, reason));
                    } else {
                        // Cleared only here, so the user can change the text and confirm again.
                        sensitiveCheckPending = false;
                        // Falls back to a fixed message when the result carries no error text.
                        ToastUtils.show(StringUtils.isEmpty(result.getErrInfo()) ? "您输入的文字信息疑似违反《互联网信息服务管理办法》，请修改" :
                            result.getErrInfo());
                    }
                }
            });
    }
    private void setupReasonList() {
        reasonFlowLayout = findViewSafe(R.id.flowlayout);
        // The recycle bin is sized to the number of configured reasons.
        FlowLayout.RecycleBin rvBin = new FlowLayout.RecycleBin(loadReasons().size());
        reasonFlowLayout.setRecyclerViewBin(rvBin);

        // 设置适配器
        reasonAdapter = new ReasonTagAdapter();
        reasonAdapter.setItems(loadReasons());
        reasonFlowLayout.setAdapter(reasonAdapter);
        // Spacing needs a Context for screen density, so it is skipped when the fragment has none.
        if (getContext() != null) {
            int leftRightSpace = dpToPx(getContext(), 10);
            int upBottomSpace = dpToPx(getContext(), 5);
            reasonFlowLayout.setVSpaceing(upBottomSpace);
            reasonFlowLayout.setHSpaceing(leftRightSpace);
        }

        // Both fields re-evaluate the confirm button on every change, so an empty amount, or a
        // required reason left empty with no tag, disables it.
        inputView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButton();
            }

            @Override public void afterTextChanged(Editable s) {}
        });

        refundReasonView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButton();
            }

            @Override public void afterTextChanged(Editable s) {}
        });

        // While a single-choice tag is selected, the first touch is consumed and a toast is shown,
        // so the field cannot take focus.
        refundReasonView.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // 拦截用户触摸
                if (hasReasons() && event.getAction() == MotionEvent.ACTION_DOWN) {
                    ToastUtils.show("仅支持单选，请取消上方勾选后再录入");
                    return true;
                }
                return false;
            }
        });


        // Sets the starting button state before any user input.
        updateConfirmButton();

        if (hasReasons()) {
            lockReasonInput();
        }
    }

    /**
     * True only in single-choice mode with at least one tag selected in the adapter.
     */
    private boolean hasReasons() {
        return singleChoice && reasonAdapter != null && !CollectionUtils.isEmpty(reasonAdapter.getSelectedItems());
    }

    /**
     * Reads the selected state from the tag views themselves; an empty layout counts as no
     * selection.
     */
    private boolean hasSelectedReason() {
        int tagCount = reasonFlowLayout.getChildCount();
        if (tagCount <= 0) {
            return false;
        }

        for (int index = 0; index < tagCount; index++) {
            View tagView = reasonFlowLayout.getChildAt(index);
            if (tagView != null && tagView.isSelected()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns empty text when the view is missing, so length checks read 0 instead of failing.
     */
    private CharSequence getViewText(int viewId) {
        TextView textView = findViewSafe(viewId);
        if (textView == null) {
            return "";
        }
        return textView.getText();
    }

    /**
     * Rounds to the nearest pixel: 15dp at density 1.5 is 22.5, plus 0.5 gives 23.0, cast to 23.
     */
    private int dpToPx(Context ctx, float dp) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Hides the keyboard before dismissing; onDismiss repeats this for dismissals that do not pass
     * through this method.
     */
    @Override
    public void dismiss() {
        hideKeyboard();
        super.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        hideKeyboard();
        super.onDismiss(dialog);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Hides the keyboard for the focused view inside the root, and does nothing once the view
        // is gone.
        View decorView = getView();
        if (decorView != null) {
            KeyboardUtils.hideKeyboard(decorView.findFocus());
        }
    }

    /**
     * 根据条件更新确定按钮状态
     */
    private void updateConfirmButton() {
        // Confirm needs a reason, from a tag view or the text field, only when the config requires
        // one, and always needs a non-empty amount; the text color follows the enabled state.
        boolean canConfirm = true;
        if (isReasonRequired() && !hasSelectedReason() && getViewText(R.id.refund_reason).length() <= 0) {
            canConfirm = false;
        }
        if (canConfirm && getViewText(R.id.input_view).length() <= 0) {
            canConfirm = false;
        }
        if (confirmButton != null) {
            confirmButton.setEnabled(canConfirm);
            int textColorId = canConfirm ? R.color.NcAssistOrange : R.color.NcBorderColor;
            confirmButton.setTextColor(ResourceUtils.getColor(textColorId));
        }
    }

    /**
     * Same rule as updateConfirmButton, but takes the selection from the adapter's set instead of
     * the tag views.
     */
    private void updateConfirmButtonForSelection(Set<String> selectedItems) {
        boolean canConfirm = true;
        if (isReasonRequired() && CollectionUtils.isEmpty(selectedItems) && getViewText(R.id.refund_reason).length() <= 0) {
            canConfirm = false;
        }
        if (canConfirm && getViewText(R.id.input_view).length() <= 0) {
            canConfirm = false;
        }
        if (confirmButton != null) {
            confirmButton.setEnabled(canConfirm);
            int textColorId = canConfirm ? R.color.NcAssistOrange : R.color.NcBorderColor;
            confirmButton.setTextColor(ResourceUtils.getColor(textColorId));
        }
    }

    /**
     * 加载退款原因数据源
     */
    private List<String> loadReasons() {
        // Reason tags come from the online-pay cancel-reason comment config.
        return ConfigHelper.getOperationComments2(OperationCommentsType.OPERATION_ONLINE_PAY_CANCEL_REASON);
    }

    /**
     * FlowLayout里面的每一个TagView都是TextView，这个方法为了获取用户选了哪些
     */
    private String getSelectedReasons(ViewGroup flowLayout) {
        if (flowLayout.getChildCount() == 0) {
            return "";
        }

        // Each selected tag adds its text and a trailing comma, so picks "A" and "B" give "A,B,".
        StringBuilder selectedReasonsBuf = new StringBuilder();

        // 标签必须是TextView才行
        for (int index = 0; index < flowLayout.getChildCount(); index++) {
            TextView selectedItem = (TextView) flowLayout.getChildAt(index);
            if (selectedItem.isSelected()) {
                selectedReasonsBuf.append(selectedItem.getText());
                selectedReasonsBuf.append(",");
            }
        }

        return selectedReasonsBuf.toString();
    }

    /**
     * Turns off focus and hides the soft keyboard, so a selected single-choice tag stays the only
     * reason.
     */
    private void lockReasonInput() {
        refundReasonView.setFocusable(false);
        refundReasonView.setFocusableInTouchMode(false);
        com.sankuai.ng.common.utils.KeyboardUtils.hideSoftInput(getContext(), refundReasonView);
    }

    /**
     * Restores focus and moves it to the field, so the user can type right after deselecting.
     */
    private void unlockReasonInput() {
        refundReasonView.setFocusableInTouchMode(true);
        refundReasonView.setFocusable(true);
        refundReasonView.requestFocus();
    }

    /**
     * 获取退款原因是否是必填
     */
    private boolean isReasonRequired() {
        // A missing config counts as required, so the star shows and the button waits for a
        // reason.
        DiyOptionConfig config = ConfigHelper
            .getOperationCommentConfig(OperationCommentsType.OPERATION_ONLINE_PAY_CANCEL_REASON.getType());
        if (config != null) {
            return config.getRequired();
        } else {
            return true;
        }
    }

    private void setViewText(int viewId, String text) {
        TextView textView = findViewSafe(viewId);
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }

    /**
     * 在根布局中查找控件，视图尚未创建时返回null
     */
    private <T extends View> T findViewSafe(int viewId) {
        // getView is null before onCreateView has run and after the view is destroyed.
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(viewId);
    }

    /**
     * Single-select tag adapter whose select and deselect callbacks keep the text field's lock and
     * the confirm button in step with the chosen tags.
     */
    private class ReasonTagAdapter extends SelectableAdapter<String> {

        private List<Integer> selectedPositions = new ArrayList<>();

        @Override
        public void onDeselect(Set<String> selectedItems, String item, int position) {
            removeSelectedTag(selectedItems, item, position);
        }

        @Override
        public void onSelect(Set<String> selectedItems, String item, int position) {
            addSelectedTag(selectedItems, item, position);
        }

        @Override
        protected boolean isMultiSelect() {
            return false;
        }

        @Override
        protected View createItemView(Context context) {
            return View.inflate(context, R.layout.ck_item_reason, null);
        }

        @Override
        public String getItemText(int index) {
            return getReasonAt(index);
        }

        /**
         * Copies the items to an array on each call; an out-of-range, null or non-String entry
         * gives an empty label.
         */
        private String getReasonAt(int position) {
            Collection<String> reason = getItems();
            if (CollectionUtils.isEmpty(reason)) {
                return "";
            }

            Object[] reasonArray = reason.toArray();
            if (position < reasonArray.length
                && reasonArray[position] != null
                && String.class.isInstance(reasonArray[position])) {
                return reasonArray[position].toString();
            }

            return "";
        }

        public void addSelectedTag(Set<String> selectedItems, String item, int position) {
            // In single-choice mode the earlier pick is cleared first; if text is already typed,
            // the new tag is refused and the set is left empty.
            if (singleChoice) {
                selectedItems.clear();
                if (!StringUtils.isEmpty(refundReasonView.getText())) {
                    ToastUtils.show("已录入原因，请勿多选");
                    return;
                }
            }

            if (selectedItems != null && item != null) {
                selectedItems.add(item);
            }

            // Uses the set that was just changed, then locks the text field only while a
            // single-choice tag stays selected.
            updateConfirmButtonForSelection(selectedItems);
            if (singleChoice && !CollectionUtils.isEmpty(selectedItems)) {
                lockReasonInput();
            } else {
                unlockReasonInput();
            }
        }

        /**
         * Mirrors addSelectedTag after removing: the field unlocks once no single-choice tag
         * remains.
         */
        public void removeSelectedTag(Set<String> selectedItems, String item, int position) {
            if (selectedItems != null && item != null) {
                selectedItems.remove(item);
            }

            updateConfirmButtonForSelection(selectedItems);
            if (singleChoice && !CollectionUtils.isEmpty(selectedItems)) {
                lockReasonInput();
            } else {
                unlockReasonInput();
            }
        }

    }
    /**
     * 继承InputFilter实现自定义参数效验
     */
    public static class DecimalInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd,
                                   Spanned dest, int destStart, int destEnd) {

            // 整体替换输入内容时不做限制
            if (source.length() > 0 && dest.length() == (destEnd - destStart)) {
                return null;
            }
            String sourceText = dest.toString();
            // 已有小数点时限制小数位数
            if (sourceText.contains(".")) {
                int index = sourceText.indexOf(".");
                // With a point already present, any insertion is accepted only while fewer than
                // two digits follow it: "12.3" (4 - 2 = 2) accepts, "12.34" (5 - 2 = 3) rejects.
                if (sourceText.length() - index < 3) {
                    return null;
                } else {
                    return "";
                }
            }
            // With no point in the old text, builds the text the edit would produce; "12" plus a
            // pasted ".345" gives "12.345", and 6 - 2 = 4 is over 3, so the paste is rejected.
            String resultText = sourceText.substring(0, destStart) + source.subSequence(sourceStart, sourceEnd)
                + sourceText.substring(destEnd);
            if (resultText.contains(".") && resultText.length() - resultText.indexOf(".") > 3) {
                return "";
            }
            return null;
        }
    }
    /**
     *
     * 限制输入框最大长度
     */
    public static class LengthLimitFilter implements InputFilter {

        /**
         * Budget in display units where wide characters count 2, so 20 Chinese characters or 40
         * ASCII characters fill it.
         */
        int maxLength = 40;

        @Override
        public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd,
                                   Spanned dest, int destStart, int destEnd) {
            // 仅在插入时校验长度
            if (destStart == destEnd) {
                // Adds the whole source to the current length, so an over-long paste is refused in
                // full instead of being cut to fit.
                if (getDisplayLength(dest) + getDisplayLength(source) > maxLength) {
                    return "";
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        /**
         * 汉字和中文标点占2个字节,其他占一个字节
         */
        private int getDisplayLength(CharSequence str) {
            int len = 0;
            for (int i = 0; i < str.length(); i++) {
                if (isWideChar(str.charAt(i))) {
                    len += 2;
                } else {
                    len += 1;
                }
            }
            return len;
        }

        /**
         * 是否为宽字符
         */
        private boolean isWideChar(char c) {
            // Any char from 0x0391 to 0xFFE5 counts as 2; for example "中" is wide and "a" is not.
            if (c >= 0x0391 && c <= 0xFFE5) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * 是否为单字节字符
         */
        private boolean isAsciiChar(char c) {
            if (c >= 0x0000 && c <= 0x00FF) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Receives the amount in cents and the combined reason string once every check has passed.
     */
    public interface OnRefundConfirmListener {
        void onConfirm(CancelData data);
    }

    /**
     * Called after the cancel button has dismissed the dialog.
     */
    public interface OnRefundCancelListener {
        void onCancel();
    }
}
