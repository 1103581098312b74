/*
 * Holds one deposit batch-payment record as a Thrift struct: a deposit id string and two 64-bit
 * amounts. The struct can travel through either the field-tagged standard scheme or the positional
 * tuple scheme. read and write look up the factory registered for the protocol's scheme class and
 * hand the work to it, so all wire handling lives in the nested scheme classes. Presence is
 * tracked by null for the string and by a two-bit BitSet for the longs. Setters, constructors and
 * readers keep those bits in step with the values, and Java serialization reuses the same Thrift
 * path over the compact protocol.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can reach each field through the _Fields ids, and gets a
 * compareTo that orders by presence and then by value of each field in id order.
 */
@TypeDoc(
    description = "定金类批量支付核销信息",
    name = "DepositBatchPay",
    category = TypeCategory.STRUCT
)
public class DepositBatchPay implements Serializable, Cloneable, TBase<DepositBatchPay, DepositBatchPay._Fields> {

    @FieldDoc(
        description = "订金单号",
        name = "depositId",
        requiredness = Requiredness.REQUIRED
    )
    public String depositId;

    @FieldDoc(
        description = "金额，分",
        name = "payed",
        requiredness = Requiredness.REQUIRED
    )
    public long payed;

    @FieldDoc(
        description = "可用余额，即云端剩余总额",
        name = "balance",
        requiredness = Requiredness.REQUIRED
    )
    public long balance;
    /**
     * Bit positions in __isset_bit_vector: payed uses bit 0 and balance uses bit 1, while the
     * isSet, unset and setIsSet methods write those indexes as literals.
     */
    private static final int __PAYED_ISSET_ID = 0;
    private static final int __BALANCE_ISSET_ID = 1;
    private static final TStruct STRUCT_DESC = new TStruct("DepositBatchPay");
    /**
     * Wire descriptors for the standard scheme: type code 11 is Thrift's string type and 10 its
     * 64-bit integer type, and the short is the field id that the read switch matches on.
     */
    private static final TField DEPOSIT_ID_FIELD_DESC = new TField("depositId", (byte) 11, (short) 1);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte) 10, (short) 2);
    private static final TField BALANCE_FIELD_DESC = new TField("balance", (byte) 10, (short) 3);
    /**
     * Read-only after the static block; generic Thrift tooling looks it up by class through
     * FieldMetaData.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Presence flags for the two primitive fields, since a long cannot be null; a new object
     * starts with both bits clear even though both values read as 0.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    /**
     * Keyed by scheme class so read and write can choose a serializer from the protocol's
     * getScheme(); only the standard and tuple schemes are registered.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    static {
        schemes.put(StandardScheme.class, new DepositBatchPayStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DepositBatchPayTupleSchemeFactory());
        // EnumMap keeps entries in field-id order; byte 1 is Thrift's required marker, matching
        // the annotations, and the finished map is registered globally against this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.DEPOSIT_ID, new FieldMetaData("depositId", (byte) 1, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 1, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.BALANCE, new FieldMetaData("balance", (byte) 1, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DepositBatchPay.class, metaDataMap);
    }

    /**
     * Links the wire ids, field names and enum constants; each constant carries its Thrift id and
     * its name.
     */
    public enum _Fields implements TFieldIdEnum {
        DEPOSIT_ID((short) 1, "depositId"),
        PAYED((short) 2, "payed"),
        BALANCE((short) 3, "balance");

        /**
         * Filled once from every constant in the static block below; a lookup by an unknown name
         * returns null.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for an id this struct does not define, and fieldForId passes that null
         * through unchanged.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DEPOSIT_ID;
                case 2:
                    return PAYED;
                case 3:
                    return BALANCE;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but it fails at once: for example, id 4 throws IllegalArgumentException
         * with "Field 4 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    public DepositBatchPay() {
    }

    /**
     * Marks both longs present even when they are passed as 0, so new DepositBatchPay("d1", 0, 0)
     * still reports isSetPayed() as true; depositId's presence follows from its being non-null.
     */
    public DepositBatchPay(String depositId, long payed, long balance) {
        this();
        this.depositId = depositId;
        this.payed = payed;
        setPayedIsSet(true);
        this.balance = balance;
        setBalanceIsSet(true);
    }

    /**
     * Copies the presence bits wholesale by clearing this vector and OR-ing the other's into it;
     * depositId is copied only when non-null, and both longs are copied whatever their bits say.
     */
    public DepositBatchPay(DepositBatchPay other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetDepositId()) {
            this.depositId = other.depositId;
        }
        this.payed = other.payed;
        this.balance = other.balance;
    }

    /**
     * Delegates to the copy constructor; with only a String and two primitives, there are no
     * nested objects to clone.
     */
    @Override // org.apache.thrift.TBase
    public DepositBatchPay deepCopy() {
        return new DepositBatchPay(this);
    }

    /**
     * Returns the object to its no-arg state: null id, both presence bits cleared and both longs
     * zeroed.
     */
    @Override // org.apache.thrift.TBase
    public void clear() {
        this.depositId = null;
        setPayedIsSet(false);
        this.payed = 0L;
        setBalanceIsSet(false);
        this.balance = 0L;
    }

    public String getDepositId() {
        return this.depositId;
    }

    public DepositBatchPay setDepositId(String depositId) {
        this.depositId = depositId;
        return this;
    }

    public void unsetDepositId() {
        this.depositId = null;
    }

    public boolean isSetDepositId() {
        return this.depositId != null;
    }

    /**
     * For depositId, presence simply means non-null, so passing true changes nothing and passing
     * false nulls the field.
     */
    public void setDepositIdIsSet(boolean value) {
        if (!value) {
            this.depositId = null;
        }
    }

    public long getPayed() {
        return this.payed;
    }

    public DepositBatchPay setPayed(long payed) {
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored value stays, and getPayed still returns it.
     */
    public void unsetPayed() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPayed() {
        return this.__isset_bit_vector.get(0);
    }

    public void setPayedIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getBalance() {
        return this.balance;
    }

    public DepositBatchPay setBalance(long balance) {
        this.balance = balance;
        setBalanceIsSet(true);
        return this;
    }

    public void unsetBalance() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetBalance() {
        return this.__isset_bit_vector.get(1);
    }

    public void setBalanceIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Generic setter for reflective Thrift code: null unsets the field; otherwise the value must
     * be a String for DEPOSIT_ID or a Long for the two amounts, or the cast throws
     * ClassCastException.
     */
    @Override // org.apache.thrift.TBase
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DEPOSIT_ID:
                if (value == null) {
                    unsetDepositId();
                    return;
                } else {
                    setDepositId((String) value);
                    return;
                }
            case PAYED:
                if (value == null) {
                    unsetPayed();
                    return;
                } else {
                    setPayed(((Long) value).longValue());
                    return;
                }
            case BALANCE:
                if (value == null) {
                    unsetBalance();
                    return;
                } else {
                    setBalance(((Long) value).longValue());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Boxes the longs and returns the stored value whatever its presence bit says, so after
     * unsetPayed the previous amount still comes back.
     */
    @Override // org.apache.thrift.TBase
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DEPOSIT_ID:
                return getDepositId();
            case PAYED:
                return Long.valueOf(getPayed());
            case BALANCE:
                return Long.valueOf(getBalance());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field before the switch, which would otherwise throw NullPointerException
     * when it switches on a null enum.
     */
    @Override // org.apache.thrift.TBase
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case DEPOSIT_ID:
                return isSetDepositId();
            case PAYED:
                return isSetPayed();
            case BALANCE:
                return isSetBalance();
            default:
                throw new IllegalStateException();
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DepositBatchPay) {
            return equals((DepositBatchPay) that);
        }
        return false;
    }

    /**
     * Two null ids count as equal, and exactly one null id makes the objects differ; the longs are
     * compared by value alone, so an unset payed of 0 equals a set payed of 0.
     */
    public boolean equals(DepositBatchPay that) {
        if (that == null) {
            return false;
        }
        boolean this_present_depositId = isSetDepositId();
        boolean that_present_depositId = that.isSetDepositId();
        // Fails if either side has an id, unless both do and the strings match; with both null the
        // whole condition is false and the check passes.
        if ((this_present_depositId || that_present_depositId) && !(this_present_depositId && that_present_depositId && this.depositId.equals(that.depositId))) {
            return false;
        }
        if (this.payed != that.payed) {
            return false;
        }
        return this.balance == that.balance;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 0;
    }

    /**
     * Orders objects of different classes by class name; otherwise each field in id order decides,
     * with unset sorting before set and two set values comparing naturally. Example: this.payed
     * unset against other.payed = 5 returns -1 from false.compareTo(true) before the values are
     * looked at. Unlike equals, the presence bits count here.
     */
    @Override // java.lang.Comparable
    public int compareTo(DepositBatchPay other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetDepositId()).compareTo(Boolean.valueOf(other.isSetDepositId()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        // The value comparison runs only when both ids are present, because the line above has
        // already returned if their presence differs.
        if (isSetDepositId() && (lastComparison = TBaseHelper.compareTo(this.depositId, other.depositId)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = Boolean.valueOf(isSetPayed()).compareTo(Boolean.valueOf(other.isSetPayed()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (isSetPayed() && (lastComparison = TBaseHelper.compareTo(this.payed, other.payed)) != 0) {
            return lastComparison;
        }
        int lastComparison4 = Boolean.valueOf(isSetBalance()).compareTo(Boolean.valueOf(other.isSetBalance()));
        if (lastComparison4 != 0) {
            return lastComparison4;
        }
        if (isSetBalance() && (lastComparison = TBaseHelper.compareTo(this.balance, other.balance)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    /**
     * Lets protocol readers turn a wire id into a field; an unknown id gives null.
     */
    @Override // org.apache.thrift.TBase
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Chooses the scheme from the protocol's scheme class; that scheme fills this object in place.
     */
    @Override // org.apache.thrift.TBase
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override // org.apache.thrift.TBase
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the longs even when they are unset, so a cleared struct shows payed:0 and balance:0.
     */
    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("DepositBatchPay(");
        sb.append("depositId:");
        if (this.depositId == null) {
            sb.append("null");
        } else {
            sb.append(this.depositId);
        }
        sb.append(", ");
        sb.append("payed:");
        sb.append(this.payed);
        sb.append(", ");
        sb.append("balance:");
        sb.append(this.balance);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only depositId; the standard read checks the two longs for presence itself, and the
     * standard write always emits both.
     */
    public void validate() throws TException {
        if (this.depositId == null) {
            throw new TProtocolException("Required field 'depositId' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization hook: the state goes onto the object stream as a compact Thrift struct,
     * not through default field serialization.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java deserialization does not run this class's field initializers, so the BitSet must be
     * created here before read sets bits in it; BitSet grows on demand, so the size hint does not
     * limit which bits can be set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Each call returns a new scheme instance; the scheme holds no state of its own.
     */
    private static class DepositBatchPayStandardSchemeFactory implements SchemeFactory {
        private DepositBatchPayStandardSchemeFactory() {
        }

        @Override // org.apache.thrift.scheme.SchemeFactory
        public DepositBatchPayStandardScheme getScheme() {
            return new DepositBatchPayStandardScheme();
        }
    }

    private static class DepositBatchPayStandardScheme extends StandardScheme<DepositBatchPay> {
        private DepositBatchPayStandardScheme() {
        }

        /**
         * Reads field headers until the stop marker, type 0. A known id with the expected type is
         * stored and marked present; a known id with another type, or any unknown id, is skipped
         * with TProtocolUtil.skip so the stream stays aligned on the next header.
         */
        @Override // org.apache.thrift.scheme.StandardScheme
        public void read(TProtocol iprot, DepositBatchPay struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type != 0) {
                    switch (schemeField.id) {
                        case 1:
                            if (schemeField.type == 11) {
                                struct.depositId = iprot.readString();
                                struct.setDepositIdIsSet(true);
                                break;
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            }
                        case 2:
                            if (schemeField.type == 10) {
                                struct.payed = iprot.readI64();
                                struct.setPayedIsSet(true);
                                break;
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            }
                        case 3:
                            if (schemeField.type == 10) {
                                struct.balance = iprot.readI64();
                                struct.setBalanceIsSet(true);
                                break;
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            }
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                    }
                    iprot.readFieldEnd();
                } else {
                    iprot.readStructEnd();
                    // The longs can only be checked for presence once the whole struct is read,
                    // since fields may arrive in any order; a missing depositId is then caught by
                    // validate.
                    if (!struct.isSetPayed()) {
                        throw new TProtocolException("Required field 'payed' was not found in serialized data! Struct: " + toString());
                    }
                    if (!struct.isSetBalance()) {
                        throw new TProtocolException("Required field 'balance' was not found in serialized data! Struct: " + toString());
                    }
                    struct.validate();
                    return;
                }
            }
        }

        /**
         * validate runs before anything is written, so a null depositId throws before any bytes
         * for this struct reach the protocol. The null check on depositId below therefore always
         * passes; both longs are always written with their ids, and the stop marker closes the
         * struct.
         */
        @Override // org.apache.thrift.scheme.StandardScheme
        public void write(TProtocol oprot, DepositBatchPay struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DepositBatchPay.STRUCT_DESC);
            if (struct.depositId != null) {
                oprot.writeFieldBegin(DepositBatchPay.DEPOSIT_ID_FIELD_DESC);
                oprot.writeString(struct.depositId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(DepositBatchPay.PAYED_FIELD_DESC);
            oprot.writeI64(struct.payed);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DepositBatchPay.BALANCE_FIELD_DESC);
            oprot.writeI64(struct.balance);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class DepositBatchPayTupleSchemeFactory implements SchemeFactory {
        private DepositBatchPayTupleSchemeFactory() {
        }

        @Override // org.apache.thrift.scheme.SchemeFactory
        public DepositBatchPayTupleScheme getScheme() {
            return new DepositBatchPayTupleScheme();
        }
    }

    /**
     * Writes the three values back to back with no ids, type codes or stop marker, so a reader
     * must consume them in exactly the same order; this compact form drops the per-field framing
     * of the standard scheme.
     */
    private static class DepositBatchPayTupleScheme extends TupleScheme<DepositBatchPay> {
        private DepositBatchPayTupleScheme() {
        }

        @Override // org.apache.thrift.scheme.TupleScheme
        public void write(TProtocol prot, DepositBatchPay struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The string is written unconditionally, and the tuple read expects all three values
            // in this order: depositId, payed, balance.
            oprot.writeString(struct.depositId);
            oprot.writeI64(struct.payed);
            oprot.writeI64(struct.balance);
        }

        /**
         * Reads in write order and marks every field present, since the tuple form always carries
         * all three; unlike the standard read, it does not call validate.
         */
        @Override // org.apache.thrift.scheme.TupleScheme
        public void read(TProtocol prot, DepositBatchPay struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.depositId = iprot.readString();
            struct.setDepositIdIsSet(true);
            struct.payed = iprot.readI64();
            struct.setPayedIsSet(true);
            struct.balance = iprot.readI64();
            struct.setBalanceIsSet(true);
        }
    }
}
