/*
 * Holds nine independently optional pieces of permission data (role and account lists, per-role
 * permission lists keyed by a long id, int-keyed maps of URL resource lists and of account
 * relations, integer codes, permission info entries and two nested structs) and moves them through
 * Apache Thrift protocols and Java serialization. A field is present exactly when it is non-null,
 * and setters, isSet checks, equals, compareTo and both wire formats all read presence that way.
 * read and write pick a scheme from the static schemes map by the protocol's scheme class: the
 * standard scheme tags each field with its id and type, and the tuple scheme writes a presence
 * bitmap and then untagged values.
 */
package com.sankuai.sjst.rms.permission.thrift.model.pm;

import com.sankuai.sjst.rms.permission.thrift.model.account.BasicAccountTO;
import com.sankuai.sjst.rms.permission.thrift.model.account.DcbAccountRelationTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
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
 * All nine fields are public and mutable, and no synchronization is done here, so callers may
 * assign them directly. Because presence is only null-ness, a direct assignment and the matching
 * setter leave the object in the same state.
 */
public class PosPermissionSettingsTO implements Serializable, Cloneable, TBase<PosPermissionSettingsTO, PosPermissionSettingsTO._Fields> {
    /**
     * Struct name handed to writeStructBegin by the standard scheme; decoding matches fields by
     * numeric id, not by this name or by the field names.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PosPermissionSettingsTO");

    /**
     * Each descriptor pairs a field name, the wire type the standard writer announces and the
     * field id. The id must match the _Fields constant and the case in the standard reader, and
     * the type must match what that reader checks, otherwise the value written by one side is
     * skipped by the other.
     */
    private static final TField ROLES_FIELD_DESC = new TField("roles", TType.LIST, (short)1);
    private static final TField ROLE_PERMISSIONS_FIELD_DESC = new TField("rolePermissions", TType.MAP, (short)2);
    private static final TField ACCTS_FIELD_DESC = new TField("accts", TType.LIST, (short)3);
    private static final TField CODE_URL_MAP_FIELD_DESC = new TField("codeUrlMap", TType.MAP, (short)4);
    private static final TField DCB_ACCT_MAP_FIELD_DESC = new TField("dcbAcctMap", TType.MAP, (short)5);
    private static final TField CLOUD_CODES_FIELD_DESC = new TField("cloudCodes", TType.LIST, (short)6);
    private static final TField PERMISSION_INFO_FIELD_DESC = new TField("permissionInfo", TType.LIST, (short)7);
    private static final TField SWITCH_CONFIG_FIELD_DESC = new TField("switchConfig", TType.STRUCT, (short)8);
    private static final TField POI_PERMISSION_FIELD_DESC = new TField("poiPermission", TType.STRUCT, (short)9);

    /**
     * Maps the scheme class reported by a protocol's getScheme() to the factory that builds the
     * matching reader or writer. Only StandardScheme and TupleScheme are registered, and read and
     * write look up here on every call; a protocol reporting any other scheme class gets null back
     * and fails with NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // The static block runs once at class initialization, before any instance can call read or
        // write, so the map is filled before its first lookup and is not changed afterwards.
        schemes.put(StandardScheme.class, new PosPermissionSettingsTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosPermissionSettingsTOTupleSchemeFactory());
    }

    /**
     * Null means unset for this and each field below; an empty list counts as present and is
     * written as a zero-length list.
     */
    public List<RoleTO> roles;
    /**
     * Each key maps to its own list; the copy constructor and both writers iterate the value
     * lists, so they must be non-null.
     */
    public Map<Long,List<PermissionTO>> rolePermissions;
    public List<BasicAccountTO> accts;
    /**
     * Keyed by int; the value lists follow the same non-null rule as rolePermissions.
     */
    public Map<Integer,List<URLResourceTO>> codeUrlMap;
    /**
     * One relation struct per int key, written inline right after its key.
     */
    public Map<Integer,DcbAccountRelationTO> dcbAcctMap;
    /**
     * Stored boxed but written and read as 32-bit ints; a null element cannot be unboxed by the
     * writers.
     */
    public List<Integer> cloudCodes;
    public List<PermissionInfoTO> permissionInfo;
    /**
     * The two struct fields are encoded inside this struct rather than as separate messages.
     */
    public PosPermissionSwitchConfigTO switchConfig;
    public PosPoiPermissionTO poiPermission;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 9 match the field descriptors and the reader cases; the tuple scheme uses bit
         * id minus one, so ROLES is bit 0 and POI_PERMISSION is bit 8. Declaration order also
         * fixes the iteration order of metaDataMap, which is an EnumMap.
         */
        ROLES((short)1, "roles"),
        ROLE_PERMISSIONS((short)2, "rolePermissions"),
        ACCTS((short)3, "accts"),
        CODE_URL_MAP((short)4, "codeUrlMap"),
        DCB_ACCT_MAP((short)5, "dcbAcctMap"),
        CLOUD_CODES((short)6, "cloudCodes"),
        PERMISSION_INFO((short)7, "permissionInfo"),
        SWITCH_CONFIG((short)8, "switchConfig"),
        POI_PERMISSION((short)9, "poiPermission");

        /**
         * Lookup table keyed by the field names, not the constant names, so findByName("roles")
         * finds ROLES while "ROLES" or "Roles" return null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Fills byName once, for all nine constants, when the enum is initialized; no other
            // code writes the map.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1 to 9 fall to default and return null; fieldForId relies on this, e.g.
            // fieldForId(10) returns null instead of throwing.
            switch(fieldId) {
                case 1: // ROLES
                    return ROLES;
                case 2: // ROLE_PERMISSIONS
                    return ROLE_PERMISSIONS;
                case 3: // ACCTS
                    return ACCTS;
                case 4: // CODE_URL_MAP
                    return CODE_URL_MAP;
                case 5: // DCB_ACCT_MAP
                    return DCB_ACCT_MAP;
                case 6: // CLOUD_CODES
                    return CLOUD_CODES;
                case 7: // PERMISSION_INFO
                    return PERMISSION_INFO;
                case 8: // SWITCH_CONFIG
                    return SWITCH_CONFIG;
                case 9: // POI_PERMISSION
                    return POI_PERMISSION;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but the null for an unknown id becomes an exception,
            // e.g. id 0 gives "Field 0 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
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
         * Both are set once in the constructor and are final, so the id-to-name pairing is fixed
         * per constant.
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

    /**
     * Describes each field's name, requirement and nested type shape for library code that
     * inspects structs at runtime; built once below and read-only afterwards.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps entries in _Fields declaration order, so iteration runs from ROLES
        // through POI_PERMISSION.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each field is marked with the DEFAULT requirement, so no field is required, and validate
        // accordingly checks nothing.
        tmpMap.put(_Fields.ROLES, new FieldMetaData("roles", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, RoleTO.class))));
        // Nested metadata mirrors the Java type: an i64 key with a list of PermissionTO structs as
        // value, the same shape both schemes encode.
        tmpMap.put(_Fields.ROLE_PERMISSIONS, new FieldMetaData("rolePermissions", TFieldRequirementType.DEFAULT,
                new MapMetaData(TType.MAP,
                        new FieldValueMetaData(TType.I64),
                        new ListMetaData(TType.LIST,
                                new StructMetaData(TType.STRUCT, PermissionTO.class)))));
        tmpMap.put(_Fields.ACCTS, new FieldMetaData("accts", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, BasicAccountTO.class))));
        tmpMap.put(_Fields.CODE_URL_MAP, new FieldMetaData("codeUrlMap", TFieldRequirementType.DEFAULT,
                new MapMetaData(TType.MAP,
                        new FieldValueMetaData(TType.I32),
                        new ListMetaData(TType.LIST,
                                new StructMetaData(TType.STRUCT, URLResourceTO.class)))));
        // Unlike codeUrlMap, the value here is a single struct, not a list.
        tmpMap.put(_Fields.DCB_ACCT_MAP, new FieldMetaData("dcbAcctMap", TFieldRequirementType.DEFAULT,
                new MapMetaData(TType.MAP,
                        new FieldValueMetaData(TType.I32),
                        new StructMetaData(TType.STRUCT, DcbAccountRelationTO.class))));
        tmpMap.put(_Fields.CLOUD_CODES, new FieldMetaData("cloudCodes", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.I32))));
        tmpMap.put(_Fields.PERMISSION_INFO, new FieldMetaData("permissionInfo", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, PermissionInfoTO.class))));
        tmpMap.put(_Fields.SWITCH_CONFIG, new FieldMetaData("switchConfig", TFieldRequirementType.DEFAULT,
                new StructMetaData(TType.STRUCT, PosPermissionSwitchConfigTO.class)));
        tmpMap.put(_Fields.POI_PERMISSION, new FieldMetaData("poiPermission", TFieldRequirementType.DEFAULT,
                new StructMetaData(TType.STRUCT, PosPoiPermissionTO.class)));
        // Wrapped read-only so callers of the public field cannot alter the description.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in the library's global registry under this class, so FieldMetaData
        // can look it up by class rather than through this field.
        FieldMetaData.addStructMetaDataMap(PosPermissionSettingsTO.class, metaDataMap);
    }

    /**
     * Leaves all nine fields null, so a new instance is fully unset and the standard writer emits
     * an empty struct for it.
     */
    public PosPermissionSettingsTO() {
    }

