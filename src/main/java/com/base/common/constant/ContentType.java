/*
 * Maps each kind of message content to the integer carried in a message's contentType field.
 */
package com.base.common.constant;

public enum ContentType {
    TEXT(0),
    NEED_UPDATE_USER_INFO(100);

    public final int value;

    ContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
