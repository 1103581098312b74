package com.meituan.android.privacy.interfaces.def;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.privacy.interfaces.ClipboardApi;
import com.meituan.android.privacy.interfaces.PrivacyLogger;

/**
 * Wraps ClipboardManager. Without a manager reads give null or false and writes are dropped. A
 * failing call is reported to the logger, when one is given, and then reads as empty.
 */
public class DefaultAppListProxy implements ClipboardApi {

    private static final String PERMISSION = "Pasteboard";

    private ClipboardManager clipboardManager;
    private final PrivacyLogger privacyLogger;

    public DefaultAppListProxy(Context context) {
        this(context, null);
    }

    public DefaultAppListProxy(Context context, PrivacyLogger privacyLogger) {
        this.privacyLogger = privacyLogger;
        if (context != null) {
            try {
                clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            } catch (Exception e) {
                report(e);
            }
        }
    }

    private void report(Exception e) {
        if (privacyLogger != null) {
            privacyLogger.log(PrivacyLogger.ErrorCode2.ERROR_UNKNOWN, PERMISSION, e);
        }
    }

    @Override
    public void setPrimaryClip(@NonNull ClipData clip) {
        if (clipboardManager == null) {
            return;
        }
        try {
            clipboardManager.setPrimaryClip(clip);
        } catch (Exception e) {
            report(e);
        }
    }

    @Override
    public void setText(CharSequence text) {
        setPrimaryClip(ClipData.newPlainText(null, text));
    }

    @Override
    public boolean hasText() {
        ClipDescription description = getPrimaryClipDescription();
        return description != null && (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
                || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML));
    }

    @Override
    public CharSequence getText() {
        ClipData clip = getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
    }

    @Nullable
    @Override
    public ClipData getPrimaryClip() {
        if (clipboardManager == null) {
            return null;
        }
        try {
            return clipboardManager.getPrimaryClip();
        } catch (Exception e) {
            report(e);
            return null;
        }
    }

    @Nullable
    @Override
    public ClipDescription getPrimaryClipDescription() {
        if (clipboardManager == null) {
            return null;
        }
        try {
            return clipboardManager.getPrimaryClipDescription();
        } catch (Exception e) {
            report(e);
            return null;
        }
    }

    @Override
    public boolean hasPrimaryClip() {
        if (clipboardManager == null) {
            return false;
        }
        try {
            return clipboardManager.hasPrimaryClip();
        } catch (Exception e) {
            report(e);
            return false;
        }
    }

    @Override
    public void clearPrimaryClip() {
        if (clipboardManager == null) {
            return;
        }
        try {
            clipboardManager.clearPrimaryClip();
        } catch (Exception e) {
            report(e);
        }
    }
}
