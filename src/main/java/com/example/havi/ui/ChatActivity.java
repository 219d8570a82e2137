/*
 * One-to-one chat screen with the user named in the intent. onCreate builds the MessageBean of
 * both parties, wires the input, the emoji grid and the more-menu grid, opens the conversation
 * keyed by chatId and registers a message listener that onDestroy removes. A message from this
 * peer, a recall or a send reloads the whole conversation into the adapter and scrolls to the end,
 * while read, delivery and send-status callbacks only redraw the rows. Picked images are copied
 * into app storage before they go through the same send path as text.
 */
package com.example.havi.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.havi.R;
import com.example.havi.adapter.ChatMessageAdapter;
import com.example.havi.adapter.EmojiAdapter;
import com.example.havi.adapter.MoreMenusAdapter;
import com.example.havi.bean.HyChatUser;
import com.example.havi.bean.MessageBean;
import com.example.havi.bean.MoreMenuBean;
import com.example.havi.helper.ChatHelper;
import com.example.havi.helper.EmojiDataHelper;
import com.example.havi.helper.VoicePlayerHelper;
import com.example.havi.util.ChatToastUtil;
import com.example.havi.util.GsonUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * 单聊界面：与一个用户（客服）的会话，发送文字、表情和图片，收到的消息即时显示。
 * Each sent message carries the sender's and receiver's names and avatars as JSON of MessageBean
 * in its "ext" attribute.
 */
public class ChatActivity extends AppCompatActivity {
    /**
     * Intent extra keys shared by startActivity and onCreate; the two must use the same names or
     * onCreate reads null.
     */
    private static final String TO_USER_ID = "toUserId";
    private static final String TO_NICK_NAME = "toNickName";
    private static final String TO_AVATAR = "toAvatar";
    private static final String CHAT_ID = "chatId";
    private static final String TO_MOBILE = "toMobile";
    /**
     * Request code of the image picker, checked in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 1;

    private String chatId;
    private String toMobile;
    /**
     * Profiles of both parties, built once in onCreate and serialised into every outgoing message.
     */
    private MessageBean messageBean;
    private EMConversation conversation;
    private ChatMessageAdapter adapter;
    private RecyclerView messageList;
    private EditText contentView;
    private View emojiPanel;
    private View morePanel;

