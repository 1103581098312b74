// Stand-in for the CAT monitoring client (com.dianping.cat:cat-client), which no registry serves: only the members the tree calls.
package com.dianping.cat.message.internal;

import com.dianping.cat.message.Message;

/**
 * Common state of messages: type, name, status, data and timestamp.
 */
public abstract class AbstractMessage implements Message {

    private String type;
    private String name;
    private String status = "unset";
    private long timestamp;
    private StringBuilder data;
    private boolean completed;

    protected AbstractMessage(String type, String name) {
        this.type = String.valueOf(type);
        this.name = String.valueOf(name);
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public void addData(String keyValuePairs) {
        if (data == null) {
            data = new StringBuilder(keyValuePairs == null ? "" : keyValuePairs);
        } else {
            data.append('&').append(keyValuePairs);
        }
    }

    @Override
    public void addData(String key, Object value) {
        addData(key + "=" + value);
    }

    @Override
    public Object getData() {
        return data == null ? "" : data.toString();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    protected void setCompleted(boolean completed) {
        this.completed = completed;
    }

    @Override
    public boolean isSuccess() {
        return SUCCESS.equals(status);
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void setStatus(Throwable e) {
        this.status = e == null ? "unset" : e.getClass().getName();
    }

    @Override
    public void setSuccessStatus() {
        this.status = SUCCESS;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + type + ", " + name + ", " + status + ")";
    }
}
