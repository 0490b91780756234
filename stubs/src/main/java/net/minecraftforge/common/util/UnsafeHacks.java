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
                Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                field.setAccessible(true);
                unsafe = field.get(null);
            }
            for (Method method : unsafe.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) return method.invoke(unsafe, args);
            }
            throw new NoSuchMethodException("Unsafe." + name);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a static field, final or not. */
    public static void setStatic(Field field, Object value) {
        call("putObjectVolatile", call("staticFieldBase", field), call("staticFieldOffset", field), value);
    }
}
