/*
 * The calls a chat screen receives about loading the other user: the parsed details on success, or
 * an error text on failure.
 */
package com.base.chat.mvp.chat;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import core.base.app.mvp.BaseView;

public interface ChatView extends BaseView {

    void onChatUserLoaded(UserDetailResponse userDetailResponse);

    void onChatUserFailed(String error);

    void onRequestFailed(NetWordResult dataResult);
}
