/*
 * Binds RecyclerView rows for many different list screens through one provider class, where the
 * constructor argument rowType picks both the row layout and the binding branch. The adapter
 * inflates the layout named by getLayoutId, then calls convert with each item. convert casts the
 * item to the bean type that matches rowType and fills that row's views, so an item of the wrong
 * type raises ClassCastException. rowType is fixed at construction, so each instance serves one
 * kind of list, and values outside 0 to 13 fall to the sticker layout.
 */
package com.valtaza.camera.kit.height;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StyledText;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.pmu.bean.FilterItem;

import flc.ast.R;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyCameraTypeBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyShotFilterBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.bean.SelPicShowBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import model.MosaicItem;
import model.PictureFilterItem;
import model.CutRatioItem;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.view.CircleRelativeLayout;

public final class RowItemProvider extends BaseItemProvider {
    /**
     * Set once at construction. Values 0 to 13 select specific layouts and binders, and any other
     * value, negatives included, is handled as the sticker row.
     */
    public final int rowType;

    public RowItemProvider(int rowType) {
        this.rowType = rowType;
    }

    @Override
    public int getLayoutId() {
        // These numbers must stay in step with the cases in convert, because the layout inflated
        // here has to contain the view ids that the matching branch looks up.
        switch (rowType) {
            case 0:
                return R.layout.item_tab;
            case 1:
                return R.layout.item_altimeter;
            case 2:
                return R.layout.item_album;
            case 3:
                return R.layout.item_camera_type;
            case 4:
                return R.layout.item_color;
            case 5:
                return R.layout.item_cut;
            case 6:
                return R.layout.item_mosaic;
            case 7:
                return R.layout.item_music_album;
            case 8:
                return R.layout.item_music_filter;
            case 9:
                return R.layout.item_pic_filter;
            case 10:
                return R.layout.item_sel_music;
            case 11:
                return R.layout.item_sel_pic_show;
            case 12:
                return R.layout.item_sel_picture;
            case 13:
                return R.layout.item_shot_filter;
            default:
                return R.layout.item_sticker;
        }
    }

