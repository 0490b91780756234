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

    public AdvancementManager(@Nullable File advancementsDir) { }

    @Nullable
    public Advancement func_192778_a(ResourceLocation id) {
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
            throw new IllegalStateException("Bad advancement " + path, e);
        }
    }

    /** A small JSON reader: objects become maps, arrays lists, numbers doubles. */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) { this.s = s; }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                while (s.charAt(i) != '}') {
                    String key = (String) value();
                    skip();
                    i++;
                    map.put(key, value());
                    skip();
                    if (s.charAt(i) == ',') i++;
                    skip();
                }
                i++;
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                while (s.charAt(i) != ']') {
                    list.add(value());
                    skip();
                    if (s.charAt(i) == ',') i++;
                    skip();
                }
                i++;
                return list;
            }
            if (c == '"') return string();
            int start = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String word = s.substring(start, i);
            return word.equals("true") ? Boolean.TRUE : word.equals("false") ? Boolean.FALSE : word.equals("null") ? null : Double.valueOf(word);
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            for (i++; s.charAt(i) != '"'; i++) {
                char c = s.charAt(i);
                if (c == '\\') {
                    c = s.charAt(++i);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                        i += 4;
                    } else if ("nrtbf".indexOf(c) >= 0) {
                        c = "\n\r\t\b\f".charAt("nrtbf".indexOf(c));
                    }
                }
                b.append(c);
            }
            i++;
            return b.toString();
        }

        private void skip() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
    }
}
