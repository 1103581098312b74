/*
 * Holds one field definition (key, label, help text, default value, an integer type code, a list
 * of GlobalOptionTO options, a RelationshipTO and a display extension string) and moves it through
 * Apache Thrift protocols. read and write look up a StandardScheme or TupleScheme handler in the
 * static schemes map by the protocol's scheme class, and those handlers walk the eight fields in
 * id order 1 to 8. Reference fields count as present when non-null. The primitive fieldType keeps
 * its own presence flag in bit 0 of __isset_bit_vector, which the setters, copy constructor,
 * clear, both readers and the Java serialization hooks maintain. The nested _Fields enum maps ids
 * and names to fields for the generic accessors and the metadata map.
 */
package com.sankuai.rmsconfig.config.thrift.model.meta;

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

public class ObjectFieldTO implements Serializable, Cloneable, TBase<ObjectFieldTO, ObjectFieldTO._Fields> {
    /**
     * Struct name that the standard scheme passes to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ObjectFieldTO");
    /**
     * Each descriptor pairs a field name, a Thrift wire type (11 string, 8 i32, 15 list, 12
     * struct) and a field id. The ids must stay in step with the _Fields constants and the case
     * labels in readStruct, or written data lands in the wrong field or is skipped on read.
     */
    private static final TField FIELD_KEY_FIELD_DESC = new TField("fieldKey", (byte)11, (short)1);
    private static final TField FIELD_LABEL_FIELD_DESC = new TField("fieldLabel", (byte)11, (short)2);
    private static final TField FIELD_HELP_FIELD_DESC = new TField("fieldHelp", (byte)11, (short)3);
    private static final TField DEFAULT_VALUE_FIELD_DESC = new TField("defaultValue", (byte)11, (short)4);
    private static final TField FIELD_TYPE_FIELD_DESC = new TField("fieldType", (byte)8, (short)5);
    private static final TField OPTIONS_FIELD_DESC = new TField("options", (byte)15, (short)6);
    private static final TField RELATIONSHIP_FIELD_DESC = new TField("relationship", (byte)12, (short)7);
    private static final TField DISPLAY_EXTENSION_FIELD_DESC = new TField("displayExtension", (byte)11, (short)8);
    /**
     * Keyed by scheme class and filled once in the static block below; read and write pick their
     * handler from it using the protocol's getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    public String fieldKey;
    public String fieldLabel;
    public String fieldHelp;
    public String defaultValue;
    /**
     * A primitive cannot be null, so its presence lives in __isset_bit_vector; assigning this
     * public field directly does not set that flag, while setFieldType does.
     */
    public int fieldType;
    /**
     * Null means absent; an empty list is present and is written as a zero-length list.
     */
    public List<GlobalOptionTO> options;
    public RelationshipTO relationship;
    public String displayExtension;
    /**
     * Names the bit that tracks fieldType, though the accessors below use the literal 0.
     */
    private static final int __FIELDTYPE_ISSET_ID = 0;
    /**
     * Only bit 0 is used; it is the presence flag for fieldType.
     */
    private BitSet __isset_bit_vector;
    /**
     * Unmodifiable map from each _Fields constant to its name, requirement and type description,
     * built in the static block.
     */
    public static final Map<ObjectFieldTO._Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves every reference field null and fieldType at 0 with its flag clear, so nothing counts
     * as set.
     */
    public ObjectFieldTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Marks fieldType as set even when 0 is passed; null arguments leave their fields absent.
     */
    public ObjectFieldTO(String fieldKey, String fieldLabel, String fieldHelp, String defaultValue, int fieldType, List<GlobalOptionTO> options, RelationshipTO relationship, String displayExtension) {
        this();
        this.fieldKey = fieldKey;
        this.fieldLabel = fieldLabel;
        this.fieldHelp = fieldHelp;
        this.defaultValue = defaultValue;
        this.fieldType = fieldType;
        this.setFieldTypeIsSet(true);
        this.options = options;
        this.relationship = relationship;
        this.displayExtension = displayExtension;
    }

    /**
     * The OR with the other bit vector carries the fieldType flag over. Strings are shared, which
     * is harmless as they are immutable. options gets a new ArrayList whose elements pass through
     * GlobalOptionTO's copy constructor, so adding to or removing from the copy's list leaves the
     * original's list alone. A null other throws NullPointerException.
     */
    public ObjectFieldTO(ObjectFieldTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetFieldKey()) {
            this.fieldKey = other.fieldKey;
        }

        if (other.isSetFieldLabel()) {
            this.fieldLabel = other.fieldLabel;
        }

