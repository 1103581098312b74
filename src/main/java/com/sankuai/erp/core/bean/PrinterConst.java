/*
 * Central holder of string and numeric constants: log tags, the key names merchantID, poiID and
 * poiName, shell command text that writes to sysfs paths, serial and Bluetooth settings, the GBK
 * charset, and device keys for printer brands and host models. The two pairs of shell commands
 * invert each other: the DELI pair writes 1 to start and 0 to stop, while the SABAO_N5 pair writes
 * 0 to start and 1 to stop, and only the DELI pair ends in a newline. GBK is resolved with
 * Charset.forName during class initialization, so a runtime without that charset fails to
 * initialize this class.
 */
package com.sankuai.erp.core.bean;

import java.nio.charset.Charset;
import java.util.UUID;

public class PrinterConst {

    /**
     * 前缀
     */
    public static final String TAG = "PrintSDK";

    /**
     * The constant TAG_SUNMI.
     */
    public static final String TAG_SUNMI = "PTR|SUNMI";

    /**
     * The constant TAG_TEMPLATE.
     */
    public static final String TAG_TEMPLATE = "PTR|TEMPLATE";

    /**
     * 商户ID
     */
    public static final String MERCHANT_ID = "merchantID";

    /**
     * POI_ID
     */
    public static final String POI_ID = "poiID";

    /**
     * POI_NAME
     */
    public static final String POI_NAME = "poiName";
    /**
     * 启动脚本
     */
    public static final String DELI_CAISHER_CMD1 = "echo 1 > /sys/class/neostra_gpioctl/dev/gpioctl \n";

    /**
     * 关闭脚本
     */
    public static final String DELI_CAISHER_CMD2 = "echo 0 > /sys/class/neostra_gpioctl/dev/gpioctl \n";

    /**
     * 启动脚本
     */
    public static final String SABAO_N5_CAISHER_CMD1 = "echo 0 > /sys/devices/platform/att_test/test";

    /**
     * 关闭脚本
     */
    public static final String SABAO_N5_CAISHER_CMD2 = "echo 1 > /sys/devices/platform/att_test/test";


    /**
     * 启动广播
     */
    public static final String SABAO_N5_CAISHER_ACTION = "android.intent.money_test.action";


    /**
     * 蓝牙设备的前缀
     */
    public static final String BLUETOOTH_DRIVER_PREFIX = "BLUETOOTH";

    /**
     * 串口设备的前缀
     */
    public static final String SERIAL_DRIVER_PREFIX = "SERIAL";
    /**
     * 串口设备的根目录
     */
    public static final String SERIAL_ROOT_PATH = "/dev/";
    /**
     * 部分主板可使用的串口
     */
    public static final String MAIN_BOARD_PORT = "/mnt/private/config/mainboardport.config";
    /**
     * 串口默认波特率
     */
    public static final int SERIAL_DEFAULT_BOUND_RATE = 9600;

    /**
     * 默认的字符编码
     */
    public static final Charset GBK = Charset.forName("GBK");

    public static final String BRAND_PUID_SPRT = "/1155/22304";

    /**
     * DELI 打印机
     */
    public static final String BRAND_DELI = "Deli";

    /**
     * BRAND_PUID_FUKUN starts with this whole value, so any startsWith or contains test against
     * this key also matches FUKUN; the longer key has to be tested first to tell them apart.
     */
    public static final String BRAND_PUID_RONGTA_OR_AIBAO = "/4070/33054";

    public static final String BRAND_PUID_FUKUN = "/4070/33054/00130011022DD8DD000012BB";

    public static final String BRAND_JUNRONG = "/10473/649";

    public static final String BRAND_HAOSHUN = "/1155/1803";

    /**
     * Prefix of the three BRAND_GPRINTER_* keys below; for example /26728/1536 starts with /26728.
     */
    public static final String BRAND_GPRINTER = "/26728";
    public static final String BRAND_GPRINTER_58_USB = "/26728/1536";
    public static final String BRAND_GPRINTER_58_BLUETOOTH = "/26728/512";
    public static final String BRAND_GPRINTER_LABEL = "/26728/1280";
    /**
     * Starts with /1137, so unlike the keys above it does not share the BRAND_GPRINTER prefix.
     */
    public static final String BRAND_GRPINTER_58 = "/1137/85";

    public static final String CENTERM_K9 = "K9";

