/*
 * Carries one chat message: its numeric message and content kinds, its text, and small profiles of
 * sender and recipient. Only constructors with arguments exist, so Gson creates these objects
 * without calling any constructor.
 */
package com.yy.chat.model;

/**
 * A chat message as it travels in an IM custom element, as JSON: who sent it to whom, and what.
 */
public class MyMessage {

    public int messageType;
    public int contentType;
    public String content;
    /**
     * chatUser is the sender and toUser the recipient, each with id, nick and face.
     */
    public ChatUser chatUser;
    public ChatUser toUser;

    public MyMessage(int messageType, int contentType, String content, ChatUser chatUser, ChatUser toUser) {
        this.messageType = messageType;
        this.contentType = contentType;
        this.content = content;
        this.chatUser = chatUser;
        this.toUser = toUser;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public ChatUser getChatUser() {
        return chatUser;
    }

    public ChatUser getToUser() {
        return toUser;
    }

    /**
     * A user as named inside a message: id, nick and face, fixed when the message is built.
     */
    public static class ChatUser {
        public long userId;
        public String nick;
        public String face;

        public ChatUser(long userId, String nick, String face) {
            this.userId = userId;
            this.nick = nick;
            this.face = face;
        }

        public long getUserId() {
            return userId;
        }

        public String getNick() {
            return nick;
        }

        public String getFace() {
            return face;
        }
    }
}
