/*
 * Handles the server's reply to a face-login request for a FaceDetectionLoginFragment and writes
 * the result into that fragment's shared fields. On success it reads the "prompt" map and sets
 * liveness settings: the detector mode, the action sequence, the S3 upload parameters, the image
 * keys, video recording and the live type. It then starts the camera preview after a short delay.
 * On error it reuses the fragment's single dialog with one of three layouts: retry, network
 * failure, or a final error that has help and confirm buttons. The busy flag is held while a
 * dialog is waiting for the user.
 */
package com.meituan.android.yoda.fragment;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meituan.android.yoda.R;
import com.meituan.android.yoda.bean.AESKeys;
import com.meituan.android.yoda.bean.FeLiveType;
import com.meituan.android.yoda.bean.S3Parameter;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.config.ErrorConfig;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.xxtea.XxteaUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class FaceLoginResultCallback implements ResultCallback<YodaResult> {

    final FaceDetectionLoginFragment fragment;

    FaceLoginResultCallback(final FaceDetectionLoginFragment faceDetectionLoginFragment) {
        fragment = faceDetectionLoginFragment;
    }

    @Override
    public void onSuccess(final String requestCode, @NonNull final YodaResult result) {
        fragment.hideProgress();

        if (result.data != null) {
            final Map<String, Object> data = (Map<String, Object>) result.data.get("prompt");
            // A missing "prompt" becomes an empty JSONObject, so every has() check below is false
            // and the fragment keeps its earlier values.
            final JSONObject jsonObject = data != null ? new JSONObject(data) : new JSONObject();
            // A JSONException from any getX call ends parsing of the remaining keys, but fields
            // already assigned stay set and the preview logic below still runs.
            try {
                if (jsonObject.has("specified")) {
                    fragment.specified = jsonObject.getInt("specified");
                }

                if (jsonObject.has("faceAction")) {
                    // the value is read but not used
                    jsonObject.getInt("faceAction");
                }

                if (jsonObject.has("s3")) {
                    final String encryptedS3 = jsonObject.getString("s3");
                    if (encryptedS3 != null) {
                        // The encrypted S3 blob is decrypted with the request code as the key,
                        // then mapped onto S3Parameter by Gson.
                        final String s3Json = XxteaUtil.decrypt(encryptedS3, requestCode);
                        fragment.s3Parameter = new Gson().fromJson(s3Json, S3Parameter.class);
                    }
                }
                if (jsonObject.has("livenessAction")) {
                    try {
                        // The value is a comma-separated list, e.g. "1,3" gives [1,3]. The array
                        // is assigned before parsing, so "1,x" leaves [1,0] on the fragment and
                        // skips setActionSeq, because the exception is caught here.
                        final String[] split = jsonObject.getString("livenessAction").split(",");
                        fragment.livenessActions = new int[split.length];
                        for (int n = 0; n < split.length; ++n) {
                            fragment.livenessActions[n] = Integer.parseInt(split[n]);
                        }
                        fragment.faceDetector.setActionSeq(fragment.livenessActions);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (jsonObject.has("returnImage")) {
                    // Read as a double and truncated, so 1.9 becomes 1.
                    fragment.returnImage = ((int) jsonObject.getDouble("returnImage"));
                }
                if (jsonObject.has("videoRecord")) {
                    int videoRecord;
                    try {
                        // A value that is not an int falls back to 0, which turns video recording
                        // off.
                        videoRecord = jsonObject.getInt("videoRecord");
                    } catch (Exception ex) {
                        videoRecord = 0;
                    }
                    fragment.faceDetector.videoRecord = (videoRecord > 0);
                }
                // This has its own catch-all, so a bad or undecryptable key does not stop the
                // feLiveType handling that follows.
                try {
                    if (jsonObject.has("imageSecretKey")) {
                        final String keysJson = XxteaUtil.decrypt(jsonObject.getString("imageSecretKey"), requestCode);
                        if (!TextUtils.isEmpty((CharSequence) keysJson)) {
                            fragment.aesKeys = new Gson().fromJson(keysJson, AESKeys.class);
                        }
                    }
                } catch (Exception ignored) {
                    // a malformed key is skipped
                }
                if (jsonObject.has("feLiveType")) {
                    final String liveType = jsonObject.getString("feLiveType");
                    fragment.feLiveType = new FeLiveType(liveType);
                    fragment.faceDetector.setFeLiveType(fragment.feLiveType);
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // The preview starts only when specified is positive. That value may come from this reply
        // or may remain from earlier.
        if (fragment.specified > 0) {
            fragment.faceDetector.setWhich(fragment.specified);
            // The last setWhich call decides the mode: the first liveness action if there is one,
            // otherwise specified.
            if (fragment.livenessActions != null && fragment.livenessActions.length > 0) {
                fragment.faceDetector.setWhich(fragment.livenessActions[0]);
            } else {
                fragment.faceDetector.setWhich(fragment.specified);
            }

            // The preview is posted with a 200 ms delay on the fragment's handler.
            // previewStartTime is recorded even if startPreview threw.
            fragment.handler.postDelayed(() -> {
                try {
                    fragment.faceDetector.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.previewStartTime = System.currentTimeMillis();
            }, 200L);
        }
    }

    @Override
    public void onError(final String requestCode, @NonNull final Error error) {
        fragment.hideProgress();
        // Icons are shown only for error codes that ErrorConfig allows. Server-sent icons are used
        // first, and the fragment's defaults are used when the list is null or empty.
        List icons = null;
        if (ErrorConfig.shouldShowIcons(error.code)) {
            if (error.icons != null && !error.icons.isEmpty()) {
                icons = error.icons;
            } else {
                icons = fragment.defaultIcons();
            }
        }
        // Retryable error: the dialog offers cancel, which runs cancelAction and reports onCancel,
        // or retry, which keeps busy true and calls retry().
        if (fragment.shouldRetry(requestCode, error)) {
            fragment.busy = true;
            fragment.dialog.setMessage(error.message, 17.0f).setTitleVisibility(8)
                    .setNegativeButton(fragment.cancelText, 17, view -> {
                        // busy is held true while the dialog dismisses, then cleared before the
                        // cancel action runs.
                        fragment.busy = true;
                        fragment.dialog.dismiss();
                        fragment.busy = false;
                        fragment.performAction(fragment.cancelAction);
                        if (fragment.verifyCallback != null) {
                            fragment.verifyCallback.onCancel(requestCode);
                        }
                    })
                    .setPositiveButton(YodaUtils.getString2(R.string.yoda_face_verify_retry), 17, view -> {
                        fragment.busy = true;
                        fragment.retry();
                    })
                    .setIcons(icons).show();
        } else if (fragment.handleNetError(requestCode, error, false)) {
            // Drops any pending retryRunnable, so an automatic retry cannot run while this dialog
            // waits for the user.
            fragment.handler.removeCallbacks(fragment.retryRunnable);
            if (fragment.dialog != null) {
                if (fragment.dialog.isShowing()) {
                    fragment.dialog.dismiss();
                }
                // useCancelText picks both the label and the behaviour of the negative button:
                // cancelAction when true, the help page when false.
                final String text = fragment.useCancelText ? fragment.cancelText : YodaUtils.getString2(R.string.yoda_face_verify_help);
                fragment.dialog.setMessage(YodaUtils.getString2(R.string.yoda_net_check_error_tips2), 17.0f).setTitleVisibility(8)
                        .setPositiveButton(YodaUtils.getString2(R.string.yoda_face_verify_retry), 17, view -> fragment.handler.post(() -> {
                            fragment.dialog.dismiss();
                            fragment.busy = false;
                            fragment.faceDetector.stopPreview();
                            fragment.retry();
                        }))
                        .setNegativeButton(text, 17, view -> {
                            fragment.dialog.dismiss();
                            fragment.busy = false;
                            if (fragment.useCancelText) {
                                fragment.performAction(fragment.cancelAction);
                            } else {
                                fragment.openHelp();
                            }
                            if (fragment.verifyCallback != null) {
                                fragment.verifyCallback.onCancel(requestCode);
                            }
                        })
                        .setIcons(icons).show();
            }
        } else {
            // Any other error is final. It is marked for user interaction, and
            // verifyCallback.onError is called only after the user taps help or confirm.
            error.YODErrorUserInteractionKey = 1;
            fragment.busy = true;
            if (fragment.dialog != null) {
                if (fragment.dialog.isShowing()) {
                    fragment.dialog.dismiss();
                }
                fragment.dialog.setMessage(error.message, 17.0f).setTitleVisibility(8)
                        .setNegativeButton(YodaUtils.getString2(R.string.yoda_face_verify_help), 17, view -> {
                            fragment.dialog.dismiss();
                            fragment.busy = false;
                            fragment.openHelp();
                            if (fragment.verifyCallback != null) {
                                fragment.verifyCallback.onError(requestCode, error);
                            }
                        })
                        .setPositiveButton(fragment.confirmText, 17, view -> {
                            fragment.dialog.dismiss();
                            fragment.busy = false;
                            fragment.performAction(fragment.confirmAction);
                            if (fragment.verifyCallback != null) {
                                fragment.verifyCallback.onError(requestCode, error);
                            }
                        })
                        .setIcons(icons).show();
            }
        }
    }
}
