/*
 * Scans compiled classes on the test classpath to check layouts in two ways. Each generated
 * ViewBinding under the databinding package must inflate with an AppCompat theme. Each ButterKnife
 * `_ViewBinding` class must bind against at least one inflated app layout. Failures are collected
 * by class name and reported in a single assertion, and minimum counts catch a scan that finds too
 * little.
 */
package com.pelmevex.app153369.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.pelmevex.app153369.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * G10：每个生成的绑定类都能用应用主题展开自己的布局，并找到它绑定的每个 View；
 * 每个 ButterKnife 的 *_ViewBinding 都有一个本应用的布局，其中有它绑定的每个 View（类型也对）
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * An AppCompat theme is used because layouts with AppCompat widgets need its theme attributes
     * to inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar));

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : classesUnder("com/pelmevex/app153369/databinding", "Binding.class")) {
            try {
                Class<?> cls = Class.forName(name);
                // Calls the static `inflate(LayoutInflater)` through reflection, with a null
                // receiver.
                ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
                count++;
            } catch (Exception e) {
                // Reflection wraps the real failure in the cause, so the cause is reported when
                // there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(name + ": " + cause);
            }
        }
        assertTrue("failed: " + failed, failed.isEmpty());
        // This floor catches a class scan that finds few or no bindings.
        assertTrue(count > 80);
    }

    @Test
    public void everyButterKnifeBindingFindsItsViewsInALayout() throws Exception {
        // 本应用的每个布局展开一次
        Map<String, View> layouts = new LinkedHashMap<>();
        // Reads layout file names from the module's source resource folder, relative to the
        // working directory.
        for (String file : new File("src/main/res/layout").list()) {
            // The file name is the R.layout field name; for example, `item_photo.xml` maps to
            // `R.layout.item_photo`.
            String name = file.replace(".xml", "");
            try {
                layouts.put(name, inflater.inflate(R.layout.class.getField(name).getInt(null), null));
            } catch (Exception | Error e) {
                // 展不开的布局由上面的测试或各自页面的测试发现
            }
        }
        // The JDK's internal Unsafe singleton is fetched so target objects can be allocated
        // without running their constructors.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : classesUnder("com/pelmevex/app153369", "_ViewBinding.class")) {
            Class<?> cls = Class.forName(name);
            Constructor<?> ctor = null;
            for (Constructor<?> c : cls.getConstructors()) {
                // Picks the constructor taking the target and a root View; if there are several,
                // the last match wins.
                if (c.getParameterCount() == 2 && c.getParameterTypes()[1] == View.class) {
                    ctor = c;
                }
            }
            if (ctor == null) {
                failed.add(name + ": no (target, View) constructor");
                continue;
            }
            boolean bound = false;
            for (View root : layouts.values()) {
                // 目标对象不走构造方法，只用来接住绑定的字段
                Object target = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, ctor.getParameterTypes()[0]);
                try {
                    // Any exception from the binding constructor counts as this layout not
                    // fitting, and the loop moves on.
                    ctor.newInstance(target, root);
                    bound = true;
                    break;
                } catch (Exception e) {
                    // 这个布局缺它要的 View，换下一个
                }
            }
            if (bound) {
                count++;
            } else {
                failed.add(name);
            }
        }
        assertTrue("no layout holds all views of: " + failed, failed.isEmpty());
        // This floor catches a class scan that finds few or no ButterKnife bindings.
        assertTrue(count > 50);
    }

    // 编译进来的某个包（含子包）下以 suffix 结尾的类
    private static List<String> classesUnder(String path, String suffix) throws Exception {
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(BindingLayoutsTest.class.getClassLoader().getResources(path))) {
            collect(new File(url.toURI()), path.replace('/', '.'), suffix, names);
        }
        return names;
    }

    /**
     * Recurses into subfolders, extending the package name at each level, and strips ".class"; for
     * example, `databinding/ActivityMainBinding.class` becomes
     * `com.pelmevex.app153369.databinding.ActivityMainBinding`.
     */
    private static void collect(File dir, String pkg, String suffix, List<String> names) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                collect(file, pkg + "." + file.getName(), suffix, names);
            } else if (file.getName().endsWith(suffix)) {
                names.add(pkg + "." + file.getName().substring(0, file.getName().length() - ".class".length()));
            }
        }
    }
}
