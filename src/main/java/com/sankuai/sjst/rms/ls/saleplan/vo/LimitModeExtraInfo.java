/*
 * Holds four sale-limit values (a name, a list of LimitSaleInfo entries, a BusinessDaySaleInfo and
 * a MealSectionsSaleTemplate) and moves them to and from Thrift protocols. read and write look up
 * a scheme in the static schemes map by the protocol's getScheme key. The standard scheme writes
 * tagged fields and checks them with validate, while the tuple scheme writes the four values in a
 * fixed order with no tags. A field counts as set when it is non-null, and equals, compareTo, the
 * copy constructor and both schemes all rely on that test. Java serialization is routed through
 * the same read and write over the compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class LimitModeExtraInfo implements Serializable, Cloneable, TBase<LimitModeExtraInfo, LimitModeExtraInfo._Fields>{

    private static final TStruct STRUCT_DESC = new TStruct("LimitModeExtraInfo");
    /**
     * Each descriptor gives a field its wire id and type code. The ids 1, 2, 4 and 5 must match
     * _Fields and the case labels in the standard reader, and no field uses id 3.
     */
    private static final TField LIMIT_SALE_NAME_FIELD_DESC = new TField("limitSaleName", (byte)11, (short)1);
    private static final TField LIMIT_SALE_INFOS_FIELD_DESC = new TField("limitSaleInfos", (byte)15, (short)2);
    private static final TField BUSINESS_DAY_SALE_INFO_FIELD_DESC = new TField("businessDaySaleInfo", (byte)12, (short)4);
    private static final TField MEAL_SECTIONS_SALE_TEMPLATE_FIELD_DESC = new TField("mealSectionsSaleTemplate", (byte)12, (short)5);
    /**
     * Keyed by scheme class and filled in the static block near the end of the class. That block
     * runs after this initializer because static initializers run in textual order.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * The public fields may be assigned directly. Presence is only nullness, so assigning null is
     * the same as unsetting.
     */
    public String limitSaleName;
    public List<LimitSaleInfo> limitSaleInfos;
    public BusinessDaySaleInfo businessDaySaleInfo;
    public MealSectionsSaleTemplate mealSectionsSaleTemplate;
    /**
     * Built in the static block as an unmodifiable map and registered with FieldMetaData under
     * this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        LIMIT_SALE_NAME((short)1, "limitSaleName"),
        LIMIT_SALE_INFOS((short)2, "limitSaleInfos"),
        BUSINESS_DAY_SALE_INFO((short)4, "businessDaySaleInfo"),
        MEAL_SECTIONS_SALE_TEMPLATE((short)5, "mealSectionsSaleTemplate");
        /**
         * Filled by the static block below once all constants exist. It maps a wire name such as
         * "limitSaleInfos" to its constant.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Id 3 and any other unlisted id fall to default and yield null.
            switch (fieldId) {
                case 1:
                    return LIMIT_SALE_NAME;
                case 2:
                    return LIMIT_SALE_INFOS;
                case 4:
                    return BUSINESS_DAY_SALE_INFO;
                case 5:
                    return MEAL_SECTIONS_SALE_TEMPLATE;
                default:
                    return null;
            }
        }

        /**
         * Example: 4 returns BUSINESS_DAY_SALE_INFO, while 3 throws IllegalArgumentException with
         * the message "Field 3 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact match on the wire name. An unknown name returns null, and so does the constant's
         * Java name such as "LIMIT_SALE_NAME".
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }
        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }
    }

    /**
     * Leaves all fields null, so every field starts unset; both readers fill an instance from this
     * state.
     */
    public LimitModeExtraInfo() {
    }

    /**
     * Stores the given references as they are. The list is not copied, so later changes the caller
     * makes to it show up in this struct.
     */
    public LimitModeExtraInfo(String limitSaleName, List<LimitSaleInfo> limitSaleInfos, BusinessDaySaleInfo businessDaySaleInfo,
        MealSectionsSaleTemplate mealSectionsSaleTemplate) {
        this();
        this.limitSaleName = limitSaleName;
        this.limitSaleInfos = limitSaleInfos;
        this.businessDaySaleInfo = businessDaySaleInfo;
        this.mealSectionsSaleTemplate = mealSectionsSaleTemplate;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public LimitModeExtraInfo(LimitModeExtraInfo other) {
        // other must not be null. Strings are immutable, so sharing the name reference is enough,
        // and unset fields stay null so the copy keeps other's presence pattern.
        if (other.isSetLimitSaleName()) {
            this.limitSaleName = other.limitSaleName;
        }
        if (other.isSetLimitSaleInfos()) {
            // A new list is built and each element is copied with LimitSaleInfo's copy
            // constructor, so editing either struct's list or its elements leaves the other
            // intact.
            List<LimitSaleInfo> __this__limitSaleInfos = new ArrayList<>();
            for (LimitSaleInfo other_element : other.limitSaleInfos) {
                __this__limitSaleInfos.add(new LimitSaleInfo(other_element));
            }
            this.limitSaleInfos = __this__limitSaleInfos;
        }
        if (other.isSetBusinessDaySaleInfo()) {
            this.businessDaySaleInfo = new BusinessDaySaleInfo(other.businessDaySaleInfo);
        }
        if (other.isSetMealSectionsSaleTemplate()) {
            this.mealSectionsSaleTemplate = new MealSectionsSaleTemplate(other.mealSectionsSaleTemplate);
        }
    }

    @Override
    public LimitModeExtraInfo deepCopy() {
        return new LimitModeExtraInfo(this);
    }

    @Override
    public void clear() {
        // Returns every field to the unset state. No default values are restored because none are
        // declared.
        this.limitSaleName = null;
        this.limitSaleInfos = null;
        this.businessDaySaleInfo = null;
        this.mealSectionsSaleTemplate = null;
    }

    public String getLimitSaleName() {
        return this.limitSaleName;
    }

    public LimitModeExtraInfo setLimitSaleName(String limitSaleName) {
        this.limitSaleName = limitSaleName;
        return this;
    }

    public void unsetLimitSaleName() {
        this.limitSaleName = null;
    }

    /** Returns true if field limitSaleName is set (has been assigned a value) and false otherwise */
    public boolean isSetLimitSaleName() {
        return this.limitSaleName != null;
    }

    /**
     * Only false has an effect. Presence is the field's nullness, so passing true cannot mark a
     * null field as set and leaves any value unchanged.
     */
    public void setLimitSaleNameIsSet(boolean value) {
        if (!value) {
            this.limitSaleName = null;
        }
    }

    /**
     * Reports an unset list as size 0, so size alone cannot tell an unset list from an empty one;
     * isSetLimitSaleInfos tells them apart.
     */
    public int getLimitSaleInfosSize() {
        return (this.limitSaleInfos == null) ? 0 : this.limitSaleInfos.size();
    }

    /**
     * Unlike the size getter, an unset list gives null here rather than an empty iterator, so
     * callers must check the result before iterating.
     */
    public Iterator<LimitSaleInfo> getLimitSaleInfosIterator() {
        return (this.limitSaleInfos == null) ? null : this.limitSaleInfos.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field set. Two calls on an unset field
     * leave a list of two elements.
     */
    public void addToLimitSaleInfos(LimitSaleInfo elem) {
        if (this.limitSaleInfos == null) {
            this.limitSaleInfos = new ArrayList<>();
        }
        this.limitSaleInfos.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through it alter this struct.
     */
    public List<LimitSaleInfo> getLimitSaleInfos() {
        return this.limitSaleInfos;
    }

    public LimitModeExtraInfo setLimitSaleInfos(List<LimitSaleInfo> limitSaleInfos) {
        this.limitSaleInfos = limitSaleInfos;
        return this;
    }

    public void unsetLimitSaleInfos() {
        this.limitSaleInfos = null;
    }

    /** Returns true if field limitSaleInfos is set (has been assigned a value) and false otherwise */
    public boolean isSetLimitSaleInfos() {
        return this.limitSaleInfos != null;
    }

    public void setLimitSaleInfosIsSet(boolean value) {
        if (!value) {
            this.limitSaleInfos = null;
        }
    }

    public BusinessDaySaleInfo getBusinessDaySaleInfo() {
        return this.businessDaySaleInfo;
    }

    public LimitModeExtraInfo setBusinessDaySaleInfo(BusinessDaySaleInfo businessDaySaleInfo) {
        this.businessDaySaleInfo = businessDaySaleInfo;
        return this;
    }

    public void unsetBusinessDaySaleInfo() {
        this.businessDaySaleInfo = null;
    }

    /** Returns true if field businessDaySaleInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetBusinessDaySaleInfo() {
        return this.businessDaySaleInfo != null;
    }

    public void setBusinessDaySaleInfoIsSet(boolean value) {
        if (!value) {
            this.businessDaySaleInfo = null;
        }
    }

    public MealSectionsSaleTemplate getMealSectionsSaleTemplate() {
        return this.mealSectionsSaleTemplate;
    }

    public LimitModeExtraInfo setMealSectionsSaleTemplate(MealSectionsSaleTemplate mealSectionsSaleTemplate) {
        this.mealSectionsSaleTemplate = mealSectionsSaleTemplate;
        return this;
    }

    public void unsetMealSectionsSaleTemplate() {
        this.mealSectionsSaleTemplate = null;
    }

    /** Returns true if field mealSectionsSaleTemplate is set (has been assigned a value) and false otherwise */
    public boolean isSetMealSectionsSaleTemplate() {
        return this.mealSectionsSaleTemplate != null;
    }

    public void setMealSectionsSaleTemplateIsSet(boolean value) {
        if (!value) {
            this.mealSectionsSaleTemplate = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value clears the field instead of storing null. A non-null value is cast to the
        // field's type, so a value of the wrong type throws ClassCastException, and a null field
        // makes the switch throw NullPointerException.
        switch (field) {
            case LIMIT_SALE_NAME:
                if (value == null) {
                    unsetLimitSaleName();
                } else {
                    setLimitSaleName((String)value);
                }
                break;
            case LIMIT_SALE_INFOS:
                if (value == null) {
                    unsetLimitSaleInfos();
                } else {
                    setLimitSaleInfos((List)value);
                }
                break;
            case BUSINESS_DAY_SALE_INFO:
                if (value == null) {
                    unsetBusinessDaySaleInfo();
                } else {
                    setBusinessDaySaleInfo((BusinessDaySaleInfo)value);
                }
                break;
            case MEAL_SECTIONS_SALE_TEMPLATE:
                if (value == null) {
                    unsetMealSectionsSaleTemplate();
                } else {
                    setMealSectionsSaleTemplate((MealSectionsSaleTemplate)value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the value of the given field.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        // An unset field returns null. No constant reaches the default branch, since all four are
        // listed.
        switch (field) {
            case LIMIT_SALE_NAME:
                return getLimitSaleName();
            case LIMIT_SALE_INFOS:
                return getLimitSaleInfos();
            case BUSINESS_DAY_SALE_INFO:
                return getBusinessDaySaleInfo();
            case MEAL_SECTIONS_SALE_TEMPLATE:
                return getMealSectionsSaleTemplate();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch, which would
        // otherwise throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case LIMIT_SALE_NAME:
                    return isSetLimitSaleName();
                case LIMIT_SALE_INFOS:
                    return isSetLimitSaleInfos();
                case BUSINESS_DAY_SALE_INFO:
                    return isSetBusinessDaySaleInfo();
                case MEAL_SECTIONS_SALE_TEMPLATE:
                    return isSetMealSectionsSaleTemplate();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            // Only LimitModeExtraInfo arguments reach the typed overload; any other type gives
            // false.
            return that instanceof LimitModeExtraInfo ? this.equals((LimitModeExtraInfo)that) : false;
        }
    }

    public boolean equals(LimitModeExtraInfo that) {
        if (that == null) {
            return false;
        } else {
            // Each field is compared in two steps. If exactly one side has it set the structs
            // differ, and if both have it the values must be equal. Two unset fields count as
            // equal: a null name on both sides passes, while "A" against null returns false.
            boolean this_present_limitSaleName = this.isSetLimitSaleName();
            boolean that_present_limitSaleName = that.isSetLimitSaleName();
            if (this_present_limitSaleName || that_present_limitSaleName) {
                if (!this_present_limitSaleName || !that_present_limitSaleName) {
                    return false;
                }

                if (!this.limitSaleName.equals(that.limitSaleName)) {
                    return false;
                }
            }

            boolean this_present_limitSaleInfos = this.isSetLimitSaleInfos();
            boolean that_present_limitSaleInfos = that.isSetLimitSaleInfos();
            if (this_present_limitSaleInfos || that_present_limitSaleInfos) {
                if (!this_present_limitSaleInfos || !that_present_limitSaleInfos) {
                    return false;
                }

                // List equality goes element by element in order using LimitSaleInfo.equals, so
                // the same entries in another order make the structs unequal.
                if (!this.limitSaleInfos.equals(that.limitSaleInfos)) {
                    return false;
                }
            }

            boolean this_present_businessDaySaleInfo = this.isSetBusinessDaySaleInfo();
            boolean that_present_businessDaySaleInfo = that.isSetBusinessDaySaleInfo();
            if (this_present_businessDaySaleInfo || that_present_businessDaySaleInfo) {
                if (!this_present_businessDaySaleInfo || !that_present_businessDaySaleInfo) {
                    return false;
                }

                if (!this.businessDaySaleInfo.equals(that.businessDaySaleInfo)) {
                    return false;
                }
            }

            boolean this_present_mealSectionsSaleTemplate = this.isSetMealSectionsSaleTemplate();
            boolean that_present_mealSectionsSaleTemplate = that.isSetMealSectionsSaleTemplate();
            if (this_present_mealSectionsSaleTemplate || that_present_mealSectionsSaleTemplate) {
                if (!this_present_mealSectionsSaleTemplate || !that_present_mealSectionsSaleTemplate) {
                    return false;
                }

                if (!this.mealSectionsSaleTemplate.equals(that.mealSectionsSaleTemplate)) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(LimitModeExtraInfo other) {
        // Instances of different classes are ordered by class name alone. other must not be null,
        // because other.getClass() is called first.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Fields are compared in id order 1, 2, 4, 5, and for each field presence is compared
            // before value. Boolean true sorts after false, so a struct with the name set compares
            // greater than one without it and returns 1 before any names are compared.
            lastComparison = Boolean.valueOf(this.isSetLimitSaleName()).compareTo(Boolean.valueOf(other.isSetLimitSaleName()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // The value is compared only when both sides have it set, because the presence
                // comparison above returned 0.
                if (this.isSetLimitSaleName()) {
                    lastComparison = TBaseHelper.compareTo(this.limitSaleName, other.limitSaleName);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetLimitSaleInfos()).compareTo(Boolean.valueOf(other.isSetLimitSaleInfos()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetLimitSaleInfos()) {
                        lastComparison = TBaseHelper.compareTo(this.limitSaleInfos, other.limitSaleInfos);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetBusinessDaySaleInfo()).compareTo(Boolean.valueOf(other.isSetBusinessDaySaleInfo()));
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetBusinessDaySaleInfo()) {
                            lastComparison = TBaseHelper.compareTo(this.businessDaySaleInfo, other.businessDaySaleInfo);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetMealSectionsSaleTemplate()).compareTo(Boolean.valueOf(other.isSetMealSectionsSaleTemplate()));
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetMealSectionsSaleTemplate()) {
                                lastComparison = TBaseHelper.compareTo(this.mealSectionsSaleTemplate, other.mealSectionsSaleTemplate);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            // Reached only when all four fields match in both presence and value.
                            return 0;
                        }
                    }
                }
            }
        }
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for an unknown id rather than throwing.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme is looked up by the key from iprot.getScheme(). Only StandardScheme and TupleScheme
        // are registered, so any other key gets null from the map and throws NullPointerException
        // here.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read. The standard writer calls validate first and throws
        // on any missing field, while the tuple writer does not call it.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null and nested values use their own toString, for example
        // LimitModeExtraInfo(limitSaleName:A, limitSaleInfos:[], businessDaySaleInfo:null,
        // mealSectionsSaleTemplate:null).
        StringBuilder sb = new StringBuilder("LimitModeExtraInfo(");
        sb.append("limitSaleName:");
        if (this.limitSaleName == null) {
            sb.append("null");
        } else {
            sb.append(this.limitSaleName);
        }

        sb.append(", ");
        sb.append("limitSaleInfos:");
        if (this.limitSaleInfos == null) {
            sb.append("null");
        } else {
            sb.append(this.limitSaleInfos);
        }

        sb.append(", ");
        sb.append("businessDaySaleInfo:");
        if (this.businessDaySaleInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.businessDaySaleInfo);
        }

        sb.append(", ");
        sb.append("mealSectionsSaleTemplate:");
        if (this.mealSectionsSaleTemplate == null) {
            sb.append("null");
        } else {
            sb.append(this.mealSectionsSaleTemplate);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // Checks the fields in declaration order and throws on the first null one, so a struct
        // missing both the list and the template reports only limitSaleInfos. An empty list
        // passes; only null fails. The message embeds toString, so it carries the contents of the
        // whole struct.
        if (this.limitSaleName == null) {
            throw new TProtocolException("Required field 'limitSaleName' was not present! Struct: " + this.toString());
        } else if (this.limitSaleInfos == null) {
            throw new TProtocolException("Required field 'limitSaleInfos' was not present! Struct: " + this.toString());
        } else if (this.businessDaySaleInfo == null) {
            throw new TProtocolException("Required field 'businessDaySaleInfo' was not present! Struct: " + this.toString());
        } else if (this.mealSectionsSaleTemplate == null) {
            throw new TProtocolException("Required field 'mealSectionsSaleTemplate' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization writes the struct with the compact protocol over the object stream
     * instead of serializing its fields directly. A TException is wrapped in IOException to fit
     * the signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Fields are still null when this runs, and read fills them through the scheme that the
     * protocol's key selects from the schemes map.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registering both factories here ties each scheme class to this struct's reader and
        // writer.
        schemes.put(StandardScheme.class, new LimitModeExtraInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LimitModeExtraInfoTupleSchemeFactory());
        // The EnumMap keeps entries in _Fields declaration order. The map is wrapped as
        // unmodifiable and then registered with FieldMetaData so that metadata lookups by class
        // find it.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.LIMIT_SALE_NAME, new FieldMetaData("limitSaleName", (byte)1, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.LIMIT_SALE_INFOS, new FieldMetaData("limitSaleInfos", (byte)1, new ListMetaData((byte)15, new StructMetaData((byte)12, LimitSaleInfo.class))));
        tmpMap.put(_Fields.BUSINESS_DAY_SALE_INFO, new FieldMetaData("businessDaySaleInfo", (byte)1, new StructMetaData((byte)12, BusinessDaySaleInfo.class)));
        tmpMap.put(_Fields.MEAL_SECTIONS_SALE_TEMPLATE, new FieldMetaData("mealSectionsSaleTemplate", (byte)1, new StructMetaData((byte)12, MealSectionsSaleTemplate.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LimitModeExtraInfo.class, metaDataMap);
    }

    /**
     * Compact layout with no field ids and no stop marker. The reader relies on values arriving in
     * exactly the order they were written, so its write and read must change together.
     */
    private static class LimitModeExtraInfoTupleScheme extends TupleScheme<LimitModeExtraInfo> {

        @Override
        public void write(TProtocol prot, LimitModeExtraInfo struct) throws TException {
            // No presence data is written, so every field must be non-null before this runs.
            // validate is not called here, and a null field fails when it is used, for example
            // with a NullPointerException from limitSaleInfos.size().
            TTupleProtocol oprot = (TTupleProtocol)prot;
            oprot.writeString(struct.limitSaleName);
            // The list is sent as an element count followed by each element, so two entries give
            // the count 2 and then two nested structs.
            oprot.writeI32(struct.limitSaleInfos.size());
            for (LimitSaleInfo element : struct.limitSaleInfos) {
                element.write(oprot);
            }

            struct.businessDaySaleInfo.write(oprot);
            struct.mealSectionsSaleTemplate.write(oprot);
        }

        @Override
        public void read(TProtocol prot, LimitModeExtraInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Values are read back in the same order as they were written: the name, the count,
            // each element, then the two nested structs.
            struct.limitSaleName = iprot.readString();
            struct.setLimitSaleNameIsSet(true);
            // The count is read first and wrapped in a TList only to bound the loop and size the
            // ArrayList. A count of 0 leaves an empty list that still counts as set.
            TList list = new TList((byte)12, iprot.readI32());
            struct.limitSaleInfos = new ArrayList<>(list.size);
            for(int i = 0; i < list.size; ++i) {
                LimitSaleInfo element = new LimitSaleInfo();
                element.read(iprot);
                struct.limitSaleInfos.add(element);
            }
            struct.setLimitSaleInfosIsSet(true);
            struct.businessDaySaleInfo = new BusinessDaySaleInfo();
            struct.businessDaySaleInfo.read(iprot);
            struct.setBusinessDaySaleInfoIsSet(true);
            struct.mealSectionsSaleTemplate = new MealSectionsSaleTemplate();
            struct.mealSectionsSaleTemplate.read(iprot);
            struct.setMealSectionsSaleTemplateIsSet(true);
        }
    }

    /**
     * Returns a new scheme on each call; the scheme holds no state of its own.
     */
    private static class LimitModeExtraInfoTupleSchemeFactory implements SchemeFactory {
        private LimitModeExtraInfoTupleSchemeFactory() {
        }

        @Override
        public LimitModeExtraInfo.LimitModeExtraInfoTupleScheme getScheme() {
            return new LimitModeExtraInfo.LimitModeExtraInfoTupleScheme();
        }
    }

    private static class LimitModeExtraInfoStandardScheme extends StandardScheme<LimitModeExtraInfo> {

        @Override
        public void read(TProtocol iprot, LimitModeExtraInfo struct) throws TException {
            // Reads tagged fields until one of type 0 arrives, so fields may come in any order. A
            // later field with the same id replaces the earlier value.
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Reaching the end triggers validate, so input that lacks any of the four fields
                // throws TProtocolException after all present fields have been read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A field whose id is not listed, or whose type differs from the declared one, is
                // passed to TProtocolUtil.skip and assigns nothing. If that field is required,
                // validate then reports it as missing.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.limitSaleName = iprot.readString();
                            struct.setLimitSaleNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // The list is replaced rather than appended to, so a repeated id 2
                            // keeps only the last list read. readListEnd must follow the elements
                            // to keep the protocol in step.
                            struct.limitSaleInfos = new ArrayList<>(list.size);
                            for(int i = 0; i < list.size; ++i) {
                                LimitSaleInfo element = new LimitSaleInfo();
                                element.read(iprot);
                                struct.limitSaleInfos.add(element);
                            }
                            iprot.readListEnd();
                            struct.setLimitSaleInfosIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 12) {
                            // A new nested struct is created and filled by its own read, so any
                            // value already set is discarded.
                            struct.businessDaySaleInfo = new BusinessDaySaleInfo();
                            struct.businessDaySaleInfo.read(iprot);
                            struct.setBusinessDaySaleInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 12) {
                            struct.mealSectionsSaleTemplate = new MealSectionsSaleTemplate();
                            struct.mealSectionsSaleTemplate.read(iprot);
                            struct.setMealSectionsSaleTemplateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes every field, including skipped ones, before the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, LimitModeExtraInfo struct) throws TException {
            // Validation runs before anything is written, so a missing field leaves the output
            // untouched. Once it passes, each null check below is true and all four fields are
            // written.
            struct.validate();
            oprot.writeStructBegin(LimitModeExtraInfo.STRUCT_DESC);
            if (struct.limitSaleName != null) {
                oprot.writeFieldBegin(LimitModeExtraInfo.LIMIT_SALE_NAME_FIELD_DESC);
                oprot.writeString(struct.limitSaleName);
                oprot.writeFieldEnd();
            }

            if (struct.limitSaleInfos != null) {
                oprot.writeFieldBegin(LimitModeExtraInfo.LIMIT_SALE_INFOS_FIELD_DESC);
                // The list header gives the element type code and the count before the elements,
                // which lets the reader size its list up front.
                oprot.writeListBegin(new TList((byte)12, struct.limitSaleInfos.size()));
                for (LimitSaleInfo element : struct.limitSaleInfos) {
                    element.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.businessDaySaleInfo != null) {
                oprot.writeFieldBegin(LimitModeExtraInfo.BUSINESS_DAY_SALE_INFO_FIELD_DESC);
                struct.businessDaySaleInfo.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.mealSectionsSaleTemplate != null) {
                oprot.writeFieldBegin(LimitModeExtraInfo.MEAL_SECTIONS_SALE_TEMPLATE_FIELD_DESC);
                struct.mealSectionsSaleTemplate.write(oprot);
                oprot.writeFieldEnd();
            }

            // The stop field is what ends the standard reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Like the tuple factory, builds a new scheme on each call.
     */
    private static class LimitModeExtraInfoStandardSchemeFactory implements SchemeFactory {
        private LimitModeExtraInfoStandardSchemeFactory() {
        }

        @Override
        public LimitModeExtraInfo.LimitModeExtraInfoStandardScheme getScheme() {
            return new LimitModeExtraInfo.LimitModeExtraInfoStandardScheme();
        }
    }
}
