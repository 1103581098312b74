package com.sankuai.erp.xm.utils;

import com.sankuai.erp.xm.LargeDataController;
import com.sankuai.erp.xm.UserInfo;
import com.sankuai.erp.xm.proto.SessionInfo;
import com.sankuai.erp.xm.proto.SliceRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Conversions between transfer parties (UserInfo), their sessions on this transfer channel
 * (SessionInfo) and the sender of a received SliceRequest.
 */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** The session of the request's sender. */
    public static SessionInfo getSession(SliceRequest request) {
        SessionInfo session = new SessionInfo();
        session.setUid(request.getFromUid());
        session.setAppId(request.getFromAppId());
        session.setDeviceType(request.getFromDeviceType());
        session.setChannel(request.getChannel());
        return session;
    }

    public static SessionInfo getSessionInfo(SliceRequest request) {
        return getSession(request);
    }

    /** The request's sender. */
    public static UserInfo getSender(SliceRequest request) {
        return sessionToUser(getSession(request));
    }

    public static UserInfo getUser(SliceRequest request) {
        return getSender(request);
    }

    public static SessionInfo userToSession(UserInfo user) {
        SessionInfo session = new SessionInfo();
        session.setUid(user.getUid());
        session.setAppId(user.getAppId());
        session.setDeviceType(user.getDeviceType());
        session.setChannel((byte) LargeDataController.getInstance().getChannel());
        return session;
    }

    public static Set<SessionInfo> usersToSessions(Collection<UserInfo> users) {
        Set<SessionInfo> sessions = new LinkedHashSet<>();
        if (users != null) {
            for (UserInfo user : users) {
                if (user != null) {
                    sessions.add(userToSession(user));
                }
            }
        }
        return sessions;
    }

    public static Set<SessionInfo> getSessionInfos(Collection<UserInfo> users) {
        return usersToSessions(users);
    }

    public static UserInfo sessionToUser(SessionInfo session) {
        UserInfo user = new UserInfo();
        user.setUid(session.getUid());
        user.setAppId(session.getAppId());
        user.setDeviceType(session.getDeviceType());
        return user;
    }

    public static List<UserInfo> sessionsToUsers(Collection<SessionInfo> sessions) {
        List<UserInfo> users = new ArrayList<>();
        if (sessions != null) {
            for (SessionInfo session : sessions) {
                users.add(sessionToUser(session));
            }
        }
        return users;
    }
}
