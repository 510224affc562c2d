/*
 * Renders instant-messaging conversations as list rows: the other user's avatar and nickname, an
 * unread badge, the last-message time and a content preview. Each row decodes the conversation's
 * last message, whose first element must be a custom element holding MyMessage JSON. convert does
 * a full bind through bindUser, while convertPayloads handles partial refreshes and skips the
 * avatar reload when payloads are present. The other party is the recipient when the last message
 * was sent by this user and the sender otherwise.
 */
package com.example.wx100_14.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.base.app.util.JsonUtils;
import com.app.utils.DateUtils;
import com.app.utils.ImageTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.fourteen.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    /**
     * Used for every Glide request and for building the avatar transformation.
     */
    public Context context;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, TIMConversation item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);

        TIMMessage lastMsg = item.getLastMsg();
        // The cast requires the first element to be a custom element; any other element type
        // raises ClassCastException.
        TIMCustomElem elem = (TIMCustomElem) lastMsg.getElement(0);
        String json = new String(elem.getData());
        MyMessage myMessage = JsonUtils.fromJson(json, MyMessage.class);

        // For own messages the peer is the recipient (getToUser); otherwise it is the sender
        // (getChatUser).
        if (item.getLastMsg().isSelf()) {
            //消息是我发给别人的
            if (payloads.isEmpty()) {
                Glide.with(context).load(myMessage.getToUser().getFace())
                        .skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new ImageTransformation(context, 10)))
                        .into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, myMessage.getToUser().getNick());
            } else {
                helper.setText(R.id.nick, myMessage.getToUser().getNick());
            }
        } else {
            //别人发给我的
            if (payloads.isEmpty()) {
                Glide.with(context).load(myMessage.getChatUser().getFace())
                        .skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new ImageTransformation(context, 10)))
                        .into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, myMessage.getChatUser().getNick());
            } else {
                helper.setText(R.id.nick, myMessage.getChatUser().getNick());
            }
        }

        // Badge visibility follows whether the unread count is nonzero, and its text is the count
        // itself.
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() != 0);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        // The timestamp is multiplied by 1000 before formatting, so it is treated as seconds, e.g.
        // 90 becomes 90,000 ms.
        helper.setText(R.id.time, DateUtils.formatTime(item.getLastMsg().timestamp() * 1000));

        // Types 0 and 5 show the message text, 2 and 3 show fixed image and voice placeholders, 6
        // carries nested JSON whose own content is shown, and any other type shows an upgrade
        // prompt.
        switch (myMessage.getContentType()) {
            case 0:
            case 5:
                helper.setText(R.id.content, myMessage.getContent());
                break;
            case 2:
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                helper.setText(R.id.content, "[语音]");
                break;
            case 6:
                // For type 6 the content field is itself a JSON string that must parse into a
                // TextTipChat.
                TextTipChat textTipChat = JsonUtils.fromJson(myMessage.getContent(), TextTipChat.class);
                helper.setText(R.id.content, textTipChat.getContent());
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {
        TIMMessage lastMsg = item.getLastMsg();
        TIMCustomElem elem = (TIMCustomElem) lastMsg.getElement(0);
        String json = new String(elem.getData());
        MyMessage myMessage = JsonUtils.fromJson(json, MyMessage.class);

        if (item.getLastMsg().isSelf()) {
            bindUser(helper, myMessage.getToUser().getFace(), myMessage.getToUser().getNick());
        } else {
            bindUser(helper, myMessage.getChatUser().getFace(), myMessage.getChatUser().getNick());
        }
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() != 0);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        helper.setText(R.id.time, DateUtils.formatTime(item.getLastMsg().timestamp() * 1000));

        switch (myMessage.getContentType()) {
            case 0:
            case 5:
                helper.setText(R.id.content, myMessage.getContent());
                break;
            case 2:
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                helper.setText(R.id.content, "[语音]");
                break;
            case 6:
                TextTipChat textTipChat = JsonUtils.fromJson(myMessage.getContent(), TextTipChat.class);
                helper.setText(R.id.content, textTipChat.getContent());
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    /**
     * Used by convert for the full bind: loads the avatar through Glide with the memory cache left
     * enabled and the ImageTransformation applied, then sets the nickname.
     */
    public final void bindUser(BaseViewHolder helper, String face, String nick) {
        Glide.with(context).load(face)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new ImageTransformation(context, 10)))
                .into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.nick, nick);
    }
}
