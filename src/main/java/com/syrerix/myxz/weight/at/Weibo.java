package com.syrerix.myxz.weight.at;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * Weibo-style mentions: "@name " shown in blue, carrying its {@link User} as a span, and removed
 * as a whole: a delete that touches a mention deletes all of it, and a mention whose text was
 * otherwise changed stops being one.
 */
public class Weibo implements Method {

    private static final int MENTION_COLOR = Color.parseColor("#4A90E2");

    /** Colours a mention; kept with its User so both go together. */
    private static class MentionColorSpan extends ForegroundColorSpan {
        MentionColorSpan() {
            super(MENTION_COLOR);
        }
    }

    @Override
    public void init(EditText editText) {
        // Hardware/soft DEL key right after a mention: select-and-delete the whole mention.
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) return false;
            Editable text = editText.getText();
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            if (text == null || start != end) return false;
            for (User user : text.getSpans(start, start, User.class)) {
                int us = text.getSpanStart(user);
                int ue = text.getSpanEnd(user);
                if (ue == start && us < ue) {
                    removeMention(text, user);
                    text.delete(us, ue);
                    return true;
                }
            }
            return false;
        });
        // Any other change (IME deletes, typing inside a mention): keep mentions whole.
        editText.addTextChangedListener(new TextWatcher() {
            private boolean deleting;
            private boolean fixing;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                deleting = count > after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fixing) return;
                fixing = true;
                try {
                    for (User user : s.getSpans(0, s.length(), User.class)) {
                        int us = s.getSpanStart(user);
                        int ue = s.getSpanEnd(user);
                        if (us < 0 || ue < 0) continue;
                        String now = s.subSequence(us, ue).toString();
                        if (user.name != null && user.name.equals(now)) continue;
                        removeMention(s, user);
                        if (deleting && us < ue) s.delete(us, ue);
                    }
                } finally {
                    fixing = false;
                }
            }
        });
    }

    private static void removeMention(Spannable text, User user) {
        int us = text.getSpanStart(user);
        int ue = text.getSpanEnd(user);
        for (MentionColorSpan color : text.getSpans(us, ue, MentionColorSpan.class)) {
            if (text.getSpanStart(color) == us && text.getSpanEnd(color) == ue) text.removeSpan(color);
        }
        text.removeSpan(user);
    }

    @Override
    public CharSequence newSpannable(User user) {
        String name = user == null || user.name == null ? "" : user.name;
        SpannableString spannable = new SpannableString(name);
        if (!name.isEmpty()) {
            spannable.setSpan(user, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new MentionColorSpan(), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
