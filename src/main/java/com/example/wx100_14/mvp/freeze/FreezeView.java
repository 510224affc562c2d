package com.example.wx100_14.mvp.freeze;

import core.base.app.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * View contract for the freeze screen: parsed user details on success, a message on failure.
 */
public interface FreezeView extends BaseView {

    /**
     * 请求成功的监听 回调
     * @param userDetailResponse
     */
    public void getUserFreezeSucc(UserDetailResponse userDetailResponse);

    /**
     * 请求失败的监听 回调
     * @param msg
     */
    public void getUserFreezeFailed(String msg);
}
