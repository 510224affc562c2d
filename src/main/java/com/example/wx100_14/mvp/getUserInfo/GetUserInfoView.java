/*
 * View contract for user-detail lookups: one callback receives the decoded user, the other a
 * failure message.
 */
package com.example.wx100_14.mvp.getUserInfo;

import core.base.app.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface GetUserInfoView extends BaseView {

    /**
     * 获取用户信息成功的回调
     * @param detailResponse 用户信息
     */
    public void getUserInfoSuccess(UserDetailResponse detailResponse);

    /**
     * 获取用户信息失败的回调
     * @param msg 失败的信息
     */
    public void getUserInfoFailed(String msg);
}
