/*
 * Holds goods as JSON objects and binds each one to a goods item view. setGoods replaces the whole
 * list and redraws, and binding reads the fields straight from the stored objects.
 */
package com.zaldenor.shoppingguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app47672.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods grid adapter: picture, title, price, coupon and sales of each goods.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {
    private final List<JSONObject> goods = new ArrayList<>();

    /**
     * Clears first, so each call shows only the given array; an empty array leaves an empty grid.
     */
    public void setGoods(JSONArray array) {
        goods.clear();
        for (int i = 0; i < array.length(); i++) {
            goods.add(array.optJSONObject(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject item = goods.get(position);
        Context context = holder.itemView.getContext();
        holder.title.setText(item.optString("title"));
        // Price and coupon are read as strings and fill the format strings as given; a missing
        // field gives an empty string.
        holder.price.setText(context.getString(R.string.goods_price, item.optString("price")));
        holder.coupon.setText(context.getString(R.string.goods_coupon, item.optString("coupon")));
        // Sales is read as an int, so a missing or non-numeric value shows as 0 in goods_sales.
        holder.sales.setText(context.getString(R.string.goods_sales, item.optInt("sales")));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, price, coupon, sales;

        /**
         * Looks the four text views up once per holder, so binding only sets text.
         */
        ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_goods_title);
            price = (TextView) itemView.findViewById(R.id.item_goods_price);
            coupon = (TextView) itemView.findViewById(R.id.item_goods_coupon);
            sales = (TextView) itemView.findViewById(R.id.item_goods_sales);
        }
    }
}
