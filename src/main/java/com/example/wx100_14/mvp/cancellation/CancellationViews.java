/*
 * View contract for cancellation, adding one completion callback to BaseView.
 */
package com.example.wx100_14.mvp.cancellation;

import core.base.app.mvp.BaseView;

public interface CancellationViews extends BaseView {

    /**
     * 注销完成的回调
     */
    void onCancellation();
}
