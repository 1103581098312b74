package com.sankuai.sjst.rms.ls.login.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.db.dao.impl.GenericDao;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDBCreateHelper;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;
import com.sankuai.sjst.rms.ls.login.domain.LinkedVersionConfig;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The local server's SQLite storage, through the linked-version rules of the login module. */
public class LinkedVersionConfigDaoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LinkedVersionConfigDao dao;

    private static LinkedVersionConfig rule(int terminal, int min, int max) {
        LinkedVersionConfig config = new LinkedVersionConfig();
        config.setTerminal(terminal);
        config.setMinVersionCode(min);
        config.setMaxVersionCode(max);
        return config;
    }

    private DefaultDataSourceStore store() {
        return new DefaultDataSourceStore.Builder().moduleName("login")
                .createHelper(new DefaultDBCreateHelper(Collections.singletonList(LinkedVersionConfig.class))).build();
    }

    @Before
    public void openDatabase() {
        HostContext.set(HostContext.Context.builder().filePath(folder.getRoot().getPath()).build());
        dao = new LinkedVersionConfigDao();
        dao.setConnectionSource(store().getJDBCPooledConnectionSource());
    }

    @Test
    public void storedRulesAreReadBackByTerminalAfterTheDatabaseIsReopened() throws Exception {
        dao.batchSave(Arrays.asList(rule(1, 100, 200), rule(2, 300, 400)));

        LinkedVersionConfigDao reopened = new LinkedVersionConfigDao();
        reopened.setConnectionSource(store().getJDBCPooledConnectionSource());
        assertEquals(Integer.valueOf(400), reopened.getByKey(2).getMaxVersionCode());
        assertEquals(2, reopened.countOf());

        reopened.deleteAll();
        assertNull(dao.getByKey(1));
    }

    @Test
    public void aBatchWithARepeatedKeyStoresNothing() throws Exception {
        GenericDao<LinkedVersionConfig, Integer> plain = new GenericDao<LinkedVersionConfig, Integer>() { };
        plain.setConnectionSource(dao.getConnectionSource());
        try {
            plain.batchSave(Arrays.asList(rule(1, 1, 2), rule(1, 3, 4)));
            fail("a repeated terminal must be refused");
        } catch (SQLException expected) {
            assertEquals(0, plain.countOf());
        }
        dao.batchSave(Arrays.asList(rule(1, 1, 2), rule(1, 3, 4)));
        assertEquals("the login DAO logs the failure instead", 1, dao.countOf());
    }
}
