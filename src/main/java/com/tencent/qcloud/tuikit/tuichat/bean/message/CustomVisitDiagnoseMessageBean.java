/*
 * Reads the id and a name from the JSON object carried in a custom IM message for the visit
 * diagnose card, and returns the same fixed label from setExtra and onGetDisplayString.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.HashMap;

public class CustomVisitDiagnoseMessageBean extends TUIMessageBean {
    public String businessID = "consultationForm_view";
    private String name = "";

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        name = "";
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            // A payload such as {"id":"7","name":"A"} gives id 7 and name A, while unparsable text
            // leaves name empty.
            HashMap<String, String> map = new Gson().fromJson(data, new TypeToken<HashMap<String, String>>() {
            }.getType());
            if (map != null) {
                setId(map.get("id"));
                name = map.get("name");
            }
        } catch (JsonSyntaxException e) {
        }
        setExtra("随访问卷消息");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String onGetDisplayString() {
        return "随访问卷消息";
    }
}
