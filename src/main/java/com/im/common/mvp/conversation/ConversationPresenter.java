/*
 * Registers itself with the IM manager on start and removes itself on stop. In between, it passes
 * each incoming message to the view in arrival order.
 */
package com.im.common.mvp.conversation;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

import core.base.app.mvp.BasePresenter;

/**
 * Hands every new IM message to the view while started.
 */
public class ConversationPresenter implements BasePresenter, TIMMessageListener {

    public ConversationView view;

    public ConversationPresenter(ConversationView view) {
        this.view = view;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        for (TIMMessage message : messages) {
            view.onNewMessage(message);
        }
        // Returning false leaves the messages to any other registered listeners as well.
        return false;
    }

    @Override
    public void start() {
        TIMManager.getInstance().addMessageListener(this);
    }

    @Override
    public void stop() {
        TIMManager.getInstance().removeMessageListener(this);
    }
}
