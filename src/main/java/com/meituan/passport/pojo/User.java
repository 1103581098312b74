package com.meituan.passport.pojo;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * The signed-in user as the passport server returns it and as it is kept (as JSON) by the
 * session: id, login token, mobile and avatar.
 */
@Keep
public class User implements Serializable {
    public long id;
    public String token;
    public String mobile;
    public String avatarurl;
    public int avatartype;
}
