// Stand-in for the CJT camera library's ClickListener (the library is not served): a tap on a side button.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
