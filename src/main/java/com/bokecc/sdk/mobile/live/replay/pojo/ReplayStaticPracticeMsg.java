/*
 * Holds one practice record from replay data: close, stop and trigger times, publish time, type,
 * the option list with correctness flags, a participant ranking and an answer statistic.
 * toReplayPracticeList turns a JSON array string into a list, building each entry with the
 * JSONObject constructor. That constructor in turn builds the nested Options, Ranking and
 * Statistic objects, and Statistic builds OptionsStatistic entries, each from its own sub-object.
 * The nested constructors read a key only when it is present, so absent keys leave 0 or null. The
 * outer class exposes only getters, so its values come from the JSON constructor.
 */
package com.bokecc.sdk.mobile.live.replay.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplayStaticPracticeMsg implements Serializable {

    private int closeTime;
    private String id;
    private String publishTime;
    /**
     * Stays null when the JSON has no "statistic" key, unlike options and ranking, which the JSON
     * constructor always sets to a list.
     */
    private Statistic statistic;
    private int stopTime;
    private int time;
    private int type;
    private List<Options> options;
    private List<Ranking> ranking;



    /**
     * Leaves every field at its default, including null options and ranking lists, since those are
     * only created by the JSON constructor.
     */
    public ReplayStaticPracticeMsg() {
    }

    public int getCloseTime() {
        return closeTime;
    }

    public String getId() {
        return id;
    }

    public List<Options> getOptions() {
        return options;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public List<Ranking> getRanking() {
        return ranking;
    }

    public Statistic getStatistic() {
        return statistic;
    }

    public int getStopTime() {
        return stopTime;
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }


    @Override
    public String toString() {
        return "ReplayPracticeMsg{" +
                "closeTime=" + closeTime +
                ", id='" + id + '\'' +
                ", options=" + options +
                ", publishTime='" + publishTime + '\'' +
                ", ranking=" + ranking +
                ", statistic=" + statistic +
                ", stopTime=" + stopTime +
                ", time=" + time +
                ", type=" + type +
                '}';
    }

    public static class Options {

        public int index;
        public int isCorrect;

        public Options() {
        }

        /**
         * A null object returns early and leaves index and isCorrect at 0. optInt also gives 0
         * when a present value cannot be read as a number.
         */
        public Options(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            if (jsonObject.has("index")) {
                this.index = jsonObject.optInt("index");
            }
            if (jsonObject.has("isCorrect")) {
                this.isCorrect = jsonObject.optInt("isCorrect");
            }
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getIsCorrect() {
            return isCorrect;
        }

        public void setIsCorrect(int isCorrect) {
            this.isCorrect = isCorrect;
        }


        @Override
        public String toString() {
            return "Options{" +
                    "index=" + index +
                    ", isCorrect=" + isCorrect +
                    '}';
        }
    }

    public static class Ranking {

        public int costTime;
        public String userId;
        public String userName;

        public Ranking() {
        }

        /**
         * A null object returns early with costTime 0 and null userId and userName. Each key is
         * copied only if present.
         */
        public Ranking(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            if (jsonObject.has("costTime")) {
                this.costTime = jsonObject.optInt("costTime");
            }
            if (jsonObject.has("userId")) {
                this.userId = jsonObject.optString("userId");
            }
            if (jsonObject.has("userName")) {
                this.userName = jsonObject.optString("userName");
            }
        }


        @Override
        public String toString() {
            return "Ranking{" +
                    "userId='" + userId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", costTime=" + costTime +
                    '}';
        }
    }

    public static class Statistic {

        public int answerCount;
        public int correctCount;
        public List<OptionsStatistic> optionsStatistic;

        public Statistic() {
        }

        /**
         * A null object returns before optionsStatistic is created, so that list stays null. A
         * non-null object without the key gives an empty list instead.
         */
        public Statistic(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            if (jsonObject.has("answerCount")) {
                this.answerCount = jsonObject.optInt("answerCount");
            }
            if (jsonObject.has("correctCount")) {
                this.correctCount = jsonObject.optInt("correctCount");
            }
            optionsStatistic = new ArrayList<>();
            if (jsonObject.has("optionsStatistic")) {
                JSONArray statisticArray = jsonObject.optJSONArray("optionsStatistic");
                if (statisticArray != null) {
                    for (int i = 0; i < statisticArray.length(); i++) {
                        try {
                            // get(i) declares JSONException. The catch prints the stack trace and
                            // moves on to the next element, so one failing element does not stop
                            // the rest from loading.
                            optionsStatistic.add(new OptionsStatistic((JSONObject) statisticArray.get(i)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }


        @Override
        public String toString() {
            return "Statistic{" +
                    "answerCount=" + answerCount +
                    ", correctCount=" + correctCount +
                    ", optionsStatistic=" + optionsStatistic +
                    '}';
        }
    }

    public static class OptionsStatistic {

        public int chooseCount;
        public String choosePercent;
        public int index;

        public OptionsStatistic() {
        }

        /**
         * choosePercent is kept exactly as the string the JSON gives, not parsed as a number.
         */
        public OptionsStatistic(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            if (jsonObject.has("chooseCount")) {
                this.chooseCount = jsonObject.optInt("chooseCount");
            }
            if (jsonObject.has("choosePercent")) {
                this.choosePercent = jsonObject.optString("choosePercent");
            }
            if (jsonObject.has("index")) {
                this.index = jsonObject.optInt("index");
            }
        }

        @Override
        public String toString() {
            return "OptionsStatistic{" +
                    "index=" + index +
                    ", chooseCount=" + chooseCount +
                    ", choosePercent='" + choosePercent + '\'' +
                    '}';
        }
    }

    /**
     * Parses the string as a JSON array and keeps element order. A malformed string, or an element
     * that getJSONObject cannot return as an object, throws JSONException out of this method. "[]"
     * gives an empty list.
     */
    public static ArrayList<ReplayStaticPracticeMsg> toReplayPracticeList(String json) throws JSONException {
        JSONArray jrary=new JSONArray(json);
        ArrayList<ReplayStaticPracticeMsg> practiceList= new ArrayList<ReplayStaticPracticeMsg>();
        int count=jrary.length();
        for(int i=0;i<count;i++)
        {
            JSONObject child=jrary.getJSONObject(i);
            ReplayStaticPracticeMsg practice = new ReplayStaticPracticeMsg(child);
            practiceList.add(practice);
        }
        return practiceList;
    }

    /**
     * A null object returns early, so all fields keep their defaults, including null options,
     * ranking and statistic.
     */
    public ReplayStaticPracticeMsg(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        if (jsonObject.has("closeTime")) {
            this.closeTime = jsonObject.optInt("closeTime");
        }
        if (jsonObject.has("id")) {
            this.id = jsonObject.optString("id");
        }
        // Created before the key check, so a record without "options" still gets an empty list
        // rather than null; ranking below follows the same rule.
        options = new ArrayList<>();
        if (jsonObject.has("options")) {
            JSONArray optionsArray = jsonObject.optJSONArray("options");
            // optJSONArray returns null when the value is not an array. The null check in the loop
            // condition then ends the loop at once and leaves the list empty.
            for (int i = 0; optionsArray != null && i < optionsArray.length(); i++) {
                try {
                    options.add(new Options((JSONObject) optionsArray.get(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (jsonObject.has("publishTime")) {
            this.publishTime = jsonObject.optString("publishTime");
        }
        ranking = new ArrayList<>();
        if (jsonObject.has("ranking")) {
            JSONArray rankingArray = jsonObject.optJSONArray("ranking");
            for (int i = 0; rankingArray != null && i < rankingArray.length(); i++) {
                try {
                    ranking.add(new Ranking((JSONObject) rankingArray.get(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (jsonObject.has("statistic")) {
            // optJSONObject returns null when the value is not an object. Statistic(null) then
            // returns early and gives zero counts and a null optionsStatistic.
            this.statistic = new Statistic(jsonObject.optJSONObject("statistic"));
        }
        if (jsonObject.has("stopTime")) {
            this.stopTime = jsonObject.optInt("stopTime");
        }
        if (jsonObject.has("time")) {
            this.time = jsonObject.optInt("time");
        }
        if (jsonObject.has("type")) {
            this.type = jsonObject.optInt("type");
        }
    }
}
