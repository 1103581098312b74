package com.meituan.android.privacy.interfaces.def;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.privacy.interfaces.ClipboardApi;
import com.meituan.android.privacy.interfaces.PrivacyLogger;
import com.meituan.android.privacy.interfaces.TaggedClipboardApi;

/**
 * The clipboard wrapper for callers that name their tag per call; the tag is not needed by the
 * default clipboard, so every call goes to one DefaultAppListProxy.
 */
public class DefaultContentProxyImpl implements TaggedClipboardApi {

    private final ClipboardApi clipboard;

    public DefaultContentProxyImpl(Context context) {
        this(context, null);
    }

    public DefaultContentProxyImpl(Context context, PrivacyLogger privacyLogger) {
        clipboard = new DefaultAppListProxy(context, privacyLogger);
    }

    @Override
    public void setPrimaryClip(String tag, @NonNull ClipData clip) {
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void setText(String tag, CharSequence text) {
        clipboard.setText(text);
    }

    @Override
    public boolean hasText(String tag) {
        return clipboard.hasText();
    }

    @Override
    public CharSequence getText(String tag) {
        return clipboard.getText();
    }

    @Nullable
    @Override
    public ClipData getPrimaryClip(String tag) {
        return clipboard.getPrimaryClip();
    }

    @Nullable
    @Override
    public ClipDescription getPrimaryClipDescription(String tag) {
        return clipboard.getPrimaryClipDescription();
    }

    @Override
    public boolean hasPrimaryClip(String tag) {
        return clipboard.hasPrimaryClip();
    }

    @Override
    public void clearPrimaryClip(String tag) {
        clipboard.clearPrimaryClip();
    }
}
