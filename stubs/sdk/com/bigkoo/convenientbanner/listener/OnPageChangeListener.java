// Stand-in for ConvenientBanner's OnPageChangeListener (the library is not served).
package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    /** position indexes the list given to setPages. */
    void onPageSelected(int index);
}
