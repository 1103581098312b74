package com.sankuai.titans.protocol.utils;

/**
 * Kernel-neutral result of a JS prompt dialog: confirm with or without the entered text, or cancel.
 */
public interface JsPromptHandler extends JsConfirmResult {
    void confirm(String value);
}
