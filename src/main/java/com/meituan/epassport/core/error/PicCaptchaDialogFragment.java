/*
 * Shows a picture captcha fetched from the server, lets the user type the answer and passes a
 * non-empty answer to a caller-supplied callback before dismissing. newInstance stores the
 * message, event and token as arguments, which onCreateDialog reads to build an AlertDialog, start
 * the first image fetch and subscribe verifySubject to run the callback and dismiss. onShow runs
 * after the dialog's buttons exist and splits positive-button clicks into an empty-input toast
 * path and a non-empty path that feeds verifySubject. The callback lives only in a field, so it
 * must be set through setCallback and is cleared in onDestroy.
 */
package com.meituan.epassport.core.error;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.network.ApiSubscriber;
import com.meituan.epassport.network.errorhanding.BizApiException;
import com.meituan.epassport.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.meituan.retrofit2.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class PicCaptchaDialogFragment extends DialogFragment implements DialogInterface.OnShowListener {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;

    private static final String MESSAGE_KEY = "message";
    private static final String VERIFY_EVENT_KEY = "verify_event";
    private static final String CAPTCHA_TOKEN_KEY = "captcha_token";

    /**
     * Receives the typed captcha text, and its return value is ignored; when null, a confirmed
     * answer only dismisses the dialog.
     */
    private Func1<String, Void> callback;
    /**
     * Links the button stream built in onShow to the subscriber built in onCreateDialog; because
     * onCreateDialog runs first, the subscriber is already attached before any click can be
     * emitted.
     */
    private final PublishSubject<String> verifySubject = PublishSubject.create();

    private View loadingProgress;
    private ImageView captchaImage;
    private EditText captchaInput;
    private TextView captchaError;

    /**
     * message is read back with getInt and passed to setMessage as a string resource id, while
     * verifyEvent and token are sent unchanged with every captcha request.
     */
    public static PicCaptchaDialogFragment newInstance(int message, int verifyEvent, String token) {
        PicCaptchaDialogFragment fragment = new PicCaptchaDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(MESSAGE_KEY, message);
        bundle.putInt(VERIFY_EVENT_KEY, verifyEvent);
        bundle.putString(CAPTCHA_TOKEN_KEY, token);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.epassport_dialog_entry_image_content);
        // 验证码获取 token
        String captchaToken = null;
        // Stays 0 when there are no arguments, but then the token is also null, so no request is
        // made.
        int event = 0;
        if (getArguments() != null) {
            builder.setMessage(getArguments().getInt(MESSAGE_KEY));
            captchaToken = getArguments().getString(CAPTCHA_TOKEN_KEY);
            event = getArguments().getInt(VERIFY_EVENT_KEY);
        }
        View container = getActivity().getLayoutInflater().inflate(R.layout.epassport_dialog_captcha, null);
        // The null listeners give both buttons the default dismiss behaviour; onShow later
        // replaces the positive button's click listener through RxView, so an empty answer leaves
        // the dialog open.
        builder.setView(container).setPositiveButton(R.string.epassport_dialog_confirm, null).setNegativeButton(R.string.epassport_dialog_cancel, null);

        captchaImage = (ImageView) container.findViewById(R.id.captcha_image);
        loadingProgress = container.findViewById(R.id.biz_captcha_loading_progress);
        captchaError = (TextView) container.findViewById(R.id.captcha_error);
        captchaInput = (EditText) container.findViewById(R.id.captcha);

        // With an empty or missing token nothing is fetched and the image and error views keep
        // their layout defaults.
        if (!TextUtils.isEmpty(captchaToken)) {
            final String tmpToken = captchaToken;
            final int tmpEvent = event;

            // Tapping the image requests a new picture with the same token and event.
            RxView.clicks(captchaImage)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            loadCaptcha(tmpToken, tmpEvent);
                        }
                    });

            // The error text is tappable too, so a failed fetch can be retried from it.
            RxView.clicks(captchaError)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            loadCaptcha(tmpToken, tmpEvent);
                        }
                    });

            loadCaptcha(captchaToken, event);
        }

        AlertDialog alertDialog = builder.create();
        // The button wiring waits for onShow because getButton returns null until the dialog is
        // shown.
        alertDialog.setOnShowListener(this);

        // Empty strings are also dropped here, so the callback and dismiss run only for non-empty
        // text.
        verifySubject.filter(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String captcha) {
                return !TextUtils.isEmpty(captcha);
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String captcha) {
                if (callback != null) {
                    callback.call(captcha);
                }

                dismiss();
            }
        });

        return alertDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the caller's callback so the fragment stops referencing it once destroyed.
        callback = null;
    }

    /**
     * Runs the request on the IO scheduler and delivers on the main thread, so every visibility
     * change below touches views on the UI thread.
     */
    private void loadCaptcha(final String captchaToken, final int verifyEvent) {
        ApiServiceHolder.getInstance().captcha(captchaToken, verifyEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ResponseBody>(getActivity()) {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        onCaptchaLoaded(responseBody);
                    }

                    @Override
                    public void onStart() {
                        // Before the request starts, only the progress view is shown and the image
                        // and error text are hidden.
                        super.onStart();

                        loadingProgress.setVisibility(View.VISIBLE);
                        captchaImage.setVisibility(View.GONE);
                        captchaError.setVisibility(View.GONE);
                    }

                    protected void onCaptchaLoaded(ResponseBody responseBody) {
                        loadingProgress.setVisibility(View.GONE);
                        captchaImage.setVisibility(View.VISIBLE);
                        captchaError.setVisibility(View.GONE);

                        // The body stream is decoded into a bitmap, and the finally block closes
                        // the body even if decoding throws, ignoring any error from close.
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(responseBody.source());
                        } finally {
                            try {
                                responseBody.close();
                            } catch (Exception ignored) {
                            }
                        }
                        captchaImage.setImageBitmap(bitmap);
                    }

                    @Override
                    protected void onFailure(BizApiException e) {
                        // On failure only the error text is shown, and tapping it calls
                        // loadCaptcha again.
                        loadingProgress.setVisibility(View.GONE);
                        captchaImage.setVisibility(View.GONE);
                        captchaError.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Reads the fragment's dialog rather than the parameter and stops if none is attached.
        AlertDialog alertDialog = (AlertDialog) getDialog();
        if (alertDialog == null) {
            return;
        }

        // RxView.clicks sets one OnClickListener per subscription, so share() lets both streams
        // below use a single listener instead of the second replacing the first.
        Observable<Void> ok = RxView.clicks(alertDialog.getButton(AlertDialog.BUTTON_POSITIVE))
                .share();

        // 校验为空
        ok.filter(new Func1<Void, Boolean>() {
            @Override
            public Boolean call(Void aVoid) {
                // An empty field shows a toast, and because the default dismiss was replaced the
                // dialog stays open for another try.
                return TextUtils.isEmpty(captchaInput.getText());
            }
        }).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ToastUtils.showToast(PicCaptchaDialogFragment.this.getActivity(),
                        getActivity().getString(R.string.epassport_dialog_captcha_is_null));
            }
        });

        // 通知验证码输入完成
        ok.map(new Func1<Void, String>() {
            @Override
            public String call(Void aVoid) {
                // Non-empty text from each confirm click is pushed into verifySubject, which runs
                // the callback and dismisses the dialog.
                return captchaInput.getText().toString();
            }
        }).filter(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String captcha) {
                return !TextUtils.isEmpty(captcha);
            }
        }).subscribe(verifySubject);
    }

    /**
     * Returns this so it can be chained after newInstance; a recreated fragment starts with a null
     * callback.
     */
    public PicCaptchaDialogFragment setCallback(Func1<String, Void> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Returns null until onCreateDialog has inflated the layout.
     */
    public EditText getCaptchaInput(){
        return  captchaInput;
    }
}
