/*
 * Holds a login answer as Gson reads it from JSON, with fields named as the server's keys. Any
 * part the answer omits stays null, or false for freeze.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * A login as the server answers it: the user, the tokens for the server and IM, and the switches.
 */
public class LoginResponse {

    public UserVo userVo;
    /**
     * NetWorkRequest.session() sends its token with each request when it is present.
     */
    public UserTokenVo userTokenVo;
    public SwitchVo switchVo;
    public boolean freeze;

    public UserVo getUserVo() {
        return userVo;
    }

    /**
     * The only setter, for building a login in code.
     */
    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public boolean isFreeze() {
        return freeze;
    }

    public static class UserTokenVo {
        public String token;
        public String imId;
        public String imSign;

        public String getToken() {
            return token;
        }

        public String getImId() {
            return imId;
        }

        public String getImSign() {
            return imSign;
        }
    }

    /**
     * Gson leaves hasVipEntrance false when the answer omits it.
     */
    public static class SwitchVo {
        public boolean hasVipEntrance;

        public boolean isHasVipEntrance() {
            return hasVipEntrance;
        }
    }
}
