/*
 * Stand-in for the Bukkit API, not Bukkit: a plug-in's config.yml, read with snakeyaml. A key
 * missing from the data folder's file is read from the jar's file.
 */
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Object values;
    private final Object defaults;

    /** Either stream may be null (no such file); both are closed. */
    public FileConfiguration(InputStream values, InputStream defaults) {
        this.values = read(values);
        this.defaults = read(defaults);
    }

    private static Object read(InputStream in) {
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Yaml().load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Follows a dotted path through nested sections; null where it leads nowhere. */
    private static Object find(Object node, String path) {
        for (String key : path.split("\\.")) {
            if (!(node instanceof Map)) {
                return null;
            }
            Object next = null;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                if (String.valueOf(entry.getKey()).equals(key)) {
                    next = entry.getValue();
                }
            }
            node = next;
        }
        return node;
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** The list at the path as strings; empty where there is none. */
    public List<String> getStringList(String path) {
        Object value = get(path);
        if (!(value instanceof List)) {
            return Collections.emptyList();
        }
        List<String> list = new ArrayList<>();
        for (Object item : (List<?>) value) {
            list.add(String.valueOf(item));
        }
        return list;
    }

    /** Bukkit's options object, folded into the configuration. */
    public FileConfiguration options() {
        return this;
    }

    /** Copying defaults only matters when a configuration is saved; the stand-in saves none. */
    public void copyDefaults(boolean value) {
    }
}
