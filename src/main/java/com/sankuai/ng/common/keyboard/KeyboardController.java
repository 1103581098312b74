package com.sankuai.ng.common.keyboard;

/**
 * Interface for a keyboard's type, input mode, connection and visibility state, and for per-key
 * support and labels.
 */
public interface KeyboardController
{
    void setKeyboardType(int keyboardType);

    boolean isKeyboardShown();

    void setInputMode(int inputMode);

    boolean isInputEnabled();

    boolean isConnected();

    boolean isKeySupported(int keyCode);

    String getKeyLabel(int keyCode);

}
