package com.sankuai.erp.hid.constants;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK已适配的设备：各智能盘型号（SmartPlateEnum）与各读卡器（ReaderCardEnum）。
 * puid与两个枚举的puid相同，串口检测成功时以它作为设备标识。
 */
public final class HIDAdapterData {

    private final String puid;
    private final String brand;
    private final String model;
    private final HIDeviceType type;

    private HIDAdapterData(String puid, String brand, String model, HIDeviceType type) {
        this.puid = puid;
        this.brand = brand;
        this.model = model;
        this.type = type;
    }

    /**
     * 智能盘的puid为品牌加型号，如"浩顺RP9113"
     */
    public static HIDAdapterData of(SmartPlateEnum plate) {
        String puid = plate.getPuid();
        String brand = puid.endsWith(plate.getModel()) ? puid.substring(0, puid.length() - plate.getModel().length()) : puid;
        return new HIDAdapterData(puid, brand, plate.getModel(), HIDeviceType.SMART_PLATE);
    }

    public static HIDAdapterData of(ReaderCardEnum reader) {
        return new HIDAdapterData(reader.getPuid(), reader.name(), reader.name(), reader.getHidType());
    }

    public static HIDAdapterData[] values() {
        List<HIDAdapterData> all = new ArrayList<>();
        for (SmartPlateEnum plate : SmartPlateEnum.values()) {
            all.add(of(plate));
        }
        for (ReaderCardEnum reader : ReaderCardEnum.values()) {
            all.add(of(reader));
        }
        return all.toArray(new HIDAdapterData[0]);
    }

    public String getPuid() {
        return puid;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public HIDeviceType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "HIDAdapterData{puid='" + puid + "', brand='" + brand + "', model='" + model + "', type=" + type + "}";
    }
}
