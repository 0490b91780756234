// Stand-in helper like Forge's UnsafeHacks: calls sun.misc.Unsafe by reflection (it is not in the Java 8 API that the stand-ins compile against).
package net.minecraftforge.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnsafeHacks {
    private static Object unsafe;

    private UnsafeHacks() {
    }

    /** Calls the Unsafe method of that name and argument count. */
    public static Object call(String name, Object... args) {
        try {
            if (unsafe == null) {
                Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                f.setAccessible(true);
                unsafe = f.get(null);
            }
            for (Method m : unsafe.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) return m.invoke(unsafe, args);
            }
            throw new NoSuchMethodException("Unsafe." + name);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a static field, final or not. */
    public static void setStatic(Field f, Object value) {
        call("putObjectVolatile", call("staticFieldBase", f), call("staticFieldOffset", f), value);
    }
}
