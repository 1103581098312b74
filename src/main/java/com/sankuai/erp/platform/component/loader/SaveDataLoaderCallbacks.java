/*
 * Runs a subclass's save step in the background and reports no data back. loadData calls saveData,
 * logs any exception under a category message and returns null. onLoadFinished forwards that
 * result to the onDataLoaded hook, which does nothing by default. The class extends the raw
 * BaseLoaderCallbacks, so the loader and data arrive untyped and are cast.
 */
package com.sankuai.erp.platform.component.loader;

import android.database.SQLException;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.component.net.base.ApiResponse;

import java.io.IOException;

/**
 * 网络数据本地化存储，后台无回调
 */
@Deprecated
public abstract class SaveDataLoaderCallbacks<D> extends BaseLoaderCallbacks {

    public static final String DB_ERROR_MSG = "数据库异常";
    public static final String IO_ERROR_MSG = "IO异常";
    public static final String OTHER_ERROR_MSG = "其他异常";

    @Override
    protected ApiResponse<D> loadData(Bundle args) {
        try {
            saveData(args);
        } catch (SQLException e) {
            Logger.error(DB_ERROR_MSG, e);
        }  catch (IOException e) {
            Logger.error(IO_ERROR_MSG, e);
        } catch (Exception e) {
            Logger.error(OTHER_ERROR_MSG, e);
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // As long as loadData returns null, this cast cannot fail and data is null.
        onDataLoaded(loader, (ApiResponse<D>) data);
    }

    protected abstract void saveData(Bundle args) throws Exception;

    public void onDataLoaded(Loader<ApiResponse<D>> loader, ApiResponse<D> data) {
    }
}
