/*
 * Holds the context of a login as a Thrift struct with nine optional fields: seven ints and two
 * strings, each of which may be present or absent. An int field counts as present when its bit in
 * a shared BitSet is on, and a string field counts as present when it is non-null. Every setter,
 * equals, compareTo, toString and both wire formats decide what to do by checking presence first.
 * Reading and writing go through a scheme chosen by the protocol: a standard scheme that tags each
 * field with its id, or a tuple scheme that sends a presence bitmap followed by bare values. Java
 * serialization reuses the same path through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.login.to;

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

/**
 * 登录上下文
 */
@TypeDoc(
        name = "LoginContext",
        category = TypeCategory.STRUCT,
        description = "登录上下文"
)
public class LoginContext implements Serializable , Cloneable, org.apache.thrift.TBase<LoginContext, LoginContext._Fields> {
    /**
     * Struct descriptor that the standard scheme passes to writeStructBegin when it writes this
     * object.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("LoginContext");

    /**
     * Each field descriptor pairs a wire name, a wire type and a field id. The id must match the
     * _Fields constant and the case in the standard reader's switch; changing it breaks exchange
     * with peers that still use the old id.
     */
    private static final org.apache.thrift.protocol.TField LOGIN_SCENE_FIELD_DESC = new org.apache.thrift.protocol.TField("loginScene", org.apache.thrift.protocol.TType.I32, (short)1);
    private static final org.apache.thrift.protocol.TField IS_FIRST_LOGIN_FIELD_DESC = new org.apache.thrift.protocol.TField("isFirstLogin", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField LOGIN_DEVICE_FIELD_DESC = new org.apache.thrift.protocol.TField("loginDevice", org.apache.thrift.protocol.TType.I32, (short)3);
    private static final org.apache.thrift.protocol.TField IS_ONLINE_LOGIN_FIELD_DESC = new org.apache.thrift.protocol.TField("isOnlineLogin", org.apache.thrift.protocol.TType.I32, (short)4);
    /**
     * The two string fields use TType.STRING, so the reader only accepts field 5 or 6 when it
     * arrives with that type.
     */
    private static final org.apache.thrift.protocol.TField LOGIN_MECHART_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("loginMechartNo", org.apache.thrift.protocol.TType.STRING, (short)5);
    private static final org.apache.thrift.protocol.TField LOGIN_DEVICE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("loginDeviceId", org.apache.thrift.protocol.TType.STRING, (short)6);
    private static final org.apache.thrift.protocol.TField IS_FIRST_BIND_FIELD_DESC = new org.apache.thrift.protocol.TField("isFirstBind", org.apache.thrift.protocol.TType.I32, (short)7);
    private static final org.apache.thrift.protocol.TField HAS_POS_INFO_LOCAL_FIELD_DESC = new org.apache.thrift.protocol.TField("hasPosInfoLocal", org.apache.thrift.protocol.TType.I32, (short)8);
    private static final org.apache.thrift.protocol.TField LOGIN_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("loginType", org.apache.thrift.protocol.TType.I32, (short)9);

    /**
     * Maps a scheme class to the factory for this struct; read and write look up the scheme class
     * reported by the protocol. Only the two entries added below are ever present.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        // Protocols that report StandardScheme get the field-tagged format, which tolerates
        // unknown or mistyped fields.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new LoginContextStandardSchemeFactory());
        // Protocols that report TupleScheme get the compact positional format, in which both sides
        // must agree on the field list.
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new LoginContextTupleSchemeFactory());
    }

    /**
     * Like the other int fields, this value means something only while its isset bit is on;
     * otherwise it holds 0 or whatever value was left before an unset.
     */
    @FieldDoc(
            description = "1 应用重启, 2 账号重登",
            name = "loginScene",
            requiredness = Requiredness.OPTIONAL)
    public int loginScene; // optional
    @FieldDoc(
            description = "是否首次登录",
            name = "isFirstLogin",
            requiredness = Requiredness.OPTIONAL)
    public int isFirstLogin; // optional
    @FieldDoc(
            description = "登录设备类型",
            name = "loginDevice",
            requiredness = Requiredness.OPTIONAL)
    public int loginDevice; // optional
    @FieldDoc(
            description = "是否在线登陆",
            name = "isOnlineLogin",
            requiredness = Requiredness.OPTIONAL)
    public int isOnlineLogin; // optional
    /**
     * String fields have no isset bit: null means absent, and any non-null value, including an
     * empty string, counts as present.
     */
    @FieldDoc(
            description = "登陆的商家编号",
            name = "loginMechartNo",
            requiredness = Requiredness.OPTIONAL)
    public String loginMechartNo; // optional
    @FieldDoc(
            description = "登陆的deviceid",
            name = "loginDeviceId",
            requiredness = Requiredness.OPTIONAL)
    public String loginDeviceId; // optional
    @FieldDoc(
            description = "是否首次绑定",
            name = "isFirstBind",
            requiredness = Requiredness.OPTIONAL)
    public int isFirstBind; // optional
    @FieldDoc(
            description = "本地是否有主pos信息",
            name = "hasPosInfoLocal",
            requiredness = Requiredness.OPTIONAL)
    public int hasPosInfoLocal; // optional
    @FieldDoc(
            description = "登陆方式",
            name = "loginType",
            requiredness = Requiredness.OPTIONAL)
    public int loginType; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * The ids here repeat the ids in the field descriptors above, and the tuple scheme's bit
         * positions follow this same order, shifted down by one.
         */
        LOGIN_SCENE((short)1, "loginScene"),
        IS_FIRST_LOGIN((short)2, "isFirstLogin"),
        LOGIN_DEVICE((short)3, "loginDevice"),
        IS_ONLINE_LOGIN((short)4, "isOnlineLogin"),
        LOGIN_MECHART_NO((short)5, "loginMechartNo"),
        LOGIN_DEVICE_ID((short)6, "loginDeviceId"),
        IS_FIRST_BIND((short)7, "isFirstBind"),
        HAS_POS_INFO_LOCAL((short)8, "hasPosInfoLocal"),
        LOGIN_TYPE((short)9, "loginType");

        /**
         * Name-to-constant index, filled once when the enum class initializes from each constant's
         * wire name.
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
            // Unknown ids such as 0 or 10 return null rather than throwing; fieldForId passes this
            // result straight through.
            switch(fieldId) {
                case 1: // LOGIN_SCENE
                    return LOGIN_SCENE;
                case 2: // IS_FIRST_LOGIN
                    return IS_FIRST_LOGIN;
                case 3: // LOGIN_DEVICE
                    return LOGIN_DEVICE;
                case 4: // IS_ONLINE_LOGIN
                    return IS_ONLINE_LOGIN;
                case 5: // LOGIN_MECHART_NO
                    return LOGIN_MECHART_NO;
                case 6: // LOGIN_DEVICE_ID
                    return LOGIN_DEVICE_ID;
                case 7: // IS_FIRST_BIND
                    return IS_FIRST_BIND;
                case 8: // HAS_POS_INFO_LOCAL
                    return HAS_POS_INFO_LOCAL;
                case 9: // LOGIN_TYPE
                    return LOGIN_TYPE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Strict lookup: for example, fieldId 10 gives "Field 10 doesn't exist!" as an
            // IllegalArgumentException.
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
            // The match is exact and case-sensitive on the wire name, so "loginscene" returns
            // null.
            return byName.get(name);
        }

        /**
         * Wire id of the field as a Thrift short.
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

    // isset id assignments
    private static final int __LOGINSCENE_ISSET_ID = 0;
    /**
     * Bit positions 0 through 6 cover only the seven int fields, in field-id order with the two
     * strings left out; isFirstBind therefore uses bit 4 even though its field id is 7.
     */
    private static final int __ISFIRSTLOGIN_ISSET_ID = 1;
    private static final int __LOGINDEVICE_ISSET_ID = 2;
    private static final int __ISONLINELOGIN_ISSET_ID = 3;
    private static final int __ISFIRSTBIND_ISSET_ID = 4;
    private static final int __HASPOSINFOLOCAL_ISSET_ID = 5;
    private static final int __LOGINTYPE_ISSET_ID = 6;
    /**
     * One presence bit per int field. The setters, unsetters and both readers all change presence
     * through this set, so it must stay in step with the int values.
     */
    private BitSet __isset_bit_vector = new BitSet(7);
    private _Fields optionals[] = {_Fields.LOGIN_SCENE,_Fields.IS_FIRST_LOGIN,_Fields.LOGIN_DEVICE,_Fields.IS_ONLINE_LOGIN,_Fields.LOGIN_MECHART_NO,_Fields.LOGIN_DEVICE_ID,_Fields.IS_FIRST_BIND,_Fields.HAS_POS_INFO_LOCAL,_Fields.LOGIN_TYPE};
    /**
     * Public, read-only per-field metadata: wire name, OPTIONAL requirement and value type for all
     * nine fields.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // An EnumMap keeps the entries in _Fields order, from id 1 to id 9.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.LOGIN_SCENE, new org.apache.thrift.meta_data.FieldMetaData("loginScene", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.IS_FIRST_LOGIN, new org.apache.thrift.meta_data.FieldMetaData("isFirstLogin", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.LOGIN_DEVICE, new org.apache.thrift.meta_data.FieldMetaData("loginDevice", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.IS_ONLINE_LOGIN, new org.apache.thrift.meta_data.FieldMetaData("isOnlineLogin", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.LOGIN_MECHART_NO, new org.apache.thrift.meta_data.FieldMetaData("loginMechartNo", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.LOGIN_DEVICE_ID, new org.apache.thrift.meta_data.FieldMetaData("loginDeviceId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.IS_FIRST_BIND, new org.apache.thrift.meta_data.FieldMetaData("isFirstBind", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.HAS_POS_INFO_LOCAL, new org.apache.thrift.meta_data.FieldMetaData("hasPosInfoLocal", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.LOGIN_TYPE, new org.apache.thrift.meta_data.FieldMetaData("loginType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // The map is wrapped as unmodifiable before publishing so that callers cannot change the
        // shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally against this class so that Thrift's metadata lookups by
        // struct class can find it.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(LoginContext.class, metaDataMap);
    }

    /**
     * A new instance has every field absent: all bits clear, both strings null and the ints 0.
     */
    public LoginContext() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public LoginContext(LoginContext other) {
        // The bits are cleared and then ORed with the other object's bits, so this copy ends with
        // exactly the same presence flags as the source.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Int values are copied whether or not they are set, so a value hidden by unset also
        // carries over.
        this.loginScene = other.loginScene;
        this.isFirstLogin = other.isFirstLogin;
        this.loginDevice = other.loginDevice;
        this.isOnlineLogin = other.isOnlineLogin;
        // Strings are copied only when present; otherwise this field stays null, which is already
        // the absent state. Strings are immutable, so sharing the reference is enough for a deep
        // copy.
        if (other.isSetLoginMechartNo()) {
            this.loginMechartNo = other.loginMechartNo;
        }
        if (other.isSetLoginDeviceId()) {
            this.loginDeviceId = other.loginDeviceId;
        }
        this.isFirstBind = other.isFirstBind;
        this.hasPosInfoLocal = other.hasPosInfoLocal;
        this.loginType = other.loginType;
    }

    /**
     * Returns an independent copy through the copy constructor.
     */
    public LoginContext deepCopy() {
        return new LoginContext(this);
    }

    @Override
    public void clear() {
        // Unlike the unset methods, clear resets both the presence bit and the value, so
        // afterwards a getter returns 0 and not a stale number.
        setLoginSceneIsSet(false);
        this.loginScene = 0;
        setIsFirstLoginIsSet(false);
        this.isFirstLogin = 0;
        setLoginDeviceIsSet(false);
        this.loginDevice = 0;
        setIsOnlineLoginIsSet(false);
        this.isOnlineLogin = 0;
        // For strings, setting null both clears the value and marks the field absent.
        this.loginMechartNo = null;
        this.loginDeviceId = null;
        setIsFirstBindIsSet(false);
        this.isFirstBind = 0;
        setHasPosInfoLocalIsSet(false);
        this.hasPosInfoLocal = 0;
        setLoginTypeIsSet(false);
        this.loginType = 0;
    }

    /**
     * Returns the raw int whether or not the field is set. An unset field and a field explicitly
     * set to 0 both return 0, so callers must call isSetLoginScene to tell them apart.
     */
    public int getLoginScene() {
        return this.loginScene;
    }

    /**
     * Assigns the value and turns its presence bit on; it returns this so calls can chain, e.g.
     * new LoginContext().setLoginScene(1).setLoginType(2).
     */
    public LoginContext setLoginScene(int loginScene) {
        this.loginScene = loginScene;
        setLoginSceneIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared and the value is left as it was. After setLoginScene(2) and
     * then unsetLoginScene(), getLoginScene() still returns 2, but isSetLoginScene() is false and
     * neither writer sends the field.
     */
    public void unsetLoginScene() {
        __isset_bit_vector.clear(__LOGINSCENE_ISSET_ID);
    }

    /** Returns true if field loginScene is set (has been assigned a value) and false otherwise */
    public boolean isSetLoginScene() {
        return __isset_bit_vector.get(__LOGINSCENE_ISSET_ID);
    }

    /**
     * Lets a caller change presence without touching the value; the readers call this with true
     * right after assigning the field.
     */
    public void setLoginSceneIsSet(boolean value) {
        __isset_bit_vector.set(__LOGINSCENE_ISSET_ID, value);
    }

    public int getIsFirstLogin() {
        return this.isFirstLogin;
    }

    /**
     * Same pattern as setLoginScene: assign, mark bit 1, return this.
     */
    public LoginContext setIsFirstLogin(int isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
        setIsFirstLoginIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only; the old int value stays readable through the getter.
     */
    public void unsetIsFirstLogin() {
        __isset_bit_vector.clear(__ISFIRSTLOGIN_ISSET_ID);
    }

    /** Returns true if field isFirstLogin is set (has been assigned a value) and false otherwise */
    public boolean isSetIsFirstLogin() {
        return __isset_bit_vector.get(__ISFIRSTLOGIN_ISSET_ID);
    }

    public void setIsFirstLoginIsSet(boolean value) {
        __isset_bit_vector.set(__ISFIRSTLOGIN_ISSET_ID, value);
    }

    public int getLoginDevice() {
        return this.loginDevice;
    }

    /**
     * Assigns and marks bit 2.
     */
    public LoginContext setLoginDevice(int loginDevice) {
        this.loginDevice = loginDevice;
        setLoginDeviceIsSet(true);
        return this;
    }

    public void unsetLoginDevice() {
        __isset_bit_vector.clear(__LOGINDEVICE_ISSET_ID);
    }

    /** Returns true if field loginDevice is set (has been assigned a value) and false otherwise */
    public boolean isSetLoginDevice() {
        return __isset_bit_vector.get(__LOGINDEVICE_ISSET_ID);
    }

    public void setLoginDeviceIsSet(boolean value) {
        __isset_bit_vector.set(__LOGINDEVICE_ISSET_ID, value);
    }

    public int getIsOnlineLogin() {
        return this.isOnlineLogin;
    }

    /**
     * Assigns and marks bit 3.
     */
    public LoginContext setIsOnlineLogin(int isOnlineLogin) {
        this.isOnlineLogin = isOnlineLogin;
        setIsOnlineLoginIsSet(true);
        return this;
    }

    public void unsetIsOnlineLogin() {
        __isset_bit_vector.clear(__ISONLINELOGIN_ISSET_ID);
    }

    /** Returns true if field isOnlineLogin is set (has been assigned a value) and false otherwise */
    public boolean isSetIsOnlineLogin() {
        return __isset_bit_vector.get(__ISONLINELOGIN_ISSET_ID);
    }

    public void setIsOnlineLoginIsSet(boolean value) {
        __isset_bit_vector.set(__ISONLINELOGIN_ISSET_ID, value);
    }

    public String getLoginMechartNo() {
        return this.loginMechartNo;
    }

    /**
     * No bit to set: a non-null argument makes the field present, and null makes it absent.
     */
    public LoginContext setLoginMechartNo(String loginMechartNo) {
        this.loginMechartNo = loginMechartNo;
        return this;
    }

    /**
     * Nulling the reference is the whole unset, so unlike the int fields the old value is gone.
     */
    public void unsetLoginMechartNo() {
        this.loginMechartNo = null;
    }

    /** Returns true if field loginMechartNo is set (has been assigned a value) and false otherwise */
    public boolean isSetLoginMechartNo() {
        return this.loginMechartNo != null;
    }

    /**
     * Only false has an effect, by nulling the field; true does nothing, because presence can only
     * come from assigning a non-null value.
     */
    public void setLoginMechartNoIsSet(boolean value) {
        if (!value) {
            this.loginMechartNo = null;
        }
    }

    public String getLoginDeviceId() {
        return this.loginDeviceId;
    }

    /**
     * Presence follows the argument: a non-null value marks the field set, and null marks it
     * unset.
     */
    public LoginContext setLoginDeviceId(String loginDeviceId) {
        this.loginDeviceId = loginDeviceId;
        return this;
    }

    public void unsetLoginDeviceId() {
        this.loginDeviceId = null;
    }

    /** Returns true if field loginDeviceId is set (has been assigned a value) and false otherwise */
    public boolean isSetLoginDeviceId() {
        return this.loginDeviceId != null;
    }

    /**
     * As with the merchant number, passing true here is a no-op.
     */
    public void setLoginDeviceIdIsSet(boolean value) {
        if (!value) {
            this.loginDeviceId = null;
        }
    }

    public int getIsFirstBind() {
        return this.isFirstBind;
    }

    /**
     * Assigns and marks bit 4, the first int bit after the two string fields.
     */
    public LoginContext setIsFirstBind(int isFirstBind) {
        this.isFirstBind = isFirstBind;
        setIsFirstBindIsSet(true);
        return this;
    }

    public void unsetIsFirstBind() {
        __isset_bit_vector.clear(__ISFIRSTBIND_ISSET_ID);
    }

    /** Returns true if field isFirstBind is set (has been assigned a value) and false otherwise */
    public boolean isSetIsFirstBind() {
        return __isset_bit_vector.get(__ISFIRSTBIND_ISSET_ID);
    }

    public void setIsFirstBindIsSet(boolean value) {
        __isset_bit_vector.set(__ISFIRSTBIND_ISSET_ID, value);
    }

    public int getHasPosInfoLocal() {
        return this.hasPosInfoLocal;
    }

    /**
     * Assigns and marks bit 5.
     */
    public LoginContext setHasPosInfoLocal(int hasPosInfoLocal) {
        this.hasPosInfoLocal = hasPosInfoLocal;
        setHasPosInfoLocalIsSet(true);
        return this;
    }

    public void unsetHasPosInfoLocal() {
        __isset_bit_vector.clear(__HASPOSINFOLOCAL_ISSET_ID);
    }

    /** Returns true if field hasPosInfoLocal is set (has been assigned a value) and false otherwise */
    public boolean isSetHasPosInfoLocal() {
        return __isset_bit_vector.get(__HASPOSINFOLOCAL_ISSET_ID);
    }

    public void setHasPosInfoLocalIsSet(boolean value) {
        __isset_bit_vector.set(__HASPOSINFOLOCAL_ISSET_ID, value);
    }

    public int getLoginType() {
        return this.loginType;
    }

    /**
     * Assigns and marks bit 6, the last bit in the set.
     */
    public LoginContext setLoginType(int loginType) {
        this.loginType = loginType;
        setLoginTypeIsSet(true);
        return this;
    }

    public void unsetLoginType() {
        __isset_bit_vector.clear(__LOGINTYPE_ISSET_ID);
    }

    /** Returns true if field loginType is set (has been assigned a value) and false otherwise */
    public boolean isSetLoginType() {
        return __isset_bit_vector.get(__LOGINTYPE_ISSET_ID);
    }

    public void setLoginTypeIsSet(boolean value) {
        __isset_bit_vector.set(__LOGINTYPE_ISSET_ID, value);
    }

    /**
     * Generic setter: null unsets the field, and any other value is cast to Integer (then unboxed)
     * or to String according to the field. Passing the wrong boxed type, e.g. a Long for
     * LOGIN_SCENE, throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case LOGIN_SCENE:
                if (value == null) {
                    unsetLoginScene();
                } else {
                    setLoginScene((Integer)value);
                }
                break;

            case IS_FIRST_LOGIN:
                if (value == null) {
                    unsetIsFirstLogin();
                } else {
                    setIsFirstLogin((Integer)value);
                }
                break;

            case LOGIN_DEVICE:
                if (value == null) {
                    unsetLoginDevice();
                } else {
                    setLoginDevice((Integer)value);
                }
                break;

            case IS_ONLINE_LOGIN:
                if (value == null) {
                    unsetIsOnlineLogin();
                } else {
                    setIsOnlineLogin((Integer)value);
                }
                break;

            case LOGIN_MECHART_NO:
                if (value == null) {
                    unsetLoginMechartNo();
                } else {
                    setLoginMechartNo((String)value);
                }
                break;

            case LOGIN_DEVICE_ID:
                if (value == null) {
                    unsetLoginDeviceId();
                } else {
                    setLoginDeviceId((String)value);
                }
                break;

            case IS_FIRST_BIND:
                if (value == null) {
                    unsetIsFirstBind();
                } else {
                    setIsFirstBind((Integer)value);
                }
                break;

            case HAS_POS_INFO_LOCAL:
                if (value == null) {
                    unsetHasPosInfoLocal();
                } else {
                    setHasPosInfoLocal((Integer)value);
                }
                break;

            case LOGIN_TYPE:
                if (value == null) {
                    unsetLoginType();
                } else {
                    setLoginType((Integer)value);
                }
                break;

        }
    }

    /**
     * Generic getter that boxes the int fields and returns them even when they are unset, so an
     * unset int comes back as its stored number, not null. Unset strings do come back as null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case LOGIN_SCENE:
                return Integer.valueOf(getLoginScene());

            case IS_FIRST_LOGIN:
                return Integer.valueOf(getIsFirstLogin());

            case LOGIN_DEVICE:
                return Integer.valueOf(getLoginDevice());

            case IS_ONLINE_LOGIN:
                return Integer.valueOf(getIsOnlineLogin());

            case LOGIN_MECHART_NO:
                return getLoginMechartNo();

            case LOGIN_DEVICE_ID:
                return getLoginDeviceId();

            case IS_FIRST_BIND:
                return Integer.valueOf(getIsFirstBind());

            case HAS_POS_INFO_LOCAL:
                return Integer.valueOf(getHasPosInfoLocal());

            case LOGIN_TYPE:
                return Integer.valueOf(getLoginType());

        }
        // Reached only if the switch matches no case; a null field instead makes the enum switch
        // itself throw NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Here null is rejected up front with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case LOGIN_SCENE:
                return isSetLoginScene();
            case IS_FIRST_LOGIN:
                return isSetIsFirstLogin();
            case LOGIN_DEVICE:
                return isSetLoginDevice();
            case IS_ONLINE_LOGIN:
                return isSetIsOnlineLogin();
            case LOGIN_MECHART_NO:
                return isSetLoginMechartNo();
            case LOGIN_DEVICE_ID:
                return isSetLoginDeviceId();
            case IS_FIRST_BIND:
                return isSetIsFirstBind();
            case HAS_POS_INFO_LOCAL:
                return isSetHasPosInfoLocal();
            case LOGIN_TYPE:
                return isSetLoginType();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts any object but compares field by field only against another LoginContext;
        // anything else is unequal.
        if (that == null)
            return false;
        if (that instanceof LoginContext)
            return this.equals((LoginContext)that);
        return false;
    }

    public boolean equals(LoginContext that) {
        if (that == null)
            return false;

        // Presence decides first: if either side has the field, both must have it and the values
        // must match; if neither has it, the stored values are ignored. For example, an object
        // whose loginScene was set to 1 and then unset equals a fresh object. The leading "true
        // &&" has no effect on the result.
        boolean this_present_loginScene = true && this.isSetLoginScene();
        boolean that_present_loginScene = true && that.isSetLoginScene();
        if (this_present_loginScene || that_present_loginScene) {
            if (!(this_present_loginScene && that_present_loginScene))
                return false;
            if (this.loginScene != that.loginScene)
                return false;
        }

        boolean this_present_isFirstLogin = true && this.isSetIsFirstLogin();
        boolean that_present_isFirstLogin = true && that.isSetIsFirstLogin();
        if (this_present_isFirstLogin || that_present_isFirstLogin) {
            if (!(this_present_isFirstLogin && that_present_isFirstLogin))
                return false;
            if (this.isFirstLogin != that.isFirstLogin)
                return false;
        }

        boolean this_present_loginDevice = true && this.isSetLoginDevice();
        boolean that_present_loginDevice = true && that.isSetLoginDevice();
        if (this_present_loginDevice || that_present_loginDevice) {
            if (!(this_present_loginDevice && that_present_loginDevice))
                return false;
            if (this.loginDevice != that.loginDevice)
                return false;
        }

        boolean this_present_isOnlineLogin = true && this.isSetIsOnlineLogin();
        boolean that_present_isOnlineLogin = true && that.isSetIsOnlineLogin();
        if (this_present_isOnlineLogin || that_present_isOnlineLogin) {
            if (!(this_present_isOnlineLogin && that_present_isOnlineLogin))
                return false;
            if (this.isOnlineLogin != that.isOnlineLogin)
                return false;
        }

        boolean this_present_loginMechartNo = true && this.isSetLoginMechartNo();
        boolean that_present_loginMechartNo = true && that.isSetLoginMechartNo();
        if (this_present_loginMechartNo || that_present_loginMechartNo) {
            if (!(this_present_loginMechartNo && that_present_loginMechartNo))
                return false;
            // Both references are non-null here, because presence for strings means non-null, so
            // calling equals directly cannot hit null.
            if (!this.loginMechartNo.equals(that.loginMechartNo))
                return false;
        }

        boolean this_present_loginDeviceId = true && this.isSetLoginDeviceId();
        boolean that_present_loginDeviceId = true && that.isSetLoginDeviceId();
        if (this_present_loginDeviceId || that_present_loginDeviceId) {
            if (!(this_present_loginDeviceId && that_present_loginDeviceId))
                return false;
            if (!this.loginDeviceId.equals(that.loginDeviceId))
                return false;
        }

        boolean this_present_isFirstBind = true && this.isSetIsFirstBind();
        boolean that_present_isFirstBind = true && that.isSetIsFirstBind();
        if (this_present_isFirstBind || that_present_isFirstBind) {
            if (!(this_present_isFirstBind && that_present_isFirstBind))
                return false;
            if (this.isFirstBind != that.isFirstBind)
                return false;
        }

        boolean this_present_hasPosInfoLocal = true && this.isSetHasPosInfoLocal();
        boolean that_present_hasPosInfoLocal = true && that.isSetHasPosInfoLocal();
        if (this_present_hasPosInfoLocal || that_present_hasPosInfoLocal) {
            if (!(this_present_hasPosInfoLocal && that_present_hasPosInfoLocal))
                return false;
            if (this.hasPosInfoLocal != that.hasPosInfoLocal)
                return false;
        }

        boolean this_present_loginType = true && this.isSetLoginType();
        boolean that_present_loginType = true && that.isSetLoginType();
        if (this_present_loginType || that_present_loginType) {
            if (!(this_present_loginType && that_present_loginType))
                return false;
            if (this.loginType != that.loginType)
                return false;
        }

        return true;
    }

    /**
     * Every instance gets the same hash of 0, which agrees with equals, since equal objects must
     * share a hash and any two objects here do.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders two objects field by field in id order: for each field an absent value sorts before a
     * present one, and only when both are present are the values compared. The first difference
     * decides the result.
     */
    public int compareTo(LoginContext other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        LoginContext typedOther = (LoginContext)other;

        // Boolean ordering puts false first: if this object lacks loginScene and the other has it
        // set to 5, the result is negative and this object sorts first.
        lastComparison = Boolean.valueOf(isSetLoginScene()).compareTo(typedOther.isSetLoginScene());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoginScene()) {
            // Int values are compared numerically, e.g. 1 against 2 gives a negative result.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.loginScene, typedOther.loginScene);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsFirstLogin()).compareTo(typedOther.isSetIsFirstLogin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsFirstLogin()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isFirstLogin, typedOther.isFirstLogin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLoginDevice()).compareTo(typedOther.isSetLoginDevice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoginDevice()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.loginDevice, typedOther.loginDevice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsOnlineLogin()).compareTo(typedOther.isSetIsOnlineLogin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsOnlineLogin()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isOnlineLogin, typedOther.isOnlineLogin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLoginMechartNo()).compareTo(typedOther.isSetLoginMechartNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoginMechartNo()) {
            // Strings are compared in their natural, lexicographic order, and only when both are
            // present.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.loginMechartNo, typedOther.loginMechartNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLoginDeviceId()).compareTo(typedOther.isSetLoginDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoginDeviceId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.loginDeviceId, typedOther.loginDeviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsFirstBind()).compareTo(typedOther.isSetIsFirstBind());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsFirstBind()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isFirstBind, typedOther.isFirstBind);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasPosInfoLocal()).compareTo(typedOther.isSetHasPosInfoLocal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasPosInfoLocal()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasPosInfoLocal, typedOther.hasPosInfoLocal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLoginType()).compareTo(typedOther.isSetLoginType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoginType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.loginType, typedOther.loginType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id, just as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Chooses the scheme from the protocol and reads into this object. Fields missing from the
     * input keep their current values and bits, so reading into a reused object can leave old data
     * unless clear is called first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Writes through the scheme the protocol reports; only present fields reach the output.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only the present fields, in id order and separated by commas, e.g.
        // "LoginContext(loginScene:1, loginType:2)"; with nothing set the result is
        // "LoginContext()". The first flag keeps a separator from appearing before the first
        // entry.
        StringBuilder sb = new StringBuilder("LoginContext(");
        boolean first = true;

        if (isSetLoginScene()) {
            sb.append("loginScene:");
            sb.append(this.loginScene);
            first = false;
        }
        if (isSetIsFirstLogin()) {
            if (!first) sb.append(", ");
            sb.append("isFirstLogin:");
            sb.append(this.isFirstLogin);
            first = false;
        }
        if (isSetLoginDevice()) {
            if (!first) sb.append(", ");
            sb.append("loginDevice:");
            sb.append(this.loginDevice);
            first = false;
        }
        if (isSetIsOnlineLogin()) {
            if (!first) sb.append(", ");
            sb.append("isOnlineLogin:");
            sb.append(this.isOnlineLogin);
            first = false;
        }
        if (isSetLoginMechartNo()) {
            if (!first) sb.append(", ");
            sb.append("loginMechartNo:");
            if (this.loginMechartNo == null) {
                sb.append("null");
            } else {
                sb.append(this.loginMechartNo);
            }
            first = false;
        }
        if (isSetLoginDeviceId()) {
            if (!first) sb.append(", ");
            sb.append("loginDeviceId:");
            if (this.loginDeviceId == null) {
                sb.append("null");
            } else {
                sb.append(this.loginDeviceId);
            }
            first = false;
        }
        if (isSetIsFirstBind()) {
            if (!first) sb.append(", ");
            sb.append("isFirstBind:");
            sb.append(this.isFirstBind);
            first = false;
        }
        if (isSetHasPosInfoLocal()) {
            if (!first) sb.append(", ");
            sb.append("hasPosInfoLocal:");
            sb.append(this.hasPosInfoLocal);
            first = false;
        }
        if (isSetLoginType()) {
            if (!first) sb.append(", ");
            sb.append("loginType:");
            // No first = false is needed after this last field, because nothing is appended after
            // it.
            sb.append(this.loginType);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, because every field is optional; both standard-scheme methods still call
     * it at their fixed points.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes this object as compact-protocol bytes onto the object stream, and
     * any TException is wrapped in an IOException so it fits the serialization contract.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Rebuilds the object from compact-protocol bytes on the object stream, mirroring writeObject.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // deserialization bypasses the field initializers, so the isset bits are recreated here
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new standard scheme on every getScheme call.
     */
    private static class LoginContextStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public LoginContextStandardScheme getScheme() {
            return new LoginContextStandardScheme();
        }
    }

    /**
     * Field-tagged format: each present field is written with its id and type, and the struct ends
     * with a STOP marker.
     */
    private static class LoginContextStandardScheme extends org.apache.thrift.scheme.StandardScheme<LoginContext> {

        /**
         * Reads field headers until the STOP marker. Each known id is accepted only with its
         * expected type; a mismatched type or an unknown id is skipped, so fields added or removed
         * by a peer do not break the read. readFieldEnd closes every field, including skipped
         * ones.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, LoginContext struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // LOGIN_SCENE
                        // For example, field 1 arriving with type STRING is skipped, and
                        // loginScene keeps whatever value and bit it had before.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.loginScene = iprot.readI32();
                            struct.setLoginSceneIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // IS_FIRST_LOGIN
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.isFirstLogin = iprot.readI32();
                            struct.setIsFirstLoginIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // LOGIN_DEVICE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.loginDevice = iprot.readI32();
                            struct.setLoginDeviceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // IS_ONLINE_LOGIN
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.isOnlineLogin = iprot.readI32();
                            struct.setIsOnlineLoginIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // LOGIN_MECHART_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.loginMechartNo = iprot.readString();
                            // This call has no effect; the non-null string assigned just above is
                            // what makes the field present.
                            struct.setLoginMechartNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // LOGIN_DEVICE_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.loginDeviceId = iprot.readString();
                            struct.setLoginDeviceIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // IS_FIRST_BIND
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.isFirstBind = iprot.readI32();
                            struct.setIsFirstBindIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // HAS_POS_INFO_LOCAL
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.hasPosInfoLocal = iprot.readI32();
                            struct.setHasPosInfoLocalIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // LOGIN_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.loginType = iprot.readI32();
                            struct.setLoginTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 through 9, e.g. 10, are skipped with their payload so that the
                    // stream stays aligned for the next header.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the whole struct, including its end marker, has been read.
            struct.validate();
        }

        /**
         * Validates first, then writes only the present fields in id order, each framed by field
         * begin and end calls.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, LoginContext struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetLoginScene()) {
                oprot.writeFieldBegin(LOGIN_SCENE_FIELD_DESC);
                oprot.writeI32(struct.loginScene);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIsFirstLogin()) {
                oprot.writeFieldBegin(IS_FIRST_LOGIN_FIELD_DESC);
                oprot.writeI32(struct.isFirstLogin);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLoginDevice()) {
                oprot.writeFieldBegin(LOGIN_DEVICE_FIELD_DESC);
                oprot.writeI32(struct.loginDevice);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIsOnlineLogin()) {
                oprot.writeFieldBegin(IS_ONLINE_LOGIN_FIELD_DESC);
                oprot.writeI32(struct.isOnlineLogin);
                oprot.writeFieldEnd();
            }
            // The null check and isSetLoginMechartNo test the same condition, so the field is
            // written exactly when the string is non-null.
            if (struct.loginMechartNo != null) {
                if (struct.isSetLoginMechartNo()) {
                    oprot.writeFieldBegin(LOGIN_MECHART_NO_FIELD_DESC);
                    oprot.writeString(struct.loginMechartNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.loginDeviceId != null) {
                if (struct.isSetLoginDeviceId()) {
                    oprot.writeFieldBegin(LOGIN_DEVICE_ID_FIELD_DESC);
                    oprot.writeString(struct.loginDeviceId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetIsFirstBind()) {
                oprot.writeFieldBegin(IS_FIRST_BIND_FIELD_DESC);
                oprot.writeI32(struct.isFirstBind);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHasPosInfoLocal()) {
                oprot.writeFieldBegin(HAS_POS_INFO_LOCAL_FIELD_DESC);
                oprot.writeI32(struct.hasPosInfoLocal);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLoginType()) {
                oprot.writeFieldBegin(LOGIN_TYPE_FIELD_DESC);
                oprot.writeI32(struct.loginType);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop; without it the reader would go on
            // and read the following bytes as field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a new tuple scheme on every getScheme call.
     */
    private static class LoginContextTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public LoginContextTupleScheme getScheme() {
            return new LoginContextTupleScheme();
        }
    }

    /**
     * Positional format with no field ids or types: a 9-bit presence bitmap and then the values of
     * the present fields in fixed order. Reader and writer must share the same field list and
     * order. For example, with only loginScene and loginType set, bits 0 and 8 are sent, followed
     * by two i32 values.
     */
    private static class LoginContextTupleScheme extends org.apache.thrift.scheme.TupleScheme<LoginContext> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, LoginContext struct) throws org.apache.thrift.TException {
            // The cast requires a tuple protocol; any other protocol throws ClassCastException
            // here.
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Bit i stands for the field with id i+1, so bit 4 is loginMechartNo.
            BitSet optionals = new BitSet();
            if (struct.isSetLoginScene()) {
                optionals.set(0);
            }
            if (struct.isSetIsFirstLogin()) {
                optionals.set(1);
            }
            if (struct.isSetLoginDevice()) {
                optionals.set(2);
            }
            if (struct.isSetIsOnlineLogin()) {
                optionals.set(3);
            }
            if (struct.isSetLoginMechartNo()) {
                optionals.set(4);
            }
            if (struct.isSetLoginDeviceId()) {
                optionals.set(5);
            }
            if (struct.isSetIsFirstBind()) {
                optionals.set(6);
            }
            if (struct.isSetHasPosInfoLocal()) {
                optionals.set(7);
            }
            if (struct.isSetLoginType()) {
                optionals.set(8);
            }
            // Exactly 9 bits are written, one per field, matching readBitSet(9) on the read side.
            oprot.writeBitSet(optionals, 9);
            // Values follow in the same order as the bits. Writing them in a different order would
            // make the reader assign each value to the wrong field.
            if (struct.isSetLoginScene()) {
                oprot.writeI32(struct.loginScene);
            }
            if (struct.isSetIsFirstLogin()) {
                oprot.writeI32(struct.isFirstLogin);
            }
            if (struct.isSetLoginDevice()) {
                oprot.writeI32(struct.loginDevice);
            }
            if (struct.isSetIsOnlineLogin()) {
                oprot.writeI32(struct.isOnlineLogin);
            }
            if (struct.isSetLoginMechartNo()) {
                oprot.writeString(struct.loginMechartNo);
            }
            if (struct.isSetLoginDeviceId()) {
                oprot.writeString(struct.loginDeviceId);
            }
            if (struct.isSetIsFirstBind()) {
                oprot.writeI32(struct.isFirstBind);
            }
            if (struct.isSetHasPosInfoLocal()) {
                oprot.writeI32(struct.hasPosInfoLocal);
            }
            if (struct.isSetLoginType()) {
                oprot.writeI32(struct.loginType);
            }
        }

        /**
         * Mirrors the tuple write: the bitmap decides which values follow, and they are consumed
         * in id order.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, LoginContext struct) throws org.apache.thrift.TException {
            // The read side also requires a tuple protocol and throws ClassCastException for any
            // other.
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // The bit count must equal the writer's count of 9, or the rest of the stream would be
            // misread.
            BitSet incoming = iprot.readBitSet(9);
            // Each set bit consumes one value from the stream, while a clear bit leaves the
            // field's current value and presence untouched.
            if (incoming.get(0)) {
                struct.loginScene = iprot.readI32();
                struct.setLoginSceneIsSet(true);
            }
            if (incoming.get(1)) {
                struct.isFirstLogin = iprot.readI32();
                struct.setIsFirstLoginIsSet(true);
            }
            if (incoming.get(2)) {
                struct.loginDevice = iprot.readI32();
                struct.setLoginDeviceIsSet(true);
            }
            if (incoming.get(3)) {
                struct.isOnlineLogin = iprot.readI32();
                struct.setIsOnlineLoginIsSet(true);
            }
            if (incoming.get(4)) {
                struct.loginMechartNo = iprot.readString();
                // As in the standard reader, this isset call is a no-op; the non-null string read
                // above marks the field present.
                struct.setLoginMechartNoIsSet(true);
            }
            if (incoming.get(5)) {
                struct.loginDeviceId = iprot.readString();
                struct.setLoginDeviceIdIsSet(true);
            }
            if (incoming.get(6)) {
                struct.isFirstBind = iprot.readI32();
                struct.setIsFirstBindIsSet(true);
            }
            if (incoming.get(7)) {
                struct.hasPosInfoLocal = iprot.readI32();
                struct.setHasPosInfoLocalIsSet(true);
            }
            if (incoming.get(8)) {
                struct.loginType = iprot.readI32();
                struct.setLoginTypeIsSet(true);
            }
        }
    }

}
