/*
 * Holds one object's metadata (a key, a label and help text, plus lists of ObjectFieldTO and
 * RelationshipTO entries) and converts it to and from Thrift wire form. A field counts as set
 * exactly when it is non-null, and equality, ordering, copying and both encoders all follow that
 * rule. read and write look up an encoder in a static map keyed by the protocol's scheme class.
 * The standard encoder tags each field with its id and type, while the tuple encoder writes a
 * five-bit presence mask followed by the present values in id order. Java serialization reuses the
 * same path with the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.meta;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对象信息
 */
@SuppressWarnings({"serial", "rawtypes", "unchecked"})
public class ObjectTO implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<ObjectTO, ObjectTO._Fields> {
    /**
     * 对象key
     */
    @SuppressWarnings({"checkstyle:RegexpSingleline", "checkstyle:LineLength"})
    public String objectKey;
    /**
     * 对象label
     */
    @SuppressWarnings({"checkstyle:RegexpSingleline", "checkstyle:LineLength"})
    public String objectLabel;
    /**
     * 对象描述
     */
    @SuppressWarnings({"checkstyle:RegexpSingleline", "checkstyle:LineLength"})
    public String objectHelp;
    /**
     * 对象字段数组
     */
    public List<ObjectFieldTO> fields;
    /**
     * 对象的子对象
     */
    @SuppressWarnings({"checkstyle:RegexpSingleline", "checkstyle:LineLength"})
    public List<RelationshipTO> childRelationships;
    // Struct name passed to writeStructBegin by the standard encoder; the tuple encoder writes no
    // struct header at all.
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ObjectTO");

    // Field ids 1 to 5 here must stay in step with the _Fields constants, the case labels in the
    // standard read switch and the tuple bit positions (id minus one); changing one id without the
    // others breaks round trips with existing peers.
    private static final org.apache.thrift.protocol.TField OBJECT_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("objectKey", org.apache.thrift.protocol.TType.STRING, (short) 1);
    private static final org.apache.thrift.protocol.TField OBJECT_LABEL_FIELD_DESC = new org.apache.thrift.protocol.TField("objectLabel", org.apache.thrift.protocol.TType.STRING, (short) 2);
    private static final org.apache.thrift.protocol.TField OBJECT_HELP_FIELD_DESC = new org.apache.thrift.protocol.TField("objectHelp", org.apache.thrift.protocol.TType.STRING, (short) 3);
    private static final org.apache.thrift.protocol.TField FIELDS_FIELD_DESC = new org.apache.thrift.protocol.TField("fields", org.apache.thrift.protocol.TType.LIST, (short) 4);
    private static final org.apache.thrift.protocol.TField CHILD_RELATIONSHIPS_FIELD_DESC = new org.apache.thrift.protocol.TField("childRelationships", org.apache.thrift.protocol.TType.LIST, (short) 5);

    // Maps a scheme class to the factory of this struct's encoder for it, filled in by the static
    // block below, which runs after this initializer because static initializers execute in
    // textual order. Only StandardScheme and TupleScheme get entries, so read or write with a
    // protocol reporting any other scheme finds null and throws NullPointerException.
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<>();

    /**
     * The set of fields this struct contains, along with convenience
     * methods for finding and manipulating them.
     */
    @SuppressWarnings({"checkstyle:RegexpSingleline", "checkstyle:LineLength"})
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * 对象key
         */
        @SuppressWarnings({"checkstyle:RegexpSingleline", "checkstyle:LineLength"})
        OBJECT_KEY((short) 1, "objectKey"),
        /**
         * 对象label
         */
        @SuppressWarnings({"checkstyle:RegexpSingleline", "checkstyle:LineLength"})
        OBJECT_LABEL((short) 2, "objectLabel"),
        /**
         * 对象描述
         */
        @SuppressWarnings({"checkstyle:RegexpSingleline", "checkstyle:LineLength"})
        OBJECT_HELP((short) 3, "objectHelp"),
        /**
         * 对象字段数组
         */
        @SuppressWarnings({"checkstyle:RegexpSingleline", "checkstyle:LineLength"})
        FIELDS((short) 4, "fields"),
        /**
         * 对象的子对象
         */
        @SuppressWarnings({"checkstyle:RegexpSingleline", "checkstyle:LineLength"})
        CHILD_RELATIONSHIPS((short) 5, "childRelationships");

