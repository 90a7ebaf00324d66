/*
 * Loads a live room's history: broadcasts, questions and answers, chat, the latest page change,
 * animation and drawing data. The constructor sends a GET with userid, roomid and the viewer's
 * key. onParserBody turns the meta object into a ViewHistoryInfo, or returns null when
 * isPublishing is not 1. Questions are read before answers, because the ids of the viewer's own
 * questions decide which private answers are kept. Lists are sorted by their time values, and for
 * pages and animations only the last array entry is used.
 */
package com.bokecc.sdk.mobile.live.http.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;
import com.bokecc.sdk.mobile.live.replay.meta.ViewHistoryInfo;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;

import app.helper.CommonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewHistoryRequest extends LiveRequest<ViewHistoryInfo> implements RequestListener {

    /**
     * Log tag for the parse and sort errors below.
     */
    private final String tag = ViewHistoryRequest.class.getSimpleName();

    /**
     * Supplies the key sent in the query and the id matched against question authors, so it must
     * not be null.
     */
    private final Viewer viewer;

    public ViewHistoryRequest(String userid, String roomid, Viewer viewer, RequestCallback<ViewHistoryInfo> callback) {
        super(callback);
        this.viewer = viewer;
        Map<String, String> params = CommonHelper.mapOfTwoPairs("userid", userid, "roomid", roomid);
        params.put("key", viewer.getKey());
        onGet("https://live-api.example/api/view/info", params, this);
    }

    @Override
    public Object onParserBody(JSONObject json) throws Exception {
        ViewHistoryInfo viewHistoryInfo = new ViewHistoryInfo();
        // A missing meta object or isPublishing field throws out of the parser. Any value other
        // than the string 1 yields null, which is passed to dataParser.onSuccess.
        JSONObject jsondata = json.getJSONObject("meta");
        String flag = jsondata.getString("isPublishing");
        if (!"1".equals(flag)) {
            ELog.d(tag, "parseHistoryInfoJsonObject isPublishing:" + flag);
            return null;
        }
        JSONArray broadCasts = jsondata.optJSONArray("broadcast");
        if (broadCasts != null && broadCasts.length() > 0) {
            List<BroadCastMsg> broadCastMsgs = new ArrayList<BroadCastMsg>();
            // A bad entry stops the loop. Entries read before it are kept and still sorted.
            try {
                for(int i = 0; i < broadCasts.length() ; i++){
                    BroadCastMsg broadCastMsg = new BroadCastMsg(broadCasts.getJSONObject(i));
                    broadCastMsgs.add(broadCastMsg);
                }
            } catch (JSONException e) {
                ELog.e(tag, "parseHistoryBroadcast error");
            }

            if (broadCastMsgs.size() > 1) {
                // Orders broadcasts earliest first. Unlike the later comparators, this one catches
                // nothing, so a conversion failure here escapes onParserBody.
                Collections.sort(broadCastMsgs, new Comparator<BroadCastMsg>() {
                    @Override
                    public int compare(BroadCastMsg o1, BroadCastMsg o2) {
                        return Integer.valueOf(o1.getTime()).compareTo(Integer.valueOf(o2.getTime()));
                    }
                });
            }
            // Broadcasts go to setBroadcastsOrQuestions first; when questions exist, they go
            // through the same setter afterwards.
            viewHistoryInfo.setBroadcastsOrQuestions(broadCastMsgs);
        }
        // Filled during the question loop and read by the answer filter below, so the question
        // step must stay ahead of the answer step.
        List<String> myQuestionEncryId = new ArrayList<String>();
        JSONArray questionsObject = jsondata.optJSONArray("question");
        if (questionsObject != null && questionsObject.length() > 0) {
            List<Question> questionList = new ArrayList<Question>();
            for (int i = 0; i < questionsObject.length(); i++) {
                Question question = new Question();
                // There is no catch here, so a malformed question entry throws out of the whole
                // parse.
                question.setHistoryQuestion(questionsObject.getJSONObject(i));
                questionList.add(question);
                // The viewer id is the receiver, so it must be non-null. A question with no user
                // id simply does not match.
                if (viewer.getId().equals(question.getQuestionUserId())) {
                    myQuestionEncryId.add(question.getId());
                }
            }
            if (questionList.size() > 1) {
                Collections.sort(questionList, new Comparator<Question>() {
                    @Override
                    public int compare(Question o1, Question o2) {
                        int result = 0;
                        // A time that fails to convert makes the pair compare as equal instead of
                        // aborting the sort.
                        try {
                            result = Integer.valueOf(o1.getTime()).compareTo(Integer.valueOf(o2.getTime()));
                        } catch (Exception e) {
                            ELog.e(tag, "sort questions error o1 = " + o1.toString() + "  o2 = " + o2.toString());
                        }
                        return result;
                    }
                });
            }
            viewHistoryInfo.setBroadcastsOrQuestions(questionList);
        }
        List<Answer> answerList = new ArrayList<Answer>();
        JSONArray answersObject = jsondata.optJSONArray("answer");
        // An empty answer array is still sorted and set as an empty list, unlike the chat array,
        // which needs at least one entry.
        if (answersObject != null) {
            for (int i = 0; i < answersObject.length(); i++) {

                // getInt and getString throw if isPrivate or encryptId is missing, ending the
                // parse.
                int isPrivate = answersObject.getJSONObject(i).getInt("isPrivate");
                String qid = answersObject.getJSONObject(i).getString("encryptId");
                // private answers are kept only for the viewer's own questions
                if (isPrivate != 1 || myQuestionEncryId.contains(qid)) {
                    Answer answer = new Answer();
                    answer.setHistoryAnswer(answersObject.getJSONObject(i));
                    answerList.add(answer);
                }
            }
            // Answers are ordered by receive time, with unconvertible times counted as equal.
            Collections.sort(answerList, new Comparator<Answer>() {
                @Override
                public int compare(Answer answer1, Answer answer2) {
                    int result = 0;
                    try {
                        result = Integer.valueOf(answer1.getReceiveTime()).compareTo(Integer.valueOf(answer2.getReceiveTime()));
                    } catch (Exception e) {
                        ELog.e(tag, "sort Answer error o1 = " + answer1.toString() + "  o2 = " + answer2.toString());
                    }
                    return result;
                }
            });
            viewHistoryInfo.setAnswersOrChats(answerList);
        }
        // Created even when no chatLog exists, but only set when the array has entries.
        List<ChatMessage> chatMessageList = new ArrayList<ChatMessage>();
        JSONArray chatsObject = jsondata.optJSONArray("chatLog");
        if (chatsObject != null && chatsObject.length() > 0) {
            for (int i = 0; i < chatsObject.length(); i++) {
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setHistoryChat(chatsObject.getJSONObject(i));
                chatMessageList.add(chatMessage);
            }
            Collections.sort(chatMessageList, new Comparator<ChatMessage>() {
                @Override
                public int compare(ChatMessage chatMessage1, ChatMessage chatMessage2) {
                    int result = 0;
                    try {
                        result = Integer.valueOf(chatMessage1.getTime()).compareTo(Integer.valueOf(chatMessage2.getTime()));
                    } catch (Exception e) {
                        ELog.e(tag, "sort ChatMessage error o1 = " + chatMessage1.toString() + "  o2 = " + chatMessage2.toString());
                    }
                    return result;
                }
            });
            // Chats go through setAnswersOrChats after the answers, in that order.
            viewHistoryInfo.setAnswersOrChats(chatMessageList);
        }
        JSONArray pageChanges = jsondata.optJSONArray("pageChange");
        if (pageChanges != null) {
            try {
                if (pageChanges.length() > 0) {
                    // Only the last page change is used. setHistoryPageInfo receives true for it,
                    // and the raw JSON text is stored alongside.
                    JSONObject pageChange = pageChanges.getJSONObject(pageChanges.length() - 1);
                    PageInfo pageInfo = new PageInfo();
                    pageInfo.setHistoryPageInfo(pageChange, true);
                    pageInfo.setJsonString(pageChange.toString());
                    viewHistoryInfo.setPageInfo(pageInfo);
                }
            } catch (JSONException e) {
                // A JSONException leaves the page info unset and is only logged.
                ELog.e(tag, String.format("historyPageChange:%s", e.toString()));
            }
        }
        JSONArray animations = jsondata.optJSONArray("animation");
        if (animations != null) {
            try {
                if (animations.length() > 0) {
                    // As with pages, only the final animation entry is kept.
                    JSONObject animation = animations.getJSONObject(animations.length() - 1);
                    viewHistoryInfo.setAnimation(new ReplayStaticPageAnimation(animation));
                }
            } catch (JSONException e) {
                ELog.e(tag, String.format("historyAnimation:%s", e.toString()));
            }
        }
        JSONArray drawStrokes = jsondata.optJSONArray("draw");
        if (drawStrokes != null) {
            // Draw strokes are kept as raw JSON text, not parsed, and an empty array still gives a
            // string.
            viewHistoryInfo.setDrawData(drawStrokes.toString());
        }
        return viewHistoryInfo;
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object data) {
        return false;
    }

    @Override
    public void onRequestCancel() {
    }

    @Override
    public void onRequestFailed(int errorCode, String error) {
        dataParser.onFailure(errorCode, error);
    }

    @Override
    public void onRequestSuccess(Object obj) {
        dataParser.onSuccess((ViewHistoryInfo) obj);
    }

}
