package com.syrerix.myxz.weight.at;

import android.widget.EditText;

/** Holds the mention {@link Method} in use (e.g. {@link Weibo}) and forwards to it. */
public class MethodContext {

    public Method method;

    public MethodContext() {
    }

    public void init(EditText editText) {
        if (method != null) method.init(editText);
    }

    public CharSequence newSpannable(User user) {
        return method != null ? method.newSpannable(user) : (user == null || user.name == null ? "" : user.name);
    }
}
