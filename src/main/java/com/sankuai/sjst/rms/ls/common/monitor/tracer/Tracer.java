/*
 * Builds monitoring records (CommonBusinessInfo) from an action, a TracerType and business data,
 * and hands them to RmsMonitorManager. Overloads that omit the type read it from TracerContext,
 * and varargs become a map through getDataMap; info and infoExtend with a non-NULL type first
 * install a new context, and every path ends in one of the report methods. The order id and unique
 * id in each record are read from TracerContext when it is reported, so the setters must run
 * before the reports they should affect. While no unique id is known, records of any module but
 * login are parked per Unique by reportWithDelay, and onUniqueIdSet later stamps the id onto them
 * and sends them.
 */
package com.sankuai.sjst.rms.ls.common.monitor.tracer;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.ExceptionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 交易追踪基础监控
 * <p>
 * 如果在收银一个动作中，需要用到多次info、error，可以在动作开始前后调用SETTER，当然，这个跟不调用唯一区别是Tracer和Context的强关联，当用了TracerMonitor注解后Context就会被改变这时调用就不好解释信息关联了。
 */
public class Tracer {
    private static final Logger log = LoggerFactory.getLogger(Tracer.class);

    /**
     * Parked records, grouped by the context's Unique; entries drop 10 minutes after being written
     * or when the cache nears 100 keys, and records dropped this way are never sent.
     */
    private static Cache<Unique, List<CommonBusinessInfo>> unreportData = CacheBuilder.newBuilder()
            .expireAfterWrite(10, TimeUnit.MINUTES).maximumSize(100).build();

    /**
     * 方便监控侧对交易日志查询的唯一标示
     *
     * @param businessId 标示
     */
    public static void setBusinessId(String businessId) {
        TracerContext.setBusinessId(businessId);
    }

    public static void setOrderId(String orderId) {
        TracerContext.get().setOrderId(orderId);
    }

    public static void setTracerType(TracerType tracerType) {
        TracerContext.get().setType(tracerType);
    }

    /**
     * Varargs become keys "index:SimpleName", e.g. info(A, "x", null, 5) gives {"0:String"="x",
     * "2:Integer"=5}.
     */
    public static void info(TracerAction action, Object... params) {
        info(action, getDataMap(params));
    }

    public static void info(TracerAction action, Map<String, Object> map) {
        // The type comes from the current context; if it is NULL the context is kept as is.
        info(TracerContext.get().getType(), action, map);
    }

    public static void info(TracerAction action, Map<String, Object> map, Map<String, Object> extraMap) {
        info(TracerContext.get().getType(), action, map, extraMap);
    }

    public static void info(TracerType type, TracerAction action, Object... params) {
        info(type, action, getDataMap(params));
    }

    public static void info(TracerType type, TracerAction action, Map<String, Object> map) {
        // A non-NULL type starts a fresh context before the latest seq id is read, so the parent
        // id comes from that new context; NULL keeps the current context and its seq ids.
        if (type != TracerType.NULL) {
            /*重置context*/
            TracerContext.set(TracerContext.newContext(type));
        }
        report(type, TracerContext.getLatestSeqId(), UUIDUtil.randomUUID(), action.name(), map, null);
    }

    public static void info(TracerType type, TracerAction action, Map<String, Object> map,
                            Map<String, Object> extraMap) {
        if (type != TracerType.NULL) {
            /*重置context*/
            TracerContext.set(TracerContext.newContext(type));
        }
        // extraMap travels as the extra field of LsCommonBusinessInfo; each call gets a new random
        // seqId.
        report(type, TracerContext.getLatestSeqId(), UUIDUtil.randomUUID(), action.name(), map, extraMap, null);
    }

    public static <T extends CommonBusinessInfo> void infoExtend(TracerAction action, T info, int errCode) {
        infoExtend(TracerContext.get().getType(), action, info, errCode);
    }

    public static <T extends CommonBusinessInfo> void infoExtend(TracerType type, TracerAction action, T info,
                                                                 int errCode) {
        // The code is wrapped in an RmsException with an empty message, so report takes errCode as
        // the result and sends an empty errMsg; errCode 0 gives result 0.
        RmsException e = new RmsException(errCode, "");
        infoExtend(type, action, info, e);
    }

