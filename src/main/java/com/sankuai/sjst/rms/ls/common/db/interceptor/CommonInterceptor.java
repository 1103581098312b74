/*
 * Limits ORMLite queries and deletes to the current store by adding POI_ID = poiId to their where
 * clause, and reacts to SQLite disk-full errors. The DAO layer passes the entity class and its
 * where clause to interceptQuery or interceptDelete. From there, decorateWhereWithPoiId uses
 * isDataContainsPoiId to decide whether the class has a POI_ID column, reads the id from
 * MasterPosContext, and skips the filter when the clause already names POI_ID. afterThrowing calls
 * the static handleDiskFullError, which RmsDaoInterceptor also uses; it records a full disk in
 * SystemContext and may post a notice to the master POS.
 */
package com.sankuai.sjst.rms.ls.common.db.interceptor;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.db.dao.DaoInterceptor;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.context.SystemContext;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;
import com.sankuai.sjst.rms.ls.common.db.entity.SyncCommonEntity;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteErrorCode;
import org.sqlite.SQLiteException;

/**
 * @Description: 公共的interceptor，如数据中含有poi_id字段，做自动查询和删除的注入
 */
@Singleton
@BeanMap
public class CommonInterceptor implements DaoInterceptor {

    /**
     * Set after construction by CommonInterceptor_MembersInjector, so an instance built by plain
     * new has it null.
     */
    @Inject
    IEventService eventService;

    private final static Logger log = LoggerFactory.getLogger(CommonInterceptor.class);

    /**
     * Matches POI_ID only as a whole word: "POI_ID = 5" matches, but "OLD_POI_ID = 5" does not,
     * because the underscore before it counts as a word character. Pattern.quote keeps the name
     * literal.
     */
    private final static Pattern POI_ID_COLUMN = Pattern.compile("\\b" + Pattern.quote(CommonEntity.Properties.POI_ID) + "\\b");

    @Inject
    public CommonInterceptor() {
    }

    @Override
    public void interceptQuery(Class classType, Where where) {
        decorateWhereWithPoiId(classType, where);
    }

    @Override
    public void interceptDelete(Class classType, Where where) {
        decorateWhereWithPoiId(classType, where);
    }

    public void interceptUpdate(Class clazz, Where where) {

    }

    private void decorateWhereWithPoiId(Class classType, Where where) {
        // 没有poi_id字段的类型不处理
        if (!isDataContainsPoiId(classType)) {
            return;
        }

        // A non-positive id means no store is known. Once logged in that is an error; before login
        // the statement runs unfiltered.
        long poiId = MasterPosContext.getDelayedPoiId();
        if (poiId <= 0) {
            if (MasterPosContext.isLogin()) {
                throw new RmsException(LsExceptionCode.SYSTEM_ERROR.getCode(), "门店没有合法的POI_ID");
            }
            return;
        }

        // With a null where there is nothing to append to, so the statement runs across all
        // stores.
        if (where == null) {
            log.info("[DATABASE] 没有查询条件，不做门店隔离");
            return;
        }

        boolean mistyped = false;
        // Only POI_ID as a whole column name suppresses the filter, not as part of a longer name.
        try {
            // 条件中已包含POI_ID时不再追加
            mistyped = POI_ID_COLUMN.matcher(where.getStatement()).find();
        } catch (SQLException e) {
            // If the existing clause cannot be rendered, the filter is skipped rather than failing
            // the DAO call.
            log.error("clause buiding throw exception", e);
            return;
        }

        if (mistyped) {
            return;
        }

        // Adds AND POI_ID = poiId after the existing conditions, so STATUS = 1 with poiId 42
        // becomes roughly STATUS = 1 AND POI_ID = 42. Failing here throws RmsException instead of
        // running the statement across all stores.
        try {
            where.and().eq(CommonEntity.Properties.POI_ID, poiId);
        } catch (SQLException e) {
            log.error("error while decorate sql with poi_id ", e);
            throw new RmsException(LsExceptionCode.SYSTEM_ERROR.getCode(), "门店没有合法的POI_ID");
        }
    }

    /**
     * 判断是否有poi_id字段
     * 1、如果实体继承CommonEntity或SyncCommonEntity，一定有POI_ID字段。
     * 2、可能是DatabaseField注解存在且里面指明了columnName是POI_ID字段，则默认含有POI_ID字段。
     */
    private boolean isDataContainsPoiId(Class classType) {
        if (CommonEntity.class.isAssignableFrom(classType)
                || SyncCommonEntity.class.isAssignableFrom(classType)) {
            return true;
        }
        return canFindPoiIdField(classType);
    }

    /**
     * Looks only at fields declared on classType itself, not inherited ones, and only at the
     * columnName attribute, so a field mapped by its Java name without columnName does not count.
     */
    private boolean canFindPoiIdField(Class classType) {
        Field[] declaredFields = classType.getDeclaredFields();
        if (declaredFields.length == 0) {
            return false;
        }
        for (int i = 0; i < declaredFields.length; i++) {
            Field field = declaredFields[i];
            DatabaseField da = field.getAnnotation(DatabaseField.class);
            if (da != null) {
                if (CommonEntity.Properties.POI_ID.equals(da.columnName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Receives whatever a DAO call threw; only a disk-full SQLite error leads to any action.
     */
    @Override
    public void afterThrowing(Throwable throwable) {
        handleDiskFullError(throwable, eventService);
    }

    /**
     * throwable must not be null. Only the throwable and its direct cause are checked for
     * SQLiteException. SQLITE_FULL records DISK_FULL in SystemContext. The notice
     * goes to the master POS only when the current request did not come from one.
     */
    public static void handleDiskFullError(Throwable throwable, IEventService eventService) {
        // sqlite出错
        SQLiteException sqLiteException = null;
        if (throwable instanceof SQLiteException) {
            sqLiteException = (SQLiteException) throwable;
        } else if (throwable.getCause() instanceof SQLiteException) {
            sqLiteException = (SQLiteException) throwable.getCause();
        }
        if (sqLiteException == null) {
            return;
        }
        // 磁盘不足
        if (SQLiteErrorCode.SQLITE_FULL == sqLiteException.getResultCode()) {
            SystemContext.addThrowable(new RmsException(LsExceptionCode.DISK_FULL));
            if (!DeviceType.MASTER_POS.equals(RequestContext.getDeviceType())) {
                eventService.post(Message.builder().msgType(MessageEnum.DISK_FULL.getType())
                        .targetDeviceType(DeviceType.MASTER_POS.getType()).build());
            }
        }
    }


}
