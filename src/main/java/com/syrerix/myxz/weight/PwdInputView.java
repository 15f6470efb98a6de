/*
 * Turns an EditText into a fixed-cell digit entry. init limits input to digits and to
 * PASSWORD_LENGTH characters, hides the real text and caret, and registers a TextWatcher. onDraw
 * paints a rounded box split into cells with one dot per typed character. onSelectionChanged pins
 * the caret to the end, so digits are only added or removed there. The outcome is reported only
 * after setComparePassword has given a listener.
 */
package com.syrerix.myxz.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A password box of {@link #PASSWORD_LENGTH} cells: digits only, each typed digit shown as a dot
 * in its cell. When the last cell is filled, the entry is compared with the password given to
 * {@link #setComparePassword}: the listener hears {@code onEqual(entry)} when they match and
 * {@code onDifference()} otherwise.
 */
public class PwdInputView extends AppCompatEditText {

    /**
     * This one value sets the cell count, the length filter and the completion check.
     */
    public static final int PASSWORD_LENGTH = 6;

    /** Told the outcome each time the entry becomes complete. */
    public interface onPasswordListener {
        void onDifference();

        void onEqual(String psw);
    }

    /**
     * If this is still null when the entry completes, equals fails and onDifference is called.
     */
    private String comparePassword;
    private onPasswordListener listener;

    private Paint borderPaint;
    private Paint dividerPaint;
    private Paint dotPaint;
    private final RectF rect = new RectF();

    public PwdInputView(Context context) {
        super(context);
        init();
    }

    public PwdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(0xFFCCCCCC);
        // Dividers copy the border paint, so they share its stroke width and colour.
        dividerPaint = new Paint(borderPaint);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xFF333333);

        // Number-password input brings up a digit keyboard, and the length filter drops anything
        // typed past the last cell.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        // The real digits stay in the editable text but are drawn transparent, so only the dots
        // are visible.
        setTextColor(Color.TRANSPARENT);
        setSingleLine(true);
        // The 45 dp minimum height applies only when no minimum came from XML or a style.
        if (getMinHeight() <= 0) setMinHeight(Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics())));

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moving the caret to the end after every change keeps the next edit at the end.
                setSelection(s.length());
                invalidate();
                // This fires every time the length reaches the limit, so deleting one digit and
                // typing it again reports again. For example, an entry of 123456 against a compare
                // password of 123456 calls onEqual("123456").
                if (s.length() == PASSWORD_LENGTH && listener != null) {
                    String entry = s.toString();
                    if (entry.equals(comparePassword)) {
                        listener.onEqual(entry);
                    } else {
                        listener.onDifference();
                    }
                }
            }
        });
    }

    /** The password to compare a complete entry with, and who is told the outcome. */
    public void setComparePassword(String comparePassword, onPasswordListener listener) {
        this.comparePassword = comparePassword;
        this.listener = listener;
    }

    /** The digits typed so far. */
    public String getPasswordString() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret stays after the last digit: digits are typed and deleted at the end only.
        CharSequence text = getText();
        // Any selection away from the end is replaced by an end selection. That setSelection call
        // re-enters this method with matching positions, and only then does super run.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = borderPaint.getStrokeWidth();
        // A stroke is centred on its path, so each edge is inset by half the stroke to keep the
        // border inside the padding.
        float left = getPaddingLeft() + stroke / 2;
        float top = getPaddingTop() + stroke / 2;
        float right = getWidth() - getPaddingRight() - stroke / 2;
        float bottom = getHeight() - getPaddingBottom() - stroke / 2;
        // Nothing is drawn when padding leaves no room.
        if (right <= left || bottom <= top) return;
        rect.set(left, top, right, bottom);
        // The corner radius is four stroke widths; since the stroke is 1 dp, that is 4 dp.
        float radius = stroke * 4;
        canvas.drawRoundRect(rect, radius, radius, borderPaint);

        // For example, an inner width of 300 gives cells of 50, with dividers at 50, 100, 150, 200
        // and 250.
        float cell = (right - left) / PASSWORD_LENGTH;
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = left + cell * i;
            canvas.drawLine(x, top, x, bottom, dividerPaint);
        }
        int typed = getText() == null ? 0 : getText().length();
        float cy = (top + bottom) / 2;
        // The dot radius is one eighth of the smaller of cell width and height; cells of 50 by 45
        // give 5.625.
        float dot = Math.min(cell, bottom - top) / 8;
        // The bound on PASSWORD_LENGTH keeps dots inside the box even if the text is longer than
        // the cell count.
        for (int i = 0; i < typed && i < PASSWORD_LENGTH; i++) {
            canvas.drawCircle(left + cell * i + cell / 2, cy, dot, dotPaint);
        }
    }
}
