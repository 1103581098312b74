/*
 * Mirrors ClipboardApi with a leading String tag on each method, under the same type-level
 * "Pasteboard" token.
 */
package com.meituan.android.privacy.interfaces;

import android.content.ClipData;
import android.content.ClipDescription;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

@RequiresPermission("Pasteboard")
public interface TaggedClipboardApi {

    void setPrimaryClip(String tag, @NonNull ClipData clip);
    /**
     * A String text passed before the tag still compiles, since the tag is a String and the text a
     * CharSequence.
     */
    void setText(String tag, CharSequence text);
    boolean hasText(String tag);
    CharSequence getText(String tag);
    /**
     * Marked nullable like its ClipboardApi counterpart.
     */
    @Nullable
    ClipData getPrimaryClip(String tag);
    @Nullable
    ClipDescription getPrimaryClipDescription(String tag);
    boolean hasPrimaryClip(String tag);

    void clearPrimaryClip(String tag);

}
