package com.example.wx100_14.mvp.circle;

import core.base.app.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.CircleListRespone;

import java.util.List;

/**
 * View contract for the circle list: a parsed page on success, a message on failure.
 */
public interface CircleView extends BaseView {

    /**
     * 请求成功的回调
     * @param listRespones 帖子列表
     */
    void getCircleSuccess(List<CircleListRespone> listRespones);

    /**
     * 请求失败的回调
     * @param msg 请求失败的消息
     */
    void getCircleFailed(String msg);
}
