/*
 * Fetches and holds the metadata of one recorded replay. acquireReplayMetaRule fetches a rule
 * document from the index URLs and parses it into dataRule, which supplies a path prefix and lists
 * of items. Each acquire method then queues a background task that fetches those items from the
 * base URLs, either into files under a per-user directory or into in-memory lists. pendingTasks
 * counts queued tasks, and onTaskDone fires onMetaLoadSuccess when the count reaches zero. The
 * rule must load before any other acquire call does anything, and pages must finish loading before
 * acquireReplayDraw, which reads pagesList at the time it runs.
 */
package com.bokecc.sdk.mobile.live.engine;

import android.content.Context;
import android.text.TextUtils;

import com.bokecc.common.utils.FileUtil;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.HttpClient;
import com.bokecc.sdk.mobile.live.replay.meta.ReplayMetaData;
import com.bokecc.sdk.mobile.live.replay.meta.ReplayResources;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayCacheDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticBroadCastMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPracticeMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticQAMsg;
import com.bokecc.sdk.mobile.live.util.IOThreadPoolManager;
import com.bokecc.sdk.mobile.live.util.JsonStream;
import com.bokecc.sdk.mobile.live.util.ThreadPoolManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

/**
 * One instance serves one replay login. Its fields hold both the parsed rule and every result the
 * background tasks write, so a getter returns whatever has arrived by the time it is called.
 */
public class ReplayMetaDataApi {
   private static final String TAG;
   private ArrayList<ReplayStaticPageAnimation> animationList;
   private ArrayList<ReplayStaticBroadCastMsg> broadCastMsgs;
   private ArrayList<ReplayStaticChatMsg> chatMsgs;
   /**
    * Read from inside each queued task every time it reports, so it can be set or replaced at any
    * time; while it is null, results and completion are dropped without notice.
    */
   public RequestCallBack callBack;
   /**
    * docId, then page number, to the record of shard files saved on disk for that page.
    * fetchDrawShards and saveDrawFile build it; getDrawDatas reads it back.
    */
   private ConcurrentHashMap<String, ConcurrentHashMap<Integer, ReplayCacheDrawData>> cacheDrawMap;
   /**
    * Null until fetchMetaRule parses a rule; shouldSkip treats null as not ready, so every acquire
    * method except acquireReplayMetaRule does nothing before then.
    */
   private ReplayMetaData dataRule;
   /**
    * docId, then page number, to draw lists held in memory; only loadDrawPage writes it. When it
    * is non-null, getDrawDatas reads it in place of the files.
    */
   private ConcurrentHashMap<String, ConcurrentHashMap<Integer, ArrayList<ReplayDrawData>>> drawMap;
   private ArrayList<ReplayDrawData> globalList;
   /**
    * Every downloaded file is placed under this directory, and resolveMetaFile refuses names that
    * resolve outside it. fetchMetaRule deletes it on each rule fetch.
    */
   private final String metaDir;
   /**
    * Index URLs for the rule document, tried in list order until one answers.
    */
   private final List<String> metaUrls;
   /**
    * Mirror bases tried in list order; each request URL is base + "/" + relativeDir + item path.
    */
   private final List<String> baseUrls;
   /**
    * Passed as the third argument of HttpClient.download by downloadFromBaseUrls, so every item
    * and shard file gets it; downloadRuleFiles passes null instead.
    */
   private final byte[] header;
   private ArrayList<ReplayStaticPageInfo> pagesList;
   private ArrayList<ReplayStaticPracticeMsg> practiceMsgs;
   private ArrayList<ReplayStaticQAMsg> qaMsgs;
   /**
    * Set from dataRule.getPrefix() when a rule parses, and joined between the base URL and every
    * item path.
    */
   private String relativeDir;
   /**
    * Shard files saved by saveDrawFile. A later fetchDrawShards pass lists them again instead of
    * downloading them. Synchronized because IO pool threads add to it while fetchDrawShards reads
    * it.
    */
   private final List<String> savedPaths;
   /**
    * Scratch slot used only inside loadDrawPage between the lookup of a page list and putting it
    * back; set to null again afterwards.
    */
   private ArrayList<ReplayDrawData> tempDrawList;
   /**
    * Checked between items by most loops and before each URL attempt; nothing in this class sets
    * it back to false, so a cancelled instance stays cancelled.
    */
   private final java.util.concurrent.atomic.AtomicBoolean cancelled;
   /**
    * Raised before a task is queued, or by the shard count for draws, and lowered once per task in
    * onTaskDone.
    */
   private final java.util.concurrent.atomic.AtomicInteger pendingTasks;

   static {
      TAG = "ReplayMetaDataApi";
   }

   /**
    * Only computes the URL lists and the target directory; nothing is fetched until an acquire
    * method is called.
    */
   public ReplayMetaDataApi(ReplayLoginInfo info, Context context, ReplayResources resources) {
      this.tempDrawList = null;
      // Wrapped because saveDrawFile adds from pool threads while fetchDrawShards calls contains
      // on the caller's thread.
      this.savedPaths = Collections.synchronizedList(new ArrayList<String>());
      this.cancelled = new AtomicBoolean(false);
      this.pendingTasks = new AtomicInteger(0);
      this.header = new byte[]{1, 0, 0, 0};
      this.metaUrls = resources.getIndexes();
      this.baseUrls = resources.getResources();
      // With a files directory F and user id "42", metaDir is "F/metadata/42"; different users of
      // one app keep separate trees.
      this.metaDir = this.getDownloadDirectory(context).getAbsolutePath() + "/metadata/" + info.getUserId();
   }

   /**
    * Unlike the chat, broadcast, practice and QA calls, this one guards a null item list. The data
    * is kept in memory (animationList), not in files.
    */
   public void acquireReplayAnimation() {
      if (!this.shouldSkip()) {
         List<ReplayMetaData.ChatItem> items = this.dataRule.getAnimations();
         if (items != null && items.size() > 0) {
            ELog.d(TAG, "acquireReplayAnimation");
            // The count is raised before the task is queued; if the order were reversed, a fast
            // task could drop the count to zero and fire onMetaLoadSuccess before the other work
            // was counted.
            this.pendingTasks.incrementAndGet();
            this.fetchAnimations(items);
         }

      }
   }

