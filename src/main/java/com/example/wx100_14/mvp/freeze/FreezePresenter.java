/*
 * Fetches one user's details and routes the reply to a success or a failure callback on the view.
 * The network begin and end events are forwarded as onBegin and onFinish. start and stop call the
 * same two methods, so the view may receive them from both the lifecycle and a request. Every
 * failure path logs the whole result as JSON before notifying the view.
 */
package com.example.wx100_14.mvp.freeze;

import core.base.app.mvp.BasePresenter;
import core.base.app.util.JsonUtils;
import core.base.app.util.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.example.wx100_14.network.NetWorkRequest;

public class FreezePresenter implements BasePresenter {

    public FreezeView freezeView;

    public FreezePresenter(FreezeView freezeView){
        this.freezeView = freezeView;
    }

    public void getUser(long userId, long uniqueId) {

        NetWorkRequest.getUserInfo(userId, uniqueId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                freezeView.onBegin();
            }

            @Override
            public void onEnd() {
                freezeView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {

                Logger.log("getUser  fail:" + JsonUtils.toJson(result));
                freezeView.getUserFreezeFailed(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {

                // A reply that reaches onSuccess still counts as failed unless its code is 0 or
                // 1000. For example, code 1001 goes to getUserFreezeFailed with the server's
                // message.
                if(result.getCode()==0 || result.getCode() == 1000){
                    Logger.log("getUser  success:" + JsonUtils.toJson(result));
                    UserDetailResponse detailResponse = JsonUtils.fromJson(result.getData(),UserDetailResponse.class);
                    freezeView.getUserFreezeSucc(detailResponse);
                }else{
                    Logger.log("getUser  fail:" + JsonUtils.toJson(result));
                    freezeView.getUserFreezeFailed(result.getMessage());
                }
            }
        }));
    }

    @Override
    public void start() {
        freezeView.onBegin();
    }

    @Override
    public void stop() {
        freezeView.onFinish();
    }
}
