package com.sankuai.ng.config.converter.printsettings;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.printSetting.PrintOption;
import com.sankuai.ng.config.sdk.printSetting.PrintSetting;
import com.sankuai.sjst.rms.print.thrift.model.sync.PrintSettingSyncTO;

/**
 * PrintSettingSyncTO 到 PrintSetting 的转换器
 *
 * @description 将 PrintSettingSyncTO 转换为业务模型 PrintSetting
 */
/* package */ final class PrintSettingSyncConverter implements Converter2 {

    /**
     * One instance serves both the kitchen option and the receipt option, because both are
     * IntValueSettingTO values.
     */
    private IntValueSettingConverter intValueSettingConverter = new IntValueSettingConverter();

    @Override
    public Object convert(Object src) {
        return convertPrintSettingSync((PrintSettingSyncTO) src);
    }

    /**
     * 将 PrintSettingSyncTO 转换为 PrintSetting
     *
     * @param src PrintSettingSyncTO 对象
     * @return PrintSetting 对象
     */
    public final PrintSetting convertPrintSettingSync(PrintSettingSyncTO src) {
        // The two source settings are converted independently with the same converter;
        // reordering these lines changes nothing, but swapping their sources swaps the options.
        return new PrintSetting.PrintSettingBuilder()
                .setKitchenOption((PrintOption) ConverterUtils2.convertOne(src.getHidePrintConfigSetting(), intValueSettingConverter))
                .setReceiptOption((PrintOption) ConverterUtils2.convertOne(src.getCloudManagerPrinterSetting(), intValueSettingConverter))
                .build();
    }
}
