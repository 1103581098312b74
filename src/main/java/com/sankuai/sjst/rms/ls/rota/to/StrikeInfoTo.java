/*
 * Holds four optional numbers, two int order counts and two long differences, split between the
 * current rota and other rotas, and moves them through Thrift. Presence is tracked apart from the
 * values in one BitSet: each setter sets its bit and each unset clears it. Equality, ordering,
 * toString and both wire formats read those bits rather than the raw values. read and write look
 * up the protocol's scheme class in a static map and delegate either to a field-tagged standard
 * scheme or to a compact tuple scheme that begins with a 4-bit presence mask; Java serialization
 * goes through TCompactProtocol on top of these.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 反结异常
 */
@TypeDoc(
        name = "StrikeInfoTo",
        description = "反结异常",
        category = TypeCategory.STRUCT
)
public class StrikeInfoTo implements Serializable, Cloneable, org.apache.thrift.TBase<StrikeInfoTo, StrikeInfoTo._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme writes
     * no struct header, so it never uses it.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("StrikeInfoTo");
    /**
     * Each descriptor pairs a wire name, a Thrift type and a field id; ids 1 to 4 must stay in
     * step with the cases in the standard reader and with _Fields.findByThriftId, or read values
     * land in the wrong field or are skipped.
     */
    private static final org.apache.thrift.protocol.TField STRIKE_CURRENT_ROTA_NUM_FIELD_DESC = new org.apache.thrift.protocol.TField("strikeCurrentRotaNum", org.apache.thrift.protocol.TType.I32, (short)1);
    private static final org.apache.thrift.protocol.TField STRIKE_CURRENT_ROTA_DIFF_FIELD_DESC = new org.apache.thrift.protocol.TField("strikeCurrentRotaDiff", org.apache.thrift.protocol.TType.I64, (short)2);
    private static final org.apache.thrift.protocol.TField STRIKE_OTHER_ROTA_NUM_FIELD_DESC = new org.apache.thrift.protocol.TField("strikeOtherRotaNum", org.apache.thrift.protocol.TType.I32, (short)3);
    private static final org.apache.thrift.protocol.TField STRIKE_OTHER_ROTA_DIFF_FIELD_DESC = new org.apache.thrift.protocol.TField("strikeOtherRotaDiff", org.apache.thrift.protocol.TType.I64, (short)4);

    /**
     * Maps the IScheme class a protocol reports to the factory for this struct's matching scheme;
     * read and write look up this map on every call, so only the two entries added below are
     * served.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StrikeInfoToStandardSchemeFactory());
        schemes.put(TupleScheme.class, new StrikeInfoToTupleSchemeFactory());
    }


    // isset id assignments
    private static final int __STRIKECURRENTROTANUM_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bit_vector, one per optional field, used only by the isSet, set
     * and unset helpers; the tuple scheme uses its own literal positions 0 to 3 for its wire mask.
     */
    private static final int __STRIKECURRENTROTADIFF_ISSET_ID = 1;
    private static final int __STRIKEOTHERROTANUM_ISSET_ID = 2;
    private static final int __STRIKEOTHERROTADIFF_ISSET_ID = 3;
    /**
     * Presence flags for the four primitive fields; a new instance starts with every bit clear, so
     * no field counts as set even though each value defaults to 0.
     */
    private BitSet __isset_bit_vector = new BitSet(4);
    private _Fields optionals[] = {_Fields.STRIKE_CURRENT_ROTA_NUM,_Fields.STRIKE_CURRENT_ROTA_DIFF,_Fields.STRIKE_OTHER_ROTA_NUM,_Fields.STRIKE_OTHER_ROTA_DIFF};

    /**
     * 反结本班次订单数
     */
    @FieldDoc(
            description = "反结本班次订单数",
            name = "strikeCurrentRotaNum",
            requiredness = Requiredness.OPTIONAL
    )
    public int strikeCurrentRotaNum;

    /**
     * 反结本班次订单差额
     */
    @FieldDoc(
            description = "反结本班次订单差额",
            name = "strikeCurrentRotaDiff",
            requiredness = Requiredness.OPTIONAL
    )
    public long strikeCurrentRotaDiff;

    /**
     * 反结其他班次订单数
     */
    @FieldDoc(
            description = "反结其他班次订单数",
            name = "strikeOtherRotaNum",
            requiredness = Requiredness.OPTIONAL
    )
    public int strikeOtherRotaNum;

    /**
     * 反结其他班次订单差额
     */
    @FieldDoc(
            description = "反结其他班次订单差额",
            name = "strikeOtherRotaDiff",
            requiredness = Requiredness.OPTIONAL
    )
    public long strikeOtherRotaDiff;

    /**
     * Read-only field metadata keyed by _Fields, with every field marked OPTIONAL and typed I32 or
     * I64 to match the descriptors above.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.STRIKE_CURRENT_ROTA_NUM, new org.apache.thrift.meta_data.FieldMetaData("strikeCurrentRotaNum", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.STRIKE_CURRENT_ROTA_DIFF, new org.apache.thrift.meta_data.FieldMetaData("strikeCurrentRotaDiff", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.STRIKE_OTHER_ROTA_NUM, new org.apache.thrift.meta_data.FieldMetaData("strikeOtherRotaNum", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.STRIKE_OTHER_ROTA_DIFF, new org.apache.thrift.meta_data.FieldMetaData("strikeOtherRotaDiff", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata under this class in Thrift's global struct metadata registry, so
        // tools that inspect structs by class can find it once the class is loaded.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(StrikeInfoTo.class, metaDataMap);
    }

    public StrikeInfoTo() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public StrikeInfoTo(StrikeInfoTo other) {
        // The bits are cleared and then OR-ed with the source's bits so the copy has exactly the
        // same presence flags; since all four fields are primitives, copying the values below
        // makes the copy fully independent.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.strikeCurrentRotaNum = other.strikeCurrentRotaNum;
        this.strikeCurrentRotaDiff = other.strikeCurrentRotaDiff;
        this.strikeOtherRotaNum = other.strikeOtherRotaNum;
        this.strikeOtherRotaDiff = other.strikeOtherRotaDiff;
    }

    public StrikeInfoTo deepCopy() {
        return new StrikeInfoTo(this);
    }

    @Override
    public void clear() {
        // Each field has its bit cleared and its value zeroed, so after clear every isSet check
        // returns false and toString yields "StrikeInfoTo()".
        this.setStrikeCurrentRotaNumIsSet(false);
        this.strikeCurrentRotaNum = 0;
        this.setStrikeCurrentRotaDiffIsSet(false);
        this.strikeCurrentRotaDiff = 0;
        this.setStrikeOtherRotaNumIsSet(false);
        this.strikeOtherRotaNum = 0;
        this.setStrikeOtherRotaDiffIsSet(false);
        this.strikeOtherRotaDiff = 0;
    }

    public int getStrikeCurrentRotaNum() {
        return this.strikeCurrentRotaNum;
    }

    /**
     * Assigning any value, 0 included, marks the field present, which is how a sent zero is told
     * apart from a field that was never given.
     */
    public StrikeInfoTo setStrikeCurrentRotaNum(int strikeCurrentRotaNum) {
        this.strikeCurrentRotaNum = strikeCurrentRotaNum;
        setStrikeCurrentRotaNumIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared; the stored value stays, so the getter still returns it,
     * but equals, compareTo, toString and both writers treat the field as absent.
     */
    public void unsetStrikeCurrentRotaNum() {
        __isset_bit_vector.clear(__STRIKECURRENTROTANUM_ISSET_ID);
    }

    /** Returns true if field strikeCurrentRotaNum is set (has been assigned a value) and false otherwise */
    public boolean isSetStrikeCurrentRotaNum() {
        return __isset_bit_vector.get(__STRIKECURRENTROTANUM_ISSET_ID);
    }

    public void setStrikeCurrentRotaNumIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKECURRENTROTANUM_ISSET_ID, value);
    }

    public long getStrikeCurrentRotaDiff() {
        return this.strikeCurrentRotaDiff;
    }

    public StrikeInfoTo setStrikeCurrentRotaDiff(long strikeCurrentRotaDiff) {
        this.strikeCurrentRotaDiff = strikeCurrentRotaDiff;
        setStrikeCurrentRotaDiffIsSet(true);
        return this;
    }

    public void unsetStrikeCurrentRotaDiff() {
        __isset_bit_vector.clear(__STRIKECURRENTROTADIFF_ISSET_ID);
    }

    /** Returns true if field strikeCurrentRotaDiff is set (has been assigned a value) and false otherwise */
    public boolean isSetStrikeCurrentRotaDiff() {
        return __isset_bit_vector.get(__STRIKECURRENTROTADIFF_ISSET_ID);
    }

    public void setStrikeCurrentRotaDiffIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKECURRENTROTADIFF_ISSET_ID, value);
    }

    public int getStrikeOtherRotaNum() {
        return this.strikeOtherRotaNum;
    }

    public StrikeInfoTo setStrikeOtherRotaNum(int strikeOtherRotaNum) {
        this.strikeOtherRotaNum = strikeOtherRotaNum;
        setStrikeOtherRotaNumIsSet(true);
        return this;
    }

    public void unsetStrikeOtherRotaNum() {
        __isset_bit_vector.clear(__STRIKEOTHERROTANUM_ISSET_ID);
    }

    /** Returns true if field strikeOtherRotaNum is set (has been assigned a value) and false otherwise */
    public boolean isSetStrikeOtherRotaNum() {
        return __isset_bit_vector.get(__STRIKEOTHERROTANUM_ISSET_ID);
    }

    public void setStrikeOtherRotaNumIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKEOTHERROTANUM_ISSET_ID, value);
    }

    public long getStrikeOtherRotaDiff() {
        return this.strikeOtherRotaDiff;
    }

    public StrikeInfoTo setStrikeOtherRotaDiff(long strikeOtherRotaDiff) {
        this.strikeOtherRotaDiff = strikeOtherRotaDiff;
        setStrikeOtherRotaDiffIsSet(true);
        return this;
    }

    public void unsetStrikeOtherRotaDiff() {
        __isset_bit_vector.clear(__STRIKEOTHERROTADIFF_ISSET_ID);
    }

    /** Returns true if field strikeOtherRotaDiff is set (has been assigned a value) and false otherwise */
    public boolean isSetStrikeOtherRotaDiff() {
        return __isset_bit_vector.get(__STRIKEOTHERROTADIFF_ISSET_ID);
    }

    public void setStrikeOtherRotaDiffIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKEOTHERROTADIFF_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields: a null value unsets the field, and any other value is cast
     * to Integer for the count fields or Long for the difference fields, so passing an Integer for
     * a difference field throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STRIKE_CURRENT_ROTA_NUM:
                if (value == null) {
                    unsetStrikeCurrentRotaNum();
                } else {
                    setStrikeCurrentRotaNum((Integer)value);
                }
                break;

            case STRIKE_CURRENT_ROTA_DIFF:
                if (value == null) {
                    unsetStrikeCurrentRotaDiff();
                } else {
                    setStrikeCurrentRotaDiff((Long)value);
                }
                break;

            case STRIKE_OTHER_ROTA_NUM:
                if (value == null) {
                    unsetStrikeOtherRotaNum();
                } else {
                    setStrikeOtherRotaNum((Integer)value);
                }
                break;

            case STRIKE_OTHER_ROTA_DIFF:
                if (value == null) {
                    unsetStrikeOtherRotaDiff();
                } else {
                    setStrikeOtherRotaDiff((Long)value);
                }
                break;

        }
    }

    /**
     * Returns the boxed value whether or not the field is set, so callers needing presence must
     * call isSet; a null field throws NullPointerException from the enum switch, and the final
     * throw is reached only by a constant not listed here.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STRIKE_CURRENT_ROTA_NUM:
                return getStrikeCurrentRotaNum();

            case STRIKE_CURRENT_ROTA_DIFF:
                return getStrikeCurrentRotaDiff();

            case STRIKE_OTHER_ROTA_NUM:
                return getStrikeOtherRotaNum();

            case STRIKE_OTHER_ROTA_DIFF:
                return getStrikeOtherRotaDiff();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
        // before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case STRIKE_CURRENT_ROTA_NUM:
                return isSetStrikeCurrentRotaNum();
            case STRIKE_CURRENT_ROTA_DIFF:
                return isSetStrikeCurrentRotaDiff();
            case STRIKE_OTHER_ROTA_NUM:
                return isSetStrikeOtherRotaNum();
            case STRIKE_OTHER_ROTA_DIFF:
                return isSetStrikeOtherRotaDiff();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof StrikeInfoTo)
            return this.equals((StrikeInfoTo)that);
        return false;
    }

    /**
     * A field counts as equal when both sides leave it unset, or both set it to the same value;
     * the value behind an unset flag is ignored, so an instance holding 5 but unset equals one
     * holding 0 and unset.
     */
    public boolean equals(StrikeInfoTo that) {
        if (that == null)
            return false;

        boolean this_present_strikeCurrentRotaNum = true && this.isSetStrikeCurrentRotaNum();
        boolean that_present_strikeCurrentRotaNum = true && that.isSetStrikeCurrentRotaNum();
        // Entered only when at least one side has the field; if just one side has it, the objects
        // differ.
        if (this_present_strikeCurrentRotaNum || that_present_strikeCurrentRotaNum) {
            if (!(this_present_strikeCurrentRotaNum && that_present_strikeCurrentRotaNum))
                return false;
            if (this.strikeCurrentRotaNum != that.strikeCurrentRotaNum)
                return false;
        }

        boolean this_present_strikeCurrentRotaDiff = true && this.isSetStrikeCurrentRotaDiff();
        boolean that_present_strikeCurrentRotaDiff = true && that.isSetStrikeCurrentRotaDiff();
        if (this_present_strikeCurrentRotaDiff || that_present_strikeCurrentRotaDiff) {
            if (!(this_present_strikeCurrentRotaDiff && that_present_strikeCurrentRotaDiff))
                return false;
            if (this.strikeCurrentRotaDiff != that.strikeCurrentRotaDiff)
                return false;
        }

        boolean this_present_strikeOtherRotaNum = true && this.isSetStrikeOtherRotaNum();
        boolean that_present_strikeOtherRotaNum = true && that.isSetStrikeOtherRotaNum();
        if (this_present_strikeOtherRotaNum || that_present_strikeOtherRotaNum) {
            if (!(this_present_strikeOtherRotaNum && that_present_strikeOtherRotaNum))
                return false;
            if (this.strikeOtherRotaNum != that.strikeOtherRotaNum)
                return false;
        }

        boolean this_present_strikeOtherRotaDiff = true && this.isSetStrikeOtherRotaDiff();
        boolean that_present_strikeOtherRotaDiff = true && that.isSetStrikeOtherRotaDiff();
        if (this_present_strikeOtherRotaDiff || that_present_strikeOtherRotaDiff) {
            if (!(this_present_strikeOtherRotaDiff && that_present_strikeOtherRotaDiff))
                return false;
            if (this.strikeOtherRotaDiff != that.strikeOtherRotaDiff)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance gets the same hash code, which stays consistent with equals because equal
        // objects always hash alike; hashed collections still work but put all instances in one
        // bucket.
        return 0;
    }

    /**
     * Compares class names first, then each field in id order: an unset field sorts before a set
     * one, since Boolean false orders below true, and only when both are set are the values
     * compared. Example: if this lacks strikeCurrentRotaNum and other has it, the result is
     * negative without looking at later fields.
     */
    public int compareTo(StrikeInfoTo other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetStrikeCurrentRotaNum()).compareTo(other.isSetStrikeCurrentRotaNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeCurrentRotaNum()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strikeCurrentRotaNum, other.strikeCurrentRotaNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikeCurrentRotaDiff()).compareTo(other.isSetStrikeCurrentRotaDiff());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeCurrentRotaDiff()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strikeCurrentRotaDiff, other.strikeCurrentRotaDiff);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikeOtherRotaNum()).compareTo(other.isSetStrikeOtherRotaNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeOtherRotaNum()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strikeOtherRotaNum, other.strikeOtherRotaNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikeOtherRotaDiff()).compareTo(other.isSetStrikeOtherRotaDiff());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeOtherRotaDiff()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strikeOtherRotaDiff, other.strikeOtherRotaDiff);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 4, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The protocol's getScheme() picks the standard or tuple scheme from the static map, and a
        // fresh scheme object is made for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Only set fields are printed, in id order, with ", " between them. Example: count 3 and
        // other difference -5 set, the rest unset, gives "StrikeInfoTo(strikeCurrentRotaNum:3,
        // strikeOtherRotaDiff:-5)".
        StringBuilder sb = new StringBuilder("StrikeInfoTo(");
        // Tracks whether anything has been appended yet, so a separator goes only between fields
        // and never before the first one printed.
        boolean first = true;

        if (isSetStrikeCurrentRotaNum()) {
            sb.append("strikeCurrentRotaNum:");
            sb.append(this.strikeCurrentRotaNum);
            first = false;
        }
        if (isSetStrikeCurrentRotaDiff()) {
            if (!first) sb.append(", ");
            sb.append("strikeCurrentRotaDiff:");
            sb.append(this.strikeCurrentRotaDiff);
            first = false;
        }
        if (isSetStrikeOtherRotaNum()) {
            if (!first) sb.append(", ");
            sb.append("strikeOtherRotaNum:");
            sb.append(this.strikeOtherRotaNum);
            first = false;
        }
        if (isSetStrikeOtherRotaDiff()) {
            if (!first) sb.append(", ");
            sb.append("strikeOtherRotaDiff:");
            sb.append(this.strikeOtherRotaDiff);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field is optional, so there is nothing to check here; both standard-scheme methods
     * still call it, after read and before write.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization stores the struct as TCompactProtocol bytes written straight into the
     * object stream, and any Thrift failure is rethrown wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java serialization doesn't call the default constructor, so the bit vector is recreated here.
            __isset_bit_vector = new BitSet(1);
            // Reads the same compact bytes that writeObject produced, going through the
            // standard-scheme path that TCompactProtocol selects.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Factory registered in the schemes map; each getScheme call returns a new standard scheme.
     */
    private static class StrikeInfoToStandardSchemeFactory implements SchemeFactory {
        public StrikeInfoToStandardScheme getScheme() {
            return new StrikeInfoToStandardScheme();
        }
    }

    private static class StrikeInfoToStandardScheme extends StandardScheme<StrikeInfoTo> {

        /**
         * Reads tagged fields until a STOP marker. A known id whose wire type does not match is
         * skipped, and its field stays as it was. Unknown ids are skipped, so data carrying extra
         * fields still reads. Fields missing from the input keep whatever value and presence flag
         * the target struct already had, because nothing is cleared first.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, StrikeInfoTo struct) throws org.apache.thrift.TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // STRIKE_CURRENT_ROTA_NUM
                        // The type check guards against a peer that sent field 1 with another
                        // type; reading it as I32 anyway would desynchronise the stream.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.strikeCurrentRotaNum = iprot.readI32();
                            struct.setStrikeCurrentRotaNumIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // STRIKE_CURRENT_ROTA_DIFF
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.strikeCurrentRotaDiff = iprot.readI64();
                            struct.setStrikeCurrentRotaDiffIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // STRIKE_OTHER_ROTA_NUM
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.strikeOtherRotaNum = iprot.readI32();
                            struct.setStrikeOtherRotaNumIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // STRIKE_OTHER_ROTA_DIFF
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.strikeOtherRotaDiff = iprot.readI64();
                            struct.setStrikeOtherRotaDiffIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd is called for every field, whether it was read or skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Writes a header and value only for set fields, in id order, and ends with a field stop
         * so the reader's loop knows where the struct ends; an instance with nothing set writes
         * just the struct begin and the stop.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, StrikeInfoTo struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetStrikeCurrentRotaNum()) {
                oprot.writeFieldBegin(STRIKE_CURRENT_ROTA_NUM_FIELD_DESC);
                oprot.writeI32(struct.strikeCurrentRotaNum);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStrikeCurrentRotaDiff()) {
                oprot.writeFieldBegin(STRIKE_CURRENT_ROTA_DIFF_FIELD_DESC);
                oprot.writeI64(struct.strikeCurrentRotaDiff);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStrikeOtherRotaNum()) {
                oprot.writeFieldBegin(STRIKE_OTHER_ROTA_NUM_FIELD_DESC);
                oprot.writeI32(struct.strikeOtherRotaNum);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStrikeOtherRotaDiff()) {
                oprot.writeFieldBegin(STRIKE_OTHER_ROTA_DIFF_FIELD_DESC);
                oprot.writeI64(struct.strikeOtherRotaDiff);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Factory for the tuple scheme, chosen when the protocol reports TupleScheme; each getScheme
     * call returns a new instance.
     */
    private static class StrikeInfoToTupleSchemeFactory implements SchemeFactory {
        public StrikeInfoToTupleScheme getScheme() {
            return new StrikeInfoToTupleScheme();
        }
    }

    /**
     * Compact encoding with no field ids or types on the wire: a fixed 4-bit presence mask and
     * then the raw values, so both ends must agree on the field list and its order.
     */
    private static class StrikeInfoToTupleScheme extends TupleScheme<StrikeInfoTo> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, StrikeInfoTo struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i of the mask stands for field id i+1. Example: with only the two difference
            // fields set, bits 1 and 3 are set, and two I64 values follow the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetStrikeCurrentRotaNum()) {
                optionals.set(0);
            }
            if (struct.isSetStrikeCurrentRotaDiff()) {
                optionals.set(1);
            }
            if (struct.isSetStrikeOtherRotaNum()) {
                optionals.set(2);
            }
            if (struct.isSetStrikeOtherRotaDiff()) {
                optionals.set(3);
            }
            // The 4 fixes the mask width; the reader calls readBitSet(4), and the two widths must
            // match for the values after the mask to line up.
            oprot.writeBitSet(optionals, 4);
            // Values follow in the same order as the mask bits; writing them in any other order
            // would make the reader assign them to the wrong fields.
            if (struct.isSetStrikeCurrentRotaNum()) {
                oprot.writeI32(struct.strikeCurrentRotaNum);
            }
            if (struct.isSetStrikeCurrentRotaDiff()) {
                oprot.writeI64(struct.strikeCurrentRotaDiff);
            }
            if (struct.isSetStrikeOtherRotaNum()) {
                oprot.writeI32(struct.strikeOtherRotaNum);
            }
            if (struct.isSetStrikeOtherRotaDiff()) {
                oprot.writeI64(struct.strikeOtherRotaDiff);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, StrikeInfoTo struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The mask says which values follow, and they are read in id order; fields whose bit
            // is clear are left untouched, as in the standard reader.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.strikeCurrentRotaNum = iprot.readI32();
                struct.setStrikeCurrentRotaNumIsSet(true);
            }
            if (incoming.get(1)) {
                struct.strikeCurrentRotaDiff = iprot.readI64();
                struct.setStrikeCurrentRotaDiffIsSet(true);
            }
            if (incoming.get(2)) {
                struct.strikeOtherRotaNum = iprot.readI32();
                struct.setStrikeOtherRotaNumIsSet(true);
            }
            if (incoming.get(3)) {
                struct.strikeOtherRotaDiff = iprot.readI64();
                struct.setStrikeOtherRotaDiffIsSet(true);
            }
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant carries the Thrift field id and wire name used by the descriptors and the
         * metadata map; the ids must match those in the standard scheme's switch.
         */
        STRIKE_CURRENT_ROTA_NUM((short)1, "strikeCurrentRotaNum"),
        STRIKE_CURRENT_ROTA_DIFF((short)2, "strikeCurrentRotaDiff"),
        STRIKE_OTHER_ROTA_NUM((short)3, "strikeOtherRotaNum"),
        STRIKE_OTHER_ROTA_DIFF((short)4, "strikeOtherRotaDiff");

        /**
         * Name lookup table filled once, when the enum class is initialised, from each constant's
         * field name.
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
            // A switch over the literal ids rather than a map lookup; ids outside 1 to 4 yield
            // null.
            switch(fieldId) {
                case 1: // STRIKE_CURRENT_ROTA_NUM
                    return STRIKE_CURRENT_ROTA_NUM;
                case 2: // STRIKE_CURRENT_ROTA_DIFF
                    return STRIKE_CURRENT_ROTA_DIFF;
                case 3: // STRIKE_OTHER_ROTA_NUM
                    return STRIKE_OTHER_ROTA_NUM;
                case 4: // STRIKE_OTHER_ROTA_DIFF
                    return STRIKE_OTHER_ROTA_DIFF;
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
            // The exception message includes the missing id, for example "Field 7 doesn't exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Matches the exact wire name, case-sensitive, and returns null when the name is
            // unknown.
            return byName.get(name);
        }

        /**
         * Field id as written in the standard scheme's field headers; the tuple scheme carries no
         * ids on the wire.
         */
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
}
