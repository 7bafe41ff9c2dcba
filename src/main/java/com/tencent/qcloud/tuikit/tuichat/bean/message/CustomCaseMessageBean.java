/*
 * Turns a custom IM message whose payload is a flat JSON object of strings into a case card model
 * holding an id, a chief complaint and a diagnosis, and gives a fixed label for previews.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.HashMap;

public class CustomCaseMessageBean extends TUIMessageBean {
    public String businessID = "electronic_view";
    private String chiefComplaint = "";
    private String diagnosis = "";

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Both fields are reset first, so a reused bean never keeps values from an earlier message
        // when the payload fails to parse.
        chiefComplaint = "";
        diagnosis = "";
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            HashMap<String, String> map = new Gson().fromJson(data, new TypeToken<HashMap<String, String>>() {
            }.getType());
            // Gson returns null for an empty payload, which skips this block; a key missing from
            // the map makes the matching field null rather than empty.
            if (map != null) {
                setId(map.get("id"));
                chiefComplaint = map.get("chiefComplaint");
                diagnosis = map.get("diagnosis");
            }
        } catch (JsonSyntaxException e) {
        }
        setExtra("电子病历消息");
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    @Override
    public String onGetDisplayString() {
        return "电子病历消息";
    }
}
