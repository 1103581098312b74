package com.meituan.android.yoda.interfaces;

import android.os.Bundle;

/**
 * The screen that hosts the verification steps and moves between them.
 */
public interface ViewHost {

    void switchVerifyList(String wayKey, int verifyWayIndex, Bundle extra);

    void nextVerify(String wayKey, int verifyType, Bundle extra);

    void protectedVerify(String token);
}
