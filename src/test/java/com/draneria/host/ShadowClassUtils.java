package com.draneria.host;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start: on a device ARouter finds its generated route tables by scanning the APK's
 * dex files; here they are the classes of that package on the class path.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        File dir = new File(ShadowClassUtils.class.getClassLoader().getResource(path).toURI());
        for (String file : dir.list()) {
            if (file.endsWith(".class")) names.add(packageName + "." + file.substring(0, file.length() - 6));
        }
        return names;
    }
}