        // Reverse index from wire field name to constant, used by findByName; built once when the
        // enum class initializes, after all constants exist.
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf yields the five constants in declaration order; the names are
            // distinct, so no entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1 to 5, such as ones sent by a peer with more fields, map to null; the
            // standard reader reaches the same outcome by skipping unknown ids in its own switch.
            switch (fieldId) {
                case 1: // OBJECT_KEY
                    return OBJECT_KEY;
                case 2: // OBJECT_LABEL
                    return OBJECT_LABEL;
                case 3: // OBJECT_HELP
                    return OBJECT_HELP;
                case 4: // FIELDS
                    return FIELDS;
                case 5: // CHILD_RELATIONSHIPS
                    return CHILD_RELATIONSHIPS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps the lenient lookup for callers that treat an unknown id as an error, e.g.
            // findByThriftIdOrThrow(6) throws IllegalArgumentException with the message "Field 6
            // doesn't exist!".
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
            // Case-sensitive HashMap lookup; a null or unknown name yields null rather than an
            // exception.
            return byName.get(name);
        }

        // Wire id returned by getThriftFieldId and matched against incoming TField ids during
        // decoding.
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

    // Per-field requirement and type descriptions keyed by _Fields; every field is marked DEFAULT,
    // so none is mandatory.
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // Both encoder factories are registered before metaDataMap is built; read and write depend
        // on these entries existing once the class has loaded.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new ObjectTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new ObjectTOTupleSchemeFactory());
        // EnumMap keeps entries in _Fields declaration order, and that order is what callers
        // iterating metaDataMap see.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.OBJECT_KEY, new org.apache.thrift.meta_data.FieldMetaData("objectKey", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.OBJECT_LABEL, new org.apache.thrift.meta_data.FieldMetaData("objectLabel", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.OBJECT_HELP, new org.apache.thrift.meta_data.FieldMetaData("objectHelp", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // List fields are described as a list of structs together with the element class, so
        // generic Thrift tooling can reach ObjectFieldTO's own metadata.
        tmpMap.put(_Fields.FIELDS, new org.apache.thrift.meta_data.FieldMetaData("fields", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ObjectFieldTO.class))));
        tmpMap.put(_Fields.CHILD_RELATIONSHIPS, new org.apache.thrift.meta_data.FieldMetaData("childRelationships", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, RelationshipTO.class))));
        // Wrapped read-only so callers cannot alter shared schema data; the same map is then
        // registered under ObjectTO.class in FieldMetaData's global registry.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ObjectTO.class, metaDataMap);
    }

    // Leaves all five fields null, so every isSet method returns false and the encoders write only
    // an empty struct or a zero mask.
    public ObjectTO() {
    }

    public ObjectTO(
        String objectKey,
        String objectLabel,
        String objectHelp,
        List<ObjectFieldTO> fields,
        List<RelationshipTO> childRelationships) {
        // Runs the no-argument constructor first, then stores each argument as given; lists are
        // kept by reference, so later changes to the caller's list show up here, and a null
        // argument leaves that field unset.
        this();
        this.objectKey = objectKey;
        this.objectLabel = objectLabel;
        this.objectHelp = objectHelp;
        this.fields = fields;
        this.childRelationships = childRelationships;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ObjectTO(ObjectTO other) {
        // Strings are shared by reference since String is immutable; fields unset in other stay
        // null here. A null other throws NullPointerException at the first isSet call.
        if (other.isSetObjectKey()) {
            this.objectKey = other.objectKey;
        }
        if (other.isSetObjectLabel()) {
            this.objectLabel = other.objectLabel;
        }
        if (other.isSetObjectHelp()) {
            this.objectHelp = other.objectHelp;
        }
        if (other.isSetFields()) {
            // Builds a fresh ArrayList so adding to or removing from one copy's list does not
            // touch the other; each element goes through ObjectFieldTO's copy constructor.
            List<ObjectFieldTO> __this__fields = new ArrayList<ObjectFieldTO>();
            for (ObjectFieldTO other_element : other.fields) {
                __this__fields.add(new ObjectFieldTO(other_element));
            }
            this.fields = __this__fields;
        }
        if (other.isSetChildRelationships()) {
            // Same per-element copying for relationships, through RelationshipTO's copy
            // constructor.
            List<RelationshipTO> __this__childRelationships = new ArrayList<RelationshipTO>();
            for (RelationshipTO other_element : other.childRelationships) {
                __this__childRelationships.add(new RelationshipTO(other_element));
            }
            this.childRelationships = __this__childRelationships;
        }
    }

    @Override
    public ObjectTO deepCopy() {
        // Returns a new instance built by the copying constructor above, so both lists are new
        // ArrayLists.
        return new ObjectTO(this);
    }

    @Override
    public void clear() {
        // Nulling a field is the same as unsetting it, since set-ness is only a non-null check.
        this.objectKey = null;
        this.objectLabel = null;
        this.objectHelp = null;
        this.fields = null;
        this.childRelationships = null;
    }

    /**
     * 对象key
     */
    public String getObjectKey() {
        return this.objectKey;
    }

    public ObjectTO setObjectKey(String objectKey) {
        this.objectKey = objectKey;
        return this;
    }

    public void unsetObjectKey() {
        this.objectKey = null;
    }

    /**
     * Returns true if field objectKey is set (has been assigned a value) and false otherwise
     */
    public boolean isSetObjectKey() {
        // Set means non-null, so an empty string counts as set and is written to the wire, while
        // null is omitted.
        return this.objectKey != null;
    }

    // Only false has an effect, clearing the value; true changes nothing because set-ness comes
    // from the value itself, which is why the decoders can call it with true right after assigning
    // the field.
    public void setObjectKeyIsSet(boolean value) {
        if (!value) {
            this.objectKey = null;
        }
    }

    /**
     * 对象label
     */
    public String getObjectLabel() {
        return this.objectLabel;
    }

    public ObjectTO setObjectLabel(String objectLabel) {
        this.objectLabel = objectLabel;
        return this;
    }

    public void unsetObjectLabel() {
        this.objectLabel = null;
    }

    /**
     * Returns true if field objectLabel is set (has been assigned a value) and false otherwise
     */
    public boolean isSetObjectLabel() {
        return this.objectLabel != null;
    }

    public void setObjectLabelIsSet(boolean value) {
        if (!value) {
            this.objectLabel = null;
        }
    }

    /**
     * 对象描述
     */
    public String getObjectHelp() {
        return this.objectHelp;
    }

    public ObjectTO setObjectHelp(String objectHelp) {
        this.objectHelp = objectHelp;
        return this;
    }

    public void unsetObjectHelp() {
        this.objectHelp = null;
    }

    /**
     * Returns true if field objectHelp is set (has been assigned a value) and false otherwise
     */
    public boolean isSetObjectHelp() {
        return this.objectHelp != null;
    }

    public void setObjectHelpIsSet(boolean value) {
        if (!value) {
            this.objectHelp = null;
        }
    }

    public int getFieldsSize() {
        // Reports 0 for an unset list, so size alone cannot tell unset from empty; isSetFields
        // does distinguish them.
        return (this.fields == null) ? 0 : this.fields.size();
    }

    public java.util.Iterator<ObjectFieldTO> getFieldsIterator() {
        // Returns null, not an empty iterator, when the list is unset, so callers must check
        // before iterating.
        return (this.fields == null) ? null : this.fields.iterator();
    }

    public void addToFields(ObjectFieldTO elem) {
        // Creates the list on the first add, which also makes the field set; otherwise elements go
        // into whatever list is held, including one passed to setFields or the constructor.
        if (this.fields == null) {
            this.fields = new ArrayList<ObjectFieldTO>();
        }
        this.fields.add(elem);
    }

    /**
     * 对象字段数组
     */
    public List<ObjectFieldTO> getFields() {
        return this.fields;
    }

    // Stores the reference without copying and returns this for chained setters; passing null
    // unsets the field.
    public ObjectTO setFields(List<ObjectFieldTO> fields) {
        this.fields = fields;
        return this;
    }

    public void unsetFields() {
        this.fields = null;
    }

    /**
     * Returns true if field fields is set (has been assigned a value) and false otherwise
     */
    public boolean isSetFields() {
        return this.fields != null;
    }

    public void setFieldsIsSet(boolean value) {
        if (!value) {
            this.fields = null;
        }
    }

    public int getChildRelationshipsSize() {
        // Same null-as-zero convention as getFieldsSize.
        return (this.childRelationships == null) ? 0 : this.childRelationships.size();
    }

    public java.util.Iterator<RelationshipTO> getChildRelationshipsIterator() {
        // Null when unset, as with getFieldsIterator.
        return (this.childRelationships == null) ? null : this.childRelationships.iterator();
    }

    public void addToChildRelationships(RelationshipTO elem) {
        // Lazily creates the list, so the first added relationship also marks the field set.
        if (this.childRelationships == null) {
            this.childRelationships = new ArrayList<RelationshipTO>();
        }
        this.childRelationships.add(elem);
    }

    /**
     * 对象的子对象
     */
    public List<RelationshipTO> getChildRelationships() {
        return this.childRelationships;
    }

    public ObjectTO setChildRelationships(List<RelationshipTO> childRelationships) {
        this.childRelationships = childRelationships;
        return this;
    }

    public void unsetChildRelationships() {
        this.childRelationships = null;
    }

    /**
     * Returns true if field childRelationships is set (has been assigned a value) and false otherwise
     */
    public boolean isSetChildRelationships() {
        return this.childRelationships != null;
    }

    public void setChildRelationshipsIsSet(boolean value) {
        if (!value) {
            this.childRelationships = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field. String casts are checked at run time, but the List casts
        // are unchecked because of erasure, so a list of the wrong element type is accepted here
        // and fails only when its elements are used. A null field makes the enum switch throw
        // NullPointerException.
        switch (field) {
            case OBJECT_KEY:
                if (value == null) {
                    unsetObjectKey();
                } else {
                    setObjectKey((String) value);
                }
                break;

            case OBJECT_LABEL:
                if (value == null) {
                    unsetObjectLabel();
                } else {
                    setObjectLabel((String) value);
                }
                break;

            case OBJECT_HELP:
                if (value == null) {
                    unsetObjectHelp();
                } else {
                    setObjectHelp((String) value);
                }
                break;

            case FIELDS:
                if (value == null) {
                    unsetFields();
                } else {
                    setFields((List<ObjectFieldTO>) value);
                }
                break;

            case CHILD_RELATIONSHIPS:
                if (value == null) {
                    unsetChildRelationships();
                } else {
                    setChildRelationships((List<RelationshipTO>) value);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the raw field, null when unset; every current constant has a case, so the
        // trailing exception is reached only if _Fields gains a constant without a case here.
        switch (field) {
            case OBJECT_KEY:
                return getObjectKey();

            case OBJECT_LABEL:
                return getObjectLabel();

            case OBJECT_HELP:
                return getObjectHelp();

            case FIELDS:
                return getFields();

            case CHILD_RELATIONSHIPS:
                return getChildRelationships();
            default:
                break;
        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    @SuppressWarnings({"checkstyle:RegexpSingleline", "checkstyle:LineLength"})
    public boolean isSet(_Fields field) {
        // Rejects null explicitly with IllegalArgumentException, unlike setFieldValue and
        // getFieldValue, where a null switch key throws NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case OBJECT_KEY:
                return isSetObjectKey();
            case OBJECT_LABEL:
                return isSetObjectLabel();
            case OBJECT_HELP:
                return isSetObjectHelp();
            case FIELDS:
                return isSetFields();
            case CHILD_RELATIONSHIPS:
                return isSetChildRelationships();
            default:
                break;
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Dispatches to the typed overload only for ObjectTO instances, subclasses included;
        // anything else is unequal.
        if (that == null) {
            return false;
        }
        if (that instanceof ObjectTO) {
            return this.equals((ObjectTO) that);
        }
        return false;
    }

    public boolean equals(ObjectTO that) {
        if (that == null) {
            return false;
        }

        // The true && prefix does not change the value. For each field, both unset counts as
        // equal, exactly one set returns false, and both set compares the values with equals.
        boolean thisPresentObjectKey = true && this.isSetObjectKey();
        boolean thatPresentObjectKey = true && that.isSetObjectKey();
        if (thisPresentObjectKey || thatPresentObjectKey) {
            if (!(thisPresentObjectKey && thatPresentObjectKey)) {
                return false;
            }
            if (!this.objectKey.equals(that.objectKey)) {
                return false;
            }
        }

        boolean thisPresentObjectLabel = true && this.isSetObjectLabel();
        boolean thatPresentObjectLabel = true && that.isSetObjectLabel();
        if (thisPresentObjectLabel || thatPresentObjectLabel) {
            if (!(thisPresentObjectLabel && thatPresentObjectLabel)) {
                return false;
            }
            if (!this.objectLabel.equals(that.objectLabel)) {
                return false;
            }
        }

        boolean thisPresentObjectHelp = true && this.isSetObjectHelp();
        boolean thatPresentObjectHelp = true && that.isSetObjectHelp();
        if (thisPresentObjectHelp || thatPresentObjectHelp) {
            if (!(thisPresentObjectHelp && thatPresentObjectHelp)) {
                return false;
            }
            if (!this.objectHelp.equals(that.objectHelp)) {
                return false;
            }
        }

        boolean thisPresentFields = true && this.isSetFields();
        boolean thatPresentFields = true && that.isSetFields();
        if (thisPresentFields || thatPresentFields) {
            if (!(thisPresentFields && thatPresentFields)) {
                return false;
            }
            // List.equals compares elements pairwise in order, so the same field entries in a
            // different order make two objects unequal.
            if (!this.fields.equals(that.fields)) {
                return false;
            }
        }

        boolean thisPresentChildRelationships = true && this.isSetChildRelationships();
        boolean thatPresentChildRelationships = true && that.isSetChildRelationships();
        if (thisPresentChildRelationships || thatPresentChildRelationships) {
            if (!(thisPresentChildRelationships && thatPresentChildRelationships)) {
                return false;
            }
            if (!this.childRelationships.equals(that.childRelationships)) {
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

    @Override
    public int compareTo(ObjectTO other) {
        // Instances of different classes order by class name; for two plain ObjectTO instances
        // this branch is not taken.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Fields are compared in id order and the first nonzero result decides, so objectKey
        // outweighs every field after it.
        int lastComparison = 0;

        // An unset field sorts before a set one because Boolean false compares below true; e.g. an
        // object without objectKey precedes one with objectKey "a" whatever their other fields
        // hold.
        lastComparison = Boolean.valueOf(isSetObjectKey()).compareTo(other.isSetObjectKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetObjectKey()) {
            // Values are compared only when both sides are set, since the presence comparison
            // above already returned when they differ.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.objectKey, other.objectKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetObjectLabel()).compareTo(other.isSetObjectLabel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetObjectLabel()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.objectLabel, other.objectLabel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetObjectHelp()).compareTo(other.isSetObjectHelp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetObjectHelp()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.objectHelp, other.objectHelp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFields()).compareTo(other.isSetFields());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFields()) {
            // Ordering of the two lists is delegated to TBaseHelper.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fields, other.fields);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChildRelationships()).compareTo(other.isSetChildRelationships());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChildRelationships()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.childRelationships, other.childRelationships);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Lenient lookup: unknown ids give null rather than an exception.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Picks the encoder matching the protocol's scheme class; each getScheme call creates a
        // new encoder, and the encoders hold no fields between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null and lists use their own toString, e.g. key "k" with an empty
        // field list gives ObjectTO(objectKey:k, objectLabel:null, objectHelp:null, fields:[],
        // childRelationships:null).
        StringBuilder sb = new StringBuilder("ObjectTO(");

        sb.append("objectKey:");
        if (this.objectKey == null) {
            sb.append("null");
        } else {
            sb.append(this.objectKey);
        }
        sb.append(", ");
        sb.append("objectLabel:");
        if (this.objectLabel == null) {
            sb.append("null");
        } else {
            sb.append(this.objectLabel);
        }
        sb.append(", ");
        sb.append("objectHelp:");
        if (this.objectHelp == null) {
            sb.append("null");
        } else {
            sb.append(this.objectHelp);
        }
        sb.append(", ");
        sb.append("fields:");
        if (this.fields == null) {
            sb.append("null");
        } else {
            sb.append(this.fields);
        }
        sb.append(", ");
        sb.append("childRelationships:");
        if (this.childRelationships == null) {
            sb.append("null");
        } else {
            sb.append(this.childRelationships);
        }
        sb.append(")");
        return sb.toString();
    }

    // No field is required, so nothing is checked here; the standard reader and writer both call
    // it.
    public void validate() throws org.apache.thrift.TException {
    }

    // Java serialization writes this struct in Thrift compact encoding straight onto the object
    // stream; TException is wrapped because writeObject may only throw IOException.
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    // Reads the compact encoding written by writeObject into an instance whose fields start null,
    // so fields absent from the stream stay unset.
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    // Hands out a new standard encoder on each call.
    private static class ObjectTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public ObjectTOStandardScheme getScheme() {
            return new ObjectTOStandardScheme();
        }
    }

    @SuppressWarnings({"checkstyle:RegexpSingleline", "checkstyle:LineLength"})
    private static class ObjectTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<ObjectTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, ObjectTO struct) throws org.apache.thrift.TException {
            // Reads tagged fields in whatever order they arrive until a STOP marker; a repeated id
            // overwrites the earlier value.
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // STOP ends the struct; without this check the loop would never exit.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // OBJECT_KEY
                        // The wire type is checked as well as the id, so a known id arriving with
                        // an unexpected type is skipped rather than misread.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.objectKey = iprot.readString();
                            struct.setObjectKeyIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // OBJECT_LABEL
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.objectLabel = iprot.readString();
                            struct.setObjectLabelIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // OBJECT_HELP
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.objectHelp = iprot.readString();
                            struct.setObjectHelpIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // FIELDS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                                // Pre-sizes the list from the count on the wire; a negative count
                                // reaching here would make the ArrayList constructor throw
                                // IllegalArgumentException. Each element decodes itself from the
                                // same protocol through its own read.
                                struct.fields = new ArrayList<ObjectFieldTO>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                    ObjectFieldTO _elem2;
                                    _elem2 = new ObjectFieldTO();
                                    _elem2.read(iprot);
                                    struct.fields.add(_elem2);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect for true, since assigning the list above already made
                            // the field set.
                            struct.setFieldsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // CHILD_RELATIONSHIPS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list3 = iprot.readListBegin();
                                struct.childRelationships = new ArrayList<RelationshipTO>(_list3.size);
                                for (int _i4 = 0; _i4 < _list3.size; ++_i4) {
                                    RelationshipTO _elem5;
                                    _elem5 = new RelationshipTO();
                                    _elem5.read(iprot);
                                    struct.childRelationships.add(_elem5);
                                }
                                iprot.readListEnd();
                            }
                            struct.setChildRelationshipsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped whole, so data from peers that send more fields
                    // still decodes.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the whole struct, STOP marker included, has been consumed.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, ObjectTO struct) throws org.apache.thrift.TException {
            // Checked before any bytes are written, so a struct that fails leaves nothing partial
            // on the wire.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are omitted entirely and the reader leaves them null, so an unset field
            // round-trips as unset.
            if (struct.objectKey != null) {
                oprot.writeFieldBegin(OBJECT_KEY_FIELD_DESC);
                oprot.writeString(struct.objectKey);
                oprot.writeFieldEnd();
            }
            if (struct.objectLabel != null) {
                oprot.writeFieldBegin(OBJECT_LABEL_FIELD_DESC);
                oprot.writeString(struct.objectLabel);
                oprot.writeFieldEnd();
            }
            if (struct.objectHelp != null) {
                oprot.writeFieldBegin(OBJECT_HELP_FIELD_DESC);
                oprot.writeString(struct.objectHelp);
                oprot.writeFieldEnd();
            }
            if (struct.fields != null) {
                oprot.writeFieldBegin(FIELDS_FIELD_DESC);
                {
                    // The list header records element type STRUCT and the current size; the list
                    // must not change during the loop, or the count would disagree with the
                    // elements written.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.fields.size()));
                    for (ObjectFieldTO _iter6 : struct.fields) {
                        _iter6.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.childRelationships != null) {
                oprot.writeFieldBegin(CHILD_RELATIONSHIPS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.childRelationships.size()));
                    for (RelationshipTO _iter7 : struct.childRelationships) {
                        _iter7.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // This stop marker is what ends the reader's loop, so it must follow the last field.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    @SuppressWarnings("checkstyle:RegexpSingleline")
    private static class ObjectTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public ObjectTOTupleScheme getScheme() {
            return new ObjectTOTupleScheme();
        }
    }

    // Positional encoding with no field ids or types on the wire: both ends must agree on the
    // field list and order, so adding or reordering fields needs writer and reader updated
    // together.
    @SuppressWarnings({"checkstyle:RegexpSingleline", "checkstyle:LineLength"})
    private static class ObjectTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<ObjectTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, ObjectTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Bit i stands for field id i+1; e.g. with objectKey and fields set, bits 0 and 3 are
            // set, and the key string, the i32 field count and each field element follow.
            BitSet optionals = new BitSet();
            if (struct.isSetObjectKey()) {
                optionals.set(0);
            }
            if (struct.isSetObjectLabel()) {
                optionals.set(1);
            }
            if (struct.isSetObjectHelp()) {
                optionals.set(2);
            }
            if (struct.isSetFields()) {
                optionals.set(3);
            }
            if (struct.isSetChildRelationships()) {
                optionals.set(4);
            }
            // Exactly five bits are written, matching readBitSet(5) in read.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetObjectKey()) {
                oprot.writeString(struct.objectKey);
            }
            if (struct.isSetObjectLabel()) {
                oprot.writeString(struct.objectLabel);
            }
            if (struct.isSetObjectHelp()) {
                oprot.writeString(struct.objectHelp);
            }
            if (struct.isSetFields()) {
                {
                    // Lists carry only an i32 count because the element type is fixed by position;
                    // each element's own write is then called on the same protocol.
                    oprot.writeI32(struct.fields.size());
                    for (ObjectFieldTO _iter8 : struct.fields) {
                        _iter8.write(oprot);
                    }
                }
            }
            if (struct.isSetChildRelationships()) {
                {
                    oprot.writeI32(struct.childRelationships.size());
                    for (RelationshipTO _iter9 : struct.childRelationships) {
                        _iter9.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, ObjectTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Values must be read in the order the writer emitted them; reading one out of order
            // would misalign every value after it.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.objectKey = iprot.readString();
                struct.setObjectKeyIsSet(true);
            }
            if (incoming.get(1)) {
                struct.objectLabel = iprot.readString();
                struct.setObjectLabelIsSet(true);
            }
            if (incoming.get(2)) {
                struct.objectHelp = iprot.readString();
                struct.setObjectHelpIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The count comes from a bare i32; the TList wrapper only carries it into the
                    // loop bound and the list's initial capacity.
                    org.apache.thrift.protocol.TList _list10 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.fields = new ArrayList<ObjectFieldTO>(_list10.size);
                    for (int _i11 = 0; _i11 < _list10.size; ++_i11) {
                        ObjectFieldTO _elem12;
                        _elem12 = new ObjectFieldTO();
                        _elem12.read(iprot);
                        struct.fields.add(_elem12);
                    }
                }
                // Has no effect for true, as in the standard reader.
                struct.setFieldsIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    org.apache.thrift.protocol.TList _list13 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.childRelationships = new ArrayList<RelationshipTO>(_list13.size);
                    for (int _i14 = 0; _i14 < _list13.size; ++_i14) {
                        RelationshipTO _elem15;
                        _elem15 = new RelationshipTO();
                        _elem15.read(iprot);
                        struct.childRelationships.add(_elem15);
                    }
                }
                struct.setChildRelationshipsIsSet(true);
            }
        }

    }

}
