/*
 * Defines a Thrift-serializable record of one shift handover with seven optional fields: an int
 * number, an operator name, two long values, two more strings and a list of int operator ids.
 * Presence is tracked two ways. The three primitive fields use bits in a shared BitSet, while the
 * string and list fields count as set whenever they are non-null. read and write pick a scheme by
 * the protocol's scheme class and delegate to either a tagged standard scheme or a positional
 * tuple scheme. Java serialization goes through the same Thrift write and read using the compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 交接班记录列表
 * 
 * @file RotaOnDutyHistoryTo.java
 */
public class RotaOnDutyHistoryTo implements Serializable, Cloneable, TBase<RotaOnDutyHistoryTo, RotaOnDutyHistoryTo._Fields> {
    /**
     * Names the struct in the header that the standard scheme writes before any field.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RotaOnDutyHistoryTo");

    /**
     * Each descriptor pairs a field name with its Thrift wire type and field id. The standard
     * scheme writes the descriptor ahead of each value. The ids must match the case labels in the
     * standard read switch and in _Fields.findByThriftId, or a value written by one side is read
     * into the wrong field, or skipped, by the other. Type code 8 is Thrift's i32.
     */
    private static final TField ROTA_NO_FIELD_DESC = new TField("rotaNo", (byte) 8, (short)1);
    private static final TField OPERATOR_FIELD_DESC = new TField("operator", (byte) 11, (short)2);
    /**
     * Type code 10 is Thrift's i64 and 11 is its string type. Both long fields here use the same
     * wire type and differ only by id, 3 versus 4.
     */
    private static final TField ROTA_ESTABLISH_TIME_FIELD_DESC = new TField("rotaEstablishTime", (byte) 10, (short)3);
    private static final TField TOTAL_MONEY_FIELD_DESC = new TField("totalMoney", (byte) 10, (short)4);
    private static final TField ROTA_ID_FIELD_DESC = new TField("rotaId", (byte) 11, (short)5);
    private static final TField SHIFT_NAME_FIELD_DESC = new TField("shiftName", (byte) 11, (short)6);
    /**
     * Type code 15 marks a list. The element type, i32, is not part of this descriptor; the
     * standard writer supplies it in the list header.
     */
    private static final TField OPERATOR_IDS_FIELD_DESC = new TField("operatorIds", (byte) 15, (short)7);

    /**
     * Keyed by the scheme class that a TProtocol reports from getScheme(). read and write look the
     * protocol's class up here, so a protocol whose scheme class is not one of the two keys gets
     * null back from get, and the chained getScheme() call then throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Filled once during class initialization. Each factory builds a new scheme object on
        // every getScheme() call, so no scheme state is shared between reads or writes.
        schemes.put(StandardScheme.class, new RotaOnDutyHistoryToStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RotaOnDutyHistoryToTupleSchemeFactory());
    }

    /**
     * 交班号
     */
    public int rotaNo;
    /**
     * 交班人
     */
    public String operator;
    /**
     * 交班时间
     */
    public long rotaEstablishTime;
    /**
     * 现金总额
     */
    public long totalMoney;
    /**
     * 收银流水号
     */
    public String rotaId;
    /**
     * 班次
     */
    public String shiftName;
    /**
     * 所有的操作员
     */
    public List<Integer> operatorIds;

    // isset id assignments
    private static final int __ROTANO_ISSET_ID = 0;
    /**
     * Bit indexes into __isset_bit_vector: bit 0 tracks rotaNo, bit 1 rotaEstablishTime and bit 2
     * totalMoney. Primitive fields cannot hold null, so these bits are the only record of whether
     * they were assigned.
     */
    private static final int __ROTAESTABLISHTIME_ISSET_ID = 1;
    private static final int __TOTALMONEY_ISSET_ID = 2;
    /**
     * Shared presence state for the three primitive fields. It is replaced in readObject and
     * copied wholesale by the copy constructor. A BitSet grows on demand, so the initial size of 3
     * is only a capacity hint.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the wire id (1 to 7) and the name used by findByThriftId,
         * findByName and the metadata map. The ids must stay equal to those in the TField
         * descriptors above.
         */
        ROTA_NO((short)1, "rotaNo"),
        OPERATOR((short)2, "operator"),
        ROTA_ESTABLISH_TIME((short)3, "rotaEstablishTime"),
        TOTAL_MONEY((short)4, "totalMoney"),
        ROTA_ID((short)5, "rotaId"),
        SHIFT_NAME((short)6, "shiftName"),
        OPERATOR_IDS((short)7, "operatorIds");

