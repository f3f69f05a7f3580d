/*
 * Reads an Android system property by reflection on android.os.SystemProperties.get(name,
 * "unknown"). An instance only stores a PropertySource, which is an empty marker interface.
 */
package app.location;

import java.lang.reflect.Method;

public final class SystemPropertyReader {
    public static String getSystemProperty(String propName) {
        String s = null;
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method method =
                    clazz.getMethod(
                            "get", new Class[] {
                                String.class, String.class
                            });
            Object objs[] = new Object[2];
            objs[0] = propName;
            objs[1] = "unknown";
            // The target method is static, so the receiver argument is ignored. An unset property
            // yields "unknown", while any reflection failure leaves null.
            s = (String) method.invoke(clazz, objs);
        } catch (Exception exception) {}
        return s;
    }

    public final PropertySource mPropertySource;

    public SystemPropertyReader(PropertySource propertySource) {
        mPropertySource = propertySource;
    }

    public interface PropertySource {}
}
