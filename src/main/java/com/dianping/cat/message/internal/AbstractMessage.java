package com.dianping.cat.message.internal;

import com.dianping.cat.message.Message;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Fields and data handling shared by events and transactions. */
public abstract class AbstractMessage implements Message {
    private final String type;
    private final String name;
    private String status = "unset";
    private long timestamp;
    private StringBuilder data;
    private boolean completed;

    protected AbstractMessage(String type, String name) {
        this.type = type == null ? "" : type;
        this.name = name == null ? "" : name;
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public String getType() {
        return type;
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
    public void setStatus(String status) {
        this.status = status;
    }

    /** The exception's class name becomes the status and its stack trace is added as data. */
    @Override
    public void setStatus(Throwable e) {
        this.status = e == null ? "unknown" : e.getClass().getName();
        if (e != null) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            addData(writer.toString());
        }
    }

    @Override
    public boolean isSuccess() {
        return SUCCESS.equals(status);
    }

    @Override
    public Object getData() {
        return data == null ? "" : data.toString();
    }

    /** Appends "k=v&k=v" text; pieces are joined with '&'. */
    @Override
    public void addData(String keyValuePairs) {
        if (keyValuePairs == null || keyValuePairs.isEmpty()) {
            return;
        }
        if (data == null) {
            data = new StringBuilder(keyValuePairs);
        } else {
            data.append('&').append(keyValuePairs);
        }
    }

    @Override
    public void addData(String key, Object value) {
        addData(key + "=" + value);
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    protected void setCompleted(boolean completed) {
        this.completed = completed;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", name=" + name + ", status=" + status
                + ", data=" + getData() + "}";
    }
}
