/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose service and native library cannot be
 * had here: an in-memory IM with only the members the app calls. See TIMManager.deliver.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    boolean self;
    long timestamp = System.currentTimeMillis() / 1000;
    long seq;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public long getElementCount() {
        return elements.size();
    }

    public boolean isSelf() {
        return self;
    }

    /**
     * Seconds since the epoch.
     */
    public long timestamp() {
        return timestamp;
    }
}
