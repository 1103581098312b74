/*
 * Compiles receipt layouts into Velocity template strings, stores them in Velocity's in-memory
 * string repository under keys of the form receipt_width_driver, and renders data through them.
 * updateTemplate converts a DOM document once per matching paper width and per Driver value
 * through ReceiptUtil.transformTemplate. It then evicts the matching entry from
 * ReceiptResourceManager's cache so the next merge uses the new body. queryTemplate reads raw
 * bodies back, and fillTemplate merges data into a stored template. The single shared instance
 * holds a retrySwitch flag that updateTemplate re-arms and fillTemplate clears after giving up on
 * a missing template.
 */
package com.sankuai.sjst.print.receipt;

import com.google.gson.JsonObject;
import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.Driver;
import com.sankuai.sjst.print.receipt.definition.Width;
import com.sankuai.sjst.print.receipt.util.XmlUtil;
import com.sankuai.sjst.print.receipt.velocity.ReceiptResourceManager;
import com.sankuai.sjst.print.receipt.velocity.type.Context;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.resource.loader.StringResourceLoader;
import org.apache.velocity.runtime.resource.util.StringResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ReceiptManager {

    static {
        // Forces ReceiptUtil's static initialisation to run before this class is used; if the
        // class is absent the error is only printed.
        try {
            Class.forName("com.sankuai.sjst.print.receipt.ReceiptUtil");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static final Logger logger = LoggerFactory.getLogger(ReceiptManager.class);

    private ReceiptManager() {
    }

    /**
     * Holder idiom: the instance is built on the first call, and JVM class initialisation makes
     * that creation happen once across threads.
     */
    public static ReceiptManager getInstance() {
        return ReceiptManager.InstanceHolder.instance;
    }

    /**
     * 为真时，fillTemplate 发生 ResourceNotFoundException 会等待1s后重试；
     * 重试失败后置为false，调用updateTemplate时重新置为true
     */
    private volatile boolean retrySwitch = true;

    private static class InstanceHolder {
        private static ReceiptManager instance = new ReceiptManager();
    }

    /**
     * Probes every Width and Driver pair and returns only keys that have a stored body, so an
     * unknown receipt gives an empty map.
     */
    public Map<String, String> queryTemplate(String receipt) {
        Map<String, String> resultMap = new HashMap<>();
        for (Width width : Width.values()) {
            for (Driver driver : Driver.values()) {
                String resourceName = templateName(receipt, width.getPaperWidth(), driver.getValue());
                StringResource velocityString = StringResourceLoader.getRepository().getStringResource(resourceName);
                if (velocityString != null) {
                    resultMap.put(resourceName, velocityString.getBody());
                }
            }
        }
        return resultMap;
    }

    public String queryTemplate(String receipt, int paperWidth, int driver) {
        String resourceName = templateName(receipt, paperWidth, driver);
        StringResource velocityString = StringResourceLoader.getRepository().getStringResource(resourceName);
        // Null means no body is stored under that key.
        if (velocityString == null) {
            return null;
        }
        return velocityString.getBody();

    }


    /***
     * 更新票据模板，按所有非自定义纸宽转换并缓存velocity模板
     * @param receipt
     * @param receiptResDoc
     * @param gsonWrapper
     * @throws Exception
     */
    public void updateTemplate(String receipt, Document receiptResDoc, JsonObject gsonWrapper)
            throws Exception {
        updateTemplate(receipt, receiptResDoc, gsonWrapper, 0, false);
    }

    /**
     * 更新票据模板
     * @param receipt
     * @param doc
     * @param gsonWrapper
     * @param width
     * @param isCustomWidth
     * @throws Exception
     */
    public void updateTemplate(String receipt, Document doc, JsonObject gsonWrapper, int width, boolean isCustomWidth)
            throws Exception {
        // Re-armed before the null check, so even a call with a null document re-enables retrying
        // in fillTemplate.
        retrySwitch = true;
        if (doc == null) {
            return;
        }
        Element documentElement = doc.getDocumentElement();
        // The TSPL attribute chooses which widths are generated: only Width values whose isTspl
        // flag matches it.
        boolean isTspl = XmlUtil.getAttrBooleanValue(documentElement, AttrEnum.TSPL.getName());
        // A custom width is stored under the caller's width but transformed with
        // Width.widthCustom's paper width, always with index 0 so it is logged.
        if(isCustomWidth) {
            putStringResource(receipt, doc, gsonWrapper, 0, width, Width.widthCustom);
            return;
        }
        // index counts generated widths so that only the first one is logged.
        int index = 0;
        for (Width value : Width.values()) {
            if (value.isCustomWidth()) {
                continue;
            }
            if (value.isTspl() == isTspl) {
                putStringResource(receipt, doc, gsonWrapper, index, value.getPaperWidth(), value);
                index++;
            }
        }
    }

    private void putStringResource(String receipt, Document doc, JsonObject gsonWrapper, int index,
                                   int width, Width value)
            throws Exception {
        for (Driver driver : Driver.values()) {
            putStringResource(receipt, doc, gsonWrapper, index, width, value, driver.getValue());
        }
    }

    private void putStringResource(String receipt, Document doc, JsonObject gsonWrapper, int index,
                                   int width, Width value, int driver)
            throws Exception {
        String templateName = templateName(receipt, width, driver);
        if (value == null) {
            return;
        }
        // Uses value.getPaperWidth(), not width, so for a custom width the key and the rendered
        // width can differ.
        String velocityString = ReceiptUtil.transformTemplate(doc, gsonWrapper, value.getPaperWidth(), driver);
        StringResourceLoader.getRepository().putStringResource(templateName, velocityString);
        // 移除velocity 的模板缓存
        ReceiptResourceManager.getInstance().removeCache(templateName);
        if (index == 0) {
            logger.info("票据转换成velocity string，receipt={}，key={}, velocityString={}",
                    receipt, templateName, velocityString);
        }
    }

    public void updateTemplate(String receipt, Document doc, JsonObject gsonWrapper, int width, Width value, int driver)
            throws Exception {
        // Stores only when Velocity cannot load the key, so this overload never overwrites an
        // existing template and leaves retrySwitch untouched.
        if (!hasTemplate(receipt, width, driver)) {
            putStringResource(receipt, doc, gsonWrapper, 0, width, value, driver);
        }
    }

    public boolean hasTemplate(String receipt, int paperWidth, int driver) {
        String templateName = templateName(receipt, paperWidth, driver);
        Template velocityString = null;
        try {
            // Loading through Velocity compiles the template; only a missing resource returns
            // false, and other failures such as parse errors propagate.
            velocityString = Velocity.getTemplate(templateName, "UTF-8");
        } catch (ResourceNotFoundException e) {
            return false;
        }
        return velocityString != null;
    }

    /**
     * 填充模板，将data中的数据填充到模板中
     *
     * @param receipt
     * @param data
     * @return
     */
    public String fillTemplate(String receipt, int width, int driver, Object data) throws Exception {
        StringWriter w = new StringWriter();
        VelocityContext context;
        // A Map becomes the context directly; any other object goes through Context.toContext,
        // whose result must be a Map.
        if (data instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) data;
            context = new VelocityContext(map);
        } else {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) Context.toContext(data);
            context = new VelocityContext(map);
        }
        String templateName = templateName(receipt, width, driver);
        // Up to 4 attempts with a 1 s sleep between them, so a missing template can delay the
        // exception by about 3 s. When retrySwitch is already false, the first failure throws at
        // once. A failure on the last attempt clears the flag, so later calls fail fast until
        // updateTemplate re-arms it.
        int  retryTimes = 4;
        for(int _index = 0;_index < retryTimes ;_index++) {
            try{
                Velocity.mergeTemplate(templateName, "UTF-8", context, w);
                break;
            } catch (ResourceNotFoundException e) {
                if(_index == 3 || !retrySwitch){
                    retrySwitch = false;
                    throw e;
                }
                logger.warn("票据velocity资源未加载完毕，1s后重试, templateName={}", templateName);
                // An interrupt during the sleep surfaces as InterruptedException through the
                // declared throws Exception.
                Thread.sleep(1000);
            }

        }
        String result = w.toString();
        return result;
    }

    /**
     * Key shared by storing, querying and merging; e.g. receipt "bill", width 80 and driver 1 give
     * "bill_80_1".
     */
    private static String templateName(String receipt, int paperWidth, int driver) {
        return receipt + "_" + paperWidth + "_" + driver;
    }

    /***
     * 获取示例模板填充后的结果
     * @param data
     * @return
     */
    public String fillExampleTemplate(Object data, String template) throws Exception {
        StringWriter w = new StringWriter();
        VelocityContext context;
        if (data instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) data;
            context = new VelocityContext(map);
        } else {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) Context.toContext(data);
            context = new VelocityContext(map);
        }
        // Renders the given template text directly without touching the repository;
        // "example_receipt" is only the log tag Velocity uses in its error messages.
        Velocity.evaluate(context, w, "example_receipt", template);
        return w.toString();
    }
}
