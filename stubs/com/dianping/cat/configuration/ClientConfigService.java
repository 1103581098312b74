// Stand-in for the CAT monitoring client (com.dianping.cat:cat-client), which no registry serves: only the members the tree calls.
package com.dianping.cat.configuration;

/** Where a message manager reads its client settings. */
public interface ClientConfigService {
    String getDomain();

    boolean isMessageBlock();
}
