/*
 * Holds one record of nine values (a status, several 64-bit times, a barcode string, a number
 * string, a rule, a priority string and a meal time) and moves it between Java objects, Thrift
 * protocols and Java serialization. Presence is tracked in two ways: the six primitive fields each
 * own a bit in a shared BitSet, while the three strings count as present whenever they are
 * non-null. Setters, the copy constructor, clear() and both readers all keep those bits in step
 * with the values. Thrift reads and writes pick one of two encoders from a static map keyed by the
 * protocol's scheme class: a tagged, field-by-field one, or a compact tuple one that leads with a
 * presence mask. Java serialization is routed through the same write/read path using the compact
 * protocol.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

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

/**
 * Implements TBase, so Thrift code can read, write, copy, compare and inspect it generically
 * through the _Fields enum and the scheme map declared at the bottom.
 */
public class MakeTO implements Serializable, Cloneable, TBase<MakeTO, MakeTO._Fields> {
   
    //制作状态
    public int makeStatus;

    /**
     * Both times are carried as 64-bit integers (I64 on the wire) and have presence bits 1 and 2.
     */
    public long startMakeTime;
    public long finishMakeTime;

    /**
     * Written as I64, with presence bit 3.
     */
    public long bookMakeTime;

    //预制单上的条形码 
    public String preparedBarcode;

    //制单号
    public String makeNo;

    /**
     * 制作规制
     */
    public int makeRule;

    //制作优先级
    public String makePriority;

    //poi 配置的备餐时间
    public long poiMealAssessmentTime;

    /**
     * The set of fields this struct contains, along with convenience methods for
     * finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs a wire id with a field name. The ids 1 to 9 must match the TField
         * descriptors near the end and the case labels in the standard reader, or values would
         * land in the wrong field.
         */
        MAKE_STATUS((short) 1, "makeStatus"),
        START_MAKE_TIME((short) 2, "startMakeTime"),
        FINISH_MAKE_TIME((short) 3, "finishMakeTime"), BOOK_MAKE_TIME((short) 4, "bookMakeTime"),
        PREPARED_BARCODE((short) 5, "preparedBarcode"), MAKE_NO((short) 6, "makeNo"),
        MAKE_RULE((short) 7, "makeRule"),
        MAKE_PRIORITY((short) 8, "makePriority"), POI_MEAL_ASSESSMENT_TIME((short) 9, "poiMealAssessmentTime");

        /**
         * Filled once, during class initialisation, from every constant and keyed by
         * getFieldName(). A lookup with an unknown or null name returns null.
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
            // A direct switch on the numeric id. For example, 7 yields MAKE_RULE, while 0, 10 or a
            // negative id fall to default and yield null.
            switch (fieldId) {
                case 1: // MAKE_STATUS
                    return MAKE_STATUS;
                case 2: // START_MAKE_TIME
                    return START_MAKE_TIME;
                case 3: // FINISH_MAKE_TIME
                    return FINISH_MAKE_TIME;
                case 4: // BOOK_MAKE_TIME
                    return BOOK_MAKE_TIME;
                case 5: // PREPARED_BARCODE
                    return PREPARED_BARCODE;
                case 6: // MAKE_NO
                    return MAKE_NO;
                case 7: // MAKE_RULE
                    return MAKE_RULE;
                case 8: // MAKE_PRIORITY
                    return MAKE_PRIORITY;
                case 9: // POI_MEAL_ASSESSMENT_TIME
                    return POI_MEAL_ASSESSMENT_TIME;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not
         * found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns a failed lookup into an exception. For example, id 12 throws
            // IllegalArgumentException with the message "Field 12 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Both values are fixed per constant when the enum is initialised and never change
         * afterwards.
         */
        private final short _thriftId;
        private final String _fieldName;

        /**
         * The short id is stored unchanged, so getThriftFieldId() returns exactly the number
         * listed beside each constant.
         */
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

    // isset id assignments
    private static final int __MAKESTATUS_ISSET_ID = 0;
    /**
     * Indexes 0 to 5 go only to the primitive fields. The string fields have no bit because null
     * already means absent for them.
     */
    private static final int __STARTMAKETIME_ISSET_ID = 1;
    private static final int __FINISHMAKETIME_ISSET_ID = 2;
    private static final int __BOOKMAKETIME_ISSET_ID = 3;
    private static final int __MAKERULE_ISSET_ID = 4;
    private static final int __POIMEALASSESSMENTTIME_ISSET_ID = 5;
    /**
     * One bit per primitive field. A value of 0 with its bit clear means "never assigned", whereas
     * 0 with its bit set means "assigned zero".
     */
    private BitSet __isset_bit_vector = new BitSet(6);

