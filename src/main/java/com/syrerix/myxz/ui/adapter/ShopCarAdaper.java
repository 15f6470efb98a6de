package com.syrerix.myxz.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.goods.CarGoodsListBean;
import com.syrerix.myxz.databinding.ItemShopcarGoodsBinding;
import com.syrerix.myxz.impl.ActivityCarUpdata;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.LoadingDialog;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows cart goods, each with a name, count, spec, unit price, image and check icon. It keeps two
 * caller-owned lists in step, the goods and a parallel list of choose flags, and changes both.
 * Tapping a check makes that item the only selected one, sets price to its unit price, and reports
 * price, selected count and position through ActivityCarUpdata. A long press asks for
 * confirmation; once the server confirms the delete, the row and its flag are removed together and
 * every row is rebound. Tapping a row opens the goods detail screen, and each request shows the
 * shared loading dialog until it ends.
 */
public class ShopCarAdaper extends RecyclerView.Adapter<ShopCarAdaper.ViewHolder> {
    private Context context;
    private List<CarGoodsListBean.DataDTO.ListDTO> list;
    /**
     * Indexed in parallel with list, so both must be the same length: bind reads
     * choose.get(position) and delete removes from both at the same index.
     */
    private List<Boolean> choose;
    private Dialog mDialog;
    /**
     * Running total reported to the caller as text: choose() overwrites it, a check tap replaces
     * it with one item's price, and setallprice adds to or subtracts from it.
     */
    private double price = 0;
    private ActivityCarUpdata updata;
    /**
     * Every check icon seen during binding, kept so a check tap can reset all visible icons at
     * once without a rebind; the contains test stops a rebound holder being added twice.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    public ShopCarAdaper(Context context, List<CarGoodsListBean.DataDTO.ListDTO> list, ActivityCarUpdata updata,List<Boolean> choose) {
        this.context = context;
        this.list = list;
        this.choose = choose;
        // Created once and reused by every request this adapter sends.
        mDialog = LoadingDialog.createLoadingDialog(context, "");
        this.updata = updata;
    }

    @NonNull
    @Override
    public ShopCarAdaper.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemShopcarGoodsBinding binding = ItemShopcarGoodsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    //全选，true，false
    public void choose(boolean i, double d) {
        // Sets the first list.size() flags to the given value and takes d as the new total without
        // checking it. No icons are redrawn here, so the caller has to refresh the adapter.
        for (int j = 0; j < list.size(); j++) {
            choose.set(j, i);
        }
        price = d;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarGoodsListBean.DataDTO.ListDTO bean = list.get(position);
        holder.tv_name.setText(bean.getName());
        // Numbers are turned into strings first, because setText with an int would look the value
        // up as a string resource id.
        holder.tv_num.setText(bean.getGoodsCount() + "");
        holder.tv_guige.setText(bean.getSpecificationName());
        holder.tv_price.setText(bean.getAfterPrice() + "");
        holder.iv_check.setImageResource(choose.get(position) ? R.mipmap.icon_goods_choose : R.mipmap.icon_goods_nochoose);
        if (!imageViews.contains(holder.iv_check)) {
            imageViews.add(holder.iv_check);
        }

        GlideUtils.glideLoad(context,bean.getImage(),holder.riv_pic);
        // Listeners are replaced on every bind so that the captured bean and position match the
        // row currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the adapter's context to Activity, so the adapter must be built with an
                // Activity.
                AppUtils.startActivity((Activity) context, new Intent(context, GoodsDetailsActivity.class).putExtra("id", bean.getGoodsId() + ""), false);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The negative button runs the delete and the neutral button only dismisses the
                // dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                //    设置对话框标题
                builder.setTitle("提示");
                //    设置对话框消息
                builder.setMessage("是否删除该商品!");
                //    设置对话框按钮事件
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Selection is single, so a selected item's price is the whole total;
                        // deleting it resets the total to 0 once the server confirms. The row is
                        // removed only after the server reports success.
                        deleteGoods(list.get(position).getId() + "", position);
                    }
                });

                builder.setNeutralButton("取消", null);
                //    显示对话框
                builder.show();
                // Returning true consumes the long press, so the click listener does not fire
                // on release.
                return true;
            }
        });
        holder.iv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.iv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single selection: every flag and every tracked icon is cleared before this one
                // is set. Example: flags [true, false, false] and a tap on row 2 give [false,
                // false, true], price becomes row 2's afterPrice, and num() reports "1".
                for (int i = 0; i <choose.size() ; i++) {
                    choose.set(i,false);
                }
                for (ImageView iv : imageViews) {
                    iv.setImageResource(R.mipmap.icon_goods_nochoose);
                }
                choose.set(position,true);
                price = bean.getAfterPrice();
                // Doubles concatenate in Java's default form, so 20 is sent as "20.0".
                updata.price(price + "");
                holder.iv_check.setImageResource(R.mipmap.icon_goods_choose);
                num();
                // The price and count are reported before the position, so the caller has both by
                // the time it learns which row was chosen.
                updata.position(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_check, iv_jia, iv_jian;
        TextView tv_name, tv_price, tv_guige, tv_num;
        RoundedImageView riv_pic;

        public ViewHolder(@NonNull ItemShopcarGoodsBinding binding) {
            super(binding.getRoot());
            iv_jia = binding.ivJia;
            iv_jian = binding.ivJian;
            iv_check = binding.ivChoose;
            riv_pic = binding.rivPic;
            tv_name = binding.tvName;
            tv_guige = binding.tvGuige;
            tv_price = binding.tvPrice;
            tv_num = binding.tvNum;
        }
    }

    /**
     * Counts the true flags and sends the count as text. After a check tap the count is 1; after
     * choose(true, d) it equals the list size.
     */
    private void num() {
        int num = 0;
        for (int i = 0; i < choose.size(); i++) {
            if (choose.get(i)) {
                num++;
            }
        }
        updata.num(num + "");
    }