        /**
         * Name-to-constant index. It is filled once in the static block below, after every
         * constant exists.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Keys each constant by its field name, so findByName("shiftName") returns SHIFT_NAME.
            // A misspelled or unknown name finds no key and returns null.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a wire id to its constant. Any id outside 1 to 7, for example 8 from a peer
            // with an extra field, returns null instead of throwing, so callers such as fieldForId
            // can ignore unknown fields.
            switch(fieldId) {
                case 1: // ROTA_NO
                    return ROTA_NO;
                case 2: // OPERATOR
                    return OPERATOR;
                case 3: // ROTA_ESTABLISH_TIME
                    return ROTA_ESTABLISH_TIME;
                case 4: // TOTAL_MONEY
                    return TOTAL_MONEY;
                case 5: // ROTA_ID
                    return ROTA_ID;
                case 6: // SHIFT_NAME
                    return SHIFT_NAME;
                case 7: // OPERATOR_IDS
                    return OPERATOR_IDS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException
            // whose message includes the offending id.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Immutable per-constant data set once by the enum constructor and returned unchanged by
         * the two TFieldIdEnum getters.
         */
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

    private _Fields[] optionals = {_Fields.ROTA_NO,_Fields.OPERATOR,_Fields.ROTA_ESTABLISH_TIME,_Fields.TOTAL_MONEY,_Fields.ROTA_ID,_Fields.SHIFT_NAME,_Fields.OPERATOR_IDS};
    /**
     * Public, read-only field metadata keyed by constant. It is built in the static block below
     * and registered with Thrift's global FieldMetaData registry under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 2 marks every field as optional
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each value type code matches the wire type in the corresponding TField descriptor, for
        // example 8 for the int rotaNo and 11 for the string operator.
        tmpMap.put(_Fields.ROTA_NO, new FieldMetaData("rotaNo", (byte) 2, 
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.OPERATOR, new FieldMetaData("operator", (byte) 2, 
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ROTA_ESTABLISH_TIME, new FieldMetaData("rotaEstablishTime", (byte) 2, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.TOTAL_MONEY, new FieldMetaData("totalMoney", (byte) 2, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ROTA_ID, new FieldMetaData("rotaId", (byte) 2, 
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SHIFT_NAME, new FieldMetaData("shiftName", (byte) 2, 
            new FieldValueMetaData((byte) 11)));
        // The list field nests a ListMetaData of type 15 whose element metadata is type 8. This
        // mirrors the i32 element type that both schemes write.
        tmpMap.put(_Fields.OPERATOR_IDS, new FieldMetaData("operatorIds", (byte) 2, 
            new ListMetaData((byte) 15, 
                new FieldValueMetaData((byte) 8))));
        // Wrapped as unmodifiable so callers of the public field cannot change the metadata, then
        // registered so generic Thrift code can find it from the class alone.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RotaOnDutyHistoryTo.class, metaDataMap);
    }

    /**
     * Leaves every field unset: the primitives hold 0 with their bits clear, and the strings and
     * list are null.
     */
    public RotaOnDutyHistoryTo() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RotaOnDutyHistoryTo(RotaOnDutyHistoryTo other) {
        // Clearing and then OR-ing gives this object exactly the other's presence bits. Because
        // the primitives are copied below regardless of presence, unset primitives keep reading as
        // unset.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // The primitives are copied even when unset. A stale value left by an unset call on the
        // source therefore carries over, still marked unset.
        this.rotaNo = other.rotaNo;
        // Strings are immutable, so sharing the reference is enough. A null source simply leaves
        // this field null, which means unset.
        if (other.isSetOperator()) {
            this.operator = other.operator;
        }
        this.rotaEstablishTime = other.rotaEstablishTime;
        this.totalMoney = other.totalMoney;
        if (other.isSetRotaId()) {
            this.rotaId = other.rotaId;
        }
        if (other.isSetShiftName()) {
            this.shiftName = other.shiftName;
        }
        if (other.isSetOperatorIds()) {
            // Builds a new ArrayList so that later adds or removes on either object's list do not
            // show up in the other. The Integer elements themselves are immutable and are shared.
            List<Integer> __this__operatorIds = new ArrayList<Integer>();
            for (Integer other_element : other.operatorIds) {
                __this__operatorIds.add(other_element);
            }
            this.operatorIds = __this__operatorIds;
        }
    }

    @Override
    public RotaOnDutyHistoryTo deepCopy() {
        // Delegates to the copy constructor, so the copy has its own list and identical presence
        // bits.
        return new RotaOnDutyHistoryTo(this);
    }

