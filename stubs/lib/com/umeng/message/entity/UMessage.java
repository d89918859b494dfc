// Stand-in for the Umeng push SDK's UMessage (com.umeng.message.entity): a push message, its raw JSON
// ({"body": {"title", "text", "after_open", "activity"}, ...}) and the body's fields.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";

    public final String title;
    public final String text;
    public final String after_open;
    public final String activity;
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        body = body == null ? new JSONObject() : body;
        title = body.optString("title");
        text = body.optString("text");
        after_open = body.optString("after_open", NOTIFICATION_GO_APP);
        activity = body.optString("activity");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
