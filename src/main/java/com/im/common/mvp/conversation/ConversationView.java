/*
 * Callbacks for a conversation screen: new messages, refresh, load failure and the outcome of a
 * deletion.
 */
package com.im.common.mvp.conversation;

import com.tencent.imsdk.TIMMessage;

import core.base.app.mvp.BaseView;

public interface ConversationView extends BaseView {

    void onNewMessage(TIMMessage msg);

    void onRefresh();

    void onLoadFailed(String msg);

    void onDeleteSuccess();

    void onDeleteFailed(String error);
}
