/*
 * Moves book order records, each with its payment rows, between the local database and the cloud
 * in both directions. Upload takes local orders and fetches their pays by order ID and checkout
 * time. It folds the pays into a JSON string on each sync record and expects the cloud to report
 * one affected row per record. Download pages through a window ending now and drops records whose
 * order ID and checkout time already exist locally. It marks the rest as synchronized and saves
 * orders and pays together through the DAO, with up to three attempts. The DAO and remote client
 * are field-injected and must be set before any call.
 */
package com.sankuai.sjst.rms.ls.book.service;

import com.sankuai.sjst.local.server.db.entity.SyncFlagEnum;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.book.db.dao.BookDataDao;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderPaySeq;
import com.sankuai.sjst.rms.ls.book.remote.RemoteReq;
import com.sankuai.sjst.rms.ls.book.util.GsonUtil;
import com.sankuai.sjst.rms.ls.common.cloud.request.BookOrderDownloadReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.BookOrderSyncData;
import com.sankuai.sjst.rms.ls.common.cloud.request.BookOrderUploadReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.BookOrderDownloadResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.BookOrderUploadResp;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * bookOrderData 同步 相关逻辑
 */
@Slf4j
@Singleton
public class BookDataSyncService {

    /**
     * Page size sent in each download request.
     */
    private static final int DEFAULT_DOWNLOAD_SIZE = 50;

    /**
     * Length of the download look-back before the start of today: seven days in milliseconds.
     */
    private static final long DOWNLOAD_TIME_RANGE = TimeUnit.DAYS.toMillis(7);

    /**
     * Shared limit. Download tolerates this many timeouts before the next one is rethrown, and the
     * local save gets this many attempts in total.
     */
    private static final int MAX_RETRY_TIMES = 3;

    /**
     * Mutable static switch. When false, downloadBookData returns after the first loop pass
     * whatever that pass did, including a pass that ended in a caught timeout.
     */
    static boolean UNTIL_ZERO_DOWNLOAD_SIZE = true;

    /**
     * Package-private so the members injector in this package can assign it; null until injection
     * runs.
     */
    @Inject
    BookDataDao bookDataDao;

    @Inject
    RemoteReq remoteReq;

    /**
     * Empty constructor. Both collaborators arrive by field injection afterwards, so an instance
     * built with new alone has null fields.
     */
    @Inject
    public BookDataSyncService() {
    }

    /**
     * 上传数据，上传数据到云端
     */
    public void uploadBookData(List<BookOrderData> orderData) throws Exception {
        // Null or empty input makes no remote call and returns normally.
        if (orderData == null || orderData.isEmpty()) {
            return;
        }
        // Pays are fetched in one query for the whole batch and matched to each order by order ID
        // plus checkout time.
        List<BookOrderSyncData> bookOrderDatas =
                newBookOrderSyncDataMap(orderData, queryOrderPays(orderData));
        BookOrderUploadReq uploadReq = new BookOrderUploadReq(bookOrderDatas);

        log.info("uploadBookData call cloudApi.uploadBookOrderData start, req:{}",
                uploadReq);
        BookOrderUploadResp uploadResp = remoteReq.uploadBookOrderData(uploadReq);
        log.info("uploadBookData call cloudApi.uploadBookOrderData end, req:{},resp:{}",
                uploadReq, uploadResp);
        // A missing response counts as a failure rather than as zero rows.
        if (uploadResp == null) {
            throw new RuntimeException("resp is null");
        }

        // Compared against the merged record count, not the input size. For three orders where two
        // share an order ID and checkout time, two records go up and the cloud must report exactly
        // 2 affected rows; any other count throws.
        if (uploadResp.getAffectRows() != bookOrderDatas.size()) {
            throw new RuntimeException(String.format(
                    "upload fail,resp affectRows:%d,expectRows:%d", uploadResp.getAffectRows(),
                    bookOrderDatas.size()));
        }
    }

    /**
     * 下载orderData数据，从云端下载数据
     */
    public void downloadBookData() throws Exception {
        // Window start is getTodayStartTime minus seven days. The end is the current time, fixed
        // once so every page queries the same range.
        long startTime = DateUtils.getTodayStartTime() - DOWNLOAD_TIME_RANGE;
        //截止时间设置为当前时间
        long endTime = DateUtils.getTime();
        int page = 1;
        // The timeout count covers the whole download, not one page; it is never reset after a
        // successful page.
        int timeout = 0;
        while (true) {
            try {
                int total = downloadBookDataOnePage(startTime, endTime, page);
                // Incremented only after a page returns, so a timed-out page is requested again
                // with the same number.
                page++;
                // Ends when the cloud reports a total of zero or below, or when a page comes back
                // empty, since the helper then returns 0.
                if (total <= 0) {
                    return;
                }
            } catch (CloudTimeoutException ex) {
                log.warn("download bookOrderData CloudTimeoutException", ex);
                // With MAX_RETRY_TIMES of 3, timeouts one to three are retried and the fourth is
                // rethrown.
                timeout++;
                if (timeout > MAX_RETRY_TIMES) {
                    log.error("download bookOrderData timeout exceed");
                    throw ex;
                }
            } catch (CloudBusinessException ex) {
                // Business errors are not retried.
                log.error("download bookOrderData CloudBusinessException", ex);
                throw ex;
            }
            // Checked after each pass, whether it succeeded or timed out.
            if (!UNTIL_ZERO_DOWNLOAD_SIZE) {
                return;
            }
        }
    }

