/*
 * Runs BaseConfigService.doSaveModel for one POI's config bytes through DefaultTransactionAspect
 * instead of calling it directly. The constructor captures the facade, the service and the save
 * arguments. call() reads the event service and DAO from the facade and builds a JoinPoint from
 * the static part made once at class load. It then packs every argument into a state array and
 * wraps it in DoSaveModelClosure, whose run() unpacks the array and calls doSaveModelAroundBody.
 * Any Exception on that path is logged with the module name and replaced by an RmsException.
 */
package com.sankuai.sjst.rms.ls.config.thrift;

import com.sankuai.sjst.local.server.db.aspectj.DefaultTransactionAspect;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.config.db.dao.CashierConfigDao;
import com.sankuai.sjst.rms.ls.config.service.impl.BaseConfigService;

import java.util.concurrent.Callable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ConfigServiceFacadeImplClosure implements Callable<String> {
    ConfigServiceFacadeImplClosure(ConfigServiceFacadeImpl facade, BaseConfigService configService, int poiId, byte[] subConfig, long updateTime, String module) {
        this.facade = facade;
        this.configService = configService;
        this.poiId = poiId;
        this.subConfig = subConfig;
        this.updateTime = updateTime;
        this.module = module;
    }


    final ConfigServiceFacadeImpl facade;


    final BaseConfigService configService;

    final int poiId;

    final byte[] subConfig;

    final long updateTime;

    final String module;

    /**
     * 初始化切面中的JoinPoint
     */
    private static JoinPoint.StaticPart doSaveJoinPoint = null;
    static {
        // Runs once when the class loads, so doSaveJoinPoint is set before any call() builds a
        // JoinPoint from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory fac = new Factory("ConfigServiceFacadeImpl.java", ConfigServiceFacadeImplClosure.class);
        // The parameter types and names here follow doSaveModel's argument order; the args array
        // built in call() must keep the same order.
        doSaveJoinPoint = fac.makeSJP("method-call", fac.makeMethodSig("1", "doSaveModel", "com.sankuai.sjst.rms.ls.config.service.impl.BaseConfigService",
                "com.sankuai.sjst.rms.ls.common.event.IEventService:com.sankuai.sjst.rms.ls.config.db.dao.CashierConfigDao:int:[B:long",
                "eventService:cashierConfigDao:poiId:subConfig:updateTime", "java.lang.Exception", "void"), 789);
    }

    static final void doSaveModelAroundBody(ConfigServiceFacadeImplClosure fac,BaseConfigService service, IEventService eventService, CashierConfigDao cashierConfigDao, int poiId, byte[] subConfig, long updateTime, JoinPoint joinPoint){
        try {
            service.doSaveModel(eventService, cashierConfigDao, poiId, subConfig, updateTime);
        }catch (Throwable throwable){
            // Checked throwables from doSaveModel leave through rethrow unchanged, without being
            // wrapped.
            throw rethrow(throwable);
        }
    }


    //拦截点,插入切面
    @Override
    public String call() {
        try {
            BaseConfigService service = configService;
            // The event service and DAO are taken from the facade's injected fields, so the facade
            // must be injected before call() runs.
            IEventService eventService = facade.eventService;
            CashierConfigDao cashierConfigDao = facade.cashierConfigDao;
            int poiId = this.poiId;
            byte[] subConfig = this.subConfig;
            long updateTime = this.updateTime;
            //物化jp
            JoinPoint joinPoint = Factory.makeJP(doSaveJoinPoint, this, service, new Object[]{eventService, cashierConfigDao, Conversions.intObject(poiId), subConfig, Conversions.longObject(updateTime)});
            //织入事务切面
            DefaultTransactionAspect transactionAspect = DefaultTransactionAspect.aspectOf();
            //将参数封装,便于后续context传递到run方法
            Object[] state = new Object[]{this, service, eventService, cashierConfigDao, Conversions.intObject(poiId), subConfig, Conversions.longObject(updateTime), joinPoint};
            //使用AroundClosure关联起来,并且给aspect执行
            DoSaveModelClosure v = new DoSaveModelClosure(state);
            // The state array order (closure, service, event service, DAO, poiId, config bytes,
            // update time, JoinPoint) is read back by index in DoSaveModelClosure.run, so both
            // places must change together.
            transactionAspect.invoke(v.linkClosureAndJoinPoint(4112));
            // A successful save always returns null; the String result carries no data.
            return null;
        }catch (Exception e) {
            // Only Exception is caught here, so an Error thrown through rethrow passes on without
            // this log line.
            org.slf4j.LoggerFactory.getLogger(ConfigServiceFacadeImpl.class).error("{}配置执行持久化操作时报错", module, e);
            throw new RmsException(ExceptionCode.CONFIG_SAVE_FAILED);
        }
    }

    //原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked Throwable is thrown as
        // is without a throws clause; the erased cast does nothing at run time.
        throw (T) thrown;
    }
}
