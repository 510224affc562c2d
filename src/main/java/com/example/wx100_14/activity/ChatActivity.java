/*
 * A one-to-one chat screen built in code. It reads the other user from intent extras and opens the
 * C2C conversation by IM id. The layout is a scrolling message column above an input bar. It then
 * loads up to 100 local messages. Text is sent as MyMessage JSON inside a custom element. Local
 * loading and successful sends both go through show, so every row renders the same way and command
 * messages never get one.
 */
package com.example.wx100_14.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.appbase.core.session.AppSession;
import com.base.common.constant.ContentType;
import com.base.common.constant.MessageType;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.yy.chat.model.MyMessage;

import java.util.List;

import core.base.app.util.JsonUtils;

/**
 * The chat with one user (extras toUserId, toUserName, toUserImId): the conversation's messages
 * and a box that sends text.
 */
@Route(path = "/chat/chat")
public class ChatActivity extends BaseActivity {

    public long toUserId;
    public String toUserName;
    public TIMConversation conversation;
    public LinearLayout messages;
    public EditText input;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toUserId falls back to 0 when the extra is missing. It is used only as the receiver id
        // inside sent messages.
        toUserId = getIntent().getLongExtra("toUserId", 0);
        toUserName = getIntent().getStringExtra("toUserName");
        setTitle(toUserName);
        // The conversation is keyed by the other user's IM id, not by the numeric user id.
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, getIntent().getStringExtra("toUserImId"));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(messages);
        // Width -1 (match parent), height 0 and weight 1 make the scroll area take all the height
        // the input bar leaves.
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        input.setHint("说点什么");
        TextView send = new TextView(this);
        send.setText("发送");
        send.setPadding(24, 24, 24, 24);
        send.setOnClickListener(this::send);
        // Width 0 with weight 1 lets the input fill the row beside the send label, and height -2
        // wraps its content.
        bar.addView(input, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(send);
        root.addView(bar);
        setContentView(root);

        // Asks for up to 100 messages from local storage, with null as the starting message. Rows
        // are added in the order the list returns them.
        conversation.getLocalMessage(100, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                showMessage(desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> list) {
                for (TIMMessage message : list) {
                    show(message);
                }
            }
        });
    }

    public void show(TIMMessage message) {
        // The first element is read as a custom element. Its bytes are decoded with the platform
        // default charset, the same one send uses to encode them.
        MyMessage myMessage = JsonUtils.fromJson(new String(((TIMCustomElem) message.getElement(0)).getData()), MyMessage.class);
        // Command messages are skipped entirely and get no row.
        if (myMessage.getMessageType() == MessageType.COMMAND.getValue()) {
            return;
        }
        TextView row = new TextView(this);
        boolean text = myMessage.getContentType() == ContentType.TEXT.getValue();
        // Own messages are prefixed "我：" and others take the user's name. Non-text content shows a
        // placeholder instead of its content.
        row.setText((message.isSelf() ? "我：" : toUserName + "：") + (text ? myMessage.getContent() : "[请升级新版本查看]"));
        row.setPadding(24, 12, 24, 12);
        messages.addView(row);
    }

    public void send(View view) {
        String content = input.getText().toString().trim();
        // Input that is empty after trimming sends nothing.
        if (content.isEmpty()) {
            return;
        }
        UserVo me = AppSession.getLoginResponse().getUserVo();
        MyMessage myMessage = new MyMessage(MessageType.CHAT.getValue(), ContentType.TEXT.getValue(), content,
                new MyMessage.ChatUser(me.getUserId(), me.getNick(), me.getFace()),
                new MyMessage.ChatUser(toUserId, toUserName, null));
        TIMCustomElem elem = new TIMCustomElem();
        // The message is encoded as JSON bytes in the platform default charset, which show decodes
        // with the same charset.
        elem.setData(JsonUtils.toJson(myMessage).getBytes());
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                showMessage("发送失败：" + desc);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                // The box is cleared and the row added only once sending succeeds. On failure the
                // text stays in the box.
                input.setText("");
                show(sent);
            }
        });
    }
}
