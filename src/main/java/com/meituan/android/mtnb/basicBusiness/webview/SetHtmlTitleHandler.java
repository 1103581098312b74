/*
 * Parses titles exactly as SetTitleHandler does; it is a separate class so that it can be
 * registered for the setHtmlTitle command.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

public class SetHtmlTitleHandler extends SetTitleHandler {
}
