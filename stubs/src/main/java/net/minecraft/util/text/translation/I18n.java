// Stand-in for Minecraft's server-side translation: reads every assets/<modid>/lang/en_us.lang on the classpath.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class I18n {
    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table == null) {
            table = new HashMap<>();
            try {
                Enumeration<URL> roots = I18n.class.getClassLoader().getResources("assets");
                while (roots.hasMoreElements()) {
                    for (String domain : domains(roots.nextElement())) {
                        URL lang = I18n.class.getClassLoader().getResource("assets/" + domain + "/lang/en_us.lang");
                        if (lang != null) {
                            load(lang);
                        }
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("cannot read lang files", e);
            }
        }
        return table;
    }

    /** The folder names under an assets/ root, in a directory or a jar. */
    private static Set<String> domains(URL root) throws IOException, URISyntaxException {
        Set<String> out = new TreeSet<>();
        if ("file".equals(root.getProtocol())) {
            File[] dirs = new File(root.toURI()).listFiles(File::isDirectory);
            for (File dir : dirs == null ? new File[0] : dirs) {
                out.add(dir.getName());
            }
        } else if (root.openConnection() instanceof JarURLConnection) {
            JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
            for (JarEntry e : Collections.list(jar.entries())) {
                String[] parts = e.getName().split("/");
                if (parts.length > 2 && parts[0].equals("assets")) {
                    out.add(parts[1]);
                }
            }
        }
        return out;
    }

    private static void load(URL url) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                int eq = line.indexOf('=');
                if (!line.startsWith("#") && eq > 0) {
                    // Values are stored as written. Minecraft's lang loader rewrites %d and %f
                    // specifiers to %s and lets a later line with the same key replace an earlier
                    // one, while here the first one read is kept.
                    table.putIfAbsent(line.substring(0, eq).trim(), line.substring(eq + 1));
                }
            }
        }
    }

    public static String func_74838_a(String key) {
        String translated = table().get(key);
        return translated == null ? key : translated;
    }

    public static String func_74837_a(String key, Object... args) {
        String translated = func_74838_a(key);
        try {
            // With no arguments the text is returned unformatted, so an escaped %% stays doubled.
            // Minecraft passes it through String.format regardless.
            return args.length == 0 ? translated : String.format(translated, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + translated;
        }
    }

    public static boolean func_94522_b(String key) {
        return table().containsKey(key);
    }
}