        if (other.isSetFieldHelp()) {
            this.fieldHelp = other.fieldHelp;
        }

        if (other.isSetDefaultValue()) {
            this.defaultValue = other.defaultValue;
        }

        // Copied whatever the flag says; the flag itself already came across with the bit vector
        // above.
        this.fieldType = other.fieldType;
        if (other.isSetOptions()) {
            // Keeps the source order, so equals on the two lists compares element by element.
            List<GlobalOptionTO> copiedOptions = new ArrayList();
            Iterator optionsIterator = other.options.iterator();

            while(optionsIterator.hasNext()) {
                GlobalOptionTO other_element = (GlobalOptionTO)optionsIterator.next();
                copiedOptions.add(new GlobalOptionTO(other_element));
            }

            this.options = copiedOptions;
        }

        if (other.isSetRelationship()) {
            this.relationship = new RelationshipTO(other.relationship);
        }

        if (other.isSetDisplayExtension()) {
            this.displayExtension = other.displayExtension;
        }

    }

    /**
     * Delegates to the copy constructor, so it shares its copying rules.
     */
    public ObjectFieldTO deepCopy() {
        return new ObjectFieldTO(this);
    }

    /**
     * Returns the object to the state of new ObjectFieldTO(): all references null, fieldType 0 and
     * its flag cleared.
     */
    public void clear() {
        this.fieldKey = null;
        this.fieldLabel = null;
        this.fieldHelp = null;
        this.defaultValue = null;
        this.setFieldTypeIsSet(false);
        this.fieldType = 0;
        this.options = null;
        this.relationship = null;
        this.displayExtension = null;
    }

    public String getFieldKey() {
        return this.fieldKey;
    }

    /**
     * Setters return this so calls can be chained; passing null makes the field absent.
     */
    public ObjectFieldTO setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
        return this;
    }

    public void unsetFieldKey() {
        this.fieldKey = null;
    }

    /**
     * Any non-null value counts as present.
     */
    public boolean isSetFieldKey() {
        return this.fieldKey != null;
    }

    /**
     * Passing true does nothing for a reference field, because presence follows the value; passing
     * false nulls the field. The other reference fields' IsSet methods behave the same way.
     */
    public void setFieldKeyIsSet(boolean value) {
        if (!value) {
            this.fieldKey = null;
        }

    }

    public String getFieldLabel() {
        return this.fieldLabel;
    }

    public ObjectFieldTO setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
        return this;
    }

    public void unsetFieldLabel() {
        this.fieldLabel = null;
    }

    public boolean isSetFieldLabel() {
        return this.fieldLabel != null;
    }

    public void setFieldLabelIsSet(boolean value) {
        if (!value) {
            this.fieldLabel = null;
        }

    }

    public String getFieldHelp() {
        return this.fieldHelp;
    }

    public ObjectFieldTO setFieldHelp(String fieldHelp) {
        this.fieldHelp = fieldHelp;
        return this;
    }

    public void unsetFieldHelp() {
        this.fieldHelp = null;
    }

    public boolean isSetFieldHelp() {
        return this.fieldHelp != null;
    }

    public void setFieldHelpIsSet(boolean value) {
        if (!value) {
            this.fieldHelp = null;
        }

    }

    public String getDefaultValue() {
        return this.defaultValue;
    }

    public ObjectFieldTO setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public void unsetDefaultValue() {
        this.defaultValue = null;
    }

    public boolean isSetDefaultValue() {
        return this.defaultValue != null;
    }

    public void setDefaultValueIsSet(boolean value) {
        if (!value) {
            this.defaultValue = null;
        }

    }

    public int getFieldType() {
        return this.fieldType;
    }

    /**
     * Sets the flag too, which is how an explicit 0 is told apart from no value.
     */
    public ObjectFieldTO setFieldType(int fieldType) {
        this.fieldType = fieldType;
        this.setFieldTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the flag. getFieldType still returns the old value, and writeStruct still sends
     * it.
     */
    public void unsetFieldType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetFieldType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setFieldTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Returns 0 both when the list is absent and when it is empty.
     */
    public int getOptionsSize() {
        return this.options == null ? 0 : this.options.size();
    }

    /**
     * Returns null, not an empty iterator, when options is absent, so callers must check.
     */
    public Iterator<GlobalOptionTO> getOptionsIterator() {
        return this.options == null ? null : this.options.iterator();
    }

    /**
     * Creates the list on first use, which also makes options present; elem is appended as given.
     */
    public void addToOptions(GlobalOptionTO elem) {
        if (this.options == null) {
            this.options = new ArrayList();
        }

        this.options.add(elem);
    }

    /**
     * Returns the live list, so changes through it show up in this object.
     */
    public List<GlobalOptionTO> getOptions() {
        return this.options;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * here.
     */
    public ObjectFieldTO setOptions(List<GlobalOptionTO> options) {
        this.options = options;
        return this;
    }

    public void unsetOptions() {
        this.options = null;
    }

    public boolean isSetOptions() {
        return this.options != null;
    }

    public void setOptionsIsSet(boolean value) {
        if (!value) {
            this.options = null;
        }

    }

    public RelationshipTO getRelationship() {
        return this.relationship;
    }

    /**
     * Stores the reference as given.
     */
    public ObjectFieldTO setRelationship(RelationshipTO relationship) {
        this.relationship = relationship;
        return this;
    }

    public void unsetRelationship() {
        this.relationship = null;
    }

    public boolean isSetRelationship() {
        return this.relationship != null;
    }

    public void setRelationshipIsSet(boolean value) {
        if (!value) {
            this.relationship = null;
        }

    }

    public String getDisplayExtension() {
        return this.displayExtension;
    }

    public ObjectFieldTO setDisplayExtension(String displayExtension) {
        this.displayExtension = displayExtension;
        return this;
    }

    public void unsetDisplayExtension() {
        this.displayExtension = null;
    }

    public boolean isSetDisplayExtension() {
        return this.displayExtension != null;
    }

    public void setDisplayExtensionIsSet(boolean value) {
        if (!value) {
            this.displayExtension = null;
        }

    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
     * the field's type, so a value of the wrong type throws ClassCastException. FIELD_TYPE expects
     * an Integer, which is unboxed and marks the field set. A null field throws
     * NullPointerException at the switch.
     */
    public void setFieldValue(ObjectFieldTO._Fields field, Object value) {
        switch(field) {
            case FIELD_KEY:
                if (value == null) {
                    this.unsetFieldKey();
                } else {
                    this.setFieldKey((String)value);
                }
                break;
            case FIELD_LABEL:
                if (value == null) {
                    this.unsetFieldLabel();
                } else {
                    this.setFieldLabel((String)value);
                }
                break;
            case FIELD_HELP:
                if (value == null) {
                    this.unsetFieldHelp();
                } else {
                    this.setFieldHelp((String)value);
                }
                break;
            case DEFAULT_VALUE:
                if (value == null) {
                    this.unsetDefaultValue();
                } else {
                    this.setDefaultValue((String)value);
                }
                break;
            case FIELD_TYPE:
                if (value == null) {
                    this.unsetFieldType();
                } else {
                    this.setFieldType((Integer)value);
                }
                break;
            case OPTIONS:
                if (value == null) {
                    this.unsetOptions();
                } else {
                    this.setOptions((List)value);
                }
                break;
            case RELATIONSHIP:
                if (value == null) {
                    this.unsetRelationship();
                } else {
                    this.setRelationship((RelationshipTO)value);
                }
                break;
            case DISPLAY_EXTENSION:
                if (value == null) {
                    this.unsetDisplayExtension();
                } else {
                    this.setDisplayExtension((String)value);
                }
        }

    }

    /**
     * fieldType comes back boxed even when its flag is clear (0 by default), so use isSet to tell
     * absence from zero.
     */
    public Object getFieldValue(ObjectFieldTO._Fields field) {
        switch(field) {
            case FIELD_KEY:
                return this.getFieldKey();
            case FIELD_LABEL:
                return this.getFieldLabel();
            case FIELD_HELP:
                return this.getFieldHelp();
            case DEFAULT_VALUE:
                return this.getDefaultValue();
            case FIELD_TYPE:
                return this.getFieldType();
            case OPTIONS:
                return this.getOptions();
            case RELATIONSHIP:
                return this.getRelationship();
            case DISPLAY_EXTENSION:
                return this.getDisplayExtension();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before dispatching to the matching isSetX
     * method.
     */
    public boolean isSet(ObjectFieldTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case FIELD_KEY:
                    return this.isSetFieldKey();
                case FIELD_LABEL:
                    return this.isSetFieldLabel();
                case FIELD_HELP:
                    return this.isSetFieldHelp();
                case DEFAULT_VALUE:
                    return this.isSetDefaultValue();
                case FIELD_TYPE:
                    return this.isSetFieldType();
                case OPTIONS:
                    return this.isSetOptions();
                case RELATIONSHIP:
                    return this.isSetRelationship();
                case DISPLAY_EXTENSION:
                    return this.isSetDisplayExtension();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is not an ObjectFieldTO, including null, is unequal; otherwise the typed
     * overload decides.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ObjectFieldTO ? this.equals((ObjectFieldTO)that) : false;
        }
    }

    /**
     * For each reference field: both absent counts as a match, exactly one absent returns false,
     * and two present values are compared with equals. For example, fieldKey null against "a"
     * returns false. options uses List.equals, so order matters and elements are compared with
     * GlobalOptionTO.equals.
     */
    public boolean equals(ObjectFieldTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_fieldKey = this.isSetFieldKey();
            boolean that_present_fieldKey = that.isSetFieldKey();
            if (this_present_fieldKey || that_present_fieldKey) {
                if (!this_present_fieldKey || !that_present_fieldKey) {
                    return false;
                }

                if (!this.fieldKey.equals(that.fieldKey)) {
                    return false;
                }
            }

            boolean this_present_fieldLabel = this.isSetFieldLabel();
            boolean that_present_fieldLabel = that.isSetFieldLabel();
            if (this_present_fieldLabel || that_present_fieldLabel) {
                if (!this_present_fieldLabel || !that_present_fieldLabel) {
                    return false;
                }

                if (!this.fieldLabel.equals(that.fieldLabel)) {
                    return false;
                }
            }

            boolean this_present_fieldHelp = this.isSetFieldHelp();
            boolean that_present_fieldHelp = that.isSetFieldHelp();
            if (this_present_fieldHelp || that_present_fieldHelp) {
                if (!this_present_fieldHelp || !that_present_fieldHelp) {
                    return false;
                }

                if (!this.fieldHelp.equals(that.fieldHelp)) {
                    return false;
                }
            }

            boolean this_present_defaultValue = this.isSetDefaultValue();
            boolean that_present_defaultValue = that.isSetDefaultValue();
            if (this_present_defaultValue || that_present_defaultValue) {
                if (!this_present_defaultValue || !that_present_defaultValue) {
                    return false;
                }

                if (!this.defaultValue.equals(that.defaultValue)) {
                    return false;
                }
            }

            // Compared by value alone, so a cleared flag with value 0 matches an explicitly set 0
            // here.
            if (this.fieldType != that.fieldType) {
                return false;
            }

            boolean this_present_options = this.isSetOptions();
            boolean that_present_options = that.isSetOptions();
            if (this_present_options || that_present_options) {
                if (!this_present_options || !that_present_options) {
                    return false;
                }

                if (!this.options.equals(that.options)) {
                    return false;
                }
            }

            boolean this_present_relationship = this.isSetRelationship();
            boolean that_present_relationship = that.isSetRelationship();
            if (this_present_relationship || that_present_relationship) {
                if (!this_present_relationship || !that_present_relationship) {
                    return false;
                }

                if (!this.relationship.equals(that.relationship)) {
                    return false;
                }
            }

            boolean this_present_displayExtension = this.isSetDisplayExtension();
            boolean that_present_displayExtension = that.isSetDisplayExtension();
            if (this_present_displayExtension || that_present_displayExtension) {
                if (!this_present_displayExtension || !that_present_displayExtension) {
                    return false;
                }

                if (!this.displayExtension.equals(that.displayExtension)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ. Otherwise it walks the fields in id order,
     * comparing presence first and then values, and the first difference decides. Because Boolean
     * false sorts before true, an absent field ranks lower. For example, this with fieldKey "a"
     * against other without fieldKey returns 1; "a" against "b" returns a negative number. A null
     * other throws NullPointerException.
     */
    public int compareTo(ObjectFieldTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison;
            ObjectFieldTO typedOther = other;
            lastComparison = Boolean.valueOf(this.isSetFieldKey()).compareTo(other.isSetFieldKey());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetFieldKey()) {
                    lastComparison = TBaseHelper.compareTo(this.fieldKey, typedOther.fieldKey);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetFieldLabel()).compareTo(typedOther.isSetFieldLabel());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetFieldLabel()) {
                        lastComparison = TBaseHelper.compareTo(this.fieldLabel, typedOther.fieldLabel);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetFieldHelp()).compareTo(typedOther.isSetFieldHelp());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetFieldHelp()) {
                            lastComparison = TBaseHelper.compareTo(this.fieldHelp, typedOther.fieldHelp);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetDefaultValue()).compareTo(typedOther.isSetDefaultValue());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetDefaultValue()) {
                                lastComparison = TBaseHelper.compareTo(this.defaultValue, typedOther.defaultValue);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            // Here the fieldType flag takes part, so an unset 0 and a set 0 order
                            // differently even though equals treats them alike.
                            lastComparison = Boolean.valueOf(this.isSetFieldType()).compareTo(typedOther.isSetFieldType());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetFieldType()) {
                                    lastComparison = TBaseHelper.compareTo(this.fieldType, typedOther.fieldType);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetOptions()).compareTo(typedOther.isSetOptions());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetOptions()) {
                                        lastComparison = TBaseHelper.compareTo(this.options, typedOther.options);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetRelationship()).compareTo(typedOther.isSetRelationship());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetRelationship()) {
                                            lastComparison = TBaseHelper.compareTo(this.relationship, typedOther.relationship);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetDisplayExtension()).compareTo(typedOther.isSetDisplayExtension());
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if (this.isSetDisplayExtension()) {
                                                lastComparison = TBaseHelper.compareTo(this.displayExtension, typedOther.displayExtension);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            return 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id outside 1 to 8.
     */
    public ObjectFieldTO._Fields fieldForId(int fieldId) {
        return ObjectFieldTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme. If that scheme class is not in the map, get returns
     * null and the call throws NullPointerException. Both schemes assign only the fields found in
     * the input, so reading into a used object keeps whatever values the input does not carry.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so an unregistered scheme fails the same way.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints fieldType even when its flag is clear; options and relationship appear through their
     * own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ObjectFieldTO(");
        sb.append("fieldKey:");
        if (this.fieldKey == null) {
            sb.append("null");
        } else {
            sb.append(this.fieldKey);
        }

        sb.append(", ");
        sb.append("fieldLabel:");
        if (this.fieldLabel == null) {
            sb.append("null");
        } else {
            sb.append(this.fieldLabel);
        }

        sb.append(", ");
        sb.append("fieldHelp:");
        if (this.fieldHelp == null) {
            sb.append("null");
        } else {
            sb.append(this.fieldHelp);
        }

        sb.append(", ");
        sb.append("defaultValue:");
        if (this.defaultValue == null) {
            sb.append("null");
        } else {
            sb.append(this.defaultValue);
        }

        sb.append(", ");
        sb.append("fieldType:");
        sb.append(this.fieldType);
        sb.append(", ");
        sb.append("options:");
        if (this.options == null) {
            sb.append("null");
        } else {
            sb.append(this.options);
        }

        sb.append(", ");
        sb.append("relationship:");
        if (this.relationship == null) {
            sb.append("null");
        } else {
            sb.append(this.relationship);
        }

        sb.append(", ");
        sb.append("displayExtension:");
        if (this.displayExtension == null) {
            sb.append("null");
        } else {
            sb.append(this.displayExtension);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Java serialization writes the compact-protocol encoding of the struct straight into the
     * object stream. A TException is wrapped in IOException, the only checked type this hook may
     * throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * No constructor of this class runs during deserialization, and defaultReadObject is not
     * called, so the bit vector would be null. It is created before read because the readers call
     * setFieldTypeIsSet, which would otherwise throw NullPointerException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * readStruct calls this after reading and writeStruct before writing. It has no checks, so no
     * combination of absent fields is rejected.
     */
    public void validate() throws TException {
    }

    static {
        // Registers both scheme factories before any instance can be read or written, then builds
        // the metadata map.
        schemes.put(StandardScheme.class, new ObjectFieldTO.ObjectFieldTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ObjectFieldTO.ObjectFieldTOTupleSchemeFactory());
        Map<ObjectFieldTO._Fields, FieldMetaData> tmpMap = new EnumMap(ObjectFieldTO._Fields.class);
        // Requirement byte 3 is Thrift's default requirement, which marks a field as neither
        // required nor optional.
        tmpMap.put(ObjectFieldTO._Fields.FIELD_KEY, new FieldMetaData("fieldKey", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(ObjectFieldTO._Fields.FIELD_LABEL, new FieldMetaData("fieldLabel", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(ObjectFieldTO._Fields.FIELD_HELP, new FieldMetaData("fieldHelp", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(ObjectFieldTO._Fields.DEFAULT_VALUE, new FieldMetaData("defaultValue", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(ObjectFieldTO._Fields.FIELD_TYPE, new FieldMetaData("fieldType", (byte)3, new FieldValueMetaData((byte)8)));
        // Describes options as a list (15) of structs (12) of type GlobalOptionTO.
        tmpMap.put(ObjectFieldTO._Fields.OPTIONS, new FieldMetaData("options", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, GlobalOptionTO.class))));
        tmpMap.put(ObjectFieldTO._Fields.RELATIONSHIP, new FieldMetaData("relationship", (byte)3, new StructMetaData((byte)12, RelationshipTO.class)));
        tmpMap.put(ObjectFieldTO._Fields.DISPLAY_EXTENSION, new FieldMetaData("displayExtension", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in FieldMetaData's registry, keyed by this class.
        FieldMetaData.addStructMetaDataMap(ObjectFieldTO.class, metaDataMap);
    }

    /**
     * Compact layout with no field headers: a presence bitset followed by the present values in
     * fixed order. Writer and reader must agree on field order and count, so adding a field means
     * changing both methods and the bitset width of 8.
     */
    private static class ObjectFieldTOTupleScheme extends TupleScheme {
        private ObjectFieldTOTupleScheme() {
        }

        public void write(TProtocol prot, TBase struct) throws TException {
            this.writeTuple(prot, (ObjectFieldTO)struct);
        }

        public void read(TProtocol prot, TBase struct) throws TException {
            this.readTuple(prot, (ObjectFieldTO)struct);
        }

        /**
         * Example: with only fieldKey and fieldType present, bits 0 and 4 are set, and after the
         * bitset come one string and one i32.
         */
        public void writeTuple(TProtocol prot, ObjectFieldTO objectFieldTO) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (objectFieldTO.isSetFieldKey()) {
                optionals.set(0);
            }

            if (objectFieldTO.isSetFieldLabel()) {
                optionals.set(1);
            }

            if (objectFieldTO.isSetFieldHelp()) {
                optionals.set(2);
            }

            if (objectFieldTO.isSetDefaultValue()) {
                optionals.set(3);
            }

            if (objectFieldTO.isSetFieldType()) {
                optionals.set(4);
            }

            if (objectFieldTO.isSetOptions()) {
                optionals.set(5);
            }

            if (objectFieldTO.isSetRelationship()) {
                optionals.set(6);
            }

            if (objectFieldTO.isSetDisplayExtension()) {
                optionals.set(7);
            }

            // Always writes exactly 8 presence bits, one per field id 1 to 8 in order.
            oprot.writeBitSet(optionals, 8);
            if (objectFieldTO.isSetFieldKey()) {
                oprot.writeString(objectFieldTO.fieldKey);
            }

            if (objectFieldTO.isSetFieldLabel()) {
                oprot.writeString(objectFieldTO.fieldLabel);
            }

            if (objectFieldTO.isSetFieldHelp()) {
                oprot.writeString(objectFieldTO.fieldHelp);
            }

            if (objectFieldTO.isSetDefaultValue()) {
                oprot.writeString(objectFieldTO.defaultValue);
            }

            // Unlike writeStruct, fieldType is sent only when its flag is set.
            if (objectFieldTO.isSetFieldType()) {
                oprot.writeI32(objectFieldTO.fieldType);
            }

            Iterator optionsIterator;
            if (objectFieldTO.isSetOptions()) {
                // The list goes out as a bare i32 count followed by the elements, with no
                // element-type byte.
                oprot.writeI32(objectFieldTO.options.size());
                optionsIterator = objectFieldTO.options.iterator();

                while(optionsIterator.hasNext()) {
                    GlobalOptionTO option = (GlobalOptionTO)optionsIterator.next();
                    option.write(oprot);
                }
            }

            if (objectFieldTO.isSetRelationship()) {
                objectFieldTO.relationship.write(oprot);
            }

            if (objectFieldTO.isSetDisplayExtension()) {
                oprot.writeString(objectFieldTO.displayExtension);
            }

        }

        /**
         * Reads the 8 presence bits, then the present values in the writer's order. Fields whose
         * bit is clear keep their current values.
         */
        public void readTuple(TProtocol prot, ObjectFieldTO objectFieldTO) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                objectFieldTO.fieldKey = iprot.readString();
                objectFieldTO.setFieldKeyIsSet(true);
            }

            if (incoming.get(1)) {
                objectFieldTO.fieldLabel = iprot.readString();
                objectFieldTO.setFieldLabelIsSet(true);
            }

            if (incoming.get(2)) {
                objectFieldTO.fieldHelp = iprot.readString();
                objectFieldTO.setFieldHelpIsSet(true);
            }

            if (incoming.get(3)) {
                objectFieldTO.defaultValue = iprot.readString();
                objectFieldTO.setDefaultValueIsSet(true);
            }

            if (incoming.get(4)) {
                objectFieldTO.fieldType = iprot.readI32();
                objectFieldTO.setFieldTypeIsSet(true);
            }

            if (incoming.get(5)) {
                // The element type is fixed to struct (12) locally because it is not on the wire.
                // A negative count read here makes the ArrayList constructor throw
                // IllegalArgumentException.
                TList list = new TList((byte)12, iprot.readI32());
                objectFieldTO.options = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    GlobalOptionTO element = new GlobalOptionTO();
                    element.read(iprot);
                    objectFieldTO.options.add(element);
                }

                objectFieldTO.setOptionsIsSet(true);
            }

            if (incoming.get(6)) {
                // A fresh RelationshipTO is filled, so any previous instance held by the caller is
                // not modified.
                objectFieldTO.relationship = new RelationshipTO();
                objectFieldTO.relationship.read(iprot);
                objectFieldTO.setRelationshipIsSet(true);
            }

            if (incoming.get(7)) {
                objectFieldTO.displayExtension = iprot.readString();
                objectFieldTO.setDisplayExtensionIsSet(true);
            }

        }
    }

    /**
     * Each getScheme call builds a new tuple scheme instance.
     */
    private static class ObjectFieldTOTupleSchemeFactory implements SchemeFactory {
        private ObjectFieldTOTupleSchemeFactory() {
        }

        public IScheme getScheme() {
            return this.newScheme();
        }

        public ObjectFieldTO.ObjectFieldTOTupleScheme newScheme() {
            return new ObjectFieldTO.ObjectFieldTOTupleScheme();
        }
    }

    /**
     * Tagged layout in which each present field carries a header with its type and id, and a stop
     * marker ends the struct.
     */
    private static class ObjectFieldTOStandardScheme extends StandardScheme {
        private ObjectFieldTOStandardScheme() {
        }

        public void read(TProtocol prot, TBase struct) throws TException {
            this.readStruct(prot, (ObjectFieldTO)struct);
        }

        public void write(TProtocol prot, TBase struct) throws TException {
            this.writeStruct(prot, (ObjectFieldTO)struct);
        }

        /**
         * Loops over field headers until the stop marker. A known id with the expected type is
         * stored; an unknown id or a type mismatch is passed to TProtocolUtil.skip, so the read
         * continues without error. If an id repeats, the later value wins. Example: id 5 arriving
         * as a string (11) is skipped and fieldType keeps its previous value and flag.
         */
        public void readStruct(TProtocol iprot, ObjectFieldTO objectFieldTO) throws TException {
            TField schemeField;
            iprot.readStructBegin();

            while(true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker; validate runs only after the struct is closed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    objectFieldTO.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            objectFieldTO.fieldKey = iprot.readString();
                            objectFieldTO.setFieldKeyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            objectFieldTO.fieldLabel = iprot.readString();
                            objectFieldTO.setFieldLabelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            objectFieldTO.fieldHelp = iprot.readString();
                            objectFieldTO.setFieldHelpIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            objectFieldTO.defaultValue = iprot.readString();
                            objectFieldTO.setDefaultValueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            objectFieldTO.fieldType = iprot.readI32();
                            objectFieldTO.setFieldTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 15) {
                            // Size and element type come from the list header; each element is
                            // read as a GlobalOptionTO.
                            TList list = iprot.readListBegin();
                            objectFieldTO.options = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                GlobalOptionTO element = new GlobalOptionTO();
                                element.read(iprot);
                                objectFieldTO.options.add(element);
                            }

                            iprot.readListEnd();
                            objectFieldTO.setOptionsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 12) {
                            objectFieldTO.relationship = new RelationshipTO();
                            objectFieldTO.relationship.read(iprot);
                            objectFieldTO.setRelationshipIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == 11) {
                            objectFieldTO.displayExtension = iprot.readString();
                            objectFieldTO.setDisplayExtensionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, including skipped ones, keeping the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Null reference fields are left out entirely. fieldType is written even when its flag is
         * clear, so a reader always receives a value for id 5. The closing field stop is what ends
         * the reader's loop.
         */
        public void writeStruct(TProtocol oprot, ObjectFieldTO objectFieldTO) throws TException {
            objectFieldTO.validate();
            oprot.writeStructBegin(ObjectFieldTO.STRUCT_DESC);
            if (objectFieldTO.fieldKey != null) {
                oprot.writeFieldBegin(ObjectFieldTO.FIELD_KEY_FIELD_DESC);
                oprot.writeString(objectFieldTO.fieldKey);
                oprot.writeFieldEnd();
            }

            if (objectFieldTO.fieldLabel != null) {
                oprot.writeFieldBegin(ObjectFieldTO.FIELD_LABEL_FIELD_DESC);
                oprot.writeString(objectFieldTO.fieldLabel);
                oprot.writeFieldEnd();
            }

            if (objectFieldTO.fieldHelp != null) {
                oprot.writeFieldBegin(ObjectFieldTO.FIELD_HELP_FIELD_DESC);
                oprot.writeString(objectFieldTO.fieldHelp);
                oprot.writeFieldEnd();
            }

            if (objectFieldTO.defaultValue != null) {
                oprot.writeFieldBegin(ObjectFieldTO.DEFAULT_VALUE_FIELD_DESC);
                oprot.writeString(objectFieldTO.defaultValue);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(ObjectFieldTO.FIELD_TYPE_FIELD_DESC);
            oprot.writeI32(objectFieldTO.fieldType);
            oprot.writeFieldEnd();
            Iterator optionsIterator;
            if (objectFieldTO.options != null) {
                oprot.writeFieldBegin(ObjectFieldTO.OPTIONS_FIELD_DESC);
                // The list header declares struct elements (12) and the element count before the
                // elements follow.
                oprot.writeListBegin(new TList((byte)12, objectFieldTO.options.size()));
                optionsIterator = objectFieldTO.options.iterator();

                while(optionsIterator.hasNext()) {
                    GlobalOptionTO option = (GlobalOptionTO)optionsIterator.next();
                    option.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (objectFieldTO.relationship != null) {
                oprot.writeFieldBegin(ObjectFieldTO.RELATIONSHIP_FIELD_DESC);
                objectFieldTO.relationship.write(oprot);
                oprot.writeFieldEnd();
            }

            if (objectFieldTO.displayExtension != null) {
                oprot.writeFieldBegin(ObjectFieldTO.DISPLAY_EXTENSION_FIELD_DESC);
                oprot.writeString(objectFieldTO.displayExtension);
                oprot.writeFieldEnd();
            }

            // Without this marker, readStruct would keep reading field headers past the end of the
            // struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Each getScheme call builds a new standard scheme instance.
     */
    private static class ObjectFieldTOStandardSchemeFactory implements SchemeFactory {
        private ObjectFieldTOStandardSchemeFactory() {
        }

        public IScheme getScheme() {
            return this.newScheme();
        }

        public ObjectFieldTO.ObjectFieldTOStandardScheme newScheme() {
            return new ObjectFieldTO.ObjectFieldTOStandardScheme();
        }
    }

    /**
     * Each constant carries the wire id and the field name. fieldForId, the generic accessors and
     * the metadata map all use these constants as keys.
     */
    public static enum _Fields implements TFieldIdEnum {
        FIELD_KEY((short)1, "fieldKey"),
        FIELD_LABEL((short)2, "fieldLabel"),
        FIELD_HELP((short)3, "fieldHelp"),
        DEFAULT_VALUE((short)4, "defaultValue"),
        FIELD_TYPE((short)5, "fieldType"),
        OPTIONS((short)6, "options"),
        RELATIONSHIP((short)7, "relationship"),
        DISPLAY_EXTENSION((short)8, "displayExtension");
        /**
         * Filled by the static block below. Enum constants are created first, then this map, then
         * the block, so the map exists before it is populated.
         */
        private static final Map<String, ObjectFieldTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for ids it does not know, such as 0 or 9.
         */
        public static ObjectFieldTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return FIELD_KEY;
                case 2:
                    return FIELD_LABEL;
                case 3:
                    return FIELD_HELP;
                case 4:
                    return DEFAULT_VALUE;
                case 5:
                    return FIELD_TYPE;
                case 6:
                    return OPTIONS;
                case 7:
                    return RELATIONSHIP;
                case 8:
                    return DISPLAY_EXTENSION;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException with
         * the id in the message.
         */
        public static ObjectFieldTO._Fields findByThriftIdOrThrow(int fieldId) {
            ObjectFieldTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive match on names such as "fieldKey"; returns null when nothing
         * matches.
         */
        public static ObjectFieldTO._Fields findByName(String name) {
            return (ObjectFieldTO._Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Registers every constant under its field name so findByName can resolve it.
            ObjectFieldTO._Fields[] allFields = (ObjectFieldTO._Fields[])EnumSet.allOf(ObjectFieldTO._Fields.class).toArray(new ObjectFieldTO._Fields[0]);
            int count = allFields.length;

            for(int index = 0; index < count; ++index) {
                ObjectFieldTO._Fields field = allFields[index];
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
