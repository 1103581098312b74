/*
 * Picks a DriverModel by looking for known fragments inside a device path, checked in a fixed
 * order. Manufacturer only matters for one fragment.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverModel;

public class DriverModelMatcher {
    //根据打印机路径判断是哪个机型
    private static final String PATH_GP_58MBIII = "/26728/1536";
    private static final String PATH_GP_A2 = "/26728/512";
    private static final String PATH_SP_POS587U = "/1155/22304";
    private static final String PATH_HS_58901 = "/1155/1803";
    private static final String PATH_FK_POS80 = "/4070/33054/42311656";
    private static final String PATH_RP58A = "/4070/33054";

    /**
     * Matching uses contains, so a fragment anywhere in the path counts. PATH_RP58A is a prefix of
     * PATH_FK_POS80, so FK_POS80 must be tested first: a path containing "/4070/33054/42311656"
     * would otherwise come back as RP58A. For the first fragment, GPrinter as manufacturer gives
     * GP_58MBIII and any other value gives MTDP_58MBIII. An empty path or no match returns null.
     */
    public static DriverModel toDriverModel(String path, String manufacturer) {
        if (StringUtils2.isEmpty(path)) {
            return null;
        }
        if (path.contains(PATH_GP_58MBIII)) {
            if (CommonUtils2.equalsSafe(DriverBrand.GPrinter.getBrand(), manufacturer)) {
                return DriverModel.GP_58MBIII;
            }
            return DriverModel.MTDP_58MBIII;
        } else if (path.contains(PATH_GP_A2)) {
            return DriverModel.GP_A2;
        } else if (path.contains(PATH_SP_POS587U)) {
            return DriverModel.SP_POS587U;
        } else if (path.contains(PATH_HS_58901)) {
            return DriverModel.HS_58901;
        } else if (path.contains(PATH_FK_POS80)) {
            return DriverModel.FK_POS80;
        } else if (path.contains(PATH_RP58A)) {
            return DriverModel.RP58A;
        }
        return null;
    }
}
