/*
 * Flattens the day list into positions, where each day takes one header row followed by one row
 * per goods item. at() walks the days to turn a position into its day and goods. getItemCount,
 * getItemViewType and onBindViewHolder all repeat this walk over the list on every call. Both view
 * types use anonymous holders that keep no binding, and the layout is bound again from itemView at
 * bind time.
 */
package com.syrerix.myxz.ui.activity.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.HistoryBean;
import com.syrerix.myxz.databinding.ItemHistoryBinding;
import com.syrerix.myxz.databinding.ItemHistoryDayBinding;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

/**
 * Browse history: each day's header followed by the goods browsed that day. A goods row opens its
 * details. The rows are counted from the day list on every bind, so notifyDataSetChanged after
 * the list changes is enough.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and tested in onCreateViewHolder.
     */
    private static final int DAY = 0;
    private static final int GOODS = 1;

    private final Context context;
    /**
     * Held by reference and not copied here; the caller changes this list and then notifies the
     * adapter.
     */
    private final List<HistoryBean.DataDTO> days;

    public HistoryAdapter(Context context, List<HistoryBean.DataDTO> days) {
        this.context = context;
        this.days = days;
    }

    /** The day of the row at position, or its goods; null goods for the day header. */
    private Object[] at(int position) {
        for (HistoryBean.DataDTO day : days) {
            // A null goods list counts as zero, so the day still gets its header row.
            int goods = day.getList() == null ? 0 : day.getList().size();
            if (position == 0) {
                return new Object[]{day, null};
            }
            if (position <= goods) {
                return new Object[]{day, day.getList().get(position - 1)};
            }
            // Example with day A holding 2 goods and day B holding 1: positions 0 to 2 are A's
            // header and goods. Position 3 drops by 3 to 0 and becomes B's header, and position 4
            // becomes B's first goods.
            position -= goods + 1;
        }
        // Reached only for a position at or past the count that getItemCount gives.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (HistoryBean.DataDTO day : days) {
            count += 1 + (day.getList() == null ? 0 : day.getList().size());
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The null second slot from at() marks a day header.
        return at(position)[1] == null ? DAY : GOODS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == DAY) {
            ItemHistoryDayBinding binding = ItemHistoryDayBinding.inflate(inflater, parent, false);
            // RecyclerView.ViewHolder is abstract, so empty anonymous subclasses are used. The
            // inflated binding is not kept and is recreated with bind() in onBindViewHolder.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        ItemHistoryBinding binding = ItemHistoryBinding.inflate(inflater, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object[] row = at(position);
        if (row[1] == null) {
            ItemHistoryDayBinding.bind(holder.itemView).tvHistoryTime.setText(((HistoryBean.DataDTO) row[0]).getDay());
            return;
        }
        HistoryBean.DataDTO.ListDTO goods = (HistoryBean.DataDTO.ListDTO) row[1];
        ItemHistoryBinding binding = ItemHistoryBinding.bind(holder.itemView);
        GlideUtils.glideLoad(context, goods.getImage(), binding.ivHistoryPic);
        binding.tvHistoryName.setText(goods.getName());
        binding.tvHistoryPrice.setText("¥" + goods.getPrice());
        // The listener is set on every bind, so a recycled row opens the goods it now shows.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, GoodsDetailsActivity.class).putExtra("id", goods.getGoodsId())));
    }
}
