/*
 * Exposes the collection of event handlers that the implementer holds.
 */
package com.meituan.android.mrn.utils.event;

import java.util.Collection;

public interface ListenerHolder {
    Collection<EventHandler> getListeners();
}
