/*
 * Maps message type codes to processor method names and resolves each name once by reflection on
 * the processor's class. It then invokes that method with the four-character table number read
 * from the payload. The resolved Method objects are kept in a static map shared by all instances.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 按消息类型通过反射调用以桌号为参数的处理方法
 */
public class ReflectiveTableHandler implements MessageHandler {

    private static final Logger logger = LoggerFactory.getLogger("dcb.TableNoHandler");
    /**
     * Keyed by method name only, so the Method found on the first processor's class is reused for
     * every later call with that name.
     */
    private static final Map<String, Method> methodCache;
    private static final Map<Integer, String> codeMethodNames;

    static {
        methodCache = new HashMap<String, Method>();
        codeMethodNames = new HashMap<Integer, String>();

        //按桌号查询桌台 (根据桌号查询具体的某一排台)
        codeMethodNames.put(24, "queryTableByTable");

        //刷台
        codeMethodNames.put(6, "freshTables");
        //清台
        codeMethodNames.put(10, "cancelTable");

        //整体催菜
        codeMethodNames.put(27, "hastenTable");

        //预打印
        codeMethodNames.put(12, "prePrint");

        //查询订单
        codeMethodNames.put(20, "queryOrder");

        //查询支付结果
        codeMethodNames.put(235, "requestPayResult");

        //整桌起菜
        codeMethodNames.put(146, "finishDishesByTable");

    }


    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {
        BaseTeResponse response = null;
        byte[] data = message.getData();
        String tableNo = CommonUtils.getStringFromByteArray(data, 0, 4);
        logger.info("{}  after handle tableNo:{}", message.getMessageTypeEnum().getInfo(), tableNo);

        // An unmapped type gives a null name, and getMethod then throws a NullPointerException.
        // The catch block logs it and the handler returns null.
        String invokeMethodName = codeMethodNames.get(message.getType());
        Method m = methodCache.get(invokeMethodName);
        try {
            if (m == null) {
                // 获取这个Class的公有方法信息
                m = messageProcessor.getClass().getMethod(invokeMethodName, String.class);
                methodCache.put(invokeMethodName, m);
            }
            if (m != null) {
                // 执行invokeMethodName这个方法名称
                response = (BaseTeResponse) m.invoke(messageProcessor, tableNo);
            }
        } catch (Exception e) {
            // Any lookup or invocation failure, including an exception thrown inside the processor
            // method, is logged and leaves the response null.
            logger.error("processMessage ", e);
        }
        return response;
    }
}
