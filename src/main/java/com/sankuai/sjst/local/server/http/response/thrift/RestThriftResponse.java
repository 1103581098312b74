/*
 * Wraps a Thrift payload and a Status in one envelope and hand-codes its wire form, with status as
 * field 1 and data as field 2, both Thrift structs (type 12). write and read must agree on these
 * ids. The payload's concrete class is not on the wire, so read takes it as a Class argument.
 */
package com.sankuai.sjst.local.server.http.response.thrift;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public class RestThriftResponse<T extends TBase> {

    public static final TStruct STRUCT_DESC = new TStruct("RestThriftResponse");
    public static TField statusField = new TField("status", (byte) 12, (short) 1);
    public static TField dataField = new TField("data", (byte) 12, (short) 2);
    T data;
    Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RestThriftResponse{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * Writes only the non-null fields, then the field stop. A response with neither field encodes
     * as an empty struct, which read turns back into a response with both fields null.
     */
    public static <T extends TBase> void write(TProtocol oprot, RestThriftResponse<T> struct) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);
        if (struct.status != null) {
            oprot.writeFieldBegin(statusField);
            struct.status.write(oprot);
            oprot.writeFieldEnd();
        }

        if (struct.data != null) {
            oprot.writeFieldBegin(dataField);
            struct.data.write(oprot);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Anything outside cases 1 and 2, or failing the byte check inside them, goes to
     * TProtocolUtil.skip rather than raising an error.
     */
    public static <T extends TBase> RestThriftResponse<T> read(TProtocol iprot, Class<T> c) throws Exception{
        iprot.readStructBegin();
        RestThriftResponse<T> struct = new RestThriftResponse<T>();

        // Loops until the stop field (type 0); a field id seen twice keeps its last value.
        while(true) {
            TField field = iprot.readFieldBegin();
            if(field.type == 0) {
                iprot.readStructEnd();
                return struct;
            }

            switch(field.id) {
                case 1:
                    if(field.type == 12) {
                        struct.status = new Status();
                        struct.status.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 12) {
                        // Needs a public no-argument constructor on c, and reflective failures
                        // propagate as exceptions.
                        struct.data = c.newInstance();
                        struct.data.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
    }

}
