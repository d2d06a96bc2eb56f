/*
 * Parser that maps JSON onto the given class using one Gson instance created per parser.
 */
package com.ixrerex.cmsandroid.parser;

import com.google.gson.Gson;

public class GsonParser<T> implements Parser<T> {

    protected final Class<T> clazz;
    protected final Gson gson;

    public GsonParser(Class<T> clazz) {
        this.clazz = clazz;
        gson = new Gson();
    }

    @Override
    public T parse(String json) {
        return gson.fromJson(json, clazz);
    }
}
