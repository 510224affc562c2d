/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose service and native library cannot be
 * had here: an in-memory IM with only the members the app calls. See TIMManager.deliver.
 */
package com.tencent.imsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new ArrayList<>();
    private int sdkAppId;
    private String loginUser;
    long sequence;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, int sdkAppId) {
        this.sdkAppId = sdkAppId;
        return true;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (sdkAppId == 0) {
            callBack.onError(6013, "sdk not initialized");
        } else if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            callBack.onError(70001, "identifier or sig empty");
        } else {
            loginUser = identifier;
            callBack.onSuccess();
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * The conversations, the one with the newest message first.
     */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, (a, b) -> Long.compare(order(b), order(a)));
        return list;
    }

    private static long order(TIMConversation conversation) {
        TIMMessage last = conversation.getLastMsg();
        return last == null ? 0 : last.seq;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        TIMConversation conversation = conversations.get(peer);
        if (conversation == null) {
            conversation = new TIMConversation();
            conversations.put(peer, conversation);
        }
        return conversation;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Where the service would push a message: a test or the start command hands in a message that
     * peer sent, which lands unread in that conversation and is told to every listener.
     */
    public void deliver(String peer, TIMMessage msg) {
        TIMConversation conversation = getConversation(TIMConversationType.C2C, peer);
        msg.self = false;
        msg.seq = ++sequence;
        conversation.messages.add(msg);
        conversation.unread++;
        for (TIMMessageListener listener : new ArrayList<>(listeners)) {
            listener.onNewMessages(Collections.singletonList(msg));
        }
    }

    /**
     * Forgets every conversation, as a log-out from the service would.
     */
    public void logout() {
        loginUser = null;
        conversations.clear();
    }
}
