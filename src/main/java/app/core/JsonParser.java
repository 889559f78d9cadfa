/*
 * Single-method contract that turns a Task into a parsed object and may throw JSONException.
 */
package app.core;

import org.json.JSONException;

public interface JsonParser {
    Object parse(Task task) throws JSONException;
}
