// Stand-in for DanmakuFlameMaster's DanmakuView (the library is not served): after prepare() it reports prepared;
// once started, each added danmaku appears when the view's clock reaches its time and scrolls right to left
// (TYPE_FIX_TOP stays centred at the top for a while) in the rows the context allows; pause/resume stop and
// continue the clock, show/hide switch the drawing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Danmaku wait in a list kept sorted by time. They move to an on-screen list once the clock
 * reaches them and freeRow finds a row. One tick runnable on the main looper advances them about
 * every 16 ms while started and not paused, so every callback arrives on the main thread. Text is
 * drawn filled, with no stroke, shadow or padding, unlike DanmakuFlameMaster, which draws the
 * configured style and the padding.
 */
public class DanmakuView extends View implements IDanmakuView {

    private static final long FRAME_MS = 16;
    /** Time a scrolling danmaku takes to cross the view at speed factor 1. */
    private static final long SCROLL_MS = 4000;
    /** Time a top-fixed danmaku stays. */
    private static final long FIX_MS = 4000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private final List<BaseDanmaku> waiting = new ArrayList<>();
    private final List<Flying> flying = new ArrayList<>();
    private final float defaultTextSize;

    private DrawHandler.Callback callback;
    private DanmakuContext config = DanmakuContext.create();
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean shown = true;
    private boolean ticking;
    private boolean drewSinceFinished;
    private long clockBase;
    private long runningSince = -1;

    private static final class Flying {
        final BaseDanmaku danmaku;
        final CharSequence text;
        final float textSize;
        final float width;
        final int row;
        final long shownAt;
        float x;

        Flying(BaseDanmaku danmaku, CharSequence text, float textSize, float width, int row, long shownAt) {
            this.danmaku = danmaku;
            this.text = text;
            this.textSize = textSize;
            this.width = width;
            this.row = row;
            this.shownAt = shownAt;
        }
    }

    private final Runnable prepareTask = new Runnable() {
        @Override
        public void run() {
            prepared = true;
            if (callback != null) {
                callback.prepared();
            }
        }
    };

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ticking = false;
            step();
        }
    };

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
    }

    /**
     * The parser is ignored, so only danmaku passed to addDanmaku appear; DanmakuFlameMaster's
     * prepare loads the parser's danmaku into the view.
     */
    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        reset();
        if (config != null) {
            this.config = config;
        }
        mainHandler.post(prepareTask);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        started = true;
        paused = false;
        clockBase = 0;
        runningSince = SystemClock.uptimeMillis();
        schedule(0);
    }

    @Override
    public void pause() {
        if (!paused) {
            clockBase = getCurrentTime();
            runningSince = -1;
            paused = true;
            cancelTick();
        }
    }

    @Override
    public void resume() {
        if (paused || !started) {
            paused = false;
            started = true;
            runningSince = SystemClock.uptimeMillis();
            schedule(0);
        }
    }

    @Override
    public void release() {
        reset();
    }

    private void reset() {
        mainHandler.removeCallbacks(prepareTask);
        cancelTick();
        waiting.clear();
        flying.clear();
        prepared = false;
        started = false;
        paused = false;
        drewSinceFinished = false;
        clockBase = 0;
        runningSince = -1;
        invalidate();
    }

    @Override
    public void show() {
        shown = true;
        invalidate();
    }

    @Override
    public void hide() {
        shown = false;
        invalidate();
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    /**
     * Does nothing here; in DanmakuFlameMaster, true draws a frame-rate counter on the view.
     */
    @Override
    public void showFPS(boolean show) {
    }

    /**
     * Does nothing here, as each frame draws the text directly; DanmakuFlameMaster uses it to
     * switch caching of drawn danmaku bitmaps.
     */
    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    public long getCurrentTime() {
        return runningSince < 0 ? clockBase : clockBase + (SystemClock.uptimeMillis() - runningSince);
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item == null) {
            return;
        }
        int i = waiting.size();
        while (i > 0 && waiting.get(i - 1).getTime() > item.getTime()) {
            i--;
        }
        waiting.add(i, item);
        schedule(0);
    }

    private boolean running() {
        return started && !paused;
    }

    private void schedule(long delay) {
        if (!running()) {
            return;
        }
        cancelTick();
        ticking = true;
        mainHandler.postDelayed(tick, Math.max(delay, FRAME_MS));
    }

    private void cancelTick() {
        mainHandler.removeCallbacks(tick);
        ticking = false;
    }

    private void step() {
        if (!running()) {
            return;
        }
        long now = getCurrentTime();
        if (callback != null) {
            callback.updateTimer(timer);
        }
        int width = getWidth();
        long scrollMs = (long) (SCROLL_MS / config.getScrollSpeedFactor());
        for (int i = flying.size() - 1; i >= 0; i--) {
            Flying f = flying.get(i);
            long age = now - f.shownAt;
            if (f.danmaku.getType() == BaseDanmaku.TYPE_FIX_TOP) {
                if (age > FIX_MS) {
                    flying.remove(i);
                }
            } else {
                f.x = width - (width + f.width) * age / (float) scrollMs;
                if (f.x + f.width < 0) {
                    flying.remove(i);
                }
            }
        }
        while (!waiting.isEmpty() && waiting.get(0).getTime() <= now) {
            BaseDanmaku d = waiting.get(0);
            CharSequence text = d.text == null ? "" : d.text;
            float size = (d.textSize > 0 ? d.textSize : defaultTextSize) * config.getScaleTextSize();
            paint.setTextSize(size);
            float w = paint.measureText(text, 0, text.length());
            int row = freeRow(d.getType(), size);
            if (row < 0) {
                break;
            }
            waiting.remove(0);
            Flying f = new Flying(d, text, size, w, row, now);
            f.x = d.getType() == BaseDanmaku.TYPE_FIX_TOP ? (width - w) / 2f : width;
            flying.add(f);
            drewSinceFinished = true;
            if (callback != null) {
                callback.danmakuShown(d);
            }
        }
        invalidate();
        if (!flying.isEmpty()) {
            schedule(FRAME_MS);
        } else if (!waiting.isEmpty()) {
            schedule(waiting.get(0).getTime() - now);
        } else if (drewSinceFinished) {
            drewSinceFinished = false;
            if (callback != null) {
                callback.drawingFinished();
            }
        }
    }

    /** The first row where a danmaku of this type fits now, or -1. */
    private int freeRow(int type, float textSize) {
        int rows = Math.max(1, (int) (getHeight() / (textSize * 1.5f)));
        int limit = config.getMaximumLines(type);
        if (limit > 0) {
            rows = Math.min(rows, limit);
        }
        int margin = config.getDanmakuMargin();
        for (int row = 0; row < rows; row++) {
            boolean free = true;
            for (Flying f : flying) {
                if (f.row != row || (f.danmaku.getType() == BaseDanmaku.TYPE_FIX_TOP) != (type == BaseDanmaku.TYPE_FIX_TOP)) {
                    continue;
                }
                if (type == BaseDanmaku.TYPE_FIX_TOP || f.x + f.width + margin > getWidth()) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return row;
            }
        }
        return -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTick();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!ticking && (!flying.isEmpty() || !waiting.isEmpty())) {
            schedule(0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!shown) {
            return;
        }
        for (Flying f : flying) {
            paint.setTextSize(f.textSize);
            paint.setColor(f.danmaku.textColor);
            float rowHeight = f.textSize * 1.5f;
            float baseline = f.row * rowHeight + f.textSize * 1.1f;
            canvas.drawText(f.text, 0, f.text.length(), f.x, baseline, paint);
        }
    }
}
