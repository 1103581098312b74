/*
 * Runs the old method on the caller's thread and returns its data, then compares it with the new
 * method in the background. The arguments are copied before the old method runs, so the new method
 * later gets a copy taken beforehand. If copying fails, the old method still runs but no diff
 * takes place. The background task serializes the old result, copies the arguments again for the
 * report, runs the new method on a further copy, and passes both results to DiffChecker.
 */
package com.sankuai.sjst.rms.order.calculator.diff;

import com.sankuai.sjst.rms.order.calculator.diff.model.DiffMethodEnum;
import com.sankuai.sjst.rms.order.calculator.diff.model.TempResult;
import com.sankuai.sjst.rms.order.calculator.diff.thread.DiffThreadUtils;
import com.sankuai.sjst.rms.order.calculator.diff.utils.ArgsCopyUtils;
import com.sankuai.sjst.rms.order.calculator.diff.utils.DiffCallNewMethodUtils;
import com.sankuai.sjst.rms.order.calculator.diff.utils.DiffCallOldMethodUtils;
import com.sankuai.sjst.rms.order.calculator.diff.utils.TempResultUtils;
import com.sankuai.sjst.rms.order.calculator.log.LogUtils;

import java.util.List;

/**
 * 调用老方法并比较
 */
public class InvokeOldMethodAndDiffHelper {

    public static Object execute(DiffMethodEnum dme, List<Object> args) {
        List<Object> argsCopy;
        try {
            argsCopy = ArgsCopyUtils.copyArgs(dme, args);
        } catch (Exception e) {
            LogUtils.error("拷贝参数出现异常, 流程终止", e);
            // A copy failure skips the diff entirely, and the caller still gets the old result.
            return DiffCallOldMethodUtils.proceed(dme, args).getData();
        }
        TempResult resultOld = DiffCallOldMethodUtils.proceed(dme, args);
        invokeNewAndDiff(dme, argsCopy, resultOld);
        return resultOld.getData();
    }

    private static void invokeNewAndDiff(DiffMethodEnum methodEnum, List<Object> args, TempResult resultOld) {
        try {
            DiffThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    // If a non-null result cannot be turned into JSON there is nothing to compare,
                    // so the task stops. A null result still goes on to the comparison.
                    TempResultUtils.fillJson(resultOld);
                    if (resultOld.getData() != null && resultOld.getResultJson() == null) {
                        return;
                    }
                    // This copy is used only for reporting, because args is copied again for the
                    // new call.
                    List<Object> argsNoException = ArgsCopyUtils.copyArgsNoException(methodEnum, args);
                    doDiff(resultOld, methodEnum, args, argsNoException);
                }
            });
        } catch (Exception e) {
            LogUtils.error("发起diff流程异常", e);
        }
    }

    private static void doDiff(TempResult resultOld, DiffMethodEnum dme, List<Object> args, List<Object> argsCopy) {
        try {
            invokeAndDiff(resultOld, dme, args, argsCopy);
        } catch (Exception e) {
            // Any failure in the background comparison is reported as an exception event and is
            // not thrown.
            DiffReporter.catException(dme, argsCopy, e);
        }
    }

    private static void invokeAndDiff(TempResult resultOld, DiffMethodEnum dme, List<Object> args, List<Object> argsCopy) throws CloneNotSupportedException {
        long startMillis = System.currentTimeMillis();
        TempResult resultNew = DiffCallNewMethodUtils.proceed(dme, ArgsCopyUtils.copyArgs(dme, args));
        // The cost is measured before fillJson, so it covers only the argument copy and the new
        // call.
        long costMillis = System.currentTimeMillis() - startMillis;
        TempResultUtils.fillJson(resultNew);
        DiffChecker.diffAndReport(dme, resultOld, resultNew, argsCopy, costMillis);
    }

}