    //增加商品数量
    private void getCargoodsadd(String id, String s, TextView s1, TextView s2, boolean b) {
        // Sends the current count s and the row id; on success it shows s plus one in s2 and, if b
        // is set, adds s1's text to the total. Example: s "2" shows "3". A non-numeric s makes
        // Integer.valueOf throw inside the success callback.
        HashMap params = new HashMap<>();
        params.put("goodsCount", s);
        params.put("id", id);

        //进行网络请求
        RestClient.builder().url("shop/car/addShopCarCount").params(params).success(response -> {
            Log.e("carlist", response);
            s2.setText("" + (Integer.valueOf(s) + 1));
            if (b) {
                setallprice(s1.getText().toString(), true);
            }
        }).error((code, msg) -> {
        }).failure(() -> {
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }

            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().get();
    }

    //减少商品数量
    private void getCargoodsjian(String id, String s, TextView s1, TextView s2, boolean b) {
        // Mirrors the add request: on success it shows s minus one and, if b is set, subtracts
        // s1's text from the total, so "2" becomes "1".
        HashMap params = new HashMap<>();
        params.put("goodsCount", s);
        params.put("id", id);
        //进行网络请求
        RestClient.builder().url("shop/car/minShopCarCount").params(params).success(response -> {
            Log.e("carlist", response);
            s2.setText("" + (Integer.valueOf(s) - 1));
            if (b) {
                setallprice(s1.getText().toString(), false);
            }
        }).error((code, msg) -> {
        }).failure(() -> {
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }

            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().get();
    }

    /**
     * Parses the text as a double, so non-numeric input throws NumberFormatException. Example: a
     * total of 10.0 with s "2.5" and b true becomes 12.5 and is reported as "12.5".
     */
    private void setallprice(String s, boolean b) {
        if (b) {
            price += Double.valueOf(s);
        } else {
            price -= Double.valueOf(s);
        }
        updata.price(price + "");
    }

    public void showDialog() {
        mDialog.show();
    }

    public void closeDialog() {
        // Closing goes through LoadingDialog's helper instead of dismissing mDialog directly.
        LoadingDialog.closeDialog(mDialog);
    }

    //删除商品
    private void deleteGoods(String id, int position) {
        // Only the row id is sent; the position is used locally once the server confirms.
        HashMap params = new HashMap<>();
        params.put("id", id);
        //进行网络请求
        RestClient.builder().url("shop/car/delSopCarById").params(params).success(response -> {
            Log.e("ID", id + "-----" + response);
            // The flag is read before any removal, because removing shifts every later index down
            // by one.
            if (choose.get(position)) {
                price = 0;
                updata.price(price + "");
                updata.up();
            }
            // Removing from both lists at the same index keeps them aligned, and
            // notifyDataSetChanged rebinds every row so the listeners capture the new positions.
            list.remove(position);
            choose.remove(position);
            notifyDataSetChanged();
            // The selected count is recomputed after the removal so the caller sees the reduced
            // number.
            num();
        }).error((code, msg) -> {
            // A server error leaves both lists unchanged and only shows the returned message.
            Toast.makeText(context, String.valueOf(msg), Toast.LENGTH_SHORT).show();
        }).failure(() -> {
            Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }

            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().get();
    }
}
