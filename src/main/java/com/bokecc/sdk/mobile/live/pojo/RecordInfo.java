/*
 * Holds a recording's title and description, filled either from a JSONObject in the constructor or
 * one key at a time through parse, with setters for direct assignment.
 */
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordInfo {

    private String description;
    private String title;


    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only the keys "title" and "description" are stored and any other key is skipped.
     * String.valueOf turns a null value into the text "null" rather than a null field, and a
     * number such as 5 into "5".
     */
    public void parse(String key, Object value) throws JSONException {
        switch (key) {
            case "title":
                title = String.valueOf(value);
                break;
            case "description":
                description = String.valueOf(value);
                break;
            default:
                break;
        }
    }

    public RecordInfo() {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RecordInfo{description='");
        sb.append(description).append('\'').append(", title='");
        sb.append(title).append('\'').append('}');
        return sb.toString();
    }



    /**
     * A null object leaves both fields null. A key that is absent also leaves its field null, so
     * the two fields can be set independently.
     */
    public RecordInfo(JSONObject recordInfo) {
        if (recordInfo != null) {
            if (recordInfo.has("description")) {
                this.description = recordInfo.optString("description");
            }
            if (recordInfo.has("title")) {
                this.title = recordInfo.optString("title");
            }
        }
    }
}
