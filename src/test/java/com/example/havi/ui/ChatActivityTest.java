/*
 * Runs the customer-service chat screen under Robolectric against the chat SDK used in the test
 * build. Each test logs in through App.getChatHelper(), opens ChatActivity via its startActivity
 * from a plain host activity, and drives the input and send button. Message rows are read back
 * from the RecyclerView after forcing a layout. Incoming replies are injected with
 * chatManager().deliver into the same conversation id the screen was opened with.
 */
package com.example.havi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.hepos.app.App;
import com.example.havi.R;
import com.example.havi.interfaces.LoginCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat with the customer-service user, as MineFragment opens it after the chat login. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * Conversation id the screen is opened with, and the target of the delivered reply, so the
     * reply lands in the open conversation.
     */
    private static final String SERVICE_CHAT_ID = "kefu_01";

    private static void logIn() {
        // A one-element array lets the anonymous callback record success, since a captured local
        // must be effectively final.
        boolean[] done = new boolean[1];
        App.getChatHelper().login("kf_1001", "chat1001", new LoginCallBack() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int code, String message) {
                // Throwing from onError makes a failed login fail the test at once.
                throw new AssertionError(message);
            }
        });
        // Idling runs the login callback before done[0] is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done[0]);
    }

    private static ChatActivity open() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.startActivity(mine, "9001", "在线客服", "", SERVICE_CHAT_ID, "4000000000");
        // The intent started by ChatActivity.startActivity is taken from the host's shadow and
        // used to build the chat activity.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    private static View row(ChatActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.rv_message);
        // A RecyclerView binds view holders only after measure and layout. Without these calls,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_content)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSentMessageShowsInTheConversationAndAReplyBelowIt() {
        logIn();
        ChatActivity chat = open();
        assertEquals("在线客服", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());

        send(chat, "你好，请问怎么提现？");
        View sent = row(chat, 0);
        assertEquals("你好，请问怎么提现？", ((TextView) sent.findViewById(R.id.tv_chatcontent)).getText().toString());
        // A message that was sent successfully shows neither the progress bar nor the failure
        // status.
        assertEquals(View.GONE, sent.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, sent.findViewById(R.id.msg_status).getVisibility());
        // The input is cleared after sending.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_content)).getText().toString());

        EMMessage answer = EMMessage.createTxtSendMessage("您好，在“我的”页提现", "kf_1001");
        answer.setAttribute("ext", "{\"nickName\":\"在线客服\"}");
        EMClient.getInstance().chatManager().deliver(SERVICE_CHAT_ID, answer);
        shadowOf(Looper.getMainLooper()).idle();
        View reply = row(chat, 1);
        assertEquals("您好，在“我的”页提现", ((TextView) reply.findViewById(R.id.tv_chatcontent)).getText().toString());
        // The received row's layout has no status view at all, so findViewById returns null.
        assertEquals(null, reply.findViewById(R.id.msg_status));
    }

    @Test
    public void aMessageSentWithoutTheChatSessionFailsAndIsSentAgainFromItsStatus() {
        logIn();
        ChatActivity chat = open();
        // Logging out of the chat session before sending makes the next send fail.
        App.getChatHelper().loginOut();
        shadowOf(Looper.getMainLooper()).idle();

        send(chat, "在吗");
        View failed = row(chat, 0);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.msg_status).getVisibility());

        // After logging in again, clicking the failed row's status resends the same message. The
        // list still holds one item, with the status hidden.
        logIn();
        failed.findViewById(R.id.msg_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row(chat, 0).findViewById(R.id.msg_status).getVisibility());
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.rv_message)).getAdapter().getItemCount());
    }

    @Test
    public void anEmojiGoesIntoTheInput() {
        logIn();
        ChatActivity chat = open();
        chat.findViewById(R.id.iv_emoji).performClick();
        RecyclerView emojis = chat.findViewById(R.id.rv_emoji);
        assertEquals(View.VISIBLE, emojis.getVisibility());
        emojis.measure(0, 0);
        emojis.layout(0, 0, 1080, 600);
        // Rows are laid out first for the same reason as in row(). Position 0 is the first emoji.
        emojis.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Code point 0x1F600 lies outside the 16-bit range, so Character.toChars gives a surrogate
        // pair, which is the two-char string the input must hold.
        assertEquals(new String(Character.toChars(0x1F600)), ((EditText) chat.findViewById(R.id.et_content)).getText().toString());
    }
}
