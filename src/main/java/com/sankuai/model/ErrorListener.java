package com.sankuai.model;

/**
 * The interface that receives error notifications from the event flow of Model modules.
 */
public interface ErrorListener {

    /**
     * Takes Exception, so both checked and unchecked failures can be reported.
     */
    void onWarning(Exception ex);

    void onError(Exception ex);
}
