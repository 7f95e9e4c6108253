package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One sticker of the grid: its drawable resource and a selected flag.
 */
@Keep
public class MyStickerBean {
    private int img;

    private boolean isSelect;

    public MyStickerBean(int img, boolean isSelect) {
        this.img = img;
        this.isSelect = isSelect;
    }

    public int getImg() {
        return img;
    }
}
