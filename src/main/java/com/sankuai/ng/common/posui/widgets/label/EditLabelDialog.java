/*
 * Bottom-anchored dialog for typing a single label text. It offers two confirm buttons: plain
 * confirm, and confirm-and-save, which first needs a permission. Either path may run a
 * sensitive-word audit, then ends in finishWithSave. finishWithSave hands the trimmed text to
 * TextResultListener, reports the save switch, may post the text to RmsCommentApi as a common
 * comment, hides the keyboard and dismisses the dialog. onCreate reads initialText, hintText,
 * remarkText, hidInputEnabled and maxInputLength, so these must be set before the dialog is first
 * shown. HID scanner input is registered in onStart and unregistered in onStop, and it fills the
 * field only when HID input is enabled.
 */
package com.sankuai.ng.common.posui.widgets.label;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sankuai.ng.business.common.sensitive.SensitiveCheckManager;
import com.sankuai.ng.business.common.sensitive.bean.CheckTextContentBean;
import com.sankuai.ng.business.common.sensitive.bean.SensitiveCheckResult;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.common.hid.HidEvent;
import com.sankuai.ng.common.hid.HidManager;
import com.sankuai.ng.common.hid.ScanCallback2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.label.filter.CutAtCharFilter;
import com.sankuai.ng.common.posui.widgets.label.filter.MaxWidthFilter;
import com.sankuai.ng.common.posui.widgets.label.service.CommentReq;
import com.sankuai.ng.common.posui.widgets.label.service.RmsCommentApi;
import com.sankuai.ng.common.posui.widgets.toast.ToastFacade;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.EditorActionHelper;
import com.sankuai.ng.common.widget.NgEditText;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.PermissionResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

public class EditLabelDialog extends Dialog implements View.OnClickListener, ScanCallback2 {
    public static final String TAG = "EditLabelDialog";

    public static final String CUSTOM_LABEL_TEXT = "自定义";

    private static final int MAX_LENGTH = 40;

    /**
     * 编辑组件
     */
    NgEditText editText;
    /**
     * Holds the audit subscriptions so that onStop can cancel them. It is created at the end of
     * onCreate, so it is still null before the dialog is created.
     */
    private CompositeDisposable disposables;
    private View confirmButton;
    private TextView saveButton;

    private String hintText;

    private String remarkText;

    private String initialText;

    /**
     * Required on every confirm path: handleButtonClick ignores clicks while it is null, and
     * finishWithSave calls it without a check.
     */
    private TextResultListener resultListener;
    /**
     * 默认显示保存按钮
     */
    private boolean showSaveButton = true;
    /**
     * 默认进行审核
     */
    private boolean checkSensitive = true;
    /**
     * 默认不使用hid输入
     */
    private boolean hidInputEnabled = false;
    /**
     * Width limit handed to MaxWidthFilter in onCreate. Changing it after onCreate has no effect
     * on the field.
     */
    private int maxInputLength = 40;
    /**
     * 业务类型
     */
    private int operationType;

    public boolean isHidInputEnabled() {
        return hidInputEnabled;
    }

    /**
     * hid输入
     */
    public EditLabelDialog setHidInputEnabled(boolean hidInputEnabled) {
        this.hidInputEnabled = hidInputEnabled;
        return this;
    }

    /**
     * 最大输入长度
     *
     * @param maxWidth 最大输入长度
     */
    public EditLabelDialog setMaxInputLength(int maxWidth) {
        // -1 means "keep the current limit". For example, setMaxInputLength(-1) leaves the default
        // 40, while setMaxInputLength(20) makes the filter cap at 20.
        if (maxWidth != -1) {
            this.maxInputLength = maxWidth;
        }
        return this;
    }

    public static EditLabelDialog create(Context context) {
        return new EditLabelDialog(context);
    }

    public EditLabelDialog setInitialText(String initialText) {
        this.initialText = initialText;
        return this;
    }

