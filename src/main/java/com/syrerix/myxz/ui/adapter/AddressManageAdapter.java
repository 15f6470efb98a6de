/*
 * Lists saved addresses, one row each with contact name, phone and a combined address line. A
 * default address gets an icon drawn in front of its text. Each bind tags the row and its edit
 * button with the position. The listeners created in ViewHolder pass that position to either the
 * row callback or the edit callback.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.mine.AddressBean;
import com.syrerix.myxz.databinding.RvItemAddressManageBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.weight.MyImageSpan;

import java.util.List;

public class AddressManageAdapter extends RecyclerView.Adapter<AddressManageAdapter.ViewHolder> {

    private Context context;
    private List<AddressBean> addressBeans;
    private MyOnClickListener myOnClickListener;
    private MyOnClickListener editOnClickListener;

    public AddressManageAdapter(Context context, List<AddressBean> addressBeans, MyOnClickListener myOnClickListener, MyOnClickListener editOnClickListener) {
        this.context = context;
        this.addressBeans = addressBeans;
        this.myOnClickListener = myOnClickListener;
        this.editOnClickListener = editOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemAddressManageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tags are rewritten on each bind because recycled holders move between positions, and
        // the click lambdas read them as Integer.
        holder.itemView.setTag(position);
        holder.btn_edit.setTag(position);
        AddressBean addressBean = addressBeans.get(position);
        // For a null entry the whole text block is skipped, so nothing in the row is updated for
        // it.
        if (addressBean != null) {
            holder.tv_name.setText(TextUtils.isEmpty(addressBean.getUserName()) ? "" : addressBean.getUserName());
            holder.tv_mobile.setText(TextUtils.isEmpty(addressBean.getLinkPhone()) ? "" : addressBean.getLinkPhone());

            // The address and its detail part are joined with no separator. For example, "A Road"
            // and "No. 5" become "A RoadNo. 5". A missing part contributes "".
            String address = TextUtils.isEmpty(addressBean.getAddress()) ? "" : addressBean.getAddress();
            address += TextUtils.isEmpty(addressBean.getDetailsAddress()) ? "" : addressBean.getDetailsAddress();
            holder.tv_address.setText(address);

            // isDefault is compared as a string. A null or empty value becomes "", so it counts as
            // not default, and only exactly "1" adds the icon.
            String defaultStr = TextUtils.isEmpty(addressBean.getIsDefault()) ? "" : addressBean.getIsDefault();
            if (defaultStr.equals("1")){    //默认地址
                //添加图标
                SpannableString iconSpannableString = new SpannableString(
                        "icon " +address
                );
                // The text is "icon " plus the address. The span below covers characters 0 to 4,
                // so the four letters "icon" are replaced by the drawable and the space remains as
                // a gap before the address.
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_location_default);
                // Drawable bounds start empty. Setting them to the intrinsic width and height
                // gives the span the icon's natural size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                MyImageSpan myImageSpan = new MyImageSpan(drawable);
                iconSpannableString.setSpan(myImageSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // This replaces the plain address set above, so only default rows show the spanned
                // version.
                holder.tv_address.setText(iconSpannableString);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return addressBeans == null ? 0 : addressBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_mobile;
        TextView tv_address;
        TextView btn_edit;

        public ViewHolder(RvItemAddressManageBinding binding) {
            super(binding.getRoot());
            tv_name = binding.tvName;
            tv_mobile = binding.tvMobile;
            tv_address = binding.tvAddress;
            btn_edit = binding.btnEdit;
            itemView.setOnClickListener(v->{     //item
                myOnClickListener.onClickListener(v,(Integer) v.getTag());
            });
            btn_edit.setOnClickListener(v->{     //编辑
                editOnClickListener.onClickListener(v,(Integer) v.getTag());
            });
        }
    }
}
