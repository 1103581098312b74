/*
 * For code 101155 with non-empty data, records two analytics events and reports the exception. It
 * then reads a ticket from the JSON data and opens the bind-phone screen through an implicit
 * intent restricted to the app's own package. When that screen starts, the request stream
 * completes empty. In every other case, including bad JSON, no ticket or no matching activity, the
 * original exception is re-emitted.
 */
package com.meituan.passport.handler.resume;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.exception.monitor.ExceptionMonitor;
import com.meituan.passport.pojo.User;
import com.meituan.passport.utils.AnalyticsManager;
import com.meituan.passport.utils.DevAssert;

import rx.Observable;

public class BindPhoneResumeHandler extends ResumeHandler<User> {

    private String loginType;
    private String currentPage;

    public BindPhoneResumeHandler(FragmentActivity activity, String loginType) {
        super(activity);
        this.loginType = loginType;
    }

    public BindPhoneResumeHandler(FragmentActivity activity, String loginType, String currentPage) {
        super(activity);
        this.loginType = loginType;
        this.currentPage = currentPage;
    }

    @Override
    public Observable<User> handleApiException(ApiException exception, FragmentActivity activity) {
        if (exception.code == 101155 && !TextUtils.isEmpty(exception.data)) {
            AnalyticsManager.getInstance().trackLoginError(activity, exception.code, loginType, "-999");
            AnalyticsManager.getInstance().trackErrorCode(activity, loginType, "-999", exception.code);
            ExceptionMonitor.getInstance().report(exception);
            try {
                String ticket = null;
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(exception.data).getAsJsonObject();
                if (jsonObject.has("ticket")) {
                    ticket = jsonObject.get("ticket").getAsString();
                    // A finishing activity or an empty ticket skips the launch, and control falls
                    // through to re-emitting the error.
                    if (activity == null || activity.isFinishing() || TextUtils.isEmpty(ticket)) {
                        // don't need bind phone.
                    } else {
                        Intent intent = new Intent("com.meituan.android.intent.action.passport_bind_phone");
                        intent.setPackage(activity.getPackageName());
                        intent.putExtra("ticket", ticket);
                        intent.putExtra("loginType", loginType);
                        intent.putExtra("currentPage", currentPage);
                        intent.putExtra("code", exception.code);
                        // check if there was activity to handle the intent
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivityForResult(intent, 11);
                            // An empty Observable completes with no User and no error; the bind
                            // result arrives only through the activity result.
                            return Observable.empty();
                        }
                    }
                }
            } catch (Exception e) {
                // Parse failures are routed to DevAssert.throwIfDebug; otherwise execution
                // continues to the error return below.
                DevAssert.throwIfDebug(e);
            }
        }
        return Observable.error(exception);
    }
}
