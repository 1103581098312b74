package com.meituan.passport.clickaction;

import android.view.View;

/**
 * An action bound to a view's click.
 */
public interface ClickAction {

    void onClick(View v);
}
