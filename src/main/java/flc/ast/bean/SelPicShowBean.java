package flc.ast.bean;

/** One picture of the chosen strip on the music album picker. */
public class SelPicShowBean {
    private String path;

    public SelPicShowBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
