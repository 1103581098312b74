/*
 * Carries the result of an order charge-back call as a Thrift struct with two fields, a string
 * order id and an int status, on top of the LsRpcResp base. read and write look up a scheme by the
 * protocol's scheme class. The standard scheme tags each field with its id and wire type, while
 * the tuple scheme writes a two-bit presence set followed by only the present values. Presence of
 * localId is tracked by the field being non-null, and presence of status by bit 0 of
 * __isset_bit_vector, which the setters, both readers and clear keep in step. Java serialization
 * is routed through the same Thrift code using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.rpc.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmslocalserver.rpc.domain.LsRpcResp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "退单返回结果",
        name = "CloudOrderChargeBackResp"
)
public class CloudOrderChargeBackResp extends LsRpcResp implements Serializable, Cloneable, TBase<CloudOrderChargeBackResp, CloudOrderChargeBackResp._Fields> {

    /**
     * Bit index of status in __isset_bit_vector; the status accessors use the literal 0, which is
     * the same index.
     */
    private static final int __STATUS_ISSET_ID = 0;

    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CloudOrderChargeBackResp");

    /**
     * Wire descriptors used by the standard scheme: localId is field id 1 of Thrift type 11
     * (string) and status is id 2 of type 8 (i32), the same pairs the reader checks for.
     */
    private static final org.apache.thrift.protocol.TField LOCAL_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("localId", (byte) 11, (short)1);
    private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", (byte) 8, (short)2);

    /**
     * Filled in the static block with one factory per scheme class; read and write pick the entry
     * by the protocol's getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Only bit 0 is used, recording whether status was assigned, since an int field cannot be
     * null; readObject rebuilds it.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    @FieldDoc(
            description = "订单id",
            name = "localId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String localId;
    @FieldDoc(
            description = "退单结果，2:成功,3:失败",
            name = "status",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int status;

    public CloudOrderChargeBackResp() {
    }

    /**
     * Copies the presence bits by clearing and OR-ing the other's set, so the two objects do not
     * share a BitSet. localId is copied only when non-null, and status is always copied whatever
     * its bit says.
     */
    public CloudOrderChargeBackResp(CloudOrderChargeBackResp other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetLocalId()) {
            this.localId = other.localId;
        }

        this.status = other.status;
    }

    /**
     * Marks status as set even when it is 0; localId counts as set only if the argument is
     * non-null.
     */
    public CloudOrderChargeBackResp(String localId, int status) {
        this();
        this.localId = localId;
        this.status = status;
        this.setStatusIsSet(true);
    }


    /**
     * Delegates to the copy constructor; sharing the immutable localId String is enough for a deep
     * copy here.
     */
    public CloudOrderChargeBackResp deepCopy() {
        return new CloudOrderChargeBackResp(this);
    }

    /**
     * Returns to the no-arg state: localId null and status 0 with its bit cleared, so isSetStatus
     * becomes false.
     */
    public void clear() {
        this.localId = null;
        this.setStatusIsSet(false);
        this.status = 0;
    }

    public String getLocalId() {
        return this.localId;
    }

    /**
     * Returns this so setters can be chained; a null argument leaves localId unset.
     */
    public CloudOrderChargeBackResp setLocalId(String localId) {
        this.localId = localId;
        return this;
    }

    public void unsetLocalId() {
        this.localId = null;
    }

    public boolean isSetLocalId() {
        return this.localId != null;
    }

    /**
     * localId has no bit of its own, so passing true does nothing and passing false nulls the
     * field.
     */
    public void setLocalIdIsSet(boolean value) {
        if (!value) {
            this.localId = null;
        }

    }

    public int getStatus() {
        return this.status;
    }

    public CloudOrderChargeBackResp setStatus(int status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the int value stays as it was, and getStatus still returns it.
     */
    public void unsetStatus() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(0);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field. A non-null status must be an Integer or the cast throws
     * ClassCastException, and a null field throws NullPointerException at the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case LOCAL_ID:
                if (value == null) {
                    this.unsetLocalId();
                } else {
                    this.setLocalId((String)value);
                }
                break;
            case STATUS:
                if (value == null) {
                    this.unsetStatus();
                } else {
                    this.setStatus((Integer)value);
                }
        }

    }

    /**
     * Status comes back boxed as an Integer even when its bit is clear, for example 0 after
     * clear().
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case LOCAL_ID:
                return this.getLocalId();
            case STATUS:
                return this.getStatus();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case LOCAL_ID:
                    return this.isSetLocalId();
                case STATUS:
                    return this.isSetStatus();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof CloudOrderChargeBackResp ? this.equals((CloudOrderChargeBackResp)that) : false;
        }
    }

    /**
     * localId must be null on both sides or equal. Status is compared by value alone because both
     * presence flags are fixed to true, so an unset status equals a set status holding the same
     * number.
     */
    public boolean equals(CloudOrderChargeBackResp that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_localId = this.isSetLocalId();
            boolean that_present_localId = that.isSetLocalId();
            if (this_present_localId || that_present_localId) {
                if (!this_present_localId || !that_present_localId) {
                    return false;
                }

                if (!this.localId.equals(that.localId)) {
                    return false;
                }
            }

            boolean this_present_status = true;
            boolean that_present_status = true;
            return !this_present_status && !that_present_status || this_present_status && that_present_status && this.status == that.status;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then field by field in id order: presence
     * first, where unset sorts before set because false < true, then the value. Unlike equals,
     * status presence counts here, so an unset 0 and a set 0 do not compare as 0.
     */
    public int compareTo(CloudOrderChargeBackResp other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetLocalId()).compareTo(other.isSetLocalId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetLocalId()) {
                    lastComparison = TBaseHelper.compareTo(this.localId, other.localId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetStatus()) {
                        lastComparison = TBaseHelper.compareTo(this.status, other.status);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme class: a TTupleProtocol maps to the tuple scheme, and
     * other protocols map to the standard scheme.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints status as a raw number whether or not its bit is set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CloudOrderChargeBackResp(");
        sb.append("localId:");
        if (this.localId == null) {
            sb.append("null");
        } else {
            sb.append(this.localId);
        }

        sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }


    /**
     * Java serialization writes this class's fields as a compact-protocol Thrift stream, and any
     * TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so without this
            // line the BitSet would be null when read calls setStatusIsSet.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Called at the end of every standard-scheme read and at the start of every standard write; it
     * checks nothing, so absent fields pass.
     */
    public void validate() throws TException {
    }
    static {
        schemes.put(StandardScheme.class, new CloudOrderChargeBackRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CloudOrderChargeBackRespTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.LOCAL_ID, new FieldMetaData("localId", (byte)3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the field metadata for this class in Thrift's shared registry, so generic
        // metadata lookups can find it.
        FieldMetaData.addStructMetaDataMap(CloudOrderChargeBackResp.class, metaDataMap);
    }
    /**
     * Each getScheme call returns a new stateless scheme instance.
     */
    private static class CloudOrderChargeBackRespStandardSchemeFactory implements SchemeFactory {
        private CloudOrderChargeBackRespStandardSchemeFactory() {
        }

        public CloudOrderChargeBackRespStandardScheme getScheme() {
            return new CloudOrderChargeBackRespStandardScheme();
        }
    }

    private static class CloudOrderChargeBackRespTupleSchemeFactory implements SchemeFactory {
        private CloudOrderChargeBackRespTupleSchemeFactory() {
        }

        public CloudOrderChargeBackRespTupleScheme getScheme() {
            return new CloudOrderChargeBackRespTupleScheme();
        }
    }


    private static class CloudOrderChargeBackRespStandardScheme extends StandardScheme<CloudOrderChargeBackResp> {

        private CloudOrderChargeBackRespStandardScheme() {
        }

        public void read(TProtocol iprot, CloudOrderChargeBackResp struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();

            // Loops until the stop marker; fields may arrive in any order, and a repeated id
            // overwrites the earlier value.
            while(true) {
                schemeField = iprot.readFieldBegin();
                // a field of type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A field is stored only when its id and wire type both match: id 1 as type 11 and
                // id 2 as type 8. Anything else, including unknown ids, goes to TProtocolUtil.skip
                // with its type and is not stored.
                switch(schemeField.id) {
                    // Storing a decoded value also sets its presence marker, so a status of 0 read
                    // from the wire still counts as set.
                    case 1:
                        if (schemeField.type == 11) {
                            struct.localId = iprot.readString();
                            struct.setLocalIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Ends each field, including skipped ones, before the next field header is read.
                iprot.readFieldEnd();
            }
        }

        /**
         * localId is written only when non-null, but status is always written even with its bit
         * clear, so a reader of that stream will see status as set.
         */
        public void write(TProtocol oprot, CloudOrderChargeBackResp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CloudOrderChargeBackResp.STRUCT_DESC);
            if (struct.localId != null) {
                oprot.writeFieldBegin(CloudOrderChargeBackResp.LOCAL_ID_FIELD_DESC);
                oprot.writeString(struct.localId);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(CloudOrderChargeBackResp.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            // The stop field is what makes the reader's type-0 check end its loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class CloudOrderChargeBackRespTupleScheme extends TupleScheme<CloudOrderChargeBackResp> {

        private CloudOrderChargeBackRespTupleScheme() {
        }

        /**
         * Writes a two-bit presence set first, with bit 0 for localId and bit 1 for status, then
         * only the present values in id order. For example, localId "A1" with status unset gives
         * bits {0}, followed by one string and no int.
         */
        public void write(TProtocol prot, CloudOrderChargeBackResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetLocalId()) {
                optionals.set(0);
            }

            if (struct.isSetStatus()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetLocalId()) {
                oprot.writeString(struct.localId);
            }

            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }

        }

        /**
         * Must read the same two bits and values in the same order as write. Fields whose bit is
         * clear are left untouched on struct rather than reset.
         */
        public void read(TProtocol prot, CloudOrderChargeBackResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.localId = iprot.readString();
                struct.setLocalIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }

        }
    }

    public enum _Fields implements TFieldIdEnum {
        LOCAL_ID((short)1, "localId"),
        STATUS((short)2, "status");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1 or 2; callers that require a field use
         * findByThriftIdOrThrow.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return LOCAL_ID;
                case 2:
                    return STATUS;
                default:
                    return null;
            }
        }

        public static com.sankuai.sjst.rms.ls.order.rpc.to.CloudOrderChargeBackResp._Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks a field up by its wire name, such as "localId"; unknown names return null.
         */
        public static com.sankuai.sjst.rms.ls.order.rpc.to.CloudOrderChargeBackResp._Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Fills byName from every constant once, when the enum class is initialized.
            Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
