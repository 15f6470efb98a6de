// Stand-in for the Aries UIWidget RadiusEditText: a plain EditText (the library is not served).
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RadiusEditText extends EditText {

    public RadiusEditText(Context context) {
        super(context);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
