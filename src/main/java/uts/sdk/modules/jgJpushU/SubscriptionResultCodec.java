/*
 * Converts a Bundle into a JSONObject by recursive descent. fromBundle maps a null Bundle to an
 * empty object, and encode walks Bundles, Maps, Lists and arrays. Strings, booleans and numbers
 * are kept as they are; anything else becomes JSONObject.NULL. Keys starting with "intent_" are
 * dropped at every level.
 */
package uts.sdk.modules.jgJpushU;

import android.os.Bundle;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubscriptionResultCodec {
	private SubscriptionResultCodec() {
	}

	public static JSONObject fromBundle(Bundle bundle) throws JSONException {
		if (bundle == null) {
			return new JSONObject();
		}
		// The cast holds because a non-null Bundle always takes the Bundle branch at depth 0.
		return (JSONObject) encode(bundle, 0);
	}

	@SuppressWarnings("unchecked")
	private static Object encode(Object value, int depth) throws JSONException {
		// Nesting deeper than 16 levels ends recursion: a value reached at depth 17 encodes as
		// null.
		if (value == null || depth > 16) {
			return JSONObject.NULL;
		}
		if (value instanceof Bundle) {
			JSONObject json = new JSONObject();
			Bundle bundle = (Bundle) value;
			for (String key : bundle.keySet()) {
				if (key.startsWith("intent_")) {
					continue;
				}
				json.put(key, encode(bundle.get(key), depth + 1));
			}
			return json;
		}
		if (value instanceof Map) {
			JSONObject json = new JSONObject();
			Map<Object, Object> map = (Map<Object, Object>) value;
			for (Map.Entry<Object, Object> entry : map.entrySet()) {
				// Only string keys are kept; "intent_" keys are skipped
				if (!(entry.getKey() instanceof String) || ((String) entry.getKey()).startsWith("intent_")) {
					continue;
				}
				json.put((String) entry.getKey(), encode(entry.getValue(), depth + 1));
			}
			return json;
		}
		if (value instanceof List || value.getClass().isArray()) {
			JSONArray array = new JSONArray();
			// Lists and arrays share one index loop, and Array reads primitive arrays through
			// reflection.
			int length = value instanceof List ? ((List<?>) value).size() : Array.getLength(value);
			for (int index = 0; index < length; index++) {
				Object item = value instanceof List ? ((List<?>) value).get(index) : Array.get(value, index);
				array.put(encode(item, depth + 1));
			}
			return array;
		}
		if (value instanceof String || value instanceof Boolean || value instanceof Number) {
			return value;
		}
		// Any other type becomes NULL instead of being turned into a string.
		return JSONObject.NULL;
	}
}
