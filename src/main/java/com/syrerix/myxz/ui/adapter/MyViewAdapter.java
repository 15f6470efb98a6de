package com.syrerix.myxz.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrerix.myxz.base.FragmentVP2Adapter;

import java.util.List;

/**
 * The shop tab's category pages: one fragment a page, untitled (the tabs carry their own views).
 */
public class MyViewAdapter extends FragmentVP2Adapter {

    public MyViewAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, null);
    }
}
