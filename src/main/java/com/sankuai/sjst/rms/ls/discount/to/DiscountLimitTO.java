/*
 * Holds an optional DiscountIdentifyTO and an optional list of DiscountLimitRuleTO, and moves them
 * to and from Thrift protocols. A field counts as set exactly when it is non-null, and isSet,
 * equals, compareTo, toString and both schemes all rely on that test. read and write look up a
 * scheme in the static schemes map by the protocol's scheme class. The standard scheme writes
 * tagged fields ended by a stop marker, while the tuple scheme writes a two-bit presence mask
 * followed by only the present values. Java serialization goes through the same write and read
 * path over the compact protocol.
 */
package com.sankuai.sjst.rms.ls.discount.to;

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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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
 * 描述：限制规则
 *
 */
public class DiscountLimitTO implements Serializable, Cloneable, TBase<DiscountLimitTO, DiscountLimitTO._Fields> {

    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct ( "DiscountLimitTO" );
    /**
     * Tag for field id 1 with Thrift type code 12 (struct); the standard reader checks the same id
     * and type before accepting the value.
     */
    private static final TField DISCOUNT_IDENTIFY_TO_FIELD_DESC = new TField ( "discountIdentifyTO" , ( byte ) 12 , ( short ) 1 );
    /**
     * Tag for field id 2 with Thrift type code 15 (list); its elements are structs, as the element
     * type 12 in the list header shows.
     */
    private static final TField DISCOUNT_LIMIT_RULE_TOS_FIELD_DESC = new TField ( "discountLimitRuleTOS" , ( byte ) 15 , ( short ) 2 );
    /**
     * Keyed by scheme class and filled once in the static block; read and write call get on it, so
     * a protocol whose scheme is neither of the two registered classes gets null here and fails
     * with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory> ();

    /**
     * 请不要修改
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private _Fields optionals[] = {_Fields.DISCOUNT_IDENTIFY_TO,_Fields.DISCOUNT_LIMIT_RULE_TOS};
    /**
     * Public and unguarded, so direct assignment is allowed; null means unset and non-null means
     * set, with no separate flag.
     */
    public DiscountIdentifyTO discountIdentifyTO;
    public List<DiscountLimitRuleTO> discountLimitRuleTOS;

    static {
        // Registers one factory per scheme style, so each read or write call builds a fresh,
        // stateless scheme object.
        schemes.put(StandardScheme.class, new DiscountLimitTOStandardSchemeFactory ());
        schemes.put(TupleScheme.class, new DiscountLimitTOTupleSchemeFactory ());
        // Requirement code 2 in each FieldMetaData is Thrift's optional marker, matching the fact
        // that neither field is required for reading or writing.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData> ( _Fields.class );
        tmpMap.put ( _Fields.DISCOUNT_IDENTIFY_TO ,
                new FieldMetaData ( "discountIdentifyTO" , ( byte ) 2 ,
                new StructMetaData ( ( byte ) 12 , DiscountIdentifyTO.class ) ) );
        tmpMap.put ( _Fields.DISCOUNT_LIMIT_RULE_TOS ,
                new FieldMetaData ( "discountLimitRuleTOS" , ( byte ) 2 ,
                new ListMetaData ( ( byte ) 15 , new StructMetaData ( ( byte ) 12 , DiscountLimitRuleTO.class ) ) ) );
        // Wrapped as unmodifiable and then registered under this class, so metadata lookups by
        // class find the same map callers see.
        metaDataMap = Collections.unmodifiableMap ( tmpMap );
        FieldMetaData.addStructMetaDataMap ( DiscountLimitTO.class , metaDataMap );
    }

    /**
     * 结构体字段的枚举，可按字段 id 或名称查找
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 折扣限制标识
         */
        DISCOUNT_IDENTIFY_TO ( ( short ) 1 , "discountIdentifyTO" ),
        /**
         * 限制规则
         */
        DISCOUNT_LIMIT_RULE_TOS ( ( short ) 2 , "discountLimitRuleTOS" );

