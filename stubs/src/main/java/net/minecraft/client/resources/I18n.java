// Stand-in for Minecraft's client translator: reads every assets/<domain>/lang/en_us.lang on the classpath
// (key=value lines), formats with String.format; a missing key gives the key back.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.jar.JarEntry;

public class I18n {
    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table != null) return table;
        table = new HashMap<>();
        ClassLoader cl = I18n.class.getClassLoader();
        try {
            Enumeration<URL> roots = cl.getResources("assets");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("jar")) {
                    Enumeration<JarEntry> entries = ((JarURLConnection) root.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.matches("assets/[^/]+/lang/en_us\\.lang")) read(cl.getResourceAsStream(name));
                    }
                } else if (root.getProtocol().equals("file")) {
                    File[] domains = new File(root.toURI()).listFiles();
                    for (File d : domains == null ? new File[0] : domains)
                        read(cl.getResourceAsStream("assets/" + d.getName() + "/lang/en_us.lang"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read lang files", e);
        }
        return table;
    }

    private static void read(InputStream in) throws Exception {
        if (in == null) return;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (!line.startsWith("#") && eq > 0)
                    table.put(line.substring(0, eq).trim(), line.substring(eq + 1).replaceAll("%(\\d+\\$)?[\\d.]*[df]", "%$1s"));
            }
        }
    }

    public static String func_135052_a(String key, Object... args) {
        String value = table().get(key);
        if (value == null) return key;
        try {
            return String.format(value, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }

    public static boolean func_188566_a(String key) {
        return table().containsKey(key);
    }
}
