/*
 * Friend screen: initView attaches an adapter over the beans list to the RecyclerView and then
 * starts two separate requests. getfriend appends the returned friends to beans and notifies the
 * adapter. getIncom fills the total income, invitee count and pending income views. Both requests
 * show the loading dialog when they start and close it when they end.
 */
package com.syrerix.myxz.ui.activity.msg;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.FriendInfoBean;
import com.syrerix.myxz.bean.MyinComeBean;
import com.syrerix.myxz.databinding.ActivityLookfriendsBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.ui.adapter.FriendListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LookFriendActivity extends BaseTitleActivity {

    private ActivityLookfriendsBinding binding;
    private FriendListAdapter adapter;
    /**
     * Shared with the adapter and only ever appended to; getfriend, which fills it, is called only
     * from initView.
     */
    private List<FriendInfoBean.DataDTO> beans = new ArrayList<>();

    @Override
    protected View getLayoutResView() {

        binding = ActivityLookfriendsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }




    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("我的好友");

        setIBtnLeft(R.mipmap.icon_nav_back);
        adapter = new FriendListAdapter(this, beans);
        // The adapter is attached while beans is still empty, and rows appear when getfriend's
        // response arrives.
        binding.rvMsg.setAdapter(adapter);

        getfriend();

        getIncom();


    }

    /**
     * Sends an empty parameter map, with no page or size, unlike the paged message list.
     */
    private void getfriend() {
        HashMap<String, Object> mParams = new HashMap<>();

        RestClient.builder()
                .url("sys/user/myFriendEnd")
                .params(mParams)
                .tag(TAG)
                .success(response -> {
                    Log.e("ddd", response);

                    FriendInfoBean drinkComBaen = JSONObject.parseObject(response, FriendInfoBean.class);

                    // addAll appends rather than replaces, so running this again without clearing
                    // beans would repeat rows.
                    beans.addAll(drinkComBaen.getData());
                    adapter.notifyDataSetChanged();


                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();

    }


    /**
     * Uses the same endpoint as the invite screen's friend count, but shows three figures from the
     * response here.
     */
    private void getIncom() {
        HashMap<String, Object> mParams = new HashMap<>();

        RestClient.builder()
                .url("sys/user/myIncomeNew")
                .params(mParams)
                .tag(TAG)
                .success(response -> {
                    Log.e("好友列表", response);
                    MyinComeBean drinkComBaen = JSONObject.parseObject(response, MyinComeBean.class);
                    // Concatenating with "" turns each value into a String, so setText never
                    // receives a bare int that it would treat as a resource id.
                    binding.tvMyFriendsShouy.setText(drinkComBaen.getData().getAllIncome() + "");
                    binding.tvMyFriendsNum.setText("" + drinkComBaen.getData().getInviteeNum());
                    binding.tvMyFriendsZaitu.setText(drinkComBaen.getData().getIncome() + "");
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }
}
