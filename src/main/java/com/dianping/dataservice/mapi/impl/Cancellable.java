/*
 * Declares one no-argument cancel operation for objects whose work can be stopped.
 */
package com.dianping.dataservice.mapi.impl;

public interface Cancellable {

    void cancel();
}
