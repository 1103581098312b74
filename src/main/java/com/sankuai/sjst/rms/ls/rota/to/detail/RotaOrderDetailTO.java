/*
 * Holds five optional order fields and moves them across Apache Thrift protocols and Java
 * serialization. The four String fields count as set when non-null, while the long checkoutTime
 * uses bit 0 of __isset_bit_vector. equals, compareTo, toString and both wire schemes look only at
 * these isSet checks. read and write pick a scheme from the static schemes map by the protocol's
 * scheme class. The standard scheme writes tagged fields ended by a stop marker, and the tuple
 * scheme writes a 5-bit presence mask followed by values in id order; _Fields ties each field to
 * its numeric id and name, and metaDataMap registers per-field type data when the class loads.
 */
package com.sankuai.sjst.rms.ls.rota.to.detail;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 交班里的订单明细
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "交班里的订单明细",
        name = "RotaOrderDetailTO"
)
public class RotaOrderDetailTO implements org.apache.thrift.TBase<RotaOrderDetailTO, com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO._Fields>, java.io.Serializable, Cloneable   {
    /**
     * Optional; counts as set whenever non-null, so passing null to the setter leaves it unset.
     * Carried under field id 1.
     */
    @FieldDoc(
            description = "订单Id",
            name = "orderId",
            requiredness = Requiredness.OPTIONAL
    )
    public String orderId;
    /**
     * Field id 2; the same null-means-unset rule as orderId applies.
     */
    @FieldDoc(
            description = "订单编号",
            name = "orderNo",
            requiredness = Requiredness.OPTIONAL
    )
    public String orderNo;
    /**
     * Field id 3, held as a String, so the listed codes travel and compare as text; null means
     * unset.
     */
    @FieldDoc(
            description = "下单来源(首次下单)：1-pos, 2-服务员APP,3 用户自助点餐,21-美团外卖,22-eleme外卖,23-预点餐,24-排队预点餐,25-点菜宝",
            name = "source",
            requiredness = Requiredness.OPTIONAL
    )
    public String source;
    /**
     * Field id 4 and the only primitive field: 0 cannot signal absence, so its set state lives in
     * __isset_bit_vector. Assigning this public field directly leaves the bit clear, so write,
     * equals and toString would skip the value until setCheckoutTime or setCheckoutTimeIsSet(true)
     * is called.
     */
    @FieldDoc(
            description = "结账时间",
            example = "",
            name = "checkoutTime",
            requiredness = Requiredness.OPTIONAL
    )
    public long checkoutTime;
    /**
     * Field id 5; null means unset.
     */
    @FieldDoc(
            description = "结账人",
            example = "",
            name = "checkoutCashier",
            requiredness = Requiredness.OPTIONAL
    )
    public String checkoutCashier;
    /**
     * Filled once in the static block at the end of the class and wrapped unmodifiable, so callers
     * can read it but not change it.
     */
    public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    /**
     * Leaves every field unset: Strings null, and checkoutTime 0 with its bit clear.
     */
    public RotaOrderDetailTO() {
    }

