package com.sankuai.sjst.rms.ls.rota.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sankuai.sjst.local.sever.http.LocalServerRunning;
import com.sankuai.sjst.ls.InjectorProvider;
import com.sankuai.sjst.module.RotaModule;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.rota.bo.RotaContext;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.service.RotaDataDetailService;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaImprestMoneyInfoTo;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Imprest cash of a shift as the imprest-money route keeps it: the service behind the route's
 * servlet from the started server's Dagger graph, the shift in the server's rota database.
 */
public class RotaImprestMoneyTest {

    private static final RotaContext CONTEXT = RotaContext.builder().poiId(1001).accountId(7).deviceId(3).build();

    private static RotaBaseDao rotaDao;

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServerRunning.ensure();
        rotaDao = RotaModule.provideRotaBaseDao(RotaModule.provideConnection(RotaModule.provideDataStore()));
    }

    private static RotaDataDetailService service() {
        return InjectorProvider.get().create_ApiV1RotaDetailImprestMoneyUpdateServlet()
                .rotaDataDetailController.get().rotaDataDetailService;
    }

    private static void shift(String rotaId) throws Exception {
        RotaBaseDo rota = new RotaBaseDo();
        rota.setId(System.nanoTime());
        rota.setRotaId(rotaId);
        rota.setRotaNo(10000);
        rota.setOperatorId(7);
        rota.setDeviceId(3);
        rota.setRotaStatus(1);
        rota.setImprestMoney(0L);
        rota.setImprestMoneyStatus(0);
        rotaDao.save(rota);
    }

    @Test
    public void handedOverImprestIsStoredWithItsDifferenceAndReadBack() throws Exception {
        shift("rota-imprest-1");
        RotaImprestMoneyInfoTo to = new RotaImprestMoneyInfoTo();
        to.setRotaId("rota-imprest-1");
        to.setPreImprestMoney(30000);
        to.setRealImprestMoney(28000);
        to.setRemark("short by 20");

        assertTrue(service().updateImprestMoney(to, CONTEXT));

        RotaImprestMoneyInfoTo stored = service().queryImprestMoneyDetail("rota-imprest-1", CONTEXT);
        assertEquals(30000, stored.getPreImprestMoney());
        assertEquals(-2000, stored.getDiffMoney());
        assertEquals("short by 20", stored.getRemark());
        assertEquals(Long.valueOf(28000), rotaDao.queryByRotaId("rota-imprest-1").getImprestMoney());
    }

    @Test
    public void aShiftWithNoImprestHandedOverReadsEmpty() throws Exception {
        shift("rota-imprest-2");

        RotaImprestMoneyInfoTo stored = service().queryImprestMoneyDetail("rota-imprest-2", CONTEXT);
        assertFalse(stored.isSetPreImprestMoney());
        assertFalse(stored.isSetRealImprestMoney());
    }

    @Test
    public void imprestOfAnUnknownShiftIsRefused() {
        RotaImprestMoneyInfoTo to = new RotaImprestMoneyInfoTo();
        to.setRotaId("no-such-rota");
        to.setRealImprestMoney(100);
        try {
            service().updateImprestMoney(to, CONTEXT);
            fail("an unknown shift must be refused");
        } catch (RmsException expected) {
            assertEquals(ExceptionCode.ROTA_NOT_EXIST.getCode(), expected.getCode());
        }
    }
}