        /**
         * Name-to-constant index for findByName, filled from every constant's field name when the
         * enum loads.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields> ();

        static {
            for (_Fields field : EnumSet.allOf ( _Fields.class )) {
                byName.put ( field.getFieldName () , field );
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        /** 通过字段的id查找字段，无效则返回 null.  */
        public static _Fields findByThriftId(int thriftId) {
            // Only ids 1 and 2 map to constants; any other id yields null, which lets a caller
            // treat it as unknown.
            switch ( thriftId ) {
                case 1: // DISCOUNT_IDENTIFY_TO
                    return DISCOUNT_IDENTIFY_TO;
                case 2: // DISCOUNT_LIMIT_RULE_TOS
                    return DISCOUNT_LIMIT_RULE_TOS;
                default:
                    return null;
            }
        }

        /** 通过字段的id查找字段，无效则抛出 IllegalArgumentException.  */
        public static _Fields findByThriftIdOrThrow(int thriftId) {
            // Same lookup, but turns an unknown id such as 3 into an IllegalArgumentException
            // naming that id.
            _Fields fields = findByThriftId ( thriftId );
            if (fields == null)
                throw new IllegalArgumentException ( "Field " + thriftId + " doesn't exist!" );
            return fields;
        }

        /** 字段名称匹配字段，如果不存在则返回null. */
        public static _Fields findByName(String name) {
            return byName.get ( name );
        }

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

    @SuppressWarnings("unchecked")
    public DiscountLimitTO() {
        super ();
    }

    /** 深层复制该对象中其他类型的数据. */
    public DiscountLimitTO(DiscountLimitTO other) {
        super ();
        // other must be non-null; the nested identify struct goes through its own copy
        // constructor, so the copy does not share it with the source.
        if (other.isSetDiscountIdentifyTO ()) {
            this.discountIdentifyTO = new DiscountIdentifyTO ( other.discountIdentifyTO );
        }
        if (other.isSetDiscountLimitRuleTOS ()) {
            // Builds a new list and copies each element, so changes to the source list or its
            // elements after copying do not show up here.
            List<DiscountLimitRuleTO> thisDiscountLimitRuleTOS = new ArrayList<DiscountLimitRuleTO> ();
            for (DiscountLimitRuleTO other_element : other.discountLimitRuleTOS) {
                thisDiscountLimitRuleTOS.add ( new DiscountLimitRuleTO ( other_element ) );
            }
            this.discountLimitRuleTOS = thisDiscountLimitRuleTOS;
        }
    }

    @Override
    public DiscountLimitTO deepCopy() {
        return new DiscountLimitTO ( this );
    }

    @Override
    public void clear() {
        // Sets both fields to null, which makes both unset; both schemes then write neither field.
        this.discountIdentifyTO = null;
        this.discountLimitRuleTOS = null;
    }

    public DiscountIdentifyTO getDiscountIdentifyTO() {
        return this.discountIdentifyTO;
    }

    /**
     * Stores the given reference as it is and returns this for chaining; passing null has the same
     * effect as unsetDiscountIdentifyTO.
     */
    public DiscountLimitTO setDiscountIdentifyTO(DiscountIdentifyTO discountIdentifyTO) {
        this.discountIdentifyTO = discountIdentifyTO;
        return this;
    }

    public void unsetDiscountIdentifyTO() {
        this.discountIdentifyTO = null;
    }

    /** 如果discountIdentifyTO字段已由程序设置，则返回<code>true</code> */
    public boolean isSetDiscountIdentifyTO() {
        return this.discountIdentifyTO != null;
    }

    /** value为<code>false</code>时清空discountIdentifyTO字段 */
    public void setDiscountIdentifyTOIsSet(boolean value) {
        // Passing true changes nothing, because a field only becomes set by holding a non-null
        // value.
        if (!value) {
            this.discountIdentifyTO = null;
        }
    }

