package com.sankuai.sjst.rms.ls.print.service.impl;

import static org.junit.Assert.assertEquals;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDBCreateHelper;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;
import com.sankuai.sjst.rms.ls.print.common.PrinterBindEnum;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterBindDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao;
import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.domain.PrinterBind;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Where a device's print work goes, resolved from the binds in the local server's storage. */
public class PrinterExtraServiceImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aDeviceBoundToAPrinterGetsTheDeviceDrivingThatPrinter() {
        HostContext.set(HostContext.Context.builder().filePath(folder.getRoot().getPath()).build());
        ConnectionSource source = new DefaultDataSourceStore.Builder().moduleName("Print")
                .createHelper(new DefaultDBCreateHelper(Arrays.asList(Printer.class, PrinterBind.class))).build()
                .getJDBCPooledConnectionSource();
        PrinterExtraServiceImpl service = new PrinterExtraServiceImpl();
        service.printerDao = new PrinterDao();
        service.printerDao.setConnectionSource(source);
        service.printerBindDao = new PrinterBindDao();
        service.printerBindDao.setConnectionSource(source);
        Printer printer = new Printer();
        printer.setDeviceIdSdk(9);
        printer.setPuid("puid");
        printer.setName("kitchen");
        printer.setBrand("brand");
        printer.setModel("model");
        int printerId = service.printerDao.saveReturnId(printer);
        service.printerBindDao.save(new PrinterBind(0, 7, PrinterBindEnum.BindType.PRINTER.getValue(), printerId));

        assertEquals(9, service.queryBindDevice(7));
    }
}
