// Stand-in for firebase-firestore (not served by any registry here): how values are stored and read
// back. Stored form: null, Boolean, Long, Double, String, com.google.firebase.Timestamp, List and
// Map<String, ...>. Objects are written through their bean getters (getX/isX -> "x"), Dates become
// Timestamps and enums their names; toObject fills a class with a no-argument constructor through
// its setters or fields, converting numbers, Timestamps, enum names, lists and nested maps.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {}

    // ---- writing ----

    /** A document's data from a Map or an object (FieldValues are kept for the store to apply). */
    static Map<String, Object> encodeDocument(Object data) {
        if (data == null) throw new IllegalArgumentException("Provided data must not be null.");
        Object encoded = encode(data, data.getClass().getName());
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: " + data.getClass().getName());
        }
        //noinspection unchecked
        return (Map<String, Object>) encoded;
    }

    static Object encode(Object o, String where) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Timestamp
                || o instanceof FieldValue) return o;
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Float || o instanceof Double) return ((Number) o).doubleValue();
        if (o instanceof Date) return new Timestamp((Date) o);
        if (o instanceof Enum) return ((Enum<?>) o).name();
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Could not serialize object. Maps with non-string keys are not supported (found in field " + where + ")");
                }
                m.put((String) e.getKey(), encode(e.getValue(), where + "." + e.getKey()));
            }
            return m;
        }
        // Any Collection, a Set included, is written as a list here, while Firestore's mapper
        // accepts only Lists and throws for other collections.
        if (o instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object e : (Collection<?>) o) l.add(encode(e, where));
            return l;
        }
        // A DocumentReference, GeoPoint or Blob value falls through to the getter path below and
        // is stored as a plain map, whereas Firestore stores each as its own value type.
        Class<?> c = o.getClass();
        String name = c.getName();
        if (c.isArray() || name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("kotlin.")) {
            throw new IllegalArgumentException("Could not serialize object. Class " + name + " is not supported (found in field " + where + ")");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, Method> getter : getters(c).entrySet()) {
            try {
                m.put(getter.getKey(), encode(getter.getValue().invoke(o), where + "." + getter.getKey()));
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalArgumentException("Could not serialize object. " + e, e);
            }
        }
        return m;
    }

    static Map<String, Object> copyMap(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    private static Object copy(Object o) {
        if (o instanceof Map) {
            //noinspection unchecked
            return copyMap((Map<String, Object>) o);
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object e : (List<?>) o) l.add(copy(e));
            return l;
        }
        return o;
    }

    // ---- comparing (queries, arrayUnion) ----

    static boolean valueEquals(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            // NaN never equals NaN here, because == on doubles is false for it, so whereEqualTo
            // with NaN matches nothing; Firestore turns that query into an is-NaN filter that does
            // match NaN fields.
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        if (a instanceof List && b instanceof List) {
            List<?> x = (List<?>) a, y = (List<?>) b;
            if (x.size() != y.size()) return false;
            for (int i = 0; i < x.size(); i++) if (!valueEquals(x.get(i), y.get(i))) return false;
            return true;
        }
        if (a instanceof Map && b instanceof Map) {
            Map<?, ?> x = (Map<?, ?>) a, y = (Map<?, ?>) b;
            if (!x.keySet().equals(y.keySet())) return false;
            for (Object k : x.keySet()) if (!valueEquals(x.get(k), y.get(k))) return false;
            return true;
        }
        return a == null ? b == null : a.equals(b);
    }

    /** Order of two values of the same kind; null when they are of different kinds (no match). */
    static Integer compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Strings order by UTF-16 code units here, while Firestore orders them by their UTF-8
        // bytes, and the two can differ for characters outside the Basic Multilingual Plane.
        if (a instanceof String && b instanceof String) return ((String) a).compareTo((String) b);
        if (a instanceof Timestamp && b instanceof Timestamp) return ((Timestamp) a).compareTo((Timestamp) b);
        if (a instanceof Boolean && b instanceof Boolean) return ((Boolean) a).compareTo((Boolean) b);
        return null;
    }

    // ---- reading back into classes ----

    static <T> T toObject(Map<String, Object> data, Class<T> cls) {
        try {
            return cls.cast(decodeBean(data, cls));
        } catch (RuntimeException e) {
            if (e.getMessage() != null && e.getMessage().startsWith("Could not deserialize object.")) throw e;
            throw new RuntimeException("Could not deserialize object. " + e.getMessage(), e);
        }
    }

    private static Object decodeBean(Map<String, Object> data, Class<?> cls) {
        Object instance;
        try {
            Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            instance = ctor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + cls.getName()
                    + " does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. " + e, e);
        }
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String name = e.getKey();
            Method setter = setter(cls, name);
            try {
                if (setter != null) {
                    setter.invoke(instance, decode(e.getValue(), setter.getGenericParameterTypes()[0], name));
                    continue;
                }
                Field field = field(cls, name);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(instance, decode(e.getValue(), field.getGenericType(), name));
                }
                // no setter or field: the field is ignored (Firestore only logs a warning)
            } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException ex) {
                throw new RuntimeException("Could not deserialize object. Failed to set " + name + " on "
                        + cls.getName() + ": " + ex, ex);
            }
        }
        return instance;
    }

    private static Object decode(Object value, Type type, String where) {
        if (type instanceof WildcardType) return decode(value, ((WildcardType) type).getUpperBounds()[0], where);
        if (type instanceof TypeVariable || type == Object.class) return value;
        if (value == null) return null;
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            if (Map.class.isAssignableFrom(raw)) return decodeMap(value, p.getActualTypeArguments()[1], where);
            if (Collection.class.isAssignableFrom(raw) || raw == Iterable.class) {
                return decodeList(value, p.getActualTypeArguments()[0], where);
            }
            return decode(value, raw, where);
        }
        if (type instanceof GenericArrayType) throw fail(value, "arrays", where);
        Class<?> c = (Class<?>) type;
        if (c == String.class) {
            if (value instanceof String) return value;
            throw fail(value, "String", where);
        }
        if (c == Boolean.class || c == boolean.class) {
            if (value instanceof Boolean) return value;
            throw fail(value, "boolean", where);
        }
        if (c == Integer.class || c == int.class) {
            if (value instanceof Number && ((Number) value).doubleValue() >= Integer.MIN_VALUE
                    && ((Number) value).doubleValue() <= Integer.MAX_VALUE) return ((Number) value).intValue();
            throw fail(value, "int", where);
        }
        if (c == Long.class || c == long.class) {
            if (value instanceof Number) return ((Number) value).longValue();
            throw fail(value, "long", where);
        }
        if (c == Double.class || c == double.class) {
            if (value instanceof Number) return ((Number) value).doubleValue();
            throw fail(value, "double", where);
        }
        if (c == Float.class || c == float.class) {
            if (value instanceof Number) return ((Number) value).floatValue();
            throw fail(value, "float", where);
        }
        if (c == Date.class) {
            if (value instanceof Timestamp) return ((Timestamp) value).toDate();
            throw fail(value, "Date", where);
        }
        if (c == Timestamp.class) {
            if (value instanceof Timestamp) return value;
            throw fail(value, "Timestamp", where);
        }
        if (c.isEnum()) {
            if (value instanceof String) {
                for (Object constant : c.getEnumConstants()) {
                    if (((Enum<?>) constant).name().equals(value)) return constant;
                }
                throw new RuntimeException("Could not deserialize object. Could not find enum value of "
                        + c.getName() + " for value \"" + value + "\" (found in field " + where + ")");
            }
            throw fail(value, c.getName(), where);
        }
        if (Map.class.isAssignableFrom(c)) return decodeMap(value, Object.class, where);
        if (Collection.class.isAssignableFrom(c)) return decodeList(value, Object.class, where);
        if (value instanceof Map) {
            //noinspection unchecked
            return decodeBean((Map<String, Object>) value, c);
        }
        throw fail(value, c.getName(), where);
    }

    private static List<Object> decodeList(Object value, Type element, String where) {
        if (!(value instanceof List)) throw fail(value, "List", where);
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) value) out.add(decode(o, element, where));
        return out;
    }

    private static Map<String, Object> decodeMap(Object value, Type valueType, String where) {
        if (!(value instanceof Map)) throw fail(value, "Map", where);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            out.put((String) e.getKey(), decode(e.getValue(), valueType, where + "." + e.getKey()));
        }
        return out;
    }

    private static RuntimeException fail(Object value, String to, String where) {
        return new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + value.getClass().getName() + " to " + to + " (found in field '" + where + "')");
    }

    // ---- bean properties ----

    /** getX()/isX() -> "x" (leading capitals lowered), like Firestore's class mapper. */
    private static String propertyName(String methodName, int prefix) {
        char[] chars = methodName.substring(prefix).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }

    private static Map<String, Method> getters(Class<?> cls) {
        Map<String, Method> out = new LinkedHashMap<>();
        for (Method m : cls.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getReturnType() == void.class
                    || m.getDeclaringClass() == Object.class || m.isBridge() || m.isSynthetic()) continue;
            String n = m.getName();
            if (n.startsWith("get") && n.length() > 3) out.put(propertyName(n, 3), m);
            else if (n.startsWith("is") && n.length() > 2) out.put(propertyName(n, 2), m);
        }
        return out;
    }

    private static Method setter(Class<?> cls, String property) {
        for (Method m : cls.getMethods()) {
            String n = m.getName();
            if (!Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1 && n.startsWith("set")
                    && n.length() > 3 && !m.isBridge() && propertyName(n, 3).equals(property)) return m;
        }
        return null;
    }

    private static Field field(Class<?> cls, String property) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())
                        && f.getName().equals(property)) return f;
            }
        }
        return null;
    }
}
