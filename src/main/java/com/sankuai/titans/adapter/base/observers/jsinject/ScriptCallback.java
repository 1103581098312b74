/*
 * Receives each javascript: snippet that GlobalScriptInjector builds, so the caller can load it
 * into a page.
 */
package com.sankuai.titans.adapter.base.observers.jsinject;

public interface ScriptCallback {
    void execute(String script);
}