   /**
    * getBroadcasts must return a list, since size() is called without a null check. The items are
    * saved to files, and getStaticBroadCastMsgs parses them later.
    */
   public void acquireReplayBroadCasts() {
      if (!this.shouldSkip()) {
         List<ReplayMetaData.ChatItem> items = this.dataRule.getBroadcasts();
         if (items.size() != 0) {
            ELog.d(TAG, "acquireReplayBroadCasts");
            this.pendingTasks.incrementAndGet();
            this.saveBroadCastsToStorage(items);
         }
      }
   }

   /**
    * Same flow as broadcasts, over the chat items, reporting type 62 when the save task ends.
    */
   public void acquireReplayChats() {
      if (!this.shouldSkip()) {
         List<ReplayMetaData.ChatItem> items = this.dataRule.getChats();
         if (items.size() != 0) {
            ELog.d(TAG, "acquireReplayChats");
            this.pendingTasks.incrementAndGet();
            this.saveChatsToStorage(items);
         }
      }
   }

   /**
    * Loads whiteboard draw data: an optional global list into memory, and per-page shards into
    * files. Both are counted in pendingTasks by the methods they call, not here.
    */
   public void acquireReplayDraw() {
      if (!this.shouldSkip()) {
         if (this.pagesList == null) {
            ELog.e(TAG, "acquireReplayDraw error,acquireReplayPages not call");
         } else {
            ELog.d(TAG, "acquireReplayDraw");
            ReplayMetaData.DrawInfo drawInfo = this.dataRule.getDrawInfo();
            // The global list is fetched only when the rule names a path for it; an empty or null
            // path skips it without counting a task.
            if (!TextUtils.isEmpty(drawInfo.global)) {
               this.fetchGlobalDraws(drawInfo);
            }

            // Runs even when the global fetch was skipped. It reads pagesList synchronously, so
            // pages added later by a still-running fetchPages task are not covered.
            this.fetchDrawShards(drawInfo);
         }
      }
   }

   /**
    * Must complete before any other acquire call. Nothing is counted in pendingTasks; the outcome
    * reaches only the given callback, as a type 5 response from inside the queued task.
    */
   public void acquireReplayMetaRule(DataEngine.Callback<DataEngine.Response> callback) {
      ELog.d(TAG, "acquireReplayMetaRule");
      this.fetchMetaRule(callback);
   }

   /**
    * Pages come first among the item fetches because acquireReplayDraw needs pagesList. Both the
    * optional callback and callBack hear the result.
    */
   public void acquireReplayPages(DataEngine.Callback<DataEngine.Response> callback) {
      if (this.shouldSkip()) {
         ELog.e(TAG, "acquireReplayPages error:cannotFetchMeta");
         if (callback != null) {
            // Reported when the instance is cancelled or no rule has loaded yet; callBack is not
            // told, and no task is counted.
            DataEngine.Response response = new DataEngine.Response(65, false);
            response.msg = "metaData fetch Failed!";
            callback.onResult(response);
         }

      } else {
         List<ReplayMetaData.ChatItem> items = this.dataRule.getPages();
         // With no page items, no task is counted and the callback reports type 65 as failed.
         if (items != null && items.size() > 0) {
            ELog.d(TAG, "acquireReplayPages");
            this.pendingTasks.incrementAndGet();
            this.fetchPages(callback, items);
         } else if (callback != null) {
            callback.onResult(new DataEngine.Response(65, false));
         }

      }
   }

   /**
    * Same file-saving flow as chats, over the practice items, reporting type 64.
    */
   public void acquireReplayPractices() {
      if (!this.shouldSkip()) {
         List<ReplayMetaData.ChatItem> items = this.dataRule.getPractices();
         if (items.size() != 0) {
            ELog.d(TAG, "acquireReplayPractices");
            this.pendingTasks.incrementAndGet();
            this.savePracticesToStorage(items);
         }
      }
   }

   /**
    * Same file-saving flow as chats, over the question items, reporting type 63.
    */
   public void acquireReplayQas() {
      if (!this.shouldSkip()) {
         List<ReplayMetaData.ChatItem> items = this.dataRule.getQuestions();
         if (items.size() != 0) {
            ELog.d(TAG, "acquireReplayQAs");
            this.pendingTasks.incrementAndGet();
            this.saveQasToStorage(items);
         }
      }
   }

   /**
    * Takes effect only at the next check inside a task; a request already in HttpClient is not
    * interrupted here. Tasks that return early on cancel skip onTaskDone, so onMetaLoadSuccess
    * does not fire for that pass.
    */
   public void cancelRequest() {
      this.cancelled.set(true);
   }

   /**
    * Returns the live list that fetchAnimations is still appending to, or a fresh empty list if
    * animations were never requested.
    */
   public ArrayList<ReplayStaticPageAnimation> getAnimationList() {
      return this.animationList == null ? new ArrayList<ReplayStaticPageAnimation>() : this.animationList;
   }

   public ReplayMetaData getDataRule() {
      return this.dataRule;
   }

   /**
    * The app's internal files directory from the given Context; the constructor builds metaDir
    * under it.
    */
   public File getDownloadDirectory(Context context) {
      return context.getFilesDir();
   }

   /**
    * Looks up draws for one document page. The in-memory drawMap wins when it exists; otherwise
    * the page's saved shard files are parsed again on each call, not cached. Missing document,
    * page or map gives a new empty list.
    */
   public List<ReplayDrawData> getDrawDatas(final String docId, final int pageNum) {
      // No draw pass has run yet, so there is nothing to look up in either source.
      if (this.cacheDrawMap == null) {
         return new ArrayList<ReplayDrawData>();
      }

      if (this.drawMap != null) {
         ConcurrentHashMap<Integer, ArrayList<ReplayDrawData>> pageMap = this.drawMap.get(docId);
         if (pageMap == null) {
            return new ArrayList<ReplayDrawData>();
         }

         ArrayList<ReplayDrawData> drawList = pageMap.get(pageNum);
         return drawList == null ? new ArrayList<ReplayDrawData>() : drawList;
      }

      // Draw data was cached to files; read every shard file of the page back
      ConcurrentHashMap<Integer, ReplayCacheDrawData> cachePageMap = this.cacheDrawMap.get(docId);
      if (cachePageMap == null) {
         return new ArrayList<ReplayDrawData>();
      }

      ReplayCacheDrawData cacheData = cachePageMap.get(pageNum);
      if (cacheData == null) {
         return new ArrayList<ReplayDrawData>();
      }

      // A new list is built per call, so callers may change it without affecting later calls.
      final ArrayList<ReplayDrawData> result = new ArrayList<ReplayDrawData>();
      List<String> filePaths = cacheData.filePaths;

      for (int index = 0; index < filePaths.size(); ++index) {
         String filePath = filePaths.get(index);

         try {
            JsonStream.analysisArray(JsonStream.getFileReader(filePath), ReplayDrawData.class, new JsonStream.CallBack() {
               public void onNext(Object object) {
                  ReplayDrawData drawData = (ReplayDrawData) object;
                  result.add(drawData);
               }
            });
         } catch (Exception e) {
            ELog.e(TAG, "getDrawDatas:" + e.toString());
         }
      }

      // Ascending by time across all shards: shards holding times 30 and 10 give a list ordered
      // 10, 30. A null entry compares equal to anything.
      Collections.sort(result, new Comparator() {
         public int compare(Object first, Object second) {
            ReplayDrawData firstData = (ReplayDrawData) first;
            ReplayDrawData secondData = (ReplayDrawData) second;
            return firstData != null && secondData != null ? firstData.getTime() - secondData.getTime() : 0;
         }
      });
      return result;
   }