    public EditLabelDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public EditLabelDialog setRemarkText(String text) {
        this.remarkText = text;
        return this;
    }

    public EditLabelDialog setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public EditLabelDialog(@NonNull Context context) {
        super(context, R.style.EditLabelDialog);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.posui_dialog_edit_label);

        editText = findViewById(R.id.v2_edit_tag_dialog_et);
        // A null or empty initial text, or the placeholder text CUSTOM_LABEL_TEXT, starts the
        // field empty. Any other value is shown for editing.
        editText.setText(TextUtils.isEmpty(initialText) || initialText.equals(CUSTOM_LABEL_TEXT) ? "" : initialText);
        // Places the cursor after the existing text.
        editText.setSelection(editText.getText().length());
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setShowSoftInputOnFocus(true);
        editText.requestFocus();
        // All three HID flags follow hidInputEnabled, so when it is false, input from external
        // devices is forbidden in this field.
        editText.setForbiddenDeviceInput(!hidInputEnabled);
        editText.setDispatchHidEventToHidSdk(hidInputEnabled);
        editText.setUseNewHidSdk(hidInputEnabled);
        editText.setFilters(new InputFilter[]{
                new MaxWidthFilter(maxInputLength),
                new CutAtCharFilter(),
        });
        // The Enter key acts as the confirm button, but only while that button is enabled.
        // Otherwise the key press is only logged.
        EditorActionHelper.setOnEnterAction(editText, new EditorActionHelper.EnterActionListener() {
            @Override
            public void onEnterAction(int actionId, KeyEvent event) {
                boolean enabled = confirmButton.isEnabled();
                LogHelper.info(TAG, "trigger enter, view enabled: " + enabled);
                if (enabled) {
                    confirmButton.performClick();
                }
            }
        });

        if (!TextUtils.isEmpty(hintText)) {
            editText.setHint(hintText);
        }