    /**
     * Prefix of MT_S4Mini, MT_S4S and MT_S4Sp, and MT_S4S is itself a prefix of MT_S4Sp, so prefix
     * matching across this group depends on test order.
     */
    public static final String MT_S4 = "MT-S4";
    public static final String MT_S4Mini = "MT-S4_Mini";
    public static final String MT_S1 = "MT-S1";
    public static final String MT_A1 = "MT-A1";
    public static final String MT_A3S = "MT-A3S";
    public static final String MT_A3D = "MT-A3D";
    public static final String MT_S4S = "MT-S4S";
    /**
     * Prefix of MT_A4C.
     */
    public static final String MT_A4 = "MT-A4";
    public static final String MT_A5 = "MT-A5";
    public static final String MT_A4C = "MT-A4C";
    public static final String MT_S4Sp = "MT-S4Sp";
    public static final String MT_L4 = "MT-L4";


    /**
     * All lowercase, while T1_P_A_CM is mixed case, so under a case-sensitive comparison t1host is
     * not a prefix of T1Host-P-A-CM.
     */
    public static final String T1 = "t1host";
    public static final String T1_P_A_CM = "T1Host-P-A-CM";
    public static final String T2 = "T2";
    public static final String P2 = "P2";
    public static final String N2 = "N2";
    /**
     * Prefix of D1S and D1S_D, just as N2 is of N2_D and V1 is of V1s and V1s-G; exact-match
     * checks keep them apart, prefix checks do not.
     */
    public static final String D1 = "D1";
    public static final String D2 = "D2";
    public static final String D1S = "D1s";
    public static final String D1S_D = "D1s_d";
    public static final String N2_D = "N2_d";
    public static final String V1 = "V1";
    public static final String V1s = "V1s";
    public static final String V1s_G = "V1s-G";


    /**
     * dcs
     */
    public static final String DCS_26D = "DCS-26D";
    public static final String DCS_26S = "DCS-26S";
    public static final String DCS_S1 = "DCS-S1";

    public static final String TPS650 = "TPS650";

    /**
     * Begins with the full TPS650 value.
     */
    public static final String TPS650_MT1 = "TPS650mt1";
    public static final String TPS615 = "TPS615";
    public static final String ACR_2_0 = "ACR2.0";
    /**
     * Holds ACR1.1 as it stands, a value that shares its ACR start with ACR_2_0 rather than the
     * TPS form of its name.
     */
    public static final String TPS682 = "ACR1.1";
    public static final String TPS680 = "TPS680";


    /**
     * 兰迪SDK对应的机型
     */
    public static final String LIANDI_APOS_A8 = "APOS A8";
    /**
     * Both values contain spaces, so trimming or splitting on whitespace would stop them matching.
     */
    public static final String LIANDI_AECR_C5_PRO = "AECR C5 PRO";
    public static final String LIANDI_AECR_C9 = "AECR C9";

    public static final String DPOS = "dpos";

    /**
     * 中盈微信云扩
     */
    public static final String L1531_d = "L1531_d";
    /**
     * Prefix of L1531_d.
     */
    public static final String L1531 = "L1531";

    /**
     * Prefix of SABAO_S12M and SABAO_S12X, just as SABAO_S25 is of SABAO_S25X.
     */
    public static final String SABAO_S12 = "S12";
    public static final String SABAO_S12M = "S12M";
    public static final String SABAO_S12X = "S12X";
    public static final String SABAO_S23 = "S23";
    public static final String SABAO_S25 = "S25";
    public static final String SABAO_S25X = "S25X";
    public static final String SABAO_S26 = "S26";


    /**
     * Bluetooth uuid com uuid.
     * com表示 串口蓝牙链接
     * <p>
     * This UUID represents a Bluetooth endpoint that is implemented by a
     * Bluetooth COM (Serial Port or RFCOMM) Port.
     */
    public static final UUID BLUETOOTH_UUID_COM = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Both values begin with MTDP- followed by the digits in the constant name.
     */
    public static final String TPS618A = "MTDP-618A";
    public static final String TPS619A = "MTDP-619A";

    public static final String QBOSSI = "QBOSSI_printer";
    public static final String HAO_SHUN = "HS3203";
    public static final String ZQ_A8056 = "ZQ-A8056";

    public static final int DEFAULT_CHANNEL_FLOW_INTERVAL = 500;
    public static final int DEFAULT_CHANNEL_FLOW_SIZE = 512;
}
