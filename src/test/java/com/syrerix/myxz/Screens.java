package com.syrerix.myxz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Small lookups on the app's screens, shared by the tests. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The next screen started from there, past the gallery and permission screens of the libraries. */
    static Intent next(ContextWrapper from, Class<?> screen) throws InterruptedException {
        Backend.await(() -> {
            Intent peek = shadowOf(from).peekNextStartedActivity();
            while (peek != null && peek.getComponent().getClassName().matches("com\\.(luck|yanzhenjie)\\..*")) {
                shadowOf(from).getNextStartedActivity();
                peek = shadowOf(from).peekNextStartedActivity();
            }
            return peek != null;
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The newest shown dialog that has a view with this id, or null. */
    static Dialog shownDialog(int id) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The view with this id in the newest shown dialog that has one. */
    static View inDialog(int id) {
        Dialog dialog = shownDialog(id);
        if (dialog == null) {
            throw new AssertionError("no shown dialog has that view");
        }
        return dialog.findViewById(id);
    }

    /** The view with this word (广告 the ad, 关闭 its close control) on the shown placeholder ad. */
    static View onAd(String word) throws InterruptedException {
        Backend.await(() -> adView(word) != null);
        return adView(word);
    }

    private static View adView(String word) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView view = dialog.isShowing() ? Screens.text(dialog.getWindow().getDecorView(), word) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Scrolls the list to its end and pulls it up: the refresh layout loads the next page after 500 ms. */
    static void pullUp(SmartRefreshLayout refresh, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        at(list, list.getAdapter().getItemCount() - 1);
        pullUp(refresh);
    }

    /** Pulls the list up at its end: the refresh layout loads the next page after 500 ms. */
    static void pullUp(SmartRefreshLayout refresh) {
        long now = SystemClock.uptimeMillis();
        refresh.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 800, 0));
        refresh.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Pulls the list down from its top: the refresh layout reloads after 500 ms. */
    static void pullDown(SmartRefreshLayout refresh) {
        long now = SystemClock.uptimeMillis();
        refresh.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 100, 0));
        refresh.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 800, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView list, int i) {
        return layOut(list, 4000, i).itemView;
    }

    /** The item view at the position, once the list has it laid out. */
    static View item(RecyclerView list, int position) throws InterruptedException {
        Backend.await(() -> at(list, position) != null);
        return at(list, position);
    }

    /** Lays the list out on a phone-sized screen; the item view at the position, or null. */
    static View at(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = layOut(list, 1920, position);
        return holder == null ? null : holder.itemView;
    }

    /** Lays the list out 1080 wide and this high; the holder at the position, or null. */
    private static RecyclerView.ViewHolder layOut(RecyclerView list, int height, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown view with exactly this text under root, or null. */
    static TextView text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        return null;
    }

    /** A picture to answer the gallery with: a PNG's first bytes, then these. */
    static File picture(byte... more) throws IOException {
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        byte[] bytes = Arrays.copyOf(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, 4 + more.length);
        System.arraycopy(more, 0, bytes, 4, more.length);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** The media players made from now on; a video at one of these URLs loads as one of a minute. */
    static List<ShadowMediaPlayer> players(String... urls) {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (String url : urls) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        return players;
    }

    /** The screen's view binding, from its private field. */
    static <T> T binding(Activity activity) {
        return field(activity, "binding");
    }

    /** The value of the object's private field. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