    @Override
    public void clear() {
        // Unlike unsetRotaNo, this also zeroes the stored value, so a later getter returns 0
        // instead of an old value. Strings and the list are nulled, which makes them unset.
        setRotaNoIsSet(false);
        this.rotaNo = 0;
        this.operator = null;
        setRotaEstablishTimeIsSet(false);
        this.rotaEstablishTime = 0;
        setTotalMoneyIsSet(false);
        this.totalMoney = 0;
        this.rotaId = null;
        this.shiftName = null;
        this.operatorIds = null;
    }

    /**
     * 交班号
     */
    public int getRotaNo() {
        // Returns the stored int whatever the presence bit says. That is 0 on a fresh object, or
        // the old value after unsetRotaNo; check isSetRotaNo to tell a real 0 from an unset field.
        return this.rotaNo;
    }

    /**
     * 交班号
     */
    public RotaOnDutyHistoryTo setRotaNo(int rotaNo) {
        // Setting the bit is what makes writers emit the field. Assigning the public field
        // directly would leave the bit clear, and both schemes would omit the value.
        this.rotaNo = rotaNo;
        setRotaNoIsSet(true);
        return this;
    }

    public void unsetRotaNo() {
        // Clears only the presence bit and keeps the value. For example, setRotaNo(5) followed by
        // unsetRotaNo() leaves getRotaNo() returning 5, while isSetRotaNo() is false and neither
        // scheme writes it.
        __isset_bit_vector.clear(__ROTANO_ISSET_ID);
    }

    /** Returns true if field rotaNo is set (has been assigned a value) and false otherwise */
    public boolean isSetRotaNo() {
        return __isset_bit_vector.get(__ROTANO_ISSET_ID);
    }

    /**
     * Raw bit toggle. Passing true marks the current stored value as present without changing it,
     * which is how the readers mark a value they have just assigned.
     */
    public void setRotaNoIsSet(boolean value) {
        __isset_bit_vector.set(__ROTANO_ISSET_ID, value);
    }

    /**
     * 交班人
     */
    public String getOperator() {
        return this.operator;
    }

    /**
     * 交班人
     */
    public RotaOnDutyHistoryTo setOperator(String operator) {
        // Presence for this field is simply non-null, so setOperator(null) is the same as
        // unsetting it.
        this.operator = operator;
        return this;
    }

    public void unsetOperator() {
        this.operator = null;
    }

    /** Returns true if field operator is set (has been assigned a value) and false otherwise */
    public boolean isSetOperator() {
        return this.operator != null;
    }

    /**
     * Only false has an effect, nulling the field. true cannot create a value, so after readString
     * the field counts as set because the string is non-null, not because of this call.
     */
    public void setOperatorIsSet(boolean value) {
        if (!value) {
            this.operator = null;
        }
    }

    /**
     * 交班时间
     */
    public long getRotaEstablishTime() {
        return this.rotaEstablishTime;
    }

    /**
     * 交班时间
     */
    public RotaOnDutyHistoryTo setRotaEstablishTime(long rotaEstablishTime) {
        // Marks the timestamp field present alongside the value so both schemes will write it.
        this.rotaEstablishTime = rotaEstablishTime;
        setRotaEstablishTimeIsSet(true);
        return this;
    }

    public void unsetRotaEstablishTime() {
        // As with rotaNo, clears only bit 1 and leaves the long value readable through the getter.
        __isset_bit_vector.clear(__ROTAESTABLISHTIME_ISSET_ID);
    }

    /** Returns true if field rotaEstablishTime is set (has been assigned a value) and false otherwise */
    public boolean isSetRotaEstablishTime() {
        return __isset_bit_vector.get(__ROTAESTABLISHTIME_ISSET_ID);
    }

