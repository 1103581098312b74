// Stand-in for the CAT monitoring client (com.dianping.cat:cat-client), which no registry serves: only the members the tree calls.
package com.dianping.cat.message;

/**
 * A point-in-time message.
 */
public interface Event extends Message {
}