   /**
    * Live list filled by fetchGlobalDraws; empty until its task appends the sorted entries.
    */
   public ArrayList<ReplayDrawData> getGlobalList() {
      return this.globalList == null ? new ArrayList<ReplayDrawData>() : this.globalList;
   }

   /**
    * Live list filled by fetchPages; empty before acquireReplayPages.
    */
   public ArrayList<ReplayStaticPageInfo> getPagesList() {
      return this.pagesList == null ? new ArrayList<ReplayStaticPageInfo>() : this.pagesList;
   }

   /**
    * Parsed once from the files saved for each broadcast item and then cached. The try wraps the
    * whole loop, so the first file that fails to open or parse, including one whose save has not
    * finished, ends the loop and only earlier messages are kept. Because the field is set before
    * parsing, later calls return that partial list and never retry.
    */
   public ArrayList<ReplayStaticBroadCastMsg> getStaticBroadCastMsgs() {
      if (this.dataRule == null) {
         return new ArrayList<ReplayStaticBroadCastMsg>();
      } else {
         if (this.broadCastMsgs == null) {
            // Assigned before parsing so the anonymous callback can append to it.
            this.broadCastMsgs = new ArrayList<ReplayStaticBroadCastMsg>();
            List<ReplayMetaData.ChatItem> items = this.dataRule.getBroadcasts();

            try {
               for (ReplayMetaData.ChatItem item : items) {
                  JsonStream.analysisArray(JsonStream.getFileReader(item.localPath), ReplayStaticBroadCastMsg.class, new JsonStream.CallBack() {
                     public void onNext(Object object) {
                        ReplayStaticBroadCastMsg msg = (ReplayStaticBroadCastMsg) object;
                        ReplayMetaDataApi.this.broadCastMsgs.add(msg);
                     }
                  });
               }
            } catch (Exception e) {
               ELog.e(TAG, "getStaticBroadCastMsgs:" + e.toString());
            }
         }

         return this.broadCastMsgs;
      }
   }

   /**
    * Same one-time lazy parse as getStaticBroadCastMsgs, over the saved chat item files; call it
    * only after the chat save task has reported.
    */
   public ArrayList<ReplayStaticChatMsg> getStaticChatMsgs() {
      if (this.dataRule == null) {
         return new ArrayList<ReplayStaticChatMsg>();
      } else {
         if (this.chatMsgs == null) {
            this.chatMsgs = new ArrayList<ReplayStaticChatMsg>();
            List<ReplayMetaData.ChatItem> items = this.dataRule.getChats();

            try {
               for (ReplayMetaData.ChatItem item : items) {
                  JsonStream.analysisArray(JsonStream.getFileReader(item.localPath), ReplayStaticChatMsg.class, new JsonStream.CallBack() {
                     public void onNext(Object object) {
                        ReplayStaticChatMsg msg = (ReplayStaticChatMsg) object;
                        ReplayMetaDataApi.this.chatMsgs.add(msg);
                     }
                  });
               }
            } catch (Exception e) {
               ELog.e(TAG, "getStaticChatMsgs:" + e.toString());
            }
         }

         return this.chatMsgs;
      }
   }

   /**
    * Same one-time lazy parse as getStaticBroadCastMsgs, over the saved practice item files.
    */
   public ArrayList<ReplayStaticPracticeMsg> getStaticPracticeMsgs() {
      if (this.dataRule == null) {
         return new ArrayList<ReplayStaticPracticeMsg>();
      } else {
         if (this.practiceMsgs == null) {
            this.practiceMsgs = new ArrayList<ReplayStaticPracticeMsg>();
            List<ReplayMetaData.ChatItem> items = this.dataRule.getPractices();

            try {
               for (ReplayMetaData.ChatItem item : items) {
                  JsonStream.analysisArray(JsonStream.getFileReader(item.localPath), ReplayStaticPracticeMsg.class, new JsonStream.CallBack() {
                     public void onNext(Object object) {
                        ReplayStaticPracticeMsg msg = (ReplayStaticPracticeMsg) object;
                        ReplayMetaDataApi.this.practiceMsgs.add(msg);
                     }
                  });
               }
            } catch (Exception e) {
               ELog.e(TAG, "getStaticQaMsgs:" + e.toString());
            }
         }

         return this.practiceMsgs;
      }
   }

   /**
    * Same one-time lazy parse as getStaticBroadCastMsgs, over the saved question item files.
    */
   public ArrayList<ReplayStaticQAMsg> getStaticQaMsgs() {
      if (this.dataRule == null) {
         return new ArrayList<ReplayStaticQAMsg>();
      } else {
         if (this.qaMsgs == null) {
            this.qaMsgs = new ArrayList<ReplayStaticQAMsg>();
            List<ReplayMetaData.ChatItem> items = this.dataRule.getQuestions();

            try {
               for (ReplayMetaData.ChatItem item : items) {
                  JsonStream.analysisArray(JsonStream.getFileReader(item.localPath), ReplayStaticQAMsg.class, new JsonStream.CallBack() {
                     public void onNext(Object object) {
                        ReplayStaticQAMsg msg = (ReplayStaticQAMsg) object;
                        ReplayMetaDataApi.this.qaMsgs.add(msg);
                     }
                  });
               }
            } catch (Exception e) {
               ELog.e(TAG, "getStaticQaMsgs:" + e.toString());
            }
         }

         return this.qaMsgs;
      }
   }

