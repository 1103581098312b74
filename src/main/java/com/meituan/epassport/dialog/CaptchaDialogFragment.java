/*
 * A dialog that shows an image captcha fetched with the given token and verify event, plus a text
 * field for the answer. The image loads when the dialog is created and reloads on a tap on the
 * image or on the error text, and loadCaptcha switches between the loading, image and error views.
 * When the dialog is shown, the positive button is rewired: an empty field shows a toast, and
 * non-empty text goes to inputSubject, which dismisses the dialog and feeds getInputSignal.
 * Cancelling pushes an empty string, so callers receive either the answer or empty text.
 */
package com.meituan.epassport.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

/**
 * 描述：图形验证码展示和输入框
 */
@Deprecated
public class CaptchaDialogFragment extends BaseDialogFragment
        implements DialogInterface.OnShowListener {

    /**
     * Verify event codes that callers pass to newInstance; loadCaptcha forwards the chosen one to
     * the captcha request unchanged.
     */
    public static final int VERIFY_EVENT_1 = 1;
    public static final int VERIFY_EVENT_2 = 2;
    public static final int VERIFY_EVENT_4 = 4;
    public static final int VERIFY_EVENT_5 = 5;
    public static final int VERIFY_EVENT_6 = 6;
    public static final int VERIFY_EVENT_7 = 7;
    public static final int VERIFY_EVENT_8 = 8;

    private static final String KEY_MESSAGE = "message";
    private static final String KEY_VERIFY_EVENT = "verify_event";
    private static final String KEY_CAPTCHA_TOKEN = "captcha_token";

    /**
     * Carries the entered answer, or an empty string on cancel. It is created with the fragment,
     * so the subscription made in onCreateDialog and those made by callers share it.
     */
    private final PublishSubject<String> inputSubject = PublishSubject.create();
    private EditText captchaEdit;
    private ImageView captchaImage;
    private View loadingView;
    private TextView errorView;

    /**
     * messageRes is a string resource shown as the dialog message. A null or empty captchaToken
     * means no image is ever requested.
     */
    public static CaptchaDialogFragment newInstance(
            int messageRes, int verifyEvent, String captchaToken) {
        CaptchaDialogFragment fragment = new CaptchaDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MESSAGE, messageRes);
        bundle.putInt(KEY_VERIFY_EVENT, verifyEvent);
        bundle.putString(KEY_CAPTCHA_TOKEN, captchaToken);
        fragment.setArguments(bundle);
        return fragment;
    }

    public Observable<String> getInputSignal() {
        // take(1) delivers only the first answer or cancel and then completes. Subscribe before
        // the dialog can be confirmed, because the subject does not replay.
        return inputSubject.take(1);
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

        // Defaults used when the fragment has no arguments: no message, no token, and therefore no
        // image load.
        String captchaToken = null;
        int verifyEvent = 0;
        if (getArguments() != null) {
            int messageRes = getArguments().getInt(KEY_MESSAGE);
            builder.setMessage(messageRes);
            captchaToken = getArguments().getString(KEY_CAPTCHA_TOKEN);
            verifyEvent = getArguments().getInt(KEY_VERIFY_EVENT);
        }

        View view =
                getActivity().getLayoutInflater().inflate(R.layout.epassport_dialog_captcha, null);

        // The buttons get no listener here; onShow attaches its own handler to the positive button
        // so it can refuse empty input.
        builder.setView(view)
                .setPositiveButton(R.string.epassport_dialog_confirm, null)
                .setNegativeButton(R.string.epassport_dialog_cancel, null);

        captchaImage = (ImageView) view.findViewById(R.id.captcha_image);
        loadingView = view.findViewById(R.id.biz_captcha_loading_progress);
        errorView = (TextView) view.findViewById(R.id.captcha_error);
        captchaEdit = (EditText) view.findViewById(R.id.captcha);

        if (!TextUtils.isEmpty(captchaToken)) {
            // Final copies for the click handlers below, so every reload reuses the same token and
            // event.
            final String token = captchaToken;
            final int event = verifyEvent;
            RxView.clicks(captchaImage)
                    .subscribe(
                            new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    loadCaptcha(token, event);
                                }
                            });
            RxView.clicks(errorView)
                    .subscribe(
                            new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    loadCaptcha(token, event);
                                }
                            });
            // Starts the first load right away; the views were found above, so loadCaptcha's
            // callbacks can update them.
            loadCaptcha(captchaToken, verifyEvent);
        }

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(this);

        // Only non-empty values close the dialog; the empty string from onCancel reaches callers
        // without a second dismiss.
        inputSubject
                .filter(
                        new Func1<String, Boolean>() {
                            @Override
                            public Boolean call(String s) {
                                return !TextUtils.isEmpty(s);
                            }
                        })
                .subscribe(
                        new Action1<String>() {
                            @Override
                            public void call(String s) {
                                dismiss();
                            }
                        });

        return dialog;
    }

    /**
     * Runs the request on the io scheduler and handles results on the main thread, where the view
     * updates must happen. Each call starts a new request, so every tap on the image or error text
     * fetches again.
     */
    private void loadCaptcha(String captchaToken, int verifyEvent) {
        ApiServiceHolder.getInstance()
                .captcha(captchaToken, verifyEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ApiSubscriber(getActivity()) {
                            @Override
                            protected void onSuccess(Object o) {
                                showCaptchaImage((ResponseBody) o);
                            }

                            @Override
                            public void onStart() {
                                // Before the request starts, only the progress view is visible.
                                super.onStart();
                                loadingView.setVisibility(View.VISIBLE);
                                captchaImage.setVisibility(View.GONE);
                                errorView.setVisibility(View.GONE);
                            }

                            protected void showCaptchaImage(ResponseBody responseBody) {
                                loadingView.setVisibility(View.GONE);
                                captchaImage.setVisibility(View.VISIBLE);
                                errorView.setVisibility(View.GONE);
                                // The body is decoded as an image; if decoding fails,
                                // BitmapFactory returns null and the image view shows nothing.
                                Bitmap bitmap = BitmapFactory.decodeStream(responseBody.source());
                                captchaImage.setImageBitmap(bitmap);
                            }

                            @Override
                            protected void onFailure(BizApiException e) {
                                loadingView.setVisibility(View.GONE);
                                captchaImage.setVisibility(View.GONE);
                                // The visible error text is clickable and triggers a reload with
                                // the same token.
                                errorView.setVisibility(View.VISIBLE);
                            }
                        });
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The shown dialog is fetched from the fragment; if it is gone, no button handling is set
        // up.
        AlertDialog alertDialog = (AlertDialog) getDialog();
        if (alertDialog == null) {
            return;
        }

        // share() lets the two chains below react to one click stream: one warns on empty input
        // and the other forwards non-empty input.
        Observable<Void> positiveSignal =
                RxView.clicks(alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)).share();
        positiveSignal
                .filter(
                        new Func1<Void, Boolean>() {
                            @Override
                            public Boolean call(Void aVoid) {
                                return TextUtils.isEmpty(captchaEdit.getText());
                            }
                        })
                .subscribe(
                        new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                ToastUtils.showToast(
                                        getActivity(),
                                        getActivity()
                                                .getString(R.string.epassport_dialog_captcha_is_null));
                            }
                        });

        // The same click is tested twice with opposite conditions, so exactly one chain acts; for
        // example, the input "ab12" reaches inputSubject, while empty text shows the toast.
        positiveSignal
                .map(
                        new Func1<Void, String>() {
                            @Override
                            public String call(Void aVoid) {
                                return captchaEdit.getText().toString();
                            }
                        })
                .filter(
                        new Func1<String, Boolean>() {
                            @Override
                            public Boolean call(String s) {
                                return !TextUtils.isEmpty(s);
                            }
                        })
                .subscribe(inputSubject);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling, for example with the back key, reports an empty answer, so callers waiting
        // on getInputSignal finish.
        inputSubject.onNext("");
    }

    public EditText getCaptchaEdit() {
        return captchaEdit;
    }
}
