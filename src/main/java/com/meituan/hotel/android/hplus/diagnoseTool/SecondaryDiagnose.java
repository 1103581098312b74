/*
 * Lazily created singleton over BaseDiagnose whose own methods are synchronized on the instance,
 * so calls from different threads run one at a time. Their bodies are empty.
 */
package com.meituan.hotel.android.hplus.diagnoseTool;

import android.app.Activity;

public class SecondaryDiagnose extends BaseDiagnose {

    private static SecondaryDiagnose instance;

    /**
     * Synchronized on the class, so only one instance is ever created even under concurrent first
     * calls.
     */
    public static synchronized SecondaryDiagnose getInstance() {
        if (instance == null) {
            instance = new SecondaryDiagnose();
        }
        return instance;
    }

    public synchronized void attachActivityTime(Activity referent, long image) {

    }

    public synchronized void logLabel(String label) {

    }

    public synchronized void setSection(String section) {

    }

    public synchronized void setLabel(String label) {

    }

    /**
     * Overrides resume with a synchronized version that still does nothing.
     */
    @Override
    public synchronized void resume() {

    }
}