    @Override
    public int getItemViewType() {
        // Every branch, default included, returns 1, so all instances report the same view type
        // whatever rowType they hold.
        switch (rowType) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 1;
            case 7:
                return 1;
            case 8:
                return 1;
            case 9:
                return 1;
            case 10:
                return 1;
            case 11:
                return 1;
            case 12:
                return 1;
            case 13:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        switch (rowType) {
            case 0: {
                // The adapter position decides how many tip lines the row gets: position 0 gets
                // two and every other row gets three.
                int pos = helper.getAdapterPosition();
                TabItem tabItem = (TabItem) data;
                helper.setText(R.id.tvTabName, tabItem.name);
                helper.setImageResource(R.id.ivTabImg, tabItem.imgRes);
                TextView tipsView = helper.getView(R.id.tvTabTips);
                int tipCount = 0;
                if (pos == 0) {
                    tipCount = 2;
                } else {
                    tipCount = 3;
                }
                // builds the numbered tip lines, each followed by an image
                SpanUtils span = new SpanUtils();
                // These assignments reset the span builder to a fresh state and bind it to the
                // tips view, so the finished text can be written into that TextView below.
                span.builder = new StyledText();
                span.text = "";
                span.type = -1;
                span.setDefault();
                span.view = tipsView;
                for (int line = 0; line < tipCount; line++) {
                    span.append((line + 1) + "\u3001");
                    span.append(ResUtil.getStr(R.string.tip_prefix));
                    if (tipCount == 2) {
                        if (line == 0) {
                            span.append(ResUtil.getStr(R.string.tip_text_b));
                        } else {
                            span.append(ResUtil.getStr(R.string.tip_text_f));
                        }
                    } else if (line == 0) {
                        span.append(ResUtil.getStr(R.string.tip_text_d));
                    } else if (line == 1) {
                        span.append(ResUtil.getStr(R.string.tip_text_b));
                    } else {
                        span.append(ResUtil.getStr(R.string.tip_text_f));
                    }
                    // The color is set while the tip text is still the pending segment, so the red
                    // applies to that text. The comma appended next starts a new segment in the
                    // default style.
                    span.foregroundColor = Color.parseColor("#FF0000");
                    span.append(", ");
                    if (tipCount == 2) {
                        if (line == 0) {
                            span.append(ResUtil.getStr(R.string.tip_text_e));
                        } else {
                            span.append(ResUtil.getStr(R.string.tip_text_a));
                        }
                    } else if (line == 0) {
                        span.append(ResUtil.getStr(R.string.tip_text_c));
                    } else if (line == 1) {
                        span.append(ResUtil.getStr(R.string.tip_text_e));
                    } else {
                        span.append(ResUtil.getStr(R.string.tip_text_a));
                    }
                    span.applyLast();
                    // Type 1 with an image resource queues the tip icon as the next segment. The
                    // following append, or the applyLast after the loop, emits it.
                    span.type = 1;
                    span.imageResourceId = R.drawable.ic_tip;
                    // Skipping the blank lines after the last entry keeps trailing space off the
                    // bottom of the text.
                    if (line != tipCount - 1) {
                        span.append("\n\n");
                    }
                }
                // Flushes the icon queued by the last pass, which no later append would otherwise
                // emit.
                span.applyLast();
                StyledText text = span.builder;
                TextView target = span.view;
                if (target != null) {
                    target.setText(text);
                }
                span.isCreated = true;
                // Only the first row shows the top spacer view.
                helper.getView(R.id.viewTabTop).setVisibility(pos != 0 ? View.GONE : View.VISIBLE);
                break;
            }
            case 1: {
                AltimeterRetItem item = (AltimeterRetItem) data;
                helper.setText(R.id.tvAltName, item.name);
                helper.setText(R.id.tvAltValue, item.value);
                break;
            }
            case 2: {
                MyAlbumBean item = (MyAlbumBean) data;
                // An empty id marks the add-album entry: it shows the add cover and icon and hides
                // the name and count.
                if (TextUtils.isEmpty(item.getId())) {
                    helper.setImageResource(R.id.ivAlbumCover, R.drawable.ic_album_add);
                    helper.getView(R.id.ivAlbumAdd).setVisibility(View.VISIBLE);
                    helper.getView(R.id.llAlbumInfo).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ivAlbumAdd).setVisibility(View.GONE);
                    helper.getView(R.id.llAlbumInfo).setVisibility(View.VISIBLE);
                    // A real album with a null or empty list gets the empty cover. Otherwise the
                    // first list entry, cast to a String path, is loaded as the cover.
                    if (item.getListData() == null || item.getListData().size() == 0) {
                        helper.setImageResource(R.id.ivAlbumCover, R.drawable.ic_album_empty);
                    } else {
                        Glide.with(getContext()).load((String) item.getListData().get(0)).into((ImageView) helper.getView(R.id.ivAlbumCover));
                    }
                    helper.setText(R.id.tvAlbumName, item.getName() + "  |");
                    // A null list counts as 0, so the label then reads "0" followed by the photo
                    // unit string.
                    int count = item.getListData() == null ? 0 : item.getListData().size();
                    helper.setText(R.id.tvAlbumCount, count + getContext().getString(R.string.photo_unit));
                }
                break;
            }
            case 3: {
                MyCameraTypeBean item = (MyCameraTypeBean) data;
                // The selected and unselected states swap two containers so that only one is
                // visible.
                if (item.isSelected()) {
                    helper.getView(R.id.rlCameraTypeSel).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rlCameraType).setVisibility(View.GONE);
                    helper.setImageResource(R.id.ivCameraTypeSel, item.getImgSel());
                } else {
                    helper.getView(R.id.rlCameraTypeSel).setVisibility(View.GONE);
                    helper.getView(R.id.rlCameraType).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.ivCameraType, item.getImgSel());
                }
                break;
            }
            case 4: {
                MyColorBean item = (MyColorBean) data;
                CircleRelativeLayout colorCircle = helper.getView(R.id.colorCircle);
                // parseColor throws IllegalArgumentException when the bean's color string is not a
                // valid color, for example one missing the leading "#".
                colorCircle.setColor(Color.parseColor(item.getColor()));
                if (item.isSelect()) {
                    helper.getView(R.id.tvColorSel).setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the marker's space, so the item does not
                    // change size when it is deselected.
                    helper.getView(R.id.tvColorSel).setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 5: {
                CutRatioItem item = (CutRatioItem) data;
                helper.setImageResource(R.id.ivCutRatio, item.imgRes);
                helper.setText(R.id.tvCutRatio, item.name);
                if (item.selected) {
                    helper.getView(R.id.ivCutRatioSel).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tvCutRatioBg).setVisibility(View.GONE);
                    helper.setTextColor(R.id.tvCutRatio, Color.parseColor("#FFFFFF"));
                } else {
                    helper.getView(R.id.ivCutRatioSel).setVisibility(View.GONE);
                    helper.getView(R.id.tvCutRatioBg).setVisibility(View.VISIBLE);
                    // Unselected labels are white at 0x30 alpha, which is 48 of 255 or about 19
                    // percent opacity.
                    helper.setTextColor(R.id.tvCutRatio, Color.parseColor("#30FFFFFF"));
                }
                break;
            }
            case 6: {
                MosaicItem item = (MosaicItem) data;
                helper.setImageResource(R.id.ivMosaicItem, item.imgRes);
                if (item.selected) {
                    helper.getView(R.id.tvMosaicSel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tvMosaicSel).setVisibility(View.GONE);
                }
                break;
            }
            case 7: {
                String item = (String) data;
                // Here the item is a plain path string. An empty one is the add entry, handled as
                // in the album row.
                if (TextUtils.isEmpty(item)) {
                    helper.setImageResource(R.id.ivMusicAlbumCover, R.drawable.ic_album_add);
                    helper.getView(R.id.ivMusicAlbumAdd).setVisibility(View.VISIBLE);
                    helper.getView(R.id.llMusicAlbumInfo).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ivMusicAlbumAdd).setVisibility(View.GONE);
                    helper.getView(R.id.llMusicAlbumInfo).setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.ivMusicAlbumCover));
                    File file = FileUtils.getFileByPath(item);
                    // A path that resolves to no File gives -1, which is one millisecond before
                    // the epoch, so the label shows a date around 1970 depending on the time zone.
                    // File.lastModified also returns 0 for a missing file, with the same kind of
                    // result.
                    long time = file != null ? file.lastModified() : -1;
                    // per-thread cache of date formats keyed by pattern
                    Map<String, SimpleDateFormat> sdfMap = TimeUtils.SDF_THREAD_LOCAL.get();
                    // The formatter is created once per thread and stored back in the map, because
                    // SimpleDateFormat keeps mutable state and cannot be shared across threads.
                    // The pattern gives a four-digit year and two-digit month and day joined by
                    // dots.
                    SimpleDateFormat sdf = sdfMap.get("yyyy.MM.dd");
                    if (sdf == null) {
                        sdf = new SimpleDateFormat("yyyy.MM.dd");
                        sdfMap.put("yyyy.MM.dd", sdf);
                    }
                    helper.setText(R.id.tvMusicAlbumDate, sdf.format(new Date(time)));
                }
                break;
            }
            case 8: {
                FilterItem item = (FilterItem) data;
                helper.setText(R.id.tvMusicFilterName, item.name);
                ImageFilterView iv = helper.getView(R.id.ivMusicFilter);
                iv.setImageResource(item.imgRes);
                if (item.isSelected()) {
                    helper.getView(R.id.tvMusicFilterSel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tvMusicFilterSel).setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 9: {
                PictureFilterItem item = (PictureFilterItem) data;
                helper.setImageResource(R.id.ivPicFilterItem, item.imgRes);
                if (item.selected) {
                    helper.getView(R.id.tvPicFilterSel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tvPicFilterSel).setVisibility(View.GONE);
                }
                break;
            }
            case 10: {
                AudioBean item = (AudioBean) data;
                // Glide is given the row view instead of the context, so it resolves the request's
                // lifetime from the view's host.
                Glide.with(helper.itemView).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelMusic));
                helper.setText(R.id.tvSelMusicName, item.getName());
                long time = item.getDateModified();
                // This is the same per-thread lookup as the music album row, keyed by the same
                // pattern, so both rows share one formatter per thread.
                Map<String, SimpleDateFormat> sdfMap = TimeUtils.SDF_THREAD_LOCAL.get();
                SimpleDateFormat sdf = sdfMap.get("yyyy.MM.dd");
                if (sdf == null) {
                    sdf = new SimpleDateFormat("yyyy.MM.dd");
                    sdfMap.put("yyyy.MM.dd", sdf);
                }
                helper.setText(R.id.tvSelMusicDate, sdf.format(new Date(time)));
                if (item.isSelected()) {
                    helper.getView(R.id.llSelMusicSel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.llSelMusicSel).setVisibility(View.GONE);
                }
                break;
            }
            case 11: {
                SelPicShowBean item = (SelPicShowBean) data;
                // An empty path is an unfilled slot, so both the picture and its delete button are
                // hidden.
                if (TextUtils.isEmpty(item.getPath())) {
                    helper.getView(R.id.ivSelPicShow).setVisibility(View.GONE);
                    helper.getView(R.id.ivSelPicDel).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ivSelPicShow).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivSelPicDel).setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelPicShow));
                }
                break;
            }
            case 12: {
                SelectMediaEntity item = (SelectMediaEntity) data;
                Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelPicture));
                // The check mark swaps between two drawables instead of toggling visibility.
                if (item.isChecked()) {
                    helper.setImageResource(R.id.ivSelPictureCheck, R.drawable.ic_checked);
                } else {
                    helper.setImageResource(R.id.ivSelPictureCheck, R.drawable.ic_unchecked);
                }
                break;
            }
            case 13: {
                MyShotFilterBean item = (MyShotFilterBean) data;
                helper.setImageResource(R.id.ivShotFilter, item.getImg());
                if (item.isSelect()) {
                    helper.getView(R.id.tvShotFilterSel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tvShotFilterSel).setVisibility(View.GONE);
                }
                break;
            }
            default: {
                // This branch is reached for any rowType outside 0 to 13.
                MyStickerBean item = (MyStickerBean) data;
                helper.setImageResource(R.id.ivSticker, item.getImg());
                break;
            }
        }
    }
}
