/*
 * Declares clipboard reads and writes as an interface. A type-level annotation puts the
 * "Pasteboard" token on every method, writes and clears included.
 */
package com.meituan.android.privacy.interfaces;

import android.content.ClipData;
import android.content.ClipDescription;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

@RequiresPermission("Pasteboard")
public interface ClipboardApi {
    void setPrimaryClip(@NonNull ClipData clip);
    void setText(CharSequence text);
    boolean hasText();
    CharSequence getText();
    /**
     * Marked nullable, so an empty clipboard can yield null here. Test the result, or check
     * hasPrimaryClip first.
     */
    @Nullable
    ClipData getPrimaryClip();
    @Nullable
    ClipDescription getPrimaryClipDescription();
    boolean hasPrimaryClip();

    void clearPrimaryClip();

}
