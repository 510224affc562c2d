package com.example.wx100_14.mvp.sayHello;

import core.base.app.mvp.BaseView;

/**
 * View contract for greetings: no payload on success, a message on failure.
 */
public interface SayHelloViews extends BaseView {

    /**
     * 打招呼 成功回调
     */
    public void sayHelloSuccess();


    /**
     * 打招呼 失败回调
     * @param msg
     */
    public void sayHelloFailed(String msg);
}
