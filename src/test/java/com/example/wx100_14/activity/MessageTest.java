/*
 * Tests the messages tab and the chat screen it opens, with messages pushed through the IM manager
 * classes. Before each test a config with the freeze hint is saved, a phone is logged in,
 * ImManager is set up, and the IM login uses the id and signature from the login's token. receive
 * wraps a MyMessage as JSON bytes in a TIMCustomElem and delivers it to the named peer's
 * conversation. lastDot reads the isShow extra of the latest broadcast the application sent, which
 * is what MainActivity's red dot follows.
 */
package com.example.wx100_14.activity;

import static com.example.wx100_14.activity.HomeTest.texts;
import static com.example.wx100_14.activity.WelcomeTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appbase.core.session.AppSession;
import com.base.common.constant.ContentType;
import com.base.common.constant.MessageType;
import com.common.core.im.ImManager;
import com.example.fourteen.R;
import com.example.wx100_14.AppTest;
import com.example.wx100_14.fragment.MessageFragment;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import core.base.app.util.JsonUtils;

/** The messages tab over the IM stand-in, and the chat screen it opens. */
public class MessageTest extends AppTest {

    public long me;

    @Before
    public void logIn() {
        AppSession.saveConfig(JsonUtils.fromJson("{\"configVo\":{\"freezeHint\":\"账号已冻结\"}}", ConfigResponse.class));
        LoginResponse login = logIn("13800000021");
        me = login.getUserVo().getUserId();
        ImManager.getInstance().init(1);
        ImManager.getInstance().login(login.getUserTokenVo().getImId(), login.getUserTokenVo().getImSign());
    }

    /**
     * peer names the conversation, "im" plus the sender's id for chats, and the sender's nick is
     * "用户" followed by its id, which the list checks below rely on.
     */
    public void receive(String peer, long fromUserId, int messageType, int contentType, String content) {
        MyMessage message = new MyMessage(messageType, contentType, content,
                new MyMessage.ChatUser(fromUserId, "用户" + fromUserId, "face.png"), new MyMessage.ChatUser(me, "我", "me.png"));
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(JsonUtils.toJson(message).getBytes());
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.getInstance().deliver(peer, msg);
    }

    public MessageFragment showMessages() {
        return show(new MessageFragment());
    }

    public boolean lastDot() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent wins; with none sent yet, the index is -1 and get throws.
        return sent.get(sent.size() - 1).getBooleanExtra("isShow", false);
    }

    @Test
    public void conversationsListWithoutCommandsAndReloadOnNewMessage() {
        // register creates a user on the server and returns its id.
        long a = server.register("13800000022");
        long b = server.register("13800000023");
        receive("im" + a, a, MessageType.CHAT.getValue(), 0, "在吗");
        receive("im" + a, a, MessageType.CHAT.getValue(), 0, "出来玩");
        receive("im" + b, b, MessageType.CHAT.getValue(), 2, "p.png");
        // A command in the "sys" conversation must not become a row, so only two conversations are
        // listed.
        receive("sys", 1, MessageType.COMMAND.getValue(), ContentType.NEED_UPDATE_USER_INFO.getValue(), "");
        MessageFragment fragment = showMessages();
        RecyclerView list = fragment.binding.messageList;
        assertEquals(2, fragment.conversations.size());
        // The most recent conversation comes first, and an image message (content type 2) is shown
        // by a placeholder text, not its file name.
        assertEquals("[图片]", texts(list, R.id.content).get(0));
        assertEquals("出来玩", texts(list, R.id.content).get(1));
        assertEquals("用户" + a, texts(list, R.id.nick).get(1));
        // Both of a's messages are unread, so the badge shows 2.
        assertEquals("2", texts(list, R.id.new_msg_num).get(1));
        // The time shows as two digits, a colon and two digits, so the check holds for any time of
        // day.
        assertTrue(texts(list, R.id.time).get(0).matches("\\d\\d:\\d\\d"));
        assertTrue(lastDot());

        // A new message reloads the list; b moves or stays first and now has two unread messages.
        receive("im" + b, b, MessageType.CHAT.getValue(), 0, "你好呀");
        waitFor(() -> true);
        assertEquals("你好呀", texts(list, R.id.content).get(0));
        assertEquals("2", texts(list, R.id.new_msg_num).get(0));
    }

    @Test
    public void aTapMarksReadLoadsThePeerAndOpensTheChat() {
        long a = server.register("13800000024");
        receive("im" + a, a, MessageType.CHAT.getValue(), 0, "在吗");
        MessageFragment fragment = showMessages();
        RecyclerView list = fragment.binding.messageList;
        // texts is called only to lay out the list, so row 0 exists for the tap.
        texts(list, R.id.content);
        list.getChildAt(0).performClick();
        Intent chat = nextStarted();
        TIMConversation conversation = fragment.conversations.get(0);
        // The tap marks the conversation read, hides the badge and broadcasts the dot as hidden.
        assertEquals(0, conversation.getUnreadMessageNum());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.new_msg_num).getVisibility());
        assertTrue(!lastDot());
        assertEquals(a, chat.getLongExtra("toUserId", 0));
        // The peer's nick comes from the server's user record, not from the message.
        assertEquals(server.users.get(a).get("nick").getAsString(), chat.getStringExtra("toUserName"));

        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertEquals(chat.getStringExtra("toUserName"), screen.getTitle().toString());
        // The chat opens with the one message received before it.
        assertEquals(1, screen.messages.getChildCount());
        screen.input.setText("好久不见");
        ((LinearLayout) screen.input.getParent()).getChildAt(1).performClick();
        assertEquals("我：好久不见", ((TextView) screen.messages.getChildAt(1)).getText().toString());
        // The last message of the C2C conversation is parsed back from its JSON bytes to check
        // what was sent and to whom.
        MyMessage last = JsonUtils.fromJson(new String(((TIMCustomElem) TIMManager.getInstance()
                .getConversation(TIMConversationType.C2C, "im" + a).getLastMsg().getElement(0)).getData()), MyMessage.class);
        assertEquals("好久不见", last.getContent());
        assertEquals(a, last.getToUser().getUserId());
    }

    @Test
    public void aMessageAfterLogoutReachesNoDestroyedTab() {
        // The tab is removed and the session replaced with an empty login; the test passes if
        // delivering a message afterwards throws nothing.
        MessageFragment fragment = showMessages();
        fragment.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        AppSession.saveLogin(new LoginResponse());
        long a = server.register("13800000026");
        receive("im" + a, a, MessageType.CHAT.getValue(), 0, "在吗");
    }

    @Test
    public void aFrozenUserSeesTheFreezeDialogOnce() {
        // The user is frozen before the tab is shown, so the dialog comes up on its own once the
        // server answers.
        server.freeze(me);
        long a = server.register("13800000025");
        showMessages();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FreezeDlg);
        FreezeDlg freeze = (FreezeDlg) ShadowDialog.getLatestDialog();
        assertEquals("账号已冻结", freeze.hintText.getText().toString());
        receive("im" + a, a, MessageType.CHAT.getValue(), 0, "在吗");
        waitFor(() -> true);
        // getShownDialogs counts every dialog shown during the test, so a second freeze dialog
        // after the new message would fail this.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        freeze.closeButton.performClick();
        assertTrue(!freeze.isShowing());
    }
}
