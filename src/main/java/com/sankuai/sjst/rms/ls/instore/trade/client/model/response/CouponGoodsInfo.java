/*
 * Holds one goods item's number, name and list of coupon payment records, and converts it to and
 * from Thrift wire formats. A field counts as present only when it is non-null; there is no
 * separate presence flag. The read and write methods look up a scheme by the protocol's scheme
 * class. The standard scheme writes tagged fields with ids 1 to 3 and skips unknown or mistyped
 * ones. The tuple scheme writes a three-bit presence mask and then the present values in a fixed
 * order, so both ends must use the same field order. Java serialization is routed through the
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.protocol.TList;

/**
 * 券商品信息
 */
public class CouponGoodsInfo implements Serializable, Cloneable, TBase<CouponGoodsInfo, CouponGoodsInfo._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CouponGoodsInfo");

    /**
     * The name, wire type and id here must match the case labels in the standard scheme's read and
     * in findByThriftId, or the field is skipped on input.
     */
    private static final TField GOODS_NO_FIELD_DESC = new TField("goodsNo", TType.STRING, (short)
    1);
    private static final TField GOODS_NAME_FIELD_DESC = new TField("goodsName", TType.STRING, (short)
    2);
    /**
     * Declared as a LIST field; its elements are written as STRUCT values by the standard scheme.
     */
    private static final TField COUPON_PAYS_FIELD_DESC = new TField("couponPays", TType.LIST, (short)
    3);

    /**
     * Keyed by scheme class. read and write fetch the factory with the protocol's getScheme(), so
     * a protocol reporting any other scheme class gets null here and fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new CouponGoodsInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponGoodsInfoTupleSchemeFactory());
    }

    /**
     * A null value in any of these three fields means unset; every isSet method and both schemes
     * test only for null.
     */
    private String goodsNo;
    private String goodsName;
    private List<OrderPayTO> couponPays;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        GOODS_NO((short) 1, "goodsNo"),
        GOODS_NAME((short) 2, "goodsName"),
        COUPON_PAYS((short) 3, "couponPays");

        /**
         * Filled once from every constant in the static block below and used only by findByName;
         * an unknown name yields null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Returns null rather than throwing, so callers can skip ids they do not know.
            switch(fieldId) {
                case 1: // GOODS_NO
                    return GOODS_NO;
                case 2: // GOODS_NAME
                    return GOODS_NAME;
                case 3: // COUPON_PAYS
                    return COUPON_PAYS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // For example, id 4 matches no case, so this throws with the message "Field 4 doesn't
            // exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * All three fields use DEFAULT requirement, which is why validate has nothing to check.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.GOODS_NO, new FieldMetaData("goodsNo", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.GOODS_NAME, new FieldMetaData("goodsName", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.COUPON_PAYS, new FieldMetaData("couponPays", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, OrderPayTO.class))));
        // Read-only view over an EnumMap, so iteration follows enum order (GOODS_NO, GOODS_NAME,
        // COUPON_PAYS). The map is also registered with FieldMetaData so that generic Thrift code
        // can find it by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CouponGoodsInfo.class, metaDataMap);
    }

    public CouponGoodsInfo() {
    }

    public CouponGoodsInfo(
            String goodsNo,
            String goodsName,
            List<OrderPayTO> couponPays) {
        // The list reference is stored as given, so later changes to the caller's list show up in
        // this struct.
        this();
        this.goodsNo = goodsNo;
        this.goodsName = goodsName;
        this.couponPays = couponPays;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CouponGoodsInfo(CouponGoodsInfo other) {
        // Strings are shared because they are immutable. Only fields present in other are copied;
        // the rest stay null.
        if (other.isSetGoodsNo()) {
            this.goodsNo = other.goodsNo;
        }
        if (other.isSetGoodsName()) {
            this.goodsName = other.goodsName;
        }
        if (other.isSetCouponPays()) {
            // Builds a new list and passes each element through OrderPayTO's copy constructor, so
            // adding to or removing from either list does not affect the other.
            List<OrderPayTO> copiedPays = new ArrayList<OrderPayTO>(other.couponPays.size());
            for (OrderPayTO other_element : other.couponPays) {
                copiedPays.add(new OrderPayTO(other_element));
            }
            this.couponPays = copiedPays;
        }
    }

    public CouponGoodsInfo deepCopy() {
        return new CouponGoodsInfo(this);
    }

    @Override
    public void clear() {
        // Nulling the fields makes every isSet method return false, and neither scheme writes
        // these fields afterwards.
        this.goodsNo = null;
        this.goodsName = null;
        this.couponPays = null;
    }

    public String getGoodsNo() {
        return this.goodsNo;
    }

    public CouponGoodsInfo setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
        return this;
    }

    public void unsetGoodsNo() {
        this.goodsNo = null;
    }

    /** Returns true if field goodsNo is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsNo() {
        return this.goodsNo != null;
    }

    /**
     * Passing true does nothing, because presence is derived from the value. Passing false clears
     * the value. The schemes call this with true right after assigning a field, which has no
     * further effect.
     */
    public void setGoodsNoIsSet(boolean value) {
        if (!value) {
            this.goodsNo = null;
        }
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public CouponGoodsInfo setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public void unsetGoodsName() {
        this.goodsName = null;
    }

    /** Returns true if field goodsName is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsName() {
        return this.goodsName != null;
    }

    public void setGoodsNameIsSet(boolean value) {
        if (!value) {
            this.goodsName = null;
        }
    }

    /**
     * Returns 0 both when the list is unset and when it is empty; use isSetCouponPays to tell
     * these apart.
     */
    public int getCouponPaysSize() {
        return (this.couponPays == null) ? 0 : this.couponPays.size();
    }

    public Iterator<OrderPayTO> getCouponPaysIterator() {
        // Returns null, not an empty iterator, when the list is unset, so callers must check
        // before iterating.
        return (this.couponPays == null) ? null : this.couponPays.iterator();
    }

    public void addToCouponPays(OrderPayTO elem) {
        // Creates the list on the first add, so adding to an unset field works and marks it as
        // set.
        if (this.couponPays == null) {
            this.couponPays = new ArrayList<OrderPayTO>();
        }
        this.couponPays.add(elem);
    }

    public List<OrderPayTO> getCouponPays() {
        // Returns the live list, so changes made through it change this struct.
        return this.couponPays;
    }

    public CouponGoodsInfo setCouponPays(List<OrderPayTO> couponPays) {
        this.couponPays = couponPays;
        return this;
    }

    public void unsetCouponPays() {
        this.couponPays = null;
    }

    /** Returns true if field couponPays is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponPays() {
        return this.couponPays != null;
    }

    public void setCouponPaysIsSet(boolean value) {
        if (!value) {
            this.couponPays = null;
        }
    }

    /**
     * A null value unsets the field; otherwise the value is cast to the field's type. A wrong type
     * throws ClassCastException. The list cast is unchecked, so element types are not verified
     * here.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case GOODS_NO:
                if (value == null) {
                    unsetGoodsNo();
                } else {
                    setGoodsNo((String)value);
                }
                break;

            case GOODS_NAME:
                if (value == null) {
                    unsetGoodsName();
                } else {
                    setGoodsName((String)value);
                }
                break;

            case COUPON_PAYS:
                if (value == null) {
                    unsetCouponPays();
                } else {
                    setCouponPays((List<OrderPayTO>)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        // Switching on a null field throws NullPointerException. The IllegalStateException below
        // is reached only if a constant has no case.
        switch (field) {
            case GOODS_NO:
                return getGoodsNo();

            case GOODS_NAME:
                return getGoodsName();

            case COUPON_PAYS:
                return getCouponPays();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Checked explicitly, so a null field fails with IllegalArgumentException rather than a
        // NullPointerException from the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case GOODS_NO:
                return isSetGoodsNo();
            case GOODS_NAME:
                return isSetGoodsName();
            case COUPON_PAYS:
                return isSetCouponPays();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof CouponGoodsInfo)
            return this.equals((CouponGoodsInfo)that);
        return false;
    }

    /**
     * Two fields match when both are unset, or when both are set and equal. If one side is set and
     * the other is not, the result is false. The list is compared with List.equals, which is
     * element by element using OrderPayTO.equals. The "true &&" prefix has no effect.
     */
    public boolean equals(CouponGoodsInfo that) {
        if (that == null)
            return false;

        boolean this_present_goodsNo = true && this.isSetGoodsNo();
        boolean that_present_goodsNo = true && that.isSetGoodsNo();
        if (this_present_goodsNo || that_present_goodsNo) {
            if (!(this_present_goodsNo && that_present_goodsNo))
                return false;
            if (!this.goodsNo.equals(that.goodsNo))
                return false;
        }

        boolean this_present_goodsName = true && this.isSetGoodsName();
        boolean that_present_goodsName = true && that.isSetGoodsName();
        if (this_present_goodsName || that_present_goodsName) {
            if (!(this_present_goodsName && that_present_goodsName))
                return false;
            if (!this.goodsName.equals(that.goodsName))
                return false;
        }

        boolean this_present_couponPays = true && this.isSetCouponPays();
        boolean that_present_couponPays = true && that.isSetCouponPays();
        if (this_present_couponPays || that_present_couponPays) {
            if (!(this_present_couponPays && that_present_couponPays))
                return false;
            if (!this.couponPays.equals(that.couponPays))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals for any field values.
        return 0;
    }

    @Override
    public int compareTo(CouponGoodsInfo other) {
        // When the runtime classes differ, for example a subclass, instances are ordered by class
        // name instead of by field values.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field in id order, an unset field sorts before a set one, because Boolean false
        // is less than true. Set values are compared next. For example, an instance with a null
        // goodsNo sorts before one whose goodsNo is "A"; the comparison returns -1 there and does
        // not look at later fields.
        lastComparison = Boolean.valueOf(isSetGoodsNo()).compareTo(other.isSetGoodsNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsNo()) {
            lastComparison = TBaseHelper.compareTo(this.goodsNo, other.goodsNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsName()).compareTo(other.isSetGoodsName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsName()) {
            lastComparison = TBaseHelper.compareTo(this.goodsName, other.goodsName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponPays()).compareTo(other.isSetCouponPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponPays()) {
            lastComparison = TBaseHelper.compareTo(this.couponPays, other.couponPays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Fields absent from the input keep whatever value this instance already had, because
        // neither scheme clears the struct before reading.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CouponGoodsInfo(");

        sb.append("goodsNo:");
        if (this.goodsNo == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsNo);
        }
        sb.append(", ");
        sb.append("goodsName:");
        if (this.goodsName == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsName);
        }
        sb.append(", ");
        sb.append("couponPays:");
        if (this.couponPays == null) {
            sb.append("null");
        } else {
            sb.append(this.couponPays);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty because no field is required, so any combination of unset fields passes both read and
     * write.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the compact protocol form. A TException is wrapped in an
            // IOException so that it fits the serialization method's signature.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Runs on an instance created by deserialization, whose fields start null. Only the
            // fields present in the stream are filled.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class CouponGoodsInfoStandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a new scheme instance on each call; the scheme holds no state between calls.
         */
        public CouponGoodsInfoStandardScheme getScheme() {
            return new CouponGoodsInfoStandardScheme();
        }
    }

    private static class CouponGoodsInfoStandardScheme extends StandardScheme<CouponGoodsInfo> {

        public void read(TProtocol iprot, CouponGoodsInfo struct) throws TException {
            TField field;
            iprot.readStructBegin();
            // Reads field headers until a STOP header. A known id with the expected wire type is
            // decoded. A known id with another type, or any unknown id, is skipped with
            // TProtocolUtil.skip, so extra fields from a peer do not break the read.
            while (true) {
                field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    break;
                }
                switch (field.id) {
                    case 1: // GOODS_NO
                        if (field.type == TType.STRING) {
                            struct.goodsNo = iprot.readString();
                            struct.setGoodsNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2: // GOODS_NAME
                        if (field.type == TType.STRING) {
                            struct.goodsName = iprot.readString();
                            struct.setGoodsNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3: // COUPON_PAYS
                        if (field.type == TType.LIST) {
                            {
                                TList listHeader = iprot.readListBegin();
                                // The header's count sets both the initial capacity and the loop
                                // bound. Any existing list is replaced, not appended to, and each
                                // element reads itself from the same protocol.
                                struct.couponPays = new ArrayList<OrderPayTO>(listHeader.size);
                                OrderPayTO element;
                                for (int i = 0; i < listHeader.size; ++i) {
                                    element = new OrderPayTO();
                                    element.read(iprot);
                                    struct.couponPays.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCouponPaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs the no-op check after decoding, so it accepts any set of fields.
            struct.validate();
        }

        public void write(TProtocol oprot, CouponGoodsInfo struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The null check and isSetGoodsNo test the same thing. Unset fields produce no bytes,
            // so a reader leaves them null.
            if (struct.goodsNo != null) {
                if (struct.isSetGoodsNo()) {
                    oprot.writeFieldBegin(GOODS_NO_FIELD_DESC);
                    oprot.writeString(struct.goodsNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.goodsName != null) {
                if (struct.isSetGoodsName()) {
                    oprot.writeFieldBegin(GOODS_NAME_FIELD_DESC);
                    oprot.writeString(struct.goodsName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.couponPays != null) {
                if (struct.isSetCouponPays()) {
                    oprot.writeFieldBegin(COUPON_PAYS_FIELD_DESC);
                    {
                        // The header carries element type STRUCT and the current size, and
                        // elements follow in list order. A null element would throw a
                        // NullPointerException at element.write.
                        oprot.writeListBegin(new TList(TType.STRUCT, struct.couponPays.size()));
                        for (OrderPayTO element : struct.couponPays) {
                            element.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker ends the read loop on the receiving side; without it the reader
            // would not find the end of the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class CouponGoodsInfoTupleSchemeFactory implements SchemeFactory {
        public CouponGoodsInfoTupleScheme getScheme() {
            return new CouponGoodsInfoTupleScheme();
        }
    }

    private static class CouponGoodsInfoTupleScheme extends TupleScheme<CouponGoodsInfo> {

        @Override
        public void write(TProtocol prot, CouponGoodsInfo struct) throws TException {
            // Bit 0 marks goodsNo, bit 1 goodsName and bit 2 couponPays, and exactly 3 bits are
            // written. Values then follow in the same order. For example, with only goodsName and
            // a two-item couponPays, the mask is {1,2}, then the name string, then the int 2, then
            // two structs.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetGoodsNo()) {
                optionals.set(0);
            }
            if (struct.isSetGoodsName()) {
                optionals.set(1);
            }
            if (struct.isSetCouponPays()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetGoodsNo()) {
                oprot.writeString(struct.goodsNo);
            }
            if (struct.isSetGoodsName()) {
                oprot.writeString(struct.goodsName);
            }
            if (struct.isSetCouponPays()) {
                {
                    // No list header is written, only an i32 count; the element type is implied by
                    // the schema on both sides.
                    oprot.writeI32(struct.couponPays.size());
                    for (OrderPayTO element : struct.couponPays) {
                        element.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, CouponGoodsInfo struct) throws TException {
            // Must mirror the write order exactly: a 3-bit mask, then goodsNo, goodsName and
            // couponPays, each read only if its bit is set. Tuple data carries no field ids, so a
            // mismatch shifts every later value.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.goodsNo = iprot.readString();
                struct.setGoodsNoIsSet(true);
            }
            if (incoming.get(1)) {
                struct.goodsName = iprot.readString();
                struct.setGoodsNameIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The TList is built locally only to hold the count read from the wire. A
                    // negative count makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    TList listHeader = new TList(TType.STRUCT, iprot.readI32());
                    struct.couponPays = new ArrayList<OrderPayTO>(listHeader.size);
                    OrderPayTO element;
                    for (int i = 0; i < listHeader.size; ++i) {
                        element = new OrderPayTO();
                        element.read(iprot);
                        struct.couponPays.add(element);
                    }
                }
                struct.setCouponPaysIsSet(true);
            }
        }
    }

}
