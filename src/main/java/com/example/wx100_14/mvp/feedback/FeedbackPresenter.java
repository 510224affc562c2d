package com.example.wx100_14.mvp.feedback;

import core.base.app.mvp.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.example.wx100_14.network.NetWorkRequest;

/**
 * Presenter that submits user feedback and tells the view once it is accepted.
 */
public class FeedbackPresenter implements BasePresenter {

    public FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackView){
        this.feedbackView = feedbackView;
    }

    @Override
    public void start() {

    }

    /**
     * 反馈
     * @param content
     * @param contact
     */
    public void feedBack(String content,String contact) {

        // Content and contact are sent as given, and empty content is not checked here.
        NetWorkRequest.feedback(content, contact,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {

                feedbackView.showError(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {

                // Only success goes through onFeedBack, and the response body is not read.
                feedbackView.onFeedBack();
            }
        }));
    }

    @Override
    public void stop() {

    }
}
