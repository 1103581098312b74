package com.sankuai.erp.xm.proto;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Receipt of data slices: the sequence ids received.
 */
public class SliceDataAck extends SliceMessage {
    public static final int URI = 72155152;

    private long fromUid;
    private long timestamp;
    private Set<Short> seqIds = Collections.emptySet();

    @Override
    public int getUri() {
        return URI;
    }

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Set<Short> getSeqIds() {
        return seqIds;
    }

    public void setSeqIds(Set<Short> seqIds) {
        this.seqIds = seqIds == null ? Collections.<Short>emptySet() : new HashSet<>(seqIds);
    }

    @Override
    protected void writeFields() {
        pushLong(fromUid);
        pushLong(timestamp);
        pushInt(seqIds.size());
        for (Short seqId : seqIds) {
            pushShort(seqId);
        }
    }

    @Override
    protected void readFields() {
        fromUid = popLong();
        timestamp = popLong();
        int count = popInt();
        Set<Short> ids = new HashSet<>();
        for (int i = 0; i < count; i++) {
            ids.add(popShort());
        }
        seqIds = ids;
    }

    @Override
    public String toString() {
        return "SliceDataAck{fromUid=" + fromUid + ", seqIds=" + seqIds + "}";
    }
}
