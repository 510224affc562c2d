/*
 * Sends a say-hello request and tells the view whether it succeeded. The request's begin and end
 * events, as well as start and stop, drive the view's onBegin and onFinish. Both outcomes log the
 * whole result as JSON. On success no data is read from it, and on failure the view gets the
 * callback's error message.
 */
package com.example.wx100_14.mvp.sayHello;

import core.base.app.mvp.BasePresenter;
import core.base.app.util.JsonUtils;
import core.base.app.util.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.example.wx100_14.network.NetWorkRequest;

public class SayHelloPresenter implements BasePresenter {

    /**
     * Set once in the constructor and used by every callback.
     */
    public SayHelloViews sayHelloViews;

    public SayHelloPresenter(SayHelloViews sayHelloViews){
        this.sayHelloViews = sayHelloViews;
    }

    public void sayHello() {

        NetWorkRequest.sayHello(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

                sayHelloViews.onBegin();
            }

            @Override
            public void onEnd() {

                sayHelloViews.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {

                Logger.log("sayHello  fail:" + JsonUtils.toJson(result));
                sayHelloViews.sayHelloFailed(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {

                Logger.log("sayHello  success:" + JsonUtils.toJson(result));
                sayHelloViews.sayHelloSuccess();
            }
        }));
    }

    @Override
    public void start() {

        sayHelloViews.onBegin();
    }

    @Override
    public void stop() {

        sayHelloViews.onFinish();
    }
}
