/*
 * Reports page-jump outcomes from Arbiter under the protocol_jump module. hookEvent sends a
 * success report only for a task-root OnCreate event from any process other than
 * ArbiterLoadingActivity, while SkyeyeFacade says the app is not in the foreground and the rule
 * check passes. onError reports when the rule passes and either the app is not in the foreground
 * or the code starts with "NORMAL-". It builds a message and stack for an m.a().a call. It then
 * sends a Skyeye report whose protocol URL comes from the bundle's intent, the error intent, or
 * the code's suffix. Every unreported case prints a block line when SkyeyeFacade.enabled is set.
 */
package com.sankuai.meituan.skyeye.library;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.android.common.sniffer.m;
import com.sankuai.meituan.skyeye.library.core.RuleManager;
import com.sankuai.meituan.skyeye.library.core.SkyeyeFacade;
import com.sankuai.meituan.skyeye.library.core.SkyeyeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议跳转监控
 */
class ProtocolJumpHookListener implements ArbiterHookListener {

    /**
     * Short-circuit evaluation means the rule check runs only for task-root OnCreate events.
     */
    @Override
    public void hookEvent(String process, String event, boolean isTaskRoot) {

        //过滤ArbiterLoadingActivity以及前台时的页面创建
        if (TextUtils.equals("OnCreate", event) && isTaskRoot
                && RuleManager.getInstance().check(SkyeyeConstants.PROTOCOL_JUMP_MODULE, null, false)
                && !TextUtils.equals("com.sankuai.meituan.router.ArbiterLoadingActivity", process)
                && !SkyeyeFacade.isForeground()) {
            Map<String, Object> m = new HashMap<>();
            m.put("belong", SkyeyeFacade.getCurrentActivityName());
            if (SkyeyeFacade.isEnabled()) {
                System.out.println(SkyeyeConstants.LOG_TAG + ":" + "Page" + ":" + "Normal" + ":" + m.toString());
            }
            SkyeyeFacade.getMonitor().report(SkyeyeConstants.SDK_NAME, SkyeyeConstants.PROTOCOL_JUMP_MODULE, SkyeyeConstants.PROTOCOL_JUMP_SUCCESS_TYPE, m);
            return;
        }
        // This is reached whenever any one condition fails, so ordinary non-OnCreate events also
        // print a block line.
        if (SkyeyeFacade.enabled) {
            System.out.println(String.format("%s:Report-Block:[module:%s],[type:%s]", SkyeyeConstants.LOG_TAG, SkyeyeConstants.PROTOCOL_JUMP_MODULE, "null"));
        }
    }

    /**
     * When the app is in the foreground, s must be non-null, because startsWith is then evaluated
     * on it.
     */
    @Override
    public void onError(String s, Throwable throwable, Bundle bundle) {

        if (RuleManager.getInstance().check(SkyeyeConstants.PROTOCOL_JUMP_MODULE, null, false)) {
            //后台时的错误, 或明确以NORMAL-开头的错误才上报
            if (!SkyeyeFacade.isForeground() || s.startsWith("NORMAL-")) {
                String intentString = "";
                // The error intent's description, plus its extras when present, is appended to the
                // message.
                if (bundle != null && bundle.getParcelable("err_info_intent") != null && bundle.getParcelable("err_info_intent") instanceof Intent) {
                    Intent errorIntent = ((Intent) bundle.getParcelable("err_info_intent"));
                    intentString = errorIntent.toString();
                    if (errorIntent.getExtras() != null) {
                        intentString += ", Extras: " + errorIntent.getExtras().toString();
                    }
                }
                // For example, the throwable message "not found" with an error intent gives "not
                // found, Error intent: " followed by the intent text. A throwable with a null
                // message contributes the text "null".
                String msg = (throwable == null ? "" : throwable.getMessage()) + (TextUtils.isEmpty(intentString) ? "" : ", Error intent: " + intentString);
                // The stack comes from the throwable's cause, not from the throwable itself.
                String stack = throwable == null ? "" : SkyeyeUtils.stackTraceToString(throwable.getCause());
                // The local map named m is declared further down, so at this point m still
                // resolves to the imported class.
                m.a().a("met", "Arbiter", s, msg, stack);

                String protocolUrl = "";
                String jumpErrorType = "";
                // With a bundle, any failure is swallowed and protocolUrl stays "". This covers a
                // non-Intent "intent" value, no intent and no fallback, or an intent with no data.
                // Without a bundle, a code such as "NORMAL-abc" gives "abc".
                if (bundle != null) {
                    try {
                        Intent intent = (Intent) bundle.get("intent");
                        //没有intent时退回到出错的intent
                        if (intent == null && bundle.getParcelable("err_info_intent") != null && bundle.getParcelable("err_info_intent") instanceof Intent) {
                            intent = (Intent) bundle.getParcelable("err_info_intent");
                        }
                        Uri uri = intent.getData();
                        protocolUrl = uri.toString();
                    } catch (Exception e) {

                    }
                } else if (!TextUtils.isEmpty(s) && s.startsWith("NORMAL-")) {
                    //没有bundle时协议地址直接取自错误码
                    protocolUrl = s.substring("NORMAL-".length());
                }
                // The error type repeats the throwable's message and may be null.
                if (throwable != null) {
                    jumpErrorType = throwable.getMessage();
                }
                Map<String, Object> m = new HashMap<>();
                m.put("belong", SkyeyeFacade.getCurrentActivityName());
                m.put("protocolUrl", protocolUrl);
                // Both belong and sourcePage are the current activity, and no destination page is
                // known, so it is sent empty.
                m.put("sourcePage", SkyeyeFacade.getCurrentActivityName());
                m.put("destinationPage", "");
                m.put("jumpErrorType", jumpErrorType);
                if (SkyeyeFacade.isEnabled()) {
                    System.out.println(SkyeyeConstants.LOG_TAG + ":" + "Page" + ":" + "Error" + ":" + m.toString());
                }
                SkyeyeFacade.getMonitor().report(SkyeyeConstants.SDK_NAME, SkyeyeConstants.PROTOCOL_JUMP_MODULE, SkyeyeConstants.PROTOCOL_JUMP_OTHER_TYPE, "示例协议跳转监控-其他", m);
                // Returning here keeps the block line below from printing after a report.
                return;
            }
        }
        // Reached when the rule fails, or when the app is in the foreground and the code lacks the
        // NORMAL- prefix.
        if (SkyeyeFacade.enabled) {
            System.out.println(String.format("%s:Report-Block:[module:%s],[type:%s]", SkyeyeConstants.LOG_TAG, SkyeyeConstants.PROTOCOL_JUMP_MODULE, "null"));
        }
    }

}
