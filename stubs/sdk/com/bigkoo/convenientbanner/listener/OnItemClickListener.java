// Stand-in for ConvenientBanner's OnItemClickListener (the library is not served).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    /** position indexes the list given to setPages. */
    void onItemClick(int position);
}