    /**
     * 分页下载数据
     */
    private int downloadBookDataOnePage(long startTime, long endTime, int page)
            throws CloudBusinessException, CloudTimeoutException, SQLException {
        BookOrderDownloadReq downloadReq =
                new BookOrderDownloadReq(startTime, endTime, 1, page, DEFAULT_DOWNLOAD_SIZE);
        log.info("downloadBookDataOnePage call cloudApi.downloadBookOrderData start, req:{}",
                downloadReq);
        BookOrderDownloadResp downloadResp = remoteReq.downloadBookOrderData(downloadReq);
        log.info("downloadBookDataOnePage call cloudApi.downloadBookOrderData end, req:{},resp:{}",
                downloadReq, downloadResp);

        int total = 0;
        // A null response or an empty list yields 0, which stops the outer loop.
        if (downloadResp == null || CollectionUtils.isEmpty(downloadResp.getSyncDataList())) {
            return total;
        }

        // The cloud's total decides whether paging continues, not the count kept after filtering.
        // A page whose records all exist locally therefore still lets the next page be fetched.
        total = downloadResp.getTotal();
        List<BookOrderSyncData> syncDatas = pickNotExistBookOrderData(downloadResp.getSyncDataList());

        List<BookOrderData> bookOrderDatas = new ArrayList<>();
        List<BookOrderPaySeq> bookOrderPaySeqs = new ArrayList<>();
        for (BookOrderSyncData syncData : syncDatas) {
            tryCollectBookOrderSyncData(syncData, bookOrderDatas, bookOrderPaySeqs);
        }

        // Returning total here keeps paging going even though nothing was saved.
        if (bookOrderDatas.isEmpty()) {
            //没有需要保存的数据，跳过本次保存
            return total;
        }
        // 保存到本地数据库
        for (int i = 0; i < MAX_RETRY_TIMES; i++) {
            try {
                // Orders and pays are saved together in one call; on success the loop breaks so no
                // further attempts run.
                bookDataDao.saveBookData4Sync(bookOrderDatas, bookOrderPaySeqs);
                break;
            } catch (Exception e) {
                log.error("saveBookOrderSyncData db err。bookOrderDatas={},retryTimes={},error={}",
                        bookOrderDatas,
                        i + 1,
                        e);
                // Only the third failed attempt rethrows its exception; earlier failures are just
                // logged. For example, failures on attempts 1 and 2 followed by success on 3
                // return normally.
                if (i + 1 >= MAX_RETRY_TIMES) {
                    throw e;
                }
            }
        }
        return total;
    }

    /**
     * Returns the page records whose exact order ID and checkout time pair is not stored locally
     * yet.
     */
    private List<BookOrderSyncData> pickNotExistBookOrderData
            (List<BookOrderSyncData> syncDatas) throws SQLException {
        Set<String> orderIds = new HashSet<>();
        Set<Long> checkoutTimes = new HashSet<>();
        for (BookOrderSyncData syncData : syncDatas) {
            orderIds.add(syncData.getOrderId());
            checkoutTimes.add(syncData.getCheckoutTime());
        }
        // The query takes the two values as separate sets, so it can match any combination. For
        // incoming A at 100 and B at 200, a local row A at 200 is also returned; the pair check
        // below keeps such rows from hiding new records.
        List<BookOrderData> datas = bookDataDao.queryByOrderIdAndCheckoutTime(orderIds, checkoutTimes);

        // No local matches means every record is new, and the input list itself is returned.
        if (CollectionUtils.isEmpty(datas)) {
            return syncDatas;
        }
        Set<BookOrderData.BookOrderUniqKey> existOrderKeys = new HashSet<>();
        for (BookOrderData data : datas) {
            existOrderKeys.add(new BookOrderData.BookOrderUniqKey(data.getOrderId(),
                    data.getCheckoutTime()));
        }

        List<BookOrderSyncData> ret = new ArrayList<>();
        for (BookOrderSyncData syncData : syncDatas) {
            // Membership is by BookOrderUniqKey equality on order ID and checkout time; records
            // not found keep their page order.
            if (!existOrderKeys.contains(new BookOrderData.BookOrderUniqKey(syncData.getOrderId(),
                    syncData.getCheckoutTime()))) {
                ret.add(syncData);
            }
        }
        return ret;
    }