        // Without a remark, the tv_remark view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(remarkText)) {
            TextView noticeTextView = findViewById(R.id.tv_remark);
            noticeTextView.setText(remarkText);
        }

        saveButton = findViewById(R.id.btn_confirm_and_save);
        if (showSaveButton) {
            saveButton.setVisibility(View.VISIBLE);
        } else {
            saveButton.setVisibility(View.GONE);
        }
        // Save and confirm buttons share onClick, which tells them apart by view id.
        ViewUtils2.setClickListener(saveButton, this);

        confirmButton = findViewById(R.id.v2_edit_tag_dialog_ensure_bt);
        ViewUtils2.setClickListener(confirmButton, this);

        configureWindow();
        disposables = new CompositeDisposable();
    }

    private void configureWindow() {
        // A touch outside the dialog cancels it without notifying resultListener.
        setCanceledOnTouchOutside(true);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        // Keeps the soft keyboard showing whenever the dialog window has focus.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
    }

    /**
     * 设置是否需要保存按钮
     */
    public void setShowSaveButton(boolean show) {
        this.showSaveButton = show;
        if (saveButton != null) {
            saveButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 是否需要敏感词校验
     */
    public void setCheckSensitive(boolean check) {
        this.checkSensitive = check;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels pending audits, so no audit callback can confirm or dismiss the dialog after it
        // stops.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
        HidManager.getInstance().getHidSdk().unregisterScanCallback(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the dialog receives scans only while it is
        // started.
        HidManager.getInstance().getHidSdk().registerScanCallback(this);
        if (editText != null) {
            editText.requestFocus();
        }
    }

    /**
     * Both buttons need a non-null resultListener. Plain confirm goes straight to
     * saveWithCheck(false). Confirm-and-save first reports a click and then passes through a
     * permission check.
     */
    public void handleButtonClick(int viewId) {
        if (viewId == R.id.v2_edit_tag_dialog_ensure_bt && resultListener != null) {
            saveWithCheck(false);
        } else if (viewId == R.id.btn_confirm_and_save && resultListener != null) {
            AnalysisManager.getInstance().getDefaultReporter().reportClick(AnalysisUtils.identityKey(this), "b_eco_r5bl03oc_mc", "c_eco_6cohxm1s", new HashMap<>());
            checkPermissionAndSave(Permissions.POSCOMMENTS.BUILD, true);
        }
    }

    @Override
    public void onClick(View v) {
        // With HID input on, the click is not handled here. The trimmed text, this dialog and the
        // clicked view id go to CommentTipsDialog, which runs its repeat check.
        if (hidInputEnabled) {
            CommentTipsDialog.newInstanceWithArgs(
                    editText.getText().toString().trim(),
                    this,
                    v.getId())
                    .requestRepeatCheck();
        } else {
            handleButtonClick(v.getId());
        }
    }

    private void checkPermissionAndSave(PermissionCode permissionCode, boolean isCommentSaved) {
        // If the account already has the ability, saving starts immediately. Otherwise the
        // permission is requested, and saving starts only after a successful grant.
        if (Permissions2.ofAbility(permissionCode).checkAbility2()) {
            LogHelper.info(TAG, "当前账号 " + permissionCode.getDescription() + " 权限校验通过");
            saveWithCheck(isCommentSaved);
        } else {
            Permissions2.ofAbility(permissionCode)
                    .requestWithSaasControl2()
                    .subscribe(new SingleObserver<PermissionResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(PermissionResult isAuthorized) {
                            if (isAuthorized.isSuccess()) {
                                LogHelper.info(TAG, "{method = comment onSuccess} isAuthorized:授权成功");
                                saveWithCheck(isCommentSaved);

                            } else {
                                // A denied grant only logs, so the dialog stays open with its
                                // text.
                                LogHelper.info(TAG, "{method = comment onSuccess} isAuthorized:授权失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show(e.getMessage());
                            LogHelper.error(TAG, "{method = comment onError} ex=" + e.getMessage());
                        }
                    });
        }
    }

    private void saveWithCheck(boolean commentSaved) {
        if (editText == null) {
            return;
        }

        // With the audit switched off, the flag passes straight through. For example,
        // saveWithCheck(true) then both reports switch on and submits the comment.
        if (!checkSensitive) {
            saveDirect(commentSaved);
            return;
        }

        String content = editText.getText().toString().trim();

        // The save path uses the audit variant with a fallback, so its failures reach onApiError.
        // The plain path uses checkText.
        if (commentSaved) {
            saveAfterAudit(content);
        } else {
            auditText(content);
        }
    }

    private void saveAfterAudit(String content) {
        SensitiveCheckManager.getInstance()
                .checkTextWithFallback(buildCheckBean(content),
                        1000L,
                        new Function<Throwable, ObservableSource<? extends SensitiveCheckResult>>() {
                            @Override
                            public ObservableSource<? extends SensitiveCheckResult> apply(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                // The fallback re-emits the original error, so every audit failure
                                // ends in onApiError below.
                                return Observable.error(throwable);
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<SensitiveCheckResult>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull SensitiveCheckResult result) {
                        LogHelper.info(TAG, "auditTextAndSave() isPass: " + result.isPass());
                        // A passed audit closes the dialog and submits the comment. A failed audit
                        // shows the reason when there is one and leaves the dialog open for
                        // editing.
                        if (result.isPass()) {
                            saveDirect(true);
                        } else {
                            if (!StringUtils.isEmpty(result.getErrInfo())) {
                                ToastUtils.show(result.getErrInfo());
                            }
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.info(TAG, "auditTextAndSave() onError: " + e);
                        // An audit error still confirms and closes the dialog with the switch
                        // reported on, but isSubmit is false, so nothing is posted to the server.
                        finishWithSave(true, false);

                        String errInfo = e.getErrorMsg();
                        // 超时异常
                        if (e.getCause() instanceof TimeoutException) {
                            errInfo = "网络连接异常，请稍后重试";
                        }
                        LogHelper.info(TAG, "auditTextAndSave() onError: " + errInfo);
                        ToastUtils.show(errInfo);
                    }
                });
    }

    private void auditText(String text) {
        SensitiveCheckManager.getInstance()
                .checkText(buildCheckBean(text))
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<SensitiveCheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {

                    }

                    @Override
                    public void onNext(SensitiveCheckResult sensitiveCheckResult) {
                        LogHelper.info(TAG, "auditTextAndNotSave() isPass: " + sensitiveCheckResult.isPass() + "isTimeout: " + sensitiveCheckResult.isTimeOut());
                        // A passed audit closes the dialog without submitting. A failed audit
                        // keeps it open and shows the reason if one is given.
                        if (sensitiveCheckResult.isPass()) {
                            saveDirect(false);
                        } else {
                            if (!StringUtils.isEmpty(sensitiveCheckResult.getErrInfo())) {
                                ToastUtils.show(sensitiveCheckResult.getErrInfo());
                            }
                        }
                    }
                });
    }

    /**
     * Wraps the single text in a one-element list, the form CheckTextContentBean takes.
     */
    private CheckTextContentBean buildCheckBean(String content) {
        CheckTextContentBean checkTextContentBean = new CheckTextContentBean();
        List<String> source = new ArrayList<>();
        source.add(content);
        checkTextContentBean.setTexts(source);
        return checkTextContentBean;
    }

    /**
     * Uses one flag for both the reported switch and the server submit. Only the audit-error path
     * splits them.
     */
    private void saveDirect(boolean save) {
        finishWithSave(save, save);
    }

    /**
     * Order matters: the listener gets the trimmed text first, then the click is reported and the
     * optional submit starts, and only then are the keyboard hidden and the dialog dismissed. The
     * text is read again from the field for the submit, after the listener has run.
     */
    private void finishWithSave(boolean switchOn, boolean isSubmit) {
        resultListener.onTextConfirmed(editText.getText().toString().trim());
        Map<String, Object> value = new HashMap<>();
        value.put("switch", switchOn ? "on" : "off");
        AnalysisManager.getInstance().getDefaultReporter()
                .reportClick(AnalysisUtils.identityKey(this), "b_eco_ifh27o8s_mc", "c_eco_6cohxm1s", value);

        submitComment(editText.getText().toString().trim(), isSubmit);
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        this.dismiss();
    }

    private void submitComment(String operationComment, boolean isSubmit) {
        // Posts only when the save button is shown and the caller asked for a submit. For example,
        // saveDirect(true) with setShowSaveButton(false) confirms the text but posts nothing.
        if (!showSaveButton || !isSubmit) {
            return;
        }

        CommentReq addCommentReq = new CommentReq();
        addCommentReq.operationType = operationType;
        addCommentReq.operationComment = operationComment;
        // The previous comment sent is the text the dialog was opened with, unfiltered, so it may
        // be null or the placeholder text.
        addCommentReq.preOperationComment = initialText;
        NetworkManager.getService(RmsCommentApi.class)
                .addCommentByPos(addCommentReq)
                .compose(ErpObservableTransformer.transform())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver<LabelResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //ignored
                    }

                    @Override
                    public void onNext(LabelResponseBean responseBean) {
                        //ignored
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // A fire-and-forget request: success is ignored and API errors show as a
                        // toast.
                        ToastFacade.show(e.getErrorMsg());
                    }
                });
    }

    public void setResultListener(TextResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void accept2(HidEvent hidEvent) {
        if (!hidInputEnabled) {
            return;
        }
        // The scan's content replaces the whole field, not the cursor position. The update is
        // posted to ThreadUtils' scheduler rather than run in the scanner callback.
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                editText.setText(hidEvent.getContent());
            }
        });
    }

    public interface TextResultListener {
        /**
         * 文本确定回调，给相应业务方开发处理相关的业务流程
         *
         * @param text 用户输入的文本
         */
        void onTextConfirmed(String text);
    }
}
