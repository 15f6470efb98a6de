/*
 * Robolectric tests of the message screens, the red-packet screen and push handling, against a
 * backend started for user "1". The message tab and its sub-screens are built with Robolectric,
 * and each tap is followed by capturing the next started intent with next and starting its target
 * by hand. Red packets are checked through the balance, the packet and ledger records on the
 * backend, and the JSON message posted on the LiveEventBus channel "send_red_message". Push tests
 * send JPush broadcasts to the application and check which activity starts and which notification
 * appears.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Screens.next;
import static com.syrerix.myxz.Screens.row;
import static com.syrerix.myxz.Screens.start;
import static com.syrerix.myxz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.ui.activity.msg.ChatActivity;
import com.syrerix.myxz.ui.activity.msg.ChatListActivity;
import com.syrerix.myxz.ui.activity.msg.DynamicMsgActivity;
import com.syrerix.myxz.ui.activity.msg.RedBagActivity;
import com.syrerix.myxz.ui.activity.msg.SystemMsgActivity;
import com.syrerix.myxz.ui.activity.video.CommentActivity;
import com.syrerix.myxz.ui.fragment.main.MainTab3Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private BackendServer server;
    /**
     * The application context is used to send broadcasts and to capture activities started from
     * outside an activity.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("1");
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void systemMessagesOpenTheirPagesAndTurnRead() throws Exception {
        // The controller is kept so the screen can be paused and resumed later to trigger a
        // reload.
        ActivityController<MainTab3Activity> controller = Robolectric.buildActivity(MainTab3Activity.class).setup();
        MainTab3Activity messages = controller.get();
        RecyclerView list = messages.findViewById(R.id.rv_msg);
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        // Newest first: the review notice (unread), the activity (unread), the maintenance notice (read).
        assertEquals("您发布的作品已通过审核，快去看看吧", text(row(list, 0), R.id.tv_content));
        assertEquals("小助手", text(row(list, 0), R.id.tv_title));
        assertEquals("活动", text(row(list, 1), R.id.tv_title));
        // rtv_dot is the unread marker; it shows on the unread review notice and is hidden on the
        // read maintenance notice.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.rtv_dot).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.rtv_dot).getVisibility());

        row(list, 1).performClick();
        Intent web = next(messages, WebViewActivity.class);
        // The activity message opens WebViewActivity with type 7 and the activity's id 1, and the
        // page then loads that activity's text.
        assertEquals(7, web.getIntExtra("type", 0));
        assertEquals(1, web.getIntExtra("id", 0));
        WebViewActivity page = start(WebViewActivity.class, web);
        WebView webView = page.findViewById(R.id.webView1);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("双十二美音狂欢节"));

        row(list, 0).performClick();
        Intent open = next(messages, SystemMsgActivity.class);
        SystemMsgActivity system = start(SystemMsgActivity.class, open);
        assertEquals("您发布的作品已通过审核，快去看看吧", text(system, R.id.tv_content));
        // Opening the review notice adds a read record, bringing messageReads to 2.
        Backend.await(() -> server.list("messageReads").size() == 2);

        // Resuming the tab reloads the list, and only then does the dot disappear from the message
        // now read.
        controller.pause().resume();
        Backend.await(() -> list.getAdapter().getItemCount() == 3 && row(list, 0).findViewById(R.id.rtv_dot).getVisibility() == View.GONE);
    }

    @Test
    public void interactionsOpenTheirVideoAndChatListOpens() throws Exception {
        MainTab3Activity messages = Robolectric.buildActivity(MainTab3Activity.class).setup().get();
        messages.findViewById(R.id.btn_interact_msg).performClick();
        Intent interactions = shadowOf(messages).getNextStartedActivity();
        DynamicMsgActivity dynamic = start(DynamicMsgActivity.class, interactions);
        RecyclerView list = dynamic.findViewById(R.id.rv_msg);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("厨房小白菜", text(row(list, 0), R.id.tv_nickname));
        assertEquals("拍得真好，求教程！", text(row(list, 0), R.id.tv_content));
        assertEquals("赞了你的作品", text(row(list, 1), R.id.tv_content));
        // The comment interaction opens CommentActivity for its video, 106.
        row(list, 0).performClick();
        Intent video = next(dynamic, CommentActivity.class);
        assertEquals("106", video.getStringExtra("videoId"));

        messages.findViewById(R.id.btn_chat_msg).performClick();
        Intent chats = next(messages, ChatListActivity.class);
        Activity chatList = start(ChatListActivity.class, chats);
        assertEquals("私聊", text(chatList, R.id.tv_base_title));
    }

    @Test
    public void chatOpensAsTheProfileStartsIt() {
        // UserHomeActivity's private-message button starts it so: no extras, a new task.
        Intent intent = new Intent(app, ChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ChatActivity chat = start(ChatActivity.class, intent);
        assertTrue(chat.findViewById(R.id.btn_attention).isShown());
    }

    @Test
    public void redPacketIsSentWithThePayPassword() throws Exception {
        List<Object> posted = new ArrayList<>();
        // Collects whatever is posted on the red-packet channel so the chat message can be checked
        // afterwards.
        LiveEventBus.get("send_red_message").observeForever(posted::add);
        RedBagActivity red = redBag("2");
        EditText money = red.findViewById(R.id.et_money);
        // The amount field keeps two decimals: "5.678" becomes "5.67", both in the field and in
        // the echoed total.
        money.setText("5.678");
        assertEquals("5.67", money.getText().toString());
        assertEquals("5.67", text(red, R.id.tv_money));
        assertTrue(red.findViewById(R.id.tv_send).isEnabled());

        // No confirm button is pressed; the test relies on the password dialog acting once its
        // text is set.
        enterPassword(red, "123456");
        Backend.await(red::isFinishing);
        // The balance drops from 12.00 to 12.00 − 5.67 = 6.33.
        assertEquals("6.33", server.findUser("1").getString("redPacketBalance"));
        JSONObject packet = server.list("redPackets").getJSONObject(0);
        assertEquals("2", packet.getString("receiveId"));
        assertEquals("5.67", packet.getString("nums"));
        // The ledger records the same amount as a negative entry.
        assertEquals("-5.67", server.list("ledger").getJSONObject(0).getString("nums"));
        Backend.await(() -> posted.size() == 1);
        JSONObject message = JSON.parseObject((String) posted.get(0));
        assertEquals(1, message.getIntValue("type"));
        // The posted message is a JSON string of type 1 whose redBag refers to the stored packet's
        // id and amount.
        assertEquals(packet.getString("id"), message.getJSONObject("redBag").getString("redId"));
        assertEquals("5.67", message.getJSONObject("redBag").getString("money"));
    }

    @Test
    public void redPacketRules() throws Exception {
        RedBagActivity red = redBag("2");
        EditText money = red.findViewById(R.id.et_money);
        View send = red.findViewById(R.id.tv_send);
        money.setText("12.01");
        // The send button is enabled only while the amount is no more than the loaded balance.
        assertFalse("more than the balance of 12.00", send.isEnabled());
        money.setText("12");
        assertTrue(send.isEnabled());

        enterPassword(red, "654321");
        // A wrong password closes the dialog but neither finishes the screen nor creates a packet.
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(red.isFinishing());
        assertEquals("12.00", server.findUser("1").getString("redPacketBalance"));
        // No "redPackets" collection exists yet, so nothing was ever written.
        assertNull(server.state.get("redPackets"));

        // The screen lets 0 through; the stand-in refuses it.
        money.setText("0");
        assertTrue(send.isEnabled());
        enterPassword(red, "123456");
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(red.isFinishing());
        assertEquals("12.00", server.findUser("1").getString("redPacketBalance"));

        // A user with nothing to send cannot press the button.
        Backend.login("3");
        RedBagActivity empty = redBag("1");
        ((EditText) empty.findViewById(R.id.et_money)).setText("0");
        assertFalse(empty.findViewById(R.id.tv_send).isEnabled());
    }

    @Test
    public void pushNotificationsOpenMainAndCustomMessagesNotify() throws Exception {
        Intent received = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "订单提醒")
                .putExtra(JPushInterface.EXTRA_ALERT, "您的订单已发货")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{}");
        // A received notification starts MainActivity.
        app.sendBroadcast(received);
        awaitMainStarted();
        // Opening a notification also starts MainActivity.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
        awaitMainStarted();

        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .putExtra(JPushInterface.EXTRA_KIND, JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "美币到账提醒"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The single notification must come from this custom message, since the two earlier
        // broadcasts only started activities.
        Backend.await(() -> shadowOf(manager).size() == 1);
        assertEquals("美币到账提醒", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText());

        // The opened action is sent in the extra of the generic RECEIVE_MESSAGE broadcast and must
        // also start MainActivity.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .putExtra(JPushInterface.EXTRA_KIND, JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_ALERT, "您的订单已发货"));
        awaitMainStarted();
    }

    /** Waits for MainActivity started in a new task, as from outside an activity. */
    private void awaitMainStarted() throws InterruptedException {
        // Activities started from the application context need FLAG_ACTIVITY_NEW_TASK, so the flag
        // is checked on the captured intent.
        Intent next = next(app, MainActivity.class);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** RedBagActivity as a chat would start it, once its balance has loaded. */
    private RedBagActivity redBag(String userId) throws Exception {
        Intent intent = new Intent(app, RedBagActivity.class).putExtra("userId", userId);
        RedBagActivity red = start(RedBagActivity.class, intent);
        // A loading dialog is shown while the balance loads, and the screen is ready once it
        // closes.
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return red;
    }

    private static void enterPassword(RedBagActivity red, String password) {
        red.findViewById(R.id.tv_send).performClick();
        // The password dialog is assumed to be the latest dialog, opened by the send click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText pwd = dialog.findViewById(R.id.et_pwd);
        pwd.setText(password);
    }

}
