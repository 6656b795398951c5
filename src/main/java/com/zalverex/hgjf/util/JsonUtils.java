/*
 * Central Gson instance for converting JSON to and from objects, built once with a fixed date
 * pattern and shared by all callers.
 */
package com.zalverex.hgjf.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonUtils {

	private final static Gson gson;
	static {
		// Dates are read and written as yyyy-MM-dd HH:mm:ss; a Date string in any other layout
		// fails to parse.
		gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
	}

	public static <T> T fromJsonClass(String json, Class<T> classOfT) {
		return gson.fromJson(json, classOfT);
	}

	/**
	 * Takes a Type so generic targets such as lists, usually built with a TypeToken, keep their
	 * element type.
	 */
	public static <T> T fromJsonType(String json, Type typeOfT) {
		return gson.fromJson(json, typeOfT);
	}

	public static String toJson(Object obj) {
		return gson.toJson(obj);
	}

}
