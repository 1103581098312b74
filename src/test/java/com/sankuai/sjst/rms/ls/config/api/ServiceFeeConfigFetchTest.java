package com.sankuai.sjst.rms.ls.config.api;

import static org.junit.Assert.assertTrue;

import com.enums.servicefee.ServiceFeeAreasEnum;
import com.sankuai.rmscashier.business.thrift.model.servicefee.ServiceFeeConfigAreaTO;
import com.sankuai.rmscashier.business.thrift.model.servicefee.ServiceFeeConfigTO;
import com.sankuai.rmscashier.business.thrift.model.servicefee.cud.QueryServiceFeeConfigResp;
import com.sankuai.sjst.local.server.utils.ThriftUtil;
import com.sankuai.sjst.local.sever.http.LocalServerRunning;
import com.sankuai.sjst.ls.InjectorProvider;
import com.sankuai.sjst.module.ConfigModule;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.domain.CashierConfig;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

/**
 * The service-fee route (/api/v1/servicefee-configs/fetch) of the started server: its servlet from
 * the server's Dagger graph answers the asked areas with the store's stored service-fee config. On a
 * fresh data folder ControlFilter refuses HTTP requests until the control config is synced from the
 * cloud, so the servlet is asked behind it, as the other api tests ask theirs.
 */
public class ServiceFeeConfigFetchTest {

    @Test
    public void theFeeOfAnAskedAreaIsAnsweredFromTheStoredConfig() throws Exception {
        LocalServerRunning.ensure();
        MasterPosContext.initDeviceBindingInfo("M1", 5, "test-device", 1001, "1");
        ServiceFeeConfigTO fee = new ServiceFeeConfigTO().setId(77).setName("evening fee")
                .setAllAreas(ServiceFeeAreasEnum.PART.getStatus())
                .setTableAreas(Arrays.asList(new ServiceFeeConfigAreaTO().setAreaId(3)));
        CashierConfig row = new CashierConfig();
        row.setPoiId(1001);
        row.setModule(ConfigModuleEnum.SERVICE_FEE.getModule());
        row.setData(ThriftUtil.serialize(new QueryServiceFeeConfigResp().setServiceFeeConfigs(Arrays.asList(fee))));
        ConfigModule.provideCashierConfigDao(ConfigModule.provideConnection(ConfigModule.provideDataStore())).doSaveModule(row);

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        ServletOutputStream out = new ServletOutputStream() {
            @Override
            public void write(int b) {
                body.write(b);
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setWriteListener(WriteListener listener) {
            }
        };
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{HttpServletRequest.class}, (proxy, method, args) -> "getHeader".equals(method.getName())
                        ? "application/json;charset=utf-8" : "getParameter".equals(method.getName()) ? "3,4" : null);
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{HttpServletResponse.class}, (proxy, method, args) -> "getOutputStream".equals(method.getName()) ? out : null);
        InjectorProvider.get().create_ApiV1ServicefeeConfigsFetchServlet().doGet(request, response);

        String answer = new String(body.toByteArray(), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"code\":0") && answer.contains("\"areaId\":3") && answer.contains("evening fee"));
    }
}
