/*
 * Takes the server's reply to the face-verification request and sets up FaceDetectionSubFragment2
 * from it. onSuccess reads the prompt map from the result data and passes the s3 and
 * imageSecretKey strings to XxteaUtil.decrypt together with the request code. It loads the
 * required livenessAction sequence and the optional settings into the fragment and its liveness
 * view, then schedules the preview when a specified action is set. onError picks one of three
 * dialogs: the one handleWithDialog accepts, a network-error dialog, or a fallback with help and
 * retry. The listeners and runnables built here reach the fragment through the fragment field.
 */
package com.meituan.android.yoda.fragment.face;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meituan.android.yoda.R;
import com.meituan.android.yoda.bean.AESKeys;
import com.meituan.android.yoda.bean.FeLiveType;
import com.meituan.android.yoda.bean.S3Parameter;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.config.ErrorCodeConfig;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.xxtea.XxteaUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

class FaceSubFragment2ResultCallback implements ResultCallback<YodaResult> {

    /**
     * The listeners and runnables created with this callback read this field directly.
     */
    final FaceDetectionSubFragment2 fragment;

    FaceSubFragment2ResultCallback(FaceDetectionSubFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String requestCode, @NonNull YodaResult yodaResult) {
        // Progress is hidden first, so it goes away on every path, including the early returns
        // below.
        fragment.hideProgress();

        if (yodaResult.data != null) {
            Map<String, Object> prompt = (Map<String, Object>) yodaResult.data.get("prompt");
            // A missing prompt becomes an empty JSONObject, so no key matches. livenessAction is
            // then absent, and the toast-and-error path below runs.
            JSONObject promptJson = prompt != null ? new JSONObject(prompt) : new JSONObject();
            try {
                if (promptJson.has("specified")) {
                    fragment.specifiedAction = promptJson.getInt("specified");
                }

                if (promptJson.has("faceAction")) {
                    promptJson.getInt("faceAction");
                }

                if (promptJson.has("s3")) {
                    String s3 = promptJson.getString("s3");
                    if (null != s3) {
                        // A failure in decrypt or in Gson parsing reaches the outer catch and
                        // fails the whole prompt.
                        String s3Json = XxteaUtil.decrypt(s3, requestCode);
                        fragment.s3Parameter = new Gson().fromJson(s3Json, S3Parameter.class);
                    }
                }

                try {
                    // livenessAction is required. If it is missing or empty, a toast is shown, the
                    // error runnable is posted after 500 ms, and the rest of the prompt is not
                    // read.
                    if (promptJson.has("livenessAction") && !TextUtils.isEmpty(promptJson.getString("livenessAction"))) {
                        try {
                            // "1,3,2" gives {1,3,2}. A bad token, as in "1,,2", throws before
                            // setActionSeq and is reported like a missing livenessAction.
                            String[] actions = promptJson.getString("livenessAction").split(",");
                            fragment.actionSeq = new int[actions.length];
                            for (int i = 0; i < actions.length; i++) {
                                fragment.actionSeq[i] = Integer.parseInt(actions[i]);
                            }
                            fragment.livenessView.setActionSeq(fragment.actionSeq);
                        } catch (Exception e) {
                            e.printStackTrace();
                            fragment.handler.postDelayed(FaceSubFragment2ErrorRunnable.create(this, requestCode), 500);
                            return;
                        }
                    } else {
                        try {
                            // A toast failure is only logged, so the error report is still posted.
                            YodaUtils.showToast(fragment.getActivity(), "参数错误");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        fragment.handler.postDelayed(FaceSubFragment2ErrorRunnable.create(this, requestCode), 500);
                        return;
                    }
                } catch (Exception e) {
                    // ignored, the remaining options are still read
                }

                if (promptJson.has("videoRecord")) {
                    int videoRecord;
                    try {
                        // A non-integer videoRecord falls back to 0, which turns recording off.
                        // Any positive value turns it on; for example, 2 gives true.
                        videoRecord = promptJson.getInt("videoRecord");
                    } catch (Exception e) {
                        videoRecord = 0;
                    }
                    fragment.livenessView.videoRecord = videoRecord > 0;
                }

                if (promptJson.has("returnImage")) {
                    // getDouble accepts 1 or 1.0, and intValue truncates, so 1.9 gives 1. A
                    // non-numeric value throws to the outer catch.
                    Double returnImage = promptJson.getDouble("returnImage");
                    fragment.returnImage = returnImage.intValue();
                }
                try {
                    // Failures here are swallowed. If decrypting or parsing fails, or the text
                    // decrypts to empty, aesKeys keeps its previous value.
                    if (promptJson.has("imageSecretKey")) {
                        String allAesKeys = promptJson.getString("imageSecretKey");
                        String aesKeys = XxteaUtil.decrypt(allAesKeys, requestCode);
                        if (!TextUtils.isEmpty(aesKeys)) {
                            fragment.aesKeys = new Gson().fromJson(aesKeys, AESKeys.class);
                        }
                    }
                } catch (Exception e) {
                }

                if (promptJson.has("feLiveType")) {
                    String feLiveTypeStr = promptJson.getString("feLiveType");
                    fragment.feLiveType = new FeLiveType(feLiveTypeStr);
                    fragment.livenessView.setFeLiveType(fragment.feLiveType);
                }
            } catch (Exception e) {
                // This reports the error and skips the preview start below.
                if (null != fragment.parent && null != fragment.parent.resultCallback) {
                    fragment.parent.resultCallback.
                            onError(requestCode, new Error(-1, "参数错误"));
                }
                return;
            }
        }

        // The preview starts only when specifiedAction is positive, and when data is null the
        // fragment's earlier values are used. The view shows the first parsed action, else
        // specifiedAction itself. For livenessAction "3,1" and specified 2 it shows 3, and
        // startPreview runs 200 ms later.
        if (fragment.specifiedAction > 0) {
            if (fragment.actionSeq != null && fragment.actionSeq.length > 0) {
                fragment.livenessView.setWhich(fragment.actionSeq[0]);
            } else {
                fragment.livenessView.setWhich(fragment.specifiedAction);
            }
            fragment.handler.postDelayed(FaceSubFragment2StartPreviewRunnable.create(this), 200L);
        }

    }

    @Override
    public void onError(String requestCode, @NonNull Error error) {

        fragment.hideProgress();

        List icons = null;

        // Icons are gathered only for codes that ErrorCodeConfig flags. Server icons take priority
        // over the fragment's own, and for other codes icons stays null.
        if (ErrorCodeConfig.shouldShowIcons(error.code)) {
            icons = error.icons != null && !error.icons.isEmpty()
                    ? error.icons //设置并使用后台返回的icon, 默认为空
                    : fragment.getIcons(); //后台不返回icon, 从客户端取icon
        }

        // handleWithDialog is checked first, then shouldShowNetworkError with false. Exactly one
        // of the three branches runs per error.
        if (fragment.handleWithDialog(requestCode, error)) {
            fragment.showingError = true;

            fragment.dialog.setMessage(error.message, 17.0F)
                    .setTitleVisibility(8)
                    .setNegativeButton(fragment.cancelText, 17,
                            FaceSubFragment2ConfirmClickListener2.create(this))
                    .setPositiveButton(YodaUtils.getString2(R.string.yoda_face_verify_retry), 17,
                            FaceClickListenerOwner.create(this))
                    .setIcons(icons)
                    .show();
        } else if (fragment.shouldShowNetworkError(requestCode, error, false)) {
            // The pending timeoutRunnable is removed so it no longer runs once this dialog is up.
            fragment.handler.removeCallbacks(fragment.timeoutRunnable);
            if (fragment.dialog != null) {
                if (fragment.dialog.isShowing()) {
                    fragment.dialog.dismiss();
                }

                // The negative label is cancelText when useCancelText is set, otherwise the help
                // string.
                String retryText = fragment.useCancelText ? fragment.cancelText : YodaUtils.getString2(R.string.yoda_face_verify_help);

                fragment.dialog
                        .setMessage(YodaUtils.getString2(R.string.yoda_net_check_error_tips2), 17.0F)
                        .setTitleVisibility(8)
                        .setPositiveButton(YodaUtils.getString2(R.string.yoda_face_verify_retry), 17,
                                FaceClickListener2.create(this))
                        .setNegativeButton(retryText, 17,
                                FaceClickListener3.create(this))
                        .setIcons(icons).show();
            }
        } else {
            // The same Error object is later handed to the parent by FaceRetryErrorClickListener,
            // carrying this flag.
            error.YODErrorUserInteractionKey = 1;
            fragment.showingError = true;

            if (fragment.dialog != null) {
                if (fragment.dialog.isShowing()) {
                    fragment.dialog.dismiss();
                }
                // With no dialog object, nothing is shown on this path. Only the positive listener
                // carries the request code and error onward.
                fragment.dialog
                        .setMessage(error.message, 17.0F)
                        .setTitleVisibility(8)
                        .setNegativeButton(YodaUtils.getString2(R.string.yoda_face_verify_help), 17,
                                FaceClickListener4.create(this))
                        .setPositiveButton(fragment.retryText, 17,
                                FaceRetryErrorClickListener.create(this, requestCode, error))
                        .setIcons(icons).show();
            }
        }

    }
}