    public void setRotaEstablishTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ROTAESTABLISHTIME_ISSET_ID, value);
    }

    /**
     * 现金总额
     */
    public long getTotalMoney() {
        return this.totalMoney;
    }

    /**
     * 现金总额
     */
    public RotaOnDutyHistoryTo setTotalMoney(long totalMoney) {
        // Assigns the long and sets bit 2. A value of 0 set this way is still written, unlike a
        // default 0.
        this.totalMoney = totalMoney;
        setTotalMoneyIsSet(true);
        return this;
    }

    public void unsetTotalMoney() {
        // Clears bit 2 only. The stored total stays in place until clear() or a new set call.
        __isset_bit_vector.clear(__TOTALMONEY_ISSET_ID);
    }

    /** Returns true if field totalMoney is set (has been assigned a value) and false otherwise */
    public boolean isSetTotalMoney() {
        return __isset_bit_vector.get(__TOTALMONEY_ISSET_ID);
    }

    public void setTotalMoneyIsSet(boolean value) {
        __isset_bit_vector.set(__TOTALMONEY_ISSET_ID, value);
    }

    /**
     * 收银流水号
     */
    public String getRotaId() {
        return this.rotaId;
    }

    /**
     * 收银流水号
     */
    public RotaOnDutyHistoryTo setRotaId(String rotaId) {
        // As with operator, presence is non-null, so an empty string counts as set while null
        // counts as unset.
        this.rotaId = rotaId;
        return this;
    }

    public void unsetRotaId() {
        this.rotaId = null;
    }

    /** Returns true if field rotaId is set (has been assigned a value) and false otherwise */
    public boolean isSetRotaId() {
        return this.rotaId != null;
    }

    /**
     * Only false acts, nulling rotaId. true leaves the field unchanged.
     */
    public void setRotaIdIsSet(boolean value) {
        if (!value) {
            this.rotaId = null;
        }
    }

    /**
     * 班次
     */
    public String getShiftName() {
        return this.shiftName;
    }

    /**
     * 班次
     */
    public RotaOnDutyHistoryTo setShiftName(String shiftName) {
        // Stores the reference. A null argument leaves the field unset, and the writers then omit
        // it.
        this.shiftName = shiftName;
        return this;
    }

    public void unsetShiftName() {
        this.shiftName = null;
    }

    /** Returns true if field shiftName is set (has been assigned a value) and false otherwise */
    public boolean isSetShiftName() {
        return this.shiftName != null;
    }

    /**
     * Same one-way behaviour as the other reference fields: false clears the field and true is a
     * no-op.
     */
    public void setShiftNameIsSet(boolean value) {
        if (!value) {
            this.shiftName = null;
        }
    }

    /**
     * Returns 0 both for a null list and for an empty one. Only isSetOperatorIds tells them apart,
     * and an empty list still counts as set and is written with size 0.
     */
    public int getOperatorIdsSize() {
        return (this.operatorIds == null) ? 0 : this.operatorIds.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before looping.
     */
    public Iterator<Integer> getOperatorIdsIterator() {
        return (this.operatorIds == null) ? null : this.operatorIds.iterator();
    }

    /**
     * Creates the list on first use, which also marks the field set. Duplicate ids are appended
     * again and not merged, and the int is autoboxed.
     */
    public void addToOperatorIds(int elem) {
        if (this.operatorIds == null) {
            this.operatorIds = new ArrayList<Integer>();
        }
        this.operatorIds.add(elem);
    }

    /**
     * 所有的操作员
     */
    public List<Integer> getOperatorIds() {
        // Returns the internal list itself, so adding to or removing from it changes this object
        // directly.
        return this.operatorIds;
    }

    /**
     * 所有的操作员
     */
    public RotaOnDutyHistoryTo setOperatorIds(List<Integer> operatorIds) {
        // Keeps the caller's list without copying, so later changes the caller makes to that list
        // appear in this object. An empty list counts as set.
        this.operatorIds = operatorIds;
        return this;
    }

    public void unsetOperatorIds() {
        this.operatorIds = null;
    }

    /** Returns true if field operatorIds is set (has been assigned a value) and false otherwise */
    public boolean isSetOperatorIds() {
        return this.operatorIds != null;
    }

    /**
     * false nulls the list. true does nothing, so it cannot turn an absent list into an empty one.
     */
    public void setOperatorIdsIsSet(boolean value) {
        if (!value) {
            this.operatorIds = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field; otherwise the value is cast to the field's boxed type and
        // passed to the typed setter. A wrong type, such as an Integer for TOTAL_MONEY, throws
        // ClassCastException, and a null field throws NullPointerException at the switch.
        switch (field) {
        case ROTA_NO:
            if (value == null) {
                unsetRotaNo();
            } else {
                setRotaNo((Integer)value);
            }
            break;

        case OPERATOR:
            if (value == null) {
                unsetOperator();
            } else {
                setOperator((String)value);
            }
            break;

        case ROTA_ESTABLISH_TIME:
            if (value == null) {
                unsetRotaEstablishTime();
            } else {
                setRotaEstablishTime((Long)value);
            }
            break;

        case TOTAL_MONEY:
            if (value == null) {
                unsetTotalMoney();
            } else {
                setTotalMoney((Long)value);
            }
            break;

        case ROTA_ID:
            if (value == null) {
                unsetRotaId();
            } else {
                setRotaId((String)value);
            }
            break;

        case SHIFT_NAME:
            if (value == null) {
                unsetShiftName();
            } else {
                setShiftName((String)value);
            }
            break;

        case OPERATOR_IDS:
            if (value == null) {
                unsetOperatorIds();
            } else {
                // The cast to List<Integer> is unchecked. The element type is not verified here,
                // so a list holding other types fails only later, when code unboxes the elements.
                setOperatorIds((List<Integer>)value);
            }
            break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // The primitives are boxed whatever their presence. An unset totalMoney therefore comes
        // back as Long 0, or as an old value left by unsetTotalMoney, not as null. The reference
        // fields return null when unset.
        switch (field) {
        case ROTA_NO:
            return Integer.valueOf(getRotaNo());

        case OPERATOR:
            return getOperator();

        case ROTA_ESTABLISH_TIME:
            return Long.valueOf(getRotaEstablishTime());

        case TOTAL_MONEY:
            return Long.valueOf(getTotalMoney());

        case ROTA_ID:
            return getRotaId();

        case SHIFT_NAME:
            return getShiftName();

        case OPERATOR_IDS:
            return getOperatorIds();

        }
        // Every constant returns inside the switch, so this line runs only if a constant is added
        // to _Fields without a matching case here.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects null explicitly with IllegalArgumentException, before the switch would fail on
        // it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case ROTA_NO:
            return isSetRotaNo();
        case OPERATOR:
            return isSetOperator();
        case ROTA_ESTABLISH_TIME:
            return isSetRotaEstablishTime();
        case TOTAL_MONEY:
            return isSetTotalMoney();
        case ROTA_ID:
            return isSetRotaId();
        case SHIFT_NAME:
            return isSetShiftName();
        case OPERATOR_IDS:
            return isSetOperatorIds();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts only instances of this class and hands them to the typed overload. Anything
        // else, including null, is unequal.
        if (that == null)
            return false;
        if (that instanceof RotaOnDutyHistoryTo)
            return this.equals((RotaOnDutyHistoryTo)that);
        return false;
    }

    public boolean equals(RotaOnDutyHistoryTo that) {
        if (that == null)
            return false;

        // The leading true is a no-op. For each field, both unset means the field is skipped, only
        // one set means unequal, and both set means the values are compared. For example, rotaNo
        // set to 3 on one side and unset on the other (even with a stored 3) is unequal, while
        // both unset with different stored values counts as equal.
        boolean this_present_rotaNo = true && this.isSetRotaNo();
        boolean that_present_rotaNo = true && that.isSetRotaNo();
        if (this_present_rotaNo || that_present_rotaNo) {
            if (!(this_present_rotaNo && that_present_rotaNo))
                return false;
            if (this.rotaNo != that.rotaNo)
                return false;
        }

        boolean this_present_operator = true && this.isSetOperator();
        boolean that_present_operator = true && that.isSetOperator();
        if (this_present_operator || that_present_operator) {
            if (!(this_present_operator && that_present_operator))
                return false;
            // Presence implies non-null for this field, so equals is always invoked on a non-null
            // string here.
            if (!this.operator.equals(that.operator))
                return false;
        }

        boolean this_present_rotaEstablishTime = true && this.isSetRotaEstablishTime();
        boolean that_present_rotaEstablishTime = true && that.isSetRotaEstablishTime();
        if (this_present_rotaEstablishTime || that_present_rotaEstablishTime) {
            if (!(this_present_rotaEstablishTime && that_present_rotaEstablishTime))
                return false;
            if (this.rotaEstablishTime != that.rotaEstablishTime)
                return false;
        }

        boolean this_present_totalMoney = true && this.isSetTotalMoney();
        boolean that_present_totalMoney = true && that.isSetTotalMoney();
        if (this_present_totalMoney || that_present_totalMoney) {
            if (!(this_present_totalMoney && that_present_totalMoney))
                return false;
            if (this.totalMoney != that.totalMoney)
                return false;
        }

        boolean this_present_rotaId = true && this.isSetRotaId();
        boolean that_present_rotaId = true && that.isSetRotaId();
        if (this_present_rotaId || that_present_rotaId) {
            if (!(this_present_rotaId && that_present_rotaId))
                return false;
            if (!this.rotaId.equals(that.rotaId))
                return false;
        }

        boolean this_present_shiftName = true && this.isSetShiftName();
        boolean that_present_shiftName = true && that.isSetShiftName();
        if (this_present_shiftName || that_present_shiftName) {
            if (!(this_present_shiftName && that_present_shiftName))
                return false;
            if (!this.shiftName.equals(that.shiftName))
                return false;
        }

        boolean this_present_operatorIds = true && this.isSetOperatorIds();
        boolean that_present_operatorIds = true && that.isSetOperatorIds();
        if (this_present_operatorIds || that_present_operatorIds) {
            if (!(this_present_operatorIds && that_present_operatorIds))
                return false;
            // Compared with List.equals, which is order-sensitive: [1, 2] and [2, 1] are unequal,
            // and so are lists of different lengths.
            if (!this.operatorIds.equals(that.operatorIds))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(RotaOnDutyHistoryTo other) {
        // Objects of different runtime classes are ordered by class name. A null other throws
        // NullPointerException at getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        RotaOnDutyHistoryTo typedOther = (RotaOnDutyHistoryTo)other;

        // The fields are compared in id order, presence first. Boolean false sorts before true, so
        // an object with rotaNo unset sorts before one with rotaNo set, whatever the values.
        lastComparison = Boolean.valueOf(isSetRotaNo()).compareTo(typedOther.isSetRotaNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaNo()) {
            // The values are compared only when both sides are set, since the presence check above
            // already returned if they differed. The first field that differs decides the result.
            lastComparison = TBaseHelper.compareTo(this.rotaNo, typedOther.rotaNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperator()).compareTo(typedOther.isSetOperator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperator()) {
            // String fields fall back to TBaseHelper's comparison of the two strings once both are
            // known to be present.
            lastComparison = TBaseHelper.compareTo(this.operator, typedOther.operator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaEstablishTime()).compareTo(typedOther.isSetRotaEstablishTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaEstablishTime()) {
            lastComparison = TBaseHelper.compareTo(this.rotaEstablishTime, typedOther.rotaEstablishTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalMoney()).compareTo(typedOther.isSetTotalMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalMoney()) {
            lastComparison = TBaseHelper.compareTo(this.totalMoney, typedOther.totalMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaId()).compareTo(typedOther.isSetRotaId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaId()) {
            lastComparison = TBaseHelper.compareTo(this.rotaId, typedOther.rotaId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShiftName()).compareTo(typedOther.isSetShiftName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShiftName()) {
            lastComparison = TBaseHelper.compareTo(this.shiftName, typedOther.shiftName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperatorIds()).compareTo(typedOther.isSetOperatorIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperatorIds()) {
            // The list is the last and lowest-priority key. Two objects that match on every
            // earlier field are ordered by TBaseHelper's list comparison.
            lastComparison = TBaseHelper.compareTo(this.operatorIds, typedOther.operatorIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for ids this struct does not define, which callers can treat as an unknown
        // field.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Chooses the standard or tuple scheme from the protocol's own scheme class and fills this
        // object in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read, so a reader must use a protocol of the same kind
        // for the bytes to line up.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only the set fields, separated by commas. With rotaNo 7 and shiftName "A" set, the
        // result is RotaOnDutyHistoryTo(rotaNo:7, shiftName:A); with nothing set it is
        // RotaOnDutyHistoryTo().
        StringBuilder sb = new StringBuilder("RotaOnDutyHistoryTo(");
        boolean first = true;

        if (isSetRotaNo()) {
            sb.append("rotaNo:");
            sb.append(this.rotaNo);
            first = false;
        }
        if (isSetOperator()) {
            if (!first) sb.append(", ");
            sb.append("operator:");
            if (this.operator == null) {
                sb.append("null");
            } else {
                sb.append(this.operator);
            }
            first = false;
        }
        if (isSetRotaEstablishTime()) {
            if (!first) sb.append(", ");
            sb.append("rotaEstablishTime:");
            sb.append(this.rotaEstablishTime);
            first = false;
        }
        if (isSetTotalMoney()) {
            if (!first) sb.append(", ");
            sb.append("totalMoney:");
            sb.append(this.totalMoney);
            first = false;
        }
        if (isSetRotaId()) {
            if (!first) sb.append(", ");
            sb.append("rotaId:");
            if (this.rotaId == null) {
                sb.append("null");
            } else {
                sb.append(this.rotaId);
            }
            first = false;
        }
        if (isSetShiftName()) {
            if (!first) sb.append(", ");
            sb.append("shiftName:");
            if (this.shiftName == null) {
                sb.append("null");
            } else {
                sb.append(this.shiftName);
            }
            first = false;
        }
        if (isSetOperatorIds()) {
            if (!first) sb.append(", ");
            sb.append("operatorIds:");
            if (this.operatorIds == null) {
                sb.append("null");
            } else {
                sb.append(this.operatorIds);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no required fields to check, so it never throws. Both standard scheme methods still call
     * it, at the end of read and at the start of write.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization stores this object as Thrift compact-protocol bytes on the object
            // stream instead of using default field serialization. A TException is wrapped in
            // IOException to fit this method's signature.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run field initializers for this class, so the bit
            // vector would be null here. It must be created before read sets any presence bits,
            // and it grows past one bit as needed.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Supplies a new standard scheme per call; it is registered under StandardScheme in the
     * schemes map.
     */
    private static class RotaOnDutyHistoryToStandardSchemeFactory implements SchemeFactory {
        @Override
        public RotaOnDutyHistoryToStandardScheme getScheme() {
            return new RotaOnDutyHistoryToStandardScheme();
        }
    }

    private static class RotaOnDutyHistoryToStandardScheme extends StandardScheme<RotaOnDutyHistoryTo> {

        @Override
        public void read(TProtocol iprot, RotaOnDutyHistoryTo struct) throws TException {
            TField schemeField;
            // Reading does not reset fields first. Any field missing from the input keeps whatever
            // value the target object already held, so reading into a reused object can mix old
            // and new data.
            iprot.readStructBegin();
            while (true)
            {
                // Each iteration consumes one field header.
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) { 
                    break;
                }
                // Dispatches on the wire id. Ids this struct does not know go to the default
                // branch and are skipped whole, so a peer sending extra fields does not break
                // decoding.
                switch (schemeField.id) {
                    case 1: // ROTA_NO
                        // A known id arriving with an unexpected wire type is skipped and not
                        // cast, which leaves this field unchanged.
                        if (schemeField.type == 8) {
                            struct.rotaNo = iprot.readI32();
                            struct.setRotaNoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // OPERATOR
                        if (schemeField.type == 11) {
                            struct.operator = iprot.readString();
                            struct.setOperatorIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ROTA_ESTABLISH_TIME
                        if (schemeField.type == 10) {
                            struct.rotaEstablishTime = iprot.readI64();
                            struct.setRotaEstablishTimeIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // TOTAL_MONEY
                        if (schemeField.type == 10) {
                            struct.totalMoney = iprot.readI64();
                            struct.setTotalMoneyIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ROTA_ID
                        if (schemeField.type == 11) {
                            struct.rotaId = iprot.readString();
                            struct.setRotaIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // SHIFT_NAME
                        if (schemeField.type == 11) {
                            struct.shiftName = iprot.readString();
                            struct.setShiftNameIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // OPERATOR_IDS
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // The list is presized from the header count, and each i32 is
                                // appended in wire order; readListEnd closes the list frame before
                                // the loop reads the next field header.
                                struct.operatorIds = new ArrayList<Integer>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    int elem;
                                    elem = iprot.readI32();
                                    struct.operatorIds.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect because true is ignored for reference fields; the
                            // field counts as set since the new list is non-null.
                            struct.setOperatorIdsIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after all fields are consumed. It is currently a no-op, but any checks added
            // there would see the fully read object.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, RotaOnDutyHistoryTo struct) throws TException {
            // Validation runs before anything is written, so a failure leaves no partial struct on
            // the protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Fields are written in id order, and unset ones are omitted entirely. A reader then
            // keeps its own value for them, as the read above shows.
            if (struct.isSetRotaNo()) {
                oprot.writeFieldBegin(ROTA_NO_FIELD_DESC);
                oprot.writeI32(struct.rotaNo);
                oprot.writeFieldEnd();
            }
            // For reference fields the null check and isSetOperator test the same condition, so
            // the field is written exactly when it is non-null.
            if (struct.operator != null) {
                if (struct.isSetOperator()) {
                    oprot.writeFieldBegin(OPERATOR_FIELD_DESC);
                    oprot.writeString(struct.operator);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetRotaEstablishTime()) {
                oprot.writeFieldBegin(ROTA_ESTABLISH_TIME_FIELD_DESC);
                oprot.writeI64(struct.rotaEstablishTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTotalMoney()) {
                oprot.writeFieldBegin(TOTAL_MONEY_FIELD_DESC);
                oprot.writeI64(struct.totalMoney);
                oprot.writeFieldEnd();
            }
            if (struct.rotaId != null) {
                if (struct.isSetRotaId()) {
                    oprot.writeFieldBegin(ROTA_ID_FIELD_DESC);
                    oprot.writeString(struct.rotaId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.shiftName != null) {
                if (struct.isSetShiftName()) {
                    oprot.writeFieldBegin(SHIFT_NAME_FIELD_DESC);
                    oprot.writeString(struct.shiftName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.operatorIds != null) {
                if (struct.isSetOperatorIds()) {
                    oprot.writeFieldBegin(OPERATOR_IDS_FIELD_DESC);
                    {
                        // The list header declares element type 8 and the current size, followed
                        // by each id as an i32. The list must not change size between size() and
                        // the loop, or the header count will not match the elements written.
                        oprot.writeListBegin(new TList((byte) 8, struct.operatorIds.size()));
                        for (int operatorId : struct.operatorIds)
                        {
                            oprot.writeI32(operatorId);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // Writes the stop marker that the read loop breaks on, then closes the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies a new tuple scheme per call; it is registered under TupleScheme in the schemes map.
     */
    private static class RotaOnDutyHistoryToTupleSchemeFactory implements SchemeFactory {
        @Override
        public RotaOnDutyHistoryToTupleScheme getScheme() {
            return new RotaOnDutyHistoryToTupleScheme();
        }
    }

    private static class RotaOnDutyHistoryToTupleScheme extends TupleScheme<RotaOnDutyHistoryTo> {

        @Override
        public void write(TProtocol prot, RotaOnDutyHistoryTo struct) throws TException {
            // The tuple scheme requires a TTupleProtocol; any other protocol reporting TupleScheme
            // would fail this cast with ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // One bit per field in id order, bit i for field id i+1. For example, with only rotaNo
            // and shiftName set, bits 0 and 5 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetRotaNo()) {
                optionals.set(0);
            }
            if (struct.isSetOperator()) {
                optionals.set(1);
            }
            if (struct.isSetRotaEstablishTime()) {
                optionals.set(2);
            }
            if (struct.isSetTotalMoney()) {
                optionals.set(3);
            }
            if (struct.isSetRotaId()) {
                optionals.set(4);
            }
            if (struct.isSetShiftName()) {
                optionals.set(5);
            }
            if (struct.isSetOperatorIds()) {
                optionals.set(6);
            }
            // The 7-bit mask is the only field tagging in this format. The values that follow
            // carry no ids or types, so the writer and reader must agree on both field order and
            // field count.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetRotaNo()) {
                oprot.writeI32(struct.rotaNo);
            }
            if (struct.isSetOperator()) {
                oprot.writeString(struct.operator);
            }
            if (struct.isSetRotaEstablishTime()) {
                oprot.writeI64(struct.rotaEstablishTime);
            }
            if (struct.isSetTotalMoney()) {
                oprot.writeI64(struct.totalMoney);
            }
            if (struct.isSetRotaId()) {
                oprot.writeString(struct.rotaId);
            }
            if (struct.isSetShiftName()) {
                oprot.writeString(struct.shiftName);
            }
            if (struct.isSetOperatorIds()) {
                {
                    // The list is written as a bare i32 count followed by the elements, with no
                    // element-type header. An empty set list writes a count of 0.
                    oprot.writeI32(struct.operatorIds.size());
                    for (int operatorId : struct.operatorIds)
                    {
                        oprot.writeI32(operatorId);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, RotaOnDutyHistoryTo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 7-bit mask and then only the flagged values, in the order the writer
            // used. Fields whose bit is clear keep their existing values in the target.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.rotaNo = iprot.readI32();
                struct.setRotaNoIsSet(true);
            }
            if (incoming.get(1)) {
                struct.operator = iprot.readString();
                struct.setOperatorIsSet(true);
            }
            if (incoming.get(2)) {
                struct.rotaEstablishTime = iprot.readI64();
                struct.setRotaEstablishTimeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.totalMoney = iprot.readI64();
                struct.setTotalMoneyIsSet(true);
            }
            if (incoming.get(4)) {
                struct.rotaId = iprot.readString();
                struct.setRotaIdIsSet(true);
            }
            if (incoming.get(5)) {
                struct.shiftName = iprot.readString();
                struct.setShiftNameIsSet(true);
            }
            if (incoming.get(6)) {
                {
                    // Rebuilds a TList descriptor from the bare count, supplying the element type
                    // locally because the tuple format does not transmit it.
                    TList list = new TList((byte) 8, iprot.readI32());
                    struct.operatorIds = new ArrayList<Integer>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        int elem;
                        elem = iprot.readI32();
                        struct.operatorIds.add(elem);
                    }
                }
                // As in the standard reader, this call does nothing; the non-null list alone marks
                // the field set.
                struct.setOperatorIdsIsSet(true);
            }
        }
    }

}
