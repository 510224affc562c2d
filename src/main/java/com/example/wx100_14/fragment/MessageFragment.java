/*
 * Message tab that lists IM conversations. loadConversations copies the SDK's conversation list
 * into conversations and drops those with no last message or with an update-user-info command as
 * the last message. It then sums the unread counts into hasUnread, requests the user's freeze
 * state, and broadcasts the unread flag to MainActivity. Tapping a row marks it read, recounts
 * unread messages and requests the chat partner; onChatUserLoaded then opens the chat route.
 * loadConversations runs when the view is created and on every onNewMessage call.
 */
package com.example.wx100_14.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.chat.mvp.chat.ChatPresenter;
import com.base.chat.mvp.chat.ChatView;
import com.base.common.constant.ContentType;
import com.base.common.constant.MessageType;
import com.appbase.core.session.AppSession;
import core.base.app.util.JsonUtils;
import core.base.app.util.Logger;
import com.im.common.mvp.conversation.ConversationPresenter;
import com.im.common.mvp.conversation.ConversationView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.example.fourteen.R;
import com.example.wx100_14.activity.MainActivity;
import com.example.wx100_14.adapter.MessageAdapter;
import com.example.wx100_14.databinding.FragmentMsgBinding;
import com.example.wx100_14.mvp.freeze.FreezePresenter;
import com.example.wx100_14.mvp.freeze.FreezeView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息界面
 *
 */
public class MessageFragment extends Fragment implements ChatView, ConversationView, FreezeView {

    // 主界面
    public Activity activity;

    // 消息列表
    public List<TIMConversation> conversations = new ArrayList<>();
    /**
     * Started in onCreateView and stopped in onDestroyView, so it is active only while this view
     * exists.
     */
    public ConversationPresenter listPresenter;
    /**
     * Data-binding object for fragment_msg; its messageList is the RecyclerView that shows the
     * conversations.
     */
    public FragmentMsgBinding binding;

    // 会话的Adapter
    public MessageAdapter messageAdapter;

    // 是否有未读
    public boolean hasUnread = false;

    // 聊天Presenter
    public ChatPresenter chatPresenter;
    /**
     * Its getUser request is sent on every loadConversations call.
     */
    public FreezePresenter freezePresenter;

    @Override
    public void getUserFreezeSucc(UserDetailResponse res) {
        Logger.log("freezeSucc:"+ JsonUtils.toJson(res));
        // The dialog appears only when the response reports a freeze that the saved session does
        // not record yet; setting and saving the flag keeps it from showing again on later loads.
        if (res.isFreeze() && !AppSession.getLoginResponse().isFreeze()) {
            FreezeDlg freezeDlg = new FreezeDlg(activity, AppSession.getConfig().getConfigVo().getFreezeHint());
            freezeDlg.show();
            AppSession.getLoginResponse().freeze = true;
            AppSession.saveLogin(AppSession.getLoginResponse());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg, container, false);
        activity = getActivity();
        // Climbs to the outermost activity, which is then used for the dialogs, the adapter and
        // the broadcast.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        // The presenters are created before refresh, because loadConversations calls
        // freezePresenter and the item click handler calls chatPresenter.
        freezePresenter = new FreezePresenter(this);
        chatPresenter = new ChatPresenter(this);
        listPresenter = new ConversationPresenter(this);
        // Paired with stop() in onDestroyView.
        listPresenter.start();
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        listPresenter.stop();
        super.onDestroyView();
    }

    /**
     * 加载会话
     */
    public final void loadConversations() {
        List<TIMConversation> list = TIMManager.getInstance().getConversationList();
        // Cleared and refilled in place, so the field keeps pointing to the same list object that
        // was given to MessageAdapter.
        conversations.clear();
        conversations.addAll(list);
        // Creates the adapter on the first load; later loads only notify it.
        setupAdapter();

        // 判断有无未读消息
        int unreadNums = 0;
        // Walks from the end so that removing an entry does not shift the indices still to be
        // visited.
        for (int index = conversations.size() - 1; index >= 0; index--) {
            TIMConversation conversation = conversations.get(index);
            // Conversations with no last message, or with an empty one, are dropped and add
            // nothing to the unread count.
            if (conversation.getLastMsg() == null || conversation.getLastMsg().getElementCount() == 0) {
                conversations.remove(index);
            } else {
                // The first element of the last message is read as a custom element whose bytes
                // hold MyMessage JSON.
                TIMCustomElem elem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
                MyMessage myMessage = JsonUtils.fromJson(new String(elem.getData()), MyMessage.class);
                // Conversations whose last message is a command asking for a user-info update are
                // removed as well and not counted.
                if (myMessage.getMessageType() == MessageType.COMMAND.getValue()
                        && myMessage.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getValue()) {
                    conversations.remove(index);
                } else {
                    unreadNums += conversation.getUnreadMessageNum();
                }
            }
        }
        // Example: kept conversations with 2 and 0 unread plus a dropped command conversation give
        // unreadNums 2, so hasUnread is true.
        hasUnread = (unreadNums > 0);

        // The logged-in user id is passed as both arguments.
        freezePresenter.getUser(AppSession.getLoginResponse().getUserVo().getUserId(), AppSession.getLoginResponse().getUserVo().getUserId());
        // Tells MainActivity whether to show the red dot, based on the count just made.
        sendUnreadBroadcast();
    }

