/*
 * Shows an image captcha in a dialog and checks the typed code through a CaptchaPresenter,
 * reporting back to a DialogHelper.DialogCallback. onCreate reads the account and source value
 * from the arguments and builds the presenter, onCreateView binds the views, onViewCreated loads
 * the first captcha and onStart attaches the listeners, so the view fields exist before any
 * listener runs. The presenter answers through the CaptchaView methods, which switch the done or
 * error icon, the error text and whether confirm is enabled. Four typed characters submit the code
 * with the account and device id; confirm and cancel are passed on to the callback.
 */
package com.meituan.ssologin.view.fragment;

import android.animation.ObjectAnimator;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.meituan.ssologin.R;
import com.meituan.ssologin.entity.AppInfo;
import com.meituan.ssologin.presenter.CaptchaPresenter;
import com.meituan.ssologin.utils.CommonUtils;
import com.meituan.ssologin.utils.DialogHelper;
import com.meituan.ssologin.view.activity.JTLoginActivity;
import com.meituan.ssologin.view.api.CaptchaView;

public class ImgAuthCodeFragment extends DialogFragment implements CaptchaView {

    /**
     * Source values handed to the presenter; defaultFrom is 0 because it is never assigned, and it
     * is also what from falls back to when the arguments carry no value.
     */
    public static int defaultFrom;
    public static int secondaryFrom = 1;
    public DialogHelper.DialogCallback callback;
    private static String   keyAccount = "key_account";
    private static String   keyFrom = "key_from";
    private EditText        codeEdit;
    private TextView        confirmBtn;
    private ImageView       codeImg;
    private ImageView       doneImg;
    private TextView        errorText;
    private ProgressBar     progressBar;
    private String          account = "";
    private int             from = defaultFrom;
    private CaptchaPresenter presenter;

    /**
     * Stores the account and source in the arguments bundle so onCreate reads them back, including
     * when the system recreates the fragment.
     */
    public static ImgAuthCodeFragment newInstance(String account, int from) {
        Bundle args = new Bundle();
        args.putString(keyAccount, account);
        args.putInt(keyFrom, from);
        ImgAuthCodeFragment fragment = new ImgAuthCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance(account, defaultFrom).
     */
    public static ImgAuthCodeFragment newInstanceWithAccount(String account) {
        Bundle args = new Bundle();
        args.putString(keyAccount, account);
        args.putInt(keyFrom, defaultFrom);
        ImgAuthCodeFragment fragment = new ImgAuthCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(DialogHelper.DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);
        Bundle args = getArguments();

        // Without arguments the account stays empty, so submitCode only logs and never verifies;
        // from keeps defaultFrom unless the key is present.
        if (args != null) {
            account = args.getString(keyAccount);
            if (args.containsKey(keyFrom)) {
                from = args.getInt(keyFrom);
            }
        }
        // The presenter is created once per fragment instance with the resolved source and serves
        // every later load and verify call.
        presenter = new CaptchaPresenter(this, from);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.img_auth_code_dialog, container, false);

        codeEdit = (EditText) view.findViewById(R.id.mEdit);
        confirmBtn = (TextView) view.findViewById(R.id.mConfirmBtn);
        codeImg = (ImageView) view.findViewById(R.id.mCodeImg);
        doneImg = (ImageView) view.findViewById(R.id.mDoneImg);
        errorText = (TextView) view.findViewById(R.id.mErrorText);
        progressBar = (ProgressBar) view.findViewById(R.id.mCodeProgress);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first captcha is requested as soon as the views exist; later reloads come from
        // tapping the image or from onNotice.
        requestCaptcha();
    }

    @Override
    public void onStart() {
        super.onStart();
        bindListeners();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the input on stop means a reopened dialog starts empty; the watcher skips empty
        // text, so the icons are not touched here.
        codeEdit.setText("");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        CommonUtils.log(this, "取消输入图形验证码了");
        // The callback is optional; without one, cancel only logs and confirm only closes the
        // dialog.
        if (callback != null) {
            callback.onCancel();
        }
    }

