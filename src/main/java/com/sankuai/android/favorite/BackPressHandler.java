/*
 * Lets a page take the back press: callers check canHandleBackPress, then call handleBackPress.
 */
package com.sankuai.android.favorite;

public interface BackPressHandler {

    boolean canHandleBackPress();

    void handleBackPress();
}
