/*
 * Turns EPassport API responses into Rx streams and handles token responses that need the user to
 * change account data. responseTransformer flat-maps each response: a success is re-emitted whole
 * through ValueEmitter, and a failure becomes a ServerException enriched with the masked mobile,
 * the response data and the verify details from the payload. The handle methods run once a result
 * has arrived. They return false when the host activity is unusable or when a change dialog has
 * been shown, whose result later goes to doSuccessAction. They return true otherwise, including
 * when showing the dialog throws EpassportException.
 */
package com.meituan.epassport.base.rx;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.meituan.epassport.base.FragmentDialogs;
import com.meituan.epassport.base.R;
import com.meituan.epassport.base.SimpleDialogFragment;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.base.manage.AccountManagerHolder;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.DataBaseModel;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.ui.ActivityHost;
import com.meituan.epassport.base.utils.ActivityUtils2;
import com.meituan.epassport.base.utils.EpassportLogger;
import com.meituan.epassport.base.utils.ResourceUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class RxTransformer {

    /**
     * Returns the shared raw singleton under the caller's generic types; any T works because the
     * handling never inspects T.
     */
    public static <T> Observable.Transformer<EPassportApiResponse<T>, EPassportApiResponse<T>> responseTransformer() {
        return ApiResponseFlatMap.INSTANCE;
    }

    static <T> Observable flatMapResponse(final Observable<EPassportApiResponse<T>> apiResponseRx) {
        // Each response becomes an inner Observable that emits either one value and then
        // completes, or an error.
        return apiResponseRx.flatMap(ApiResponseHandler.INSTANCE);
    }

    static <T> Observable handleResponse(final EPassportApiResponse<T> response) {
        EpassportLogger.logMessage("RxTransformer", "response code:" + response.getStatusCode()
                + " ,response message:" + response.getStatusMessage("null"));
        // Success re-emits the whole response, not only its data.
        if (response.isSuccess()) {
            return wrapValue(response);
        } else {
            // The exception takes the response's status code, and the string resource is passed to
            // getStatusMessage for its message.
            ServerException se = new ServerException(response.getStatusCode(),
                    response.getStatusMessage(ResourceUtils.getString(R.string.epassport_error_data_load)));
            if (response.getData() != null) {
                // TokenBaseModel extends DataBaseModel, so for token data both this block and the
                // next one run: first the masked mobile is set, then the data and verify details.
                if (response.getData() instanceof TokenBaseModel) {
                    TokenBaseModel tokenBaseModel = (TokenBaseModel) response.getData();
                    if (tokenBaseModel != null && tokenBaseModel.getBizAcct() != null && !TextUtils.isEmpty(tokenBaseModel.getBizAcct().getMaskMobile())) {
                        String maskMobile = tokenBaseModel.getBizAcct().getMaskMobile();
                        se.setMaskMobile(maskMobile);
                    }
                }
                if (response.getData() instanceof DataBaseModel) {
                    DataBaseModel dataBaseModel = (DataBaseModel) response.getData();
                    if (dataBaseModel != null) {
                        se.setExceptionData(dataBaseModel);
                        if (dataBaseModel.getNeedVerity() != null) {
                            // A non-empty verify request code fills both the request code and the
                            // captcha token; an empty one leaves them unset, while the verify type
                            // and the second-verify flag are copied either way.
                            if (!TextUtils.isEmpty(dataBaseModel.getNeedVerity().getVerifyRequestCode())) {
                                se.setRequestCode(dataBaseModel.getNeedVerity().getVerifyRequestCode());
                                se.setCaptchaToken(dataBaseModel.getNeedVerity().getVerifyRequestCode());
                            }

                            se.setVerifyType(dataBaseModel.getNeedVerity().getVerifyType());
                            se.setSecondVerify(dataBaseModel.getNeedVerity().isSecondVerify());
                        } else {
                            // With no verify info the request code is an empty string; data of any
                            // other type leaves the request code unset.
                            se.setRequestCode("");
                        }
                    }
                }
            } else {
                se.setRequestCode("");
            }

            // Delivered as onError to the subscriber of the flat-mapped stream.
            return Observable.error(se);
        }
    }

    /**
     * Nothing is emitted until subscription, and every subscriber receives the value again.
     */
    private static <T> Observable<T> wrapValue(final T value) {
        return Observable.create(new ValueEmitter(value));
    }

    /**
     * An exception from the subscriber's onNext or onCompleted is routed to its onError, so the
     * error can arrive after a value was already delivered.
     */
    static void emitValue(final Object value, final Subscriber subscriber) {
        try {
            subscriber.onNext(value);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }

    }

    /**
     * Checks only the password flag, and only on a successful response. For example, a success
     * with needChangePassword true shows the security dialog and returns false, while a failed
     * response or a false flag returns true.
     */
    public static boolean handleTokenResponse(final ActivityHost activityHost,
                                              final EPassportApiResponse<TokenBaseModel> response,
                                              final Action1<TokenBaseModel> doSuccessAction) {
        if (activityHost == null || ActivityUtils2.isActivityUnusable(activityHost.getHostActivity())) {
            return false;
        } else {
            // 判断是否需要修改密码
            final boolean needChangePassword = response != null
                    && response.isSuccess()
                    && response.getData().getNeedChange() != null
                    && response.getData().getNeedChange().isNeedChangePassword();

            if (needChangePassword) {
                activityHost.hideProgress();

                //保存AccountInfo
                AccountManager2.saveAccountInfo(response.getData());
                // The account info is saved before this block, so it stays saved even if showing
                // the dialog fails.
                try {
                    final FragmentManager fm = activityHost.getHostActivity().getSupportFragmentManager();
                    final Class cls = AccountManagerHolder.getAccountManager().getSecurityDialogClass();
                    // The dialog's result, whatever its type, is passed unchecked to
                    // doSuccessAction.
                    final SimpleDialogFragment.ResultListener dialogResultAction = new DialogResultAction(doSuccessAction);
                    FragmentDialogs.showDialogSafely(fm, cls, dialogResultAction, null);
                } catch (EpassportException e) {
                    // If these calls throw EpassportException, the method returns true, as when no
                    // change is needed.
                    return true;
                }
            } else {
                return true;
            }
        }
        // Reached only after the dialog has been shown.
        return false;
    }

    /**
     * Unlike handleTokenResponse, this ignores isSuccess and the password flag: any response with
     * data goes to handleNeedChange, and a null response or null data returns true.
     */
    public static boolean handleTokenResponseIfData(final ActivityHost activityHost,
                                                    final EPassportApiResponse<TokenBaseModel> response,
                                                    final Action1<TokenBaseModel> doSuccessAction) {
        if (activityHost == null || ActivityUtils2.isActivityUnusable(activityHost.getHostActivity())) {
            return false;
        } else {
            if (response != null && response.getData() != null) {
                return handleNeedChange(activityHost, response.getData(), doSuccessAction);
            } else {
                return true;
            }
        }
    }

    /**
     * Works like handleTokenResponseIfData, for mobile-switch responses whose data is a
     * TokenBaseModel; the account list is not read here.
     */
    public static boolean handleMobileSwitchResponse(final ActivityHost activityHost,
                                                     final EPassportApiResponse<MobileSwitchResponse> response,
                                                     final Action1<TokenBaseModel> doSuccessAction) {
        if (activityHost == null || ActivityUtils2.isActivityUnusable(activityHost.getHostActivity())) {
            return false;
        } else {
            if (response != null && response.getData() != null) {
                return handleNeedChange(activityHost, response.getData(), doSuccessAction);
            } else {
                return true;
            }
        }
    }

    private static boolean handleNeedChange(final ActivityHost activityHost,
                                            final TokenBaseModel responseData,
                                            final Action1<TokenBaseModel> doSuccessAction) {
        // The password and bind-mobile flags are not checked here; any one of contact, name, login
        // or repetition triggers the verify dialog.
        final boolean needChange = responseData != null
                && responseData.getNeedChange() != null
                && (responseData.getNeedChange().isNeedChangeContact()
                || responseData.getNeedChange().isNeedChangeName()
                || responseData.getNeedChange().isNeedChangeLogin()
                || responseData.getNeedChange().isNeedChangeRepetition());//account need change

        if (needChange) {
            // Hides progress and saves the account info before the dialog, so both happen even if
            // showing it fails.
            activityHost.hideProgress();
            //保存AccountInfo
            AccountManager2.saveAccountInfo(responseData);
            final Bundle args = new Bundle();
            //账号有修改项
            args.putSerializable("user", responseData);
            try {
                final FragmentManager fm = activityHost.getHostActivity().getSupportFragmentManager();
                final Class cls = AccountManagerHolder.getAccountManager().getVerifyDialogClass();
                final SimpleDialogFragment.ResultListener dialogResultAction = new DialogResultAction(doSuccessAction);
                FragmentDialogs.showDialogSafely(fm, cls, dialogResultAction, args);
            } catch (EpassportException e) {
                // Prints the stack trace and returns true, as when no change is needed.
                e.printStackTrace();
                return true;
            }
            // False means the verify dialog is shown, and its result will reach doSuccessAction
            // through DialogResultAction.
            return false;
        } else {
            return true;
        }


    }
}
