package com.valtaza.camera.kit.height;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.blankj.utilcode.util.E_2;
import com.blankj.utilcode.util.H_2;
import com.blankj.utilcode.util.P_2;
import com.blankj.utilcode.util.k;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.pmu.bean.FilterItem;

import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyCameraTypeBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyShotFilterBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.bean.SelPicShowBean;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import model.MosaicItem;
import model.FilterItem2;
import model.CutRatioItem;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.view.CircleRelativeLayout;

/**
 * One provider serves many row layouts. rowType picks both the layout and the binding branch in
 * convert, and any value outside 0..13 falls to the last one.
 */
public final class RowItemProvider extends BaseItemProvider {
    public final int rowType;

    public RowItemProvider(int rt) {
        rowType = rt;
    }

    /**
     * Each rowType has its own layout resource. Negative values and values above 13 share the
     * default layout, which the default branch of convert must bind.
     */
    @Override
    public int getLayoutId() {
        switch (rowType) {
            case 0:
                return 2131493152;
            case 1:
                return 2131493153;
            case 2:
                return 2131493149;
            case 3:
                return 2131493151;
            case 4:
                return 2131493156;
            case 5:
                return 2131493157;
            case 6:
                return 2131493161;
            case 7:
                return 2131493162;
            case 8:
                return 2131493163;
            case 9:
                return 2131493165;
            case 10:
                return 2131493168;
            case 11:
                return 2131493169;
            case 12:
                return 2131493170;
            case 13:
                return 2131493171;
            default:
                return 2131493172;
        }
    }

