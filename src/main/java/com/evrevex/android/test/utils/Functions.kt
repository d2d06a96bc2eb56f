/*
 * Loads classpath resources: parses JSON with Gson into a caller-given type, or returns the raw
 * text.
 */
package com.evrevex.android.test.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.IOException
import java.lang.reflect.Type

private val gson: Gson = GsonBuilder().create()
fun <T> parseObject(fileName: String, clazz: Type): T {
    // The reader is closed by use even when Gson throws on malformed JSON.
    return ResourceObject.javaClass.classLoader.getResourceAsStream(fileName).bufferedReader().use { gson.fromJson<T>(it, clazz) }
}

@Throws(IOException::class)
fun stringResource(obj: Any, fileName: String): String {
    val reader = obj.javaClass.classLoader.getResourceAsStream(fileName).bufferedReader()
    val text = reader.readText()
    reader.close()
    return text
}