   /**
    * Set before the acquire calls, or results of tasks that finish first are lost.
    */
   public void setRequestCallBack(RequestCallBack callBack) {
      this.callBack = callBack;
   }

   /**
    * Saves each chat item to its own file and records the path on the matching rule item by index;
    * this works because items is the very list returned by dataRule.getChats(). With path
    * "/chat/a.json" at index 0, the file name is "/chat/a.json0", which resolves to
    * metaDir/chat/a.json0.
    */
   private void saveChatsToStorage(final List<ReplayMetaData.ChatItem> items) {
      IOThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            boolean success = true;

            for (int index = 0; index < items.size(); ++index) {
               // Returning here skips both the report and onTaskDone.
               if (ReplayMetaDataApi.this.cancelled.get()) {
                  return;
               }

               String path = items.get(index).path;
               String fileName = path + index;
               String filePath = ReplayMetaDataApi.this.resolveMetaFile(fileName);
               // resolveMetaFile returns null for a name that escapes metaDir, and
               // downloadFromBaseUrls then returns false, so such an item counts as a failure.
               boolean saved = ReplayMetaDataApi.this.downloadFromBaseUrls(path, filePath);
               if (!saved) {
                  ELog.e(ReplayMetaDataApi.TAG, "saveChatToStorage error:" + path);
                  // One failed item marks the whole report failed, but later items are still
                  // tried.
                  success = false;
               } else {
                  ReplayMetaDataApi.this.dataRule.getChats().get(index).localPath = filePath;
               }
            }

            if (ReplayMetaDataApi.this.callBack != null) {
               ReplayMetaDataApi.this.callBack.onResult(62, success);
            }

            ReplayMetaDataApi.this.onTaskDone("acquireReplayChats");
         }
      });
   }

   /**
    * Saves each item to a file like the other save methods, but never reports through callBack or
    * calls onTaskDone, so any caller must not count it in pendingTasks.
    */
   private void savePagesToStorage(final List<ReplayMetaData.ChatItem> items) {
      IOThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            for (int index = 0; index < items.size(); ++index) {
               if (ReplayMetaDataApi.this.cancelled.get()) {
                  return;
               }

               String path = items.get(index).path;
               String fileName = path + index;
               String filePath = ReplayMetaDataApi.this.resolveMetaFile(fileName);
               if (ReplayMetaDataApi.this.downloadFromBaseUrls(path, filePath)) {
                  ReplayMetaDataApi.this.dataRule.getPractices().get(index).localPath = filePath;
                  ELog.d(ReplayMetaDataApi.TAG, "savePagesToStorage success");
               }
            }

         }
      });
   }

   /**
    * In-memory variant for practices: each item is fetched and parsed straight into a fresh
    * practiceMsgs. A parse error is logged and the loop goes on; a fetch that returns null stops
    * it.
    */
   private void fetchPractices(final List<ReplayMetaData.ChatItem> items) {
      IOThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            ReplayMetaDataApi.this.practiceMsgs = new ArrayList<ReplayStaticPracticeMsg>();
            boolean success = true;
            boolean result = false;
            int index = 0;

            while (true) {
               if (index >= items.size()) {
                  result = success;
                  break;
               }

               String path = items.get(index).path;
               String content = ReplayMetaDataApi.this.fetchFromBaseUrls(path);
               if (content == null) {
                  ELog.e(ReplayMetaDataApi.TAG, "acquireReplayPractices retrieve is null");
                  // Leaving here keeps result false, so a missing item reports failure even if
                  // every earlier item parsed.
                  break;
               }

               try {
                  ArrayList<ReplayStaticPracticeMsg> msgs = ReplayStaticPracticeMsg.toReplayPracticeList(content);
                  ReplayMetaDataApi.this.practiceMsgs.addAll(msgs);
               } catch (JSONException e) {
                  ELog.e(ReplayMetaDataApi.TAG, "requestQa error:" + e.toString());
                  success = false;
               }
               // Three items where the second fails to parse: first and third are added, and the
               // report is false.
               ++index;
            }

            if (ReplayMetaDataApi.this.callBack != null) {
               ReplayMetaDataApi.this.callBack.onResult(64, result);
            }

            ReplayMetaDataApi.this.onTaskDone("acquireReplayPractices");
         }
      });
   }

   /**
    * Has no cancelled check of its own; after a cancel each remaining download returns false, so
    * it still finishes, reports failure and counts down.
    */
   private void savePracticesToStorage(final List<ReplayMetaData.ChatItem> items) {
      IOThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            boolean success = true;

            for (int index = 0; index < items.size(); ++index) {
               String path = items.get(index).path;
               String fileName = path + index;
               String filePath = ReplayMetaDataApi.this.resolveMetaFile(fileName);
               boolean saved = ReplayMetaDataApi.this.downloadFromBaseUrls(path, filePath);
               if (!saved) {
                  ELog.e(ReplayMetaDataApi.TAG, "saveQAToStorage error:" + path);
                  success = false;
               } else {
                  ReplayMetaDataApi.this.dataRule.getPractices().get(index).localPath = filePath;
               }
            }

            if (ReplayMetaDataApi.this.callBack != null) {
               ReplayMetaDataApi.this.callBack.onResult(64, success);
            }

            ReplayMetaDataApi.this.onTaskDone("acquireReplayPractices");
         }
      });
   }

   /**
    * In-memory variant for questions, queued on ThreadPoolManager rather than the IO pool, with no
    * cancelled check; it replaces qaMsgs and reports type 63.
    */
   private void fetchQas(final List<ReplayMetaData.ChatItem> items) {
      ThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            ReplayMetaDataApi.this.qaMsgs = new ArrayList<ReplayStaticQAMsg>();
            boolean success = true;
            boolean result = false;
            int index = 0;

            while (true) {
               if (index >= items.size()) {
                  result = success;
                  break;
               }

               String path = items.get(index).path;
               String content = ReplayMetaDataApi.this.fetchFromBaseUrls(path);
               if (content == null) {
                  ELog.e(ReplayMetaDataApi.TAG, "requestQa retrieve is null");
                  break;
               }

               try {
                  List<ReplayStaticQAMsg> msgs = ReplayStaticQAMsg.toReplayQAMsg(content);
                  ReplayMetaDataApi.this.qaMsgs.addAll(msgs);
               } catch (JSONException e) {
                  ELog.e(ReplayMetaDataApi.TAG, "requestQa error:" + e.toString());
                  success = false;
               }
               ++index;
            }

            if (ReplayMetaDataApi.this.callBack != null) {
               ReplayMetaDataApi.this.callBack.onResult(63, result);
            }

            ReplayMetaDataApi.this.onTaskDone("acquireReplayPractices");
         }
      });
   }

   /**
    * File-saving flow for questions, matching savePracticesToStorage, including the missing
    * cancelled check, and writing localPath on dataRule.getQuestions() by index.
    */
   private void saveQasToStorage(final List<ReplayMetaData.ChatItem> items) {
      IOThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            boolean success = true;

            for (int index = 0; index < items.size(); ++index) {
               String path = items.get(index).path;
               String fileName = path + index;
               String filePath = ReplayMetaDataApi.this.resolveMetaFile(fileName);
               boolean saved = ReplayMetaDataApi.this.downloadFromBaseUrls(path, filePath);
               if (!saved) {
                  ELog.e(ReplayMetaDataApi.TAG, "saveQAToStorage error:" + path);
                  success = false;
               } else {
                  ReplayMetaDataApi.this.dataRule.getQuestions().get(index).localPath = filePath;
               }
            }

            if (ReplayMetaDataApi.this.callBack != null) {
               ReplayMetaDataApi.this.callBack.onResult(63, success);
            }

            ReplayMetaDataApi.this.onTaskDone("acquireReplayQAs");
         }
      });
   }

   /**
    * Saves the rule document itself to a file in metaDir from the first index URL that succeeds.
    * It passes no header and neither reports nor counts a task.
    */
   private void downloadRuleFiles() {
      ThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            String rulePath = (new File(ReplayMetaDataApi.this.metaDir, "rule.json1")).getAbsolutePath();
            boolean downloaded = false;

            // Try each index url until one download succeeds
            for (int index = 0; index < ReplayMetaDataApi.this.metaUrls.size(); ++index) {
               // Checked before each attempt, so a success ends the loop at the next pass, and a
               // cancel stops further URLs.
               if (downloaded || ReplayMetaDataApi.this.cancelled.get()) {
                  return;
               }

               downloaded = HttpClient.download(ReplayMetaDataApi.this.metaUrls.get(index), rulePath, null);
            }

         }
      });
   }

   /**
    * In-memory variant for chats: it fills a fresh chatMsgs and stops on cancel without reporting.
    * A null fetch ends the loop and reports failure; parse errors are logged and the loop
    * continues.
    */
   private void fetchChats(final List<ReplayMetaData.ChatItem> items) {
      ThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            ReplayMetaDataApi.this.chatMsgs = new ArrayList<ReplayStaticChatMsg>();
            boolean success = true;
            boolean result = false;
            int index = 0;

            while (true) {
               if (index >= items.size()) {
                  result = success;
                  break;
               }

               if (ReplayMetaDataApi.this.cancelled.get()) {
                  return;
               }

               String path = items.get(index).path;
               String content = ReplayMetaDataApi.this.fetchFromBaseUrls(path);
               if (content == null) {
                  ELog.e(ReplayMetaDataApi.TAG, "acquireReplayChats retrieve is null");
                  break;
               }

               try {
                  List<ReplayStaticChatMsg> msgs = ReplayStaticChatMsg.toReplayChatMsgTreeSet(content);
                  ReplayMetaDataApi.this.chatMsgs.addAll(msgs);
               } catch (JSONException e) {
                  ELog.e(ReplayMetaDataApi.TAG, "acquireReplayChats error:" + e.toString());
                  success = false;
               }
               ++index;
            }

            if (ReplayMetaDataApi.this.callBack != null) {
               ReplayMetaDataApi.this.callBack.onResult(62, result);
            }

            ReplayMetaDataApi.this.onTaskDone("acquireReplayQAs");
         }
      });
   }

   /**
    * In-memory variant for broadcasts with the same rules as fetchChats, reporting type 61.
    */
   private void fetchBroadCasts(final List<ReplayMetaData.ChatItem> items) {
      ThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            ReplayMetaDataApi.this.broadCastMsgs = new ArrayList<ReplayStaticBroadCastMsg>();
            boolean success = true;
            boolean result = false;
            int index = 0;

            while (true) {
               if (index >= items.size()) {
                  result = success;
                  break;
               }

               if (ReplayMetaDataApi.this.cancelled.get()) {
                  return;
               }

               String path = items.get(index).path;
               String content = ReplayMetaDataApi.this.fetchFromBaseUrls(path);
               if (content == null) {
                  ELog.e(ReplayMetaDataApi.TAG, "acquireReplayBroadCasts retrieve is null");
                  break;
               }

               try {
                  ArrayList<ReplayStaticBroadCastMsg> msgs = ReplayStaticBroadCastMsg.toReplayBroadCastMsg(content);
                  ReplayMetaDataApi.this.broadCastMsgs.addAll(msgs);
               } catch (JSONException e) {
                  ELog.e(ReplayMetaDataApi.TAG, "acquireReplayBroadCasts error:" + e.toString());
                  success = false;
               }
               ++index;
            }

            if (ReplayMetaDataApi.this.callBack != null) {
               ReplayMetaDataApi.this.callBack.onResult(61, result);
            }

            ReplayMetaDataApi.this.onTaskDone("acquireReplayBroadCasts");
         }
      });
   }

   /**
    * File-saving flow for broadcasts: it stops on cancel without reporting, and writes localPath
    * on dataRule.getBroadcasts() by index.
    */
   private void saveBroadCastsToStorage(final List<ReplayMetaData.ChatItem> items) {
      IOThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            boolean success = true;

            for (int index = 0; index < items.size(); ++index) {
               if (ReplayMetaDataApi.this.cancelled.get()) {
                  return;
               }

               String path = items.get(index).path;
               String fileName = path + index;
               String filePath = ReplayMetaDataApi.this.resolveMetaFile(fileName);
               boolean saved = ReplayMetaDataApi.this.downloadFromBaseUrls(path, filePath);
               if (!saved) {
                  ELog.e(ReplayMetaDataApi.TAG, "saveBroadCastToStorage error:" + path);
                  success = false;
               } else {
                  ReplayMetaDataApi.this.dataRule.getBroadcasts().get(index).localPath = filePath;
               }
            }

            if (ReplayMetaDataApi.this.callBack != null) {
               ReplayMetaDataApi.this.callBack.onResult(61, success);
            }

            ReplayMetaDataApi.this.onTaskDone("acquireReplayBroadCasts");
         }
      });
   }

   /**
    * Returns the body from the first index URL that answers, or null when the list is empty, every
    * URL fails, or the instance was cancelled.
    */
   private String fetchRule() {
      String content = null;

      // The loop condition stops at the first non-null body and rechecks cancelled before each
      // further URL.
      for (int index = 0; index < this.metaUrls.size() && content == null && !this.cancelled.get(); ++index) {
         content = HttpClient.retrieve(this.metaUrls.get(index), 8000);
      }

      return content;
   }

   /**
    * Replaces globalList before queuing, so getGlobalList returns an empty list until this task
    * appends. The task is counted here because acquireReplayDraw does not count it.
    */
   private void fetchGlobalDraws(final ReplayMetaData.DrawInfo drawInfo) {
      ELog.d(TAG, "acquireReplayDrawGlobal");
      this.globalList = new ArrayList<ReplayDrawData>();
      this.pendingTasks.incrementAndGet();
      ThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            String globalPath = drawInfo.global;
            String content = ReplayMetaDataApi.this.fetchFromBaseUrls(globalPath);
            if (content != null) {
               try {
                  List drawList = ReplayDrawData.toGlobalList(content);
                  // Sorted before appending so the shared list receives entries in ascending time;
                  // this comparator has no null guard.
                  Collections.sort(drawList, new Comparator() {
                     public int compare(Object first, Object second) {
                        ReplayDrawData firstData = (ReplayDrawData) first;
                        ReplayDrawData secondData = (ReplayDrawData) second;
                        return firstData.getTime() - secondData.getTime();
                     }
                  });
                  ReplayMetaDataApi.this.globalList.addAll(drawList);
               } catch (JSONException e) {
                  ELog.e(ReplayMetaDataApi.TAG, "acquireReplayDraw global error:" + e.toString());
               }
            } else {
               ELog.e(ReplayMetaDataApi.TAG, "acquireReplayDraw global retrieve is null");
            }

            // Reached on success, failed fetch and parse error alike, so this task always lowers
            // the count once.
            ReplayMetaDataApi.this.onTaskDone("acquireReplayDrawGlobal");
         }
      });
   }

   /**
    * Fetches and parses the rule on a worker thread. It is not counted in pendingTasks and does
    * not check cancelled after fetchRule returns.
    */
   private void fetchMetaRule(final DataEngine.Callback<DataEngine.Response> callback) {
      ThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            String content = ReplayMetaDataApi.this.fetchRule();
            // Runs whatever the fetch result, so files from any earlier pass are removed even when
            // no new rule arrives.
            FileUtil.deleteFile(ReplayMetaDataApi.this.metaDir);
            DataEngine.Response response;
            if (content != null) {
               try {
                  // The constructor throws before the assignment on bad JSON, so a failed parse
                  // keeps any earlier dataRule and relativeDir.
                  ReplayMetaDataApi.this.dataRule = new ReplayMetaData(content);
                  ReplayMetaDataApi.this.relativeDir = ReplayMetaDataApi.this.dataRule.getPrefix();
                  response = new DataEngine.Response(5, true);
               } catch (JSONException e) {
                  ELog.e(ReplayMetaDataApi.TAG, "acquireReplayMetaRule:" + e.toString());
                  response = new DataEngine.Response(5, false, ErrorCode.GET_META_DATA_FAILED.getCode(), e.toString());
               }
            } else {
               ELog.e(ReplayMetaDataApi.TAG, "acquireReplayMetaRule: retrieve == null");
               response = new DataEngine.Response(5, false, ErrorCode.GET_META_DATA_FAILED.getCode(), "retrieve metadata rule failed");
            }

            if (callback != null) {
               callback.onResult(response);
            }

         }
      });
   }

   /**
    * Replaces pagesList before queuing, which is why acquireReplayDraw's null check passes right
    * after this call even while pages are still loading.
    */
   private void fetchPages(final DataEngine.Callback<DataEngine.Response> callback, final List<ReplayMetaData.ChatItem> items) {
      this.pagesList = new ArrayList<ReplayStaticPageInfo>();
      IOThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            boolean success = true;

            for (int index = 0; index < items.size(); ++index) {
               // Returning here skips both callbacks and onTaskDone.
               if (ReplayMetaDataApi.this.cancelled.get()) {
                  return;
               }

               String path = items.get(index).path;
               String content = ReplayMetaDataApi.this.fetchFromBaseUrls(path);
               if (content == null) {
                  ELog.e(ReplayMetaDataApi.TAG, "acquireReplayPages retrieve is null");
                  // Items after this one are not tried, but the pages already collected are still
                  // sorted and reported.
                  success = false;
                  break;
               }

               try {
                  List<ReplayStaticPageInfo> pages = ReplayStaticPageInfo.toList(content);
                  ReplayMetaDataApi.this.pagesList.addAll(pages);
               } catch (JSONException e) {
                  ELog.e(ReplayMetaDataApi.TAG, "acquireReplayPages error:" + e.toString());
                  success = false;
               }
            }

            // Order by time, then by server time
            Collections.sort(ReplayMetaDataApi.this.pagesList, new Comparator() {
               public int compare(Object first, Object second) {
                  ReplayStaticPageInfo firstPage = (ReplayStaticPageInfo) first;
                  ReplayStaticPageInfo secondPage = (ReplayStaticPageInfo) second;
                  // Equal times fall back to server time cast to int: (time 10, server 500)
                  // against (time 10, server 200) gives 300, so the second page sorts first.
                  return firstPage.getTime() - secondPage.getTime() == 0 ? (int) (firstPage.getServerTime() - secondPage.getServerTime()) : firstPage.getTime() - secondPage.getTime();
               }
            });
            if (callback != null) {
               // The callback succeeds when at least one page loaded, while callBack gets the
               // strict flag: three items with the second failing to parse give true here and
               // false below.
               DataEngine.Response response = new DataEngine.Response(65, ReplayMetaDataApi.this.pagesList.size() > 0);
               callback.onResult(response);
            }

            RequestCallBack requestCallBack = ReplayMetaDataApi.this.callBack;
            if (requestCallBack != null) {
               requestCallBack.onResult(65, success);
            }

            ReplayMetaDataApi.this.onTaskDone("acquireReplayPages");
         }
      });
   }

   /**
    * In-memory fetch of page animations into a fresh animationList. It catches any Exception from
    * parsing, not only JSONException, and reports type 66.
    */
   private void fetchAnimations(final List<ReplayMetaData.ChatItem> items) {
      this.animationList = new ArrayList<ReplayStaticPageAnimation>();
      IOThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            boolean success = true;
            boolean result = false;
            int index = 0;

            while (true) {
               if (index >= items.size()) {
                  result = success;
                  break;
               }

               // Returns without reporting or counting down, like the other cancel exits.
               if (ReplayMetaDataApi.this.cancelled.get()) {
                  return;
               }

               String path = items.get(index).path;
               String content = ReplayMetaDataApi.this.fetchFromBaseUrls(path);
               if (content == null) {
                  ELog.e(ReplayMetaDataApi.TAG, "saveAnimationToMemory retrieve is null");
                  break;
               }

               try {
                  List<ReplayStaticPageAnimation> animations = ReplayStaticPageAnimation.toList(content);
                  ReplayMetaDataApi.this.animationList.addAll(animations);
               } catch (Exception e) {
                  ELog.e(ReplayMetaDataApi.TAG, "saveAnimationToMemory error:" + e.toString());
                  success = false;
               }
               ++index;
            }

            if (ReplayMetaDataApi.this.callBack != null) {
               ReplayMetaDataApi.this.callBack.onResult(66, result);
            }

            ReplayMetaDataApi.this.onTaskDone("acquireReplayAnimation");
         }
      });
   }

   /**
    * For each page with shards, builds each shard path from the rule template and saves it to a
    * file, unless savedPaths shows it was saved in an earlier pass.
    */
   private void fetchDrawShards(ReplayMetaData.DrawInfo drawInfo) {
      ELog.d(TAG, "acquireReplyDrawReal");
      if (this.pagesList == null) {
         ELog.e(TAG, "acquireReplyDrawReal error,not call acquireReplayPages");
         return;
      }

      // Replaced on every call. Shard files saved in an earlier pass are listed again below from
      // savedPaths instead of being downloaded again.
      this.cacheDrawMap = new ConcurrentHashMap<String, ConcurrentHashMap<Integer, ReplayCacheDrawData>>();
      int size = this.pagesList.size();
      ELog.e(TAG, "acquireReplyDrawReal,pagesList size = " + size);

      for (int pageIndex = 0; pageIndex < size; ++pageIndex) {
         ReplayStaticPageInfo pageInfo = this.pagesList.get(pageIndex);
         int drawShardCount = pageInfo.getDrawShardCount();
         // Pages with zero shards add nothing to the count and get no entry in cacheDrawMap.
         if (drawShardCount != 0) {
            // One pending task per draw shard of the page
            this.pendingTasks.addAndGet(drawShardCount);
            String docId = pageInfo.getDocId();
            int pageNum = pageInfo.getPageNum();

            for (int shardIndex = 0; shardIndex < drawShardCount; ++shardIndex) {
               // With template "/d/${docId}/${pageNum}/${index}.json", docId "k", page 2 and shard
               // 0, the shard path is "/d/k/2/0.json".
               String shardPath = this.resolveUrlTemplate(pageInfo, drawInfo.template, shardIndex);
               // Continuing that example, the file name is "k/d/k/2/0.json2"; docId and page
               // number keep names apart across documents and pages.
               String fileName = docId + shardPath + pageNum;
               String filePath = this.resolveMetaFile(fileName);
               // A reused shard is recorded and counted down synchronously, balancing the
               // addAndGet above without queuing a task.
               if (this.savedPaths.contains(filePath)) {
                  this.recordSavedDraw(docId, pageNum, filePath);
                  this.onTaskDone("acquireReplyDrawReal");
                  continue;
               }

               // resolveMetaFile may have returned null; saveDrawFile then fails the download but
               // still counts down.
               this.saveDrawFile(docId, pageNum, shardPath, filePath);
            }
         }
      }
   }

   /**
    * Adds one saved shard file to the page's record, creating the document and page entries on
    * first use; a repeated path is not added twice.
    */
   private void recordSavedDraw(String docId, int pageNum, String filePath) {
      ConcurrentHashMap<Integer, ReplayCacheDrawData> pageMap = this.cacheDrawMap.get(docId);
      if (pageMap == null) {
         pageMap = new ConcurrentHashMap<Integer, ReplayCacheDrawData>();
         this.cacheDrawMap.put(docId, pageMap);
      }

      ReplayCacheDrawData cacheData = pageMap.get(pageNum);
      if (cacheData == null) {
         cacheData = new ReplayCacheDrawData();
         cacheData.docId = docId;
         cacheData.pageNum = pageNum;
         pageMap.put(pageNum, cacheData);
      }

      if (!cacheData.filePaths.contains(filePath)) {
         cacheData.filePaths.add(filePath);
      }
   }

   /**
    * In-memory variant of a shard load: fetches one shard and appends its draws to the page's list
    * in drawMap, creating the document map or page list when missing.
    */
   private void loadDrawPage(final String docId, final int pageNum, final String path) {
      ThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            String content = ReplayMetaDataApi.this.fetchFromBaseUrls(path);
            if (content != null) {
               try {
                  List<ReplayDrawData> drawList = ReplayDrawData.toDrawList(content);
                  ConcurrentHashMap<Integer, ArrayList<ReplayDrawData>> pageMap = ReplayMetaDataApi.this.drawMap.get(docId);
                  if (pageMap == null) {
                     pageMap = new ConcurrentHashMap<Integer, ArrayList<ReplayDrawData>>();
                     ReplayMetaDataApi.this.tempDrawList = new ArrayList<ReplayDrawData>();
                  } else {
                     ReplayMetaDataApi.this.tempDrawList = pageMap.get(pageNum);
                     if (ReplayMetaDataApi.this.tempDrawList == null) {
                        ReplayMetaDataApi.this.tempDrawList = new ArrayList<ReplayDrawData>();
                     }
                  }

                  // Appends rather than replaces, so each shard of a page adds to the same list.
                  ReplayMetaDataApi.this.tempDrawList.addAll(drawList);
                  pageMap.put(pageNum, ReplayMetaDataApi.this.tempDrawList);
                  ReplayMetaDataApi.this.drawMap.put(docId, pageMap);
                  // Cleared so the scratch field does not keep a page list between calls.
                  ReplayMetaDataApi.this.tempDrawList = null;
               } catch (JSONException e) {
                  ELog.e(ReplayMetaDataApi.TAG, "acquireReplayDraw error:" + e.toString());
               }
            } else {
               ELog.e(ReplayMetaDataApi.TAG, "acquireReplayDraw retrieve is null");
            }

            // Called on every path so the shard counted by fetchDrawShards is always released.
            ReplayMetaDataApi.this.onTaskDone("acquireReplyDrawReal");
         }
      });
   }

   /**
    * Downloads one shard to its file and, on success, records it in savedPaths and cacheDrawMap. A
    * failed shard is only logged, leaving the page without that shard's draws.
    */
   private void saveDrawFile(final String docId, final int pageNum, final String path, final String filePath) {
      IOThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            boolean saved = ReplayMetaDataApi.this.downloadFromBaseUrls(path, filePath);
            if (!saved) {
               ELog.e(ReplayMetaDataApi.TAG, "saveDrawToStorage error:" + path);
            } else {
               // Recording the path here lets the next fetchDrawShards pass list this file without
               // downloading it again.
               ReplayMetaDataApi.this.savedPaths.add(filePath);
               ConcurrentHashMap<Integer, ReplayCacheDrawData> pageMap = ReplayMetaDataApi.this.cacheDrawMap.get(docId);
               ReplayCacheDrawData cacheData = null;
               if (pageMap == null) {
                  pageMap = new ConcurrentHashMap<Integer, ReplayCacheDrawData>();
               } else {
                  cacheData = pageMap.get(pageNum);
               }

               // A new record gets the path directly; an existing one gets it only if absent,
               // matching recordSavedDraw.
               if (cacheData == null) {
                  cacheData = new ReplayCacheDrawData();
                  cacheData.filePaths.add(filePath);
               } else if (!cacheData.filePaths.contains(filePath)) {
                  cacheData.filePaths.add(filePath);
               }

               cacheData.docId = docId;
               cacheData.pageNum = pageNum;
               pageMap.put(pageNum, cacheData);
               ReplayMetaDataApi.this.cacheDrawMap.put(docId, pageMap);
            }

            // Runs whether or not the download succeeded, releasing the shard counted by
            // fetchDrawShards.
            ReplayMetaDataApi.this.onTaskDone("acquireReplyDrawReal");
         }
      });
   }

   /**
    * Replaces each ${docId}, ${pageNum} and ${index} placeholder in the template with the page's
    * values and the shard index.
    */
   private String resolveUrlTemplate(ReplayStaticPageInfo pageInfo, String template, int index) {
      return template.replace("${docId}", pageInfo.getDocId()).replace("${pageNum}", Integer.toString(pageInfo.getPageNum())).replace("${index}", Integer.toString(index));
   }

   /**
    * Tries each base URL in order and returns the first non-null body; it returns null when all
    * fail, the list is empty, or the instance is cancelled. With base B, prefix P and path X, the
    * URL is B + "/" + P + X.
    */
   private String fetchFromBaseUrls(String path) {
      String content = null;

      for (int index = 0; index < this.baseUrls.size() && content == null && !this.cancelled.get(); ++index) {
         String url = this.baseUrls.get(index) + "/" + this.relativeDir + path;
         content = HttpClient.retrieve(url, 8000);
      }

      return content;
   }

   /**
    * Returns the absolute path of fileName under metaDir, or null if its canonical form lands
    * outside it or cannot be computed.
    */
   private String resolveMetaFile(String fileName) {
      try {
         File base = new File(this.metaDir).getCanonicalFile();
         File file = new File(this.metaDir, fileName);
         // The trailing separator makes a sibling such as "metadata/42x" fail the prefix test. A
         // name like "/../../x0" resolves above metaDir and is rejected, and a name that resolves
         // to metaDir itself fails too.
         if (file.getCanonicalPath().startsWith(base.getPath() + File.separator)) {
            return file.getAbsolutePath();
         }
      } catch (IOException e) {
         ELog.e(TAG, "resolveMetaFile:" + e.toString());
      }

      ELog.e(TAG, "resolveMetaFile outside metadata dir:" + fileName);
      return null;
   }

   /**
    * Saves one item to filePath from the first base URL that succeeds, and returns whether any
    * did. A null filePath fails without a request.
    */
   private boolean downloadFromBaseUrls(String path, String filePath) {
      boolean downloaded = false;
      if (filePath == null) {
         return false;
      }

      for (int index = 0; index < this.baseUrls.size(); ++index) {
         // Checked before each attempt, so the loop ends right after a success; a cancel before
         // the first attempt returns false.
         if (downloaded || this.cancelled.get()) {
            return downloaded;
         }

         downloaded = HttpClient.download(this.baseUrls.get(index) + "/" + this.relativeDir + path, filePath, this.header);
      }

      return downloaded;
   }

   /**
    * True when cancelled or before a rule has parsed; both cases make the acquire methods do
    * nothing.
    */
   private boolean shouldSkip() {
      return this.cancelled.get() ? true : this.dataRule == null;
   }

   /**
    * Saves each animation item to a file and sets its localPath by index; like savePagesToStorage,
    * it neither reports nor calls onTaskDone.
    */
   private void saveAnimationsToStorage(final List<ReplayMetaData.ChatItem> items) {
      IOThreadPoolManager.getInstance().execute(new Runnable() {
         public void run() {
            for (int index = 0; index < items.size(); ++index) {
               if (ReplayMetaDataApi.this.cancelled.get()) {
                  return;
               }

               String path = items.get(index).path;
               String fileName = path + index;
               String filePath = ReplayMetaDataApi.this.resolveMetaFile(fileName);
               if (ReplayMetaDataApi.this.downloadFromBaseUrls(path, filePath)) {
                  ReplayMetaDataApi.this.dataRule.getAnimations().get(index).localPath = filePath;
                  ELog.d(ReplayMetaDataApi.TAG, "saveAnimationToStorage success");
               }
            }

         }
      });
   }

   // Reports completion once every pending task has finished
   private void onTaskDone(String source) {
      // The source label is not used. The count can return to zero more than once: if pages finish
      // before chats are queued, onMetaLoadSuccess fires after pages and again after chats. The
      // test is <= 0 rather than == 0, so a count that drops below zero still fires.
      if (this.pendingTasks.decrementAndGet() <= 0) {
         if (this.callBack != null) {
            this.callBack.onMetaLoadSuccess();
         }
      }

   }

   /**
    * Receives results from inside the queued tasks, not on the thread that called the acquire
    * method.
    */
   public interface RequestCallBack {
      void onMetaLoadSuccess();

      /**
       * type is the code each task reports (61 to 66 in this class); success is that task's own
       * flag.
       */
      void onResult(int type, boolean success);
   }
}
