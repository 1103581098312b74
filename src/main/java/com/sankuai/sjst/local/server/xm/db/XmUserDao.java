/*
 * Data access for XM_USER rows through ORMLite builders on the inherited commonDao, grouping
 * terminals by device type and channel. Queries filter on DEVICE_TYPE to separate server
 * terminals, whose channels are listed and counted, from client terminals, counted per channel.
 * Every method catches SQLException, logs a warning and returns a fallback instead of throwing: 0,
 * null, an empty list or map, or Integer.MAX_VALUE for the server count.
 */
package com.sankuai.sjst.local.server.xm.db;

import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.sankuai.sjst.local.server.db.dao.impl.GenericDao;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.xm.db.XmUser.Properties;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class XmUserDao extends GenericDao<XmUser, String> {

    /**
     * Deletes rows of both device types on the channel and returns the number removed, or 0 on
     * failure.
     */
    public int deleteByChannelId(int channelId) {
        try {
            DeleteBuilder<XmUser, String> deleteBuilder = commonDao.deleteBuilder();
            deleteBuilder.where()
                    .eq(Properties.CHANNEL, channelId);
            return deleteBuilder.delete();
        } catch (SQLException e) {
            log.warn("deleteByChannelId error, channel={}", channelId, e);
            return 0;
        }
    }

    /**
     * Removes only client rows; server rows and their channels remain.
     */
    public void clearAllClient() {
        try {
            DeleteBuilder<XmUser, String> deleteBuilder = commonDao.deleteBuilder();
            deleteBuilder.where()
                            .eq(Properties.DEVICE_TYPE, DeviceType.CLIENT.getType());
            deleteBuilder.delete();
        } catch (SQLException e) {
            log.warn("clearAllClient error", e);
        }
    }

    /**
     * 通过Client Uid，换取channel
     */
    public Integer getChannelByUid(long cMuid) {
        try {
            XmUser xmUser = commonDao.queryBuilder().where().eq(Properties.M_UID, cMuid).queryForFirst();
            // Null when no row has this uid; the catch below also returns null on error, so
            // callers cannot tell the two apart.
            return xmUser == null ? null : xmUser.getChannel();
        } catch (SQLException e) {
            log.warn("getChannelByUid error, uid={}", cMuid, e);
            return null;
        }
    }

    /**
     * 返回服务端用户使用的通道，按通道升序
     */
    public List<Integer> getUsedChannels() {
        try {
            // CHANNEL of server rows in ascending order; raw results arrive as strings, so each
            // first column is parsed, e.g. rows with channels 3 and 1 give [1, 3].
            GenericRawResults<String[]> result = commonDao.queryBuilder().selectRaw(new String[]{Properties.CHANNEL}).orderBy(Properties.CHANNEL, true).where()
                    .eq(Properties.DEVICE_TYPE, DeviceType.SERVER.getType()).queryRaw();
            List<Integer> list = new ArrayList<>();
            if (result != null) {
                for (String[] datas : result) {
                    list.add(Integer.parseInt(datas[0]));
                }
            }
            return list;
        } catch (SQLException e) {
            log.warn("getUsedChannels error", e);
            return CollectionUtils.EMPTY_LIST;
        }
    }

    /**
     * 统计服务端用户数量
     */
    public int getChannelCount() {
        try {
            long count = commonDao.queryBuilder().where()
                    .eq(Properties.DEVICE_TYPE, DeviceType.SERVER.getType())
                    .countOf();
            return (int) count;
        } catch (SQLException e) {
            log.warn("getChannelCount error", e);
            // An error reads as the largest possible count rather than zero.
            return Integer.MAX_VALUE;
        }
    }

    public Integer getMaxChannel() {
        try {
            // Highest channel over all rows, server and client, via descending sort and limit 1;
            // an empty table gives 0 and an error gives null.
            XmUser xmUser = commonDao.queryBuilder().orderBy(Properties.CHANNEL, false).limit(1L).queryForFirst();
            return xmUser == null ? 0 : xmUser.getChannel();
        } catch (SQLException e) {
            log.warn("getMaxChannel error", e);
            return null;
        }
    }

    /**
     * Every server row, or the shared empty list on error.
     */
    public List<XmUser> getServerUsers() {
        try {
            return commonDao.queryBuilder().where().eq(Properties.DEVICE_TYPE, DeviceType.SERVER.getType()).query();
        } catch (SQLException e) {
            log.warn("getServerUsers error", e);
            return CollectionUtils.EMPTY_LIST;
        }
    }

    /**
     * Only client rows whose CHANNEL equals the argument; empty list on error.
     */
    public List<XmUser> getClientUsers(int channel) {
        try {
            return commonDao.queryBuilder().where()
                    .eq(Properties.DEVICE_TYPE, DeviceType.CLIENT.getType()).and()
                    .eq(Properties.CHANNEL, channel).query();
        } catch (SQLException e) {
            log.warn("getClientUsers error", e);
            return CollectionUtils.EMPTY_LIST;
        }
    }

    /**
     * k:channel，v:该通道的客户端数量
     */
    public Map<Integer, Integer> getChannelUsed() {
        Map<Integer, Integer> result = new HashMap<>();
        try {
            // Builds SELECT CHANNEL, count(*) grouped by CHANNEL for client rows only; client rows
            // on channels 1, 1 and 3 give {1=2, 3=1}, and channels without clients are absent.
            QueryBuilder<XmUser, String> builder = commonDao.queryBuilder().selectRaw(new String[]{Properties.CHANNEL + ", count(*)"}).groupBy(Properties.CHANNEL);
            builder.where().eq(Properties.DEVICE_TYPE, DeviceType.CLIENT.type);
            GenericRawResults<String[]> res = builder.queryRaw();
            for (String[] datas : res) {
                result.put(Integer.parseInt(datas[0]), Integer.parseInt(datas[1]));
            }
        } catch (SQLException e) {
            // On error the map keeps whatever entries were read before the failure, possibly none.
            log.warn("getChannelUsed error", e);
        }
        return result;
    }

    public Integer getChannelUsedCount(int channel) {
        try {
            // Counts client rows on the channel; null on error.
            return (int) commonDao.queryBuilder().where().eq(Properties.CHANNEL, channel).and()
                    .eq(Properties.DEVICE_TYPE, DeviceType.CLIENT.getType()).countOf();
        } catch (SQLException e) {
            log.warn("getChannelUsedCount error, channel={}", channel, e);
        }
        return null;
    }


    public void clear() {
        try {
            DeleteBuilder<XmUser, String> deleteBuilder = commonDao.deleteBuilder();
            // No where clause, so every row of both device types is deleted.
            deleteBuilder.delete();
        } catch (SQLException e) {
            log.warn("clear error", e);
        }
    }

    @Override
    public int saveOrUpdate(XmUser xmUser) {
        try {
            // Returns super's result, or 0 when it throws SQLException; delete and deleteById wrap
            // their super calls the same way.
            return super.saveOrUpdate(xmUser);
        } catch (SQLException e) {
            log.warn("saveOrUpdate error, xmUser={}", xmUser, e);
        }
        return 0;
    }

    @Override
    public int delete(XmUser xmUser) {
        try {
            return super.delete(xmUser);
        } catch (SQLException e) {
            log.warn("delete error, user={}", xmUser, e);
        }
        return 0;
    }

    @Override
    public int deleteById(String key) {
        try {
            return super.deleteById(key);
        } catch (SQLException e) {
            log.warn("delete error, id={}", key, e);
        }
        return 0;
    }
}