    /**
     * Every rowType reports view type 1, so this value never tells one rowType from another.
     */
    @Override
    public int getItemViewType() {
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

    /**
     * data is cast to the bean type tied to rowType without a check, so a mismatched item throws
     * ClassCastException.
     */
    @Override
    public void convert(BaseViewHolder helper, Object data) {
        switch (rowType) {
            case 0: {
                // The first position gets two tip lines and every other position gets three. The
                // position is read at bind time.
                int pos = helper.getAdapterPosition();
                TabItem tabItem = (TabItem) data;
                helper.setText(2131298157, tabItem.name);
                helper.setImageResource(2131296876, tabItem.imgRes);
                TextView tv = helper.getView(2131298155);
                int sLineNum = 0;
                if (pos == 0) {
                    sLineNum = 2;
                } else {
                    sLineNum = 3;
                }
                // builds the numbered tip lines, each followed by an image
                H_2 span = new H_2();
                span.s = new E_2();
                span.b = "";
                span.u = -1;
                span.c();
                span.a = tv;
                // Lines are numbered from 1 with the ideographic comma U+3001, for example "1、".
                for (int line = 0; line < sLineNum; line++) {
                    span.a((line + 1) + "\u3001");
                    span.a(ResUtil.getStr(2131755090));
                    // The two-line variant uses the texts of lines 2 and 3 of the three-line
                    // variant, so the first position leaves out the first tip.
                    if (sLineNum == 2) {
                        if (line == 0) {
                            span.a(ResUtil.getStr(2131755089));
                        } else {
                            span.a(ResUtil.getStr(2131755111));
                        }
                    } else if (line == 0) {
                        span.a(ResUtil.getStr(2131755098));
                    } else if (line == 1) {
                        span.a(ResUtil.getStr(2131755089));
                    } else {
                        span.a(ResUtil.getStr(2131755111));
                    }
                    span.d = Color.parseColor("#FF0000");
                    span.a(", ");
                    if (sLineNum == 2) {
                        if (line == 0) {
                            span.a(ResUtil.getStr(2131755110));
                        } else {
                            span.a(ResUtil.getStr(2131755088));
                        }
                    } else if (line == 0) {
                        span.a(ResUtil.getStr(2131755092));
                    } else if (line == 1) {
                        span.a(ResUtil.getStr(2131755110));
                    } else {
                        span.a(ResUtil.getStr(2131755088));
                    }
                    span.b();
                    span.u = 1;
                    span.q = 2131231274;
                    // A blank line separates the tips. None follows the last one, so the text does
                    // not end in empty lines.
                    if (line != sLineNum - 1) {
                        span.a("\n\n");
                    }
                }
                span.b();
                E_2 text = span.s;
                TextView target = span.a;
                // The text reaches the view only when a target view was attached to the builder.
                if (target != null) {
                    target.setText(text);
                }
                span.t = true;
                // This view is shown only at the first position, the same position that gets two
                // tips.
                helper.getView(2131298315).setVisibility(pos != 0 ? View.GONE : View.VISIBLE);
                break;
            }
            case 1: {
                AltimeterRetItem item = (AltimeterRetItem) data;
                helper.setText(2131298119, item.name);
                helper.setText(2131298159, item.value);
                break;
            }
            case 2: {
                MyAlbumBean item = (MyAlbumBean) data;
                // An album with an empty id is drawn as a placeholder cell with a fixed image. Its
                // name and count view is hidden.
                if (TextUtils.isEmpty(item.getId())) {
                    helper.setImageResource(2131296748, 2131230971);
                    helper.getView(2131296747).setVisibility(View.VISIBLE);
                    helper.getView(2131297603).setVisibility(View.GONE);
                } else {
                    helper.getView(2131296747).setVisibility(View.GONE);
                    helper.getView(2131297603).setVisibility(View.VISIBLE);
                    // A null or empty list shows a fixed image. Otherwise the first entry is
                    // loaded as the cover.
                    if (item.getListData() == null || item.getListData().size() == 0) {
                        helper.setImageResource(2131296748, 2131230972);
                    } else {
                        Glide.with(getContext()).load((String) item.getListData().get(0)).into((ImageView) helper.getView(2131296748));
                    }
                    helper.setText(2131298070, item.getName() + "  |");
                    // A null list counts as 0, so the text becomes "0" followed by the unit
                    // string.
                    int count = item.getListData() == null ? 0 : item.getListData().size();
                    helper.setText(2131298071, count + getContext().getString(2131755893));
                }
                break;
            }
            case 3: {
                MyCameraTypeBean item = (MyCameraTypeBean) data;
                // Selected and unselected states use different image views, and both load
                // getImgSel.
                if (item.isSelected()) {
                    helper.getView(2131297813).setVisibility(View.VISIBLE);
                    helper.getView(2131297812).setVisibility(View.GONE);
                    helper.setImageResource(2131296766, item.getImgSel());
                } else {
                    helper.getView(2131297813).setVisibility(View.GONE);
                    helper.getView(2131297812).setVisibility(View.VISIBLE);
                    helper.setImageResource(2131296765, item.getImgSel());
                }
                break;
            }
            case 4: {
                MyColorBean item = (MyColorBean) data;
                CircleRelativeLayout ly = helper.getView(2131296469);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as one without a leading '#'.
                ly.setColor(Color.parseColor(item.getColor()));
                if (item.isSelect()) {
                    helper.getView(2131298081).setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the marker's space, so the cell does not change size when
                    // selection changes.
                    helper.getView(2131298081).setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 5: {
                CutRatioItem item = (CutRatioItem) data;
                helper.setImageResource(2131296770, item.imgRes);
                helper.setText(2131298089, item.name);
                if (item.selected) {
                    helper.getView(2131296771).setVisibility(View.VISIBLE);
                    helper.getView(2131298088).setVisibility(View.GONE);
                    helper.setTextColor(2131298089, Color.parseColor("#FFFFFF"));
                } else {
                    helper.getView(2131296771).setVisibility(View.GONE);
                    helper.getView(2131298088).setVisibility(View.VISIBLE);
                    // The alpha byte 0x30 is 48 of 255, which dims the white text to about 19%
                    // opacity.
                    helper.setTextColor(2131298089, Color.parseColor("#30FFFFFF"));
                }
                break;
            }
            case 6: {
                MosaicItem item = (MosaicItem) data;
                helper.setImageResource(2131296794, item.imgRes);
                if (item.selected) {
                    helper.getView(2131298113).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131298113).setVisibility(View.GONE);
                }
                break;
            }
            case 7: {
                String item = (String) data;
                // An empty path is drawn as a placeholder cell with a fixed image and no date.
                if (TextUtils.isEmpty(item)) {
                    helper.setImageResource(2131296800, 2131230971);
                    helper.getView(2131296799).setVisibility(View.VISIBLE);
                    helper.getView(2131297616).setVisibility(View.GONE);
                } else {
                    helper.getView(2131296799).setVisibility(View.GONE);
                    helper.getView(2131297616).setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(item).into((ImageView) helper.getView(2131296800));
                    File file = k.g(item);
                    // With no file the time is -1, which formats as one millisecond before the
                    // epoch. File.lastModified also returns 0 for a file that does not exist.
                    long time = file != null ? file.lastModified() : -1;
                    // per-thread cache of date formats keyed by pattern
                    Map sdfMap = (Map) P_2.a.get();
                    // SimpleDateFormat holds mutable state, so one instance per thread is reused.
                    // The pattern string doubles as the cache key.
                    DateFormat sdf = (SimpleDateFormat) sdfMap.get("yyyy.MM.dd");
                    if (sdf == null) {
                        sdf = new SimpleDateFormat("yyyy.MM.dd");
                        sdfMap.put("yyyy.MM.dd", sdf);
                    }
                    helper.setText(2131298115, sdf.format(new Date(time)));
                }
                break;
            }
            case 8: {
                FilterItem item = (FilterItem) data;
                helper.setText(2131298117, item.name);
                ImageFilterView iv = helper.getView(2131296802);
                iv.setImageResource(item.imgRes);
                if (item.isSelected()) {
                    helper.getView(2131298118).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131298118).setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 9: {
                FilterItem2 item = (FilterItem2) data;
                helper.setImageResource(2131296845, item.imgRes);
                if (item.selected) {
                    helper.getView(2131298132).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131298132).setVisibility(View.GONE);
                }
                break;
            }
            case 10: {
                AudioBean item = (AudioBean) data;
                // Loading through itemView ties the Glide request to the row's view rather than to
                // the whole context.
                Glide.with(helper.itemView).load(item.getPath()).into((ImageView) helper.getView(2131296860));
                helper.setText(2131298149, item.getName());
                long time = item.getDateModified();
                Map sdfMap = (Map) P_2.a.get();
                DateFormat sdf = (SimpleDateFormat) sdfMap.get("yyyy.MM.dd");
                if (sdf == null) {
                    sdf = new SimpleDateFormat("yyyy.MM.dd");
                    sdfMap.put("yyyy.MM.dd", sdf);
                }
                helper.setText(2131298148, sdf.format(new Date(time)));
                // The marker is GONE rather than INVISIBLE here, so the row may lose its space
                // when deselected.
                if (item.isSelected()) {
                    helper.getView(2131297618).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131297618).setVisibility(View.GONE);
                }
                break;
            }
            case 11: {
                SelPicShowBean item = (SelPicShowBean) data;
                // An empty path hides both the image and its companion view instead of showing a
                // placeholder.
                if (TextUtils.isEmpty(item.getPath())) {
                    helper.getView(2131296864).setVisibility(View.GONE);
                    helper.getView(2131296863).setVisibility(View.GONE);
                } else {
                    helper.getView(2131296864).setVisibility(View.VISIBLE);
                    helper.getView(2131296863).setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(2131296864));
                }
                break;
            }
            case 12: {
                SelectMediaEntity item = (SelectMediaEntity) data;
                Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(2131296866));
                // The checked state only swaps the icon resource. The thumbnail is loaded either
                // way.
                if (item.isChecked()) {
                    helper.setImageResource(2131296867, 2131231864);
                } else {
                    helper.setImageResource(2131296867, 2131231815);
                }
                break;
            }
            case 13: {
                MyShotFilterBean item = (MyShotFilterBean) data;
                helper.setImageResource(2131296871, item.getImg());
                if (item.isSelect()) {
                    helper.getView(2131298154).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131298154).setVisibility(View.GONE);
                }
                break;
            }
            default: {
                // Every rowType outside 0..13 expects a MyStickerBean here.
                MyStickerBean item = (MyStickerBean) data;
                helper.setImageResource(2131296872, item.getImg());
                break;
            }
        }
    }
}