    public PosPermissionSettingsTO(
            List<RoleTO> roles,
            Map<Long,List<PermissionTO>> rolePermissions,
            List<BasicAccountTO> accts,
            Map<Integer,List<URLResourceTO>> codeUrlMap,
            Map<Integer,DcbAccountRelationTO> dcbAcctMap,
            List<Integer> cloudCodes,
            List<PermissionInfoTO> permissionInfo,
            PosPermissionSwitchConfigTO switchConfig,
            PosPoiPermissionTO poiPermission)
    {
        // The arguments are stored as given, not copied: later changes to a passed list or map
        // show through this object, and null arguments simply leave fields unset.
        this();
        this.roles = roles;
        this.rolePermissions = rolePermissions;
        this.accts = accts;
        this.codeUrlMap = codeUrlMap;
        this.dcbAcctMap = dcbAcctMap;
        this.cloudCodes = cloudCodes;
        this.permissionInfo = permissionInfo;
        this.switchConfig = switchConfig;
        this.poiPermission = poiPermission;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PosPermissionSettingsTO(PosPermissionSettingsTO other) {
        // other must be non-null, because the first isSet call dereferences it. Fields unset in
        // other stay null here, so presence carries over exactly.
        if (other.isSetRoles()) {
            // A fresh list with each element passed to the element type's copy constructor, so
            // adding to or removing from either list does not affect the other.
            List<RoleTO> __this__roles = new ArrayList<RoleTO>();
            for (RoleTO other_element : other.roles) {
                __this__roles.add(new RoleTO(other_element));
            }
            this.roles = __this__roles;
        }
        if (other.isSetRolePermissions()) {
            // A fresh HashMap; keys are reused because Long is immutable, while each value list is
            // rebuilt.
            Map<Long,List<PermissionTO>> __this__rolePermissions = new HashMap<Long,List<PermissionTO>>();
            for (Map.Entry<Long, List<PermissionTO>> other_element : other.rolePermissions.entrySet()) {

                Long other_element_key = other_element.getKey();
                List<PermissionTO> other_element_value = other_element.getValue();

                Long __this__rolePermissions_copy_key = other_element_key;

                // Each value list is rebuilt element by element; a null value list in other would
                // throw NullPointerException when iterated here.
                List<PermissionTO> __this__rolePermissions_copy_value = new ArrayList<PermissionTO>();
                for (PermissionTO other_element_value_element : other_element_value) {
                    __this__rolePermissions_copy_value.add(new PermissionTO(other_element_value_element));
                }

                __this__rolePermissions.put(__this__rolePermissions_copy_key, __this__rolePermissions_copy_value);
            }
            this.rolePermissions = __this__rolePermissions;
        }
        if (other.isSetAccts()) {
            List<BasicAccountTO> __this__accts = new ArrayList<BasicAccountTO>();
            for (BasicAccountTO other_element : other.accts) {
                __this__accts.add(new BasicAccountTO(other_element));
            }
            this.accts = __this__accts;
        }
        if (other.isSetCodeUrlMap()) {
            Map<Integer,List<URLResourceTO>> __this__codeUrlMap = new HashMap<Integer,List<URLResourceTO>>();
            for (Map.Entry<Integer, List<URLResourceTO>> other_element : other.codeUrlMap.entrySet()) {

                Integer other_element_key = other_element.getKey();
                List<URLResourceTO> other_element_value = other_element.getValue();

                Integer __this__codeUrlMap_copy_key = other_element_key;

                List<URLResourceTO> __this__codeUrlMap_copy_value = new ArrayList<URLResourceTO>();
                for (URLResourceTO other_element_value_element : other_element_value) {
                    __this__codeUrlMap_copy_value.add(new URLResourceTO(other_element_value_element));
                }

                __this__codeUrlMap.put(__this__codeUrlMap_copy_key, __this__codeUrlMap_copy_value);
            }
            this.codeUrlMap = __this__codeUrlMap;
        }
        if (other.isSetDcbAcctMap()) {
            Map<Integer,DcbAccountRelationTO> __this__dcbAcctMap = new HashMap<Integer,DcbAccountRelationTO>();
            for (Map.Entry<Integer, DcbAccountRelationTO> other_element : other.dcbAcctMap.entrySet()) {

                Integer other_element_key = other_element.getKey();
                DcbAccountRelationTO other_element_value = other_element.getValue();

                Integer __this__dcbAcctMap_copy_key = other_element_key;

                // Each relation is replaced by a new instance made by its copy constructor.
                DcbAccountRelationTO __this__dcbAcctMap_copy_value = new DcbAccountRelationTO(other_element_value);

                __this__dcbAcctMap.put(__this__dcbAcctMap_copy_key, __this__dcbAcctMap_copy_value);
            }
            this.dcbAcctMap = __this__dcbAcctMap;
        }
        if (other.isSetCloudCodes()) {
            // Integer elements are shared rather than copied, which is harmless since Integer is
            // immutable; only the list itself is new.
            List<Integer> __this__cloudCodes = new ArrayList<Integer>();
            for (Integer other_element : other.cloudCodes) {
                __this__cloudCodes.add(other_element);
            }
            this.cloudCodes = __this__cloudCodes;
        }
        if (other.isSetPermissionInfo()) {
            List<PermissionInfoTO> __this__permissionInfo = new ArrayList<PermissionInfoTO>();
            for (PermissionInfoTO other_element : other.permissionInfo) {
                __this__permissionInfo.add(new PermissionInfoTO(other_element));
            }
            this.permissionInfo = __this__permissionInfo;
        }
        if (other.isSetSwitchConfig()) {
            // Struct fields are copied through their copy constructors only when present, so null
            // stays null.
            this.switchConfig = new PosPermissionSwitchConfigTO(other.switchConfig);
        }
        if (other.isSetPoiPermission()) {
            this.poiPermission = new PosPoiPermissionTO(other.poiPermission);
        }
    }

    /**
     * Same as the copy constructor: the result has its own collections, so later changes to the
     * original's collections do not reach it.
     */
    public PosPermissionSettingsTO deepCopy() {
        return new PosPermissionSettingsTO(this);
    }

    /**
     * Nulls all nine fields, so afterwards isSet is false for each field and the standard writer
     * emits only the stop marker.
     */
    public void clear() {
        this.roles = null;
        this.rolePermissions = null;
        this.accts = null;
        this.codeUrlMap = null;
        this.dcbAcctMap = null;
        this.cloudCodes = null;
        this.permissionInfo = null;
        this.switchConfig = null;
        this.poiPermission = null;
    }

    /**
     * Returns 0 both when roles is null and when it is empty, so use isSetRoles to tell unset from
     * empty.
     */
    public int getRolesSize() {
        return (this.roles == null) ? 0 : this.roles.size();
    }

    public java.util.Iterator<RoleTO> getRolesIterator() {
        // Returns null, not an empty iterator, when roles is unset; callers must check before
        // iterating.
        return (this.roles == null) ? null : this.roles.iterator();
    }

    public void addToRoles(RoleTO elem) {
        // Creates the list on the first add, which also marks the field present; e.g. on a fresh
        // instance addToRoles(r) leaves roles as a one-element ArrayList.
        if (this.roles == null) {
            this.roles = new ArrayList<RoleTO>();
        }
        this.roles.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<RoleTO> getRoles() {
        return this.roles;
    }

    /**
     * Stores the reference and returns this so calls can be chained; passing null has the same
     * effect as unsetRoles.
     */
    public PosPermissionSettingsTO setRoles(List<RoleTO> roles) {
        this.roles = roles;
        return this;
    }

    public void unsetRoles() {
        this.roles = null;
    }

    /** Returns true if field roles is set (has been assigned a value) and false otherwise */
    public boolean isSetRoles() {
        return this.roles != null;
    }

    /**
     * Only false has an effect, clearing the field; true does nothing because presence comes from
     * the field being non-null, which is why the readers call this only after assigning the field.
     */
    public void setRolesIsSet(boolean value) {
        if (!value) {
            this.roles = null;
        }
    }

    public int getRolePermissionsSize() {
        return (this.rolePermissions == null) ? 0 : this.rolePermissions.size();
    }

    /**
     * The long key is boxed to Long, and putting an existing key replaces its list. The stored
     * list is later iterated by the copy constructor and both writers, so it should not be null.
     */
    public void putToRolePermissions(long key, List<PermissionTO> val) {
        if (this.rolePermissions == null) {
            this.rolePermissions = new HashMap<Long,List<PermissionTO>>();
        }
        this.rolePermissions.put(key, val);
    }

    public Map<Long,List<PermissionTO>> getRolePermissions() {
        return this.rolePermissions;
    }

    public PosPermissionSettingsTO setRolePermissions(Map<Long,List<PermissionTO>> rolePermissions) {
        this.rolePermissions = rolePermissions;
        return this;
    }

    public void unsetRolePermissions() {
        this.rolePermissions = null;
    }

    /** Returns true if field rolePermissions is set (has been assigned a value) and false otherwise */
    public boolean isSetRolePermissions() {
        return this.rolePermissions != null;
    }

    public void setRolePermissionsIsSet(boolean value) {
        if (!value) {
            this.rolePermissions = null;
        }
    }

    public int getAcctsSize() {
        return (this.accts == null) ? 0 : this.accts.size();
    }

    public java.util.Iterator<BasicAccountTO> getAcctsIterator() {
        return (this.accts == null) ? null : this.accts.iterator();
    }

    public void addToAccts(BasicAccountTO elem) {
        if (this.accts == null) {
            this.accts = new ArrayList<BasicAccountTO>();
        }
        this.accts.add(elem);
    }

    public List<BasicAccountTO> getAccts() {
        return this.accts;
    }

    public PosPermissionSettingsTO setAccts(List<BasicAccountTO> accts) {
        this.accts = accts;
        return this;
    }

    public void unsetAccts() {
        this.accts = null;
    }

    /** Returns true if field accts is set (has been assigned a value) and false otherwise */
    public boolean isSetAccts() {
        return this.accts != null;
    }

    public void setAcctsIsSet(boolean value) {
        if (!value) {
            this.accts = null;
        }
    }

    public int getCodeUrlMapSize() {
        return (this.codeUrlMap == null) ? 0 : this.codeUrlMap.size();
    }

    /**
     * Works like putToRolePermissions with an int key; the map is created on the first put.
     */
    public void putToCodeUrlMap(int key, List<URLResourceTO> val) {
        if (this.codeUrlMap == null) {
            this.codeUrlMap = new HashMap<Integer,List<URLResourceTO>>();
        }
        this.codeUrlMap.put(key, val);
    }

    public Map<Integer,List<URLResourceTO>> getCodeUrlMap() {
        return this.codeUrlMap;
    }

    public PosPermissionSettingsTO setCodeUrlMap(Map<Integer,List<URLResourceTO>> codeUrlMap) {
        this.codeUrlMap = codeUrlMap;
        return this;
    }

    public void unsetCodeUrlMap() {
        this.codeUrlMap = null;
    }

    /** Returns true if field codeUrlMap is set (has been assigned a value) and false otherwise */
    public boolean isSetCodeUrlMap() {
        return this.codeUrlMap != null;
    }

    public void setCodeUrlMapIsSet(boolean value) {
        if (!value) {
            this.codeUrlMap = null;
        }
    }

    public int getDcbAcctMapSize() {
        return (this.dcbAcctMap == null) ? 0 : this.dcbAcctMap.size();
    }

    /**
     * Creates the map on first use; an existing key's relation is replaced by val.
     */
    public void putToDcbAcctMap(int key, DcbAccountRelationTO val) {
        if (this.dcbAcctMap == null) {
            this.dcbAcctMap = new HashMap<Integer,DcbAccountRelationTO>();
        }
        this.dcbAcctMap.put(key, val);
    }

    public Map<Integer,DcbAccountRelationTO> getDcbAcctMap() {
        return this.dcbAcctMap;
    }

    public PosPermissionSettingsTO setDcbAcctMap(Map<Integer,DcbAccountRelationTO> dcbAcctMap) {
        this.dcbAcctMap = dcbAcctMap;
        return this;
    }

    public void unsetDcbAcctMap() {
        this.dcbAcctMap = null;
    }

    /** Returns true if field dcbAcctMap is set (has been assigned a value) and false otherwise */
    public boolean isSetDcbAcctMap() {
        return this.dcbAcctMap != null;
    }

    public void setDcbAcctMapIsSet(boolean value) {
        if (!value) {
            this.dcbAcctMap = null;
        }
    }

    public int getCloudCodesSize() {
        return (this.cloudCodes == null) ? 0 : this.cloudCodes.size();
    }

    public java.util.Iterator<Integer> getCloudCodesIterator() {
        return (this.cloudCodes == null) ? null : this.cloudCodes.iterator();
    }

    /**
     * The int is autoboxed to Integer when added; the list is created on the first call.
     */
    public void addToCloudCodes(int elem) {
        if (this.cloudCodes == null) {
            this.cloudCodes = new ArrayList<Integer>();
        }
        this.cloudCodes.add(elem);
    }

    public List<Integer> getCloudCodes() {
        return this.cloudCodes;
    }

    public PosPermissionSettingsTO setCloudCodes(List<Integer> cloudCodes) {
        this.cloudCodes = cloudCodes;
        return this;
    }

    public void unsetCloudCodes() {
        this.cloudCodes = null;
    }

    /** Returns true if field cloudCodes is set (has been assigned a value) and false otherwise */
    public boolean isSetCloudCodes() {
        return this.cloudCodes != null;
    }

    public void setCloudCodesIsSet(boolean value) {
        if (!value) {
            this.cloudCodes = null;
        }
    }

    public int getPermissionInfoSize() {
        return (this.permissionInfo == null) ? 0 : this.permissionInfo.size();
    }

    public java.util.Iterator<PermissionInfoTO> getPermissionInfoIterator() {
        return (this.permissionInfo == null) ? null : this.permissionInfo.iterator();
    }

    public void addToPermissionInfo(PermissionInfoTO elem) {
        if (this.permissionInfo == null) {
            this.permissionInfo = new ArrayList<PermissionInfoTO>();
        }
        this.permissionInfo.add(elem);
    }

    public List<PermissionInfoTO> getPermissionInfo() {
        return this.permissionInfo;
    }

    public PosPermissionSettingsTO setPermissionInfo(List<PermissionInfoTO> permissionInfo) {
        this.permissionInfo = permissionInfo;
        return this;
    }

    public void unsetPermissionInfo() {
        this.permissionInfo = null;
    }

    /** Returns true if field permissionInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetPermissionInfo() {
        return this.permissionInfo != null;
    }

    public void setPermissionInfoIsSet(boolean value) {
        if (!value) {
            this.permissionInfo = null;
        }
    }

    /**
     * The two struct fields have no size, iterator or add helpers; presence is again just
     * non-null.
     */
    public PosPermissionSwitchConfigTO getSwitchConfig() {
        return this.switchConfig;
    }

    public PosPermissionSettingsTO setSwitchConfig(PosPermissionSwitchConfigTO switchConfig) {
        this.switchConfig = switchConfig;
        return this;
    }

    public void unsetSwitchConfig() {
        this.switchConfig = null;
    }

    /** Returns true if field switchConfig is set (has been assigned a value) and false otherwise */
    public boolean isSetSwitchConfig() {
        return this.switchConfig != null;
    }

    /**
     * As with the collection fields, only false changes anything.
     */
    public void setSwitchConfigIsSet(boolean value) {
        if (!value) {
            this.switchConfig = null;
        }
    }

    public PosPoiPermissionTO getPoiPermission() {
        return this.poiPermission;
    }

    public PosPermissionSettingsTO setPoiPermission(PosPoiPermissionTO poiPermission) {
        this.poiPermission = poiPermission;
        return this;
    }

    public void unsetPoiPermission() {
        this.poiPermission = null;
    }

    /** Returns true if field poiPermission is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiPermission() {
        return this.poiPermission != null;
    }

    public void setPoiPermissionIsSet(boolean value) {
        if (!value) {
            this.poiPermission = null;
        }
    }

    /**
     * Generic setter for library code that works by _Fields: a null value unsets the field, and
     * any other value goes to the typed setter.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ROLES:
                if (value == null) {
                    unsetRoles();
                } else {
                    // Because of erasure the cast checks only the raw List type; a list holding
                    // elements of another type is accepted here and fails later, when an element
                    // is used as RoleTO.
                    setRoles((List<RoleTO>)value);
                }
                break;

            case ROLE_PERMISSIONS:
                if (value == null) {
                    unsetRolePermissions();
                } else {
                    setRolePermissions((Map<Long,List<PermissionTO>>)value);
                }
                break;

            case ACCTS:
                if (value == null) {
                    unsetAccts();
                } else {
                    setAccts((List<BasicAccountTO>)value);
                }
                break;

            case CODE_URL_MAP:
                if (value == null) {
                    unsetCodeUrlMap();
                } else {
                    setCodeUrlMap((Map<Integer,List<URLResourceTO>>)value);
                }
                break;

            case DCB_ACCT_MAP:
                if (value == null) {
                    unsetDcbAcctMap();
                } else {
                    setDcbAcctMap((Map<Integer,DcbAccountRelationTO>)value);
                }
                break;

            case CLOUD_CODES:
                if (value == null) {
                    unsetCloudCodes();
                } else {
                    setCloudCodes((List<Integer>)value);
                }
                break;

            case PERMISSION_INFO:
                if (value == null) {
                    unsetPermissionInfo();
                } else {
                    setPermissionInfo((List<PermissionInfoTO>)value);
                }
                break;

            case SWITCH_CONFIG:
                if (value == null) {
                    unsetSwitchConfig();
                } else {
                    // A value of another struct type throws ClassCastException at this cast.
                    setSwitchConfig((PosPermissionSwitchConfigTO)value);
                }
                break;

            case POI_PERMISSION:
                if (value == null) {
                    unsetPoiPermission();
                } else {
                    setPoiPermission((PosPoiPermissionTO)value);
                }
                break;

        }
    }

    /**
     * Returns the live field value, or null when unset, with no copying.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ROLES:
                return getRoles();

            case ROLE_PERMISSIONS:
                return getRolePermissions();

            case ACCTS:
                return getAccts();

            case CODE_URL_MAP:
                return getCodeUrlMap();

            case DCB_ACCT_MAP:
                return getDcbAcctMap();

            case CLOUD_CODES:
                return getCloudCodes();

            case PERMISSION_INFO:
                return getPermissionInfo();

            case SWITCH_CONFIG:
                return getSwitchConfig();

            case POI_PERMISSION:
                return getPoiPermission();

        }
        // Each constant returns inside the switch, and a null field fails at the switch with
        // NullPointerException, so this throw is reached only by a constant that has no case.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected up front with IllegalArgumentException, whereas in getFieldValue a null
        // field fails at the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ROLES:
                return isSetRoles();
            case ROLE_PERMISSIONS:
                return isSetRolePermissions();
            case ACCTS:
                return isSetAccts();
            case CODE_URL_MAP:
                return isSetCodeUrlMap();
            case DCB_ACCT_MAP:
                return isSetDcbAcctMap();
            case CLOUD_CODES:
                return isSetCloudCodes();
            case PERMISSION_INFO:
                return isSetPermissionInfo();
            case SWITCH_CONFIG:
                return isSetSwitchConfig();
            case POI_PERMISSION:
                return isSetPoiPermission();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts any object; anything that is not a PosPermissionSettingsTO, including null, is
        // unequal.
        if (that == null)
            return false;
        if (that instanceof PosPermissionSettingsTO)
            return this.equals((PosPermissionSettingsTO)that);
        return false;
    }

    /**
     * Compares field by field in id order and stops at the first difference. A field unset on one
     * side and set on the other makes the objects unequal even when the set side is empty: roles =
     * [] against roles = null returns false.
     */
    public boolean equals(PosPermissionSettingsTO that) {
        if (that == null)
            return false;

        boolean this_present_roles = true && this.isSetRoles();
        boolean that_present_roles = true && that.isSetRoles();
        if (this_present_roles || that_present_roles) {
            if (!(this_present_roles && that_present_roles))
                return false;
            // List.equals compares elements in order, so the same roles in a different order are
            // unequal.
            if (!this.roles.equals(that.roles))
                return false;
        }

        boolean this_present_rolePermissions = true && this.isSetRolePermissions();
        boolean that_present_rolePermissions = true && that.isSetRolePermissions();
        if (this_present_rolePermissions || that_present_rolePermissions) {
            if (!(this_present_rolePermissions && that_present_rolePermissions))
                return false;
            // Map.equals ignores entry order but compares each key's value list in order.
            if (!this.rolePermissions.equals(that.rolePermissions))
                return false;
        }

        boolean this_present_accts = true && this.isSetAccts();
        boolean that_present_accts = true && that.isSetAccts();
        if (this_present_accts || that_present_accts) {
            if (!(this_present_accts && that_present_accts))
                return false;
            if (!this.accts.equals(that.accts))
                return false;
        }

        boolean this_present_codeUrlMap = true && this.isSetCodeUrlMap();
        boolean that_present_codeUrlMap = true && that.isSetCodeUrlMap();
        if (this_present_codeUrlMap || that_present_codeUrlMap) {
            if (!(this_present_codeUrlMap && that_present_codeUrlMap))
                return false;
            if (!this.codeUrlMap.equals(that.codeUrlMap))
                return false;
        }

        boolean this_present_dcbAcctMap = true && this.isSetDcbAcctMap();
        boolean that_present_dcbAcctMap = true && that.isSetDcbAcctMap();
        if (this_present_dcbAcctMap || that_present_dcbAcctMap) {
            if (!(this_present_dcbAcctMap && that_present_dcbAcctMap))
                return false;
            if (!this.dcbAcctMap.equals(that.dcbAcctMap))
                return false;
        }

        boolean this_present_cloudCodes = true && this.isSetCloudCodes();
        boolean that_present_cloudCodes = true && that.isSetCloudCodes();
        if (this_present_cloudCodes || that_present_cloudCodes) {
            if (!(this_present_cloudCodes && that_present_cloudCodes))
                return false;
            if (!this.cloudCodes.equals(that.cloudCodes))
                return false;
        }

        boolean this_present_permissionInfo = true && this.isSetPermissionInfo();
        boolean that_present_permissionInfo = true && that.isSetPermissionInfo();
        if (this_present_permissionInfo || that_present_permissionInfo) {
            if (!(this_present_permissionInfo && that_present_permissionInfo))
                return false;
            if (!this.permissionInfo.equals(that.permissionInfo))
                return false;
        }

        boolean this_present_switchConfig = true && this.isSetSwitchConfig();
        boolean that_present_switchConfig = true && that.isSetSwitchConfig();
        if (this_present_switchConfig || that_present_switchConfig) {
            if (!(this_present_switchConfig && that_present_switchConfig))
                return false;
            // Struct fields compare through their own equals.
            if (!this.switchConfig.equals(that.switchConfig))
                return false;
        }

        boolean this_present_poiPermission = true && this.isSetPoiPermission();
        boolean that_present_poiPermission = true && that.isSetPoiPermission();
        if (this_present_poiPermission || that_present_poiPermission) {
            if (!(this_present_poiPermission && that_present_poiPermission))
                return false;
            if (!this.poiPermission.equals(that.poiPermission))
                return false;
        }

        // Reached only when each field has matching presence and equal values.
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the classes differ, then field by field in id order,
     * stopping at the first nonzero result; other must be non-null, since getClass is called on
     * it.
     */
    public int compareTo(PosPermissionSettingsTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Presence is compared before values, and Boolean false sorts before true: if this has
        // roles unset and other has them set, the result is -1 and this sorts first.
        lastComparison = Boolean.valueOf(isSetRoles()).compareTo(other.isSetRoles());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, which the presence check above has
        // just ensured.
        if (isSetRoles()) {
            // The library helper does the value comparison for lists, maps and nested structs
            // alike.
            lastComparison = TBaseHelper.compareTo(this.roles, other.roles);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRolePermissions()).compareTo(other.isSetRolePermissions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRolePermissions()) {
            lastComparison = TBaseHelper.compareTo(this.rolePermissions, other.rolePermissions);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccts()).compareTo(other.isSetAccts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccts()) {
            lastComparison = TBaseHelper.compareTo(this.accts, other.accts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCodeUrlMap()).compareTo(other.isSetCodeUrlMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCodeUrlMap()) {
            lastComparison = TBaseHelper.compareTo(this.codeUrlMap, other.codeUrlMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDcbAcctMap()).compareTo(other.isSetDcbAcctMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDcbAcctMap()) {
            lastComparison = TBaseHelper.compareTo(this.dcbAcctMap, other.dcbAcctMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCloudCodes()).compareTo(other.isSetCloudCodes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCloudCodes()) {
            lastComparison = TBaseHelper.compareTo(this.cloudCodes, other.cloudCodes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPermissionInfo()).compareTo(other.isSetPermissionInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPermissionInfo()) {
            lastComparison = TBaseHelper.compareTo(this.permissionInfo, other.permissionInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSwitchConfig()).compareTo(other.isSetSwitchConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSwitchConfig()) {
            lastComparison = TBaseHelper.compareTo(this.switchConfig, other.switchConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiPermission()).compareTo(other.isSetPoiPermission());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiPermission()) {
            lastComparison = TBaseHelper.compareTo(this.poiPermission, other.poiPermission);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means matching presence and equal ordering for all nine fields.
        return 0;
    }

    /**
     * Delegates to _Fields, so an unknown id gives null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory for the protocol's scheme and reads into this instance; fields missing
     * from the input keep their current values, since the readers assign only the fields they
     * find.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read; the chosen writer decides whether fields are tagged (standard) or
     * preceded by a presence bitmap (tuple).
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists all nine fields in id order, printing null for unset ones; collections and nested
        // structs print through their own toString.
        StringBuilder sb = new StringBuilder("PosPermissionSettingsTO(");

        sb.append("roles:");
        if (this.roles == null) {
            sb.append("null");
        } else {
            sb.append(this.roles);
        }
        sb.append(", ");
        sb.append("rolePermissions:");
        if (this.rolePermissions == null) {
            sb.append("null");
        } else {
            sb.append(this.rolePermissions);
        }
        sb.append(", ");
        sb.append("accts:");
        if (this.accts == null) {
            sb.append("null");
        } else {
            sb.append(this.accts);
        }
        sb.append(", ");
        sb.append("codeUrlMap:");
        if (this.codeUrlMap == null) {
            sb.append("null");
        } else {
            sb.append(this.codeUrlMap);
        }
        sb.append(", ");
        sb.append("dcbAcctMap:");
        if (this.dcbAcctMap == null) {
            sb.append("null");
        } else {
            sb.append(this.dcbAcctMap);
        }
        sb.append(", ");
        sb.append("cloudCodes:");
        if (this.cloudCodes == null) {
            sb.append("null");
        } else {
            sb.append(this.cloudCodes);
        }
        sb.append(", ");
        sb.append("permissionInfo:");
        if (this.permissionInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.permissionInfo);
        }
        sb.append(", ");
        sb.append("switchConfig:");
        if (this.switchConfig == null) {
            sb.append("null");
        } else {
            sb.append(this.switchConfig);
        }
        sb.append(", ");
        sb.append("poiPermission:");
        if (this.poiPermission == null) {
            sb.append("null");
        } else {
            sb.append(this.poiPermission);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by the standard reader after reading and by the standard writer before writing; since
     * no field is required, it performs no checks and throws nothing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: writes this object as compact-protocol bytes into the object
     * stream, so readObject must read them back the same way.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // The TException is wrapped so that the checked exception fits the serialization
            // signature.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Reads the compact-protocol bytes written by writeObject into this instance.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme object on each call, and read and write ask for one on each invocation.
     */
    private static class PosPermissionSettingsTOStandardSchemeFactory implements SchemeFactory {
        public PosPermissionSettingsTOStandardScheme getScheme() {
            return new PosPermissionSettingsTOStandardScheme();
        }
    }

    /**
     * Field-tagged format: each present field is written with its id and type, so a reader can
     * skip fields it does not know.
     */
    private static class PosPermissionSettingsTOStandardScheme extends StandardScheme<PosPermissionSettingsTO> {

        public void read(TProtocol iprot, PosPermissionSettingsTO struct) throws TException {
            TField schemeField;
            // Reads fields until the stop marker; fields may arrive in any order, and absent
            // fields are left untouched.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // TType.STOP ends the struct, matching the writeFieldStop call in write.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Dispatches on the field id; an id with no case goes to default and is skipped,
                // so input carrying extra fields still decodes.
                switch (schemeField.id) {
                    case 1: // ROLES
                        // The wire type must match as well; a known id with an unexpected type is
                        // skipped instead of misread.
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list16 = iprot.readListBegin();
                                // Presized from the announced count; the new list replaces any
                                // roles already in this instance.
                                struct.roles = new ArrayList<RoleTO>(_list16.size);
                                RoleTO _elem17;
                                for (int _i18 = 0; _i18 < _list16.size; ++_i18)
                                {
                                    _elem17 = new RoleTO();
                                    // Each element reads its own bytes from the stream, so the
                                    // loop must run exactly the announced number of times to stay
                                    // aligned.
                                    _elem17.read(iprot);
                                    struct.roles.add(_elem17);
                                }
                                // Closes the list so the protocol is positioned at the next field
                                // header.
                                iprot.readListEnd();
                            }
                            // The field is already non-null here, so this call has no effect;
                            // presence was set by the assignment above.
                            struct.setRolesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ROLE_PERMISSIONS
                        if (schemeField.type == TType.MAP) {
                            {
                                TMap _map19 = iprot.readMapBegin();
                                // Capacity is twice the entry count so the map does not resize
                                // while filling: for 6 entries the request is 12, which HashMap
                                // rounds to 16 with a resize threshold of 12 at the default load
                                // factor, above 6.
                                struct.rolePermissions = new HashMap<Long,List<PermissionTO>>(2*_map19.size);
                                long _key20;
                                List<PermissionTO> _val21;
                                for (int _i22 = 0; _i22 < _map19.size; ++_i22)
                                {
                                    // Each entry is a key followed by its value list, and they
                                    // must be read in this order to match the writer.
                                    _key20 = iprot.readI64();
                                    {
                                        TList _list23 = iprot.readListBegin();
                                        _val21 = new ArrayList<PermissionTO>(_list23.size);
                                        PermissionTO _elem24;
                                        for (int _i25 = 0; _i25 < _list23.size; ++_i25)
                                        {
                                            _elem24 = new PermissionTO();
                                            _elem24.read(iprot);
                                            _val21.add(_elem24);
                                        }
                                        iprot.readListEnd();
                                    }
                                    // If the same key appears twice, the later list replaces the
                                    // earlier one.
                                    struct.rolePermissions.put(_key20, _val21);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setRolePermissionsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ACCTS
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list26 = iprot.readListBegin();
                                struct.accts = new ArrayList<BasicAccountTO>(_list26.size);
                                BasicAccountTO _elem27;
                                for (int _i28 = 0; _i28 < _list26.size; ++_i28)
                                {
                                    _elem27 = new BasicAccountTO();
                                    _elem27.read(iprot);
                                    struct.accts.add(_elem27);
                                }
                                iprot.readListEnd();
                            }
                            struct.setAcctsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CODE_URL_MAP
                        if (schemeField.type == TType.MAP) {
                            {
                                TMap _map29 = iprot.readMapBegin();
                                struct.codeUrlMap = new HashMap<Integer,List<URLResourceTO>>(2*_map29.size);
                                int _key30;
                                List<URLResourceTO> _val31;
                                for (int _i32 = 0; _i32 < _map29.size; ++_i32)
                                {
                                    // Keys are read as 32-bit ints and autoboxed into the map.
                                    _key30 = iprot.readI32();
                                    {
                                        TList _list33 = iprot.readListBegin();
                                        _val31 = new ArrayList<URLResourceTO>(_list33.size);
                                        URLResourceTO _elem34;
                                        for (int _i35 = 0; _i35 < _list33.size; ++_i35)
                                        {
                                            _elem34 = new URLResourceTO();
                                            _elem34.read(iprot);
                                            _val31.add(_elem34);
                                        }
                                        iprot.readListEnd();
                                    }
                                    struct.codeUrlMap.put(_key30, _val31);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setCodeUrlMapIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // DCB_ACCT_MAP
                        if (schemeField.type == TType.MAP) {
                            {
                                TMap _map36 = iprot.readMapBegin();
                                struct.dcbAcctMap = new HashMap<Integer,DcbAccountRelationTO>(2*_map36.size);
                                int _key37;
                                DcbAccountRelationTO _val38;
                                for (int _i39 = 0; _i39 < _map36.size; ++_i39)
                                {
                                    // Each relation struct reads itself directly after its key.
                                    _key37 = iprot.readI32();
                                    _val38 = new DcbAccountRelationTO();
                                    _val38.read(iprot);
                                    struct.dcbAcctMap.put(_key37, _val38);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setDcbAcctMapIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // CLOUD_CODES
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list40 = iprot.readListBegin();
                                struct.cloudCodes = new ArrayList<Integer>(_list40.size);
                                int _elem41;
                                for (int _i42 = 0; _i42 < _list40.size; ++_i42)
                                {
                                    // Elements arrive as raw 32-bit ints and are boxed when added.
                                    _elem41 = iprot.readI32();
                                    struct.cloudCodes.add(_elem41);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCloudCodesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // PERMISSION_INFO
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list43 = iprot.readListBegin();
                                struct.permissionInfo = new ArrayList<PermissionInfoTO>(_list43.size);
                                PermissionInfoTO _elem44;
                                for (int _i45 = 0; _i45 < _list43.size; ++_i45)
                                {
                                    _elem44 = new PermissionInfoTO();
                                    _elem44.read(iprot);
                                    struct.permissionInfo.add(_elem44);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPermissionInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // SWITCH_CONFIG
                        if (schemeField.type == TType.STRUCT) {
                            // A fresh struct is created and read in place, replacing any earlier
                            // value.
                            struct.switchConfig = new PosPermissionSwitchConfigTO();
                            struct.switchConfig.read(iprot);
                            struct.setSwitchConfigIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // POI_PERMISSION
                        if (schemeField.type == TType.STRUCT) {
                            struct.poiPermission = new PosPoiPermissionTO();
                            struct.poiPermission.read(iprot);
                            struct.setPoiPermissionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped by wire type, which consumes their bytes without
                    // storing them.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Ends the current field before the loop reads the next field header.
                iprot.readFieldEnd();
            }
            // Closes the struct after the stop marker, then validates the result.
            iprot.readStructEnd();
            struct.validate();
        }

        public void write(TProtocol oprot, PosPermissionSettingsTO struct) throws TException {
            // Validation runs before any bytes are written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null fields are omitted entirely, so a reader of this output leaves them as they
            // were, which is unset for a fresh instance.
            if (struct.roles != null) {
                oprot.writeFieldBegin(ROLES_FIELD_DESC);
                {
                    // The list header carries the element type and the count taken from size()
                    // here; the loop must write that many elements, so the list must not change
                    // during the write.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.roles.size()));
                    for (RoleTO _iter46 : struct.roles)
                    {
                        _iter46.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.rolePermissions != null) {
                oprot.writeFieldBegin(ROLE_PERMISSIONS_FIELD_DESC);
                {
                    // Map header with key type, value type and entry count.
                    oprot.writeMapBegin(new TMap(TType.I64, TType.LIST, struct.rolePermissions.size()));
                    for (Map.Entry<Long, List<PermissionTO>> _iter47 : struct.rolePermissions.entrySet())
                    {
                        // The Long key is unboxed; a null key or a null value list throws
                        // NullPointerException here or on the next line.
                        oprot.writeI64(_iter47.getKey());
                        {
                            oprot.writeListBegin(new TList(TType.STRUCT, _iter47.getValue().size()));
                            for (PermissionTO _iter48 : _iter47.getValue())
                            {
                                _iter48.write(oprot);
                            }
                            oprot.writeListEnd();
                        }
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.accts != null) {
                oprot.writeFieldBegin(ACCTS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.accts.size()));
                    for (BasicAccountTO _iter49 : struct.accts)
                    {
                        _iter49.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.codeUrlMap != null) {
                oprot.writeFieldBegin(CODE_URL_MAP_FIELD_DESC);
                {
                    oprot.writeMapBegin(new TMap(TType.I32, TType.LIST, struct.codeUrlMap.size()));
                    for (Map.Entry<Integer, List<URLResourceTO>> _iter50 : struct.codeUrlMap.entrySet())
                    {
                        oprot.writeI32(_iter50.getKey());
                        {
                            oprot.writeListBegin(new TList(TType.STRUCT, _iter50.getValue().size()));
                            for (URLResourceTO _iter51 : _iter50.getValue())
                            {
                                _iter51.write(oprot);
                            }
                            oprot.writeListEnd();
                        }
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.dcbAcctMap != null) {
                oprot.writeFieldBegin(DCB_ACCT_MAP_FIELD_DESC);
                {
                    // Values are structs written inline right after their int key.
                    oprot.writeMapBegin(new TMap(TType.I32, TType.STRUCT, struct.dcbAcctMap.size()));
                    for (Map.Entry<Integer, DcbAccountRelationTO> _iter52 : struct.dcbAcctMap.entrySet())
                    {
                        oprot.writeI32(_iter52.getKey());
                        _iter52.getValue().write(oprot);
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.cloudCodes != null) {
                oprot.writeFieldBegin(CLOUD_CODES_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.I32, struct.cloudCodes.size()));
                    // Each Integer is unboxed into the loop variable, which is where a null
                    // element would fail.
                    for (int _iter53 : struct.cloudCodes)
                    {
                        oprot.writeI32(_iter53);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.permissionInfo != null) {
                oprot.writeFieldBegin(PERMISSION_INFO_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.permissionInfo.size()));
                    for (PermissionInfoTO _iter54 : struct.permissionInfo)
                    {
                        _iter54.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.switchConfig != null) {
                oprot.writeFieldBegin(SWITCH_CONFIG_FIELD_DESC);
                // The nested struct writes its own field tags and stop marker inside this field.
                struct.switchConfig.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.poiPermission != null) {
                oprot.writeFieldBegin(POI_PERMISSION_FIELD_DESC);
                struct.poiPermission.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker tells readers the struct has no more fields; the reader loop above
            // ends on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PosPermissionSettingsTOTupleSchemeFactory implements SchemeFactory {
        public PosPermissionSettingsTOTupleScheme getScheme() {
            return new PosPermissionSettingsTOTupleScheme();
        }
    }

    /**
     * Compact untagged format: no field ids or types go on the wire, so the writer and reader must
     * share the same field set and order, and an unknown field cannot be skipped.
     */
    private static class PosPermissionSettingsTOTupleScheme extends TupleScheme<PosPermissionSettingsTO> {

        @Override
        public void write(TProtocol prot, PosPermissionSettingsTO struct) throws TException {
            // This scheme is registered for TupleScheme, so the protocol is expected to be a
            // TTupleProtocol; any other type fails this cast with ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i records whether field id i+1 is present; e.g. with only roles and switchConfig
            // set, bits 0 and 7 are on and only those two values follow.
            BitSet optionals = new BitSet();
            if (struct.isSetRoles()) {
                optionals.set(0);
            }
            if (struct.isSetRolePermissions()) {
                optionals.set(1);
            }
            if (struct.isSetAccts()) {
                optionals.set(2);
            }
            if (struct.isSetCodeUrlMap()) {
                optionals.set(3);
            }
            if (struct.isSetDcbAcctMap()) {
                optionals.set(4);
            }
            if (struct.isSetCloudCodes()) {
                optionals.set(5);
            }
            if (struct.isSetPermissionInfo()) {
                optionals.set(6);
            }
            if (struct.isSetSwitchConfig()) {
                optionals.set(7);
            }
            if (struct.isSetPoiPermission()) {
                optionals.set(8);
            }
            // Writes the 9-bit presence map first; the reader reads it back with the same width
            // before any value.
            oprot.writeBitSet(optionals, 9);
            // Values follow in bit order 0 to 8, which is the only way the reader can tell where
            // each one begins.
            if (struct.isSetRoles()) {
                {
                    // Collections carry only an I32 count and no element type; the reader knows
                    // the type from this class.
                    oprot.writeI32(struct.roles.size());
                    for (RoleTO _iter55 : struct.roles)
                    {
                        _iter55.write(oprot);
                    }
                }
            }
            if (struct.isSetRolePermissions()) {
                {
                    oprot.writeI32(struct.rolePermissions.size());
                    for (Map.Entry<Long, List<PermissionTO>> _iter56 : struct.rolePermissions.entrySet())
                    {
                        oprot.writeI64(_iter56.getKey());
                        {
                            // Each value list is prefixed by its own count.
                            oprot.writeI32(_iter56.getValue().size());
                            for (PermissionTO _iter57 : _iter56.getValue())
                            {
                                _iter57.write(oprot);
                            }
                        }
                    }
                }
            }
            if (struct.isSetAccts()) {
                {
                    oprot.writeI32(struct.accts.size());
                    for (BasicAccountTO _iter58 : struct.accts)
                    {
                        _iter58.write(oprot);
                    }
                }
            }
            if (struct.isSetCodeUrlMap()) {
                {
                    oprot.writeI32(struct.codeUrlMap.size());
                    for (Map.Entry<Integer, List<URLResourceTO>> _iter59 : struct.codeUrlMap.entrySet())
                    {
                        oprot.writeI32(_iter59.getKey());
                        {
                            oprot.writeI32(_iter59.getValue().size());
                            for (URLResourceTO _iter60 : _iter59.getValue())
                            {
                                _iter60.write(oprot);
                            }
                        }
                    }
                }
            }
            if (struct.isSetDcbAcctMap()) {
                {
                    oprot.writeI32(struct.dcbAcctMap.size());
                    for (Map.Entry<Integer, DcbAccountRelationTO> _iter61 : struct.dcbAcctMap.entrySet())
                    {
                        oprot.writeI32(_iter61.getKey());
                        _iter61.getValue().write(oprot);
                    }
                }
            }
            if (struct.isSetCloudCodes()) {
                {
                    oprot.writeI32(struct.cloudCodes.size());
                    for (int _iter62 : struct.cloudCodes)
                    {
                        oprot.writeI32(_iter62);
                    }
                }
            }
            if (struct.isSetPermissionInfo()) {
                {
                    oprot.writeI32(struct.permissionInfo.size());
                    for (PermissionInfoTO _iter63 : struct.permissionInfo)
                    {
                        _iter63.write(oprot);
                    }
                }
            }
            // The nested struct is written with its own tuple encoding through the same protocol.
            if (struct.isSetSwitchConfig()) {
                struct.switchConfig.write(oprot);
            }
            if (struct.isSetPoiPermission()) {
                struct.poiPermission.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, PosPermissionSettingsTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly 9 bits, the width the writer used; a mismatch would misalign
            // everything after it.
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                {
                    // The TList is built locally from the known element type and the count just
                    // read, since no list header was written.
                    TList _list64 = new TList(TType.STRUCT, iprot.readI32());
                    struct.roles = new ArrayList<RoleTO>(_list64.size);
                    RoleTO _elem65;
                    for (int _i66 = 0; _i66 < _list64.size; ++_i66)
                    {
                        _elem65 = new RoleTO();
                        _elem65.read(iprot);
                        struct.roles.add(_elem65);
                    }
                }
                struct.setRolesIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The entry count comes first, then for each entry a long key, a list count
                    // and that many PermissionTO structs, mirroring the writer.
                    TMap _map67 = new TMap(TType.I64, TType.LIST, iprot.readI32());
                    struct.rolePermissions = new HashMap<Long,List<PermissionTO>>(2*_map67.size);
                    long _key68;
                    List<PermissionTO> _val69;
                    for (int _i70 = 0; _i70 < _map67.size; ++_i70)
                    {
                        _key68 = iprot.readI64();
                        {
                            TList _list71 = new TList(TType.STRUCT, iprot.readI32());
                            _val69 = new ArrayList<PermissionTO>(_list71.size);
                            PermissionTO _elem72;
                            for (int _i73 = 0; _i73 < _list71.size; ++_i73)
                            {
                                _elem72 = new PermissionTO();
                                _elem72.read(iprot);
                                _val69.add(_elem72);
                            }
                        }
                        // A repeated key replaces the earlier list.
                        struct.rolePermissions.put(_key68, _val69);
                    }
                }
                struct.setRolePermissionsIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    TList _list74 = new TList(TType.STRUCT, iprot.readI32());
                    struct.accts = new ArrayList<BasicAccountTO>(_list74.size);
                    BasicAccountTO _elem75;
                    for (int _i76 = 0; _i76 < _list74.size; ++_i76)
                    {
                        _elem75 = new BasicAccountTO();
                        _elem75.read(iprot);
                        struct.accts.add(_elem75);
                    }
                }
                struct.setAcctsIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    TMap _map77 = new TMap(TType.I32, TType.LIST, iprot.readI32());
                    // Sized at twice the count, as in the standard reader, so the map does not
                    // rehash while filling.
                    struct.codeUrlMap = new HashMap<Integer,List<URLResourceTO>>(2*_map77.size);
                    int _key78;
                    List<URLResourceTO> _val79;
                    for (int _i80 = 0; _i80 < _map77.size; ++_i80)
                    {
                        _key78 = iprot.readI32();
                        {
                            TList _list81 = new TList(TType.STRUCT, iprot.readI32());
                            _val79 = new ArrayList<URLResourceTO>(_list81.size);
                            URLResourceTO _elem82;
                            for (int _i83 = 0; _i83 < _list81.size; ++_i83)
                            {
                                _elem82 = new URLResourceTO();
                                _elem82.read(iprot);
                                _val79.add(_elem82);
                            }
                        }
                        struct.codeUrlMap.put(_key78, _val79);
                    }
                }
                struct.setCodeUrlMapIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    TMap _map84 = new TMap(TType.I32, TType.STRUCT, iprot.readI32());
                    struct.dcbAcctMap = new HashMap<Integer,DcbAccountRelationTO>(2*_map84.size);
                    int _key85;
                    DcbAccountRelationTO _val86;
                    for (int _i87 = 0; _i87 < _map84.size; ++_i87)
                    {
                        _key85 = iprot.readI32();
                        _val86 = new DcbAccountRelationTO();
                        _val86.read(iprot);
                        struct.dcbAcctMap.put(_key85, _val86);
                    }
                }
                struct.setDcbAcctMapIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    // Elements are read as raw ints and boxed.
                    TList _list88 = new TList(TType.I32, iprot.readI32());
                    struct.cloudCodes = new ArrayList<Integer>(_list88.size);
                    int _elem89;
                    for (int _i90 = 0; _i90 < _list88.size; ++_i90)
                    {
                        _elem89 = iprot.readI32();
                        struct.cloudCodes.add(_elem89);
                    }
                }
                struct.setCloudCodesIsSet(true);
            }
            if (incoming.get(6)) {
                {
                    TList _list91 = new TList(TType.STRUCT, iprot.readI32());
                    struct.permissionInfo = new ArrayList<PermissionInfoTO>(_list91.size);
                    PermissionInfoTO _elem92;
                    for (int _i93 = 0; _i93 < _list91.size; ++_i93)
                    {
                        _elem92 = new PermissionInfoTO();
                        _elem92.read(iprot);
                        struct.permissionInfo.add(_elem92);
                    }
                }
                struct.setPermissionInfoIsSet(true);
            }
            // When its bit is set, each struct field is read into a new instance; a clear bit
            // leaves the field as it was.
            if (incoming.get(7)) {
                struct.switchConfig = new PosPermissionSwitchConfigTO();
                struct.switchConfig.read(iprot);
                struct.setSwitchConfigIsSet(true);
            }
            // Bit 8 is the last value; the tuple format has no end marker, so nothing more is read
            // after it.
            if (incoming.get(8)) {
                struct.poiPermission = new PosPoiPermissionTO();
                struct.poiPermission.read(iprot);
                struct.setPoiPermissionIsSet(true);
            }
        }
    }

}
