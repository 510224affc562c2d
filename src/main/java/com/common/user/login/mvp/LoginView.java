package com.common.user.login.mvp;

import com.miriria.base_self_innovate.model.LoginResponse;

import core.base.app.mvp.BaseView;

public interface LoginView extends BaseView {

    void onLoginSuccess(LoginResponse response);

    /**
     * Why the login did not go through: the server's message, or the network's.
     */
    void onShowMessage(String msg);
}