    private void bindListeners() {
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
                // activity has saved its state.
                dismissAllowingStateLoss();
            }
        });

        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, such as that set by onStop, is skipped. For example typing "ab3"
                // hides the error text and done icon and disables confirm, and the fourth
                // character, "ab3d", submits.
                if (!TextUtils.isEmpty(s) ) {
                    // the image captcha is verified as soon as four characters are entered
                    if (s.length() == 4) {
                        submitCode();
                    } else {
                        errorText.setAlpha(0);
                        doneImg.setAlpha(0f);
                        confirmBtn.setEnabled(false);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        codeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image fetches a fresh captcha, which is how the user gets a new one
                // after onTip replaced it with the reload picture.
                requestCaptcha();
            }
        });
    }

    private void submitCode() {
        String code = codeEdit.getText().toString();
        // Verification needs the account from the arguments; the device id comes from the AppInfo
        // singleton.
        if (!TextUtils.isEmpty(account)) {
            verifyCode(account, AppInfo.getInstance().getDeviceId(), code);
        } else {
            CommonUtils.log(this, "misMobileEmail为空，无法验证图形验证码");
        }
    }

    private void requestCaptcha() {
        // getActivity is null once the fragment is detached, so a late call loads nothing.
        if (getActivity() != null) {
            presenter.loadCaptcha(CommonUtils.getRequestParam(getActivity()));
        }
    }

    private void verifyCode(String misMobileEmail, String deviceId, String code) {
        this.presenter.verifyCaptcha(misMobileEmail, deviceId, code);
    }

    @Override
    public void onSucceeded() {
        // Confirm is enabled only here; any later edit that leaves a length other than four
        // disables it again.
        confirmBtn.setEnabled(true);
        doneImg.setImageResource(R.drawable.ic_done_24dp);
    }

    @Override
    public void onNeedVerify(String errorMsg) {
        // Shows the error without loading a new captcha, unlike onNotice, so the user retypes
        // against the same image.
        confirmBtn.setEnabled(false);
        doneImg.setImageResource(R.drawable.ic_error_red_24dp);
        errorText.setText(errorMsg);
        errorText.setAlpha(1f);
    }

    @Override
    public void showProgress() {
        // Fades the progress bar in over 300 ms; alpha does not change layout, so the bar keeps
        // its space while hidden.
        ObjectAnimator anim = ObjectAnimator.ofFloat(progressBar, "alpha", 1f);
        anim.setDuration(300);
        anim.start();
    }

    @Override
    public void hideProgress() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(progressBar, "alpha", 0f);
        anim.setDuration(300);
        anim.start();

        // Fading the done icon in makes whichever icon onSucceeded or onNeedVerify set visible
        // again after the text watcher hid it with alpha 0.
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(doneImg, "alpha", 1f);
        anim2.setDuration(300);
        anim2.start();
    }

    @Override
    public void needDegraded() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.degraded_info, Toast.LENGTH_SHORT).show();
            // In degraded mode the login activity is started for the fallback path and this dialog
            // closes itself.
            JTLoginActivity.startLoginForDegraded(getActivity());
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onFailed(String msg) {
        // A failure is shown the same way as a tip.
        onTip(msg);
    }

    @Override
    public void showCaptcha(String img) {
        if (getActivity() != null) {
            // The captcha arrives as a Base64 string; Glide loads the decoded bytes, showing the
            // placeholder while loading and the error drawable if they cannot be shown as an
            // image.
            byte[] bytes = Base64.decode(img, Base64.DEFAULT);
            Glide.with(getActivity()).load(bytes)
                    .placeholder(R.drawable.img_auth_code_default_bg).dontAnimate()
                    .error(R.drawable.ic_default_avatar).into(codeImg);
        }
    }

    @Override
    public void onTip(String tip) {
        // The image is replaced by a reload picture; tapping it requests a new captcha through the
        // click listener.
        codeImg.setImageResource(R.drawable.re_get_captcha);
        if (getActivity() != null) {
            Toast.makeText(getActivity(), tip, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNotice(String errorMsg) {
        confirmBtn.setEnabled(false);
        doneImg.setImageResource(R.drawable.ic_error_red_24dp);
        errorText.setText(errorMsg);
        errorText.setAlpha(1f);
        // Unlike onNeedVerify, a notice also requests a new captcha right away.
        requestCaptcha();
    }
}
