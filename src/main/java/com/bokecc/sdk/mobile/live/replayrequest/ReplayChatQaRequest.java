/*
 * Loads a replay's chat log, questions and answers in one GET, and builds a ReplayChatQaInfo from
 * the "meta" object. Chat entries are passed through SortUtils.jsonArraySort on "time" and then
 * collected in a TreeSet ordered by ReplayChatMsg's own comparator. Questions are stored in a
 * HashMap keyed by question id, and each public answer is then attached to the stored question
 * whose id equals its "encryptId". Questions must be read before answers, because the answer pass
 * only looks up entries that the question pass has stored. An exception inside any of the three
 * loops is rethrown as a DWLiveException carrying a chat or question-and-answer error code.
 */
package com.bokecc.sdk.mobile.live.replayrequest;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.replay.meta.ReplayChatQaInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;
import com.bokecc.sdk.mobile.live.util.SortUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

import app.helper.CommonHelper;

public class ReplayChatQaRequest extends LiveRequest implements RequestListener {

    private final String tag = ReplayChatQaRequest.class.getSimpleName();

    public ReplayChatQaRequest(String userId, String roomId, String liveId, String recordId, RequestCallback<ReplayChatQaInfo> callback) {
        super(callback);
        // liveid is always added, even when null or empty, while recordid is added only when it is
        // non-empty.
        Map<String, String> infoMap = CommonHelper.mapOfTwoPairs("userid", userId, "roomid", roomId);
        infoMap.put("liveid", liveId);
        if (!TextUtils.isEmpty(recordId)) {
            infoMap.put("recordid", recordId);
        }
        onGet("https://view.videoservice.example/api/view/replay/v2/chatqa/info", infoMap, this);
    }

    @Override
    public Object onParserBody(JSONObject response) throws Exception {
        // getJSONObject throws when "meta" is missing, failing the whole parse; each of the three
        // sections inside it is optional.
        JSONObject meta = response.getJSONObject("meta");
        ReplayChatQaInfo replayChatQaInfo = new ReplayChatQaInfo();

        if (meta.has("chatLog")) {
            JSONArray chatLog = meta.optJSONArray("chatLog");
            // SortUtils returns the sorted array as a string, which is parsed back into a
            // JSONArray before any message is built.
            String jsonArraySort = SortUtils.jsonArraySort(chatLog, "time", false);
            JSONArray jsonArray = new JSONArray(jsonArraySort);
            // A ReplayChatMsg instance serves as the comparator, so the set's order comes from
            // that comparator, not from insertion, and two messages that compare as equal are kept
            // only once.
            TreeSet<ReplayChatMsg> replayChatMsgSet = new TreeSet<>(new ReplayChatMsg());
            try {
                // One bad element, such as a non-object entry, aborts the whole chat section; no
                // partial chat set is stored.
                for (int i = 0; i < jsonArray.length();i++) {
                    replayChatMsgSet.add(new ReplayChatMsg(jsonArray.getJSONObject(i)));
                }
            } catch (Exception e) {
                throw new DWLiveException(ErrorCode.GET_CHAT_FAILED, "获取聊天数据失败");
            }
            int size = replayChatMsgSet.size();

            // setChatMsgs is called only when "chatLog" exists, so a response without it leaves
            // the chat messages unset on the result.
            replayChatQaInfo.setChatMsgs(replayChatMsgSet);
        }

        // Created even when "question" is absent, so setQaMsgs always receives a map, possibly an
        // empty one.
        HashMap<String, ReplayQAMsg> replayQAMsgSparseArray = new HashMap<>();
        if (meta.has("question")) {
            JSONArray question = meta.optJSONArray("question");
            String jsonArraySort = SortUtils.jsonArraySort(question, "time", false);
            JSONArray questionArray = new JSONArray(jsonArraySort);
            try {
                for (int i = 0; i < questionArray.length();i++) {
                    ReplayQAMsg replayQAMsg = new ReplayQAMsg();
                    replayQAMsg.setQuestionMsg(questionArray.getJSONObject(i));
                    // Because entries are keyed by question id, a later question with the same id
                    // replaces the earlier one; with the "time" sort applied first, the one placed
                    // later in the sorted array wins.
                    replayQAMsgSparseArray.put(replayQAMsg.getReplayQuestionMsg().getQuestionId(), replayQAMsg);
                }
            } catch (Exception e) {
                throw new DWLiveException(ErrorCode.GET_QUESTIONNAIRE_FAILED, "获取问答数据失败");
            }

        }
        if (meta.has("answer")) {
            JSONArray answer = meta.optJSONArray("answer");
            String jsonArraySort = SortUtils.jsonArraySort(answer, "time", false);
            JSONArray answerArray = new JSONArray(jsonArraySort);
            try {
                for (int i = 0; i < answerArray.length();i++) {
                    // getInt throws when "isPrivate" is missing, and that exception becomes the
                    // question-and-answer error below.
                    int isPrivateAnswer = answerArray.getJSONObject(i).getInt("isPrivate");
                    if (isPrivateAnswer == 1) {//1表示私密消息不用管
                        continue;
                    }
                    String encryptId = answerArray.getJSONObject(i).getString("encryptId");//通过encryptId对应问题与答案
                    // An answer whose encryptId matches no stored question is skipped without
                    // error, so answers never create questions of their own.
                    ReplayQAMsg replayQAMsg = replayQAMsgSparseArray.get(encryptId);
                    if (replayQAMsgSparseArray.get(encryptId) != null && replayQAMsg != null) {
                        replayQAMsg.setAnswerMsg(answerArray.getJSONObject(i));
                    }
                }
            } catch (Exception e) {
                throw new DWLiveException(ErrorCode.GET_QUESTIONNAIRE_FAILED, "获取问答数据失败");
            }
        }

        replayChatQaInfo.setQaMsgs(replayQAMsgSparseArray);

        return replayChatQaInfo;
    }

    @Override
    public void onRequestFailed(int errorCode, String response) {
        dataParser.onFailure(errorCode, response);
    }

    @Override
    public void onRequestSuccess(Object data) {
        // Passed on uncast because the class extends the raw LiveRequest type.
        dataParser.onSuccess(data);
    }

    @Override
    public boolean onHandleCode(int errorCode, String errorMsg, Object data) {
        return false;
    }

    @Override
    public void onRequestCancel() {
    }

}
