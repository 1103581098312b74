/*
 * Wraps a subclass's local query so that its exceptions never reach the loader. queryData runs on
 * the worker thread. SQL and IO failures are logged and turned into error responses with their own
 * messages, and any other exception gets a generic one. A returned response is passed on without
 * checking it.
 */
package com.sankuai.erp.platform.component.loader;

import android.database.SQLException;
import android.os.Bundle;

import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.component.net.base.ApiResponse;

import java.io.IOException;

/**
 * 本地数据
 */
@Deprecated
public abstract class LocalLoaderCallbacks<D> extends BaseLoaderCallbacks<D> {

    public static final String DB_ERROR_MSG = "数据库异常";
    public static final String IO_ERROR_MSG = "IO异常";
    public static final String OTHER_ERROR_MSG = "其他异常";

    @Override
    protected ApiResponse<D> loadData(Bundle args) {
        return loadSafely(args);
    }

    private ApiResponse<D> loadSafely(Bundle args) {
        ApiResponse<D> data;
        try {
            data = queryData(args);
        } catch (SQLException e) {
            Logger.error(DB_ERROR_MSG, e);
            data = createErrorResponse(DB_ERROR_MSG);
        }  catch (IOException e) {
            Logger.error(IO_ERROR_MSG, e);
            data = createErrorResponse(IO_ERROR_MSG);
        } catch (Exception e) {
            Logger.error(OTHER_ERROR_MSG, e);
            data = createErrorResponse(OTHER_ERROR_MSG);
        }
        return data;
    }

    /**
     * Whatever this returns, including null, is passed to the loader as it is.
     */
    protected abstract ApiResponse<D> queryData(Bundle args) throws Exception;

}