    public static <T extends CommonBusinessInfo> void infoExtend(TracerType type, TracerAction action, T info,
                                                                 Throwable e) {
        // A null info ends the call before the context is touched.
        if (info == null) {
            return;
        }
        if (type != TracerType.NULL) {
            /*重置context*/
            TracerContext.set(TracerContext.newContext(type));
        }
        String seqId = info.getSeqId();
        // The caller's seqId is kept when it has text; otherwise a random one is used.
        seqId = StringUtils.isBlank(seqId) ? UUIDUtil.randomUUID() : seqId;
        report(type, TracerContext.getLatestSeqId(), seqId, action, info, e);
    }

    public static void error(TracerAction action, Throwable e, Object... params) {
        error(action, e, getDataMap(params));
    }

    public static void error(TracerAction action, Throwable e, Map<String, Object> map) {
        error(TracerContext.get().getType(), action, e, map);
    }

    public static void error(TracerType type, TracerAction action, Throwable e, Object... params) {
        error(type, action, e, getDataMap(params));
    }

    public static void error(TracerType type, TracerAction action, Throwable e, Map<String, Object> map) {
        // Unlike info, error never replaces the context, even for a non-NULL type; the type only
        // sets the module code and desc.
        report(type, TracerContext.getLatestSeqId(), UUIDUtil.randomUUID(), action.name(), map, e);
    }

    public static <T extends CommonBusinessInfo> void errorExtend(TracerAction action, Throwable e, T info) {
        errorExtend(TracerContext.get().getType(), action, e, info);
    }

    public static <T extends CommonBusinessInfo> void errorExtend(TracerType type, TracerAction action, Throwable e,
                                                                  T info) {
        // Any seqId already on info is replaced by a new random one here.
        report(type, TracerContext.getLatestSeqId(), UUIDUtil.randomUUID(), action, info, e);
    }

    /**
     * {@link Tracer} 业务信息上报
     *
     * @param type        模块类型
     * @param parentSeqId 父请求id
     * @param seqId       当前请求id
     * @param actionName  操作类型
     * @param map         业务信息
     * @param throwable   异常信息
     */
    public static void report(TracerType type, String parentSeqId, String seqId, String actionName,
                              Map<String, Object> map,
                              Throwable throwable) {
        report(type, parentSeqId, seqId, actionName, map, null, throwable);
    }

    /**
     * {@link Tracer} 业务信息上报
     *
     * @param type        模块类型
     * @param parentSeqId 父请求id
     * @param seqId       当前请求id
     * @param actionName  操作类型
     * @param map         业务信息
     * @param extra       扩展信息
     * @param throwable   异常信息
     */
    public static void report(TracerType type, String parentSeqId, String seqId, String actionName,
                              Map<String, Object> map, Map<String, Object> extra,
                              Throwable throwable) {
        // Result rules: no throwable gives 0 and an empty errMsg; any throwable gives -1 with its
        // stack trace; an RmsException gives its own code and, when its message is blank, an empty
        // errMsg.
        String error = "";
        int resultCode = 0;
        if (throwable != null) {
            resultCode = -1;
            error = ExceptionUtils.getStackTrace(throwable);
            if (throwable instanceof RmsException) {
                resultCode = ((RmsException) throwable).getCode();
                if (StringUtils.isBlank(throwable.getMessage())) {
                    error = "";
                }
            }
        }
        // Business and order ids come from TracerContext at this moment, which may be null; desc
        // comes from the type here, whereas the generic report takes it from the action.
        CommonBusinessInfo info = CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withModuleType(type.getCode())
                .withBusinessId(TracerContext.getUniqueId())
                .withOrderId(TracerContext.getOrderId())
                .withMonitorType(0)
                .withSeqId(seqId).withAction(actionName).withEventTime(DateUtils.getTime()).withResult(resultCode)
                .withDesc(type.getDesc()).withContext(map).withErrMsg(error).build();
        // The wrapper lets the extra map be sent beside the common fields.
        LsCommonBusinessInfo apiCommonBusinessInfo = new LsCommonBusinessInfo(info);
        apiCommonBusinessInfo.setExtra(extra);
        reportWithDelay(apiCommonBusinessInfo);
    }

