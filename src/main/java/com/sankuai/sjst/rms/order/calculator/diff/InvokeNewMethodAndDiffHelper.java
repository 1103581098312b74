/*
 * Runs the new method on the caller's thread and returns its data, then compares it with the old
 * method in the background. The arguments are copied before the new method runs, so the old method
 * later gets a copy taken beforehand. If copying fails, the new method still runs but no diff
 * takes place. The background task serializes the new result, copies the arguments again for the
 * report, runs the old method on a further copy, and passes both results to DiffChecker.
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
 * 调用新方法并比较
 */
public class InvokeNewMethodAndDiffHelper {

    public static Object execute(DiffMethodEnum dme, List<Object> args) {
        List<Object> argsCopy;
        try {
            argsCopy = ArgsCopyUtils.copyArgs(dme, args);
        } catch (Exception e) {
            LogUtils.error("拷贝参数出现异常, 流程终止", e);
            // A copy failure skips the diff entirely, and the caller still gets the new result.
            return DiffCallNewMethodUtils.proceed(dme, args).getData();
        }
        TempResult resultNew = DiffCallNewMethodUtils.proceed(dme, args);
        invokeOldAndDiff(dme, argsCopy, resultNew);
        return resultNew.getData();
    }

    private static void invokeOldAndDiff(DiffMethodEnum methodEnum, List<Object> args, TempResult resultNew) {
        try {
            DiffThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    // If a non-null result cannot be turned into JSON there is nothing to compare,
                    // so the task stops. A null result still goes on to the comparison.
                    TempResultUtils.fillJson(resultNew);
                    if (resultNew.getData() != null && resultNew.getResultJson() == null) {
                        return;
                    }
                    // This copy is used only for reporting, because args is copied again for the
                    // old call.
                    List<Object> argsNoException = ArgsCopyUtils.copyArgsNoException(methodEnum, args);
                    InvokeNewMethodAndDiffHelper.doDiff(resultNew, methodEnum, args, argsNoException);
                }
            });
        } catch (Exception e) {
            LogUtils.error("发起diff流程异常", e);
        }
    }

    private static void doDiff(TempResult resultNew, DiffMethodEnum dme, List<Object> args, List<Object> argsCopy) {
        try {
            invokeAndDiff(resultNew, dme, args, argsCopy);
        } catch (Exception e) {
            // Any failure in the background comparison is reported as an exception event and is
            // not thrown.
            DiffReporter.catException(dme, argsCopy, e);
        }
    }

    private static void invokeAndDiff(TempResult resultNew, DiffMethodEnum dme, List<Object> args, List<Object> argsCopy) throws CloneNotSupportedException {
        long startMillis = System.currentTimeMillis();
        // The cost passed to DiffChecker covers the argument copy, the old call and its JSON fill.
        TempResult resultOld = DiffCallOldMethodUtils.proceed(dme, ArgsCopyUtils.copyArgs(dme, args));
        TempResultUtils.fillJson(resultOld);
        DiffChecker.diffAndReport(dme, resultOld, resultNew, argsCopy, System.currentTimeMillis() - startMillis);
    }

}
