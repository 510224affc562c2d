/*
 * A user's profile as Gson reads it from JSON; omitted fields keep Java defaults, zero or null.
 */
package com.miriria.base_self_innovate.model.vo;

public class UserVo {

    /**
     * NetWorkRequest.session() sends this as the userId of the logged-in user.
     */
    public long userId;
    public int userMode;
    public String nick;
    public String face;
    /**
     * Held as a byte, so Gson reads it from a JSON number that fits, such as 2.
     */
    public byte sex;
    public int age;
    public long birth;
    public String imId;
    public int vip;
    public long vipEndTime;

    public long getUserId() {
        return userId;
    }

    public int getUserMode() {
        return userMode;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public byte getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public long getBirth() {
        return birth;
    }

    public String getImId() {
        return imId;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}
