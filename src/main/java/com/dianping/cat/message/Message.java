package com.dianping.cat.message;

/**
 * One monitoring record: a type and name, a status ("0" is success), optional data and a
 * timestamp. complete() hands it to the message manager that created it.
 */
public interface Message {
    String SUCCESS = "0";

    String getType();

    String getName();

    String getStatus();

    void setStatus(String status);

    void setStatus(Throwable e);

    boolean isSuccess();

    Object getData();

    void addData(String keyValuePairs);

    void addData(String key, Object value);

    long getTimestamp();

    void setTimestamp(long timestamp);

    boolean isCompleted();

    void complete();
}
