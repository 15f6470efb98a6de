/*
 * Robolectric tests of writing comments and replies, both from the comment popup that a feed item
 * opens and from CommentActivity, against a backend started for user "1". Each send goes through
 * the shared comment dialog: the send helper types into the latest dialog and presses its send
 * button. The tests then wait for the success toast and read the newest record from the backend
 * with Backend.last. One test picks an @mention in UserActivity and passes its result back by
 * hand, because activities started separately in Robolectric do not deliver results to each other.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Backend.last;
import static com.syrerix.myxz.Screens.at;
import static com.syrerix.myxz.Screens.item;
import static com.syrerix.myxz.Screens.latestPopup;
import static com.syrerix.myxz.Screens.next;
import static com.syrerix.myxz.Screens.start;
import static com.syrerix.myxz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.ui.activity.video.CommentActivity;
import com.syrerix.myxz.ui.activity.video.UserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Comments and replies, from the feed's comment popup and from CommentActivity, with an @mention. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /**
     * Handle to the backend; only the empty-comment test reads its collections directly here.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("1");
    }

    @Test
    public void commentAndReplyFromTheFeedPopup() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = activity.findViewById(R.id.rv_video);
        // Scrolls first so that the item at position 3 is laid out and can be clicked.
        feed.scrollToPosition(3);
        // The comment-count view on a feed item opens a popup that lists that video's comments.
        item(feed, 3).findViewById(R.id.tv_comment_count).performClick();
        PopupWindow popup = latestPopup();
        RecyclerView comments = popup.getContentView().findViewById(R.id.rv_comment);
        assertEquals("川西什么时候去最好？", text(item(comments, 0), R.id.tv_comment));

        // The popup has a tv_comment inside layout_bottom and another in each comment row, so the
        // bottom bar is selected explicitly.
        popup.getContentView().findViewById(R.id.layout_bottom).findViewById(R.id.tv_comment).performClick();
        send("拍得真好");
        Backend.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject comment = last("videoComments");
        assertEquals("拍得真好", comment.getString("content"));
        // The feed item at position 3 is video 101.
        assertEquals("101", comment.getString("videoId"));
        assertEquals("拍得真好", last("interactions").getString("content"));
        // Commenting also records an interaction with the same content, whose userId is "2".
        assertEquals("2", last("interactions").getString("userId"));
        // The new comment is shown first in the popup's list, which moves the earlier comments
        // down by one.
        assertEquals("拍得真好", text(item(comments, 0), R.id.tv_comment));
        // at re-reads the feed item after the update; the count rises to 4.
        Backend.await(() -> "4".equals(text(at(feed, 3), R.id.tv_comment_count)));

        // Reply to 跑步的老王's comment, now the second.
        item(comments, 1).findViewById(R.id.layout_content).performClick();
        // Tapping a comment switches the dialog to reply mode, with a hint that names the author
        // of that comment.
        assertEquals("回复 跑步的老王", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_content)).getHint().toString());
        send("十一月也不错");
        Backend.await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject reply = last("commentReplies");
        // evaluateId is the id of the comment being replied to, here 502.
        assertEquals("502", reply.getString("evaluateId"));
        assertEquals("十一月也不错", reply.getString("content"));
        // The comment's expand button now counts 2 replies.
        assertEquals("—— 展开2条评论", text(item(comments, 1), R.id.btn_replay));
    }

    @Test
    public void commentWithMentionAndReplyToReplyInCommentActivity() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("videoId", "101")
                .putExtra("video_url", "http://upload.example:9999/files/video101.mp4")
                .putExtra("video_img", "http://upload.example:9999/files/cover101.png");
        CommentActivity activity = start(CommentActivity.class, intent);
        RecyclerView comments = activity.findViewById(R.id.rv_comment);
        assertEquals("川西什么时候去最好？", text(item(comments, 0), R.id.tv_comment));
        // The author name is read from the whole window, because tv_author appears inside
        // CommentActivity's header.
        Backend.await(() -> "旅行的阿杰".equals(text(activity.getWindow().getDecorView(), R.id.tv_author)));

        // Write a comment that mentions a friend picked in UserActivity.
        activity.findViewById(R.id.layout_bottom).findViewById(R.id.tv_comment).performClick();
        // The dialog is kept in a variable, because the mention picker opens another activity
        // before the text is sent.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_at).performClick();
        Intent pick = next(activity, UserActivity.class);
        UserActivity picker = start(UserActivity.class, pick);
        RecyclerView friends = picker.findViewById(R.id.rv_user);
        assertEquals("厨房小白菜", text(item(friends, 0), R.id.tv_nickname));
        assertEquals(2, friends.getAdapter().getItemCount());
        item(friends, 0).performClick();
        assertTrue(picker.isFinishing());
        // The picker finishes with its result, and the test hands that result to the comment
        // screen by hand.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        EditText input = dialog.findViewById(R.id.et_dialog_content);
        // Picking a friend puts "@name " into the dialog's text, ending with a space, so the typed
        // text follows it.
        assertEquals("@厨房小白菜 ", input.getText().toString());
        input.append("一起去吧");
        dialog.findViewById(R.id.tv_dialog_send).performClick();
        Backend.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject comment = last("videoComments");
        assertEquals("@厨房小白菜 一起去吧", comment.getString("content"));
        // The mention is sent as an atUsers entry with the friend's id and name, apart from the
        // text.
        assertEquals("3", comment.getJSONArray("atUsers").getJSONObject(0).getString("atUserId"));
        assertEquals("厨房小白菜", comment.getJSONArray("atUsers").getJSONObject(0).getString("atUserName"));

        // Reply to 旅行的阿杰's reply under the second comment.
        item(comments, 1).findViewById(R.id.btn_replay).performClick();
        RecyclerView replies = item(comments, 1).findViewById(R.id.rv_reply);
        // Tapping the text of a reply answers that reply rather than the comment it belongs to.
        item(replies, 0).findViewById(R.id.tv_comment).performClick();
        send("好的，谢谢");
        Backend.await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject reply = last("commentReplies");
        // lastId and lastUserId point at the reply being answered (601) and its author (user "2").
        assertEquals("601", reply.getString("lastId"));
        assertEquals("2", reply.getString("lastUserId"));

        // The back arrow closes the screen.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyCommentSendsNothing() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = activity.findViewById(R.id.rv_video);
        // The popup is opened for the first feed item, so no scrolling is needed.
        item(feed, 0).findViewById(R.id.tv_comment_count).performClick();
        View popup = latestPopup().getContentView();
        popup.findViewById(R.id.layout_bottom).findViewById(R.id.tv_comment).performClick();
        send("");
        // An empty send leaves the dialog open and posts nothing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("videoId", "105");
        CommentActivity screen = start(CommentActivity.class, intent);
        screen.findViewById(R.id.layout_bottom).findViewById(R.id.tv_comment).performClick();
        send("");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A comment sent afterwards is the only one stored: the empty ones never reached the server.
        send("好用吗");
        Backend.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The count is read straight from the backend, so it reflects only what was actually sent
        // to it.
        assertEquals(3, server.list("videoComments").size());
    }

    /** Types the text into the comment dialog on screen and sends it. */
    private static void send(String text) {
        // Relies on the comment dialog being the most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_content)).setText(text);
        dialog.findViewById(R.id.tv_dialog_send).performClick();
    }
}