    /**
     * 刷新页面
     */
    public final void refresh() {
        loadConversations();
    }

    @Override
    public void onNewMessage(TIMMessage msg) {
        // Any new message reloads the whole list and recomputes the unread flag.
        loadConversations();
    }

    @Override
    public void onChatUserFailed(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestFailed(NetWordResult dataResult) {
    }

    @Override
    public void onDeleteFailed(String error) {
    }

    @Override
    public void onLoadFailed(String msg) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onChatUserLoaded(UserDetailResponse userDetailResponse) {
        // Opens the chat route with the partner's user id, nickname and IM id as extras.
        ARouter.getInstance()
                .build("/chat/chat")
                .withLong("toUserId", userDetailResponse.getUserVo().getUserId())
                .withString("toUserName", userDetailResponse.getUserVo().getNick())
                .withString("toUserImId", userDetailResponse.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void getUserFreezeFailed(String s) {
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    public final void setupAdapter() {
        if (messageAdapter == null) {
            // The empty view is inflated with the outermost activity and shown by the adapter when
            // the list has no items.
            View emptyView = LayoutInflater.from(activity).inflate(R.layout.gg_rcv_msg_empty, null, false);
            messageAdapter = new MessageAdapter(R.layout.gg_rcv_msg_item, conversations, activity);
            binding.messageList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.messageList.setAdapter(messageAdapter);
            messageAdapter.setEmptyView(emptyView);
            messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // 跳转到聊天界面之前将未读消息设置已读
                    TIMCustomElem elem = (TIMCustomElem) conversations.get(position).getLastMsg().getElement(0);
                    // Decodes the tapped conversation's last message the same way as
                    // loadConversations, to find the other party.
                    MyMessage myMessage = JsonUtils.fromJson(new String(elem.getData()), MyMessage.class);
                    final long userId;
                    // If this user sent the last message, the partner is its toUser; otherwise the
                    // partner is its chatUser.
                    if (conversations.get(position).getLastMsg().isSelf()) {
                        userId = myMessage.getToUser().getUserId();
                    } else {
                        userId = myMessage.getChatUser().getUserId();
                    }
                    // Both callbacks do the same work, so the partner lookup and the recount run
                    // whether or not marking as read succeeds.
                    conversations.get(position).setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            // Requests the partner's details; onChatUserLoaded opens the chat with
                            // the returned user.
                            chatPresenter.getChatUser(AppSession.getLoginResponse().getUserVo().getUserId(), userId);
                            // 更新单独项
                            messageAdapter.notifyItemChanged(position, "refreshSelf");
                            // 更新小红点，有未读消息就显示小红点
                            int unReadMsgCount = 0;

                            // Recounts over all conversations, since the tapped one may now have
                            // no unread messages.
                            for (TIMConversation conversation : conversations) {
                                unReadMsgCount += conversation.getUnreadMessageNum();
                            }
                            hasUnread = (unReadMsgCount > 0);
                            sendUnreadBroadcast();
                        }

                        @Override
                        public void onSuccess() {
                            chatPresenter.getChatUser(AppSession.getLoginResponse().getUserVo().getUserId(), userId);
                            // 更新单独项
                            messageAdapter.notifyItemChanged(position, "refreshSelf");
                            // 更新小红点，有未读消息就显示小红点
                            int unReadMsgCount = 0;
                            for (TIMConversation conversation : conversations) {
                                unReadMsgCount += conversation.getUnreadMessageNum();
                            }
                            hasUnread = (unReadMsgCount > 0);
                            sendUnreadBroadcast();
                        }
                    });
                }
            });
        } else {
            // Later loads reuse the adapter and only redraw it from the current list.
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 发送广播
     */
    public final void sendUnreadBroadcast() {
        // Uses MainActivity's SHOW_MESSAGE_RED action, with hasUnread carried in the isShow extra.
        Intent mesIntent = new Intent(MainActivity.SHOW_MESSAGE_RED);
        mesIntent.putExtra("isShow", hasUnread);
        // Sent through the outermost activity found in onCreateView.
        activity.sendBroadcast(mesIntent);
    }
}
