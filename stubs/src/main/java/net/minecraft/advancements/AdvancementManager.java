// Stand-in for Minecraft's advancement manager: reads assets/<namespace>/advancements/<path>.json from the classpath on request.
package net.minecraft.advancements;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
    private final Map<ResourceLocation, Optional<Advancement>> loaded = new HashMap<>();

    /**
     * The directory is ignored and nothing is loaded up front, while Minecraft's manager loads
     * every advancement, including those from this directory, when it is built.
     */
    public AdvancementManager(@Nullable File advancementsDir) { }

    @Nullable
    public Advancement func_192778_a(ResourceLocation id) {
        // Loads an id on its first request and caches a miss as empty; Minecraft instead looks the
        // id up among the advancements it has already loaded, and also gives null for an unknown
        // one.
        return loaded.computeIfAbsent(id, AdvancementManager::load).orElse(null);
    }

    private static Optional<Advancement> load(ResourceLocation id) {
        String path = "assets/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (InputStream in = (loader != null ? loader : AdvancementManager.class.getClassLoader()).getResourceAsStream(path)) {
            if (in == null) return Optional.empty();
            Map<?, ?> json = (Map<?, ?>) new Json(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().collect(Collectors.joining("\n"))).value();
            Map<?, ?> criteria = json.get("criteria") instanceof Map ? (Map<?, ?>) json.get("criteria") : new HashMap<>();
            List<?> groups = (List<?>) json.get("requirements");
            String[][] requirements;
            if (groups == null) {
                requirements = new String[criteria.size()][];
                int i = 0;
                for (Object name : criteria.keySet()) requirements[i++] = new String[] {(String) name};
            } else {
                requirements = new String[groups.size()][];
                for (int i = 0; i < groups.size(); i++) requirements[i] = ((List<?>) groups.get(i)).toArray(new String[0]);
            }
            return Optional.of(new Advancement(id, requirements));
        } catch (IOException | RuntimeException e) {
            // Unlike Minecraft, which logs a bad advancement file and skips it, this stub throws.
            throw new IllegalStateException("Bad advancement " + path, e);
        }
    }

    /** A small JSON reader: objects become maps, arrays lists, numbers doubles. */
    private static final class Json {
        private final String text;
        private int pos;

        Json(String text) { this.text = text; }

        Object value() {
            skip();
            char c = text.charAt(pos);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                skip();
                while (text.charAt(pos) != '}') {
                    String key = (String) value();
                    skip();
                    pos++;
                    map.put(key, value());
                    skip();
                    if (text.charAt(pos) == ',') pos++;
                    skip();
                }
                pos++;
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                skip();
                while (text.charAt(pos) != ']') {
                    list.add(value());
                    skip();
                    if (text.charAt(pos) == ',') pos++;
                    skip();
                }
                pos++;
                return list;
            }
            if (c == '"') return string();
            int start = pos;
            while (pos < text.length() && ",}] \t\r\n".indexOf(text.charAt(pos)) < 0) pos++;
            String word = text.substring(start, pos);
            return word.equals("true") ? Boolean.TRUE : word.equals("false") ? Boolean.FALSE : word.equals("null") ? null : Double.valueOf(word);
        }

        private String string() {
            StringBuilder out = new StringBuilder();
            for (pos++; text.charAt(pos) != '"'; pos++) {
                char c = text.charAt(pos);
                if (c == '\\') {
                    c = text.charAt(++pos);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(text.substring(pos + 1, pos + 5), 16);
                        pos += 4;
                    } else if ("nrtbf".indexOf(c) >= 0) {
                        c = "\n\r\t\b\f".charAt("nrtbf".indexOf(c));
                    }
                }
                out.append(c);
            }
            pos++;
            return out.toString();
        }

        private void skip() { while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++; }
    }
}
