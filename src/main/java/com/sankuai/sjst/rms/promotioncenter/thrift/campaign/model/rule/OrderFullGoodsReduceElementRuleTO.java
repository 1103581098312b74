/*
 * Holds three optional Thrift fields, a threshold and a reduce amount as longs plus a list of long
 * SKU ids, and moves them through two wire formats. Presence of the two longs lives in a two-bit
 * BitSet, while the list counts as present whenever it is non-null. Setters, unset methods,
 * equals, compareTo, toString and both serializers all apply these same presence rules. read and
 * write pick a serializer from a static map keyed by the protocol's scheme class: either a
 * field-tagged standard scheme or a positional tuple scheme. Java serialization is routed through
 * the Thrift compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 具体活动中，该元子对应的规则详情
 */
@SuppressWarnings({"PMD.LocalVariableCouldBeFinal", "PMD.ConstructorShouldDoInitialization", "PMD" +
        ".MethodParamPack"})
public class OrderFullGoodsReduceElementRuleTO implements
        TBase<OrderFullGoodsReduceElementRuleTO, OrderFullGoodsReduceElementRuleTO._Fields>,
        Serializable, Cloneable {

    // Struct name written by the standard scheme at the start of each struct; the tuple scheme
    // does not use it.
    private static final TStruct STRUCT_DESC = new
            TStruct("OrderFullGoodsReduceElementRuleTO");

    /**
     * 满足元子的阈值
     */
    public long threshold;

    /**
     * 满足元子时，给出的优惠金额
     */
    public long reduceValue;

    /**
     * 满足元子时，给出的优惠商品
     */
    public List<Long> reduceSkuIdList;

    // Descriptors for the standard scheme: type code 10 is Thrift's i64 and 15 its list, and ids 1
    // to 3 must match the _Fields ids and the reader's case labels, or a written field is skipped
    // as unknown when read back.
    private static final TField THRESHOLD_FIELD_DESC = new TField("threshold", (byte) 10, (short) 1);

    private static final TField REDUCE_VALUE_FIELD_DESC = new TField("reduceValue", (byte) 10, (short) 2);

    private static final TField REDUCE_SKU_ID_LIST_FIELD_DESC = new TField("reduceSkuIdList",
            (byte) 15, (short) 3);

    // Filled once in the static block below; read and write look up their serializer here by the
    // class returned from the protocol's getScheme().
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
            new HashMap<Class<? extends IScheme>,
                    SchemeFactory>();

    /**
     * The set of fields this struct contains, along with convenience methods for finding and
     * manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 满足元子的阈值
         */
        THRESHOLD((short) 1, "threshold"),

        /**
         * 满足元子时，给出的优惠金额
         */
        REDUCE_VALUE((short) 2, "reduceValue"),

        /**
         * 满足元子时，给出的优惠商品
         */
        REDUCE_SKU_ID_LIST((short) 3, "reduceSkuIdList");

        /**
         * Built once from every constant, so findByName is a map lookup; a name not listed returns
         * null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * 根据thrift字段id查找枚举值，找不到时返回null
         * @param type thrift field id
         * @return attribute for id
         */
        public static _Fields findByThriftId(int type) {
            // These ids must stay in step with the constant declarations above and with the case
            // labels in the standard reader.
            switch (type) {
                case 1:
                    return THRESHOLD;
                case 2:
                    return REDUCE_VALUE;
                case 3:
                    return REDUCE_SKU_ID_LIST;
                default:
                    return null;
            }
        }

        /**
         * 查找attribute对应的枚举值，找不到时抛出异常
         *
         * @param fields the thrift field id
         * @return attribute
         */
        public static _Fields findByThriftIdOrThrow(int fields) {
            // For callers that treat an unknown id as an error; for example, id 4 throws "Field 4
            // doesn't exist!".
            _Fields field = findByThriftId(fields);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fields + " doesn't exist!");
            }
            return field;
        }

        /**
         * 通过name得到枚举值
         *
         * @param name the name
         * @return attribute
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

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * 字段元数据
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Both schemes are registered before any read or write can run; a protocol whose scheme
        // class is neither of these gets null from the map, and read or write then fails with a
        // NullPointerException.
        schemes.put(StandardScheme.class, new OrderFullGoodsReduceElementRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderFullGoodsReduceElementRuleTOTupleSchemeFactory());

        // The EnumMap keeps entries in declaration order; it is then wrapped read-only and
        // registered, so FieldMetaData can return it for this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.THRESHOLD, new FieldMetaData("threshold", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.REDUCE_VALUE, new FieldMetaData("reduceValue", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.REDUCE_SKU_ID_LIST, new FieldMetaData("reduceSkuIdList", TFieldRequirementType.OPTIONAL,
                new ListMetaData((byte) 15, new FieldValueMetaData((byte) 10))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderFullGoodsReduceElementRuleTO.class,
                metaDataMap);
    }

    // Bit positions in __isset_bit_vector; the list has none because its presence is just
    // non-null.
    private static final int __THRESHOLD_ISSET_ID = 0;
    private static final int __REDUCEVALUE_ISSET_ID = 1;
    // Primitive fields cannot be null, so this vector is the only record of whether threshold or
    // reduceValue was assigned; a stored 0 with its bit clear is treated as absent everywhere.
    private BitSet __isset_bit_vector = new BitSet(2);
    private _Fields[] optionals = new _Fields[]{_Fields.THRESHOLD, _Fields.REDUCE_VALUE,
            _Fields.REDUCE_SKU_ID_LIST};

    public OrderFullGoodsReduceElementRuleTO() {
    }

    /**
     * 参数为OrderFullGoodsReduceElementRuleTO的构造函数
     *
     * @param other
     */
    public OrderFullGoodsReduceElementRuleTO(OrderFullGoodsReduceElementRuleTO other) {
        // Presence bits are copied along with the raw values, so a copy of an object whose
        // threshold was unset keeps it unset.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.threshold = other.threshold;
        this.reduceValue = other.reduceValue;
        if (other.isSetReduceSkuIdList()) {
            // A new list means later adds or removes on either object do not reach the other; the
            // Long elements themselves are shared, and Long is immutable.
            List<Long> __this__reduceSkuIdList = new ArrayList<Long>();
            for (Long other_element : other.reduceSkuIdList) {
                __this__reduceSkuIdList.add(other_element);
            }
            this.reduceSkuIdList = __this__reduceSkuIdList;
        }
    }

    @Override
    public OrderFullGoodsReduceElementRuleTO deepCopy() {
        // Relies on the copy constructor, so the result owns its own list but has the same
        // presence bits.
        return new OrderFullGoodsReduceElementRuleTO(this);
    }

    @Override
    public void clear() {
        // Resets both the flags and the values, unlike the unset methods, which leave the old
        // value in place; nulling the list is what unsets it.
        setThresholdIsSet(false);
        this.threshold = 0;
        setReduceValueIsSet(false);
        this.reduceValue = 0;
        this.reduceSkuIdList = null;
    }

    public long getThreshold() {
        return this.threshold;
    }

    /**
     * 设置threshold
     *
     * @param threshold threshold
     * @return this
     */
    public OrderFullGoodsReduceElementRuleTO setThreshold(long threshold) {
        // The setter also marks the field present; assigning the public field directly does not,
        // and then neither scheme serializes it.
        this.threshold = threshold;
        setThresholdIsSet(true);
        return this;
    }

    /**
     * 清除threshold的已赋值标记
     */
    public void unsetThreshold() {
        // Only the flag is cleared, so getThreshold still returns the old number, but equals,
        // compareTo, toString and both writers ignore it.
        __isset_bit_vector.clear(__THRESHOLD_ISSET_ID);
    }

    /**
     * threshold是否已赋值
     *
     * @return
     */
    public boolean isSetThreshold() {
        // After new OrderFullGoodsReduceElementRuleTO() this is false even though threshold is 0.
        return __isset_bit_vector.get(__THRESHOLD_ISSET_ID);
    }

    /**
     * 设置threshold的已赋值标记
     *
     * @param value value
     */
    public void setThresholdIsSet(boolean value) {
        // The readers call this with true right after storing a decoded value, and clear calls it
        // with false.
        __isset_bit_vector.set(__THRESHOLD_ISSET_ID, value);
    }

    public long getReduceValue() {
        return this.reduceValue;
    }

    /**
     * 设置reduceValue
     *
     * @param reduceValue reduceValue
     * @return this
     */
    public OrderFullGoodsReduceElementRuleTO setReduceValue(long reduceValue) {
        this.reduceValue = reduceValue;
        setReduceValueIsSet(true);
        return this;
    }

    // As with threshold, the stored reduceValue stays and only bit 1 is cleared.
    public void unsetReduceValue() {
        __isset_bit_vector.clear(__REDUCEVALUE_ISSET_ID);
    }

    /**
     * Returns true if field reduceValue is set (has been assigned a value) and false otherwise
     */
    public boolean isSetReduceValue() {
        return __isset_bit_vector.get(__REDUCEVALUE_ISSET_ID);
    }

    // Passing false hides the current reduceValue from equality, ordering and serialization
    // without zeroing it.
    public void setReduceValueIsSet(boolean value) {
        __isset_bit_vector.set(__REDUCEVALUE_ISSET_ID, value);
    }

    public int getReduceSkuIdListSize() {
        // Returns 0 for both a null list and an empty one; isSetReduceSkuIdList tells them apart,
        // and an empty list still counts as present and is serialized with size 0.
        return (this.reduceSkuIdList == null) ? 0 : this.reduceSkuIdList.size();
    }

    public Iterator<Long> getReduceSkuIdListIterator() {
        // Callers must handle a null iterator when the list is unset.
        return (this.reduceSkuIdList == null) ? null : this.reduceSkuIdList.iterator();
    }

    public void addToReduceSkuIdList(long elem) {
        // The list is created lazily, so the first add also makes the field present.
        if (this.reduceSkuIdList == null) {
            this.reduceSkuIdList = new ArrayList<Long>();
        }
        this.reduceSkuIdList.add(elem);
    }

    public List<Long> getReduceSkuIdList() {
        return this.reduceSkuIdList;
    }

    public OrderFullGoodsReduceElementRuleTO setReduceSkuIdList(List<Long> reduceSkuIdList) {
        // Stores the caller's list itself, so later changes to that list show up here; passing
        // null makes the field absent.
        this.reduceSkuIdList = reduceSkuIdList;
        return this;
    }

    public void unsetReduceSkuIdList() {
        this.reduceSkuIdList = null;
    }

    /**
     * Returns true if field reduceSkuIdList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetReduceSkuIdList() {
        // An empty list counts as set; only null means absent.
        return this.reduceSkuIdList != null;
    }

    public void setReduceSkuIdListIsSet(boolean value) {
        // Only false has an effect; true cannot create a list, so the readers' call with true
        // after assigning the list changes nothing.
        if (!value) {
            this.reduceSkuIdList = null;
        }
    }

    /**
     * 设置fieldvalue
     *
     * @param field field
     * @param value value
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case THRESHOLD:
                // Null goes to the unset method; otherwise the value is cast, so the two long
                // fields accept only a Long, and an Integer 5, for example, throws
                // ClassCastException.
                if (value == null) {
                    unsetThreshold();
                } else {
                    setThreshold((Long) value);
                }
                break;

            case REDUCE_VALUE:
                if (value == null) {
                    unsetReduceValue();
                } else {
                    setReduceValue((Long) value);
                }
                break;

            case REDUCE_SKU_ID_LIST:
                if (value == null) {
                    unsetReduceSkuIdList();
                } else {
                    // The cast is unchecked: the list is stored as given, and its element types
                    // are not checked here.
                    setReduceSkuIdList((List<Long>) value);
                }
                break;

        }
    }

    /**
     * 得到fieldvalue
     *
     * @param field field
     * @return fieldvalue
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case THRESHOLD:
                // The primitive is boxed and returned whether or not it is set, so an unset
                // threshold comes back as whatever number is stored.
                return getThreshold();

            case REDUCE_VALUE:
                return getReduceValue();

            case REDUCE_SKU_ID_LIST:
                return getReduceSkuIdList();

        }
        // Reachable only for a _Fields constant without a case above; a null field already fails
        // at the switch with a NullPointerException.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false
     * otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case THRESHOLD:
                return isSetThreshold();
            case REDUCE_VALUE:
                return isSetReduceValue();
            case REDUCE_SKU_ID_LIST:
                return isSetReduceSkuIdList();
        }
        throw new IllegalStateException();
    }

    /**
     * 是否相等
     *
     * @param that that
     * @return boolean
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof OrderFullGoodsReduceElementRuleTO) {
            return this.equals((OrderFullGoodsReduceElementRuleTO) that);
        }
        return false;
    }

    /**
     * 是否相等
     *
     * @param that that
     * @return boolean
     */
    public boolean equals(OrderFullGoodsReduceElementRuleTO that) {
        if (that == null) {
            return false;
        }

        // The "true &&" has no effect; a field is compared only if at least one side has it, and
        // it must then be present on both sides with the same value.
        boolean this_present_threshold = true && this.isSetThreshold();
        boolean that_present_threshold = true && that.isSetThreshold();
        // Example: if neither object has threshold set, one holding 5 and the other 0 still pass
        // this check.
        if (this_present_threshold || that_present_threshold) {
            if (!(this_present_threshold && that_present_threshold)) {
                return false;
            }
            if (this.threshold != that.threshold) {
                return false;
            }
        }

        boolean this_present_reduceValue = true && this.isSetReduceValue();
        boolean that_present_reduceValue = true && that.isSetReduceValue();
        if (this_present_reduceValue || that_present_reduceValue) {
            if (!(this_present_reduceValue && that_present_reduceValue)) {
                return false;
            }
            if (this.reduceValue != that.reduceValue) {
                return false;
            }
        }

        boolean this_present_reduceSkuIdList = true && this.isSetReduceSkuIdList();
        boolean that_present_reduceSkuIdList = true && that.isSetReduceSkuIdList();
        if (this_present_reduceSkuIdList || that_present_reduceSkuIdList) {
            if (!(this_present_reduceSkuIdList && that_present_reduceSkuIdList)) {
                return false;
            }
            // Uses List.equals, so order matters: [1, 2] and [2, 1] differ, while two empty lists
            // are equal.
            if (!this.reduceSkuIdList.equals(that.reduceSkuIdList)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(OrderFullGoodsReduceElementRuleTO o) {
        // A null argument throws NullPointerException here.
        if (!getClass().equals(o.getClass())) {
            return getClass().getName().compareTo(o.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an object without a field sorts before one
        // that has it; fields are checked in id order and the first difference decides.
        lastComparison = Boolean.valueOf(isSetThreshold()).compareTo(o.isSetThreshold());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThreshold()) {
            // Example: set thresholds 100 and 200 give a negative result, and the later fields are
            // not looked at.
            lastComparison = TBaseHelper.compareTo(this.threshold, o.threshold);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReduceValue()).compareTo(o.isSetReduceValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReduceValue()) {
            lastComparison = TBaseHelper.compareTo(this.reduceValue, o.reduceValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReduceSkuIdList()).compareTo(o.isSetReduceSkuIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReduceSkuIdList()) {
            lastComparison = TBaseHelper.compareTo(this.reduceSkuIdList, o.reduceSkuIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // A new scheme object is created on each call, since both factories construct one per
        // getScheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderFullGoodsReduceElementRuleTO(");
        boolean first = true;

        // Only set fields are printed, separated by ", "; an object with nothing set prints as
        // OrderFullGoodsReduceElementRuleTO().
        if (isSetThreshold()) {
            sb.append("threshold:");
            sb.append(this.threshold);
            first = false;
        }
        if (isSetReduceValue()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("reduceValue:");
            sb.append(this.reduceValue);
            first = false;
        }
        if (isSetReduceSkuIdList()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("reduceSkuIdList:");
            if (this.reduceSkuIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.reduceSkuIdList);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * 验证
     *
     * @throws TException exception
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the Thrift compact encoding in place of default field
            // serialization; TException is wrapped because writeObject may only throw IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so the presence
            // vector must exist before read sets bits; 1 is only an initial size, and the BitSet
            // grows to hold bit 1.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class OrderFullGoodsReduceElementRuleTOStandardSchemeFactory
            implements SchemeFactory {

        @Override
        public OrderFullGoodsReduceElementRuleTOStandardScheme getScheme() {
            return new OrderFullGoodsReduceElementRuleTOStandardScheme();
        }
    }

    // Field-tagged format: each present field is written with its id and type, and the reader
    // accepts fields in any order and skips what it does not recognize.
    private static class OrderFullGoodsReduceElementRuleTOStandardScheme extends
            StandardScheme<OrderFullGoodsReduceElementRuleTO> {

        @Override
        public void read(TProtocol iprot,
                         OrderFullGoodsReduceElementRuleTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads until the STOP marker; fields absent from the input leave the struct's current
            // values and flags untouched, so a reused object keeps what it held before the read.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // THRESHOLD
                        // A known id arriving with another wire type is skipped rather than
                        // rejected, and the field stays as it was.
                        if (schemeField.type == TType.I64) {
                            struct.threshold = iprot.readI64();
                            struct.setThresholdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // REDUCE_VALUE
                        if (schemeField.type == TType.I64) {
                            struct.reduceValue = iprot.readI64();
                            struct.setReduceValueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // REDUCE_SKU_ID_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // Replaces any existing list with a fresh one sized from the count
                                // in the list header.
                                struct.reduceSkuIdList = new ArrayList<Long>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    long elem;
                                    elem = iprot.readI64();
                                    struct.reduceSkuIdList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setReduceSkuIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // An unknown id is skipped along with its whole value, which keeps the reader
                    // aligned with the stream.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // validate has an empty body, so it never rejects a decoded struct.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot,
                          OrderFullGoodsReduceElementRuleTO struct) throws TException {
            // Same empty check before writing.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetThreshold()) {
                oprot.writeFieldBegin(THRESHOLD_FIELD_DESC);
                oprot.writeI64(struct.threshold);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReduceValue()) {
                oprot.writeFieldBegin(REDUCE_VALUE_FIELD_DESC);
                oprot.writeI64(struct.reduceValue);
                oprot.writeFieldEnd();
            }
            // The null check and isSetReduceSkuIdList test the same condition; an empty list is
            // still written as a list header with size 0.
            if (struct.reduceSkuIdList != null) {
                if (struct.isSetReduceSkuIdList()) {
                    oprot.writeFieldBegin(REDUCE_SKU_ID_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList(TType.I64, struct.reduceSkuIdList.size()));
                        for (long elem : struct.reduceSkuIdList) {
                            oprot.writeI64(elem);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker ends the struct and terminates the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderFullGoodsReduceElementRuleTOTupleSchemeFactory implements SchemeFactory {

        @Override
        public OrderFullGoodsReduceElementRuleTOTupleScheme getScheme() {
            return new OrderFullGoodsReduceElementRuleTOTupleScheme();
        }
    }

    // Positional format without field ids or types: a three-bit presence mask followed by the
    // present values in fixed order, so writer and reader must list the fields identically.
    private static class OrderFullGoodsReduceElementRuleTOTupleScheme extends TupleScheme<OrderFullGoodsReduceElementRuleTO> {

        @Override
        public void write(TProtocol prot,
                          OrderFullGoodsReduceElementRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 stand for threshold, reduceValue and the list. For example,
            // threshold 100 and list [7, 8] with reduceValue unset set bits 0 and 2, then write
            // 100, then 2, 7 and 8.
            BitSet optionals = new BitSet();
            if (struct.isSetThreshold()) {
                optionals.set(0);
            }
            if (struct.isSetReduceValue()) {
                optionals.set(1);
            }
            if (struct.isSetReduceSkuIdList()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetThreshold()) {
                oprot.writeI64(struct.threshold);
            }
            if (struct.isSetReduceValue()) {
                oprot.writeI64(struct.reduceValue);
            }
            if (struct.isSetReduceSkuIdList()) {
                {
                    // The list goes out as an i32 count followed by each i64, with no element
                    // type, which the reader supplies itself.
                    oprot.writeI32(struct.reduceSkuIdList.size());
                    for (long elem : struct.reduceSkuIdList) {
                        oprot.writeI64(elem);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot,
                         OrderFullGoodsReduceElementRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly the 3 bits the writer wrote; the values that follow are read in the
            // same order as they were written.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.threshold = iprot.readI64();
                struct.setThresholdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.reduceValue = iprot.readI64();
                struct.setReduceValueIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The element type is fixed to I64 here because the tuple format does not
                    // carry it.
                    TList list = new TList(TType.I64, iprot.readI32());
                    struct.reduceSkuIdList = new ArrayList<Long>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        long elem;
                        elem = iprot.readI64();
                        struct.reduceSkuIdList.add(elem);
                    }
                }
                // This call has no effect, because the list is already non-null; presence comes
                // from the assignment above.
                struct.setReduceSkuIdListIsSet(true);
            }
        }
    }

}
