package com.sankuai.sjst.rms.ls.common.db.interceptor;

import static org.junit.Assert.assertEquals;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.db.dao.CommonDaoImpl;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDBCreateHelper;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The store filter that the local server adds to the queries of its store tables. */
public class CommonInterceptorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @DatabaseTable(tableName = "store_note")
    public static class StoreNote extends CommonEntity {
        @DatabaseField(generatedId = true, columnName = "ID")
        long id;

        @DatabaseField(columnName = "CREATED_POI_ID")
        int createdPoiId;
    }

    private static StoreNote note(int poiId, int createdPoiId) {
        StoreNote note = new StoreNote();
        note.setPoiId(poiId);
        note.createdPoiId = createdPoiId;
        return note;
    }

    @Test
    public void aConditionOnALongerColumnNamedLikePoiIdStillReadsOnlyThisStoresRows() throws Exception {
        HostContext.set(HostContext.Context.builder().filePath(folder.getRoot().getPath()).build());
        ConnectionSource source = new DefaultDataSourceStore.Builder().moduleName("note")
                .createHelper(new DefaultDBCreateHelper(Collections.singletonList(StoreNote.class))).build()
                .getJDBCPooledConnectionSource();
        CommonDaoImpl<StoreNote, Long> dao = new CommonDaoImpl<>(source, StoreNote.class);
        dao.create(note(7, 5));
        dao.create(note(8, 5));
        dao.setInterceptor(new CommonInterceptor());
        MasterPosContext.initDeviceBindingInfo("merchant", 1, "union", 7, "tenant");

        List<StoreNote> rows = dao.queryBuilder().where().eq("CREATED_POI_ID", 5).query();

        assertEquals(1, rows.size());
        assertEquals(7, rows.get(0).getPoiId());
    }
}
