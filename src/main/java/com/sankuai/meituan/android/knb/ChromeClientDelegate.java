/*
 * Bridges WebView chrome-client callbacks to a BaseKnbWebFragment host. A file-chooser request
 * goes first to the host's jsBridgeListener. If that listener does not take it, the callback and
 * params are stored on the host, runtime permissions are requested, and the permission result
 * either opens a chooser through FileChooserUtils or answers the page with null. Console messages
 * are passed to the host, and prompts are declined so the calling client falls back to its own
 * dialog.
 */
package com.sankuai.meituan.android.knb;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sankuai.meituan.android.knb.client.ChromeClientCallback;
import com.sankuai.meituan.android.knb.util.FileChooserUtils;
import com.sankuai.titans.result.PermissionCallback;
import com.sankuai.titans.result.PermissionUtils2;

import java.util.ArrayList;
import java.util.List;

public final class ChromeClientDelegate implements ChromeClientCallback {
    private final BaseKnbWebFragment host;

    public ChromeClientDelegate(@NonNull BaseKnbWebFragment baseKnbWebFragment) {
        this.host = baseKnbWebFragment;
    }

    @Override
    @TargetApi(21)
    public boolean onShowFileChooser(final ValueCallback<Uri[]> valueCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
        // A listener that returns true takes the request over completely, so nothing is stored on
        // the host and no permission is requested.
        if (this.host.jsBridgeListener != null && this.host.jsBridgeListener.onShowFileChooser(valueCallback, fileChooserParams)) {
            return true;
        }
        Activity activity = this.host.getActivity();
        // Returning false without calling valueCallback tells WebView that no chooser was shown.
        if (activity == null || activity.isFinishing()) {
            return false;
        }

        // The callback and params are kept on the host before the asynchronous permission request
        // so they outlive this call; FileChooserUtils later receives the host and params but not
        // valueCallback.
        this.host.setUploadCallbackArray(valueCallback);
        this.host.setFileChooserParams(fileChooserParams);

        // The config switch defaults to false, so requestCamera is normally true: both Storage and
        // Camera are requested and showFileChooser is used. Setting the switch to true asks for
        // Storage only and uses the legacy chooser.
        final boolean requestCamera = !ConfigManager.getBoolean("switch_revert_file_chooser_logic", false);
        List<String> permissions = new ArrayList();
        if (requestCamera) {
            permissions.add("Storage");
            permissions.add("Camera");
        } else {
            permissions.add("Storage");
        }

        PermissionUtils2.requestAllForActivityDefault(activity, permissions, "pt-ff6806d93a784560", new PermissionCallback() {
            @Override
            public void onResult(boolean granted, int requestCode) {
                // On denial the callback receives null, which WebView treats as no file chosen, so
                // the page's file input is released instead of left waiting.
                if (!granted) {
                    valueCallback.onReceiveValue(null);
                    return;
                }

                if (requestCamera) {
                    FileChooserUtils.showFileChooser(ChromeClientDelegate.this.host, fileChooserParams);
                } else {
                    FileChooserUtils.showFileChooserLegacy(ChromeClientDelegate.this.host, fileChooserParams);
                }
            }
        });
        // True is returned while the permission result is still pending, telling WebView that
        // valueCallback will be answered later.
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return host.onConsoleHandle(consoleMessage);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {

    }

    @Override
    public boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        // Returning false lets KnbWebChromeClient go on to show its own prompt dialog.
        return false;
    }
}
