/*
 * Exercises the video search screen and its result screen against the stub backend. Typing a word
 * and pressing the keyboard's search key records the word in the history layout and starts the
 * result screen. The result screen's view pager holds one list fragment per tab. Tests edit the
 * server's data before a screen opens, then poll with Backend.await until a tab's laid-out rows
 * show the expected texts. The rows helper switches the tab, waits for the fragment's view and
 * compares visible row texts, while the history helper reads words straight from the history
 * layout's children.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Screens.field;
import static com.syrerix.myxz.Screens.pullUp;
import static com.syrerix.myxz.Screens.start;
import static com.syrerix.myxz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.syrerix.myxz.db.SearchHistoryManage;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.ui.activity.video.CommentActivity;
import com.syrerix.myxz.ui.activity.video.SearchResultActivity;
import com.syrerix.myxz.ui.activity.video.UserHomeActivity;
import com.syrerix.myxz.ui.activity.video.VideoSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("1");
        // The history singleton outlives each test's application and database.
        SearchHistoryManage.historyManage = null;
    }

    @Test
    public void keywordFindsVideosGoodsAndUsersThatOpen() throws Exception {
        VideoSearchActivity search = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        View hot = search.findViewById(R.id.flowLayout_topic);
        // Hot topics load from the backend, so the test waits for one to appear before tapping
        // another.
        Backend.await(() -> text(hot, "#音乐") != null);
        text(hot, "#美食").performClick();
        // The topic is shown with a leading # but handed to the next screen without it.
        assertEquals("美食", shadowOf(search).getNextStartedActivity().getStringExtra("search"));

        Intent next = search(search, "阿杰");
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        // One search leaves a one-word history.
        assertEquals(Arrays.asList("阿杰"), history(search));
        SearchResultActivity result = start(SearchResultActivity.class, next);

        // Tab 0 lists both the video and the goods item. Tabs 1, 2 and 3 each hold one kind, and
        // tapping a row opens that kind's own screen with the row's id.
        rows(result, 0, R.id.tv_title, "成都街头的小吃一条街", "川西的秋天，一路都是金黄色");
        rows(result, 1, R.id.tv_title, "川西的秋天，一路都是金黄色");
        Intent video = open(result, 1);
        assertEquals(CommentActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("101", video.getStringExtra("videoId"));
        rows(result, 2, R.id.tv_title, "成都街头的小吃一条街");
        Intent goods = open(result, 2);
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("2", goods.getStringExtra("id"));
        rows(result, 3, R.id.tv_nickname, "旅行的阿杰");
        Intent user = open(result, 3);
        assertEquals(UserHomeActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("2", user.getStringExtra("user_id"));
    }

    @Test
    public void historyKeepsNewestTenOnceAndDeletes() throws Exception {
        VideoSearchActivity search = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        // Eleven searches leave ten shown words, with 词1 pushed out. Searching 词3 again moves it
        // to the front rather than adding a second copy.
        for (int i = 1; i <= 11; i++) {
            search(search, "词" + i);
        }
        search(search, "词3");
        assertEquals(Arrays.asList("词3", "词11", "词10", "词9", "词8", "词7", "词6", "词5", "词4", "词2"), history(search));
        ((EditText) search.findViewById(R.id.et_search)).setText("");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty box starts no screen.
        assertNull(shadowOf(search).getNextStartedActivity());

        TextView edit = search.findViewById(R.id.tv_edit);
        edit.performClick();
        assertEquals("完成", edit.getText().toString());
        ViewGroup first = (ViewGroup) ((ViewGroup) search.findViewById(R.id.flowLayout)).getChildAt(0);
        first.findViewById(R.id.layout_del).performClick();
        // Deleting 词3 brings 词1 back as the tenth word, so the stored history keeps more words
        // than the ten it shows.
        assertEquals(Arrays.asList("词11", "词10", "词9", "词8", "词7", "词6", "词5", "词4", "词2", "词1"), history(search));
        edit.performClick();
        assertEquals("删除", edit.getText().toString());
        // Leaving edit mode hides the delete control again.
        assertEquals(View.INVISIBLE, ((ViewGroup) search.findViewById(R.id.flowLayout)).getChildAt(0)
                .findViewById(R.id.layout_del).getVisibility());
    }

    @Test
    public void pendingAndHiddenVideosStayOutAndANewSearchRequeriesEveryTab() throws Exception {
        // Video 103 is set pending and video 105 is hidden for user 1. The rows calls below with
        // no texts expect the 晨跑 search to end in the empty views of tabs 0 and 3.
        BackendServer.find(server.list("videos"), "id", "103").put("status", "0");
        server.state.put("hiddenVideos", JSON.parseArray("[{\"userId\":\"1\",\"videoId\":\"105\"}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("search", "晨跑");
        SearchResultActivity result = start(SearchResultActivity.class, intent);
        rows(result, 0, R.id.tv_title);
        rows(result, 3, R.id.tv_nickname);

        EditText box = result.findViewById(R.id.et_search);
        box.setText("小白菜");
        // A search from the result screen's own box must refresh tab 3, which is showing, and also
        // tab 0, which is not.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        rows(result, 3, R.id.tv_nickname, "厨房小白菜");
        rows(result, 0, R.id.tv_title, "番茄炒蛋的正确做法");
    }

    @Test
    public void aNewSearchLoadsEveryPageOfUsers() throws Exception {
        for (int i = 1; i <= 16; i++) {
            // Ids 801 to 816 keep the added users apart from the stub's own users.
            Backend.add("users", "id", String.valueOf(800 + i), "userName", "跑友" + i);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("search", "小白菜");
        SearchResultActivity result = start(SearchResultActivity.class, intent);
        rows(result, 3, R.id.tv_nickname, "厨房小白菜");

        // The new search has 16 users: 15 on the first page, the last one on pulling up.
        EditText box = result.findViewById(R.id.et_search);
        box.setText("跑友");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View page = fragment(result, 3).getView();
        RecyclerView list = page.findViewById(R.id.rv_fans);
        Backend.await(() -> list.getAdapter().getItemCount() == 15);
        pullUp(page.findViewById(R.id.refresh), list);
        Backend.await(() -> list.getAdapter().getItemCount() == 16);
    }

    /** Types the word and presses the keyboard's search key; returns the screen it opens. */
    private static Intent search(VideoSearchActivity activity, String word) {
        EditText box = activity.findViewById(R.id.et_search);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Gives null when nothing was started, as with an empty box.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<String> history(VideoSearchActivity activity) {
        ViewGroup row = activity.findViewById(R.id.flowLayout);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            // The order follows the layout's children, which the history test shows to be newest
            // first.
            words.add(((TextView) row.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return words;
    }

    /** Shows the tab and waits until its rows show these texts (none: the empty view). */
    private static void rows(SearchResultActivity activity, int tab, int textId, String... expected) throws Exception {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(tab);
        // Right after the switch the tab's fragment may not have a view yet, so the test waits for
        // it.
        Backend.await(() -> fragment(activity, tab).getView() != null);
        View page = fragment(activity, tab).getView();
        RecyclerView list = page.findViewById(R.id.rv_fans);
        try {
            // With no expected texts, the list must be empty and the empty view visible. A blank
            // list before the reply arrives therefore does not pass.
            Backend.await(() -> texts(list, textId).equals(Arrays.asList(expected))
                    && (expected.length > 0 || page.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE));
        } catch (AssertionError timedOut) {
            // On timeout, this gives a message that compares expected and shown texts. If those
            // match, the empty view was what never showed, and the original timeout is rethrown.
            assertEquals(Arrays.asList(expected), texts(list, textId));
            throw timedOut;
        }
    }

    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Only children the RecyclerView has laid out are read, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static Intent open(SearchResultActivity activity, int tab) {
        RecyclerView list = fragment(activity, tab).getView().findViewById(R.id.rv_fans);
        // Taps the first laid-out row and takes the screen it started from the activity's shadow.
        list.getChildAt(0).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Fragment fragment(SearchResultActivity activity, int tab) {
        // Read by reflection from the screen's private list; the same index is used as the pager
        // position.
        List<Fragment> fragments = field(activity, "fragments");
        return fragments.get(tab);
    }
}
