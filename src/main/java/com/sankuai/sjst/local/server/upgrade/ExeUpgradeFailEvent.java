/*
 * Holds one upgrade failure, a millisecond timestamp and a reason, serialised as an 8-byte long
 * followed by a modified-UTF-8 string; read must mirror the field order of write.
 */
package com.sankuai.sjst.local.server.upgrade;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lombok.Data;

/**
 * exe更新结果
 */
@Data
public class ExeUpgradeFailEvent {

    private long time;
    private String reason;

    public void read(DataInputStream in) throws IOException {
        this.time = in.readLong();
        this.reason = in.readUTF();
    }

    public void write(DataOutputStream out) throws IOException {
        out.writeLong(time);
        out.writeUTF(reason);
    }
}
