/*
 * Requests a user's details by id and unique id, then gives the view either the decoded user or an
 * error message. Transport failures and replies with a non-success code both end in
 * getUserInfoFailed. start, stop and the begin and end events do nothing.
 */
package com.example.wx100_14.mvp.getUserInfo;

import core.base.app.mvp.BasePresenter;
import core.base.app.util.JsonUtils;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.example.wx100_14.network.NetWorkRequest;

public class GetUserInfoPresenter implements BasePresenter {

    public GetUserInfoView getUserInfoView;

    public GetUserInfoPresenter(GetUserInfoView getUserInfoView){
        this.getUserInfoView = getUserInfoView;
    }

    /**
     * Both ids are handed to the request unchanged.
     */
    public void getUserInfo(Long handleUserId,Long uniqueId) {

        NetWorkRequest.getUserInfo(handleUserId, uniqueId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {

                getUserInfoView.getUserInfoFailed(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {

                // Only code 1000 counts as success here. A code of 0, for example, is reported
                // through getUserInfoFailed with the result's message.
                if(result.getCode() == 1000){
                    UserDetailResponse detailResponse = JsonUtils.fromJson(result.getData(), UserDetailResponse.class);
                    getUserInfoView.getUserInfoSuccess(detailResponse);
                }else{
                    getUserInfoView.getUserInfoFailed(result.getMessage());
                }
            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