    /**
     * An unmodifiable EnumMap from each field to its name and value type. The type bytes 8, 10 and
     * 11 pair with the int, long and String fields, just as the readers pair them with readI32,
     * readI64 and readString.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, FieldMetaData>(_Fields.class) {
        {
            put(_Fields.MAKE_STATUS,
                    new FieldMetaData("makeStatus", (byte) 3,
                            new FieldValueMetaData((byte) 8)));
            put(_Fields.START_MAKE_TIME,
                    new FieldMetaData("startMakeTime", (byte) 3,
                            new FieldValueMetaData((byte) 10)));
            put(_Fields.FINISH_MAKE_TIME,
                    new FieldMetaData("finishMakeTime", (byte) 3,
                            new FieldValueMetaData((byte) 10)));
            put(_Fields.BOOK_MAKE_TIME,
                    new FieldMetaData("bookMakeTime", (byte) 3,
                            new FieldValueMetaData((byte) 10)));
            put(_Fields.PREPARED_BARCODE,
                    new FieldMetaData("preparedBarcode", (byte) 3,
                            new FieldValueMetaData((byte) 11)));
            put(_Fields.MAKE_NO, 
                    new FieldMetaData("makeNo", (byte) 3,
                            new FieldValueMetaData((byte) 11)));
            put(_Fields.MAKE_RULE,
                    new FieldMetaData("makeRule", (byte) 3,
                            new FieldValueMetaData((byte) 8)));
            put(_Fields.MAKE_PRIORITY,
                    new FieldMetaData("makePriority", (byte) 3,
                            new FieldValueMetaData((byte) 11)));
            put(_Fields.POI_MEAL_ASSESSMENT_TIME,
                    new FieldMetaData("poiMealAssessmentTime", (byte) 3,
                            new FieldValueMetaData((byte) 10)));
        }
    });

    static {
        // Registers the map under MakeTO.class, so generic Thrift code can look up this struct's
        // field metadata by class. This runs once, when the class initialises.
        FieldMetaData.addStructMetaDataMap(MakeTO.class, metaDataMap);
    }

    /**
     * Leaves every presence bit clear, every number 0 and every string null.
     */
    public MakeTO() {
    }

