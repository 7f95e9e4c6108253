package com.valtaza.camera.kit.height;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsBridge;

/**
 * Every item, the last one included, gets the same bottom gap of UtilsBridge.dp2px(10f) and no other offset.
 */
public final class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, UtilsBridge.dp2px(10f));
    }
}