    /***
     * 将BookOrderSyncData解析为BookOrderData来插入DB
     */
    private void tryCollectBookOrderSyncData(BookOrderSyncData syncData,
        List<BookOrderData> items,
        List<BookOrderPaySeq> payItems) throws SQLException {
        // Converts by serializing the sync record to JSON and reading it back as BookOrderData, so
        // fields carry over by matching JSON names.
        BookOrderData orderData = GsonUtil.json2Bean(GsonUtil.toJson(syncData),
                BookOrderData.class);

        // A record that fails to convert is skipped along with its pays, so no pay rows are saved
        // without their order.
        if (Objects.isNull(orderData)) {
            log.error("tryCollectBookOrderSyncData unmarshall syncData json err, "
                    + "orderData is null. syncData={}", syncData);
            return;
        }

        // Downloaded rows are stored as already synchronized. BookDataSyncTask's queries select
        // only NO_SYNCHRONIZED rows, so these are not uploaded back.
        orderData.setSyncFlag(SyncFlagEnum.SYNCHRONIZED.getValue());
        // orderPays holds the pay rows as a JSON string, the same form newBookOrderSyncDataMap
        // writes on upload.
        List<BookOrderPaySeq> pays =
                GsonUtil.json2Beans(syncData.getOrderPays(), BookOrderPaySeq.class);
        // A null or empty result adds no pays, while the order is still collected.
        List<BookOrderPaySeq> paySeqs = CollectionUtils.isEmpty(pays) ? Collections.emptyList() : pays;
        for (BookOrderPaySeq pay : paySeqs) {
            // Null coupon codes become an empty string before saving; other fields are kept as
            // parsed.
            if (pay.getCouponCode() == null) {
                pay.setCouponCode("");
            }
            payItems.add(pay);
        }
        items.add(orderData);
    }

    /**
     * 根据订单号和结账时间查询订单pay信息
     */
    private Map<BookOrderData.BookOrderUniqKey, List<BookOrderPaySeq>> queryOrderPays(
            List<BookOrderData> orderDatas) throws SQLException {

        // Maps each order ID and checkout time key to its pay rows; a null DAO result gives an
        // empty map.
        Map<BookOrderData.BookOrderUniqKey, List<BookOrderPaySeq>> payMap = new HashMap<>();
        Set<String> orderIds = new HashSet<>();
        Set<Long> checkoutTimes = new HashSet<>();
        for (BookOrderData data : orderDatas) {
            orderIds.add(data.getOrderId());
            checkoutTimes.add(data.getCheckoutTime());
        }
        // Same separate-set query as pickNotExistBookOrderData, so pays of other ID and time
        // combinations may come back; they land under keys no order looks up.
        List<BookOrderPaySeq> paySeqs = bookDataDao.queryPayByOrderIdAndCheckoutTime(
                orderIds,
                checkoutTimes);
        if (paySeqs == null) {
            return payMap;
        }

        for (BookOrderPaySeq paySeq : paySeqs) {
            BookOrderData.BookOrderUniqKey key =
                    new BookOrderData.BookOrderUniqKey(paySeq.getOrderId(), paySeq.getCheckoutTime());
            // Groups pays by key in DAO result order, creating a new list the first time a key is
            // seen.
            List<BookOrderPaySeq> value = payMap.get(key);
            if (value == null) {
                value = new ArrayList<>();
            }
            value.add(paySeq);
            payMap.put(key, value);
        }

        return payMap;
    }

    /**
     * 按orderId+结账时间构建BookOrderSyncData列表，pay信息序列化为json串
     */
    private List<BookOrderSyncData> newBookOrderSyncDataMap(List<BookOrderData> orderDatas,
            Map<BookOrderData.BookOrderUniqKey, List<BookOrderPaySeq>> orderPayMap) {

        // Keyed by order ID and checkout time, so duplicate orders in the input collapse into one
        // record, the last one winning. Output order follows the HashMap, not the input.
        Map<BookOrderData.BookOrderUniqKey, BookOrderSyncData> result = new HashMap<>();
        for (BookOrderData data : orderDatas) {
            BookOrderData.BookOrderUniqKey key =
                    new BookOrderData.BookOrderUniqKey(data.getOrderId(), data.getCheckoutTime());
            // An order with no pays gets an empty list, which serializes to "[]" rather than null.
            List<BookOrderPaySeq> paySeq = orderPayMap.get(key);
            if (paySeq == null) {
                paySeq = new ArrayList<>();
            }

            String payData = GsonUtil.toJson(paySeq);
            // The order is copied into a sync record by a JSON round trip, then its pays are
            // attached as a JSON string.
            BookOrderSyncData syncData =
                    GsonUtil.json2Bean(GsonUtil.toJson(data), BookOrderSyncData.class);
            syncData.setOrderPays(payData);
            result.put(key, syncData);
        }

        return new ArrayList<>(result.values());
    }

}
