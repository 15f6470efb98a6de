// Stand-in for the Tencent IM SDK's (legacy TIM API) TIMMessage: a message made of elements; no
// IM service here, so no message ever arrives from others.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<>();

    /** The element at index i, or null when the message has no such element. */
    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    /** Adds an element; 0 is success. */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }
}
