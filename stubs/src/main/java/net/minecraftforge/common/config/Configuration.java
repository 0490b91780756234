// Stand-in for Forge's Configuration: a settings file of categories and typed properties, read and written as text.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Configuration {
    private final File file;
    private final String version;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file, String configVersion) {
        this.file = file;
        this.version = configVersion;
        load();
    }

    /** Reads the file; a missing file or another version marks the config as changed. */
    public void load() {
        categories.clear();
        changed = !file.exists();
        if (changed) return;
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("Can't read config " + file, e);
        }
        String loadedVersion = null;
        Map<String, Property> cat = null;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("~CONFIG_VERSION:")) {
                loadedVersion = line.substring(16).trim();
            } else if (line.endsWith("{")) {
                cat = category(unquote(line.substring(0, line.length() - 1)));
            } else if (line.equals("}")) {
                cat = null;
            } else if (cat != null && line.length() > 2 && line.charAt(1) == ':') {
                if (line.endsWith("<")) {
                    List<String> vals = new ArrayList<>();
                    while (++i < lines.size() && !lines.get(i).trim().equals(">")) vals.add(lines.get(i).trim());
                    String name = unquote(line.substring(2, line.length() - 1));
                    cat.put(name, new Property(name, line.charAt(0), null, vals.toArray(new String[0])));
                } else {
                    int eq = line.indexOf('=');
                    if (eq < 0) continue;
                    String name = unquote(line.substring(2, eq));
                    cat.put(name, new Property(name, line.charAt(0), line.substring(eq + 1), null));
                }
            }
        }
        if (version != null && !version.equals(loadedVersion)) changed = true;
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))) {
            out.println("# Configuration file");
            out.println();
            if (version != null) out.println("~CONFIG_VERSION: " + version + "\n");
            for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
                out.println(quote(category.getKey()) + " {");
                for (Property prop : category.getValue().values()) {
                    if (prop.comment != null) for (String commentLine : prop.comment.split("\n")) out.println("    # " + commentLine);
                    if (prop.values == null) {
                        out.println("    " + prop.type + ":" + quote(prop.name) + "=" + prop.value);
                    } else {
                        out.println("    " + prop.type + ":" + quote(prop.name) + " <");
                        for (String entry : prop.values) out.println("        " + entry);
                        out.println("     >");
                    }
                    out.println();
                }
                out.println("}\n");
            }
        } catch (IOException e) {
            throw new RuntimeException("Can't write config " + file, e);
        }
        changed = false;
    }

    public Property get(String category, String key, int[] defaultValues, String comment) {
        return get(category, key, 'I', null, Arrays.stream(defaultValues).mapToObj(String::valueOf).toArray(String[]::new), comment);
    }

    public Property get(String category, String key, double[] defaultValues, String comment) {
        return get(category, key, 'D', null, Arrays.stream(defaultValues).mapToObj(String::valueOf).toArray(String[]::new), comment);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, 'B', String.valueOf(defaultValue), null, comment);
    }

    /** The value limited to min..max; an unreadable value gives the default. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property prop = get(category, name, 'I', String.valueOf(defaultValue), null, range(comment, minValue, maxValue, defaultValue));
        double number = prop.getDouble(Double.NaN);
        // A whole number written as a decimal, such as "2.0", reads as 2 here, and one past the
        // int range, such as 3000000000, is cut to 2147483647 before the min..max clamp; Forge's
        // int parsing gives the default for both.
        int value = Double.isNaN(number) || number != Math.rint(number) ? defaultValue : (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, number));
        return Math.max(minValue, Math.min(maxValue, value));
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        Property prop = get(category, name, 'D', String.valueOf(defaultValue), null, range(comment, minValue, maxValue, defaultValue));
        return (float) Math.max(minValue, Math.min(maxValue, prop.getDouble(defaultValue)));
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return get(category, name, 'S', defaultValue, null, comment + " [default: " + defaultValue + "]").value;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return get(category, name, 'B', String.valueOf(defaultValue), null, comment + " [default: " + defaultValue + "]").getBoolean();
    }

    /** The property from the file, or a new one with the default (which marks the config changed). */
    private Property get(String category, String key, char type, String value, String[] values, String comment) {
        Map<String, Property> cat = category(category);
        Property prop = cat.get(key);
        if (prop == null || (prop.values == null) != (values == null)) {
            prop = new Property(key, type, value, values);
            cat.put(key, prop);
            changed = true;
        } else if (prop.type != type || !same(prop, value, values)) {
            Property old = prop;
            prop = new Property(key, type, value, values);
            prop.value = old.value;
            prop.values = old.values;
            cat.put(key, prop);
        }
        prop.comment = comment;
        return prop;
    }

    private static boolean same(Property prop, String value, String[] values) {
        return values == null ? String.valueOf(value).equals(prop.defaultValue) : Arrays.equals(values, prop.defaultValues);
    }

    private Map<String, Property> category(String name) {
        return categories.computeIfAbsent(name.toLowerCase(Locale.ROOT), k -> new LinkedHashMap<>());
    }

    private static String range(String comment, Object min, Object max, Object def) {
        return comment + " [range: " + min + " ~ " + max + ", default: " + def + "]";
    }

    private static String unquote(String s) {
        s = s.trim();
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private static String quote(String s) {
        return s.matches("[A-Za-z0-9_.\\-]+") ? s : "\"" + s + "\"";
    }
}
