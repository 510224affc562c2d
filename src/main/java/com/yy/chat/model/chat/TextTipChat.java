package com.yy.chat.model.chat;

/**
 * A tip shown in the chat, carried as JSON in a message's content.
 */
public class TextTipChat {

    public String content;

    public String getContent() {
        return content;
    }
}
