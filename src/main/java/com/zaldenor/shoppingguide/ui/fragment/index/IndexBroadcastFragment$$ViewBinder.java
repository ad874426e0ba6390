/*
 * Fills the annotated view fields of an IndexBroadcastFragment from a layout and clears them
 * again. bind looks each view up by resource id in source through the Finder, passing a
 * description of the field that is used when the view is missing. castView then converts the view
 * to the field's declared type. unbind nulls every field that bind set, so the fragment keeps no
 * reference to views after unbinding.
 */
package com.zaldenor.shoppingguide.ui.fragment.index;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app47672.R;

public class IndexBroadcastFragment$$ViewBinder<T extends IndexBroadcastFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // viewCutLine is declared as a plain View, so the found view is stored without a castView
    // step.
    target.viewCutLine = finder.findRequiredView(source, R.id.view_cut_line, "field 'viewCutLine'");
    target.imageBac = finder.castView(finder.findRequiredView(source, R.id.image_bac, "field 'imageBac'"), R.id.image_bac, "field 'imageBac'");
    target.tvBac = finder.castView(finder.findRequiredView(source, R.id.tv_bac, "field 'tvBac'"), R.id.tv_bac, "field 'tvBac'");
    // findRequiredView treats a missing id as an error rather than leaving the field null, so the
    // inflated layout must contain every id listed here.
    target.itemFreeNextWeekRecyclerGoodsPic = finder.castView(finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_pic, "field 'itemFreeNextWeekRecyclerGoodsPic'"), R.id.item_free_next_week_recycler_goods_pic, "field 'itemFreeNextWeekRecyclerGoodsPic'");
    target.linearFreeNextWeekToTaobaoDetail = finder.castView(finder.findRequiredView(source, R.id.linear_free_next_week_to_taobao_detail, "field 'linearFreeNextWeekToTaobaoDetail'"), R.id.linear_free_next_week_to_taobao_detail, "field 'linearFreeNextWeekToTaobaoDetail'");
    target.itemFreeNextWeekRecyclerGoodsName = finder.castView(finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_name, "field 'itemFreeNextWeekRecyclerGoodsName'"), R.id.item_free_next_week_recycler_goods_name, "field 'itemFreeNextWeekRecyclerGoodsName'");
    target.itemFreeNextWeekRecyclerGoodsVoteRank = finder.castView(finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_vote_rank, "field 'itemFreeNextWeekRecyclerGoodsVoteRank'"), R.id.item_free_next_week_recycler_goods_vote_rank, "field 'itemFreeNextWeekRecyclerGoodsVoteRank'");
    target.tvItemDdqOriginPrice = finder.castView(finder.findRequiredView(source, R.id.tv_item_ddq_origin_price, "field 'tvItemDdqOriginPrice'"), R.id.tv_item_ddq_origin_price, "field 'tvItemDdqOriginPrice'");
    target.barProgressBar = finder.castView(finder.findRequiredView(source, R.id.bar_ProgressBar, "field 'barProgressBar'"), R.id.bar_ProgressBar, "field 'barProgressBar'");
    target.settingImgUserAvater = finder.castView(finder.findRequiredView(source, R.id.setting_img_user_avater, "field 'settingImgUserAvater'"), R.id.setting_img_user_avater, "field 'settingImgUserAvater'");
  }

  @Override
  public void unbind(T target) {
    target.viewCutLine = null;
    target.imageBac = null;
    target.tvBac = null;
    target.itemFreeNextWeekRecyclerGoodsPic = null;
    target.linearFreeNextWeekToTaobaoDetail = null;
    target.itemFreeNextWeekRecyclerGoodsName = null;
    target.itemFreeNextWeekRecyclerGoodsVoteRank = null;
    target.tvItemDdqOriginPrice = null;
    target.barProgressBar = null;
    target.settingImgUserAvater = null;
  }
}
