package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A public album as stored in AlbumStorage: id is the creation time (empty for the "add album"
 * placeholder), name is what the user typed, listData the picture paths.
 */
@Keep
public class MyAlbumBean {
    private String id;

    private String name;

    private List<String> listData;

    public MyAlbumBean(String id, String name, List<String> listData) {
        this.id = id;
        this.name = name;
        this.listData = listData;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getListData() {
        return listData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setListData(List<String> listData) {
        this.listData = listData;
    }
}
