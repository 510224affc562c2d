/*
 * Fetches another user's details through NetWorkRequest.getUserInfo and reports the outcome to a
 * ChatView. The view gets begin and finish around the request, then either the parsed user or an
 * error text. start and stop do nothing.
 */
package com.base.chat.mvp.chat;

import com.example.wx100_14.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import core.base.app.mvp.BasePresenter;
import core.base.app.util.JsonUtils;

/**
 * Loads the user on the other side of a chat.
 */
public class ChatPresenter implements BasePresenter {

    public ChatView chatView;

    public ChatPresenter(ChatView chatView) {
        this.chatView = chatView;
    }

    public void getChatUser(long myUserId, long userId) {
        // The other user's id is passed first and the caller's own id second.
        NetWorkRequest.getUserInfo(userId, myUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                chatView.onBegin();
            }

            @Override
            public void onEnd() {
                chatView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                // Network-level failures reach the view as the callback's error text.
                chatView.onChatUserFailed(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Code 0 brings only the public part, without the IM id that the chat needs.
                if (result.getCode() == 1000) {
                    // Only result code 1000 counts as loaded. Its data string is parsed into
                    // UserDetailResponse.
                    chatView.onChatUserLoaded(JsonUtils.fromJson(result.getData(), UserDetailResponse.class));
                } else {
                    // Any other code is reported to the view as a failure with the server's
                    // message, even though the request itself succeeded.
                    chatView.onChatUserFailed(result.getMessage());
                }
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
