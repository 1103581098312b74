/*
 * Maps one device's login record to the DEVICE_LOGIN_INFO table through ORMLite and keeps a
 * most-recently-used list of account ids for that device. The persisted column accountRecords
 * holds those ids as comma-separated text, while accountIds is an in-memory working list with no
 * column and no Lombok accessors. toAccountList parses the text into the list,
 * addOrUpdateAccountList reorders the list, and toAccountRecords writes it back to the text, so
 * list changes reach the database only after that last call. Lombok equality leaves out the fields
 * of CommonEntity.
 */
package com.sankuai.sjst.rms.ls.login.domain;

import com.google.common.base.Joiner;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 收银，点餐，服务员APP登录信息
 *
 */
@Data
@ToString
@TypeDoc(description = "收银点信息")
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@DatabaseTable(tableName = "DEVICE_LOGIN_INFO")
public class DeviceLoginInfo extends CommonEntity {

    /**
     * Column names, reused as the columnName values of the annotations below.
     */
    public static class Properties {

        public static final String ID = "ID";
        public static final String DEVICE_TYPE = "DEVICE_TYPE";
        public static final String DEVICE_ID = "DEVICE_ID";
        public static final String UNION_ID = "UNION_ID";
        public static final String IP_ADDRESS = "IP_ADDRESS";
        public static final String MAC_ADDRESS = "MAC_ADDRESS";
        public static final String ACCOUNT_ID = "ACCOUNT_ID";
        public static final String ACCOUNT_NAME = "ACCOUNT_NAME";
        public static final String ACCOUNT_RECORDS = "ACCOUNT_RECORDS";
        public static final String MASTER_DEVICE_ID = "MASTER_DEVICE_ID";
        public static final String NAME = "NAME";
    }
    
    @DatabaseField(columnName = Properties.ID, generatedId = true)
    @FieldDoc(description = "收银点id",examples = {})
    private Long id;

    @DatabaseField(columnName = Properties.DEVICE_TYPE)
    @FieldDoc(description = "设备类型，1主pos，2副pos，4服务员app，8点菜宝，可使用DeviceType枚举",examples = {})
    private Integer deviceType;

    @DatabaseField(columnName = Properties.MASTER_DEVICE_ID)
    @FieldDoc(description = "主pos设备id，主pos唯一标识",examples = {})
    private Integer masterDeviceId;

    /**
     * The unique index allows at most one row per device id.
     */
    @DatabaseField(columnName = Properties.DEVICE_ID, uniqueIndex = true)
    @FieldDoc(description = "设备id，设备唯一标识",examples = {})
    private Integer deviceId;

    @DatabaseField(columnName = Properties.UNION_ID)
    @FieldDoc(description = "设备硬件唯一标识",examples = {})
    private String unionId;

    @DatabaseField(columnName = Properties.IP_ADDRESS)
    @FieldDoc(description = "设备ip",examples = {})
    private String ipAddress;

    @DatabaseField(columnName = Properties.MAC_ADDRESS)
    @FieldDoc(description = "设备mac地址",examples = {})
    private String macAddress;

    @DatabaseField(columnName = Properties.ACCOUNT_ID)
    @FieldDoc(description = "当前设备登录者账号",examples = {})
    private Integer accountId;

    @DatabaseField(columnName = Properties.NAME)
    @FieldDoc(description = "设备名称",examples = {})
    private String name;

    /**
     * Comma-separated account ids in use order, oldest first, such as "3,7,5"; the text form of
     * accountIds.
     */
    @DatabaseField(columnName = Properties.ACCOUNT_RECORDS)
    private String accountRecords;

    /**
     * Has no column; it is filled from accountRecords on demand and saved only through
     * toAccountRecords.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private List<Integer> accountIds = new ArrayList<>();

    /**
     * Appends each parsed id to accountIds and returns that same list, not a copy. Blank text
     * returns the list unchanged. Text such as "," also returns it unchanged, because Java's split
     * drops trailing empty strings and gives an empty array. A non-numeric piece, including the
     * empty middle piece of "1,,2", makes Integer.parseInt throw NumberFormatException.
     */
    public List<Integer> toAccountList() {
        if (StringUtils.isBlank(accountRecords)) {
            return accountIds;
        }
        String[] strings = accountRecords.split(",");
        if (strings.length == 0) {
            return accountIds;
        }
        for (String ids : strings) {
            accountIds.add(Integer.parseInt(ids));
        }
        return accountIds;
    }

    public void copyAccountList(List<Integer> records) {
        // Stores the given list itself, so later edits made through this object and through the
        // caller's reference change the same list.
        this.accountIds = records;
    }

    /**
     * 移除-> 追加，保持 每次使用都会排到最后
     *
     * @param accountId 账号
     */
    public void addOrUpdateAccountList(Integer accountId) {
        // Removing by value moves an existing id to the end instead of duplicating it: [3,5,7]
        // with 5 becomes [3,7,5].
        if (accountIds.contains(accountId)) {
            accountIds.remove(Integer.valueOf(accountId));
        }
        accountIds.add(accountId);
    }

    public void toAccountRecords() {
        // [3,7,5] becomes "3,7,5"; an empty list gives an empty string.
        accountRecords = Joiner.on(",").join(accountIds);
    }

    /**
     * 取当前账号ID列表或者历史使用账号ID 最后一个
     *
     */
    public int getLastAccountId() {
        // A set, non-zero current account takes priority over the history.
        if (this.accountId != null && this.accountId != 0) {
            return accountId;
        }
        // The history is parsed only while the list is still empty, so repeated calls do not
        // append the same ids again.
        if (CollectionUtils.isEmpty(accountIds)) {
            this.toAccountList();
        }
        if (CollectionUtils.isEmpty(accountIds)) {
            return 0;
        }
        // The last element is the most recently added id, given the append order kept by
        // addOrUpdateAccountList. With history "3,7,5" and no current account this returns 5; with
        // no history it returns 0.
        return this.accountIds.get(accountIds.size() - 1);
    }
}
