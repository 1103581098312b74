/*
 * ORMLite entity for one row of the ROTA_BASE table, holding a shift's identifiers, operator,
 * status, times, device details and money totals; it adds these columns to whatever
 * SyncCommonEntity inherits. Lombok generates the accessors, equals, hashCode and toString. The
 * nested Properties class repeats every column name as a string constant, one for each of the 21
 * mapped fields.
 */
package com.sankuai.sjst.rms.ls.rota.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.SyncCommonEntity;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
@DatabaseTable(tableName = "ROTA_BASE")
public class RotaBaseDo extends SyncCommonEntity {

    /**
     * id = true without generatedId makes this the primary key but leaves the value to the caller,
     * so it must be set before the row is created.
     */
    @DatabaseField(columnName = "_id", id = true)
    private Long id;

    /**
     * 本地班次id
     */
    @DatabaseField(columnName = "ROTA_ID", index = true)
    private String rotaId;

    /**
     * 换班次序
     */
    @DatabaseField(columnName = "ROTA_NO", index = true)
    private Integer rotaNo;


    /**
     * 班次code
     */
    @DatabaseField(columnName = "SHIFT_CODE")
    private Integer shiftCode;

    /**
     * 班次名称
     */
    @DatabaseField(columnName = "SHIFT_NAME")
    private String shiftName;


    /**
     * 操作人id
     */
    @DatabaseField(columnName = "OPERATOR_ID", index = true)
    private Integer operatorId;

    /**
     * 交班人名
     */
    @DatabaseField(columnName = "OPERATOR_NAME")
    private String operatorName;

    /**
     * 班次状态
     */
    @DatabaseField(columnName = "ROTA_STATUS", index = true)
    private Integer rotaStatus;

    /**
     * 班次建立类型
     */
    @DatabaseField(columnName = "ROTA_ESTABLISH_TYPE")
    private Integer rotaEstablishType;

    /**
     * 班次建立时间
     */
    @DatabaseField(columnName = "ROTA_ESTABLISH_TIME")
    private Long rotaEstablishTime;

    /**
     * 班次上班/接班时间
     */
    @DatabaseField(columnName = "ROTA_TIME")
    private Long rotaTime;

    /**
     * 班次数据计算的起始时间
     */
    @DatabaseField(columnName = "ROTA_DATA_START_TIME")
    private Long rotaDataStartTime;

    /**
     * 设备号
     */
    @DatabaseField(columnName = "DEVICE_ID", index = true)
    private Integer deviceId;

    /**
     * 设备类型
     */
    @DatabaseField(columnName = "DEVICE_TYPE")
    private Integer deviceType;

    /**
     * 设备版本号
     */
    @DatabaseField(columnName = "LS_VERSION_CODE")
    private Integer lsVersionCode;

    /**
     * 设备版本名称
     */
    @DatabaseField(columnName = "LS_VERSION_NAME")
    private String lsVersionName;

    /**
     * 当前班次现金交易总金额
     */
    @DatabaseField(columnName = "TOTAL_CASH_MONEY")
    private Long totalCashMoney;

    /**
     * 备用金
     */
    @DatabaseField(columnName = "IMPREST_MONEY")
    private Long imprestMoney;
    /**
     * 备用金状态
     */
    @DatabaseField(columnName = "IMPREST_MONEY_STATUS")
    private Integer imprestMoneyStatus;

    /**
     * 已交款的总额
     */
    @DatabaseField(columnName = "HAND_IN_MONEY")
    private Long handInMoney;

    /**
     * 网络状态
     */
    @DatabaseField(columnName = "NETWORK_STATUS")
    private Integer networkStatus;


    public static class Properties {

        /**
         * This is the only name with a leading underscore and no upper-case form, matching the
         * "_id" column name on the id field.
         */
        public static final String Id = "_id";

        /**
         * RotaId, RotaNo, OperatorId, RotaStatus and DeviceId name the columns declared with index
         * = true.
         */
        public static final String RotaId = "ROTA_ID";

        public static final String RotaNo = "ROTA_NO";

        public static final String ShiftCode = "SHIFT_CODE";

        public static final String ShiftName = "SHIFT_NAME";

        public static final String OperatorId = "OPERATOR_ID";

        public static final String OperatorName = "OPERATOR_NAME";

        public static final String RotaStatus = "ROTA_STATUS";

        public static final String RotaEstablishType = "ROTA_ESTABLISH_TYPE";

        public static final String RotaEstablishTime = "ROTA_ESTABLISH_TIME";

        public static final String RotaTime = "ROTA_TIME";

        public static final String RotaDataStartTime = "ROTA_DATA_START_TIME";

        public static final String DeviceId = "DEVICE_ID";

        public static final String DeviceType = "DEVICE_TYPE";

        public static final String LsVersionCode = "LS_VERSION_CODE";

        public static final String LsVersionName = "LS_VERSION_NAME";

        public static final String TotalCashMoney = "TOTAL_CASH_MONEY";

        public static final String ImprestMoney = "IMPREST_MONEY";

        public static final String ImprestMoneyStatus = "IMPREST_MONEY_STATUS";

        public static final String HandInMoney = "HAND_IN_MONEY";

        /**
         * This constant must stay equal to the columnName on networkStatus, as every constant here
         * must match its field's columnName.
         */
        public static final String NetworkStatus = "NETWORK_STATUS";


    }
}
