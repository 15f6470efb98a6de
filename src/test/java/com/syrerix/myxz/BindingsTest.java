/*
 * Checks that every generated view binding class can inflate its layout with the app theme. The
 * test finds the binding classes by listing the directory that holds ActivityMainBinding's class
 * file. It then calls each one's static inflate method and fails on the first class whose
 * inflation throws or returns no root.
 */
package com.syrerix.myxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Every binding inflates its layout: each view it binds is there, with the type it expects. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Bindings are found from the folder of a known binding's class file, so every class
        // generated next to it is tested without a hand-kept list.
        File dir = new File(ViewBinding.class.getClassLoader()
                .getResource("com/syrerix/myxz/databinding/ActivityMainBinding.class").toURI()).getParentFile();
        String[] names = dir.list((d, name) -> name.endsWith("Binding.class"));
        // Sorting gives a fixed order, so a failure is reported for the same class on every run.
        Arrays.sort(names);
        // The fixed count of 225 makes any added or removed binding fail here until the number is
        // changed.
        assertEquals(225, names.length);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        for (String name : names) {
            Class<?> type = Class.forName("com.syrerix.myxz.databinding." + name.replace(".class", ""));
            try {
                // Passing a parent with attach false lets each layout take its parameters from the
                // parent without being added to it.
                ViewBinding binding = (ViewBinding) type
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
                assertNotNull(type.getSimpleName(), binding.getRoot());
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the message names the binding and the real
                // inflation error.
                throw new AssertionError(type.getSimpleName() + ": " + e.getCause(), e.getCause());
            }
        }
    }
}
