// Stand-in for the CAT monitoring client (com.dianping.cat:cat-client), which no registry serves: only the members the tree calls.
package com.dianping.cat.message;

/** A transaction started for work that continues on another thread; completed with its tree. */
public interface ForkableTransaction extends Transaction {
}
