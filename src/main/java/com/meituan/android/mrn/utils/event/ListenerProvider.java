/*
 * Supplies a collection of event handlers through getListeners.
 */
package com.meituan.android.mrn.utils.event;

import java.util.Collection;

public interface ListenerProvider {
    Collection<EventHandler> getListeners();
}
