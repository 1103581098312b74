package com.sankuai.erp.core.parser.processor;

import static org.junit.Assert.assertEquals;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.DPI;
import com.sankuai.erp.core.bean.DriverConfig;
import com.sankuai.erp.core.bean.DriverConfigItemStatus;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.FontWidthParameter;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.PrintReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.BitmapJobBuilder;
import com.sankuai.erp.core.parser.PaperRegistry;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParser;
import com.sankuai.erp.core.parser.parser.element.ElementConverter;
import com.sankuai.erp.core.parser.plugin.PluginChain;
import com.sankuai.erp.core.utils.PrinterInfoToolHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BitmapJobProcessorTest {

    @Test
    public void returnsTheLengthOfTheRenderedPages() throws Exception {
        PrinterInfoToolHolder.setPrinterInfoTool(id -> null);
        ReceiptParser<PrintElement> parser = new ReceiptParser<PrintElement>() {
            @Override
            public <I extends ReceiptInitParameter> ReceiptParser addInitLabelParser2(ElementConverter<I, Element> initLabelParser) {
                return this;
            }

            @Override
            public PrintReceiptData<PrintElement> parse2(String template, Map<String, ElementConverter<PrintElement, Element>> parserMap,
                    PrintReceiptParams printReceiptParams) {
                return new PrintReceiptData<>();
            }
        };
        RenderContext context = new RenderContext(JobType.ESC_XML, ReceiptRenderType.BITMAP_TO_INSTRUCTION,
                new HashMap<>(), new HashMap<>(), new HashMap<>());
        BitmapJobProcessor<CommonEscInstrutionSet> processor =
                new BitmapJobProcessor<CommonEscInstrutionSet>(new CommonEscInstrutionSet(), context, parser) {
                    @Override
                    protected void convertToData2(PrintReceiptData receiptData, Map calculatorMap, PluginChain pluginSet,
                            ReceiptRenderer listener) throws Exception {
                        listener.render(new Page(384, 200), ReceiptRenderType.BITMAP_TO_INSTRUCTION);
                        listener.render(new Page(384, 100), ReceiptRenderType.BITMAP_TO_INSTRUCTION);
                    }
                };
        PrintJob printJob = new PrintJob();
        printJob.setJobId("job-1");
        printJob.setPuid("printer-1");
        printJob.setPaper(PaperRegistry.PAPER_58MM);
        printJob.setBitmap(true);

        DriverConfigWrapper config = new DriverConfigWrapper(FontWidthParameter.createDefault(), DPI._203);
        config.set(DriverConfig.newBuilder().printCodeStatus(DriverConfigItemStatus.UN_ENABLE)
                .startPrintCodeFormat("%d").endPrintCodeFormat("%d").build());

        int length = processor.processJob(new PrintJobWrapper(printJob, config), new BitmapJobBuilder.BitmapCallback() {
            @Override
            public void render(IBitmap data, ReceiptRenderType renderType) {
            }
        });

        assertEquals(384 * 200 + 384 * 100, length);
    }

    private static class Page implements IBitmap {
        private final int width;
        private final int height;

        Page(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public void getPixels(int[] pixels, int offset, int stride, int x, int y, int width, int height) {
        }

        @Override
        public int getPixel(int x, int y) {
            return 0;
        }

        @Override
        public byte[] toBytes() {
            return new byte[0];
        }

        @Override
        public void recycle() {
        }

        @Override
        public IBitmap decodeByteArray(byte[] data, int offset, int length) {
            return null;
        }
    }
}
