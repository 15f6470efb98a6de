package com.syrerix.myxz;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syrerix.myxz.utils.Image.ImagePagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    @Test
    public void imagePagerOpensAtTheIndexAndPagesBetweenImages() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(
                "http://upload.example:9999/files/a.png", "http://upload.example:9999/files/b.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePagerActivity.class)
                .putExtra("image_urls", urls);
        ImagePagerActivity activity = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
        TextView indicator = activity.findViewById(R.id.indicator);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals("1/2", indicator.getText().toString());
        pager.setCurrentItem(1);
        assertEquals("2/2", indicator.getText().toString());
        assertEquals(2, pager.getAdapter().getCount());
    }
}
