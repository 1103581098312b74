// Stand-in for the CAT monitoring client (com.dianping.cat:cat-client), which no registry serves: only the members the tree calls.
package com.dianping.cat.message.spi;

import com.dianping.cat.configuration.ClientConfigService;
import com.dianping.cat.message.Message;
import com.dianping.cat.message.Transaction;
import com.dianping.cat.message.internal.DefaultMessageManager;

/**
 * Keeps each thread's message tree: transactions start and end on it, other messages are added to
 * the current transaction (or sent alone when there is none).
 */
public interface MessageManager {

    void addMessage(Message message);

    void createContext();

    Transaction currentTransaction();

    void endTransaction(Transaction transaction);

    void flush();

    ClientConfigService getConfig();

    DefaultMessageManager.Context getManagerContext();

    boolean isDebugMode();

    @Deprecated
    boolean isDumpEnabled();

    @Deprecated
    boolean isFlushEnabled();

    void setDebug(boolean debug);

    void startTransaction(Transaction transaction);
}
