/*
 * View contract for feedback results, with success and error callbacks.
 */
package com.example.wx100_14.mvp.feedback;

import core.base.app.mvp.BaseView;

public interface FeedbackView extends BaseView{

    void onFeedBack();

    void onFeedbackError(String s);
}
