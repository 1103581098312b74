/*
 * Splits a calculated receipt into several bitmaps when it contains relatively laid-out elements.
 * splitUntilFits asks every SplitHandler for a height and takes the smallest. renderSlice then
 * renders that slice through the generator factory and renderer, removes the elements that fit,
 * rebases the rest and lowers the remaining relative height. The receipt data's element list is
 * changed in place and shared by every pass. After 500 passes in a row that remove nothing, the
 * first element is dropped to force progress.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.LayoutType;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.parser.generator.GeneratorFactory;
import com.sankuai.erp.core.parser.generator.ReceiptGenerator;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.PrintElementUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.Iterator;
import java.util.List;

/**
 * @name: BitmapSplitPlugin
 * @description: 将小票分隔成多张图片
 **/
public class BitmapSplitPlugin<T, S extends ReceiptGenerator<T>> implements ReceiptPlugin<CalculateReceiptData<CalculateElement>> {
    private static final Logger2 LOG = LoggerFactory2.getLogger("BitmapSplitPlugin");

    /**
     * 图片分割校验高度计算类
     */
    private List<SplitHandler> heightCalculators;

    private final EscInstructionSet instruction;

    private final S elementGenerator;

    private final GeneratorFactory<CalculateElement, T, S> generatorFactory;

    private final ReceiptRenderer<T> renderer;


    /**
     * 切割的最大次数，避免分割失败时死循环
     */
    private static final int MAX_ITERATIONS = 500;

    public BitmapSplitPlugin(EscInstructionSet instruction, GeneratorFactory<CalculateElement, T, S> generatorFactory, S generator, ReceiptRenderer<T> renderer) {

        this.elementGenerator = generator;

        this.generatorFactory = generatorFactory;

        this.renderer = renderer;

        this.instruction = instruction;

        this.heightCalculators = SplitHandlerFactory.createSplitHandlers(this.instruction);
    }


    @Override
    public void process(CalculateReceiptData<CalculateElement> calculateReceiptData,
                      PrintReceiptParams printReceiptParams) throws Exception {
        if (calculateReceiptData == null) {
            LOG.error("apply() -> calculateReceiptData is null");
            return;
        }
        List<CalculateElement> currentToDraw = calculateReceiptData.getElements();
        if (currentToDraw == null) {
            LOG.error("apply() -> No element");
            return;
        }

        // 不存在相对布局,直接退出
        if (hasNoRelativeElements(currentToDraw)) {
            // A receipt with no RELATIVE element is left untouched and nothing is rendered.
            return;
        }

        splitUntilFits(calculateReceiptData, printReceiptParams);
    }

    /**
     * 分割小票，直到相对布局元素全部渲染完成；多次分割无效时强制删除第一个元素
     *
     * @param calculateReceiptData 数据
     * @param printReceiptParams   请求体
     * @throws Exception 异常
     */
    private void splitUntilFits(CalculateReceiptData<CalculateElement> calculateReceiptData, PrintReceiptParams printReceiptParams) throws Exception {
        // This is the same list object that renderSlice changes, so the size checks below see its
        // removals.
        final List<CalculateElement> currentToDraw = calculateReceiptData.getElements();
        // Counts the unproductive passes still allowed; it is reset to MAX_ITERATIONS whenever a
        // pass removes an element.
        int preLoopSize = MAX_ITERATIONS;
        while (calculateReceiptData.getRelativeElementsHeight() > 0
                && CollectionUtils2.isNotEmpty(currentToDraw)
                && preLoopSize >= 0) {
            // If the handler list is empty, or every handler returns Integer.MAX_VALUE, the loop
            // exits without rendering.
            int renderHeight = Integer.MAX_VALUE;
            for (SplitHandler splitHandler : heightCalculators) {
                int splitHeight = splitHandler.calculateSplitHeight(calculateReceiptData);
                renderHeight = Math.min(renderHeight, splitHeight);
            }
            if (renderHeight == Integer.MAX_VALUE) {
                break;
            }
            // Size before the pass, compared afterwards to tell whether any element was consumed.
            int loopSize = currentToDraw.size();
            renderSlice(calculateReceiptData, printReceiptParams, calculateReceiptData.getElements(), renderHeight);
            if (loopSize != currentToDraw.size()) {
                //判断当前循环是否有效（剩余元素是否变少），若有效,进入下次循环
                preLoopSize = MAX_ITERATIONS;
                continue;
            }
            //无效,尝试进入下次循环
            preLoopSize -= 1;
            // After 500 passes in a row without a removal the counter reaches 0, and the head
            // element is dropped.
            if (CollectionUtils2.isNotEmpty(currentToDraw) && preLoopSize == 0) {
                //进入最后递减循环，还无法拆分，则强制删除第一个元素
                CalculateElement calculateElement = currentToDraw.remove(0);
                // Lowers the remaining height by the dropped element's box height after clamping
                // the remainder at 0. A remainder of 30 and a box of 50 give -20, which ends the
                // while loop.
                calculateReceiptData.setRelativeElementsHeight(Math.max(0, calculateReceiptData.getRelativeElementsHeight()) - calculateElement.receiptLayout.measuredBoxHeight);
                LOG.error("元素被强制删除->" + calculateElement);
            }
        }
    }

