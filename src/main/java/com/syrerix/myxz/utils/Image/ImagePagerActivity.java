/*
 * Reads the URL list and start index from the launching intent, and after recreation restores the
 * last page. It drives a ViewPager whose state adapter builds one detail fragment per URL. A
 * page-change listener keeps pagerPosition current and redraws the "page/count" text. The shown
 * page is saved into the instance state so that recreation returns to it.
 */
package com.syrerix.myxz.utils.Image;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syrerix.myxz.databinding.ImageDetailPagerBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image viewer. Extras: {@link #EXTRA_IMAGE_URLS} (a Serializable List of URL
 * strings) and optionally {@link #EXTRA_IMAGE_INDEX} (the page to open on, default 0). One
 * zoomable page per URL; the top bar shows "page/count" and a back button.
 */
public class ImagePagerActivity extends AppCompatActivity {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    private static final String STATE_POSITION = "STATE_POSITION";

    private ImageDetailPagerBinding binding;
    private final List<String> urls = new ArrayList<>();
    private int pagerPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageDetailPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Serializable extra = getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);
        // Any List is accepted. Each element becomes its toString, and null entries stay null. Any
        // other extra, or none, leaves the list empty.
        if (extra instanceof List) {
            for (Object o : (List<?>) extra) {
                urls.add(o == null ? null : o.toString());
            }
        }
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        if (savedInstanceState != null) {
            // After recreation, the saved position overrides the intent's index.
            pagerPosition = savedInstanceState.getInt(STATE_POSITION, pagerPosition);
        }
        // An index out of range falls back to page 0, and so does any index when the list is
        // empty.
        if (pagerPosition < 0 || pagerPosition >= urls.size()) pagerPosition = 0;

        binding.ivBack.setOnClickListener(v -> finish());

        // The adapter holds this same list, so the list is not changed after this point.
        binding.pager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), urls));
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pagerPosition = position;
                showIndicator();
            }
        });
        // false skips the scroll animation. Selecting the page that is already current, as page 0
        // is, fires no onPageSelected, so showIndicator is called directly afterwards.
        binding.pager.setCurrentItem(pagerPosition, false);
        showIndicator();
    }

    private void showIndicator() {
        int count = urls.size();
        // The third of five images shows "3/5"; an empty list shows "0/0".
        binding.indicator.setText(count == 0 ? "0/0" : (pagerPosition + 1) + "/" + count);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the pager rather than pagerPosition, so the saved value is the page the pager
        // actually shows.
        outState.putInt(STATE_POSITION, binding.pager.getCurrentItem());
    }

    private static class ImagePagerAdapter extends FragmentStatePagerAdapter {
        private final List<String> urls;

        ImagePagerAdapter(FragmentManager fm, List<String> urls) {
            // Only the visible page is resumed; the state adapter destroys pages that are far away
            // and keeps their saved state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each call builds a fresh fragment for that position; the adapter restores saved
            // state into pages it recreates.
            return ImageDetailFragment.newInstance(urls.get(position));
        }
    }
}