    public int getDiscountLimitRuleTOSSize() {
        // Returns 0 both for an unset list and for an empty one, so use isSetDiscountLimitRuleTOS
        // to tell them apart.
        return ( this.discountLimitRuleTOS == null ) ? 0 : this.discountLimitRuleTOS.size ();
    }

    public Iterator<DiscountLimitRuleTO> getDiscountLimitRuleTOSIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return ( this.discountLimitRuleTOS == null ) ? null : this.discountLimitRuleTOS.iterator ();
    }

    public void addToDiscountLimitRuleTOS(DiscountLimitRuleTO elem) {
        // Creates the list on the first add; for example, adding one rule to an unset field leaves
        // a one-element list and makes the field set.
        if (this.discountLimitRuleTOS == null) {
            this.discountLimitRuleTOS = new ArrayList<DiscountLimitRuleTO> ();
        }
        this.discountLimitRuleTOS.add ( elem );
    }

    public List<DiscountLimitRuleTO> getDiscountLimitRuleTOS() {
        return this.discountLimitRuleTOS;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list are visible
     * through this object.
     */
    public DiscountLimitTO setDiscountLimitRuleTOS(List<DiscountLimitRuleTO> discountLimitRuleTOS) {
        this.discountLimitRuleTOS = discountLimitRuleTOS;
        return this;
    }

    public void unsetDiscountLimitRuleTOS() {
        this.discountLimitRuleTOS = null;
    }

    /** 如果discountLimitRuleTOS字段已由程序设置，则返回<code>true</code> */
    public boolean isSetDiscountLimitRuleTOS() {
        return this.discountLimitRuleTOS != null;
    }

    /** value为<code>false</code>时清空discountLimitRuleTOS字段  */
    public void setDiscountLimitRuleTOSIsSet(boolean value) {
        if (!value) {
            this.discountLimitRuleTOS = null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field , Object value) {
        // A null value unsets the field; any other value is cast without a check, so a value of
        // the wrong type throws a ClassCastException here.
        switch ( field ) {
            case DISCOUNT_IDENTIFY_TO:
                if (value == null) {
                    unsetDiscountIdentifyTO ();
                } else {
                    setDiscountIdentifyTO ( ( DiscountIdentifyTO ) value );
                }
                break;

            case DISCOUNT_LIMIT_RULE_TOS:
                if (value == null) {
                    unsetDiscountLimitRuleTOS ();
                } else {
                    setDiscountLimitRuleTOS ( ( List<DiscountLimitRuleTO> ) value );
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Switching on a null field throws a NullPointerException before reaching any case.
        switch ( field ) {
            case DISCOUNT_IDENTIFY_TO:
                return getDiscountIdentifyTO ();

            case DISCOUNT_LIMIT_RULE_TOS:
                return getDiscountLimitRuleTOS ();

        }
        throw new IllegalStateException ();
    }

    /** 如果此字段已由程序设置则返回true，否则返回false；field为null时抛出IllegalArgumentException */
    @Override
    public boolean isSet(_Fields field) {
        // Null is rejected up front with an IllegalArgumentException instead of failing inside the
        // switch.
        if (field == null) {
            throw new IllegalArgumentException ();
        }

        switch ( field ) {
            case DISCOUNT_IDENTIFY_TO:
                return isSetDiscountIdentifyTO ();
            case DISCOUNT_LIMIT_RULE_TOS:
                return isSetDiscountLimitRuleTOS ();
        }
        throw new IllegalStateException ();
    }

    @Override
    public boolean equals(Object that) {
        // Sends same-class arguments to the typed overload below; anything else, null included, is
        // unequal.
        if (that == null)
            return false;
        if (that instanceof DiscountLimitTO)
            return this.equals ( ( DiscountLimitTO ) that );
        return false;
    }

    /** 判断实例是否对应
     *
     * @param that DiscountLimitTO类
     * @return 属性相同返回true,不同返回false
     */
    public boolean equals(DiscountLimitTO that) {
        if (that == null) {return false;}
        // Two objects are equal on a field when it is unset in both or set and equal in both; set
        // in one only gives false.
        boolean this_present_discountIdentifyTO = true && this.isSetDiscountIdentifyTO ();
        boolean that_present_discountIdentifyTO = true && that.isSetDiscountIdentifyTO ();
        if (this_present_discountIdentifyTO || that_present_discountIdentifyTO) {
            if (!( this_present_discountIdentifyTO && that_present_discountIdentifyTO )) {
                return false;
            }
            if (!this.discountIdentifyTO.equals ( that.discountIdentifyTO )) {
                return false;
            }
        }

        boolean this_present_discountLimitRuleTOS = true && this.isSetDiscountLimitRuleTOS ();
        boolean that_present_discountLimitRuleTOS = true && that.isSetDiscountLimitRuleTOS ();
        if (this_present_discountLimitRuleTOS || that_present_discountLimitRuleTOS) {
            if (!( this_present_discountLimitRuleTOS && that_present_discountLimitRuleTOS )) {
                return false;
            }
            // List equality compares elements pairwise in order, so the same rules in a different
            // order are unequal.
            if (!this.discountLimitRuleTOS.equals ( that.discountLimitRuleTOS )) {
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
    public int compareTo(DiscountLimitTO other) {
        // Objects of different classes are ordered by class name before any field is looked at.
        if (!getClass ().equals ( other.getClass () )) {
            return getClass ().getName ().compareTo ( other.getClass ().getName () );
        }

        int lastComparison = 0;

        // Boolean comparison puts an unset field before a set one, so an object without an
        // identify struct sorts first.
        lastComparison = Boolean.valueOf ( isSetDiscountIdentifyTO () ).compareTo ( other.isSetDiscountIdentifyTO () );
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are set, because the presence comparison above
        // already returned on a mismatch.
        if (isSetDiscountIdentifyTO ()) {
            lastComparison = TBaseHelper.compareTo ( this.discountIdentifyTO , other.discountIdentifyTO );
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf ( isSetDiscountLimitRuleTOS () ).compareTo ( other.isSetDiscountLimitRuleTOS () );
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountLimitRuleTOS ()) {
            // Lists are compared by TBaseHelper, and the first nonzero result decides; equal on
            // both fields gives 0.
            lastComparison = TBaseHelper.compareTo ( this.discountLimitRuleTOS , other.discountLimitRuleTOS );
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Lets generic Thrift code turn a wire id into a field constant; unknown ids give null.
        return _Fields.findByThriftId ( fieldId );
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol reports its scheme class, which picks the standard or tuple reader from the
        // schemes map.
        schemes.get ( iprot.getScheme () ).getScheme ().read ( iprot , this );
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read, so a value written with one scheme style must be
        // read back with the same style.
        schemes.get ( oprot.getScheme () ).getScheme ().write ( oprot , this );
    }

    @Override
    public String toString() {
        // Lists only set fields, with a comma between them; for example, with only rules set the
        // output is "DiscountLimitTO(discountLimitRuleTOS:[...])", and with none set it is
        // "DiscountLimitTO()".
        StringBuilder sb = new StringBuilder ( "DiscountLimitTO(" );
        boolean first = true;
        if (isSetDiscountIdentifyTO ()) {
            sb.append ( "discountIdentifyTO:" );
            if (this.discountIdentifyTO == null) {
                sb.append ( "null" );
            } else {
                sb.append ( this.discountIdentifyTO );
            }
            first = false;
        }
        if (isSetDiscountLimitRuleTOS ()) {
            if (!first) sb.append ( ", " );
            sb.append ( "discountLimitRuleTOS:" );
            if (this.discountLimitRuleTOS == null) {
                sb.append ( "null" );
            } else {
                sb.append ( this.discountLimitRuleTOS );
            }
            first = false;
        }
        sb.append ( ")" );
        return sb.toString ();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the compact-protocol encoding instead of default field
     * serialization; any TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write ( new TCompactProtocol ( new TIOStreamTransport ( out ) ) );
        } catch (TException te) {
            throw new IOException ( te );
        }
    }

    /**
     * Reads the compact-protocol bytes written by writeObject, filling the fields of the freshly
     * created instance.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read ( new TCompactProtocol ( new TIOStreamTransport ( in ) ) );
        } catch (TException te) {
            throw new IOException ( te );
        }
    }

    private static class DiscountLimitTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public DiscountLimitTOStandardScheme getScheme() {
            return new DiscountLimitTOStandardScheme ();
        }
    }

    private static class DiscountLimitTOStandardScheme extends StandardScheme<DiscountLimitTO> {

        @Override
        public void read(TProtocol iprot , DiscountLimitTO struct) throws TException {
            // Reads one field header per pass until the stop marker, handling fields in whatever
            // order they appear.
            TField schemeField;
            iprot.readStructBegin ();
            while (true) {
                schemeField = iprot.readFieldBegin ();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Ids other than 1 and 2, or a known id with an unexpected type, go to
                // TProtocolUtil.skip and are never assigned. Fields absent from the input keep
                // whatever value the struct had before.
                switch ( schemeField.id ) {
                    case 1: // DISCOUNT_IDENTIFY_TO
                        if (schemeField.type == 12) {
                            // A new struct is built for each occurrence, so if id 1 appears twice
                            // the later value replaces the earlier one.
                            struct.discountIdentifyTO = new DiscountIdentifyTO ();
                            struct.discountIdentifyTO.read ( iprot );
                            // Has no effect, since the assignment above already made the field
                            // non-null and so set.
                            struct.setDiscountIdentifyTOIsSet ( true );
                        } else {
                            TProtocolUtil.skip ( iprot , schemeField.type );
                        }
                        break;
                    case 2: // DISCOUNT_LIMIT_RULE_TOS
                        if (schemeField.type == 15) {
                            {
                                // The list header gives the element count, used both to size the
                                // ArrayList and to bound the loop.
                                TList list = iprot.readListBegin ();
                                // A fresh list replaces any earlier one, so elements are never
                                // appended to a list the struct already held.
                                struct.discountLimitRuleTOS = new ArrayList<DiscountLimitRuleTO> ( list.size );
                                DiscountLimitRuleTO elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = new DiscountLimitRuleTO ();
                                    elem.read ( iprot );
                                    struct.discountLimitRuleTOS.add ( elem );
                                }
                                // Must close the list before readFieldEnd below so the protocol
                                // stays in step with the field framing.
                                iprot.readListEnd ();
                            }
                            struct.setDiscountLimitRuleTOSIsSet ( true );
                        } else {
                            TProtocolUtil.skip ( iprot , schemeField.type );
                        }
                        break;
                    default:
                        TProtocolUtil.skip ( iprot , schemeField.type );
                }
                // Runs after every field, skipped ones included, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd ();
            }
            iprot.readStructEnd ();
            // Runs after the whole struct is read, so any check there sees the final field values.
            struct.validate ();
        }

        @Override
        public void write(TProtocol oprot , DiscountLimitTO struct) throws TException {
            struct.validate ();

            oprot.writeStructBegin ( STRUCT_DESC );
            // Only non-null fields are written; an unset field is omitted entirely rather than
            // written as an empty or null value.
            if (struct.discountIdentifyTO != null) {
                if (struct.isSetDiscountIdentifyTO ()) {
                    oprot.writeFieldBegin ( DISCOUNT_IDENTIFY_TO_FIELD_DESC );
                    struct.discountIdentifyTO.write ( oprot );
                    oprot.writeFieldEnd ();
                }
            }
            if (struct.discountLimitRuleTOS != null) {
                if (struct.isSetDiscountLimitRuleTOS ()) {
                    oprot.writeFieldBegin ( DISCOUNT_LIMIT_RULE_TOS_FIELD_DESC );
                    {
                        // The list header carries element type 12 and the current size, and each
                        // element then writes itself as a nested struct.
                        oprot.writeListBegin ( new TList ( ( byte ) 12 , struct.discountLimitRuleTOS.size () ) );
                        for (DiscountLimitRuleTO element : struct.discountLimitRuleTOS) {
                            element.write ( oprot );
                        }
                        oprot.writeListEnd ();
                    }
                    oprot.writeFieldEnd ();
                }
            }
            // Writes the stop marker that the reader's type-0 check looks for to end its loop.
            oprot.writeFieldStop ();
            oprot.writeStructEnd ();
        }

    }

    private static class DiscountLimitTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public DiscountLimitTOTupleScheme getScheme() {
            return new DiscountLimitTOTupleScheme ();
        }
    }

    private static class DiscountLimitTOTupleScheme extends TupleScheme<DiscountLimitTO> {

        @Override
        public void write(TProtocol prot , DiscountLimitTO struct) throws TException {
            TTupleProtocol oprot = ( TTupleProtocol ) prot;
            // Bit 0 stands for the identify struct and bit 1 for the rule list; for example, with
            // only rules set the mask is {1}.
            BitSet optionals = new BitSet ();
            if (struct.isSetDiscountIdentifyTO ()) {
                optionals.set ( 0 );
            }
            if (struct.isSetDiscountLimitRuleTOS ()) {
                optionals.set ( 1 );
            }
            // The mask is written as exactly two bits, and the reader must ask for the same width.
            oprot.writeBitSet ( optionals , 2 );
            // Values follow in fixed order, identify then rules, with no field ids, so reader and
            // writer depend on that order.
            if (struct.isSetDiscountIdentifyTO ()) {
                struct.discountIdentifyTO.write ( oprot );
            }
            if (struct.isSetDiscountLimitRuleTOS ()) {
                {
                    // Only the element count is written, with no element type, because both sides
                    // know the elements are DiscountLimitRuleTO.
                    oprot.writeI32 ( struct.discountLimitRuleTOS.size () );
                    for (DiscountLimitRuleTO element : struct.discountLimitRuleTOS) {
                        element.write ( oprot );
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot , DiscountLimitTO struct) throws TException {
            TTupleProtocol iprot = ( TTupleProtocol ) prot;
            // Reads the two-bit mask first; a cleared bit means that field's value is not in the
            // stream and the struct's current value stays.
            BitSet incoming = iprot.readBitSet ( 2 );
            if (incoming.get ( 0 )) {
                // Read in the same order the tuple writer used, because the stream has no tags to
                // tell the fields apart.
                struct.discountIdentifyTO = new DiscountIdentifyTO ();
                struct.discountIdentifyTO.read ( iprot );
                struct.setDiscountIdentifyTOIsSet ( true );
            }
            if (incoming.get ( 1 )) {
                {
                    // Wraps the read count in a TList only to reuse its size; the element type
                    // given here is not read from the stream.
                    TList list = new TList ( ( byte ) 12 , iprot.readI32 () );
                    struct.discountLimitRuleTOS = new ArrayList<DiscountLimitRuleTO> ( list.size );
                    DiscountLimitRuleTO elem;
                    for (int i = 0; i < list.size; ++i) {
                        elem = new DiscountLimitRuleTO ();
                        elem.read ( iprot );
                        struct.discountLimitRuleTOS.add ( elem );
                    }
                }
                // Has no effect, since the list was already assigned above and is non-null.
                struct.setDiscountLimitRuleTOSIsSet ( true );
            }
        }
    }

}
