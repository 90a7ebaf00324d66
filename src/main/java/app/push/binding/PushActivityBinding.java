/*
 * Abstract data-binding class for the push screen that exposes typed, final references to its
 * views: preview and settings controls, live status labels, chat and private-chat panels, the
 * emoji grid, and volume and beauty controls. PushActivityBindingImpl looks the views up through
 * mapBindings and passes them in through the single constructor, which assigns the fields once.
 * Holders read the fields directly, and because the fields are final they never change after
 * construction.
 */
package app.push.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.push.view.DWTextureView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class PushActivityBinding extends ViewDataBinding {

  // 消息发送框区域
  @NonNull
  public final RelativeLayout chatSendInputLayout;

  /**
   * Preview beauty button at slot 42 (id_preview_beauty); pushBeauty at slot 15 is a separate
   * view.
   */
  @NonNull
  public final ImageView previewBeauty;

  // 切换摄像头按钮
  @NonNull
  public final ImageView previewCamera;

  /**
   * Preview container found at slot 39 under id_preview_layout.
   */
  @NonNull
  public final RelativeLayout previewLayout;

  /**
   * The private-chat fields that follow come from slots 24 to 31: the user panel uses slots 24 to
   * 26 and the message panel uses slots 27 to 31, and each panel has its own close control.
   */
  @NonNull
  public final ImageView privateChatBack;

  @NonNull
  public final ImageView privateChatClose;

  /**
   * Both private-chat lists are RecyclerViews, so they show nothing until a holder attaches a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView privateChatList;

  @NonNull
  public final LinearLayout privateChatMsgLayout;

  @NonNull
  public final TextView privateChatTitle;

  @NonNull
  public final ImageView privateChatUserClose;

  @NonNull
  public final LinearLayout privateChatUserLayout;

  @NonNull
  public final RecyclerView privateChatUserList;

  /**
   * Not a view: PushActivityBindingImpl wraps the view at slot 2 (id_push_beautiful_window) with
   * bindBeautyPanel, which throws if any of the panel's children is missing.
   */
  @NonNull
  public final BeautyPanelBinding beautyPanel;

  // 美颜按钮
  @NonNull
  public final ImageView pushBeauty;

  // 切换摄像头按钮
  @NonNull
  public final ImageView pushCamera;

  // 消息按钮
  @NonNull
  public final ImageView pushChat;

  // 输入消息框
  @NonNull
  public final EditText pushChatContent;

  // 表情按钮
  @NonNull
  public final ImageView pushChatEmoji;

  // 聊天消息布局
  @NonNull
  public final LinearLayout pushChatLayout;

  // 消息列表
  @NonNull
  public final RecyclerView pushChatList;

  // 消息发送按钮
  @NonNull
  public final Button pushChatSend;

  // 关闭直播功能按钮
  @NonNull
  public final ImageView pushClose;

  /**
   * Emoji grid at slot 37; as an AdapterView it needs an adapter before it shows any items.
   */
  @NonNull
  public final GridView pushEmojiGrid;

  // 预览图像
  @NonNull
  public final DWTextureView pushGlSurface;

  /**
   * Slot 1 has no id entry in sViewsWithIds, so this view is located by its binding tag; the Impl
   * clears that tag after mapping.
   */
  @NonNull
  public final RelativeLayout previewRoot;

  @NonNull
  public final FrameLayout pushMaskLayer;

  // 网络状态
  @NonNull
  public final TextView pushNet;

  @NonNull
  public final ConstraintLayout pushOper;

  @NonNull
  public final ImageView pushPrivateChat;

  @NonNull
  public final ImageView pushRecord;

  /**
   * Slot 0, which like slot 1 has no id entry and is found by its tag; the Impl clears that tag
   * too.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ImageView pushScreen;

  @NonNull
  public final ImageView pushSetting;

  @NonNull
  public final ImageView pushSettingBack;

  /**
   * Push status text at slot 4; recordStatus at slot 5 is a separate label.
   */
  @NonNull
  public final TextView pushStatus;

  /**
   * Stop-record control at slot 18, separate from pushRecord at slot 17.
   */
  @NonNull
  public final ImageView stopRecord;

  @NonNull
  public final FrameLayout tempFrame;

  /**
   * pushTime (slot 9), pushUsername (7), watchCount (8) and pushNet (10) are plain TextViews;
   * executeBindings writes none of them, so holders must set their text.
   */
  @NonNull
  public final TextView pushTime;

  @NonNull
  public final TextView pushUsername;

  @NonNull
  public final ImageView pushVolume;

  @NonNull
  public final TextView watchCount;

  @NonNull
  public final TextView recordStatus;

  // 开始推流按钮
  @NonNull
  public final Button stopScreenButton;

  /**
   * Volume seek bar at slot 21, distinct from the pushVolume button at slot 13.
   */
  @NonNull
  public final DiscreteSeekBar volumeSeek;

  // 房间标题
  @NonNull
  public final TextView roomTitle;

  /**
   * Parameters arrive in a fixed order that PushActivityBindingImpl matches slot by slot, and
   * stopScreenButton receives slot 46, id_to_push. Inserting or reordering a parameter shifts
   * every later view into the wrong field, and since many parameters share a view type, type
   * checks would not catch most swaps.
   */
  public PushActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatInputLayout, RelativeLayout chatSendInputLayout, ImageView previewBeauty,
      ImageView previewCamera, RelativeLayout previewLayout, ImageView privateChatBack,
      ImageView privateChatClose, RecyclerView privateChatList,
      LinearLayout privateChatMsgLayout, TextView privateChatTitle,
      ImageView privateChatUserClose, LinearLayout privateChatUserLayout,
      RecyclerView privateChatUserList, BeautyPanelBinding beautyPanel, ImageView pushBeauty,
      ImageView pushCamera, ImageView pushChat, EditText pushChatContent, ImageView pushChatEmoji,
      LinearLayout pushChatLayout, RecyclerView pushChatList, Button pushChatSend,
      ImageView pushClose, GridView pushEmojiGrid, DWTextureView pushGlSurface,
      RelativeLayout pushInfo, RelativeLayout previewRoot, FrameLayout pushMaskLayer,
      TextView pushNet, ConstraintLayout pushOper, ImageView pushPrivateChat,
      ImageView pushRecord, RelativeLayout rootContainer, ImageView pushScreen,
      LinearLayout pushScreenLabel, LinearLayout pushScreenLayout, ImageView pushSetting,
      ImageView pushSettingBack, TextView pushStatus, ImageView stopRecord,
      FrameLayout tempFrame, TextView pushTime, TextView pushUsername, ImageView pushVolume,
      TextView watchCount, TextView recordStatus, Button stopPushScreen, Button stopScreenButton,
      DiscreteSeekBar volumeSeek, Chronometer pushScreenTimer, TextView roomTitle) {
    // The Impl passes 0 as the local field count because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSendInputLayout = chatSendInputLayout;
    this.previewBeauty = previewBeauty;
    this.previewCamera = previewCamera;
    this.previewLayout = previewLayout;
    this.privateChatBack = privateChatBack;
    this.privateChatClose = privateChatClose;
    this.privateChatList = privateChatList;
    this.privateChatMsgLayout = privateChatMsgLayout;
    this.privateChatTitle = privateChatTitle;
    this.privateChatUserClose = privateChatUserClose;
    this.privateChatUserLayout = privateChatUserLayout;
    this.privateChatUserList = privateChatUserList;
    this.beautyPanel = beautyPanel;
    this.pushBeauty = pushBeauty;
    this.pushCamera = pushCamera;
    this.pushChat = pushChat;
    this.pushChatContent = pushChatContent;
    this.pushChatEmoji = pushChatEmoji;
    this.pushChatLayout = pushChatLayout;
    this.pushChatList = pushChatList;
    this.pushChatSend = pushChatSend;
    this.pushClose = pushClose;
    this.pushEmojiGrid = pushEmojiGrid;
    this.pushGlSurface = pushGlSurface;
    this.previewRoot = previewRoot;
    this.pushMaskLayer = pushMaskLayer;
    this.pushNet = pushNet;
    this.pushOper = pushOper;
    this.pushPrivateChat = pushPrivateChat;
    this.pushRecord = pushRecord;
    this.rootContainer = rootContainer;
    this.pushScreen = pushScreen;
    this.pushSetting = pushSetting;
    this.pushSettingBack = pushSettingBack;
    this.pushStatus = pushStatus;
    this.stopRecord = stopRecord;
    this.tempFrame = tempFrame;
    this.pushTime = pushTime;
    this.pushUsername = pushUsername;
    this.pushVolume = pushVolume;
    this.watchCount = watchCount;
    this.recordStatus = recordStatus;
    this.stopScreenButton = stopScreenButton;
    this.volumeSeek = volumeSeek;
    this.roomTitle = roomTitle;
  }
}
