/*
 * Tags JsonSink callbacks that LubanService registers per module for data change notices.
 */
package com.dianping.luban;

import dianping.com.nvlinker.stub.JsonSink;

public interface ModuleChangeListener extends JsonSink {

}
