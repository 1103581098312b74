package com.dianping.cat.message.spi;

import com.dianping.cat.configuration.ClientConfigService;
import com.dianping.cat.message.Message;
import com.dianping.cat.message.Transaction;
import com.dianping.cat.message.internal.DefaultMessageManager;

/** Collects the messages of each thread into trees and hands finished trees on. */
public interface MessageManager {
    void addMessage(Message message);

    void startTransaction(Transaction transaction);

    void endTransaction(Transaction transaction);

    Transaction currentTransaction();

    void createContext();

    void flush();

    DefaultMessageManager.Context getManagerContext();

    ClientConfigService getConfig();

    void setDebug(boolean debug);

    boolean isDebugMode();

    @Deprecated
    boolean isFlushEnabled();

    @Deprecated
    boolean isDumpEnabled();
}
