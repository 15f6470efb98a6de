/*
 * Lists report reasons in four titled groups and opens ReportActivity with the tapped reason's
 * text. The integer "type" extra decides the target: 0 forwards video_id and leaves flag at its
 * default, and any other value sets flag 1 and forwards user_id. The screen stays open underneath
 * ReportActivity and finishes itself when a "report_success" event arrives, so both screens close
 * together after a successful report.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.ReportTypeBean;
import com.syrerix.myxz.databinding.ActivityReportTypeBinding;
import com.syrerix.myxz.ui.adapter.ReportTypeAdapter;
import com.syrerix.myxz.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportTypeActivity extends BaseTitleActivity {

    private ActivityReportTypeBinding binding;
    private Activity activity;
    private ReportTypeAdapter typeAdapter;
    private List<ReportTypeBean> types = new ArrayList<>();
    /**
     * This "type" is the target kind; in ReportActivity the "type" extra carries the reason text
     * instead.
     */
    private int type;//0:视频 1:用户

    @Override
    protected View getLayoutResView() {
        binding = ActivityReportTypeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        activity = this;
        setOnTitle("举报");
        setIBtnLeft(R.mipmap.icon_nav_back);
        type = getIntent().getIntExtra("type", 0);

        List<String> reasons = new ArrayList<>();
        reasons.add("色情低俗");
        reasons.add("政治敏感");
        reasons.add("违法犯罪");
        reasons.add("垃圾广告、售卖假货等");
        reasons.add("造谣传谣、涉嫌欺诈");
        reasons.add("侮辱诋毁");
        reasons.add("非原创内容");
        // Each group pairs a heading with its reasons; the adapter's click gives the group and
        // child index used below.
        types.add(new ReportTypeBean("内容违规", reasons));

        reasons = new ArrayList<>();
        reasons.add("侵犯权益");
        types.add(new ReportTypeBean("侵权", reasons));

        reasons = new ArrayList<>();
        reasons.add("未成年人不当行为");
        reasons.add("内容不适合未成年人观看");
        types.add(new ReportTypeBean("未成年", reasons));

        reasons = new ArrayList<>();
        reasons.add("引人不适");
        reasons.add("疑似自我伤害");
        reasons.add("诱导点赞、分享、关注");
        reasons.add("其他");
        types.add(new ReportTypeBean("其他", reasons));

        binding.rvType.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // groupPosition 0 with childPosition 1, for example, sends the text of the second reason
        // in the first group.
        typeAdapter = new ReportTypeAdapter(activity, types, (view, groupPosition, childPosition) -> {
            if (type == 0) {
                // The last argument false is passed to AppUtils.startActivity as is, and this
                // screen is left open below ReportActivity.
                AppUtils.startActivity(activity, new Intent(activity, ReportActivity.class)
                        .putExtra("type", types.get(groupPosition).getContents().get(childPosition))
                        .putExtra("video_id", getIntent().getStringExtra("video_id")), false);
            } else {
                AppUtils.startActivity(activity, new Intent(activity, ReportActivity.class)
                        .putExtra("flag", 1)
                        .putExtra("type", types.get(groupPosition).getContents().get(childPosition))
                        .putExtra("user_id", getIntent().getStringExtra("user_id")), false);
            }
        });
        binding.rvType.setAdapter(typeAdapter);
        // Observing with this activity as lifecycle owner ties the listener to this screen's
        // lifetime. The posted payload is ignored; only the event's arrival matters.
        LiveEventBus.get("report_success", String.class).observe(this, result -> AppUtils.finishActivity(activity));
    }
}
