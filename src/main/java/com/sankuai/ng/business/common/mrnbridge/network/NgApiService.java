package com.sankuai.ng.business.common.mrnbridge.network;

import com.sankuai.ng.common.network.ConfigHolder;
import com.sankuai.ng.retrofit2.MultipartBody2;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.DELETE;
import com.sankuai.ng.retrofit2.http.FieldMap;
import com.sankuai.ng.retrofit2.http.FormUrlEncoded;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.HeaderMap;
import com.sankuai.ng.retrofit2.http.Multipart;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.PUT;
import com.sankuai.ng.retrofit2.http.Part;
import com.sankuai.ng.retrofit2.http.QueryMap;
import com.sankuai.ng.retrofit2.http.RNParams;
import com.sankuai.ng.retrofit2.http.Url;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The requests the JS pages send through NgRequestModule: any path of the service picked by its
 * unique key, with the page's headers and query; the reply body is handed back to JS as it came
 * (ConfigHolder keeps the raw text).
 */
public interface NgApiService {

    @GET
    Observable<ConfigHolder> getRequest(@RNParams String ngParams, @HeaderMap Map<String, String> headers, @Url String path, @QueryMap Map<String, Object> query);

    @POST
    Observable<ConfigHolder> postJsonRequest(@RNParams String ngParams, @HeaderMap Map<String, String> headers, @Url String path, @QueryMap Map<String, Object> query, @Body Object body);

    @FormUrlEncoded
    @POST
    Observable<ConfigHolder> postFormRequest(@RNParams String ngParams, @HeaderMap Map<String, String> headers, @Url String path, @QueryMap Map<String, Object> query, @FieldMap Map<String, Object> fields);

    @Multipart
    @POST
    Observable<ConfigHolder> postMultiPartRequest(@RNParams String ngParams, @HeaderMap Map<String, String> headers, @Url String path, @QueryMap Map<String, Object> query, @Part List<MultipartBody2.MultipartBodyPart> parts);

    @DELETE
    Observable<ConfigHolder> deleteRequest(@RNParams String ngParams, @HeaderMap Map<String, String> headers, @Url String path, @QueryMap Map<String, Object> query);

    @PUT
    Observable<ConfigHolder> putRequest(@RNParams String ngParams, @HeaderMap Map<String, String> headers, @Url String path, @QueryMap Map<String, Object> query, @Body Object body);
}
