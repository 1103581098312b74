/*
 * Carries one service-fee operation for an order (order id, an enabled flag, an optional manually
 * edited amount in fen and an optional service-fee number) and converts it to and from Thrift. The
 * two string fields count as set when non-null, while valid and totalPrice record presence in a
 * two-bit BitSet that the setters, the copy constructor, clear and both schemes update. read and
 * write look up a factory in the static schemes map by the protocol's scheme class. The standard
 * scheme writes tagged fields one by one; the tuple scheme writes a four-bit presence mask
 * followed by only the present values. Java serialization goes through that same write and read
 * over a compact protocol.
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
        description = "服务费操作信息",
        name = "ServiceFeeOperateTO",
        category = TypeCategory.STRUCT
)
public class ServiceFeeOperateTO implements Serializable, Cloneable, TBase<ServiceFeeOperateTO, ServiceFeeOperateTO._Fields> {
    /**
     * Descriptors used by the standard write. Each TField pairs a wire name with a Thrift type
     * code (11 string, 2 bool, 10 i64) and an id from 1 to 4. Those ids and codes must stay in
     * step with the case labels and type checks in the standard read and with the ids in _Fields.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ServiceFeeOperateTO");
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
    private static final TField VALID_FIELD_DESC = new TField("valid", (byte)2, (short)2);
    private static final TField TOTAL_PRICE_FIELD_DESC = new TField("totalPrice", (byte)10, (short)3);
    private static final TField NO_FIELD_DESC = new TField("no", (byte)11, (short)4);
    /**
     * Filled once by the static block with one factory for StandardScheme and one for TupleScheme;
     * read and write pick the entry matching the protocol's getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    @FieldDoc(
            description = "订单ID",
            example = "1cc029f8ce644bfda0c1635335885200",
            name = "orderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderId;
    @FieldDoc(
            description = "是否启用 true-启用 false-不启用",
            example = "true",
            name = "valid",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean valid;
    @FieldDoc(
            description = "手动编辑的金额，单位：分",
            example = "20000",
            name = "totalPrice",
            requiredness = Requiredness.OPTIONAL
    )
    public long totalPrice;
    @FieldDoc(
            description = "服务费编号",
            example = "1cc029f8ce644bfda0c1635335885200",
            name = "no",
            requiredness = Requiredness.OPTIONAL
    )
    public String no;
    /**
     * Bit 0 tracks valid and bit 1 tracks totalPrice, as the two constants below name; orderId and
     * no need no bit because null already means absent.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private static final int __VALID_ISSET_ID = 0;
    private static final int __TOTALPRICE_ISSET_ID = 1;
    /**
     * Lists TOTAL_PRICE and NO, the two fields marked optional in metaDataMap; in the code shown
     * it is only ever assigned.
     */
    private ServiceFeeOperateTO._Fields[] optionals;
    /**
     * An unmodifiable EnumMap built in the static block and also registered with FieldMetaData
     * under this class.
     */
    public static final Map<ServiceFeeOperateTO._Fields, FieldMetaData> metaDataMap;

    public ServiceFeeOperateTO() {
        // Leaves every field unset: the strings null, valid false, totalPrice 0 and both presence
        // bits clear.
        this.optionals = new ServiceFeeOperateTO._Fields[]{ServiceFeeOperateTO._Fields.TOTAL_PRICE, ServiceFeeOperateTO._Fields.NO};
    }

    /**
     * Marks valid as set even when it is false, so isSetValid returns true; orderId counts as set
     * only if the argument is non-null.
     */
    public ServiceFeeOperateTO(String orderId, boolean valid) {
        this();
        this.orderId = orderId;
        this.valid = valid;
        this.setValidIsSet(true);
    }

    /**
     * Copies the presence bits wholesale (clear, then or), so each bit ends up matching the
     * source. Primitives are copied whatever their bits say, and strings only when non-null;
     * sharing the String references is enough because Strings are immutable. It does not call
     * this(), so it assigns optionals itself.
     */
    public ServiceFeeOperateTO(ServiceFeeOperateTO other) {
        this.optionals = new ServiceFeeOperateTO._Fields[]{ServiceFeeOperateTO._Fields.TOTAL_PRICE, ServiceFeeOperateTO._Fields.NO};
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }

        this.valid = other.valid;
        this.totalPrice = other.totalPrice;
        if (other.isSetNo()) {
            this.no = other.no;
        }

    }

    public ServiceFeeOperateTO deepCopy() {
        return new ServiceFeeOperateTO(this);
    }

    /**
     * Clears both presence bits and also resets the primitives, so an unset field reads back as
     * false or 0 rather than keeping a stale value.
     */
    public void clear() {
        this.orderId = null;
        this.setValidIsSet(false);
        this.valid = false;
        this.setTotalPriceIsSet(false);
        this.totalPrice = 0L;
        this.no = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public ServiceFeeOperateTO setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Presence of orderId is defined by non-null, so nulling it is the whole unset.
     */
    public void unsetOrderId() {
        this.orderId = null;
    }

    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Passing true does nothing, because presence follows the value; only false has an effect, and
     * it nulls the field.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }

    }

    public boolean isValid() {
        return this.valid;
    }

    /**
     * Always sets bit 0, so setValid(false) still counts as set. It returns this so calls can be
     * chained.
     */
    public ServiceFeeOperateTO setValid(boolean valid) {
        this.valid = valid;
        this.setValidIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. isValid keeps returning the old value, and the standard write still
     * sends it.
     */
    public void unsetValid() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetValid() {
        return this.__isset_bit_vector.get(0);
    }

    public void setValidIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getTotalPrice() {
        return this.totalPrice;
    }

    /**
     * Setting 0 counts as present, so setTotalPrice(0) makes both schemes write 0 rather than
     * leave the field out.
     */
    public ServiceFeeOperateTO setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
        this.setTotalPriceIsSet(true);
        return this;
    }

    /**
     * Clears only bit 1. getTotalPrice still returns the old number, but write, toString, equals
     * and compareTo treat the field as absent.
     */
    public void unsetTotalPrice() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetTotalPrice() {
        return this.__isset_bit_vector.get(1);
    }

    public void setTotalPriceIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public String getNo() {
        return this.no;
    }

    public ServiceFeeOperateTO setNo(String no) {
        this.no = no;
        return this;
    }

    /**
     * Nulling no is the whole unset, since its presence is defined by non-null.
     */
    public void unsetNo() {
        this.no = null;
    }

    public boolean isSetNo() {
        return this.no != null;
    }

    /**
     * Like setOrderIdIsSet: true does nothing, and false nulls the field.
     */
    public void setNoIsSet(boolean value) {
        if (!value) {
            this.no = null;
        }

    }

    /**
     * A null value unsets the field. Any other value is cast to that field's type, so an Integer
     * passed for TOTAL_PRICE throws ClassCastException because the cast is to Long. The switch has
     * no default, and switching on a null field throws NullPointerException.
     */
    public void setFieldValue(ServiceFeeOperateTO._Fields field, Object value) {
        switch(field) {
            case ORDER_ID:
                if (value == null) {
                    this.unsetOrderId();
                } else {
                    this.setOrderId((String)value);
                }
                break;
            case VALID:
                if (value == null) {
                    this.unsetValid();
                } else {
                    this.setValid((Boolean)value);
                }
                break;
            case TOTAL_PRICE:
                if (value == null) {
                    this.unsetTotalPrice();
                } else {
                    this.setTotalPrice((Long)value);
                }
                break;
            case NO:
                if (value == null) {
                    this.unsetNo();
                } else {
                    this.setNo((String)value);
                }
        }

    }

    /**
     * Primitives come back boxed even when unset (valid false, totalPrice 0), so callers must use
     * isSet to tell absent from a default.
     */
    public Object getFieldValue(ServiceFeeOperateTO._Fields field) {
        switch(field) {
            case ORDER_ID:
                return this.getOrderId();
            case VALID:
                return this.isValid();
            case TOTAL_PRICE:
                return this.getTotalPrice();
            case NO:
                return this.getNo();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException here, rather than the NullPointerException that
     * setFieldValue gives.
     */
    public boolean isSet(ServiceFeeOperateTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ORDER_ID:
                    return this.isSetOrderId();
                case VALID:
                    return this.isSetValid();
                case TOTAL_PRICE:
                    return this.isSetTotalPrice();
                case NO:
                    return this.isSetNo();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ServiceFeeOperateTO ? this.equals((ServiceFeeOperateTO)that) : false;
        }
    }

    /**
     * orderId, totalPrice and no are compared only when present; absent on both sides counts as
     * equal, and present on only one side means unequal. valid is compared by value alone, without
     * its presence bit. So an object whose totalPrice is set to 0 does not equal one whose
     * totalPrice is unset, while two objects whose valid values match are equal on that field even
     * if only one has bit 0 set.
     */
    public boolean equals(ServiceFeeOperateTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_orderId = this.isSetOrderId();
            boolean that_present_orderId = that.isSetOrderId();
            if (this_present_orderId || that_present_orderId) {
                if (!this_present_orderId || !that_present_orderId) {
                    return false;
                }

                if (!this.orderId.equals(that.orderId)) {
                    return false;
                }
            }

            if (this.valid != that.valid) {
                return false;
            }

            boolean this_present_totalPrice = this.isSetTotalPrice();
            boolean that_present_totalPrice = that.isSetTotalPrice();
            if (this_present_totalPrice || that_present_totalPrice) {
                if (!this_present_totalPrice || !that_present_totalPrice) {
                    return false;
                }

                if (this.totalPrice != that.totalPrice) {
                    return false;
                }
            }

            boolean this_present_no = this.isSetNo();
            boolean that_present_no = that.isSetNo();
            if (this_present_no || that_present_no) {
                if (!this_present_no || !that_present_no) {
                    return false;
                }

                if (!this.no.equals(that.no)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns a constant, so equal objects always share a hash code, and so does every other
     * instance.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Different classes are ordered by class name. Otherwise fields are compared in id order:
     * presence first, where unset sorts before set because false is less than true, then value
     * when both are present. Unlike equals, valid's value is compared only when its bit is set.
     * Example: orderId "a" against "b", everything else equal, gives a negative result.
     */
    public int compareTo(ServiceFeeOperateTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetOrderId()).compareTo(other.isSetOrderId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrderId()) {
                    lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetValid()).compareTo(other.isSetValid());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetValid()) {
                        lastComparison = TBaseHelper.compareTo(this.valid, other.valid);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetTotalPrice()).compareTo(other.isSetTotalPrice());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetTotalPrice()) {
                            lastComparison = TBaseHelper.compareTo(this.totalPrice, other.totalPrice);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetNo()).compareTo(other.isSetNo());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetNo()) {
                                lastComparison = TBaseHelper.compareTo(this.no, other.no);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id outside 1 to 4.
     */
    public ServiceFeeOperateTO._Fields fieldForId(int fieldId) {
        return ServiceFeeOperateTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Both directions pick the scheme registered for the protocol's scheme class, so the same
     * struct can move over standard or tuple protocols.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * orderId and valid are always printed, while totalPrice and no appear only when set. A fresh
     * instance prints as ServiceFeeOperateTO(orderId:null, valid:false).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ServiceFeeOperateTO(");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }

        sb.append(", ");
        sb.append("valid:");
        sb.append(this.valid);
        if (this.isSetTotalPrice()) {
            sb.append(", ");
            sb.append("totalPrice:");
            sb.append(this.totalPrice);
        }

        if (this.isSetNo()) {
            sb.append(", ");
            sb.append("no:");
            if (this.no == null) {
                sb.append("null");
            } else {
                sb.append(this.no);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so neither scheme rejects a missing orderId or an unset valid, even though the
     * metadata marks them as default fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of the default field-by-field
     * form. A TException is wrapped in an IOException to fit the method's contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Default field initializers do not run during this kind of deserialization, so the bit vector
     * is created here before read sets bits into it. BitSet grows on demand, so bit 1 for
     * totalPrice still works even though the initial size is 1.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new ServiceFeeOperateTO.ServiceFeeOperateTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ServiceFeeOperateTO.ServiceFeeOperateTOTupleSchemeFactory());
        Map<ServiceFeeOperateTO._Fields, FieldMetaData> tmpMap = new EnumMap(ServiceFeeOperateTO._Fields.class);
        tmpMap.put(ServiceFeeOperateTO._Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(ServiceFeeOperateTO._Fields.VALID, new FieldMetaData("valid", (byte)3, new FieldValueMetaData((byte)2)));
        tmpMap.put(ServiceFeeOperateTO._Fields.TOTAL_PRICE, new FieldMetaData("totalPrice", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(ServiceFeeOperateTO._Fields.NO, new FieldMetaData("no", (byte)2, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceFeeOperateTO.class, metaDataMap);
    }

    /**
     * Hands out a new tuple scheme on every getScheme call.
     */
    private static class ServiceFeeOperateTOTupleSchemeFactory implements SchemeFactory {
        private ServiceFeeOperateTOTupleSchemeFactory() {
        }

        public ServiceFeeOperateTO.ServiceFeeOperateTOTupleScheme getScheme() {
            return new ServiceFeeOperateTO.ServiceFeeOperateTOTupleScheme();
        }
    }

    private static class ServiceFeeOperateTOTupleScheme extends TupleScheme<ServiceFeeOperateTO> {
        private ServiceFeeOperateTOTupleScheme() {
        }

        /**
         * Sets mask bit i for each present field in id order, writes the mask as 4 bits, then
         * writes only the present values in the same order. Example: with only orderId and valid
         * set, the mask has bits 0 and 1, followed by a string and then a bool. No ids or type
         * codes go on the wire, so both sides must agree on this exact field order.
         */
        public void write(TProtocol prot, ServiceFeeOperateTO struct) throws TException {
            // The cast throws ClassCastException if the protocol is not a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }

            if (struct.isSetValid()) {
                optionals.set(1);
            }

            if (struct.isSetTotalPrice()) {
                optionals.set(2);
            }

            if (struct.isSetNo()) {
                optionals.set(3);
            }

            oprot.writeBitSet(optionals, 4);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }

            if (struct.isSetValid()) {
                oprot.writeBool(struct.valid);
            }

            if (struct.isSetTotalPrice()) {
                oprot.writeI64(struct.totalPrice);
            }

            if (struct.isSetNo()) {
                oprot.writeString(struct.no);
            }

        }

        /**
         * Mirrors write: it reads the 4-bit mask, then a value for each bit that is set. Fields
         * whose bit is clear keep whatever the struct held before, so reading into a reused
         * instance can leave old values in place.
         */
        public void read(TProtocol prot, ServiceFeeOperateTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.valid = iprot.readBool();
                struct.setValidIsSet(true);
            }

            if (incoming.get(2)) {
                struct.totalPrice = iprot.readI64();
                struct.setTotalPriceIsSet(true);
            }

            if (incoming.get(3)) {
                struct.no = iprot.readString();
                struct.setNoIsSet(true);
            }

        }
    }

    /**
     * Hands out a new standard scheme on every getScheme call.
     */
    private static class ServiceFeeOperateTOStandardSchemeFactory implements SchemeFactory {
        private ServiceFeeOperateTOStandardSchemeFactory() {
        }

        public ServiceFeeOperateTO.ServiceFeeOperateTOStandardScheme getScheme() {
            return new ServiceFeeOperateTO.ServiceFeeOperateTOStandardScheme();
        }
    }

    private static class ServiceFeeOperateTOStandardScheme extends StandardScheme<ServiceFeeOperateTO> {
        private ServiceFeeOperateTOStandardScheme() {
        }

        /**
         * Reading stops at the field whose type code is 0. Every case label here is a field id
         * from the descriptors above, and each inner check is that descriptor's type code. Both
         * must change together with the descriptors. Any other id, or a matching id with another
         * type code, goes to TProtocolUtil.skip instead of into the struct.
         */
        public void read(TProtocol iprot, ServiceFeeOperateTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 2) {
                            struct.valid = iprot.readBool();
                            struct.setValidIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 10) {
                            struct.totalPrice = iprot.readI64();
                            struct.setTotalPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.no = iprot.readString();
                            struct.setNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Ends the current field after it has been stored or skipped, before the next
                // field header is read.
                iprot.readFieldEnd();
            }
        }

        /**
         * Runs validate first. It then writes orderId when non-null, valid every time, totalPrice
         * only when bit 1 is set, and no when non-null.
         */
        public void write(TProtocol oprot, ServiceFeeOperateTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ServiceFeeOperateTO.STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ServiceFeeOperateTO.ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(ServiceFeeOperateTO.VALID_FIELD_DESC);
            oprot.writeBool(struct.valid);
            oprot.writeFieldEnd();
            if (struct.isSetTotalPrice()) {
                oprot.writeFieldBegin(ServiceFeeOperateTO.TOTAL_PRICE_FIELD_DESC);
                oprot.writeI64(struct.totalPrice);
                oprot.writeFieldEnd();
            }

            if (struct.no != null && struct.isSetNo()) {
                oprot.writeFieldBegin(ServiceFeeOperateTO.NO_FIELD_DESC);
                oprot.writeString(struct.no);
                oprot.writeFieldEnd();
            }

            // The stop marker is the type-0 field that the standard read loop treats as the end of
            // the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Each constant's id and name must match the TField descriptors and the metadata entries,
     * because the lookups below and fieldForId resolve fields through them.
     */
    public static enum _Fields implements TFieldIdEnum {
        ORDER_ID((short)1, "orderId"),
        VALID((short)2, "valid"),
        TOTAL_PRICE((short)3, "totalPrice"),
        NO((short)4, "no");

        /**
         * Filled by the static block at the end of this enum, keyed by the wire name, such as
         * "totalPrice".
         */
        private static final Map<String, ServiceFeeOperateTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1 to 4; findByThriftIdOrThrow is the variant that
         * rejects unknown ids.
         */
        public static ServiceFeeOperateTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ORDER_ID;
                case 2:
                    return VALID;
                case 3:
                    return TOTAL_PRICE;
                case 4:
                    return NO;
                default:
                    return null;
            }
        }

        /**
         * For example, id 5 throws IllegalArgumentException with the message "Field 5 doesn't
         * exist!".
         */
        public static ServiceFeeOperateTO._Fields findByThriftIdOrThrow(int fieldId) {
            ServiceFeeOperateTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup: "totalPrice" finds TOTAL_PRICE, while "TOTAL_PRICE" or any
         * unknown name returns null.
         */
        public static ServiceFeeOperateTO._Fields findByName(String name) {
            return byName.get(name);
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
            // Runs once when the enum class is initialised, so byName holds all four names before
            // any findByName call.
            for (ServiceFeeOperateTO._Fields field : EnumSet.allOf(ServiceFeeOperateTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
