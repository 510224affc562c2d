/*
 * Asks the server to run a cancellation request and reports the outcome to the view given at
 * construction. A failure passes the callback's error message to showError, and a success calls
 * onCancellation without reading any response data.
 */
package com.example.wx100_14.mvp.cancellation;

import core.base.app.mvp.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.example.wx100_14.network.NetWorkRequest;

public class CancellationPresenter implements BasePresenter {

    /**
     * Receives the outcome. It is set once by the constructor and read from the network callbacks.
     */
    public CancellationViews cancellationViews;

    public CancellationPresenter(CancellationViews cancellationViews){
        this.cancellationViews = cancellationViews;
    }

    public void cancellation() {

        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {

                cancellationViews.showError(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {

                cancellationViews.onCancellation();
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
