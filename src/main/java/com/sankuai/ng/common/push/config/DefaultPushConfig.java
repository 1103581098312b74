/*
 * Base PushConfig that supplies default handlers, limits and nulls. Subclasses must still provide
 * the action service, account, login, token-request, logging, executor and needPullMessage
 * settings.
 */
package com.sankuai.ng.common.push.config;

import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.common.push.bind.DefaultBindTokenHandler;
import com.sankuai.ng.common.push.pull.DefaultPullMsgHandler;

import java.util.Collections;
import java.util.List;

public abstract class DefaultPushConfig implements PushConfig {
    @Override
    public PollHandler getPollHandler() {
        // Each call returns a new handler object, and the same holds for getTokenHandler.
        return new DefaultPullMsgHandler();
    }

    @Override
    public TokenHandler getTokenHandler() {
        return new DefaultBindTokenHandler();
    }

    @Override
    public List<String> getPullBusinessTypeBlackList() {
        // A raw, immutable empty list: nothing is blacklisted, and adding to it throws
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    @Override
    public IConfigProvider getConfigProvider() {
        return null;
    }

    @Override
    public int getMaxAckListSize() {
        return 50;
    }

    @Override
    public String getMessageDBPath() {
        return null;
    }

    @Override
    public double getPollIntervalQuotient() {
        return 0.5;
    }

    @Override
    public TempTokenConfig getTempTokenConfig() {
        // While this returns null, DefaultBindTokenHandler skips binding whenever temp-token mode
        // is enabled.
        return null;
    }
}
