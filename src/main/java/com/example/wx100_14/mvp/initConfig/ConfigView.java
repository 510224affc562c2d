/*
 * View contract for config loading: it receives either the decoded config or a failure message.
 */
package com.example.wx100_14.mvp.initConfig;

import core.base.app.mvp.BaseView;

import com.miriria.base_self_innovate.model.ConfigResponse;

public interface ConfigView extends BaseView {

    /**
     * 请求成功的回调
     * @param configVo
     */
     void getDataSuccess(ConfigResponse configVo);

    /**
     * 请求失败的回调
     * @param msg
     */
     void getDataFailed(String msg);
}
