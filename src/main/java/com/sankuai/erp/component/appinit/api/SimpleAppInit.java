package com.sankuai.erp.component.appinit.api;

import android.app.Application;

/**
 * Base of an @AppInit initializer: ChildInitTable sets the Application, then calls onCreate.
 */
public abstract class SimpleAppInit {
    protected Application application;

    public void setApplication(Application application) {
        this.application = application;
    }

    public abstract void onCreate();
}
