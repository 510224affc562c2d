/*
 * Loads a page of circle posts from the server and hands the view either the parsed list or a
 * failure message. start and stop do nothing.
 */
package com.example.wx100_14.mvp.circle;

import core.base.app.mvp.BasePresenter;
import core.base.app.util.JsonUtils;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.example.wx100_14.network.NetWorkRequest;

import java.util.List;

public class CirclePresenter implements BasePresenter {

    public CircleView circleView;

    public CirclePresenter(CircleView circleViews){
        this.circleView = circleViews;
    }

    /**
     * The four arguments go to the request in the same order, with no checks here.
     */
    public void getCircleList(int pageSize, int pageIndex, int type, int switchIndex) {

        NetWorkRequest.getCircleList(pageSize, pageIndex, type, switchIndex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {

                // The failure message comes from the result object, not from the errorMsg
                // argument.
                circleView.getCircleFailed(result.getMessage());
            }

            @Override
            public void onSuccess(NetWordResult result) {

                // The response data is decoded as a JSON list of CircleListRespone items.
                List<CircleListRespone> lists = JsonUtils.fromJsonList(result.getData(), CircleListRespone.class);
                circleView.getCircleSuccess(lists);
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
