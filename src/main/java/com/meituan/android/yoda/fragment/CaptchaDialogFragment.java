/*
 * Shows an image-captcha dialog. Once its view exists, it binds the title, image, spinner, input
 * and two buttons, reads two request codes from the arguments, and fetches a first captcha image.
 * Tapping the image fetches a new one. Confirm trims the input, disables itself and submits
 * through CaptchaCaller, while cancel calls cancelVerify. Results come back through
 * onVerifySuccess and onVerifyError, which re-enable confirm. releaseViews drops view references,
 * so the async callbacks null-check each view before using it.
 */
package com.meituan.android.yoda.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.callbacks.CaptchaCaller;
import com.meituan.android.yoda.config.ErrorConfig;
import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.model.ModelRegistry;
import com.meituan.android.yoda.network.YodaNetworkHelper;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.widget.view.BaseEditText;
import com.meituan.android.yoda.widget.view.BaseImageView;

import java.lang.ref.WeakReference;

public final class CaptchaDialogFragment extends com.meituan.android.yoda.fragment.BaseDialogFragment {

    // 验证码图片
    BaseImageView captchaImage;
    // 图片加载圈圈
    private View loadingView;
    // 输入框
    BaseEditText inputEdit;
    // 验证码标题, 随验证码图片一起更新.
    TextView titleView;
    /** 取消 */
    private TextView leftButton;
    /** 确定 */
    TextView rightButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.YodaAlertDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment attaches the returned view itself.
        View root = inflater.inflate(R.layout.yoda_fragment_captcha, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, since initData adds listeners to views found there and
        // loadCaptcha uses loadingView.
        initViews(view);
        initData();
    }

    @Override
    protected void verify(String captcha) {
        if (isPageInvalid()) return;
        if (!TextUtils.isEmpty(captcha)) {
            // The callback is given the pre request code before CaptchaCaller submits the typed
            // captcha with both codes.
            verifyCallback.updateRequestCode(preRequestCode);
            new CaptchaCaller(getActivity(), verifyCallback, captcha, action).verifyWith(preRequestCode, requestCode);
        }
    }

    @Override
    protected void onVerifySuccess(String requestCode, String serialCode) {
        // Re-enables the confirm button that onConfirmClick disabled.
        setConfirmEnabled(true);
    }

    @Override
    protected void onVerifyError(String errorCode, com.meituan.android.yoda.retrofit.Error error) {
        setConfirmEnabled(true);
        // Checks run in order: code 121020, then fatal codes, then network errors, then any other
        // message. For 121020 the message is shown and a new image is loaded, which also clears
        // the input.
        if (error.code == 121020)  {
            YodaUtils.showToast(rightButton, error.message);
            loadCaptcha();
        }  else if (ErrorConfig.isFatalErrorCode(error.code)) {
            // The dialog is dismissed before the toast, so the toast goes through the activity.
            // The error is then passed to each listener whose weak reference still resolves, and
            // cleared references are skipped.
            dismissDialog();
            YodaUtils.showToast(getActivity(), error.message);
            for (WeakReference<YodaResponseListener> listener : responseListeners) {
                if (responseListeners.size() > 0 && listener.get() != null) {
                    listener.get().onError(errorCode, error);
                }
            }
        } else if (ErrorConfig.isNetworkError(error)) {
            YodaUtils.showToast(rightButton, R.string.yoda_error_net);
        } else {
            YodaUtils.showToast(rightButton, error.message);
        }
    }

    private void initViews(View root) {
        titleView = (TextView) root.findViewById(R.id.yoda_captcha_title);
        captchaImage = (BaseImageView) root.findViewById(R.id.yoda_captcha_image);
        loadingView = root.findViewById(R.id.yoda_captcha_loading_progress);
        inputEdit = (BaseEditText) root.findViewById(R.id.yoda_captcha_input);
        // 10dp is converted to pixels once and used on all four sides of both buttons. Both
        // buttons also get 14sp text and the UiConfig2 text color.
        int padding = (int) YodaUtils.dpToPx(10.f);
        leftButton = (TextView) root.findViewById(R.id.yoda_captcha_left_btn);
        leftButton.setText(YodaUtils.getString2(R.string.yoda_captcha_dialog_negative_button));
        leftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        leftButton.setPadding(padding, padding, padding, padding);
        leftButton.setTextColor(UiConfig2.getInstance().getTextColor());
        rightButton = (TextView) root.findViewById(R.id.yoda_captcha_right_btn);
        rightButton.setText(YodaUtils.getString2(R.string.yoda_captcha_dialog_confirm_button));
        rightButton.setPadding(padding, padding, padding, padding);
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightButton.setTextColor(UiConfig2.getInstance().getTextColor());
    }

