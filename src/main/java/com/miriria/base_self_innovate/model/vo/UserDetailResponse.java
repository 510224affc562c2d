/*
 * A user's profile with that user's freeze flag, in the shape Gson reads from JSON.
 */
package com.miriria.base_self_innovate.model.vo;

public class UserDetailResponse {

    public UserVo userVo;
    public boolean freeze;

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}
