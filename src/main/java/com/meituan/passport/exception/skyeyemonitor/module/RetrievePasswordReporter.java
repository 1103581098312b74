/*
 * Reports password-retrieval outcomes to Skyeye under "retrieve_password": success forwards the
 * caller's map, while failure builds a map from an ApiException and splits by its code into a
 * password-rule violation or a generic failure.
 */
package com.meituan.passport.exception.skyeyemonitor.module;

import com.meituan.passport.exception.ApiException;
import com.sankuai.meituan.skyeye.library.core.SkyeyeFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码上报事件
 */
public class RetrievePasswordReporter implements SkyeyeModule {
    @Override
    public String getBizName() {
        return "biz_passport";
    }

    @Override
    public String getEventName() {
        return "retrieve_password";
    }

    /**
     * These two error codes are treated as the new password breaking the setting rules; any other
     * code counts as a general retrieval failure.
     */
    public static final int CODE_PASSWORD_RULE_A = 101016;
    public static final int CODE_PASSWORD_RULE_B = 101084;

    public void reportRetrieveSuccess(Map<String, Object> map) {
        SkyeyeFacade.report(getBizName(), getEventName(), "retrieve_password_success", map);
    }

    public void reportRetrieveFailure(ApiException e) {
        // A null exception sends no report at all.
        if (e == null) {
            return;
        }

        // The map holds the exception's code, message and type under those same keys.
        Map map = new HashMap<>();
        if (e != null) {
            map.put("code", e.code);
            map.put("message", e.getMessage());
            map.put("type", e.type);
        }
        if (e.code == CODE_PASSWORD_RULE_A || e.code == CODE_PASSWORD_RULE_B) {
            SkyeyeFacade.report(getBizName(), getEventName(), "retrieve_password_userset_error",
                    "密码设置不合规范", map);

        } else {
            SkyeyeFacade.report(getBizName(), getEventName(), "retrieve_password_failed",
                    "找回密码失败", map);
        }

    }
}
