package com.sankuai.meituan.android.knb;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import com.dianping.titans.client.BaseWebChromeClient;
import com.dianping.titans.js.JsHandler2;
import com.sankuai.meituan.android.knb.client.ChromeClientCallback;

class KnbWebChromeClient extends BaseWebChromeClient {
    private ChromeClientCallback delegate;

    private WebView webView;

    KnbWebChromeClient(JsHandler2 jsHandler2) {
        super(jsHandler2);
    }

    KnbWebChromeClient(JsHandler2 jsHandler2, ChromeClientCallback chromeClientCallback) {
        this(jsHandler2);
        this.delegate = chromeClientCallback;
    }

    @Override
    public boolean onJsPrompt(WebView webView, String str, String str2, String str3, final JsPromptResult jsPromptResult) {
        // Bridge calls are handled by the base client
        if (str2.startsWith("js://_")) {
            return super.onJsPrompt(webView, str, str2, str3, jsPromptResult);
        }
        return showPromptDialog(webView, str, str2, str3, jsPromptResult);
    }

    private boolean showPromptDialog(final WebView webView, String str, String str2, String str3, final JsPromptResult jsPromptResult) {
        // A delegate that claims the prompt gets it confirmed at once with no text. Every path of
        // this method returns true, so WebView never shows its own prompt UI.
        if (delegatePrompt(webView, str, str2, str3, jsPromptResult)) {
            jsPromptResult.confirm();
            return true;
        }

        try {
            // jsHost comes from BaseWebChromeClient; when it is not activated the prompt is
            // cancelled so the page's prompt() call returns instead of waiting for a dialog.
            if (!this.jsHost.isActivated()) {
                jsPromptResult.cancel();
                return true;
            }

            // The input box is prefilled with the page's default value and uses the WebView's
            // context, while the dialog itself uses the host's context.
            final EditText editText = new EditText(webView.getContext());
            editText.setText(str3);

            // The dialog is not cancelable, so the page only resumes through a button: the
            // positive button confirms with the typed text and the neutral one cancels.
            new AlertDialog.Builder(this.jsHost.getContext()).setTitle(R.string.dialog_title_tips).setMessage(str2).setView(editText).setPositiveButton(17039370, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    jsPromptResult.confirm(editText.getText().toString());
                }
            }).setNeutralButton(17039360, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    jsPromptResult.cancel();
                }
            }).setCancelable(false).show();
        } catch (Throwable ignored) {
            // If building or showing the dialog throws, the prompt is cancelled so the page's
            // script does not stay blocked.
            jsPromptResult.cancel();
        }
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // With no delegate, false tells WebView that no chooser was shown.
        if (this.delegate != null) {
            return this.delegate.onShowFileChooser(valueCallback, fileChooserParams);
        }
        return false;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The delegate gets the first chance, and only a false answer passes the message on to the
        // base client.
        if (this.delegate != null && this.delegate.onConsoleMessage(consoleMessage)) {
            return true;
        }
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * Protected so subclasses can change how the delegate is consulted; it returns false when no
     * delegate is set.
     */
    protected boolean delegatePrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        return this.delegate != null && this.delegate.onJsPrompt(webView, str, str2, str3, jsPromptResult);
    }

    public void setDelegate(ChromeClientCallback chromeClientCallback) {
        this.delegate = chromeClientCallback;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }
}