    /**
     * Returns true for an empty list, or when every element is null, has no layout or is not
     * RELATIVE.
     */
    private boolean hasNoRelativeElements(List<CalculateElement> calculateElements) {
        for (CalculateElement calculateElement : calculateElements) {
            if (calculateElement == null) {
                continue;
            }

            ReceiptLayout receiptLayout = calculateElement.receiptLayout;
            if (receiptLayout == null) {
                continue;
            }

            if (receiptLayout.layoutType == LayoutType.RELATIVE) {
                return false;
            }
        }
        return true;
    }


    /**
     * @param receiptData         数据
     * @param printReceiptParams  请求体
     * @param calculateElements   计算好的元素
     * @param normalChunkedHeight 正常可切割高度
     * @throws Exception 异常
     */
    protected void renderSlice(CalculateReceiptData<CalculateElement> receiptData,
                               PrintReceiptParams printReceiptParams,
                               List<CalculateElement> calculateElements,
                               int normalChunkedHeight) throws Exception {
        // Slice width is the configured receipt width; the height is the slice height chosen by
        // the caller.
        int width = printReceiptParams.getPrintReceiptConfig().getReceiptWidth();
        int height = normalChunkedHeight;

        // Rendering comes before removal, so the generator still sees every element, including
        // those that cross the slice boundary.
        renderBitmap(receiptData, renderer, width, height);

        //移除被分割走图片
        removeFittedElements(calculateElements, normalChunkedHeight);

        //重新计算依赖关系
        int usedHeight = receiptData.getRelativeElementsHeight() - normalChunkedHeight;
        // Example: 1200 remaining with a 400 slice leaves 800. The value can go negative, and that
        // ends the splitUntilFits loop.
        receiptData.setRelativeElementsHeight(usedHeight);
    }

    private void renderBitmap(CalculateReceiptData<CalculateElement> receiptData, ReceiptRenderer<T> renderer, int width, int height) throws Exception {
        // The generator receives the whole receipt data plus the slice size and builds the output
        // that the renderer turns into instructions.
        T t = generatorFactory.generate(receiptData, elementGenerator, receiptData.getInitParameter(), width, height);
        renderer.render(t, ReceiptRenderType.BITMAP_TO_INSTRUCTION);
    }

    /**
     * 是否有子元素
     *
     * @param element 元素
     * @return 是否有子元素
     */
    private boolean hasChildElements(CalculateElement element) {
        return !CollectionUtils2.isEmpty(element.childElements);
    }

    /**
     * 寻找适合高度的元素
     *
     * @param calculateElements   计算好的元素
     * @param normalChunkedHeight 正常可切割高度
     */
    private void removeFittedElements(List<CalculateElement> calculateElements, int normalChunkedHeight) {
        // Elements without a layout are neither removed nor translated.
        Iterator<CalculateElement> iterator = calculateElements.iterator();
        while (iterator.hasNext()) {
            CalculateElement element = iterator.next();
            if (element.receiptLayout == null) {
                continue;
            }

            boolean fits = fitsWithin(element, normalChunkedHeight);
            if (fits) {
                // Elements drawn completely leave the list; removal goes through the iterator so
                // the loop can continue.
                iterator.remove();
            } else {
                // Translates by the negated slice height, so the remaining elements' coordinates
                // are rebased for the next slice.
                element.translateY(-normalChunkedHeight);//重新矫正坐标
            }
        }
    }

    /**
     * 判断元素是否可完全放入切割高度内
     *
     * @param element       元素
     * @param chunkedHeight 切割高度
     * @return 是否可放入
     */
    private boolean fitsWithin(CalculateElement element, int chunkedHeight) {
        // 对子元素判断
        if (hasChildElements(element)) {
            // A parent fits only if every descendant also fits, checked recursively.
            for (CalculateElement child : element.childElements) {
                if (!fitsWithin(child, chunkedHeight)) {
                    return false;
                }
            }
        }

        // 除图形类外，主要偏移判断以字体框的高度为主
        boolean fits = false;
        // 图形元素
        if (PrintElementUtils.isGraphicElement(element.elementId)) {
            // Graphics must fit with their whole content box: y 350 plus height 60 is 410, which
            // fails a 400 slice.
            fits = element.receiptLayout.measuredContentY
                    + element.receiptLayout.measuredContentHeight <= chunkedHeight;
        } else {
            // 文本元素
            ReceiptText receiptText = element.receiptText;
            ReceiptLayout receiptLayout = element.receiptLayout;
            if (receiptText == null || StringUtils2.isEmpty(receiptText.content)) {
                // An element with no text or empty content counts as fitting and is removed.
                fits = true;
            } else {
                PrintFont printFont = receiptText.printFont;
                // Text is tested by font height only: y 370 with a 24 font ends at 394 and fits a
                // 400 slice, whatever its full content height.
                fits = receiptLayout.measuredContentY + printFont.fontHeight <= chunkedHeight;
            }
        }

        return fits;
    }
}
