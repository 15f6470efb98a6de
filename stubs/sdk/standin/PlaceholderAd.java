// Part of the ad stand-ins (not an SDK class): the placeholder a shown reward video ad puts on
// screen, a full-screen dialog holding one solid shape with the word 广告 and a 关闭 control. A tap
// on the shape reports the ad clicked; 关闭 or the back key closes it and reports its end.
package standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAd {

    private PlaceholderAd() {
    }

    /** Shows the placeholder; onClick runs on each tap on the ad, onClose once when it closes. */
    public static void show(Context context, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView ad = word(context, "广告", 48);
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setOnClickListener(v -> onClick.run());
        TextView close = word(context, "关闭", 18);
        close.setOnClickListener(v -> dialog.dismiss());
        FrameLayout root = new FrameLayout(context);
        root.addView(ad);
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }

    private static TextView word(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 32, 32, 32);
        return view;
    }
}
