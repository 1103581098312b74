// Stand-in for the CAT monitoring client (com.dianping.cat:cat-client), which no registry serves: only the members the tree calls.
package com.dianping.cat.message;

/**
 * One monitoring message (a transaction, an event, ...): type and name, a status ("0" is success),
 * optional data, a timestamp, and whether it is complete.
 */
public interface Message {

    String SUCCESS = "0";

    void addData(String keyValuePairs);

    void addData(String key, Object value);

    void complete();

    Object getData();

    String getName();

    String getStatus();

    long getTimestamp();

    String getType();

    boolean isCompleted();

    boolean isSuccess();

    void setStatus(String status);

    void setStatus(Throwable e);

    void setSuccessStatus();

    void setTimestamp(long timestamp);
}
