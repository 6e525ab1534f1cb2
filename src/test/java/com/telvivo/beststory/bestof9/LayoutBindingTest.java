/*
 * Inflates every layout that has a generated binding class, found by turning the layout name into
 * a class name, and checks how many were bound.
 */
package com.telvivo.beststory.bestof9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Each layout holds the views, of the types, that its binding class in databinding/ looks up. */
    @Test
    public void everyLayoutBindsThroughItsBindingClass() throws Exception {
        // The AppTheme wrapper gives AppCompat views the theme attributes they need in order to
        // inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            // Each underscore-separated part is capitalised and joined, so activity_login gives
            // ActivityLogin, which is looked up below as ActivityLoginBinding.
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName("com.telvivo.beststory.bestof9.databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                // A layout without a binding class is skipped and not counted.
                continue;
            }
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            assertNotNull(layout.getName(), inflate.invoke(null, inflater, null, false));
            bound++;
        }
        // Adding or removing a layout that has a binding class changes this count of 38.
        assertEquals(38, bound);
    }
}