    public RotaOrderDetailTO(
            RotaOrderDetailTO other) {
        // Replace this object's presence bits with the other's, so checkoutTime ends up with the
        // same set state as the source.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        if (other.isSetOrderNo()) {
            this.orderNo = other.orderNo;
        }
        if (other.isSetSource()) {
            this.source = other.source;
        }
        // Copied without a check; whether it counts as set comes from the bits copied above, so an
        // unset source value stays unset here too.
        this.checkoutTime = other.checkoutTime;
        if (other.isSetCheckoutCashier()) {
            this.checkoutCashier = other.checkoutCashier;
        }
    }

    @Override
    public com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO deepCopy() {
        // Returns a separate object whose presence bits match this one; assigning fields on either
        // afterwards does not change the other.
        return new com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO(this);
    }


    /**
     * Nulls each String, which also unsets it, and clears the checkoutTime bit before zeroing the
     * value, leaving the object as the no-argument constructor makes it.
     */
    @Override
    public void clear() {
        this.orderId = null;
        this.orderNo = null;
        this.source = null;
        setCheckoutTimeIsSet(false);
        this.checkoutTime = 0;
        this.checkoutCashier = null;
    }


    public String getOrderId() {
        return this.orderId;
    }


    /**
     * Returns this for chaining; passing null leaves orderId unset, because presence is judged by
     * non-null.
     */
    public com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /**
     * Returns true if field orderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Only false has an effect, and it nulls the field; true does nothing, since a String field
     * counts as set only while it holds a non-null value. The schemes call it with true right
     * after assigning, so no extra state is needed.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public String getOrderNo() {
        return this.orderNo;
    }


    public com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public void unsetOrderNo() {
        this.orderNo = null;
    }

    /**
     * Returns true if field orderNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderNo() {
        return this.orderNo != null;
    }

    public void setOrderNoIsSet(boolean value) {
        if (!value) {
            this.orderNo = null;
        }
    }

    public String getSource() {
        return this.source;
    }


    public com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO setSource(String source) {
        this.source = source;
        return this;
    }

    public void unsetSource() {
        this.source = null;
    }

    /**
     * Returns true if field source is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSource() {
        return this.source != null;
    }

    public void setSourceIsSet(boolean value) {
        if (!value) {
            this.source = null;
        }
    }

    public long getCheckoutTime() {
        return this.checkoutTime;
    }


    /**
     * Stores the value and raises bit 0, so even 0 counts as set: setCheckoutTime(0) makes
     * isSetCheckoutTime true, while a fresh object holding the same 0 reports false.
     */
    public com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the old value stays in checkoutTime and getCheckoutTime still returns
     * it, but write, equals and toString ignore it.
     */
    public void unsetCheckoutTime() {
        __isset_bit_vector.clear(__CHECKOUTTIME_ISSET_ID);
    }

    /**
     * Returns true if field checkoutTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCheckoutTime() {
        return __isset_bit_vector.get(__CHECKOUTTIME_ISSET_ID);
    }

    /**
     * Changes the presence bit without touching the value; the readers call it after assigning
     * checkoutTime directly.
     */
    public void setCheckoutTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CHECKOUTTIME_ISSET_ID, value);
    }

    public String getCheckoutCashier() {
        return this.checkoutCashier;
    }


    public com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO setCheckoutCashier(String checkoutCashier) {
        this.checkoutCashier = checkoutCashier;
        return this;
    }

    public void unsetCheckoutCashier() {
        this.checkoutCashier = null;
    }

    /**
     * Returns true if field checkoutCashier is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCheckoutCashier() {
        return this.checkoutCashier != null;
    }

    public void setCheckoutCashierIsSet(boolean value) {
        if (!value) {
            this.checkoutCashier = null;
        }
    }

    /**
     * Generic setter keyed by _Fields: null unsets the field, and anything else goes through the
     * typed setter after a cast, so a value of the wrong class throws ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;

            case ORDER_NO:
                if (value == null) {
                    unsetOrderNo();
                } else {
                    setOrderNo((String) value);
                }
                break;

            case SOURCE:
                if (value == null) {
                    unsetSource();
                } else {
                    setSource((String) value);
                }
                break;

            case CHECKOUT_TIME:
                if (value == null) {
                    unsetCheckoutTime();
                } else {
                    // Needs a Long, and an Integer would fail the cast; unboxing into
                    // setCheckoutTime also marks the field set.
                    setCheckoutTime((Long) value);
                }
                break;

            case CHECKOUT_CASHIER:
                if (value == null) {
                    unsetCheckoutCashier();
                } else {
                    setCheckoutCashier((String) value);
                }
                break;

        }
    }

    /**
     * Returns the raw value even when the field is unset: String fields give null, while
     * checkoutTime comes back boxed as a Long, 0 if never assigned.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_NO:
                return getOrderNo();

            case SOURCE:
                return getSource();

            case CHECKOUT_TIME:
                return getCheckoutTime();

            case CHECKOUT_CASHIER:
                return getCheckoutCashier();

        }
        // Reached when the switch matches no case; each of the five current constants has one.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException, whereas the switches in
        // getFieldValue and setFieldValue would throw NullPointerException on null.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_NO:
                return isSetOrderNo();
            case SOURCE:
                return isSetSource();
            case CHECKOUT_TIME:
                return isSetCheckoutTime();
            case CHECKOUT_CASHIER:
                return isSetCheckoutCashier();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts only RotaOrderDetailTO instances and hands them to the typed overload; any other
     * class, or null, is unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO) {
            return this.equals((com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO) that);
        }
        return false;
    }

    /**
     * Walks the fields in id order. Two objects match on a field when neither has it set, or both
     * have it set with equal values; a field set on one side only makes them unequal, so
     * checkoutTime 0 marked set differs from checkoutTime unset even though both hold 0.
     */
    public boolean equals(com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId)) {
                return false;
            }
            // Both presence checks passed, so both values are non-null here.
            if (!this.orderId.equals(that.orderId)) {
                return false;
            }
        }

        boolean this_present_orderNo = true && this.isSetOrderNo();
        boolean that_present_orderNo = true && that.isSetOrderNo();
        if (this_present_orderNo || that_present_orderNo) {
            if (!(this_present_orderNo && that_present_orderNo)) {
                return false;
            }
            if (!this.orderNo.equals(that.orderNo)) {
                return false;
            }
        }

        boolean this_present_source = true && this.isSetSource();
        boolean that_present_source = true && that.isSetSource();
        if (this_present_source || that_present_source) {
            if (!(this_present_source && that_present_source)) {
                return false;
            }
            if (!this.source.equals(that.source)) {
                return false;
            }
        }

        boolean this_present_checkoutTime = true && this.isSetCheckoutTime();
        boolean that_present_checkoutTime = true && that.isSetCheckoutTime();
        if (this_present_checkoutTime || that_present_checkoutTime) {
            if (!(this_present_checkoutTime && that_present_checkoutTime)) {
                return false;
            }
            // Compared only when both bits are set, so values left behind by unsetCheckoutTime
            // never affect equality.
            if (this.checkoutTime != that.checkoutTime) {
                return false;
            }
        }

        boolean this_present_checkoutCashier = true && this.isSetCheckoutCashier();
        boolean that_present_checkoutCashier = true && that.isSetCheckoutCashier();
        if (this_present_checkoutCashier || that_present_checkoutCashier) {
            if (!(this_present_checkoutCashier && that_present_checkoutCashier)) {
                return false;
            }
            if (!this.checkoutCashier.equals(that.checkoutCashier)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;


        return hashCode;
    }

    /**
     * Orders by class name first, then field by field in id order: an unset field sorts before a
     * set one, and two set values compare with TBaseHelper.compareTo. A null other throws
     * NullPointerException at getClass.
     */
    @Override
    public int compareTo(com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean.compare puts false before true, so an object without orderId sorts ahead of one
        // that has it.
        lastComparison = Boolean.compare(isSetOrderId(), other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetOrderNo(), other.isSetOrderNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderNo, other.orderNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetSource(), other.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSource()) {
            // source compares as text, so "21" sorts before "3".
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.source, other.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetCheckoutTime(), other.isSetCheckoutTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutTime()) {
            // The long values compare numerically, so 100 sorts before 2000.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkoutTime, other.checkoutTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetCheckoutCashier(), other.isSetCheckoutCashier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutCashier()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkoutCashier, other.checkoutCashier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Maps a wire field id to its constant; unknown ids give null.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory registered for the protocol's scheme class in the static schemes map
     * and lets that scheme fill this object; the standard and tuple schemes are the two
     * registered.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read; the two schemes lay out bytes differently, so data must be
     * read back with the scheme family that wrote it.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only fields that count as set, joined by ", ": orderId "A" and checkoutTime 5 give
     * RotaOrderDetailTO(orderId:A, checkoutTime:5).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RotaOrderDetailTO(");
        boolean first = true;

        if (isSetOrderId()) {
            sb.append("orderId:");
            if (this.orderId == null) {
                sb.append("null");
            } else {
                sb.append(this.orderId);
            }
            first = false;
        }
        if (isSetOrderNo()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orderNo:");
            if (this.orderNo == null) {
                sb.append("null");
            } else {
                sb.append(this.orderNo);
            }
            first = false;
        }
        if (isSetSource()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("source:");
            if (this.source == null) {
                sb.append("null");
            } else {
                sb.append(this.source);
            }
            first = false;
        }
        if (isSetCheckoutTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("checkoutTime:");
            sb.append(this.checkoutTime);
            first = false;
        }
        if (isSetCheckoutCashier()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("checkoutCashier:");
            if (this.checkoutCashier == null) {
                sb.append("null");
            } else {
                sb.append(this.checkoutCashier);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by the standard scheme after reading and before writing; it holds no checks, so any
     * combination of absent fields passes.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the object in Thrift compact form instead of its default field
     * layout; a TException is rethrown wrapped in IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Mirror of writeObject: reads compact Thrift data back into this object and wraps any
     * TException in IOException.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the bit vector is recreated here.
            __isset_bit_vector = new java.util.BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new standard scheme on each call; the scheme keeps no state between calls.
     */
    private static class RotaOrderDetailTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO.RotaOrderDetailTOStandardScheme getScheme() {
            return new com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO.RotaOrderDetailTOStandardScheme();
        }
    }

    /**
     * Tagged format: each present field goes out with its type code and id, and reading loops over
     * whatever fields arrive, so field order and unknown ids are tolerated.
     */
    private static class RotaOrderDetailTOStandardScheme extends StandardScheme<com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO struct) throws org.apache.thrift.TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that writeFieldStop emits, ending the field list.
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatch on the field id. Each case accepts only the type code that goes with
                // its read call (11 with readString, 10 with readI64) and skips anything else, so
                // a mistyped field leaves the current value in place.
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_NO
                        if (schemeField.type == 11) {
                            struct.orderNo = iprot.readString();
                            struct.setOrderNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // SOURCE
                        if (schemeField.type == 11) {
                            struct.source = iprot.readString();
                            struct.setSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CHECKOUT_TIME
                        if (schemeField.type == 10) {
                            struct.checkoutTime = iprot.readI64();
                            struct.setCheckoutTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // CHECKOUT_CASHIER
                        if (schemeField.type == 11) {
                            struct.checkoutCashier = iprot.readString();
                            struct.setCheckoutCashierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped rather than rejected, so data carrying extra fields
                    // still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after every field has been consumed.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO struct) throws org.apache.thrift.TException {
            // Fields that do not count as set are left out entirely; for checkoutTime only its bit
            // decides, not the value.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.orderId != null) {
                if (struct.isSetOrderId()) {
                    oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                    oprot.writeString(struct.orderId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.orderNo != null) {
                if (struct.isSetOrderNo()) {
                    oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
                    oprot.writeString(struct.orderNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.source != null) {
                if (struct.isSetSource()) {
                    oprot.writeFieldBegin(SOURCE_FIELD_DESC);
                    oprot.writeString(struct.source);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetCheckoutTime()) {
                oprot.writeFieldBegin(CHECKOUT_TIME_FIELD_DESC);
                oprot.writeI64(struct.checkoutTime);
                oprot.writeFieldEnd();
            }
            if (struct.checkoutCashier != null) {
                if (struct.isSetCheckoutCashier()) {
                    oprot.writeFieldBegin(CHECKOUT_CASHIER_FIELD_DESC);
                    oprot.writeString(struct.checkoutCashier);
                    oprot.writeFieldEnd();
                }
            }
            // Stop marker that ends the read loop on the receiving side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RotaOrderDetailTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO.RotaOrderDetailTOTupleScheme getScheme() {
            return new com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO.RotaOrderDetailTOTupleScheme();
        }
    }

    /**
     * Compact format with no per-field headers: a 5-bit presence mask followed by the present
     * values in id order. Reader and writer must agree on bit positions and order, since nothing
     * else identifies a value.
     */
    private static class RotaOrderDetailTOTupleScheme extends TupleScheme<com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderNo()) {
                optionals.set(1);
            }
            if (struct.isSetSource()) {
                optionals.set(2);
            }
            if (struct.isSetCheckoutTime()) {
                optionals.set(3);
            }
            if (struct.isSetCheckoutCashier()) {
                optionals.set(4);
            }
            // With only orderNo and checkoutTime set, bits 1 and 3 go out, then the orderNo
            // string, then the checkoutTime long.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderNo()) {
                oprot.writeString(struct.orderNo);
            }
            if (struct.isSetSource()) {
                oprot.writeString(struct.source);
            }
            if (struct.isSetCheckoutTime()) {
                oprot.writeI64(struct.checkoutTime);
            }
            if (struct.isSetCheckoutCashier()) {
                oprot.writeString(struct.checkoutCashier);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, com.sankuai.sjst.rms.ls.rota.to.detail.RotaOrderDetailTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly the 5 bits that write sends, then consumes values in the same order;
            // reordering these blocks would assign values to the wrong fields.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderNo = iprot.readString();
                struct.setOrderNoIsSet(true);
            }
            if (incoming.get(2)) {
                struct.source = iprot.readString();
                struct.setSourceIsSet(true);
            }
            if (incoming.get(3)) {
                struct.checkoutTime = iprot.readI64();
                struct.setCheckoutTimeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.checkoutCashier = iprot.readString();
                struct.setCheckoutCashierIsSet(true);
            }
        }
    }

    /**
     * Keyed by scheme class so read and write can resolve a factory from the protocol's
     * getScheme(); the static block below puts in two entries.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new RotaOrderDetailTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RotaOrderDetailTOTupleSchemeFactory());
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs the wire id with the field name used by findByName; the ids must
         * agree with the field descriptors and the scheme cases.
         */
        ORDER_ID((short) 1, "orderId"),
        /**
         * 订单编号
         */
        ORDER_NO((short) 2, "orderNo"),
        SOURCE((short) 3, "source"),
        /**
         * 结账时间
         */
        CHECKOUT_TIME((short) 4, "checkoutTime"),
        /**
         * 结账人
         */
        CHECKOUT_CASHIER((short) 5, "checkoutCashier");

        /**
         * Name-to-constant index, built once when the enum loads.
         */
        private static final Map<java.lang.String, _Fields> byName = new HashMap<java.lang.String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1 to 5 fall to the default and give null.
            switch (fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_NO
                    return ORDER_NO;
                case 3: // SOURCE
                    return SOURCE;
                case 4: // CHECKOUT_TIME
                    return CHECKOUT_TIME;
                case 5: // CHECKOUT_CASHIER
                    return CHECKOUT_CASHIER;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(java.lang.String name) {
            // Null for unknown names; the HashMap lookup matches the exact, case-sensitive field
            // name.
            return byName.get(name);
        }

        private final short _thriftId;
        private final java.lang.String _fieldName;

        _Fields(short thriftId, java.lang.String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public java.lang.String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Index of checkoutTime's presence bit; it is the only field needing one, since the String
     * fields use null.
     */
    private static final int __CHECKOUTTIME_ISSET_ID = 0;
    /**
     * Descriptors used by the standard scheme's write; each id and type code must match the
     * corresponding read case, such as id 1 with type 11.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RotaOrderDetailTO");
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 1);
    private static final TField ORDER_NO_FIELD_DESC = new TField("orderNo", (byte) 11, (short) 2);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) 11, (short) 3);
    private static final TField CHECKOUT_TIME_FIELD_DESC = new TField("checkoutTime", (byte) 10, (short) 4);
    private static final TField CHECKOUT_CASHIER_FIELD_DESC = new TField("checkoutCashier", (byte) 11, (short) 5);
    /**
     * One presence bit per primitive field, so only bit 0 is used; readObject replaces it with a
     * new instance.
     */
    private java.util.BitSet __isset_bit_vector = new java.util.BitSet(1);
    private _Fields[] optionals = {
            _Fields.ORDER_ID,
            _Fields.ORDER_NO,
            _Fields.SOURCE,
            _Fields.CHECKOUT_TIME,
            _Fields.CHECKOUT_CASHIER};

    static {
        // EnumMap keeps entries in constant order; each entry records the field name, a shared
        // requirement code and the value's type code.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORDER_NO, new org.apache.thrift.meta_data.FieldMetaData("orderNo", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SOURCE, new org.apache.thrift.meta_data.FieldMetaData("source", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CHECKOUT_TIME, new org.apache.thrift.meta_data.FieldMetaData("checkoutTime", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CHECKOUT_CASHIER, new org.apache.thrift.meta_data.FieldMetaData("checkoutCashier", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        // Wrapped unmodifiable before publishing, then registered with FieldMetaData so library
        // code can find this class's field metadata by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(RotaOrderDetailTO.class, metaDataMap);
    }
}
