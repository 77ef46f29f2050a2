/*
 * Lists the compiled view-binding classes in the build output and calls each class's static
 * inflate(LayoutInflater) through reflection, using an inflater themed with AppTheme. Errors
 * thrown inside inflate are collected per class instead of stopping the loop, and a single
 * assertion then checks both how many bindings were found and that none failed.
 */
package com.gj.GuaJiu;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every generated view binding inflates its layout: each bound view is there, with its type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // Wrapping the application in AppTheme gives every layout the app theme's attributes to
        // resolve while inflating.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Reads class files from target/classes, so the test needs the module compiled and run
        // from its own directory; if the directory is absent, list returns null and the loop below
        // throws.
        String[] names = new File("target/classes/com/gj/GuaJiu/databinding").list((dir, name) -> name.endsWith("Binding.class"));
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> binding = Class.forName("com.gj.GuaJiu.databinding." + name.replace(".class", ""));
            try {
                // The target is null because inflate is static. Only InvocationTargetException is
                // caught, so a missing inflate method or an access error fails the test at once.
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // The fixed count of 95 also catches a binding that was added or removed. The message
        // shows the actual count and every failure with its cause.
        assertTrue(names.length + " bindings, failing: " + failures, names.length == 95 && failures.isEmpty());
    }
}