    /**
     * Marks all six primitive bits set even when the value passed is 0. A string counts as present
     * only if it is non-null. For example, (0,0,0,0,null,"A",0,null,0) gives isSetMakeStatus()
     * true, isSetPreparedBarcode() false and isSetMakeNo() true.
     */
    public MakeTO(
            int makeStatus, long startMakeTime, long finishMakeTime, long bookMakeTime,
            String preparedBarcode, String makeNo, int makeRule,
            String makePriority, long poiMealAssessmentTime) {
        this();
        this.makeStatus = makeStatus;
        setMakeStatusIsSet(true);
        this.startMakeTime = startMakeTime;
        setStartMakeTimeIsSet(true);
        this.finishMakeTime = finishMakeTime;
        setFinishMakeTimeIsSet(true);
        this.bookMakeTime = bookMakeTime;
        setBookMakeTimeIsSet(true);
        this.preparedBarcode = preparedBarcode;
        this.makeNo = makeNo;
        this.makeRule = makeRule;
        setMakeRuleIsSet(true);
        this.makePriority = makePriority;
        this.poiMealAssessmentTime = poiMealAssessmentTime;
        setPoiMealAssessmentTimeIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MakeTO(MakeTO other) {
        // Clearing first and then OR-ing makes this object's bits an exact copy of other's bits.
        // The argument must be non-null, or the first access throws NullPointerException.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitives are copied whatever their bit says, so each value travels together with its
        // bit. Strings are copied by reference only when non-null, which leaves them null
        // otherwise, matching the source's absent state.
        this.makeStatus = other.makeStatus;
        this.startMakeTime = other.startMakeTime;
        this.finishMakeTime = other.finishMakeTime;
        this.bookMakeTime = other.bookMakeTime;
        if (other.isSetPreparedBarcode()) {
            this.preparedBarcode = other.preparedBarcode;
        }
        if (other.isSetMakeNo()) {
            this.makeNo = other.makeNo;
        }
        this.makeRule = other.makeRule;
        if (other.isSetMakePriority()) {
            this.makePriority = other.makePriority;
        }
        this.poiMealAssessmentTime = other.poiMealAssessmentTime;
    }

    /**
     * Returns a separate instance built by the copy constructor, so later setter or unset calls on
     * the copy leave this object unchanged.
     */
    public MakeTO deepCopy() {
        return new MakeTO(this);
    }

    @Override
    public void clear() {
        // Restores the state of a freshly built instance: every bit cleared, every number 0 and
        // every string null.
        setMakeStatusIsSet(false);
        this.makeStatus = 0;
        setStartMakeTimeIsSet(false);
        this.startMakeTime = 0;
        setFinishMakeTimeIsSet(false);
        this.finishMakeTime = 0;
        setBookMakeTimeIsSet(false);
        this.bookMakeTime = 0;
        this.preparedBarcode = null;
        this.makeNo = null;
        setMakeRuleIsSet(false);
        this.makeRule = 0;
        this.makePriority = null;
        setPoiMealAssessmentTimeIsSet(false);
        this.poiMealAssessmentTime = 0;
    }

    public int getMakeStatus() {
        return this.makeStatus;
    }

    /**
     * Stores the value and sets its bit, then returns this so calls can chain, e.g. new
     * MakeTO().setMakeStatus(2).setMakeRule(1).
     */
    public MakeTO setMakeStatus(int makeStatus) {
        this.makeStatus = makeStatus;
        setMakeStatusIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. The old number stays in the field and still shows up in
     * getMakeStatus(), equals(), toString() and the standard-scheme output.
     */
    public void unsetMakeStatus() {
        __isset_bit_vector.clear(__MAKESTATUS_ISSET_ID);
    }

    /** Returns true if field makeStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetMakeStatus() {
        return __isset_bit_vector.get(__MAKESTATUS_ISSET_ID);
    }

    /**
     * Lets the readers and the all-argument constructor flip presence after assigning the field
     * directly, without going through the setter.
     */
    public void setMakeStatusIsSet(boolean value) {
        __isset_bit_vector.set(__MAKESTATUS_ISSET_ID, value);
    }

    public long getStartMakeTime() {
        return this.startMakeTime;
    }

    /**
     * Same contract as setMakeStatus: it stores the value, marks bit 1 and returns this for
     * chaining.
     */
    public MakeTO setStartMakeTime(long startMakeTime) {
        this.startMakeTime = startMakeTime;
        setStartMakeTimeIsSet(true);
        return this;
    }

    /**
     * Like unsetMakeStatus, this clears only the bit and leaves the long in place.
     */
    public void unsetStartMakeTime() {
        __isset_bit_vector.clear(__STARTMAKETIME_ISSET_ID);
    }

    /** Returns true if field startMakeTime is set (has been assigned a value) and false otherwise */
    public boolean isSetStartMakeTime() {
        return __isset_bit_vector.get(__STARTMAKETIME_ISSET_ID);
    }

    public void setStartMakeTimeIsSet(boolean value) {
        __isset_bit_vector.set(__STARTMAKETIME_ISSET_ID, value);
    }

    public long getFinishMakeTime() {
        return this.finishMakeTime;
    }

    /**
     * Stores the value, marks bit 2 and returns this.
     */
    public MakeTO setFinishMakeTime(long finishMakeTime) {
        this.finishMakeTime = finishMakeTime;
        setFinishMakeTimeIsSet(true);
        return this;
    }

    public void unsetFinishMakeTime() {
        __isset_bit_vector.clear(__FINISHMAKETIME_ISSET_ID);
    }

    /** Returns true if field finishMakeTime is set (has been assigned a value) and false otherwise */
    public boolean isSetFinishMakeTime() {
        return __isset_bit_vector.get(__FINISHMAKETIME_ISSET_ID);
    }

    public void setFinishMakeTimeIsSet(boolean value) {
        __isset_bit_vector.set(__FINISHMAKETIME_ISSET_ID, value);
    }

    public long getBookMakeTime() {
        return this.bookMakeTime;
    }

    /**
     * Stores the value, marks bit 3 and returns this.
     */
    public MakeTO setBookMakeTime(long bookMakeTime) {
        this.bookMakeTime = bookMakeTime;
        setBookMakeTimeIsSet(true);
        return this;
    }

    public void unsetBookMakeTime() {
        __isset_bit_vector.clear(__BOOKMAKETIME_ISSET_ID);
    }

    /** Returns true if field bookMakeTime is set (has been assigned a value) and false otherwise */
    public boolean isSetBookMakeTime() {
        return __isset_bit_vector.get(__BOOKMAKETIME_ISSET_ID);
    }

    public void setBookMakeTimeIsSet(boolean value) {
        __isset_bit_vector.set(__BOOKMAKETIME_ISSET_ID, value);
    }

    public String getPreparedBarcode() {
        return this.preparedBarcode;
    }

    /**
     * There is no separate bit, so passing null here is the same as unsetting:
     * isSetPreparedBarcode() then returns false.
     */
    public MakeTO setPreparedBarcode(String preparedBarcode) {
        this.preparedBarcode = preparedBarcode;
        return this;
    }

    public void unsetPreparedBarcode() {
        this.preparedBarcode = null;
    }

    /** Returns true if field preparedBarcode is set (has been assigned a value) and false otherwise */
    public boolean isSetPreparedBarcode() {
        return this.preparedBarcode != null;
    }

    /**
     * Only false has an effect, and it nulls the string. Passing true changes nothing, because
     * presence follows the string itself.
     */
    public void setPreparedBarcodeIsSet(boolean value) {
        if (!value) {
            this.preparedBarcode = null;
        }
    }

    public String getMakeNo() {
        return this.makeNo;
    }

    /**
     * Presence of makeNo is simply makeNo != null, so a null argument leaves the field absent.
     */
    public MakeTO setMakeNo(String makeNo) {
        this.makeNo = makeNo;
        return this;
    }

    public void unsetMakeNo() {
        this.makeNo = null;
    }

    /** Returns true if field makeNo is set (has been assigned a value) and false otherwise */
    public boolean isSetMakeNo() {
        return this.makeNo != null;
    }

    /**
     * As with the barcode, true is a no-op and false discards the stored string.
     */
    public void setMakeNoIsSet(boolean value) {
        if (!value) {
            this.makeNo = null;
        }
    }

    /**
     * 制作规制
     */
    public int getMakeRule() {
        return this.makeRule;
    }

    /**
     * 制作规制
     */
    public MakeTO setMakeRule(int makeRule) {
        // Marks bit 4 alongside the value. Reading the value back does not check the bit.
        this.makeRule = makeRule;
        setMakeRuleIsSet(true);
        return this;
    }

    public void unsetMakeRule() {
        __isset_bit_vector.clear(__MAKERULE_ISSET_ID);
    }

    /** Returns true if field makeRule is set (has been assigned a value) and false otherwise */
    public boolean isSetMakeRule() {
        return __isset_bit_vector.get(__MAKERULE_ISSET_ID);
    }

    public void setMakeRuleIsSet(boolean value) {
        __isset_bit_vector.set(__MAKERULE_ISSET_ID, value);
    }

    public String getMakePriority() {
        return this.makePriority;
    }

    /**
     * Stores the reference as given. A null argument makes the field absent for equals, compareTo
     * and both writers.
     */
    public MakeTO setMakePriority(String makePriority) {
        this.makePriority = makePriority;
        return this;
    }

    public void unsetMakePriority() {
        this.makePriority = null;
    }

    /** Returns true if field makePriority is set (has been assigned a value) and false otherwise */
    public boolean isSetMakePriority() {
        return this.makePriority != null;
    }

    /**
     * Only the false branch does anything: it drops the priority string.
     */
    public void setMakePriorityIsSet(boolean value) {
        if (!value) {
            this.makePriority = null;
        }
    }

    public long getPoiMealAssessmentTime() {
        return this.poiMealAssessmentTime;
    }

    /**
     * Stores the long and marks bit 5, the last of the six primitive bits.
     */
    public MakeTO setPoiMealAssessmentTime(long poiMealAssessmentTime) {
        this.poiMealAssessmentTime = poiMealAssessmentTime;
        setPoiMealAssessmentTimeIsSet(true);
        return this;
    }

    /**
     * Leaves the long in place and clears bit 5, so the tuple writer omits the value while the
     * standard writer still sends it.
     */
    public void unsetPoiMealAssessmentTime() {
        __isset_bit_vector.clear(__POIMEALASSESSMENTTIME_ISSET_ID);
    }

    /** Returns true if field poiMealAssessmentTime is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiMealAssessmentTime() {
        return __isset_bit_vector.get(__POIMEALASSESSMENTTIME_ISSET_ID);
    }

    public void setPoiMealAssessmentTimeIsSet(boolean value) {
        __isset_bit_vector.set(__POIMEALASSESSMENTTIME_ISSET_ID, value);
    }

    /**
     * A generic setter keyed by enum. Null unsets the field, and any other value is cast to the
     * field's boxed type. A mismatched box throws ClassCastException: for example, Integer 5
     * passed for START_MAKE_TIME fails the (Long) cast. A null field argument makes the switch
     * throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MAKE_STATUS:
                if (value == null) {
                    unsetMakeStatus();
                } else {
                    // Unboxing the Integer and then calling the typed setter sets the presence
                    // bit, just as a direct setter call would.
                    setMakeStatus((Integer) value);
                }
                break;

            case START_MAKE_TIME:
                if (value == null) {
                    unsetStartMakeTime();
                } else {
                    setStartMakeTime((Long) value);
                }
                break;

            case FINISH_MAKE_TIME:
                if (value == null) {
                    unsetFinishMakeTime();
                } else {
                    setFinishMakeTime((Long) value);
                }
                break;

            case BOOK_MAKE_TIME:
                if (value == null) {
                    unsetBookMakeTime();
                } else {
                    setBookMakeTime((Long) value);
                }
                break;

            case PREPARED_BARCODE:
                if (value == null) {
                    unsetPreparedBarcode();
                } else {
                    setPreparedBarcode((String) value);
                }
                break;

            case MAKE_NO:
                if (value == null) {
                    unsetMakeNo();
                } else {
                    setMakeNo((String) value);
                }
                break;

            case MAKE_RULE:
                if (value == null) {
                    unsetMakeRule();
                } else {
                    setMakeRule((Integer) value);
                }
                break;

            case MAKE_PRIORITY:
                if (value == null) {
                    unsetMakePriority();
                } else {
                    setMakePriority((String) value);
                }
                break;

            case POI_MEAL_ASSESSMENT_TIME:
                if (value == null) {
                    unsetPoiMealAssessmentTime();
                } else {
                    setPoiMealAssessmentTime((Long) value);
                }
                break;

        }
    }

    /**
     * Boxes primitives and returns them even when their bit is clear, so an unset makeStatus comes
     * back as Integer 0. Strings come back as stored, possibly null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MAKE_STATUS:
                return Integer.valueOf(getMakeStatus());

            case START_MAKE_TIME:
                return Long.valueOf(getStartMakeTime());

            case FINISH_MAKE_TIME:
                return Long.valueOf(getFinishMakeTime());

            case BOOK_MAKE_TIME:
                return Long.valueOf(getBookMakeTime());

            case PREPARED_BARCODE:
                return getPreparedBarcode();

            case MAKE_NO:
                return getMakeNo();

            case MAKE_RULE:
                return Integer.valueOf(getMakeRule());

            case MAKE_PRIORITY:
                return getMakePriority();

            case POI_MEAL_ASSESSMENT_TIME:
                return Long.valueOf(getPoiMealAssessmentTime());

        }
        // Reached only by a constant missing from the switch above. Each of the nine current
        // constants returns before this point.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch runs. Each case
        // then asks the matching per-field presence check.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case MAKE_STATUS:
                return isSetMakeStatus();
            case START_MAKE_TIME:
                return isSetStartMakeTime();
            case FINISH_MAKE_TIME:
                return isSetFinishMakeTime();
            case BOOK_MAKE_TIME:
                return isSetBookMakeTime();
            case PREPARED_BARCODE:
                return isSetPreparedBarcode();
            case MAKE_NO:
                return isSetMakeNo();
            case MAKE_RULE:
                return isSetMakeRule();
            case MAKE_PRIORITY:
                return isSetMakePriority();
            case POI_MEAL_ASSESSMENT_TIME:
                return isSetPoiMealAssessmentTime();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a MakeTO, including null, is unequal. A MakeTO goes on to the
        // field-by-field comparison.
        if (that == null)
            return false;
        if (that instanceof MakeTO)
            return this.equals((MakeTO) that);
        return false;
    }

    public boolean equals(MakeTO that) {
        if (that == null)
            return false;

        // For the primitive fields both "present" flags are fixed at true, so only the values
        // count. An instance whose makeStatus was unset but still holds 0 equals one where
        // makeStatus was set to 0.
        boolean this_present_makeStatus = true;
        boolean that_present_makeStatus = true;
        if (this_present_makeStatus || that_present_makeStatus) {
            if (!(this_present_makeStatus && that_present_makeStatus))
                return false;
            if (this.makeStatus != that.makeStatus)
                return false;
        }

        boolean this_present_startMakeTime = true;
        boolean that_present_startMakeTime = true;
        if (this_present_startMakeTime || that_present_startMakeTime) {
            if (!(this_present_startMakeTime && that_present_startMakeTime))
                return false;
            if (this.startMakeTime != that.startMakeTime)
                return false;
        }

        boolean this_present_finishMakeTime = true;
        boolean that_present_finishMakeTime = true;
        if (this_present_finishMakeTime || that_present_finishMakeTime) {
            if (!(this_present_finishMakeTime && that_present_finishMakeTime))
                return false;
            if (this.finishMakeTime != that.finishMakeTime)
                return false;
        }

        boolean this_present_bookMakeTime = true;
        boolean that_present_bookMakeTime = true;
        if (this_present_bookMakeTime || that_present_bookMakeTime) {
            if (!(this_present_bookMakeTime && that_present_bookMakeTime))
                return false;
            if (this.bookMakeTime != that.bookMakeTime)
                return false;
        }

        // For the strings, present means non-null. Two nulls match, a null and a non-null never
        // match, and two present strings are compared with String.equals.
        boolean this_present_preparedBarcode = true && this.isSetPreparedBarcode();
        boolean that_present_preparedBarcode = true && that.isSetPreparedBarcode();
        if (this_present_preparedBarcode || that_present_preparedBarcode) {
            if (!(this_present_preparedBarcode && that_present_preparedBarcode))
                return false;
            if (!this.preparedBarcode.equals(that.preparedBarcode))
                return false;
        }

        // The same null-aware test as the barcode, applied to makeNo.
        boolean this_present_makeNo = true && this.isSetMakeNo();
        boolean that_present_makeNo = true && that.isSetMakeNo();
        if (this_present_makeNo || that_present_makeNo) {
            if (!(this_present_makeNo && that_present_makeNo))
                return false;
            if (!this.makeNo.equals(that.makeNo))
                return false;
        }

        boolean this_present_makeRule = true;
        boolean that_present_makeRule = true;
        if (this_present_makeRule || that_present_makeRule) {
            if (!(this_present_makeRule && that_present_makeRule))
                return false;
            if (this.makeRule != that.makeRule)
                return false;
        }

        // The same null-aware test, applied to makePriority.
        boolean this_present_makePriority = true && this.isSetMakePriority();
        boolean that_present_makePriority = true && that.isSetMakePriority();
        if (this_present_makePriority || that_present_makePriority) {
            if (!(this_present_makePriority && that_present_makePriority))
                return false;
            if (!this.makePriority.equals(that.makePriority))
                return false;
        }

        boolean this_present_poiMealAssessmentTime = true;
        boolean that_present_poiMealAssessmentTime = true;
        if (this_present_poiMealAssessmentTime || that_present_poiMealAssessmentTime) {
            if (!(this_present_poiMealAssessmentTime && that_present_poiMealAssessmentTime))
                return false;
            if (this.poiMealAssessmentTime != that.poiMealAssessmentTime)
                return false;
        }

        // Reached only when all nine fields have matched under the rules above.
        return true;
    }

    /**
     * Every instance returns 0, so any two objects that are equal under equals() also share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by field id, 1 through 9. For each field, an absent value sorts before a present one
     * (Boolean false before true); when both are present, the values decide. For example, if a has
     * makeStatus set to 1 and b has it unset, the result is positive and comes from the very first
     * field. The presence bits take part here, and a null argument throws NullPointerException at
     * getClass().
     */
    public int compareTo(MakeTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        MakeTO typedOther = (MakeTO) other;

        // A non-zero result from the presence check returns at once, so the value is compared only
        // when both sides agree on presence.
        lastComparison = Boolean.valueOf(isSetMakeStatus()).compareTo(typedOther.isSetMakeStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMakeStatus()) {
            lastComparison = TBaseHelper.compareTo(this.makeStatus, typedOther.makeStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStartMakeTime()).compareTo(typedOther.isSetStartMakeTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartMakeTime()) {
            lastComparison = TBaseHelper.compareTo(this.startMakeTime, typedOther.startMakeTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFinishMakeTime()).compareTo(typedOther.isSetFinishMakeTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFinishMakeTime()) {
            lastComparison = TBaseHelper.compareTo(this.finishMakeTime, typedOther.finishMakeTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBookMakeTime()).compareTo(typedOther.isSetBookMakeTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBookMakeTime()) {
            lastComparison = TBaseHelper.compareTo(this.bookMakeTime, typedOther.bookMakeTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For strings, presence is again the non-null test, and TBaseHelper compares the two
        // present strings.
        lastComparison = Boolean.valueOf(isSetPreparedBarcode()).compareTo(typedOther.isSetPreparedBarcode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreparedBarcode()) {
            lastComparison = TBaseHelper.compareTo(this.preparedBarcode, typedOther.preparedBarcode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMakeNo()).compareTo(typedOther.isSetMakeNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMakeNo()) {
            lastComparison = TBaseHelper.compareTo(this.makeNo, typedOther.makeNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMakeRule()).compareTo(typedOther.isSetMakeRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMakeRule()) {
            lastComparison = TBaseHelper.compareTo(this.makeRule, typedOther.makeRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMakePriority()).compareTo(typedOther.isSetMakePriority());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMakePriority()) {
            lastComparison = TBaseHelper.compareTo(this.makePriority, typedOther.makePriority);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiMealAssessmentTime()).compareTo(typedOther.isSetPoiMealAssessmentTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiMealAssessmentTime()) {
            lastComparison = TBaseHelper.compareTo(this.poiMealAssessmentTime, typedOther.poiMealAssessmentTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field agreed on both presence and value.
        return 0;
    }

    /**
     * Returns null for unknown ids rather than throwing, because it uses findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's getScheme() class picks the factory: TTupleProtocol maps to the tuple
     * encoder, while the other protocols map to the standard tagged encoder. A new scheme object
     * is created for each call.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same map lookup as read, so data written with one protocol class must be read back
     * with the same one.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order, ignoring the presence bits: unset numbers show as 0 and
     * absent strings as the text null. For example, new MakeTO().setMakeNo("X") prints
     * makeStatus:0 and makeNo:X among the others.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MakeTO(");

        sb.append("makeStatus:");
        sb.append(this.makeStatus);
        sb.append(", ");
        sb.append("startMakeTime:");
        sb.append(this.startMakeTime);
        sb.append(", ");
        sb.append("finishMakeTime:");
        sb.append(this.finishMakeTime);
        sb.append(", ");
        sb.append("bookMakeTime:");
        sb.append(this.bookMakeTime);
        sb.append(", ");
        sb.append("preparedBarcode:");
        if (this.preparedBarcode == null) {
            sb.append("null");
        } else {
            sb.append(this.preparedBarcode);
        }
        sb.append(", ");
        sb.append("makeNo:");
        if (this.makeNo == null) {
            sb.append("null");
        } else {
            sb.append(this.makeNo);
        }
        sb.append(", ");
        sb.append("makeRule:");
        sb.append(this.makeRule);
        sb.append(", ");
        sb.append("makePriority:");
        if (this.makePriority == null) {
            sb.append("null");
        } else {
            sb.append(this.makePriority);
        }
        sb.append(", ");
        sb.append("poiMealAssessmentTime:");
        sb.append(this.poiMealAssessmentTime);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so no field is required. Both the standard writer and the standard
     * reader call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes this object as compact-protocol bytes into the object stream, in
     * place of the default field-by-field form. Any TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization skips this class's field initialisers, so the BitSet must be created before
     * read() sets bits in it. BitSet grows as needed beyond its initial size.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Gives back a new standard scheme on each getScheme() call and holds no state of its own.
     */
    private static class MakeTOStandardSchemeFactory implements SchemeFactory {

        public MakeTOStandardScheme getScheme() {
            return new MakeTOStandardScheme();
        }
    }

    private static class MakeTOStandardScheme extends StandardScheme<MakeTO> {

        /**
         * Reads field headers in a loop until the stop marker. Each header is dispatched by id and
         * accepted only if its type code matches; anything else is skipped. The struct is not
         * cleared first, so fields missing from the stream keep their previous values.
         */
        public void read(TProtocol iprot, MakeTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // MAKE_STATUS
                        // Type 8 pairs with readI32. A field with id 1 but another type is
                        // skipped, which leaves makeStatus and its bit untouched.
                        if (schemeField.type == 8) {
                            struct.makeStatus = iprot.readI32();
                            struct.setMakeStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // START_MAKE_TIME
                        // Type 10 pairs with readI64. The same check-then-skip rule guards each of
                        // the long fields below.
                        if (schemeField.type == 10) {
                            struct.startMakeTime = iprot.readI64();
                            struct.setStartMakeTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // FINISH_MAKE_TIME
                        if (schemeField.type == 10) {
                            struct.finishMakeTime = iprot.readI64();
                            struct.setFinishMakeTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // BOOK_MAKE_TIME
                        if (schemeField.type == 10) {
                            struct.bookMakeTime = iprot.readI64();
                            struct.setBookMakeTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PREPARED_BARCODE
                        // Type 11 pairs with readString. The following IsSet(true) call changes
                        // nothing, since a non-null string is already present.
                        if (schemeField.type == 11) {
                            struct.preparedBarcode = iprot.readString();
                            struct.setPreparedBarcodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // MAKE_NO
                        if (schemeField.type == 11) {
                            struct.makeNo = iprot.readString();
                            struct.setMakeNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // MAKE_RULE
                        if (schemeField.type == 8) {
                            struct.makeRule = iprot.readI32();
                            struct.setMakeRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // MAKE_PRIORITY
                        if (schemeField.type == 11) {
                            struct.makePriority = iprot.readString();
                            struct.setMakePriorityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // POI_MEAL_ASSESSMENT_TIME
                        if (schemeField.type == 10) {
                            struct.poiMealAssessmentTime = iprot.readI64();
                            struct.setPoiMealAssessmentTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 9 are skipped whole, so a stream carrying extra fields can
                    // still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field must be closed before the next header is read, so the protocol stays
                // aligned with the stream.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Runs validate(), then writes the four primitive fields in id order regardless of their
         * bits. An unset makeStatus therefore goes out as 0, and the standard reader will mark it
         * set.
         */
        public void write(TProtocol oprot, MakeTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(MAKE_STATUS_FIELD_DESC);
            oprot.writeI32(struct.makeStatus);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(START_MAKE_TIME_FIELD_DESC);
            oprot.writeI64(struct.startMakeTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(FINISH_MAKE_TIME_FIELD_DESC);
            oprot.writeI64(struct.finishMakeTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BOOK_MAKE_TIME_FIELD_DESC);
            oprot.writeI64(struct.bookMakeTime);
            oprot.writeFieldEnd();
            // A null string is omitted entirely, and on reading back the field stays null and
            // therefore absent.
            if (struct.preparedBarcode != null) {
                oprot.writeFieldBegin(PREPARED_BARCODE_FIELD_DESC);
                oprot.writeString(struct.preparedBarcode);
                oprot.writeFieldEnd();
            }
            if (struct.makeNo != null) {
                oprot.writeFieldBegin(MAKE_NO_FIELD_DESC);
                oprot.writeString(struct.makeNo);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(MAKE_RULE_FIELD_DESC);
            oprot.writeI32(struct.makeRule);
            oprot.writeFieldEnd();
            if (struct.makePriority != null) {
                oprot.writeFieldBegin(MAKE_PRIORITY_FIELD_DESC);
                oprot.writeString(struct.makePriority);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(POI_MEAL_ASSESSMENT_TIME_FIELD_DESC);
            oprot.writeI64(struct.poiMealAssessmentTime);
            oprot.writeFieldEnd();
            // The stop marker ends the field list. The standard reader looks for it, as type 0, to
            // leave its loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class MakeTOTupleSchemeFactory implements SchemeFactory {

        public MakeTOTupleScheme getScheme() {
            return new MakeTOTupleScheme();
        }
    }

    /**
     * Encodes the struct as a presence mask followed only by the present values. There are no ids
     * or type tags, so both sides must agree on the same field order.
     */
    private static class MakeTOTupleScheme extends TupleScheme<MakeTO> {

        @Override
        public void write(TProtocol prot, MakeTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit n stands for the field with id n+1. For example, if only makeNo and makeRule are
            // present, bits 5 and 6 are set and the mask is followed by one string and then one
            // i32.
            BitSet optionals = new BitSet();
            if (struct.isSetMakeStatus()) {
                optionals.set(0);
            }
            if (struct.isSetStartMakeTime()) {
                optionals.set(1);
            }
            if (struct.isSetFinishMakeTime()) {
                optionals.set(2);
            }
            if (struct.isSetBookMakeTime()) {
                optionals.set(3);
            }
            if (struct.isSetPreparedBarcode()) {
                optionals.set(4);
            }
            if (struct.isSetMakeNo()) {
                optionals.set(5);
            }
            if (struct.isSetMakeRule()) {
                optionals.set(6);
            }
            if (struct.isSetMakePriority()) {
                optionals.set(7);
            }
            if (struct.isSetPoiMealAssessmentTime()) {
                optionals.set(8);
            }
            // Always writes exactly 9 bits, one per field, even when none are set. The reader must
            // ask for the same width.
            oprot.writeBitSet(optionals, 9);
            // Values follow in the same order as the mask bits. Reordering these blocks without
            // also reordering the reader would misalign every value after the change.
            if (struct.isSetMakeStatus()) {
                oprot.writeI32(struct.makeStatus);
            }
            if (struct.isSetStartMakeTime()) {
                oprot.writeI64(struct.startMakeTime);
            }
            if (struct.isSetFinishMakeTime()) {
                oprot.writeI64(struct.finishMakeTime);
            }
            if (struct.isSetBookMakeTime()) {
                oprot.writeI64(struct.bookMakeTime);
            }
            if (struct.isSetPreparedBarcode()) {
                oprot.writeString(struct.preparedBarcode);
            }
            if (struct.isSetMakeNo()) {
                oprot.writeString(struct.makeNo);
            }
            if (struct.isSetMakeRule()) {
                oprot.writeI32(struct.makeRule);
            }
            if (struct.isSetMakePriority()) {
                oprot.writeString(struct.makePriority);
            }
            if (struct.isSetPoiMealAssessmentTime()) {
                oprot.writeI64(struct.poiMealAssessmentTime);
            }
        }

        @Override
        public void read(TProtocol prot, MakeTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 9-bit mask first, then consumes values in id order, only for the bits that
            // are set. Fields with a clear bit keep whatever the struct held before.
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                struct.makeStatus = iprot.readI32();
                struct.setMakeStatusIsSet(true);
            }
            if (incoming.get(1)) {
                struct.startMakeTime = iprot.readI64();
                struct.setStartMakeTimeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.finishMakeTime = iprot.readI64();
                struct.setFinishMakeTimeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.bookMakeTime = iprot.readI64();
                struct.setBookMakeTimeIsSet(true);
            }
            if (incoming.get(4)) {
                // Assigning the string is what makes it present. The IsSet(true) call that follows
                // leaves it unchanged.
                struct.preparedBarcode = iprot.readString();
                struct.setPreparedBarcodeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.makeNo = iprot.readString();
                struct.setMakeNoIsSet(true);
            }
            if (incoming.get(6)) {
                struct.makeRule = iprot.readI32();
                struct.setMakeRuleIsSet(true);
            }
            if (incoming.get(7)) {
                struct.makePriority = iprot.readString();
                struct.setMakePriorityIsSet(true);
            }
            if (incoming.get(8)) {
                struct.poiMealAssessmentTime = iprot.readI64();
                struct.setPoiMealAssessmentTimeIsSet(true);
            }
        }
    }

    /**
     * Names the struct for writeStructBegin in the standard writer.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MakeTO");

    /**
     * Each descriptor carries the field name, the type code checked by the reader and the wire id.
     * The ids must match the _Fields constants and the reader's case labels.
     */
    private static final TField MAKE_STATUS_FIELD_DESC = new TField("makeStatus", (byte) 8, (short) 1);
    private static final TField START_MAKE_TIME_FIELD_DESC = new TField("startMakeTime", (byte) 10, (short) 2);
    private static final TField FINISH_MAKE_TIME_FIELD_DESC = new TField("finishMakeTime", (byte) 10, (short) 3);
    private static final TField BOOK_MAKE_TIME_FIELD_DESC = new TField("bookMakeTime", (byte) 10, (short) 4);
    private static final TField PREPARED_BARCODE_FIELD_DESC = new TField("preparedBarcode", (byte) 11, (short) 5);
    private static final TField MAKE_NO_FIELD_DESC = new TField("makeNo", (byte) 11, (short) 6);
    private static final TField MAKE_RULE_FIELD_DESC = new TField("makeRule", (byte) 8, (short) 7);
    private static final TField MAKE_PRIORITY_FIELD_DESC = new TField("makePriority", (byte) 11, (short) 8);
    private static final TField POI_MEAL_ASSESSMENT_TIME_FIELD_DESC = new TField("poiMealAssessmentTime", (byte) 10, (short) 9);

    /**
     * Keyed by scheme class and filled once in the static block below. read() and write() only
     * look it up, so an unregistered scheme class would produce a null factory there.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Registers the two encoders that read() and write() choose between: StandardScheme for
        // tagged protocols and TupleScheme for TTupleProtocol.
        schemes.put(StandardScheme.class, new MakeTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MakeTOTupleSchemeFactory());
    }

}
