// Stand-in for Firebase Realtime Database in this project, not the real library.
// Here: converts app objects to the tree's plain values and back into app classes.
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Plain values are String, Long, Double, Boolean and sorted maps of them with String keys.
 * Lists are kept as maps keyed "0", "1"... and come back as lists. Other objects are stored as a
 * map of their public getters and public fields.
 */
final class Values {
    /** Keys that are 32-bit integers come first, in numeric order, then the others as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asIndex(a);
        Integer y = asIndex(b);
        if (x != null && y != null) {
            return Integer.compare(x, y);
        }
        if (x != null) {
            return -1;
        }
        if (y != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    private Values() {
    }

    private static Integer asIndex(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- writing ----

    static Object toPlain(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean) {
            return o;
        }
        // Characters are stored as one-letter strings here, unlike Firebase, which rejects them
        // and asks for Strings.
        if (o instanceof Character || o instanceof Enum) {
            return o instanceof Enum ? ((Enum<?>) o).name() : o.toString();
        }
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 9.0e15) {
                return (long) d;
            }
            return d;
        }
        if (o instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                // Any key is turned into its String form here, where Firebase rejects maps whose
                // keys are not Strings.
                String key = String.valueOf(e.getKey());
                if (!DatabaseReference.validKey(key)) {
                    throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                Object value = toPlain(e.getValue());
                if (value != null) {
                    map.put(key, value);
                }
            }
            return map.isEmpty() ? null : Collections.unmodifiableSortedMap(map);
        }
        // Arrays are stored like lists here, while Firebase refuses to serialize arrays and asks
        // for Lists instead.
        if (o instanceof Collection || o.getClass().isArray()) {
            List<Object> items = new ArrayList<>();
            if (o instanceof Collection) {
                items.addAll((Collection<?>) o);
            } else {
                for (int i = 0; i < Array.getLength(o); i++) {
                    items.add(Array.get(o, i));
                }
            }
            Map<String, Object> indexed = new HashMap<>();
            for (int i = 0; i < items.size(); i++) {
                indexed.put(String.valueOf(i), items.get(i));
            }
            return toPlain(indexed);
        }
        return toPlain(beanToMap(o));
    }

    private static Map<String, Object> beanToMap(Object o) {
        Map<String, Object> map = new HashMap<>();
        for (Field f : o.getClass().getFields()) {
            int mod = f.getModifiers();
            if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod)) {
                try {
                    map.put(f.getName(), f.get(o));
                } catch (IllegalAccessException e) {
                    throw new DatabaseException("Could not read field " + f.getName(), e);
                }
            }
        }
        for (Method m : o.getClass().getMethods()) {
            String name = m.getName();
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class) {
                continue;
            }
            String property;
            if (name.startsWith("get") && name.length() > 3 && m.getReturnType() != void.class) {
                property = propertyName(name.substring(3));
            } else if (name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class) {
                property = propertyName(name.substring(2));
            } else {
                continue;
            }
            try {
                map.put(property, m.invoke(o));
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not call " + name, e);
            }
        }
        return map;
    }

    /** "Dep_name" gives "dep_name", "URL" gives "url": leading capitals are lowered. */
    private static String propertyName(String rest) {
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    // ---- reading ----

    /** A fresh copy for getValue(): maps become HashMaps, index-keyed maps become lists. */
    static Object toJava(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        // Only keys exactly "0" to "n-1" make a list here; Firebase also returns a list, with
        // nulls in the gaps, when all keys are integers and more than half the slots up to the
        // largest are filled. For example, writing [a, null, c] drops the null, so keys "0" and
        // "2" come back as a map here but as [a, null, c] from Firebase.
        if (isList(map)) {
            List<Object> list = new ArrayList<>();
            for (Object value : map.values()) {
                list.add(toJava(value));
            }
            return list;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            copy.put((String) e.getKey(), toJava(e.getValue()));
        }
        return copy;
    }

    private static boolean isList(Map<?, ?> map) {
        int i = 0;
        for (Object key : map.keySet()) {
            if (!String.valueOf(i).equals(key)) {
                return false;
            }
            i++;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    static <T> T toClass(Object node, Class<T> cls) {
        return (T) toType(node, cls);
    }

    private static Object toType(Object node, Type type) {
        if (node == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Class<?> raw = (Class<?>) pt.getRawType();
            Type[] args = pt.getActualTypeArguments();
            if (Map.class.isAssignableFrom(raw) && node instanceof Map) {
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                    map.put((String) e.getKey(), toType(e.getValue(), args[1]));
                }
                return map;
            }
            if (Collection.class.isAssignableFrom(raw) && node instanceof Map) {
                List<Object> list = new ArrayList<>();
                for (Object value : ((Map<?, ?>) node).values()) {
                    list.add(toType(value, args[0]));
                }
                return list;
            }
            return toJava(node);
        }
        if (!(type instanceof Class)) {
            return toJava(node);
        }
        Class<?> cls = (Class<?>) type;
        if (cls == Object.class || Map.class.isAssignableFrom(cls) || Collection.class.isAssignableFrom(cls)) {
            return toJava(node);
        }
        if (cls == String.class) {
            if (node instanceof String) {
                return node;
            }
            throw cannotConvert(node, cls);
        }
        if (cls == Boolean.class || cls == boolean.class) {
            if (node instanceof Boolean) {
                return node;
            }
            throw cannotConvert(node, cls);
        }
        if (cls.isPrimitive() || Number.class.isAssignableFrom(cls)) {
            if (!(node instanceof Number)) {
                throw cannotConvert(node, cls);
            }
            Number n = (Number) node;
            if (cls == int.class || cls == Integer.class) {
                // A value outside int range wraps silently here, so 3000000000L gives -1294967296,
                // where Firebase throws a DatabaseException.
                return n.intValue();
            }
            if (cls == long.class || cls == Long.class) {
                return n.longValue();
            }
            if (cls == double.class || cls == Double.class) {
                return n.doubleValue();
            }
            if (cls == float.class || cls == Float.class) {
                return n.floatValue();
            }
            if (cls == short.class || cls == Short.class) {
                return n.shortValue();
            }
            if (cls == byte.class || cls == Byte.class) {
                return n.byteValue();
            }
            return n;
        }
        if (cls.isEnum()) {
            return enumValue(cls, node);
        }
        if (!(node instanceof Map)) {
            throw cannotConvert(node, cls);
        }
        return mapToBean((Map<?, ?>) node, cls);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> cls, Object node) {
        if (!(node instanceof String)) {
            throw cannotConvert(node, cls);
        }
        // An unknown name throws IllegalArgumentException here, where Firebase throws a
        // DatabaseException saying it could not find the enum value.
        return Enum.valueOf((Class) cls, (String) node);
    }

    private static Object mapToBean(Map<?, ?> map, Class<?> cls) {
        Object bean;
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + cls.getName() + " does not define a no-argument constructor.", e);
        }
        for (Map.Entry<?, ?> e : map.entrySet()) {
            String property = (String) e.getKey();
            try {
                Method setter = findSetter(cls, property);
                if (setter != null) {
                    Object value = toType(e.getValue(), setter.getGenericParameterTypes()[0]);
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(bean, value);
                    }
                    continue;
                }
                Field field = findField(cls, property);
                // Keys with no matching setter or field are skipped without notice, where Firebase
                // logs a warning for each one.
                if (field != null) {
                    Object value = toType(e.getValue(), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(bean, value);
                    }
                }
            } catch (ReflectiveOperationException ex) {
                throw new DatabaseException("Could not set property " + property + " of " + cls.getName(), ex);
            }
        }
        return bean;
    }

    private static Method findSetter(Class<?> cls, String property) {
        for (Method m : cls.getMethods()) {
            if (m.getName().startsWith("set") && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())
                    && property.equals(propertyName(m.getName().substring(3)))) {
                return m;
            }
        }
        return null;
    }

    private static Field findField(Class<?> cls, String property) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (f.getName().equals(property) && !Modifier.isStatic(mod) && !Modifier.isTransient(mod)) {
                    return f;
                }
            }
        }
        return null;
    }

    private static DatabaseException cannotConvert(Object node, Class<?> cls) {
        return new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + cls.getName());
    }
}
