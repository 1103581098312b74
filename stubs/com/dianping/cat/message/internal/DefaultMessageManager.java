// Stand-in for the CAT monitoring client (com.dianping.cat:cat-client), which no registry serves: only the members the tree calls.
package com.dianping.cat.message.internal;

/**
 * Holder of the per-thread context type of a message manager.
 */
public class DefaultMessageManager {

    /**
     * The state a message manager keeps for one thread.
     */
    public static class Context {
    }
}
