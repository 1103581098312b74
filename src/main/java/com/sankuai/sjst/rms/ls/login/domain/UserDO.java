/*
 * Maps rows of the USER table through ORMLite, linking an account id and name to a device, token,
 * login, merchant number and POI name. Lombok supplies accessors, and its equality leaves out the
 * fields of CommonEntity.
 */
package com.sankuai.sjst.rms.ls.login.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;
import com.sankuai.sjst.rms.ls.login.enums.UserType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@DatabaseTable(tableName = "USER")
@ToString
@EqualsAndHashCode(callSuper = false)
public class UserDO extends CommonEntity {

    public static class Properties {

        public static final String ID = "ID";
        public static final String TYPE = "TYPE";
        public static final String ACCOUNT_ID = "ACCOUNT_ID";
        public static final String DEVICE_ID = "DEVICE_ID";
        public static final String LOGIN = "LOGIN";
        public static final String TOKEN = "TOKEN";
        public static final String MERCHANT_NO = "MERCHANT_NO";
        public static final String POI_NAME = "POI_NAME";

    }

    @DatabaseField(columnName = Properties.ID, generatedId = true)
    private Long id;

    /**
     * New objects default to the staff user type unless another type is set.
     */
    @DatabaseField(columnName = Properties.TYPE)
    private Integer type = UserType.STAFF.getType();

    @DatabaseField(columnName = Properties.TOKEN)
    private String token;

    @DatabaseField(columnName = Properties.DEVICE_ID)
    private Integer deviceId;

    @DatabaseField(columnName = Properties.POI_NAME)
    private String poiName;

    @DatabaseField(columnName = Properties.LOGIN)
    private String login;

    /**
     * Primitive int, so an unset account reads and stores as 0 rather than null; the column is
     * indexed.
     */
    @DatabaseField(columnName = Properties.ACCOUNT_ID, index = true)
    private int accountId;

    /**
     * The column name is a literal here; Properties has no constant for it.
     */
    @DatabaseField(columnName = "ACCOUNT_NAME")
    private String accountName;

    @DatabaseField(columnName = Properties.MERCHANT_NO)
    private String merchantNo;

    /**
     * Has no DatabaseField annotation, so ORMLite does not map it and the value lives only in
     * memory.
     */
    private String offlineToken;


}
