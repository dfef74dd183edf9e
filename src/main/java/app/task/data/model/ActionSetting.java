/*
 * Holds an action's name, URL, package name and a free-form JSON object; Gson fills packageName
 * from the JSON key package, because package is a Java keyword and cannot be a field name.
 */
package app.task.data.model;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;


public class ActionSetting {


    public String name;
    public String url;
    @SerializedName("package")
    public String packageName;
    public JSONObject ext;

    public static boolean checkAction(String tag, long id, String link, double weight) {
        return false;
    }

    public static boolean isActionValid(float start, int from, float end, int to) {
        return false;
    }

    public static String defaultAction() {
        return "schk";
    }
}
