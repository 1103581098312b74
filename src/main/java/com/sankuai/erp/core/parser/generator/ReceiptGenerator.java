package com.sankuai.erp.core.parser.generator;

import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;

/**
 * 回执生成器：元素生成器把计算好的元素逐个交给它绘制，绘制完成后由 getResult 取出结果
 * （指令字节或位图），R 为结果类型。
 */
public interface ReceiptGenerator<R> {

    /**
     * 开始一张回执
     *
     * @param printParams 打印参数
     * @param initParams  回执初始化参数，可为 null
     * @param width       回执宽度
     * @param height      回执高度
     */
    void prepare(PrintReceiptParams printParams, ReceiptInitParameter initParams, int width, int height);

    void drawText(ReceiptText text, ReceiptLayout layout);

    void drawImage(ReceiptImage image, ReceiptLayout layout);

    void drawBarcode(ReceiptImage image, ReceiptLayout layout);

    void drawBlankImage(ReceiptImage image, ReceiptLayout layout);

    /**
     * @return 本张回执的结果，类型为 R
     */
    Object getResult();

    /**
     * 释放生成器持有的资源
     */
    void release();
}
