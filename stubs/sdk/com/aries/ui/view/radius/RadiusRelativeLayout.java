// Stand-in for the Aries UIWidget RadiusRelativeLayout: a plain RelativeLayout (the library is not served).
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RadiusRelativeLayout extends RelativeLayout {

    public RadiusRelativeLayout(Context context) {
        super(context);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
