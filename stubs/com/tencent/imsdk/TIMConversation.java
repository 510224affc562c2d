/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose service and native library cannot be
 * had here: an in-memory IM with only the members the app calls. See TIMManager.deliver.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    final List<TIMMessage> messages = new ArrayList<>();
    int unread;

    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    /**
     * Marks every message up to and including lastRead as read.
     */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callBack) {
        int index = messages.indexOf(lastRead);
        if (index < 0 && lastRead != null) {
            callBack.onError(6004, "message not in conversation");
            return;
        }
        unread = lastRead == null ? 0 : Math.max(0, Math.min(unread, messages.size() - 1 - index));
        callBack.onSuccess();
    }

    /**
     * The messages, oldest first, up to count of the newest.
     */
    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        callBack.onSuccess(new ArrayList<>(messages.subList(Math.max(0, messages.size() - count), messages.size())));
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        msg.self = true;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.seq = ++TIMManager.getInstance().sequence;
        messages.add(msg);
        callBack.onSuccess(msg);
    }
}
