/*
 * Logs in either by user id or by phone. Both paths share one callback builder that reports to
 * LoginView: begin and finish around the request, a failure text, or the parsed LoginResponse.
 * Nothing is saved here; the view decides what to do with the response.
 */
package com.common.user.login.mvp;

import com.example.wx100_14.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;

import core.base.app.mvp.BasePresenter;
import core.base.app.util.JsonUtils;

/**
 * Logs a user in by id, or by phone (the server makes the account on a phone's first login).
 */
public class LoginPresenter implements BasePresenter {

    public LoginView loginView;

    public LoginPresenter(LoginView loginView) {
        this.loginView = loginView;
    }

    public void login(long userId) {
        NetWorkRequest.login(userId, callBack());
    }

    public void loginByPhone(String phone) {
        NetWorkRequest.loginByPhone(phone, callBack());
    }

    /**
     * Each request gets a fresh callback, all of them bound to the same loginView.
     */
    public NetWorkCallBack callBack() {
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                loginView.onBegin();
            }

            @Override
            public void onEnd() {
                loginView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                // Whatever text the network layer supplies is passed on unchanged for the view to
                // show.
                loginView.onShowMessage(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Every success result is parsed as a LoginResponse and handed to the view.
                loginView.onLoginSuccess(JsonUtils.fromJson(result.getData(), LoginResponse.class));
            }
        });
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
