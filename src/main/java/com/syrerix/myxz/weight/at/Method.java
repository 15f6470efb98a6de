package com.syrerix.myxz.weight.at;

import android.widget.EditText;

/** How a comment box handles @-mentions; {@link MethodContext} delegates to one. */
public interface Method {
    /** Attaches the behaviour to the box. */
    void init(EditText editText);

    /** The text to insert for a mention of user, carrying the user as a span. */
    CharSequence newSpannable(User user);
}
