/*
 * Builds, parses and stores one page of a user's merged favorites list. The paging setters feed
 * offset, limit and type into buildUrl, and buildRequest sends that URL as a GET. parseResponse
 * reads the "data" object. It records blockname, display and count, then turns "list" into
 * FavoriteData items through a Gson that uses FavoriteDeserializer. store passes the list to
 * cacheFavorites, which saves the deal and poi ids as a JSON line in a per-user file and replaces
 * only the ids of the current type. onDataLoaded stamps default ids, and LOCATION_ENRICHER fills
 * in distance text on its own.
 */
package com.sankuai.android.favorite.rx.request;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sankuai.android.favorite.rx.FavoriteDeserializer;
import com.sankuai.android.favorite.rx.config.CityInfo;
import com.sankuai.android.favorite.rx.config.FavoriteConfig;
import com.sankuai.android.favorite.rx.config.FavoriteConfigs;
import com.sankuai.android.favorite.rx.model.FavoriteData;
import com.sankuai.android.favorite.rx.model.IdName;
import com.sankuai.android.favorite.rx.util.ApiUrls;
import com.sankuai.android.favorite.rx.util.CommonUtils2;
import com.sankuai.android.spawn.task.PageLoader;
import com.sankuai.android.spawn.utils.DistanceUtils;
import com.sankuai.android.spawn.utils.ListUtils;
import com.sankuai.model.pager.PageProvider;
import com.sankuai.model.userlocked.UserLockedResponse;
import com.sankuai.model.utils.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class FavoriteMergeRequest extends UserLockedResponse implements PageProvider {

    /**
     * These values are sent as the "type" query parameter and also decide which stored ids
     * cacheFavorites drops. TYPE_GROUP has no branch there, so it keeps every stored id and adds
     * the new ones.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_POI = 1;
    public static final int TYPE_DEAL = 2;
    public static final int TYPE_GROUP = 3;
    /**
     * The %1$d placeholder takes the user id in buildUrl.
     */
    private static final String MERGE_PATH = "/v1/user/%1$d/mergeCollections";
    private static final String DEAL_DEFAULT_ID = "288350754743932672";
    private static final String POI_DEFAULT_ID = "72177972636621824";
    /**
     * One shared Gson reads response lists and reads and writes the id file. Only FavoriteData
     * goes through the custom deserializer.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(FavoriteData.class, new FavoriteDeserializer()).create();
    /**
     * Changes items in place and returns the same list. A null location sets the text to "", which
     * clears stale distances. Deals measure from extra.coordinates with formatDistance. A poi
     * first builds a "lat,lng" string, so lat 39.9 and lng 116.4 give "39.9,116.4", then uses
     * formatPoiDistance. The list itself must not be null, because it is iterated directly.
     */
    public static final PageLoader.Merger<List<FavoriteData>> LOCATION_ENRICHER = new PageLoader.Merger<List<FavoriteData>>() {
        @Override
        public List<FavoriteData> merge(List<FavoriteData> list, Location location) {
            for (FavoriteData favoriteData : list) {
                if (favoriteData == null) {
                    continue;
                }
                if (TextUtils.equals("deal", favoriteData.title) && favoriteData.extra != null) {
                    favoriteData.extra.distanceText = location == null ? ""
                            : DistanceUtils.formatDistance(DistanceUtils.calculateDistance(favoriteData.extra.coordinates, location));
                } else if (TextUtils.equals("poi", favoriteData.title) && favoriteData.poi != null) {
                    final String poiInfo = favoriteData.poi.lat + "," + favoriteData.poi.lng;
                    favoriteData.poi.distanceText = location == null ? "" :
                            DistanceUtils.formatPoiDistance(DistanceUtils.calculateDistance(poiInfo, location));
                }
            }

            return list;
        }
    };
    /**
     * blockName and display hold what the last parsed response said.
     */
    private String blockName;
    private boolean display;
    private Context context;
    private Location location;
    private int type = TYPE_ALL;
    /**
     * offset and limit come from the pager and go straight into the URL. totalCount is overwritten
     * only when a response carries "count".
     */
    private int offset;
    private int limit;
    private int totalCount;
    /**
     * cacheFile is the older cache, which cacheFavorites deletes. idFile now holds the saved
     * favorite ids.
     */
    private File cacheFile;
    private File idFile;
    private String storageDir;

    public FavoriteMergeRequest(Context context, Location location) {
        this(context, location, TYPE_ALL);
    }

    public FavoriteMergeRequest(Context context, Location location, int type) {
        super();
        this.context = context;
        this.display = true;
        this.location = location;
        this.type = type;
        this.storageDir = context.getFilesDir() + "favorite_id_dir";
        this.cacheFile = new File(this.storageDir, FavoriteConfig.getCacheFileName());
        // The id file name is computed once here from the current user id, so a request keeps this
        // file for its whole life.
        this.idFile = new File(this.storageDir, generateIdFileName());
    }

    /**
     * Gives each deal item DEAL_DEFAULT_ID and each poi item POI_DEFAULT_ID. Article and other
     * titles are left as they are, and a null or empty list does nothing.
     */
    public void fillDefaultIds(List<FavoriteData> favoriteData) {
        if (!ListUtils.isEmpty(favoriteData)) {
            for (FavoriteData f : favoriteData) {

                if (TextUtils.equals("deal", f.title)) {
                    f.extra.defaultId = DEAL_DEFAULT_ID;
                } else if (TextUtils.equals("poi", f.title)) {
                    f.poi.defaultId = POI_DEFAULT_ID;
                } else if (TextUtils.equals("article", f.title)) {
                }

            }
        }
    }

    /**
     * Creates the storage folder even for an empty list, but an empty list then returns early, so
     * an empty page never clears the saved ids.
     */
    protected void cacheFavorites(List<FavoriteData> favorites) {
        File storage = new File(this.storageDir);
        if (!storage.exists()) {
            storage.mkdirs();
        }

        if (ListUtils.isEmpty(favorites)) {
            return;
        }

        // 删除缓存文件，收藏ID改存到 idFile
        if (this.cacheFile.exists()) {
            this.cacheFile.delete();
        }

        if (!this.idFile.exists()) {
            try {
                this.idFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Each entry pairs an id with its title. Deal items without extra and poi items without
        // poi are skipped, as is every other title.
        List<IdName> newIds = new ArrayList<>(favorites.size());
        IdName idName = null;
        for (FavoriteData deal : favorites) {
            idName = null;
            if (TextUtils.equals(deal.title, "deal") && deal.extra != null) {
                idName = new IdName(deal.extra.id, deal.title);
            } else if (TextUtils.equals(deal.title, "poi") && deal.poi != null) {
                idName = new IdName(deal.poi.id, deal.title);
            }
            if (idName != null) {
                newIds.add(idName);
            }
        }

        // If the page held no deal or poi ids, the file is left untouched.
        if (this.idFile.exists() && !ListUtils.isEmpty(newIds)) {
            String favoritesCache = CommonUtils2.readFirstLine(this.idFile);
            // The file holds a single line of JSON, an IdName list.
            List<IdName> template = GSON.fromJson(favoritesCache, FavoriteConfig.ID_LIST_TYPE);
            // When the saved list is empty or cannot be read, the new ids are written on their
            // own.
            if (!ListUtils.isEmpty(template)) {
                // 按当前类型替换本地已存的收藏ID
                if (TYPE_ALL == this.type) {
                    template.clear();
                } else if (TYPE_POI == this.type || TYPE_DEAL == this.type) {
                    Iterator<IdName> iterator = template.iterator();
                    while (iterator.hasNext()) {
                        // This local name hides the field. It maps the field to the title string
                        // held in IdName.name.
                        String type = (TYPE_POI == this.type) ? "poi" : "deal";
                        IdName id = iterator.next();
                        if (id != null && TextUtils.equals(type, id.name)) {
                            iterator.remove();
                        }
                    }
                }
                newIds = (List<IdName>) ListUtils.union(template, newIds);
            }

            // Write failures are dropped without notice, so the saved ids stay as they were.
            try {
                if (!ListUtils.isEmpty(newIds)) {
                    CommonUtils2.overwriteFile(this.idFile, GSON.toJson(newIds, FavoriteConfig.ID_LIST_TYPE));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Adds the token, a fixed showFields list, offset, limit and type. lat and lng are added only
     * with a location, and ci only when a city is set. Uri.Builder encodes every value.
     */
    @Override
    protected String buildUrl() {

        // Read from static config on each call, so a city change applies to the next page.
        CityInfo cityInfo = FavoriteConfigs.cityInfo;

        String url = String.format(
                ApiUrls.baseUrl + MERGE_PATH,
                userCenter.getUserId());

        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("token", userCenter.getToken());
        builder.appendQueryParameter("showFields", "bookingphone,channel,id,slug,cate,subcate,dtype,ctype,mlls,solds,status,range,start,end,imgurl,squareimgurl,title,hotelroomname,price,value,mname,brandname,rating,rate-count,satisfaction,mealcount,nobooking,attrJson,hotelExt,campaigns,terms,recreason,showtype,deposit,securityinfo,optionalattrs,bookinginfo,pricecalendar,isappointonline,couponbegintime,couponendtime,rdploc,rdcount,digestion,isAvailableToday,salestag,coupontitle,fakerefund,refund,expireautorefund,voice");
        builder.appendQueryParameter("offset", String.valueOf(this.offset));
        builder.appendQueryParameter("limit", String.valueOf(this.limit));
        builder.appendQueryParameter("type", String.valueOf(this.type));
        if (this.location != null) {
            builder.appendQueryParameter("lat", String.valueOf(this.location.getLatitude()));
            builder.appendQueryParameter("lng", String.valueOf(this.location.getLongitude()));
        }
        if (cityInfo != null) {
            builder.appendQueryParameter("ci", String.valueOf(cityInfo.getCityId()));
        }

        return builder.toString();
    }

    /**
     * The root must be a JSON object. Without the data key, any "error" goes to handleResponse and
     * an IOException follows either way. A data value that is not an object, or has no "list",
     * makes the method return null.
     */
    public List<FavoriteData> parseResponse(JsonElement element) throws IOException {
        JsonElement dataElement = null;
        JsonObject root = element.getAsJsonObject();
        String dataKey = getDataKey();
        if (root.has(dataKey)) {
            dataElement = root.get(dataKey);
        } else {
            if (root.has("error")) {
                handleResponse(root.get("error"));
            }
            throw new IOException("Fail to get data");
        }

        if (dataElement instanceof JsonObject) {
            JsonObject data = (JsonObject) dataElement;
            // blockname and display are reset on every parse, so a response that leaves them out
            // drops the earlier values. count is not reset.
            if (data.has("blockname")) {
                this.blockName = data.get("blockname").getAsString();
            } else {
                this.blockName = null;
            }
            if (data.has("display")) {
                this.display = data.get("display").getAsBoolean();
            } else {
                this.display = true;
            }
            if (data.has("count")) {
                this.totalCount = data.get("count").getAsInt();
            }

            if (data.has("list")) {
                // The anonymous TypeToken keeps the generic List<FavoriteData> type for Gson.
                List<FavoriteData> list = GSON.fromJson(data.get("list"), new TypeToken<List<FavoriteData>>() {
                }.getType());
                return list;
            }
        }

        return null;
    }


    @Override
    public HttpUriRequest buildRequest() {
        // Offset, limit and type must be set before this call, because the URL is built here.
        return new HttpGet(this.buildUrl());
    }

    public void setBlockName(final String blockName) {
        this.blockName = blockName;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setDisplay(final boolean display) {
        this.display = display;
    }

    public boolean isDisplay() {
        return display;
    }

    @Override
    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public void setTotalCount(int total) {
        this.totalCount = total;
    }

    @Override
    public int getTotalCount() {
        return this.totalCount;
    }

    private String generateIdFileName() {
        // Hashing "<userId>-favorite-id" gives each user a separate file.
        return StringUtils2.md5(userCenter.getUserId() + "-favorite-id");
    }

    @Override
    public Object parseElement(JsonElement element) throws IOException {
        return parseResponse(element);
    }

    @Override
    protected void store(Object data) {
        // Expects the List<FavoriteData> that parseResponse returns.
        cacheFavorites((List) data);
    }

    @Override
    public void onDataLoaded(Object data) {
        fillDefaultIds((List) data);
    }
}
