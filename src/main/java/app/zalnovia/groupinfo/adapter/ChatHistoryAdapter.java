/*
 * Displays chat messages as history rows, each with a peer name, a timestamp, a failure marker and
 * a digest of the message. setData binds one EMMessage and converts emoji codes with
 * EaseSmileUtils. Once the message view knows its width, it shortens the digest and highlights the
 * public keyword field in it.
 */
package app.zalnovia.groupinfo.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseEditTextUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.solrivan.teacher.R;

import java.util.Date;

public class ChatHistoryAdapter extends EaseBaseRecyclerViewAdapter<EMMessage> {
    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.demo_item_row_chat_history, parent, false);
        return new ChatHistoryViewHolder(view);
    }

    /**
     * Keeps references to the four views that setData updates, found by id in initView from the
     * row layout.
     */
    public class ChatHistoryViewHolder extends ViewHolder {
        public TextView nameView;
        public TextView timeView;
        public ImageView statusView;
        public TextView messageView;

        public ChatHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            EaseImageView avatarView = (EaseImageView) findViewById(R.id.avatar);
            nameView = (TextView) findViewById(R.id.name);
            timeView = (TextView) findViewById(R.id.time);
            statusView = (ImageView) findViewById(R.id.msg_state);
            TextView mentionedView = (TextView) findViewById(R.id.mentioned);
            messageView = (TextView) findViewById(R.id.message);
        }

        @Override
        public void setData(Object item, int position) {
            EMMessage message = (EMMessage) item;
            EMMessage.ChatType chatType = message.getChatType();
            // The message time in milliseconds becomes a Date, which EaseDateUtils formats as a
            // display timestamp.
            timeView.setText(EaseDateUtils.getTimestampString(mContext, new Date(message.getMsgTime())));
            if(chatType == EMMessage.ChatType.GroupChat || chatType == EMMessage.ChatType.ChatRoom){
                nameView.setText(message.getFrom());
            }else{
                if(message.direct() == EMMessage.Direct.SEND){
                    nameView.setText(message.getFrom());
                }else{
                    nameView.setText(message.getTo());
                }
            }

            // Only an outgoing message whose status is FAIL shows the marker. A received message,
            // or a sent one that is in progress or succeeded, hides it with GONE, which removes
            // its space.
            if(message.direct() == EMMessage.Direct.SEND && message.status() == EMMessage.Status.FAIL){
                statusView.setVisibility(View.VISIBLE);
            }else{
                statusView.setVisibility(View.GONE);
            }

            Context context = mContext;

            // The digest is turned into emoji-aware text and then back into a plain String, so
            // spans from getSmiledText are not kept at this point.
            String text = EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMessageDigest(message, context)).toString();
            // Ellipsize and highlight once the view has been laid out and its width is known
            messageView.post(new Runnable() {
                @Override
                public void run() {
                    // keyword is read when the runnable runs, not when setData was called.
                    String showText = EaseEditTextUtils.ellipsizeString(messageView, text, keyword, messageView.getWidth());
                    SpannableStringBuilder builder = EaseEditTextUtils.highLightKeyword(mContext, showText, keyword);
                    // When highLightKeyword returns null, the full unshortened digest is shown
                    // instead of showText.
                    if(builder != null){
                        messageView.setText(builder);
                    }else{
                        messageView.setText(text);
                    }
                }
            });
        }
    }

    public String keyword;

}
