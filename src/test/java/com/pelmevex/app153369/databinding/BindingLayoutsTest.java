package com.pelmevex.app153369.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * G10：每个生成的绑定类都能用应用主题展开自己的布局，并找到它绑定的每个 View
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar));
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : bindingClasses()) {
            try {
                Class<?> cls = Class.forName("com.pelmevex.app153369.databinding." + name);
                ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
                count++;
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(name + ": " + cause);
            }
        }
        assertTrue("failed: " + failed, failed.isEmpty());
        assertTrue(count > 80);
    }

    // 编译进来的 databinding 包下的 *Binding 类
    private static List<String> bindingClasses() throws Exception {
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(BindingLayoutsTest.class.getClassLoader().getResources("com/pelmevex/app153369/databinding"))) {
            String[] files = new File(url.toURI()).list();
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith("Binding.class")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
