/*
 * Carries two values as a Thrift struct: an optional nested VipPrePayReq at field id 1 and an int
 * order version at field id 2. The static block registers one factory for field-tagged (standard)
 * encoding and one for tuple encoding, plus the field metadata. read and write pick the scheme by
 * the protocol's scheme class. Presence of vipPayReq is its non-null value, while presence of
 * orderVersion is bit 0 of a BitSet, because an int cannot be null. Java serialization is routed
 * through the compact protocol, so both paths share the same field encoding.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@TypeDoc(
    category = TypeCategory.STRUCT,
    description = "会员自动应用权益返回结果",
    name = "AutoMemberShipResp"
)
public class AutoMemberShipResp implements TBase<AutoMemberShipResp, AutoMemberShipResp._Fields>, Serializable, Cloneable {
    /**
     * Field descriptors used by the standard writer; type 12 is a Thrift struct and 8 is an i32,
     * and ids 1 and 2 must match _Fields and the read switch.
     */
    private static final TStruct STRUCT_DESC = new TStruct("AutoMemberShipResp");
    private static final TField VIP_PAY_REQ_FIELD_DESC = new TField("vipPayReq", (byte)12, (short)1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
    /**
     * Filled once in the static block and keyed by scheme class, so read and write can look up the
     * encoder for whatever protocol they are given.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<AutoMemberShipResp._Fields, FieldMetaData> metaDataMap;
    /**
     * Index of orderVersion's presence flag in __isset_bit_vector; the one-bit set holds only this
     * flag.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);
    @FieldDoc(
        description = "核销资产参数",
        name = "vipPayReq",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public VipPrePayReq vipPayReq;
    @FieldDoc(
        description = "最新订单版本",
        name = "orderVersion",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderVersion;

    public AutoMemberShipResp() {
    }

    /**
     * Presence bits are replaced, not merged: clear then or. vipPayReq is deep-copied through its
     * own copy constructor only when non-null, so a null source stays null.
     */
    public AutoMemberShipResp(AutoMemberShipResp other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetVipPayReq()) {
            this.vipPayReq = new VipPrePayReq(other.vipPayReq);
        }

        this.orderVersion = other.orderVersion;
    }

    /**
     * orderVersion is marked present even when 0 is passed; a null vipPayReq simply leaves that
     * field unset.
     */
    public AutoMemberShipResp(VipPrePayReq vipPayReq, int orderVersion) {
        this();
        this.vipPayReq = vipPayReq;
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
    }

    public AutoMemberShipResp deepCopy() {
        return new AutoMemberShipResp(this);
    }

    /**
     * Resets to the state of a new instance: no vipPayReq, orderVersion 0 with its presence bit
     * cleared.
     */
    public void clear() {
        this.vipPayReq = null;
        this.setOrderVersionIsSet(false);
        this.orderVersion = 0;
    }

    public VipPrePayReq getVipPayReq() {
        return this.vipPayReq;
    }

    public AutoMemberShipResp setVipPayReq(VipPrePayReq vipPayReq) {
        this.vipPayReq = vipPayReq;
        return this;
    }

    public void unsetVipPayReq() {
        this.vipPayReq = null;
    }

    public boolean isSetVipPayReq() {
        return this.vipPayReq != null;
    }

    /**
     * Only false has an effect; true leaves vipPayReq as it is, since presence means non-null.
     */
    public void setVipPayReqIsSet(boolean value) {
        if (!value) {
            this.vipPayReq = null;
        }

    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Setting the value also raises bit 0, so isSetOrderVersion reports true afterwards.
     */
    public AutoMemberShipResp setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOrderVersion() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOrderVersionIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field. For ORDER_VERSION the value is cast to Integer and unboxed,
     * so a value of another type throws ClassCastException. A null field makes the enum switch
     * throw NullPointerException.
     */
    public void setFieldValue(AutoMemberShipResp._Fields field, Object value) {
        switch(field) {
            case VIP_PAY_REQ:
                if (value == null) {
                    this.unsetVipPayReq();
                } else {
                    this.setVipPayReq((VipPrePayReq)value);
                }
                break;
            case ORDER_VERSION:
                if (value == null) {
                    this.unsetOrderVersion();
                } else {
                    this.setOrderVersion((Integer)value);
                }
        }

    }

    /**
     * For ORDER_VERSION this returns the boxed int even when its bit is clear, for example 0 after
     * clear().
     */
    public Object getFieldValue(AutoMemberShipResp._Fields field) {
        switch(field) {
            case VIP_PAY_REQ:
                return this.getVipPayReq();
            case ORDER_VERSION:
                return this.getOrderVersion();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field up front instead of letting the switch fail.
     */
    public boolean isSet(AutoMemberShipResp._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case VIP_PAY_REQ:
                    return this.isSetVipPayReq();
                case ORDER_VERSION:
                    return this.isSetOrderVersion();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof AutoMemberShipResp ? this.equals((AutoMemberShipResp)that) : false;
        }
    }

    /**
     * vipPayReq counts only when present on both sides, and a presence mismatch returns false.
     * orderVersion is compared by value alone, so an unset 0 equals a set 0.
     */
    public boolean equals(AutoMemberShipResp that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_vipPayReq = this.isSetVipPayReq();
            boolean that_present_vipPayReq = that.isSetVipPayReq();
            if (this_present_vipPayReq || that_present_vipPayReq) {
                if (!this_present_vipPayReq || !that_present_vipPayReq) {
                    return false;
                }

                if (!this.vipPayReq.equals(that.vipPayReq)) {
                    return false;
                }
            }

            boolean this_present_orderVersion = true;
            boolean that_present_orderVersion = true;
            if (this_present_orderVersion || that_present_orderVersion) {
                if (!this_present_orderVersion || !that_present_orderVersion) {
                    return false;
                }

                if (this.orderVersion != that.orderVersion) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance hashes to 0, which stays consistent with equals for any pair of instances.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then by vipPayReq presence (absent sorts before present, since
     * false < true), then by its value, then by orderVersion presence and value. Example: neither
     * has vipPayReq and the versions 3 and 5 are both set, so the result is negative.
     */
    public int compareTo(AutoMemberShipResp other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetVipPayReq()).compareTo(other.isSetVipPayReq());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetVipPayReq()) {
                    lastComparison = TBaseHelper.compareTo(this.vipPayReq, other.vipPayReq);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOrderVersion()).compareTo(other.isSetOrderVersion());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOrderVersion()) {
                        lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Returns null for ids other than 1 and 2 instead of throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return AutoMemberShipResp._Fields.findByThriftId(fieldId);
    }

    /**
     * Uses the scheme class of the protocol: TTupleProtocol reports TupleScheme, while
     * field-tagged protocols such as binary and compact report StandardScheme.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * orderVersion is printed whether or not its bit is set; vipPayReq prints as "null" when
     * absent.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AutoMemberShipResp(");
        sb.append("vipPayReq:");
        if (this.vipPayReq == null) {
            sb.append("null");
        } else {
            sb.append(this.vipPayReq);
        }

        sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; it still runs before each standard write and after each standard read.
     */
    public void validate() throws TException {
    }

    /**
     * Encodes with the compact protocol over the object stream and wraps any TException in an
     * IOException, as Java serialization requires.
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
            // Deserialization does not run field initializers, so the BitSet would be null here.
            // It must be recreated before read sets any presence bit.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both encoders before any read or write can look them up.
        schemes.put(StandardScheme.class, new AutoMemberShipResp.AutoMemberShipRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AutoMemberShipResp.AutoMemberShipRespTupleSchemeFactory());
        // Requirement byte 3 is Thrift's default requiredness. The finished map is made read-only
        // and registered globally under this class for metadata lookups.
        Map<AutoMemberShipResp._Fields, FieldMetaData> tmpMap = new EnumMap(AutoMemberShipResp._Fields.class);
        tmpMap.put(AutoMemberShipResp._Fields.VIP_PAY_REQ, new FieldMetaData("vipPayReq", (byte)3, new StructMetaData((byte)12, VipPrePayReq.class)));
        tmpMap.put(AutoMemberShipResp._Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AutoMemberShipResp.class, metaDataMap);
    }

    /**
     * Maps each field to its Thrift id and name; used by the generic get, set and isSet methods.
     */
    public static enum _Fields implements TFieldIdEnum {
        VIP_PAY_REQ((short)1, "vipPayReq"),
        ORDER_VERSION((short)2, "orderVersion");

        private static final Map<String, AutoMemberShipResp._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Used by fieldForId. Unknown ids give null here, while findByThriftIdOrThrow turns them
         * into an IllegalArgumentException.
         */
        public static AutoMemberShipResp._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return VIP_PAY_REQ;
                case 2:
                    return ORDER_VERSION;
                default:
                    return null;
            }
        }

        public static AutoMemberShipResp._Fields findByThriftIdOrThrow(int fieldId) {
            AutoMemberShipResp._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Backed by byName, which the enum's static block fills from each constant's field name;
         * an unknown name gives null.
         */
        public static AutoMemberShipResp._Fields findByName(String name) {
            return (AutoMemberShipResp._Fields)byName.get(name);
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
            for (AutoMemberShipResp._Fields field : EnumSet.allOf(AutoMemberShipResp._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class AutoMemberShipRespTupleSchemeFactory implements SchemeFactory {
        private AutoMemberShipRespTupleSchemeFactory() {
        }

        public AutoMemberShipResp.AutoMemberShipRespTupleScheme getScheme() {
            return new AutoMemberShipResp.AutoMemberShipRespTupleScheme();
        }
    }

    /**
     * The tuple encoding writes no field ids or types. A 2-bit presence header comes first, then
     * only the present fields in id order, so the reader must use the same order. Example: only
     * orderVersion set gives header bits {1} followed by one i32.
     */
    private static class AutoMemberShipRespTupleScheme extends TupleScheme<AutoMemberShipResp> {
        private AutoMemberShipRespTupleScheme() {
        }

        public void write(TProtocol prot, AutoMemberShipResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetVipPayReq()) {
                optionals.set(0);
            }

            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }

            // The bit count 2 must equal the count read back in read, or the header and the
            // payload that follows will be misaligned.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetVipPayReq()) {
                struct.vipPayReq.write(oprot);
            }

            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }

        }

        public void read(TProtocol prot, AutoMemberShipResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // A fresh instance is created before reading so the nested struct decodes into
                // empty state.
                struct.vipPayReq = new VipPrePayReq();
                struct.vipPayReq.read(iprot);
                struct.setVipPayReqIsSet(true);
            }

            // The presence bit is raised after reading so the decoded value reports as set, even
            // when it is 0.
            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }

        }
    }

    private static class AutoMemberShipRespStandardSchemeFactory implements SchemeFactory {
        private AutoMemberShipRespStandardSchemeFactory() {
        }

        public AutoMemberShipResp.AutoMemberShipRespStandardScheme getScheme() {
            return new AutoMemberShipResp.AutoMemberShipRespStandardScheme();
        }
    }

    /**
     * The field-tagged encoding writes each field with its id and type, so fields may arrive in
     * any order or be absent.
     */
    private static class AutoMemberShipRespStandardScheme extends StandardScheme<AutoMemberShipResp> {
        private AutoMemberShipRespStandardScheme() {
        }

        public void read(TProtocol iprot, AutoMemberShipResp struct) throws TException {
            iprot.readStructBegin();

            // Loops until the STOP marker (type 0). Ids this struct does not know, and known ids
            // with an unexpected type, are skipped rather than failing the read.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            struct.vipPayReq = new VipPrePayReq();
                            struct.vipPayReq.read(iprot);
                            struct.setVipPayReqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * vipPayReq is written only when non-null. orderVersion is always written, even when its
         * bit is clear, so an unset value goes out as 0 and the standard reader then marks it set.
         */
        public void write(TProtocol oprot, AutoMemberShipResp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(AutoMemberShipResp.STRUCT_DESC);
            if (struct.vipPayReq != null) {
                oprot.writeFieldBegin(AutoMemberShipResp.VIP_PAY_REQ_FIELD_DESC);
                struct.vipPayReq.write(oprot);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(AutoMemberShipResp.ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            // The STOP marker ends the field list that read loops over.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
