// Build step (android-prep.sh): copies the classes of a jar built on the old Android support library
// into a class folder, with each support-library reference pointed at its AndroidX class. Only the
// classes such jars use are mapped; run as `java -cp asm.jar:asm-commons.jar SupportToAndroidX.java IN.jar OUT_DIR`.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Copies every file entry of the jar named by args[0] into the folder named by args[1], keeping
 * each entry's path; only entries ending in .class are rewritten, through ASM, before they are
 * written.
 */
public class SupportToAndroidX {
    /**
     * Rows of old name and AndroidX name, tried top to bottom, and the first match wins. An old
     * name ending in '/' matches a whole package; any other old name matches that one class and
     * its nested classes.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/OrientationHelper", "androidx/recyclerview/widget/OrientationHelper"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        // ClassRemapper calls map for each internal class name it meets, including those inside
        // descriptors and signatures, so this one rule renames them all.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    boolean isPackage = m[0].endsWith("/");
                    // The class test needs the exact name or a following '$'. For example,
                    // android/support/v7/widget/RecyclerView$Adapter keeps the tail "$Adapter" and
                    // becomes androidx/recyclerview/widget/RecyclerView$Adapter, while
                    // android/support/v7/widget/RecyclerViewX matches no row.
                    if (isPackage ? name.startsWith(m[0]) : name.equals(m[0]) || name.startsWith(m[0] + "$")) {
                        return m[1] + name.substring(m[0].length());
                    }
                }
                // A support-library name with no row stops the run with this exception rather than
                // writing a class that still refers to it. Files written before the exception stay
                // in the output folder.
                if (name.startsWith("android/support/")) {
                    throw new IllegalStateException("no AndroidX class for " + name);
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped, because createDirectories below makes each folder
                // a file needs.
                if (e.isDirectory()) continue;
                byte[] bytes = in.readAllBytes();
                // Other entries, such as resources or the manifest, are copied byte for byte.
                if (e.getName().endsWith(".class")) {
                    // Flag 0 keeps the stack sizes and frames that ASM read instead of recomputing
                    // them, which needs no class loading. Renaming types does not change those
                    // sizes.
                    ClassWriter out = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(out, remapper), 0);
                    bytes = out.toByteArray();
                }
                // The entry name is joined onto the output folder, so a/b/C.class is written to
                // OUT_DIR/a/b/C.class. An existing file there is overwritten.
                Path target = Paths.get(args[1], e.getName());
                Files.createDirectories(target.getParent());
                Files.write(target, bytes);
            }
        }
    }
}
