// Stand-in for the Aries UIWidget RadiusTextView: a plain TextView (the library is not served).
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {

    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
