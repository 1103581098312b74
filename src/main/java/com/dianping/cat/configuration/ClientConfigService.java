package com.dianping.cat.configuration;

/** Where a message manager reads its client settings. */
public interface ClientConfigService {
    String getDomain();

    boolean isMessageBlock();
}
