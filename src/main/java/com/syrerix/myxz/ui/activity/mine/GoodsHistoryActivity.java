/*
 * Lists the user's browsing history in a vertical RecyclerView and lets the user clear it.
 * dataDTOS is shared with HistoryAdapter: getHistory replaces its contents in place and notifies
 * the adapter. The right-hand title action asks for confirmation, then DelHistory calls the delete
 * endpoint and, on success, reloads through getHistory so the list shows what the server still
 * holds.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.HistoryBean;
import com.syrerix.myxz.databinding.ActivityHistoryBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.ui.activity.mine.adapter.HistoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsHistoryActivity extends BaseTitleActivity {

    private ActivityHistoryBinding binding;
    private HistoryAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must be changed in place and not
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<HistoryBean.DataDTO> dataDTOS = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("浏览记录");
        setRight("清空");
        setIBtnLeft(R.mipmap.icon_nav_back);
        binding.rlvHistory.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new HistoryAdapter(this,dataDTOS);
        binding.rlvHistory.setAdapter(adapter);
        getHistory();
    }

    private void getHistory(){
        Map<String,Object> params = new HashMap<>();
        // The request sends no parameters. On error or failure the current list is kept as it is.
        RestClient.builder().url("sys/user/goodsInfoHistory").params(params).tag(TAG).success(result -> {
            HistoryBean bean = JSONObject.parseObject(result,HistoryBean.class);
            // Clearing before adding replaces the old rows instead of appending duplicates on each
            // reload.
            dataDTOS.clear();
            dataDTOS.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }).error((code, msg) -> {

        }).failure(() -> {

        }).onRequest(null).build().get();
    }

    @Override
    public void onClickRight() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定清除浏览记录");
        builder.setMessage("提示：清除后浏览记录无法恢复！");
        // Confirmation is on the negative button and cancel on the neutral one; the null listener
        // means cancel just dismisses the dialog.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DelHistory();
            }
        });
        builder.setNeutralButton("取消",null);
        builder.show();
    }

    private void DelHistory(){
        Map<String,Object> params = new HashMap<>();
        RestClient.builder().url("sys/user/delHistory").params(params).tag(TAG).success(result -> {
            // The list is fetched again after the delete rather than cleared locally, so it shows
            // the server's state.
            getHistory();
        }).error((code, msg) -> {

        }).failure(() -> {

        }).onRequest(null).build().get();
    }
}
