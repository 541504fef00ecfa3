/*
 * Converts between JSON text and Java objects with one shared Jackson ObjectMapper and
 * JsonFactory. Every read first turns off FAIL_ON_UNKNOWN_PROPERTIES, so JSON fields with no
 * matching property are skipped instead of failing the read. Writes go through a JsonGenerator
 * that can use the default pretty printer.
 */
package com.utility.android.base.network;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;

public class PojoMapper {
	private static ObjectMapper objectMapper = new ObjectMapper();
	private static JsonFactory jsonFactory = new JsonFactory();
	
	public static <T> T fromJson(String jsonString, Class<T> pojoClass) throws IOException {
		objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		return objectMapper.readValue(jsonString, pojoClass);
	}
	
	public static <T> T fromJson(FileReader json, Class<T> pojoClass) throws IOException {
		objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		return objectMapper.readValue(json, pojoClass);
	}
	
	public static String toJson(Object pojo, boolean usePrettyPrint) throws IOException {
		StringWriter sw = new StringWriter();
		JsonGenerator jg = jsonFactory.createJsonGenerator(sw);
		if(usePrettyPrint) {
			jg.useDefaultPrettyPrinter();
		}
		// The shared mapper writes through the generator made for this call, so the pretty-print
		// choice applies only here.
		objectMapper.writeValue(jg, pojo);
		return sw.toString();
	}
	
	public static void toJson(Object pojo, FileWriter jsonFile, boolean usePrettyPrint) throws IOException {
		JsonGenerator jg = jsonFactory.createJsonGenerator(jsonFile);
		if(usePrettyPrint) {
			jg.useDefaultPrettyPrinter();
		}
		objectMapper.writeValue(jg, pojo);
	}
	
	public static <T> ArrayList<T> fromJsonList(String jsonListString, Class<T> pojoClass) throws IOException, JSONException {
		objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		ArrayList<T> pojoList = new ArrayList<T>();
		// org.json splits the array, and each element is serialised again and mapped on its own.
		// An element that is not an object makes getJSONObject throw JSONException, which ends the
		// whole call. A JsonParseException only drops that element, so [{...},{bad}] can still
		// return one item.
		JSONArray arrayList = new JSONArray(jsonListString);
		for(int i = 0;i < arrayList.length(); i++) {
			try {
				pojoList.add(fromJson(arrayList.getJSONObject(i).toString(), pojoClass));
			} catch(JsonParseException ex) {
				// Skip entries that fail to parse so the rest of the list still loads
			}
		}
		return pojoList;
	}
}
