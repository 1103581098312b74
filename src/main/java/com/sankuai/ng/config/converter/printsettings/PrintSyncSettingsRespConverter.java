package com.sankuai.ng.config.converter.printsettings;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.printSetting.PrintConfig;
import com.sankuai.ng.config.sdk.printSetting.PrintSetting;
import com.sankuai.sjst.rms.print.thrift.model.sync.PrintSyncSettingsRespTO;

import java.util.List;

/**
 * PrintSyncSettingsRespTO 到 PrintConfig 的转换器
 *
 * @description 将 PrintSyncSettingsRespTO 转换为业务模型 PrintConfig
 */
public final class PrintSyncSettingsRespConverter implements Converter2 {

    /**
     * Created once and reused for every PrintSettingSyncTO in the response.
     */
    private PrintSettingSyncConverter printSettingSyncConverter = new PrintSettingSyncConverter();

    @Override
    public Object convert(Object src) {
        // A source that is not a PrintSyncSettingsRespTO fails the cast with ClassCastException.
        return convertPrintSyncSettingsResp((PrintSyncSettingsRespTO) src);
    }

    /**
     * 将 PrintSyncSettingsRespTO 转换为 PrintConfig
     *
     * @param src PrintSyncSettingsRespTO 对象
     * @return PrintConfig 对象
     */
    public final PrintConfig convertPrintSyncSettingsResp(PrintSyncSettingsRespTO src) {
        // Each settings entry nests two IntValueSettingTO values, so this one call converts
        // three levels. The config holds one print setting: the first entry, or null when none.
        List<?> printSettings = ConverterUtils2.convertList(src.getPrintSettings(), printSettingSyncConverter);
        return new PrintConfig.PrintConfigBuilder()
                .setPrintSetting(printSettings.isEmpty() ? null : (PrintSetting) printSettings.get(0))
                .build();
    }
}
