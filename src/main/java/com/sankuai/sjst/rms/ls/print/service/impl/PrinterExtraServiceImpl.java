/*
 * Manages which target a device's printing is bound to, stored as a PrinterBind row keyed by
 * device id. queryBind and updateBind accept only callers whose context device type is WAITER_APP,
 * while queryBindDevice resolves any device id to a target device id. updateBind hands its body to
 * the transaction aspect through a closure object, and the body replaces an existing bind by
 * deleting and then saving. Each public method builds a join point from the static parts prepared
 * in the static initializer and, on any throwable, logs an error response through the request log
 * aspect before rethrowing it unchanged.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.db.aspectj.DefaultTransactionAspect;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.ls.log.RequestLogAspect;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.print.common.PrinterBindEnum;
import com.sankuai.sjst.rms.ls.print.common.util.MasterPosUtil;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterBindDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao;
import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.domain.PrinterBind;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.service.PrinterExtraService;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 打印机服务拓展服务实现
 */
@Service
@Singleton
public class PrinterExtraServiceImpl implements PrinterExtraService {

    // Join point metadata used for request error logging
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Each static part matches one public method: tjp_0 for queryBind, tjp_1 for queryBindDevice
     * and tjp_2 for updateBind.
     */
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Both DAOs are filled by the members injector after the no-arg constructor returns, so they
     * are still null inside the constructor.
     */
    @Inject
    PrinterBindDao printerBindDao;

    @Inject
    PrinterDao printerDao;

    static {
        // Must run before any method is called, because each method passes these static parts to
        // Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PrinterExtraServiceImpl.java", PrinterExtraServiceImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryBind",
                "com.sankuai.sjst.rms.ls.print.service.impl.PrinterExtraServiceImpl",
                "com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext", "context", "",
                "com.sankuai.sjst.rms.ls.print.domain.PrinterBind"), 41);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryBindDevice",
                "com.sankuai.sjst.rms.ls.print.service.impl.PrinterExtraServiceImpl", "int", "deviceId", "", "int"), 49);
        // Multi-parameter signatures list parameter types and names as colon-separated strings in
        // the same order as the method declares them.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateBind",
                "com.sankuai.sjst.rms.ls.print.service.impl.PrinterExtraServiceImpl",
                "com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext:int:int", "context:type:bindId", "", "void"),
                70);
    }

    @Inject
    public PrinterExtraServiceImpl() {
    }

    @Override
    public PrinterBind queryBind(PrintContext context) {
        // Built before the body runs so the catch block can log the failure together with this
        // call's argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, context);
        try {
            // Only waiter app devices may read their bind; any other device type gets
            // PRINTER_ILLEGAL_OPERATION, which the catch below also logs.
            if (context.getDeviceType() != DeviceType.WAITER_APP) {
                throw new RmsException(ExceptionCode.PRINTER_ILLEGAL_OPERATION);
            }
            // Can be null when the device has no bind row, the same case that queryBindDevice
            // treats as unbound.
            return printerBindDao.queryByDeviceId(context.getDeviceId());
        } catch (Throwable e) {
            // Logging does not swallow the failure: the caller still receives the original
            // throwable.
            RequestLogAspect.aspectOf().logErrorResponse(point, e);
            throw e;
        }
    }

    /**
     * Resolves which device a device's print work goes to. With no bind it falls back to the
     * master device. A printer bind looks up the printer and returns its device id. Any other bind
     * type returns the bind id as it is.
     */
    @Override
    public int queryBindDevice(int deviceId) {
        // deviceId is boxed only so it can be recorded as the join point argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(deviceId));
        try {
            PrinterBind bind = printerBindDao.queryByDeviceId(deviceId);
            int bindDeviceId;
            if (bind == null) {
                bindDeviceId = MasterPosUtil.masterDeviceId();
            } else {
                if (bind.getType() != PrinterBindEnum.BindType.PRINTER.getValue()) {
                    // Example: a non-printer bind with bind id 7 makes the method return 7
                    // directly, with no printer lookup.
                    bindDeviceId = bind.getBindId();
                } else {
                    // -1 when the printer is missing or belongs to the querying device itself
                    Printer printer = printerDao.queryById(bind.getBindId());
                    // Example: for device 5 bound to printer 12 whose SDK device id is 9 the
                    // result is 9; if that printer's SDK device id were 5 the result would be -1.
                    bindDeviceId = printer == null ? -1 : printer.getDeviceIdSdk() == deviceId ? -1 : printer.getDeviceIdSdk();
                }
            }
            return bindDeviceId;
        } catch (Throwable e) {
            RequestLogAspect.aspectOf().logErrorResponse(point, e);
            throw e;
        }
    }

    /**
     * Body of updateBind, run by the transaction aspect through
     * PrinterExtraServiceImpl$AjcClosure1; it is static and receives the service as impl, so it
     * reaches the DAOs through impl and logs against the join point built in updateBind.
     */
    static final void updateBind_aroundBody0(PrinterExtraServiceImpl impl, PrintContext context, int type, int bindId,
            JoinPoint point) {
        try {
            // Checked before any write, so a rejected caller leaves the stored binds unchanged.
            if (context.getDeviceType() != DeviceType.WAITER_APP) {
                throw new RmsException(ExceptionCode.PRINTER_ILLEGAL_OPERATION);
            }
            // Only printer binds are checked for existence; a bindId of any other type is saved
            // without a lookup.
            if (type == PrinterBindEnum.BindType.PRINTER.getValue()) {
                Printer printer = impl.printerDao.queryById(bindId);
                if (printer == null) {
                    throw new RmsException(ExceptionCode.PRINTER_NOT_EXIST);
                }
            }
            // Deleting before saving replaces the device's bind instead of adding a second row for
            // it; both writes happen inside the body that the transaction aspect wraps.
            impl.printerBindDao.deleteByDeviceId(context.getDeviceId());
            PrinterBind bind = new PrinterBind();
            bind.setDeviceId(context.getDeviceId());
            bind.setType(type);
            bind.setBindId(bindId);
            impl.printerBindDao.save(bind);
        } catch (Throwable e) {
            RequestLogAspect.aspectOf().logErrorResponse(point, e);
            throw e;
        }
    }

    @Override
    @Transactional(moduleName = "Print")
    public void updateBind(PrintContext context, int type, int bindId) {
        // The ints are boxed so all three arguments fit the join point's Object array.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this,
                new Object[]{context, Conversions.intObject(type), Conversions.intObject(bindId)});
        DefaultTransactionAspect aspect = DefaultTransactionAspect.aspectOf();
        // The order must match what PrinterExtraServiceImpl$AjcClosure1.run unpacks: service,
        // context, type, bind id, join point.
        Object[] state = {this, context, Conversions.intObject(type), Conversions.intObject(bindId), point};
        // The transaction aspect receives the closure and runs the body through it; updateBind
        // returns nothing because the body is void.
        aspect.invoke(new PrinterExtraServiceImpl$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
