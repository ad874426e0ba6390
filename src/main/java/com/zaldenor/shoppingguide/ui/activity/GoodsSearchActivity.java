/*
 * Shows a two-column goods grid for a search word. A click on the search button reads the trimmed
 * word, requests goods for it and puts the reply into the grid adapter.
 */
package com.zaldenor.shoppingguide.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.adapter.GoodsAdapter;
import com.zaldenor.shoppingguide.ui.activity.base.BaseActivity;
import com.zaldenor.shoppingguide.ui.widget.CleanableEditText;
import com.zaldenor.shoppingguide.util.HttpHelper;

import org.json.JSONObject;

/**
 * 商品搜索：按关键词列出标题含该词的商品
 */
public class GoodsSearchActivity extends BaseActivity {

    private CleanableEditText editSearchKeyword;
    private final GoodsAdapter adapter = new GoodsAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_search;
    }

    @Override
    public void initViews() {
        editSearchKeyword = (CleanableEditText) findViewById(R.id.edit_search_keyword);
        RecyclerView recyclerSearchResult = (RecyclerView) findViewById(R.id.recycler_search_result);
        recyclerSearchResult.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerSearchResult.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        // The search button is the only view given this listener here, so onClick runs a search.
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view) {
        // Spaces around the word are dropped. A word made only of spaces counts as empty and shows
        // a toast without sending a request.
        String keyword = editSearchKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, R.string.search_keyword_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The word is URL-encoded: " red shoes " becomes "goods?keyword=red%20shoes".
        HttpHelper.get(this, "goods?keyword=" + Uri.encode(keyword), new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // Each reply replaces the whole result list.
                adapter.setGoods(json.optJSONArray("goods"));
            }

            @Override
            public void onFailure() {
                // On failure the previous results stay in the grid.
                Toast.makeText(GoodsSearchActivity.this, R.string.search_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
