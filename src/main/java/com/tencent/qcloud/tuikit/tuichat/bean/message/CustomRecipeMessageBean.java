/*
 * Parses a custom IM message's JSON payload into a prescription card model with an id, a name and
 * a diagnosis, and keeps a fixed preview label.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.HashMap;

public class CustomRecipeMessageBean extends TUIMessageBean {
    public String businessID = "recipe_view";
    private String name = "";
    private String diagnosis = "";

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Cleared before parsing, so malformed JSON, whose exception is caught and ignored, leaves
        // both fields empty instead of stale.
        name = "";
        diagnosis = "";
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            HashMap<String, String> map = new Gson().fromJson(data, new TypeToken<HashMap<String, String>>() {
            }.getType());
            // A key absent from the map gives a null field rather than an empty one.
            if (map != null) {
                setId(map.get("id"));
                name = map.get("name");
                diagnosis = map.get("diagnosis");
            }
        } catch (JsonSyntaxException e) {
        }
        // The extra label is set whether or not parsing succeeded.
        setExtra("电子处方消息");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    @Override
    public String onGetDisplayString() {
        return "电子处方消息";
    }
}
