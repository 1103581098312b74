/*
 * Holds the parameters of a QR code query as an Apache Thrift struct: an order id and version, an
 * amount, a QR code type, a table number and a string-to-string extras map. The struct can be
 * built, copied, compared and sent over the wire. The three numeric fields record whether they
 * were assigned in a shared bit vector, while the string and map fields count as set whenever they
 * are non-null. The copy constructor, compareTo and both serialization schemes all consult these
 * two kinds of presence. The read and write methods look up a scheme factory by the protocol's
 * scheme class: the standard scheme tags each field with its id and type code, and the tuple
 * scheme sends a six-bit presence mask followed by the bare values in field order. Java
 * serialization goes through the same Thrift path using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * C端收银机查询二维码参数类
 *
 */
public class CScanBQueryQrcodeRequest implements java.io.Serializable, Cloneable,
        org.apache.thrift.TBase<CScanBQueryQrcodeRequest, CScanBQueryQrcodeRequest._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme; only write uses it, and
     * reading never checks it.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CScanBQueryQrcodeRequest");

    /**
     * Pairs wire id 1 with type code 11, the code the standard scheme reads with readString. Read
     * matches incoming fields on both id and type, so changing either one makes data written with
     * the old pair be skipped.
     */
    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", (byte) 11, (short)1);

    /**
     * 任务单id
     */
    private String orderId;

    /**
     * Wire id 2 with type code 8, which the standard scheme reads and writes as a 32-bit integer.
     */
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", (byte) 8, (short)2);

    /**
     * 任务单version
     */
    private int orderVersion;

    /**
     * Wire id 3 with type code 10, read and written as a 64-bit integer by readI64 and writeI64.
     */
    private static final org.apache.thrift.protocol.TField AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("amount", (byte) 10, (short)3);


    /**
     * 金额
     */
    private long amount;

    /**
     * Wire id 4 with type code 8, handled as a 32-bit integer like orderVersion.
     */
    private static final org.apache.thrift.protocol.TField QR_CODE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("qrCodeType", (byte) 8, (short)4);

    /**
     * 二维码类型
     */
    private int qrCodeType;

    /**
     * Wire id 5 with type code 11, handled as a string like orderId.
     */
    private static final org.apache.thrift.protocol.TField TABLE_NUM_FIELD_DESC = new org.apache.thrift.protocol.TField("tableNum", (byte) 11, (short)5);

    /**
     * 桌号
     */
    private String tableNum;

    /**
     * Wire id 6 with type code 13, the map code checked in read. The key and value types are
     * carried separately in the map header that follows.
     */
    private static final org.apache.thrift.protocol.TField EXTRA_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("extraMap", (byte) 13, (short)6);

    /**
     * 扩展map
     */
    private Map<String,String> extraMap;

    /**
     * Bit indices into __isset_bit_vector. An int or long cannot be null, so these three fields
     * record assignment here. orderId, tableNum and extraMap need no bit because null already
     * means unset.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private static final int __AMOUNT_ISSET_ID = 1;
    private static final int __QRCODETYPE_ISSET_ID = 2;
    /**
     * Every setter of a numeric field sets its bit. The unset methods clear the bit but leave the
     * stored value in place.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    /**
     * Field metadata keyed by _Fields, built once in the static block below and exposed only as an
     * unmodifiable view.
     */
    public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("amount", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.QR_CODE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("qrCodeType", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TABLE_NUM, new org.apache.thrift.meta_data.FieldMetaData("tableNum", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        // For the map field, the string value descriptor is nested twice inside a map descriptor,
        // once for the key type and once for the value type.
        tmpMap.put(_Fields.EXTRA_MAP, new org.apache.thrift.meta_data.FieldMetaData("extraMap", (byte) 3,
                new org.apache.thrift.meta_data.MapMetaData((byte) 13,
                        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11),
                        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this class's metadata with Thrift's global registry when the class loads, so
        // generic Thrift code can look the fields up by class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CScanBQueryQrcodeRequest.class, metaDataMap);
    }

    /**
     * Leaves the strings and the map null and the numbers zero with no isset bits, so every isSet
     * method returns false until something is assigned.
     */
    public CScanBQueryQrcodeRequest() {
    }

    /**
     * Marks all three numeric fields as set even when zero is passed. The strings and the map are
     * stored by reference, so later changes to the caller's map show through this object.
     */
    public CScanBQueryQrcodeRequest(
            String orderId,
            int orderVersion,
            long amount,
            int qrCodeType,
            String tableNum,
            Map<String, String> extraMap) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.amount = amount;
        setAmountIsSet(true);
        this.qrCodeType = qrCodeType;
        setQrCodeTypeIsSet(true);
        this.tableNum = tableNum;
        this.extraMap = extraMap;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CScanBQueryQrcodeRequest(CScanBQueryQrcodeRequest other) {
        // Clearing and then or-ing copies the source's isset bits exactly, including bits that say
        // a zero value was never assigned.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        // Numeric values are copied whether or not their bits are set, so an unset field keeps
        // whatever value the source held.
        this.orderVersion = other.orderVersion;
        this.amount = other.amount;
        this.qrCodeType = other.qrCodeType;
        if (other.isSetTableNum()) {
            this.tableNum = other.tableNum;
        }
        if (other.isSetExtraMap()) {
            // Strings are immutable, so keys and values can be shared, but the map itself is
            // rebuilt. For example, putToExtraMap("k","v") on the copy leaves the source's map
            // unchanged.
            Map<String,String> __this__extraMap = new HashMap<String,String>();
            for (Map.Entry<String, String> other_element : other.extraMap.entrySet()) {

                String other_element_key = other_element.getKey();
                String other_element_value = other_element.getValue();

                String __this__extraMap_copy_key = (other_element_key);

                String __this__extraMap_copy_value = (other_element_value);

                __this__extraMap.put(__this__extraMap_copy_key, __this__extraMap_copy_value);
            }
            this.extraMap = __this__extraMap;
        }
    }

    /**
     * Delegates to the copy constructor, so the result has its own extras map but shares the
     * immutable strings.
     */
    @Override
    public CScanBQueryQrcodeRequest deepCopy() {
        return new CScanBQueryQrcodeRequest(this);
    }

    /**
     * Resets every field to null or zero and clears all three isset bits, leaving the object as
     * the no-argument constructor builds it.
     */
    @Override
    public void clear() {
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setAmountIsSet(false);
        this.amount = 0;
        setQrCodeTypeIsSet(false);
        this.qrCodeType = 0;
        this.tableNum = null;
        this.extraMap = null;
    }

    /**
     * 任务单id
     */
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * 任务单id
     */
    public CScanBQueryQrcodeRequest setOrderId(String orderId) {
        // Returns this so that setters can be chained, as in new
        // CScanBQueryQrcodeRequest().setOrderId("a").setAmount(100).
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Passing true does nothing, because presence of orderId is simply a non-null value. The
     * standard read calls it with true only after assigning the string.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    /**
     * 任务单version
     */
    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * 任务单version
     */
    public CScanBQueryQrcodeRequest setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        // Sets the isset bit even for 0, so a later isSetOrderVersion() tells an explicit zero
        // apart from a value that was never assigned.
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the bit, so getOrderVersion still returns the last value and the standard scheme
     * still writes it.
     */
    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    /**
     * 金额
     */
    public long getAmount() {
        return this.amount;
    }

    /**
     * 金额
     */
    public CScanBQueryQrcodeRequest setAmount(long amount) {
        this.amount = amount;
        setAmountIsSet(true);
        return this;
    }

    /**
     * Clears only the bit, so getAmount keeps returning the last amount.
     */
    public void unsetAmount() {
        __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
    }

    /** Returns true if field amount is set (has been assigned a value) and false otherwise */
    public boolean isSetAmount() {
        return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
    }

    public void setAmountIsSet(boolean value) {
        __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
    }

    /**
     * 二维码类型
     */
    public int getQrCodeType() {
        return this.qrCodeType;
    }

    /**
     * 二维码类型
     */
    public CScanBQueryQrcodeRequest setQrCodeType(int qrCodeType) {
        this.qrCodeType = qrCodeType;
        setQrCodeTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the bit, so getQrCodeType keeps returning the last type.
     */
    public void unsetQrCodeType() {
        __isset_bit_vector.clear(__QRCODETYPE_ISSET_ID);
    }

    /** Returns true if field qrCodeType is set (has been assigned a value) and false otherwise */
    public boolean isSetQrCodeType() {
        return __isset_bit_vector.get(__QRCODETYPE_ISSET_ID);
    }

    public void setQrCodeTypeIsSet(boolean value) {
        __isset_bit_vector.set(__QRCODETYPE_ISSET_ID, value);
    }

    /**
     * 桌号
     */
    public String getTableNum() {
        return this.tableNum;
    }

    /**
     * 桌号
     */
    public CScanBQueryQrcodeRequest setTableNum(String tableNum) {
        this.tableNum = tableNum;
        return this;
    }

    public void unsetTableNum() {
        this.tableNum = null;
    }

    /** Returns true if field tableNum is set (has been assigned a value) and false otherwise */
    public boolean isSetTableNum() {
        return this.tableNum != null;
    }

    /**
     * Like setOrderIdIsSet, only false has an effect here, and it nulls tableNum.
     */
    public void setTableNumIsSet(boolean value) {
        if (!value) {
            this.tableNum = null;
        }
    }

    /**
     * Gives 0 for a null map so that callers need no null test. An empty but non-null map also
     * gives 0, yet isSetExtraMap still reports it as set.
     */
    public int getExtraMapSize() {
        return (this.extraMap == null) ? 0 : this.extraMap.size();
    }

    /**
     * Creates a HashMap on the first put, which also makes isSetExtraMap true. Later puts go into
     * whatever map is held, including one passed to setExtraMap or the constructor.
     */
    public void putToExtraMap(String key, String val) {
        if (this.extraMap == null) {
            this.extraMap = new HashMap<String,String>();
        }
        this.extraMap.put(key, val);
    }

    /**
     * 扩展map
     */
    public Map<String, String> getExtraMap() {
        // Returns the held map itself, so changes made through it alter this struct and show in
        // equals, toString and serialization.
        return this.extraMap;
    }

    /**
     * 扩展map
     */
    public CScanBQueryQrcodeRequest setExtraMap(Map<String, String> extraMap) {
        // Stores the caller's map by reference without copying it, and passing null makes the
        // field unset.
        this.extraMap = extraMap;
        return this;
    }

    public void unsetExtraMap() {
        this.extraMap = null;
    }

    /** Returns true if field extraMap is set (has been assigned a value) and false otherwise */
    public boolean isSetExtraMap() {
        return this.extraMap != null;
    }

    public void setExtraMapIsSet(boolean value) {
        if (!value) {
            this.extraMap = null;
        }
    }

    /**
     * Generic setter driven by _Fields. A null value routes to the unset method, which for numeric
     * fields clears only the bit. A non-null value is cast to the field's boxed type, so passing
     * an Integer for AMOUNT throws ClassCastException because a Long is expected.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String)value);
                }
                break;

            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer)value);
                }
                break;

            case AMOUNT:
                if (value == null) {
                    unsetAmount();
                } else {
                    setAmount((Long)value);
                }
                break;

            case QR_CODE_TYPE:
                if (value == null) {
                    unsetQrCodeType();
                } else {
                    setQrCodeType((Integer)value);
                }
                break;

            case TABLE_NUM:
                if (value == null) {
                    unsetTableNum();
                } else {
                    setTableNum((String)value);
                }
                break;

            case EXTRA_MAP:
                if (value == null) {
                    unsetExtraMap();
                } else {
                    setExtraMap((Map<String,String>)value);
                }
                break;

        }
    }

    /**
     * Numeric fields come back boxed as Integer or Long, even when unset, so an unassigned amount
     * returns 0L. A null field makes the switch throw NullPointerException. Each of the six
     * constants returns, so the final throw is reached by none of them.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return getOrderVersion();

            case AMOUNT:
                return getAmount();

            case QR_CODE_TYPE:
                return getQrCodeType();

            case TABLE_NUM:
                return getTableNum();

            case EXTRA_MAP:
                return getExtraMap();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected here with IllegalArgumentException before
        // the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case AMOUNT:
                return isSetAmount();
            case QR_CODE_TYPE:
                return isSetQrCodeType();
            case TABLE_NUM:
                return isSetTableNum();
            case EXTRA_MAP:
                return isSetExtraMap();
        }
        throw new IllegalStateException();
    }

    /**
     * Any object that is not a CScanBQueryQrcodeRequest, null included, is unequal; otherwise the
     * typed overload below decides.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof CScanBQueryQrcodeRequest) {
            return this.equals((CScanBQueryQrcodeRequest)that);
        }
        return false;
    }

    /**
     * Each nullable field must be absent on both sides or present and equal on both. For example,
     * orderId null on one side and "" on the other gives false.
     */
    public boolean equals(CScanBQueryQrcodeRequest that) {
        if (that == null) {
            return false;
        }

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId)) {
                return false;
            }
            if (!this.orderId.equals(that.orderId)) {
                return false;
            }
        }

        // The numeric fields are compared by value alone, without their isset bits, so an unset
        // orderVersion of 0 equals a set orderVersion of 0.
        if (this.orderVersion != that.orderVersion) {
            return false;
        }

        if (this.amount != that.amount) {
            return false;
        }

        if (this.qrCodeType != that.qrCodeType) {
            return false;
        }

        boolean this_present_tableNum = true && this.isSetTableNum();
        boolean that_present_tableNum = true && that.isSetTableNum();
        if (this_present_tableNum || that_present_tableNum) {
            if (!(this_present_tableNum && that_present_tableNum)) {
                return false;
            }
            if (!this.tableNum.equals(that.tableNum)) {
                return false;
            }
        }

        boolean this_present_extraMap = true && this.isSetExtraMap();
        boolean that_present_extraMap = true && that.isSetExtraMap();
        if (this_present_extraMap || that_present_extraMap) {
            if (!(this_present_extraMap && that_present_extraMap)) {
                return false;
            }
            // Uses Map.equals, which compares entries regardless of map class or iteration order.
            if (!this.extraMap.equals(that.extraMap)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the same constant for every instance whatever its fields hold, which keeps any two
     * objects that equals accepts at equal hash codes.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders structs field by field in id order. A null argument throws NullPointerException at
     * getClass, and structs of different classes are ordered by class name.
     */
    @Override
    public int compareTo(CScanBQueryQrcodeRequest other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field, an unset value sorts before a set one, because Boolean false compares
        // below true, and values are compared only when both sides are set. For example, if this
        // amount is unset and the other's amount is set, the result is negative whatever the
        // numbers are.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Here the isset bits do matter, unlike in equals, so an unset zero and a set zero compare
        // as different.
        if (isSetOrderVersion()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.amount, other.amount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetQrCodeType()).compareTo(other.isSetQrCodeType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQrCodeType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.qrCodeType, other.qrCodeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableNum()).compareTo(other.isSetTableNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableNum()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableNum, other.tableNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtraMap()).compareTo(other.isSetExtraMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtraMap()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extraMap, other.extraMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Maps a wire id to its constant through findByThriftId, so ids other than 1 to 6 yield null.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Chooses the standard or tuple scheme from the protocol's getScheme() class. Only the two
        // classes registered in schemes have a factory.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Numeric fields print their values whether or not they are set, so an unset 0 and a set 0
     * look alike, while null strings and maps print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CScanBQueryQrcodeRequest(");

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("amount:");
        sb.append(this.amount);
        sb.append(", ");
        sb.append("qrCodeType:");
        sb.append(this.qrCodeType);
        sb.append(", ");
        sb.append("tableNum:");
        if (this.tableNum == null) {
            sb.append("null");
        } else {
            sb.append(this.tableNum);
        }
        sb.append(", ");
        sb.append("extraMap:");
        if (this.extraMap == null) {
            sb.append("null");
        } else {
            sb.append(this.extraMap);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks. Both standard scheme methods call it, before writing and after reading, so no
     * field is required.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes the struct through TCompactProtocol over the object
            // stream, and the TException is wrapped because writeObject may throw only
            // IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Reads back with the same compact protocol that writeObject used. The BitSet grows on
            // demand, so bits 0 to 2 still fit even though it is sized for one.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme object on every call, and the scheme keeps no state between calls.
     */
    private static class CScanBQueryQrcodeRequestStandardSchemeFactory implements SchemeFactory {
        @Override
        public CScanBQueryQrcodeRequestStandardScheme getScheme() {
            return new CScanBQueryQrcodeRequestStandardScheme();
        }
    }

    private static class CScanBQueryQrcodeRequestStandardScheme extends StandardScheme<CScanBQueryQrcodeRequest> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, CScanBQueryQrcodeRequest struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // Reads field headers until the stop marker. Fields are not reset first, so any field
            // missing from the input keeps the value it already held.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // a field of type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on wire id. A known id whose type code does not match is skipped like
                // an unknown id, so that field is dropped rather than misread.
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // AMOUNT
                        if (schemeField.type == 10) {
                            struct.amount = iprot.readI64();
                            struct.setAmountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // QR_CODE_TYPE
                        if (schemeField.type == 8) {
                            struct.qrCodeType = iprot.readI32();
                            struct.setQrCodeTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // TABLE_NUM
                        if (schemeField.type == 11) {
                            struct.tableNum = iprot.readString();
                            struct.setTableNumIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // EXTRA_MAP
                        if (schemeField.type == 13) {
                            {
                                org.apache.thrift.protocol.TMap map = iprot.readMapBegin();
                                // The capacity is twice the entry count, so with HashMap's default
                                // load factor of 0.75 no rehash happens while filling. For
                                // example, 3 entries ask for 6, which rounds to 8 with a threshold
                                // of 6. A repeated key keeps its last value.
                                struct.extraMap = new HashMap<String,String>(2*map.size);
                                for (int i = 0; i < map.size; ++i)
                                {
                                    String key;
                                    String val;
                                    key = iprot.readString();
                                    val = iprot.readString();
                                    struct.extraMap.put(key, val);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setExtraMapIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, including skipped ones, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, CScanBQueryQrcodeRequest struct) throws org.apache.thrift.TException {
            // Nullable fields go out only when non-null, but the three numeric fields are written
            // every time. As a result, an unset amount is sent as its current value and comes back
            // marked as set.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.amount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(QR_CODE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.qrCodeType);
            oprot.writeFieldEnd();
            if (struct.tableNum != null) {
                oprot.writeFieldBegin(TABLE_NUM_FIELD_DESC);
                oprot.writeString(struct.tableNum);
                oprot.writeFieldEnd();
            }
            if (struct.extraMap != null) {
                oprot.writeFieldBegin(EXTRA_MAP_FIELD_DESC);
                {
                    // The header gives string codes for key and value plus the entry count, which
                    // the reader's readMapBegin uses to know how many pairs follow.
                    oprot.writeMapBegin(new org.apache.thrift.protocol.TMap((byte) 11, (byte) 11, struct.extraMap.size()));
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet())
                    {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            // Writes the type 0 marker that ends the read loop above; without it the reader would
            // keep reading into whatever follows.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies the compact positional encoding registered under TupleScheme in schemes.
     */
    private static class CScanBQueryQrcodeRequestTupleSchemeFactory implements SchemeFactory {
        @Override
        public CScanBQueryQrcodeRequestTupleScheme getScheme() {
            return new CScanBQueryQrcodeRequestTupleScheme();
        }
    }

    /**
     * Sends no field ids or type codes, only a presence mask and then values in fixed order, so
     * both sides must agree on the field list and its order.
     */
    private static class CScanBQueryQrcodeRequestTupleScheme extends TupleScheme<CScanBQueryQrcodeRequest> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, CScanBQueryQrcodeRequest struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1. For example, with only orderId and amount set, bits 0
            // and 2 are on, and a string and then a 64-bit value follow. Unlike the standard
            // scheme, numeric fields are sent only when their bits are set.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetAmount()) {
                optionals.set(2);
            }
            if (struct.isSetQrCodeType()) {
                optionals.set(3);
            }
            if (struct.isSetTableNum()) {
                optionals.set(4);
            }
            if (struct.isSetExtraMap()) {
                optionals.set(5);
            }
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetAmount()) {
                oprot.writeI64(struct.amount);
            }
            if (struct.isSetQrCodeType()) {
                oprot.writeI32(struct.qrCodeType);
            }
            if (struct.isSetTableNum()) {
                oprot.writeString(struct.tableNum);
            }
            if (struct.isSetExtraMap()) {
                {
                    // The map goes out as a 32-bit entry count followed by key and value strings,
                    // with no type header, because the reader assumes strings.
                    oprot.writeI32(struct.extraMap.size());
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet())
                    {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, CScanBQueryQrcodeRequest struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads a mask of the same six-bit width, then each present field in the same order as
            // write. Reading in any other order would misread every value after the first
            // difference.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.amount = iprot.readI64();
                struct.setAmountIsSet(true);
            }
            if (incoming.get(3)) {
                struct.qrCodeType = iprot.readI32();
                struct.setQrCodeTypeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.tableNum = iprot.readString();
                struct.setTableNumIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    // Builds the TMap locally from the count alone, since the tuple form carries
                    // no map header; it serves only to size and bound the loop.
                    org.apache.thrift.protocol.TMap map = new org.apache.thrift.protocol.TMap((byte) 11, (byte) 11, iprot.readI32());
                    struct.extraMap = new HashMap<String,String>(2*map.size);
                    for (int i = 0; i < map.size; ++i)
                    {
                        String key;
                        String val;
                        key = iprot.readString();
                        val = iprot.readString();
                        struct.extraMap.put(key, val);
                    }
                }
                struct.setExtraMapIsSet(true);
            }
        }
    }

    /**
     * Filled when the class loads and keyed by scheme class; read and write select an entry from
     * it using the protocol's getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        schemes.put(StandardScheme.class, new CScanBQueryQrcodeRequestStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new CScanBQueryQrcodeRequestTupleSchemeFactory());
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The ids here must match those in the field descriptors and in findByThriftId; ORDER_ID
         * carries id 1 and the name orderId.
         */
        ORDER_ID((short)1, "orderId"),
        /**
         * 任务单version
         */
        ORDER_VERSION((short)2, "orderVersion"),
        /**
         * 金额
         */
        AMOUNT((short)3, "amount"),
        /**
         * 二维码类型
         */
        QR_CODE_TYPE((short)4, "qrCodeType"),
        /**
         * 桌号
         */
        TABLE_NUM((short)5, "tableNum"),
        /**
         * 扩展map
         */
        EXTRA_MAP((short)6, "extraMap");

        /**
         * Filled from getFieldName for each constant, so findByName("orderId") returns ORDER_ID.
         * The lookup is an exact, case-sensitive string match.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // The switch mirrors the ids given to the constants above, so a new constant needs a
            // matching case here as well.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // AMOUNT
                    return AMOUNT;
                case 4: // QR_CODE_TYPE
                    return QR_CODE_TYPE;
                case 5: // TABLE_NUM
                    return TABLE_NUM;
                case 6: // EXTRA_MAP
                    return EXTRA_MAP;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // For example, id 7 throws IllegalArgumentException with the message "Field 7 doesn't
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

        /**
         * The wire id and the field name that getThriftFieldId and getFieldName return, fixed when
         * each constant is built.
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

}
