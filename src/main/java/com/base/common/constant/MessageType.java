/*
 * Maps message kinds to integers. ChatActivity sends CHAT and skips COMMAND when it renders
 * messages.
 */
package com.base.common.constant;

public enum MessageType {
    CHAT(1),
    COMMAND(2);

    public final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