    @Override
    protected void onNextVerify(String errorCode, int result, @Nullable Bundle data) {

    }

    @Override
    protected void onVerifyCancel(String errorCode) {

    }

    @Override
    protected void onRequestCode(String repeatErrorCode) {

    }

    @Override
    int getVerifyType() {
        return 1;
    }

    @Override
    String getPageCode() {
        return "c_dg0f08gv";
    }

    private void initData() {
        final Bundle arguments = getArguments();
        // Arguments must be non-null. A missing key gives a null code, because Bundle.getString
        // returns null.
        requestCode = arguments.getString("request_code");
        preRequestCode = arguments.getString("pre_request_code");


        setBid(captchaImage, "b_luhnbo0a");
        setBid(inputEdit, "b_ns7kwk2a");

        // 注册回调
        captchaImage.setOnClickListener(v -> loadCaptcha());
        // 注册回调
        leftButton.setOnClickListener(v -> cancelVerify());
        // 注册回调
        rightButton.setOnClickListener(v -> onConfirmClick());
        // 开始加载图片
        loadCaptcha();
    }

    /**
     * 点击确定: 校验输入后提交验证码
     */
    void onConfirmClick() {
        // The click is reported before validation, so empty submits are reported too.
        ModelRegistry.of(getStatisticsInfo("b_08apldau")).reportClick();
        String captcha;
        // After releaseViews, inputEdit is null and this counts as empty input, so the user sees a
        // toast and no request is sent.
        if (inputEdit == null) {
            captcha = "";
        } else {
            captcha = inputEdit.getText().toString().trim();
        }
        if (TextUtils.isEmpty(captcha)) {
            YodaUtils.showToast(rightButton, R.string.yoda_captcha_is_null);
        } else {
            // Stays disabled until a verify result re-enables it, so one captcha gives one
            // request.
            setConfirmEnabled(false);
            verify(captcha);
        }
    }

    /**
     * 加载并显示图片验证码
     */
    void loadCaptcha() {
        // The spinner replaces the image before the network call starts.
        setLoadingVisible(true);
        if (isPageInvalid()) return;
        // 请求验证码图片
        YodaNetworkHelper.getInstance().fetchImage(requestCode, action, new ResultCallback<YodaNetworkHelper.ImageResult>() {
            @Override
            public void onSuccess(String requestCode, @NonNull YodaNetworkHelper.ImageResult result) {
                // Each view is null-checked because releaseViews may clear it before this async
                // result arrives.
                if (captchaImage != null)
                    captchaImage.setImageBitmap(result.bitmap);
                if (inputEdit != null) {
                    // Clears the old answer so the new image is answered fresh. Showing the
                    // keyboard is posted so it runs after the pending view updates.
                    inputEdit.setText("");
                    inputEdit.post(() -> ViewUtils2.showSoftInput2(inputEdit));
                }
                if (titleView != null)
                    titleView.setText(result.text);
                setLoadingVisible(false);
            }

            @Override
            public void onError(String requestCode, @NonNull com.meituan.android.yoda.retrofit.Error error) {
                // Hiding the spinner shows the image view again, with any earlier bitmap still in
                // it.
                setLoadingVisible(false);
                YodaUtils.showToast(captchaImage, YodaUtils.getString2(R.string.yoda_net_check_error_tips2));
            }
        });
    }

    /**
     * 加载中时显示加载圈并隐藏 {@code captchaImage}, 否则相反.
     *
     * @param loading flag
     */
    private void setLoadingVisible(boolean loading) {
        // loadingView is never cleared by releaseViews, so it is used without a null check.
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (captchaImage != null)
            captchaImage.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    private void setConfirmEnabled(boolean enabled) {
        if (rightButton != null)
            rightButton.setEnabled(enabled);
    }

    @Override
    public void dismissAllowingStateLoss() {
        // 隐藏软键盘
        ViewUtils2.hideSoftInput(inputEdit);
        super.dismissAllowingStateLoss();
    }

    @Override
    void releaseViews() {
        if (captchaImage != null) {
            // The listener is removed before the reference is dropped. The buttons and loadingView
            // keep their references.
            captchaImage.setOnClickListener(null);
            captchaImage = null;
        }
        if (inputEdit != null) {
            inputEdit = null;
        }
        if (titleView != null) {
            titleView = null;
        }
    }

    @Override
    public void onDestroy() {
        // The base class's instance reference is cleared before the base destroy runs.
        instance = null;
        super.onDestroy();
    }
}
