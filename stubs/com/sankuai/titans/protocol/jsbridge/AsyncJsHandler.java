// Stand-in for the web container engine's AsyncJsHandler (com.sankuai.titans.protocol.jsbridge): the engine is not in the tree.
package com.sankuai.titans.protocol.jsbridge;

/** A handler that answers when its work is done (through jsCallback). */
public abstract class AsyncJsHandler extends AbsJsHandler {
    @Override
    protected void run() {
        exec(readParam());
    }

    protected abstract void exec(Object param);
}
