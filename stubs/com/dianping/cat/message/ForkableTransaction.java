// Stand-in for the CAT monitoring client (com.dianping.cat:cat-client), which no registry serves: only the members the tree calls.
package com.dianping.cat.message;

/**
 * A transaction whose work continues on other threads; the tree completes it when its root ends.
 */
public interface ForkableTransaction extends Transaction {
}
