package com.meituan.scribe.thrift;

import java.util.List;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The log collector's Thrift service: {@code ResultCode log(1: list<LogEntry> messages)}. The
 * client writes a versioned binary CALL message with the log_args struct and reads the REPLY's
 * log_result (field 0: the ResultCode).
 */
public class MTLog {

    private static final int VERSION_1 = 0x80010000;
    private static final int VERSION_MASK = 0xffff0000;
    private static final byte CALL = 1;
    private static final byte EXCEPTION = 3;

    public interface Iface {
        ResultCode log(List<LogEntry> messages) throws TException;
    }

    public static class Client implements Iface {
        private final TProtocol iprot;
        private final TProtocol oprot;
        private int seqid;

        public Client(TProtocol prot) {
            this(prot, prot);
        }

        public Client(TProtocol iprot, TProtocol oprot) {
            this.iprot = iprot;
            this.oprot = oprot;
        }

        @Override
        public ResultCode log(List<LogEntry> messages) throws TException {
            sendLog(messages);
            return recvLog();
        }

        private void sendLog(List<LogEntry> messages) throws TException {
            oprot.writeI32(VERSION_1 | CALL);
            oprot.writeString("log");
            oprot.writeI32(++seqid);
            oprot.writeStructBegin(new TStruct("log_args"));
            if (messages != null) {
                oprot.writeFieldBegin(new TField("messages", TType.LIST, (short) 1));
                oprot.writeListBegin(new TList(TType.STRUCT, messages.size()));
                for (LogEntry entry : messages) {
                    entry.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
            oprot.getTransport().flush();
        }

        private ResultCode recvLog() throws TException {
            byte type;
            int size = iprot.readI32();
            if (size < 0) {
                if ((size & VERSION_MASK) != VERSION_1) {
                    throw new TApplicationException("Bad version in log reply: " + Integer.toHexString(size));
                }
                type = (byte) (size & 0xff);
                iprot.readString();
            } else {
                byte[] name = new byte[size];
                iprot.getTransport().readAll(name, 0, size);
                // the method name, not needed: the reply is matched by order
                type = iprot.readByte();
            }
            iprot.readI32();
            if (type == EXCEPTION) {
                TProtocolUtil.skip(iprot, TType.STRUCT);
                throw new TApplicationException("log failed: the collector answered with an exception");
            }
            ResultCode success = null;
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    break;
                }
                if (field.id == 0 && field.type == TType.I32) {
                    success = ResultCode.findByValue(iprot.readI32());
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            if (success == null) {
                throw new TApplicationException("log failed: unknown result");
            }
            return success;
        }
    }
}
