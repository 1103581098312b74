package com.sankuai.erp.platform;

import android.support.annotation.NonNull;

/**
 * View of an MVP screen; the presenter driving it is handed over through setPresenter.
 */
public interface BaseView {

    void setPresenter(@NonNull BasePresenter presenter);
}
