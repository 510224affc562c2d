/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose service and native library cannot be
 * had here: an in-memory IM with only the members the app calls. See TIMManager.deliver.
 */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> messages);
}
