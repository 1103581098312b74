// Stand-in for the CAT monitoring client (com.dianping.cat:cat-client), which no registry serves: only the members the tree calls.
package com.dianping.cat.configuration;

/**
 * The client's configuration; the local server's message manager has none.
 */
public interface ClientConfigService {

    boolean isMessageBlock();
}