    public static <T extends CommonBusinessInfo> void report(TracerType type, String parentSeqId,
                                                             String seqId, TracerAction action, T info,
                                                             Throwable throwable) {
        if (info == null) {
            return;
        }
        String error = "";
        int resultCode = 0;
        if (throwable != null) {
            resultCode = -1;
            error = ExceptionUtils.getStackTrace(throwable);
            if (throwable instanceof RmsException) {
                resultCode = ((RmsException) throwable).getCode();
                if (StringUtils.isBlank(throwable.getMessage())) {
                    error = "";
                }
            }
        }

        // The caller's object is changed in place, and every standard field is overwritten.
        info.setModuleType(type.getCode());
        // The login module uses the seqId as businessId; other modules take the context's unique
        // id, which may still be null and then gets filled by onUniqueIdSet.
        if (TracerType.LOGIN_MODULE.equals(type)) {
            info.setBusinessId(seqId);
        } else {
            info.setBusinessId(TracerContext.getUniqueId());
        }
        info.setOrderId(TracerContext.getOrderId());
        info.setMonitorType(0);
        info.setSeqId(seqId);
        info.setAction(action.name());
        info.setEventTime(DateUtils.getTime());
        info.setResult(resultCode);
        info.setDesc(action.getDesc());
        info.setErrMsg(error);
        reportWithDelay(info);
    }

    /**
     * 业务信息上报 , 目前只适用于登陆前， 如果登陆前有需要上报的数据
     *
     * @param info 业务信息
     */
    private static void reportWithDelay(CommonBusinessInfo info) {
        // A record is held back only when no unique id is known and its module is not login; all
        // others go out at once.
        if (TracerContext.getUniqueId() == null &&
                !Objects.equals(TracerType.LOGIN_MODULE.getCode(), info.getModuleType())) {
            Unique unique = TracerContext.get().getUnique();
            // Locking the Unique instance makes the check, put and add atomic against the
            // invalidate in onUniqueIdSet on the same key.
            synchronized (unique) {
                if (unreportData.getIfPresent(unique) == null) {
                    unreportData.put(unique, new CopyOnWriteArrayList<>());
                }
                unreportData.getIfPresent(unique).add(info);
            }
        } else {
            report(info);
        }
    }

    /**
     * 将参数转换为以"序号:类名"为键的数据映射
     *
     * @param params 参数
     * @return 数据映射
     */
    public static Map<String, Object> getDataMap(Object[] params) {
        Map<String, Object> attrs = new HashMap<>();
        if (params == null || params.length <= 0) {
            return attrs;
        }
        for (int i = 0; i < params.length; i++) {
            if (params[i] == null) {
                continue;
            }
            // Null entries are skipped but still use up their index, so keys keep the argument's
            // position.
            attrs.put(i + ":" + params[i].getClass().getSimpleName(), params[i]);
        }
        return attrs;
    }

    /**
     * 业务信息上报
     */
    private static void report(CommonBusinessInfo businessInfo) {
        // Every record goes out through RmsMonitorManager.reportImmediately.
        RmsMonitorManager.getInstance().reportImmediately(businessInfo);
    }

    /**
     * 业务信息补发
     */
    public static void onUniqueIdSet(Unique unique) {
        // Nothing parked for this key means nothing to resend.
        if (unreportData.getIfPresent(unique) == null) {
            return;
        }
        List<CommonBusinessInfo> infoList = unreportData.getIfPresent(unique);
        if (CollectionUtils.isEmpty(infoList)) {
            return;
        }
        // Each parked record gets the id of the Unique as businessId and is sent in insertion
        // order; CopyOnWriteArrayList lets this loop run while other threads add.
        infoList.forEach(info -> {
            info.setBusinessId(unique.id);
            report(info);
        });
        synchronized (unique) {
            // The key is removed under the same lock that reportWithDelay holds while adding.
            unreportData.invalidate(unique);
        }
    }

}
