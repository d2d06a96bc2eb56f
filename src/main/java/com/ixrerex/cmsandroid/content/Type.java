/*
 * Describes one piece of CMS content: the class it deserializes into, a key, and the parser that
 * turns JSON into that class, while subclasses supply the default JSON.
 */
package com.ixrerex.cmsandroid.content;

import com.ixrerex.cmsandroid.parser.Parser;

public abstract class Type<T> {

    protected final Class<T> clazz;
    protected final String key;
    protected final Parser<T> parser;

    protected Type(Class<T> clazz, String key, Parser<T> parser) {
        this.clazz = clazz;
        this.key = key;
        this.parser = parser;
    }

    public Class<T> getClazz() {
        return clazz;
    }

    public String getKey() {
        return key;
    }

    public T parse(String json) {
        return parser.parse(json);
    }

    // Important: Naming is important as we are saving the content with the clazz name

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Type<?> type = (Type<?>) o;

        // Equality and hash use only the runtime subclass and the content class, never the key or
        // parser, which matches the cache keeping one file per class name; two types of the same
        // subclass with the same class but different keys are equal.
        return clazz.equals(type.clazz);
    }

    @Override
    public int hashCode() {
        return clazz.hashCode();
    }

    public abstract String getDefaultJson();

    public Parser<T> getParser() {
        return parser;
    }

    @Override public String toString() {
        return "Type{" +
                "key='" + key + '\'' +
                ", clazz=" + clazz +
                '}';
    }
}