    /**
     * @param chatId 对方的聊天账号，也是会话id
     */
    public static void startActivity(Context context, String toUserId, String toNickName, String toAvatar, String chatId, String toMobile) {
        Intent intent = new Intent(context, ChatActivity.class)
                .putExtra(TO_USER_ID, toUserId)
                .putExtra(TO_NICK_NAME, toNickName)
                .putExtra(TO_AVATAR, toAvatar)
                .putExtra(CHAT_ID, chatId)
                .putExtra(TO_MOBILE, toMobile);
        context.startActivity(intent);
    }

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                // Only messages from this chat's peer matter. One match is enough because refresh
                // reloads the whole conversation, so the loop stops at the first; runOnUiThread is
                // used because the adapter and list may only be touched on the UI thread.
                if (chatId.equals(message.getFrom())) {
                    runOnUiThread(() -> refresh());
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        // A read receipt changes only a row's status, so a redraw is enough and nothing is
        // reloaded.
        @Override
        public void onMessageRead(List<EMMessage> messages) {
            runOnUiThread(() -> adapter.notifyDataSetChanged());
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            runOnUiThread(() -> adapter.notifyDataSetChanged());
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            // A recall changes which messages exist, so the list is reloaded.
            runOnUiThread(() -> refresh());
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Intent intent = getIntent();
        chatId = intent.getStringExtra(CHAT_ID);
        toMobile = intent.getStringExtra(TO_MOBILE);
        // ChatHelper must already hold the signed-in chat user, since its fields are read at once.
        HyChatUser me = ChatHelper.getInstance().getHyChatUser();
        messageBean = new MessageBean();
        messageBean.setToUserId(intent.getStringExtra(TO_USER_ID));
        messageBean.setToNickName(intent.getStringExtra(TO_NICK_NAME));
        messageBean.setToAvatar(intent.getStringExtra(TO_AVATAR));
        messageBean.setUserId(me.getUserId());
        messageBean.setNickName(me.getNickName());
        messageBean.setAvatar(me.getAvatar());
        messageBean.setChatId(chatId);

        ((TextView) findViewById(R.id.tv_title)).setText(messageBean.getToNickName());
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        contentView = findViewById(R.id.et_content);
        emojiPanel = findViewById(R.id.rv_emoji);
        morePanel = findViewById(R.id.rv_more);
        // Tapping the input closes whichever panel is open.
        contentView.setOnClickListener(v -> showPanel(null));
        findViewById(R.id.iv_emoji).setOnClickListener(v -> showPanel(emojiPanel));
        findViewById(R.id.iv_more).setOnClickListener(v -> showPanel(morePanel));
        findViewById(R.id.btn_send).setOnClickListener(v -> sendText());

        adapter = new ChatMessageAdapter(this);
        // clickType 0 on a voice row goes to the voice helper; clickType 2 sends the row's message
        // again through send, which sets its ext and status callback anew. Any other click does
        // nothing.
        adapter.setOnItemViewClickListener((holder, v, clickType, position, message) -> {
            if (clickType == 0 && message.getType() == EMMessage.Type.VOICE) {
                VoicePlayerHelper.INSTANCE.onVoiceItemClick(message);
            } else if (clickType == 2) {
                send(message);
            }
        });
        messageList = findViewById(R.id.rv_message);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(adapter);
        // Each callback from the voice helper redraws every row.
        VoicePlayerHelper.INSTANCE.init(this, message -> adapter.notifyDataSetChanged());

        EmojiAdapter emojiAdapter = new EmojiAdapter(this, EmojiDataHelper.getEmojiData());
        emojiAdapter.setOnItemClickListener((view, position, emojiBean) ->
                contentView.getText().insert(contentView.getSelectionStart(), emojiBean.getEmojiStringByUnicode()));
        RecyclerView emojiList = (RecyclerView) emojiPanel;
        // Seven emojis per row.
        emojiList.setLayoutManager(new GridLayoutManager(this, 7));
        emojiList.setAdapter(emojiAdapter);

        // The listener below goes by position, so this order matters: 0 opens the image picker, 1
        // dials; reordering the list swaps what each tap does.
        MoreMenusAdapter moreMenusAdapter = new MoreMenusAdapter(this, Arrays.asList(
                new MoreMenuBean(R.drawable.chat_menu_image, getString(R.string.chat_menu_image)),
                new MoreMenuBean(R.drawable.chat_menu_phone, getString(R.string.chat_menu_phone))));
        moreMenusAdapter.setOnItemClickListener((view, position, menu) -> {
            if (position == 0) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE);
            } else if (TextUtils.isEmpty(toMobile)) {
                ChatToastUtil.showToast(this, getString(R.string.chat_no_phone));
            } else {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + toMobile)));
            }
        });
        RecyclerView moreList = (RecyclerView) morePanel;
        // Four menu entries per row.
        moreList.setLayoutManager(new GridLayoutManager(this, 4));
        moreList.setAdapter(moreMenusAdapter);

        // The last argument asks the SDK to create the conversation when none exists yet.
        conversation = EMClient.getInstance().chatManager().getConversation(chatId, EMConversation.EMConversationType.Chat, true);
        // Registered only after the adapter, list and conversation exist, because the callbacks
        // use all three.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    /** Shows the given panel below the input (or none), hiding the other. */
    private void showPanel(View panel) {
        // Toggles: tapping the emoji button while emoji is open hides it; while more is open,
        // emoji shows and more hides; null hides both.
        emojiPanel.setVisibility(panel == emojiPanel && emojiPanel.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        morePanel.setVisibility(panel == morePanel && morePanel.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    private void refresh() {
        // The whole list is replaced each time, then scrolled to the last row so the newest
        // message shows.
        adapter.updateData(conversation.getAllMessages());
        if (adapter.getItemCount() > 0) {
            messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void sendText() {
        String content = contentView.getText().toString();
        // Input that is blank after trimming is not sent; other text goes out with its spaces
        // kept.
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        contentView.setText("");
        send(EMMessage.createTxtSendMessage(content, chatId));
    }

    /** Sends (or resends) the message and shows it; its row follows the send status. */
    private void send(EMMessage message) {
        // Set on every send, including a resend, so the attribute carries the current profiles.
        message.setAttribute("ext", GsonUtils.toJson(messageBean));
        // Success and failure both only redraw the rows; progress is ignored.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> adapter.notifyDataSetChanged());
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> adapter.notifyDataSetChanged());
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // Refreshing right after handing the message to the chat manager puts it in the list at
        // once.
        refresh();
    }

    /** The picked image is copied into the app's files, from which it is sent. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker or a result without a uri are ignored.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The millisecond time in the name gives each copy its own file; the .jpg suffix is used
        // whatever type was picked.
        File file = new File(getFilesDir(), "chat_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure to open or copy shows a toast and sends nothing.
            ChatToastUtil.showToast(this, getString(R.string.chat_image_failed));
            return;
        }
        // Closes the more panel the picker was opened from.
        showPanel(null);
        send(EMMessage.createImageSendMessage(file.getAbsolutePath(), false, chatId));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Lets the voice helper react when the screen is no longer visible.
        VoicePlayerHelper.INSTANCE.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removed first so later messages no longer refresh this screen.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroy();
    }
}
